/*
 * Drops points that lie within 0.000025, as MapUtils.distance measures it, of the last kept point
 * rather than the previous input point, so small steps still add up until one passes the limit.
 * Null and lists of up to two points come back as the same object. Otherwise the result is a new
 * list of the same objects, starting with the first point.
 */
package com.lw.commonsdk.utils.map;

import com.lw.commonsdk.gen.LatLngEntity;
import com.lw.commonsdk.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class TrajectorySmoothingUtil {
    /**
     * 轨迹平滑（去除抖动点）
     */
    public static List<LatLngEntity> smoothTrajectory(List<LatLngEntity> historyTracking) {
        if (historyTracking == null || historyTracking.size() <= 2) {
            return historyTracking;
        }
        List<LatLngEntity> smoothedTracking = new ArrayList<>();
        LatLngEntity prevPoint = historyTracking.get(0);
        smoothedTracking.add(prevPoint);
        for (int i = 1; i < historyTracking.size(); i++) {
            LatLngEntity curPoint = historyTracking.get(i);
            // 计算当前点与上一点的距离
            double distance = MapUtils.distance(prevPoint, curPoint);
            // 简单滤波：如果距离合理则保留
            if (distance > 0.000025) { // 过滤距离过小的抖动点
                smoothedTracking.add(curPoint);
                prevPoint = curPoint;
            }
        }
        return smoothedTracking;
    }
}
