/*
 * Plays one learning space's video episodes, offers recommended spaces and a live-class sign-up,
 * and reports viewing progress. initData sends request 1, and each step continues from onResponse:
 * the episode list (1) triggers recommendations (2), which trigger a gift check (3). Episode picks
 * from the horizontal strip, the popup list and the first load all send a Bundle message to
 * handler, which sets up the player and may schedule a resume seek. A recommended item's button
 * runs request 4, then possibly 5 and 6, before opening the live page. onPause reports playback
 * percentage with request 7 unless the screen was opened with type "none".
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Popu_Vedio;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Space1;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_SpaceVedioList;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryGift;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceTree;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceVideo;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_UserInfo;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.TvUtil;
import com.prisavan.yxb_parent.model.model_discover.Model_SpaceVedio;

import java.util.ArrayList;
import java.util.List;

/**
 * 空间视频页面
 */
public class SpaceVedioActivity extends BaseMvpActivity<CommonPresenter, Model_SpaceVedio> implements ICommonView {
    /**
     * Adapter for the horizontal episode strip. It shares the list field with the popup adapter,
     * and its setData call moves the highlight to the playing episode.
     */
    private RvAdapter_SpaceVedioList adapter_spaceVedioList;

    @BindView(R.id.rv_space_vedio)
    RecyclerView mRv;

    /**
     * Student name typed into the sign-up panel mLr, read only by the submit button.
     */
    @BindView(R.id.namechild_space_vedio)
    EditText mName;

    @BindView(R.id.lr_more_space_vedio)
    LinearLayout mLrMore;
    @BindView(R.id.introduce_space_vedio)
    TextView mIntroduce;

    @BindView(R.id.rv_recommend_space_vedio)
    RecyclerView mRvRecommend;
    /**
     * Two-column grid of recommended spaces backed by list_recommend.
     */
    private RvAdapter_Space1 adapter_space1;
    /**
     * Created only inside createpopu, so it exists only after the first successful response 1.
     */
    private RvAdapter_Popu_Vedio adapter_popu;

