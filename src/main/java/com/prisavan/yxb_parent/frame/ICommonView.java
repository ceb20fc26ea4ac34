package com.prisavan.yxb_parent.frame;

/**
 * What a screen gets back from its model: results[0] is the reply bean, results[1] the Integer
 * loadType that the request was sent with.
 */
public interface ICommonView {

    void onError(Throwable e);

    /**
     * taskId is the one the model was called with, so one view can tell its replies apart.
     */
    void onResponse(int taskId, Object[] results);
}
