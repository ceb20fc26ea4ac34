/*
 * Routes learn-tab task ids to service calls, with params[0] as loadType and the remaining params
 * as request arguments.
 */
package com.prisavan.yxb_parent.model;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * Requests of the learn tab.
 */
public class Model_Learn implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserIndexInfo(),view,taskid,(int) params[0]);
                break;
            case 2:
                // Task 2 expects four Strings in params[1..4], in the order year, month, grade,
                // subject, matching the argument order of the call.
                String year = (String) params[1];
                String month = (String) params[2];
                String grade = (String) params[3];
                String subject = (String) params[4];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowSpaceData(year,month,grade,subject),view,taskid,(int) params[0]);
                break;
        }
    }

}
