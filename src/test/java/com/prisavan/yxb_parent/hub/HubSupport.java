package com.prisavan.yxb_parent.hub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.yhao.floatwindow.FloatWindow;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

/**
 * What the hub's tests share: the host binds MusicService for the hub; view animations run as on a
 * device, when drawn (the hub's gift icon shakes for ever, which would keep the looper busy).
 */
abstract class HubSupport extends AppTestSupport {

    protected Application app;

    @Before
    public void hostParts() {
        ShadowView.setUseRealViewAnimations(true);
        // FloatWindow keeps its window in static state, which would otherwise carry over from an
        // earlier test.
        FloatWindow.destroy();
        app = (Application) BaseApp.getContext();
        // Binding to MusicService hands back a real service's binder, so the hub talks to an
        // actual MusicService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                Robolectric.buildService(MusicService.class).create().get().onBind(null));
    }

    /** Replies still on their way reach the test that asked for them, not the next one. */
    @After
    public void lastReplies() {
        settle();
        // The flag is static, so it is reset for test classes that do not expect real animations.
        ShadowView.setUseRealViewAnimations(false);
    }

    /** The hub as the launcher starts it, with its start requests answered and laid out. */
    protected static MainActivity startHub() {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        frames();
        return hub;
    }

    /** Lets 200 ms of frames run, so new rows are laid out. */
    protected static void frames() {
        // 10 steps × 20 ms gives 200 ms.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The texts shown under a view, in order, joined by "|". */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view is skipped together with everything under it.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so the joined string never holds "||".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Taps row i of the list listId under root, as a user would. */
    protected static void clickRow(View root, int listId, int i) {
        click(((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(i).itemView);
    }

    /** Waits for the screen to start the given screen (passing over others) and returns its intent. */
    protected static Intent started(Activity activity, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                // Intents with no component, such as ACTION_VIEW, are passed over. As in the
                // loop's other uses, the last match wins.
                found[0] = i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()) ? i : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }
}
