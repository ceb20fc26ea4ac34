/*
 * Lists the textbooks of one chapter and opens a download screen for the tapped one. initView
 * reads the grade, subject, title, introduction and chapterId from the starting intent, shows the
 * title and asks the presenter for request 1 with grade and subject. onResponse handles flag 1 by
 * keeping only the returned groups whose spaceId equals chapterId and refreshing the list. A
 * tapped row's fields are passed to TextDownActivity as string extras.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_TextDetail;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceText;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_Text;

import java.util.ArrayList;
import java.util.List;

public class TextDetailActivity extends BaseMvpActivity<CommonPresenter, Model_Text> implements ICommonView {
    @BindView(R.id.back_textdetail)
    ImageView mBack;
    @BindView(R.id.title_textdetail)
    TextView mTitle;
    @BindView(R.id.rv_textdetail)
    RecyclerView mRv;

    private RvAdapter_TextDetail adapter;
    /**
     * Handed to the adapter's constructor, so it is cleared and refilled in place, never
     * reassigned; onResponse and the click handler both index into it.
     */
    List<Bean_ShowSpaceText.DataBean.MapBean.ListBean> list = new ArrayList<Bean_ShowSpaceText.DataBean.MapBean.ListBean>();
    /**
     * Stays 0 when the intent carries no chapterId, and then only groups whose spaceId is 0 are
     * shown.
     */
    private int chapterId = 0;
    private String introduce = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String grade = intent.getStringExtra("grade");
        String subject = intent.getStringExtra("subject");
        String name = intent.getStringExtra("name");
        introduce = intent.getStringExtra("introduce");
        chapterId = intent.getIntExtra("chapterId", 0);
        mTitle.setText(name);

        // The first argument, 1, is the flag that onResponse switches on to recognise this answer.
        presenter.getData(1, 101, grade, subject);

        adapter = new RvAdapter_TextDetail(this, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

        adapter.setOnclickListener(new RvAdapter_TextDetail.OnclickListener() {
            @Override
            public void itemclick(int position) {
                Intent intent = new Intent(TextDetailActivity.this, TextDownActivity.class);
                intent.putExtra("name", list.get(position).getTextName());
                // Count and id are ints turned into strings with "" + because TextDownActivity
                // reads every extra with getStringExtra, which returns null for an int extra.
                intent.putExtra("count", "" + list.get(position).getDowload());
                intent.putExtra("resource", list.get(position).getTextResource());
                intent.putExtra("introduce", introduce);
                intent.putExtra("id", "" + list.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected Model_Text getModel() {
        return new Model_Text();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onResponse(int flag, Object[] object) {
        switch (flag) {
            case 1:
                Bean_ShowSpaceText bean_showSpaceText = (Bean_ShowSpaceText) object[0];
                // A nonzero code shows the server message and leaves the current rows as they are.
                if (bean_showSpaceText.getCode() == 0) {
                    // Cleared before filtering so a repeated response replaces the rows instead of
                    // appending to them.
                    list.clear();
                    if (bean_showSpaceText.getData() != null && bean_showSpaceText.getData().getMap() != null && bean_showSpaceText.getData().getMap().size() > 0) {
                        List<Bean_ShowSpaceText.DataBean.MapBean> map = bean_showSpaceText.getData().getMap();
                        for (int i = 0; i < map.size(); i++) {
                            // Every matching group is appended: with groups whose spaceIds are 3,
                            // 5 and 3 and chapterId 3, the first group's items are followed by the
                            // third's.
                            if (map.get(i).getSpaceId() == chapterId) {//显示指定章节的教材
                                if (map.get(i).getList() != null) {
                                    list.addAll(map.get(i).getList());
                                }
                            }
                        }
                    }
                    // Called even when nothing matched, so an empty result clears rows shown
                    // earlier.
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean_showSpaceText.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @OnClick({R.id.back_textdetail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_textdetail:
                finish();
                break;
        }
    }
}
