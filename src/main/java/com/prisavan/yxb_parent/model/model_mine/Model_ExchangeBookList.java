/*
 * Task 1 queries products for the phone in params[1], with the fixed arguments "1" and "1". Task 2
 * submits an exchange for a user id and product id. Both forward params[0] as an int to netMethod.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_ExchangeBookList implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                String iphone = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryProduct(iphone,"1","1"),view,taskid,(int) params[0]);
                break;
            case 2:
                String userid= (String) params[1];
                String productID =(String) params[2];
                // Only the third and sixth arguments carry data. The rest are empty strings or the
                // fixed "0" and "1".
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getExchangeProduct("","",userid,"","0",productID,"","1"),view,taskid,(int) params[0]);
                break;
        }
    }

}
