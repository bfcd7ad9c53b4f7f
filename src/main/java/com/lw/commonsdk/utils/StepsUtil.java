package com.lw.commonsdk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Step figures from the user's body data.
 */
public class StepsUtil {

    /** Step length in metres from height and sex: 0.415 x height for men, 0.413 x height for women. */
    public static float getStepLength() {
        SharedPreferencesUtil preferences = SharedPreferencesUtil.getInstance();
        float heightMetres = preferences.getUserHeightValue() / 100f;
        return heightMetres * (preferences.getUserSex() == 1 ? 0.415f : 0.413f);
    }

    /** A kilometre or kilocalorie figure kept to two decimals, e.g. 1.2345 gives 1.23. */
    public static float km2Calories(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