    /**
     * Dispatches taps on the sign-up panel, the more button, the picture button and the get button
     * by view id.
     */
    @OnClick({R.id.btn_get_space_vedio, R.id.backkk_space_vedio, R.id.grade_space_vedio, R.id.btn_space_vedio, R.id.lr_more_space_vedio,R.id.name_space_vedio,R.id.iv_zbk_space_vedio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backkk_space_vedio:
                // Hides the sign-up panel without submitting anything.
                mLr.setVisibility(View.GONE);
                break;

            case R.id.iv_zbk_space_vedio:
                Intent intent1 = new Intent(this, ArticleDetailActivity.class);
                intent1.putExtra("type", "skj");
                startActivity(intent1);
                break;
            case R.id.btn_get_space_vedio:
                startActivity(new Intent(this, FCourseActivity.class));
                break;
            case R.id.grade_space_vedio:
                // pvOptions is built in initView, which runs before any click can arrive.
                pvOptions.show();
                break;
            case R.id.btn_space_vedio:
                // The name is checked before the grade, so an empty name reports the name even
                // when the grade is also missing. Request 6 receives the class first and the name
                // second, the same order used by response 5.
                String trim = mName.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    if (!TextUtils.isEmpty(childrenClass)) {
                        presenter.getData(6, 101, childrenClass, trim);
                    } else {
                        showToast("请选择年级");
                    }
                } else {
                    showToast("请输入学生姓名");
                }


                break;

            case R.id.lr_more_space_vedio:
                // mPopupWindow stays null until response 1 succeeds, so tapping more before that
                // does nothing.
                if (mPopupWindow == null) {
                    break;
                }
                mPopupWindow.showAtLocation(mIntroduce, Gravity.BOTTOM, 0, 0);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Dims the activity window to 70% while the popup shows. The popup's dismiss
                // listener sets it back to 1.
                params.alpha = .7f;
                getWindow().setAttributes(params);
                break;
        }
    }

    /**
     * Grade passed in by the opener and sent with request 2 to fetch recommendations.
     */
    private String grade;

    @Override
    protected void initData() {
        // Starts the request chain; every later request is issued from onResponse or a click.
        presenter.getData(1, 101, spaceId);
    }

    /**
     * Episode list shared by the strip adapter, the popup adapter and the click handlers, so
     * indexes from any of them refer to the same entry.
     */
    List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list = new ArrayList<>();
    List<Bean_ShowSpaceTree.DataBean.PageBean.RecordsBean> list_recommend = new ArrayList<>();
    private Intent intentt;

    @Override
    protected void initView() {

        // Reads the launch extras. The intent must carry "type", because it is compared with
        // equals below.
        intentt = getIntent();
        spaceId = intentt.getStringExtra("spaceId");
        chapterId = intentt.getStringExtra("chapterId");
        chapterIdUpdate = chapterId;
        grade = intentt.getStringExtra("grade");
        type = intentt.getStringExtra("type");
        String introduce = intentt.getStringExtra("introduce");
        mIntroduce.setText(introduce);
        // For any type other than "none", the resume point is read as a fraction. For example,
        // 0.35 becomes 35 in both progress and progressStr. A value of 0.01 or less leaves both at
        // 0, so no resume seek happens.
        if (!type.equals("none")) {
            resourceId = intentt.getStringExtra("resourceId");
            double progress = intentt.getDoubleExtra("progress", 0.0);
            if (progress>0.01){
            this.progress = Integer.valueOf((int) (progress * 100));
            progressStr = this.progress;}
        }
        // mPosition is still 0 here; response 1 sets the real starting episode later.
        adapter_spaceVedioList = new RvAdapter_SpaceVedioList(this, list, mPosition);
        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mRv.setAdapter(adapter_spaceVedioList);

        adapter_spaceVedioList.setOnclickListener(new RvAdapter_SpaceVedioList.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Builds the same Bundle keys that handleMessage reads; the "type" value must be
                // "vedio" for playback to start.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("type", "vedio");
                bundle.putString("VideoResource", list.get(position).getResource());
                bundle.putString("ChapterNameNum", TvUtil.toIsEmpty(list.get(position).getChapterName()));
                bundle.putString("ChapterName", list.get(position).getChapterName());
                // progress is the resume percentage. The timer sets it to 0 once it has seeked, so
                // later picks start from the beginning.
                bundle.putInt("progress", progress);
                message.setData(bundle);
                handler.sendMessage(message);

                mPosition = position;
                adapter_spaceVedioList.setData(position);
                adapter_popu.setData(position);
                // spaceId and chapterIdUpdate follow the picked episode. onPause compares
                // chapterIdUpdate with chapterId before reporting.
                spaceId = list.get(position).getSpaceId() + "";
                chapterIdUpdate = list.get(position).getChapterId() + "";
            }
        });
