/*
 * Maps login task ids 1 to 6 onto NetManager requests: send a code, check it, quick login with a
 * code, refresh, name-and-password login and token login. Each case casts params[0] to int and
 * passes it, with the view and task id, to netMethod. Other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_main;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_Login implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            // Task 1 needs only the phone in params[1].
            case 1 :
                String phone = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getSendCodeLogin(phone),view,taskid,(int) params[0]);
                break;
            case 2:
                String phone2 = (String) params[1];
                String code = (String) params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getCheck(phone2,code),view,taskid,(int) params[0]);
                break;
            // Task 3 reads the same phone and code slots as task 2 but calls getQuickLogin.
            case 3:
                String phone3 = (String) params[1];
                String code3 = (String) params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQuickLogin(phone3,code3),view,taskid,(int) params[0]);
                break;
            // Task 4 reads nothing beyond params[0].
            case 4:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().geRefresh(),view,taskid,(int) params[0]);
                break;
            case 5:
                // params[1] is the name and params[2] the password, yet getPassportLogin receives
                // the password first.
                String name = (String) params[1];
                String secrepassword=(String)params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getPassportLogin(secrepassword,name),view,taskid,(int) params[0]);
                break;
            case 6:
                // Task 6 passes the token string in params[1] to getLoginByJverFy.
                String token =(String)  params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getLoginByJverFy(token),view,taskid,(int) params[0]);
                break;
        }
    }

}
