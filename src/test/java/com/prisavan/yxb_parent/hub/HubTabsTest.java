/*
 * Checks the hub against the stub server's seeded data. Each test starts the hub with startHub,
 * taps tabs, page headers or rows, and compares either the visible texts joined by "|" or the next
 * started intent with what the store holds. Some tests log in or change the shared server store
 * before the hub starts, and set changed values back afterwards. The tap helper is the common
 * step: click, let pending replies arrive, run frames so new rows get laid out, then read the
 * texts under R.id.frame. Later tests follow a product into ThemeActivity, use the learn tab's
 * grade and month pickers, and press back.
 */
package com.prisavan.yxb_parent.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceAudioActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ThemeActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ThemeDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.activity.activity_main.MyBookActivity;
import com.prisavan.yxb_parent.activity.activity_mine.BzzxActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeRecordActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.activity.activity_mine.HistoryActivity;
import com.prisavan.yxb_parent.activity.activity_mine.PatternActivity;
import com.prisavan.yxb_parent.activity.activity_mine.PersonalActivity;
import com.prisavan.yxb_parent.activity.activity_mine.SettingActivity;
import com.prisavan.yxb_parent.activity.activity_mine.StudentMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Store;

/** The hub's tabs show what the server holds; logged out, their protected rows ask for a login. */
@RunWith(RobolectricTestRunner.class)
public class HubTabsTest extends HubSupport {

    /**
     * Set by startHub at the start of each test that uses tap, since tap reads it.
     */
    private MainActivity hub;

    /** Taps a tab or a page header and returns the texts the hub then shows above the tabs. */
    private String tap(int id) {
        click(hub.findViewById(id));
        // Replies to the tap's requests must arrive before frames runs, or the rows they fill
        // would not exist yet when layout runs.
        settle();
        frames();
        // Only the texts under R.id.frame are read, so the tab labels never appear in the returned
        // string.
        return texts(hub.findViewById(R.id.frame));
    }

    @Test
    public void discoverPagesShowTheServersSpacesArticlesProductsAndTextbooks() {
        hub = startHub();
        // The opening page is read without a tap. Each later tap switches discover's page, and the
        // result must contain that page's rows in this order.
        String shown = texts(hub.findViewById(R.id.frame));
        // The check uses contains, so other texts around these rows don't matter; the "|"
        // separators fix their order and keep them adjacent.
        assertTrue(shown, shown.contains("学习空间|更多 >|一年级语文精品课|拼音与识字视频课|一年级语文听书|"));
        shown = tap(R.id.tab7_discover);
        assertTrue(shown, shown.contains("如何培养孩子的阅读习惯|2024-03-02|一年级家长必读|2024-03-01|"));
        shown = tap(R.id.tab2_discover);
        assertTrue(shown, shown.contains("三年级上|三年级下|三年级上册·童话王国|8-9岁|三年级上册·经典童话|"));
        shown = tap(R.id.tab8_discover);
        assertTrue(shown, shown.contains("一年级语文练习|同步练习题|查看|分享|一年级语文试卷|"));
    }

    @Test
    public void aRecommendedArticleDatedWithoutATimeShowsItsDate() {
        // The seed is changed before startHub, so the hub's first request already gets a date with
        // no time part.
        JsonObject first = server.store.seed.getAsJsonArray("articles").get(0).getAsJsonObject();
        first.addProperty("createTime", "2024-03-02");
        try {
            hub = startHub();
            String shown = tap(R.id.tab7_discover);
            // Expects the same 2024-03-02 as the first test, which sees the value restored below,
            // time included.
            assertTrue(shown, shown.contains("如何培养孩子的阅读习惯|2024-03-02|一年级家长必读|2024-03-01|"));
        } finally {
            // Restored in finally, so a failed assertion does not leave the date-only value in the
            // shared seed.
            first.addProperty("createTime", "2024-03-02 10:00:00");
        }
    }

    @Test
    public void featuredRowsHoldTheServersProducts() {
        hub = startHub();
        RecyclerView rows = hub.findViewById(R.id.rv_book_found1);
        // The featured list must hold exactly the 5 products the stub server returns.
        assertEquals(5, rows.getAdapter().getItemCount());
        // The first row's title, grade and listener line begin the joined texts; the listener
        // count shows 0.
        assertTrue(texts(rows), texts(rows).startsWith("小王子|三年级|和0人一起听书|"));
    }

    @Test
    public void discoverOffersTheGiftToALoggedInUserAndItsButtonClaimsIt() {
        loginAs("13800000001", "123456");
        // With the user's packs empty, the gift counts as unclaimed and the popup offers it. After
        // the claim the packs must print as "[1]".
        server.store.users.get("13800000001").packs.clear();
        hub = startHub();
        click(popup(R.id.get_popu_dlb));
        // The store is checked only after the popup's message view turns visible.
        waitFor(() -> popup(R.id.lr_msg_popu_dlb).getVisibility() == View.VISIBLE);
        assertEquals("[1]", server.store.users.get("13800000001").packs.toString());
    }

