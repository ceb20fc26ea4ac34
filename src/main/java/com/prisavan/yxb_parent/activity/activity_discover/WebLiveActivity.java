/*
 * Shows a live page in a WebView. The URL comes from the "liveUrl" extra, JavaScript and DOM
 * storage are on, caching is off, and links open inside the same WebView. Leaving by the back icon
 * or the back key sets result code 10002 with the launching intent before the screen finishes.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;

public class WebLiveActivity extends AppCompatActivity {

    @BindView(R.id.web_live)
    WebView mWeb;
    /**
     * Holds the launching intent so it can be returned as the result data.
     */
    private Intent intent;
    @BindView(R.id.back_web_live)
    ImageView mBack;
    @BindView(R.id.title_web_live)
    TextView mTitle;

    final class PayJavaScriptInterface
    {
        @JavascriptInterface
        public void method(String msg)
        {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_live);
        ButterKnife.bind(this);

        mWeb.addJavascriptInterface(new PayJavaScriptInterface(), "demo");
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = mWeb.getSettings();

        //允许执行js代码
        webSettings.setJavaScriptEnabled(true);
        //设置WebView的显示缩放百分比
        webSettings.setTextZoom(100);
        //允许使用缩放功能
        webSettings.setSupportZoom(true);
        //控制用于放大和缩小网页的缩放机制的显示。
        webSettings.setBuiltInZoomControls(true);
        //设置是否显示缩放指示符。
        webSettings.setDisplayZoomControls(false);
        //启用或禁用WebView的页面内容应该被放置到一个更宽的视口的Web设置。
        webSettings.setUseWideViewPort(true);
        //设置是否以概览模式加载页面，即缩小内容以适合屏幕宽度。
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启DOM存储API功能。
        webSettings.setDomStorageEnabled(true);
        //打开或关闭浏览器的地理定位功能。
        webSettings.setGeolocationEnabled(true);
        //覆盖默认缓存使用模式。LOAD_NO_CACHE表示不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        intent = getIntent();
        String url = intent.getStringExtra("liveUrl");
        mWeb.loadUrl(url);

    }

    /**
     * The title is bound as well, but only the back icon has an action, so clicks on the title do
     * nothing.
     */
    @OnClick({R.id.back_web_live, R.id.title_web_live})
    public void onClick(View v) {
        if (v.getId() == R.id.back_web_live) {
            setResult(10002, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the same result as the back icon, so the caller sees 10002 either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(10002, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


}
