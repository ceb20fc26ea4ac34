/*
 * Turns a task id and an Object array into one book-related request on NetManager's service:
 * detail, list, audio, introduction, or reading progress read and save. Every case casts params[0]
 * to int and forwards it to netMethod with the view and task id; the other slots hold
 * task-specific strings. Ids outside 0 to 8 send nothing.
 */
package com.prisavan.yxb_parent.model.model_main;

import android.text.TextUtils;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_BookDetail implements ICommonModel {

    //0 详情 2 书籍id对应音频
    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        // params[0] must be an Integer, because (int) unboxes it, and a null or any other type
        // throws before netMethod runs.
        switch (taskid) {
            case 0:
                // Task 0 casts params[1] to String as the book id and params[2] as the class id.
                String bookid = (String) params[1];
                String classid = (String) params[2];
                // A null, empty or "0" class id is sent as "". isEmpty is checked first, so equals
                // is never called on null. For example, "0" becomes "" and "12" stays "12".
                if (TextUtils.isEmpty(classid)||classid.equals("0")) {
                    classid= "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBook(bookid,classid),view,taskid,(int)params[0]);
                break;
            // Tasks 1 and 8 send the same getShowBookList request for the book id in params[1] and
            // differ only in the task id passed on.
            case 1:
                String bookid1 = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(bookid1),view,taskid,(int)params[0]);
                break;
            // Task 2 applies the same class id rule as task 0 before asking for the book's audio.
            case 2:
                String bookid2 = (String) params[1];
                String classid2= (String) params[2];
                if (TextUtils.isEmpty(classid2)||classid2.equals("0")) {
                    classid2= "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowAudio(bookid2,classid2),view,taskid,(int)params[0]);
                break;
            // Tasks 3 and 5 both read progress for user id params[1] and phone params[2].
            case 3:
                String userId = (String) params[1];
                String IPHONE = (String) params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed(userId, IPHONE),view,taskid,(int)params[0]);
                break;
            // Task 4 reads user id, phone, read id, catalogue and type from params[1] to
            // params[5]. getUserSaveSpeed takes them in a different order: user id, read id, type,
            // catalogue, phone.
            case 4:
                String userid = (String) params[1];
                String iphone = (String) params[2];
                String readID = (String) params[3];
                String catelog = (String) params[4];
                String type = (String) params[5];

                // A null, empty or "0" catalogue is sent as "".
                if (TextUtils.isEmpty(catelog)||catelog.equals("0")) {
                    catelog= "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserSaveSpeed(userid, readID, type, catelog, iphone),view,taskid,(int)params[0]);
                break;
            case 5:
                String userId2 = (String) params[1];
                String IPHONE2 = (String) params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed(userId2, IPHONE2),view,taskid,(int)params[0]);
                break;
            // Task 6 sends the same getShowAudio request as task 2, with params[2] as its second
            // argument under the same "0" to "" rule.
            case 6:
                String bookid3 = (String) params[1];
                String type3 = (String) params[2];
                if (TextUtils.isEmpty(type3)||type3.equals("0")) {
                    type3= "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowAudio(bookid3,type3),view,taskid,(int)params[0]);
                break;
            // Task 7 fetches the introduction for the book id in params[1].
            case 7:
                String bookid4 = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getBookIntroduces(bookid4),view,taskid,(int)params[0]);
                break;
            case 8:
                String bookid5 = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(bookid5),view,taskid,(int)params[0]);
                break;
        }
    }

}
