/*
 * Shows the parent's in-progress reading list and drives audio playback of a chosen item through
 * the bound MusicService, with a floating mini-player window. Requests and replies pass through
 * the presenter by numeric code. Code 1 loads the list. A row click sends code 2, whose reply
 * sends code 3. The code 3 reply starts the service and sends code 6, whose reply may send code 5
 * (save), which reloads the list with code 1. Service callbacks arrive as Bundles on the handler
 * and update row progress, the float window and the chapter, section and "old" fields that later
 * requests read.
 */
package com.prisavan.yxb_parent.activity.activity_main;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_MyRead;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowAudio;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.ServiceRunManager;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.local_utils.TvUtil;
import com.prisavan.yxb_parent.model.model_main.Model_MyRead;
import com.yhao.floatwindow.FloatWindow;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * @Desc: 我在读
 */
public class MyReadActivity extends BaseMvpActivity<CommonPresenter, Model_MyRead>
        implements ICommonView, ServiceConnection {

    /**
     * The section being loaded or played. A row click or the service's "progress" and "next"
     * messages set it, and code 3 requests and the "start" intent read it.
     */
    private String chapterId = "", sectionId = "";
    private String chapterNum, chapterName, sectionNum, sectionName;
    private String audioResource = "", audioId = "", knowledgeName = "", image = "";
    private String treeIding = "";
    /**
     * Together with oldChapterId and oldSectionId, these describe the section whose position the
     * code 5 request saves once a code 6 reply arrives.
     */
    private String oldAudio, oldProgresss;
    private RvAdapter_MyRead adapter_myRead;
    /**
     * Rows shown by the adapter. They are cleared and refilled on every code 1 reply with code 0,
     * and positions from the adapter's listeners index into this list.
     */
    private ArrayList<Bean_GetSpeed.DataBean.ContentSpeedBean.RecordsBean> list_myRead = new ArrayList<>();
    /**
     * Index of the row last started from this screen, or -1 before any start. It is used to set
     * that row's flag back to 0 when another row is started.
     */
    private int mPosition = -1;
    private MusicService.Binder binder = null;
    private boolean bound = false;
    /**
     * A null pendingChapterId means nothing is queued. A "next" message fills both fields, and the
     * next code 6 reply consumes them to request code 3 for the following section.
     */
    private String pendingChapterId = null, pendingSectionId = "";
    /**
     * Book tree from the latest code 2 reply. It is passed to the service as "bean_bookList" when
     * playback starts.
     */
    private Bean_BooksList beanBook;
    @BindView(R.id.back_myread)
    ImageView mBack;
    @BindView(R.id.rv_myread)
    RecyclerView mRv;
    @BindView(R.id.rl_none_myread)
    RelativeLayout mRlNone;

    /**
     * @Desc: 点击后5秒内禁止重复点击
     */
    private CountDownTimer timer = new CountDownTimer(5000, 5000) {
        // Any tick keeps row clicks blocked. onFinish, 5000 ms after start(), unblocks them.
        public void onTick(long millisUntilFinished) {
            isTouch = false;
        }

        public void onFinish() {
            isTouch = true;
        }
    };
    /**
     * Click gate for row taps. The first accepted tap clears it and starts the timer, and onStart
     * sets it back to true.
     */
    public boolean isTouch = true;
    /**
     * Read by the code 6 reply's getBookMatching check and sent with the code 5 save. "isStop",
     * "next" and the code 3 reply refresh them.
     */
    private String oldSectionId = "", oldChapterId = "";

    /**
     * Created as a field, so it is bound to the thread that builds the activity. The service
     * callbacks in onServiceConnected post here so that list and window updates run on that
     * looper.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message carries a "type" of "progress", "isStop" or "next". A message without
            // one is dropped before any field changes.
            if (msg.getData().getString("type") == null) {
                return;
            }
            String tpye = msg.getData().getString("type");
            // Live progress from the service. The current tree, chapter and section ids are
            // overwritten before any row is matched.
            if (tpye.equals("progress")) {
                treeIding = msg.getData().getString("treeIding");
                Double progress = msg.getData().getDouble("progress");
                chapterId = msg.getData().getString("chapterIding");
                sectionId = msg.getData().getString("sectionIding");
                if (list_myRead != null) {
                    for (int i = 0; i < list_myRead.size(); i++) {
                        // Rows are matched by the string form of their treeId. Every matching row
                        // gets the new progress value stored and pushed to the adapter together
                        // with the current chapter and section.
                        if ((list_myRead.get(i).getTreeId() + "").equals(treeIding)) {
                            list_myRead.get(i).setProgress(progress);
                            setMyReadData(progress, i, chapterId, sectionId);
                        }
                    }
                }
                // The float window's cover and title are refreshed only when the message has an
                // image and the window exists. The title is replaced only by a non-empty name.
                String image = msg.getData().getString("image");
                String name = msg.getData().getString("knowledgeName");
                if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
                    ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                    TextView name_mediaplayer = FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                    if (!TextUtils.isEmpty(name)) {
                        name_mediaplayer.setText(name);
                    }
                    RequestOptions optionsImg = new RequestOptions();
                    optionsImg = RequestOptions.bitmapTransform(new CircleCrop());
                    Glide.with(MyReadActivity.this).load(image).apply(optionsImg).into(imageView);

                }
            } else if (tpye.equals("isStop")) {
                // The stopped or resumed section is stored as the "old" section, so a following
                // code 6 reply saves exactly these values with code 5.
                oldAudio = msg.getData().getString("audioId");
                oldChapterId = msg.getData().getString("chapterId");
                oldSectionId = msg.getData().getString("sectionId");
                oldProgresss = msg.getData().getString("progress");
                // isStop true loads drawable zanting2 into the window's stop button. Otherwise it
                // loads bofang2 and sends a code 6 request for the message's tree id.
                if (msg.getData().getBoolean("isStop")) {
                    if (FloatWindow.get() != null) {
                        ImageView imageView = FloatWindow.get().getView().findViewById(R.id.stop_mediaplayer);
                        Glide.with(getApplicationContext())
                                .load(R.drawable.zanting2).into(imageView);
                    }
                } else {
                    if (FloatWindow.get() != null) {
                        ImageView imageView = FloatWindow.get().getView().findViewById(R.id.stop_mediaplayer);
                        Glide.with(getApplicationContext())
                                .load(R.drawable.bofang2).into(imageView);
                    }
                    String stopTreeId = msg.getData().getString("treeIding");
                    presenter.getData(6, 101, stopTreeId);
                }
                String image = msg.getData().getString("image");
                if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
                    ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                    if (imageView != null) {
                        RequestOptions optionsImg = new RequestOptions();
                        optionsImg = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(MyReadActivity.this).load(image).apply(optionsImg).into(imageView);
                    }
                }
            } else if (tpye.equals("next")) {
                // The service moved on. chapterId and sectionId are the next section, while the
                // oldChapterId and oldSectionId fields take the section that just ended.
                treeIding = msg.getData().getString("treeIding");
                oldAudio = msg.getData().getString("audioId");
                chapterId = msg.getData().getString("chapterId");
                sectionId = msg.getData().getString("sectionId");
                oldSectionId = msg.getData().getString("oldSectionId");
                oldChapterId = msg.getData().getString("oldChapterId");
                // The section that ended is saved with progress "1.00". The code 3 reply later
                // converts a stored progress of exactly 1 to a start position of 0.
                oldProgresss = "1.00";
                // Saving the finished section (code 6 → 5) is requested first. The next one (code 3)
                // is requested only after the code 6 reply, so the save uses the finished section.
                presenter.getData(6, 101, treeIding);
                if (!TextUtils.isEmpty(chapterId)) {
                    // A next section is queued only when atTheCurrentTime() returns true.
                    // Otherwise the rest reminder toast is shown, nothing is queued, and the code
                    // 6 reply requests no further audio.
                    if (atTheCurrentTime()) {
                        pendingChapterId = chapterId;
                        pendingSectionId = sectionId;
                    } else {
                        showToast("不早了，休息之后再听吧！");
                        if (FloatWindow.get() != null) {
                            FloatWindow.get().hide();
                        }
                    }
                }
                // This hides the window unconditionally after any "next", even when the next
                // section was loaded. A later code 3 reply shows it again.
                if (FloatWindow.get() != null) {
                    FloatWindow.get().hide();
                }
                // Cover refresh uses the image sent with the "next" message, even though the
                // window has just been hidden.
                String image = msg.getData().getString("image");
                if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
                    ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                    RequestOptions optionsImg = new RequestOptions();
                    optionsImg = RequestOptions.bitmapTransform(new CircleCrop());
                    Glide.with(MyReadActivity.this).load(image).apply(optionsImg).into(imageView);
                }
            }
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_read;
    }

    @Override
    protected void initData() {
        // First request on open (code 1). Its reply fills the reading list.
        presenter.getData(1, 101);
    }

    @Override
    protected void initView() {
        // Restores the cover last saved by a code 3 reply into an existing float window. Both the
        // window's view and the image view are checked for null before loading.
        String image = SharedPrefrenceUtils.getString(this, "image");
        if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
            if (FloatWindow.get().getView() != null
                    && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
                ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                RequestOptions optionsImg = new RequestOptions();
                optionsImg = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(MyReadActivity.this).load(image).apply(optionsImg).into(imageView);
            }
        }
        Intent mservice = new Intent(getApplicationContext(), MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed. The returned flag decides whether
        // onDestroy unbinds.
        bound = bindService(mservice, this, Context.BIND_AUTO_CREATE);
        setBarColor(R.color.c_green);
        adapter_myRead = new RvAdapter_MyRead(this, list_myRead);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setFocusable(false);
        mRv.setAdapter(adapter_myRead);
        adapter_myRead.setOnclickListener(new RvAdapter_MyRead.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Taps rejected by ClickUtil.isFastClick() or the isTouch gate change no state.
                // The isTouch gate then shows the "资源加载中" toast.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (atTheCurrentTime()) {
                    // Only one row tap is taken per 5 second timer run. For example, a tap at 0 s
                    // starts audio, a tap at 3 s only shows the toast, and a tap at 6 s is taken
                    // again.
                    if (isTouch) {
                        timer.start();
                        isTouch = false;
                    } else {
                        showToast("资源加载中");
                        return;
                    }
                    // A row whose adapter flag is 1 is the one started here. Tapping it again
                    // sends "isStop" to the service and clears the flag, with no network request.
                    if (list_myRead.get(position).getFlag() == 1) {
                        Intent pauseIntent = new Intent(MyReadActivity.this, MusicService.class);
                        pauseIntent.putExtra("action", "isStop");
                        startService(pauseIntent);
                        adapter_myRead.setFlag(position, 0);
                    } else {
                        // Before another row starts, the previously started row is stopped and its
                        // flag cleared. This keeps at most one row flagged by this screen.
                        if (mPosition >= 0) {
                            Intent pauseIntent = new Intent(MyReadActivity.this, MusicService.class);
                            pauseIntent.putExtra("action", "isStop");
                            startService(pauseIntent);
                            adapter_myRead.setFlag(mPosition, 0);
                        }
                        mPosition = position;
                        knowledgeName = list_myRead.get(position).getKnowledgeName();
                        MyReadActivity.this.image = list_myRead.get(position).getImage();
                        treeIding = list_myRead.get(position).getTreeId() + "";
                        chapterId = list_myRead.get(position).getChapterId() + "";
                        sectionId = list_myRead.get(position).getSectionId() + "";
                        // The row's name, image and ids are stored first because the code 2 and
                        // code 3 replies read them from these fields. The flag is set before any
                        // reply arrives.
                        presenter.getData(2, 101, treeIding);
                        adapter_myRead.setFlag(position, 1);
                    }
                } else {
                    // When atTheCurrentTime() is false, the reminder toast is shown and the float
                    // window is hidden, without using the click gate.
                    showToast("不早了，休息之后再听吧！");
                    if (FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                }
            }
        });
        adapter_myRead.setOnclickListenerProgress(new RvAdapter_MyRead.OnclickListenerProgress() {
            @Override
            public void itemclick(int progress, String treeIding) {
                // Seeks from a row's progress control reach the service only for the row whose
                // treeId matches the one last started or reported. While that field is still "",
                // no seek is sent.
                if (MyReadActivity.this.treeIding.equals(treeIding)) {
                    Intent progressIntent = new Intent(getApplicationContext(), MusicService.class);
                    progressIntent.putExtra("action", "progress");
                    progressIntent.putExtra("progress", progress);
                    startService(progressIntent);
                }
            }
        });

        adapter_myRead.setOnclickListenerDetail(new RvAdapter_MyRead.OnclickListenerDetail() {
            @Override
            public void itemclick(int position) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Opening a row's detail returns to the caller with result code 203 and the row's
                // treeId, name and image, then closes this screen.
                Intent intent_treeIding = new Intent();
                intent_treeIding.putExtra("treeId", list_myRead.get(position).getTreeId() + "");
                intent_treeIding.putExtra("bookName", list_myRead.get(position).getKnowledgeName());
                intent_treeIding.putExtra("bookImage", list_myRead.get(position).getImage());
                setResult(203, intent_treeIding);
                finish();
            }
        });
    }


    @OnClick({R.id.back_myread})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_myread:
                // Unbinding happens only when ServiceRunManager reports the service as running.
                // Clearing bound stops onDestroy from unbinding a second time.
                if (ServiceRunManager.getInstance().isServiceRunning(this)) {
                    unbindService(this);
                    bound = false;
                }
                Intent in = new Intent();
                setResult(201, in);
                finish();
                break;
        }
    }

    @Override
    protected Model_MyRead getModel() {
        return new Model_MyRead();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Errors show a toast only when NetworkUtils reports no connection. Other failures are
        // silent.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int code, Object[] data) {
        switch (code) {
            // On code 0 the empty-state view is shown first and replaced by the list only when the
            // reply has at least one record, so a reply with null or empty records leaves the
            // empty view showing.
            case 1:
                Bean_GetSpeed bean_GetSpeed = (Bean_GetSpeed) data[0];
                if (bean_GetSpeed.getCode() == 0) {
                    list_myRead.clear();
                    mRv.setVisibility(View.GONE);
                    mRlNone.setVisibility(View.VISIBLE);
                    if (bean_GetSpeed.getData() != null
                            && bean_GetSpeed.getData().getContentSpeed() != null
                            && bean_GetSpeed.getData().getContentSpeed().getRecords() != null
                            && bean_GetSpeed.getData().getContentSpeed().getRecords().size() > 0) {
                        list_myRead.addAll(bean_GetSpeed.getData().getContentSpeed().getRecords());
                        mRlNone.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                        adapter_myRead.notifyDataSetChanged();
                    }
                } else {
                    showToast(bean_GetSpeed.getMsg());
                }
                break;

            // The book's chapter tree is kept in beanBook. Audio for the stored chapterId and
            // sectionId (code 3) is requested only when the tree has at least one chapter.
            case 2:
                beanBook = (Bean_BooksList) data[0];
                if (beanBook.getCode() == 0) {
                    if (beanBook.getData() != null
                            && beanBook.getData().getKnowledgeChapter() != null
                            && beanBook.getData().getKnowledgeChapter().size() > 0) {
                        presenter.getData(3, 101, chapterId, sectionId);
                    }
                } else {
                    showToast(beanBook.getMsg());
                }
                break;

            // Playback starts only if the reply has a non-empty audioResource. The chapter and
            // section numbers, names and audio id are copied into fields for the intent and the
            // window labels.
            case 3:
                Bean_ShowAudio bean_audio = (Bean_ShowAudio) data[0];
                if (bean_audio.getCode() == 0) {
                    if (bean_audio.getData() != null
                            && bean_audio.getData().getChapterBook() != null
                            && (!TextUtils.isEmpty(bean_audio.getData().getChapterBook().getAudioResource()))) {
                        chapterNum = bean_audio.getData().getChapterBook().getChapterNum();
                        chapterName = bean_audio.getData().getChapterBook().getChapterName();
                        sectionNum = bean_audio.getData().getChapterBook().getSectionNum();
                        sectionName = bean_audio.getData().getChapterBook().getSectionName();
                        audioResource = bean_audio.getData().getChapterBook().getAudioResource();
                        audioId = bean_audio.getData().getChapterBook().getAudioId() + "";

                        // When no float window exists yet, initFloatWindowPermission() is called.
                        // onActivityResult fills the window after request 100 returns.
                        if (FloatWindow.get() == null) {
                            initFloatWindowPermission();
                        }
                        Intent intent = new Intent(this, MusicService.class);
                        int progress = 0;
                        // The saved fraction becomes a whole percent by truncation. For example,
                        // 0.456 becomes 45.6, and BigDecimal.intValue gives 45. A fraction of 0 or
                        // below, or exactly 1, sends 0.
                        if (bean_audio.getData() != null
                                && bean_audio.getData().getChapterBook() != null
                                && bean_audio.getData().getChapterBook().getProgress() > 0
                                && bean_audio.getData().getChapterBook().getProgress() != 1) {
                            Double progress_d = bean_audio.getData().getChapterBook().getProgress();
                            progress_d = progress_d * 100;
                            BigDecimal aa = new BigDecimal(progress_d);
                            progress = aa.intValue();
                        }

                        // The "start" action carries everything the service reports back in its
                        // callbacks, including the tree, chapter and section ids and the book
                        // tree.
                        intent.putExtra("action", "start");
                        intent.putExtra("progress", progress);
                        intent.putExtra("audioResource", audioResource);
                        intent.putExtra("audioId", audioId);
                        intent.putExtra("treeId", treeIding);
                        intent.putExtra("chapterId", chapterId);
                        intent.putExtra("sectionId", sectionId);
                        intent.putExtra("chapterNum", chapterNum);
                        intent.putExtra("chapterName", chapterName);
                        intent.putExtra("sectionNum", sectionNum);
                        intent.putExtra("sectionName", sectionName);
                        intent.putExtra("bean_bookList", beanBook);
                        intent.putExtra("image", image);
                        // The cover is persisted so that initView, onStart and onRestart can
                        // restore it into the float window later.
                        SharedPrefrenceUtils.saveString(this, "image", image);
                        intent.putExtra("knowledgeName", knowledgeName);
                        startService(intent);
                        // Label rules: with a non-empty chapterNum other than "0" and a section id
                        // that is neither "0" nor empty, the label is chapterNum, a space,
                        // chapterName, a colon and sectionName. For example, "3", "Birds" and
                        // "Eggs" give "3 Birds:Eggs". Without a usable section, only chapterName
                        // is shown.
                        if (FloatWindow.get() != null) {
                            FloatWindow.get().show();
                            ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                            TextView name_mediaplayer = FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                            TextView chapter_mediaplayer = FloatWindow.get().getView().findViewById(R.id.chapter_mediaplayer);
                            if (!TextUtils.isEmpty(image)) {
                                RequestOptions optionsImg = new RequestOptions();
                                optionsImg = RequestOptions.bitmapTransform(new CircleCrop());
                                Glide.with(this).load(image).apply(optionsImg).into(imageView);
                            }
                            if (!TextUtils.isEmpty(knowledgeName)) {
                                name_mediaplayer.setText(knowledgeName);
                            }
                            if (!TextUtils.isEmpty(chapterNum) && !chapterNum.equals("0")) {
                                if (!sectionId.equals("0") && !TextUtils.isEmpty(sectionId)) {
                                    chapter_mediaplayer.setText(TvUtil.toIsEmpty(chapterNum) + " " + TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                                } else {
                                    chapter_mediaplayer.setText(TvUtil.toIsEmpty(chapterName));
                                }
                            } else if (!sectionId.equals("0") && !TextUtils.isEmpty(sectionId)) {
                                chapter_mediaplayer.setText(TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                            } else {
                                chapter_mediaplayer.setText(TvUtil.toIsEmpty(chapterName));
                            }
                        }
                        // Both branches mark the just-started section as the one to save and then
                        // request code 6. A start from 0 records "0.00", while a resume records
                        // the raw fraction, such as "0.456".
                        if (progress == 0) {
                            oldAudio = audioId;
                            oldChapterId = chapterId;
                            oldSectionId = sectionId;
                            oldProgresss = "0.00";
                            presenter.getData(6, 101, treeIding);
                        } else {
                            oldAudio = audioId;
                            oldChapterId = chapterId;
                            oldSectionId = sectionId;
                            oldProgresss = bean_audio.getData().getChapterBook().getProgress() + "";
                            presenter.getData(6, 101, treeIding);
                        }
                    }
                } else {
                    showToast(bean_audio.getMsg());
                }
                break;
            // On code 0 nothing happens. Otherwise the server message is shown.
            case 4:
                Bean_GetSpeed bean_getSpeed = (Bean_GetSpeed) data[0];
                if (bean_getSpeed.getCode() == 0) {

                } else {
                    showToast(bean_getSpeed.getMsg());
                }
                break;
            // A successful save reloads the whole list with code 1, so each row's progress comes
            // from the server again.
            case 5:
                Bean bean_s = (Bean) data[0];
                if (bean_s.getCode() == 0) {
                    presenter.getData(1, 101);
                } else {
                    showToast(bean_s.getMsg());
                }
                break;
            // The save (code 5) is sent only when the reply has chapters and getBookMatching
            // accepts oldChapterId for the current treeIding. It uses the old audio, chapter,
            // section and progress fields.
            case 6:
                Bean_BooksList bean1 = (Bean_BooksList) data[0];
                if (bean1.getCode() == 0) {
                    if (bean1.getData() != null
                            && bean1.getData().getKnowledgeChapter() != null
                            && bean1.getData().getKnowledgeChapter().size() > 0) {
                        if (getBookMatching(bean1, oldChapterId, treeIding)) {
                            presenter.getData(5, 101, oldAudio, treeIding, oldChapterId, oldSectionId, oldProgresss);
                        }
                    }
                } else {
                    showToast(bean1.getMsg());
                }
                // The pending next section is requested whether or not this reply succeeded.
                // Clearing the field before the call makes each queued section requested once.
                if (pendingChapterId != null) {
                    String nextChapterId = pendingChapterId;
                    pendingChapterId = null;
                    presenter.getData(3, 101, nextChapterId, pendingSectionId);
                }
                break;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Three callbacks are registered on the service instance. Each copies its arguments into a
        // Bundle tagged with a "type" that the handler switches on.
        binder = (MusicService.Binder) service;
        binder.getService().setCallbackProgress(new MusicService.CallBackProgress() {
            @Override
            public void onDataChanged(Double data, String treeId, String chapterId, String selectionId, String image, String knowledgeName, String duration, String time) {
                // Key names here must match the handler's reads, for example "chapterIding" and
                // "sectionIding" in the progress branch.
                Message m = new Message();
                Bundle b = new Bundle();
                b.putString("type", "progress");
                b.putDouble("progress", data);
                b.putString("treeIding", treeId);
                b.putString("chapterIding", chapterId);
                b.putString("sectionIding", selectionId);
                b.putString("image", image);
                b.putString("knowledgeName", knowledgeName);
                m.setData(b);
                handler.sendMessage(m);
            }
        });
        binder.getService().setCallbackStopStaus(new MusicService.CallBackStopStaus() {
            @Override
            public void onDataChanged(boolean isStop, String audioIding, String treeIding, String chapterIding, String sectionIding, String progress, String image) {
                Message m = new Message();
                Bundle b = new Bundle();
                b.putString("type", "isStop");
                b.putBoolean("isStop", isStop);
                b.putString("audioId", audioIding);
                b.putString("treeIding", treeIding);
                b.putString("chapterId", chapterIding);
                b.putString("sectionId", sectionIding);
                b.putString("progress", progress);
                b.putString("image", image);
                m.setData(b);
                handler.sendMessage(m);
            }
        });
        binder.getService().setCallbackNext(new MusicService.CallBackNext() {
            @Override
            public void onDataChanged(String audioIding, String treeIding, String oldChapterId, String oldSectionId, String chapterId, String sectionId, String image) {
                Message m = new Message();
                Bundle b = new Bundle();
                b.putString("type", "next");
                b.putString("audioId", audioIding);
                b.putString("treeIding", treeIding);
                b.putString("oldChapterId", oldChapterId);
                b.putString("oldSectionId", oldSectionId);
                b.putString("chapterId", chapterId);
                b.putString("sectionId", sectionId);
                b.putString("image", image);
                m.setData(b);
                handler.sendMessage(m);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    /**
     * @Desc: 刷新进度
     */
    public void setMyReadData(Double progress, int pos, String mchapterId, String msectionId) {
        // Called from the handler's progress branch for each matching row index.
        adapter_myRead.setProgressData(progress, pos, mchapterId, msectionId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same unbind-and-return path as the back button. It
        // also returns the last started image with result 201 and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ServiceRunManager.getInstance().isServiceRunning(this)) {
                unbindService(this);
                bound = false;
            }
            Intent intent = new Intent();
            intent.putExtra("image", image);
            setResult(201, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returning to the screen reopens row taps, because onStop cancels the timer before its
        // onFinish could do so.
        isTouch = true;
        String image = SharedPrefrenceUtils.getString(this, "image");
        if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
            if (FloatWindow.get().getView() != null
                    && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
                ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                RequestOptions optionsImg = new RequestOptions();
                optionsImg = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(MyReadActivity.this).load(image).apply(optionsImg).into(imageView);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Same cover restore as onStart, read again from the saved "image" preference.
        String image = SharedPrefrenceUtils.getString(this, "image");
        if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
            if (FloatWindow.get().getView() != null
                    && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
                ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                RequestOptions optionsImg = new RequestOptions();
                optionsImg = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(MyReadActivity.this).load(image).apply(optionsImg).into(imageView);
            }
        }
    }

    @Override
    public void onDestroy() {
        // bound is cleared before unbinding. The back paths have already cleared it when they
        // unbound.
        if (bound) {
            bound = false;
            unbindService(this);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here means no timer callback runs while the screen is stopped. onStart then
        // resets isTouch itself.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 0 is handled as the return from the float window permission
        // step. initFloatWindow() runs only when getAppOps() returns true, and otherwise the
        // "用户拒绝授权" toast is shown.
        if (requestCode == 100 && resultCode == 0) {
            if (getAppOps(getApplicationContext())) {
                initFloatWindow();
            } else {
                showToast("用户拒绝授权");
            }
            // If a window now exists, its cover, title and chapter label are filled from the
            // fields stored by the last code 3 reply, using the same label rules as that reply.
            if (FloatWindow.get() != null) {
                ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                TextView name_mediaplayer = FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                TextView chapter_mediaplayer = FloatWindow.get().getView().findViewById(R.id.chapter_mediaplayer);
                if (!TextUtils.isEmpty(image)) {
                    RequestOptions optionsImg = new RequestOptions();
                    optionsImg = RequestOptions.bitmapTransform(new CircleCrop());
                    Glide.with(this).load(image).apply(optionsImg).into(imageView);
                }
                if (!TextUtils.isEmpty(knowledgeName)) {
                    name_mediaplayer.setText(knowledgeName);
                }
                if (!TextUtils.isEmpty(chapterNum) && !chapterNum.equals("0")) {
                    if (!sectionId.equals("0") && !TextUtils.isEmpty(sectionId)) {
                        chapter_mediaplayer.setText(TvUtil.toIsEmpty(chapterNum) + " " + TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                    } else {
                        chapter_mediaplayer.setText(TvUtil.toIsEmpty(chapterName));
                    }
                } else if (!sectionId.equals("0") && !TextUtils.isEmpty(sectionId)) {
                    chapter_mediaplayer.setText(TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                } else {
                    chapter_mediaplayer.setText(TvUtil.toIsEmpty(chapterName));
                }
            }
        }
    }
}
