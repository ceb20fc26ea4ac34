/*
 * Accepts task ids 1 and 2 but sends no request for either, nor for any other id, so params is
 * never read.
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;

public class Model_About implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 2 :
                break;
            case 1:
                break;
        }
    }

}
