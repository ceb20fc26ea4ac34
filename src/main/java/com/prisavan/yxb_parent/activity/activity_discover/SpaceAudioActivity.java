/*
 * Plays a space's audio chapters one at a time through a single static MediaPlayer and reports
 * listening progress. initData sends request 1 with the spaceId that initView reads from the
 * intent. onResponse then stores the chapter list, builds the chapter popup, starts chapter 0, can
 * seek to the resume point, and sends request 2. A one-second CountDownTimer copies the player's
 * position into the seekbar and time labels, while the buttons, popup and completion listener move
 * between chapters by chapterId. onPause sends request 3 with the seekbar percentage once it has
 * passed the resume point.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_SpaceAudio;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryGift;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceVideo;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.FastBlurUtil;
import com.prisavan.yxb_parent.model.model_discover.Model_SpaceAudio;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SpaceAudioActivity extends BaseMvpActivity<CommonPresenter, Model_SpaceAudio> implements ICommonView {
    /**
     * Chapters from response 1, in server order; lastMusic, nextMusic and the popup index into it,
     * and the current chapter is found by comparing its chapterId as a string.
     */
    List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list = new ArrayList<>();
    @BindView(R.id.back_space_audio)
    ImageView mBack;
    @BindView(R.id.iv_back_space_audio)
    ImageView mIvBack;
    @BindView(R.id.menu_space_audio)
    ImageView mMenu;
    /*          音频部分             */
    @BindView(R.id.chapter_space_audio)
    TextView mChapter;
    @BindView(R.id.start_time_space_audio)
    TextView mStartTime;
    @BindView(R.id.end_time_space_audio)
    TextView mEndTime;
    @BindView(R.id.last_space_audio)
    ImageView mLast;
    @BindView(R.id.stop_space_audio)
    ImageView mStop;
    @BindView(R.id.next_space_audio)
    ImageView mNext;
    @BindView(R.id.seekbar_space_audio)
    SeekBar mSeekbar;
    @BindView(R.id.iv_space_audio)
    ImageView mIv;
    @BindView(R.id.mb_space_audio)
    ImageView mMb;
    @BindView(R.id.btn_get_space_audio)
    ImageView mBtnGet;
    /**
     * Static, so one player instance is shared by every instance of this activity; onDestroy only
     * calls stop on it.
     */
    private static final MediaPlayer mediaPlayer = new MediaPlayer();
    //弹窗
    private PopupWindow mPopupWindow;
    /**
     * audiosource and chapterId track the current chapter and are written together by initMM;
     * spaceId first comes from the intent and is then overwritten with the chapter's own spaceId.
     */
    private String audiosource, chapterId, spaceId;//mp3播放源
    private RvAdapter_SpaceAudio adapter_spaceAudio;
    /**
     * Stays false until the play button first starts playback; while false, that button restarts
     * audiosource from the beginning through startMusic instead of resuming.
     */
    private boolean isCheck = false;
    private Intent intent;
    private boolean isGet = false;
    private String type = "";
    /**
     * Resume point from the intent as a percentage from 0 to 100; it is applied once in response 1
     * and then reset to 0.
     */
    private int progress = 0;
    /**
     * Keeps the resume percentage after progress is cleared, so onPause reports only when playback
     * got further than the point it resumed from.
     */
    private int progressStr;
    private String resourceId = "";
    /**
     * Last seekbar percentage, written by the timer and by user seeks; onPause divides it by 100
     * to report a fraction.
     */
    private int mProgress = 0;
    private String chapterIdUpdate = "";
    // 计数器: 第一个参数: 总时长, 第二个参数: 每隔多少时间执行一次
    private CountDownTimer timer = new CountDownTimer(60000000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int n = mediaPlayer.getCurrentPosition();
                int m = mediaPlayer.getDuration();
                // Example: position 45000 ms of 180000 ms gives div 0.25, seekbar 25, and labels
                // 00:45 and 03:00.
                double vb = div(n, m, 2);
                int totalSec = (mediaPlayer.getDuration() / 1000);
                int startSec = (mediaPlayer.getCurrentPosition()) / 1000;
                String startTime = calculateTime(startSec);
                String endTime = calculateTime(totalSec);
                mStartTime.setText(startTime);
                mEndTime.setText(endTime);

                // The conversion keeps only the integer part, so a ratio of 0.25 becomes 25.
                int intValue = new Double(vb * 100).intValue();
                mSeekbar.setProgress(intValue);
                mProgress = intValue;
            }
        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_space_audio;
    }

    @Override
    protected void initData() {
        // Request 1 carries the spaceId set in initView, so initView has to run first; the reply
        // arrives in onResponse case 1.
        presenter.getData(1, 101, spaceId);
    }

    @Override
    protected void initView() {
        fullScreen(this);
        intent = getIntent();
        spaceId = intent.getStringExtra("spaceId");
        type = intent.getStringExtra("type");
        // Any type other than "none" means the screen was opened with a saved progress and a cover
        // image, and it also enables the report in onPause.
        if (!type.equals("none")) {
            double progressFloat = intent.getDoubleExtra("progress", 0);
            // onPause sends resourceId and chapterIdUpdate back unchanged.
            resourceId = intent.getStringExtra("resourceId");
            chapterIdUpdate = intent.getStringExtra("chapterId");
            // Example: 0.37 becomes 37; a value of 0.01 or less leaves progress at 0, so no seek
            // happens later.
            if (progressFloat > 0.01) {
                progress = (Integer.valueOf((int) (progressFloat * 100)));
                progressStr = progress;
            }
            final String img = intent.getStringExtra("img");
            Glide.with(this).load(img).into(mIv);
            // The blurred background is built off the UI thread, then the bitmap is set and the
            // overlay shown back on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bm = FastBlurUtil.GetUrlBitmap(img, 8);
                    BaseApp.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mIvBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            mIvBack.setImageBitmap(bm);
                            mMb.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }).start();
        }
        // Only the release of the thumb acts; dragging alone does not move playback.
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mProgress = seekBar.getProgress();
                if (mediaPlayer != null) {
                    // A paused player has its timer cancelled, so the timer starts again with
                    // playback.
                    boolean paused = !mediaPlayer.isPlaying();
                    // The seekbar runs from 0 to 100, so the target is that share of the duration:
                    // 180000 ms gives a step of 1800, and progress 25 seeks to 45000 ms.
                    int step = mediaPlayer.getDuration() / 100;
                    mediaPlayer.seekTo(step * mProgress);
                    // Releasing the thumb always resumes playback, even when the player was
                    // paused.
                    mediaPlayer.start();
                    if (paused && timer != null) {
                        timer.start();
                    }
                }

            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected Model_SpaceAudio getModel() {
        return new Model_SpaceAudio();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onResponse(int requstCode, Object[] response) {
        switch (requstCode) {
            case 1:
                // Case 1 answers the chapter list request; request 2 is sent only when its code is
                // 0.
                Bean_ShowSpaceVideo bean_showSpaceVideo = (Bean_ShowSpaceVideo) response[0];
                if (bean_showSpaceVideo.getCode() == 0) {
                    presenter.getData(2, 101);
                    //显示图片
                    if (bean_showSpaceVideo.getData() != null && bean_showSpaceVideo.getData().getSpaceVideoList() != null && !bean_showSpaceVideo.getData().getSpaceVideoList().isEmpty()) {
                        // addAll appends, so a second reply would add its chapters after the first
                        // set.
                        list.addAll(bean_showSpaceVideo.getData().getSpaceVideoList());
                        Glide.with(this).load(bean_showSpaceVideo.getData().getSpaceVideoList().get(0).getImageBack()).into(mIv);
                        //模糊背景
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final Bitmap bm = FastBlurUtil.GetUrlBitmap(bean_showSpaceVideo.getData().getSpaceVideoList().get(0).getImageBack(), 8);
                                BaseApp.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIvBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        mIvBack.setImageBitmap(bm);
                                        mMb.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }).start();
                    }
                    //弹窗
                    createpopu(list);
                    if (list.isEmpty()) {
                        break;
                    }
                    audiosource = list.get(0).getResource();
                    chapterId = list.get(0).getChapterId() + "";
                    mChapter.setText(list.get(0).getChapterName());
                    spaceId = list.get(0).getSpaceId() + "";
                    // startMusic prepares synchronously, so the duration read below is already
                    // known; initMM(0) then rewrites the fields set just above.
                    startMusic(list.get(0).getResource());//先播放
                    initMM(0);
                    // Resumes at the saved point only once; progress is cleared so later replays
                    // start from 0, while progressStr keeps the value for onPause.
                    if (progress > 0 && progress < 100) {
                        int step = mediaPlayer.getDuration() / 100;
                        mediaPlayer.seekTo(step * progress);
                        mediaPlayer.start();
                        progress = 0;
                    }
                    if (!TextUtils.isEmpty(list.get(0).getResource())) {
                        String resource = list.get(0).getResource();
                        // This player is a separate local instance that shadows the static field.
                        // It is used only to fill the start and end time labels, and it never
                        // plays audio. It is prepared off the UI thread and released once read.
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.reset();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                int totalSec, startSec;
                                totalSec = (mediaPlayer.getDuration() / 1000);
                                startSec = (mediaPlayer.getCurrentPosition()) / 1000;
                                String startTime = calculateTime(startSec);
                                String endTime = calculateTime(totalSec);
                                // Checks the label view before writing both labels; the temporary
                                // player is released in either case.
                                if (mStartTime != null) {
                                    mStartTime.setText(startTime);
                                    mEndTime.setText(endTime);
                                }
                                mediaPlayer.release();
                            }
                        });
                        try {
                            mediaPlayer.setDataSource(resource);
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mediaPlayer.release();
                        }
                    }

                } else {
                    showToast(bean_showSpaceVideo.getMsg());
                }
                break;
            case 2:
                // Case 2 sets isGet to whether the gift list has any entry; a null data object
                // leaves isGet as it was.
                Bean_QueryGift bean_queryGift = (Bean_QueryGift) response[0];
                if (bean_queryGift.getCode() == 0) {
                    if (bean_queryGift.getData() != null) {
                        if (bean_queryGift.getData().getAppGift() != null) {
                            if (bean_queryGift.getData().getAppGift().size() > 0) {
                                isGet = true;
                            } else {
                                isGet = false;
                            }
                        } else {
                            isGet = false;
                        }
                    }
                } else {
                    showToast(bean_queryGift.getMsg());
                }
                break;
            case 3:
                // Case 3 answers the progress report sent from onPause; only a failure is shown to
                // the user.
                Bean bean = (Bean) response[0];
                if (bean.getCode() == 0) {
                } else {
                    showToast(bean.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_space_audio, R.id.btn_get_space_audio, R.id.last_space_audio, R.id.menu_space_audio, R.id.next_space_audio, R.id.stop_space_audio})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_space_audio:
                finish();
                break;
            case R.id.btn_get_space_audio:
                startActivity(new Intent(this, FCourseActivity.class));
                break;
            case R.id.last_space_audio://上一集
                lastMusic();
                break;
            case R.id.menu_space_audio://更多
                //添加弹出菜单
                if (mPopupWindow == null) {
                    break;
                }
                mPopupWindow.showAtLocation(mMenu, Gravity.BOTTOM, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity to 70% while the popup is open; the popup's dismiss listener
                // restores full opacity.
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
                break;
            case R.id.stop_space_audio://播放/暂停
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (timer != null) {
                            timer.cancel();
                        }
                        // weibiaoti1 is the icon shown while paused and weibiaoti2 the one shown
                        // while playing.
                        Glide.with(getApplicationContext()).load(R.drawable.weibiaoti1).into(mStop);
                    } else {
                        // The first press starts audiosource from the beginning via startMusic;
                        // later presses resume from where the pause left off and restart the
                        // timer.
                        if (isCheck) {
                            mediaPlayer.start();
                            if (timer != null) {
                                timer.start();
                            }
                        } else {
                            startMusic(audiosource);
                            isCheck = true;
                        }
                        Glide.with(getApplicationContext()).load(R.drawable.weibiaoti2).into(mStop);
                    }
                }
                break;
            case R.id.next_space_audio://下一集
                nextMusic();
                break;
        }
    }

    /**
     * 上一集
     */
    private void lastMusic() {
        // Finds the current chapter by chapterId; if it is not in the list, nothing happens.
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i).getChapterId() + "";
            if (str.equals(chapterId)) {
                //如果不为第一集
                if (i > 0) {
                    i--;
                    // initMM runs before startMusic so that the adapter highlight set inside
                    // startMusic uses the new chapterId.
                    initMM(i);
                    startMusic(list.get(i).getResource());
                } else {
                    showToast("当前章节是第一章哦!");
                }
                // The break ends the loop at once, so the changed index is not used for further
                // matching.
                break;
            }
        }
    }

    /**
     * 下一集
     */
    private void nextMusic() {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i).getChapterId() + "";
            if (str.equals(chapterId)) {
                //如果不为最后一集
                if (list.size() > (i + 1)) {
                    i++;
                    initMM(i);
                    startMusic(list.get(i).getResource());
                } else {
                    showToast("当前章节是最后一章哦!");
                }
                break;
            }
        }
    }

    /**
     * Makes chapter i current in the fields and the title without touching the player; callers
     * start playback themselves.
     */
    private void initMM(int i) {
        audiosource = list.get(i).getResource();
        chapterId = list.get(i).getChapterId() + "";
        mChapter.setText(list.get(i).getChapterName());
    }

    private void startMusic(String s) {
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // reset returns the shared player to its idle state, so a new data source can be set
            // whatever it was doing before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(s);
            // prepare blocks the calling thread until the source is ready, which for a network
            // source can take a noticeable time.
            mediaPlayer.prepare();
            /*准备成功*/
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override//播放完成后
                public void onCompletion(MediaPlayer mediaPlayer) {
                    try {
                        // At the end of a chapter the bar is pinned at 100 and the start label
                        // copies the end label before moving to the next chapter.
                        mSeekbar.setProgress(100);
                        mStartTime.setText(mEndTime.getText().toString().trim());
                        nextMusic();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            timer.start();
            Glide.with(getApplicationContext()).load(R.drawable.weibiaoti2).into(mStop);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
        // Runs even after a failure and uses the chapterId that is current at this point, so
        // callers must update chapterId first if the highlight is to follow.
        if (adapter_spaceAudio != null) {
            adapter_spaceAudio.setPlaying(chapterId);
        }
    }

    /**
     * Builds the chapter popup on each successful response 1, replacing mPopupWindow and
     * adapter_spaceAudio.
     */
    private void createpopu(final List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_read, null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_anim);
        RecyclerView rvAboutRead = view.findViewById(R.id.rv_popu_read);
        rvAboutRead.setVisibility(View.VISIBLE);
        ImageView mDwon = view.findViewById(R.id.dowm_popu_read);
        mDwon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        adapter_spaceAudio = new RvAdapter_SpaceAudio("listen", this, list, "");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvAboutRead.setLayoutManager(manager);
        rvAboutRead.setFocusable(false);
        rvAboutRead.setAdapter(adapter_spaceAudio);
        /*item点击事件*/
        adapter_spaceAudio.setOnclickListener(new RvAdapter_SpaceAudio.OnclickListener() {
            @Override
            public void itemclick(int position) {
                mPopupWindow.dismiss();
                // startMusic runs before initMM here, so its highlight still uses the old
                // chapterId; the explicit setPlaying below moves it to the tapped chapter.
                startMusic(list.get(position).getResource());//播放
                initMM(position);
                adapter_spaceAudio.setPlaying(list.get(position).getChapterId() + "");
                spaceId = list.get(position).getSpaceId() + "";
            }
        });
        //弹窗关闭的监听事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 换算时间
     * 传进来秒数, 返回 mm:ss 格式
     */
    @Override
    public String calculateTime(int time) {
        // Example: 125 gives 02:05, 605 gives 10:05 and 7 gives 00:07; minutes are not split into
        // hours, so 3725 gives 62:05.
        if (time >= 60) {//不小于一分钟
            int minute = time / 60;
            int second = time % 60;
            if (minute >= 0 && minute < 10) {
                if (second >= 0 && second < 10) {
                    return "0" + minute + ":0" + second;
                } else
                    return "0" + minute + ":" + second;
            } else {
                if (second >= 0 && second < 10) {
                    return minute + ":0" + second;
                } else
                    return minute + ":" + second;
            }
        } else if (time < 60) {
            if (time >= 0 && time < 10) {
                return "00:0" + time;
            } else
                return "00:" + time;
        }

        return null;
    }

    /**
     * Divides BigDecimals built from the decimal strings of both values and rounds half up to
     * scale places: 1 and 3 at scale 2 give 0.33, 2 and 3 give 0.67. A zero v2 makes divide throw
     * ArithmeticException.
     */
    public double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the ticks so that onTick stops writing to the seekbar and labels once the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Playback starts again whenever the activity comes back from the stopped state.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: resumed at 37 and now at 45, this sends "0.45"; with type "none", or with no
        // gain past the resume point, nothing is sent.
        if (!type.equals("none") && mProgress > progressStr) {
            presenter.getData(3, 101, "" + Double.valueOf(mProgress) / 100.0, spaceId, resourceId, type, chapterIdUpdate);
        }

    }
}
