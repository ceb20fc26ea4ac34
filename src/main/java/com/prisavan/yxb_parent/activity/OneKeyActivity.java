/*
 * Shows the one-key login layout through the shared MVP base class, which gets its model,
 * presenter and layout id from the three factory methods below. Of the five clickable text views,
 * only other_one_key has behaviour: it opens LoginActivity. Presenter responses and errors arrive
 * in onResponse and onError, which take no action.
 */
package com.prisavan.yxb_parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.Model_OneKey;

public class OneKeyActivity extends BaseMvpActivity<CommonPresenter, Model_OneKey> implements ICommonView {
    @BindView(R.id.phone_one_key)
    TextView mPhone;
    @BindView(R.id.tv1_one_key)
    TextView mTv1;
    @BindView(R.id.tv2_one_key)
    TextView mTv2;
    @BindView(R.id.onekey_one_key)
    TextView mOnekey;
    @BindView(R.id.other_one_key)
    TextView mOther;

    @Override
    protected Model_OneKey getModel() {
        return new Model_OneKey();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResponse(int what, Object[] result) {

    }

    @Override
    public void onError(Throwable e) {

    }
    @OnClick({R.id.phone_one_key, R.id.tv1_one_key, R.id.tv2_one_key, R.id.onekey_one_key, R.id.other_one_key})
    public void onClick(View view) {
        int id = view.getId();

        // The view binding routes clicks from all five ids to this handler. The first four cases
        // break at once, so those clicks have no effect.
        switch (id) {

            case R.id.phone_one_key:
                break;
            case R.id.tv1_one_key:
                break;
            case R.id.tv2_one_key:
                break;
            case R.id.onekey_one_key:
                break;
            case R.id.other_one_key:
                // Starts LoginActivity on top of this screen without finishing it, so going back
                // returns here.
                startActivity(new Intent(OneKeyActivity.this,LoginActivity.class));
                break;
            default:

                break;
        }
    }
}
