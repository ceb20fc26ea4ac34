/*
 * Type 1 requests the exam tree for the string in data[1], with the same fixed arguments as the
 * exam model. Other types do nothing.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 主题活动
 */

public class Model_Found3 implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            查询考试树
            case 1:
                // data needs at least two elements, or the indexing throws.
                int i1= (int)  data[0];
                String s =(String) data[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryExamTree("4",s,"1","10","4"),commonView,type,i1);
                break;
        }
    }
}
