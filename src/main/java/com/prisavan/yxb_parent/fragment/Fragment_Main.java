/*
 * Shows the home screen: the child's profile, a bookshelf laid out three books per row, and one
 * "recently reading" entry with play, progress, previous/next and detail controls. When logged in,
 * onStart requests the index info (flag 1). That response requests teenager mode status (6) and
 * recent reading (3), and the recent reading response requests the first record's chapter audio
 * (8), whose duration is read by a short-lived MediaPlayer to fill the time labels. Playback
 * itself is driven through the host MainActivity: its Handler receives "start", "changeProgress",
 * "nextPlay" and "unbind" messages, and MusicService receives stop intents. The host calls back in
 * through setMyReadData, activitySetData, refreshMyRead, refreshData and setMyReadIsStop to keep
 * the adapter in step.
 */
package com.prisavan.yxb_parent.fragment;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.activity.activity_main.BookDetailActivity;
import com.prisavan.yxb_parent.activity.activity_main.MyBookActivity;
import com.prisavan.yxb_parent.activity.activity_main.MyReadActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.StudentMsgActivity;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_MyBook;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_MyBookCase;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Read;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowAudio;
import com.prisavan.yxb_parent.bean.bean_main.Bean_UserIndexInfo;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_TeenagerStatus;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.Model_Main;
import com.yhao.floatwindow.FloatWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Built on BaseFragment with a CommonPresenter and Model_Main; every network result arrives in
 * onResponse keyed by the same flag number passed to presenter.getData.
 */
public class Fragment_Main extends BaseFragment<CommonPresenter, Model_Main> implements ICommonView {

    @BindView(R.id.grade_main)
    TextView mGrade;
    @BindView(R.id.rv_read_main)
    RecyclerView mRvRead;
    @BindView(R.id.lr_all_read_main)
    LinearLayout mLrAllRead;
    @BindView(R.id.lr_none_read_main)
    LinearLayout mLrNoneRead;
    /**
     * Shares list_myRead by reference, so changes to that list only show after a notify or one of
     * the adapter's set* calls.
     */
    private RvAdapter_Read adapter_myRead;
    @BindView(R.id.rv_mybook_main)
    RecyclerView mRvMybook;
    @BindView(R.id.books_main)
    TextView mBooks;
    @BindView(R.id.to_exchange_main)
    TextView mToExchange;
    /**
     * Play-tap gate: the play handler clears it and starts the timer, and the timer's onFinish
     * sets it back after five seconds; onStart also resets it to true.
     */
    public boolean isTouch = true;
    /**
     * Empty until initView runs, then "isInit"; outside code can compare it to tell whether the
     * views and adapters exist yet.
     */
    public String isInit = "";
    @BindView(R.id.head_main)
    ImageView mHead;
    /**
     * The host MainActivity's Handler, copied in initView; it stays null before that, so any
     * listener or response that sends a message needs initView to have run first.
     */
    private Handler handler;
    @BindView(R.id.name_main)
    TextView mName;
    @BindView(R.id.rl_mybook_detail_main)
    TextView mRlMybookDetail;
    private RvAdapter_MyBookCase rvAdapter_myBookCase;
    @BindView(R.id.rl_myread_detail_main)
    TextView mRlMyReadDetail;
    @BindView(R.id.rl_none_mybook_main)
    RelativeLayout mRlNoneMybook;
    //防止快速点击
    private CountDownTimer timer = new CountDownTimer(5000, 5000) {
        @Override
        public void onTick(long l) {
            isTouch = false;
        }

        @Override
        public void onFinish() {
            isTouch = true;
        }
    };
    //最近在读
    private ArrayList<Bean_GetSpeed.DataBean.ContentSpeedBean.RecordsBean> list_myRead = new ArrayList<>();
    /**
     * Index of the entry whose play flag was last set, or -1 before any play tap; it is sent with
     * the "start" message so the host knows which entry to play.
     */
    private int mPosition = -1;
    /**
     * Bookshelf rows, each holding up to three books; the outer index is the row and the inner
     * index is the column, as the bookshelf click listener expects.
     */
    ArrayList<ArrayList<Bean_UserIndexInfo.DataBean.IndexInfoBean.MyBookBean>> list_MyBookCase = new ArrayList<>();
    /**
     * Chapter and section ids of the first recent record, saved by response 3 and read later
     * inside the MediaPlayer prepared callback.
     */
    private String chapterIdTime = "";
    private String sectionIdTime = "";

