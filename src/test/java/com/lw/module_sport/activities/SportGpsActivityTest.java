package com.lw.module_sport.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An outdoor run started on the phone, as OutdoorRunFragment starts it, opens the sport screen
 * with its map centred on the last known location.
 */
@RunWith(RobolectricTestRunner.class)
public class SportGpsActivityTest {

    @Test
    public void outdoorRunOpensWithItsMap() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(22.54);
        location.setLongitude(114.06);
        SharedPreferencesUtil.getInstance().setLocation(location, true);
        SportEntity sport = new SportEntity();
        sport.setId(System.currentTimeMillis());
        sport.setType(1);
        sport.setSportState(1);
        sport.setSportSource(10);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SportGpsActivity.class)
                .putExtra("sport_entity", sport);
        SportGpsActivity activity = Robolectric.buildActivity(SportGpsActivity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(com.lw.module_sport.R.id.map_view));
    }
}
