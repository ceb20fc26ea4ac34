/*
 * Shows a three-column grid of eight fixed category names and a two-column grid of exam records
 * for the selected category. The category name is itself the request parameter: initData and each
 * tap on the grid send request type 1 with the list_tab entry at mPosition. onResponse then
 * replaces the record list with the reply. Opening a record needs the login flag to be "true";
 * otherwise the login screen opens.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.MainDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ReadExamActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Article3;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_ExamTab;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryExamTree;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Found3;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Found3 extends BaseFragment<CommonPresenter, Model_Found3> implements ICommonView {
    @BindView(R.id.tab_found3)
    TabLayout mTab;
    @BindView(R.id.iv_found3)
    ImageView mIv;
    @BindView(R.id.rv_tav_found3)
    RecyclerView mRvTab;
    private RvAdapter_Article3 adapter_article3;
    @BindView(R.id.rv_article_found3)
    RecyclerView mRv;
    /**
     * Filled by initView; a position in this list is the selection index shared by the tab adapter
     * and mPosition.
     */
    ArrayList<String> list_tab = new ArrayList<>();
    /**
     * Handed to the record adapter once and refilled in place by onResponse.
     */
    private ArrayList<Bean_QueryExamTree.DataBean.PageBean.RecordsBean> list = new ArrayList<>();

    /**
     * Index into list_tab of the selected category.
     */
    int mPosition = 0;

    @Override
    protected void initData() {
        // Needs initView to have filled list_tab first; on an empty list, get(mPosition) throws
        // IndexOutOfBoundsException.
        presenter.getData(1, 101, list_tab.get(mPosition));
    }

    @Override
    protected void initView() {
        // Cleared first so a repeated initView keeps exactly eight entries and the indexes stay
        // stable.
        list_tab.clear();
        list_tab.add("试题汇总");
        list_tab.add("青春成长");
        list_tab.add("理想奋斗");
        list_tab.add("求知求索");
        list_tab.add("真情感恩");
        list_tab.add("修养感悟");
        list_tab.add("文化传承");
        list_tab.add("小作文");

        RvAdapter_ExamTab adapter_examTab = new RvAdapter_ExamTab(getContext(), list_tab, mPosition);
        mRvTab.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvTab.setAdapter(adapter_examTab);
        adapter_examTab.setOnclickListener(new RvAdapter_ExamTab.OnclickListener() {
            @Override
            public void itemclick(int mPosition) {
                // The parameter shadows the field, hence the qualified assignment; the field must
                // change so later reads of mPosition see the tapped tab.
                Fragment_Found3.this.mPosition = mPosition;
                adapter_examTab.setData(mPosition);
                presenter.getData(1, 101, list_tab.get(Fragment_Found3.this.mPosition));
            }
        });

        adapter_article3 = new RvAdapter_Article3(getContext(), list);
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRv.setAdapter(adapter_article3);
        adapter_article3.setOnclickListener(new RvAdapter_Article3.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // The result of getLogin is compared with "true"; any other value sends the user
                // to the login screen with the flag reset to "false".
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), ReadExamActivity.class);
                    // Passes the record's exam name and book resource to the reading screen.
                    intent.putExtra("name", list.get(position).getExamName());
                    intent.putExtra("bookResource", list.get(position).getBookResource());
                    startActivity(intent);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
    }

    /**
     * Builds a tab view showing the category name at index i; for index 0 it also shows xian,
     * applies the selected style and requests that category's records.
     */
    private View getTabView(int i) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tv_tab, null);
        TextView tv = view.findViewById(R.id.tv_tv_tab);
        ImageView xian = view.findViewById(R.id.xian_tab);
        tv.setText(list_tab.get(i));
        if (i == 0) {
            xian.setVisibility(View.VISIBLE);
            tv.setTextAppearance(getContext(), R.style.tab_select_style);
            presenter.getData(1, 101, list_tab.get(i));
        }
        return view;
    }

    @Override
    protected Model_Found3 getModel() {
        return new Model_Found3();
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
        // Only request type 1 is handled. A non-zero code keeps the previous records and shows the
        // message, while a code-0 reply without records empties the list.
        switch (requestType) {
            case 1:
                Bean_QueryExamTree tree = (Bean_QueryExamTree) o[0];
                if (tree.getCode() == 0) {
                    list.clear();
                    if (tree.getData() != null && tree.getData().getPage() != null && tree.getData().getPage().getRecords() != null && tree.getData().getPage().getRecords().size() > 0) {
                        List<Bean_QueryExamTree.DataBean.PageBean.RecordsBean> records = tree.getData().getPage().getRecords();
                        list.addAll(records);
                    }
                    adapter_article3.notifyDataSetChanged();
                } else {
                    showToast(tree.getMsg());
                }
                break;
        }
    }

    @OnClick(R.id.iv_found3)
    public void onClick(View view) {
        // Returns early on taps that ClickUtil flags as coming too soon after a previous one.
        if (ClickUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_found3:
                Intent intent = new Intent(getContext(), MainDetailActivity.class);
                // The banner image opens the detail screen with type "zkzw".
                intent.putExtra("type", "zkzw");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_found3;
    }
}
