/*
 * Handles a single task id, which loads the gift list for the flag in params[1].
 */
package com.prisavan.yxb_parent.model;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * Loads the gift activities of one tab (flag "1" or "2").
 */
public class Model_F_Course implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1:
                // params[1] must be a String, or the cast throws ClassCastException.
                String flag = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftList1(flag),view,taskid,(int) params[0]);
                break;
        }
    }

}
