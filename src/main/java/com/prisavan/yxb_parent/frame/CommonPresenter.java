package com.prisavan.yxb_parent.frame;

/**
 * Joins a screen to its model: getData hands the model {loadType, params...}.
 */
public class CommonPresenter {

    private ICommonView view;
    private ICommonModel model;

    public void attach(ICommonView view, ICommonModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * loadType goes first so the model can hand it back with the reply; getData(2, 1, "a") gives
     * the model {1, "a"}.
     */
    public void getData(int taskId, int loadType, Object... params) {
        Object[] objects = new Object[params.length + 1];
        objects[0] = loadType;
        System.arraycopy(params, 0, objects, 1, params.length);
        model.getData(view, taskId, objects);
    }
}
