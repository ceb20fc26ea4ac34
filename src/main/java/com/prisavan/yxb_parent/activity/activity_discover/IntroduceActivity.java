/*
 * Presents an introduction screen of nine image tiles and a back button, and loads no data. All
 * clicks go to onClick, which finishes the screen for back, opens WebActivity with a type extra
 * for tiles 2 and 8, and opens FCourseActivity for tiles 4 and 6.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.WebActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_SpaceVedio;

/**
 * 空间介绍
 */
public class IntroduceActivity extends BaseMvpActivity<CommonPresenter, Model_SpaceVedio> implements ICommonView {
    @BindView(R.id.back_introduce)
    ImageView mBack;
    @BindView(R.id.iv1_introduce)
    ImageView mIv1;
    @BindView(R.id.iv2_introduce)
    ImageView mIv2;
    @BindView(R.id.iv3_introduce)
    ImageView mIv3;
    @BindView(R.id.iv4_introduce)
    ImageView mIv4;
    @BindView(R.id.iv5_introduce)
    ImageView mIv5;
    @BindView(R.id.iv6_introduce)
    ImageView mIv6;
    @BindView(R.id.iv7_introduce)
    ImageView mIv7;
    @BindView(R.id.iv8_introduce)
    ImageView mIv8;
    @BindView(R.id.iv9_introduce)
    ImageView mIv9;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }

    /**
     * Supplies the model and presenter pair the base class is typed on; this screen sends no
     * requests through them.
     */
    @Override
    protected Model_SpaceVedio getModel() {
        return new Model_SpaceVedio();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResponse(int i, Object[] objects) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Back and all nine tiles are routed to this one method, which branches on the clicked view's
     * id.
     */
    @OnClick({R.id.back_introduce, R.id.iv1_introduce, R.id.iv2_introduce, R.id.iv3_introduce, R.id.iv4_introduce, R.id.iv6_introduce
    , R.id.iv8_introduce, R.id.iv5_introduce, R.id.iv7_introduce, R.id.iv9_introduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_introduce:
                finish();
                break;
            case R.id.iv1_introduce:

                break;
            case R.id.iv2_introduce:
                Intent intent1 = new Intent(this, WebActivity.class);
                // The type extra tells WebActivity which content to show; tile 8 passes "ttkt"
                // instead.
                intent1.putExtra("type", "dflx");
                startActivity(intent1);
                break;
            case R.id.iv3_introduce:

                break;
            case R.id.iv4_introduce:
                // Tiles 4 and 6 open the same FCourseActivity with no extras.
                startActivity(new Intent(this, FCourseActivity.class));
                break;
            case R.id.iv6_introduce:
                startActivity(new Intent(this, FCourseActivity.class));
                break;
            case R.id.iv8_introduce:
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("type", "ttkt");
                startActivity(intent2);
                break;
            case R.id.iv5_introduce:

                break;
            case R.id.iv7_introduce:

                break;
            case R.id.iv9_introduce:

                break;
        }
    }
}
