/*
 * Shows the help list and a row of four category tiles. initData asks the presenter for data under
 * request id 1. onResponse refills the list that the adapter was given in initView, then refreshes
 * the adapter. Tapping a record opens a web page for ids 3 and 4; any other id opens
 * BzzxDetailActivity with that record's text and image urls. Tile clicks go through onClick to
 * chooseType, which uses lastPosition to move the highlight from the old tile to the new one.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.WebActivity;
import com.prisavan.yxb_parent.adapter.adapter_mine.RvAdapter_Bzzx;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QUerySyshelpCneter;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.statusbar.StatusBarCompat;
import com.prisavan.yxb_parent.model.model_mine.Model_Bzzx;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
public class BzzxActivity extends BaseMvpActivity<CommonPresenter, Model_Bzzx> implements ICommonView {
    @BindView(R.id.back_bzzx)
    ImageView mBack;
    @BindView(R.id.opinion_bzzx)
    TextView mOpinion;
    @BindView(R.id.rv_bzzx)
    RecyclerView mRv;
    @BindView(R.id.card_bzzx)
    LinearLayout mLrCard;
    @BindView(R.id.res_bzzx)
    LinearLayout mLrRes;
    @BindView(R.id.other_bzzx)
    LinearLayout mLrOther;
    @BindView(R.id.service_bzzx)
    LinearLayout mLrService;
    /**
     * Index in list_linear of the highlighted tile. It starts at 0, so tile 0 counts as the
     * previous tile until another tile is chosen.
     */
    private int lastPosition;
    private RvAdapter_Bzzx adapter;
    /**
     * The adapter holds this same instance. onResponse clears and refills it in place rather than
     * replacing it, so the adapter sees the new rows.
     */
    private ArrayList<Bean_QUerySyshelpCneter.DataBean.PageBean.RecordsBean> list = new ArrayList<>();
    /**
     * Holds the tiles in a fixed order: card 0, res 1, other 2, service 3. These are the indexes
     * onClick passes to chooseType.
     */
    private ArrayList<LinearLayout> list_linear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bzzx;
    }

    @Override
    protected void initData() {
        // onResponse checks for id 1 to recognise the reply to this request. The second argument
        // goes to the presenter unchanged.
        presenter.getData(1,101);
    }

    @Override
    protected void initView() {
        // Filled in the same order as the chooseType indexes. Reordering these adds would
        // highlight the wrong tile.
        list_linear = new ArrayList<>();
        list_linear.add(mLrCard);
        list_linear.add(mLrRes);
        list_linear.add(mLrOther);
        list_linear.add(mLrService);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c_white));
        // The adapter receives the list reference itself, which is why onResponse mutates the list
        // instead of assigning a new one.
        adapter = new RvAdapter_Bzzx(this, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_Bzzx.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // A record with id 3 opens WebActivity with type "1", and id 4 opens it with type
                // "2". Every other id falls through to the detail screen.
                if (list.get(position).getId() == 3) {
                    Intent intent = new Intent(BzzxActivity.this, WebActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else if (list.get(position).getId() == 4) {
                    Intent intent = new Intent(BzzxActivity.this, WebActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    // The extra keys used here must match the keys BzzxDetailActivity reads in
                    // onCreate. A record with a missing url sends a null extra.
                    Intent intent = new Intent(BzzxActivity.this, BzzxDetailActivity.class);
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("content", list.get(position).getContent());
                    intent.putExtra("image1", list.get(position).getImg_url1());
                    intent.putExtra("image2", list.get(position).getImg_url2());
                    intent.putExtra("image3", list.get(position).getImg_url3());
                    intent.putExtra("image4", list.get(position).getImg_url4());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected Model_Bzzx getModel() {
        return new Model_Bzzx();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onResponse(int id, Object[] objs) {
        // Replies with any id other than 1 are ignored.
        if (id == 1) {
            Bean_QUerySyshelpCneter bean = ((Bean_QUerySyshelpCneter) objs[0]);
            // A code of 0 takes the success path. Any other code only shows the message as a toast
            // and leaves the current rows in place.
            if (bean.getCode() == 0) {
                // The list is cleared before the data checks. A successful reply with no records
                // therefore empties the view instead of keeping stale rows.
                list.clear();
                if (bean.getData() != null && bean.getData().getPage() != null && bean.getData().getPage() != null && bean.getData().getPage().getRecords() != null && bean.getData().getPage().getRecords().size() > 0) {
                    List<Bean_QUerySyshelpCneter.DataBean.PageBean.RecordsBean> list1 = bean.getData().getPage().getRecords();
                    list.addAll(list1);
                }
                // The adapter is refreshed even when the list ended up empty, so an empty result
                // is redrawn as an empty list.
                adapter.notifyDataSetChanged();
            } else {
                showToast(bean.getMsg());
            }
        }
    }

    @OnClick({R.id.back_bzzx, R.id.opinion_bzzx, R.id.card_bzzx, R.id.res_bzzx, R.id.other_bzzx, R.id.service_bzzx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bzzx:
                finish();
                break;
            case R.id.opinion_bzzx:
                startActivity(new Intent(BzzxActivity.this, OpinionActivity.class));
                break;
            case R.id.card_bzzx:
                chooseType(0);
                break;
            case R.id.res_bzzx:
                chooseType(1);
                break;
            case R.id.other_bzzx:
                chooseType(2);
                break;
            case R.id.service_bzzx:
                chooseType(3);
                break;
        }
    }

    private void chooseType(int position) {
        // Example: lastPosition is 0 and chooseType(2) is called. Tile 2 turns yellow, tile 0
        // turns grey, and lastPosition becomes 2. Choosing the same tile again only reapplies
        // yellow.
        list_linear.get(position).setBackground(getResources().getDrawable(R.drawable.bg_yellow4));
        if (position != lastPosition) {
            list_linear.get(lastPosition).setBackground(getResources().getDrawable(R.drawable.bg_grey4));
        }
        lastPosition = position;

    }

    @Override
    public void onError(Throwable e) {

    }
}
