/*
 * Serves the space audio screen: type 1 fetches the media for data[1], type 2 runs the gift query,
 * and type 3 saves a play record built from five strings.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * SpaceAudio
 */

public class Model_SpaceAudio implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                int i1= (int)  data[0];
                String s1 =(String) data[1];
                // This is the same call as type 1 of the space video model.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowSpaceVideo(s1),commonView,type,i1);
                break;
//            获取paymember
            case 2:
                int i2= (int)  data[0];

                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryGift(),commonView,type,i2);
                break;

                //            保存播放记录
            case 3:
                int i1_2= (int)  data[0];
                String s2 =(String) data[1];
                String s3 =(String) data[2];
                String s4 =(String) data[3];
                String s5 =(String) data[4];
                String s6 =(String) data[5];

                // The arguments go out as data[1], data[3], data[2], data[4] and data[5], which
                // swaps the second and third items. data needs six elements.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getHistoryPaceSave(s2,s4,s3,s5,s6),commonView,type,i1_2);
                break;
        }
    }
}
