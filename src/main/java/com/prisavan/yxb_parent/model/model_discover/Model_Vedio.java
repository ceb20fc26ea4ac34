/*
 * Chooses among three video course requests by type, each keyed by the string in data[1]: a video
 * list, a second video list and a book introduction.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 视频Curriculum
 */

public class Model_Vedio implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            获取视频列表
            case 1:
                int i1= (int)  data[0];
                String s1 =(String) data[1];

                // The second argument is always an empty string, so only data[1] varies.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowVideo(s1,""),commonView,type,i1);
                break;

//            获取易播布视频列表
            case 2:
                int i1_2= (int)  data[0];
                String s2 =(String) data[1];

                // This is the same list call as type 1 of the course model.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowVideoList(s2),commonView,type,i1_2);
                break;

//            图书介绍
            case 3:
                int i1_3= (int)  data[0];
                String s3 =(String) data[1];

                // Reads only data[0] and data[1], and any further elements are ignored.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getBookIntroduces(s3),commonView,type,i1_3);
                break;
        }
    }
}
