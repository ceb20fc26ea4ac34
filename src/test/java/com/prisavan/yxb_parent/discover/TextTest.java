/*
 * Opens a file as the chapter list does: TextDetailActivity with the chapter's extras, then
 * TextDownActivity built from the intent its row started. Download, preview and share are checked
 * there; setUp installs the recording WeChat API before each case so sent starts empty, and a
 * share is traced as an auth request, the reply through weChatAnswers, then the share request.
 */
package com.prisavan.yxb_parent.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.TextDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.TextDownActivity;
import com.prisavan.yxb_parent.activity.activity_discover.TextPreviewActivity;
import com.prisavan.yxb_parent.frame.NetConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Documents: a textbook chapter's files (download count, preview, share). */
@RunWith(RobolectricTestRunner.class)
public class TextTest extends DiscoverTestSupport {

    @Before
    public void setUp() {
        installWeChat();
    }

    /** Opens a file of a chapter, as Fragment_Text opens the chapter. */
    private TextDownActivity file(int position) {
        TextDetailActivity detail = Robolectric.buildActivity(TextDetailActivity.class, new Intent()
                .putExtra("name", "一年级语文练习").putExtra("grade", "一年级").putExtra("subject", "语文")
                .putExtra("chapterId", 401).putExtra("introduce", "同步练习题")).setup().get();
        // Chapter 401 has two files: 0 is 4011 (拼音练习), 1 is 4012 (识字练习).
        waitFor(() -> count(detail, R.id.rv_textdetail) == 2);
        click(row(detail, R.id.rv_textdetail, position));
        // Built from the started intent so its extras are exactly what the detail screen passed.
        return Robolectric.buildActivity(TextDownActivity.class, started(detail, TextDownActivity.class)).setup().get();
    }

    @Test
    public void chapterFileIsCountedOnDownloadAndPreviewed() {
        TextDownActivity down = file(0);
        assertEquals("拼音练习", text(down, R.id.name_textdown));
        assertEquals("12人已下载", text(down, R.id.count_textdown));

        click(down.findViewById(R.id.download_textdown));
        Intent view = shadowOf(down).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(NetConfig.BASEURL + "media/text-4011.pdf", view.getDataString());
        // The server's count goes from 12 to 13; it is polled because it changes after the click
        // returns.
        waitFor(() -> server.store.downloads.get(4011) == 13);

        click(down.findViewById(R.id.open_textdown));
        TextPreviewActivity preview = Robolectric.buildActivity(TextPreviewActivity.class,
                started(down, TextPreviewActivity.class)).setup().get();
        PDFView pdf = preview.findViewById(R.id.pdfview_read_exam);
        // The preview's PDF has two pages.
        waitFor(() -> pdf.getPageCount() == 2);
    }

    @Test
    public void shareSignsInWithWeChatThenSendsTheFileLink() {
        loginAs("13800000001", "123456");
        TextDownActivity down = file(1);
        click(down.findViewById(R.id.share_textdown));
        // The first request is WeChat authorization with the user-info scope.
        assertEquals("snsapi_userinfo", DiscoverTestSupport.<SendAuth.Req>lastSent().scope);
        weChatAnswers("code1");
        // A second request means the share followed the reply to code1.
        waitFor(() -> sent.size() == 2);
        SendMessageToWX.Req share = lastSent();
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        // The share targets the open id the app got for code1.
        assertEquals("wx_code1", share.userOpenId);
        assertEquals("识字练习", share.message.title);
        // File 1 shares its own PDF address, 4012, under its title.
        assertEquals(NetConfig.BASEURL + "media/text-4012.pdf", ((WXWebpageObject) share.message.mediaObject).webpageUrl);
    }

    @Test
    public void shareLoggedOutWithAnUnboundWeChatIsRefused() {
        click(file(1).findViewById(R.id.share_textdown));
        // This code is bound to no phone, so with nobody logged in the share is refused.
        weChatAnswers("stranger");
        waitFor(() -> "该微信未绑定手机号，请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Only the auth request went out; no share followed.
        assertEquals(1, sent.size());
    }
}
