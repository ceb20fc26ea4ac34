/*
 * Lists content records in a two-column grid, filtered by grade, month and week and fetched
 * through a CommonPresenter backed by Model_Teacher. Task 1 requests the grade list. Its reply
 * fills the grade picker and selects the first grade, then requests task 2 for the records. Every
 * later filter change (grade picker, month picker or one of the four week tabs) repeats the task 2
 * request with all three current filter values. Replies arrive in onResponse, which refills the
 * record list the adapter displays. Tapping a record opens a video or audio screen by its type
 * when the user is logged in, and the login screen otherwise.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_MainTeacher;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_DicList;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceTree;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Teacher;

import java.util.ArrayList;
import java.util.List;

public class MainTeachter extends BaseMvpActivity<CommonPresenter, Model_Teacher> implements ICommonView {

    @BindView(R.id.back_teacher)
    ImageView mBackTeacher;
    @BindView(R.id.rl_grade_teacher)
    RelativeLayout mRlGrade;
    @BindView(R.id.one_teacher)
    TextView mOne;
    @BindView(R.id.two_teacher)
    TextView mTwo;
    @BindView(R.id.three_teacher)
    TextView mThree;
    @BindView(R.id.four_teacher)
    TextView mFour;
    @BindView(R.id.rv_teacher)
    RecyclerView mRv;
    @BindView(R.id.lr_month_teacher)
    LinearLayout mLrMonth;
    @BindView(R.id.grade_teacher)
    TextView mGrade;
    @BindView(R.id.month_teacher)
    TextView mMonth;

    private RvAdapter_MainTeacher adapter_teacherrr;
    /**
     * The four week tabs in order, so a tab's position here matches the index passed to
     * chooseRecomemend.
     */
    private ArrayList<View> tvList = new ArrayList<>();
    /**
     * Index of the highlighted week tab. It starts at 0, matching the default week value below.
     */
    private int lasti = 0;
    private OptionsPickerView pvOptions;//条件选择器
    /**
     * Grade labels from the task 1 reply. The list stays empty until that reply arrives.
     */
    List<String> list_Grade = new ArrayList<>();
    private OptionsPickerView pvOptionsMonth;//条件选择器
    List<String> list_Month;
    /**
     * Current filters sent with every task 2 request. Grade stays empty until the first grade
     * arrives. Week starts equal to the first tab's value and month equal to the first month
     * label.
     */
    private String value_grade = "";
    private String value_week = "第一周";
    private String value_month = "一月";

    /**
     * The adapter was given this exact instance, so replies clear and refill it in place and then
     * notify. Assigning a new list here would leave the grid showing old data.
     */
    List<Bean_ShowSpaceTree.DataBean.PageBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_teachter;
    }

    @Override
    protected void initData() {
        presenter.getData(1,101);
    }

    @Override
    protected void initView() {
        // Clearing first stops a repeated initView call from adding the tabs twice and shifting
        // their indexes.
        tvList.clear();
        tvList.add(mOne);
        tvList.add(mTwo);
        tvList.add(mThree);
        tvList.add(mFour);

        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen row index into list_Grade. The new grade is stored before
                // the request so that it is sent together with the unchanged month and week.
                value_grade = list_Grade.get(options1);
                mGrade.setText(list_Grade.get(options1));
                presenter.getData(2,101,value_grade,value_month,value_week);
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();


        // Month labels are fixed, so the month picker gets its twelve options here. The grade
        // picker waits for the server's list in onResponse.
        list_Month = new ArrayList<>();
        list_Month.add("一月");
        list_Month.add("二月");
        list_Month.add("三月");
        list_Month.add("四月");
        list_Month.add("五月");
        list_Month.add("六月");
        list_Month.add("七月");
        list_Month.add("八月");
        list_Month.add("九月");
        list_Month.add("十月");
        list_Month.add("十一月");
        list_Month.add("十二月");

        pvOptionsMonth = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                value_month = list_Month.get(options1);
                mMonth.setText(list_Month.get(options1));
                presenter.getData(2,101,value_grade,value_month,value_week);
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();

        pvOptionsMonth.setPicker(list_Month);

        adapter_teacherrr = new RvAdapter_MainTeacher(this,list);
        // A span count of 2 lays the records out two per row.
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.setAdapter(adapter_teacherrr);

        adapter_teacherrr.setOnclickListener(new RvAdapter_MainTeacher.OnclickListener() {
            @Override
            public void itemclick(int i) {
                // Only the exact string "true" counts as logged in. Any other value stores "false"
                // under isLogin and opens the login screen.
                if (getLogin().equals("true")) {
                    // Type "1" opens the video screen with the record's space id, introduce text
                    // and grade. Type "2" opens the audio screen with only the space id. Other
                    // types do nothing. Ids and grades are joined to "" so they travel as strings.
                    if(list.get(i).getType().equals("1")){
                        Intent intent = new Intent(MainTeachter.this, SpaceVedioActivity.class); /**视频*/
                        intent.putExtra("spaceId",""+list.get(i).getSpaceId());
                        intent.putExtra("chapterId","");
                        intent.putExtra("introduce",list.get(i).getIntroduce());
                        intent.putExtra("grade",""+list.get(i).getGrade());
                        intent.putExtra("type","none");
                        startActivity(intent);
                    }else if(list.get(i).getType().equals("2")){
                        Intent intent = new Intent(MainTeachter.this, SpaceAudioActivity.class); /**语音*/
                        intent.putExtra("spaceId",""+list.get(i).getSpaceId());
                        intent.putExtra("type","none");
                        startActivity(intent);
                    }
                }else{
                    SharedPrefrenceUtils.saveString(MainTeachter.this, "isLogin","false");
                    startActivity(new Intent(MainTeachter.this, LoginActivity.class));
                }
            }
        });

        // The item button does nothing for a logged-in user. Otherwise it opens the login screen,
        // without the isLogin write that the item click performs.
        adapter_teacherrr.setOnclickListenerBtn(new RvAdapter_MainTeacher.OnclickListenerBtn() {
            @Override
            public void itemclick(int i) {
                if (getLogin().equals("true")) {
                        return;
                }else {
                    startActivity(new Intent(MainTeachter.this, LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected Model_Teacher getModel() {
        return new Model_Teacher();
    }

    @Override
    public void onResponse(int taskId, Object[] params) {
        // taskId matches the first argument given to presenter.getData, and params[0] holds the
        // parsed reply for that task.
        switch (taskId){
            case 1:
                Bean_DicList bean_dicList_grade= (Bean_DicList) params[0];
                // A code of 0 counts as success. Any other code shows the reply's message and
                // leaves the grades as they were.
                if(bean_dicList_grade.getCode()==0){
                    list_Grade.clear();
                    if(bean_dicList_grade.getData()!=null&&bean_dicList_grade.getData().getList()!=null&&bean_dicList_grade.getData().getList().size()>0){
                        List<Bean_DicList.DataBean.ListBean> listBeanList = bean_dicList_grade.getData().getList();
                        for (int i=0;i<listBeanList.size();i++){
                            list_Grade.add(listBeanList.get(i).getDicValue());
                            // Only the first entry becomes the selected grade and label. For
                            // example, a reply with three grades fills three picker rows and
                            // selects row 0.
                            if(i==0){
                                value_grade = listBeanList.get(0).getDicValue();
                                mGrade.setText(list_Grade.get(0));
                            }
                        }
                        pvOptions.setPicker(list_Grade);
                    }
                    // This runs even when no grades came back. In that case value_grade keeps its
                    // previous value, which is empty on the first load.
                    presenter.getData(2,101,value_grade,value_month,value_week);
                }else{
                    showToast(bean_dicList_grade.getMsg());
                }
                break;
            case 2:
                Bean_ShowSpaceTree bean_showSpaceTree = (Bean_ShowSpaceTree) params[0];
                if (bean_showSpaceTree.getCode()==0){
                    // The list is cleared before the null checks, so a successful reply without
                    // records empties the grid.
                    list.clear();
                    if(bean_showSpaceTree.getData()!=null&&bean_showSpaceTree.getData().getPage()!=null&&bean_showSpaceTree.getData().getPage().getRecords()!=null){
                        list.addAll(bean_showSpaceTree.getData().getPage().getRecords());
                    }
                    adapter_teacherrr.notifyDataSetChanged();
                }else{
                    showToast(bean_showSpaceTree.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.back_teacher, R.id.rl_grade_teacher, R.id.one_teacher, R.id.two_teacher, R.id.three_teacher, R.id.four_teacher, R.id.lr_month_teacher})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_teacher:
                finish();
                break;
            case R.id.rl_grade_teacher:
                pvOptions.show();
                break;
            case R.id.one_teacher:
                // Each week tab sets its week value, moves the highlight to its index and
                // refetches with the current grade and month.
                value_week = "第一周";
                chooseRecomemend(0);
                presenter.getData(2,101,value_grade,value_month,value_week);
                break;
            case R.id.two_teacher:
                value_week = "第二周";
                chooseRecomemend(1);
                presenter.getData(2,101,value_grade,value_month,value_week);
                break;
            case R.id.three_teacher:
                value_week = "第三周";
                chooseRecomemend(2);
                presenter.getData(2,101,value_grade,value_month,value_week);
                break;
            case R.id.four_teacher:
                value_week = "第四周";
                chooseRecomemend(3);
                presenter.getData(2,101,value_grade,value_month,value_week);
                break;
            case R.id.lr_month_teacher:
                pvOptionsMonth.show();
                break;
            default:
                break;
        }
    }

    /**
     * Resets the previously highlighted tab to grey before coloring the new one, so only one tab
     * is green. lasti then records which tab to reset on the next call.
     */
    private void chooseRecomemend(int index) {
        ((TextView) tvList.get(lasti)).setTextColor(getResources().getColor(R.color.c_grey_recommend));
        ((TextView) tvList.get(index)).setTextColor(getResources().getColor(R.color.c_green));
        lasti = index;
    }
}
