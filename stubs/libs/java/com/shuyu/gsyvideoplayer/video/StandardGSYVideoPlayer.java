package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: keeps the URL, the play/pause state and
 * the position, and renders no video. Nothing decodes the media, so its length is given with
 * setDuration(ms); while playing, the position moves on one second a second up to that length and
 * each step is reported to the progress listener.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int TICK = 1000;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private GSYVideoProgressListener progressListener;
    private String url;
    private boolean playing;
    private boolean paused;
    private boolean fullscreen;
    private int position;
    private int duration;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seekTo(Math.min(position + TICK, duration));
            if (position < duration) {
                postDelayed(this, TICK);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextView = new TextView(context);
        titleTextView.setVisibility(View.GONE);
        backButton = new ImageView(context);
        backButton.setVisibility(View.GONE);
        fullscreenButton = new ImageView(context);
        addView(titleTextView);
        addView(backButton);
        addView(fullscreenButton);
    }

    /**
     * cacheWithPlay is ignored and true is always returned, whereas GSYVideoPlayer can cache the
     * media while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        removeCallbacks(tick);
        playing = true;
        paused = false;
        GSYVideoManager.setCurrentPlayer(this);
        postDelayed(tick, TICK);
    }

    public void onVideoPause() {
        if (playing) {
            removeCallbacks(tick);
            playing = false;
            paused = true;
        }
    }

    public void onVideoResume() {
        if (paused) {
            startPlayLogic();
        }
    }

    public void release() {
        removeCallbacks(tick);
        playing = false;
        paused = false;
        position = 0;
    }

    public void seekTo(long position) {
        this.position = (int) position;
        // Buffering is always reported as 100, whereas GSYVideoPlayer reports how much has
        // actually been buffered.
        if (progressListener != null && duration > 0) {
            progressListener.onProgress(this.position * 100 / duration, 100, this.position, duration);
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        if (playing) {
            removeCallbacks(tick);
            postDelayed(tick, TICK);
        }
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setThumbImageView(View view) {
        addView(view, 0);
    }

    /**
     * This only sets a flag, whereas GSYVideoPlayer opens a full-screen copy of the player and
     * returns it.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * This setter and the three after it ignore their argument here, whereas GSYVideoPlayer keeps
     * each one as a player option.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }
}
