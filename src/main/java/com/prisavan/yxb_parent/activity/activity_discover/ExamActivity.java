package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Article3;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_ExamTab;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryExamTree;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Exam;

import java.util.ArrayList;

/**
 * 中考作文：考试分类标签和作文列表，点击作文打开 ReadExamActivity
 */
public class ExamActivity extends BaseMvpActivity<CommonPresenter, Model_Exam> implements ICommonView {

    @BindView(R.id.back_exam)
    ImageView mBack;
    @BindView(R.id.rv_tav_exam)
    RecyclerView mRvTab;
    @BindView(R.id.rv_article_exam)
    RecyclerView mRv;

    private ArrayList<String> list_tab = new ArrayList<>();
    private ArrayList<Bean_QueryExamTree.DataBean.PageBean.RecordsBean> list = new ArrayList<>();
    private RvAdapter_Article3 adapter_article3;
    private int mPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void initData() {
        // The tab text is the label sent with request 1.
        presenter.getData(1, 101, list_tab.get(mPosition));
    }

    @Override
    protected void initView() {
        list_tab.add("试题汇总");
        list_tab.add("青春成长");
        list_tab.add("理想奋斗");
        list_tab.add("求知求索");
        list_tab.add("真情感恩");
        list_tab.add("修养感悟");
        list_tab.add("文化传承");
        list_tab.add("小作文");

        final RvAdapter_ExamTab adapter_examTab = new RvAdapter_ExamTab(this, list_tab, mPosition);
        mRvTab.setLayoutManager(new GridLayoutManager(this, 3));
        mRvTab.setAdapter(adapter_examTab);
        adapter_examTab.setOnclickListener(new RvAdapter_ExamTab.OnclickListener() {
            @Override
            public void itemclick(int position) {
                mPosition = position;
                adapter_examTab.setData(position);
                presenter.getData(1, 101, list_tab.get(position));
            }
        });

        adapter_article3 = new RvAdapter_Article3(this, list);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.setAdapter(adapter_article3);
        adapter_article3.setOnclickListener(new RvAdapter_Article3.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(ExamActivity.this, ReadExamActivity.class);
                    intent.putExtra("name", list.get(position).getExamName());
                    intent.putExtra("bookResource", list.get(position).getBookResource());
                    startActivity(intent);
                } else {
                    SharedPrefrenceUtils.saveString(ExamActivity.this, "isLogin", "false");
                    startActivity(new Intent(ExamActivity.this, LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected Model_Exam getModel() {
        return new Model_Exam();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int type, Object[] objects) {
        switch (type) {
            case 1:
                Bean_QueryExamTree tree = (Bean_QueryExamTree) objects[0];
                if (tree.getCode() == 0) {
                    // Cleared first so the previous tab's articles do not stay on screen.
                    list.clear();
                    if (tree.getData() != null && tree.getData().getPage() != null && tree.getData().getPage().getRecords() != null) {
                        list.addAll(tree.getData().getPage().getRecords());
                    }
                    adapter_article3.notifyDataSetChanged();
                } else {
                    showToast(tree.getMsg());
                }
                break;
        }
    }

    @OnClick(R.id.back_exam)
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_exam:
                finish();
                break;
        }
    }
}
