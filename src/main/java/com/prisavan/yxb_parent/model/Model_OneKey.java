/*
 * An empty switch means every call returns at once, whatever the view, id or params.
 */
package com.prisavan.yxb_parent.model;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;

/**
 * The screen sends no request.
 */
public class Model_OneKey implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
        }
    }

}
