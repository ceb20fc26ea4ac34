/*
 * Handles password changes by task id: task 1 updates using the phone, task 2 queries with the
 * fixed code "4", and tasks 3 and 4 send and check a verification code. All pass params[0] as an
 * int to netMethod; other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_AmendPatternPsd implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                String phone = (String) params[1];
                // The same phone string fills both arguments of getUpdatePasswordNow.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUpdatePasswordNow(phone,phone),view,taskid,(int) params[0]);
                break;
            case 2:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryQrode("4"),view,taskid,(int) params[0]);
                break;
            case 3 :
                String phone3 =(String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getSendCodeLogin(phone3),view,taskid,(int) params[0]);
                break;
            case 4:
                String phone4 =(String) params[1];
                // Task 4 expects the code in params[2], after the phone.
                String code = (String) params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getCheck(phone4,code),view,taskid,(int) params[0]);
                break;
        }
    }

}
