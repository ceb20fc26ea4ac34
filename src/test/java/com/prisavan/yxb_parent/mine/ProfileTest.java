/*
 * Drives the parent's profile screen and the child's info screen under Robolectric against the
 * test server's store. setUp logs in one account and writes names and a class straight into that
 * account's server record before any screen is built, so each screen's first load shows those
 * values; the tests wait for them before typing. Each test then edits fields, picks an image
 * through pickImage, saves, and reads the result back from the same server record and stored
 * files. pickImage answers the screen's chooser intent with a temp file and finds the upload by
 * comparing the store's file keys before and after.
 */
package com.prisavan.yxb_parent.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_mine.PersonalActivity;
import com.prisavan.yxb_parent.activity.activity_mine.StudentMsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import stubserver.Store;

/** Mine: the parent's profile (PersonalActivity) and the child's info (StudentMsgActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestSupport {

    /**
     * A fixed payload; pickImage requires the server to store exactly these bytes, so it only has
     * to be recognisable, not a real image.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    /**
     * The server store's entry for the logged-in phone; setUp seeds it and the tests read the
     * saved fields back from it once the screens finish.
     */
    private Store.User user;

    @Before
    public void setUp() {
        loginAs("13800000001", "123456");
        user = server.store.users.get("13800000001");
        // Seeded before any activity exists, so the screens' first load returns these values.
        user.parentName = "王妈妈";
        user.childrenName = "王小明";
        user.childrenClass = "一年级";
    }

    @Test
    public void changesParentNameAndAvatar() throws Exception {
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.name_personal);
        // The loaded name arrives after setup returns, so the test waits for it before reading or
        // editing.
        waitFor(() -> "王妈妈".equals(name.getText().toString()));
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.phone_personal)).getText().toString());

        click(activity.findViewById(R.id.head_personal));
        // pickImage then requires the started pick to be ACTION_GET_CONTENT.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_dialog_camera).performClick();
        String uploaded = pickImage(activity, Intent.ACTION_GET_CONTENT);
        // Padded with spaces; the assertion below expects the saved parent name without them.
        name.setText(" 王爸爸 ");
        click(activity.findViewById(R.id.btn_personal));
        waitFor(activity::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王爸爸", user.parentName);
        // Only the part after the last slash must equal the stored file name: a value ending in
        // /x.png matches a stored key x.png.
        assertEquals(uploaded, user.photos.substring(user.photos.lastIndexOf('/') + 1));
    }

    @Test
    public void editsChildInfo() throws Exception {
        StudentMsgActivity activity = Robolectric.buildActivity(StudentMsgActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.name_student_msg);
        TextView grade = activity.findViewById(R.id.grade_student_msg);
        waitFor(() -> "王小明".equals(name.getText().toString()));
        assertEquals("一年级", grade.getText().toString());

        click(activity.findViewById(R.id.head_student_msg));
        String uploaded = pickImage(activity, Intent.ACTION_GET_CONTENT);
        name.setText("王小红");
        click(grade);
        // The grade list is shown as a single-choice AlertDialog; clicking item 2 reports index 2,
        // which the screen must show as 三年级.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("三年级", grade.getText().toString());
        click(activity.findViewById(R.id.btn_student_msg));
        waitFor(activity::isFinishing);

        assertEquals("王小红", user.childrenName);
        assertEquals("三年级", user.childrenClass);
        // The child's photo value, unlike the parent's, must end with /files/ followed by the
        // stored name.
        assertTrue(user.childPhotos.endsWith("/files/" + uploaded));
    }

    @Test
    public void childWithoutNameIsRefused() {
        StudentMsgActivity activity = Robolectric.buildActivity(StudentMsgActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.name_student_msg);
        // Waits for the loaded name so the blank typed next is the text that gets submitted.
        waitFor(() -> name.length() > 0);
        name.setText(" ");
        click(activity.findViewById(R.id.btn_student_msg));
        settle();

        assertEquals("请填写孩子姓名", ShadowToast.getTextOfLatestToast());
        // The refused save must leave the seeded name in the server record.
        assertEquals("王小明", user.childrenName);
    }

    /** Plays the picker: returns a local image file for the pick the screen started; the name it is stored under. */
    private String pickImage(Activity activity, String action) throws Exception {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, pick.getAction());
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), IMAGE);
        // Snapshot of the stored keys; the upload is the key absent from it, so other files
        // already in the store do not matter.
        Set<String> before = new HashSet<>(server.store.files.keySet());
        // Answers the pick with a file uri as the chooser would, which the screen's result
        // handling turns into an upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> server.store.files.size() > before.size());
        // After the store grows, settle lets the screen's follow-up work finish before the caller
        // goes on.
        settle();
        // get() throws if no new key appeared; with several new keys, the first in the set's
        // iteration order is taken.
        String stored = server.store.files.keySet().stream().filter(k -> !before.contains(k)).findFirst().get();
        assertArrayEquals(IMAGE, server.store.files.get(stored));
        return stored;
    }
}
