/*
 * Shows a gift image whose URL arrives as the "giftNotImg" extra and lets the user save it with
 * `DonwloadSaveImg`. It creates the same presenter and model as `ApplyActivity` but never sends a
 * request, so `onResponse` and `onError` are empty.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.DonwloadSaveImg;
import com.prisavan.yxb_parent.model.model_discover.Model_Apply;

public class ApplySuccessActivity extends BaseMvpActivity<CommonPresenter, Model_Apply> implements ICommonView {
    @BindView(R.id.back_apply_success)
    ImageView mBack;
    @BindView(R.id.iv_apply_success)
    ImageView mIv;
    @BindView(R.id.save_apply_success)
    TextView mSave;
    private String giftNotImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_success;
    }

    @Override
    protected Model_Apply getModel() {
        return new Model_Apply();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initView() {
        // Switches to full screen before the image loads into `mIv`.
        fullScreen(this);
        giftNotImg = getIntent().getStringExtra("giftNotImg");
        Glide.with(this).load(giftNotImg).into(mIv);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.back_apply_success, R.id.iv_apply_success, R.id.save_apply_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_apply_success:
                finish();
                break;
            // The image is bound for clicks, but a tap on it does nothing.
            case R.id.iv_apply_success:
                break;
            case R.id.save_apply_success:
                // Skips the download when the extra was absent or empty. Unlike `ApplyActivity`,
                // there is no fast-click check here, so each tap starts a save.
                if (!TextUtils.isEmpty(giftNotImg)){
                    DonwloadSaveImg.donwloadImg(this, giftNotImg);
                }
                break;
        }
    }
}
