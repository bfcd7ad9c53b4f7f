package com.lw.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Photo files for taking and cropping pictures.
 */
public class CameraPhotoHelper {

    /** The file a camera picture is taken into. */
    public static File getThumbUri(Context context) {
        return new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "thumb.jpg");
    }

    /**
     * Opens the cropper on source at the width:height ratio, at most width x height; the result
     * comes back to the activity under {@link UCrop#REQUEST_CROP}. circle shows a round frame.
     */
    public static void cropImage(Activity activity, Uri source, int width, int height, boolean circle) {
        File output = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(circle);
        UCrop.of(source, Uri.fromFile(output))
                .withAspectRatio(width, height)
                .withMaxResultSize(width, height)
                .withOptions(options)
                .start(activity);
    }
}
