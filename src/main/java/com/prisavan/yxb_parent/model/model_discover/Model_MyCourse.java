/*
 * Type 1 fetches the user's courses, and data supplies only the integer in data[0].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 课程对象Model
 */

public class Model_MyCourse implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                int i1= (int)  data[0];
                // The single argument is a fixed "1", which the caller cannot change through data.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserMyCourse("1"),commonView,type,i1);
                break;
        }
    }
}
