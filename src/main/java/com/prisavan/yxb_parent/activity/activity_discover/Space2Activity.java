/*
 * Sets up a screen with a row of six fixed tabs, a three-column grid list inside a
 * NestedScrollView, and back and image controls that close the screen. BaseMvpActivity is handed
 * the layout id, a new Model_Space2 and a CommonPresenter through the overridden getters. initView
 * works on the annotated view fields, so it needs them bound first. The bindings come from
 * Space2Activity_ViewBinding, which also routes clicks on the three listed ids to onClick.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Space2;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_Space2;

import java.util.ArrayList;

public class Space2Activity extends BaseMvpActivity<CommonPresenter, Model_Space2> implements ICommonView {

    @BindView(R.id.scroll_space2)
    NestedScrollView mScrooll;
    @BindView(R.id.tab_space2)
    TabLayout mTab;
    @BindView(R.id.back_space2)
    ImageView mBack;
    @BindView(R.id.iv_space2)
    ImageView mIv;
    @BindView(R.id.tv_book_space2)
    TextView mTvBook;
    @BindView(R.id.rl_book_space2)
    RelativeLayout mRlBook;
    @BindView(R.id.rv_space2)
    RecyclerView mRv;

    /**
     * Tab labels in display order, so index i here matches tab position i in mTab.
     */
    ArrayList<String> list_tab=new ArrayList<>();

    @Override
    protected void initView() {
        // Clearing first keeps the list at exactly six labels if initView runs again on the same
        // instance.
        list_tab.clear();
        list_tab.add("全部");
        list_tab.add("二年级");
        list_tab.add("三年级");
        list_tab.add("四年级");
        list_tab.add("五年级");
        list_tab.add("六年级");

        // One tab is created per label in list order, giving tab positions 0 to 5.
        for (int i=0;i<list_tab.size();i++){
            mTab.addTab(mTab.newTab().setText(list_tab.get(i)));
        }
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        RvAdapter_Space2 adapter_space2=new RvAdapter_Space2(this);
        // With three columns, for example, seven items lay out as rows of 3, 3 and 1.
        mRv.setLayoutManager(new GridLayoutManager(this,3));
        mRv.setAdapter(adapter_space2);
        // Whichever grid item is tapped, the outer scroll view jumps back to its top.
        adapter_space2.setOnclickListener(new RvAdapter_Space2.OnclickListener() {
            @Override
            public void itemclick(int position) {
                mScrooll.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        // Starts the page at the top once the grid adapter is attached.
        mScrooll.fullScroll(ScrollView.FOCUS_UP);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected Model_Space2 getModel() {
        return new Model_Space2();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int method, Object[] object) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_space2;
    }


    /**
     * The back arrow and the top image both end the screen through finish().
     */
    @OnClick({R.id.back_space2, R.id.iv_space2, R.id.rl_book_space2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_space2:
                finish();
                break;
            case R.id.iv_space2:
                finish();
                break;
        }
    }
}