//推荐播放
        adapter_space1 = new RvAdapter_Space1(this, list_recommend);
        mRvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        mRvRecommend.setAdapter(adapter_space1);
        adapter_space1.setOnclickListener(new RvAdapter_Space1.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Type "1" reopens this activity for the chosen space and type "2" opens the audio
                // screen. finish() runs for any type, so a value other than "1" or "2" just closes
                // this screen.
                if (list_recommend.get(position).getType().equals("1")) {
                    Intent intent = new Intent(SpaceVedioActivity.this, SpaceVedioActivity.class);
                    intent.putExtra("spaceId", list_recommend.get(position).getSpaceId() + "");
                    intent.putExtra("chapterId", "");
                    intent.putExtra("introduce", list_recommend.get(position).getIntroduce());
                    intent.putExtra("grade", list_recommend.get(position).getGrade() + "");
                    // "none" makes the new instance skip the resume seek and the progress
                    // reporting in onPause.
                    intent.putExtra("type", "none");
                    startActivity(intent);
                } else if (list_recommend.get(position).getType().equals("2")) {
                    Intent intent = new Intent(SpaceVedioActivity.this, SpaceAudioActivity.class);
                    intent.putExtra("spaceId", list_recommend.get(position).getSpaceId() + "");
                    intent.putExtra("type", "none");
                    startActivity(intent);
                }
                finish();
            }
        });
        adapter_space1.setOnclickListenerBtn(new RvAdapter_Space1.OnclickListenerBtn() {
            @Override
            public void itemclick(int position) {
                // Stores the link before request 4 so that responses 4 and 6 can open it on the
                // live page.
                liveUrl = list_recommend.get(position).getLink();
                presenter.getData(4, 101);
            }
        });
        // Nine grade labels for the picker. The selected label itself, not its index, becomes
        // childrenClass.
        list_grade.add("一年级");
        list_grade.add("二年级");
        list_grade.add("三年级");
        list_grade.add("四年级");
        list_grade.add("五年级");
        list_grade.add("六年级");
        list_grade.add("七年级");
        list_grade.add("八年级");
        list_grade.add("九年级");
        // The first wheel index picks the label; the other two wheels are unused because setPicker
        // gets a single list.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                childrenClass = list_grade.get(options1);
                mGrade.setText(list_grade.get(options1));
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();  //防止点击屏幕外边取消选择器
        pvOptions.setPicker(list_grade);
    }

    @Override
    protected Model_SpaceVedio getModel() {
        return new Model_SpaceVedio();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @BindView(R.id.videoplayer_space_vedio)
    StandardGSYVideoPlayer videoPlayer;
    private int mPosition = 0;
    @BindView(R.id.btn_space_vedio)
    TextView mBtn;
    @BindView(R.id.backkk_space_vedio)
    ImageView mBakkk;
    private PopupWindow mPopupWindow;
    @BindView(R.id.lr_space_vedio)
    RelativeLayout mLr;
    @BindView(R.id.name_space_vedio)
    TextView mNameSpace;
    @BindView(R.id.iv_zbk_space_vedio)
    ImageView mIvZBK;
    @BindView(R.id.grade_space_vedio)
    TextView mGrade;
    @BindView(R.id.btn_get_space_vedio)
    TextView mBtnGet;

    private OptionsPickerView pvOptions;
    /**
     * Updated whenever an episode is picked, and sent with request 7.
     */
    private String spaceId = "";

    /**
     * Chapter to start on, from the intent. Empty means the first episode. It stays fixed after
     * launch, unlike chapterIdUpdate.
     */
    private String chapterId = "";

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Set by response 3 to whether the gift list is non-empty.
     */
    private boolean isGet = false;
    private String liveUrl = "";
    private String childrenName = "";
    /**
     * Filled by the grade picker or by response 5, and sent as the class with request 6.
     */
    private String childrenClass = "";
    private ArrayList<String> list_grade = new ArrayList<>();

    /**
     * Handles responses by request code: 1 episodes, 2 recommendations, 3 gift check, 4 gift check
     * before live, 5 user info, 6 sign-up, 7 progress report. A non-zero code shows the server
     * message.
     */
    @Override
    public void onResponse(int responseCode, Object[] objects) {
        switch (responseCode) {
            case 1:
                Bean_ShowSpaceVideo bean_showSpaceVideo = (Bean_ShowSpaceVideo) objects[0];
                if (bean_showSpaceVideo.getCode() == 0) {
                    // Request 2 is sent as soon as code 0 arrives, before the episode list is
                    // processed, so recommendations load even when the list is empty.
                    presenter.getData(2, 101, grade);
                    if (bean_showSpaceVideo.getData() != null) {
                        if (bean_showSpaceVideo.getData().getSpaceVideoList() != null) {
                            list.addAll(bean_showSpaceVideo.getData().getSpaceVideoList());
                        }
                    }

                    // Must run before adapter_popu.setData below, because that is where
                    // adapter_popu is created.
                    createpopu(list);
                    adapter_spaceVedioList.notifyDataSetChanged();
                    if (list.size() > 0) {
                        // The local variable shadows the field until it is copied back. The loop
                        // does not stop at a match, so the last one wins. With chapterId "12"
                        // matching entries 2 and 5, playback starts at 5; with no match it stays
                        // at 0.
                        int mPosition = 0;
                        if (!TextUtils.isEmpty(chapterId)) {
                            for (int j = 0; j < list.size(); j++) {
                                if ((list.get(j).getChapterId() + "").equals(chapterId)) {
                                    mPosition = j;
                                }
                            }
                        }
                        this.mPosition = mPosition;

                        // An episode with no resource gets no highlight and no playback message.
                        if (!TextUtils.isEmpty(list.get(this.mPosition).getResource())) {
                            adapter_spaceVedioList.setData(this.mPosition);
                            adapter_popu.setData(this.mPosition);
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "vedio");
                            bundle.putString("VideoResource", list.get(this.mPosition).getResource());
                            bundle.putString("ChapterNameNum", TvUtil.toIsEmpty(list.get(this.mPosition).getChapterName()));
                            bundle.putString("ChapterName", list.get(this.mPosition).getChapterName());
                            bundle.putInt("progress", progress);
                            message.setData(bundle);
                            handler.sendMessage(message);
                            spaceId = list.get(this.mPosition).getSpaceId() + "";
                        }
                    }

                } else {
                    showToast(bean_showSpaceVideo.getMsg());
                }
                break;
            case 2:
                Bean_ShowSpaceTree bean_showSpaceTree = (Bean_ShowSpaceTree) objects[0];
                if (bean_showSpaceTree.getCode() == 0) {
                    //判断是否领取
                    presenter.getData(3, 101);
                    if (bean_showSpaceTree.getData() != null) {
                        if (bean_showSpaceTree.getData().getPage() != null) {
                            if (bean_showSpaceTree.getData().getPage().getRecords() != null) {
                                list_recommend.addAll(bean_showSpaceTree.getData().getPage().getRecords());
                            }
                        }
                    }
                    adapter_space1.notifyDataSetChanged();
                } else {
                    showToast(bean_showSpaceTree.getMsg());
                }
                break;
            case 3:
                // When data is null, isGet keeps its previous value.
                Bean_QueryGift bean_queryGift2 = (Bean_QueryGift) objects[0];
                if (bean_queryGift2.getCode() == 0) {
                    if (bean_queryGift2.getData() != null) {
                        if (bean_queryGift2.getData().getAppGift() != null) {
                            if (bean_queryGift2.getData().getAppGift().size() > 0) {
                                isGet = true;
                            } else {
                                isGet = false;
                            }
                        } else {
                            isGet = false;
                        }
                    }
                } else {
                    showToast(bean_queryGift2.getMsg());
                }
                break;

            case 4:
                // Gifts present means already claimed, so the live page opens directly. Otherwise
                // request 5 fetches the child profile to sign up first.
                Bean_QueryGift bean_queryGift3 = (Bean_QueryGift) objects[0];
                if (bean_queryGift3.getCode() == 0) {
                    if (bean_queryGift3.getData() != null) {
                        if (bean_queryGift3.getData().getAppGift() != null) {
                            if (bean_queryGift3.getData().getAppGift().size() > 0) {
                                //已领取
                                Intent intent = new Intent(SpaceVedioActivity.this, ArticleDetailActivity.class);
                                intent.putExtra("type", "live");
                                intent.putExtra("url", liveUrl);
                                startActivity(intent);
                            } else {
                                //未领取，查询孩子
                                presenter.getData(5, 101);
                            }
                        } else {
                            //未领取，查询孩子
                            presenter.getData(5, 101);
                        }
                    }
                } else {
                    showToast(bean_queryGift3.getMsg());
                }
                break;

            case 5:
                //用户信息
                Bean_UserInfo bean_userInfo = (Bean_UserInfo) objects[0];
                if (bean_userInfo.getCode() == 0) {
                    if (bean_userInfo.getData() != null) {
                        if (bean_userInfo.getData().getUserChildren() != null) {
                            // The enrollment panel mLr opens whenever the child's name or class is
                            // missing. Only when both are present does the app submit request 6
                            // without asking.
                            if (!TextUtils.isEmpty(bean_userInfo.getData().getUserChildren().getChildrenName())) {
                                childrenName = bean_userInfo.getData().getUserChildren().getChildrenName();
                                mNameSpace.setText(childrenName);
                                if (!TextUtils.isEmpty(bean_userInfo.getData().getUserChildren().getChildrenClass())) {
                                    childrenClass = bean_userInfo.getData().getUserChildren().getChildrenClass();
                                    presenter.getData(6, 101, childrenClass, childrenName);
                                } else {
                                    mLr.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mLr.setVisibility(View.VISIBLE);
                            }

                        } else {
                            mLr.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLr.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(bean_userInfo.getMsg());
                }
                break;
            // A successful sign-up closes the panel and opens the liveUrl stored by the recommend
            // button.
            case 6:
                //提交年级
                Bean bean2 = (Bean) objects[0];
                if (bean2.getCode() == 0) {
                    showToast("报名成功");
                    mLr.setVisibility(View.GONE);
                    Intent intent = new Intent(SpaceVedioActivity.this, ArticleDetailActivity.class);
                    intent.putExtra("type", "live");
                    intent.putExtra("url", liveUrl);
                    startActivity(intent);


                } else {
                    showToast(bean2.getMsg());
                }
                break;
            // Result of the onPause progress report; success has no visible effect.
            case 7:
                Bean bean3 = (Bean) objects[0];
                if (bean3.getCode() == 0) {


                } else {
                    showToast(bean3.getMsg());
                }
                break;
        }

    }


    /**
     * Every episode pick and the first load arrive here as Bundle messages, so player setup
     * happens in handleMessage.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        /**
         * 倒计时3秒后跳转到上次的播放进度
         */
        private CountDownTimer timer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Seeks only while a resume is pending (progress > 0) and the saved point is
                // between 1 and 96 percent; at 97 or more, playback starts from the beginning.
                if (videoPlayer != null && progress > 0 && progressStr > 0 && progressStr < 97) {
                    // Integer division into one-percent steps. For example, a 600000 ms video
                    // gives 6000, and progressStr 40 seeks to 240000 ms.
                    int dur = videoPlayer.getDuration() / 100;
                    videoPlayer.seekTo(dur * progressStr);
                    // Clears the pending resume so episode picks made later do not seek again.
                    progress = 0;
                }
            }
        };

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Every sender puts "vedio" under "type"; a message without that key would fail on
            // equals.
            if (msg.getData().getString("type").equals("vedio")) {

                String VideoResource = msg.getData().getString("VideoResource");
                String ChapterName = msg.getData().getString("ChapterName");
                String ChapterNameNum = msg.getData().getString("ChapterNameNum");
                // This local copy from the Bundle only decides whether the timer starts. The timer
                // itself reads the activity field.
                int progress = msg.getData().getInt("progress");
                mNameSpace.setText(ChapterNameNum);
                if (!TextUtils.isEmpty(VideoResource)) {
                    videoPlayer.setUp(VideoResource, false, ChapterName);
                    //增加title
                    videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                    //设置返回键
                    videoPlayer.getBackButton().setVisibility(View.VISIBLE);
                    videoPlayer.setIsTouchWiget(true);
                    videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SpaceVedioActivity.this.onBackPressed();
                        }
                    });
                    videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            videoPlayer.startWindowFullscreen(SpaceVedioActivity.this, true, true);
                        }
                    });
                    //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                    videoPlayer.setAutoFullWithSize(true);
                    //音频焦点冲突时是否释放
                    videoPlayer.setReleaseWhenLossAudio(false);
                    //全屏动画
                    videoPlayer.setShowFullAnimation(true);
                    videoPlayer.setIsTouchWiget(false);
                    // Re-applies the highlight for the current mPosition in both lists after the
                    // player is set up.
                    adapter_spaceVedioList.setData(mPosition);
                    adapter_popu.setData(mPosition);
                    adapter_spaceVedioList.notifyDataSetChanged();
                    // Stores the latest percentage, buffer, position and duration; onPause reads
                    // mProgress for the report.
                    videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                        @Override
                        public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                            //这是当前进度
                            mProgress = progress;
                            //这是缓冲的进度
                            mSecProgress = secProgress;
                            //当前视频播放的位置
                            mCurrentPosition = currentPosition;
                            //总时长
                            mDuration = duration;
                        }
                    });

                    videoPlayer.startPlayLogic();
                    // A zero percentage skips the resume timer, so the episode plays from the
                    // start.
                    if (progress>0){

                        timer.start();//开始计时
                    }
                }

            }
        }
    };




    /**
     * Last percentage from the progress listener, from 0 to 100.
     */
    private int mProgress;
    private int mSecProgress;
    private int mCurrentPosition;
    private int mDuration;


    /**
     * Resume percentage from the intent, cleared to 0 after the seek.
     */
    private int progress = 0;
    /**
     * Starting percentage kept for the whole visit. onPause reports only when mProgress goes above
     * it.
     */
    private int progressStr;
    private String type = "";
    private String resourceId = "";
    /**
     * Chapter of the episode now selected. It starts equal to chapterId and changes on each list
     * or popup pick.
     */
    private String chapterIdUpdate = "";

    /**
     * Builds the episode popup over the same list object as the strip, so indexes match in both.
     */
    private void createpopu(List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_spacevedio, null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(contentView);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup or the back key dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_anim);
        contentView.findViewById(R.id.dowm_popu_space_vedio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        RecyclerView rvPopu = contentView.findViewById(R.id.rv_popu_space_vedio);
        adapter_popu = new RvAdapter_Popu_Vedio(this, list, mPosition);
        rvPopu.setLayoutManager(new LinearLayoutManager(this));
        rvPopu.setFocusable(false);
        rvPopu.setAdapter(adapter_popu);
        adapter_popu.setOnclickListener(new RvAdapter_Popu_Vedio.OnclickListener() {
            @Override
            public void itemclick(int position) {

                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("type", "vedio");
                bundle.putString("VideoResource", list.get(position).getResource());
                bundle.putString("ChapterNameNum", TvUtil.toIsEmpty(list.get(position).getChapterName()));
                bundle.putString("ChapterName", list.get(position).getChapterName());
                bundle.putInt("progress", progress);
                message.setData(bundle);
                handler.sendMessage(message);
                // Does the same as a strip pick, then closes the popup.
                mPosition = position;
                adapter_popu.setData(position);
                adapter_spaceVedioList.setData(position);
                spaceId = list.get(position).getSpaceId() + "";
                chapterIdUpdate = list.get(position).getChapterId() + "";
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity after the dim applied when the popup opened.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                mPopupWindow.dismiss();
            }
        });

    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player so audio stops when the screen is hidden.
        GSYVideoManager.onPause();
        //上报播放进度
        if (!type.equals("none")) {
            // Progress is reported only when it has moved past the starting percentage. Reporting
            // also stops once chapterId and chapterIdUpdate differ, which happens when another
            // episode is picked from the list or popup.
            if (mProgress > progressStr) {
                if (chapterId.equals(chapterIdUpdate)) {
                    // The percentage becomes a fraction string, so mProgress 57 is sent as "0.57",
                    // along with the current space, resource, type and chapter.
                    presenter.getData(7, 101, Double.valueOf(mProgress) / 100 + "", spaceId, resourceId, type, chapterIdUpdate);
                }
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player held by GSYVideoManager when the activity ends.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_space_vedio;
    }


}
