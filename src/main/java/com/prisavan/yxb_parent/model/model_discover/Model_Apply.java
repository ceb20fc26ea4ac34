/*
 * Sends a saved application form to the server. Type 1 unpacks an int and five strings from data
 * and passes them to one save request through NetManager.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 申请信息
 */

public class Model_Apply implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            //            保存申请
            case 1:

                int  i1= (int)  data[0];
                String s1 =(String) data[1];
                String s2 =(String) data[2];
                String s3 =(String) data[3];
                String s4 =(String) data[4];
                String s5 =(String) data[5];

                // The argument order differs from the data order: the call receives data[5],
                // data[3], data[1], data[4] and then data[2].
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftSaveAppGift1(s5,s3,s1,s4,s2),commonView,type,i1);

                break;
        }
    }
}
