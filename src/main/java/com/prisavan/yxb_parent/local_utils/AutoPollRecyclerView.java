/*
 * Scrolls the list by posting a Runnable that moves the view and then posts itself again while the
 * running flag is set. start resets any earlier loop, and stop and detaching end it.
 */
package com.prisavan.yxb_parent.local_utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls itself a few pixels every frame between start() and stop(), or
 * until it leaves the window.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * Delay in milliseconds between steps, roughly one frame at 60 fps.
     */
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            // A run already queued when stop() cleared the flag does nothing and does not repost.
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first keeps a second start() from queuing a second loop, which would double the
        // scroll speed.
        stop();
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the task would keep reposting itself on a view that is no longer shown.
        stop();
    }
}
