/*
 * Shows a list of gift activities fetched through the presenter, switchable between two tabs, and
 * opens the apply or detail screen when an item is tapped. A fetch runs in onStart and again on
 * each tab tap, always with request code 1 and the current tab flag. onResponse then refills the
 * shared list the adapter was built on and refreshes the view. Both click callbacks read that same
 * list by position and first check the login state, sending the user to the login screen when it
 * is not "true".
 */
package com.prisavan.yxb_parent.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ApplyActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ApplySuccessActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Found5;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_AppGiftList1;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.Model_F_Course;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Course extends BaseFragment<CommonPresenter, Model_F_Course> implements ICommonView {
    @BindView(R.id.iv_f_fcourse)
    ImageView mIv;
    @BindView(R.id.tv1_f_fcourse)
    TextView mTv1;
    @BindView(R.id.tv2_f_fcourse)
    TextView mTv2;
    @BindView(R.id.rv_f_fcourse)
    RecyclerView mRv;

    private RvAdapter_Found5 adapter;
    /**
     * Handed to the adapter in initView and cleared and refilled in place, so the adapter always
     * sees this same object.
     */
    private ArrayList<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> list = new ArrayList<>();
    /**
     * Selected tab, "1" or "2". It is sent with every fetch, so onStart reloads the tab chosen
     * last.
     */
    private String flag = "1";

    @Override
    protected Model_F_Course getModel() {
        return new Model_F_Course();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // mRv must already be bound here because it is used on the next lines. The adapter shares
        // the list field by reference.
        adapter = new RvAdapter_Found5(getContext(), list);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_Found5.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Any login value other than "true" counts as logged out.
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), ApplyActivity.class);
                    // Prefixing "" turns type and id into Strings, so the receiver reads them as
                    // string extras.
                    intent.putExtra("type", "" + list.get(position).getType());
                    intent.putExtra("grade", list.get(position).getGiftClass());
                    intent.putExtra("id", "" + list.get(position).getId());
                    intent.putExtra("giftNotImg", list.get(position).getGiftNotImg());
                    intent.putExtra("giftImg", list.get(position).getGiftImg());

                    // Flag 0 sends apply "1" and flag 1 sends apply "2". Any other flag puts no
                    // apply extra at all.
                    if (list.get(position).getFlag() == 0) {
                        intent.putExtra("apply", "1");
                    } else if (list.get(position).getFlag() == 1) {
                        intent.putExtra("apply", "2");
                    }
                    startActivity(intent);
                } else {
                    // Stores the login state as false before opening the login screen.
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        adapter.setOnclickListenerDetail(new RvAdapter_Found5.OnclickListenerDetail() {
            @Override
            public void itemclickDetail(int position) {
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), ApplySuccessActivity.class);
                    intent.putExtra("giftNotImg", list.get(position).getGiftNotImg());
                    startActivity(intent);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches each time the fragment starts, so returning from the apply screen shows fresh
        // data for the same tab.
        presenter.getData(1, 101, flag);
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Only request code 1 is handled, which matches every getData call made here.
        if (requestCode == 1) {
            Bean_AppGiftList1 l = (Bean_AppGiftList1) result[0];
            // Code 0 means success. The list is emptied even when the data is missing or empty, so
            // the view then shows no items.
            if (l.getCode() == 0) {
                list.clear();
                if (l.getData() != null) {
                    if (l.getData().getAllAppGiftActivity() != null && l.getData().getAllAppGiftActivity().size() > 0) {
                        List<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> allAppGiftActivity = l.getData().getAllAppGiftActivity();
                        list.addAll(allAppGiftActivity);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // A non-zero code leaves the current list untouched and only shows the message.
                showToast(l.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.tv1_f_fcourse, R.id.tv2_f_fcourse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1_f_fcourse:
                // The flag is stored before the fetch so that later onStart calls use it as well.
                // Then the first label is enlarged, the list background turns white and the header
                // image is swapped.
                flag = "1";
                presenter.getData(1, 101, flag);
                mTv1.setTextSize(24);
                mTv2.setTextSize(20);
                mRv.setBackgroundColor(getResources().getColor(R.color.c_white));
                Glide.with(this).load(R.drawable.course_tvbg).into(mIv);
                break;
            case R.id.tv2_f_fcourse:
                // Mirrors tab 1, with flag "2", the larger second label and a green background.
                flag = "2";
                presenter.getData(1, 101, flag);
                mTv1.setTextSize(20);
                mTv2.setTextSize(24);
                mRv.setBackgroundColor(getResources().getColor(R.color.c_green));
                Glide.with(this).load(R.drawable.course_tvbg2).into(mIv);
                break;

        }
    }
}
