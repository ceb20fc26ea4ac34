/*
 * Covers gifts claimed from "my courses". FCourseActivity lists gift activities; tapping a row or
 * its button starts ApplyActivity with extras; the form is filled and sent; the stub server's
 * store records the application. setUp empties every user's giftApps, so each test's get(0) sees
 * only its own entry. openFromCourses, item and fill are the shared steps: item lays out a
 * RecyclerView so a row's view exists, and fill drives the form's fields and grade picker.
 */
package com.prisavan.yxb_parent.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.ApplyActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ApplySuccessActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/** Mine: courses and gifts (FCourseActivity with Fragment_Found5), the apply form and the gift image. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest extends AppTestSupport {

    @Before
    public void setUp() {
        server.store.users.values().forEach(u -> u.giftApps.clear());
    }

    @Test
    public void claimsGiftThroughForm() {
        loginAs("13800000002", "123456");
        // Tapping the second button of row 0 starts the form with apply "1" and id "1".
        Intent form = openFromCourses(R.id.btn2_item_found5, 0);
        assertEquals("1", form.getStringExtra("apply"));
        assertEquals("1", form.getStringExtra("id"));

        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, form).setup().get();
        // Grade 2 is the third picker row, stored as studentClass 三年级.
        fill(apply, "李小华", "13800000002", 2);
        click(apply.findViewById(R.id.btn_apply));
        // The form closes itself only after sending, so isFinishing marks that the store has the
        // application.
        waitFor(apply::isFinishing);

        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> app = server.store.users.get("13800000002").giftApps.get(0);
        assertEquals("李小华|三年级|13800000002|1|1", String.join("|", app.get("studentName"),
                app.get("studentClass"), app.get("username"), app.get("type"), app.get("id")));
        // Once the form is finishing, its start of ApplySuccessActivity is already queued, so no
        // wait is needed.
        Intent success = shadowOf(apply).getNextStartedActivity();
        assertEquals(ApplySuccessActivity.class.getName(), success.getComponent().getClassName());
        // The gift image extra must pass from the form's intent to the success screen unchanged.
        assertEquals(form.getStringExtra("giftNotImg"), success.getStringExtra("giftNotImg"));

        ApplySuccessActivity gift = Robolectric.buildActivity(ApplySuccessActivity.class, success).setup().get();
        click(gift.findViewById(R.id.save_apply_success));
        // Waits for any toast starting with 图片, then requires the saved message, so a failure
        // toast fails the assertion instead of timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("图片"));
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        // Exactly one file must be written to the app's external pictures directory.
        assertEquals(1, new File(gift.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()).list().length);
    }

    @Test
    public void formWithoutGradeIsRefused() {
        loginAs("13800000002", "123456");
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, openFromCourses(R.id.btn2_item_found5, 0)).setup().get();
        // -1 skips the grade picker, leaving the grade unset.
        fill(apply, "李小华", "13800000002", -1);
        click(apply.findViewById(R.id.btn_apply));
        // Nothing finishes here, so settle lets any request run out before the store is checked
        // for no application.
        settle();

        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.users.get("13800000002").giftApps.isEmpty());
    }

    @Test
    public void knownChildIsSignedUpAtOnce() {
        loginAs("13800000001", "123456");
        // view 0 taps row 1 itself. For this account it starts the form with apply "3".
        Intent intent = openFromCourses(0, 1);
        assertEquals("3", intent.getStringExtra("apply"));

        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, intent).setup().get();
        // No form is filled. The chakan button turning visible marks the sign-up as done, and the
        // stored entry holds the known child's name and grade.
        waitFor(() -> apply.findViewById(R.id.btn_chakan_apply).getVisibility() == View.VISIBLE);
        Map<String, String> app = server.store.users.get("13800000001").giftApps.get(0);
        assertEquals("王小明|一年级|13800000001|2", String.join("|", app.get("studentName"),
                app.get("studentClass"), app.get("username"), app.get("id")));
    }

    @Test
    public void ownListOpensFormForTab() {
        loginAs("13800000002", "123456");
        FCourseActivity courses = Robolectric.buildActivity(FCourseActivity.class).setup().get();
        RecyclerView rv = courses.findViewById(R.id.rv_fcourse);
        // the first tab's list comes without a tap
        assertEquals("四年级暑期阅读营", giftName(item(rv, 1)));
        // Switching tab reloads the list. The wait ends when row 1 shows the second tab's gift.
        click(courses.findViewById(R.id.tv2_fcourse));
        waitFor(() -> giftName(item(rv, 1)).equals("二年级识字营"));
        click(item(rv, 1));

        Intent intent = shadowOf(courses).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), intent.getComponent().getClassName());
        // The row's intent carries apply 1, id 4 and the tab's grade.
        assertEquals("1|4|二年级", String.join("|", intent.getStringExtra("apply"), intent.getStringExtra("id"),
                intent.getStringExtra("grade")));
    }

    @Test
    public void claimButtonStoresTheGiftAndTurnsClaimed() {
        loginAs("13800000001", "123456");
        // Emptying the packs makes the claim button show.
        server.store.users.get("13800000001").packs.clear();
        FCourseActivity courses = Robolectric.buildActivity(FCourseActivity.class).setup().get();
        click(courses.findViewById(R.id.get_fcourse));
        waitFor(() -> courses.findViewById(R.id.geted_fcourse).getVisibility() == View.VISIBLE);

        assertEquals("[1]", server.store.users.get("13800000001").packs.toString());
        assertEquals(View.GONE, courses.findViewById(R.id.get_fcourse).getVisibility());

        // A fresh screen must read the claimed state from the server, hiding the claim button
        // again.
        FCourseActivity again = Robolectric.buildActivity(FCourseActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.geted_fcourse).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.get_fcourse).getVisibility());
    }

    /** Opens "my courses", waits for its gift list and taps a row (view 0) or a view in it; the screen it starts. */
    private Intent openFromCourses(int view, int row) {
        FCourseActivity courses = Robolectric.buildActivity(FCourseActivity.class).setup().get();
        View item = item(courses.findViewById(R.id.rv_found5), row);
        click(view == 0 ? item : item.findViewById(view));
        // peekNextStartedActivity waits without removing the intent, which is then taken and
        // checked.
        waitFor(() -> shadowOf(courses).peekNextStartedActivity() != null);
        Intent intent = shadowOf(courses).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View item(RecyclerView rv, int row) {
        // Waits until the adapter holds the row, then measures and lays out at 1080 by 8000
        // exactly. Without a layout, findViewHolderForAdapterPosition returns null for rows that
        // have no view yet.
        waitFor(() -> rv.getAdapter().getItemCount() > row);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String giftName(View item) {
        return ((TextView) item.findViewById(R.id.msg_item_found5)).getText().toString();
    }

    /** Fills the apply form; grade is the picker row, -1 for none. */
    private static void fill(Activity apply, String name, String phone, int grade) {
        // The name, phone and grade are entered only after btn_lingqu_apply is tapped.
        click(apply.findViewById(R.id.btn_lingqu_apply));
        ((EditText) apply.findViewById(R.id.name_apply)).setText(name);
        ((EditText) apply.findViewById(R.id.phone_apply)).setText(phone);
        if (grade >= 0) {
            click(apply.findViewById(R.id.grade_apply));
            // Picks the given row in the latest alert dialog, which the grade tap opened.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(grade);
        }
    }
}
