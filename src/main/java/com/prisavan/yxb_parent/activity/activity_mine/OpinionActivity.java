/*
 * Lets the user type feedback and submit it. The submit click trims the text, rejects it when
 * empty, and otherwise asks the presenter for request 1, whose reply comes back through
 * onResponse. A reply with code 0 shows a success toast and closes the screen; any other code
 * shows the server's message.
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
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.model.model_mine.Model_Opinion;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseMvpActivity<CommonPresenter, Model_Opinion> implements ICommonView {

    @BindView(R.id.back_opinion)
    ImageView mBack;
    @BindView(R.id.content_opinion)
    EditText mContent;
    @BindView(R.id.btn_opinion)
    TextView mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
    }

    @Override
    protected Model_Opinion getModel() {
        return new Model_Opinion();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Failures are reported only when the device is offline; other errors leave the screen as
        // it is, with no message.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int type, Object[] objects) {
        switch (type) {
            case 1:
                Bean bean = (Bean) objects[0];
                if (bean.getCode() == 0) {
                    showToast("提交成功");
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_opinion, R.id.btn_opinion})
    public void onClick(View view) {
        // Clicks that ClickUtil.isFastClick reports are dropped, which keeps a double tap from
        // submitting the same feedback twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_opinion:
                finish();
                break;
            case R.id.btn_opinion:
                // trim makes text made only of spaces count as empty, so "  " gets the fill-in
                // prompt instead of being sent.
                String content = mContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    presenter.getData(1, 101, content);
                } else {
                    showToast("请填写反馈内容");
                }
                break;
        }
    }
}
