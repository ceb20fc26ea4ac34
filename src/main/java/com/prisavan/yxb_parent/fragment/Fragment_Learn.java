/*
 * Drives a learning page that lists three kinds of course items, each in its own collapsible
 * RecyclerView section, filtered by year, month, grade and subject. The fields year, month, grade
 * and subject hold the current filter. The grade picker, the subject tabs, the month popup, the
 * "back to current month" button and onStart all read or change that filter and then call
 * presenter.getData with request code 2. onResponse case 2 refills list1, list2 and list3 and
 * their counters; case 1 sets the welcome line or, on code 202, clears the stored login and
 * restarts MainActivity. Item taps check getLogin() and open either a detail activity or
 * LoginActivity.
 */
package com.prisavan.yxb_parent.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceAudioActivity;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceVedioActivity;
import com.prisavan.yxb_parent.activity.activity_discover.TextDownActivity;
import com.prisavan.yxb_parent.adapter.adapter_learn.RvAdapter_Learn1;
import com.prisavan.yxb_parent.adapter.adapter_learn.RvAdapter_Learn2;
import com.prisavan.yxb_parent.adapter.adapter_learn.RvAdapter_Learn3;
import com.prisavan.yxb_parent.adapter.adapter_learn.RvAdapter_Month;
import com.prisavan.yxb_parent.bean.bean_learn.BeanShowSpaceData;
import com.prisavan.yxb_parent.bean.bean_main.Bean_UserIndexInfo;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.Model_Learn;
import com.yhao.floatwindow.FloatWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 学习页面
 */
public class Fragment_Learn extends BaseFragment<CommonPresenter, Model_Learn> implements ICommonView {

