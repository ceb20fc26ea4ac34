/*
 * Shows a full-screen page after an exchange with two tappable views: the main button opens
 * MyBookActivity and closes this page, and the other opens ArticleDetailActivity with the extra
 * type "skj". The presenter and model come from the BaseMvpActivity hooks, but initData sends no
 * request and onError and onResponse do nothing, so no network result changes the page.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.activity.activity_main.MyBookActivity;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_mine.Model_ExchangeSuccess;

public class ExchangeSuccess2Activity extends BaseMvpActivity<CommonPresenter, Model_ExchangeSuccess> implements ICommonView {

    @BindView(R.id.btn_success_2)
    ImageView mBtn;
    @BindView(R.id.iv_success_2)
    ImageView mIv;
    @BindView(R.id.iv_zbk_exchange_success2)
    ImageView mIvZbk;

    /**
     * Empty, so the presenter receives no request from this screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        fullScreen(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_success2;
    }

    @Override
    protected Model_ExchangeSuccess getModel() {
        return new Model_ExchangeSuccess();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onResponse(int id, Object[] args) {

    }

    /**
     * Both ids also get click listeners from the generated binding class; the switch selects the
     * action by id.
     */
    @OnClick({R.id.btn_success_2, R.id.iv_zbk_exchange_success2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_success_2: {
                startActivity(new Intent(ExchangeSuccess2Activity.this, MyBookActivity.class));
                // Closing after the launch keeps this page out of the back stack, so Back from the
                // book list does not return here.
                finish();
            }
            break;
            case R.id.iv_zbk_exchange_success2:{
                Intent intent=new Intent(ExchangeSuccess2Activity.this, ArticleDetailActivity.class);
                // The "skj" type extra is the only data passed; this page stays open, so Back from
                // the article returns here.
                intent.putExtra("type","skj");
                startActivity(intent);
            }
            break;
        }
    }
}
