/*
 * Starts MainActivity after resetting the server's first appVersion entry and the user's record,
 * then follows what the hub does in order: the version check, and for a logged-in user the push
 * alias, the gift float icon, the claim popup and the sign-up. Each test picks a branch by
 * changing the seed's build or forceUpdate, or the user's child fields and signups. Outcomes are
 * read from started intents, toasts, dialogs and the server's store, with startHub, started, popup
 * and waitFor coming from the support classes.
 */
package com.prisavan.yxb_parent.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.WebActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import stubserver.Store;

/** The hub's start chain: version check, then for a logged-in user the gift queries and the grade sign-up. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest extends HubSupport {

    private static final String PHONE = "13800000001";
    private Store.User user;

    @Before
    public void serverAsSeeded() {
        // The store lives for the whole class, so every field a test changes is put back here.
        // Build 38 with forceUpdate "0" is the baseline under which no dialog shows.
        server.store.seed.getAsJsonArray("appVersion").get(0).getAsJsonObject().addProperty("build", 38);
        server.store.seed.getAsJsonArray("appVersion").get(0).getAsJsonObject().addProperty("forceUpdate", "0");
        user = server.store.users.get(PHONE);
        user.signups.clear();
        user.childrenName = "王小明";
        user.childrenClass = "一年级";
    }

    private void toast(String text) {
        // Waits instead of asserting, because the toast only follows a server reply.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewerBuildOnTheServerShowsTheUpdateDialog() {
        // A server build of 39, newer than the baseline, brings up the update dialog.
        server.store.seed.getAsJsonArray("appVersion").get(0).getAsJsonObject().addProperty("build", 39);
        MainActivity hub = startHub();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent web = started(hub, WebActivity.class);
        assertEquals("update", web.getStringExtra("type"));
        assertTrue(web.getStringExtra("apkUrl"), web.getStringExtra("apkUrl").endsWith("/media/yxb_parent-38.apk"));
    }

    @Test
    public void aForcedUpdateDialogStaysAfterItsButton() {
        server.store.seed.getAsJsonArray("appVersion").get(0).getAsJsonObject().addProperty("build", 39);
        server.store.seed.getAsJsonArray("appVersion").get(0).getAsJsonObject().addProperty("forceUpdate", "1");
        MainActivity hub = startHub();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With forceUpdate "1", the positive button opens the update page but leaves the dialog
        // showing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("update", started(hub, WebActivity.class).getStringExtra("type"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theSameBuildShowsNoDialog() {
        startHub();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void loggedInTheHubOffersTheGiftAndSignsTheChildUp() {
        loginAs(PHONE, "123456");
        MainActivity hub = startHub();
        // After login, the push alias is the stored userId and the badge count is 0.
        assertEquals(pref("userId"), JPushInterface.getAlias());
        assertEquals(0, JPushInterface.getBadgeNumber());
        // the gift list, asked for once the gift query answers, shows the float icon
        waitFor(() -> hub.findViewById(R.id.lr_xuanfu_main).getVisibility() == View.VISIBLE);
        click(hub.findViewById(R.id.iv_xuanfu));
        started(hub, FCourseActivity.class);
        // the child's name and grade are on the server: the claim signs up at once
        click(popup(R.id.btn_popu_yjlq));
        toast("报名成功");
        // Comparing two Map.of values checks only the name and grade, whatever other fields the
        // server adds to a signup.
        assertEquals(Map.of("childrenName", "王小明", "childrenClass", "一年级"), Map.of("childrenName",
                user.signups.get(0).get("childrenName"), "childrenClass", user.signups.get(0).get("childrenClass")));
        // Once the sign-up succeeds, the float icon is hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.lr_xuanfu_main).getVisibility());
    }

    @Test
    public void theSignUpBoxRefusesAnEmptyFieldThenSignsUp() {
        // An empty child name makes the claim open the in-page sign-up box instead of signing up
        // at once.
        user.childrenName = "";
        loginAs(PHONE, "123456");
        MainActivity hub = startHub();
        click(popup(R.id.btn_popu_yjlq));
        waitFor(() -> hub.findViewById(R.id.lr_main).getVisibility() == View.VISIBLE);
        click(hub.findViewById(R.id.btn_main));
        // Validation checks the name first and then the grade, each with its own toast and no
        // request.
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) hub.findViewById(R.id.lr_main).findViewById(R.id.name_main)).setText("李小华");
        click(hub.findViewById(R.id.btn_main));
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        click(hub.findViewById(R.id.grade_mainmain));
        // The picker shows item 2 with a prefix, while the signup stores the bare grade, as the
        // later assert shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("9月上三年级", ((TextView) hub.findViewById(R.id.grade_mainmain)).getText().toString());
        // Nothing reaches the server until both fields pass.
        assertTrue(user.signups.isEmpty());
        click(hub.findViewById(R.id.btn_main));
        toast("报名成功");
        assertEquals("李小华 三年级", user.signups.get(0).get("childrenName") + " " + user.signups.get(0).get("childrenClass"));
        assertEquals(View.GONE, hub.findViewById(R.id.lr_main).getVisibility());
    }

    @Test
    public void aGiftWithNoExchangeCodeLeadsToRedeeming() {
        // An existing signup makes the popup offer redeeming instead, and its button opens
        // ExchangeCodeActivity.
        user.signups.add(Map.of("childrenClass", "一年级", "childrenName", "王小明", "createTime", "2024-01-01 00:00:00"));
        loginAs(PHONE, "123456");
        MainActivity hub = startHub();
        click(popup(R.id.btn_popu_yjdh));
        started(hub, ExchangeCodeActivity.class);
    }

    @Test
    public void a202AnswerLogsTheUserOut() {
        loginAs(PHONE, "123456");
        // With its tokens cleared, the server no longer accepts the stored token. The hub then
        // logs out: isLogin becomes "false", the token is emptied, and MainActivity restarts in a
        // new, cleared task while this one finishes.
        server.store.tokens.clear();
        MainActivity hub = startHub();
        waitFor(() -> "false".equals(pref("isLogin")));
        assertEquals("", pref("token"));
        Intent restart = started(hub, MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(hub.isFinishing());
    }
}
