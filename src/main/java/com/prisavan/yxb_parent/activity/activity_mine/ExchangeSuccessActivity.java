/*
 * Shows a full-screen pager of products after an exchange, filled from one presenter request.
 * initView reads the grade from the intent and builds both adapters over the same list. initData
 * asks the presenter for data with request id 1. onResponse for that id copies the products whose
 * curriculumFlag is "0" into that list, refreshes the pager and selects its second page. Network
 * errors raise a toast only when the device is offline, and both tappable views simply close the
 * screen.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_discover.VpAdapter_Success;
import com.prisavan.yxb_parent.adapter.adapter_mine.RvAdapter_ExchangeSuccess;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.ScalePageTransformer;
import com.prisavan.yxb_parent.model.model_mine.Model_ExchangeSuccess;

import java.util.ArrayList;

public class ExchangeSuccessActivity extends BaseMvpActivity<CommonPresenter, Model_ExchangeSuccess> implements ICommonView {

    @BindView(R.id.btn_exchange_success)
    RelativeLayout mBtn;
    @BindView(R.id.rv_exchange_success)
    RecyclerView mRv;
    @BindView(R.id.vp_success)
    ViewPager mVp;
    @BindView(R.id.back_success)
    ImageView mBack;
    private VpAdapter_Success vpAdapter_success;
    private RvAdapter_ExchangeSuccess adapter;
    /**
     * Starts as "" but initView replaces it with the intent extra, which is null when the caller
     * sends no "grade".
     */
    private String grade = "";

    /**
     * Passed to both adapters by reference, so onResponse fills it in place instead of replacing
     * it.
     */
    private ArrayList<Bean_ProductList.DataBean.ProductBean> list = new ArrayList<>();
    /**
     * Holds the products whose flag is "0" during one response before they are copied into list.
     */
    private ArrayList<Bean_ProductList.DataBean.ProductBean> list_book = new ArrayList<>();

    @Override
    protected void initData() {
        // Request id 1 is the only id onResponse handles; the grade passed is whatever initView
        // read from the intent.
        presenter.getData(1, 101, grade);
    }

    @Override
    protected void initView() {
        grade = getIntent().getStringExtra("grade");
        adapter = new RvAdapter_ExchangeSuccess(this, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_ExchangeSuccess.OnclickListener() {
            @Override
            public void itemclick(int position) {

            }
        });
        // Also given the grade, read from the intent just above.
        vpAdapter_success = new VpAdapter_Success(this, list, grade);
        // A margin of 10 px between pages, up to three pages kept alive on each side of the
        // current one, and reverse drawing order for the scaling transformer.
        mVp.setPageMargin(10);
        mVp.setOffscreenPageLimit(3);
        mVp.setPageTransformer(true, new ScalePageTransformer(true));
        mVp.setAdapter(vpAdapter_success);
        fullScreen(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_success;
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
        // Errors while connected are not reported to the user.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int id, Object[] args) {
        if (id == 1) {
            // The presenter must deliver a Bean_ProductList as the first argument for id 1, or
            // this cast throws.
            Bean_ProductList bean = (Bean_ProductList) args[0];
            if (bean.getCode() == 0) {
                // Both lists are emptied before refilling, so a repeated response replaces the
                // pages rather than appending to them.
                list_book.clear();
                list.clear();
                if (bean.getData() != null) {
                    if (bean.getData().getProduct() != null) {
                        for (int i = 0; i < bean.getData().getProduct().size(); i++) {
                            // Only flag "0" is kept; flag "1" and any other value are skipped.
                            // Example: flags "0", "1", "0" leave two products in list.
                            if (bean.getData().getProduct().get(i).getCurriculumFlag().equals("0")) {
                                list_book.add(bean.getData().getProduct().get(i));
                            } else if (bean.getData().getProduct().get(i).getCurriculumFlag().equals("1")) {
                                //        课程
                            }
                        }
                        list.addAll(list_book);
                    }
                }
                // Called even when data or product is null, in which case the pager is refreshed
                // with an empty list.
                vpAdapter_success.notifyDataSetChanged();
                // With two or more pages the pager starts on the second (index 1); with one page
                // it stays on the first.
                if (list.size() > 1) {
                    mVp.setCurrentItem(1);
                }
            } else {
                // A non-zero code leaves the lists unchanged and shows the server's message.
                showToast(bean.getMsg());
            }
        }
    }

    @OnClick({R.id.btn_exchange_success, R.id.back_success})
    public void onClick(View view) {
        // A click judged too soon after the previous one by ClickUtil is dropped before the switch
        // runs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_exchange_success:
                finish();
                break;
            case R.id.back_success:
                finish();
                break;
        }
    }
}
