/*
 * Shows growth-reading content for one treeId in a WebView, choosing the chapter and section from
 * the launching Intent, from the server's saved progress, or from the first chapter. initView sets
 * up the WebView and either loads a page at once or asks for progress (request 3); initData asks
 * for the chapter list (request 1), which fills list for the menu popup. onResponse dispatches
 * replies by request code, and a progress reply with no records triggers request 2 to open the
 * first chapter. chapterId and sectionId are shared by all these paths and by the popup, which
 * updates them on each pick.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Chapter;
import com.prisavan.yxb_parent.adapter.adapter_main.RvAdapter_Section;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_Grow;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长历程
 */
public class GrowActivity extends BaseMvpActivity<CommonPresenter, Model_Grow> implements ICommonView {
    @BindView(R.id.back_grow)
    ImageView mBack;
    @BindView(R.id.menu_grow)
    TextView mMenu;
    @BindView(R.id.web_grow)
    WebView mWeb;
    /**
     * Chapters from the request 1 reply; stays empty until that reply arrives, so menu taps do
     * nothing before then.
     */
    private List<Bean_BooksList.DataBean.KnowledgeChapterBean> list = new ArrayList<>();
    private String treeId;
    /**
     * Current chapter; starts from the Intent, is replaced by the progress reply or a popup pick,
     * and is passed to the popup adapters when the popup opens.
     */
    private String chapterId;
    /**
     * A new popup is built on each menu tap; this field lets the item listeners and the dismiss
     * listener close it.
     */
    private PopupWindow mPopupWindow;
    private RvAdapter_Chapter adapter_chapter;
    private RvAdapter_Section adapter_section;
    private RecyclerView mRvPopu;
    private ExpandableListView mExpandablePopu;
    private String sectionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow;
    }

    @Override
    protected Model_Grow getModel() {
        return new Model_Grow();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
        Intent intent=getIntent();
        treeId=intent.getStringExtra("treeId");
        chapterId=intent.getStringExtra("chapterId");
        sectionId=intent.getStringExtra("sectionId");
        WebSettings settings = mWeb.getSettings();
        // JavaScript and DOM storage are on for the page; wide viewport with overview mode fits
        // the page to the screen width, and text zoom 100 keeps system font scaling from resizing
        // it.
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With a chapter from the Intent the page loads straight away; without one the last
        // reading position is fetched first.
        if (!TextUtils.isEmpty(chapterId)) {
            // A section id of "0" or empty means no section, so the URL is sent with an empty
            // sectionId value, e.g. "...&chapterId=5&sectionId=".
            if (TextUtils.isEmpty(sectionId) || sectionId.equals("0")) {
                sectionId = "";
            }
            String s = "https://www.learning-site.example/yxt-applets/#/readGrowth?treeId=" + treeId + "&chapterId=" + chapterId + "&sectionId=" + sectionId;
            mWeb.loadUrl(s);
        } else {
            // Request code 3; its reply is handled in case 3 of onResponse, which then loads the
            // page.
            presenter.getData(3, 101, "", treeId);
        }
    }

    @Override
    protected void initData() {
        // Fetches the chapter list for the menu; its reply is handled in case 1.
        presenter.getData(1, 101, treeId);
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        // Each case matches the first argument of a presenter.getData call and casts objects[0] to
        // that reply's bean; a code of 0 means success and any other code shows the server's
        // message.
        switch (requestCode) {
            case 1:
                Bean_BooksList bean_booksList = (Bean_BooksList) objects[0];
                if (bean_booksList.getCode() == 0) {
                    // Cleared before refilling so a repeated reply does not duplicate chapters; if
                    // the reply has no chapters the list stays empty.
                    list.clear();
                    if (bean_booksList.getData() != null &&
                            bean_booksList.getData().getKnowledgeChapter() != null &&
                            bean_booksList.getData().getKnowledgeChapter().size() > 0) {
                        list.addAll(bean_booksList.getData().getKnowledgeChapter());
                    }
                } else {
                    showToast(bean_booksList.getMsg());
                }
                break;
            case 2:
                // Reached from case 3 when no progress exists: opens the first chapter at its
                // first section. For example, chapter 7 whose first section id is 0 loads with
                // chapterId=7&sectionId= and nothing after it. If the first chapter has no
                // sections, no page is loaded.
                Bean_BooksList bean_book = (Bean_BooksList) objects[0];
                if (bean_book.getCode() == 0) {
                    if (bean_book.getData() != null &&
                            bean_book.getData().getKnowledgeChapter() != null &&
                            bean_book.getData().getKnowledgeChapter().size() > 0) {
                        List<Bean_BooksList.DataBean.KnowledgeChapterBean> knowledgeChapter = bean_book.getData().getKnowledgeChapter();
                        if (knowledgeChapter.get(0) != null && knowledgeChapter.get(0).getSection() != null
                                && knowledgeChapter.get(0).getSection().size() > 0) {
                            if (knowledgeChapter.get(0).getSection().get(0).getSectionId() == 0) {
                                String s = "https://www.learning-site.example/yxt-applets/#/readGrowth?treeId=" + treeId + "&chapterId=" + knowledgeChapter.get(0).getChapterId() + "&sectionId=";
                                mWeb.loadUrl(s);
                            } else {
                                String s = "https://www.learning-site.example/yxt-applets/#/readGrowth?treeId=" + treeId + "&chapterId=" + knowledgeChapter.get(0).getChapterId() + "&sectionId=" + knowledgeChapter.get(0).getSection().get(0).getSectionId();
                                mWeb.loadUrl(s);
                            }
                        }
                    }
                } else {
                    showToast(bean_book.getMsg());
                }
                break;
            case 3:
                Bean_GetSpeed bean_getSpeed = (Bean_GetSpeed) objects[0];
                if (bean_getSpeed.getCode() == 0) {
                    if (bean_getSpeed.getData() != null &&
                            bean_getSpeed.getData().getContentSpeed() != null && bean_getSpeed.getData().getContentSpeed().getRecords() != null) {
                        if (bean_getSpeed.getData().getContentSpeed().getRecords().size() > 0) {
                            // The first record is taken as the reading position; ids become
                            // strings via + "", so a section id of 0 is stored as "0" while the
                            // URL below gets an empty value.
                            chapterId = bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getChapterId() + "";
                            sectionId = bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getSectionId() + "";
                            if (bean_getSpeed.getData().getContentSpeed().getRecords().get(0).getSectionId() == 0) {
                                String s = "https://www.learning-site.example/yxt-applets/#/readGrowth?treeId=" + treeId + "&chapterId=" + chapterId + "&sectionId=";
                                mWeb.loadUrl(s);
                            } else {
                                String s = "https://www.learning-site.example/yxt-applets/#/readGrowth?treeId=" + treeId + "&chapterId=" + chapterId + "&sectionId=" + sectionId;
                                mWeb.loadUrl(s);
                            }
                        } else {
                            // No saved progress, so fall back to request 2 to open the first
                            // chapter.
                            presenter.getData(2, 101, treeId);
                        }
                    }
                } else {
                    showToast(bean_getSpeed.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @OnClick({R.id.menu_grow, R.id.back_grow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_grow:
                finish();
                break;
            case R.id.menu_grow:
                if (list != null && list.size() > 0) {
                    createpopuu(list);
                }
                break;
        }
    }

    /**
     * Builds and shows a bottom popup listing the chapters, or chapters with their sections. The
     * window is dimmed to 0.7 alpha while it is open and restored by the dismiss listener. Picking
     * an item updates chapterId and sectionId, loads the matching page and closes the popup.
     */
    private void createpopuu(List<Bean_BooksList.DataBean.KnowledgeChapterBean> list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popu_read, null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_anim);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        ImageView down = inflate.findViewById(R.id.dowm_popu_read);
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        mRvPopu = inflate.findViewById(R.id.rv_popu_read);
        mExpandablePopu = inflate.findViewById(R.id.expandable_read);
        // The first section of the first chapter decides the layout: id 0 means the chapters have
        // no real sections, so the flat chapter list is shown; any other id shows the expandable
        // chapter-and-section list. If the first chapter has no sections, neither visibility is
        // changed here.
        if (list != null && list.size() > 0) {
            if (list.get(0) != null && list.get(0).getSection() != null &&
                    list.get(0).getSection().size() > 0) {
                if (list.get(0).getSection().get(0).getSectionId() == 0) {
                    mExpandablePopu.setVisibility(View.GONE);
                    mRvPopu.setVisibility(View.VISIBLE);
                } else {
                    mExpandablePopu.setVisibility(View.VISIBLE);
                    mRvPopu.setVisibility(View.GONE);
                }
            }
        }
        // Both adapters are set up whichever list is visible, and receive the chapterId (and
        // sectionId) current when the popup opens.
        adapter_chapter = new RvAdapter_Chapter("read", this, list, chapterId);
        mRvPopu.setLayoutManager(new LinearLayoutManager(this));
        mRvPopu.setFocusable(false);
        mRvPopu.setAdapter(adapter_chapter);
        adapter_chapter.setOnclickListener(new RvAdapter_Chapter.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // A chapter pick always clears sectionId, so the check below leaves it empty and
                // the URL ends in sectionId=.
                chapterId = list.get(position).getChapterId() + "";
                sectionId = "";
                adapter_chapter.setPlaying(chapterId);

                if (TextUtils.isEmpty(sectionId) || sectionId.equals("0")) {
                    sectionId = "";
                }
                String s = "https://www.learning-site.example/yxt-applets/#/readGrowth?treeId=" + treeId + "&chapterId=" + chapterId + "&sectionId=" + sectionId;
                mWeb.loadUrl(s);
                // The ids sit after the # in the URL, so loading a new one may only change the
                // fragment; reloading 500 ms later makes the page load again with the new ids. The
                // Handler is created on the UI thread, so the reload runs there.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWeb.reload();
                    }
                }, 500);
                mPopupWindow.dismiss();
            }
        });
        adapter_section = new RvAdapter_Section("read", this, list, chapterId, sectionId);
        mExpandablePopu.setFocusable(false);
        mExpandablePopu.setAdapter(adapter_section);
        adapter_section.setOnclickListener(new RvAdapter_Section.OnclickListener() {
            @Override
            public void itemclick(int group, int child) {
                chapterId = list.get(group).getChapterId() + "";
                // Section id comes from the tapped child of the tapped chapter group; a value of 0
                // becomes an empty string just below.
                sectionId = list.get(group).getSection().get(child).getSectionId() + "";
                adapter_section.setGif(chapterId, sectionId);
                if (TextUtils.isEmpty(sectionId) || sectionId.equals("0")) {
                    sectionId = "";
                }
                String s = "https://www.learning-site.example/yxt-applets/#/readGrowth?treeId=" + treeId + "&chapterId=" + chapterId + "&sectionId=" + sectionId;
                mWeb.loadUrl(s);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWeb.reload();
                    }
                }, 500);
                mPopupWindow.dismiss();
            }
        });
        // In the expandable layout, groups 0 through list.size()-1 are all expanded so every
        // section is visible at once.
        if (mExpandablePopu.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.size(); i++) {
                mExpandablePopu.expandGroup(i);
            }
        }
        // Runs however the popup closes (outside touch, back key, the down arrow or an item pick)
        // and puts the window alpha back to 1.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                mPopupWindow.dismiss();
            }
        });
        // mMenu only supplies the window token; with Gravity.BOTTOM and zero offsets the popup
        // sits at the bottom of the screen.
        mPopupWindow.showAtLocation(mMenu, Gravity.BOTTOM, 0, 0);
    }
}
