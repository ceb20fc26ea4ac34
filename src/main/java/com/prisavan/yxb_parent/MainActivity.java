/*
 * The main tabbed screen of the app. Five fragments are added once into one container, and the
 * bottom bar switches between them with hide and show. The activity binds to MusicService, and the
 * service's callbacks are turned into Bundles handled on the main thread by the public handler;
 * other screens post to that handler too. Numbered presenter requests come back in onResponse by
 * the same number and often start the next request. Startup runs 6, then 7, then 0 with 10 or a
 * popup. Playing an item runs 1, then 2, then 3 or 4, then 3. The current, old and next id fields
 * carry state between these replies.
 */
package com.prisavan.yxb_parent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.activity.activity_main.BookDetailActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_AppGiftList1;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryGift;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GeneralAppVersion;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowAudio;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ExchangeRecord;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_UserInfo;
import com.prisavan.yxb_parent.fragment.Fragment_Discover;
import com.prisavan.yxb_parent.fragment.Fragment_Learn;
import com.prisavan.yxb_parent.fragment.Fragment_Main;
import com.prisavan.yxb_parent.fragment.Fragment_Mine;
import com.prisavan.yxb_parent.fragment.fragment_found.Fragment_Found5;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.ServiceRunManager;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.local_utils.TvUtil;
import com.prisavan.yxb_parent.local_utils.jj_utils.GuideView;
import com.prisavan.yxb_parent.model.Model_MainActivity;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ICommonView so presenter replies reach onResponse and onError. It is also its own
 * ServiceConnection, so every bindService and unbindService call here passes this same object.
 */
