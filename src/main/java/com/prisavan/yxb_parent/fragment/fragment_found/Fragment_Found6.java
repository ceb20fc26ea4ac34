/*
 * Bare fragment that supplies layout fragment_found6, a new Model_Found6 and a CommonPresenter.
 * Its own initData and initView set nothing up, and onResponse and onError ignore what they
 * receive.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_Found6;

public class Fragment_Found6 extends BaseFragment<CommonPresenter, Model_Found6> implements ICommonView {

    @Override
    protected int getLayouId() {
        return R.layout.fragment_found6;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_Found6 getModel() {
        return new Model_Found6();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onResponse(int requestId, Object[] results) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
