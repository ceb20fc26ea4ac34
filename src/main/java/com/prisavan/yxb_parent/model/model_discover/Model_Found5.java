/*
 * Handles three gift package requests by type. Type 1 lists packages for data[1], type 2 fetches
 * the current user's info with no arguments, and type 3 saves a package application built from
 * five strings.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 发现页的获取数据
 */

public class Model_Found5   implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            获取礼包列表
            case 1:
                int i1= (int)  data[0];
                String s1 =(String) data[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftList1(s1),commonView,type,i1);
                break;
//            获取用户信息
            case 2:
                int i1_1= (int)  data[0];

                // Type 2 reads only data[0], so a one-element array is enough.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserInfo(),commonView,type,i1_1);
                break;

//            保存礼包申请
            case 3:
                // data must hold six elements here.
                int i1_2= (int)  data[0];
                String s3 =(String) data[1];
                String s4 =(String) data[2];
                String s5 =(String) data[3];
                String s6 =(String) data[4];
                String s7 =(String) data[5];

                // As in the apply model, the strings go out as data[5], data[3], data[1], data[4]
                // and then data[2].
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftSaveAppGift1(s7,s5,s3,s6,s4),commonView,type,i1_2);
                break;


        }
    }
}
