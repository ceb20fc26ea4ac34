/*
 * Task 1 loads the area list. Task 2 submits an exchange using product id, record id, user id,
 * phone, address and name from params[1] to params[6]. Both pass params[0] as an int to netMethod.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_Address implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAreaList(),view,taskid,(int) params[0]);
                break;
            case 2:
                String productid= (String) params[1];
                String recordid= (String) params[2];
                String userid= (String) params[3];
                String userPhone= (String) params[4];
                String useraddress= (String) params[5];
                String username= (String) params[6];
                // getExchangeProduct receives name, address, product id, phone, the fixed "0",
                // record id, user id and the fixed "1", in that order.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getExchangeProduct(username,useraddress,productid,userPhone,"0",recordid,userid,"1"),view,taskid,(int) params[0]);
                break;
        }
    }

}
