package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (the served 2.7.3 no longer has the builder calls the app makes,
 * such as sizeMultiplier and glideOverride). It hands the pick to the system's image chooser or
 * camera, and reads the chosen image back from the result.
 */
public class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return new PictureSelectionModel(activity, intent);
    }

    /**
     * With no EXTRA_OUTPUT the camera returns only a thumbnail bitmap, so obtainMultipleResult
     * usually finds nothing.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, new Intent("android.media.action.IMAGE_CAPTURE"));
    }

    /**
     * The picked image: a content:// uri stays as it is, a file uri gives its path.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri != null) {
            result.add(new LocalMedia("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
        }
        return result;
    }
}
