/*
 * Chooses between two single-argument requests by type: 1 fetches a video list and 2 a book
 * introduction. Each is keyed by the string in data[1] and sent through NetManager with the view,
 * the type and data[0].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 易播布课程
 */

public class Model_Course implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            //            获取视频列表
            case 1:
                // data[0] must be a non-null Integer, because a null or any other object throws on
                // the unboxing cast.
                int i1= (int)  data[0];
                String s1 =(String) data[1];

                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowVideoList(s1),commonView,type,i1);

                break;
            //            图书介绍
            case 2:
                int i2= (int)  data[0];
                String s2 =(String) data[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getBookIntroduces(s2),commonView,type,i2);

                break;

        }
    }
}
