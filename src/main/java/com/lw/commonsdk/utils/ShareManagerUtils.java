package com.lw.commonsdk.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lw.commonres.R;

import java.io.File;

/**
 * Shares a view as a picture: to one app (channels 1 Facebook, 2 Twitter, 3 Instagram, 4 WeChat,
 * 5 WeChat Moments, 6 QQ), through the system chooser, or into the photo album. The picture is
 * written once per screen to a share file and reused until {@link #setSharePath(String)} clears
 * it; with round set its corners are cut at the given radius.
 */
public class ShareManagerUtils {
    private static final String[] CHANNEL_PACKAGES = {
            "com.facebook.katana", "com.twitter.android", "com.instagram.android",
            "com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq"};

    private final boolean mRound;
    private final int mRadius;
    private String mSharePath = "";

    public ShareManagerUtils(boolean round, int radius) {
        mRound = round;
        mRadius = radius;
    }

    public void setSharePath(String sharePath) {
        mSharePath = sharePath;
    }

    public void shareImage(int channel, View view) {
        File file = getShareFile(view);
        Intent intent = imageIntent(view.getContext(), file);
        if (channel >= 1 && channel <= CHANNEL_PACKAGES.length) {
            String packageName = CHANNEL_PACKAGES[channel - 1];
            if (!TorreVikUtil.isApkInstalled(view.getContext(), packageName)) {
                ToastUtils.showShort(StringUtils.getString(R.string.public_share_fail));
                return;
            }
            intent.setPackage(packageName);
        }
        start(view.getContext(), intent);
    }

    public void shareImageOnSystem(View view) {
        File file = getShareFile(view);
        start(view.getContext(), Intent.createChooser(imageIntent(view.getContext(), file), null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void saveImageToPhotoAlbum(View view) {
        File saved = ImageUtils.save2Album(getBitmap(view), Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort(StringUtils.getString(saved != null ? R.string.public_saved_to_album : R.string.public_share_fail));
    }

    public void deleteShareFile() {
        if (!TextUtils.isEmpty(mSharePath)) {
            new File(mSharePath).delete();
            mSharePath = "";
        }
    }

    /** Shares any file through the system chooser. */
    public static void shareFile(Context context, String filePath) {
        Uri uri = UriUtils.file2Uri(new File(filePath));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private File getShareFile(View view) {
        if (TextUtils.isEmpty(mSharePath) || !new File(mSharePath).exists()) {
            File file = new File(view.getContext().getExternalCacheDir() != null ? view.getContext().getExternalCacheDir()
                    : view.getContext().getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
            ImageUtils.save(getBitmap(view), file, Bitmap.CompressFormat.PNG);
            mSharePath = file.getAbsolutePath();
        }
        return new File(mSharePath);
    }

    private Bitmap getBitmap(View view) {
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        if (!mRound || mRadius <= 0) {
            return bitmap;
        }
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), mRadius, mRadius, paint);
        return rounded;
    }

    private static Intent imageIntent(Context context, File file) {
        return new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(StringUtils.getString(R.string.public_share_fail));
        }
    }
}
