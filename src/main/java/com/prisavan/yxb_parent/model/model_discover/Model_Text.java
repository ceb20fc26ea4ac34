/*
 * Serves the book reading page: type 1 fetches text by title and file name, type 2 sends data[1]
 * to getWxLogin, and type 3 downloads text from the URL in data[1].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 图书阅读页M
 */

public class Model_Text implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            获取文本数据
            case 1:

                int i1= (int)  data[0];
                String textTitle =(String) data[1];
                String fileName = (String) data[2];
                // data[1] is the title and data[2] the file name, passed in that order.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowSpaceText(textTitle, fileName),commonView,type,i1);
                break;

//            购买观看判断
            case 2:
                int i1_1= (int)  data[0];
                String textTitle1 =(String) data[1];

                // The string in data[1] is the only argument, the same call the article detail
                // model makes for its type 2.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getWxLogin(textTitle1),commonView,type,i1_1);

                break;
//下载文本
            case 3:
                int i1_2= (int)  data[0];
                String url =(String) data[1];
                // Only data[0] and data[1] are read, and the URL string is passed unchanged.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getDownloadSpaceText(url),commonView,type,i1_2);
                break;
        }
    }
}
