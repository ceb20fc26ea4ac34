/*
 * Shows whether teen mode is on for the account and leads the user to switch it or change its
 * password. Request 1 to the presenter returns a status bean. onResponse keeps the stored password
 * and flag from it, then sets the status text, button label and shield image. onClick uses pwd and
 * flag to choose the extras passed to PatterPsdActivity; the amend row opens
 * AmendPatternPSdActivity. The screen also reloads the saved image into the floating window's
 * iv_mediaplayer view when that view exists.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_TeenagerStatus;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_mine.Model_Pattern;
import com.yhao.floatwindow.FloatWindow;

/**
 * 青少年模式
 */
public class PatternActivity extends BaseMvpActivity<CommonPresenter, Model_Pattern> implements ICommonView {


    @BindView(R.id.back_pattern)
    ImageView mBack;
    @BindView(R.id.iv_pattern)
    ImageView mIv;
    @BindView(R.id.status_pattern)
    TextView mStatus;
    @BindView(R.id.btn_pattern)
    TextView mBtn;
    @BindView(R.id.amend_pattern)
    TextView mAmend;
    /**
     * Null until the first method-1 reply arrives; while it is null, the main button does nothing.
     */
    private Bean_TeenagerStatus bean_teenagerStatus;
    /**
     * Set only when the reply has a non-empty password; a later reply without one leaves the old
     * value.
     */
    private String pwd;
    /**
     * "1" means teen mode is on; the default "0" and any other value render as off.
     */
    private String flag = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // Touches the floating window only if an image URL is stored and the window, its view and
        // the iv_mediaplayer child all exist, so the lookup never dereferences null.
        String image = SharedPrefrenceUtils.getString(PatternActivity.this, "image");
        if (!TextUtils.isEmpty(image) && FloatWindow.get() != null && FloatWindow.get().getView() != null && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
            ImageView iv = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
            RequestOptions dOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(PatternActivity.this).load(image).apply(dOptions).into(iv);
        }
        // Request 1 fetches teen-mode status; the reply arrives in onResponse with method 1.
        presenter.getData(1, 101);
    }

    @Override
    protected Model_Pattern getModel() {
        return new Model_Pattern();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // An error shows a toast only when the device is offline; other failures leave the screen
        // unchanged.
        boolean b = NetworkUtils.iConnected(PatternActivity.this);
        if (!b) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int method, Object[] objects) {
        if (method == 1) {
            bean_teenagerStatus = (Bean_TeenagerStatus) objects[0];
            // Code 0 is success; any other code shows the server's message and leaves the views as
            // they were.
            if (bean_teenagerStatus.getCode() == 0) {
                if (bean_teenagerStatus.getData() != null) {
                    if (bean_teenagerStatus.getData().getAppUser() != null) {
                        // The amend row appears only when a password exists, because there is
                        // nothing to change before one is set.
                        if (!TextUtils.isEmpty(bean_teenagerStatus.getData().getAppUser().getPwd())) {
                            pwd = bean_teenagerStatus.getData().getAppUser().getPwd();
                            mAmend.setVisibility(View.VISIBLE);
                        } else {
                            mAmend.setVisibility(View.GONE);
                        }
                    }

                    // A missing model, an empty flag, or any flag other than "1" all produce the
                    // off state with the protect image.
                    if (bean_teenagerStatus.getData().getSysTeenagerModel() != null) {
                        if (!TextUtils.isEmpty(bean_teenagerStatus.getData().getSysTeenagerModel().getFlag())) {
                            flag = bean_teenagerStatus.getData().getSysTeenagerModel().getFlag();
                            if (flag.equals("1")) {
                                mStatus.setText("青少年模式已开启");
                                mBtn.setText("关闭青少年模式");
                                Glide.with(PatternActivity.this).load(R.drawable.dunpai).into(mIv);
                            } else {
                                mStatus.setText("青少年模式已关闭");
                                mBtn.setText("开启青少年模式");
                                Glide.with(PatternActivity.this).load(R.drawable.protect).into(mIv);
                            }
                        } else {
                            mStatus.setText("青少年模式已关闭");
                            mBtn.setText("开启青少年模式");
                            Glide.with(PatternActivity.this).load(R.drawable.protect).into(mIv);
                        }
                    } else {
                        mStatus.setText("青少年模式已关闭");
                        mBtn.setText("开启青少年模式");
                        Glide.with(PatternActivity.this).load(R.drawable.protect).into(mIv);
                    }

                }
            } else {
                showToast(bean_teenagerStatus.getMsg());
            }
        }
    }


    @OnClick({R.id.back_pattern, R.id.btn_pattern, R.id.amend_pattern})
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_pattern:
                finish();
                break;
            case R.id.btn_pattern:
                // Without a status reply, the screen can't tell whether a password exists, so the
                // tap is ignored.
                if (bean_teenagerStatus != null) {
                    Intent intent = new Intent(PatternActivity.this, PatterPsdActivity.class);
                    // Worked cases: with a password and flag "1", the next screen gets type "0"
                    // and flag "0". With a password and flag "0", it gets type "0" and flag "1".
                    // With no password, it gets only type "1" and no flag extra.
                    if (!TextUtils.isEmpty(pwd)) {
                        if (!TextUtils.isEmpty(flag)) {
                            if (flag.equals("1")) {
                                intent.putExtra("type", "0");
                                intent.putExtra("flag", "0");
                            } else {
                                intent.putExtra("type", "0");
                                intent.putExtra("flag", "1");
                            }
                        }
                    } else {
                        intent.putExtra("type", "1");
                    }
                    startActivity(intent);
                }
                break;
            case R.id.amend_pattern:
                startActivity(new Intent(PatternActivity.this, AmendPatternPSdActivity.class));
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the status refreshes after returning
        // from the password or amend screens.
        presenter.getData(1, 101);

    }
}
