/*
 * Type 1 fetches a product list and takes no caller input beyond the integer in data[0].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 读书感悟model
 */

public class Model_Found4 implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                int i1= (int)  data[0];
                // The first argument is an empty string and the second is fixed at "3", where the
                // gift mall model sends "1".
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryProductList("","3"),commonView,type,i1);
                break;
        }
    }
}
