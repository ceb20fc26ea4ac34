/*
 * Login screen that checks the phone number and either a code or a password, then sends requests
 * through the presenter with a type number. onResponse handles the answers for types 1, 3 and 5.
 * Type 1 asks for an SMS code and starts a 60-second countdown that disables the resend button.
 * Types 3 and 5 log in, and on success store the token, user id and phone before finishing. The
 * phone field is overwritten on each send or login click, so the stored number is the one used at
 * login.
 */
package com.prisavan.yxb_parent.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.bean.bean_main.Bean_Login;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_main.Model_Login;

/**
 * 登录：手机验证码登录或密码登录，成功后保存登录信息并回到打开它的界面
 */
public class LoginActivity extends BaseMvpActivity<CommonPresenter, Model_Login> implements ICommonView {

    @BindView(R.id.back_login)
    ImageView mBack;
    @BindView(R.id.phone_login)
    EditText mPhone;
    @BindView(R.id.lr_code_login)
    LinearLayout mLrCode;
    @BindView(R.id.code_login)
    EditText mCode;
    @BindView(R.id.get_code_login)
    TextView mGetCode;
    @BindView(R.id.password_login)
    EditText mPassword;
    @BindView(R.id.type_login)
    TextView mType;
    @BindView(R.id.btn_login)
    TextView mBtn;
    @BindView(R.id.register_login)
    TextView mRegister;
    @BindView(R.id.forget_login)
    TextView mForget;

    private String phone = "";
    /**
     * false: 验证码登录, true: 密码登录
     */
    private boolean isPassword = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
    }

    @Override
    protected Model_Login getModel() {
        return new Model_Login();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Failures while still connected show nothing; only a lost connection gives a toast.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    /**
     * 1 发送验证码; 3 验证码登录 and 5 密码登录 both answer with a Bean_Login.
     */
    @Override
    public void onResponse(int type, Object[] objects) {
        switch (type) {
            case 1:
                Bean bean = (Bean) objects[0];
                // Code 0 means the code was sent: the button is greyed out and cannot be clicked
                // until the timer's onFinish restores it.
                if (bean.getCode() == 0) {
                    mGetCode.setTextColor(getResources().getColor(R.color.c_grey999999));
                    mGetCode.setClickable(false);
                    timer.start();
                } else {
                    showToast(bean.getMsg());
                }
                break;
            case 3:
            case 5:
                Bean_Login login = (Bean_Login) objects[0];
                if (login.getCode() == 0) {
                    // Success with null data neither saves nor finishes, so the user stays on this
                    // screen with no message.
                    if (login.getData() != null) {
                        // Flags are saved with saveString as the text "true", not as booleans.
                        SharedPrefrenceUtils.saveString(this, "isLogin", "true");
                        SharedPrefrenceUtils.saveString(this, "token", login.getData().getToken());
                        SharedPrefrenceUtils.saveString(this, "userId", login.getData().getUserId());
                        SharedPrefrenceUtils.saveString(this, "phone", phone);
                        SharedPrefrenceUtils.saveString(this, "isCheck", "true");
                        showToast("登录成功");
                        finish();
                    }
                } else {
                    showToast(login.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_login, R.id.get_code_login, R.id.type_login, R.id.btn_login, R.id.register_login, R.id.forget_login})
    public void onClick(View view) {
        // Quick repeat taps are ignored before any view is handled, back included.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_login:
                finish();
                break;
            case R.id.get_code_login:
                phone = mPhone.getText().toString().trim();
                // Empty and malformed numbers are rejected on the device with different toasts, so
                // no request is sent for them.
                if (!TextUtils.isEmpty(phone)) {
                    if (checkPhone(phone)) {
                        presenter.getData(1, 101, phone);
                    } else {
                        showToast("请填写正确的手机号");
                    }
                } else {
                    showToast("请填写手机号");
                }
                break;
            case R.id.type_login:
                // 切换验证码登录和密码登录
                isPassword = !isPassword;
                // Each tap sets the code row and password field to opposite visibility, and the
                // label names the mode that the next tap switches to.
                mLrCode.setVisibility(isPassword ? View.GONE : View.VISIBLE);
                mPassword.setVisibility(isPassword ? View.VISIBLE : View.GONE);
                mType.setText(isPassword ? "验证码登录" : "密码登录");
                break;
            case R.id.btn_login:
                phone = mPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请填写手机号");
                } else if (!checkPhone(phone)) {
                    showToast("请填写正确的手机号");
                } else if (isPassword) {
                    // The password is trimmed, so leading and trailing spaces are not sent.
                    String pwd = mPassword.getText().toString().trim();
                    if (!TextUtils.isEmpty(pwd)) {
                        presenter.getData(5, 101, phone, pwd);
                    } else {
                        showToast("请填写密码");
                    }
                } else {
                    String code = mCode.getText().toString().trim();
                    // The trimmed code is sent as typed; nothing here ties it to an earlier send.
                    if (!TextUtils.isEmpty(code)) {
                        presenter.getData(3, 101, phone, code);
                    } else {
                        showToast("请填写手机验证码");
                    }
                }
                break;
            case R.id.register_login:
                Intent intent = new Intent(this, RegisterActivity.class);
                // The same RegisterActivity handles sign-up and password change, told apart by the
                // type extra.
                intent.putExtra("type", "register");
                startActivity(intent);
                break;
            case R.id.forget_login:
                Intent intent_amend = new Intent(this, RegisterActivity.class);
                intent_amend.putExtra("type", "amend");
                startActivity(intent_amend);
                break;
        }
    }

    /**
     * A 60 s countdown with 1 s ticks; integer division rounds down, so 59,400 ms left shows
     * (59)s.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            mGetCode.setText("(" + l / 1000 + ")s后重新发送");
        }

        @Override
        public void onFinish() {
            // Re-enables the button only after the full minute, unless onDestroy cancels the timer
            // first.
            mGetCode.setClickable(true);
            mGetCode.setTextColor(getResources().getColor(R.color.c_green));
            mGetCode.setText("获取验证码");
        }
    };

    /**
     * Cancelled on destroy rather than on stop, so the code button comes back after a visit to
     * RegisterActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops later ticks from touching the views of a destroyed activity.
            timer.cancel();
        }
    }
}
