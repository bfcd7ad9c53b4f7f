package com.lw.module_user.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lw.module_user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Without Play services there is no signed-in Google account: the screen offers the sign-in image
 * and no revoke button.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitActivityTest {

    @Test
    public void notSignedInShowsOnlyTheSignIn() {
        GoogleFitActivity activity = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_google_fit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_keep).getVisibility());
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.public_sign_in_with_google), title.getText().toString());
    }
}
