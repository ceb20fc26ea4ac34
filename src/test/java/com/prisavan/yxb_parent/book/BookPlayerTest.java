/*
 * Drives BookDetailActivity and ThemeDetailActivity against the stub server's book data. openBook
 * opens a book and waits until the player bar shows a section. Tests then tap controls, take each
 * play the screen starts with nextPlay, check its section and audio ids, and read back saved
 * progress with speed. State shared across a test includes MusicService's static player, the
 * FloatWindow singleton, the latest toast and the default time zone.
 */
package com.prisavan.yxb_parent.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.activity.activity_discover.GrowActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ThemeDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.VedioActivity;
import com.prisavan.yxb_parent.activity.activity_main.BookDetailActivity;
import com.prisavan.yxb_parent.activity.activity_main.ReadActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.yhao.floatwindow.FloatWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.TimeZone;

/** ThemeDetailActivity and BookDetailActivity with MusicService and the floating player. */
@RunWith(RobolectricTestRunner.class)
public class BookPlayerTest extends ListeningTestSupport {

    /**
     * Two visits are chained. The first plays catalog row (1, 0), section "1012/3" with audio
     * 5013, then seeks to 37 and pauses, which saves 0.37. The second visit shows that section and
     * 37 before play is pressed and resumes from there.
     */
    @Test
    public void pickedSectionPlaysAndItsSavedProgressIsTheResumePointNextTime() throws Exception {
        // With overlay permission granted before the first play, the floating player is created at
        // once and its chapter label can be read.
        ShadowSettings.setCanDrawOverlays(true);
        BookDetailActivity book = openBook("101");
        click(book.findViewById(R.id.lr_catalog_book_detail));
        sectionRow(1, 0).performClick();
        assertPlays(nextPlay(), "1012/3", 5013, 0);
        assertEquals("2 第二章 旅行:国王", text(FloatWindow.get().getView().findViewById(R.id.chapter_mediaplayer)));
        // seek to 37 % and pause: pausing saves the position
        SeekBar seekBar = book.findViewById(R.id.seekbar_bookdetail);
        seekBar.setProgress(37);
        // setProgress does not call onStopTrackingTouch, so the test calls the listener itself, as
        // the end of a drag would.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        deliver();
        click(book.findViewById(R.id.stop_bookdetail));
        deliver();
        // The save goes through the server, so the test waits for it. 0.37 is a bar progress of 37
        // out of 100.
        waitFor(() -> speed(5013) != null && speed(5013).progress == 0.37);

        BookDetailActivity again = openBook("101");
        assertEquals("第二章 旅行:国王", text(again.findViewById(R.id.chapter_bookdetail)));
        assertEquals(37, ((SeekBar) again.findViewById(R.id.seekbar_bookdetail)).getProgress());
        // "03:20" is the audio's 200 s. At 37 % that gives 0.37 × 200000 = 74000 ms, the position
        // checked below within 100 ms.
        assertEquals("03:20", text(again.findViewById(R.id.end_time_bookdetail)));
        click(again.findViewById(R.id.stop_bookdetail));
        assertPlays(nextPlay(), "1012/3", 5013, 37);
        // MusicService's player, prepared from that URL, stands at 37 % of its 200 s
        Field player = MusicService.class.getDeclaredField("mediaPlayer");
        // get(null) works because mediaPlayer is a static field of MusicService.
        player.setAccessible(true);
        assertEquals(74000, ((MediaPlayer) player.get(null)).getCurrentPosition(), 100);
    }

    /**
     * After play and a pause, a seek to 50 resumes playback. Four seconds of looper time then move
     * the bar from 50 to 52, since 4 s of 200 s is 2 %.
     */
    @Test
    public void aSeekAfterPausingPlaysOnAndTheBarMovesWithIt() {
        BookDetailActivity book = openBook("101");
        click(book.findViewById(R.id.stop_bookdetail));
        nextPlay();
        click(book.findViewById(R.id.stop_bookdetail));
        deliver();
        SeekBar seekBar = book.findViewById(R.id.seekbar_bookdetail);
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        deliver();
        // idleFor moves the paused main looper's clock four seconds ahead and runs whatever was
        // posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(52, seekBar.getProgress());
    }

