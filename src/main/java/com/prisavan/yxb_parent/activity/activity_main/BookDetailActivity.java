/*
 * Shows one book's detail page (cover, name, introduction, exercise text and a chapter or section
 * catalog in a popup) and drives its audio through a bound MusicService. Each presenter request
 * carries a numeric code, and onResponse chains on that code: 1 loads the catalog and leads to 5
 * and then 6 for the last listened position and its duration; 2 fetches a chosen item's audio, 3
 * fetches saved progress and starts the service, and 8 leads to 4, which sends progress. The
 * service reports back through three callbacks that are posted to handler, which updates the play
 * icon, gif, seek bar, times and floating window. The fields chapterId, sectionId, treeId,
 * treeIding and the old* fields carry state between these steps.
 */
package com.prisavan.yxb_parent.activity.activity_main;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnFileDownloadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.GrowActivity;
import com.prisavan.yxb_parent.activity.activity_discover.VedioActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Chapter;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Section;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BookIntroduce;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowAudio;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_QueryAppGift;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.ServiceRunManager;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.local_utils.TvUtil;
import com.prisavan.yxb_parent.model.model_main.Model_BookDetail;
import com.yhao.floatwindow.FloatWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BookDetailActivity extends BaseMvpActivity<CommonPresenter, Model_BookDetail> implements ICommonView, ServiceConnection, OnLoadCompleteListener, OnPageChangeListener, OnFileDownloadCompleteListener {


    @BindView(R.id.lr_catalog_book_detail)
    LinearLayout mLrCatalog;
    @BindView(R.id.lr_exercises_book_detail)
    LinearLayout mLrExercisesTv;
    @BindView(R.id.lr_bm_book_detail)
    LinearLayout mLrBm;
    @BindView(R.id.lr_course_book_detail)
    LinearLayout mLrCourse;
    @BindView(R.id.iv_bookdetail)
    ImageView mIv;
    @BindView(R.id.back_bookdetail)
    ImageView mBack;
    @BindView(R.id.name_bookdetail)
    TextView mName;
    @BindView(R.id.type_caatalog_bookdetail)
    TextView mTypeCaatalog;
    @BindView(R.id.type_introduce_bookdetail)
    TextView mTypeIntroduce;
    @BindView(R.id.type_exercises_bookdetail)
    TextView mTypeExercises;
    @BindView(R.id.rv_bookdetail)
    RecyclerView mRv;
    @BindView(R.id.lr_rv_bookdetail)
    LinearLayout mLrRv;
    @BindView(R.id.expandable_book_detail)
    ExpandableListView mExpandableListView;
    @BindView(R.id.lr_exercises_bookdetail)
    LinearLayout mLrExercises;
    @BindView(R.id.introduce_bookdetail)
    TextView mIntroduce;
    @BindView(R.id.chapter_bookdetail)
    TextView mChapter;
    @BindView(R.id.last_bookdetail)
    ImageView mLast;
    @BindView(R.id.stop_bookdetail)
    ImageView mStop;
    @BindView(R.id.next_bookdetail)
    ImageView mNext;
    @BindView(R.id.read_bookdetail)
    TextView mRead;
    @BindView(R.id.iv4_book_detail)
    ImageView mIv4;
    @BindView(R.id.iv3_book_detail)
    ImageView mIv3;
    @BindView(R.id.iv2_book_detail)
    ImageView mIv2;
    @BindView(R.id.iv1_book_detail)
    ImageView mIv1;

    @BindView(R.id.rl_text_book_detail)
    LinearLayout mRlText;
    @BindView(R.id.expand_book_detail)
    TextView mExpand;
    @BindView(R.id.iv_zbk_book_detail)
    ImageView mIvCourse;
    @BindView(R.id.start_time_bookdetail)
    TextView mStartTime;
    @BindView(R.id.end_time_bookdetail)
    TextView mEndTime;
    @BindView(R.id.seekbar_bookdetail)
    SeekBar mSeekBar;
    @BindView(R.id.music_gif_book_detail)
    ImageView mMusicGif;

    /**
     * Both adapters are rebuilt in createpopuu each time a catalog arrives, so they are null until
     * the first code 1 response.
     */
    private RvAdapter_Chapter adapter_chapter;
    private RvAdapter_Section adapter_section;
    private PopupWindow mPopupWindow, mPopupWindowExercises;

    /**
     * Only one of these two lists is filled per catalog response: list_chapter when the book has
     * chapters only, list_section when it has sections. createpopuu picks the mode and sets the
     * list's visibility before the fill.
     */
    List<Bean_BooksList.DataBean.KnowledgeChapterBean> list_chapter = new ArrayList<>();
    List<Bean_BooksList.DataBean.KnowledgeChapterBean> list_section = new ArrayList<>();
    /**
     * treeId is the book opened on this page, taken from the intent. Compare it with treeIding,
     * which holds the tree the service is playing.
     */
    private String treeId = "";
    private String chapterId = "";
    private String sectionId = "";
    /**
     * Set by a code 2 response and passed on to the service's "start" intent in case 3.
     */
    private String audioResource = "";
    private String audioId = "";
    private String knowledgeName = "";
    private String image = "";
    /**
     * Display parts of the current item, filled by case 2 and used to build the chapter label and
     * the floating window label.
     */
    private String chapterNum;
    private String chapterName;
    private String sectionNum;
    private String sectionName;
    /**
     * The position shown on the page, set by case 5 either from the saved record or from the first
     * catalog item. The read, exercises and stop buttons use it.
     */
    private String chapterIdNow;
    private String sectionIdNow;
    /**
     * Kept from case 1 so that case 3 can hand the whole catalog to the service.
     */
    private Bean_BooksList benan_booksList = null;
    private MusicService.Binder binder;
    /**
     * Tree id last reported by the service or set by next/last navigation. An empty value means
     * nothing has played since the page opened.
     */
    private String treeIding = "";
    /**
     * Values for the next code 4 request. They are set by service callbacks or by case 3, and sent
     * only after case 8 confirms a match.
     */
    private String oldAudioId;
    private String oldChapterId;
    private String oldSectionId;
    private String oldProgresss;
    /**
     * Seek bar position from the user's last drag, on the 0–100 scale the handler uses.
     * lastMusicPaly divides it by 100, so 37 is sent as "0.37".
     */
    private int mProgress = 0;
    private PDFView mPdfView;
    private PopupWindow mPopupWindowPdfView = new PopupWindow();
    /**
     * Runs on the thread that created the activity, so service callbacks reach the views only
     * through this handler. Each message names its kind in the bundle's "type" key: "progress",
     * "isStop" or "next".
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.getData().getString("type") != null) {
                String type = msg.getData().getString("type");
                if (type.equals("progress")) {
                    treeIding = msg.getData().getString("treeIding");
                    Double progress = msg.getData().getDouble("progress");
                    // The service reports progress as a fraction. For 0.456, multiplying by 100
                    // gives 45.6, and intValue truncates it to 45 on the bar.
                    Double d = new Double(progress * 100); //先转成Double，再转成int
                    int d_int = d.intValue();
                    if (mSeekBar != null) {
                        mSeekBar.setProgress(d_int);
                    }
                    // The play icon and animated gif change only when the reported tree is this
                    // book. The bar above is set for any tree that reaches here.
                    if (treeIding.equals(treeId) && mStop != null) {
                        Glide.with(getApplicationContext()).load(R.drawable.weibiaoti2).into(mStop);
                        mMusicGif.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                        Glide.with(getApplicationContext()).load(R.drawable.muscigif).apply(options).into(mMusicGif);
                        String image = msg.getData().getString("image");
                        String knowledgeName = msg.getData().getString("knowledgeName");
                        // Refreshes the floating player's cover (circle-cropped) and title, but
                        // only when the window exists and the service sent an image.
                        if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
                            ImageView iv_float = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                            TextView name = FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                            if (!TextUtils.isEmpty(knowledgeName)) {
                                name.setText(knowledgeName);
                            }
                            RequestOptions circleOptions = new RequestOptions();
                            circleOptions = RequestOptions.bitmapTransform(new CircleCrop());
                            Glide.with(BookDetailActivity.this).load(image).apply(circleOptions).into(iv_float);
                        }
                        String chapterIding = msg.getData().getString("chapterIding");
                        String sectionIding = msg.getData().getString("sectionIding");
                        // The highlight is reset only when the reported chapter differs from the
                        // one the adapter already marks, so repeated ticks for the same item cause
                        // no redraw.
                        if (list_chapter.size() > 0) {
                            if (!adapter_chapter.chapterIding.equals(chapterIding)) {
                                adapter_chapter.setPlaying(chapterIding);
                            }
                        }
                        // Same rule for the sectioned catalog: setGif runs only when the playing
                        // section changes.
                        if (list_section.size() > 0) {
                            if (!adapter_section.sectionId.equals(sectionIding)) {
                                adapter_section.setGif(chapterIding, sectionIding);
                            }
                        }
                        String startTime = msg.getData().getString("startTime");
                        String endTime = msg.getData().getString("endTime");
                        // Start and end times arrive as ready-made strings from the service.
                        mStartTime.setText(startTime);
                        mEndTime.setText(endTime);
                    }
                } else if (type.equals("isStop")) {

                    // Stores the stopped or resumed item's ids and progress string so a later case
                    // 8 → code 4 step can send them.
                    oldAudioId = msg.getData().getString("audioId");
                    oldChapterId = msg.getData().getString("chapterId");
                    oldSectionId = msg.getData().getString("sectionId");
                    oldProgresss = msg.getData().getString("progress");
                    // When isStop is true, this sets the same icon and gif as the progress path,
                    // and the floating window gets zanting2. When it is false, the page gets
                    // weibiaoti1 with the gif hidden, and the window gets bofang2.
                    if (msg.getData().getBoolean("isStop")) {
                        if (mStop != null) {
                            Glide.with(getApplicationContext()).load(R.drawable.weibiaoti2).into(mStop);
                            mMusicGif.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                            Glide.with(getApplicationContext()).load(R.drawable.muscigif).apply(options).into(mMusicGif);
                        }
                        if (FloatWindow.get() != null) {
                            ImageView stop_mediaplayer = FloatWindow.get().getView().findViewById(R.id.stop_mediaplayer);
                            Glide.with(getApplicationContext()).load(R.drawable.zanting2).into(stop_mediaplayer);
                        }
                    } else {
                        if (mStop != null) {
                            Glide.with(getApplicationContext()).load(R.drawable.weibiaoti1).into(mStop);
                            mMusicGif.setVisibility(View.INVISIBLE);
                        }
                        if (FloatWindow.get() != null) {
                            ImageView stop_mediaplayer = FloatWindow.get().getView().findViewById(R.id.stop_mediaplayer);
                            Glide.with(getApplicationContext()).load(R.drawable.bofang2).into(stop_mediaplayer);
                        }
                        // This local shadows the field, so the field treeIding is not changed
                        // here. Only code 8 is asked for the reported tree, and its reply leads to
                        // code 4 with the old* values saved above.
                        String treeIding = msg.getData().getString("treeIding");
                        presenter.getData(8, 101, treeIding);
                    }
                    String image = msg.getData().getString("image");
                    if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
                        ImageView iv_float = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                        if (iv_float != null) {
                            RequestOptions options = new RequestOptions();
                            options = RequestOptions.bitmapTransform(new CircleCrop());
                            Glide.with(BookDetailActivity.this).load(image).apply(options).into(iv_float);
                        }
                    }
                } else if (type.equals("next")) {
                    // The service moved on to the next item. The new ids become chapterId and
                    // sectionId, and the previous item is recorded with progress "1.00" so code 4
                    // marks it as played through.
                    treeIding = msg.getData().getString("treeIding");
                    oldAudioId = msg.getData().getString("audioId");
                    chapterId = msg.getData().getString("chapterId");
                    sectionId = msg.getData().getString("sectionId");
                    oldChapterId = msg.getData().getString("oldChapterId");
                    oldSectionId = msg.getData().getString("oldSectionId");
                    oldProgresss = "1.00";
                    presenter.getData(8, 101, treeIding);
                    // An empty next chapter id means the list ended, so no audio is requested.
                    // Otherwise code 2 starts the chain that plays the next item, and only if
                    // atTheCurrentTime() allows it.
                    if (!TextUtils.isEmpty(chapterId)) {
                        if (atTheCurrentTime()) {
                            presenter.getData(2, 101, chapterId, sectionId);
                        } else {
                            showToast("不早了，休息之后再听吧！");
                            if (FloatWindow.get() != null) {
                                FloatWindow.get().hide();
                            }
                        }
                    }

                    // Hides the floating window in every "next" case, whether or not a next item
                    // is requested.
                    if (FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                    String image = msg.getData().getString("image");
                    if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
                        ImageView iv_float = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                        RequestOptions options = new RequestOptions();
                        options = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(BookDetailActivity.this).load(image).apply(options).into(iv_float);
                    }
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity for this page.
        return R.layout.activity_book_detail;
    }

    @Override
    protected void initData() {
        // treeId is only set in initView. While it is still the empty initial string, no
        // introduction request (code 7) is sent.
        if (!TextUtils.isEmpty(treeId)) {
            presenter.getData(7, 101, treeId);
        }
    }

    @Override
    protected void initView() {
        // Builds the PDF popup first, so mPopupWindowPdfView and mPdfView exist before any
        // response arrives.
        creatPopuPdfView();
        // Restores the floating player's cover from the image that case 3 saved, when the window
        // and its image view already exist.
        String savedImage = SharedPrefrenceUtils.getString(BookDetailActivity.this, "image");
        if (!TextUtils.isEmpty(savedImage) && FloatWindow.get() != null && FloatWindow.get().getView() != null && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
            ImageView iv_float = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
            RequestOptions options = new RequestOptions();
            options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(BookDetailActivity.this).load(savedImage).apply(options).into(iv_float);
        }

        Intent intent1 = new Intent(getApplicationContext(),
                MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed. The callbacks are registered only once
        // onServiceConnected runs.
        bindService(intent1, this, BIND_AUTO_CREATE);
        setBarColor(R.color.c_grey_bg);

        Intent intent = getIntent();
        treeId = intent.getStringExtra("treeId");
        // "book" and "yuwen" pick one of two icon sets for the four action tiles. Any other value
        // leaves the icons from the layout.
        String type = intent.getStringExtra("type");
        if (type.equals("book")) {
            Glide.with(BookDetailActivity.this).load(R.drawable.ckml).into(mIv1);
            Glide.with(BookDetailActivity.this).load(R.drawable.ywpz).into(mIv2);
            Glide.with(BookDetailActivity.this).load(R.drawable.ydcz).into(mIv3);
            Glide.with(BookDetailActivity.this).load(R.drawable.jjkc).into(mIv4);
        } else if (type.equals("yuwen")) {
            Glide.with(BookDetailActivity.this).load(R.drawable.ckml_dyw).into(mIv1);
            Glide.with(BookDetailActivity.this).load(R.drawable.dzs_dyw).into(mIv2);
            Glide.with(BookDetailActivity.this).load(R.drawable.dajx_dyw).into(mIv3);
            Glide.with(BookDetailActivity.this).load(R.drawable.kcjj_dyw).into(mIv4);
        }

        knowledgeName = intent.getStringExtra("bookName");
        mName.setText(knowledgeName);
        image = intent.getStringExtra("bookImage");
        // 16-pixel rounded corners, with a grey placeholder and error image for a missing or
        // failed cover URL.
        RoundedCorners roundedCorners = new RoundedCorners(16);
        RequestOptions options = new RequestOptions().
                placeholder(R.drawable.bg_grey26).
                error(R.drawable.bg_grey26).transform(roundedCorners);
        Glide.with(this)
                .load(image)
                .apply(options)
                .into(mIv);

        // Starts the main chain: code 1 returns the catalog, which then requests code 5.
        presenter.getData(1, 101, treeId);


        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Progress is sent only when the finger lifts, not on every change, so the service
            // seeks once per drag. It is skipped entirely when atTheCurrentTime() is false.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (atTheCurrentTime()) {
                    mProgress = seekBar.getProgress();
                    Intent intent = new Intent(BookDetailActivity.this, MusicService.class);
                    intent.putExtra("action", "progress");
                    intent.putExtra("progress", mProgress);
                    startService(intent);
                }
            }
        });
    }


    @Override
    protected Model_BookDetail getModel() {
        // Model and presenter factories used by BaseMvpActivity to wire up the presenter used
        // throughout.
        return new Model_BookDetail();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are reported only when the device is offline. Other errors produce no message.
        if (!NetworkUtils.iConnected(this))
            showToast("似乎已断开与互联网的连接。");
    }

    @Override
    public void onResponse(int type, Object[] o) {
        // Dispatches on the request code given to presenter.getData. Every case casts o[0] to the
        // bean type that request returns and shows the server message when the code is not 0.
        switch (type) {
            case 1:
                benan_booksList = (Bean_BooksList) o[0];
                if (benan_booksList.getCode() == 0) {
                    // Both lists are cleared before the refill, so a repeated catalog response
                    // replaces the entries instead of adding duplicates.
                    list_section.clear();
                    list_chapter.clear();
                    if (benan_booksList.getData() != null) {
                        if (benan_booksList.getData().getKnowledgeChapter() != null) {
                            if (benan_booksList.getData().getKnowledgeChapter().size() > 0) {
                                // createpopuu sets mExpandableListView to the popup's list and
                                // sets its visibility. The check below therefore reads the mode
                                // just chosen from the first section id.
                                createpopuu(benan_booksList.getData().getKnowledgeChapter());
                                if (mExpandableListView.getVisibility() == View.VISIBLE) {
                                    list_section.addAll(benan_booksList.getData().getKnowledgeChapter());
                                } else {
                                    list_chapter.addAll(benan_booksList.getData().getKnowledgeChapter());
                                }

                                // Expands every group. The loop runs zero times in chapter mode
                                // because list_section is then empty.
                                for (int i = 0; i < list_section.size(); i++) {
                                    mExpandableListView.expandGroup(i);
                                }
                            }
                        }
                    }
                    if (adapter_section != null) {
                        adapter_section.notifyDataSetChanged();
                    }
                    if (adapter_chapter != null) {
                        adapter_chapter.notifyDataSetChanged();
                    }
                    // Asks where the user last stopped in this tree (code 5). Its reply sets the
                    // displayed chapter and requests code 6.
                    presenter.getData(5, 101, "", treeId);
                } else {
                    showToast(benan_booksList.getMsg());
                }
                break;
            case 2:
                Bean_ShowAudio bean_showAudio = (Bean_ShowAudio) o[0];
                if (bean_showAudio.getCode() == 0) {
                    if (bean_showAudio.getData() != null) {
                        if (bean_showAudio.getData().getChapterBook() != null) {
                            // Nothing happens when the item has no audio URL. Otherwise its labels
                            // and ids are stored and code 3 fetches saved progress for that audio
                            // id.
                            if (!TextUtils.isEmpty(bean_showAudio.getData().getChapterBook().getAudioResource())) {
                                chapterNum = bean_showAudio.getData().getChapterBook().getChapterNum();
                                chapterName = bean_showAudio.getData().getChapterBook().getChapterName();
                                sectionNum = bean_showAudio.getData().getChapterBook().getSectionNum();
                                sectionName = bean_showAudio.getData().getChapterBook().getSectionName();
                                audioResource = bean_showAudio.getData().getChapterBook().getAudioResource();
                                audioId = bean_showAudio.getData().getChapterBook().getAudioId() + "";
                                presenter.getData(3, 101, audioId + "", "");
                            }
                        }
                    }
                } else {
                    showToast(bean_showAudio.getMsg());
                }
                break;
            case 3:
                Bean_GetSpeed bean_getSpeed = (Bean_GetSpeed) o[0];

                if (bean_getSpeed.getCode() == 0) {
                    // Sets up the floating player before playback starts, if it does not exist
                    // yet.
                    if (FloatWindow.get() == null) {
                        initFloatWindowPermission();
                    }


                    // Resume point in percent. A saved progress of exactly 0 or 1 (unstarted or
                    // finished) leaves it at 0, so playback starts from the beginning; 0.25
                    // becomes 25.
                    int d_int = 0;
                    Intent intent = new Intent(this, MusicService.class);
                    if (bean_getSpeed.getData() != null && bean_getSpeed.getData().getContentSpeed() != null) {
                        if (bean_getSpeed.getData().getContentSpeed().getRecords() != null) {
                            if (bean_getSpeed.getData().getContentSpeed().getRecords().size() > 0) {
                                if (bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getProgress() > 0
                                        && bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getProgress() != 1) {
                                    Double progress = bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getProgress();
                                    Double d = new Double(progress * 100); //先转成Double，再转成int
                                    d_int = d.intValue();
                                }
                            }
                        }
                    }
                    // The "start" intent carries everything the service needs to play and to
                    // report back: the URL, all ids, labels, the cover and, when loaded, the
                    // catalog.
                    intent.putExtra("progress", d_int);
                    intent.putExtra("action", "start");
                    intent.putExtra("audioResource", audioResource);
                    intent.putExtra("audioId", audioId);
                    intent.putExtra("treeId", treeId);
                    intent.putExtra("chapterId", chapterId);
                    intent.putExtra("sectionId", sectionId);
                    intent.putExtra("chapterNum", chapterNum);
                    intent.putExtra("chapterName", chapterName);
                    intent.putExtra("sectionNum", sectionNum);
                    intent.putExtra("sectionName", sectionName);
                    intent.putExtra("image", image);
                    SharedPrefrenceUtils.saveString(BookDetailActivity.this, "image", image);
                    intent.putExtra("knowledgeName", knowledgeName);
                    if (list_chapter.size() > 0) {
                        intent.putExtra("bean_bookList", benan_booksList);
                    }
                    if (list_section.size() > 0) {
                        intent.putExtra("bean_bookList", benan_booksList);
                    }

                    startService(intent);

                    // The page's chapter label is rewritten only when the service is on this book
                    // or nothing has played yet, so opening another book does not overwrite the
                    // label of the one playing.
                    if (treeIding.equals(treeId) || TextUtils.isEmpty(treeIding)) {
                        if (!TextUtils.isEmpty(chapterNum) && !chapterNum.equals("0")) {
                            if (mExpandableListView.getVisibility() == View.VISIBLE) {
                                mChapter.setText(TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                            } else {
                                mChapter.setText(TvUtil.toIsEmpty(chapterName));
                            }
                        } else {
                            if (mExpandableListView.getVisibility() == View.VISIBLE) {
                                mChapter.setText(TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                            } else {
                                mChapter.setText(TvUtil.toIsEmpty(chapterName));
                            }
                        }
                    }
                    if (FloatWindow.get() != null) {
                        TextView name = FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                        TextView chapter = FloatWindow.get().getView().findViewById(R.id.chapter_mediaplayer);
                        name.setText(knowledgeName);
                        // The floating label puts chapterNum in front only when both chapterNum
                        // and sectionId are present and non-zero: chapterNum "3" with sectionId
                        // "12" gives "3 Name:Section"; a chapter-only item shows just the chapter
                        // name.
                        if (!TextUtils.isEmpty(chapterNum) && !chapterNum.equals("0")) {
                            if (!TextUtils.isEmpty(sectionId) && !sectionId.equals("0")) {
                                chapter.setText(TvUtil.toIsEmpty(chapterNum) + " " + TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                            } else {
                                chapter.setText(TvUtil.toIsEmpty(chapterName));
                            }
                        } else {
                            if (!TextUtils.isEmpty(sectionId) && !sectionId.equals("0")) {
                                chapter.setText(TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                            } else {
                                chapter.setText(TvUtil.toIsEmpty(chapterName));
                            }
                        }
                    }
                    // With no resume point, the item is recorded as "0.00" and an empty treeIding
                    // takes this book's id. Otherwise the raw saved fraction (for example "0.25")
                    // is recorded. Either way code 8 follows, leading to code 4.
                    if (d_int == 0) {
                        if (TextUtils.isEmpty(treeIding)) {
                            treeIding = treeId;
                        }
                        oldAudioId = audioId;
                        oldChapterId = chapterId;
                        oldSectionId = sectionId;
                        oldProgresss = "0.00";
                        presenter.getData(8, 101, treeIding);
                    } else {
                        oldAudioId = audioId;
                        oldChapterId = chapterId;
                        oldSectionId = sectionId;
                        oldProgresss = bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getProgress() + "";
                        if (!TextUtils.isEmpty(treeIding)) {
                            presenter.getData(8, 101, treeIding);
                        }else {
                            presenter.getData(8, 101, treeId);
                        }
                    }
                    if (treeIding.equals(treeId) ||TextUtils.isEmpty(treeIding)) {
                        // The floating cover changes only when the playing tree is this book or
                        // none, as with the label above.
                        if (!TextUtils.isEmpty(image) && FloatWindow.get() != null) {
                            setFloatWindowImage(image);
                        }
                    }
                } else {
                    showToast(bean_getSpeed.getMsg());
                }
                break;
            case 4:
                Bean bean_calSpeed = (Bean) o[0];
                // Code 4 only sends progress. Success needs no action, and failure shows the
                // server message.
                if (bean_calSpeed.getCode() == 0) {
                } else {
                    showToast(bean_calSpeed.getMsg());
                }
                break;
            case 5:
                Bean_GetSpeed bean_getSpeed_now = (Bean_GetSpeed) o[0];
                // If a saved record exists, its chapter and section become both the displayed
                // position and the current ids. Without one, the first catalog item is shown
                // instead.
                if (bean_getSpeed_now.getCode() == 0) {
                    if (bean_getSpeed_now.getData() != null && bean_getSpeed_now.getData().getContentSpeed() != null) {
                        if (bean_getSpeed_now.getData().getContentSpeed().getRecords() != null) {
                            if (bean_getSpeed_now.getData().getContentSpeed().getRecords().size() > 0) {
                                chapterIdNow = bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getChapterId() + "";
                                sectionIdNow = bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getSectionId() + "";
                                chapterId = chapterIdNow;
                                sectionId = sectionIdNow;
                                if (!TextUtils.isEmpty(bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getChapterNum())
                                        && !bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getChapterNum().equals("0")) {
                                    if (mExpandableListView.getVisibility() == View.VISIBLE) {
                                        mChapter.setText(TvUtil.toIsEmpty(bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getChapterName() + ":"
                                                + TvUtil.toIsEmpty(bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getSectionName())));
                                    } else {
                                        mChapter.setText(TvUtil.toIsEmpty(bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getChapterName()));
                                    }
                                } else {
                                    if (mExpandableListView.getVisibility() == View.VISIBLE) {
                                        mChapter.setText(TvUtil.toIsEmpty(bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getChapterName() + ":"
                                                + TvUtil.toIsEmpty(bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getSectionName())));
                                    } else {
                                        mChapter.setText(TvUtil.toIsEmpty(bean_getSpeed_now.getData().getContentSpeed().getRecords().get(0).getChapterName()));
                                    }
                                }

                            } else {
                                // The fallback reads index 0 of the active list. In section mode
                                // it takes the first section of the first chapter; in chapter mode
                                // the section id is left empty.
                                if (mExpandableListView.getVisibility() == View.VISIBLE) {
                                    if (list_section.size() > 0) {
                                        if (!TextUtils.isEmpty(list_section.get(0).getChapterNum()) && !list_section.get(0).getChapterNum().equals("0")) {
                                            mChapter.setText(list_section.get(0).getChapterName() + ":"
                                                    + list_section.get(0).getSection().get(0).getSectionName());
                                        } else {
                                            mChapter.setText(list_section.get(0).getChapterName() + ":"
                                                    + list_section.get(0).getSection().get(0).getSectionName());
                                        }
                                        chapterIdNow = list_section.get(0).getChapterId() + "";
                                        sectionIdNow = list_section.get(0).getSection().get(0).getSectionId() + "";
                                    }
                                } else {
                                    if (list_chapter.size() > 0) {
                                        mChapter.setText(list_chapter.get(0).getChapterName());
                                        chapterIdNow = list_chapter.get(0).getChapterId() + "";
                                        sectionIdNow = "";
                                    }
                                }
                            }
                        }
                    }
                    // Code 6 fetches the displayed item's audio so the bar can show its saved
                    // position and times without playing.
                    presenter.getData(6, 101, chapterIdNow, sectionIdNow);
                } else {
                    showToast(bean_getSpeed_now.getMsg());
                }
                break;
            case 6:
                Bean_ShowAudio bean_showAudio_now = (Bean_ShowAudio) o[0];
                if (bean_showAudio_now.getCode() == 0) {
                    if (bean_showAudio_now.getData() != null) {
                        if (bean_showAudio_now.getData().getChapterBook() != null) {
                            if (!TextUtils.isEmpty(bean_showAudio_now.getData().getChapterBook().getAudioResource())) {
                                String audioResource = bean_showAudio_now.getData().getChapterBook().getAudioResource();
                                double progress = bean_showAudio_now.getData().getChapterBook().getProgress();
                                // This player is used only to read the duration, so the bar can
                                // show the start and end times. It is prepared off the UI thread
                                // and released once read; an IOException is only printed.
                                // Playback itself stays in MusicService.
                                MediaPlayer mediaPlayer = new MediaPlayer();
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.reset();//重置多媒体
                                Double d = new Double(progress * 100); //先转成Double，再转成int
                                int d_int = d.intValue();
                                // Both 0 and 100 percent show as the start, so a finished item is
                                // not displayed at its end.
                                if (d_int == 0 || d_int == 100) {
                                    d_int = 0;
                                }
                                int finalD_int = d_int;
                                // The fields the callback touches are checked for null in case the
                                // view is gone.
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        int durtion = mediaPlayer.getDuration();
                                        // Length of one percent in milliseconds. For a 200000 ms
                                        // track each percent is 2000 ms, so 30 percent seeks to
                                        // 60000 ms.
                                        int percent = durtion / 100;
                                        if (finalD_int > 0) {
                                            mediaPlayer.seekTo(percent * finalD_int);
                                        }
                                        int duration = mediaPlayer.getDuration();
                                        // Duration in whole seconds, formatted for the end-time
                                        // label; the current position is converted the same way.
                                        duration = duration / 1000;
                                        int currentPosition = mediaPlayer.getCurrentPosition();
                                        if (mStartTime != null) {
                                            mStartTime.setText(calculateTime(currentPosition / 1000));
                                            mEndTime.setText(calculateTime(duration));
                                            mSeekBar.setProgress(finalD_int);
                                        }
                                        mediaPlayer.release();
                                    }
                                });
                                try {
                                    // prepareAsync returns at once; onPrepared reads the duration
                                    // later. When setDataSource fails, the player is freed here
                                    // because onPrepared will never run.
                                    mediaPlayer.setDataSource(audioResource);// 为多媒体对象设置播放路径
                                    mediaPlayer.prepareAsync();// 准备播放
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mediaPlayer.release();
                                }

                            }
                        }
                    }
                } else {
                    showToast(bean_showAudio_now.getMsg());
                }
                break;
            case 7:
                // Fills the introduction and the expanded text. The expanded text also builds the
                // exercises popup, and the shadow picture replaces the cover shown in initView.
                Bean_BookIntroduce bean_introduce = (Bean_BookIntroduce) o[0];
                if (bean_introduce.getCode() == 0) {
                    if (bean_introduce.getData() != null) {
                        if (bean_introduce.getData().getKnowledgeChapter() != null) {
                            if (!TextUtils.isEmpty(bean_introduce.getData().getKnowledgeChapter().getIntroduce())) {
                                mIntroduce.setText(bean_introduce.getData().getKnowledgeChapter().getIntroduce());
                            }
                            if (!TextUtils.isEmpty(bean_introduce.getData().getKnowledgeChapter().getIntroduceExpand())) {
                                mExpand.setText(bean_introduce.getData().getKnowledgeChapter().getIntroduceExpand());
                                creatExercises(bean_introduce.getData().getKnowledgeChapter().getIntroduceExpand());
                            }
                            RoundedCorners roundedCorners = new RoundedCorners(16);
                            RequestOptions options = new RequestOptions().
                                    placeholder(R.drawable.bg_grey26).
                                    error(R.drawable.bg_grey26).transform(roundedCorners);
                            Glide.with(this)
                                    .load(bean_introduce.getData().getKnowledgeChapter().getShadowPic())
                                    .apply(options)
                                    .into(mIv);
                        }
                    }
                } else {
                    showToast(bean_introduce.getMsg());
                }
                break;
            case 8:
                Bean_BooksList bean_booksList = (Bean_BooksList) o[0];
                if (bean_booksList.getCode() == 0) {
                    if (bean_booksList.getData() != null) {
                        if (bean_booksList.getData().getKnowledgeChapter() != null) {
                            if (bean_booksList.getData().getKnowledgeChapter().size() > 0) {
                                // getBookMatching decides whether the stored old chapter belongs
                                // to this tree. Only then does code 4 send the saved old* values
                                // with treeIding.
                                boolean isSuccess = getBookMatching(bean_booksList, oldChapterId, treeIding);
                                if (isSuccess) {
                                    presenter.getData(4, 101, oldAudioId, treeIding, oldChapterId, oldSectionId, oldProgresss);
                                }
                            }
                        }
                    }
                } else {
                    showToast(bean_booksList.getMsg());
                }
                break;
            case 9:
                Bean_QueryAppGift bean_queryAppGift = (Bean_QueryAppGift) o[0];
                if (bean_queryAppGift.getCode() == 0) {
                    if (bean_queryAppGift.getData() != null) {
                        // The mLrBm entry is shown only when the query reports at least one
                        // record, and hidden when the total is 0.
                        if (bean_queryAppGift.getData().getTotal() > 0) {
                            mLrBm.setVisibility(View.VISIBLE);
                        } else {
                            mLrBm.setVisibility(View.GONE);
                        }
                    }
                }else {
                    showToast(bean_queryAppGift.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.lr_catalog_book_detail, R.id.lr_bm_book_detail, R.id.iv_zbk_book_detail,
            R.id.back_bookdetail, R.id.lr_course_book_detail, R.id.type_caatalog_bookdetail,
            R.id.type_introduce_bookdetail, R.id.type_exercises_bookdetail, R.id.lr_exercises_book_detail,
            R.id.last_bookdetail, R.id.stop_bookdetail, R.id.next_bookdetail,
            R.id.read_bookdetail, R.id.rl_text_book_detail})
    public void onClick(View view) {
        // Clicks that ClickUtil reports as too fast are dropped, so a double tap cannot start two
        // requests or two activities.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_bookdetail:
                // Unbinds only while the service is running. onDestroy tolerates the second unbind
                // that follows.
                if (ServiceRunManager.getInstance().isServiceRunning(this)) {
                    unbindService(this);
                }
                Intent intent = new Intent();
                // The cover goes back to the caller only when the service is playing this book,
                // under result code 201.
                if (treeIding.equals(treeId)){
                    intent.putExtra("image",image);
                }
                setResult(201,intent);
                finish();
                break;
            case R.id.lr_catalog_book_detail:
                // Shows the catalog from the bottom and dims the window to 70% opacity. The
                // popup's dismiss listener brings it back to full.
                if (mPopupWindow != null && !mPopupWindow.isShowing()) {
                    mPopupWindow.showAtLocation(mBack, Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;//0.0-1.0
                    getWindow().setAttributes(lp);
                }
                break;
            case R.id.lr_bm_book_detail:
                startActivity(new Intent(this, FCourseActivity.class));
                break;
            case R.id.iv_zbk_book_detail:
                Intent intent2 = new Intent(this, ArticleDetailActivity.class);
                intent2.putExtra("type", "skj");
                startActivity(intent2);
                break;
            case R.id.lr_course_book_detail:
                // Sends the service a "toStop" action before the video page opens, so audio and
                // video do not play together.
                Intent intent3 = new Intent(getApplicationContext(), MusicService.class);
                intent3.putExtra("action", "toStop");
                startService(intent3);
                Intent intent4 = new Intent(this, VedioActivity.class);
                intent4.putExtra("treeId", treeId);
                startActivity(intent4);

                break;
            case R.id.type_caatalog_bookdetail:
                // The three tabs share one pattern: the chosen tab turns white on green, the
                // others grey on white, and only its panel is shown.
                mTypeCaatalog.setTextColor(getResources().getColor(R.color.white));
                mTypeCaatalog.setBackground(getResources().getDrawable(R.drawable.bg_green13));

                mTypeIntroduce.setTextColor(getResources().getColor(R.color.c_grey666666));
                mTypeIntroduce.setBackground(getResources().getDrawable(R.drawable.bg_white13));

                mTypeExercises.setTextColor(getResources().getColor(R.color.c_grey666666));
                mTypeExercises.setBackground(getResources().getDrawable(R.drawable.bg_white13));

                mLrRv.setVisibility(View.VISIBLE);
                mIntroduce.setVisibility(View.GONE);
                mLrExercises.setVisibility(View.GONE);
                break;
            case R.id.type_introduce_bookdetail:
                mTypeCaatalog.setTextColor(getResources().getColor(R.color.c_grey666666));
                mTypeCaatalog.setBackground(getResources().getDrawable(R.drawable.bg_white13));

                mTypeIntroduce.setTextColor(getResources().getColor(R.color.white));
                mTypeIntroduce.setBackground(getResources().getDrawable(R.drawable.bg_green13));

                mTypeExercises.setTextColor(getResources().getColor(R.color.c_grey666666));
                mTypeExercises.setBackground(getResources().getDrawable(R.drawable.bg_white13));

                mLrRv.setVisibility(View.GONE);
                mIntroduce.setVisibility(View.VISIBLE);
                mLrExercises.setVisibility(View.GONE);
                break;
            case R.id.type_exercises_bookdetail:
                mTypeCaatalog.setTextColor(getResources().getColor(R.color.c_grey666666));
                mTypeCaatalog.setBackground(getResources().getDrawable(R.drawable.bg_white13));

                mTypeIntroduce.setTextColor(getResources().getColor(R.color.c_grey666666));
                mTypeIntroduce.setBackground(getResources().getDrawable(R.drawable.bg_white13));

                mTypeExercises.setTextColor(getResources().getColor(R.color.white));
                mTypeExercises.setBackground(getResources().getDrawable(R.drawable.bg_green13));

                mLrRv.setVisibility(View.GONE);
                mIntroduce.setVisibility(View.GONE);
                mLrExercises.setVisibility(View.VISIBLE);
                break;
            case R.id.lr_exercises_book_detail:
                // The exercises page gets the displayed position (the *Now ids), not the ids of
                // the item last chosen.
                Intent intent5 = new Intent(this, GrowActivity.class);
                intent5.putExtra("treeId", treeId);
                intent5.putExtra("sectionId", sectionIdNow);
                intent5.putExtra("chapterId", chapterIdNow);
                startActivity(intent5);
                break;
            case R.id.last_bookdetail:
                if (!TextUtils.isEmpty(treeId)) {
                    // Previous/next work on whichever list the catalog filled, chosen the same way
                    // as in case 1.
                    if (mExpandableListView.getVisibility() == View.VISIBLE) {
                        lastMusic(list_section);
                    } else {
                        lastMusic(list_chapter);
                    }
                }
                break;
            case R.id.stop_bookdetail:
                if (atTheCurrentTime()) {
                    // If the service already plays this book, it is told to toggle. Otherwise the
                    // displayed position becomes current and code 2 starts this book's audio.
                    if (treeIding.equals(treeId)) {
                        Intent intent8 = new Intent(this, MusicService.class);
                        intent8.putExtra("action", "isStop");
                        startService(intent8);
                    } else {
                        chapterId = chapterIdNow;
                        sectionId = sectionIdNow;
                        presenter.getData(2, 101, chapterId, sectionId);

                    }
                } else {
                    showToast("不早了，休息之后再听吧！");
                    if (FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                }
                break;
            case R.id.next_bookdetail:
                if (!TextUtils.isEmpty(treeId)) {
                    if (mExpandableListView.getVisibility() == View.VISIBLE) {
                        nextMusic(list_section);
                    } else {
                        nextMusic(list_chapter);
                    }
                }
                break;
            case R.id.read_bookdetail:
                // Read opens at the displayed position. The text panel below opens at the current
                // chapterId and sectionId instead.
                Intent intent6 = new Intent(this, ReadActivity.class);
                intent6.putExtra("treeId", treeId);
                intent6.putExtra("sectionId", sectionIdNow);
                intent6.putExtra("chapterId", chapterIdNow);
                startActivity(intent6);
                break;
            case R.id.rl_text_book_detail:
                Intent intent7 = new Intent(this, ReadActivity.class);
                intent7.putExtra("treeId", treeId);
                intent7.putExtra("sectionId", sectionId);
                intent7.putExtra("chapterId", chapterId);
                startActivity(intent7);
                break;
        }
    }

    private void lastMusic(List<Bean_BooksList.DataBean.KnowledgeChapterBean> list) {
        {
            // chapterId, and sectionId in section mode, must parse as integers because
            // Integer.valueOf compares them with the catalog ids. A first section id of 0 marks a
            // chapter-only book.
            if (list.size() > 0) {
                if (!TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(treeId)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getChapterId() == Integer.valueOf(chapterId)) {
                            if (list.get(i).getSection().get(0).getSectionId() == 0) {
                                // In chapter mode the previous chapter is chosen with section "0".
                                // The first chapter has no predecessor, so nothing is sent.
                                if (i > 0) {
                                    lastMusicPaly(audioId, treeId, chapterId, sectionId,
                                            list.get(i - 1).getChapterId() + "",
                                            0 + "");
                                }
                                break;
                            } else {
                                for (int j = 0; j < list.get(i).getSection().size(); j++) {
                                    if (list.get(i).getSection().get(j).getSectionId() == Integer.valueOf(sectionId)) {
                                        // Inside a chapter, the previous section is chosen. From a
                                        // chapter's first section it moves to the last section of
                                        // the previous chapter: with chapters [A:a1,a2][B:b1], b1
                                        // goes to a2.
                                        if (j > 0) {
                                            lastMusicPaly(audioId, treeId, chapterId, sectionId,
                                                    list.get(i).getSection().get(j - 1).getChapterId() + "",
                                                    list.get(i).getSection().get(j - 1).getSectionId() + "");
                                        } else if (i > 0) {
                                            if (list.get(i - 1).getSection() != null && list.get(i - 1).getSection().size() > 0) {
                                                lastMusicPaly(audioId, treeId, chapterId, sectionId,
                                                        list.get(i - 1).getSection().get(list.get(i - 1).getSection().size() - 1).getChapterId() + "",
                                                        list.get(i - 1).getSection().get(list.get(i - 1).getSection().size() - 1).getSectionId() + "");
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
    }

    private void nextMusic(List<Bean_BooksList.DataBean.KnowledgeChapterBean> list) {
        {
            if (list.size() > 0) {
                if (!TextUtils.isEmpty(treeId) && !TextUtils.isEmpty(chapterId)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getChapterId() == Integer.valueOf(chapterId)) {
                            if (list.get(i).getSection().get(0).getSectionId() == 0) {
                                // In chapter mode the next chapter is chosen with section "0".
                                // From the last chapter, empty ids are sent and a last-chapter
                                // toast is shown.
                                if (list.size() > i + 1) {
                                    nextMusicPaly(audioId, treeId, chapterId, sectionId,
                                            list.get(i + 1).getChapterId() + "",
                                            0 + "");
                                } else {
                                    nextMusicPaly(audioId, treeId, chapterId, sectionId,
                                            "",
                                            "");
                                    showToast("当前已是最后一章节哦！");
                                }
                                break;
                            } else {
                                for (int j = 0; j < list.get(i).getSection().size(); j++) {
                                    if (list.get(i).getSection().get(j).getSectionId() == Integer.valueOf(sectionId)) {
                                        // Within a chapter it moves to the next section, and from
                                        // the last section to the next chapter's first section: a2
                                        // goes to b1. With no next chapter, or one without
                                        // sections, empty ids are sent with the last-chapter
                                        // toast.
                                        if (list.get(i).getSection().size() > j + 1) {
                                            nextMusicPaly(audioId, treeId, chapterId, sectionId,
                                                    list.get(i).getSection().get(j + 1).getChapterId() + "",
                                                    list.get(i).getSection().get(j + 1).getSectionId() + "");
                                        } else if (list.size() > i + 1) {
                                            if (list.get(i + 1).getSection() != null) {
                                                if (list.get(i + 1).getSection().size() > 0) {
                                                    nextMusicPaly(audioId, treeId, chapterId, sectionId,
                                                            list.get(i + 1).getSection().get(0).getChapterId() + "",
                                                            list.get(i + 1).getSection().get(0).getSectionId() + "");
                                                } else {
                                                    nextMusicPaly(audioId, treeId, chapterId, sectionId,
                                                            "",
                                                            "");
                                                    showToast("当前已是最后一章节哦！");
                                                }
                                            } else {
                                                nextMusicPaly(audioId, treeId, chapterId, sectionId,
                                                        "",
                                                        "");
                                                showToast("当前已是最后一章节哦！");
                                            }
                                        } else {
                                            nextMusicPaly(audioId, treeId, chapterId, sectionId,
                                                    "",
                                                    "");
                                            showToast("当前已是最后一章节哦！");
                                        }
                                        break;
                                    }
                                }
                                // chapterId now points at the next chapter; stop so it is not matched again
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    private void nextMusicPaly(String audioId, String treeId, String chapterId, String sectionId, String chapterId1, String sectionId1) {
        // The new target replaces the fields, but the code 4 call below uses the parameters
        // chapterId and sectionId, so the item being left is recorded as finished with progress
        // "1".
        this.treeIding = treeId;
        this.audioId = audioId;
        this.chapterId = chapterId1;
        this.sectionId = sectionId1;
        presenter.getData(4, 101, this.audioId, this.treeIding, chapterId, sectionId, 1 + "");

        // The next section is empty only when nextMusic sends its end-of-list call.
        if (!TextUtils.isEmpty(this.sectionId)) {
            if (atTheCurrentTime()) {
                presenter.getData(2, 101, this.chapterId, this.sectionId);
            } else {
                showToast("不早了，休息之后再听吧！");
                if (FloatWindow.get() != null) {
                    FloatWindow.get().hide();
                }
            }
        }

    }

    private void lastMusicPaly(String audioId, String treeId, String chapterId, String sectionId, String chapterId1, String sectionId1) {
        // As with next, except the item being left is recorded at the bar's last dragged position:
        // mProgress 37 is sent as "0.37".
        this.treeIding = treeId;
        this.audioId = audioId;
        this.chapterId = chapterId1;
        this.sectionId = sectionId1;
        presenter.getData(4, 101, this.audioId, this.treeIding, chapterId, sectionId, Double.valueOf(mProgress) / 100.0 + "");

        // Unlike nextMusicPaly, this always requests code 2, because lastMusic calls it only with
        // a real previous item.
        if (atTheCurrentTime()) {
            presenter.getData(2, 101, this.chapterId, this.sectionId);
        } else {
            showToast("不早了，休息之后再听吧！");
            if (FloatWindow.get() != null) {
                FloatWindow.get().hide();
            }
        }

    }


    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The three callbacks may run off the main thread, so each one only packs its values into
        // a bundle and posts it to handler.
        binder = (MusicService.Binder) iBinder;
        binder.getService().setCallbackProgress(new MusicService.CallBackProgress() {
            @Override
            public void onDataChanged(Double progress, String treeIding, String chapterIding,
                                      String sectionIding, String image, String knowledgeName, String startTime,String endTime) {
                // Progress is forwarded only for this book. Stop and next events below are
                // forwarded for any tree.
                if (treeIding.equals(treeId)) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "progress");
                    bundle.putDouble("progress", progress);
                    bundle.putString("treeIding", treeIding);
                    bundle.putString("chapterIding", chapterIding);
                    bundle.putString("sectionIding", sectionIding);
                    bundle.putString("image", image);
                    bundle.putString("knowledgeName", knowledgeName);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
        });
        binder.getService().setCallbackStopStaus(new MusicService.CallBackStopStaus() {
            @Override
            public void onDataChanged(boolean isStop, String audioId, String treeId, String chapterId,
                                      String sectionId, String progress, String image) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("type", "isStop");
                bundle.putBoolean("isStop", isStop);
                bundle.putString("audioId", audioId);
                // The service's tree id travels as "treeIding" so the handler can tell it apart
                // from this page's treeId.
                bundle.putString("treeIding", treeId);
                bundle.putString("chapterId", chapterId);
                bundle.putString("sectionId", sectionId);
                bundle.putString("progress", progress);
                bundle.putString("image", image);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
        binder.getService().setCallbackNext(new MusicService.CallBackNext() {
            @Override
            public void onDataChanged(String audioId, String treeId, String chapterId, String sectionId,
                                      String nextChapterId, String nextSectionId, String image) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("type", "next");
                bundle.putString("audioId", audioId);
                bundle.putString("treeIding", treeId);
                // The item just finished becomes oldChapterId/oldSectionId, and the next item
                // becomes chapterId/sectionId.
                bundle.putString("oldChapterId", chapterId);
                bundle.putString("oldSectionId", sectionId);
                bundle.putString("chapterId", nextChapterId);
                bundle.putString("sectionId", nextSectionId);
                bundle.putString("image", image);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the back button's path: unbind, return the cover under 201 when
        // this book is playing, and close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ServiceRunManager.getInstance().isServiceRunning(this)) {
                unbindService(this);
            }
            Intent intent = new Intent();
            if (treeIding.equals(treeId)){
                intent.putExtra("image",image);
            }
            setResult(201,intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the floating cover on every start, since another page may have saved a
        // different image while this one was hidden.
        String savedImage = SharedPrefrenceUtils.getString(BookDetailActivity.this, "image");
        if (!TextUtils.isEmpty(savedImage) && FloatWindow.get() != null && FloatWindow.get().getView() != null && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
            ImageView iv_float = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
            RequestOptions options = new RequestOptions();
            options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(BookDetailActivity.this).load(savedImage).apply(options).into(iv_float);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the request-100 permission screen. The floating window is built only if
        // getAppOps reports the permission; otherwise a refusal toast is shown.
        if (requestCode == 100) {
            if (resultCode == 0) {
                boolean hasPermission = getAppOps(this.getApplicationContext());
                if (!hasPermission) {
                    showToast("用户拒绝授权");
                } else {
                    initFloatWindow();
                }
                // Rewrites the floating labels with the same chapterNum/sectionId rule used in
                // case 3.
                if (FloatWindow.get() != null) {
                    TextView name = FloatWindow.get().getView().findViewById(R.id.name_mediaplayer);
                    TextView chapter = FloatWindow.get().getView().findViewById(R.id.chapter_mediaplayer);
                    name.setText(knowledgeName);
                    if (!TextUtils.isEmpty(chapterNum) && !chapterNum.equals("0")) {
                        if (!TextUtils.isEmpty(sectionId) && !sectionId.equals("0")) {
                            chapter.setText(TvUtil.toIsEmpty(chapterNum) + " " + TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                        } else {
                            chapter.setText(TvUtil.toIsEmpty(chapterName));
                        }
                    } else {
                        if (!TextUtils.isEmpty(sectionId) && !sectionId.equals("0")) {
                            chapter.setText(TvUtil.toIsEmpty(chapterName) + ":" + TvUtil.toIsEmpty(sectionName));
                        } else {
                            chapter.setText(TvUtil.toIsEmpty(chapterName));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending service messages so none reach views after the page is gone.
        handler.removeCallbacksAndMessages(null);
        try {
            unbindService(this);
        } catch (IllegalArgumentException e) {
            // Already unbound by the back button or back key.
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Closing plays the bottom slide-out animation, for both the back button and the back key.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    private void createpopuu(List<Bean_BooksList.DataBean.KnowledgeChapterBean> list) {
        // A new popup is built per catalog response. mRv and mExpandableListView are reassigned to
        // the popup's views, so later visibility checks read the popup, not the page layout.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popu_read, null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_anim);
        mRv = inflate.findViewById(R.id.rv_popu_read);

        ImageView dowm_popu_read = inflate.findViewById(R.id.dowm_popu_read);
        dowm_popu_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mExpandableListView = inflate.findViewById(R.id.expandable_read);
        if (list != null) {
            if (list.size() > 0) {
                if (list.get(0) != null) {
                    if (list.get(0).getSection() != null) {
                        if (list.get(0).getSection().size() > 0) {
                            // The mode comes from the first chapter's first section: id 0 shows
                            // the flat chapter list, any other id the expandable list. An empty
                            // list or missing sections leaves the layout's default visibility.
                            if (list.get(0).getSection().get(0).getSectionId() == 0) {
                                mExpandableListView.setVisibility(View.GONE);
                                mRv.setVisibility(View.VISIBLE);
                            } else {
                                mExpandableListView.setVisibility(View.VISIBLE);
                                mRv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

        adapter_chapter = new RvAdapter_Chapter("listen", this, list, "");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setFocusable(false);
        mRv.setAdapter(adapter_chapter);
        adapter_chapter.setOnclickListener(new RvAdapter_Chapter.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // The tapped position indexes list_chapter, which case 1 fills in chapter mode.
                // Chapter-only items always use section "0".
                if (atTheCurrentTime()) {
                    adapter_chapter.setPlaying(list_chapter.get(position).getChapterId() + "");
                    chapterId = list_chapter.get(position).getChapterId() + "";
                    sectionId = 0 + "";
                    treeId = treeId;
                    presenter.getData(2, 101, chapterId, sectionId);
                } else {
                    showToast("不早了，休息之后再听吧！");
                    if (FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                }
                mPopupWindow.dismiss();
            }
        });


        adapter_section = new RvAdapter_Section("listen", this, list, "", "");
        mExpandableListView.setFocusable(false);
        mExpandableListView.setAdapter(adapter_section);

        adapter_section.setOnclickListener(new RvAdapter_Section.OnclickListener() {
            @Override
            public void itemclick(int firstPosition, int secondPosition) {
                // Positions index list_section. The tapped section is highlighted at once instead
                // of waiting for the service's progress tick.
                if (atTheCurrentTime()) {
                    chapterId = list_section.get(firstPosition).getSection().get(secondPosition).getChapterId() + "";
                    sectionId = list_section.get(firstPosition).getSection().get(secondPosition).getSectionId() + "";
                    treeId = treeId;
                    presenter.getData(2, 101, chapterId, sectionId);
                    adapter_section.setGif(list_section.get(firstPosition).getSection().get(secondPosition).getChapterId() + "",
                            list_section.get(firstPosition).getSection().get(secondPosition).getSectionId() + "");
                } else {
                    showToast("不早了，休息之后再听吧！");
                    if (FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                }

                mPopupWindow.dismiss();
            }
        });
        // Expands every group when the sectioned mode is active, matching the expansion done in
        // case 1.
        if (mExpandableListView.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.size(); i++) {
                mExpandableListView.expandGroup(i);
            }
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity after the 0.7 dimming set when the catalog opened.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.0-1.0
                getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });

    }


    private void creatPopuPdfView() {
        // Builds the PDF popup with the same bottom style as the catalog and keeps its PDFView in
        // mPdfView.
        View inflate = (View) LayoutInflater.from(this).inflate(R.layout.popu_pdfview, null);
        mPopupWindowPdfView = new PopupWindow();
        mPopupWindowPdfView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindowPdfView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowPdfView.setContentView(inflate);
        mPopupWindowPdfView.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowPdfView.setFocusable(true);
        mPopupWindowPdfView.setOutsideTouchable(true);
        mPopupWindowPdfView.setAnimationStyle(R.style.pop_anim);
        mPdfView = inflate.findViewById(R.id.pdfview_book_detail);

        ImageView dowm_popu_pdfview = inflate.findViewById(R.id.dowm_popu_pdfview);
        dowm_popu_pdfview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowPdfView.dismiss();
            }
        });

        mPopupWindowPdfView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the PDF popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.0-1.0
                getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });

    }

    private void creatExercises(String introduceExpand) {
        // Built in case 7 whenever an expanded introduction arrives, replacing any earlier
        // exercises popup.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popu_exercises, null);
        mPopupWindowExercises = new PopupWindow();
        mPopupWindowExercises.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindowExercises.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowExercises.setContentView(inflate);
        mPopupWindowExercises.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowExercises.setFocusable(true);
        mPopupWindowExercises.setOutsideTouchable(true);
        mPopupWindowExercises.setAnimationStyle(R.style.pop_anim);
        TextView tv_expand = inflate.findViewById(R.id.tv_popu_exercises);
        tv_expand.setText(introduceExpand);

        ImageView dowm_popu_exercises = inflate.findViewById(R.id.dowm_popu_exercises);
        dowm_popu_exercises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowExercises.dismiss();
            }
        });

        mPopupWindowExercises.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the exercises popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.0-1.0
                getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * PDFView listener callbacks required by the implemented interfaces; loading, page changes and
     * downloads need no action here.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onDownloadComplete(File file) {

    }

}
