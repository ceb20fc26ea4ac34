/*
 * Shows one chapter of a book as a PDF and offers a chapter or section menu in a popup. When the
 * intent carries a chapterId, that chapter is requested directly with flag 2. Otherwise flag 3
 * asks for a resume point: the first record picks the chapter and section, and with no records
 * flag 4 loads the contents and the first chapter is used. Flag 2 returns a resource URL that
 * getPdf opens off the main thread and hands to PDFView. chapterId and sectionId are shared state,
 * updated by every path and passed to the menu adapters for highlighting. A one-second timer hides
 * the loading overlay.
 */
package com.prisavan.yxb_parent.activity.activity_main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Chapter;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Section;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowBook;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.model.model_main.Model_Read;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

// 阅读界面
public class ReadActivity extends BaseMvpActivity<CommonPresenter, Model_Read> implements ICommonView, OnLoadCompleteListener, OnPageChangeListener {

    @BindView(R.id.pdfview_read)
    PDFView pdfView;
    @BindView(R.id.menu_read)
    TextView mMenu;
    @BindView(R.id.lr_none_read)
    LinearLayout mLrNone;
    @BindView(R.id.lr_load_read)
    LinearLayout mLrLoad;
    /**
     * Book id from the intent, used for the resume-point request, the contents request and the
     * menu request.
     */
    private String treeId;

    /**
     * Default is "", but initView overwrites both fields with intent extras, which may be null
     * when the extra is absent.
     */
    private String chapterId = "";
    private String sectionId = "";