    @Test
    public void audioThatCannotBeLoadedOnlyTellsTheUser() {
        BookDetailActivity book = openBook("101");
        // addException makes setDataSource on the first section's audio throw, so that play fails
        // with an IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(media("audio-5011.wav")), new IOException("unreachable"));
        click(book.findViewById(R.id.stop_bookdetail));
        nextPlay();
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
        // nothing reports it as playing
        assertNotEquals(View.VISIBLE, book.findViewById(R.id.music_gif_book_detail).getVisibility());
    }

    /**
     * Steps go 5011, 5012, 5013 and back to 5012. Leaving a section with next saves it as heard to
     * the end, with progress 1.0.
     */
    @Test
    public void previousAndNextStepThroughTheSectionsInOrder() {
        BookDetailActivity book = openBook("101");
        click(book.findViewById(R.id.stop_bookdetail));
        assertPlays(nextPlay(), "1011/1", 5011, 0);
        click(book.findViewById(R.id.next_bookdetail));
        assertPlays(nextPlay(), "1011/2", 5012, 0);
        waitFor(() -> speed(5011) != null && speed(5011).progress == 1.0);
        click(book.findViewById(R.id.next_bookdetail));
        assertPlays(nextPlay(), "1012/3", 5013, 0);
        click(book.findViewById(R.id.last_bookdetail));
        assertPlays(nextPlay(), "1011/2", 5012, 0);
        // back hands the caller the cover of the book that plays
        click(book.findViewById(R.id.back_bookdetail));
        // Back ends the screen with result code 201 and an "image" extra.
        assertEquals(201, shadowOf(book).getResultCode());
        assertTrue(shadowOf(book).getResultIntent().hasExtra("image"));
    }

    /**
     * Book 102 has chapters without sections. The first play is "1021/" with an empty part after
     * the slash, and the next is "1022/0". Next on the last chapter saves 1.0 for 5022, shows the
     * last-chapter toast and starts nothing.
     */
    @Test
    public void nextInAChapterOnlyBookPlaysTheNextChapterAndStopsAfterTheLast() {
        BookDetailActivity book = openBook("102");
        click(book.findViewById(R.id.stop_bookdetail));
        assertPlays(nextPlay(), "1021/", 5021, 0);
        click(book.findViewById(R.id.next_bookdetail));
        assertPlays(nextPlay(), "1022/0", 5022, 0);
        click(book.findViewById(R.id.next_bookdetail));
        waitFor(() -> speed(5022) != null && speed(5022).progress == 1.0);
        // settle lets the save reply, and any requests it leads to, finish before the checks run.
        settle();
        assertEquals("当前已是最后一章节哦！", ShadowToast.getTextOfLatestToast());
        // No started-service intent is left, so the last next did not ask the service to play.
        assertNull(shadowOf(app).getNextStartedService());
    }

