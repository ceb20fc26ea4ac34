/*
 * Sends gift requests through NetManager.netMethod, each passing the view, the task id and
 * params[0] unboxed to int. Tasks 1 to 3 read no other params; task 4 adds the phone from
 * params[1].
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * Handles gift tasks 1 to 4. Other ids send nothing.
 */
public class Model_FCourse implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftList(),view,taskid,(int) params[0]);
                break;
            case 2:
                // Task 2 saves a gift with the fixed argument "1".
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftSaveAppGift("1"),view,taskid,(int) params[0]);
                break;
            case 3:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryAppGift(),view,taskid,(int) params[0]);
                break;
            case 4:
                // Task 4 calls getAppGiftList1 with the phone, whereas task 1 calls getAppGiftList
                // with no argument.
                String phone4 =(String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftList1(phone4),view,taskid,(int) params[0]);
                break;
        }
    }

}