    @Test
    public void homeTabLightsHomeNotCourses() {
        hub = startHub();
        tap(R.id.linear2);
        // Tapping linear2 must turn tv2 green and give iv2 the shouyexuanzhong drawable, while tv4
        // keeps the grey main-text colour.
        int green = hub.getResources().getColor(R.color.c_green);
        assertEquals(green, ((TextView) hub.findViewById(R.id.tv2)).getCurrentTextColor());
        assertEquals(hub.getResources().getColor(R.color.c_grey_maintv), ((TextView) hub.findViewById(R.id.tv4)).getCurrentTextColor());
        // getCreatedFromResId tells which resource the drawable was built from. Drawable objects
        // themselves can't be compared for this.
        assertEquals(R.drawable.shouyexuanzhong, shadowOf(((ImageView) hub.findViewById(R.id.iv2)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void courseTabListsTheGiftActivities() {
        hub = startHub();
        String shown = tap(R.id.linear4);
        // Each gift activity's name is followed directly by its claim button's text.
        assertTrue(shown, shown.contains("三年级暑期阅读营|免费领取|四年级暑期阅读营|免费领取|"));
    }

    @Test
    public void mineTabShowsTheParentAndEachRowOpensItsScreen() {
        loginAs("13800000001", "123456");
        hub = startHub();
        String shown = tap(R.id.linear3);
        // The mine page starts with the parent's name and the phone number 13800000001 with its
        // middle four digits starred.
        assertTrue(shown, shown.startsWith("王妈妈|138****0001|"));
        // LinkedHashMap keeps the taps in insertion order. Two different rows both lead to
        // ExchangeCodeActivity.
        Map<Integer, Class<? extends Activity>> rows = new LinkedHashMap<>();
        rows.put(R.id.personal_mine, PersonalActivity.class);
        rows.put(R.id.rl_mybook_mine, MyBookActivity.class);
        rows.put(R.id.rl_course_mine, FCourseActivity.class);
        rows.put(R.id.rl_bzzx_msg_mine, BzzxActivity.class);
        rows.put(R.id.rl_studenet_msg_mine, StudentMsgActivity.class);
        rows.put(R.id.rl_more_course_mine, ExchangeCodeActivity.class);
        rows.put(R.id.rl_history_mine, HistoryActivity.class);
        rows.put(R.id.rl_pattern_mine, PatternActivity.class);
        rows.put(R.id.rl_convert_mine, ExchangeRecordActivity.class);
        rows.put(R.id.setting_mine, SettingActivity.class);
        rows.put(R.id.toexchange_mine, ExchangeCodeActivity.class);
        rows.put(R.id.iv_zbk_mine, ArticleDetailActivity.class);
        // started drains the whole queue of started intents each time, so an intent left by one
        // row can't satisfy the next row's wait.
        rows.forEach((row, screen) -> {
            click(hub.findViewById(row));
            started(hub, screen);
        });
    }

    @Test
    public void loggedOutAProtectedRowOpensLogin() {
        hub = startHub();
        tap(R.id.linear3);
        // With no login, this row must start LoginActivity instead of its own screen.
        click(hub.findViewById(R.id.rl_mybook_mine));
        started(hub, LoginActivity.class);
    }

    @Test
    public void learnTabListsTheMonthsLessonsAndAnAudioLessonOpensItself() {
        loginAs("13800000001", "123456");
        hub = startHub();
        String shown = tap(R.id.linear5);
        assertTrue(shown, shown.contains("王小明你好"));
        assertTrue(shown, shown.contains("音频课程|2节|第1集 静夜思|"));
        // Row 1 is the second audio lesson. Its intent carries that lesson's ids.
        clickRow(hub.findViewById(R.id.frame), R.id.rv2_learn, 1);
        Intent audio = started(hub, SpaceAudioActivity.class);
        // The three extras are joined with spaces so one assertion checks them all: spaceId 302,
        // resourceId 3022, chapterId 2.
        assertEquals("302 3022 2", audio.getStringExtra("spaceId") + " " + audio.getStringExtra("resourceId")
                + " " + audio.getStringExtra("chapterId"));
    }

    @Test
    public void learnTabMarksAFullyLearnedLessonAsLearned() {
        loginAs("13800000001", "123456");
        Store.User user = server.store.users.get("13800000001");
        // Cleared first so only the two entries below exist. Each key is "spaceId/resourceId", for
        // example "301/3011".
        user.spaceProgress.clear();
        for (int[] lesson : new int[][]{{301, 3011}, {302, 3021}}) {
            Store.SpaceProgress done = new Store.SpaceProgress();
            done.spaceId = lesson[0];
            done.resourceId = lesson[1];
            // A progress of 1.0 is the fully learned case.
            done.progress = 1.0;
            user.spaceProgress.put(lesson[0] + "/" + lesson[1], done);
        }
        hub = startHub();
        tap(R.id.linear5);
        String video = texts(hub.findViewById(R.id.rv1_learn)), audio = texts(hub.findViewById(R.id.rv2_learn));
        assertTrue(video, video.startsWith("第1集 拼音歌|拼音与识字视频课|1人已学|已学完|"));
        // In the audio list, the finished label must follow the first lesson's learner count and
        // come before the second lesson's title.
        assertTrue(audio, audio.startsWith("第1集 静夜思|") && audio.contains("|1人已学|已学完|第2集 春晓|"));
        // Cleared so these finished lessons don't carry over into other tests that use this user.
        user.spaceProgress.clear();
    }

    @Test
    public void learnTabGradePickReloadsForThatGrade() {
        hub = startHub();
        tap(R.id.linear5);
        click(hub.findViewById(R.id.lr_grade_learn));
        // Picks item 1, the second entry of the grade dialog. The page must then lead with that
        // grade and show 0 lessons in both lists.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        frames();
        String shown = texts(hub.findViewById(R.id.frame));
        assertTrue(shown, shown.startsWith("二年级|"));
        assertTrue(shown, shown.contains("视频课程|0节|音频课程|0节|"));
    }

    @Test
    public void learnTabMonthPopupPicksAnEarlierMonthsLessonsAndComesBack() {
        hub = startHub();
        tap(R.id.linear5);
        assertTrue(texts(hub.findViewById(R.id.frame)).contains("视频课程|2节|第1集 拼音歌|"));
        click(hub.findViewById(R.id.calendar_learn));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        Calendar now = Calendar.getInstance();
        // Clicks last_popu_month once for each year after 2025. Run in 2026 that is one click, in
        // 2027 two, so the popup always ends on 2025.
        for (int year = now.get(Calendar.YEAR); year > 2025; year--) {
            click(popup.findViewById(R.id.last_popu_month));
        }
        // Lets the month list lay out again, so the row wanted below has a view holder.
        frames();
        // Row 8 of the month list is the ninth month. The header then shows 9.
        clickRow(popup, R.id.rv_popu_month, 8);
        click(popup.findViewById(R.id.sure_popu_month));
        settle();
        frames();
        String shown = texts(hub.findViewById(R.id.frame));
        assertTrue(shown, shown.contains("|2025|9|回当月|"));
        // the autumn lessons of 2025-9 join the undated ones; the spring ones of 2025-3 do not
        assertTrue(shown, shown.contains("视频课程|4节|第1集 拼音歌|") && shown.contains("音频课程|2节|"));
        // lr_select_learn goes back to the current month.
        click(hub.findViewById(R.id.lr_select_learn));
        settle();
        frames();
        shown = texts(hub.findViewById(R.id.frame));
        // Calendar.MONTH counts from 0, hence the +1 to match the header's month.
        assertTrue(shown, shown.contains("|" + now.get(Calendar.YEAR) + "|" + (now.get(Calendar.MONTH) + 1) + "|往月查看|"));
        assertTrue(shown, shown.contains("视频课程|2节|"));
    }

    /** Discover, 读书吧, the first product: ThemeActivity as the page starts it, then its first book. */
    private ThemeActivity firstBookOfFirstProduct() {
        // Robolectric does not launch activities that were started, so ThemeActivity is built from
        // the intent the hub started.
        hub = startHub();
        tap(R.id.tab2_discover);
        clickRow(hub.findViewById(R.id.vp_discover), R.id.rv_found2, 0);
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, started(hub, ThemeActivity.class)).setup().get();
        settle();
        frames();
        // The book must be listed before row 0 is tapped. The callers then check what that tap
        // started from theme.
        assertTrue(texts(theme.getWindow().getDecorView()).contains("小王子"));
        clickRow(theme.getWindow().getDecorView(), R.id.rv_theme, 0);
        return theme;
    }

    @Test
    public void aBookNotOwnedOffersTheRedeemPopup() {
        loginAs("13800000001", "123456");
        ThemeActivity theme = firstBookOfFirstProduct();
        // The reply to the tap comes later, so the test waits until the latest popup window holds
        // msg_popu before reading it.
        waitFor(() -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.msg_popu) != null);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup), texts(popup).contains("您暂未激活此内容"));
        click(popup.findViewById(R.id.sure_popu));
        started(theme, ExchangeCodeActivity.class);
    }

    @Test
    public void anOwnedBookOpensItsPage() {
        // This second account owns the book, so the tap opens the detail page directly, with
        // treeId 101.
        loginAs("13800000002", "123456");
        ThemeActivity theme = firstBookOfFirstProduct();
        Intent detail = started(theme, ThemeDetailActivity.class);
        assertEquals("101", detail.getStringExtra("treeId"));
    }

    @Test
    public void aFirstBackOnlyWarns() {
        hub = startHub();
        // onKeyDown is called directly. true means the first back press was consumed, and only a
        // toast is shown.
        assertTrue(hub.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
    }
}
