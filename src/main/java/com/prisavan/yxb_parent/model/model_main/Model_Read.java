/*
 * Issues reader requests by task id: book list (tasks 1 and 4 send identical requests), book
 * detail with an optional class id, and reading progress. Each goes through NetManager.netMethod
 * with the view, the task id and params[0] unboxed to int. Other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_main;

import android.text.TextUtils;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

public class Model_Read implements ICommonModel {
    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid){
            case 1:
                String bookid5 = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(bookid5),view,taskid,(int) params[0]);
                break;
            case 2:
                String bookid = (String) params[1];
                String classid= (String) params[2];
                // The class id is blanked when null, empty or "0", so getShowBook gets "" rather
                // than "0".
                if (TextUtils.isEmpty(classid)||classid.equals("0")) {
                    classid= "";
                }
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBook(bookid,classid),view,taskid,(int)params[0]);
                break;
            case 3:
                // Task 3 reads the user id from params[1] and the phone from params[2].
                String userId = (String) params[1];
                String IPHONE = (String) params[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed(userId, IPHONE),view,taskid,(int)params[0]);
                break;
            case 4:
                String bookid2 = (String) params[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(bookid2),view,taskid,(int)params[0]);
                break;
        }
    }

}
