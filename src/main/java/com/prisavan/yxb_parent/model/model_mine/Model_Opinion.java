package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 意见反馈. params[0] is the Integer handed to netMethod.
 */
public class Model_Opinion implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        // Only task 1 sends anything. params[1] must be the feedback text as a String.
        switch (taskid) {
            case 1 :
                // A null or empty content is passed on as it is; nothing here checks it.
                String content = (String) params[1];
                // No images are sent; null leaves the four image fields out of the form.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAddSyshelpcenter(content,null,null,null,null),view,taskid,(int) params[0]);
                break;
        }
    }

}
