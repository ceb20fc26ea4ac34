/*
 * Task 1 fetches exchange records and task 2 queries with the fixed code "4". Neither reads params
 * beyond params[0], which is unboxed to int for netMethod. Other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_ExchangeRecord implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getExchangeProductRecordMultiple(),view,taskid,(int) params[0]);
                break;
            case 2:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryQrode("4"),view,taskid,(int) params[0]);
                break;
        }
    }

}
