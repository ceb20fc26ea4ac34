/*
 * Shows a screen with the app's current version, a back control and an update control. Back closes
 * the screen, and update opens WebActivity with a "type" extra of "4". BaseMvpActivity gets the
 * presenter and model from the two factory methods. initData requests nothing and onResponse
 * ignores results, and onError shows a toast only when the device is offline.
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
import com.prisavan.yxb_parent.model.model_mine.Model_Update;

public class UpdateActivity extends BaseMvpActivity<CommonPresenter, Model_Update> implements ICommonView {

    @BindView(R.id.back_update)
    ImageView mBack;
    @BindView(R.id.version_update)
    TextView mVersion;
    @BindView(R.id.btn_update)
    TextView mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
        // The version comes from BaseApp when the views are set up and is joined straight after
        // the label, with no space between them.
        mVersion.setText("版本号:"+ BaseApp.getCurrenVersion());
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids route to this method and are told apart by view id, so an id added to the
     * annotation needs its own case or its clicks do nothing.
     */
    @OnClick({R.id.back_update, R.id.btn_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_update:
                finish();
                break;
            case R.id.btn_update:
                Intent intent=new Intent(this, WebActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected Model_Update getModel() {
        return new Model_Update();
    }

    @Override
    public void onResponse(int action, Object[] result) {

    }

    @Override
    public void onError(Throwable e) {
        //如果断网了
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }


}
