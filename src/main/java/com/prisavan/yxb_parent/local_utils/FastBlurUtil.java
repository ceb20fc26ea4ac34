/*
 * Downloads an image, scales it down by an integer ratio and applies a box blur. The blur is two
 * passes, one horizontal and one vertical, that swap between two pixel arrays. The returned bitmap
 * is a new ARGB_8888 bitmap, or null if fetching or decoding fails.
 */
package com.prisavan.yxb_parent.local_utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches an image and returns a blurred, scaled-down copy for a background. Call it off the main
 * thread.
 */
public class FastBlurUtil {

    /**
     * Each output pixel averages up to 2 × 8 + 1 = 17 source pixels along the pass direction.
     */
    private static final int RADIUS = 8;

    /**
     * scaleRatio divides the image's width and height before blurring; null when the fetch fails.
     */
    public static Bitmap GetUrlBitmap(String url, int scaleRatio) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = conn.getInputStream();
            Bitmap origin = BitmapFactory.decodeStream(in);
            in.close();
            conn.disconnect();
            if (origin == null) {
                return null;
            }
            // scaleRatio must be positive. For example, a 1080×720 image with ratio 10 becomes
            // 108×72. Math.max keeps tiny images at least 1 pixel on each side.
            int w = Math.max(1, origin.getWidth() / scaleRatio);
            int h = Math.max(1, origin.getHeight() / scaleRatio);
            // Scaling down first shrinks the pixel arrays and widens the blur relative to the
            // image.
            return blur(Bitmap.createScaledBitmap(origin, w, h, false));
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap blur(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The horizontal pass writes into tmp and the vertical pass reads tmp back into pixels.
        // The two together give a square box blur.
        boxPass(pixels, tmp, w, h, true);
        boxPass(tmp, pixels, w, h, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    // Averages each pixel with its RADIUS neighbours on either side, along rows or columns.
    private static void boxPass(int[] in, int[] out, int w, int h, boolean horizontal) {
        int len = horizontal ? w : h;
        int lines = horizontal ? h : w;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there. At i = 0 only indices 0
                // to 8 are used, so n is 9.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // An unsigned shift keeps alpha in 0–255; a signed shift would carry the sign
                    // bit down for opaque pixels. Each channel sum is at most 17 × 255, which fits
                    // in an int.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division rounds each channel average down before the channels are packed
                // back into ARGB.
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
