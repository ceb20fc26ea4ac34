/*
 * Shows a four-column tab grid of categories and a two-column staggered grid of products, both
 * filled from presenter responses. Loading starts with request type 1 for the tab list. When a
 * non-empty tab list arrives, the first tab is selected and its products are requested as type 2.
 * Tapping a tab sends another type 2 request with that tab's remark. The four grade labels restyle
 * themselves through chooseRecomemend and re-request the tab list with their grade number, which
 * again chains the first tab's products. A product tap needs a stored login flag of "true" and an
 * open status before the theme screen starts.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.MainDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ThemeActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Theme;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Type_Found1;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_DicListKLDSB;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryProductList;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Found2;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Found2 extends BaseFragment<CommonPresenter, Model_Found2> implements ICommonView {
    @BindView(R.id.iv_found2)
    ImageView mIv;
    @BindView(R.id.grade3_found2)
    TextView mGrade3;
    @BindView(R.id.grade4_found2)
    TextView mGrade4;
    @BindView(R.id.grade5_found2)
    TextView mGrade5;
    @BindView(R.id.grade6_found2)
    TextView mGrade6;
    @BindView(R.id.rv_found2)
    RecyclerView mRv;
    @BindView(R.id.rv_type_found1)
    RecyclerView mRvType;
    private RvAdapter_Theme adapter_theme;

    /**
     * list_theme and list_type are handed to their adapters once; responses clear and refill them
     * in place rather than replacing them, so each adapter keeps reading the same list.
     */
    private List<Bean_QueryProductList.DataBean.ProductsListBean> list_theme = new ArrayList<>();
    private List<Bean_DicListKLDSB.DataBean.ListBean> list_type = new ArrayList<>();
    /**
     * Taken from the hosting MainActivity in initView; product taps post a message through it.
     */
    private Handler handler;
    private RvAdapter_Type_Found1 adapter_type_found1;
    /**
     * The four grade labels in display order, so indexes 0..3 in chooseRecomemend match grades
     * 3..6.
     */
    private ArrayList<TextView> tvList = new ArrayList<>();
    /**
     * Index in tvList of the currently highlighted grade label; starts at 0, the grade-3 label.
     */
    private int lasti = 0;

    /**
     * Initial selected position given to the tab adapter.
     */
    private int mPositionType = 0;

    @Override
    protected void initData() {
        // Request type 1 loads the tab list; onResponse case 1 then chains the first tab's product
        // request.
        presenter.getData(1, 101, "KLDSB");
    }

    @Override
    protected void initView() {
        // Cleared first so a repeated initView does not append the labels twice and shift the
        // indexes chooseRecomemend relies on.
        tvList.clear();
        tvList.add(mGrade3);
        tvList.add(mGrade4);
        tvList.add(mGrade5);
        tvList.add(mGrade6);
        // Casts the host, so this fragment must be attached to a MainActivity or a
        // ClassCastException is thrown.
        handler = ((MainActivity) getActivity()).handler;
        adapter_theme = new RvAdapter_Theme(getContext(), list_theme);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRv.setFocusable(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter_theme);
        adapter_theme.setOnclickListener(new RvAdapter_Theme.OnclickListener() {
            @Override
            public void itemclick(int i) {
                // Returns early on taps that ClickUtil flags as coming too soon after a previous
                // one.
                if (ClickUtil.isFastClick())
                    return;
                // The login flag is stored as a string; anything but exactly "true", including the
                // default "false" when unset, leads to the login screen.
                String isLogin = SharedPrefrenceUtils.getString(getContext(), "isLogin", "false");
                if (isLogin.equals("true")) {
                    // Only products whose STATUS is "1" open; any other status shows a
                    // not-yet-open toast.
                    if (list_theme.get(i).getSTATUS().equals("1")) {
                        Intent intent = new Intent(getContext(), ThemeActivity.class);
                        // productId is turned into a String by appending an empty string, so the
                        // extra is stored as a string.
                        intent.putExtra("productId", list_theme.get(i).getProductId() + "");
                        intent.putExtra("grade", list_theme.get(i).getGrade());
                        intent.putExtra("productIntroduce", list_theme.get(i).getProductIntroduce());
                        intent.putExtra("imgBackground", list_theme.get(i).getImgBackground());
                        intent.putExtra("type", list_theme.get(i).getType());
                        // Started with request code 1001 so a result can come back to this
                        // fragment.
                        startActivityForResult(intent, 1001);
                        // After starting the theme screen, posts a message whose bundle holds type
                        // "unbind" to the host's handler.
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "unbind");
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } else {
                        showLongToast("暂未开放，敬请期待!");
                    }
                } else {
                    // Rewrites the flag as "false" before opening the login screen, so any other
                    // stored value is normalised.
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        adapter_type_found1 = new RvAdapter_Type_Found1(getContext(), list_type, mPositionType);
        mRvType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvType.setAdapter(adapter_type_found1);
        adapter_type_found1.setOnclickListener(new RvAdapter_Type_Found1.OnclickListener() {
            @Override
            public void itemclick(int mPosition) {
                // Moves the adapter's selection to the tapped tab before its products are
                // requested.
                adapter_type_found1.setData(mPosition);
                String type = list_type.get(mPosition).getDicRemark();
                if (type.equals("")) {
                    type = "";
                }
                // Type 2 replaces list_theme with the products for this tab's remark.
                presenter.getData(2, 101, type);
            }
        });
    }

    @Override
    protected Model_Found2 getModel() {
        return new Model_Found2();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int requestType, Object[] o) {
        // requestType is the first argument given to presenter.getData: 1 is the tab list, 2 the
        // product list; any other value is ignored.
        switch (requestType) {
            case 1:
                Bean_DicListKLDSB bean_DicListKLDSB = (Bean_DicListKLDSB) o[0];
                if (bean_DicListKLDSB.getCode() == 0) {
                    // Cleared even when the reply has no items, so a code-0 reply with null data
                    // or an empty list empties the tab grid.
                    list_type.clear();
                    if (bean_DicListKLDSB.getData() != null && bean_DicListKLDSB.getData().getList() != null && bean_DicListKLDSB.getData().getList().size() > 0) {
                        List<Bean_DicListKLDSB.DataBean.ListBean> list = bean_DicListKLDSB.getData().getList();
                        // The first tab's products are requested as soon as tabs arrive, matching
                        // the adapter's position, which is reset to 0 here.
                        adapter_type_found1.setData(0);
                        presenter.getData(2, 101, list.get(0).getDicRemark());
                        list_type.addAll(list);
                    }
                    // Runs for both filled and empty results so the grid always matches list_type.
                    adapter_type_found1.notifyDataSetChanged();
                } else {
                    // A non-zero code leaves the previous tabs in place and only shows the server
                    // message.
                    showToast(bean_DicListKLDSB.getMsg());
                }
                break;
            case 2:
                Bean_QueryProductList bean_QueryProductList = (Bean_QueryProductList) o[0];
                if (bean_QueryProductList.getCode() == 0) {
                    // Same pattern as the tabs: a code-0 reply with null data or an empty
                    // productsList leaves the product grid empty, while a non-zero code keeps the
                    // old products and shows the message.
                    list_theme.clear();
                    if (bean_QueryProductList.getData() != null && bean_QueryProductList.getData().getProductsList() != null && bean_QueryProductList.getData().getProductsList().size() > 0) {
                        List<Bean_QueryProductList.DataBean.ProductsListBean> productsList = bean_QueryProductList.getData().getProductsList();
                        list_theme.addAll(productsList);
                    }
                    adapter_theme.notifyDataSetChanged();
                } else {
                    showToast(bean_QueryProductList.getMsg());
                }
                break;
        }
    }

    /**
     * Fragment_Found2_ViewBinding forwards clicks on each of these five views here.
     */
    @OnClick({R.id.iv_found2, R.id.grade3_found2, R.id.grade4_found2, R.id.grade5_found2, R.id.grade6_found2})
    public void onClick(View view) {
        if (ClickUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_found2:
                // The banner image opens the detail screen with type "kldsb".
                Intent intent = new Intent(getContext(), MainDetailActivity.class);
                intent.putExtra("type", "kldsb");
                startActivity(intent);
                break;
            case R.id.grade3_found2:
                // Each grade label highlights itself and reloads the tab list with its grade
                // number as the parameter; for example the grade-5 label uses index 2 and "5".
                chooseRecomemend(0);
                presenter.getData(1, 101, "3");
                break;
            case R.id.grade4_found2:
                chooseRecomemend(1);
                presenter.getData(1, 101, "4");
                break;
            case R.id.grade5_found2:
                chooseRecomemend(2);
                presenter.getData(1, 101, "5");
                break;
            case R.id.grade6_found2:
                chooseRecomemend(3);
                presenter.getData(1, 101, "6");
                break;
        }
    }

    /**
     * Sets the chosen label white and the previous one grey; when i equals lasti only the white
     * colour is set, so a repeated tap keeps the label highlighted. Example: lasti 0, tap index 2
     * makes label 2 white and label 0 grey, and lasti becomes 2.
     */
    private void chooseRecomemend(int i) {
        tvList.get(i).setTextColor(getContext().getResources().getColor(R.color.c_white));
        if (i != lasti)
            tvList.get(lasti).setTextColor(getContext().getResources().getColor(R.color.c_grey_kldsb));
        lasti = i;
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_found2;
    }
}
