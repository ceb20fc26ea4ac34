/*
 * Backs the space video screen with seven request types: the video for data[1], video labels, the
 * gift query (types 3 and 4), user info, saving a gift and saving a play record. Each case unboxes
 * data[0] and hands the request, the view and the type to NetManager.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * SpaceVedio
 */

public class Model_SpaceVedio implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                int i1= (int)  data[0];
                String s1 =(String) data[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowSpaceVideo(s1),commonView,type,i1);
                break;

                //            视频标签
            case 2:
                int i1_1= (int)  data[0];
                String s2 =(String) data[1];
                // Only the second argument comes from data. The rest are fixed, and the first,
                // fifth and sixth are empty strings.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowSpaceTree("",s2,"1","999","",""),commonView,type,i1_1);
                break;

//            获取paymember
            case 3:
                int i1_2= (int)  data[0];

                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryGift(),commonView,type,i1_2);
                break;

//            获取paymember
            case 4:
                int i1_3= (int)  data[0];

                // This is identical to type 3; only the type value passed along differs.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryGift(),commonView,type,i1_3);
                break;

            //            获取用户信息
            case 5:
                int i1_4= (int)  data[0];

                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserInfo(),commonView,type,i1_4);
                break;


//            保存礼物
            case 6:
                int i1_5= (int)  data[0];
                String s3 =(String) data[1];
                String s4 =(String) data[2];

                // The two strings come from data[1] and data[2], as in the love space model.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getSaveGift(s3,s4),commonView,type,i1_5);
                break;

//            保存播放记录
            case 7:
                int i1_6= (int)  data[0];
                String s5 =(String) data[1];
                String s6 =(String) data[2];
                String s7 =(String) data[3];
                String s8 =(String) data[4];
                String s9 =(String) data[5];

                // The strings go out as data[1], data[3], data[2], data[4] and data[5], the same
                // order as in the audio model.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getHistoryPaceSave(s5,s7,s6,s8,s9),commonView,type,i1_6);
                break;


        }
    }
}
