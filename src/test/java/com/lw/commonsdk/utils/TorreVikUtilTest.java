package com.lw.commonsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TorreVikUtilTest {

    @Test
    public void healthFiguresGradesAndWatchTexts() {
        // Chart figures ignore the empty (0) slots of a day.
        assertEquals(90f, TorreVikUtil.getMaxNum(Arrays.asList(0f, 60f, 90f, 75f)), 0f);
        assertEquals(60f, TorreVikUtil.getMinNum(Arrays.asList(0f, 60f, 90f, 75f)), 0f);
        assertEquals(75, TorreVikUtil.getAvgNum(Arrays.asList(0f, 60f, 90f, 75f)));

        // Blood pressure grade: 5 normal ... 1 heavy, the worse reading counts.
        assertEquals(5, TorreVikUtil.getBloodPressureLevel(75, 115));
        assertEquals(3, TorreVikUtil.getBloodPressureLevel(92, 120));
        assertEquals(1, TorreVikUtil.getBloodPressureLevel(80, 185));

        assertEquals(70f, TorreVikUtil.getMetricWeight("154.3lb"), 0.05f);
        assertTrue(TorreVikUtil.isEmail("someone@example.com"));
        assertFalse(TorreVikUtil.isMobile("12345"));

        // File names sent to the watch are cut to whole characters within the byte limit.
        String cut = TorreVikUtil.truncateStringByByteLength("歌曲abc", 7, StandardCharsets.UTF_8);
        assertEquals("歌曲a", cut);
        assertEquals(7, TorreVikUtil.getStringByteLength(cut, "UTF-8"));
        assertTrue(TorreVikUtil.qrCodeTypeMatch(12, "https://paypal.me/someone"));
    }
}
