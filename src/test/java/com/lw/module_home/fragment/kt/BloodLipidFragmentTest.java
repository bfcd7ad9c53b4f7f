package com.lw.module_home.fragment.kt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lw.commonsdk.gen.BloodComponentEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.module_home.activity.kt.BloodComponentActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodLipidFragmentTest {

    @Test
    public void lipidTabShowsTheLatestTotalCholesterol() {
        DbManager.getDaoSession().getBloodComponentEntityDao().deleteAll();
        DbManager.getDaoSession().getBloodComponentEntityDao().insert(new BloodComponentEntity(null, System.currentTimeMillis() - 60_000,
                0, 4.56, 1.2, 1.3, 2.5, 1, 0, 2, "W1", "AA:BB", "1", 0));

        BloodComponentActivity activity = Robolectric.buildActivity(BloodComponentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "4.56", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.stream().anyMatch(view -> view instanceof TextView && view.getId() == com.lw.module_home.R.id.tv_heart_rate));
    }
}
