/*
 * Issues growth indicator requests by type: types 1 and 2 both fetch the book list for data[1],
 * and type 3 fetches the user's progress for two strings.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 生长指标
 */

public class Model_Grow implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            获取图书列表
            case 1:
                // Every case casts data[0] to int, so it must be a non-null Integer.
                int i1= (int)  data[0];
                String s1 =(String) data[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(s1),commonView,type,i1);
                break;
//            获取图书列表（统计用）
            case 2:
                int i2= (int)  data[0];
                String s2 =(String) data[1];
                // This is the same call as type 1; only the type value handed to NetManager
                // differs, 2 instead of 1.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowBookList(s2),commonView,type,i2);
                break;

//            获取用户进度
            case 3:
                int i3= (int)  data[0];
                String s3 =(String) data[1];
                String s4 =(String) data[2];
                // data[1] and data[2] are passed in that order, so data needs three elements.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserGetSpeed(s3,s4),commonView,type,i3);
                break;
        }
    }
}
