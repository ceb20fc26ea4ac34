/*
 * Lists gift activities for the selected tab, with flag "1" or "2" sent along with request 1. The
 * list reloads on every onStart and on each tab click. A logged-in tap on an item or its button
 * copies that item's fields into this fragment; flag 1 opens ApplyActivity at once, and flag 0
 * first requests user info (request 2). That response then uses the saved fields and clickType to
 * open the form prefilled, submit directly as request 3, or open a blank form. A successful
 * request 3 opens ApplySuccessActivity. Because the request-2 and request-3 handlers read fields
 * set by the click, those fields must be assigned before the request is sent.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.prisavan.yxb_parent.bean.bean_discover.Bean_SaveAppGift1;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_UserInfo;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Found5;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Found5 extends BaseFragment<CommonPresenter, Model_Found5> implements ICommonView {

    @BindView(R.id.title_found5)
    TextView mTitle;
    @BindView(R.id.rv_found5)
    RecyclerView mRv;
    @BindView(R.id.iv_course_found5)
    ImageView mIv;
    @BindView(R.id.tv1_course_found5)
    TextView mTv1;
    @BindView(R.id.tv2_course_found5)
    TextView mTv2;

    /**
     * Shared with the adapter and refilled in place by onResponse case 1.
     */
    private ArrayList<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> list = new ArrayList<>();
    private RvAdapter_Found5 adapter;
    /**
     * The current tab, "1" by default; onStart resends it, so returning to the fragment reloads
     * the last chosen tab.
     */
    private String flag = "1";
    private String type = "";
    private String grade = "";
    /**
     * type, id, giftNotImg and giftImg hold the last clicked item and are read later in onResponse
     * cases 2 and 3.
     */
    private String id = "";
    private String giftNotImg = "";
    private String giftImg = "";
    /**
     * These are set only when the user-info response has a non-empty value, so an earlier value
     * stays if a later response leaves it empty.
     */
    private String childrenName = "";
    private String childrenClass = "";
    /**
     * -1 until an item is clicked; only 1 and 0 trigger an action, and any other flag does
     * nothing.
     */
    private int joumpflag = -1;
    /**
     * "iv" or "btn" records which control started request 2, so case 2 can either open the form or
     * submit directly.
     */
    private String clickType = "";

    /**
     * initView reads the "type" argument stored here, so fragments made without this factory have
     * no arguments to read.
     */
    public static Fragment_Found5 getInstance(String type) {
        Fragment_Found5 fragment_found = new Fragment_Found5();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment_found.setArguments(bundle);
        return fragment_found;
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_found5;
    }

    /**
     * Nothing loads here; loading happens in onStart, which runs again each time the fragment
     * returns to view.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        String isShow = getArguments().getString("type");
        // "1" shows the title and "2" hides it; any other value leaves the layout's default
        // visibility.
        if (isShow.equals("1")) {
            mTitle.setVisibility(View.VISIBLE);
        } else if (isShow.equals("2")) {

            mTitle.setVisibility(View.GONE);

        }

        adapter = new RvAdapter_Found5(getContext(), list);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);


        adapter.setOnclickListener(new RvAdapter_Found5.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")) {
                    // Integer fields become strings by concatenation with "" before going into
                    // intent extras.
                    type = list.get(position).getType() + "";
                    grade = list.get(position).getGiftClass();
                    id = list.get(position).getId() + "";
                    giftNotImg = list.get(position).getGiftNotImg();
                    giftImg = list.get(position).getGiftImg();
                    joumpflag = list.get(position).getFlag();

                    // Flag 1 skips the user-info lookup and opens the form with apply "2".
                    if (joumpflag == 1) {

                        Intent intent = new Intent(getContext(), ApplyActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("id", id);
                        intent.putExtra("giftNotImg", giftNotImg);
                        intent.putExtra("giftImg", giftImg);
                        intent.putExtra("apply", "2");
                        startActivity(intent);
                    } else if (joumpflag == 0) {
                        clickType = "iv";
                        // clickType must be set before this call, because case 2 branches on it.
                        presenter.getData(2, 101);
                    }
                } else {

                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }


            }
        });
        // Same flow as the item click, except that clickType is "btn", which makes case 2 submit
        // the application instead of opening the form.
        adapter.setOnclickListenerLingQu(new RvAdapter_Found5.OnclickListenerLingQu() {
            @Override
            public void itemclickLingQu(int position) {
                if (getLogin().equals("true")) {

                    type = list.get(position).getType() + "";
                    grade = list.get(position).getGiftClass();
                    id = list.get(position).getId() + "";
                    giftNotImg = list.get(position).getGiftNotImg();
                    giftImg = list.get(position).getGiftImg();
                    joumpflag = list.get(position).getFlag();
                    if (joumpflag == 1) {
                        Intent intent = new Intent(getContext(), ApplyActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("id", id);
                        intent.putExtra("giftNotImg", giftNotImg);
                        intent.putExtra("giftImg", giftImg);
                        intent.putExtra("apply", "2");
                        startActivity(intent);
                    } else if (joumpflag == 0) {
                        clickType = "btn";
                        presenter.getData(2, 101);
                    }
                } else {

                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }
            }
        });
        // Unlike the two listeners above, the detail view opens without a login check.
        adapter.setOnclickListenerDetail(new RvAdapter_Found5.OnclickListenerDetail() {
            @Override
            public void itemclickDetail(int position) {

                Intent intent = new Intent(getContext(), ApplySuccessActivity.class);
                intent.putExtra("giftNotImg", list.get(position).getGiftNotImg());
                startActivity(intent);
            }
        });

    }

    @Override
    protected Model_Found5 getModel() {
        return new Model_Found5();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onResponse(int requestId, Object[] results) {
        switch (requestId) {
            case 1:
                Bean_AppGiftList1 list1 = (Bean_AppGiftList1) results[0];
                if (list1.getCode() == 0) {

                    // Cleared before the checks, so a successful but empty response empties the
                    // list.
                    list.clear();
                    if (list1.getData() != null && list1.getData().getAllAppGiftActivity() != null && list1.getData().getAllAppGiftActivity().size() > 0) {


                        List<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> allAppGiftActivity = list1.getData().getAllAppGiftActivity();
                        list.addAll(allAppGiftActivity);


                    }

                    adapter.notifyDataSetChanged();
                } else
                    showToast(list1.getMsg());


                break;
            case 2:
                Bean_UserInfo info = (Bean_UserInfo) results[0];
                if (info.getCode() == 0) {
                    // If data is null, nothing happens: no screen opens and no toast shows.
                    if (info.getData() != null) {
                        if (info.getData().getUserChildren() != null) {
                            if (!TextUtils.isEmpty(info.getData().getUserChildren().getChildrenName())) {
                                childrenName = info.getData().getUserChildren().getChildrenName();
                            }
                            if (!TextUtils.isEmpty(info.getData().getUserChildren().getChildrenClass())) {

                                childrenClass = info.getData().getUserChildren().getChildrenClass();
                            }

                        }
                        // Both values must be non-empty to use them. For example, a name with an
                        // empty class falls to the else branch and opens a blank form with apply
                        // "1".
                        if (!TextUtils.isEmpty(childrenName) && !TextUtils.isEmpty(childrenClass)) {
                            String phone = SharedPrefrenceUtils.getString(getContext(), "phone");

                            if (clickType.equals("iv")) {

                                Intent intent = new Intent(getContext(), ApplyActivity.class);
                                intent.putExtra("type", type);
                                intent.putExtra("id", id);
                                intent.putExtra("giftNotImg", giftNotImg);
                                intent.putExtra("giftImg", giftImg);
                                intent.putExtra("apply", "3");
                                intent.putExtra("childrenName", childrenName);
                                intent.putExtra("phone", phone);
                                intent.putExtra("childrenClass", childrenClass);

                                startActivity(intent);
                            } else if (clickType.equals("btn")) {

                                // Submits the saved child data, the stored phone and the clicked
                                // item's type and id; case 3 handles the result.
                                presenter.getData(3, 101, childrenName, phone, childrenClass, type, id);
                            }

                        } else {
                            Intent intent = new Intent(getContext(), ApplyActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("id", id);
                            intent.putExtra("giftNotImg", giftNotImg);
                            intent.putExtra("giftImg", giftImg);
                            intent.putExtra("apply", "1");

                            startActivity(intent);
                        }
                    }
                } else
                    showToast(info.getMsg());
                break;
            case 3:

                // On success a toast appears and the success screen opens, using giftNotImg from
                // the last clicked item.
                Bean_SaveAppGift1 gift = (Bean_SaveAppGift1) results[0];
                if (gift.getCode() == 0) {

                    showToast("报名成功");

                    Intent intent = new Intent(getContext(), ApplySuccessActivity.class);
                    intent.putExtra("giftNotImg", giftNotImg);
                    startActivity(intent);

                } else
                    showToast(gift.getMsg());

                break;
        }



    }


    @Override
    public void onStart() {
        super.onStart();

        // Reloads the list with the current tab flag every time the fragment starts.
        presenter.getData(1, 101, flag);


    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Each tab sets flag and reloads request 1, makes its own label 24 and the other 20, and
     * switches the list background and header image.
     */
    @OnClick({R.id.tv1_course_found5, R.id.tv2_course_found5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1_course_found5:
                flag = "1";
                presenter.getData(1, 101, flag);
                mTv1.setTextSize(24);
                mTv2.setTextSize(20);
                mRv.setBackgroundColor(getResources().getColor(R.color.c_white));
                Glide.with(this).load(R.drawable.course_tvbg).into(mIv);

                break;
            case R.id.tv2_course_found5:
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
