/*
 * Maps three task ids to teenager-mode password requests on NetManager's service. Task 1 sets the
 * password, task 2 sends a flag with the password, and task 3 needs nothing but params[0]. Each
 * call goes to netMethod with the view, the task id and the int in params[0].
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 青少年模式密码. params[0] is the Integer handed to netMethod.
 */
public class Model_PatterPsd implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                String pwd = (String) params[1];
                // The one entry is sent as both the password and its confirmation.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getSetPassword(pwd,pwd),view,taskid,(int) params[0]);
                break;
            case 2:
                String flag = (String) params[1];
                String pwd2 = (String) params[2];
                // The flag is read from params[1] and the password from params[2], and they are
                // sent in that order.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getDealTeenagerModel(flag,pwd2),view,taskid,(int) params[0]);
                break;
            case 3:
                // A fixed argument is sent; this task reads no params beyond params[0].
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryQrode("4"),view,taskid,(int) params[0]);
                break;
        }
    }

}
