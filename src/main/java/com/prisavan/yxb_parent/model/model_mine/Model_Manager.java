/*
 * Handles account tasks by id: task 1 sends a code to the phone in params[1], task 2 updates the
 * nickname and task 3 requests cancellation. Each forwards params[0] as an int to netMethod; other
 * ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_Manager implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                String iphone= (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserSendCodeLogin(iphone),view,taskid,(int) params[0]);
                break;
            case 2:
                String userid= (String) params[1];
                String id= (String) params[2];
                String nickname= (String) params[3];
                // params[1] to params[3] are user id, id and nickname, but
                // getUserInstallUpdateUsername receives nickname, id, user id.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserInstallUpdateUsername(nickname,id,userid),view,taskid,(int) params[0]);
                break;
            case 3:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getCanCelLation(),view,taskid,(int) params[0]);
                break;
        }
    }

}
