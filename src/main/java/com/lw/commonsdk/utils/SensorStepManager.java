package com.lw.commonsdk.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lw.commonsdk.TorreVikApplication;

/**
 * Counts the steps of a sport recorded on the phone with its step counter. The counter reports
 * steps since boot, so a sport's steps are the steps it had when started plus the counter's rise
 * while it runs; a pause stops counting until {@link #restartSport()}.
 */
public class SensorStepManager implements SensorEventListener {
    private static final SensorStepManager INSTANCE = new SensorStepManager();

    private SensorManager mSensorManager;
    private Sensor mStepSensor;
    private boolean mRunning;
    private int mSportSteps;
    private float mSegmentBase = -1;
    private float mLastCounter = -1;

    public static SensorStepManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        mSensorManager = (SensorManager) TorreVikApplication.getInstance().getSystemService(Context.SENSOR_SERVICE);
        mStepSensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
    }

    public boolean supportStepSensor() {
        return mStepSensor != null;
    }

    /** Starts counting on top of the steps the sport already has. */
    public void startSport(int steps) {
        mSportSteps = steps;
        resume();
    }

    public void pauseSport() {
        mSportSteps = getTotalSportSteps();
        mRunning = false;
        mSegmentBase = -1;
        unregister();
    }

    public void restartSport() {
        resume();
    }

    public void endSport() {
        pauseSport();
    }

    public int getTotalSportSteps() {
        if (mRunning && mSegmentBase >= 0 && mLastCounter >= mSegmentBase) {
            return mSportSteps + (int) (mLastCounter - mSegmentBase);
        }
        return mSportSteps;
    }

    private void resume() {
        mRunning = true;
        mSegmentBase = -1;
        if (supportStepSensor()) {
            mSensorManager.registerListener(this, mStepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void unregister() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        mLastCounter = event.values[0];
        if (mSegmentBase < 0) {
            mSegmentBase = mLastCounter;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
