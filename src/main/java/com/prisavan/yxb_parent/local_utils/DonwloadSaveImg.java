/*
 * Fetches an image on a new thread, saves it as a JPEG in the app's external pictures directory,
 * then switches back to the activity's UI thread to show a success or failure toast.
 */
package com.prisavan.yxb_parent.local_utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image on a worker thread into the app's pictures folder and toasts the result.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Activity activity, final String url) {
        // The fetch and the file write run on a worker thread so the UI thread is not blocked
        // during network access.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean saved = saveImg(activity, url);
                // Toasts have to be shown from the UI thread, so the result is posted back through
                // the activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, saved ? "图片已保存" : "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    private static boolean saveImg(Activity activity, String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            conn.disconnect();
            // If the stream does not decode to an image, no file is written and the failure toast
            // is shown.
            if (bitmap == null) {
                return false;
            }
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The name comes from the current time in milliseconds, so each save creates a new
            // file rather than overwriting an earlier one.
            FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
