/*
 * Second step of changing a four-character password. The screen reads two entries and sends the
 * value to the presenter as request type 1, but only when both are non-empty after trimming,
 * exactly four characters long and equal. The answer comes back through onResponse: a code of 0
 * shows a toast and closes the screen, and any other code shows the server's message. Every click
 * first passes ClickUtil.isFastClick, which drops rapid repeats.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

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
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.model.model_mine.Model_AmendPatternPsd;

public class AmendPatternPSd2Activity extends BaseMvpActivity<CommonPresenter, Model_AmendPatternPsd> implements ICommonView {

    @BindView(R.id.back_amend_pattern_psd2)
    ImageView mBack;
    @BindView(R.id.newpsd1_amend_pattern_psd2)
    EditText mNewpsd1;
    @BindView(R.id.newpsd2_amend_pattern_psd2)
    EditText mNewpsd2;
    @BindView(R.id.btn_amend_pattern_psd2)
    TextView mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_pattern_psd2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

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

    }

    @Override
    public void onResponse(int type, Object[] objects) {
        switch (type) {
            case 1:
                // Casts the first element to Bean, so for type 1 the presenter must deliver a Bean
                // first; any other type falls through the switch and is ignored.
                Bean bean1 = (Bean) objects[0];
                if (bean1.getCode() == 0) {
                    showToast("修改成功");
                    finish();
                } else {
                    showToast(bean1.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_amend_pattern_psd2, R.id.newpsd1_amend_pattern_psd2, R.id.newpsd2_amend_pattern_psd2, R.id.btn_amend_pattern_psd2})
    public void onClick(View view) {
        // The fast-click check runs before the id switch, so the back button is throttled as well
        // as the submit button.
        if (ClickUtil.isFastClick()) {
            return;
        }

        // Taps on the two input fields also reach this method, but they match no case and do
        // nothing.
        switch (view.getId()) {
            case R.id.back_amend_pattern_psd2:
                finish();
                break;
            case R.id.btn_amend_pattern_psd2:
                String pwd1 = mNewpsd1.getText().toString().trim();
                String pwd2 = mNewpsd2.getText().toString().trim();
                // Checks run in order: emptiness, then length, then equality. For example, "123"
                // and "1234" fail the length test before equality is compared.
                if (!TextUtils.isEmpty(pwd1) && !TextUtils.isEmpty(pwd2)) {
                    if (pwd1.length() == 4 && pwd2.length() == 4) {
                        if (pwd1.equals(pwd2)) {

                            // Only pwd1 is sent, which is enough because it equals pwd2 here; the
                            // result returns as type 1 in onResponse.
                            presenter.getData(1, 101, pwd1);

                        } else {
                            showToast("请确保两次密码输入一致");
                        }
                    } else {
                        showToast("密码不能少于四位");
                    }
                } else {
                    showToast("请填写完信息再提交");
                }
                break;
        }
    }
}
