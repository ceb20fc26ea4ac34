/*
 * Drives the love space screen with six requests chosen by type: the grade and label dictionaries,
 * a filtered space list, a gift query, user info and saving a gift. Each request is sent through
 * NetManager with the view, the type and data[0].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 爱空间
 */

public class Model_Space1 implements ICommonModel {


    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            年级
            case 1:
                int i1= (int)  data[0];
                // Types 1 and 2 differ only in the dictionary key, "GRADE" or "LABEL", and read
                // nothing past data[0].
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getDicList("GRADE"),commonView,type,i1);
                break;

//            标签
            case 2:
                int i1_1= (int)  data[0];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getDicList("LABEL"),commonView,type,i1_1);
                break;

//            空间列表
            case 3:
                int i1_2= (int)  data[0];
                String s =(String) data[1];
                String s1 =(String) data[2];
                String s2 =(String) data[3];
                // The data order is not the argument order: data[2] goes first, data[1] second and
                // data[3] fifth. The fixed "1" and "999" come between them, and an empty string
                // comes last.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowSpaceTree(s1,s,"1","999",s2,""),commonView,type,i1_2);
                break;
//            获取Paymember
            case 4:
                int i1_3= (int)  data[0];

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

                // data[1] and data[2] are passed in that order as the two save arguments.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getSaveGift(s3,s4),commonView,type,i1_5);
                break;
        }
    }
}
