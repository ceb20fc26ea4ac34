/*
 * Task 1 requests the teenager-mode status, and the answer returns to the view under that id.
 * Other ids send nothing, and params[0] must be an Integer.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * Reads the teenager-mode status.
 */
public class Model_Pattern implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getStatusTeenagerModel(),view,taskid,(int) params[0]);
                break;
        }
    }

}
