/*
 * Only wires its model, presenter and layout into the base activity. View setup, loading and
 * response handling are all empty, so the screen shows its layout's static content and ignores any
 * presenter answer.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_mine.Model_History;

public class HistoryActivity extends BaseMvpActivity <CommonPresenter, Model_History> implements ICommonView{

    @Override
    protected Model_History getModel() {
        return new Model_History();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResponse(int code, Object[] response) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
