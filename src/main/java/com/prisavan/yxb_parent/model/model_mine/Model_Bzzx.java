/*
 * Task 1 requests the help-center list with the fixed arguments "1", "10" and an empty string, and
 * passes params[0] as an int to netMethod. Other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_Bzzx implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQuerySyshelpcenter("1","10",""),view,taskid,(int) params[0]);
                break;
        }
    }

}
