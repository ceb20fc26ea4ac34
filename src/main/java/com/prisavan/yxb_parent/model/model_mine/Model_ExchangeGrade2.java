/*
 * Only task 2 sends a request: an exchange built from the user id in params[1] and the product id
 * in params[2]. Any other id sends nothing.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_ExchangeGrade2 implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 2:
                String userid= (String) params[1];
                String productID =(String) params[2];
                // The remaining six arguments are fixed empty strings, "0" and "1".
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getExchangeProduct("","",userid,"","0",productID,"","1"),view,taskid,(int) params[0]);
                break;
        }
    }

}
