package com.lw.commonsdk.event;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StepsUtil;
import com.lw.commonsdk.utils.TorreVikUtil;

/**
 * 手机 GPS 运动数据
 */
public class GpsDataEvent {
    private int distance;
    private int step;
    private int calories;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
        // The steps and small calories (1/1000 kcal) of that distance from the user's body data: steps by the
        // step length (none without a height), 1.036 kcal per kg of weight and km
        float stepLength = StepsUtil.getStepLength();
        this.step = stepLength > 0 ? (int) (distance / stepLength) : 0;
        this.calories = (int) (TorreVikUtil.getMetricWeight(SharedPreferencesUtil.getInstance().getUserWeight()) * distance * 1.036f);
    }

    public int getStep() {
        return step;
    }

    public int getCalories() {
        return calories;
    }
}
