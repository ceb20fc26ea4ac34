/*
 * Lets the user pick a class grade theme to redeem with a code and then go on to the book list for
 * that grade. It takes the grade list, the code and a channel id from the starting intent, and
 * shows the grades in a two-column grid. It preselects the first grade. It asks the server for
 * grades already redeemed, and the reply decides whether the first grade can still be redeemed and
 * which views are visible. Tapping a grid item changes the stored grade unless that grade is
 * already redeemed.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_mine.RvAdapter_ExchangeGrade;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_AllreadyGrades;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Grades;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.CloseActivityClass;
import com.prisavan.yxb_parent.model.model_mine.Model_ExchangeGrade;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换主题
 */
public class ExchangeGradeActivity extends BaseMvpActivity<CommonPresenter, Model_ExchangeGrade> implements ICommonView {
    @BindView(R.id.back_exchange_grade)
    ImageView mBack;
    @BindView(R.id.rv_exchange_grade)
    RecyclerView mRv;
    @BindView(R.id.btn_exchange_grade)
    ImageView mBtn;
    private RvAdapter_ExchangeGrade adapter;
    /**
     * Grades received through the intent; positions reported by the adapter's item clicks index
     * into this list.
     */
    ArrayList<Bean_Grades> list = new ArrayList<>();
    /**
     * Ids of grades already redeemed. It starts empty and is replaced by the server list in
     * onResponse only when that list is non-empty.
     */
    List<String> alreadeList = new ArrayList<>();
    @BindView(R.id.theme_exchange_grade)
    TextView mTheme;
    @BindView(R.id.already_exchange_grade)
    TextView mAlready;
    int mPosition = 10;
    private boolean isAlready = false;//是否为以兑换的班级主题
    /**
     * Id and name of the chosen grade, both sent on to the book list screen. They default to the
     * first grade in initView and change when a grid tap picks a grade that is not redeemed.
     */
    private String gradeId = "";
    @BindView(R.id.lr_verify_exchange_grade)
    LinearLayout mLrVerify;
    @BindView(R.id.verify_exchange_grade)
    TextView mVerify;
    @BindView(R.id.rl_record_exchange_grade)
    RelativeLayout mRlRecord;
    private String code = "";//兑换码
    /**
     * Set to false only when the first grade's id appears among the redeemed ids, and never set
     * back to true.
     */
    private boolean isExchange = true;//是否兑换班级主题
    private String grades ;
    private String channelId;
    /**
     * Set only by tapping mTheme. A grid selection alone does not set it, so until then the
     * exchange button shows the verify layout instead of leaving.
     */
    private boolean isChoose = false;//是否选择主题
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_grade;
    }

    @Override
    protected Model_ExchangeGrade getModel() {
        return new Model_ExchangeGrade();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initData() {
        // Request code 1 is answered in onResponse case 1 with the redeemed grades, and the
        // redemption code field is sent with it.
        presenter.getData(1, 101,code);
    }

    @Override
    protected void initView() {
        CloseActivityClass.activityList.add(this);
        //获取兑换班级主题
        Intent intent = getIntent();
        // The intent must carry a "list" extra, because addAll below throws NullPointerException
        // if it is absent.
        ArrayList<Bean_Grades> serializableExtra = (ArrayList<Bean_Grades>) intent.getSerializableExtra("list");
        list.clear();
        list.addAll(serializableExtra);
        code = intent.getStringExtra("code");
        channelId = intent.getStringExtra("channelId");
        adapter = new RvAdapter_ExchangeGrade(this, list, mPosition, alreadeList);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.setAdapter(adapter);
        //是否是已经兑换的班级主题
        adapter.setOnclickListener(new RvAdapter_ExchangeGrade.OnclickListener() {
            @Override
            public void itemclick(int position) {
                //判断改班级主题是否为以兑换的班级主题
                if(alreadeList==null||list==null){
                    return;
                }
                isAlready = false;//该班级是否为以兑换的班级
                // Scans every redeemed id without stopping early and skips blank ids. For example,
                // with redeemed ids [g1], a tap on g1 shows the toast and a tap on g2 selects g2.
                for (int i = 0; i < alreadeList.size(); i++) {
                    if (!TextUtils.isEmpty(alreadeList.get(i))) {
                        if (alreadeList.get(i).equals(list.get(position).getGradeId())) {
                            isAlready = true;
                        }
                    }
                }
                if (isAlready) {
                    showToast("该主题已兑换，不可重复兑换");
                } else {
                    // Only a grade that is not redeemed moves the adapter's highlight and replaces
                    // the stored id and name.
                    adapter.setData(position);
                    gradeId = list.get(position).getGradeId();
                    grades = list.get(position).getGrades();
                }
            }
        });

        // Preselects the first grade. Its name fills both labels, and its id and name become the
        // defaults the exchange button sends.
        if (list != null && list.size() > 0) {
            mTheme.setText(list.get(0).getGrades());
            mAlready.setText(list.get(0).getGrades());
            gradeId = serializableExtra.get(0).getGradeId();
            grades = serializableExtra.get(0).getGrades();
        }

    }


    @Override
    public void onError(Throwable e) {
        // Only a lost connection is reported; any other error produces no message.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int requestcode, Object[] objects) {
        switch (requestcode) {
            case 1:
                // This local name shadows the grades field, which this method never changes.
                Bean_AllreadyGrades grades = (Bean_AllreadyGrades) objects[0];
                if (grades.getCode() == 0) {
                    //是否有兑换的班级主题
                    if (grades.getData() != null) {
                        if (grades.getData().getGrade() != null) {
                            if (grades.getData().getGrade().size() > 0) {
                                // The adapter gets the same list so it can mark redeemed grades in
                                // the grid.
                                alreadeList = grades.getData().getGrade();
                                adapter.setAlreadyGrade(alreadeList);//已兑换班级主题数组传入adapter
                                //判断已兑换班级主题名称
                                if (list != null) {
                                    if (list.size() > 0) {
                                        // Only the first grade, the one shown in the labels,
                                        // decides isExchange.
                                        for (int i = 0; i < alreadeList.size(); i++) {
                                            if (alreadeList.get(i).equals(list.get(0).getGradeId())) {
                                                isExchange = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //兑换控件显示状况
                    if (isExchange) {
                        mAlready.setVisibility(View.GONE);
                        mTheme.setVisibility(View.VISIBLE);
                        mBtn.setVisibility(View.VISIBLE);
                        mRlRecord.setVisibility(View.INVISIBLE);
                    } else {
                        mAlready.setVisibility(View.VISIBLE);
                        mTheme.setVisibility(View.GONE);
                        mBtn.setVisibility(View.INVISIBLE);
                        mRlRecord.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(grades.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_exchange_grade,
            R.id.btn_exchange_grade,
            R.id.theme_exchange_grade,
            R.id.already_exchange_grade,
            R.id.verify_exchange_grade,
            R.id.rl_record_exchange_grade})
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_exchange_grade:
                finish();
                break;
            case R.id.btn_exchange_grade:
                // Leaving for the book list requires mTheme to have been tapped; otherwise the
                // verify layout is shown as a prompt. The extras carry whichever grade is stored
                // now, either the default or the last valid grid pick.
                if (isChoose){
                    Intent intent = new Intent(this, ExchangeBookListActivity.class);
                    intent.putExtra("grades",grades);
                    intent.putExtra("grade",gradeId);
                    intent.putExtra("code",code);
                    intent.putExtra("channelId",channelId);
                    startActivity(intent);
                }else {
                    mLrVerify.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.theme_exchange_grade:
                // Marks the theme as chosen, hides the prompt and highlights the label with white
                // text on a green background.
                isChoose = true;
                mLrVerify.setVisibility(View.INVISIBLE);
                mTheme.setTextColor(getResources().getColor(R.color.c_white));
                mTheme.setBackground(getResources().getDrawable(R.drawable.bg_green4));
                break;
            case R.id.already_exchange_grade:
                showToast("该主题已兑换，不可重复兑换");
                break;
            case R.id.rl_record_exchange_grade:
                Intent intent = new Intent(ExchangeGradeActivity.this,ExchangeRecordActivity.class);
                startActivity(intent);
                break;
        }
    }
}
