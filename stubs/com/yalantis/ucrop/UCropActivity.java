// Stand-in for uCrop's UCropActivity. No interactive cropping screen: it takes the centred crop of the source picture
// at the requested aspect ratio, scales it down to the maximum size, writes it to the destination Uri and returns
// RESULT_OK with the output Uri, or UCrop.RESULT_ERROR with the error. Must be declared in the manifest.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(intent, input, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Intent intent, Uri input, Uri output) throws IOException {
        if (input == null || output == null) throw new IOException("input or output Uri missing");
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) throw new IOException("cannot decode " + input);
        int width = source.getWidth(), height = source.getHeight();
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width > height * ratio) width = Math.round(height * ratio);
            else height = Math.round(width / ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            float scale = Math.min(maxX / (float) width, maxY / (float) height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        String format = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat compressFormat = format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format);
        try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            if (out == null) throw new IOException("cannot write " + output);
            cropped.compress(compressFormat, intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), out);
        }
    }
}
