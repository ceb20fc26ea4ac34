/*
 * Shows one web page chosen by the "type" extra and sets a title for it. For the activity pages,
 * it also hands app data to the page's JavaScript once loading completes. onCreate reads the
 * extra, stores token, ids and phone in fields, then loads the URL; the chrome client later reads
 * those fields, builds JSON with Gson and calls getAppActivityInfo in the page. The page can call
 * back through the "yxt" bridge to open a live view, and onActivityResult reloads the list page
 * and repeats the injection when that view returns.
 */
package com.prisavan.yxb_parent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisavan.yxb_parent.activity.activity_discover.WebLiveActivity;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ActivityMsg;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ActivityRegister;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.local_utils.statusbar.StatusBarCompat;

public class WebActivity extends AppCompatActivity {

    @BindView(R.id.back_web)
    ImageView backWeb;
    @BindView(R.id.title_web)
    TextView titleWeb;
    @BindView(R.id.web)
    WebView mWeb;
    /**
     * These hold values gathered in onCreate or onActivityResult before the page loads; they stay
     * empty strings until a type branch fills them, and intent extras may set them to null.
     */
    private String token="";
    private String bindGrade="";
    private String periodId="";
    /**
     * Set to true once data has been pushed into the page, so later progress callbacks that report
     * 100 again do not call getAppActivityInfo a second time; onActivityResult resets it before
     * reloading.
     */
    private boolean isInit=false;
    private String  type="";
    private String  activityId="";
    private String  inviteUserId="";
    private String  userId="";
    private String  phone="";
    /**
     * The launching intent is kept so its extras can be read again in onActivityResult and so it
     * can be handed back with result 3004 on exit.
     */
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        ButterKnife.bind(this);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this,ContextCompat.getColor(this,R.color.white));
        intent=getIntent();
        // The extra must be present, because every branch below and in the chrome client calls
        // type.equals, which throws when type is null.
        type=intent.getStringExtra("type");
        // Exposes PayJavaScriptInterface to page scripts under the name "yxt", so a page can call
        // yxt.toLive(address).
        mWeb.addJavascriptInterface(new PayJavaScriptInterface(), "yxt");
        // Loading each followed URL in this same WebView and returning true keeps navigation
        // inside the activity instead of passing links to another app.
        mWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        mWeb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The injection runs only when loading reaches 100, nothing has been sent yet, and
                // the current URL is on the app's own https host; for the external course pages
                // isAppPage is false, so nothing is sent.
                if(newProgress==100&&!isInit&&isAppPage(view.getUrl())){
                    //页面加载完成后面，调用js
                    if(type.equals("activityDetail")){
                        isInit=true;
                        // Token, period and grade are serialised to JSON and passed as a
                        // single-quoted string argument through a javascript: URL into the loaded
                        // page.
                        Bean_ActivityMsg msg=new Bean_ActivityMsg(token,periodId,bindGrade);
                        Gson gson=new Gson();
                        String sendData=gson.toJson(msg);
                        mWeb.loadUrl("javascript:getAppActivityInfo('"+sendData+"')");
                    }else if(type.equals("activityRegister")){
                        isInit=true;
                        //活动报名
                        Bean_ActivityRegister bean_activityRegister=new Bean_ActivityRegister(
                                activityId,periodId,inviteUserId,userId,token,phone,userId);
                        Gson gson=new Gson();
                        String sendData=gson.toJson(bean_activityRegister);
                                mWeb.loadUrl("javascript:getAppActivityInfo('"+sendData+"')");

                    }

                }

            }
        });
        // JavaScript must be on for both the injected getAppActivityInfo call and the yxt bridge;
        // a text zoom of 100 keeps the page font size independent of the system font scale.
        WebSettings settings = mWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true); //启用内置的缩放控件
        settings.setDisplayZoomControls(false); //隐藏原声缩放控件√
        settings.setUseWideViewPort(true); //将图片调整到适合webvie的大小√
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小√

        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口√
        settings.setDomStorageEnabled(true);//开启DOM缓存
        settings.setGeolocationEnabled(true); //启用地理定位√
        //缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        //缓存模式如下：
        //LOAD_CACHE_ONLY:不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT:根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE:不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Each type selects a title and a URL, and a type with no matching branch leaves the title
        // unset and loads nothing. The activity types also fill the fields that the chrome client
        // later injects.
        if(type.equals("1")){
            //用户服务协议
            titleWeb.setText("\u7528\u6237\u670d\u52a1\u534f\u8bae");
            mWeb.loadUrl("https://www.parent-app.example/yxt-web/yxcPolicy.html");
        }else if(type.equals("2")){
            titleWeb.setText("\u7528\u6237\u9690\u79c1\u653f\u7b56");
            mWeb.loadUrl("https://www.parent-app.example/yxt-web/yxcService.html");

        }else if(type.equals("3")){
            titleWeb.setText("h5\u652f\u4ed8\u6d4b\u8bd5");
            String token_url="https://www.parent-app.example/yxt-applets/index.html?token="+ SharedPrefrenceUtils.getString(BaseApp.getContext(),"token","");
            mWeb.loadUrl("https://www.parent-app.example/yxt-applets/index.html#/paySuccess");
        }else if(type.equals("4")){
            titleWeb.setText("\u7248\u672c\u66f4\u65b0");
            mWeb.loadUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.prisavan.yxb_parent");
        }else if(type.equals("5")){
            titleWeb.setText("\u4ea7\u54c1\u8be6\u60c5");
            mWeb.loadUrl("https://www.parent-app.example/yxt-applets/index.html#/courseDetail?type=app");
        }else if(type.equals("activityDetail")){
            //活动详情
            titleWeb.setText("\u6d3b\u52a8\u8be6\u60c5");
            // The token comes from shared preferences, while grade and period come from the
            // caller's intent extras.
            token= SharedPrefrenceUtils.getString(BaseApp.getContext(),"token","");
            bindGrade=intent.getStringExtra("bindGrade");
            periodId=intent.getStringExtra("periodId");
            mWeb.loadUrl("https://www.parent-app.example/yxt-applets/index.html#/zeroList");
        }else if(type.equals("activityRegister")){
            //活动报名
            titleWeb.setText("\u6d3b\u52a8\u62a5\u540d");
            token= SharedPrefrenceUtils.getString(BaseApp.getContext(),"token","");
            inviteUserId=SharedPrefrenceUtils.getString(BaseApp.getContext(),"inviteUserId","");
            userId=SharedPrefrenceUtils.getString(BaseApp.getContext(),"userId","");
            phone=SharedPrefrenceUtils.getString(BaseApp.getContext(),"phone");
            activityId=intent.getStringExtra("activityId");
            periodId=intent.getStringExtra("periodId");
            mWeb.loadUrl("https://www.parent-app.example/yxt-applets/index.html#/userSignUp?type=app");
        }else if(type.equals("update")){
            titleWeb.setText("\u7248\u672c\u66f4\u65b0");
            String apkUrl=intent.getStringExtra("apkUrl");
            mWeb.loadUrl(apkUrl);
        }else if(type.equals("dflx")){
            titleWeb.setText("\u8bfe\u7a0b\u4ecb\u7ecd");
            mWeb.loadUrl("http://i.xdfgk.cn/1Nmk#");
        }
        else if(type.equals("ttkt")){
            titleWeb.setText("\u8bfe\u7a0b\u4ecb\u7ecd");
            mWeb.loadUrl("https://m.gaotu100.com/jx/bdcms?token=YOUR_CHANNEL_TOKEN");
        }


    }

    /**
     * Only the back arrow acts; a tap on the title is bound but ignored.
     */
    @OnClick({R.id.back_web, R.id.title_web})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_web:
                setResult(3004,intent);
                finish();
                break;
            case R.id.title_web:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 is the live view started by toLive; a result code of 10002 also takes this
        // path, whatever request produced it.
        if (requestCode == 10001 || resultCode==10002) {
           // A fresh chrome client replaces the one set in onCreate, so from here on only type "6"
           // pages get the injection; isInit is cleared first so the reloaded list page receives
           // the data again.
           if(type.equals("6")){
               isInit=false;
               mWeb.setWebChromeClient(new WebChromeClient(){
                   @Override
                   public void onProgressChanged(WebView view, int newProgress) {
                       if(newProgress==100&&!isInit&&type.equals("6")&&isAppPage(view.getUrl())){
                           //页面加载完成后面，调用js
                           isInit=true;
                           Bean_ActivityMsg msg=new Bean_ActivityMsg(token,periodId,bindGrade);
                           Gson gson=new Gson();
                           String sendData=gson.toJson(msg);
                           mWeb.loadUrl("javascript:getAppActivityInfo('"+sendData+"')");
                       }

                   }
               });
               titleWeb.setText("\u6d3b\u52a8\u8be6\u60c5");
               token= SharedPrefrenceUtils.getString(BaseApp.getContext(),"token","");
               bindGrade=intent.getStringExtra("bindGrade");
               periodId=intent.getStringExtra("periodId");
               mWeb.loadUrl("https://www.parent-app.example/yxt-applets/index.html#/zeroList");
           }

        }
    }

    /**
     * Returns true only for a non-null URL whose scheme is https and whose host is the app's own
     * host, both compared ignoring case; an http address or any other host gives false.
     */
    private static boolean isAppPage(String url){
        if(url==null){
            return false;
        }
        Uri uri=Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "www.parent-app.example".equalsIgnoreCase(uri.getHost());
    }

    /**
     * Methods here are called from page JavaScript on a WebView background thread, not on the UI
     * thread.
     */
    final class PayJavaScriptInterface
    {
        @JavascriptInterface
        public void toLive(String liveAddress){
            // Opens the live page at the address the script gives, using request code 10001 so
            // onActivityResult can reload the list when that page returns.
            Intent intent=new Intent(WebActivity.this, WebLiveActivity.class);
            intent.putExtra("liveUrl",liveAddress);
            startActivityForResult(intent,10001);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the activity with result 3004 instead of stepping back through the
        // WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(3004,intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
