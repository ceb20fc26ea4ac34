/*
 * Handles both account registration and password change, chosen by the "type" extra; the type sets
 * the title and the success toast, and both send the same request. Getting a code validates the
 * phone number and asks the presenter for request 1. A successful reply greys out that button and
 * starts a 60-second resend countdown. Submitting validates the phone, code and passwords in a
 * fixed order and sends request 2. A successful reply shows a toast and closes the screen. Results
 * arrive in onResponse, keyed by the first number passed to getData.
 */
package com.prisavan.yxb_parent.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.model.Model_Register;

public class RegisterActivity extends BaseMvpActivity<CommonPresenter, Model_Register> implements ICommonView {
    @BindView(R.id.back_register)
    ImageView mBack;
    @BindView(R.id.tv_register)
    TextView mTv;
    @BindView(R.id.phone_register)
    EditText mPhone;
    @BindView(R.id.code_register)
    EditText mCode;
    @BindView(R.id.get_code_register)
    TextView mGetCode;
    @BindView(R.id.password1_register)
    EditText mPassword1;
    @BindView(R.id.password2_register)
    EditText mPassword2;
    @BindView(R.id.btn_register)
    TextView mBtn;

    /**
     * Trimmed copies of the form fields, read from the EditTexts on each click rather than as the
     * user types.
     */
    private String phone = "";
    private String code = "";
    private String pwd1 = "";
    private String pwd2 = "";

    /**
     * Either register or amend. Any other value keeps the layout's title and gives no success
     * toast, but a successful submit still finishes the screen.
     */
    private String type = "";

    @Override
    protected Model_Register getModel() {
        return new Model_Register();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The "type" extra must be present, because equals is called on it directly.
        type = getIntent().getStringExtra("type");
        if (type.equals("register")) {
            mTv.setText("注册账号");
        } else if (type.equals("amend")) {
            mTv.setText("修改密码");
        }
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            // Only restyles the submit button: an empty phone field gets the outlined style with
            // grey text, and any text gets the filled style with white text. The button stays
            // clickable either way.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.toString() != null) {
                    if (editable.toString().length() == 0) {
                        mBtn.setBackground(getResources().getDrawable(R.drawable.bg_green24_xian));
                        mBtn.setTextColor(getResources().getColor(R.color.c_grey939393));
                    } else {
                        mBtn.setBackground(getResources().getDrawable(R.drawable.bg_green24));
                        mBtn.setTextColor(getResources().getColor(R.color.c_white));
                    }


                }
            }
        });


    }

    @Override
    public void onResponse(int what, Object[] result) {
        switch (what) {
            case 1:
                // result[0] is expected to be a Bean. A code of 0 means success; any other code
                // shows the server's message.
                Bean bean1 = (Bean) result[0];

                if (bean1.getCode() == 0) {
                    mGetCode.setTextColor(getResources().getColor(R.color.c_grey999999));
                    // Making the view unclickable until the countdown's onFinish blocks another
                    // code request for the 60 seconds.
                    mGetCode.setClickable(false);
                    timer.start();
                } else {
                    showToast(bean1.getMsg());
                }


                break;
            case 2:
                Bean bean2 = (Bean) result[0];
                if (bean2.getCode() == 0) {

                    if (type.equals("register")) {
                        showToast("注册成功");
                    } else if (type.equals("amend")) {
                        showToast("修改成功");
                    }


                    // Closing the screen returns to whichever activity started it.
                    finish();

                } else {
                    showToast(bean2.getMsg());
                }


                break;


        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.back_register, R.id.btn_register, R.id.get_code_register})
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {

            case R.id.back_register:

                finish();

                break;
            case R.id.btn_register:
                phone = mPhone.getText().toString().trim();
                code = mCode.getText().toString().trim();
                pwd1 = mPassword1.getText().toString().trim();
                pwd2 = mPassword2.getText().toString().trim();

                // The checks run in order and stop at the first failure, which shows its own
                // toast. For example, with a valid phone, code 1234 and password abc12, the length
                // check fails and nothing is sent.
                if (!TextUtils.isEmpty(phone)) {
                    if (checkPhone(phone)) {
                        if (!TextUtils.isEmpty(code)) {
                            if (!TextUtils.isEmpty(pwd1)) {
                                // The length is counted after trimming, so the password needs at
                                // least six characters besides leading and trailing whitespace.
                                if (pwd1.length() >= 6) {

                                    if (!TextUtils.isEmpty(pwd2)) {
                                        if (pwd1.equals(pwd2)) {


                                            // Request 2 carries the phone, code and both
                                            // passwords, and its reply is handled under case 2 in
                                            // onResponse.
                                            presenter.getData(2, 101, phone, code, pwd1, pwd2);


                                        } else {
                                            showToast("两次密码输入的不一致");
                                        }


                                    } else {
                                        showToast("请填写手再次确认密码");
                                    }


                                } else {
                                    showToast("密码长度不能小于6位");
                                }
                            } else {
                                showToast("请填写密码");
                            }


                        } else {
                            showToast("请填写手机验证码");
                        }
                    } else {
                        showToast("请填写正确的手机号");
                    }
                } else {
                    showToast("请填写手机号");
                }


                break;
            case R.id.get_code_register:


                phone = mPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    if (checkPhone(phone)) {
                        // A tap that ClickUtil.isFastClick() flags is dropped without a toast.
                        if (!ClickUtil.isFastClick()) {
                            presenter.getData(1, 101, phone);

                        }
                    } else {
                        showToast("请填写正确的手机号");
                    }
                } else {
                    showToast("请填写手机号");
                }


                break;
        }
    }

    /**
     * Counts down 60 seconds, one tick per second. l / 1000 truncates, so 59,400 ms left shows as
     * (59).
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            mGetCode.setText("(" + l / 1000 + ")s后重新发送");
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores its label once the minute is up.
            mGetCode.setClickable(true);
            mGetCode.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown keeps running while the screen is in the background and is cancelled
        // only when the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
