/*
 * Drives the settings screens under Robolectric. Each row or button is checked by popping the next
 * intent the screen started; startNext then builds the target activity from that same intent to
 * continue the flow. The account tests log in through the test server and check its user and token
 * maps and the saved preferences after a phone change or an account removal. The web tests check a
 * page's title and the last URL loaded into its WebView, and call the page bridge's toLive method
 * by reflection.
 */
package com.prisavan.yxb_parent.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.WebActivity;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.WebLiveActivity;
import com.prisavan.yxb_parent.activity.activity_mine.AboutActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ChangePhoneActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ManagerActivity;
import com.prisavan.yxb_parent.activity.activity_mine.SettingActivity;
import com.prisavan.yxb_parent.activity.activity_mine.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings and what they open: account (change phone, cancel), about with its pages, update. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTestSupport {

    @Test
    public void settingRowsOpenManagerAboutAndUpdate() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.manager_setting));
        // Each assertStarted pops the next started intent, so the checks must follow the click
        // order.
        assertStarted(setting, ManagerActivity.class);
        click(setting.findViewById(R.id.about_setting));
        assertStarted(setting, AboutActivity.class);
        click(setting.findViewById(R.id.update_setting));
        assertStarted(setting, UpdateActivity.class);
    }

    @Test
    public void changePhone() {
        loginAs("13800000001", "123456");
        // Kept as a controller so the screen can later be cycled through pause, stop and restart.
        ActivityController<ManagerActivity> mc = Robolectric.buildActivity(ManagerActivity.class).setup();
        click(mc.get().findViewById(R.id.btn_manager));
        ChangePhoneActivity change = startNext(mc.get(), ChangePhoneActivity.class);
        type(change, R.id.phone_change_phone, "13900000001");
        click(change.findViewById(R.id.get_code_change_phone));
        // The code button turns unclickable once a code was sent (the refused case below keeps it
        // clickable); only after that is the code read from the server.
        waitFor(() -> !change.findViewById(R.id.get_code_change_phone).isClickable());
        type(change, R.id.code_change_phone, server.smsCode("13900000001"));
        click(change.findViewById(R.id.btn_change_phone));
        waitFor(change::isFinishing);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        // The change must move the account: the preference holds the new phone, the old key is
        // gone from the users map, and the saved token now maps to the user stored under the new
        // number.
        assertEquals("13900000001", pref("phone"));
        assertFalse(server.store.users.containsKey("13800000001"));
        assertEquals(server.store.users.get("13900000001"), server.store.tokens.get(pref("token")));
        // Cycles the manager screen through pause, stop and restart; the next assertion expects it
        // to show the new phone after coming back.
        mc.pause().stop().restart();
        assertEquals("13900000001", ((TextView) mc.get().findViewById(R.id.phone_manager)).getText().toString());
    }

    @Test
    public void codeForARegisteredPhoneIsRefused() {
        loginAs("13800000002", "123456");
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // The number of the account already logged in, so the server has it registered.
        type(change, R.id.phone_change_phone, "13800000002");
        click(change.findViewById(R.id.get_code_change_phone));
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.findViewById(R.id.get_code_change_phone).isClickable());
    }

    /** A phone the server has not seen gets an account at its first code login. */
    @Test
    public void cancelAccountLogsOut() {
        // A number with no seeded account, so the code login creates one that only this test
        // removes.
        loginByCode("13700000007");
        ManagerActivity manager = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        click(manager.findViewById(R.id.btn_cancel_manager));
        // The confirm button lives in a PopupWindow, not a dialog, so it is found through the
        // application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sure_popu).performClick();
        waitFor(manager::isFinishing);
        assertFalse(server.store.users.containsKey("13700000007"));
        // After removal the preferences must read "false" for isLogin and an empty token.
        assertEquals("false", pref("isLogin"));
        assertEquals("", pref("token"));
        Intent main = shadowOf(manager).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exactly these two flags: the main screen starts as a new task with the old stack
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void aboutOpensTheAgreementAndThePrivacyPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(about.findViewById(R.id.yhfwxy_about));
        assertPage(startNext(about, WebActivity.class), "用户服务协议", "https://www.parent-app.example/yxt-web/yxcPolicy.html");
        click(about.findViewById(R.id.etyszc_about));
        assertPage(startNext(about, WebActivity.class), "用户隐私政策", "https://www.parent-app.example/yxt-web/yxcService.html");
    }

    @Test
    public void updateOpensTheStorePage() {
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        click(update.findViewById(R.id.btn_update));
        assertPage(startNext(update, WebActivity.class), "版本更新", "https://a.app.qq.com/o/simple.jsp?pkgname=com.prisavan.yxb_parent");
    }

    /** A page asks the app through yxt.toLive to show a live stream. */
    @Test
    public void pageOpensLiveStream() throws Exception {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // The bridge object registered on the page's WebView under the name yxt.
        Object yxt = shadowOf((WebView) web.findViewById(R.id.web)).getJavascriptInterface("yxt");
        // Called through the object's runtime class, as a page would; setAccessible lets the call
        // go through even when that class is not public.
        java.lang.reflect.Method toLive = yxt.getClass().getMethod("toLive", String.class);
        toLive.setAccessible(true);
        toLive.invoke(yxt, "https://live.example/room/7");
        WebLiveActivity live = startNext(web, WebLiveActivity.class);
        // The live screen must load exactly the URL the page passed.
        assertEquals("https://live.example/room/7", shadowOf((WebView) live.findViewById(R.id.web_live)).getLastLoadedUrl());
    }

    /**
     * Checks the screen's title text and the last URL its WebView was asked to load.
     */
    private static void assertPage(WebActivity web, String title, String url) {
        assertEquals(title, ((TextView) web.findViewById(R.id.title_web)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /**
     * Logs in with an SMS code through the login screen: it waits until the server holds a code
     * for the phone before typing it, then until the isLogin preference reads "true".
     */
    private static void loginByCode(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_login, phone);
        click(login.findViewById(R.id.get_code_login));
        waitFor(() -> server.smsCode(phone) != null);
        type(login, R.id.code_login, server.smsCode(phone));
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "true".equals(pref("isLogin")));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Pops the next started intent and checks its target class; that screen is not built.
     */
    private static void assertStarted(Activity from, Class<? extends Activity> cls) {
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Same check as assertStarted, then builds and sets up the target with the started intent, so
     * its extras reach the new screen.
     */
    private static <T extends Activity> T startNext(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
