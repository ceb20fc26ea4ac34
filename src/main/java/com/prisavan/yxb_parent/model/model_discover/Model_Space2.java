/*
 * Accepts any type but issues no request and never reads data, so a null or empty data array
 * causes no error.
 */
package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;

/**
 * 爱空间-图片
 */

public class Model_Space2 implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        switch (type) {
            case 1:
                break;
        }
    }
}