    /**
     * Nothing to load here; data loading starts in onStart so it repeats each time the fragment
     * becomes visible.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        isInit = "isInit";
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        handler = ((MainActivity) getActivity()).handler;
        adapter_myRead = new RvAdapter_Read(getContext(), list_myRead);
        mRvRead.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRead.setFocusable(false);
        mRvRead.setAdapter(adapter_myRead);
        adapter_myRead.setOnclickListener(new RvAdapter_Read.OnclickListener() {
            @Override
            public void itemclick(final int position) {
                // Drops taps that ClickUtil treats as too fast, before any login check or service
                // call.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (getLogin().equals("true")) {
                    // When atTheCurrentTime() returns false, playback is refused with a toast and
                    // the floating window is hidden.
                    if (atTheCurrentTime()) {
                        // A second play tap inside the five-second timer window falls to the
                        // "loading" toast instead of restarting playback.
                        if (isTouch) {
                            timer.start();
                            isTouch = false;
                            // Flag 1 marks the entry as playing, so this tap pauses: it tells
                            // MusicService to stop and resets the entry's flag to 0.
                            if (list_myRead.get(position).getFlag() == 1) {//暂停
                                Intent intent = new Intent(getContext(), MusicService.class);
                                intent.putExtra("action", "isStop");
                                getActivity().startService(intent);
                                adapter_myRead.setFlag(position, 0);
                            } else {
                                Intent intent = new Intent(getContext(), MusicService.class);
                                intent.putExtra("action", "isStop");
                                getActivity().startService(intent);
                                if (mPosition >= 0) {
                                    adapter_myRead.setFlag(mPosition, 0);
                                }
                                mPosition = position;
                                presenter.getData(4, 101, list_myRead.get(position).getTreeId() + "");
                                adapter_myRead.setFlag(position, 1);
                            }
                        } else {
                            showToast("资源加载中");
                        }
                    } else {
                        showToast("不早了，休息之后再听吧！");
                        if (FloatWindow.get() != null) {
                            FloatWindow.get().hide();
                        }
                    }
                } else {
                    // Logged out: stores isLogin as "false" and opens the login screen; the same
                    // fallback appears in every guarded listener and click below.
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    //跳转登录
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        //点击进度的条
        adapter_myRead.setOnclickListenerProgress(new RvAdapter_Read.OnclickListenerProgress() {
            @Override
            public void itemclick(int progress,String treeId) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (getLogin().equals("true")) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putInt("progress", progress);
                    bundle.putString("treeId", treeId);
                    bundle.putString("type", "changeProgress");
                    message.setData(bundle);
                    handler.sendMessage(message);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    //跳转登录
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        //跳转书籍详情
        adapter_myRead.setOnclickListenerDetail(new RvAdapter_Read.OnclickListenerDetail() {
            @Override
            public void itemclick(int position) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("treeId", list_myRead.get(position).getTreeId() + "");
                    intent.putExtra("bookName", list_myRead.get(position).getKnowledgeName());
                    intent.putExtra("bookImage", list_myRead.get(position).getImage());
                    intent.putExtra("type", "book");
                    startActivityForResult(intent, 1001);
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "unbind");
                    message.setData(bundle);
                    handler.sendMessage(message);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    //跳转登录
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        //上一曲，下一曲
        adapter_myRead.setOnclickListenerNextPlay(new RvAdapter_Read.OnclickListenerNextPlay() {
            @Override
            public void itemclick(int position, String type) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("type", "nextPlay");
                if (type.equals("last")) {
                    bundle.putString("nextPlayType", "last");
                } else if (type.equals("next")) {
                    bundle.putString("nextPlayType", "next");
                }
                // Ids are sent as strings, built by appending "" to whatever the record getters
                // return.
                bundle.putString("treeIdMain", list_myRead.get(position).getTreeId() + "");
                bundle.putString("chapterIdMain", list_myRead.get(position).getChapterId() + "");
                bundle.putString("sectionIdMain", list_myRead.get(position).getSectionId() + "");
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
        // The bookshelf adapter receives the row lists; each row's own adapter is
        // RvAdapter_MyBook.
        rvAdapter_myBookCase = new RvAdapter_MyBookCase(list_MyBookCase, getContext());
        mRvMybook.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMybook.setFocusable(false);
        mRvMybook.setAdapter(rvAdapter_myBookCase);
        // The listener is set through a static method on RvAdapter_MyBook, so one listener serves
        // all rows; position is the row and flag is the column, so the fifth book (index 4)
        // arrives as row 1, column 1.
        RvAdapter_MyBook.setOnclickListener(new RvAdapter_MyBook.OnclickListener() {
            @Override
            public void itemclick(int position, int flag) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("treeId", list_MyBookCase.get(position).get(flag).getTreeId() + "");
                    intent.putExtra("bookName", list_MyBookCase.get(position).get(flag).getKnowledgeName());
                    intent.putExtra("bookImage", list_MyBookCase.get(position).get(flag).getImage());
                    intent.putExtra("type", "book");
                    startActivityForResult(intent, 1001);
                    // Replaces the default opening transition with the bottom-in animation.
                    getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "unbind");
                    message.setData(bundle);
                    handler.sendMessage(message);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    //跳转登录
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected Model_Main getModel() {
        return new Model_Main();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable throwable) {
        if (!NetworkUtils.iConnected(getContext())) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int flag, Object[] data) {
        switch (flag) {
            case 1://基础信息
                Bean_UserIndexInfo bean = (Bean_UserIndexInfo) data[0];
                // Code 0 also starts two follow-up requests, teenager mode status (6) and recent
                // reading (3), before the bookshelf is rebuilt.
                if (bean.getCode() == 0) {
                    //获取青少年模式状态
                    presenter.getData(6, 101);
                    //获取最近在读
                    presenter.getData(3, 101, "");
                    // Cleared first so a refresh replaces the rows instead of appending to them.
                    list_MyBookCase.clear();
                    if (bean.getData() != null && bean.getData().getIndexInfo() != null) {
                        if (bean.getData().getIndexInfo().getMyBook() != null) {//我的书籍
                            if (bean.getData().getIndexInfo().getMyBook().size() > 0) {
                                mLrAllRead.setVisibility(View.VISIBLE);
                                List<Bean_UserIndexInfo.DataBean.IndexInfoBean.MyBookBean> list = bean.getData().getIndexInfo().getMyBook();
                                //每三本书一行
                                for (int i = 0; i < list.size(); i++) {
                                    // Index 0, 3, 6 and so on start a new row and the others join
                                    // the last row; for 7 books the rows are [0,1,2], [3,4,5],
                                    // [6].
                                    if (i == 0 || i % 3 == 0) {
                                        ArrayList<Bean_UserIndexInfo.DataBean.IndexInfoBean.MyBookBean> row = new ArrayList<>();
                                        row.add(list.get(i));
                                        list_MyBookCase.add(row);//每行第一个数据
                                    } else if (i % 3 == 1 || i == 1) {
                                        list_MyBookCase.get(list_MyBookCase.size() - 1).add(list.get(i));
                                    } else if (i % 3 == 2 || i == 2) {
                                        list_MyBookCase.get(list_MyBookCase.size() - 1).add(list.get(i));
                                    }
                                }
                                // A non-empty shelf shows the list and its detail link; null or
                                // empty shows the empty placeholder instead.
                                mRlNoneMybook.setVisibility(View.GONE);
                                mRvMybook.setVisibility(View.VISIBLE);
                                mRlMybookDetail.setVisibility(View.VISIBLE);
                            } else {
                                mRlNoneMybook.setVisibility(View.VISIBLE);
                                mRvMybook.setVisibility(View.GONE);
                                mRlMybookDetail.setVisibility(View.GONE);
                            }
                        } else {
                            mRlNoneMybook.setVisibility(View.VISIBLE);
                            mRvMybook.setVisibility(View.GONE);
                            mRlMybookDetail.setVisibility(View.GONE);
                        }
                        // A missing children object or a blank name shows the prompt to complete
                        // the reader's details.
                        if (bean.getData().getIndexInfo().getUserChildren() != null) {//头像，名字，书籍
                            Bean_UserIndexInfo.DataBean.IndexInfoBean.UserChildrenBean userChildrenBean = bean.getData().getIndexInfo().getUserChildren();
                            if (!TextUtils.isEmpty(userChildrenBean.getPhotos())) {
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.tx)
                                        .error(R.drawable.tx);
                                options = RequestOptions.bitmapTransform(new CircleCrop());
                                // The photo is loaded only when its URL is non-empty; otherwise
                                // mHead keeps whatever image it already had.
                                Glide.with(getContext())
                                        .load(userChildrenBean.getPhotos())
                                        .apply(options)
                                        .into(mHead);
                            }
                            if (!TextUtils.isEmpty(userChildrenBean.getChildrenName())) {
                                mName.setText(userChildrenBean.getChildrenName());
                            } else {
                                mName.setText("请完善读者信息");
                            }
                        } else {
                            mName.setText("请完善读者信息");
                        }
                        // Appending "" turns the read count into text and also writes "null" if
                        // the getter returns a null object.
                        mBooks.setText(bean.getData().getIndexInfo().getReadSum() + "");
                    }
                    // Notified even when the data block is null, so a cleared shelf still redraws
                    // as empty.
                    rvAdapter_myBookCase.notifyDataSetChanged();
                    // The floating player is hidden when no image is saved under "image" or the
                    // user is logged out.
                    if ((TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "image")) || getLogin().equals("false")) && FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                } else if (bean.getCode() == 202){
                    //关闭悬浮窗
                    if (FloatWindow.get()!=null){
                        FloatWindow.get().hide();
                    }
                    //标记为未登录
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    //存储用户token为空
                    SharedPrefrenceUtils.saveString(getContext(), "token", "");
                    //如果Service还在运行，则停止Service
                    Intent intent = new Intent(getContext(), MusicService.class);
                    intent.putExtra("action", "toStop");
                    getActivity().startService(intent);
                    SharedPrefrenceUtils.saveString(getContext(), "image", "");
                    //跳转到主界面
                    Intent intent1 = new Intent(getContext(), MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops the whole back stack, so the
                    // restarted MainActivity is the only screen left.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    getActivity().finish();
                }else {
                    // Any other code shows the server message as a long toast and leaves the
                    // screen unchanged.
                    showLongToast(bean.getMsg());
                }
                break;
            case 3://最近阅读（继续听）
                Bean_GetSpeed bean_getSpeed = (Bean_GetSpeed) data[0];
                if (bean_getSpeed.getCode() == 0) {
                    //没有阅读
                    mRvRead.setVisibility(View.GONE);
                    mRlMyReadDetail.setVisibility(View.GONE);
                    mLrNoneRead.setVisibility(View.VISIBLE);
                    list_myRead.clear();
                    if (bean_getSpeed.getData() != null && bean_getSpeed.getData().getContentSpeed() != null && bean_getSpeed.getData().getContentSpeed().getRecords() != null && bean_getSpeed.getData().getContentSpeed().getRecords().size() > 0) {
                        // The "see all" link appears only when the server returned more than one
                        // record.
                        if (bean_getSpeed.getData().getContentSpeed().getRecords().size() > 1) {
                            mRlMyReadDetail.setVisibility(View.VISIBLE);
                        }
                        mRvRead.setVisibility(View.VISIBLE);
                        mLrNoneRead.setVisibility(View.GONE);
                        List<Bean_GetSpeed.DataBean.ContentSpeedBean.RecordsBean> list = bean_getSpeed.getData().getContentSpeed().getRecords();
                        // Saves the first record's ids for the audio callback in case 8, then
                        // requests that chapter's audio (flag 8).
                        chapterIdTime = list.get(0).getChapterId() + "";
                        sectionIdTime = list.get(0).getSectionId() + "";
                        presenter.getData(8, 101, chapterIdTime, sectionIdTime);
                        //显示第一条
                        if (bean_getSpeed.getData().getContentSpeed().getRecords().size() > 0) {
                            // Only the first record is kept, which is why mPosition and the
                            // callback positions are 0 in practice.
                            list_myRead.add(bean_getSpeed.getData().getContentSpeed().getRecords().get(0));
                        }

                    }
                    adapter_myRead.notifyDataSetChanged();
                } else {
                    showToast(bean_getSpeed.getMsg());
                }
                break;
            case 4://书籍目录
                Bean_BooksList bean_booksList = (Bean_BooksList) data[0];
                if (bean_booksList.getCode() == 0) {
                    // The "start" message is sent only when the catalog has at least one chapter;
                    // an empty catalog leaves the play flag set with nothing playing.
                    if (bean_booksList.getData() != null && bean_booksList.getData().getKnowledgeChapter() != null && bean_booksList.getData().getKnowledgeChapter().size() > 0) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // The Bundle calls require the record beans to be Parcelable and
                        // Bean_BooksList to be Serializable.
                        bundle.putParcelableArrayList("list_myRead", list_myRead);
                        bundle.putSerializable("beanBook", bean_booksList);
                        bundle.putInt("position", mPosition);
                        bundle.putString("type", "start");
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }
                } else {
                    showToast(bean_booksList.getMsg());
                }
                break;
            case 6:
                // Stores "isPattern" as true only for flag "1"; a blank flag or missing model
                // stores false, and a null data block stores nothing.
                Bean_TeenagerStatus bean_teenagerStatus = (Bean_TeenagerStatus) data[0];
                if (bean_teenagerStatus.getCode() == 0) {
                    if (bean_teenagerStatus.getData() != null) {
                        if (bean_teenagerStatus.getData().getSysTeenagerModel() != null) {
                            if (!TextUtils.isEmpty(bean_teenagerStatus.getData().getSysTeenagerModel().getFlag())) {
                                if (bean_teenagerStatus.getData().getSysTeenagerModel().getFlag().equals("1")) {//青少年模式开启
                                    SharedPrefrenceUtils.saveBoolean(getContext(), "isPattern", true);
                                } else {//关闭
                                    SharedPrefrenceUtils.saveBoolean(getContext(), "isPattern", false);
                                }
                            } else {
                                SharedPrefrenceUtils.saveBoolean(getContext(), "isPattern", false);
                            }
                        } else {
                            SharedPrefrenceUtils.saveBoolean(getContext(), "isPattern", false);
                        }
                    }
                } else {
                    showToast(bean_teenagerStatus.getMsg());
                }
                break;
            case 8:
                Bean_ShowAudio bean_showAudio = (Bean_ShowAudio) data[0];
                if (bean_showAudio.getCode() == 0) {
                    // Runs only when a non-empty audio URL is present; without one the time labels
                    // are not updated.
                    if (bean_showAudio.getData() != null && bean_showAudio.getData().getChapterBook() != null && !TextUtils.isEmpty(bean_showAudio.getData().getChapterBook().getAudioResource())) {
                        // The player is used only to read duration and position for the progress
                        // display. It is prepared asynchronously and released once read.
                        final String url = bean_showAudio.getData().getChapterBook().getAudioResource();
                        // Progress is a fraction of the chapter; for 0.375 the prepared callback
                        // computes s = 37, and for a 200000 ms track it seeks to 200000 / 100 * 37
                        // = 74000 ms.
                        final double progress = bean_showAudio.getData().getChapterBook().getProgress();
                        final MediaPlayer mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.reset();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                int s = new Double(progress * 100).intValue();
                                // Both 0 and 100 percent map to 0, so a finished chapter shows its
                                // start time instead of its end.
                                if (s == 0 || s == 100) {
                                    s = 0;
                                }
                                // Divides before multiplying in int arithmetic, so the duration's
                                // last two digits are dropped and the seek point can fall a little
                                // short.
                                int currentPosition1 = mediaPlayer.getDuration() / 100 * s;
                                if (s > 0) {
                                    mediaPlayer.seekTo(currentPosition1);
                                }
                                int totalDur = mediaPlayer.getDuration();// 获取音频的时间 - 单位毫秒
                                // Both times are converted from milliseconds to whole seconds
                                // before calculateTime formats them.
                                totalDur /= 1000;
                                int currentPosition = mediaPlayer.getCurrentPosition();
                                currentPosition /= 1000;
                                String currentPositionTime = calculateTime(currentPosition);
                                String totalTime = calculateTime(totalDur);
                                // Released inside the callback because this player exists only to
                                // read the times and never plays.
                                mediaPlayer.release();
                                // Position 0 targets the single entry in list_myRead, using the
                                // ids saved when response 3 arrived.
                                setMyReadData2(progress, 0, chapterIdTime, sectionIdTime, currentPositionTime, totalTime);
                            }
                        });
                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                                // Returning true marks the error as handled, so MediaPlayer does
                                // not go on to call an OnCompletionListener.
                                mediaPlayer.release();
                                return true;
                            }
                        });
                        // setDataSource can throw IOException on a bad URL; the player is released
                        // in that case so it is not left open.
                        try {
                            mediaPlayer.setDataSource(url);
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mediaPlayer.release();
                        }
                    }
                } else {
                    showToast(bean_showAudio.getMsg());
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getLogin().equals("true")) {
            isTouch = true;
            //获取学生基础信息
            presenter.getData(1, 101);
        } else if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }

    @OnClick({R.id.lr_student_msg_main, R.id.rl_myread_detail_main, R.id.rl_mybook_detail_main, R.id.to_exchange_main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lr_student_msg_main://学生信息
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), StudentMsgActivity.class);
                    startActivity(intent);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    //跳转登录
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_myread_detail_main://最近在读详情
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Tells the host to "unbind" before opening the full reading list with request
                // code 1002.
                if (getLogin().equals("true")) {
                    //通知主界面解绑
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "unbind");
                    message.setData(bundle);
                    handler.sendMessage(message);
                    Intent intent = new Intent(getContext(), MyReadActivity.class);
                    startActivityForResult(intent, 1002);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    //跳转登录
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_mybook_detail_main://我的书架
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The bookshelf screen uses request code 1001, the same code as the book detail
                // screen.
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), MyBookActivity.class);
                    startActivityForResult(intent, 1001);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    //跳转登录
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.to_exchange_main://兑换码
                if (getLogin().equals("true")) {
                    Intent intent = new Intent(getContext(), ExchangeCodeActivity.class);
                    startActivity(intent);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    //跳转登录
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Pushes a live progress update into the adapter; it does nothing while logged out or before
     * initView has created the adapter.
     */
    public void setMyReadData(final Double progress, final int position, final String chapterIdTime, final String sectionIdTime, String currentTime, String totalTime) {
        if (getLogin().equals("true")) {
            if (adapter_myRead != null) {
                adapter_myRead.setProgressData(progress, position, chapterIdTime, sectionIdTime, currentTime, totalTime);
            }
        }
    }

