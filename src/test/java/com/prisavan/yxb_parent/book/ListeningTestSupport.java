package com.prisavan.yxb_parent.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.MusicService;
import com.yhao.floatwindow.FloatWindow;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.TimeZone;

import stubserver.Store;

/**
 * Logged in as 13800000002 (owns 101 and 201) with nothing heard yet, in the daytime, with
 * MusicService bound as the host binds it and the books' audio preparable (200 s each).
 */
public abstract class ListeningTestSupport extends AppTestSupport {

    protected static final String PHONE = "13800000002";
    protected Application app;
    protected MusicService service;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void listeningSetUp() {
        app = RuntimeEnvironment.getApplication();
        // Noon local time sits inside the daytime window the screens accept, so playback isn't
        // refused as too late or too early.
        TimeZone.setDefault(zoneAt(12));
        // Drops any float window an earlier test left open, so each test starts without one.
        FloatWindow.destroy();
        loginAs(PHONE, "123456");
        // Progress is kept on the server between tests, and heard() adds to this map, so clearing
        // it stops one test's listening from leaking into the next.
        server.store.users.get(PHONE).speeds.clear();
        service = Robolectric.buildService(MusicService.class).create().get();
        // Any bindService to MusicService's component now gets this same instance's binder, so the
        // screens and the test talk to one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        // Every audio a test plays must be listed here, or the shadow player has no media info for
        // its URL and cannot prepare it.
        for (int audio : new int[]{5011, 5012, 5013, 5014, 5021, 5022}) {
            // 200000 ms is the 200 s duration, and 0 is the preparation delay, so prepare
            // completes at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media("audio-" + audio + ".wav")), new ShadowMediaPlayer.MediaInfo(200000, 0));
        }
    }

    @After
    public void listeningTearDown() {
        TimeZone.setDefault(zone);
        FloatWindow.destroy();
    }

    /** A zone where "now" is at the given local hour (atTheCurrentTime allows 6:00-22:00). */
    protected static TimeZone zoneAt(int hour) {
        // The division gives the current UTC hour. For example, at 20:00 UTC and hour 12,
        // floorMod(-8, 24) is 16, which maps to -8, so GMT-8 puts now at 12. Minutes are left as
        // they are.
        int offset = Math.floorMod(hour - (int) (System.currentTimeMillis() / 3600000 % 24), 24);
        // Offsets above 14 wrap to negatives, keeping the result within GMT-9..GMT+14.
        return TimeZone.getTimeZone(String.format("GMT%+d", offset > 14 ? offset - 24 : offset));
    }

    /** Waits for a screen to ask MusicService to start, hands it over, and returns that intent. */
    protected Intent nextPlay() {
        // A one-element array, because the lambda can only capture effectively final locals.
        Intent[] start = new Intent[1];
        waitFor(() -> {
            // Every queued intent is handed over, not only the start. If several starts arrive,
            // the last one wins.
            for (Intent i = deliverOne(); i != null; i = deliverOne()) {
                start[0] = "start".equals(i.getStringExtra("action")) ? i : start[0];
            }
            return start[0] != null;
        });
        // Lets the service's follow-up work run before the caller inspects the intent or the
        // service.
        settle();
        return start[0];
    }

    /** Hands MusicService what the screens sent it so far. */
    protected void deliver() {
        // The loop has no body: deliverOne does the work, and the loop stops once no
        // started-service intent is left.
        while (deliverOne() != null) {
        }
        settle();
    }

    private Intent deliverOne() {
        Intent i = shadowOf(app).getNextStartedService();
        if (i != null) {
            // Always passes flags 0 and start id 1.
            service.onStartCommand(i, 0, 1);
        }
        return i;
    }

    /** What MusicService is asked to play: "chapterId/sectionId", the audio, from which percent. */
    protected static void assertPlays(Intent start, String ids, int audioId, int progress) {
        // Joined into one string so a failure shows all three fields together. A missing progress
        // reads as -1.
        assertEquals(ids + " " + media("audio-" + audioId + ".wav") + " " + progress, start.getStringExtra("chapterId")
                + "/" + start.getStringExtra("sectionId") + " " + start.getStringExtra("audioResource") + " "
                + start.getIntExtra("progress", -1));
    }

    protected static Store.Speed speed(int audioId) {
        return server.store.users.get(PHONE).speeds.get(audioId);
    }

    /** Listening progress the server already holds for the user, the latest last. */
    protected static void heard(int audioId, int treeId, int chapterId, int sectionId, double progress) {
        Store.Speed sp = new Store.Speed();
        sp.audioId = audioId;
        sp.treeId = treeId;
        sp.chapterId = chapterId;
        sp.sectionId = sectionId;
        sp.progress = progress;
        // Adding the current entry count gives each newly heard audio a later time, even within
        // one millisecond, so the last call is the latest.
        sp.time = System.currentTimeMillis() + server.store.users.get(PHONE).speeds.size();
        // Keyed by audio: hearing the same audio again replaces its earlier entry.
        server.store.users.get(PHONE).speeds.put(audioId, sp);
    }

    protected static String media(String name) {
        return "http://127.0.0.1:" + server.getPort() + "/media/" + name;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Throws if nothing was started. It fails on the class name if another screen was started.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void assertSection(Intent intent, String treeId, String chapterId, String sectionId) {
        assertEquals(treeId + "/" + chapterId + "/" + sectionId, intent.getStringExtra("treeId") + "/"
                + intent.getStringExtra("chapterId") + "/" + intent.getStringExtra("sectionId"));
    }

    /** A section row of the chapter/section popup last shown, as its adapter draws it. */
    protected View sectionRow(int chapter, int section) {
        ExpandableListView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.expandable_read);
        // Positions are zero-based. A null convertView makes the adapter build a fresh row, so it
        // reflects the adapter's current state, not a stale on-screen view.
        return list.getExpandableListAdapter().getChildView(chapter, section, false, null, list);
    }

    /** The item view at a position, after laying the list out. */
    protected static View item(RecyclerView rv, int position) {
        // Robolectric lays nothing out by itself. Without this measure and layout,
        // findViewHolderForAdapterPosition returns null and .itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Only positions that fit in the 1920 px height get a holder.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
