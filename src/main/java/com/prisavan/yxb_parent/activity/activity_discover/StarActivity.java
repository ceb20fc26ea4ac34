/*
 * Shows a screen with a back button and a two-column staggered grid list backed by
 * RvAdapter_Star2. It plugs into BaseMvpActivity by supplying its layout id, a Model_Star and a
 * CommonPresenter, but initData requests nothing and onResponse and onError ignore every result.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Star2;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_Star;

public class StarActivity extends BaseMvpActivity<CommonPresenter, Model_Star> implements ICommonView {
    @BindView(R.id.back_star)
    ImageView mBack;
    @BindView(R.id.rv_star)
    RecyclerView mRv;

    private RvAdapter_Star2 adapter_star;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_purple_starbar);

        adapter_star = new RvAdapter_Star2(this);
        // Two spans laid out vertically: items fill two columns whose heights vary independently,
        // and the list scrolls vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter_star);

        // The item click handler is registered with an empty body, so tapping an item has no
        // effect.
        adapter_star.setOnclickListener(new RvAdapter_Star2.OnclickListener() {
            @Override
            public void itemclick(int position) {
            }
        });
    }

    @Override
    protected Model_Star getModel() {
        return new Model_Star();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onResponse(int flag, Object[] object) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @OnClick({R.id.back_star})
    public void onClick(View view) {
        // Switches on view id because the binding routes every bound click into this one method;
        // only back_star is bound, and it closes the screen.
        switch (view.getId()) {
            case R.id.back_star:
                finish();
                break;
        }
    }
}
