/*
 * Each task builds one service call from the Strings in params and passes it, with the view, the
 * task id and the int in params[0], to netMethod.
 */
package com.prisavan.yxb_parent.model;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * Sends the SMS code (task 1) and registers or resets the password (task 2).
 */
public class Model_Register implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1:
                // Only the phone in params[1] is read; the view learns of the result under task id
                // 1.
                String phone = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getSendCodeLogin(phone),view,taskid,(int) params[0]);
                break;
            case 2:
                // params holds phone, code, password, confirmation.
                String phone2 = (String) params[1];
                String code = (String) params[2];
                String pwd = (String) params[3];
                String confirmPwd = (String) params[4];
                // The arguments go in reverse of the params order: confirmation, password, code,
                // phone. Swapping them would send the password as the code.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getPassportRegister(confirmPwd,pwd,code,phone2),view,taskid,(int) params[0]);
                break;
        }
    }

}
