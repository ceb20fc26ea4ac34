/*
 * Shows a web page in a WebView for one of four entry types passed in the Intent's "type" extra,
 * and links that page to WeChat login and sharing. initView picks the URL and header title,
 * configures the WebView, exposes PayJavaScriptInterface to page script as "yxt", and registers a
 * WeChat code callback; the "skj" type first queries the server (request 1) and loads its page
 * only in onResponse. Each share or login, whether started from the popup or from page script,
 * records its purpose in mLoginType and sends a WeChat auth request; the returned code triggers
 * request 2, and onResponse then shares to a chat or the timeline or hands the token to the page.
 * Share thumbnails are downloaded off the main thread, scaled, flattened onto white and
 * JPEG-encoded before sending.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryMainGift;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_WxLogin;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Airticle_Detail;
import com.prisavan.yxb_parent.wxapi.WXEntryActivity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

/**
 * Results arrive in onResponse keyed by the request id passed to presenter.getData: 1 for the gift
 * query, 2 for exchanging a WeChat code; getPresenter and getModel each return a new instance.
 */
public class ArticleDetailActivity extends BaseMvpActivity<CommonPresenter, Model_Airticle_Detail> implements ICommonView {

    @BindView(R.id.back_airticle_detail)
    ImageView mBack;
    @BindView(R.id.share_airticle_detail)
    ImageView mShare;
    @BindView(R.id.title_airticle_detail)
    TextView mTitle;
    @BindView(R.id.web_airticle_detail)
    WebView mWeb;
    /**
     * Page the WebView loads; set in initView for every type except "skj", where it is built only
     * in onResponse when the gift query finds no gift, so it can stay null.
     */
    private String h5Url;
    /**
     * Article base address from the Intent; the shared link is this plus "?id=" and the id,
     * without the "&type=app" suffix the in-app load adds.
     */
    private String url;
    private String id;
    private String description;
    private String pic;
    private String mCode = "";
    /**
     * Picks what onResponse does with a successful WeChat login: "sharePyq" posts to the timeline,
     * "shareFriends" sends to a chat, "login" passes the token to the page; any other value,
     * including the initial empty string, does nothing.
     */
    public String mLoginType = "";
    /**
     * Entry type from the Intent; read again on the share threads to choose the fixed festival
     * link, title and thumbnail when it is "skj".
     */
    private String type = "";
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_airticle_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Calls equals on the extra, so the Intent must carry "type"; a value matching no branch
        // leaves h5Url null.
        if (type.equals("product")) {
            h5Url = "https://www.parent-app.example/yxt-applets/index.html#/courseDetail?type=app";
            mTitle.setText("产品详情");
        } else if (type.equals("live")) {
            h5Url = intent.getStringExtra("url");
            mTitle.setText("直播课");
        } else if (type.equals("aiticle")) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            id = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(title)){
                // Titles longer than 12 characters show their first 12 plus "...", so a
                // 20-character title shows 12 characters and the ellipsis; an empty or missing
                // title leaves the header text unchanged.
                if (title.length() > 12){
                    mTitle.setText(title.substring(0,12) + "...");
                }else {
                    mTitle.setText(title);
                }
            }

            description = intent.getStringExtra("introduce");
            pic = intent.getStringExtra("pic");
            // In-app address, e.g. base B with id "7" becomes "B?id=7&type=app".
            h5Url = url + "?id=" + id + "&type=app";
        } else if (type.equals("skj")) {
            // The festival page is not loaded here; request 1 asks the server whether a gift
            // already exists, and onResponse picks the page from the answer.
            presenter.getData(1, 101);
            mShare.setVisibility(View.VISIBLE);
            title = "百万教辅课程节";
            mTitle.setText("百万教辅课程节");
            SharedPrefrenceUtils.getString(BaseApp.getContext(), "phone");
            SharedPrefrenceUtils.getString(BaseApp.getContext(), "token", "");
        }
        // Page script reaches the bridge as window.yxt, calling getShareFriends, getSharePyq or
        // getLogin to start a WeChat auth.
        mWeb.addJavascriptInterface(new PayJavaScriptInterface(), "yxt");
        mWeb.setWebChromeClient(new WebChromeClient());
        WebSettings settings = mWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        // Text zoom fixed at 100 percent so the system font size setting does not rescale the
        // page.
        settings.setTextZoom(100);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件,若为false,则该WebView不可缩放
        settings.setDisplayZoomControls(false);//隐藏原声缩放控件
        settings.setUseWideViewPort(true);//扩大比例助兼容屏幕显示
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // Pages are always fetched from the network rather than from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWeb.setWebViewClient(new WebViewClient(){
            // Referer for the next overridden navigation: the first one sends the site root, each
            // later one sends the URL loaded by the previous override.
            String referer = "https://www.parent-app.example";
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http schemes go to the system as a VIEW intent; returning true keeps the
                // WebView from trying to load them itself.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // A link beginning with this prefix also closes this screen after handing
                        // off.
                        if (url.startsWith("协议")){
                            finish();
                        }
                        return true;
                    } catch (Exception e) {
                        // When no activity handles the link, startActivity throws and returning
                        // false lets the WebView attempt the load.
                        return false;
                    }
                }
                String url_temp = url;
                HashMap<String, String> header=new HashMap<>();
                header.put("Referer",referer);

                // http and https links are reloaded here with the Referer header, and true tells
                // the WebView not to load them a second time.
                view.loadUrl(url,header);
                referer = url_temp;

                return true;

            }
        });

        // For "skj" the first load waits for the gift query in onResponse, since h5Url is still
        // null here.
        if (!type.equals("skj")) {
            mWeb.loadUrl(h5Url);
        }
        // After WeChat auth, WXEntryActivity delivers the code here; request 2 exchanges it with
        // the server, and onResponse acts on mLoginType.
        WXEntryActivity.setOnWxCode(new WXEntryActivity.OnWxCode() {
            @Override
            public void onWxCode(String code) {
                mCode = code;
                presenter.getData(2, 101, code);
            }
        });
    }


    @Override
    protected void initData() {

    }


    @Override
    protected Model_Airticle_Detail getModel() {
        return new Model_Airticle_Detail();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // The user sees a message only when the device is offline; any other failure is dropped
        // silently.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int requestId, Object[] obj) {
        switch (requestId) {
            case 1:
                Bean_QueryMainGift bean_queryMainGift = (Bean_QueryMainGift) obj[0];
                // Code 0 means success; a success with null data loads nothing into the WebView.
                if (bean_queryMainGift.getCode() == 0) {
                    if (bean_queryMainGift.getData() != null) {
                        // No gift yet: load the festival entry with the stored token and phone in
                        // the query string; an existing gift loads the fixed hadCy page instead.
                        if (bean_queryMainGift.getData().getAppGift() == null) {
                            String phone = SharedPrefrenceUtils.getString(BaseApp.getContext(), "phone");
                            h5Url = "https://www.parent-app.example/assistant/#/?token=" + SharedPrefrenceUtils.getString(BaseApp.getContext(), "token", "") + "&username="
                                    + phone;
                            // The stored h5Url lacks "&type=app", which is added only for this
                            // load; the login branch later compares the current page's host with
                            // h5Url's.
                            mWeb.loadUrl(h5Url + "&type=app");
                        } else {
                            mWeb.loadUrl("https://www.parent-app.example/assistant/#/hadCy?type=app");
                        }
                    }
                } else {
                    showToast(bean_queryMainGift.getMsg());
                }
                break;
            case 2:
                Bean_WxLogin bean_wxLogin = (Bean_WxLogin) obj[0];
                if (bean_wxLogin.getCode() == 0) {
                    if (bean_wxLogin.getData() != null && bean_wxLogin.getData().getUser() != null) {
                        // Nothing happens unless the login returned a non-empty token, even for
                        // shares, which then use only the user's open id.
                        if (!TextUtils.isEmpty(bean_wxLogin.getData().getUser().getToken())) {
                            if (mLoginType.equals("sharePyq")) {
                                // Runs on a new thread because the thumbnail is read from a
                                // blocking URL stream, which Android forbids on the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            WXWebpageObject webpageObject = new WXWebpageObject();
                                            if (type.equals("skj")){
                                                webpageObject.webpageUrl = "https://www.parent-app.example/assistant/#/";
                                            }else {
                                                // The shared link omits "&type=app" and is the plain
                                                // article address with its id.
                                                webpageObject.webpageUrl = url + "?id=" + id;
                                            }
                                            WXMediaMessage msg = new WXMediaMessage(webpageObject);
                                            if (type.equals("skj")){
                                                msg.description = title;
                                                msg.title = "邀请您和我一起参加春季";
                                            }else {
                                                msg.description = description;
                                                msg.title = title;
                                            }

                                            Bitmap thumb;
                                            // Thumbnail source: the Intent's pic when present,
                                            // else the fixed festival image for "skj"; other types
                                            // with no pic share without a thumbnail.
                                            if (!TextUtils.isEmpty(pic)) {
                                                Bitmap bitmap = BitmapFactory.decodeStream(new URL(pic).openStream());
                                                if (bitmap != null) {
                                                    // Scaled to 150 by 150 regardless of the source
                                                    // aspect ratio, then the full-size bitmap is
                                                    // released; a stream that does not decode leaves
                                                    // thumbData unset.
                                                    thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                                    bitmap.recycle();
                                                    msg.thumbData = bmpToByteArray(drawableBitmapOnWhiteBg(thumb), true);  // 设置缩略图
                                                }
                                            }else if (type.equals("skj")){
                                                Bitmap bitmap = BitmapFactory.decodeStream(new URL("https://images.parent-app.example/505796afd243475fb4286ac6ed553f85画板(1).png").openStream());
                                                if (bitmap != null) {
                                                    thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                                    bitmap.recycle();
                                                    msg.thumbData = bmpToByteArray(drawableBitmapOnWhiteBg(thumb), true);  // 设置缩略图
                                                }
                                            }


                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            // The current time in milliseconds serves as the
                                            // request's transaction tag.
                                            req.transaction = String.valueOf(System.currentTimeMillis());
                                            req.message = msg;
                                            // WXSceneTimeline posts to the timeline; the friends
                                            // branch below builds the same message but uses
                                            // WXSceneSession.
                                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                            req.userOpenId = bean_wxLogin.getData().getUser().getOpenId();
                                            BaseApp.api.sendReq(req);

                                        } catch (IOException e) {
                                            // A failed download or connection abandons the share
                                            // with only a stack trace; the user sees no message.
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();


                            } else if (mLoginType.equals("shareFriends")) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            WXWebpageObject webpageObject = new WXWebpageObject();
                                            if (type.equals("skj")){
                                                webpageObject.webpageUrl = "https://www.parent-app.example/assistant/#/";
                                            }else {
                                                webpageObject.webpageUrl = url + "?id=" + id;
                                            }
                                            WXMediaMessage msg = new WXMediaMessage(webpageObject);
                                            if (type.equals("skj")){
                                                msg.description = title;
                                                msg.title = "邀请您和我一起参加春季";
                                            }else {
                                                msg.description = description;
                                                msg.title = title;
                                            }

                                            Bitmap thumb;
                                            if (!TextUtils.isEmpty(pic)) {
                                                Bitmap bitmap = BitmapFactory.decodeStream(new URL(pic).openStream());
                                                if (bitmap != null) {
                                                    thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                                    bitmap.recycle();
                                                    msg.thumbData = bmpToByteArray(drawableBitmapOnWhiteBg(thumb), true);  // 设置缩略图
                                                }
                                            }else if (type.equals("skj")){
                                                Bitmap bitmap = BitmapFactory.decodeStream(new URL("https://images.parent-app.example/505796afd243475fb4286ac6ed553f85画板(1).png").openStream());
                                                if (bitmap != null) {
                                                    thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                                    bitmap.recycle();
                                                    msg.thumbData = bmpToByteArray(drawableBitmapOnWhiteBg(thumb), true);  // 设置缩略图
                                                }
                                            }


                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.transaction = String.valueOf(System.currentTimeMillis());
                                            req.message = msg;
                                            // WXSceneSession sends to a single chat chosen in
                                            // WeChat.
                                            req.scene = SendMessageToWX.Req.WXSceneSession;
                                            req.userOpenId = bean_wxLogin.getData().getUser().getOpenId();
                                            BaseApp.api.sendReq(req);

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();

                            } else if (mLoginType.equals("login") && TextUtils.equals(Uri.parse(String.valueOf(mWeb.getUrl())).getHost(), Uri.parse(h5Url != null ? h5Url : "https://www.parent-app.example").getHost())) {
                                // The token goes only to a page of the site this screen opened (the festival's own pages when it
                                // loaded the joined page), as a quoted script string.
                                mWeb.loadUrl("javascript:getAppToken(" + JSONObject.quote(bean_wxLogin.getData().getUser().getToken()) + ")");
                            }
                        }
                    }

                } else {
                    showToast(bean_wxLogin.getMsg());
                }

                break;
        }
    }

    /**
     * Draws the bitmap at the top-left of a 200 by 200 white canvas: a 150 by 150 image leaves a
     * 50-pixel white strip on the right and bottom, and larger images are cropped.
     */
    public static Bitmap drawableBitmapOnWhiteBg(Context context, Bitmap bitmap) {
        Bitmap newBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        int color = context.getResources().getColor(android.R.color.white);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        return newBitmap;
    }

    /**
     * 参时差png的时候,白色变成黑色问题解决
     */
    public static Bitmap drawableBitmapOnWhiteBg(Bitmap colorBitmap) {
        // Returns a fully opaque copy of the same size in which each pixel is its color blended
        // over white, so transparent areas stay white after JPEG encoding; null input gives null.
        if (colorBitmap == null) return null;
        int w = colorBitmap.getWidth();
        int h = colorBitmap.getHeight();

        // Pixels are filled row by row at index i*w + j, the stride-w layout that
        // createBitmap(int[], w, h, config) reads.
        int[] newPx = new int[w * h];
        int color;
        int index = 0;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                color = colorBitmap.getPixel(j, i);
                newPx[index] = getMixtureWhite(color);
                index++;
            }
        }
        return Bitmap.createBitmap(newPx, w, h, Bitmap.Config.ARGB_8888);
    }

    // Blends the color over a white background according to its alpha.
    private static int getMixtureWhite(int color) {
        int r, g, b, a;
        a = Color.alpha(color);
        r = Color.red(color);
        g = Color.green(color);
        b = Color.blue(color);
        r = getSingleMixtureWhite(r, a);
        g = getSingleMixtureWhite(g, a);
        b = getSingleMixtureWhite(b, a);
        return Color.rgb(r, g, b);
    }


    /**
     * Per channel: value*alpha/255 + (255 - alpha) in integer math. Example: value 100 at alpha
     * 128 gives 12800/255 = 50, plus 127, so 177; alpha 0 gives 255 (white) and alpha 255 keeps
     * the value.
     */
    private static int getSingleMixtureWhite(int colorValue, int alpha) {
        final int white = 255;
        colorValue = ((colorValue * alpha) / 255 + white - alpha);
        colorValue = colorValue > 255 ? 255 : colorValue;
        return colorValue;
    }


    @OnClick({R.id.back_airticle_detail, R.id.share_airticle_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_airticle_detail:
                finish();
                break;
            case R.id.share_airticle_detail:
                creatPopuu();
                break;
        }
    }

    /**
     * Builds a new share popup on each call, makes the activity window 70 percent opaque while it
     * shows, and restores full opacity when it is dismissed.
     */
    private void creatPopuu() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_share, null);
        PopupWindow mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(contentView);
        // A background drawable is set so that, together with setOutsideTouchable, a tap outside
        // closes the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        ImageView dismiss = contentView.findViewById(R.id.dismiss_popu_share);
        LinearLayout friest = contentView.findViewById(R.id.lr_friend_popu_share);
        LinearLayout pyq = contentView.findViewById(R.id.lr_pyq_popu_share);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // Both share buttons only record the target in mLoginType and request WeChat auth; the
        // share itself runs in onResponse after the code returns through onWxCode and request 2.
        // These handlers do not dismiss the popup.
        friest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoginType = "shareFriends";
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_yxt";
                BaseApp.api.sendReq(req);
            }
        });
        pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoginType = "sharePyq";
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_yxt";
                BaseApp.api.sendReq(req);
            }
        });
        // Restores the window opacity set above however the popup closes: dismiss button, outside
        // tap or back.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ArticleDetailActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                ArticleDetailActivity.this.getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.showAtLocation(mBack, Gravity.CENTER, 0, 0);
    }


    /**
     * Encodes as JPEG at quality 100, which drops alpha, so callers flatten onto white first; when
     * needRecycle is true the bitmap is recycled and the caller must not use it afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // Bytes are copied out before closing; closing a ByteArrayOutputStream does not discard
        // them.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Methods exposed to page script as "yxt"; each sets mLoginType, then asks WeChat for an auth
     * code with the snsapi_userinfo scope, so all three share the same callback path.
     */
    class PayJavaScriptInterface {
        @JavascriptInterface
        public void getShareFriends() {
            mLoginType = "shareFriends";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_yxt";
            BaseApp.api.sendReq(req);
        }

        @JavascriptInterface
        public void getSharePyq() {
            mLoginType = "sharePyq";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_yxt";
            BaseApp.api.sendReq(req);
        }

        /**
         * Login from the page: after request 2 succeeds, the token goes back to the page through
         * its getAppToken function.
         */
        @JavascriptInterface
        public void getLogin() {
            mLoginType = "login";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_yxt";
            BaseApp.api.sendReq(req);
        }
    }


}
