package com.prisavan.yxb_parent.frame;

/**
 * A screen's model: params[0] is the int loadType, params[1..] the screen's own arguments.
 */
public interface ICommonModel {

    /**
     * taskId picks the request, and the reply reaches this same view with it.
     */
    void getData(ICommonView view, int taskId, Object[] params);
}
