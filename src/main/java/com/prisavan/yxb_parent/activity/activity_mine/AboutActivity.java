/*
 * Shows the app's current version and three tappable views: one closes the screen, and the other
 * two open WebActivity with a "type" extra of "1" or "2". The generated binding class attaches the
 * view fields and onClick. The overridden factory methods hand the base MVP activity its layout
 * id, a Model_About and a CommonPresenter. Network results come back through onResponse and
 * onError.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.WebActivity;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.model.model_mine.Model_About;

public class AboutActivity extends BaseMvpActivity<CommonPresenter, Model_About> implements ICommonView {

    @BindView(R.id.back_about)
    ImageView mBack;
    @BindView(R.id.version_about)
    TextView mVersion;
    @BindView(R.id.yhfwxy_about)
    TextView mYhfwxy;
    @BindView(R.id.etyszc_about)
    TextView mEtyszc;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
        // Puts the label text in front of BaseApp.getCurrenVersion() and writes the result into
        // the bound version view.
        mVersion.setText("版本号:" + BaseApp.getCurrenVersion());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected Model_About getModel() {
        return new Model_About();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Only a lost connection produces a toast; any other error is dropped without feedback.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int type, Object[] t) {
        // The switch has no cases, so every response type is ignored.
        switch (type) {

        }
    }

    @OnClick({R.id.back_about,R.id.yhfwxy_about, R.id.etyszc_about})
    public void onClick(View v) {
        // Taps that ClickUtil.isFastClick flags are dropped before any navigation happens.
        if (ClickUtil.isFastClick()) return;
        switch (v.getId()) {

            case R.id.back_about://返回
                finish();
                break;
            case R.id.yhfwxy_about:
                Intent yhfwxyintent = new Intent(this, WebActivity.class);
                // Only this extra tells the two links apart: this one sends "1" and the one below
                // sends "2".
                yhfwxyintent.putExtra("type", "1");
                startActivity(yhfwxyintent);
                break;
            case R.id.etyszc_about:
                Intent etyszcintent = new Intent(this, WebActivity.class);
                etyszcintent.putExtra("type", "2");
                startActivity(etyszcintent);
                break;
        }
    }

}
