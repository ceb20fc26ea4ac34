/*
 * open logs a parent in and waits for the two default spaces; tab clicks a tab, subject or grade
 * row and waits until the list holds the expected count, so each filter change is checked by how
 * many items the stub server returns. Rows are matched to the screens they start through started,
 * which takes starts in order, and pickers are answered through pick. The sign-up case ends by
 * reading the sign-up the server stored on the user's record.
 */
package com.prisavan.yxb_parent.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.MainTeachter;
import com.prisavan.yxb_parent.activity.activity_discover.Space1Activity;
import com.prisavan.yxb_parent.activity.activity_discover.Space2Activity;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceAudioActivity;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceVedioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The love space with its live-class sign-up, and the sync classroom (MainTeachter). */
@RunWith(RobolectricTestRunner.class)
public class SpaceTest extends DiscoverTestSupport {

    private Space1Activity space;

    /** Opens the love space; it starts on 一年级, 精品课堂, 语文: spaces 301 (video) and 302 (audio). */
    private void open(String phone) {
        loginAs(phone, "123456");
        space = Robolectric.buildActivity(Space1Activity.class).setup().get();
        waitFor(() -> count(space, R.id.rv_space1) == 2);
    }

    /**
     * rvId and pos locate the row, textId the view inside it that takes the click, expected the
     * item count to wait for.
     */
    private void tab(int rvId, int pos, int textId, int expected) {
        click(row(space, rvId, pos).findViewById(textId));
        waitFor(() -> count(space, R.id.rv_space1) == expected);
    }

    @Test
    public void filtersByTabSubjectAndGradeAndOpensVideoAndAudio() {
        open("13800000001");
        // Traced counts: second tab gives 1, its second subject 0, back on the first tab 2.
        tab(R.id.rv_tab_space1, 1, R.id.name_item_space_tab1, 1);
        tab(R.id.subject_space1, 1, R.id.name_item_subject, 0);
        tab(R.id.rv_tab_space1, 0, R.id.name_item_space_tab1, 2);
        // Row 0 is space 301, a video, opened with type none; row 1 is audio space 302.
        click(row(space, R.id.rv_space1, 0));
        Intent video = started(space, SpaceVedioActivity.class);
        assertEquals("301", video.getStringExtra("spaceId"));
        assertEquals("none", video.getStringExtra("type"));
        click(row(space, R.id.rv_space1, 1));
        assertEquals("302", started(space, SpaceAudioActivity.class).getStringExtra("spaceId"));
        click(space.findViewById(R.id.iv_space1));
        started(space, Space2Activity.class);

        click(space.findViewById(R.id.rl_book_space1));
        // Index 1 of the grade picker is 二年级, under which the list comes back empty.
        pick(1);
        assertEquals("二年级", text(space, R.id.tv_book_space1));
        waitFor(() -> count(space, R.id.rv_space1) == 0);
    }

    @Test
    public void liveSignUpNeedsNameAndGradeThenOpensLive() {
        open("13800000002");
        tab(R.id.rv_tab_space1, 1, R.id.name_item_space_tab1, 1);
        // The second tab's single item carries the live sign-up button, which opens the form.
        click(row(space, R.id.rv_space1, 0).findViewById(R.id.lr_live_space1));
        waitFor(() -> space.findViewById(R.id.lr_space1).getVisibility() == View.VISIBLE);
        ((EditText) space.findViewById(R.id.name_space1)).setText("李小华");
        // A name alone is refused with a toast until a grade is picked.
        click(space.findViewById(R.id.btn_space1));
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        click(space.findViewById(R.id.grade_space1));
        // Index 2 is 三年级, the value later stored as childrenClass.
        pick(2);
        click(space.findViewById(R.id.btn_space1));
        // The live page starts some time after the click, hence the wait.
        waitFor(() -> shadowOf(space).peekNextStartedActivity() != null);
        assertEquals("live", started(space, ArticleDetailActivity.class).getStringExtra("type"));
        assertEquals(View.GONE, space.findViewById(R.id.lr_space1).getVisibility());
        Map<String, String> signup = server.store.users.get("13800000002").signups.get(0);
        assertEquals("三年级", signup.get("childrenClass"));
        assertEquals("李小华", signup.get("childrenName"));
    }

    @Test
    public void teacherOpensLessonsAndFiltersByWeekAndMonth() {
        loginAs("13800000001", "123456");
        MainTeachter teacher = Robolectric.buildActivity(MainTeachter.class).setup().get();
        // Before any filter is chosen the grade shows 一年级 and two lessons, 304 video and 305
        // audio.
        waitFor(() -> count(teacher, R.id.rv_teacher) == 2);
        assertEquals("一年级", text(teacher, R.id.grade_teacher));
        click(row(teacher, R.id.rv_teacher, 0));
        assertEquals("304", started(teacher, SpaceVedioActivity.class).getStringExtra("spaceId"));
        click(row(teacher, R.id.rv_teacher, 1));
        assertEquals("305", started(teacher, SpaceAudioActivity.class).getStringExtra("spaceId"));

        // The second button of the pair empties the list; the first brings both lessons back.
        click(teacher.findViewById(R.id.two_teacher));
        waitFor(() -> count(teacher, R.id.rv_teacher) == 0);
        click(teacher.findViewById(R.id.one_teacher));
        waitFor(() -> count(teacher, R.id.rv_teacher) == 2);
        click(teacher.findViewById(R.id.lr_month_teacher));
        // Month index 1 is 二月, which has no lessons.
        pick(1);
        assertEquals("二月", text(teacher, R.id.month_teacher));
        waitFor(() -> count(teacher, R.id.rv_teacher) == 0);
    }

    @Test
    public void teacherLessonLoggedOutOpensLogin() {
        // No loginAs here: the lessons still load, but opening one starts LoginActivity.
        MainTeachter teacher = Robolectric.buildActivity(MainTeachter.class).setup().get();
        waitFor(() -> count(teacher, R.id.rv_teacher) == 2);
        click(row(teacher, R.id.rv_teacher, 0));
        started(teacher, LoginActivity.class);
    }
}
