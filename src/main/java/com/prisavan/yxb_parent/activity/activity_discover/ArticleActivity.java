/*
 * Shows a paged, pull-to-refresh list of article records and opens a detail screen for a tapped
 * one. initData and onRefresh ask the presenter for page 1 with code 101, and onLoadMore asks for
 * page + 1 with code 103. Results come back through onResponse or onError. onResponse replaces the
 * list for any reply other than 103, or appends for 103 and advances page, then tells the adapter
 * to redraw. The list field is the one handed to the adapter, so a tapped row is read by position
 * straight from it.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Article;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ArticleQueryArticle;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Airticle;

import java.util.ArrayList;
import java.util.List;

public class ArticleActivity extends BaseMvpActivity<CommonPresenter, Model_Airticle> implements ICommonView {

    @BindView(R.id.rv_airticle)
    RecyclerView mRv;
    @BindView(R.id.back_airticle)
    ImageView mBack;
    @BindView(R.id.smartrefresh_airticle)
    SmartRefreshLayout mSmartrefresh;
    private RvAdapter_Article adapter;
    /**
     * Last page number loaded; starts at 1 and goes back to 1 on refresh. Example: after page 1,
     * load-more requests "2", and only a successful reply moves this to 2.
     */
    private int page = 1;

    /**
     * Rows shown by the adapter; onResponse clears and fills it in place, and the item click
     * handler reads it by position.
     */
    ArrayList<Bean_ArticleQueryArticle.DataBean.PageBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected void initData() {
        // The first load shows no loading dialog, unlike refresh and load-more.
        presenter.getData(1, 101, "" + page);
    }

    @Override
    protected void initView() {
        mSmartrefresh.setEnableRefresh(true);//启用刷新
        mSmartrefresh.setEnableLoadMore(true);//启用加载
        mSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page count goes up only once the next page has loaded, so a failed load-more
                // asks for the same page again next time.
                presenter.getData(1, 103, "" + (page + 1));
                loadingDialog.show();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that a later load-more continues from page 2.
                page = 1;
                loadingDialog.show();
                presenter.getData(1, 101, "" + page);
            }
        });

        adapter = new RvAdapter_Article(this, list);
        mRv.setFocusable(false);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_Article.OnclickListener() {
            @Override
            public void itemclick(int pos) {
                Intent intent = new Intent(ArticleActivity.this, ArticleDetailActivity.class);
                intent.putExtra("type", "aiticle");
                // Every extra comes from the row at the tapped position, so pos must index the
                // same list the adapter is drawing.
                intent.putExtra("url", list.get(pos).getArticleUrl());
                intent.putExtra("id", "" + list.get(pos).getId());
                intent.putExtra("introduce", list.get(pos).getArticleIntroduce());
                intent.putExtra("title", list.get(pos).getTitle());
                intent.putExtra("pic", list.get(pos).getArticlePic());
                startActivity(intent);
            }
        });

        setBarColor(R.color.c_green);
    }

    @Override
    protected Model_Airticle getModel() {
        return new Model_Airticle();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable t) {
        // Both finish calls run whichever gesture started the request, so the indicator stops
        // either way. A toast appears only when the device reports no connection; any other
        // failure passes silently.
        loadingDialog.dismiss();
        mSmartrefresh.finishLoadMore();
        mSmartrefresh.finishRefresh();
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int disposeCode, Object[] objects) {
        loadingDialog.dismiss();
        mSmartrefresh.finishLoadMore();
        mSmartrefresh.finishRefresh();
        // Replies with any other dispose code do nothing beyond stopping the indicators above.
        if (disposeCode == 1) {
            Bean_ArticleQueryArticle response = (Bean_ArticleQueryArticle) objects[0];
            if (response.getCode() == 0) {
                // Only a load-more response (103) appends; any other replaces the list
                if ((Integer) objects[1] != 103) {
                    list.clear();
                } else {
                    page++;
                }

                // If any level of the nested data is null, or the records list is empty, nothing
                // is added; after a refresh this leaves the list empty.
                if (response.getData() != null && response.getData().getPage() != null && response.getData().getPage().getRecords() != null && response.getData().getPage().getRecords().size() > 0) {
                    List<Bean_ArticleQueryArticle.DataBean.PageBean.RecordsBean> records = response.getData().getPage().getRecords();
                    list.addAll(records);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A non-zero code shows the server message and leaves the list and page unchanged.
                showToast(response.getMsg());
            }
        }
    }

    @OnClick({R.id.back_airticle})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back_airticle) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_airticle;
    }
}
