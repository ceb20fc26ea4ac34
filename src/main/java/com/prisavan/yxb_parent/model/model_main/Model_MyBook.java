/*
 * Handles only task 1, which asks getUserMyBookList for the list with the fixed argument "0" and
 * passes params[0], cast to int, to netMethod. Other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_main;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_MyBook implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1 :
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserMyBookList("0"),view,taskid,(int) params[0]);
                break;
            }
        }

}
