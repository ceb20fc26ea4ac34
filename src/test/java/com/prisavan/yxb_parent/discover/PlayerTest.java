/*
 * Exercises SpaceVedioActivity and SpaceAudioActivity against the test server after logging in,
 * opening them with intents like those the app's list screens send. @Before gives
 * ShadowMediaPlayer durations for two audio URLs, so seek positions and saved fractions can be
 * worked out from them. The audio screen's static MediaPlayer is read by reflection. Progress is
 * saved to the server on pause as a fraction of the duration, keyed spaceId/resourceId, and
 * reopening with that fraction resumes at the matching position. Time is moved on by idling the
 * paused main looper.
 */
package com.prisavan.yxb_parent.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceAudioActivity;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceVedioActivity;
import com.prisavan.yxb_parent.frame.NetConfig;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.Store;

/** The space video and audio players. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends DiscoverTestSupport {

    @Before
    public void setUp() {
        loginAs("13800000001", "123456");
        // MediaInfo takes a duration and a preparation delay: 3021 lasts 90000 ms and 3022 lasts
        // 80000 ms, both with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media("3021")), new ShadowMediaPlayer.MediaInfo(90000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media("3022")), new ShadowMediaPlayer.MediaInfo(80000, 0));
    }

    private static String media(String resourceId) {
        // The media URLs follow the server's space-<resourceId>.wav path under BASEURL.
        return NetConfig.BASEURL + "media/space-" + resourceId + ".wav";
    }

    /** As Space1Activity opens a space (type "none"), or Fragment_Learn a lesson with its saved progress. */
    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> screen, String spaceId,
            String resourceId, String type, double progress) {
        // Type "none" with an empty resourceId opens a space from its start. Another type with a
        // progress fraction resumes that lesson at the fraction.
        return Robolectric.buildActivity(screen, new Intent().putExtra("spaceId", spaceId).putExtra("resourceId", resourceId)
                .putExtra("chapterId", "1").putExtra("introduce", "简介").putExtra("grade", "一年级")
                .putExtra("type", type).putExtra("progress", progress)).setup();
    }

    private static Store.SpaceProgress saved(String key) {
        // Read from the logged-in user's record. It is null until the app's save request has
        // reached the server.
        return server.store.users.get("13800000001").spaceProgress.get(key);
    }

    /** SpaceAudioActivity's static player. */
    private static MediaPlayer audio() {
        try {
            // The field is static, so get(null) reads it without an instance, and every
            // SpaceAudioActivity shares it.
            Field f = SpaceAudioActivity.class.getDeclaredField("mediaPlayer");
            f.setAccessible(true);
            return (MediaPlayer) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The platform reports "prepared" once the listener is set; the shadow's prepare() told no one. */
    private static void prepared() {
        // Called after each chapter change below, before the test checks isPlaying.
        shadowOf(audio()).invokePreparedListener();
    }

    @Test
    public void videoPlaysEpisodesFromPopupAndOpensRecommended() {
        SpaceVedioActivity video = open(SpaceVedioActivity.class, "301", "", "none", 0).get();
        StandardGSYVideoPlayer player = video.findViewById(R.id.videoplayer_space_vedio);
        // The URL is set once the space's episode list answers, and playback starts with the first
        // episode, 3011.
        waitFor(() -> player.getUrl() != null);
        assertEquals(media("3011"), player.getUrl());
        assertTrue(player.isPlaying());

        click(video.findViewById(R.id.lr_more_space_vedio));
        PopupWindow popup = popup();
        // Choosing the second episode in the popup closes the popup and switches playback to 3012.
        click(row(popup.getContentView(), R.id.rv_popu_space_vedio, 1));
        settle();
        assertFalse(popup.isShowing());
        assertEquals(media("3012"), player.getUrl());

        // The recommended list holds 7 rows. Tapping the second opens space 302 in the audio
        // screen and finishes this one.
        waitFor(() -> count(video, R.id.rv_recommend_space_vedio) == 7);
        click(row(video, R.id.rv_recommend_space_vedio, 1));
        assertEquals("302", started(video, SpaceAudioActivity.class).getStringExtra("spaceId"));
        assertTrue(video.isFinishing());
    }

    @Test
    public void theMenusOfASpaceWithNothingInItOpenNothing() {
        SpaceAudioActivity audio = open(SpaceAudioActivity.class, "999", "", "none", 0).get();
        // Space 999 has no content, so the toast appears and the menu tap opens nothing.
        // ShadowToast.reset lets the second screen's wait see a fresh toast.
        waitFor(() -> "该空间暂无内容".equals(ShadowToast.getTextOfLatestToast()));
        click(audio.findViewById(R.id.menu_space_audio));
        ShadowToast.reset();
        SpaceVedioActivity video = open(SpaceVedioActivity.class, "999", "", "none", 0).get();
        waitFor(() -> "该空间暂无内容".equals(ShadowToast.getTextOfLatestToast()));
        click(video.findViewById(R.id.lr_more_space_vedio));
        // No popup was ever shown by either menu.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void videoLiveWithTheChildOnFileSignsUpAndOpensLive() {
        SpaceVedioActivity video = open(SpaceVedioActivity.class, "301", "", "none", 0).get();
        waitFor(() -> count(video, R.id.rv_recommend_space_vedio) == 7);
        // The third recommended row's live button signs the child up on the server and then opens
        // the live page.
        click(row(video, R.id.rv_recommend_space_vedio, 2).findViewById(R.id.lr_live_space1));
        waitFor(() -> shadowOf(video).peekNextStartedActivity() != null);
        assertEquals(NetConfig.BASEURL + "media/live-303.html", started(video, ArticleDetailActivity.class).getStringExtra("url"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王小明", server.store.users.get("13800000001").signups.get(0).get("childrenName"));
    }

    @Test
    public void videoProgressIsSavedOnPause() {
        ActivityController<SpaceVedioActivity> c = open(SpaceVedioActivity.class, "301", "3011", "1", 0);
        StandardGSYVideoPlayer player = c.get().findViewById(R.id.videoplayer_space_vedio);
        waitFor(() -> player.getUrl() != null);
        // With a duration of 100000 ms, 30 s of looper time means pausing saves 30000 / 100000 =
        // 0.3 under 301/3011.
        player.setDuration(100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        c.pause();
        waitFor(() -> saved("301/3011") != null);
        assertEquals(0.3, saved("301/3011").progress, 0.001);
    }

    @Test
    public void audioPlaysPausesStepsAndSeeks() {
        SpaceAudioActivity screen = open(SpaceAudioActivity.class, "302", "", "none", 0).get();
        // The chapter title appears once the chapter list answers, and prepared() then starts
        // playback.
        waitFor(() -> !text(screen, R.id.chapter_space_audio).isEmpty());
        prepared();
        assertEquals("第1集 静夜思", text(screen, R.id.chapter_space_audio));
        assertTrue(audio().isPlaying());
        click(screen.findViewById(R.id.stop_space_audio));
        assertFalse(audio().isPlaying());

        // At the first chapter, "last" only shows a toast. "Next" moves to chapter 2 and needs
        // another prepared().
        click(screen.findViewById(R.id.last_space_audio));
        assertEquals("当前章节是第一章哦!", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.next_space_audio));
        prepared();
        assertEquals("第2集 春晓", text(screen, R.id.chapter_space_audio));
        assertTrue(audio().isPlaying());

        SeekBar bar = screen.findViewById(R.id.seekbar_space_audio);
        // The seek is done in onStopTrackingTouch, which a programmatic setProgress does not fire,
        // so the test calls it itself.
        bar.setProgress(50);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Lets the seek and anything it sets off finish before the position is read.
        settle();
        // A frame drawn while it plays moves the clock on 15 ms; a step of the bar is 800 ms.
        assertEquals(40000, audio().getCurrentPosition(), 500);

        // The menu popup lists the chapters. Tapping row 0 closes it and goes back to chapter 1.
        click(screen.findViewById(R.id.menu_space_audio));
        PopupWindow popup = popup();
        click(row(popup.getContentView(), R.id.rv_popu_read, 0));
        assertFalse(popup.isShowing());
        assertEquals("第1集 静夜思", text(screen, R.id.chapter_space_audio));
    }

    @Test
    public void audioProgressSavedOnLeavingIsTheResumePoint() {
        // Type "2" with progress 0 opens chapter 3021 of space 302 from its start.
        ActivityController<SpaceAudioActivity> c = open(SpaceAudioActivity.class, "302", "3021", "2", 0);
        waitFor(() -> !text(c.get(), R.id.chapter_space_audio).isEmpty());
        // The chapter's blurred cover lands from a thread of its own; the screen is left once it has.
        // The opening cover, whose "img" is unset, lands first as a drawable without a bitmap.
        waitFor(() -> {
            Drawable cover = ((ImageView) c.get().findViewById(R.id.iv_back_space_audio)).getDrawable();
            return cover instanceof BitmapDrawable && ((BitmapDrawable) cover).getBitmap() != null;
        });
        prepared();
        // After prepared(), 36 s of looper time on the 90000 ms track is saved on leaving as 36000
        // / 90000 = 0.4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
        c.pause().stop().destroy();
        waitFor(() -> saved("302/3021") != null);
        assertEquals(0.4, saved("302/3021").progress, 0.001);

        // Reopening with the saved 0.4 resumes at 0.4 × 90000 = 36000 ms.
        open(SpaceAudioActivity.class, "302", "3021", "2", saved("302/3021").progress);
        waitFor(() -> audio().isPlaying());
        // Each frame drawn since the start moves the clock on 15 ms; a saved step is 900 ms.
        assertEquals(36000, audio().getCurrentPosition(), 500);
    }
}
