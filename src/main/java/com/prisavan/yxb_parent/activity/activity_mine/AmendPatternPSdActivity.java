/*
 * First step of changing the password: the user proves ownership of a phone number with an SMS
 * code, and on success the screen opens AmendPatternPSd2Activity and closes. Clicks send request
 * types 3 (send code), 4 (check code) and 2 (fetch a service QR image) through the presenter. Each
 * answer comes back to onResponse under the same type. A successful send starts a 60-second
 * CountDownTimer that keeps the send button unclickable and shows the seconds left until it
 * finishes.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QeuryQrcode;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.DonwloadSaveImg;
import com.prisavan.yxb_parent.model.model_mine.Model_AmendPatternPsd;

public class AmendPatternPSdActivity extends BaseMvpActivity<CommonPresenter, Model_AmendPatternPsd> implements ICommonView {

    @BindView(R.id.back_amend_pattern_psd)
    ImageView mBack;
    @BindView(R.id.phone_amend_pattern_psd)
    EditText mPhone;
    @BindView(R.id.code_amend_pattern_psd)
    EditText mCode;
    @BindView(R.id.get_amend_pattern_psd)
    TextView mGet;
    @BindView(R.id.btn_amend_pattern_psd)
    TextView mBtn;
    @BindView(R.id.lr_service_amend_pattern_psd)
    LinearLayout mLrServiceAmendPatternPsd;
    /**
     * Last phone number read from mPhone; both the send and submit clicks overwrite it.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_pattern_psd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
    }

    @Override
    protected Model_AmendPatternPsd getModel() {
        return new Model_AmendPatternPsd();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Only a lost connection produces feedback; any other failure is silent.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int type, Object[] objects) {
        switch (type) {
            case 3://获取验证码
                Bean bean = (Bean) objects[0];
                if (bean.getCode() == 0) {
                    // Making the button unclickable before starting the timer blocks a new send
                    // until onFinish restores it.
                    mGet.setClickable(false);
                    timer.start();
                } else {
                    showToast(bean.getMsg());
                }
                break;
            case 4://验证验证码
                Bean bean1 = (Bean) objects[0];
                if (bean1.getCode() == 0) {
                    // The next step is started without extras and is reached only through a
                    // successful code check here.
                    startActivity(new Intent(this, AmendPatternPSd2Activity.class));
                    finish();
                } else {
                    showToast(bean1.getMsg());
                }
                break;
            case 2:
                Bean_QeuryQrcode Qrcode = (Bean_QeuryQrcode) objects[0];
                // The popup opens only when data, its app-code list and at least one entry all
                // exist, and only the first entry's image is used. A code of 0 with an empty or
                // missing list does nothing.
                if (Qrcode.getCode() == 0) {
                    if (Qrcode.getData() != null) {
                        if (Qrcode.getData().getAppCode() != null) {
                            if (Qrcode.getData().getAppCode().size() > 0) {
                                creatPopuu(Qrcode.getData().getAppCode().get(0).getCodeImg());
                            }
                        }
                    }
                } else {
                    showToast(Qrcode.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_amend_pattern_psd, R.id.get_amend_pattern_psd, R.id.btn_amend_pattern_psd,R.id.lr_service_amend_pattern_psd})
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.back_amend_pattern_psd:
                finish();
                break;

            case R.id.get_amend_pattern_psd:
                phone = mPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    // checkPhone runs only after the empty check, so an empty field gets its own
                    // toast.
                    if (checkPhone(phone)) {
                        presenter.getData(3, 101, phone);
                    } else {
                        showToast("请填写正确的手机号");
                    }
                } else {
                    showToast("请填写手机号");
                }
                break;
            case R.id.btn_amend_pattern_psd:
                // Only the code is required here. The phone is sent trimmed as typed, without the
                // checkPhone test used when requesting a code.
                phone = mPhone.getText().toString().trim();
                String code = mCode.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    presenter.getData(4, 101, phone, code);
                } else {
                    showToast("请填写手机验证码");
                }
                break;
            case R.id.lr_service_amend_pattern_psd:
                presenter.getData(2, 101);
                break;
        }
    }

    /**
     * Builds a wrap-content popup showing the image at codeImg, centred in the window with mBack
     * as the anchor. Because it is focusable and outside-touchable, a tap outside can close it.
     * The window is dimmed to alpha 0.7 while the popup shows and set back to 1 in the dismiss
     * listener, which runs however the popup closes.
     */
    private void creatPopuu(String codeImg) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_service, null);
        final PopupWindow mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(popuView);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        ImageView dismiss = (ImageView) popuView.findViewById(R.id.dismiss_popu_service);
        ImageView iv = (ImageView) popuView.findViewById(R.id.iv_popu_service);
        TextView btn = (TextView) popuView.findViewById(R.id.btn_popu_service);
        // The same drawable serves as placeholder while loading and on error. With an empty
        // codeImg nothing is loaded, so iv keeps what the layout gives it.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.qidongye).error(R.drawable.qidongye);
        if (!TextUtils.isEmpty(codeImg)) {
            Glide.with(this).load(codeImg).apply(options).into(iv);
        }
        //保存二维码
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the download starts; with an empty codeImg the click
                // only closes it.
                mPopupWindow.dismiss();
                if (!TextUtils.isEmpty(codeImg)) {
                    DonwloadSaveImg.donwloadImg(AmendPatternPSdActivity.this, codeImg);
                }
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.f;
                getWindow().setAttributes(params);
                mPopupWindow.dismiss();
            }
        });
        // The popup is shown only after all listeners are attached, so the dismiss listener is
        // always in place to undo the dimming.
        mPopupWindow.showAtLocation(mBack, Gravity.CENTER, 0, 0);
    }
    /**
     * Counts 60000 ms in 1000 ms steps. l / 1000 is integer division, so for example 45800 ms left
     * shows 45.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            mGet.setText("(" + l / 1000 + ")s后重新发送");
        }

        @Override
        public void onFinish() {
            // When the count ends, sending is re-enabled and the button text is restored.
            mGet.setClickable(true);
            mGet.setText("获取验证码");
        }
    };

    /**
     * The countdown keeps running while the screen is in the background and is cancelled only
     * when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
