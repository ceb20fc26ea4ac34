/*
 * Resolves a content uri to a file path through a single content-resolver query that asks only for
 * the media DATA column. It returns null when the query gives no cursor or no rows.
 */
package com.prisavan.yxb_parent.frame;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * The file path behind a content:// uri, read from the media store's DATA column.
     */
    public static String getFilePathByUri_BELOWAPI11(Uri uri, Context context) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }
}
