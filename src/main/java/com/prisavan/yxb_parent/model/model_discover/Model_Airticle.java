package com.prisavan.yxb_parent.model.model_discover;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;

/**
 * 文章列表
 */

public class Model_Airticle implements ICommonModel {
    @Override
    public void getData(ICommonView commonView, int type, Object[] data) {
        // Type 1 issues no request and any other type is ignored, so the view gets no callback
        // from this model.
        switch (type) {
            case 1:
                break;

        }
    }
}
