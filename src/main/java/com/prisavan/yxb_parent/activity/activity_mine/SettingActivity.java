/*
 * Shows the settings menu and opens the account-management, about or update screen for the
 * matching row, or finishes on back. The presenter and model are supplied to BaseMvpActivity, but
 * this screen issues no requests, so the response and error callbacks do nothing.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.model.model_mine.Model_About;

/**
 * 设置：账号管理、关于我们、版本更新
 */
public class SettingActivity extends BaseMvpActivity<CommonPresenter, Model_About> implements ICommonView {

    @BindView(R.id.back_setting)
    ImageView mBack;
    @BindView(R.id.manager_setting)
    TextView mManager;
    @BindView(R.id.about_setting)
    TextView mAbout;
    @BindView(R.id.update_setting)
    TextView mUpdate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
    }

    @Override
    protected Model_About getModel() {
        return new Model_About();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * Left empty because nothing here calls the presenter, so no failure or reply arrives.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int type, Object[] objects) {

    }

    @OnClick({R.id.back_setting, R.id.manager_setting, R.id.about_setting, R.id.update_setting})
    public void onClick(View view) {
        // Clicks that ClickUtil.isFastClick flags are dropped, so a quick double tap does not
        // start the same screen twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_setting:
                finish();
                break;
            case R.id.manager_setting:
                // Each row starts its screen on top of this one without finishing it, so back
                // returns here.
                startActivity(new Intent(this, ManagerActivity.class));
                break;
            case R.id.about_setting:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.update_setting:
                startActivity(new Intent(this, UpdateActivity.class));
                break;
        }
    }
}
