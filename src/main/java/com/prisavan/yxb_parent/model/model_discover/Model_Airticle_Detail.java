/*
 * Maps a request type to one backend call for the article detail screen, and passes it to
 * NetManager along with the view, the type and the integer from data[0].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 文章详情
 */

public class Model_Airticle_Detail implements ICommonModel {


    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            获取礼物信息
            case 1:
                int i1= (int)  data[0];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getAppGiftMainGift(),commonView,type,i1);
                break;
            // Type 2 passes the string in data[1] as the only argument of getWxLogin. A null
            // string is passed through unchanged.
            case 2:
                int i2= (int)  data[0];
                String s =(String) data[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getWxLogin(s),commonView,type,i2);
                break;
        }
    }
}
