package com.lw.module_sport.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.event.GpsDataEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * An outdoor run started on the phone, as OutdoorRunFragment starts it, opens the sport screen
 * with its map centred on the last known location; after the 3-2-1 count the sport runs. A ride is kept with the
 * calories of the distance the phone's GPS gives; a locked sport is unlocked by holding its button.
 */
@RunWith(RobolectricTestRunner.class)
public class SportGpsActivityTest {

    @Before
    public void lastKnownLocation() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(22.54);
        location.setLongitude(114.06);
        SharedPreferencesUtil.getInstance().setLocation(location, true);
    }

    /** The sport screen started for the sport, past its 3-2-1 count. */
    private static SportGpsActivity start(SportEntity sport) {
        sport.setId(System.currentTimeMillis());
        sport.setSportState(1);
        sport.setSportSource(10);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SportGpsActivity.class)
                .putExtra("sport_entity", sport);
        SportGpsActivity activity = Robolectric.buildActivity(SportGpsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return activity;
    }

    @Test
    public void outdoorRunOpensWithItsMap() {
        SportEntity sport = new SportEntity();
        sport.setType(1);
        SportGpsActivity activity = start(sport);

        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(com.lw.module_sport.R.id.tv_count).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(com.lw.module_sport.R.id.map_view).getVisibility());
    }

    @Test
    public void outdoorRunOpensBeforeAnyLocationIsSaved() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("lin_wear", 0).edit().remove("location_lat").remove("location_lng").commit();
        SportEntity sport = new SportEntity();
        sport.setType(1);
        SportGpsActivity activity = start(sport);

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(com.lw.module_sport.R.id.map_view).getVisibility());
    }

    @Test
    public void rideIsSavedWithTheCaloriesOfItsGpsDistance() {
        SportEntity sport = new SportEntity();
        sport.setType(2);
        sport.setDuration(300);
        SportGpsActivity activity = start(sport);

        // as OutdoorRunFragment sends the distance of its fixes
        GpsDataEvent event = new GpsDataEvent();
        event.setDistance(150);
        EventBus.getDefault().post(event);
        activity.findViewById(com.lw.module_sport.R.id.progress_button_left).performClick();
        activity.findViewById(com.lw.module_sport.R.id.progress_button_right).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        SportEntity saved = DbManager.getDaoSession().getSportEntityDao().load(sport.getId());
        assertEquals(150, saved.getSmallDistance());
        assertEquals(10878, saved.getSmallCalories()); // 70 kg, 0.15 km, 1.036 kcal per kg and km
    }

    @Test
    public void lockedSportIsUnlockedByHoldingItsButton() {
        SportEntity sport = new SportEntity();
        sport.setType(1);
        SportGpsActivity activity = start(sport);

        activity.findViewById(com.lw.module_sport.R.id.progress_button_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(com.lw.module_sport.R.id.progress_button_mid).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(View.VISIBLE, activity.findViewById(com.lw.module_sport.R.id.progress_button_left).getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.lw.module_sport.R.id.progress_button_mid).getVisibility());
    }
}
