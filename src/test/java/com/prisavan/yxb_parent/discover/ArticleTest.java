/*
 * Drives ArticleDetailActivity and ArticleActivity against the test server, after the password
 * login and WeChat install done in @Before. Pages are opened with intents built like the app's
 * own, and the page script's window.yxt bridge is invoked by reflection. Requests sent to WeChat
 * are read with lastSent and answered with weChatAnswers; the app then continues through the
 * server before a share goes out or a token reaches the page. Every wait runs the main looper
 * through waitFor instead of plain sleeping.
 */
package com.prisavan.yxb_parent.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.frame.NetConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

/** Article pages (article, live, course festival), their share popup and JS bridge, and the article list. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends DiscoverTestSupport {

    @Before
    public void setUp() {
        // The login stores the token that the bridge login and the course festival URL hand to the
        // page.
        loginAs("13800000001", "123456");
        installWeChat();
    }

    private static String url() {
        // Built at call time, because BASEURL only gets the server's port once the server has
        // started.
        return NetConfig.BASEURL + "media/article-1.html";
    }

    private static ArticleDetailActivity page(Intent intent) {
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    /** As Fragment_Recommend opens an article. */
    private static Intent article() {
        // These extras feed the page title, the share description and the thumbnail checked in the
        // tests below.
        return new Intent().putExtra("type", "aiticle").putExtra("url", url()).putExtra("title", "如何培养孩子的阅读习惯")
                .putExtra("id", "1").putExtra("introduce", "每天二十分钟的亲子共读。")
                .putExtra("pic", NetConfig.BASEURL + "media/article-1-pic.png");
    }

    private static String loaded(ArticleDetailActivity page) {
        // The last loaded URL also records javascript: URLs, which is how the token hand-off is
        // seen.
        return shadowOf((WebView) page.findViewById(R.id.web_airticle_detail)).getLastLoadedUrl();
    }

    /** What the page's script calls on window.yxt. */
    private static void bridge(ArticleDetailActivity page, String name) throws Exception {
        // The interface object is looked up by the name it was registered under, and the named
        // no-argument method is invoked as the page's script would invoke it. setAccessible lets
        // this work even when the class is not public.
        Object yxt = shadowOf((WebView) page.findViewById(R.id.web_airticle_detail)).getJavascriptInterface("yxt");
        Method m = yxt.getClass().getDeclaredMethod(name);
        m.setAccessible(true);
        m.invoke(yxt);
    }

    @Test
    public void articlePageSharesToFriendsThroughTheBridge() throws Exception {
        ArticleDetailActivity page = page(article());
        assertEquals("如何培养孩子的阅读习惯", text(page, R.id.title_airticle_detail));
        // The page adds id and type=app to the article URL when it loads it.
        assertEquals(url() + "?id=1&type=app", loaded(page));

        // A share first asks WeChat for authorization with the user-info scope. The share message
        // goes out only after that answer, so two requests are sent in all.
        bridge(page, "getShareFriends");
        assertEquals("snsapi_userinfo", DiscoverTestSupport.<SendAuth.Req>lastSent().scope);
        weChatAnswers("code2");
        waitFor(() -> sent.size() == 2);
        SendMessageToWX.Req share = lastSent();
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        // The shared link keeps the id but drops type=app.
        assertEquals(url() + "?id=1", ((WXWebpageObject) share.message.mediaObject).webpageUrl);
        assertEquals("每天二十分钟的亲子共读。", share.message.description);
        assertNotNull(share.message.thumbData);
    }

    @Test
    public void bridgeLoginHandsThePageTheAppToken() throws Exception {
        ArticleDetailActivity page = page(article());
        bridge(page, "getLogin");
        weChatAnswers("code3");
        // The token reaches the page as a javascript: call to getAppToken, with the stored token
        // quoted.
        waitFor(() -> ("javascript:getAppToken(\"" + pref("token") + "\")").equals(loaded(page)));
    }

    /** A link the user followed leads to another site: that site's script gets no token. */
    @Test
    public void bridgeLoginOnAnotherSiteGetsNoToken() throws Exception {
        ArticleDetailActivity page = page(article());
        WebView web = page.findViewById(R.id.web_airticle_detail);
        // The client loads the followed URL itself, so that URL becomes the page's last loaded
        // one.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other-site.example/page");
        bridge(page, "getLogin");
        weChatAnswers("code4");
        // The server recording this openId shows the login finished. settle then lets any hand-off
        // happen, and the last URL still being the other site shows that no token call was made.
        waitFor(() -> "wx_code4".equals(server.store.users.get("13800000001").openId));
        settle();
        assertEquals("https://other-site.example/page", loaded(page));
    }

    /** A picture link that gives no image: the share goes without a thumbnail (real decoding). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void articleWhosePictureIsNoImageIsSharedWithoutThumbnail() throws Exception {
        // Pointing pic at the HTML page means the thumbnail download returns bytes that are not an
        // image. NATIVE graphics mode makes the decoding real, so it fails.
        ArticleDetailActivity page = page(article().putExtra("pic", url()));
        bridge(page, "getSharePyq");
        weChatAnswers("code5");
        waitFor(() -> sent.size() == 2);
        SendMessageToWX.Req share = lastSent();
        // getSharePyq shares to the timeline scene rather than to a chat.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share.scene);
        assertNull(share.message.thumbData);
    }

    @Test
    public void courseFestivalOpensTheSharePopupAndLivePageItsLink() {
        ArticleDetailActivity festival = page(new Intent().putExtra("type", "skj"));
        // The festival page builds its own URL carrying the token and username, and it loads only
        // after the looper runs, hence the wait.
        waitFor(() -> loaded(festival) != null);
        assertTrue(loaded(festival).contains("?token=" + pref("token") + "&username="));
        click(festival.findViewById(R.id.share_airticle_detail));
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.lr_pyq_popu_share));
        // The popup's timeline button stores mLoginType and then starts WeChat authorization.
        assertEquals("sharePyq", festival.mLoginType);
        assertEquals("snsapi_userinfo", DiscoverTestSupport.<SendAuth.Req>lastSent().scope);

        String link = NetConfig.BASEURL + "media/live-303.html";
        // A live page gets a fixed title, hides its share button and loads the given link
        // unchanged.
        ArticleDetailActivity live = page(new Intent().putExtra("type", "live").putExtra("url", link));
        assertEquals("直播课", text(live, R.id.title_airticle_detail));
        assertEquals(View.GONE, live.findViewById(R.id.share_airticle_detail).getVisibility());
        assertEquals(link, loaded(live));
    }

    @Test
    public void articleListLoadsRefreshesAndOpensAnArticle() {
        ArticleActivity list = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        // The list fills with 6 rows from the server. A pull refresh shows the loading dialog and
        // ends with the same 6 rows, not 12.
        waitFor(() -> count(list, R.id.rv_airticle) == 6);
        ((SmartRefreshLayout) list.findViewById(R.id.smartrefresh_airticle)).autoRefresh();
        waitFor(() -> !list.loadingDialog.isShowing());
        assertEquals(6, count(list, R.id.rv_airticle));

        // Tapping the first row opens the article with the same type, id and URL that article()
        // builds.
        click(row(list, R.id.rv_airticle, 0));
        Intent open = started(list, ArticleDetailActivity.class);
        assertEquals("aiticle", open.getStringExtra("type"));
        assertEquals("1", open.getStringExtra("id"));
        assertEquals(url(), open.getStringExtra("url"));
    }
}
