package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 发现页的获取数据
 */
public class Model_Found1 implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        // Every type reads only data[0], an Integer that is unboxed, so a null or missing element
        // throws.
        switch (type) {
            case 1:
                int i1= (int)  data[0];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getRecommendListV1(),commonView,type,i1);
                break;
            case 2:
                int i2= (int)  data[0];
                // Queries gifts with no caller-supplied arguments.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryGift(),commonView,type,i2);
                break;
            case 10:
                int i10= (int)  data[0];
                // No grade, status or type: the unfiltered product list.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryProduct(null,null,null),commonView,type,i10);
                break;

        }
    }
}