    /**
     * With the hour moved to 23 by the zone, both the play button and a catalog row show only the
     * late-hour toast, and no service is started.
     */
    @Test
    public void nothingPlaysAtNight() {
        BookDetailActivity book = openBook("101");
        TimeZone.setDefault(zoneAt(23));
        click(book.findViewById(R.id.stop_bookdetail));
        assertEquals("不早了，休息之后再听吧！", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the next check proves the row tap showed it again.
        ShadowToast.reset();
        click(book.findViewById(R.id.lr_catalog_book_detail));
        sectionRow(0, 1).performClick();
        assertEquals("不早了，休息之后再听吧！", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    /**
     * Reading and growth open at book "101", section "1011", number "1". The course link first
     * sends MusicService the "toStop" action, then opens VedioActivity with the tree id.
     */
    @Test
    public void introductionAndLinksOpenTheirScreensAtTheCurrentSection() {
        BookDetailActivity book = openBook("101");
        click(book.findViewById(R.id.type_introduce_bookdetail));
        assertEquals("小王子离开自己的星球，在宇宙中旅行。", text(book.findViewById(R.id.introduce_bookdetail)));
        assertEquals("全书共两章，每章两节，配有音频与原文。", text(book.findViewById(R.id.expand_book_detail)));
        click(book.findViewById(R.id.read_bookdetail));
        assertSection(started(book, ReadActivity.class), "101", "1011", "1");
        click(book.findViewById(R.id.lr_exercises_book_detail));
        assertSection(started(book, GrowActivity.class), "101", "1011", "1");
        click(book.findViewById(R.id.lr_course_book_detail));
        // The service intent is checked before the activity, matching the order the link sends
        // them.
        assertEquals("toStop", shadowOf(app).getNextStartedService().getStringExtra("action"));
        assertEquals("101", started(book, VedioActivity.class).getStringExtra("treeId"));
        click(book.findViewById(R.id.lr_bm_book_detail));
        started(book, FCourseActivity.class);
    }

    /**
     * The first play without overlay permission asks for ACTION_MANAGE_OVERLAY_PERMISSION by
     * startActivityForResult. Both results carry code 0, yet the outcome differs. While still
     * denied, it shows the refusal toast and FloatWindow.get() stays null. Once allowed, it
     * creates the window with the book name and chapter. So the screen decides by checking the
     * permission again, not by the result code.
     */
    @Test
    public void floatingPlayerWaitsForTheOverlayPermission() {
        BookDetailActivity book = openBook("101");
        click(book.findViewById(R.id.lr_catalog_book_detail));
        sectionRow(0, 0).performClick();
        nextPlay();
        ShadowActivity.IntentForResult ask = shadowOf(book).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        shadowOf(book).receiveResult(ask.intent, 0, null);
        assertEquals("用户拒绝授权", ShadowToast.getTextOfLatestToast());
        assertNull(FloatWindow.get());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(book).receiveResult(ask.intent, 0, null);
        assertEquals("小王子", text(FloatWindow.get().getView().findViewById(R.id.name_mediaplayer)));
        assertEquals("1 第一章 小王子的星球:玫瑰花", text(FloatWindow.get().getView().findViewById(R.id.chapter_mediaplayer)));
        // its button pauses the service
        FloatWindow.get().getView().findViewById(R.id.stop_mediaplayer).performClick();
        // The floating window's button sends MusicService the "isStop" action.
        assertEquals("isStop", shadowOf(app).getNextStartedService().getStringExtra("action"));
    }

    /**
     * heard records audio 5013 of book 101 as heard at 0.37 in section 1012/3 before the page
     * opens. Growth then opens at that section, while reading gets empty section values.
     */
    @Test
    public void bookPageOpensListeningReadingGrowthVideoAndSignUp() {
        heard(5013, 101, 1012, 3, 0.37);
        Intent intent = new Intent(app, ThemeDetailActivity.class).putExtra("treeId", "101").putExtra("type", "book");
        ThemeDetailActivity theme = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        waitFor(() -> text(theme.findViewById(R.id.name_theme_detail)).equals("小王子"));
        click(theme.findViewById(R.id.qwld_theme_detail));
        Intent listen = started(theme, BookDetailActivity.class);
        // bookImage carries the media URL of the book's cover, not the empty value openBook uses.
        assertEquals("101 小王子 book " + media("cover-101.png"), listen.getStringExtra("treeId") + " "
                + listen.getStringExtra("bookName") + " " + listen.getStringExtra("type") + " " + listen.getStringExtra("bookImage"));
        click(theme.findViewById(R.id.ywpz_theme_detail));
        assertSection(started(theme, ReadActivity.class), "101", "", "");
        // growth opens at the section last heard
        click(theme.findViewById(R.id.ydcz_theme_detail));
        // The growth screen is started only some time after the tap, so the test waits for it
        // before reading it.
        waitFor(() -> shadowOf(theme).peekNextStartedActivity() != null);
        assertSection(started(theme, GrowActivity.class), "101", "1012", "3");
        click(theme.findViewById(R.id.jjkc_theme_detail));
        assertEquals("101", started(theme, VedioActivity.class).getStringExtra("treeId"));
        click(theme.findViewById(R.id.lr_bm_theme_detail));
        started(theme, FCourseActivity.class);
    }

    /** Opens a book as ThemeDetailActivity does and waits for the player bar's section. */
    private BookDetailActivity openBook(String treeId) {
        Intent intent = new Intent(app, BookDetailActivity.class).putExtra("treeId", treeId)
                .putExtra("bookName", "小王子").putExtra("bookImage", "").putExtra("type", "book");
        BookDetailActivity book = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        // The bar's section text appears only after the book's data has arrived, so a non-empty
        // label shows the screen is loaded.
        waitFor(() -> text(book.findViewById(R.id.chapter_bookdetail)).length() > 0);
        deliver();
        return book;
    }
}
