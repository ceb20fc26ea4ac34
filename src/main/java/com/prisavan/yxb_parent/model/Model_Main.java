/*
 * Routes home-tab task ids 1, 3, 4, 6 and 8 to their service calls, casting extra arguments from
 * params[1..]. Any other id sends nothing.
 */
package com.prisavan.yxb_parent.model;

import android.text.TextUtils;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * Requests of the home tab.
 */
public class Model_Main implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserIndexInfo(),view,taskid,(int) params[0]);
                break;
            case 3:
                // The empty treeId asks for the whole reading list.
                String treeId = (String) params[1];
                // The first argument is always an empty string; only treeId comes from the caller.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed("",treeId),view,taskid,(int) params[0]);
                break;
            case 4:
                String treeId4 = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(treeId4),view,taskid,(int) params[0]);
                break;
            case 6:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getStatusTeenagerModel(),view,taskid,(int) params[0]);
                break;
            case 8:
                String chapterId = (String) params[1];
                String sectionId = (String) params[2];
                // A null, empty or "0" sectionId is sent as an empty string. For example,
                // chapterId "12" with sectionId "0" calls getShowAudio("12", "").
                if (TextUtils.isEmpty(sectionId)||sectionId.equals("0")) {
                    sectionId = "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowAudio(chapterId,sectionId),view,taskid,(int) params[0]);
                break;
        }
    }

}
