/*
 * Shows a filtered grid of space items and puts a sign-up check in front of live items. Startup
 * runs a request chain: grade values (ID 1), then tabs with nested subjects (ID 2), then the item
 * list (ID 3), which is filtered by the current grade, tab and subject strings. Picking a grade,
 * tab or subject updates one of those strings and requests ID 3 again. A live button stores the
 * item's link and asks ID 4 whether the user already has an entry. Without one, the flow goes
 * through user info (ID 5) and sign-up (ID 6) before it opens the link, and each request ID is
 * handled by the matching case of onResponse.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Space1;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_SpaceTab1;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Subject;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_DicList;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryGift;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceTree;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_UserInfo;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_Space1;

import java.util.ArrayList;
import java.util.List;

public class Space1Activity extends BaseMvpActivity<CommonPresenter,Model_Space1> implements ICommonView {


    @BindView(R.id.back_space1)
    ImageView mBack;
    @BindView(R.id.tv_book_space1)
    TextView mTvBook;
    @BindView(R.id.rl_book_space1)
    RelativeLayout mRlBook;
    @BindView(R.id.iv_space1)
    ImageView mIv;
    @BindView(R.id.rv_tab_space1)
    RecyclerView mRvTab;
    @BindView(R.id.rv_space1)
    RecyclerView mRv;
    @BindView(R.id.lr_space1)
    RelativeLayout mLr;
    @BindView(R.id.backkk_space1)
    ImageView mBakkk;
    @BindView(R.id.name_space1)
    EditText mName;
    @BindView(R.id.grade_space1)
    TextView mGrade;
    @BindView(R.id.btn_space1)
    TextView mBtn;
    @BindView(R.id.subject_space1)
    RecyclerView mRvSubject;

    /**
     * Picker over list_Grade, the grade values that come from the server; it has no data until the
     * ID 1 response calls setPicker.
     */
    private OptionsPickerView pvOptionsData;//拿年级及节数据

    /**
     * Server grade values from ID 1; these are separate from list_grade below, which holds the
     * nine fixed local grade labels.
     */
    List<String> list_Grade = new ArrayList<>();
    List<Bean_DicList.DataBean.ListBean> list_tab = new ArrayList<>();
    List<Bean_DicList.DataBean.ListBean.ChildrenBean> list_subject  = new ArrayList<>();
    /**
     * Items shown in the main grid; each successful ID 3 response replaces the whole list.
     */
    List<Bean_ShowSpaceTree.DataBean.PageBean.RecordsBean> list = new ArrayList<>();

    private RvAdapter_SpaceTab1 adapter_spacetab;
    private RvAdapter_Subject adapter_subject;
    private RvAdapter_Space1 adapter_space1;

    /**
     * Indices of the selected tab and subject; both start at 0, so the first entry is the initial
     * selection.
     */
    private int mPosition = 0;
    private int mPositionSubject = 0;
    /**
     * Current filter values sent with every ID 3 request, in grade, tab, subject order; an empty
     * string means no value has been chosen yet.
     */
    private String value1_grade = "";
    private String value2_tab = "";
    private String value3_subject = "";
    /**
     * Link of the live item last tapped; the ID 4 and ID 6 handlers read it later, so it must be
     * set before request 4 is sent.
     */
    private String liveUrl = "";
    private OptionsPickerView pvOptions;//年级
    /**
     * Child name and grade used for sign-up; childrenClass is filled either from the local grade
     * picker or from the ID 5 user info.
     */
    private String childrenName = "";//小孩名字
    private String childrenClass = "";//小孩年级
    private ArrayList<String> list_grade = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_space1;
    }

    @Override
    protected void initData() {
        // Only ID 1 is issued here; its handler issues ID 2, and the ID 2 handler issues ID 3.
        presenter.getData(1, 101);
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        setBarColor(R.color.c_white);

        //章节设置
        pvOptionsData = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (list_Grade.isEmpty()) {
                    return;
                }
                value1_grade = list_Grade.get(options1);
                mTvBook.setText(list_Grade.get(options1));
                // Filters again with the new grade and keeps the current tab and subject.
                presenter.getData(3, 101,value1_grade,value2_tab,value3_subject);
            }
        }).setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();

        adapter_spacetab = new RvAdapter_SpaceTab1(Space1Activity.this,list_tab,mPosition);
        mRvTab.setLayoutManager(new GridLayoutManager(this,4));
        mRvTab.setAdapter(adapter_spacetab);
        adapter_spacetab.setOnclickListener(new RvAdapter_SpaceTab1.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Subjects belong to one tab, so the old tab's subjects are dropped before the new
                // ones load. Example: tapping tab 2, whose children hold three entries, resets the
                // subject index to 0, sets value3_subject to the first child's value, shows those
                // three entries and makes the subject row visible.
                list_subject.clear();
                mPosition = position;
                value2_tab = list_tab.get(position).getDicValue();
                // A null children list and an empty one both lead to an empty subject value and a
                // hidden subject row.
                if (list_tab.get(position).getChildren() != null ) {
                    if(list_tab.get(position).getChildren().size() > 0){
                        mPositionSubject = 0;
                        adapter_subject.setData(mPositionSubject);
                        value3_subject = list_tab.get(position).getChildren().get(0).getDicValue();
                        list_subject.addAll(list_tab.get(position).getChildren());
                        adapter_subject.notifyDataSetChanged();
                        mRvSubject.setVisibility(View.VISIBLE);
                    }else{
                        value3_subject = "";
                        mRvSubject.setVisibility(View.GONE);
                    }
                }else{
                    value3_subject = "";
                    mRvSubject.setVisibility(View.GONE);
                }
                // Passes the new index to the tab adapter, then reloads the items for the new tab
                // and subject.
                adapter_spacetab.setData(position);
                presenter.getData(3, 101,value1_grade,value2_tab,value3_subject);
            }
        });

        adapter_subject = new RvAdapter_Subject(Space1Activity.this,list_subject,mPositionSubject);
        mRvSubject.setLayoutManager(new GridLayoutManager(this,5));
        mRvSubject.setAdapter(adapter_subject);
        adapter_subject.setOnclickListener(new RvAdapter_Subject.OnclickListener() {
            @Override
            public void itemclick(int position) {
                mPositionSubject = position;
                // Only the subject changes; the reload keeps the grade and tab as they were.
                value3_subject = list_subject.get(position).getDicValue();
                adapter_subject.setData(position);
                presenter.getData(3, 101,value1_grade,value2_tab,value3_subject);

            }
        });

        adapter_space1 = new RvAdapter_Space1(Space1Activity.this,list);
        // Two columns of items, while tabs use four per row and subjects five.
        mRv.setLayoutManager(new GridLayoutManager(Space1Activity.this,2));
        mRv.setAdapter(adapter_space1);
        adapter_space1.setOnclickListener(new RvAdapter_Space1.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Type "1" opens the video screen and type "2" opens the audio screen; any other
                // type does nothing on tap, and calling equals on a null getType() throws.
                if(list.get(position).getType().equals("1")){
                    Intent intent = new Intent(Space1Activity.this,SpaceVedioActivity.class);
                    intent.putExtra("spaceId",""+list.get(position).getSpaceId());
                    // The video screen gets an empty chapter id and the type "none"; string
                    // concatenation turns spaceId and grade into strings.
                    intent.putExtra("chapterId","");
                    intent.putExtra("introduce",list.get(position).getIntroduce());
                    intent.putExtra("grade",""+list.get(position).getGrade());
                    intent.putExtra("type","none");
                    startActivity(intent);
                }else if(list.get(position).getType().equals("2")){
                    Intent intent = new Intent(Space1Activity.this,SpaceAudioActivity.class);
                    intent.putExtra("spaceId",""+list.get(position).getSpaceId());
                    intent.putExtra("type","none");
                    startActivity(intent);

                }

            }
        });

        adapter_space1.setOnclickListenerBtn(new RvAdapter_Space1.OnclickListenerBtn() {
            @Override
            public void itemclick(int position) {
                // The link is saved first because the handlers for the gift response (ID 4) and
                // the sign-up response (ID 6) both open it.
                liveUrl = list.get(position).getLink();
                presenter.getData(4, 101);
            }
        });


        // Fixed local grade labels for the sign-up picker, first through ninth grade; they do not
        // depend on the server grades.
        list_grade.add("一年级");
        list_grade.add("二年级");
        list_grade.add("三年级");
        list_grade.add("四年级");
        list_grade.add("五年级");
        list_grade.add("六年级");
        list_grade.add("七年级");
        list_grade.add("八年级");
        list_grade.add("九年级");

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                childrenClass = list_grade.get(options1);
                mGrade.setText(list_grade.get(options1));
            }
        }).setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();
        // This picker's data is set once here, so unlike pvOptionsData it does not depend on any
        // response.
        pvOptions.setPicker(list_grade);
    }

    @Override
    protected Model_Space1 getModel() {
        return new Model_Space1();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }


    /**
     * Request failures are not shown to the user, and the screen keeps whatever it last displayed.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int ID, Object[] o) {
        switch (ID) {
            case 1:
                // Each case casts o[0] to the response type of its request ID; a mismatched type
                // throws ClassCastException.
                Bean_DicList bean1 = (Bean_DicList) o[0];
                if (bean1.getCode() == 0) {
                    list_Grade.clear();
                    // The tab request goes out before the loop below sets value1_grade, and the ID
                    // 2 handler reads value1_grade when its response is handled.
                    presenter.getData(2, 101);
                    if(bean1.getData() != null && bean1.getData().getList() != null ){
                        if(bean1.getData().getList().size() > 0){

                            List<Bean_DicList.DataBean.ListBean> list1 = bean1.getData().getList();
                            for(int i = 0; i < list1.size(); i ++){
                                list_Grade.add(list1.get(i).getDicValue());
                                // The first server grade becomes the default filter and label, so
                                // the first ID 3 request already carries a grade.
                                if(i == 0){
                                    value1_grade = list1.get(0).getDicValue();
                                    mTvBook.setText(list_Grade.get(0));
                                }
                            }

                            // The picker is loaded only when at least one grade came back;
                            // otherwise it stays empty and its selection listener returns early.
                            pvOptionsData.setPicker(list_Grade);
                        }
                    }

                } else {
                    showToast(bean1.getMsg());
                }
                break;
            case 2:
                Bean_DicList bean2 = (Bean_DicList) o[0];
                if (bean2.getCode() == 0) {
                    // Both lists are cleared even when the response holds no tabs, which leaves
                    // the tab and subject rows empty.
                    list_tab.clear();
                    list_subject.clear();
                    if(bean2.getData() != null && bean2.getData().getList() != null ){
                        if(bean2.getData().getList().size() > 0){
                            list_tab.addAll(bean2.getData().getList());
                            // Defaults follow the first tab: its value becomes value2_tab, and its
                            // first child's value becomes value3_subject. If the first tab has no
                            // children, value3_subject keeps whatever it held before.
                            if(list_tab.get(0).getDicValue() != null){
                                value2_tab = list_tab.get(0).getDicValue();
                                if(list_tab.get(0).getChildren() != null ){
                                    if(bean2.getData().getList().get(0).getChildren().size() > 0){
                                        list_subject.addAll(bean2.getData().getList().get(0).getChildren());
                                        if(bean2.getData().getList().get(0).getChildren().get(0).getDicValue() != null){
                                            value3_subject = bean2.getData().getList().get(0).getChildren().get(0).getDicValue();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Requests the items with the defaults, then refreshes both rows; the subject
                    // row's visibility is not changed here.
                    presenter.getData(3, 101,value1_grade,value2_tab,value3_subject);
                    adapter_spacetab.notifyDataSetChanged();
                    adapter_subject.notifyDataSetChanged();

                } else {
                    showToast(bean2.getMsg());
                }
                break;
            case 3:
                Bean_ShowSpaceTree bean3 = (Bean_ShowSpaceTree) o[0];
                if (bean3.getCode() == 0) {
                    // Cleared before the null checks, so a response without records empties the
                    // grid rather than leaving old items.
                    list.clear();
                    if(bean3.getData() != null && bean3.getData().getPage() != null && bean3.getData().getPage().getRecords() != null){
                        list.addAll(bean3.getData().getPage().getRecords());
                    }
                    adapter_space1.notifyDataSetChanged();
                } else {
                    showToast(bean3.getMsg());
                }
                break;
            case 4:
                Bean_QueryGift bean4 = (Bean_QueryGift) o[0];
                if (bean4.getCode() == 0) {
                    if(bean4.getData() != null){
                        if(bean4.getData().getAppGift() != null){
                            // A non-empty appGift list counts as an existing entry, and the live
                            // page opens at once. A null or empty list moves on to fetch user info
                            // (ID 5), and a null getData() leads to no action at all.
                            if(bean4.getData().getAppGift().size() > 0){
                                Intent intent_url1 = new Intent(Space1Activity.this, ArticleDetailActivity.class);
                                intent_url1.putExtra("type", "live");
                                intent_url1.putExtra("url", liveUrl);
                                startActivity(intent_url1);
                            }else{
                                //没有报名
                                presenter.getData(5, 101);
                            }
                        }else{
                            //没有报名
                            presenter.getData(5, 101);
                        }
                    }

                } else {
                    showToast(bean4.getMsg());
                }
                break;
            case 5:
                Bean_UserInfo bean5 = (Bean_UserInfo) o[0];
                if (bean5.getCode() == 0) {
                    if(bean5.getData() != null){

                        if(bean5.getData().getUserChildren() != null){

                            // Sign-up is sent automatically only when both the child name and the
                            // class are present; the name alone just fills the input field. If any
                            // piece is missing, the sign-up panel mLr is shown instead.
                            if(!TextUtils.isEmpty(bean5.getData().getUserChildren().getChildrenName())){
                                childrenName = bean5.getData().getUserChildren().getChildrenName();
                                mName.setText(childrenName);
                                if(!TextUtils.isEmpty(bean5.getData().getUserChildren().getChildrenClass())){
                                    childrenClass = bean5.getData().getUserChildren().getChildrenClass();
                                    // Uses the stored child class and name, so a successful ID 6
                                    // response opens the live page without any user input.
                                    presenter.getData(6, 101,childrenClass,childrenName);
                                }else{
                                    mLr.setVisibility(View.VISIBLE);
                                }
                            }else{
                                //没有报名
                                mLr.setVisibility(View.VISIBLE);
                            }
                        }else{
                            //没有报名
                            mLr.setVisibility(View.VISIBLE);
                        }

                    }else{
                        mLr.setVisibility(View.VISIBLE);
                    }

                } else {
                    showToast(bean5.getMsg());
                }
                break;
            case 6:
                Bean bean6 = (Bean) o[0];
                // Success hides the sign-up panel and opens the saved liveUrl, the same page that
                // case 4 opens for an existing entry.
                if (bean6.getCode() == 0) {
                    showToast("报名成功");
                    mLr.setVisibility(View.GONE);
                    Intent intent_url1 = new Intent(Space1Activity.this, ArticleDetailActivity.class);
                    intent_url1.putExtra("type", "live");
                    intent_url1.putExtra("url", liveUrl);
                    startActivity(intent_url1);

                } else {
                    showToast(bean6.getMsg());
                }
                break;
        }


    }

    @OnClick({R.id.back_space1, R.id.rl_book_space1, R.id.iv_space1, R.id.backkk_space1, R.id.grade_space1, R.id.btn_space1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_space1:
                finish();
                break;
            case R.id.rl_book_space1:
                // Opens the picker over the server grade values.
                pvOptionsData.show();
                break;
            case R.id.iv_space1:
                // Opens Space2Activity with no extras.
                startActivity(new Intent(Space1Activity.this,Space2Activity.class));
                break;
            case R.id.backkk_space1:
                // Closes the sign-up panel without sending anything.
                mLr.setVisibility(View.GONE);
                break;
            case R.id.grade_space1:
                pvOptions.show();
                break;
            case R.id.btn_space1:
                // Manual sign-up needs a trimmed name that is not blank and a grade, taken from
                // the local picker or loaded by ID 5. The name is checked first, and a toast asks
                // for whichever value is missing.
                String name = mName.getText().toString().trim();
                if(!TextUtils.isEmpty(name)){
                    if(!TextUtils.isEmpty(childrenClass)){
                        presenter.getData(6, 101,childrenClass,name);
                    }else{
                        showToast("请选择年级");
                    }
                }else{
                    showToast("请输入学生姓名");
                }
                break;
        }
    }
}