    /**
     * Same guards as setMyReadData but calls setProgressData2; it is used by the prepared callback
     * in case 8 to show the saved position.
     */
    public void setMyReadData2(final Double progress, final int position, final String chapterIdTime, final String sectionIdTime, String currentTime, String totalTime) {
        if (getLogin().equals("true")) {
            if (adapter_myRead != null) {
                adapter_myRead.setProgressData2(progress, position, chapterIdTime, sectionIdTime, currentTime, totalTime);
            }
        }
    }

    /**
     * Re-requests only the recent reading list (flag 3), without the profile and bookshelf.
     */
    public void refreshMyRead() {
        if (getLogin().equals("true")) {
            //刷新最近在读
            presenter.getData(3, 101, "");
        } else if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }

    /**
     * Re-requests the index info (flag 1), which in turn refreshes teenager mode and recent
     * reading.
     */
    public void refreshData() {
        if (getLogin().equals("true")) {
            //刷新信息
            presenter.getData(1, 101);
        } else if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }

    /**
     * Passes a stopped or playing state for one entry to the adapter, with the same login and
     * adapter guards.
     */
    public void setMyReadIsStop(int position, boolean isStop) {
        if (getLogin().equals("true")) {
            if (adapter_myRead != null) {
                adapter_myRead.setMyReadIsStop(position, isStop);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * treeId 书籍id
     * chapterIdTime 章节id
     * sectionIdTime 小节id
     */
    public void activitySetData(Double progress, String chapterIdTime, String sectionIdTime, String treeId, String currentTime, String totalTime) {
        if (list_myRead != null) {
            for (int i = 0; i < list_myRead.size(); i++) {
                if ((list_myRead.get(i).getTreeId() + "").equals(treeId)) {
                    if (chapterIdTime.equals(list_myRead.get(i).getChapterId() + "")) {
                        if (sectionIdTime.equals("0") || TextUtils.isEmpty(sectionIdTime)) {
                            list_myRead.get(i).setProgress(progress);
                            setMyReadData(progress, i, chapterIdTime, sectionIdTime, currentTime, totalTime);
                        } else if (sectionIdTime.equals(list_myRead.get(i).getSectionId() + "")) {
                            list_myRead.get(i).setProgress(progress);
                            setMyReadData(progress, i, chapterIdTime, sectionIdTime, currentTime, totalTime);
                        }
                    }

                }
            }
        }
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_main;
    }

}
