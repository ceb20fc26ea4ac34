/*
 * Type 1 fetches a book introduction for data[1], and type 2 fetches the user's progress for
 * data[1] and data[2].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 主题详情model
 */

public   class Model_ThemeDetail  implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            图书介绍
            case 1:
                int i1= (int)  data[0];
                String s1 =(String) data[1];
                // This is the same request as the book introduction cases of the course and video
                // models.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getBookIntroduces(s1),commonView,type,i1);
                break;
//            获取用户进度
            case 2:
                int i2= (int)  data[0];
                String s2 =(String) data[1];
                String s3 =(String) data[2];
                // This is the same progress call as type 3 of the growth model, with the strings
                // passed in data order.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed(s2,s3),commonView,type,i2);

                break;

        }
    }
}
