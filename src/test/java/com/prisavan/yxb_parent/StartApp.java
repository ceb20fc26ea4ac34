package com.prisavan.yxb_parent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisavan.yxb_parent.activity.GuideActivity;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.frame.NetConfig;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The start command: does the host's part for the app and no more. Starts the replacement server,
 * points NetConfig.BASEURL at it, starts the launcher, lets the app run (starting the screens it
 * asks for), then prints the texts shown and saves target/start-first.png or start-later.png
 * (a 1080x1920 screen).
 * -Dstart.later=true starts as after a first run ("guide" already "true").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // This server belongs to this run alone; it is stopped at the end of the method, not by
        // AppTestSupport.
        StubServer server = StubServer.start(0);
        NetConfig.BASEURL = "http://127.0.0.1:" + server.getPort() + "/";
        // Boolean.getBoolean reads a system property, so a missing -Dstart.later means a first
        // run.
        boolean later = Boolean.getBoolean("start.later");
        if (later) {
            // Saved before the launcher is built, so GuideActivity reads "true" on its first
            // check.
            SharedPrefrenceUtils.saveString(BaseApp.getContext(), "guide", "true");
        }
        // The host creates MusicService for the hub's bindService and hands over its binder.
        shadowOf((Application) BaseApp.getContext()).setComponentNameAndServiceForBindService(
                new ComponentName(BaseApp.getContext(), MusicService.class),
                Robolectric.buildService(MusicService.class).create().get().onBind(null));
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The app runs for three seconds; a screen it starts is started as the system would.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        }
        View root = activity.getWindow().getDecorView();
        // 1080x1920 px is the configured 360x640 dp at xxhdpi, which is 3 px per dp: 360 × 3 =
        // 1080 and 640 × 3 = 1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        File png = new File("target", later ? "start-later.png" : "start-first.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + png.getAbsolutePath());
        server.stop();
    }

    /** The texts of the shown views, those further down a scrolling page too, but not of pager pages to the side. */
    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so none of its children's texts print.
        if (!view.isShown()) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Only the horizontal position is checked. Texts scrolled below the screen still print,
        // while pager pages lying fully left or right of 0..1080 do not.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && at[0] < 1080 && at[0] + view.getWidth() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
