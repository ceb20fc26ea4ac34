/*
 * Type 1 fetches a recommended article list filtered by two strings from data[1] and data[2].
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 *  推荐阅读model
 */

public class Model_Recommend implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                int i1= (int)  data[0];
                String s =(String) data[1];
                String s2 =(String) data[2];
                // This is the same query as the article list, but it is fixed at page "1" with
                // "999" rows instead of paging ten at a time.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getArticleQueryArticle(s,s2,"1","999"),commonView,type,i1);

                break;

        }
    }
}
