package com.lw.module_user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lw.commonsdk.gen.MedalEntity;
import com.lw.module_user.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sharing a medal hands the system chooser a picture of the medal card, which holds the medal's name.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMedalShareActivityTest {

    @Test
    public void shareHandsOnAPictureOfTheMedalCard() throws Exception {
        MedalEntity medal = new MedalEntity(1L, 1, "First 10,000 steps", "", "Walk 10,000 steps in a day", 1700000000L, 1, 1, "1", 0);
        UserMedalShareActivity activity = Robolectric.buildActivity(UserMedalShareActivity.class,
                new Intent().putExtra("ext_medal_bean", medal)).setup().get();

        activity.findViewById(R.id.btn_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        Bitmap picture = BitmapFactory.decodeFile(new File(dir, stream.getLastPathSegment()).getPath());
        // the card holds the medal views: three 40dp images and the texts under them
        assertTrue(picture.getHeight() > activity.findViewById(R.id.iv_medal).getHeight() * 3);
    }
}
