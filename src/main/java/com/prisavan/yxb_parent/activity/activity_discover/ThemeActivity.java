/*
 * Shows one product theme: it reads the product id, grade, introduction, background image and type
 * from the launching Intent, draws the introduction and background, and asks the presenter for the
 * product list (request 1). onResponse puts the products into list_book, which a vertical list and
 * a ViewPager share. Tapping an item stores its index and sends request 2 with that item's tree
 * id. The reply either opens ThemeDetailActivity or shows a popup that leads to
 * ExchangeCodeActivity. Reply code 202 logs the user out and restarts MainActivity, and the back
 * arrow and back key both finish with result code 204.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Theme2;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Themes;
import com.prisavan.yxb_parent.adapter.adapter_discover.VpAdapter_Theme;
import com.prisavan.yxb_parent.bean.bean_main.Bean_MyTreeIdList;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.ScalePageTransformer;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Theme;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;

public class ThemeActivity extends BaseMvpActivity<CommonPresenter, Model_Theme> implements ICommonView, ServiceConnection {
    @BindView(R.id.iv_theme)
    ImageView mIv;
    @BindView(R.id.introduce_theme)
    TextView mIntroduce;
    @BindView(R.id.back_theme)
    ImageView mBack;
    @BindView(R.id.xian_book_theme)
    ImageView mXianBook;
    @BindView(R.id.lr_book_theme)
    LinearLayout mLrBook;
    @BindView(R.id.xian_course_theme)
    ImageView mXianCourse;
    @BindView(R.id.lr_course_theme)
    LinearLayout mLrCourse;
    @BindView(R.id.rv_book_theme)
    RecyclerView mRvBook;
    @BindView(R.id.rv_course_theme)
    RecyclerView mRvCourse;
    @BindView(R.id.vp_theme)
    ViewPager mVp;
    @BindView(R.id.rv_theme)
    RecyclerView mRv;
    @BindView(R.id.theme_theme)
    TextView mTheme;
    @BindView(R.id.point1_theme)
    ImageView mPoint1;
    @BindView(R.id.point2_theme)
    ImageView mPoint2;
    @BindView(R.id.point3_theme)
    ImageView mPoint3;
    @BindView(R.id.point4_theme)
    ImageView mPoint4;
    @BindView(R.id.point5_theme)
    ImageView mPoint5;
    /**
     * Filled from Intent extras in initView; getStringExtra gives null for an absent extra, so
     * these "" defaults do not survive a missing key, and type is passed to the presenter exactly
     * as received.
     */
    private String productId = "", grade = "", productIntroduce = "", imgBackground = "", type;
    private RvAdapter_Theme2 adapter;
    private RvAdapter_Themes adapterBook, adapterCourse;
    /**
     * list_book is the one backing list for the vertical list adapter and the pager adapter, so
     * any change to it must be followed by notifyDataSetChanged on both; list_course is only
     * cleared and read here.
     */
    private ArrayList<Bean_ProductList.DataBean.ProductBean> list_book, list_course;
    private VpAdapter_Theme vpAdapter_theme;
    /**
     * -1 means no item tapped yet; case 2 of onResponse checks position_book >= 0 before indexing
     * list_book.
     */
    private int position_book = -1, position_course = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        grade = intent.getStringExtra("grade");
        productIntroduce = intent.getStringExtra("productIntroduce");
        imgBackground = intent.getStringExtra("imgBackground");
        type = intent.getStringExtra("type");
        mIntroduce.setText(productIntroduce);
        Glide.with(this).load(imgBackground).into(mIv);
        // Request id 1 with arguments 101, grade, type and productId; onResponse treats the object
        // for id 1 as a Bean_ProductList.
        presenter.getData(1,101,grade,type,productId);
        list_book = new ArrayList<>();
        adapterBook = new RvAdapter_Themes(this,list_book,"book",grade);
        list_course = new ArrayList<>();
        adapterCourse = new RvAdapter_Themes(this,list_course,"course",grade);
        ArrayList list = new ArrayList();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        // Gets list_book, not the local five-entry list, so it shows whatever onResponse case 1
        // loads.
        adapter = new RvAdapter_Theme2(this,list_book);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        // A tap saves the index first because the reply to request 2 carries no position and uses
        // position_book to find the tree id.
        adapter.setOnclickListener(new RvAdapter_Theme2.OnclickListener() {
            @Override
            public void itemclick(int i) {
                position_book = i;
                presenter.getData(2,101,"" + list_book.get(i).getTreeId());
            }
        });
        vpAdapter_theme = new VpAdapter_Theme(this,list_book,grade);
        // Pages sit 10 px apart, up to three pages on each side of the current one stay built, and
        // ScalePageTransformer draws pages in reverse order (first argument true).
        mVp.setPageMargin(10);
        mVp.setOffscreenPageLimit(3);
        mVp.setPageTransformer(true,new ScalePageTransformer(true));
        mVp.setAdapter(vpAdapter_theme);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the index of the leftmost visible page during a scroll. The dot with that
                // index gets select2 and the other four get select1, so while dragging from page 1
                // toward page 2 dot 2 stays lit until page 2 settles. Indexes above 4 leave the
                // dots as they were.
                if(i == 0){
                    mPoint1.setBackground(getResources().getDrawable(R.drawable.bg_green16_select2));
                    mPoint2.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint3.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint4.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint5.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                } else if(i ==1){
                    mPoint1.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint2.setBackground(getResources().getDrawable(R.drawable.bg_green16_select2));
                    mPoint3.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint4.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint5.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                } else if(i ==2){
                    mPoint1.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint2.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint3.setBackground(getResources().getDrawable(R.drawable.bg_green16_select2));
                    mPoint4.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint5.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                } else if(i ==3){
                    mPoint1.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint2.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint3.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint4.setBackground(getResources().getDrawable(R.drawable.bg_green16_select2));
                    mPoint5.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                } else if(i ==4){
                    mPoint1.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint2.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint3.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint4.setBackground(getResources().getDrawable(R.drawable.bg_green16_select1));
                    mPoint5.setBackground(getResources().getDrawable(R.drawable.bg_green16_select2));
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        vpAdapter_theme.setOnclickListener(new VpAdapter_Theme.OnclickListener() {
            @Override
            public void itemclick(int i) {
                // ClickUtil.isFastClick drops taps that come too soon after the last one, so one
                // swipe-and-tap does not send request 2 twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                position_book = i;
                presenter.getData(2,101,"" + list_book.get(i).getTreeId());
            }
        });
        // Runs after the views and adapters are set up; fullScreen is inherited from the base
        // activity.
        fullScreen(this);
    }

    @Override
    protected Model_Theme getModel() {
        return new Model_Theme();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResponse(int id, Object[] objects) {
        // The id tells which request the reply belongs to, and objects[0] is cast to that
        // request's bean type.
        switch (id) {
            case 1:
                Bean_ProductList bean = (Bean_ProductList) objects[0];
                // On success both lists are emptied before refilling, so a second reply replaces
                // the items instead of appending. A null or empty product list leaves list_book
                // empty.
                if (bean.getCode() == 0) {
                    list_book.clear();
                    list_course.clear();
                    if (bean.getData() != null && bean.getData().getProduct()!= null && bean.getData().getProduct().size() > 0) {
                        list_book.addAll(bean.getData().getProduct());
                    }
                    // The list adapter and the pager adapter hold the same list.
                    adapter.notifyDataSetChanged();
                    vpAdapter_theme.notifyDataSetChanged();
                }
                else if (bean.getCode() == 202) {
                    showToast(bean.getMsg());
                    if (FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                    //如果报这个错了  就把 isLogin 置为 false
                    SharedPrefrenceUtils.saveString(this, "isLogin", "false");
                    SharedPrefrenceUtils.saveString(ThemeActivity.this, "token", "");
                    //服务停止
                    Intent intent = new Intent(this, MusicService.class);
                    intent.putExtra("action", "toStop");
                    startService(intent);
                    SharedPrefrenceUtils.saveString(ThemeActivity.this, "image", "");
                    startActivity(new Intent(ThemeActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                    return;
                }
                else {
                    showToast(bean.getMsg());
                }
                break;
            case 2:
                Bean_MyTreeIdList bean2 = (Bean_MyTreeIdList) objects[0];
                // Reply to an item tap: isMyTreeIdList true opens the detail screen for the stored
                // item as type "book", and false shows the redeem popup.
                if (bean2.getCode() == 0) {
                    if (bean2.getData() != null) {
                        if (bean2.getData().isMyTreeIdList()) {
                            if (position_book >= 0) {
                                Intent intent = new Intent(this, ThemeDetailActivity.class);
                                intent.putExtra("treeId", list_book.get(position_book).getTreeId() + "");
                                intent.putExtra("type", "book");
                                startActivity(intent);
                            }
                        } else {
                            creatPopu("book");
                        }
                    }
                } else {
                    showToast(bean2.getMsg());
                }
                break;
            case 3:
                // Needs position_course to point into list_course. The returned Intent carries the
                // tree id, name and image plus a grade split on the comma: "3,1" gives courseGrade
                // "3" and courseSemester "1". "3", or "3," (split drops the trailing empty piece,
                // leaving one part), returns without setting a result or finishing.
                Bean_MyTreeIdList bean3 = (Bean_MyTreeIdList) objects[0];
                if (bean3.getCode() == 0) {
                    if (bean3.getData() != null) {
                        if (bean3.getData().isMyTreeIdList()) {
                            Intent intent = new Intent();
                            intent.putExtra("treeId", list_course.get(position_course).getTreeId() + "");
                            intent.putExtra("courseName", list_course.get(position_course).getKnowledgeName());
                            intent.putExtra("courseImage", list_course.get(position_course).getImage());
                            if (!TextUtils.isEmpty(grade) && grade.contains(",")) {
                                String[] split = grade.split(",");
                                if (split.length == 2) {
                                    intent.putExtra("courseGrade", split[0]);
                                    intent.putExtra("courseSemester", split[1]);
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                            // Uses the same code 204 as the back paths, but here the Intent
                            // carries course extras.
                            setResult(204, intent);
                            finish();
                        } else {
                            creatPopu("course");
                        }
                    }
                } else {
                    showToast(bean3.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Shows the first n dots for a list of n = 1 to 5 items. An empty list returns early, and more
     * than five items matches no branch, so no dot visibility is changed.
     */
    private void initPoint() {
        if (list_book.size() == 0) {
            return;
        }
        if (list_book.size() == 1){
            mPoint1.setVisibility(View.VISIBLE);
        } else if(list_book.size() == 2){
            mPoint1.setVisibility(View.VISIBLE);
            mPoint2.setVisibility(View.VISIBLE);
        } else if(list_book.size() == 3){
            mPoint1.setVisibility(View.VISIBLE);
            mPoint2.setVisibility(View.VISIBLE);
            mPoint3.setVisibility(View.VISIBLE);
        } else if(list_book.size() == 4){
            mPoint1.setVisibility(View.VISIBLE);
            mPoint2.setVisibility(View.VISIBLE);
            mPoint3.setVisibility(View.VISIBLE);
            mPoint4.setVisibility(View.VISIBLE);
        } else if(list_book.size() == 5){
            mPoint1.setVisibility(View.VISIBLE);
            mPoint2.setVisibility(View.VISIBLE);
            mPoint3.setVisibility(View.VISIBLE);
            mPoint4.setVisibility(View.VISIBLE);
            mPoint5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Butter Knife routes all three ids here through the generated binding's debounced listeners.
     */
    @OnClick({R.id.back_theme, R.id.lr_book_theme, R.id.lr_course_theme})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_theme:
                // Result 204 with an empty Intent, the same as the back key, so the caller gets
                // the same code whichever way the user leaves.
                setResult(204, new Intent());
                finish();
                break;
            // The book tab shows its underline and book list and hides the course ones; the course
            // tab below does the reverse.
            case R.id.lr_book_theme:
                mXianBook.setVisibility(View.VISIBLE);
                mXianCourse.setVisibility(View.GONE);
                mRvBook.setVisibility(View.VISIBLE);
                mRvCourse.setVisibility(View.GONE);
                break;
            case R.id.lr_course_theme:
                mXianBook.setVisibility(View.GONE);
                mXianCourse.setVisibility(View.VISIBLE);
                mRvBook.setVisibility(View.GONE);
                mRvCourse.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back press, so super never runs its own finish and the
            // 204 result set here is the one delivered.
            case KeyEvent.KEYCODE_BACK:
                setResult(204, new Intent());
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * type only picks the message text. The popup is focusable and dismisses on an outside tap,
     * and while it is open the activity window is dimmed.
     */
    private void creatPopu(String type) {
        View view = LayoutInflater.from(this).inflate(R.layout.popu, null);
        final PopupWindow mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置View
        mPopupWindow.setContentView(view);
        //设置点击弹窗外隐藏自身
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        //设置背景半透明
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        TextView title = view.findViewById(R.id.title_popu);
        title.setVisibility(View.GONE);
        TextView msg = view.findViewById(R.id.msg_popu);
        if (type.equals("book")) {
            msg.setText("您暂未激活此内容!\n请点击“去兑换”前往兑换");
        } else {
            msg.setText("您暂未激活此内容!\n请点击“去兑换”前往兑换");
        }
        TextView cancel = view.findViewById(R.id.cancel_popu);
        TextView sure = view.findViewById(R.id.sure_popu);
        sure.setText("去兑换");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing after starting ExchangeCodeActivity runs the dismiss listener, which
                // restores the window alpha.
                Intent intent = new Intent(ThemeActivity.this, ExchangeCodeActivity.class);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景还原
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });
        //设置弹窗位置
        mPopupWindow.showAtLocation(mBack, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, the floating player's round icon is reloaded from
        // the saved "image" URL. Every step (window, view, image view) is null-checked because the
        // floating window may not exist, and an empty or missing URL skips the reload.
        if (!TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "image"))) {
            if (FloatWindow.get() != null && FloatWindow.get().getView() != null && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
                ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(this).load(SharedPrefrenceUtils.getString(this, "image")).apply(requestOptions).into(imageView);
            }
        }
    }
}