    /**
     * One-shot timer: with the interval equal to the 1000 ms length, onTick has nothing to do, and
     * onFinish hides the loading overlay about a second after each start, whether or not the PDF
     * has finished loading.
     */
    CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            mLrLoad.setVisibility(View.GONE);
        }
    };
    /**
     * Chapters for the menu popup. Its size decides whether the menu button reopens the popup or
     * fetches the contents again. Inside case 2 of onResponse, a local variable named list hides
     * this field.
     */
    List<Bean_BooksList.DataBean.KnowledgeChapterBean> list = new ArrayList<>();//章节

    /**
     * Created by createpopuu only after the contents arrive. The menu button shows it only when
     * list is non-empty.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView mRvPopu;
    private ExpandableListView mExpandablePopu;
    private RvAdapter_Chapter adapter_chapter;
    private RvAdapter_Section adapter_section;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 设置状态栏颜色为白色
        setBarColor(R.color.white);

        mLrLoad.setVisibility(View.VISIBLE);
        //开始倒计时,时长为1秒，间隔为1秒
        timer.start();

        Intent intent = getIntent();
        treeId = intent.getStringExtra("treeId");
        chapterId = intent.getStringExtra("chapterId");
        sectionId = intent.getStringExtra("sectionId");
        // TextUtils.isEmpty already covers both null and "".
        if (TextUtils.isEmpty(chapterId) || chapterId.equals("")) {
            // Passes "" as the first argument and the book id as the second, and the reply arrives
            // as flag 3.
            presenter.getData(3, 101, "", treeId);
        } else {
            presenter.getData(2, 101, chapterId, sectionId);
        }
    }


    @Override
    protected Model_Read getModel() {
        return new Model_Read();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * A toast is shown only when the device is offline. Other errors are silent, and the loading
     * overlay is still hidden by the timer.
     */
    @Override
    public void onError(Throwable e) {
        if (!NetworkUtils.iConnected(ReadActivity.this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int requestFlag, Object[] args) {

        switch (requestFlag) {
            case 1:// 目录
                Bean_BooksList list1 = (Bean_BooksList) args[0];
                if (list1.getCode() == 0) {

                    // Clearing before refilling keeps repeated menu loads from duplicating
                    // chapters.
                    list.clear();
                    if (list1.getData() != null && list1.getData().getKnowledgeChapter() != null) {
                        if (list1.getData() != null && list1.getData().getKnowledgeChapter() != null && list1.getData().getKnowledgeChapter().size() > 0) {
                            list.addAll(list1.getData().getKnowledgeChapter());
                        }
                    }
                    // 创建PopuWindow
                    createpopuu(list);
                } else {
                    showToast(list1.getMsg());
                }
                break;
            case 2:// 读取pdf

                Bean_ShowBook list = (Bean_ShowBook) args[0];
                if (list.getCode() == 0) {
                    // If data or chapterBook is null, nothing here changes, so the previous PDF or
                    // placeholder stays on screen.
                    if (list.getData() != null && list.getData().getChapterBook() != null) {
                        if (list.getData() != null && list.getData().getChapterBook() != null && list.getData().getChapterBook().size() > 0) {
                            mLrNone.setVisibility(View.GONE);
                            pdfView.setVisibility(View.VISIBLE);
                            //开始倒计时,时长为1秒，间隔为1秒
                            timer.start();
                            // Only the first entry's resource is used. An empty URL switches to
                            // the placeholder instead of loading.
                            if (!TextUtils.isEmpty(list.getData().getChapterBook().get(0).getBookResource())) {
                                getPdf(list.getData().getChapterBook().get(0).getBookResource());
                            } else {
                                pdfView.setVisibility(View.GONE);
                                mLrNone.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdfView.setVisibility(View.GONE);
                            mLrNone.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    showToast(list.getMsg());
                }
                break;
            case 3:

                Bean_GetSpeed list3 = (Bean_GetSpeed) args[0];
                if (list3.getCode() == 0) {
                    // If any level is null, no further request is made.
                    if (list3.getData() != null && list3.getData().getContentSpeed() != null && list3.getData().getContentSpeed().getRecords() != null) {
                        if (list3.getData().getContentSpeed().getRecords().size() > 0) {
                            // Appending "" turns the ids into strings, so a record with chapter 12
                            // and section 0 requests chapter "12" and section "0". Case 4 sends ""
                            // for a zero section instead.
                            chapterId = list3.getData().getContentSpeed().getRecords().get(0).getChapterId() + "";
                            sectionId = list3.getData().getContentSpeed().getRecords().get(0).getSectionId() + "";
                            presenter.getData(2, 101, chapterId, sectionId);
                        } else {
                            // With no resume records, flag 4 loads the contents so reading starts
                            // at the first chapter.
                            presenter.getData(4, 101, treeId);
                        }
                    }
                } else {
                    showToast(list3.getMsg());
                }
                break;
            case 4:// 预读目录

                Bean_BooksList list2 = (Bean_BooksList) args[0];
                if (list2.getCode() == 0) {

                    if (list2.getData() != null && list2.getData().getKnowledgeChapter() != null) {
                        if (list2.getData() != null && list2.getData().getKnowledgeChapter() != null && list2.getData().getKnowledgeChapter().size() > 0) {

                            List<Bean_BooksList.DataBean.KnowledgeChapterBean> knowledgeChapter = list2.getData().getKnowledgeChapter();
                            if (knowledgeChapter.get(0) != null && knowledgeChapter.get(0).getSection() != null && knowledgeChapter.get(0).getSection().size() > 0) {
                                // A first section id of 0 is treated as a chapter without real
                                // sections, so "" is sent as the section. Otherwise that section's
                                // id is sent. If the first chapter has no sections at all, no PDF
                                // request is made.
                                if (knowledgeChapter.get(0).getSection().get(0).getSectionId() == 0) {
                                    presenter.getData(2, 101, knowledgeChapter.get(0).getChapterId() + "", "");
                                } else {
                                    presenter.getData(2, 101, knowledgeChapter.get(0).getChapterId() + "", knowledgeChapter.get(0).getSection().get(0).getSectionId() + "");
                                }
                            }
                        }
                    }
                } else {
                    showToast(list2.getMsg());
                }
                break;
        }
    }

    /**
     * Opens the URL stream on an AsyncTask and renders it on the UI thread in onPostExecute. The
     * one-element array lets the anonymous task store the stream in a variable it captures from
     * the enclosing method.
     */
    @SuppressLint("StaticFieldLeak")
    private void getPdf(String url) {
        final InputStream[] input = new InputStream[1];

        // 外网建议子线程
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // A malformed URL throws MalformedURLException, an IOException, so it ends the
                    // same way as a failed download: input[0] stays null.
                    URL path = new URL(url);
                    InputStream is = path.openStream();
                    input[0] = is;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // If opening failed, input[0] is still null, so the placeholder is shown instead.
                if (input[0] == null) {
                    pdfView.setVisibility(View.GONE);
                    mLrNone.setVisibility(View.VISIBLE);
                    return;
                }
                // PDFView reads the stream itself, and it is not closed in this method.
                pdfView.fromStream(input[0])//设置pdf文件流
                        .enableAnnotationRendering(true)//同时渲染注释
                        .load();//开始渲染
            }
        };
        task.execute();
    }

    /**
     * Cancelling stops onFinish from running after the activity is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }

    }


    /*****
     * 权限处理 START
     */
    // 被保护的权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Passed to requestPermissions together with request code REQUEST_EXTERNAL_STORAGE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Checks only the read permission but requests both entries of PERMISSIONS_STORAGE. The loop
     * at the end returns only once read access is granted.
     */
    private void getPermission() {

        int permission = ContextCompat.checkSelfPermission(this,
                "android.permission.READ_EXTERNAL_STORAGE");

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有读的权限，去申请权限，会弹出对话框

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    "android.permission.READ_EXTERNAL_STORAGE")) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
            }
            // 申请读的权限
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        }
        while (ContextCompat.checkSelfPermission(this,
                "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // 阻塞当前线程，直到获得权限
        }
    }

    /****
     * 权限处理 END
     */

    @OnClick({R.id.menu_read, R.id.back_read})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_read:
                // 打开菜单
                if (list.size() > 0) {
                    //设置半透明效果
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().setAttributes(lp);
                    mPopupWindow.showAtLocation(mMenu, Gravity.BOTTOM, 0, 0);
                } else {
                    // Flag 1 returns the contents, and onResponse then builds and shows the popup,
                    // so the first tap both loads and opens the menu.
                    presenter.getData(1, 101, treeId);
                }
                break;
            case R.id.back_read:
                // 返回
                finish();
                break;
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Builds and shows the menu popup over the given chapters. The first chapter's first section
     * id chooses the view: 0 selects the flat chapter RecyclerView, and any other value selects
     * the expandable chapter and section list. With an empty list or a first chapter without
     * sections, neither visibility is set and the layout's defaults apply. Both adapters are built
     * either way, seeded with the current chapterId and sectionId.
     */
    private void createpopuu(final List<Bean_BooksList.DataBean.KnowledgeChapterBean> list) {
        // 加载所需要展示的view
        View view = LayoutInflater.from(this).inflate(R.layout.popu_read, null);
        mPopupWindow = new PopupWindow();
        //设置宽高
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        //设置点击外部可以消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        //设置动画效果
        mPopupWindow.setAnimationStyle(R.style.pop_anim);
        //设置半透明效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity before showing. The dismiss listener below sets the alpha back to 1.0.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        ImageView dowmPopu = (ImageView) view.findViewById(R.id.dowm_popu_read);
        //点击消失
        dowmPopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        mRvPopu = (RecyclerView) view.findViewById(R.id.rv_popu_read);
        mExpandablePopu = (ExpandableListView) view.findViewById(R.id.expandable_read);

        // 判断用哪个
        if (list != null && list.size() > 0) {
            if (list.get(0) != null && list.get(0).getSection() != null && list.get(0).getSection().size() > 0) {
                if (list.get(0).getSection().get(0).getSectionId() == 0) {
                    mExpandablePopu.setVisibility(View.GONE);
                    mRvPopu.setVisibility(View.VISIBLE);
                } else {
                    mExpandablePopu.setVisibility(View.VISIBLE);
                    mRvPopu.setVisibility(View.GONE);
                }
            }
        }

        adapter_chapter = new com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Chapter("read", ReadActivity.this, list, chapterId);
        mRvPopu.setLayoutManager(new LinearLayoutManager(ReadActivity.this));
        mRvPopu.setFocusable(false);
        mRvPopu.setAdapter(adapter_chapter);
        adapter_chapter.setOnclickListener(new com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Chapter.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Choosing a whole chapter clears sectionId and requests that chapter with "" as
                // the section.
                chapterId = list.get(position).getChapterId() + "";
                sectionId = "";
                adapter_chapter.setPlaying(chapterId);

                // The overlay is shown again, and restarting the timer hides it one second later.
                mLrLoad.setVisibility(View.VISIBLE);
                //开始倒计时,时长为1秒，间隔为1秒
                timer.start();

                presenter.getData(2, 101, chapterId, "");
                mPopupWindow.dismiss();
            }
        });

        adapter_section = new RvAdapter_Section("read", ReadActivity.this, list, chapterId, sectionId);
        mExpandablePopu.setFocusable(false);
        mExpandablePopu.setAdapter(adapter_section);
        adapter_section.setOnclickListener(new RvAdapter_Section.OnclickListener() {
            @Override
            public void itemclick(int kposition, int cposition) {
                chapterId = list.get(kposition).getChapterId() + "";
                // Both ids come from the tapped group and child, for example group 1 and child 2
                // give that chapter's third section.
                sectionId = list.get(kposition).getSection().get(cposition).getSectionId() + "";
                adapter_section.setGif(chapterId, sectionId);

                mLrLoad.setVisibility(View.VISIBLE);
                //开始倒计时,时长为1秒，间隔为1秒
                timer.start();

                presenter.getData(2, 101, chapterId, sectionId);
                mPopupWindow.dismiss();
            }
        });
        // Every group is expanded so all sections are visible without tapping the chapters.
        if (mExpandablePopu.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.size(); i++) {
                mExpandablePopu.expandGroup(i);
            }
        }

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whether the popup closed by outside touch, the down arrow
                // or a selection.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });


        // Shown right after creation, so the menu opens as soon as the contents arrive.
        mPopupWindow.showAtLocation(mMenu, Gravity.BOTTOM, 0, 0);

    }
}
