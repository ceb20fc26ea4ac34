/*
 * Type 1 loads an exam tree for the string in data[1]. Any other type does nothing.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 考试管理
 */

public class Model_Exam implements ICommonModel {


    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                int i1= (int)  data[0];
                String s1 =(String) data[1];
                // Only the second argument varies. The other four are fixed literals, the same
                // ones the theme activity model (Model_Found3) sends.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getQueryExamTree("4",s1,"1","10","4"),commonView,type,i1);
                break;
        }
    }
}
