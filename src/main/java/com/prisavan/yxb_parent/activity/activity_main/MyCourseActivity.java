/*
 * Shows the user's course list in a RecyclerView, with an empty-state layout when there are no
 * courses. initData asks the presenter for the list, and the result comes back through onResponse.
 * onResponse fills the shared list_course and refreshes adapter_course, so it depends on initView
 * having already created that adapter. Tapping a row opens VedioActivity with that course's fields
 * as extras. The exchange link opens ExchangeCodeActivity.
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
import com.prisavan.yxb_parent.activity.activity_discover.VedioActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_MyCourse;
import com.prisavan.yxb_parent.bean.bean_main.Bean_MyBookList;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_MyCourse;

import java.util.ArrayList;
import java.util.List;

// 我的课程
public class MyCourseActivity extends BaseMvpActivity<CommonPresenter, Model_MyCourse> implements ICommonView {

    @BindView(R.id.back_mycourse)
    ImageView mBack;
    @BindView(R.id.rv_mycourse)
    RecyclerView mRv;
    @BindView(R.id.rl_none_mycourse)
    RelativeLayout mRlNone;
    @BindView(R.id.to_exchange_mycourse)
    TextView mToExchange;


    /**
     * Rows shown by adapter_course. onResponse clears and refills this same instance rather than
     * reassigning it, and the item click handler reads it by position, so both stay in step with
     * what the adapter was built with.
     */
    ArrayList<Bean_MyBookList.DataBean.MyBookListBean> list_course = new ArrayList<>();
    private RvAdapter_MyCourse adapter_course;

    @Override
    protected void initView() {
        adapter_course = new RvAdapter_MyCourse(MyCourseActivity.this, list_course);
        mRv.setFocusable(false);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter_course);
        // 点击跳转到课程视频界面
        adapter_course.setOnclickListener(new RvAdapter_MyCourse.OnclickListener() {
            @Override
            public void itemclick(int position) {
                Intent intent = new Intent(MyCourseActivity.this, VedioActivity.class);
                // Appending "" makes this a String extra whatever type getTreeId returns, so the
                // receiving screen must read it as a string.
                intent.putExtra("treeId", list_course.get(position).getTreeId() + "");
                intent.putExtra("courseName", list_course.get(position).getKnowledgeName());
                intent.putExtra("courseImage", list_course.get(position).getImage());
                intent.putExtra("courseGrade", list_course.get(position).getGrade());
                intent.putExtra("courseSemester", list_course.get(position).getSemester());
                startActivity(intent);
            }
        });

    }

    /**
     * Failures are ignored here, so the list and the empty layout stay as they were, and no
     * message is shown.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void initData() {
        // The first argument is the request flag that onResponse switches on, and case 1 there
        // handles this course list.
        presenter.getData(1, 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycourse;
    }


    @OnClick({R.id.back_mycourse, R.id.to_exchange_mycourse})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_mycourse:
                finish();
                break;
            case R.id.to_exchange_mycourse:
                startActivity(new Intent(this, ExchangeCodeActivity.class));
                break;
            default:
        }
    }


    @Override
    protected Model_MyCourse getModel() {
        return new Model_MyCourse();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * A code of 0 is treated as success; any other code only shows the server message and leaves
     * the screen unchanged.
     */
    @Override
    public void onResponse(int requestFlag, Object[] args) {
        switch (requestFlag) {
            case 1:// 读取我的课程列表
                Bean_MyBookList list = (Bean_MyBookList) args[0];
                if (list.getCode() == 0) {

                    // The empty layout is shown first and swapped for the list only when at least
                    // one course arrives. For example, a null or zero-length list stays on
                    // rl_none_mycourse, while three courses show the list with three rows.
                    list_course.clear();
                    mRlNone.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);

                    if (list.getData() != null && list.getData().getMyBookList() != null) {
                        if (list.getData() != null && list.getData().getMyBookList() != null && list.getData().getMyBookList().size() > 0) {
                            mRlNone.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                            List<Bean_MyBookList.DataBean.MyBookListBean> myBookList = list.getData().getMyBookList();
                            list_course.addAll(myBookList);
                        }
                    }
                    // Notifying even when nothing was added makes rows from an earlier load
                    // disappear after the clear above.
                    adapter_course.notifyDataSetChanged();
                } else {
                    showToast(list.getMsg());
                }
                break;

            default:
                break;
        }
    }
}
