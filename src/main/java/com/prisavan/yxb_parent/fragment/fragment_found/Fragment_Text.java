/*
 * Shows a grade picker, a subject grid and a list of textbook entries. It reloads the list through
 * the presenter whenever the grade or subject changes, and on every onStart. Request 1 sends grade
 * and subject, and its reply in onResponse replaces the list. Tapping share on an entry stores
 * that entry's id, name and introduction in fields and asks WeChat for authorization; the code
 * that comes back through WXEntryActivity's callback is sent as request 2. A successful reply to
 * request 2 starts a background thread that builds a web page message with a white-backed
 * thumbnail and sends it to a WeChat chat.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.TextDetailActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Subject_Text;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Text;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceText;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_WxLogin;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Text;
import com.prisavan.yxb_parent.wxapi.WXEntryActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Fragment_Text extends BaseFragment<CommonPresenter, Model_Text> implements ICommonView {

    @BindView(R.id.lr_grade_fragment_text)
    LinearLayout mLrGrade;
    @BindView(R.id.grade_fragment_text)
    TextView mGrade;
    @BindView(R.id.rv_subject_fragment_text)
    RecyclerView mRvSubject;
    @BindView(R.id.rv_fragment_text)
    RecyclerView mRv;

    /**
     * Built once in initView with the nine grade labels and shown only when the grade row is
     * tapped.
     */
    private OptionsPickerView pvOptions;

    /**
     * Sent with every list request; it starts as the first label of list_gradeId, so the first
     * onStart request matches the picker's preselected option 0.
     */
    private String grade = "一年级";
    /**
     * Picker entries; a picked index from 0 to 8 maps to these labels in the same order.
     */
    private ArrayList<String> list_gradeId = new ArrayList<>();

    /**
     * Three subject sets: list_subject1 has 3 entries for picker options 0 to 5, list_subject2 has
     * 8 for options 6 and 7, and list_subject3 has 9 for option 8.
     */
    private ArrayList<String> list_subject1 = new ArrayList<>();
    private ArrayList<String> list_subject2 = new ArrayList<>();
    private ArrayList<String> list_subject3 = new ArrayList<>();

    private RvAdapter_Subject_Text adapter_subject1;
    private RvAdapter_Subject_Text adapter_subject2;
    private RvAdapter_Subject_Text adapter_subject3;

    /**
     * Last tapped index in each set, given to each adapter only when it is constructed; grade
     * changes move the highlight through setPosition instead.
     */
    private int mPosition1 = 0;
    private int mPosition2 = 0;
    private int mPosition3 = 0;

    /**
     * Sent with every list request; a subject tap sets it, and each grade change resets it to the
     * first entry of the newly shown set.
     */
    private String subject = "语文";

    /**
     * onResponse clears and refills this same list object and then notifies the adapter built from
     * it; click handlers index into it by adapter position.
     */
    List<Bean_ShowSpaceText.DataBean.MapBean> list = new ArrayList<>();
    private RvAdapter_Text adapter;

    /**
     * These are set by a share tap and read later on the background thread after the request 2
     * reply, so a second share tap before that reply changes what gets sent.
     */
    private String chapterId = "";     //课本编号
    private String spaceName = "";     //课本名称
    private String introduce = "";     //课本介绍

    @Override
    protected int getLayouId() {
        return R.layout.fragment_text;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Each list is cleared before it is filled, so running this again leaves exactly the
        // literal entries.
        list_gradeId.clear();
        list_gradeId.add("一年级");
        list_gradeId.add("二年级");
        list_gradeId.add("三年级");
        list_gradeId.add("四年级");
        list_gradeId.add("五年级");
        list_gradeId.add("六年级");
        list_gradeId.add("七年级");
        list_gradeId.add("八年级");
        list_gradeId.add("九年级");

        // Only one picker column is set, so only options1 is read; it chooses both the grade label
        // and which subject set is shown.
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (options1 == 0) {
                    grade = "一年级";
                    mGrade.setText("一年级");
                    selectAdapter(1);
                } else if (options1 == 1) {
                    grade = "二年级";
                    mGrade.setText("二年级");
                    selectAdapter(1);
                } else if (options1 == 2) {
                    grade = "三年级";
                    mGrade.setText("三年级");
                    selectAdapter(1);
                } else if (options1 == 3) {
                    grade = "四年级";
                    mGrade.setText("四年级");
                    selectAdapter(1);
                } else if (options1 == 4) {
                    grade = "五年级";
                    mGrade.setText("五年级");
                    selectAdapter(1);
                } else if (options1 == 5) {
                    grade = "六年级";
                    mGrade.setText("六年级");
                    selectAdapter(1);
                } else if (options1 == 6) {
                    grade = "七年级";
                    mGrade.setText("七年级");
                    selectAdapter(2);
                } else if (options1 == 7) {
                    grade = "八年级";
                    mGrade.setText("八年级");
                    selectAdapter(2);
                } else if (options1 == 8) {
                    grade = "九年级";
                    mGrade.setText("九年级");
                    selectAdapter(3);
                }

                // Runs after selectAdapter, so the request carries the first subject of the new
                // set; for example, index 6 sends the label at list_gradeId index 6 with
                // list_subject2.get(0).
                presenter.getData(1, 101, grade, subject);
            }

        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .setTitleText("选择年级")
                .build();

        pvOptions.setPicker(list_gradeId);

        //初始化科目
        list_subject3.clear();
        list_subject3.add("语文");
        list_subject3.add("数学");
        list_subject3.add("英语");
        list_subject3.add("物理");
        list_subject3.add("地理");
        list_subject3.add("生物");
        list_subject3.add("历史");
        list_subject3.add("政治");
        list_subject3.add("中考");

        // All three grids are attached in turn to the same RecyclerView, and each setLayoutManager
        // and setAdapter replaces the previous one. After initView the three-column list_subject1
        // grid is showing, which matches the default grade.
        adapter_subject3 = new RvAdapter_Subject_Text(getContext(), list_subject3, mPosition3);
        mRvSubject.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvSubject.setAdapter(adapter_subject3);
        adapter_subject3.setOnclickListener(new RvAdapter_Subject_Text.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Only the grid currently attached receives taps, so the position indexes the set
                // this adapter was built on.
                subject = list_subject3.get(position);
                mPosition3 = position;
                adapter_subject3.setPosition(position);

                // The grade is unchanged, so this reloads the current grade with the new subject.
                presenter.getData(1, 101, grade, subject);

            }
        });

        list_subject2.clear();
        list_subject2.add("语文");
        list_subject2.add("数学");
        list_subject2.add("英语");
        list_subject2.add("地理");
        list_subject2.add("生物");
        list_subject2.add("历史");
        list_subject2.add("政治");
        list_subject2.add("中考");

        adapter_subject2 = new RvAdapter_Subject_Text(getContext(), list_subject2, mPosition2);
        mRvSubject.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvSubject.setAdapter(adapter_subject2);

        adapter_subject2.setOnclickListener(new RvAdapter_Subject_Text.OnclickListener() {
            @Override
            public void itemclick(int position) {
                subject = list_subject2.get(position);
                mPosition2 = position;
                adapter_subject2.setPosition(position);

                presenter.getData(1, 101, grade, subject);

            }
        });


        list_subject1.clear();
        list_subject1.add("语文");
        list_subject1.add("数学");
        list_subject1.add("英语");

        adapter_subject1 = new RvAdapter_Subject_Text(getContext(), list_subject1, mPosition1);
        mRvSubject.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvSubject.setAdapter(adapter_subject1);

        adapter_subject1.setOnclickListener(new RvAdapter_Subject_Text.OnclickListener() {
            @Override
            public void itemclick(int position) {
                subject = list_subject1.get(position);
                mPosition1 = position;
                adapter_subject1.setPosition(position);

                presenter.getData(1, 101, grade, subject);

            }
        });


        adapter = new RvAdapter_Text(getContext(), list);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        // type is compared with "check" and "share"; with a logged-in user, any other value does
        // nothing.
        adapter.setOnclickListener(new RvAdapter_Text.OnclickListener() {
            @Override
            public void itemclick(int position, String type) {
                // Anything returned by getLogin other than the string "true" counts as logged out.
                if (getLogin().equals("true")) {              //已经登录过了
                    if (type.equals("check")) {                  //查看
                        // Name, space id and introduction come from the tapped row; grade and
                        // subject come from the fragment fields.
                        Intent intent = new Intent(getContext(), TextDetailActivity.class);
                        intent.putExtra("name", list.get(position).getSpaceName());
                        intent.putExtra("grade", grade);
                        intent.putExtra("subject", subject);
                        intent.putExtra("chapterId", list.get(position).getSpaceId());
                        intent.putExtra("introduce", list.get(position).getIntroduce());
                        startActivity(intent);
                    } else if (type.equals("share")) {
                        // Concatenating with an empty string turns the space id into a String for
                        // the share URL.
                        chapterId = "" + list.get(position).getSpaceId();           //课本编号
                        spaceName = list.get(position).getSpaceName();              //课本名称
                        introduce = list.get(position).getIntroduce();
                        // The authorization code does not come back from this call; it arrives
                        // through the WXEntryActivity callback registered below.
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_yxt";
                        BaseApp.api.sendReq(req);
                    }
                } else {           //未登录过，需要登录
                    // Marks the user as logged out before opening the login screen; onStart
                    // reloads the list when this fragment starts again.
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        // Set through a static method of WXEntryActivity; each code it delivers is forwarded as
        // request 2.
        WXEntryActivity.setOnWxCode(new WXEntryActivity.OnWxCode() {
            @Override
            public void onWxCode(String wxCode) {
                presenter.getData(2, 101, wxCode);
            }
        });
    }

    /**
     * 展示哪个科目列表
     */
    private void selectAdapter(int type) {
        // Type 1 shows the three-subject set in three columns, and types 2 and 3 show the larger
        // sets in four columns. The second setAdapter in each branch decides which grid is shown,
        // and subject plus the highlight reset to that set's first entry.
        if (type == 1) {    //1-6
            mRvSubject.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRvSubject.setAdapter(adapter_subject2);
            mRvSubject.setAdapter(adapter_subject1);
            subject = list_subject1.get(0);
            adapter_subject1.setPosition(0);
        } else if (type == 2) {  //7-8
            mRvSubject.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mRvSubject.setAdapter(adapter_subject2);
            mRvSubject.setAdapter(adapter_subject2);
            subject = list_subject2.get(0);
            adapter_subject2.setPosition(0);
        } else if (type == 3) { //9
            mRvSubject.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mRvSubject.setAdapter(adapter_subject2);
            mRvSubject.setAdapter(adapter_subject3);
            subject = list_subject3.get(0);
            adapter_subject3.setPosition(0);
        }
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected Model_Text getModel() {
        return new Model_Text();
    }

    @Override
    public void onResponse(int what, Object[] obj) {
        switch (what) {
            case 1:
                Bean_ShowSpaceText bean_showSpaceText = (Bean_ShowSpaceText) obj[0];
                // Code 0 means success; any other code shows the server message and leaves the
                // current list untouched.
                if (bean_showSpaceText.getCode() == 0) {
                    list.clear();
                    // A null data, a null map or an empty map leaves the list empty, and the
                    // adapter is still notified so that the old rows disappear.
                    if (bean_showSpaceText.getData() != null && bean_showSpaceText.getData().getMap() != null && bean_showSpaceText.getData().getMap().size() > 0) {
                        List<Bean_ShowSpaceText.DataBean.MapBean> newlist = bean_showSpaceText.getData().getMap();
                        list.addAll(newlist);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean_showSpaceText.getMsg());
                }
                break;

            case 2:
                final Bean_WxLogin bean_wxLogin = (Bean_WxLogin) obj[0];

                if (bean_wxLogin.getCode() == 0) {
                    // Sharing goes ahead only when the reply holds a user with a non-empty token;
                    // otherwise a code 0 reply does nothing.
                    if (bean_wxLogin.getData() != null && bean_wxLogin.getData().getUser() != null && !TextUtils.isEmpty(bean_wxLogin.getData().getUser().getToken())) {

                        // The thumbnail download is network I/O, which Android does not allow on
                        // the main thread, so building and sending the message both happen here.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final WXWebpageObject webpage = new WXWebpageObject();
                                // Uses the spaceName and chapterId stored by the most recent share
                                // tap.
                                webpage.webpageUrl = "https://share.example/assistant/#/pdfList?title=" + spaceName + "&id=" + chapterId;

                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = spaceName;
                                msg.description = introduce;
                                Bitmap sourceBitmap = null;
                                try {
                                    URL url = new URL("https://cdn.example/01fae0297bd540b783863c4439017927share_ysb.png");
                                    sourceBitmap = BitmapFactory.decodeStream(url.openStream());
                                    // Scales to exactly 150 by 150 pixels, regardless of aspect
                                    // ratio, and frees the downloaded bitmap once the scaled copy
                                    // exists.
                                    Bitmap newBitmap = Bitmap.createScaledBitmap(sourceBitmap, 150, 150, true);   //缩小图片
                                    sourceBitmap.recycle();

                                    // JPEG has no alpha channel, so transparent pixels are first
                                    // blended onto white rather than left to the encoder.
                                    newBitmap = drawableBitmapOnWhiteBg(newBitmap);

                                    byte[] thumbData = bmpToByteArray(newBitmap, true);
                                    msg.thumbData = thumbData;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // The current time in milliseconds serves as the transaction tag
                                // for this request.
                                req.transaction = String.valueOf(System.currentTimeMillis());
                                req.message = msg;
                                // WXSceneSession sends the message to a chat; userOpenId comes
                                // from the login reply.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                req.userOpenId = bean_wxLogin.getData().getUser().getOpenId();
                                BaseApp.api.sendReq(req);
                            }
                        }).start();
                    }
                } else {
                    showToast(bean_wxLogin.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onStart() {
        // Reloads with the current grade and subject each time the fragment starts, so returning
        // from the detail or login screen refreshes the list.
        super.onStart();
        presenter.getData(1, 101, grade, subject);
    }

    @OnClick({R.id.lr_grade_fragment_text})
    public void onClick(View view) {
        // Only the grade row is bound to this handler; tapping it opens the picker.
        switch (view.getId()) {
            case R.id.lr_grade_fragment_text:           //年级选择
                pvOptions.show();
                break;
        }
    }

    /**
     * Blends every pixel over opaque white and returns a new ARGB_8888 bitmap of the same size,
     * leaving the input as it is; a null input gives null. It reads one pixel per getPixel call,
     * which is 22,500 calls for a 150 by 150 image.
     */
    public static Bitmap drawableBitmapOnWhiteBg(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] newPx = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int color = bitmap.getPixel(x, y);
                // Row-major layout: pixel (x, y) goes to index w * y + x, matching createBitmap
                // with width w.
                newPx[w * y + x] = getMixtureWhite(color);
            }
        }
        Bitmap result = Bitmap
                .createBitmap(newPx, w, h, Bitmap.Config.ARGB_8888);
        return result;
    }

    /**
     * Applies the same blend to red, green and blue and drops alpha, so every result pixel is
     * fully opaque.
     */
    private static int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.rgb(getSingleMixtureWhite(red, alpha),
                getSingleMixtureWhite(green, alpha),
                getSingleMixtureWhite(blue, alpha));
    }

    /**
     * Result is alpha * value / 255 + (255 - alpha), using integer division. For example, value
     * 200 with alpha 128 gives 100 + 127 = 227; alpha 255 keeps 200, and alpha 0 gives 255.
     */
    private static int getSingleMixtureWhite(int colorValue, int alpha) {
        int newFor = 255 - alpha;
        int newColor = alpha * colorValue / 255;
        newColor += newFor;
        return newColor > 255 ? 255 : newColor;
    }


    /**
     * Encodes as JPEG at quality 100 into memory and returns the bytes; the bitmap must not
     * already be recycled.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycling comes after compress, once the bytes are written; with needRecycle true, the
        // caller must not use the bitmap afterwards.
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
