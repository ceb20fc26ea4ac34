/*
 * Lists the user's books as a three-per-row shelf and hands the chosen book back to the activity
 * that started it. initData asks the presenter for request 1. onResponse fills the shared nested
 * list, which the shelf adapter also holds, and toggles between the empty layout and the shelf. A
 * tap on a book in any row puts its tree id, name and image into the result with code 202 and
 * finishes. The header buttons close the screen or open the exchange-code or article screens.
 */
package com.prisavan.yxb_parent.activity.activity_main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_MyBook2;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_MyBookCase2;
import com.prisavan.yxb_parent.bean.bean_main.Bean_MyBookList;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.model.model_main.Model_MyBook;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its model and presenter through the getModel/getPresenter factories below, and receives
 * results through ICommonView's onResponse/onError.
 */
public class MyBookActivity extends BaseMvpActivity<CommonPresenter, Model_MyBook> implements ICommonView {

    @BindView(R.id.back_mybook)
    ImageView mBack;
    @BindView(R.id.to_exchange_mybook)
    TextView mToExchange;
    @BindView(R.id.rv_mybook)
    RecyclerView mRv;
    @BindView(R.id.iv_zbk_mybook)
    ImageView mIv;
    @BindView(R.id.rl_none_mybook)
    RelativeLayout mRlNone;
    @BindView(R.id.bg_mybook)
    ImageView mBg;
    @BindView(R.id.rl_titlebg_my_book)
    RelativeLayout mRlTitleBg;

    @Override
    protected void initData() {
        // The first argument is the request id that onResponse checks for as what == 1; other ids
        // are ignored there.
        presenter.getData(1, 101);
    }

    private RvAdapter_MyBookCase2 rvAdapter_myBookCase;
    /**
     * Each inner list is one shelf row of up to three books. The same instance is given to the
     * adapter, so it is only cleared and refilled, never replaced.
     */
    ArrayList<ArrayList<Bean_MyBookList.DataBean.MyBookListBean>> list = new ArrayList<>();

    @Override
    protected void initView() {
        setBarColor(R.color.c_green);

        rvAdapter_myBookCase = new RvAdapter_MyBookCase2(list, BaseApp.getContext());

        mRv.setLayoutManager(new LinearLayoutManager(BaseApp.getContext()));
        mRv.setFocusable(false);
        mRv.setAdapter(rvAdapter_myBookCase);

        // Registered through a static method on RvAdapter_MyBook2, not on the adapter instance
        // created above, and its indexes are read against this activity's list.
        RvAdapter_MyBook2.setOnclickListener(new RvAdapter_MyBook2.OnclickListener() {
            @Override
            public void itemclick(int position, int childPosition) {
                // The tap is ignored whenever ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) return;

                Intent intent = new Intent();
                // position picks the shelf row and childPosition the book inside it, e.g. (1, 2)
                // is the sixth book overall; the tree id goes out as a String.
                intent.putExtra("treeId", list.get(position).get(childPosition).getTreeId() + "");
                intent.putExtra("bookName", list.get(position).get(childPosition).getKnowledgeName());
                intent.putExtra("bookImage", list.get(position).get(childPosition).getImage());
                // Result code 202 with these three extras is what the calling activity receives
                // when a book is picked.
                setResult(202, intent);
                finish();
            }
        });
    }

    @Override
    protected Model_MyBook getModel() {
        return new Model_MyBook();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Failures show a toast only when no connection is found; any other error leaves the
        // screen as it is.
        if (!NetworkUtils.iConnected(MyBookActivity.this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int what, Object[] object) {
        if (what == 1) {
            Bean_MyBookList bean1 = (Bean_MyBookList) object[0];
            // Only code 0 updates the shelf; any other code shows the server message and keeps the
            // current list.
            if (bean1.getCode() == 0) {
                // The empty-state layout is applied first and then undone only when at least one
                // book arrives, so null data, a null list or an empty list all end on the empty
                // view.
                mRlNone.setVisibility(View.VISIBLE);
                mBg.setVisibility(View.GONE);
                mIv.setVisibility(View.GONE);
                mRlTitleBg.setBackground(getResources().getDrawable(R.color.c_green));
                mRv.setVisibility(View.GONE);
                // Cleared before regrouping so rows from an earlier response do not stay.
                list.clear();
                if (bean1.getData() != null) {
                    if (bean1.getData().getMyBookList() != null) {
                        if (bean1.getData().getMyBookList().size() > 0) {
                            mRlNone.setVisibility(View.GONE);
                            mBg.setVisibility(View.VISIBLE);
                            mIv.setVisibility(View.VISIBLE);
                            mRlTitleBg.setBackground(null);
                            mRv.setVisibility(View.VISIBLE);
                            List<Bean_MyBookList.DataBean.MyBookListBean> myBookList = bean1.getData().getMyBookList();

                            // Group the books into shelf rows of three
                            for (int i = 0; i < myBookList.size(); i++) {
                                // Indexes 0, 3, 6 and so on open a new row and later indexes
                                // append to the last row; 7 books give rows [0,1,2], [3,4,5] and
                                // [6].
                                if (i == 0 || i % 3 == 0) {
                                    ArrayList<Bean_MyBookList.DataBean.MyBookListBean> lists = new ArrayList<>();
                                    lists.add(myBookList.get(i));
                                    list.add(lists);
                                } else if (i % 3 == 1 || i == 1) {
                                    list.get(list.size() - 1).add(myBookList.get(i));
                                } else if (i % 3 == 2 || i == 2) {
                                    list.get(list.size() - 1).add(myBookList.get(i));
                                }
                            }
                        }
                    }
                }
                // Runs on the empty path as well, so a cleared list also redraws the shelf.
                rvAdapter_myBookCase.notifyDataSetChanged();
            } else {
                showToast(bean1.getMsg());
            }
        }
    }

    /**
     * Bound by the generated binder, which wraps each of these three views in a debouncing click
     * listener.
     */
    @OnClick({R.id.back_mybook, R.id.to_exchange_mybook, R.id.iv_zbk_mybook})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back_mybook:
                finish();
                break;
            case R.id.to_exchange_mybook:
                intent = new Intent(MyBookActivity.this, ExchangeCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_zbk_mybook:
                intent = new Intent(MyBookActivity.this, ArticleDetailActivity.class);
                // The article screen gets the fixed type value "skj".
                intent.putExtra("type", "skj");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_book;
    }

}
