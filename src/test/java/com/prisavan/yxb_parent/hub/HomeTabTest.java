/*
 * Prepares one state for every case: a noon clock, a single listening record on the server, 200 s
 * audio lengths, and the hub switched to its home tab, with the first card of rv_read_main kept in
 * card. The card's controls send intents to MusicService; service drains the started-service queue
 * without delivering any and returns the last one with the wanted action, so cases check requests
 * rather than playback. The saved zone is put back in @After after a few settle passes.
 */
package com.prisavan.yxb_parent.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_main.BookDetailActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.StudentMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.TimeZone;

import stubserver.Store;

/**
 * The home tab (Fragment_Main) of 13800000002, who owns 101 and 201 and last heard 101's section
 * 1012/3 up to 37 %, in the daytime: its card drives the player through the hub's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends HubSupport {

    /**
     * Captured when the test instance is made, before setUp changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private MainActivity hub;
    private View card;

    @Before
    public void openHomeTab() {
        // a zone where it is now noon: listening is allowed from 6:00 to 22:00
        int offset = Math.floorMod(12 - (int) (System.currentTimeMillis() / 3600000 % 24), 24);
        // Example: at 20:xx UTC floorMod(12 - 20, 24) is 16, past 14, so the zone is GMT-8; at
        // 08:xx it is GMT+4.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 14 ? offset - 24 : offset)));
        loginAs("13800000002", "123456");
        Store.Speed heard = new Store.Speed();
        heard.audioId = 5013;
        heard.treeId = 101;
        heard.chapterId = 1012;
        heard.sectionId = 3;
        heard.progress = 0.37;
        // Cleared first so the card sees only this record, section 1012/3 at 0.37.
        server.store.users.get("13800000002").speeds.clear();
        server.store.users.get("13800000002").speeds.put(5013, heard);
        // the card reads the last section's length (200 s) from its audio
        for (int audio : new int[]{5013, 5014}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media("audio-" + audio + ".wav")),
                    new ShadowMediaPlayer.MediaInfo(200000, 0));
        }
        hub = startHub();
        // This view switches the hub to the home tab; settle and frames let the card list lay out
        // so position 0 has a holder.
        click(hub.findViewById(R.id.linear2));
        settle();
        frames();
        card = ((RecyclerView) hub.findViewById(R.id.rv_read_main)).findViewHolderForAdapterPosition(0).itemView;
    }

    @After
    public void restoreZone() {
        // the card's last refresh (reads, then the audio's length) is let in while its audio is known
        for (int i = 0; i < 3; i++) {
            settle();
        }
        TimeZone.setDefault(zone);
    }

    private static String media(String name) {
        return "http://127.0.0.1:" + server.getPort() + "/media/" + name;
    }

    /** Waits for a screen to send MusicService the action and returns that intent. */
    private Intent service(String action) {
        // One-element array so the lambda can set the result.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll drains the whole queue and keeps the last intent with the action, so
            // intents with other actions sent before it are lost to later calls.
            for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
                found[0] = action.equals(i.getStringExtra("action")) ? i : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Formats as treeId/chapterId/sectionId then progress, -1 when progress is missing.
     */
    private static String ids(Intent start) {
        return start.getStringExtra("treeId") + "/" + start.getStringExtra("chapterId") + "/"
                + start.getStringExtra("sectionId") + " " + start.getIntExtra("progress", -1);
    }

    private RecyclerView shelfRow() {
        return ((RecyclerView) hub.findViewById(R.id.rv_mybook_main)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.rv_item_bookcase);
    }

    @Test
    public void showsTheChildTheLastReadAndTheShelf() {
        String shown = texts(hub.findViewById(R.id.frame));
        // Only the prefix up to the chapter name is checked; the message argument shows the whole
        // text on failure.
        assertTrue(shown, shown.startsWith("请完善读者信息|1|已读|学生信息 >|最近在读|小王子|第二章 旅行:国王|"));
        assertEquals(37, ((SeekBar) card.findViewById(R.id.seekbar_read_main)).getProgress());
        // 101 is the user's only book; 201 is a course
        assertEquals(1, shelfRow().getAdapter().getItemCount());
    }

    @Test
    public void playResumesTheSavedPointThenNextSeekAndPauseFollow() {
        click(card.findViewById(R.id.stop_read_main));
        // The first tap resumes the saved point: section 1012/3 at 37.
        assertEquals("101/1012/3 37", ids(service("start")));
        click(card.findViewById(R.id.next_read_main));
        // Next moves to section 1012/4 from 0.
        assertEquals("101/1012/4 0", ids(service("start")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        SeekBar bar = card.findViewById(R.id.seekbar_read_main);
        bar.setProgress(60);
        // setProgress alone does not end a touch, so the listener's stop callback is called by
        // hand to send the new position, 60.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(60, service("progress").getIntExtra("progress", -1));
        // the card takes no second tap while the audio loads (5 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(card.findViewById(R.id.stop_read_main));
        // After the load, the second tap sends a stop request.
        service("isStop");
    }

    @Test
    public void aShelfBookAndTheLinksOpenTheirScreens() {
        click(shelfRow().findViewHolderForAdapterPosition(0).itemView);
        Intent book = started(hub, BookDetailActivity.class);
        // A shelf book opens its detail screen as type book.
        assertEquals("101 小王子 book", book.getStringExtra("treeId") + " " + book.getStringExtra("bookName")
                + " " + book.getStringExtra("type"));
        click(hub.findViewById(R.id.lr_student_msg_main));
        started(hub, StudentMsgActivity.class);
        click(hub.findViewById(R.id.to_exchange_main));
        started(hub, ExchangeCodeActivity.class);
    }
}
