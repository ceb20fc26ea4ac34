package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager: pauses, resumes and releases the player that
 * last started playing, and takes it out of full screen.
 */
public class GSYVideoManager {
    private static StandardGSYVideoPlayer sPlayer;

    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        sPlayer = player;
    }

    public static boolean backFromWindowFull(Context context) {
        if (sPlayer != null && sPlayer.isIfCurrentIsFullscreen()) {
            // Only clears the flag; there is no full-screen window to remove.
            sPlayer.setIfCurrentIsFullscreen(false);
            return true;
        }
        return false;
    }

    public static void onPause() {
        if (sPlayer != null) {
            sPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (sPlayer != null) {
            sPlayer.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
