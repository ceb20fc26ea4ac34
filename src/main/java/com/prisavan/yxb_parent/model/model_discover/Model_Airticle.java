package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 文章列表
 */

public class Model_Airticle implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                int i1= (int)  data[0];
                String s1 =(String) data[1];
                // The list has no category or type filter, so both are left out; ten a page.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getArticleQueryArticle(null,null,s1,"10"),commonView,type,i1);
                break;

        }
    }
}
