package com.lw.commonsdk.utils.kt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoordinateUtilsTest {

    @Test
    public void gpsPointsGoToTheMapAndBack() {
        CoordinateUtils utils = new CoordinateUtils();
        // A GPS fix in Beijing lands a few hundred metres away on the Baidu map, and converting
        // back gives the fix again to within about a metre.
        double[] bd = utils.wgs84ToBd09(116.397, 39.908);
        assertEquals(116.4096, bd[0], 0.002);
        assertEquals(39.9153, bd[1], 0.002);
        assertArrayEquals(new double[]{116.397, 39.908}, utils.bd09ToWGS84(bd[0], bd[1]), 0.00002);

        // Outside China there is no offset.
        double[] paris = utils.wgs84ToBd09(2.35, 48.85);
        assertEquals(2.35 + 0.0065, paris[0], 0.0002);
    }
}