    @BindView(R.id.tv_welcome_learn)
    TextView mTvWelcome;
    /**
     * The shuxue, yuwen and yingyu fields form three subject tabs, each with a title, an underline
     * view shown only under the selected tab, and a clickable container.
     */
    @BindView(R.id.tv_shuxue_learn)
    TextView mTvShuxue;
    @BindView(R.id.xian_shuxue_learn)
    TextView mXianShuxue;
    @BindView(R.id.lr_shuxue_learn)
    LinearLayout mLrShuxue;
    @BindView(R.id.tv_yuwen_learn)
    TextView mTvYuwen;
    @BindView(R.id.xian_yuwen_learn)
    TextView mXianYuwen;
    @BindView(R.id.lr_yuwen_learn)
    LinearLayout mLrYuwen;
    @BindView(R.id.tv_yingyu_learn)
    TextView mTvYingyu;
    @BindView(R.id.xian_yingyu_learn)
    TextView mXianYingyu;
    @BindView(R.id.lr_yingyu_learn)
    LinearLayout mLrYingyu;
    /**
     * Tapping lr_select either opens the month popup or jumps back to the current month, depending
     * on the state checkNow last set; tv_select shows which of the two it will do.
     */
    @BindView(R.id.lr_select_learn)
    LinearLayout mLrSelect;
    @BindView(R.id.tv_select_learn)
    TextView mTvSelect;
    /**
     * Tapping mCalendar always opens the month popup, and creatPopuu also uses it as the anchor
     * view for showAtLocation.
     */
    @BindView(R.id.calendar_learn)
    RelativeLayout mCalendar;
    @BindView(R.id.year_learn)
    TextView mYear;
    @BindView(R.id.month_learn)
    TextView mMonth;
    /**
     * checkNow shows this only while the applied year and month differ from today's.
     */
    @BindView(R.id.calendar_other_learn)
    ImageView mCalendarOther;
    @BindView(R.id.rl_time_learn)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_grade_learn)
    TextView mGrade;
    @BindView(R.id.lr_grade_learn)
    LinearLayout mLrGrade;
    /**
     * Each numbered group (iv, lr, count, rv) is one section: tapping lr collapses or expands it,
     * iv shows the arrow image, count shows the item total with the 节 suffix, and rv lists the
     * items.
     */
    @BindView(R.id.iv1_learn)
    ImageView mIv1;
    @BindView(R.id.lr1_learn)
    LinearLayout mLr1;
    @BindView(R.id.count1_learn)
    TextView mCount1;
    @BindView(R.id.rv1_learn)
    RecyclerView mRv1;
    @BindView(R.id.iv2_learn)
    ImageView mIv2;
    @BindView(R.id.lr2_learn)
    LinearLayout mLr2;
    @BindView(R.id.count2_learn)
    TextView mCount2;
    @BindView(R.id.rv2_learn)
    RecyclerView mRv2;
    @BindView(R.id.iv3_learn)
    ImageView mIv3;
    @BindView(R.id.lr3_learn)
    LinearLayout mLr3;
    @BindView(R.id.count3_learn)
    TextView mCount3;
    @BindView(R.id.rv3_learn)
    RecyclerView mRv3;

    /**
     * These lists are handed to the three adapters in initView and later cleared and refilled in
     * place by onResponse; the item click handlers index into them by adapter position.
     */
    private List<BeanShowSpaceData.DataBean.MapBean.SpBean> list1 = new ArrayList<>();
    private List<BeanShowSpaceData.DataBean.MapBean.YpBean> list2 = new ArrayList<>();
    private List<BeanShowSpaceData.DataBean.MapBean.WbBean> list3 = new ArrayList<>();

    private RvAdapter_Learn1 adapter_learn1;
    private RvAdapter_Learn2 adapter_learn2;
    private RvAdapter_Learn3 adapter_learn3;
    /**
     * list_Month holds "1" to "12" and list_MonthHan the matching month labels at the same
     * indexes, so index i stands for month i + 1.
     */
    private List<String> list_Month = new ArrayList<>();
    private List<String> list_MonthHan = new ArrayList<>();
    /**
     * The popup views and adapter are created anew on every creatPopuu call.
     */
    private RvAdapter_Month adapter_monthPopu;
    private TextView mYearPopu;
    private ImageView mLastPopu;
    private ImageView mNextPopu;
    private PopupWindow mPopupWindow;
    /**
     * Index into list_Month of the month chosen in the popup; the confirm button turns it back
     * into a month number through list_Month.
     */
    private int mPosition;
    /**
     * Today's year and month, read once in initView; they bound the popup's forward arrow and
     * decide what checkNow treats as "current".
     */
    private int mYearNow;
    private int mMonthNow;
    /**
     * mStartYear is the lowest year the popup's back arrow can reach; mStartMonth is only passed
     * to RvAdapter_Month.
     */
    private int mStartMonth = 5;
    private int mStartYear = 2023;

    /**
     * The applied filter, shown in mYear and mMonth and sent with every course request; both stay
     * 0 until initView sets them to today.
     */
    private int year;
    private int month;

    /**
     * Working copy of the year and month while the popup is open; only the confirm button copies
     * it into year and month, so cancelling leaves the filter unchanged.
     */
    private int yearPopu;
    private int monthPopu;

    /**
     * Tells RvAdapter_Month where yearPopu sits in the allowed range: "end" for the current year,
     * "start" for mStartYear, "all" for any year between.
     */
    private String type = "end";

    /**
     * Current subject tab label, sent unchanged as the last argument of every course request.
     */
    private String subject = "语文";
    /**
     * Whether each section's list is expanded; passed to the adapter constructors and flipped by
     * taps on lr1, lr2 and lr3.
     */
    private boolean isVisibility1 = true;
    private boolean isVisibility2 = true;
    private boolean isVisibility3 = true;

    @Override
    protected int getLayouId() {
        return R.layout.fragment_learn;
    }

    @Override
    protected void initData() {

    }

    /**
     * Wires the three sections to their adapters, builds the grade picker and month label tables,
     * then sets the filter to today's year and month.
     */
    @Override
    protected void initView() {
        adapter_learn1 = new RvAdapter_Learn1(getContext(), isVisibility1,list1);
        mRv1.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv1.setAdapter(adapter_learn1);
        // On a section 1 tap, a logged-in user opens SpaceVedioActivity with the item's ids turned
        // into String extras by the "" + concatenation, plus the current grade; otherwise isLogin
        // is stored as "false" and LoginActivity opens.
        adapter_learn1.setOnclickListener(new RvAdapter_Learn1.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if(getLogin().equals("true")){
                    Intent it = new Intent(getContext(), SpaceVedioActivity.class);
                    it.putExtra("spaceId","" + list1.get(position).getSpaceId());
                    it.putExtra("resourceId","" + list1.get(position).getResourceId());
                    it.putExtra("chapterId","" + list1.get(position).getChapterId());
                    it.putExtra("introduce",list1.get(position).getIntroduce());
                    it.putExtra("grade",grade);
                    it.putExtra("type","" + list1.get(position).getType());
                    // progress is put with whatever type getXxjd returns, unlike the ids above, so
                    // the receiver must read it with the matching getter.
                    it.putExtra("progress",list1.get(position).getXxjd());
                    startActivity(it);
                }else{
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        // Section 2 follows the same login check and extras as section 1 but opens
        // SpaceAudioActivity.
        adapter_learn2 = new RvAdapter_Learn2(getContext(), isVisibility2,list2);
        mRv2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv2.setAdapter(adapter_learn2);
        adapter_learn2.setOnclickListener(new RvAdapter_Learn2.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if(getLogin().equals("true")){
                    Intent it = new Intent(getContext(), SpaceAudioActivity.class);
                    it.putExtra("spaceId","" + list2.get(position).getSpaceId());
                    it.putExtra("resourceId","" + list2.get(position).getResourceId());
                    it.putExtra("chapterId","" + list2.get(position).getChapterId());
                    it.putExtra("introduce",list2.get(position).getIntroduce());
                    it.putExtra("grade",grade);
                    it.putExtra("type","" + list2.get(position).getType());
                    it.putExtra("progress",list2.get(position).getXxjd());
                    startActivity(it);
                }else{
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        adapter_learn3 = new RvAdapter_Learn3(getContext(), isVisibility3,list3);
        mRv3.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv3.setAdapter(adapter_learn3);
        // Section 3 opens TextDownActivity with the item's name, student count, resource,
        // introduction and id, and no grade.
        adapter_learn3.setOnclickListener(new RvAdapter_Learn3.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if(getLogin().equals("true")){
                    Intent it = new Intent(getContext(), TextDownActivity.class);
                    it.putExtra("name",list3.get(position).getTextName());
                    it.putExtra("count","" + list3.get(position).getStudentCount());
                    it.putExtra("resource",list3.get(position).getTextResource());
                    it.putExtra("introduce",list3.get(position).getIntroduce());
                    it.putExtra("id","" + list3.get(position).getId());
                    startActivity(it);
                }else{
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });


        // Cleared first so a repeated initView does not append a second set of grades; the nine
        // labels sit at picker indexes 0 to 8.
        list_gradeId.clear();
        list_gradeId.add("一年级");
        list_gradeId.add("二年级");
        list_gradeId.add("三年级");
        list_gradeId.add("四年级");
        list_gradeId.add("五年级");
        list_gradeId.add("六年级");
        list_gradeId.add("七年级");
        list_gradeId.add("八年级");
        list_gradeId.add("九年级");
        // options1 is the chosen picker index; the if chain maps it to the label list_gradeId
        // holds at that index, e.g. options1 = 2 gives 三年级, which is stored in grade and shown in
        // mGrade.
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if(options1 == 0){
                    grade = "一年级";
                    mGrade.setText("一年级");
                }else if(options1 == 1){
                    grade = "二年级";
                    mGrade.setText("二年级");
                }else if(options1 == 2){
                    grade = "三年级";
                    mGrade.setText("三年级");
                }else if(options1 == 3){
                    grade = "四年级";
                    mGrade.setText("四年级");
                }else if(options1 == 4){
                    grade = "五年级";
                    mGrade.setText("五年级");
                }else if(options1 == 5){
                    grade = "六年级";
                    mGrade.setText("六年级");
                }else if(options1 == 6){
                    grade = "七年级";
                    mGrade.setText("七年级");
                }else if(options1 == 7){
                    grade = "八年级";
                    mGrade.setText("八年级");
                }else if(options1 == 8){
                    grade = "九年级";
                    mGrade.setText("九年级");
                }
                // Reloads the courses at once with the new grade and the unchanged year, month and
                // subject.
                presenter.getData(2,101,year + "",month + "",grade,subject);
            }
        }).setSelectOptions(0).setOutSideCancelable(false).setTitleText("选择年级").build();
        pvOptions.setPicker(list_gradeId);

        // Cleared for the same reason as list_gradeId, since creatPopuu looks up months by index
        // here.
        list_Month.clear();
        list_Month.add("1");
        list_Month.add("2");
        list_Month.add("3");
        list_Month.add("4");
        list_Month.add("5");
        list_Month.add("6");
        list_Month.add("7");
        list_Month.add("8");
        list_Month.add("9");
        list_Month.add("10");
        list_Month.add("11");
        list_Month.add("12");
        list_MonthHan.clear();
        list_MonthHan.add("一月");
        list_MonthHan.add("二月");
        list_MonthHan.add("三月");
        list_MonthHan.add("四月");
        list_MonthHan.add("五月");
        list_MonthHan.add("六月");
        list_MonthHan.add("七月");
        list_MonthHan.add("八月");
        list_MonthHan.add("九月");
        list_MonthHan.add("十月");
        list_MonthHan.add("十一月");
        list_MonthHan.add("十二月");

        //获取当前年份和月份
        Date date = new Date();
        // Formatting with "yyyy" and "MM" and then parsing yields plain ints; "MM" gives "03" for
        // March, which Integer.valueOf reads as 3, so the value matches the "3" entry in
        // list_Month.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        mYearNow = Integer.valueOf(formatter.format(date));
        // The filter starts on the current month, and checkNow's "current month" state holds until
        // the user picks another one.
        year = mYearNow;
        SimpleDateFormat formatter2 = new SimpleDateFormat("MM");
        mMonthNow = Integer.valueOf(formatter2.format(date));
        month = mMonthNow;
        mYear.setText("" + mYearNow);
        mMonth.setText("" + mMonthNow);
    }

    @Override
    protected Model_Learn getModel() {
        return new Model_Learn();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * Built once in initView; list_gradeId holds its row labels.
     */
    private OptionsPickerView pvOptions;
    private ArrayList<String> list_gradeId = new ArrayList<>();


    /**
     * Current grade label, sent with each course request and passed to the video and audio
     * activities.
     */
    private String grade = "一年级";

    @Override
    public void onResponse(int requestCode, Object[] object) {//onResponse返回响应请求

        switch (requestCode) {
            case 1:

                // Code 0 sets the welcome text, prefixing the child's name when it is non-empty;
                // when data or indexInfo is null the text is left as it was.
                Bean_UserIndexInfo beanP = (Bean_UserIndexInfo) object[0];
                if(beanP.getCode() == 0){
                    if(beanP.getData() != null){
                        if(beanP.getData().getIndexInfo() != null){
                            if(beanP.getData().getIndexInfo().getUserChildren() != null){
                                Bean_UserIndexInfo.DataBean.IndexInfoBean.UserChildrenBean children = beanP.getData().getIndexInfo().getUserChildren();
                                if(!TextUtils.isEmpty(children.getChildrenName())){
                                    mTvWelcome.setText(children.getChildrenName() + "你好，本周学习计划已定制开始学习吧~");
                                }else{
                                    mTvWelcome.setText("你好，本周学习计划已定制开始学习吧~");
                                }
                            }else{
                                mTvWelcome.setText("你好，本周学习计划已定制开始学习吧~");
                            }
                        }
                    }
                }else if(beanP.getCode() == 202){
                    //悬浮窗
                    if (FloatWindow.get()!=null){
                        FloatWindow.get().hide();
                    }
                    //清空本地缓存信息
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    SharedPrefrenceUtils.saveString(getContext(), "token", "");
                    Intent intent = new Intent(getContext(),MusicService.class);
                    intent.putExtra("action","toStop");
                    getActivity().startService(intent);
                    SharedPrefrenceUtils.saveString(getContext(), "image", "");
                    startActivity(new Intent(getContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    getActivity().finish();
                }else{
                    // Any other code only shows the server's message.
                    showLongToast(beanP.getMsg());
                }

                break;
            case 2:
                // A course-data result, expected to be a BeanShowSpaceData in object[0].
                BeanShowSpaceData bean_getSourceFile = (BeanShowSpaceData) object[0];
                if (bean_getSourceFile.getCode() == 0) {
                    // Lists and counters reset before parsing, so a successful response with no
                    // data, no map or a missing category shows "0节" and an empty section instead
                    // of the previous filter's items.
                    list1.clear();
                    list2.clear();
                    list3.clear();
                    mCount1.setText(list1.size() + "节");
                    mCount2.setText(list2.size() + "节");
                    mCount3.setText(list3.size() + "节");
                    if(bean_getSourceFile.getData() != null){
                        if(bean_getSourceFile.getData().getMap() != null){
                            if(bean_getSourceFile.getData().getMap().getSp() != null){
                                // A category is copied only when it is non-null and non-empty; its
                                // counter then shows the new size, e.g. four items give "4节".
                                if (bean_getSourceFile.getData().getMap().getSp().size()>0) {
                                    List<BeanShowSpaceData.DataBean.MapBean.SpBean> beanSps = bean_getSourceFile.getData().getMap().getSp();
                                    list1.addAll(beanSps);
                                    mCount1.setText(list1.size() + "节");
                                }
                            }
                            if(bean_getSourceFile.getData().getMap().getYp() != null){
                                if (bean_getSourceFile.getData().getMap().getYp().size()>0) {
                                    List<BeanShowSpaceData.DataBean.MapBean.YpBean> beanYps = bean_getSourceFile.getData().getMap().getYp();
                                    list2.addAll(beanYps);
                                    mCount2.setText(list2.size() + "节");
                                }
                            }
                            if(bean_getSourceFile.getData().getMap().getWb() != null){
                                if (bean_getSourceFile.getData().getMap().getWb().size()>0) {
                                    List<BeanShowSpaceData.DataBean.MapBean.WbBean> beanWbs = bean_getSourceFile.getData().getMap().getWb();
                                    list3.addAll(beanWbs);
                                    mCount3.setText(list3.size() + "节");
                                }
                            }
                        }
                    }
                    // All three adapters are told to redraw after the refill, including when every
                    // list stayed empty.
                    adapter_learn1.notifyDataSetChanged();
                    adapter_learn2.notifyDataSetChanged();
                    adapter_learn3.notifyDataSetChanged();
                } else {
                    // On a non-zero code only a toast appears, and the lists keep their previous
                    // items.
                    showToast(bean_getSourceFile.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single handler for every bound tap; each case either opens a chooser or changes one filter
     * field and reloads the courses.
     */
    @OnClick({R.id.calendar_learn, R.id.lr1_learn, R.id.lr2_learn, R.id.lr3_learn, R.id.lr_grade_learn,R.id.lr_select_learn,
            R.id.lr_shuxue_learn, R.id.lr_yingyu_learn, R.id.lr_yuwen_learn})


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lr_grade_learn:
                pvOptions.show();
                break;
            case R.id.calendar_learn:
                creatPopuu();
                break;
            case R.id.lr_select_learn:
                // Showing today's month, the button opens the popup; otherwise it resets year and
                // month to today, reloads, and lets checkNow update the calendar icon and label.
                if(year == mYearNow && month == mMonthNow){
                    creatPopuu();
                }else{
                    //回到当月，并获取课程数据
                    year = mYearNow;
                    month = mMonthNow;
                    mYear.setText("" + year);
                    mMonth.setText("" + month);
                    presenter.getData(2, 101,  year + "", month + "",grade,subject);
                    mTvSelect.setText("往月查看");
                    checkNow();
                }
                break;
            // Each subject tab sets subject, colours its own title black and the other two grey,
            // shows only its own underline, and reloads with the same year, month and grade.
            case R.id.lr_shuxue_learn:
                subject = "数学";
                mTvYuwen.setTextColor(getContext().getColor(R.color.c_grey9097A6));
                mTvShuxue.setTextColor(getContext().getColor(R.color.c_black));
                mTvYingyu.setTextColor(getContext().getColor(R.color.c_grey9097A6));
                mXianYuwen.setVisibility(View.GONE);
                mXianShuxue.setVisibility(View.VISIBLE);
                mXianYingyu.setVisibility(View.GONE);
                presenter.getData(2, 101,  year + "", month + "",grade,subject);
                break;
            case R.id.lr_yuwen_learn:
                subject = "语文";
                mTvYuwen.setTextColor(getContext().getColor(R.color.c_black));
                mTvShuxue.setTextColor(getContext().getColor(R.color.c_grey9097A6));
                mTvYingyu.setTextColor(getContext().getColor(R.color.c_grey9097A6));
                mXianYuwen.setVisibility(View.VISIBLE);
                mXianShuxue.setVisibility(View.GONE);
                mXianYingyu.setVisibility(View.GONE);
                presenter.getData(2, 101,  year + "", month + "",grade,subject);
                break;
            case R.id.lr_yingyu_learn:
                subject = "英语";
                mTvYuwen.setTextColor(getContext().getColor(R.color.c_grey9097A6));
                mTvShuxue.setTextColor(getContext().getColor(R.color.c_grey9097A6));
                mTvYingyu.setTextColor(getContext().getColor(R.color.c_black));
                mXianYuwen.setVisibility(View.GONE);
                mXianShuxue.setVisibility(View.GONE);
                mXianYingyu.setVisibility(View.VISIBLE);
                presenter.getData(2, 101,  year + "", month + "",grade,subject);
                break;
            case R.id.lr1_learn:
                // Each section tap flips its flag, swaps the arrow image (shangla when collapsing,
                // xl when expanding), and passes the new flag to that section's adapter.
                if(isVisibility1){
                    Glide.with(getContext()).load(R.drawable.shangla).into(mIv1);
                    isVisibility1 = false;
                    adapter_learn1.setVisivility(isVisibility1);
                }else{
                    Glide.with(getContext()).load(R.drawable.xl).into(mIv1);
                    isVisibility1 = true;
                    adapter_learn1.setVisivility(isVisibility1);
                }

                break;
            case R.id.lr2_learn:
                if(isVisibility2){
                    Glide.with(getContext()).load(R.drawable.shangla).into(mIv2);
                    isVisibility2 = false;
                    adapter_learn2.setVisivility(isVisibility2);
                }else{
                    Glide.with(getContext()).load(R.drawable.xl).into(mIv2);
                    isVisibility2 = true;
                    adapter_learn2.setVisivility(isVisibility2);
                }
                break;
            case R.id.lr3_learn:
                if(isVisibility3){
                    Glide.with(getContext()).load(R.drawable.shangla).into(mIv3);
                    isVisibility3 = false;
                    adapter_learn3.setVisivility(isVisibility3);
                }else{
                    Glide.with(getContext()).load(R.drawable.xl).into(mIv3);
                    isVisibility3 = true;
                    adapter_learn3.setVisivility(isVisibility3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Errors are ignored here: no message is shown and the lists keep whatever they held.
     */
    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onStart() {
        // User info is requested only for a logged-in user, but the course data is reloaded on
        // every start with the filter fields, which keep their values across restarts of the
        // fragment.
        super.onStart();
        if(getLogin().equals("true")){
            presenter.getData(1,101);
        }

        presenter.getData(2,101,  year + "", month + "",grade,subject);
    }

    private void creatPopuu() {
        // Builds a fresh month popup each time, seeds it from the applied year and month, and only
        // writes them back when the confirm button is tapped.
        View popucate = LayoutInflater.from(getContext()).inflate(R.layout.popu_month, null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(popucate);
        // A non-null background together with focusable and outside-touchable lets taps outside
        // the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);//点哪里都dismiss
        mPopupWindow.setOutsideTouchable(true);
        mLastPopu = popucate.findViewById(R.id.last_popu_month);
        mNextPopu = popucate.findViewById(R.id.next_popu_month);
        mYearPopu = popucate.findViewById(R.id.year_popu_month);
        mYearPopu.setText("" + year);
        TextView mConcel = popucate.findViewById(R.id.dissms_popu_month);
        TextView mSure = popucate.findViewById(R.id.sure_popu_month);
        RecyclerView mRv = popucate.findViewById(R.id.rv_popu_month);

        //年份
        yearPopu = year;
        monthPopu = month;
        // mYearNow is tested first, so when it equals mStartYear the type is "end"; with
        // mStartYear 2023 and a current year two later, popup year 2024 gives "all".
        type = yearPopu == mYearNow ? "end" : (yearPopu == mStartYear ? "start" : "all");
        refrshJiantou(yearPopu);

        mLastPopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only moves while yearPopu is above mStartYear, then recomputes
                // type and pushes it to the adapter; the chosen month index is left as it was.
                if(mStartYear < yearPopu){
                    yearPopu --;
                    mYearPopu.setText("" + yearPopu);
                    refrshJiantou(yearPopu);
                    if(mStartYear == yearPopu){
                        type = "start";
                    }else{
                        type = "all";
                    }
                    adapter_monthPopu.setType(type);
                }
            }
        });
        mNextPopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forward arrow mirrors the back arrow, bounded by mYearNow and turning type
                // to "end" on reaching it.
                if(mYearNow > yearPopu){
                    yearPopu ++;
                    mYearPopu.setText("" + yearPopu);
                    refrshJiantou(yearPopu);
                    if(mYearNow == yearPopu){
                        type = "end";
                    }else{
                        type = "all";
                    }
                    adapter_monthPopu.setType(type);
                }
            }
        });


        //查找当前月份的下标
        for (int i = 0; i < list_Month.size(); i++) {
            if (("" + mMonthNow).equals(list_Month.get(i))) {
                mPosition = i;
            }
        }
        adapter_monthPopu = new RvAdapter_Month(getContext(), list_MonthHan, mPosition,mStartMonth,mMonthNow,type,mStartYear,mYearNow);
        // A 3-column grid lays the 12 month labels out as 4 rows.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRv.setAdapter(adapter_monthPopu);
        adapter_monthPopu.setOnclickListener(new RvAdapter_Month.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Records the tapped index, which the confirm button later maps back to a month,
                // and tells the adapter about it.
                mPosition = position;
                adapter_monthPopu.setData(mPosition);
            }
        });


        mConcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the popup; year, month and the lists stay untouched.
                mPopupWindow.dismiss();
            }
        });

        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Applies the popup year, then takes the month from list_Month at mPosition,
                    // e.g. index 4 gives "5" and month 5, before refreshing labels through
                    // checkNow and reloading the courses.
                    year = yearPopu;
                    month = monthPopu;
                    mYear.setText("" + year);
                    month = Integer.valueOf(list_Month.get(mPosition));
                    mMonth.setText("" + month);
                    checkNow();
                    //根据年和月的筛选获取课程
                    presenter.getData(2, 101,  year + "", month + "",grade,subject);
                    mPopupWindow.dismiss();

            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the activity window to full opacity, so the dimming set when the popup
                // opened is undone however the popup closes.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
                mPopupWindow.dismiss();
            }
        });

        // The popup is centred in the window holding mCalendar, and the activity window is then
        // dimmed to 0.7 alpha until dismissal.
        mPopupWindow.showAtLocation(mCalendar, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
    }

    private void checkNow() {
        // When the applied filter equals today the extra calendar icon is hidden and the label
        // reads 往月查看; otherwise the icon shows and the label reads 回当月, which makes lr_select jump
        // back to today.
        if(year == mYearNow && month == mMonthNow){
            mCalendarOther.setVisibility(View.GONE);
            mTvSelect.setText("往月查看");
        }else{
            mCalendarOther.setVisibility(View.VISIBLE);
            mTvSelect.setText("回当月");
        }
    }

    /**
     * 刷新箭头
     * @param year
     */
    private void refrshJiantou(int year) {
        // The parameter shadows the field year. The back arrow shows only above mStartYear and the
        // forward arrow only below mYearNow; INVISIBLE keeps each arrow's space in the layout.
        if(year > mStartYear){
            Glide.with(getContext()).load(R.drawable.left_have).into(mLastPopu);
            mLastPopu.setVisibility(View.VISIBLE);
        }else{
            mLastPopu.setVisibility(View.INVISIBLE);
        }
        if(year < mYearNow){
            Glide.with(getContext()).load(R.drawable.right_have).into(mNextPopu);
            mNextPopu.setVisibility(View.VISIBLE);
        }else{
            mNextPopu.setVisibility(View.INVISIBLE);
        }

    }

}
