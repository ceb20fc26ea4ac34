/*
 * Task 1 fetches code info, task 2 loads user info and task 3 submits a product exchange. Each
 * forwards the view, the task id and params[0] as an int to netMethod; other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_ExchangeCode implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                String userid= (String) params[1];
                String rotype= (String) params[2];
                String isReadSys= (String) params[3];
                String isApp= (String) params[4];
                // params[1] to params[4] hold user id, rotype, isReadSys and isApp, but
                // getCodeInfo receives rotype before user id.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getCodeInfo(rotype,userid,isReadSys,isApp),view,taskid,(int) params[0]);
                break;
            case 2:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserInfo(),view,taskid,(int) params[0]);
                break;
            case 3:
                String userid1= (String) params[1];
                String productID1 =(String) params[2];
                // The user id goes in the third argument and the product id in the sixth. The
                // others are fixed empty strings, "0" and "1".
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getExchangeProduct("","",userid1,"","0",productID1,"","1"),view,taskid,(int) params[0]);
                break;
        }
    }

}
