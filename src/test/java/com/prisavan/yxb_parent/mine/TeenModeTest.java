/*
 * Tests teen mode against the stub server user, whom setUp logs in and resets to no password and
 * mode off. PatternActivity shows the mode status it loads and starts PatterPsdActivity with type
 * and flag extras. PatterPsdActivity takes a four-digit password. AmendPatternPSdActivity checks
 * an SMS code before AmendPatternPSd2Activity sets a new password. openPattern waits for the
 * loaded status; next clicks a view and checks the started intent; enterPassword, type and
 * newPassword fill the password screens and submit them.
 */
package com.prisavan.yxb_parent.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_mine.AmendPatternPSd2Activity;
import com.prisavan.yxb_parent.activity.activity_mine.AmendPatternPSdActivity;
import com.prisavan.yxb_parent.activity.activity_mine.PatterPsdActivity;
import com.prisavan.yxb_parent.activity.activity_mine.PatternActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Mine: teen mode (PatternActivity, PatterPsdActivity) and resetting its password (AmendPatternPSd, 2). */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest extends AppTestSupport {

    private Store.User user;

    @Before
    public void setUp() {
        loginAs("13800000001", "123456");
        user = server.store.users.get("13800000001");
        // teenPwd is set to an empty string and teenFlag to "0", so each test starts with no
        // password and the mode off unless it overrides them.
        user.teenPwd = "";
        user.teenFlag = "0";
    }

    @Test
    public void setsPasswordAndTurnsModeOn() {
        PatternActivity pattern = openPattern("青少年模式已关闭");
        // With no password yet, the change-password link is hidden; once a password exists it
        // shows.
        assertEquals(View.GONE, pattern.findViewById(R.id.amend_pattern).getVisibility());
        Intent intent = next(pattern, R.id.btn_pattern, PatterPsdActivity.class);
        // Setting a first password is type "1" with no flag; a stored password yields type "0",
        // with flag "0" to turn the mode off and "1" to turn it on.
        assertEquals("1", intent.getStringExtra("type"));
        assertNull(intent.getStringExtra("flag"));

        enterPassword(intent, "2468");
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast());
        // The new password and the flag are checked together as one "pwd|flag" string.
        assertEquals("2468|1", user.teenPwd + "|" + user.teenFlag);
    }

    @Test
    public void turnsModeOffAndOnWithPassword() {
        user.teenPwd = "1357";
        user.teenFlag = "1";
        Intent off = next(openPattern("青少年模式已开启"), R.id.btn_pattern, PatterPsdActivity.class);
        assertEquals("0|0", off.getStringExtra("type") + "|" + off.getStringExtra("flag"));
        enterPassword(off, "1357");
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("0", user.teenFlag);

        Intent on = next(openPattern("青少年模式已关闭"), R.id.btn_pattern, PatterPsdActivity.class);
        assertEquals("0|1", on.getStringExtra("type") + "|" + on.getStringExtra("flag"));
        enterPassword(on, "1357");
        assertEquals("1", user.teenFlag);
    }

    @Test
    public void wrongOrShortPasswordIsRefused() {
        user.teenPwd = "1357";
        PatterPsdActivity psd = Robolectric.buildActivity(PatterPsdActivity.class,
                new Intent().putExtra("type", "0").putExtra("flag", "1")).setup().get();
        // Three digits are refused locally with the four-digit message; four wrong digits reach
        // the server and leave the flag unchanged.
        type(psd, "135");
        settle();
        assertEquals("请输入4位密码", ShadowToast.getTextOfLatestToast());
        type(psd, "9999");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", user.teenFlag);
    }

    @Test
    public void resetsForgottenPassword() {
        user.teenPwd = "1357";
        PatternActivity pattern = openPattern("青少年模式已关闭");
        assertEquals(View.VISIBLE, pattern.findViewById(R.id.amend_pattern).getVisibility());
        Intent intent = next(pattern, R.id.amend_pattern, AmendPatternPSdActivity.class);

        AmendPatternPSdActivity check = Robolectric.buildActivity(AmendPatternPSdActivity.class, intent).setup().get();
        ((EditText) check.findViewById(R.id.phone_amend_pattern_psd)).setText("13800000001");
        click(check.findViewById(R.id.get_amend_pattern_psd));
        waitFor(() -> server.smsCode("13800000001") != null);
        ((EditText) check.findViewById(R.id.code_amend_pattern_psd)).setText(server.smsCode("13800000001"));
        click(check.findViewById(R.id.btn_amend_pattern_psd));
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent second = shadowOf(check).getNextStartedActivity();
        assertEquals(AmendPatternPSd2Activity.class.getName(), second.getComponent().getClassName());

        AmendPatternPSd2Activity amend = newPassword(second, "8642", "8642");
        waitFor(amend::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("8642", user.teenPwd);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        AmendPatternPSdActivity check = Robolectric.buildActivity(AmendPatternPSdActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.phone_amend_pattern_psd)).setText("13800000001");
        ((EditText) check.findViewById(R.id.code_amend_pattern_psd)).setText("0000x");
        click(check.findViewById(R.id.btn_amend_pattern_psd));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void differentEntriesAreRefused() {
        // An empty intent is enough, because the mismatch is refused before any request and the
        // stored password stays empty.
        newPassword(new Intent(), "8642", "8643");
        settle();
        assertEquals("请确保两次密码输入一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.teenPwd);
    }

    @Test
    public void serviceQrCodeIsSaved() {
        AmendPatternPSdActivity check = Robolectric.buildActivity(AmendPatternPSdActivity.class).setup().get();
        // The service entry opens a popup whose button saves the QR code image; the toast confirms
        // the save.
        click(check.findViewById(R.id.lr_service_amend_pattern_psd));
        click(popup(R.id.btn_popu_service));
        waitFor(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
    }

    private PatternActivity openPattern(String status) {
        PatternActivity pattern = Robolectric.buildActivity(PatternActivity.class).setup().get();
        // The status text is filled from the server reply, so the wait guarantees the button's
        // intent reflects the current mode.
        waitFor(() -> status.equals(((TextView) pattern.findViewById(R.id.status_pattern)).getText().toString()));
        return pattern;
    }

    private static Intent next(Activity from, int view, Class<?> to) {
        click(from.findViewById(view));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void enterPassword(Intent intent, String pwd) {
        PatterPsdActivity psd = Robolectric.buildActivity(PatterPsdActivity.class, intent).setup().get();
        type(psd, pwd);
        waitFor(psd::isFinishing);
    }

    private static void type(PatterPsdActivity psd, String pwd) {
        ((EditText) ((ViewGroup) psd.findViewById(R.id.verifycode_patter_psd)).getChildAt(0)).setText(pwd);
        click(psd.findViewById(R.id.btn_pattern_psd));
    }

    private static AmendPatternPSd2Activity newPassword(Intent intent, String pwd1, String pwd2) {
        AmendPatternPSd2Activity amend = Robolectric.buildActivity(AmendPatternPSd2Activity.class, intent).setup().get();
        ((EditText) amend.findViewById(R.id.newpsd1_amend_pattern_psd2)).setText(pwd1);
        ((EditText) amend.findViewById(R.id.newpsd2_amend_pattern_psd2)).setText(pwd2);
        click(amend.findViewById(R.id.btn_amend_pattern_psd2));
        return amend;
    }
}
