package com.lw.torrevik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With no saved state the launcher screen hands on to the country picker once its timer has run.
 * (Classes are named as strings, so this compiles while parts of the app are still left out of the
 * build.)
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void freshStartOpensCountryPicker() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName("com.lw.torrevik.activity.SplashActivity");
        Robolectric.buildActivity(splash).setup();

        // The 1.5 s timer runs on an RxJava thread in real time, then posts to the main looper.
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("com.lw.torrevik.activity.kt.CountryActivity", next.getComponent().getClassName());
    }
}
