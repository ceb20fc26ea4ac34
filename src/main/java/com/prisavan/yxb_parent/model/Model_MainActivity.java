/*
 * Turns each task id of the main screen into one request on NetManager's service and hands it to
 * netMethod with the view, the same task id and the int unboxed from params[0]. params[0] must
 * therefore always be an Integer. The slots after it are Strings whose meaning and order depend on
 * the task. Tasks 4 and 5 send the same request, so only the task id returned to the view tells
 * them apart. An id without a case sends nothing.
 */
package com.prisavan.yxb_parent.model;

import android.text.TextUtils;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * Requests of the main screen: player, version check, gift sign-up and exchange records.
 */
public class Model_MainActivity implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        // Every case reads params[0] with an (int) cast, so a non-Integer there throws
        // ClassCastException before any request is sent.
        switch (taskid) {
            case 0:
                // No tab flag: every gift activity.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftList1(""),view,taskid,(int) params[0]);
                break;
            case 1:
                String chapterId = (String) params[1];
                String sectionId = (String) params[2];
                // An empty or "0" section becomes "". For example, chapterId "12" with sectionId
                // "0" sends getShowAudio("12", "").
                if (TextUtils.isEmpty(sectionId)||sectionId.equals("0")) {
                    sectionId = "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowAudio(chapterId,sectionId),view,taskid,(int) params[0]);
                break;
            case 2:
                String audioId = (String) params[1];
                String treeId = (String) params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed(audioId,treeId),view,taskid,(int) params[0]);
                break;
            case 3:
                // params holds audioId, treeId, chapterId, sectionId, progress.
                String audioId3 = (String) params[1];
                String treeId3 = (String) params[2];
                String chapterId3 = (String) params[3];
                String sectionId3 = (String) params[4];
                String progress = (String) params[5];
                if (TextUtils.isEmpty(sectionId3)||sectionId3.equals("0")) {
                    sectionId3 = "";
                }
                // The service's argument order (audio, chapter, progress, section, tree) differs
                // from the params order, so keep the two in step when adding slots.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserSaveSpeed(audioId3,chapterId3,progress,sectionId3,treeId3),view,taskid,(int) params[0]);
                break;
            // Both ids read only the tree id from params[1] and send the same request.
            case 4:
            case 5:
                String treeId4 = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(treeId4),view,taskid,(int) params[0]);
                break;
            case 6:
                // The platform argument is fixed, and no params beyond params[0] are read.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getGeneralAppVersion("android"),view,taskid,(int) params[0]);
                break;
            case 7:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryGift(),view,taskid,(int) params[0]);
                break;
            case 8:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserInfo(),view,taskid,(int) params[0]);
                break;
            case 9:
                String childrenClass = (String) params[1];
                String childrenName = (String) params[2];
                // Class comes from params[1] and name from params[2], in that order.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getSaveGift(childrenClass,childrenName),view,taskid,(int) params[0]);
                break;
            case 10:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getExchangeProductRecordMultiple(),view,taskid,(int) params[0]);
                break;
        }
    }

}
