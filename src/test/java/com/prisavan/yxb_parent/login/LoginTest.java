/*
 * Walks through the login screens against the stub server: SMS-code and password login,
 * registration, forgotten password, the one-key screen, and WeChat sign-in. Replies arrive
 * asynchronously, so most tests type into fields, click, then waitFor a condition. server.smsCode
 * reads the code the stub server issued for a phone, and server.store is used to check the users,
 * tokens and openId the app caused to be stored. setUp builds a fresh LoginActivity before each
 * test, and startNext follows the intent that one screen started into the next screen.
 */
package com.prisavan.yxb_parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.OneKeyActivity;
import com.prisavan.yxb_parent.activity.RegisterActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.Store;

/** Log in by SMS code or password, register, the one-key screen's other-phone button, WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    private LoginActivity login;

    @Before
    public void setUp() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void smsCodeLoginStoresWhatTheAppReads() {
        type(login, R.id.phone_login, "13800000001");
        click(login.findViewById(R.id.get_code_login));
        // Waiting both for the issued code and for the button to stop being clickable makes sure
        // the countdown has started before the code is typed.
        waitFor(() -> server.smsCode("13800000001") != null);
        waitFor(() -> !login.findViewById(R.id.get_code_login).isClickable());
        type(login, R.id.code_login, server.smsCode("13800000001"));
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "true".equals(pref("isLogin")));
        Store.User u = server.store.users.get("13800000001");
        // The token saved in preferences must map, in the stub server's token table, to the same
        // user the phone belongs to.
        assertEquals(u, server.store.tokens.get(pref("token")));
        assertEquals(String.valueOf(u.id), pref("userId"));
        assertEquals("13800000001", pref("phone"));
        assertEquals("true", pref("isCheck"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodeIsRefused() {
        type(login, R.id.phone_login, "13800000001");
        click(login.findViewById(R.id.get_code_login));
        waitFor(() -> server.smsCode("13800000001") != null);
        // This always sends a code other than the issued one: "1111" if the server issued "0000",
        // otherwise "0000".
        type(login, R.id.code_login, server.smsCode("13800000001").equals("0000") ? "1111" : "0000");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave isLogin unset and keep the login screen open.
        assertEquals("", pref("isLogin"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyCodeSendsNothing() {
        type(login, R.id.phone_login, "13800000001");
        // With no code typed, the toast appears synchronously, before any request, so no wait is
        // needed.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请填写手机验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLogin() {
        loginAs("13800000002", "123456");
        assertEquals(String.valueOf(server.store.users.get("13800000002").id), pref("userId"));
        assertEquals("13800000002", pref("phone"));
        assertEquals("true", pref("isCheck"));
    }

    @Test
    public void registerThenLogInWithTheNewPassword() {
        click(login.findViewById(R.id.register_login));
        RegisterActivity reg = startNext(login, RegisterActivity.class);
        type(reg, R.id.phone_register, "13900000009");
        click(reg.findViewById(R.id.get_code_register));
        waitFor(() -> server.smsCode("13900000009") != null);
        type(reg, R.id.code_register, server.smsCode("13900000009"));
        type(reg, R.id.password1_register, "abcdef");
        type(reg, R.id.password2_register, "abcdef");
        click(reg.findViewById(R.id.btn_register));
        waitFor(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abcdef", server.store.users.get("13900000009").password);
        loginAs("13900000009", "abcdef");
    }

    @Test
    public void theCodeButtonComesBackAfterTheUserLeftDuringTheCountdown() {
        // The register screen is opened directly with type "register", the mode it uses for a new
        // account.
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("type", "register")).setup();
        TextView getCode = c.get().findViewById(R.id.get_code_register);
        type(c.get(), R.id.phone_register, "13900000007");
        click(getCode);
        waitFor(() -> !getCode.isClickable());
        // off to read the message, then back
        c.pause().stop().restart().start().resume();
        // Sixty-one seconds of main-looper time must be enough for the countdown to end and
        // restore the button text, even though the activity went through stop and restart in
        // between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isClickable());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void forgotPasswordOpensRegisterInAmendMode() {
        click(login.findViewById(R.id.forget_login));
        // Forgot-password reuses RegisterActivity and tells it apart only by the "amend" value of
        // the type extra.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("amend", next.getStringExtra("type"));
    }

    @Test
    public void registerChecksThePasswordsMatch() {
        Intent i = new Intent().putExtra("type", "register");
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, i).setup().get();
        type(reg, R.id.phone_register, "13900000008");
        // The code is never checked here: the mismatch of the two passwords is refused locally,
        // before any request.
        type(reg, R.id.code_register, "1234");
        type(reg, R.id.password1_register, "abcdef");
        type(reg, R.id.password2_register, "abcdeg");
        click(reg.findViewById(R.id.btn_register));
        assertEquals("两次密码输入的不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneKeyOtherOpensLogin() {
        OneKeyActivity one = Robolectric.buildActivity(OneKeyActivity.class).setup().get();
        click(one.findViewById(R.id.other_one_key));
        assertEquals(LoginActivity.class.getName(), shadowOf(one).getNextStartedActivity().getComponent().getClassName());
    }

    /** The page asks for a WeChat login; WeChat's answer goes to the page as the app token. */
    @Test
    public void weChatCodeGoesToTheScreenThatAsked() throws Exception {
        loginAs("13800000001", "123456");
        // A "live" page with a url is what registers the yxt JavaScript interface on the article
        // WebView.
        Intent i = new Intent().putExtra("type", "live").putExtra("url", "https://www.parent-app.example/live");
        ArticleDetailActivity page = Robolectric.buildActivity(ArticleDetailActivity.class, i).setup().get();
        WebView web = page.findViewById(R.id.web_airticle_detail);
        // The yxt interface is fetched from the WebView's shadow, and getLogin is called through
        // reflection, as the page's script would; setAccessible lets the call through whatever the
        // class's visibility.
        Object yxt = shadowOf(web).getJavascriptInterface("yxt");
        java.lang.reflect.Method getLogin = yxt.getClass().getMethod("getLogin");
        getLogin.setAccessible(true);
        getLogin.invoke(yxt);
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A reply carrying the code "c0de" stands for WeChat's answer; WXEntryActivity must pass
        // it on and close.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        wx.onResp(resp);
        assertTrue(wx.isFinishing());
        // The page is handed the app token through a javascript: URL that calls getAppToken with
        // the stored token.
        String js = "javascript:getAppToken(\"" + pref("token") + "\")";
        waitFor(() -> js.equals(shadowOf(web).getLastLoadedUrl()));
        // The stub server records the openId it derives from the code on the logged-in user, here
        // "wx_c0de".
        assertEquals("wx_c0de", server.store.users.get("13800000001").openId);
    }

    @Test
    public void cancelledWeChatAuthSendsNoCode() {
        // Any code delivered after a cancel fails the test; the handler is set back to null at the
        // end.
        WXEntryActivity.setOnWxCode(code -> {
            throw new AssertionError(code);
        });
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = SendAuth.Resp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(resp);
        assertTrue(wx.isFinishing());
        WXEntryActivity.setOnWxCode(null);
    }

    /**
     * Sets the text directly, with no key events, which is enough for screens that read the field
     * on click.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Consumes the next started intent, checks its target class, and builds that screen from it so
     * its extras are kept.
     */
    private static <T extends Activity> T startNext(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
