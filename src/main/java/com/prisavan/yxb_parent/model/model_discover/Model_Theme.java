/*
 * Handles theme activity requests: type 1 fetches a product list from three strings, and types 2
 * and 3 fetch the purchased tree id list for data[1].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 主题活动
 */

public class Model_Theme implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                // data must hold four elements for type 1, and two for types 2 and 3.
                int i1= (int)  data[0];
                String s1 =(String) data[1];
                String s2 =(String) data[2];
                String s3 =(String) data[3];
                // data[1] goes first and a fixed "1" second, followed by data[2] and data[3].
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryProduct2(s1,"1",s2,s3),commonView,type,i1);

                break;

//            已购买 获取父主题id表 及统计id的简介
            case 2:
                int i1_1= (int)  data[0];
                String l =(String) data[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserMyTreeidList(l),commonView,type,i1_1);
                break;
//            已购买 获取父主题id表 及统计id的简介
            case 3:
                int i1_2= (int)  data[0];
                String l2 =(String) data[1];

                // This is the same call as type 2; only the type value passed along differs.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserMyTreeidList(l2),commonView,type,i1_2);
                break;
        }
    }
}
