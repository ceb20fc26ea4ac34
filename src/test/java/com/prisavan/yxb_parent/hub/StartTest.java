/*
 * Drives the app's launch and hub screens under Robolectric against the stub server that
 * HubSupport provides. It covers the guide pager on a first start, skipping to the hub, and the
 * stored "guide" flag. It also checks that the hub's service binding ends with its lifecycle, and
 * that a stale token leaves exactly one logged-out hub. Each test builds activities with
 * Robolectric, then runs the main looper through helpers such as frames and settle before
 * asserting. The stale-token test installs an RxJava error handler, which resetRxErrorHandler
 * clears after every test.
 */
package com.prisavan.yxb_parent.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.GuideActivity;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** The launcher: the guide on a first start, straight to the hub later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends HubSupport {

    @Test
    public void firstStartShowsGuideAndSkipReachesHub() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        frames();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The guide pager holds four pages, and the first one must show the skip label before
        // skipping is tried.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(texts(pager).contains("跳过"));
        // Skipping from the first page must store the flag as the string "true" and start
        // MainActivity.
        click(pager.findViewById(R.id.skip_guide1));
        assertEquals("true", pref("guide"));
        started(guide, MainActivity.class);
    }

    @Test
    public void laterStartGoesStraightToHub() {
        // With the flag already stored, GuideActivity should hand over to the hub during setup and
        // finish itself, without showing any page.
        SharedPrefrenceUtils.saveString(app, "guide", "true");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        started(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aClosedHubLetsGoOfThePlayerService() {
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Once set up and settled, the hub is bound to the player service; destroying it must
        // remove the hub from the bound connections.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(hub.get()));
        hub.pause().stop().destroy();
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(hub.get()));
    }

    /** The error handler a test sets goes, whether it passed or not. */
    @After
    public void resetRxErrorHandler() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aStaleTokenEndsInOneLoggedOutHub() throws Exception {
        loginAs("13800000001", "123456");
        SharedPrefrenceUtils.saveString(app, "token", "stale");
        // what a reply's handler throws reaches RxJava's error handler
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        ActivityController<MainActivity> first;
        // the server answers one request at a time: one whose body is late holds the hub's replies back
        try (Socket late = new Socket("127.0.0.1", server.getPort())) {
            // The headers promise a five-byte body but hold it back, so the one-at-a-time server
            // stays stuck on this request while the hub is built and sends its own requests.
            late.getOutputStream().write(("POST /general/app-version HTTP/1.1\r\nHost: x\r\n"
                    + "Content-Type: application/x-www-form-urlencoded\r\nContent-Length: 5\r\n\r\n").getBytes());
            first = Robolectric.buildActivity(MainActivity.class).setup();
            // Sending the five bytes "key=1" frees the server, and reading one byte waits for its
            // reply to begin, so the hub's replies arrive only after setup.
            late.getOutputStream().write("key=1".getBytes());
            late.getInputStream().read();
        }
        // the first reply of 202 finishes the hub, which is gone before the others are handled
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Main-looper tasks run one at a time, for at most ten seconds, until the first reply has
        // finished the hub; sleeping 5 ms when idle gives the network threads time to post their
        // replies.
        for (long end = System.currentTimeMillis() + 10000; !first.get().isFinishing() && System.currentTimeMillis() < end; ) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        // The remaining replies are handled only after the hub is destroyed, and the check on
        // thrown proves that none of their handlers threw.
        first.pause().stop().destroy();
        settle();
        Intent next = started(first.get(), MainActivity.class);
        // Exactly one new hub may be started, however many replies saw the stale token.
        assertNull(shadowOf(first.get()).getNextStartedActivity());
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        assertEquals("[]", thrown.toString());
        assertEquals("false", pref("isLogin"));
        assertFalse(hub.isFinishing());
    }
}
