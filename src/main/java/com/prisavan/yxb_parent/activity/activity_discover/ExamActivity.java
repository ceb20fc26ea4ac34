/*
 * Supplies BaseMvpActivity with this screen's layout, a new CommonPresenter and a Model_Exam. It
 * leaves view setup, data loading and both response callbacks empty, and handles only the back
 * click.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_Exam;

/**
 * Exam compositions screen that nothing opens; only back does anything, closing it.
 */
public class ExamActivity extends BaseMvpActivity<CommonPresenter, Model_Exam> implements ICommonView {

    @BindView(R.id.back_exam)
    ImageView mBack;
    @BindView(R.id.rv_tav_exam)
    RecyclerView mRvTab;
    @BindView(R.id.rv_article_exam)
    RecyclerView mRv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected Model_Exam getModel() {
        return new Model_Exam();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * The body is empty, so any reply or error from the presenter has no effect on this screen.
     */
    @Override
    public void onResponse(int type, Object[] objects) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.back_exam)
    public void onClick(View view) {
        // Only back_exam is listed in @OnClick, so the switch needs a single case.
        switch (view.getId()) {
            case R.id.back_exam:
                finish();
                break;
        }
    }
}
