/*
 * Screen for replacing the account's stored phone number in two server round trips, both sent
 * through the presenter and answered in onResponse: request 1 asks for a verification code,
 * request 2 performs the change. initView reads the current number from SharedPrefrenceUtils under
 * the key "phone". The change request sends that old number with the new number and the code. On
 * success the new number is written back under the same key and the screen closes. After a
 * successful code request, a 60-second CountDownTimer keeps the get-code label unclickable until
 * it finishes.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_mine.Model_Manager;

/**
 * 类名:ChangePhoneActivity 描述：手机更换界面
 */

public class ChangePhoneActivity extends BaseMvpActivity<CommonPresenter, Model_Manager> implements ICommonView {
    @BindView(R.id.back_change_phone)
    ImageView mBack;
    @BindView(R.id.phone_change_phone)
    EditText mPhone;
    @BindView(R.id.code_change_phone)
    EditText mCode;
    @BindView(R.id.get_code_change_phone)
    TextView mGetCode;
    @BindView(R.id.btn_change_phone)
    TextView mBtn;

    /**
     * Starts empty and is replaced in initView with the stored number; it is the first value sent
     * with the change request.
     */
    private String oldPhone="";
    /**
     * Overwritten from the phone box on each get-code or change click, so it always holds the
     * number read at the most recent of those clicks.
     */
    private String phone;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        oldPhone = SharedPrefrenceUtils.getString(ChangePhoneActivity.this, "phone");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected Model_Manager getModel() {
        return new Model_Manager();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }
    @Override
    public void onError(Throwable e) {
        // Only a lost connection produces a message; any other error is passed over without
        // feedback.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }

    }
    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode){
            case 1:
                // Answer to request 1: result[0] is cast to Bean, and only code 0 counts as
                // success; anything else shows the server's message.
                Bean bean_code= (Bean) result[0];
                if (bean_code.getCode() == 0) {
                    mGetCode.setTextColor(getResources().getColor(R.color.c_grey999999));
                    // Making the label unclickable before starting the timer stops a second code
                    // request until onFinish restores it.
                    mGetCode.setClickable(false);
                    timer.start();
                } else {
                    showToast(bean_code.getMsg());
                }

                break;
            case 2:
                Bean bean_change= (Bean) result[0];
                if (bean_change.getCode() == 0) {
                    // Saves the number read at the latest click under "phone", the same key
                    // initView reads, so the next visit treats it as the old number.
                    SharedPrefrenceUtils.saveString(this,"phone",phone);
                    showToast("更换成功");
                    finish();
                } else {
                    showToast(bean_change.getMsg());
                }
                break;
        }
    }

    /**
     * Runs 60000 ms in 1000 ms ticks; each tick shows the remaining whole seconds by integer
     * division, e.g. 59500 ms left shows (59)s.
     */
    CountDownTimer  timer=new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mGetCode.setText("(" +(millisUntilFinished / 1000)+ ")s后重新发送");
        }

        @Override
        public void onFinish() {
            mGetCode.setClickable(true);
            mGetCode.setText("获取验证码");
        }
    };

    @OnClick({R.id.back_change_phone, R.id.get_code_change_phone, R.id.btn_change_phone})
    public void onClick(View view) {
        // Clicks rejected by ClickUtil.isFastClick are dropped before any branch runs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_change_phone:
                //返回
                finish();
                break;
            case R.id.get_code_change_phone:
                //获取验证码
                phone = mPhone.getText().toString().trim();
                // Empty input and a number refused by checkPhone get different toasts; only a
                // number that passes sends request 1.
                if(!TextUtils.isEmpty(phone)) {
                    if(checkPhone(phone)){
                        presenter.getData(1,101,phone);
                    }else{
                        showToast("请填写正确的手机号");
                    }
                }else{
                    showToast("请填写手机号");
                }
                break;
            case R.id.btn_change_phone:
                //更换手机号
                String code = mCode.getText().toString().trim();
                phone = mPhone.getText().toString().trim();
                // The change branch checks only that the number and then the code are non-empty;
                // checkPhone is not applied here.
                if(!TextUtils.isEmpty(phone)){
                    if(!TextUtils.isEmpty(code)){
                        // Argument order is old number, new number, code; the answer returns as
                        // requestCode 2.
                        presenter.getData(2,101,oldPhone,phone,code);
                    }else{
                        showToast("请填写手机验证码");
                    }
                }else{
                    showToast("请填写手机号");
                }
                break;
        }
    }
    /**
     * The countdown keeps running while the screen is in the background and is cancelled only
     * when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to mGetCode after the screen is gone.
        if(timer!=null){
            timer.cancel();
        }
    }
}
