/*
 * Type 1 fetches the grade dictionary, and type 2 fetches the tutor list filtered by three strings
 * from data.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

/**
 * 启蒙导师
 */

public class Model_Teacher  implements ICommonModel {

    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
//            年级
            case 1:
                 int i1= (int)  data[0];

                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getDicList("GRADE"),commonView,type,i1);
                break;
//            老师展示
            case 2:
                int i1_1= (int)  data[0];
                String s2 =(String) data[1];
                String s3 =(String) data[2];
                String s4 =(String) data[3];

                // Uses the same space tree request as the love space list, with data[2] first,
                // data[1] second and data[3] fifth. data needs four elements.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getShowSpaceTree(s3,s2,"1","999",s4,""),commonView,type,i1_1);

                break;
        }
    }
}
