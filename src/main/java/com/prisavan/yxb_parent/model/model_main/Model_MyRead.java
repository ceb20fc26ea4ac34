/*
 * Sends reading-related requests chosen by task id: progress reads, book list lookups, an audio
 * lookup and a progress save. Each goes through NetManager.netMethod with the view, the task id
 * and params[0] cast to int. Ids outside 1 to 6 send nothing.
 */
package com.prisavan.yxb_parent.model.model_main;

import android.text.TextUtils;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_MyRead implements ICommonModel {
    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid){
            // Task 1 asks for progress with an empty user id and phone. Task 4 reads those two
            // values from params[1] and params[2].
            case 1:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed("",""),view,taskid,(int) params[0]);
                break;
            // Tasks 2 and 6 send the same getShowBookList request for the book id in params[1].
            case 2:
                String bookid = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(bookid),view,taskid,(int) params[0]);
                break;
            case 3:
                String bookid2 = (String) params[1];
                String classid2= (String) params[2];
                // A null, empty or "0" class id is replaced by "" before the audio request. A
                // value such as "7" passes through unchanged.
                if (TextUtils.isEmpty(classid2)||classid2.equals("0")) {
                    classid2= "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowAudio(bookid2,classid2),view,taskid,(int)params[0]);
                break;
            case 4:
                String userId2 = (String) params[1];
                String IPHONE2 = (String) params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed(userId2, IPHONE2),view,taskid,(int)params[0]);
                break;
            case 5:
                // params[1] to params[5] are user id, phone, read id, catalogue and type.
                // getUserSaveSpeed receives them as user id, read id, type, catalogue, phone.
                String userid = (String) params[1];
                String iphone = (String) params[2];
                String readID = (String) params[3];
                String catelog = (String) params[4];
                String type = (String) params[5];
                // A catalogue of "0", null or empty becomes "".
                if (TextUtils.isEmpty(catelog)||catelog.equals("0")) {
                    catelog= "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserSaveSpeed(userid, readID, type, catelog, iphone),view,taskid,(int)params[0]);
                break;
            case 6:
                String bookid5 = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(bookid5),view,taskid,(int) params[0]);
                break;
        }
    }

}
