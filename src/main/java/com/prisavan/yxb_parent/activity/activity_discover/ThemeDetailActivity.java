/*
 * Shows the detail screen for one item, identified by the "treeId" extra, in one of two layouts
 * chosen by the "type" extra ("book" or "yuwen"). initView reads the extras, sends request code 1
 * and sets which hero and guide images are visible. onResponse then handles each request code: 1
 * fills in the name, author, introduction and cover; 2 opens GrowActivity at the first recorded
 * chapter and section; 3 shows or hides the sign-up row. The click handlers open other screens and
 * pass on treeId, plus the image and knowledgeName saved from the code-1 response. Both the back
 * icon and the back key finish the screen.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_main.BookDetailActivity;
import com.prisavan.yxb_parent.activity.activity_main.ReadActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BookIntroduce;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_QueryAppGift;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.TvUtil;
import com.prisavan.yxb_parent.model.model_discover.Model_ThemeDetail;

public class ThemeDetailActivity extends BaseMvpActivity<CommonPresenter, Model_ThemeDetail> implements ICommonView {


    @BindView(R.id.back_theme_detail)
    ImageView mBack;                 //返回键
    @BindView(R.id.iv_theme_detail)
    ImageView mIv;                   //主题详情界面的大图
    /**
     * Hero image used in place of mIv when type is "yuwen"; only one of the two is visible at a
     * time.
     */
    @BindView(R.id.ivv_theme_detail)
    ImageView mIvv;
    @BindView(R.id.name_theme_detail)
    TextView mName;                  //主题详情界面主题名称
    @BindView(R.id.author_theme_detail)
    TextView mAuthor;                //作者
    @BindView(R.id.qwld_theme_detail)
    LinearLayout mQwld;              //全文朗读的跳转
    @BindView(R.id.ywpz_theme_detail)
    LinearLayout mYwpz;              //有声跟读的跳转
    @BindView(R.id.ydcz_theme_detail)
    LinearLayout mYdcz;              //思考题的跳转
    @BindView(R.id.jjkc_theme_detail)
    LinearLayout mJjkc;              //简洁课程
    @BindView(R.id.lr_bm_theme_detail)
    LinearLayout mLrBm;              //导读抢先听的报名

    /**
     * First entry image for "book"; mIv11 takes its place for "yuwen", while mIv2 to mIv4 are
     * shared and only get different drawables.
     */
    @BindView(R.id.iv1_theme_detail)
    ImageView mIv1;
    @BindView(R.id.iv11_theme_detail)
    ImageView mIv11;                 //引导的图片
    @BindView(R.id.iv2_theme_detail)
    ImageView mIv2;
    @BindView(R.id.iv3_theme_detail)
    ImageView mIv3;
    @BindView(R.id.iv4_theme_detail)
    ImageView mIv4;

    @BindView(R.id.introduce_theme_detail)
    TextView mIntroduce;                 //导读
    /**
     * Holds "book" or "yuwen"; initView, onResponse and the back handlers branch on it, and any
     * other value leaves the layout defaults and the cover unloaded.
     */
    private String type;                 //进入不同逻辑的标识
    /**
     * Stays null until a code-1 response carries a non-empty name, and is passed as "bookName".
     */
    private String knowledgeName;        //书名
    /**
     * Overwritten in initView by the "treeId" extra, which is null if the Intent lacks it; sent
     * with every request and with every screen this one opens.
     */
    private String treeId = "";          //ID，成长值接口参数
    /**
     * Filled from the code-1 response and passed as "bookImage", so a click before that response
     * sends "".
     */
    private String image = "";          //大图

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_detail;
    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);

        Intent intent = getIntent();
        treeId = intent.getStringExtra("treeId");
        // The response comes back through onResponse with mCode 1.
        presenter.getData(1, 101, treeId);
        type = intent.getStringExtra("type");

        //在主页入口是绘本，跳转全文朗读
        if (type.equals("book")) {
            mIv.setVisibility(View.VISIBLE);
            mIvv.setVisibility(View.GONE);

            mIv1.setVisibility(View.VISIBLE);
            mIv11.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.qwld).into(mIv1);
            Glide.with(this).load(R.drawable.ywpz).into(mIv2);
            Glide.with(this).load(R.drawable.ydcz).into(mIv3);
            Glide.with(this).load(R.drawable.jjkc).into(mIv4);
        }

        //在主页入口是语文，跳转语文的全文阅读
        else if (type.equals("yuwen")) {
            mIv.setVisibility(View.GONE);
            mIvv.setVisibility(View.VISIBLE);

            mIv1.setVisibility(View.GONE);
            mIv11.setVisibility(View.VISIBLE);

            Glide.with(this).load(R.drawable.ypld_dyw).into(mIv11);
            Glide.with(this).load(R.drawable.dzs_dyw).into(mIv2);
            Glide.with(this).load(R.drawable.dajx_dyw).into(mIv3);
            Glide.with(this).load(R.drawable.kcjj_dyw).into(mIv4);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Model_ThemeDetail getModel() {
        return new Model_ThemeDetail();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * mCode is the first argument given to presenter.getData, and results[0] is cast to the bean
     * type of that request. A bean code of 0 means success; any other code only shows the bean's
     * message as a toast.
     */
    @Override
    public void onResponse(int mCode, Object[] results) {
        switch (mCode) {
            case 1:
                Bean_BookIntroduce bean = (Bean_BookIntroduce) results[0];
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        if (bean.getData().getKnowledgeChapter() != null) {
                            // Stored even when null or empty, so a later "bookImage" extra can be
                            // empty.
                            image = bean.getData().getKnowledgeChapter().getImage();
                            mAuthor.setText(TvUtil.toIsEmpty(bean.getData().getKnowledgeChapter().getAuthor()));//作者
                            mName.setText(TvUtil.toIsEmpty(bean.getData().getKnowledgeChapter().getKnowledgeName()));

                            // An empty name leaves knowledgeName at its previous value, although
                            // mName still shows TvUtil's fallback text.
                            if (!TextUtils.isEmpty(bean.getData().getKnowledgeChapter().getKnowledgeName())) {
                                knowledgeName = bean.getData().getKnowledgeChapter().getKnowledgeName();
                            }

                            //导读
                            mIntroduce.setText(TvUtil.toIsEmpty(bean.getData().getKnowledgeChapter().getIntroduce()));

                            RoundedCorners roundedCorners = new RoundedCorners(8);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.bg_grey8)
                                    .error(R.drawable.bg_grey8);
                            // The cover goes into mIv or mIvv to match the layout chosen in
                            // initView. Without a solid picture, an empty model is loaded with the
                            // same options, so the bg_grey8 fallback is meant to appear instead.
                            if (!TextUtils.isEmpty(bean.getData().getKnowledgeChapter().getSolidPic())) {
                                if (type.equals("book")) {
                                    Glide.with(this).load(bean.getData().getKnowledgeChapter().getSolidPic()).apply(options).into(mIv);
                                } else if (type.equals("yuwen")) {
                                    Glide.with(this).load(bean.getData().getKnowledgeChapter().getSolidPic()).apply(options).into(mIvv);
                                }
                            } else {
                                if (type.equals("book")) {
                                    Glide.with(this).load("").apply(options).into(mIv);
                                } else if (type.equals("yuwen")) {
                                    Glide.with(this).load("").apply(options).into(mIvv);
                                }
                            }
                        }
                    }
                } else {
                    showToast(bean.getMsg());
                }
                break;

            case 2:
                // Reply to the request sent when the ydcz row is clicked. If contentSpeed or its
                // records are null, nothing opens.
                Bean_GetSpeed beann = (Bean_GetSpeed) results[0];
                if (beann.getCode() == 0) {
                    if (beann.getData() != null) {
                        if (beann.getData().getContentSpeed() != null && beann.getData().getContentSpeed().getRecords() != null) {
                            if (beann.getData().getContentSpeed().getRecords().size() > 0) {
                                // Only the first record is used; its ids are turned into strings
                                // by concatenation, so chapter 3 and section 12 become "3" and
                                // "12".
                                String chapterId = beann.getData().getContentSpeed().getRecords().get(0).getChapterId() + "";
                                String sectionId = beann.getData().getContentSpeed().getRecords().get(0).getSectionId() + "";
                                Intent intent = new Intent(this, GrowActivity.class);
                                intent.putExtra("treeId", treeId);
                                intent.putExtra("chapterId", chapterId);
                                intent.putExtra("sectionId", sectionId);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(this, GrowActivity.class);
                                intent.putExtra("treeId", treeId);
                                intent.putExtra("chapterId", "");
                                intent.putExtra("sectionId", "");
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    showToast(beann.getMsg());
                }
                break;

            case 3:
                Bean_QueryAppGift beannn = (Bean_QueryAppGift) results[0];
                if (beannn.getCode() == 0) {
                    if (beannn.getData() != null) {
                        // A total above zero shows the sign-up row; a total of 0 (or less) hides
                        // it. A null data object leaves the row as it was.
                        if (beannn.getData().getTotal() > 0) {
                            mLrBm.setVisibility(View.VISIBLE);
                        } else {
                            mLrBm.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast(beannn.getMsg());
                }
                break;

        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Every row except back and sign-up first checks ClickUtil.isFastClick and ignores the click
     * when it returns true.
     */
    @OnClick({R.id.back_theme_detail, R.id.qwld_theme_detail, R.id.ywpz_theme_detail, R.id.ydcz_theme_detail, R.id.jjkc_theme_detail, R.id.lr_bm_theme_detail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_theme_detail:
                // Only "yuwen" returns result code 204 to the caller. Any other type finishes
                // without a result.
                if (type.equals("book")) {
                    finish();
                } else if (type.equals("yuwen")) {
                    setResult(204, new Intent());
                    finish();
                } else {
                    finish();
                }
                break;

            case R.id.qwld_theme_detail:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // bookImage and bookName come from the code-1 response, so before it arrives they
                // are "" and null.
                Intent intent = new Intent(this, BookDetailActivity.class);
                intent.putExtra("treeId", treeId);
                intent.putExtra("bookImage", image);
                intent.putExtra("bookName", knowledgeName);
                intent.putExtra("type", type);
                startActivity(intent);
                break;

            case R.id.ywpz_theme_detail:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Starts ReadActivity with empty chapter and section ids, unlike the ydcz path,
                // which looks them up first.
                Intent intentt = new Intent(this, ReadActivity.class);
                intentt.putExtra("treeId", treeId);
                intentt.putExtra("chapterId", "");
                intentt.putExtra("sectionId", "");
                startActivity(intentt);
                break;

            case R.id.ydcz_theme_detail:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                //获取成长值的总页数
                presenter.getData(2, 101, "", treeId);
                break;

            case R.id.jjkc_theme_detail:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent i = new Intent(this, VedioActivity.class);
                i.putExtra("treeId", treeId);
                startActivity(i);
                break;

            case R.id.lr_bm_theme_detail:
                //跳转到课程管理页面
                startActivity(new Intent(this, FCourseActivity.class));
                break;
        }
    }

    //监听返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back-button branch and always consumes the key. For a type other than "book"
        // or "yuwen", the screen finishes without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type.equals("book")) {
                finish();
            } else if (type.equals("yuwen")) {
                setResult(204, new Intent());
                finish();
            } else {
                finish();
            }
            return true;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
