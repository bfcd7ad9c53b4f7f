package com.lw.module_sport.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.LatLngEntity;
import com.lw.commonsdk.gen.SportDetailsEntity;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.module_share.activity.SportRecordShareActivity;
import com.lw.module_sport.R;
import com.lw.module_sport.activities.kt.SportDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A saved outdoor run with its track: the details show its duration, and once the track is drawn the share
 * button opens the share popup, whose image share opens the sport record share screen. A pool swim shows its
 * average pace a 100 m, and its average SWOLF and stroke rate.
 */
@RunWith(RobolectricTestRunner.class)
public class SportDetailsActivityTest {

    @Test
    public void savedRunSharesItsDetails() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        long id = System.currentTimeMillis();
        SportEntity sport = new SportEntity();
        sport.setId(id);
        sport.setTime(id);
        sport.setEndTime(id + 338_000);
        sport.setType(1);
        sport.setDuration(338);
        sport.setDistance(0.22f);
        DbManager.getDaoSession().getSportEntityDao().insert(sport);
        for (int i = 0; i < 6; i++) {
            DbManager.getDaoSession().getLatLngEntityDao().insert(new LatLngEntity(null, id, id / 1000 + i, 0, 59.9127 + i * 0.0004, 10.7461, 0, 0));
        }
        Activity activity = Robolectric.buildActivity(SportDetailsActivity.class, new Intent(app, SportDetailsActivity.class).putExtra("sport_id", id)).setup().get();

        View share = waitFor(activity.getWindow().getDecorView(), R.id.iv_share);
        assertEquals("00:05:38", ((android.widget.TextView) ((android.view.ViewGroup) activity.findViewById(R.id.rcl_sport_data)).getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        share.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View photo = null;
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w.findViewById(com.lw.module_share.R.id.photo_share_iv) != null) photo = w.findViewById(com.lw.module_share.R.id.photo_share_iv);
        }
        photo.performClick();

        assertEquals(SportRecordShareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void poolSwimShowsItsAveragePacePer100Metres() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        long id = System.currentTimeMillis();
        SportEntity swim = new SportEntity();
        swim.setId(id);
        swim.setTime(id);
        swim.setEndTime(id + 600_000);
        swim.setType(145);
        swim.setSwimStyle(1);
        swim.setPoolLength(2500);
        swim.setDuration(600);
        swim.setDistance(0.5f);
        DbManager.getDaoSession().getSportEntityDao().insert(swim);
        for (int i = 0; i < 2; i++) { // laps of 30 s and 20 strokes
            DbManager.getDaoSession().getSportDetailsEntityDao().insert(new SportDetailsEntity(null, id, 0, 0, 0, 0, 0, 0, 0, 1, 1, 30, 20, 30, 20));
        }
        Activity activity = Robolectric.buildActivity(SportDetailsActivity.class, new Intent(app, SportDetailsActivity.class).putExtra("sport_id", id)).setup().get();

        // 600 s over 500 m is 2 minutes a 100 m, as the laps' paces are given.
        View pace = waitFor(activity.getWindow().getDecorView(), R.id.tv_avg_pace);
        assertEquals("2'00''/100m", ((android.widget.TextView) pace).getText().toString());
    }

    @Test
    public void recreatedDetailsShowOneFragment() {
        Application app = ApplicationProvider.getApplicationContext();
        long id = System.currentTimeMillis();
        SportEntity sport = new SportEntity();
        sport.setId(id);
        sport.setTime(id);
        sport.setEndTime(id + 338_000);
        sport.setType(1);
        sport.setDuration(338);
        sport.setDistance(0.22f);
        DbManager.getDaoSession().getSportEntityDao().insert(sport);
        ActivityController<SportDetailsActivity> controller = Robolectric.buildActivity(SportDetailsActivity.class, new Intent(app, SportDetailsActivity.class).putExtra("sport_id", id)).setup();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        int inContainer = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.container_layout) inContainer++;
        }
        assertEquals(1, inContainer);
    }

    @Test
    public void shortPoolSwimShowsItsAverageSwolfAndStrokeRate() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        long id = System.currentTimeMillis();
        SportEntity swim = new SportEntity();
        swim.setId(id);
        swim.setTime(id);
        swim.setEndTime(id + 55_000);
        swim.setType(145);
        swim.setSwimStyle(1);
        swim.setPoolLength(2500);
        swim.setDuration(55);
        swim.setDistance(0.05f);
        swim.setSwingNumber(35);
        swim.setSwolf(45);
        DbManager.getDaoSession().getSportEntityDao().insert(swim);
        // laps of 30 s and 20 strokes, then 25 s and 15 strokes: SWOLF 50 and 40
        DbManager.getDaoSession().getSportDetailsEntityDao().insert(new SportDetailsEntity(null, id, 0, 0, 0, 0, 0, 0, 0, 1, 1, 30, 20, 30, 20));
        DbManager.getDaoSession().getSportDetailsEntityDao().insert(new SportDetailsEntity(null, id, 0, 0, 0, 0, 0, 0, 0, 1, 1, 25, 15, 25, 15));
        Activity activity = Robolectric.buildActivity(SportDetailsActivity.class, new Intent(app, SportDetailsActivity.class).putExtra("sport_id", id)).setup().get();

        View average = waitFor(activity.getWindow().getDecorView(), R.id.tv_swolf_average);
        assertEquals("45", ((android.widget.TextView) average).getText().toString());
        assertEquals("40", ((android.widget.TextView) activity.findViewById(R.id.tv_swolf_low)).getText().toString());
        // 35 strokes in less than a minute count as one minute.
        assertEquals("35", ((android.widget.TextView) activity.findViewById(R.id.tv_cadence_average)).getText().toString());
    }

    @Test
    public void poolSwimWithoutLapsShowsItsAveragePace() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        long id = System.currentTimeMillis();
        SportEntity swim = new SportEntity();
        swim.setId(id);
        swim.setTime(id);
        swim.setEndTime(id + 600_000);
        swim.setType(145);
        swim.setSwimStyle(1);
        swim.setPoolLength(2500);
        swim.setDuration(600);
        swim.setDistance(0.5f);
        DbManager.getDaoSession().getSportEntityDao().insert(swim);
        Activity activity = Robolectric.buildActivity(SportDetailsActivity.class, new Intent(app, SportDetailsActivity.class).putExtra("sport_id", id)).setup().get();

        View pace = waitFor(activity.getWindow().getDecorView(), R.id.tv_avg_pace);
        assertEquals("2'00''/100m", ((android.widget.TextView) pace).getText().toString());
    }

    private static View waitFor(View root, int id) throws InterruptedException {
        for (int i = 0; i < 600 && (root.findViewById(id) == null || root.findViewById(id).getVisibility() != View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(root.findViewById(id).isShown());
        return root.findViewById(id);
    }
}
