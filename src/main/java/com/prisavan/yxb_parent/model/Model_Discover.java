/*
 * Maps each discover-tab task id to its service call and hands the resulting Observable to
 * NetManager with the caller's loadType.
 */
package com.prisavan.yxb_parent.model;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * Requests of the discover tab: banner, the gift pack still to claim and claiming it.
 */
public class Model_Discover implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        // A task id without a case sends no request, and the view gets no callback.
        switch (taskid) {
            case 1:
                // params[0] must be the Integer loadType that CommonPresenter puts first.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryBanner(),view,taskid,(int) params[0]);
                break;
            case 2:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryAppGift(),view,taskid,(int) params[0]);
                break;
            case 3:
                // Claiming always sends the fixed argument "1".
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftSaveAppGift("1"),view,taskid,(int) params[0]);
                break;
        }
    }

}
