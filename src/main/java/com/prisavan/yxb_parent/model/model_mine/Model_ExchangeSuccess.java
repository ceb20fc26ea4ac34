/*
 * Task 1 queries products for the phone in params[1], with the fixed arguments "1" and "1", and
 * forwards params[0] as an int to netMethod. Other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_ExchangeSuccess implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                String iphone = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryProduct(iphone,"1","1"),view,taskid,(int) params[0]);
                break;
        }
    }

}
