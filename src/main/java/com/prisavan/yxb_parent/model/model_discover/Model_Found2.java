/*
 * Serves the gift mall screen with two requests: type 1 fetches a dictionary list by the key in
 * data[1], and type 2 fetches a product list by the string in data[1].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 礼品商城
 */

public class Model_Found2 implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            获取字典列表
            case 1:
                int i1= (int)  data[0];
                String s =(String) data[1];

                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().geDicList(s),commonView,type,i1);

                break;
//            获取商品列表
            case 2:
                int i2= (int)  data[0];
                String s1 =(String) data[1];

                // The second argument is fixed at "1". The reading model sends "3" in the same
                // place, with an empty first argument.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryProductList(s1,"1"),commonView,type,i2);

                break;
        }
    }
}