public class MainActivity extends BaseMvpActivity<CommonPresenter, Model_MainActivity> implements ICommonView,
        ServiceConnection {
    private static final String TAG = "MainActivity";
    /**
     * Both lists are replaced in createImgId_tvId, and the order set there fixes the tab index
     * that changeImg, imgSelected and imgNormal all share.
     */
    private ArrayList<ImageView> imgId = new ArrayList<>();
    private ArrayList<TextView> tvId = new ArrayList<>();
    /**
     * ButterKnife fills these view fields only when binding runs, so any code that reads them must
     * run after binding.
     */
    @BindView(R.id.name_main)
    EditText mName;
    @BindView(R.id.grade_mainmain)
    TextView mGrade;
    @BindView(R.id.back_main)
    ImageView mBack;
    @BindView(R.id.btn_main)
    TextView mBtn;
    @BindView(R.id.shadow_main)
    ImageView mShadow;
    @BindView(R.id.lr_main)
    RelativeLayout mLrMain;
    @BindView(R.id.close_xuanfu_main)
    LinearLayout mClose;
    @BindView(R.id.iv_xuanfu)
    ImageView mIvXuanfu;
    @BindView(R.id.lr_xuanfu_main)
    LinearLayout mLrXuanfu;
    @BindView(R.id.frame)
    FrameLayout mFrame;
    @BindView(R.id.iv1)
    ImageView mIv1;
    @BindView(R.id.iv2)
    ImageView mIv2;
    @BindView(R.id.iv3)
    ImageView mIv3;
    @BindView(R.id.iv4)
    ImageView mIv4;
    @BindView(R.id.iv5)
    ImageView mIv5;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.linear1)
    LinearLayout mLinear1;
    @BindView(R.id.linear2)
    LinearLayout mLinear2;
    @BindView(R.id.linear3)
    LinearLayout mLinear3;
    @BindView(R.id.linear4)
    LinearLayout mLinear4;
    @BindView(R.id.linear5)
    LinearLayout mLinear5;
    /**
     * Target view that the second guide overlay, built for the "guide" message, points at.
     */
    @BindView(R.id.lr_guide2_discover)
    LinearLayout mLrGuide2;
    /**
     * childrenClass is the grade value sent with request 9. It is set by the grade picker or by
     * reply 8, and while it is empty the sign-up button only shows a toast.
     */
    private String childrenName = "";
    private String childrenClass = "";
    /**
     * Built once in initView and shown when the grade field is tapped.
     */
    private OptionsPickerView pvOptions;
    /**
     * Picker data: each index matches the options1 branch of the same number in the picker
     * listener.
     */
    private ArrayList<String> list_grade = new ArrayList<String>();
    private GuideView guideView2;

    /**
     * Request 6 (version check) starts the startup chain. Its reply asks for 7 when logged in, and
     * reply 7 asks for 0 and for either 10 or the reward popup.
     */
    @Override
    protected void initData() {
        presenter.getData(6, 101);
    }

    @Override
    protected void initView() {
        // Runs before the service is bound, because it copies the bound tab views into lists and
        // starts the one-second guide timer.
        createFragment();
        fullScreen(this);
        // The image saved by reply 2 during the last playback, put back on the floating player's
        // round icon when the activity starts.
        final String imagePath = SharedPrefrenceUtils.getString(this, "image");

        // Each link of this chain can be null: no saved image, no floating window yet, a window
        // without a view, or a view without the icon. Any null skips the reload.
        if (!TextUtils.isEmpty(imagePath) && FloatWindow.get() != null && FloatWindow.get().getView() != null && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {

            ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(this).load(imagePath).apply(requestOptions).into(imageView);

        }

        // BIND_AUTO_CREATE creates MusicService if it is not running. The connection then lands in
        // onServiceConnected, which registers the three callbacks.
        Intent service = new Intent(getApplicationContext(), MusicService.class);
        bindService(service, this, Context.BIND_AUTO_CREATE);
        Permission();

        // Nine labels, one per grade from one to nine, as shown in the picker and the grade field.
        list_grade.add("9月上一年级");
        list_grade.add("9月上二年级");
        list_grade.add("9月上三年级");
        list_grade.add("9月上四年级");
        list_grade.add("9月上五年级");
        list_grade.add("9月上六年级");
        list_grade.add("9月上七年级");
        list_grade.add("9月上八年级");
        list_grade.add("9月上九年级");



        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The field shows the full label, while childrenClass gets a shorter grade name.
                // For example, options1 = 2 shows the third label and sets the third-grade name.
                // An index outside 0 to 8 would leave childrenClass unchanged.
                mGrade.setText(list_grade.get(options1));
                if (options1 == 0) {
                    childrenClass="一年级";
                }else if (options1 == 1){
                    childrenClass="二年级";

                }else if (options1 == 2){
                    childrenClass="三年级";

                }else if (options1 == 3){
                    childrenClass="四年级";

                }else if (options1 == 4){
                    childrenClass="五年级";

                }else if (options1 == 5){
                    childrenClass="六年级";

                }else if (options1 == 6){
                    childrenClass="七年级";

                }else if (options1 == 7){
                    childrenClass="八年级";

                }else if (options1 == 8){
                    childrenClass="九年级";
                }
            }
        })

                .setSelectOptions(0)//默认选中项
                .setOutSideCancelable(false)//点击外部可否关闭
                .build();
        //设置数据源
        pvOptions.setPicker(list_grade);

        // The "isCheck" flag defaults to "false" when it is missing. The push alias is only set
        // when it is exactly "true" and a userId is stored.
        String isCheck = SharedPrefrenceUtils.getString(getApplicationContext(), "isCheck", "false");
        if (isCheck.equals("true")) {
            String userId = SharedPrefrenceUtils.getString(this, "userId", "");
            if (!TextUtils.isEmpty(userId)) {
                // Registers the stored userId as this device's JPush alias; the int argument is
                // JPush's sequence value for the call.
                JPushInterface.setAlias(this, 1001, userId);
            }
        }

        // Clears the launcher badge count. onStart repeats this, so the badge is also cleared each
        // time the screen comes back to the foreground.
        JPushInterface.setBadgeNumber(this, 0);

    }

    /**
     * 为了适配6.0以上权限
     *
     */

    private void requestPermissions() {

        // Runtime permission requests exist from API 23. Request code 100 is the same code that
        // Permission uses.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE},
                    100);
        }
    }

    /**
     * The five fragment instances that tab switching shows and hides. All are created and added in
     * createFragment.
     */
    private Fragment_Discover fragment_discover;
    private Fragment_Learn fragment_learn;
    private Fragment_Main fragment_main;
    private Fragment_Mine fragment_mine;
    private Fragment_Found5 fragment_course;

    private FragmentManager manager;
    private FragmentTransaction transaction;
    private ArrayList<Fragment> fragments;

    /**
     * Builds the tab lists and fragments, commits the first layout, and starts the guide timer.
     */
    private void createFragment() {
        createImgId_tvId();
        fragments = new ArrayList<>();
        fragments.add(new Fragment_Discover());
        fragments.add(new Fragment_Main());
        fragments.add(Fragment_Found5.getInstance("1"));
        fragments.add(new Fragment_Mine());

        // These instances, not the ones in the fragments list, are the ones added to the container
        // and toggled by every tab switch.
        fragment_discover = new Fragment_Discover();
        fragment_learn = new Fragment_Learn();
        fragment_main = new Fragment_Main();
        fragment_course = Fragment_Found5.getInstance("1");
        fragment_mine = new Fragment_Mine();
        manager = getSupportFragmentManager();
        // All five go into R.id.frame in one transaction and all but discover are hidden. Later
        // tab switches only toggle visibility, so each fragment keeps its views and state instead
        // of being recreated. Showing discover matches lastPosition starting at 0.
        transaction = manager.beginTransaction();
        transaction.add(R.id.frame, fragment_discover);
        transaction.add(R.id.frame, fragment_main);
        transaction.add(R.id.frame, fragment_learn);
        transaction.add(R.id.frame, fragment_course);
        transaction.add(R.id.frame, fragment_mine);
        transaction.hide(fragment_main);
        transaction.hide(fragment_learn);
        transaction.hide(fragment_mine);
        transaction.hide(fragment_course);
        transaction.show(fragment_discover);
        transaction.commit();

       // commit only schedules the transaction. The one-second timer lets the discover fragment be
       // attached before onFinish calls createGuide on it.
       timer.start();
    }

    /**
     * Interval and total are both 1000 ms, so onTick does nothing useful and onFinish fires about
     * one second after start.
     */
    CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The "newhand" flag defaults to "false". Any stored value other than exactly "true"
            // shows the first guide on the discover fragment.
            String noHand = SharedPrefrenceUtils.getString(MainActivity.this, "newhand", "false");
            if (!noHand.equals("true")) {
                fragment_discover.createGuide();
            }
        }
    };

    private void Permission() {
        // Uses request code 100, the same code used by requestPermissions.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE}, 100);
    }

    @Override
    protected Model_MainActivity getModel() {
        return new Model_MainActivity();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onError(Throwable e) {
        // Only a lost connection gives feedback. Any other failure of any request is dropped
        // without a message or a retry.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
            return;
        }
    }

    @Override
    public void onResponse(int tag, Object[] objects) {
        // tag is the first argument given to presenter.getData, and objects[0] is cast to the bean
        // type each tag expects. A tag sent with a different request would throw
        // ClassCastException here.
        switch (tag) {
            case 0:
                //查询是否有年级活动奖品 有则弹出提示或有闪动的图标
                Bean_AppGiftList1 bean_appGiftList = (Bean_AppGiftList1) objects[0];
                // Code 0 means success; any other code shows the server's msg as a toast.
                if (bean_appGiftList.getCode() == 0) {

                    if (bean_appGiftList.getData() != null && bean_appGiftList.getData().getAllAppGiftActivity() != null &&
                            bean_appGiftList.getData().getAllAppGiftActivity().size() > 0) {
                        List<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> allAppGiftActivity = bean_appGiftList.getData().getAllAppGiftActivity();
                        // Stops at the first activity whose flag is 0: it shows the floating icon
                        // and starts its endless shake. The return leaves onResponse, so later
                        // entries are not checked. With no flag-0 entry the icon keeps its current
                        // visibility.
                        for (int i = 0; i < allAppGiftActivity.size(); i++) {
                            if (allAppGiftActivity.get(i).getFlag() == 0) {
                                mLrXuanfu.setVisibility(View.VISIBLE);
                                // Scale 1 to 1 leaves the size unchanged, so only the plus or
                                // minus 10 degree rotation shows, with 3000 ms as the base
                                // duration.
                                startShakeByViewAnim(mIvXuanfu,1f,1f,10,3000);
                                return;
                            }
                        }
                    }

                } else {
                    showToast(bean_appGiftList.getMsg());
                }
                break;
            case 1:
                Bean_ShowAudio bean_showAudio = (Bean_ShowAudio) objects[0];
                if (bean_showAudio.getCode() == 0) {

                    // Playback goes on only when the reply has a non-empty audio resource.
                    // Otherwise nothing happens, and no toast is shown.
                    if (bean_showAudio.getData() != null && bean_showAudio.getData().getChapterBook() != null && !TextUtils.isEmpty(bean_showAudio.getData().getChapterBook().getAudioResource())) {
                        chapterNum = bean_showAudio.getData().getChapterBook().getChapterNum();
                        chapterName = bean_showAudio.getData().getChapterBook().getChapterName();
                        sectionNum = bean_showAudio.getData().getChapterBook().getSectionNum();
                        sectionName = bean_showAudio.getData().getChapterBook().getSectionName();
                        audioResource = bean_showAudio.getData().getChapterBook().getAudioResource();
                        audioId = bean_showAudio.getData().getChapterBook().getAudioId() + "";
                        // Request 2 fetches the saved listening progress for this audio id. Its
                        // reply starts the service from that point.
                        presenter.getData(2, 101, audioId + "", "");  //接口二
                    }

                } else {
                    showToast(bean_showAudio.getMsg());
                }
                break;
            case 2: //getSpeed 得到进度接口
                Bean_GetSpeed bean_getSpeed = (Bean_GetSpeed) objects[0];
                if (bean_getSpeed.getCode() == 0) {

                    // The floating player is set up on first playback when none exists yet.
                    if (FloatWindow.get() == null) {
                        initFloatWindowPermission();
                    }

                    Intent intent = new Intent(this, MusicService.class);
                    int progress = 0;
                    // A saved progress above 0 and not exactly 1.0 becomes a whole percent, cut
                    // down by intValue. For example, 0.37 gives 37 and 0.004 gives 0. A missing
                    // record or 1.0 gives 0, so a finished item starts again from the beginning.
                    if (bean_getSpeed.getData() != null && bean_getSpeed.getData().getContentSpeed() != null && bean_getSpeed.getData().getContentSpeed().getRecords() != null &&
                            bean_getSpeed.getData().getContentSpeed().getRecords().size() > 0 && bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getProgress() > 0.0 &&
                            bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getProgress().doubleValue() != 1.0) {
                        Double aDouble = bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getProgress();
                        aDouble = aDouble * 100;
                        progress = aDouble.intValue();
                    }
                    // The service reads "action" to decide what to do. "start" carries the start
                    // percent, the audio, the item ids and the display data.
                    intent.putExtra("action", "start");
                    intent.putExtra("progress", progress);
                    intent.putExtra("audioResource", audioResource);
                    intent.putExtra("audioId", audioId);
                    // isNext is true only after MusicPaly, so a previous or next jump plays the
                    // New ids. A "start" message plays the ids taken from the reading list.
                    if (isNext) {
                        intent.putExtra("treeId", treeIdMain);
                        intent.putExtra("chapterId", chapterIdNew);
                        intent.putExtra("sectionId", sectionIdNew);
                    } else {
                        intent.putExtra("treeId", treeIding);
                        intent.putExtra("chapterId", chapterId);
                        intent.putExtra("sectionId", sectionId);
                    }
                    intent.putExtra("chapterNum", chapterNum);
                    intent.putExtra("chapterName", chapterName);
                    intent.putExtra("sectionNum", sectionNum);
                    intent.putExtra("sectionName", sectionName);
                    intent.putExtra("bean_bookList", beanBook);
                    intent.putExtra("image", image);
                    // Saved so initView and result code 201 can put the icon back after the
                    // activity is recreated or returns.
                    SharedPrefrenceUtils.saveString(this, "image", image);
                    intent.putExtra("knowledgeName", knowledgeName);
                    startService(intent);


                    // Refreshes the floating player's icon, title and chapter line, but only when
                    // the window exists. An empty image or name keeps the earlier value.
                    if (FloatWindow.get() != null) {
                        ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                        TextView nameView = (TextView) FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                        TextView chapterView = (TextView) FloatWindow.get().getView().findViewById(R.id.chapter_mediaplayer);
                        if (!TextUtils.isEmpty(image)) {
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                            Glide.with(this).load(image).apply(requestOptions).into(imageView);
                        }
                        if (!TextUtils.isEmpty(knowledgeName)) {
                            nameView.setText(knowledgeName);
                        }

                        // With a chapter number that is not "0" and a real section (sectionId not
                        // empty and not "0"), the line joins number, chapter name and section
                        // name. Without the number it joins chapter and section names. Without a
                        // section it shows the chapter name alone.
                        if (!TextUtils.isEmpty(chapterNum) && !chapterNum.equals("0")) {
                            if (!sectionId.equals("0") && !TextUtils.isEmpty(sectionId)) {
                                chapterView.setText(TvUtil.toIsEmpty(chapterNum) + " " + TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                            } else {
                                chapterView.setText(TvUtil.toIsEmpty(chapterName));
                            }
                        } else {
                            if (!sectionId.equals("0") && !TextUtils.isEmpty(sectionId)) {
                                chapterView.setText(TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                            } else {
                                chapterView.setText(TvUtil.toIsEmpty(chapterName));
                            }

                        }
                    }


                    // After a jump, request 3 records the new item with its start percent as the
                    // current one. isNext is reset so the next playback uses the non-jump ids.
                    if (isNext) {
                        //下一首请求改变正在播放什么的接口
                        presenter.getData(3, 101, audioId + "", treeIdMain, chapterIdNew, sectionIdNew, progress + "");
                        isNext = false;
                    } else {
                        // Both branches keep this item as old* and ask for the book's chapters
                        // (request 4). Reply 4 then saves it with request 3 if it matches.
                        // Progress 0 is saved as "0.00"; otherwise the raw server value is saved,
                        // for example 0.37 as "0.37".
                        if (progress == 0) {
                            oldAudioId = audioId;
                            oldChapterId = chapterId;
                            oldSectionId = sectionId;
                            oldProgresss = "0.00";
                            presenter.getData(4, 101, treeIding);//根据treeId 查询该书籍分段试听
                        } else {
                            oldAudioId = audioId;
                            oldChapterId = chapterId;
                            oldSectionId = sectionId;
                            oldProgresss = bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getProgress() + "";
                            presenter.getData(4, 101, treeIding);//根据treeId 查询该书籍分段试听
                        }
                    }
                } else {
                    showToast(bean_getSpeed.getMsg());
                }
                break;
            case 3: //改变正在播放什么的接口
                // Reply 3 confirms the current-item change. The home fragment reloads its reading
                // list only once its isInit marker has been set.
                Bean bean = (Bean) objects[0];
                if (bean.getCode() == 0) {

                    //求改变记录的时候调用刷新
                    if (fragment_main != null && !TextUtils.isEmpty(fragment_main.isInit)) {
                        fragment_main.refreshMyRead();
                    }

                } else {
                    showToast(bean.getMsg());
                }
                break;
            case 4:
                Bean_BooksList bean_booksList3 = (Bean_BooksList) objects[0];
                if (bean_booksList3.getCode() == 0) {

                    if (bean_booksList3.getData() != null && bean_booksList3.getData().getKnowledgeChapter() != null && bean_booksList3.getData().getKnowledgeChapter().size() > 0) {
                        // The save (request 3, with the old* values) is only sent when
                        // getBookMatching accepts the old chapter for the current tree.
                        boolean isMatching = getBookMatching(bean_booksList3, oldChapterId, treeIding);
                        if (isMatching) {
                            presenter.getData(3, 101, oldAudioId, treeIding, oldChapterId, oldSectionId, oldProgresss);
                        }
                    }

                } else {
                    showToast(bean_booksList3.getMsg());
                }
                // Runs whether or not reply 4 succeeded, so a waiting next item is still
                // requested. The field is cleared before the call, so a second reply 4 cannot
                // request it again.
                if (pendingChapterId != null) {
                    String nextChapterId = pendingChapterId;
                    pendingChapterId = null;
                    presenter.getData(1, 101, nextChapterId, pendingSectionId);
                }
                break;

            case 5://查询书籍
                Bean_BooksList bean_booksList4 = (Bean_BooksList) objects[0];
                if (bean_booksList4.getCode() == 0) {

                    if (bean_booksList4.getData() != null && bean_booksList4.getData().getKnowledgeChapter() != null && bean_booksList4.getData().getKnowledgeChapter().size() > 0) {
                        // The direction comes from the "nextPlay" message. Any value other than
                        // "last" or "next" does nothing.
                        if (nextPlayType.equals("last")) {
                            lastMusic(bean_booksList4.getData().getKnowledgeChapter(), chapterIdMain, sectionIdMain);
                        } else if (nextPlayType.equals("next")) {
                            nextMusic(bean_booksList4.getData().getKnowledgeChapter(), chapterIdMain, sectionIdMain);
                        }
                    }

                } else {
                    showToast(bean_booksList4.getMsg());
                }
                break;
            case 6://版本更新数据
                Bean_GeneralAppVersion bean_generalAppVersion = (Bean_GeneralAppVersion) objects[0];
                if (bean_generalAppVersion.getCode() == 0) {

                    // Assumes data and sysAppVersion are present on success. A build of 38 or
                    // lower is only logged. A higher one, for example 39, opens the update dialog
                    // with the force flag and the APK address.
                    int build = bean_generalAppVersion.getData().getSysAppVersion().getBuild();
                    String forceUpdate = bean_generalAppVersion.getData().getSysAppVersion().getForceUpdate();
                    String login = getLogin();
                    // Request 7 (unclaimed rewards) and everything that follows from it only run
                    // for a logged-in user.
                    if (login.equals("true")) {
                        presenter.getData(7, 101);
                    }
                    if (38 >= build) {
                        Log.e(TAG, "当前已是最新版本");
                    } else {
                        version_diolag(forceUpdate, bean_generalAppVersion.getData().getSysAppVersion().getApkUrl());
                    }
                } else {
                    showToast(bean_generalAppVersion.getMsg());
                }

                break;
            case 7://查询是否有奖励未领取 有则弹出提示
                Bean_QueryGift bean_queryGift = (Bean_QueryGift) objects[0];
                if (bean_queryGift.getCode() == 0) {

                    // The gift activity query (request 0) is sent on every successful reply 7,
                    // before the reward data is looked at.
                    presenter.getData(0, 101);
                    if (bean_queryGift.getData() != null) {
                        if (bean_queryGift.getData().getAppGift() != null) {
                            // A non-empty list asks whether the exchange code is still valid
                            // (request 10). An empty or null list shows the reward popup. If data
                            // itself is null, only request 0 has been sent.
                            if (bean_queryGift.getData().getAppGift().size() > 0) {
                                //有未领取的
                                presenter.getData(10, 101);
                            } else {
                                creatPopuuYJLQ();
                            }
                        } else {
                            creatPopuuYJLQ();
                        }
                    }

                } else {
                    showToast(bean_queryGift.getMsg());
                }
                break;
            case 8://获取孩子信息
                Bean_UserInfo bean_userInfo = (Bean_UserInfo) objects[0];
                if (bean_userInfo.getCode() == 0) {

                    if (bean_userInfo.getData() != null) {
                        if (bean_userInfo.getData().getUserChildren() != null) {
                            // A stored name fills the field. If a grade is stored too, request 9
                            // signs up at once and the panel is skipped. Any missing name, grade,
                            // child record or data opens the sign-up panel for the user to fill
                            // in.
                            if (!TextUtils.isEmpty(bean_userInfo.getData().getUserChildren().getChildrenName())) {
                                childrenName = bean_userInfo.getData().getUserChildren().getChildrenName();
                                mName.setText(childrenName);
                                if (!TextUtils.isEmpty(bean_userInfo.getData().getUserChildren().getChildrenClass())) {
                                    childrenClass = bean_userInfo.getData().getUserChildren().getChildrenClass();
                                    //请求
                                    presenter.getData(9, 101, childrenClass, childrenName);
                                } else {
                                    mLrMain.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mLrMain.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mLrMain.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLrMain.setVisibility(View.VISIBLE);
                    }

                } else {
                    showToast(bean_userInfo.getMsg());
                }
                break;
            case 9: //参与年级活动接口
                Bean bean1 = (Bean) objects[0];
                if (bean1.getCode() == 0) {
                    showToast("报名成功");
                    // applyType is "apply" from the reward popup and "live" from the "LiveApply"
                    // message. Both hide the panel and the floating icon, and "live" also
                    // refreshes discover. Any other value only shows the success toast.
                    if (applyType.equals("apply")) {
                        mLrMain.setVisibility(View.GONE);
                        mLrXuanfu.setVisibility(View.GONE);
                    } else if (applyType.equals("live")) {
                        mLrMain.setVisibility(View.GONE);
                        mLrXuanfu.setVisibility(View.GONE);
                        fragment_discover.spreadData();
                    }
                } else {
                    showToast(bean1.getMsg());
                }
                break;
            case 10: //查询兑换码是否到期
                Bean_ExchangeRecord bean_exchangeRecord = (Bean_ExchangeRecord) objects[0];
                if (bean_exchangeRecord.getCode() == 0) {

                    // Only a non-null, empty record list opens the exchange popup. A null list
                    // does nothing.
                    if (bean_exchangeRecord.getData() != null && bean_exchangeRecord.getData().getRecords() != null && bean_exchangeRecord.getData().getRecords().size() <= 0) {
                        //兑换码到期了
                        creatPopuuYJDH();
                    }

                } else {
                    showToast(bean_exchangeRecord.getMsg());
                }
                break;
        }

    }

    @OnClick({R.id.linear1, R.id.linear3, R.id.linear4, R.id.linear5, R.id.linear2, R.id.btn_main, R.id.grade_mainmain,
            R.id.back_main, R.id.shadow_main, R.id.iv_xuanfu, R.id.close_xuanfu_main})
    public void onClick(View view) {
        // Taps that ClickUtil reports as too fast are dropped before anything changes.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // A committed transaction cannot be reused, so each click begins a new one. For ids that
        // are not tabs it is started but never committed.
        transaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.linear1:
                // changeImg indexes imgId/tvId: 0 discover, 1 mIv5, 2 mIv4, 3 mIv3, 4 mIv2. The tab index
                // passed here need not match the linear number.
                changeImg(0);
                //切换到发现页面
                transaction.hide(fragment_main);
                transaction.hide(fragment_learn);
                transaction.hide(fragment_mine);
                transaction.hide(fragment_course);
                transaction.show(fragment_discover);
                transaction.commit();
                // Called after commit to reset the discover fragment's recommendation choice to 0.
                fragment_discover.chooseRecomemend2(0);
                break;
            case R.id.linear2: //切首页
                changeImg(4);
                //切换到首页
                transaction.hide(fragment_discover);
                transaction.hide(fragment_learn);
                transaction.hide(fragment_mine);
                transaction.hide(fragment_course);
                transaction.show(fragment_main);
                transaction.commit();
                break;
            case R.id.linear3:
                changeImg(3);
                transaction.hide(fragment_discover);
                transaction.hide(fragment_learn);
                transaction.hide(fragment_main);
                transaction.hide(fragment_course);
                transaction.show(fragment_mine);
                transaction.commit();

                // The mine fragment reloads its data each time its tab is shown.
                if (fragment_mine != null) {
                    fragment_mine.refreshData();
                }
                break;
            case R.id.linear4:
                changeImg(2);
                transaction.hide(fragment_discover);
                transaction.hide(fragment_learn);
                transaction.hide(fragment_main);
                transaction.hide(fragment_mine);
                transaction.show(fragment_course);
                transaction.commit();

                if (fragment_mine != null) {
                    fragment_mine.refreshData();
                }
                break;
            case R.id.linear5: //切到学习页面
                changeImg(1);
                transaction.hide(fragment_discover);
                transaction.show(fragment_learn);
                transaction.hide(fragment_mine);
                transaction.hide(fragment_course);
                transaction.hide(fragment_main);
                transaction.commit();
                break;
            case R.id.back_main: //关闭报名框
                mLrMain.setVisibility(View.GONE);
                break;
            case R.id.close_xuanfu_main: //关闭悬浮窗
                mLrXuanfu.setVisibility(View.GONE);
                break;
            // A logged-in user opens the course screen. Otherwise "isLogin" is stored as "false"
            // and the login screen opens.
            case R.id.iv_xuanfu:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(this
                            , FCourseActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(this, "isLogin", "false");
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.shadow_main:
                mLrMain.setVisibility(View.GONE);
                break;
            case R.id.btn_main: //报名
                // Request 9 sends the trimmed text typed in the field, not childrenName. Both the
                // name and childrenClass must be non-empty.
                String studentName = mName.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    if (!TextUtils.isEmpty(childrenClass)) {
                        presenter.getData(9, 101, childrenClass, studentName);
                    } else {
                        showToast("请选择年级");
                    }
                } else {
                    showToast("请输入学生姓名");
                }
                break;
            case R.id.grade_mainmain:
                // The picker was built with setOutSideCancelable(false), so it closes only through
                // its own buttons.
                pvOptions.show();
                break;
        }

    }

    /**
     * Restores the previous tab icon, then highlights the new one. position must be 0 to 4 because
     * the lists hold five entries.
     */
    private void changeImg(int position) {
        //先把点击前的那一个变回去
        imgId.get(lastPosition).setImageResource(imgNormal[lastPosition]);
        // lastPosition must still hold the previously highlighted index. The first call resets
        // index 0, which is the tab highlighted at start.
        tvId.get(lastPosition).setTextColor(getResources().getColor(R.color.c_grey_maintv));

        //然后改变新点击的那一个
        imgId.get(position).setImageResource(imgSelected[position]);
        tvId.get(position).setTextColor(getResources().getColor(R.color.c_green));

        //然后将当前点击的变成最后一个点击
        lastPosition = position;
    }


    private void createImgId_tvId() {
        // Must run after view binding, because it copies the bound view references. Run earlier,
        // both lists would hold nulls.
        imgId = new ArrayList<>();
        imgId.add(mIv1);
        imgId.add(mIv5);
        imgId.add(mIv4);
        imgId.add(mIv3);
        imgId.add(mIv2);
        tvId = new ArrayList<>();
        tvId.add(mTv1);
        tvId.add(mTv5);
        tvId.add(mTv4);
        tvId.add(mTv3);
        tvId.add(mTv2);
    }

    /**
     * Parallel to imgId and tvId by index. Indexes 1 and 4 use the same selected and normal
     * drawables.
     */
    int[] imgSelected = new int[]{R.drawable.faixianweixuanzhong, R.drawable.shouyexuanzhong, R.drawable.kecheng, R.drawable.wodexuanzhong, R.drawable.shouyexuanzhong};
    int[] imgNormal = new int[]{R.drawable.faxianweixuanzhong, R.drawable.shouyeweixuanzhong, R.drawable.kecheng_un, R.drawable.wodeweixuanzhong, R.drawable.shouyeweixuanzhong};

    /**
     * Starts at 0 to match the discover tab shown by createFragment.
     */
    private int lastPosition = 0;

    //服务是否连接
    private MusicService.Binder binder = null;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The local binder gives direct access to the service object.
        binder = (MusicService.Binder) iBinder;
        // Each of the three service callbacks packs its values with a "type" key and posts them to
        // handler. The handler was created with the activity's looper, so all view and fragment
        // updates run on the main thread whichever thread calls back.
        binder.getService().setCallbackProgress(new MusicService.CallBackProgress() {
            @Override
            public void onDataChanged(Double progress, String treeIding, String chapterIding, String sectionIding, String image, String knowledgeName, String startTime, String entTime) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("type", "progress");
                // putDouble takes a primitive, so a null progress from the service throws
                // NullPointerException at the unboxing.
                bundle.putDouble("progress", progress);
                bundle.putString("treeIding", treeIding);
                bundle.putString("chapterIding", chapterIding);
                bundle.putString("sectionIding", sectionIding);
                bundle.putString("image", image);
                bundle.putString("knowledgeName", knowledgeName);
                bundle.putString("startTime", startTime);
                // Stored under "endTime", the key the handler reads back.
                bundle.putString("endTime", entTime);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
        binder.getService().setCallbackStopStaus(new MusicService.CallBackStopStaus() {
            @Override
            public void onDataChanged(boolean isStop, String audioId, String treeIding, String chapterId, String sectionId, String progresss, String image) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("type", "isStop");
                bundle.putBoolean("isStop", isStop);
                bundle.putString("audioId", audioId);
                bundle.putString("treeIding", treeIding);
                bundle.putString("chapterId", chapterId);
                bundle.putString("sectionId", sectionId);
                bundle.putString("progress", progresss);
                bundle.putString("image", image);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
        binder.getService().setCallbackNext(new MusicService.CallBackNext() {
            @Override
            public void onDataChanged(String audioId, String treeIdings, String oldChapterId, String oldSectionId, String chapterIds, String sectionIds, String image) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("type", "next");
                bundle.putString("audioId", audioId);
                bundle.putString("treeIding", treeIdings);
                bundle.putString("oldChapterId", oldChapterId);
                bundle.putString("oldSectionId", oldSectionId);
                bundle.putString("chapterId", chapterIds);
                bundle.putString("sectionId", sectionIds);
                bundle.putString("image", image);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }

    @Override
    protected void onDestroy() {
        // Drops every pending message so none is handled against views or fragments that are being
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        try {
            unbindService(this);
        } catch (IllegalArgumentException e) {
            // Already unbound by the "unbind" message or result 202.
        }
        super.onDestroy();
    }

    /**
     * The item whose listening position is saved with request 3 once reply 4 confirms the book.
     */
    private String oldSectionId = "";
    private String oldChapterId = "";
    private String oldProgresss = "";
    private String oldAudioId = "";

    /**
     * Direction and current ids from the "nextPlay" message, used by reply 5 to choose the
     * previous or next item.
     */
    private String nextPlayType = "";
    private String treeIdMain = "";
    private String chapterIdMain = "";
    private String sectionIdMain = "";

    /**
     * True from MusicPaly until reply 2 uses the New ids and sends request 3.
     */
    private boolean isNext = false;
    /**
     * A null pendingChapterId means no next item is waiting; set by the "next" message and used
     * once by reply 4.
     */
    private String pendingChapterId = null, pendingSectionId = "";
    /**
     * Target item chosen by lastMusic or nextMusic through MusicPaly.
     */
    private String chapterIdNew = "";
    private String sectionIdNew = "";

    /**
     * Display and audio data filled by reply 1 and read by reply 2 and by result handling for the
     * floating player.
     */
    private String audioResource;
    private String chapterNum;
    private String chapterName;
    private String sectionNum;
    private String sectionName;
    private Bean_BooksList beanBook;
    private String image;
    private String knowledgeName;
    private String audioId = "";
    private String chapterId = "";
    private String sectionId = "";
    private String treeIding = "";
    /**
     * Reading list from the latest "start" message; position is the index of the item played from
     * it.
     */
    private ArrayList<Bean_GetSpeed.DataBean.ContentSpeedBean.RecordsBean> list_myRead = new ArrayList<>();
    private int position;

    //接收传过来的数据
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message must carry "type"; a missing key makes this equals call throw
            // NullPointerException.
            String type = msg.getData().getString("type");
            if (type.equals("start")) {
                treeIding = msg.getData().getString("treeIding");
                // The sender must provide the list, the book bean and a valid position, or the get
                // calls below throw.
                list_myRead = msg.getData().getParcelableArrayList("list_myRead");
                beanBook = (Bean_BooksList) msg.getData().getSerializable("beanBook");
                position = msg.getData().getInt("position");
                knowledgeName = list_myRead.get(position).getKnowledgeName();
                image = list_myRead.get(position).getImage();
                // Replaces the treeIding read above with the tree id of the chosen record.
                treeIding = list_myRead.get(position).getTreeId() + "";
                chapterId = list_myRead.get(position).getChapterId() + "";
                sectionId = list_myRead.get(position).getSectionId() + "";
                isNext = false;
                // Playback is only requested when atTheCurrentTime allows it; otherwise the
                // floating player is hidden.
                boolean isPlay = atTheCurrentTime();
                if (isPlay) {
                    presenter.getData(1, 101, chapterId, sectionId);
                } else {
                    showToast("不早了，休息之后再听吧！");
                    if (FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                }
                // The home fragment's row at position is given true in both cases, once the
                // fragment is ready.
                if (fragment_main != null && !TextUtils.isEmpty(fragment_main.isInit)) {
                    fragment_main.setMyReadIsStop(position, true);
                }

            } else if (type.equals("changeProgress")) {
                String progressTreeId = msg.getData().getString("treeId");
                int progress = msg.getData().getInt("progress");
                String myTreeId = treeIding;
                // A seek is only forwarded when it belongs to the tree now playing. For example, a
                // message for tree "8" while "7" plays is ignored.
                if (myTreeId.equals(progressTreeId)) {
                    Intent intent = new Intent(getApplicationContext(), MusicService.class);
                    intent.putExtra("action", "progress");
                    intent.putExtra("progress", progress);
                    startService(intent);
                }

            } else if (type.equals("progress")) {
                treeIding = msg.getData().getString("treeIding");
                image = msg.getData().getString("image");
                // getDouble returns 0.0 when the key is missing.
                Double progress = msg.getData().getDouble("progress");
                String chapterIding = msg.getData().getString("chapterIding");
                String sectionIding = msg.getData().getString("sectionIding");
                String startTime = msg.getData().getString("startTime");
                String endTime = msg.getData().getString("endTime");
                if (fragment_main != null && !TextUtils.isEmpty(fragment_main.isInit)) { //判断fragment_main是否初始化完毕
                    fragment_main.activitySetData(progress, chapterIding, sectionIding, treeIding, startTime, endTime);
                }

                //如果飘窗有开的话就设置名字图片
                String image = msg.getData().getString("image");
                String knowledgeName = msg.getData().getString("knowledgeName");

                if (!TextUtils.isEmpty(image)) {
                    if (FloatWindow.get() != null) {
                        //如果悬浮窗有开着，或者未显示
                        if (!FloatWindow.get().isShowing()) {
                            FloatWindow.get().show();
                        }
                        ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                        TextView nameView = (TextView) FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                        if (!TextUtils.isEmpty(knowledgeName)) {
                            nameView.setText(knowledgeName);
                        }
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        // Glide refuses to start a load for a destroyed activity, so the load is
                        // skipped once this activity is going away.
                        boolean destroy = isDestroy(MainActivity.this);
                        if (!destroy) {
                            Glide.with(MainActivity.this).load(image).apply(requestOptions).into(imageView);
                        }
                    }
                }
            } else if (type.equals("isStop")) {
                // Keeps the item the service reports so a later reply 4 can save its position.
                treeIding = msg.getData().getString("treeIding");
                oldAudioId = msg.getData().getString("audioId");
                oldChapterId = msg.getData().getString("chapterId");
                oldSectionId = msg.getData().getString("sectionId");
                oldProgresss = msg.getData().getString("progress");

                boolean isStop = msg.getData().getBoolean("isStop");
                // true and false each swap the floating player's button to one of the two icons
                // and update the home row.
                if (isStop) { //从第一次isSTop的地方回调到这里
                    if (FloatWindow.get() != null) {
                        ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.stop_mediaplayer);
                        Glide.with(getApplicationContext()).load(R.drawable.zanting2).into(imageView);
                    }
                    if (fragment_main != null && !TextUtils.isEmpty(fragment_main.isInit)) {
                        fragment_main.setMyReadIsStop(position, msg.getData().getBoolean("isStop"));
                    }
                } else {
                    if (FloatWindow.get() != null) {
                        ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.stop_mediaplayer);
                        Glide.with(getApplicationContext()).load(R.drawable.bofang2).into(imageView);
                    }
                    if (fragment_main != null && !TextUtils.isEmpty(fragment_main.isInit)) {
                        fragment_main.setMyReadIsStop(position, msg.getData().getBoolean("isStop"));
                    }
                    // Only the false branch asks for the book (request 4), so only it leads to a
                    // save of the position through reply 4 and request 3.
                    presenter.getData(4, 101, treeIding);
                }

                //如果飘窗有开的话就设置图片
                String image = msg.getData().getString("image");
                if (!TextUtils.isEmpty(image)) {
                    if (FloatWindow.get() != null) {
                        ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        boolean destroy = isDestroy(MainActivity.this);
                        if (!destroy) {
                            Glide.with(MainActivity.this).load(image).apply(requestOptions).into(imageView);
                        }
                    }
                }

            } else if (type.equals("next")) {
                //下一首的时候返回的数据
                treeIding = msg.getData().getString("treeIding");
                oldAudioId = msg.getData().getString("audioId");
                chapterId = msg.getData().getString("chapterId");
                sectionId = msg.getData().getString("sectionId");
                oldChapterId = msg.getData().getString("oldChapterId");
                oldSectionId = msg.getData().getString("oldSectionId");
                // The finished item is saved as fully heard.
                oldProgresss = "1.00";
                // The next item (request 1) is asked for only after the reply to request 4, so the
                // save uses the finished item.
                presenter.getData(4, 101, treeIding);

                // An empty chapterId means the service gave no next item, so only the save runs.
                if (!TextUtils.isEmpty(chapterId)) {
                    //只有在允许听的时间才能打开，否则打开message提示不能播放；
                    boolean isPlay = atTheCurrentTime();
                    if (isPlay) {
                        // Only stored when listening is allowed now. Reply 4 sends request 1 for
                        // it after the save.
                        pendingChapterId = chapterId;
                        pendingSectionId = sectionId;
                    } else {
                        showToast("不早了，休息之后再听吧！");
                        if (FloatWindow.get() != null) {
                            FloatWindow.get().hide();
                        }
                    }
                }
                // The floating window is hidden for every "next" message. The image update below
                // applies to the hidden window.
                if (FloatWindow.get() != null) {
                    FloatWindow.get().hide();
                }


                //如果飘窗有开的话就设置图片
                String image = msg.getData().getString("image");
                if (!TextUtils.isEmpty(image)) {
                    if (FloatWindow.get() != null) {
                        ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(MainActivity.this).load(image).apply(requestOptions).into(imageView);
                    }
                }
            } else if (type.equals("closeMedia")) {
                Intent intent = new Intent(MainActivity.this, MusicService.class);
                // The service stops playback on "toStop"; the floating player is hidden as well.
                intent.putExtra("action", "toStop");
                startService(intent);

                if (FloatWindow.get() != null) {
                    FloatWindow.get().hide();
                }

            } else if (type.equals("read")) {
                // "read" and "changeTab3" both switch to the home tab with index 4, the same as a
                // tap on linear2.
                transaction = manager.beginTransaction();
                changeImg(4);
                transaction.hide(fragment_discover);
                transaction.hide(fragment_learn);
                transaction.hide(fragment_course);
                transaction.show(fragment_main);
                transaction.hide(fragment_mine);
                transaction.commit();
            } else if (type.equals("nextPlay")) {
                // Keeps the direction and current ids, then asks for the book's chapters (request
                // 5). Reply 5 picks the target.
                nextPlayType = msg.getData().getString("nextPlayType");
                treeIdMain = msg.getData().getString("treeIdMain");
                chapterIdMain = msg.getData().getString("chapterIdMain");
                sectionIdMain = msg.getData().getString("sectionIdMain");
                presenter.getData(5, 101, treeIdMain);
            } else if (type.equals("changeTab3")) {
                transaction = manager.beginTransaction();
                changeImg(4);
                transaction.hide(fragment_discover);
                transaction.hide(fragment_learn);
                transaction.hide(fragment_course);
                transaction.show(fragment_main);
                transaction.hide(fragment_mine);
                transaction.commit();
            } else if (type.equals("guide")) {
                // Second guide step: a round highlight over mLrGuide2 with the custom view above
                // it. Tapping hides it and tells discover to show the third step.
                View customView = LayoutInflater.from(MainActivity.this).inflate(R.layout.view_guide2, null);
                guideView2 = GuideView.Builder
                        .newInstance(MainActivity.this)
                        .setTargetView(mLrGuide2)//设置目标
                        .setCustomGuideView(customView)
                        .setDirction(GuideView.Direction.TOP)
                        .setShape(GuideView.MyShape.CIRCULAR)   // 设置圆形显示区域，
                        .setBgColor(getResources().getColor(R.color.shadow))
                        .setOnclickListener(new GuideView.OnClickCallback() {
                            @Override
                            public void onClickedGuideView() {
                                guideView2.hide();
                                fragment_discover.setGuide3();
                            }
                        })
                        .build();
                guideView2.show();
            } else if (type.equals("unbind")) {
                //解绑服务
                boolean serviceRunning = ServiceRunManager.getInstance().isServiceRunning(MainActivity.this);
                if (serviceRunning) {
                    unbindService(MainActivity.this);
                }
            } else if (type.equals("LiveApply")) {
                // Marks the sign-up as "live" so reply 9 also refreshes discover, then fetches the
                // child's details (request 8).
                applyType = "live";
                presenter.getData(8, 101);//获取孩子信息的接口
            }
        }
    };
    private long lastBackTime = 0;
    private long currentBackTime = 0;

    // 监听Back键按下事件，两秒内连按两次退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first press starts a two-second window. For example, a press at 10000 ms shows the
        // toast; a second one at 11500 ms is 1500 ms later, within 2000, and exits. A press at
        // 12500 ms would only show the toast again. The key is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            currentBackTime = System.currentTimeMillis();
            if (currentBackTime - lastBackTime > 2 * 1000) {
                Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                lastBackTime = currentBackTime;
            } else {
                // System.exit ends the whole process at once rather than finishing this activity.
                System.exit(0);//完全退出程序
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 201 binds the service again and reloads the floating icon from the saved image.
        // It hides the window when no image is saved.
        if (resultCode == 201) {
            Intent service = new Intent(getApplicationContext(), MusicService.class);
            bindService(service, this, Context.BIND_AUTO_CREATE);
            if (lastPosition == 1) {
                Fragment_Main fragment_main = this.fragment_main;
            }
            final String imagePath = SharedPrefrenceUtils.getString(this, "image");
            if (FloatWindow.get() != null && FloatWindow.get().getView() != null && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
                if (!TextUtils.isEmpty(imagePath)) {
                    ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                    Glide.with(this).load(imagePath).apply(requestOptions).into(imageView);
                } else {
                    FloatWindow.get().hide();
                }
            }
        } else if (resultCode == 202) { //换一本
            // Result 202 unbinds a running service before opening the book detail screen. Result
            // 203 opens the same screen without unbinding.
            boolean serviceRunning = ServiceRunManager.getInstance().isServiceRunning(MainActivity.this);
            if (serviceRunning) {
                unbindService(MainActivity.this);
            }
            Intent intent = new Intent(MainActivity.this, BookDetailActivity.class);
            // Results 202 and 203 need a data Intent carrying treeId, bookName and bookImage.
            String treeId = data.getStringExtra("treeId");
            String bookName = data.getStringExtra("bookName");
            String bookImage = data.getStringExtra("bookImage");
            intent.putExtra("treeId", treeId);
            intent.putExtra("bookName", bookName);
            intent.putExtra("bookImage", bookImage);
            intent.putExtra("type", "book");
            // Request code 1001, so the detail screen's result comes back through this method.
            startActivityForResult(intent, 1001);
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);

        } else if (resultCode == 203) {//换书

            Intent intent = new Intent(MainActivity.this, BookDetailActivity.class);
            String treeId = data.getStringExtra("treeId");
            String bookName = data.getStringExtra("bookName");
            String bookImage = data.getStringExtra("bookImage");

            intent.putExtra("treeId", treeId);
            intent.putExtra("bookName", bookName);
            intent.putExtra("bookImage", bookImage);
            intent.putExtra("type", "book");
            startActivityForResult(intent, 1001);
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);

        } else if (resultCode == 204) {
            // Result 204 only binds the service again.
            Intent service = new Intent(getApplicationContext(), MusicService.class);
            bindService(service, this, Context.BIND_AUTO_CREATE);
        } else if (requestCode == 100 && resultCode == 0) {
            // Reached when the floating window screen returns with request code 100. The window is
            // created only if getAppOps reports the permission.
            boolean appOps = getAppOps(getApplicationContext());
            if (appOps) {
                initFloatWindow();
            } else {
                showToast("用户拒绝授权");
            }

            if (FloatWindow.get() != null) {
                ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                TextView nameView = (TextView) FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                TextView chapterView = (TextView) FloatWindow.get().getView().findViewById(R.id.chapter_mediaplayer);
                if (!TextUtils.isEmpty(image)) {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                    Glide.with(this).load(image).apply(requestOptions).into(imageView);
                }
                if (!TextUtils.isEmpty(knowledgeName)) {
                    nameView.setText(knowledgeName);
                }
                // Same chapter line rules as in reply 2.
                if (!TextUtils.isEmpty(chapterNum) && !chapterNum.equals("0")) {
                    if (!sectionId.equals("0") && !TextUtils.isEmpty(sectionId)) {
                        chapterView.setText(TvUtil.toIsEmpty(chapterNum) + " " + TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                    } else {
                        chapterView.setText(TvUtil.toIsEmpty(chapterName));
                    }
                } else {
                    if (!sectionId.equals("0") && !TextUtils.isEmpty(sectionId)) {
                        chapterView.setText(TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                    } else {
                        chapterView.setText(TvUtil.toIsEmpty(chapterName));
                    }
                }
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        JPushInterface.setBadgeNumber(this, 0);
    }

    /**
     * Finds the item before the current one and plays it through MusicPaly. Starts by finding the
     * chapter whose id equals chapterIdMain.
     */
    private void lastMusic(List<Bean_BooksList.DataBean.KnowledgeChapterBean> knowledgeChapter, String chapterIdMain, String sectionIdMain) {
        if (knowledgeChapter.size() > 0 && !TextUtils.isEmpty(chapterIdMain) && !TextUtils.isEmpty(treeIdMain)) {
            for (int i = 0; i < knowledgeChapter.size(); i++) {
                // Integer.valueOf throws NumberFormatException unless chapterIdMain, and later
                // sectionIdMain, are whole numbers.
                if (knowledgeChapter.get(i).getChapterId() == Integer.valueOf(chapterIdMain)) { //如果i循环到的章节节点和当前一致 那么就记录current
                    //前往上一章节
                    if (knowledgeChapter.get(i).getSection().get(0).getSectionId() == 0) { //如果是没有节的章节
                        // A chapter whose first section id is 0 has no real sections. Its previous
                        // item is section "0" of the chapter before. The first chapter has no
                        // previous item, and nothing plays.
                        if (i > 0) {
                            MusicPaly(knowledgeChapter.get(i - 1).getChapterId() + "", "0");
                        }
                        return;
                    } else {
                        for (int j = 0; j < knowledgeChapter.get(i).getSection().size(); j++) {
                            // Inside a chapter with sections, the section before plays. From the
                            // first section, the last section of the previous chapter plays. For
                            // example, with chapter A holding a1 and a2 and chapter B holding b1,
                            // "last" from b1 plays a2.
                            if (knowledgeChapter.get(i).getSection().get(j).getSectionId() == Integer.valueOf(sectionIdMain)) {
                                if (j > 0) {
                                    MusicPaly(knowledgeChapter.get(i).getSection().get(j - 1).getChapterId() + "", knowledgeChapter.get(i).getSection().get(j - 1).getSectionId() + "");
                                    break;
                                } else {
                                    if (i > 0) {
                                        if (knowledgeChapter.get(i - 1).getSection() != null && knowledgeChapter.get(i - 1).getSection().size() > 0) {
                                            MusicPaly(knowledgeChapter.get(i - 1).getSection().get(knowledgeChapter.get(i - 1).getSection().size() - 1).getChapterId() + "",
                                                    knowledgeChapter.get(i - 1).getSection().get(knowledgeChapter.get(i - 1).getSection().size() - 1).getSectionId() + "");
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of lastMusic: plays the item after the current one, and shows the last-chapter toast
     * when there is none.
     */
    private void nextMusic(List<Bean_BooksList.DataBean.KnowledgeChapterBean> knowledgeChapter, String chapterIdMain, String sectionIdMain) {
        if (knowledgeChapter.size() > 0 && !TextUtils.isEmpty(treeIdMain) && !TextUtils.isEmpty(chapterIdMain)) {
            for (int i = 0; i < knowledgeChapter.size(); i++) {
                if (knowledgeChapter.get(i).getChapterId() == Integer.valueOf(chapterIdMain)) { //如果i循环到的章节节点和当前一致 那么就记录current
                    //前往下一章节
                    if (knowledgeChapter.get(i).getSection().get(0).getSectionId() == 0) { //如果是没有节的章节
                        // Moves to section "0" of the following chapter, or reports the end when
                        // this is the last chapter.
                        if (knowledgeChapter.size() > i + 1) {
                            MusicPaly(knowledgeChapter.get(i + 1).getChapterId() + "", "0");
                            return;
                        } else {
                            showToast("当前已是最后一章节哦！");
                            return;
                        }
                    } else {
                        for (int j = 0; j < knowledgeChapter.get(i).getSection().size(); j++) {
                            if (knowledgeChapter.get(i).getSection().get(j).getSectionId() == Integer.valueOf(sectionIdMain)) {
                                // The next section in the same chapter plays if there is one.
                                // Otherwise the first section of the next chapter plays. For
                                // example, "next" from a2 in A (a1, a2) plays b1 of B.
                                if (knowledgeChapter.get(i).getSection().size() > j + 1) {
                                    //有下一节，播放下一节的MUSIC
                                    MusicPaly(knowledgeChapter.get(i).getSection().get(j + 1).getChapterId() + "", knowledgeChapter.get(i).getSection().get(j + 1).getSectionId() + "");
                                    break;
                                } else {
                                    if (knowledgeChapter.size() > i + 1) {
                                        if (knowledgeChapter.get(i + 1).getSection() != null) {
                                            if (knowledgeChapter.get(i + 1).getSection().size() > 0) {
                                                MusicPaly(knowledgeChapter.get(i + 1).getSection().get(0).getChapterId() + "", knowledgeChapter.get(i + 1).getSection().get(0).getSectionId() + "");
                                            } else {
                                                showToast("当前已是最后一章节哦！");
                                            }
                                        } else {
                                            showToast("当前已是最后一章节哦！");
                                        }
                                    } else {
                                        showToast("当前已是最后一章节哦！");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void MusicPaly(String chapterId, String sectionId) {
        // Stores the target as the New ids and sends request 1. isNext makes reply 2 play these
        // ids and then send request 3 for them.
        chapterIdNew = chapterId;
        sectionIdNew = sectionId;
        presenter.getData(1, 101, chapterId, sectionId);
        isNext = true;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reward popup. Its button sets applyType to "apply" and fetches the child's details, which
     * leads to sign-up. A new PopupWindow is built on each call.
     */
    private void creatPopuuYJLQ() {
        View customView = LayoutInflater.from(this).inflate(R.layout.popu_yjlq, null);
        mPopupWindowYJLQ = new PopupWindow();
        mPopupWindowYJLQ.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindowYJLQ.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowYJLQ.setContentView(customView);
        mPopupWindowYJLQ.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowYJLQ.setFocusable(true);
        mPopupWindowYJLQ.setOutsideTouchable(true);
        //设置背景透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to alpha 0.2. The dismiss listener sets it back to 1, so
        // any way of closing the popup undims the screen.
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);

        ImageView close = (ImageView) customView.findViewById(R.id.close_popu_yjlq);
        ImageView btn = (ImageView) customView.findViewById(R.id.btn_popu_yjlq);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyType = "apply";
                presenter.getData(8, 101);//获取孩子信息的接口
                mPopupWindowYJLQ.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindowYJLQ.dismiss();
            }
        });
        mPopupWindowYJLQ.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                mPopupWindowYJLQ.dismiss();
            }
        });
        // mShadow only gives the window to attach to; the popup is centred on screen.
        mPopupWindowYJLQ.showAtLocation(mShadow, Gravity.CENTER, 0, 0);
        // The button pulses between 0.9 and 1.1 scale while rocking 10 degrees, with 1000 ms as
        // the base duration.
        startShakeByViewAnim(btn,0.9f,1.1f,10,1000);
    }

    /**
     * Exchange code popup, dimmed and undimmed the same way. Its button closes it and opens the
     * exchange code screen.
     */
    private void creatPopuuYJDH() {
        View customView = LayoutInflater.from(this).inflate(R.layout.popu_yjdh, null);
        mPopupWindowYJDH = new PopupWindow();
        mPopupWindowYJDH.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowYJDH.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowYJDH.setContentView(customView);
        mPopupWindowYJDH.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowYJDH.setFocusable(true);
        mPopupWindowYJDH.setOutsideTouchable(true);
        //设置背景透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);

        ImageView close = (ImageView) customView.findViewById(R.id.close_popu_yjdh);
        ImageView btn = (ImageView) customView.findViewById(R.id.btn_popu_yjdh);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindowYJDH.dismiss();
                Intent intent = new Intent(MainActivity.this, ExchangeCodeActivity.class);
                startActivity(intent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindowYJDH.dismiss();
            }
        });
        mPopupWindowYJDH.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                mPopupWindowYJDH.dismiss();
            }
        });
        mPopupWindowYJDH.showAtLocation(mShadow, Gravity.CENTER, 0, 0);
    }

    /**
     * Each popup field holds the latest popup built by its method.
     */
    private PopupWindow mPopupWindowYJLQ;
    private PopupWindow mPopupWindowYJDH;
    /**
     * Chooses reply 9's follow-up: "apply" or "live".
     */
    private String applyType = "";


    //动画写法
    private void startShakeByViewAnim(final View view, float scaleSmall, float scaleLarge, float shake, long duration) {
        // A null view leaves the call without starting anything.
        if (view == null) {
            return;
        }
        //缩放
        Animation scaleAnim = new ScaleAnimation(scaleSmall, scaleLarge, scaleSmall, scaleLarge);
        //抖动
        Animation shakeAnim = new RotateAnimation(-shake, shake, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With duration 3000 the scale runs 3000 ms and each rotation pass 300 ms. Ten REVERSE
        // repeats make eleven passes, or 3300 ms in all. The four-argument ScaleAnimation scales
        // around the top-left corner, and the rotation turns about the centre.
        scaleAnim.setDuration(duration);
        shakeAnim.setDuration(duration/10);
        shakeAnim.setRepeatMode(Animation.REVERSE);
        shakeAnim.setRepeatCount(10);
        final AnimationSet smallAnimationSet = new AnimationSet(false);
        smallAnimationSet.addAnimation(scaleAnim);
        smallAnimationSet.addAnimation(shakeAnim);

        smallAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Starting the set again when it ends makes the animation loop for as long as the
                // view keeps it.
                view.startAnimation(smallAnimationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(smallAnimationSet);
    }
}
