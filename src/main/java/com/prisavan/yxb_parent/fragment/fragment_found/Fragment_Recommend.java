/*
 * Shows a list of recommended articles in a RecyclerView, filtered by two pieces of state: type
 * ("0" or "1") and category (one of two fixed strings). Both are passed to the presenter on every
 * request. Clicking one of the two toggle rows or one of the two category tabs updates its piece
 * of state, restyles the selected and unselected views, and asks for the data again. onResponse
 * fills the list the adapter was built on and refreshes the adapter. Tapping an item opens the
 * article detail screen with that record's fields, or the login screen when getLogin() is not
 * "true".
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Recommend;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ArticleQueryArticle2;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Recommend;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Recommend extends BaseFragment<CommonPresenter,
        Model_Recommend> implements ICommonView {
    @BindView(R.id.lr1_recommend)
    LinearLayout mLr1;
    @BindView(R.id.lr2_recommend)
    LinearLayout mLr2;
    @BindView(R.id.type1_recommend)
    TextView mType1;
    @BindView(R.id.type2_recommend)
    TextView mType2;
    @BindView(R.id.rv_recommend)
    RecyclerView mRv;
    private RvAdapter_Recommend adapter;
    @BindView(R.id.ivbg_f_recommend)
    ImageView mIv;
    @BindView(R.id.tv1_f_recommend)
    TextView mTv1;
    @BindView(R.id.tv2_f_recommend)
    TextView mTv2;
    /**
     * Starts as "0", the value the lr1 branch sets, and category starts as the value the type1
     * branch sets, so the first request made by initData uses those two choices.
     */
    private String type = "0";
    private String category = "小学";
    /**
     * The same list object is handed to the adapter in initView and is only ever cleared and
     * appended to, never reassigned. Item positions from the adapter are used directly as indexes
     * into it.
     */
    List<Bean_ArticleQueryArticle2.DataBean.PageBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected int getLayouId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected Model_Recommend getModel() {
        return new Model_Recommend();
    }

    @Override
    protected void initView() {
        adapter = new RvAdapter_Recommend(getContext(), list);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_Recommend.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // The tapped position is read from list, so it must still match the adapter's
                // rows. A refresh between drawing and tapping would point at a different record.
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("type", "aiticle");
                    intent.putExtra("url", list.get(position).getArticleUrl());
                    intent.putExtra("title",list.get(position).getTitle());
                    // The numeric id is turned into a String by concatenation, so the detail
                    // screen receives it as a String extra rather than a number.
                    intent.putExtra("id", list.get(position).getId() + "");
                    intent.putExtra("introduce", list.get(position).getArticleIntroduce());
                    intent.putExtra("pic", list.get(position).getArticlePic());
                    startActivity(intent);
                }else {
                    // Before the login screen opens, the stored "isLogin" flag is explicitly set
                    // to "false".
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getData(1, 101, category, type);
    }

    @OnClick({R.id.lr1_recommend, R.id.lr2_recommend, R.id.type1_recommend, R.id.type2_recommend})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each toggle branch changes only type and leaves category as it was. The effective
            // filter is always the latest value of each of the two fields.
            case R.id.lr1_recommend:
                type = "0";
                mTv1.setTextColor(getResources().getColor(R.color.c_white));
                mTv2.setTextColor(getResources().getColor(R.color.c_grey_recommend));
                Glide.with(this).load(R.drawable.ivbg_xiaonei).into(mIv);
                presenter.getData(1, 101, category, type);
                break;
            case R.id.lr2_recommend:
                type = "1";
                mTv1.setTextColor(getResources().getColor(R.color.c_grey_recommend));
                mTv2.setTextColor(getResources().getColor(R.color.c_white));
                Glide.with(this).load(R.drawable.ivbg_xiaowai).into(mIv);
                presenter.getData(1, 101, category, type);
                break;
            // The category tabs change only category and keep the current type. They swap both the
            // text color and the background drawable between the two tabs.
            case R.id.type1_recommend:
                category = "小学";
                mType1.setTextColor(getResources().getColor(R.color.c_white));
                mType2.setTextColor(getResources().getColor(R.color.c_grey_recommend));
                mType1.setBackground(getResources().getDrawable(R.drawable.bg_green2_recommend));
                mType2.setBackground(getResources().getDrawable(R.drawable.bg_grey2_recommend));
                presenter.getData(1, 101, category, type);
                break;
            case R.id.type2_recommend:
                category = "中学";
                mType1.setTextColor(getResources().getColor(R.color.c_grey_recommend));
                mType2.setTextColor(getResources().getColor(R.color.c_white));
                mType1.setBackground(getResources().getDrawable(R.drawable.bg_grey2_recommend));
                mType2.setBackground(getResources().getDrawable(R.drawable.bg_green2_recommend));
                presenter.getData(1, 101, category, type);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int method, Object[] params) {
        switch (method) {
            case 1:
                Bean_ArticleQueryArticle2 bean_articleQueryArticle1 = (Bean_ArticleQueryArticle2) params[0];
                // Only code 0 touches the list. Any other code shows the server message and leaves
                // the current rows as they are.
                if (bean_articleQueryArticle1.getCode() == 0) {
                    // 103 appends the next page; anything else replaces the list
                    if ((int) params[1] != 103) {
                        list.clear();
                    }
                    // The null and empty checks come after the clear. A replacing response with no
                    // records therefore leaves the list empty instead of showing stale rows.
                    if (bean_articleQueryArticle1.getData() != null) {
                        if (bean_articleQueryArticle1.getData().getPage() != null) {
                            if (bean_articleQueryArticle1.getData().getPage().getRecords() != null
                                    && bean_articleQueryArticle1.getData().getPage().getRecords().size() > 0) {
                                List<Bean_ArticleQueryArticle2.DataBean.PageBean.RecordsBean> data =
                                        bean_articleQueryArticle1.getData().getPage().getRecords();
                                list.addAll(data);
                            }
                        }
                    }
                    // Called even when nothing was added, so a cleared list also empties the view.
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean_articleQueryArticle1.getMsg());
                }
                break;
        }
    }
}
