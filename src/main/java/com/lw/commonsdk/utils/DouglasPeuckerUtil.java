/*
 * Simplifies a track of LatLngEntity points with the Douglas-Peucker method, run as a loop over an
 * explicit stack instead of recursion. Points to keep are marked with a nonzero value in a
 * distances array. The result has copies of the marked points plus every point flagged by
 * getMiAchieved or getKmAchieved. distanceToLine supplies the point-to-segment distance through
 * the map library's DistanceUtil.
 */
package com.lw.commonsdk.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lw.commonsdk.gen.LatLngEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 功能：抽析法精简轨迹
 */

public class DouglasPeuckerUtil {

    /**
     * The tolerance uses the same unit that DistanceUtil.getDistance returns.
     */
    public static List<LatLngEntity> simplify(List<LatLngEntity> poly, double tolerance) {
        int pointCount = poly.size();
        Stack<int[]> stack = new Stack<int[]>();
        // A nonzero entry means the point is kept. The endpoints get 1, so poly must not be empty;
        // with a single point, both assignments hit index 0.
        double[] distances = new double[pointCount];
        distances[0] = 1;
        distances[distances.length - 1] = 1;
        if (pointCount > 2) {
            int[] current;
            // Each stack entry is a [start, end] index pair whose inner points still need
            // checking.
            stack.push(new int[]{0, pointCount - 1});

            double maxDistance;
            double distance;
            // This is read only when maxDistance passes the tolerance, and that can only happen if
            // this pass set it.
            int maxDistanceIndex = 0;

            while (stack.size() > 0) {
                current = stack.pop();
                maxDistance = 0;
                // For adjacent indices the loop body never runs, so maxDistance stays 0 and the
                // segment is dropped.
                for (int i = current[0] + 1; i < current[1]; i++) {
                    distance = distanceToLine(poly.get(i), poly.get(current[0]), poly.get(current[1]));
                    if (distance > maxDistance) {
                        maxDistance = distance;
                        maxDistanceIndex = i;
                    }
                }

                // Example with tolerance 10: if index 2 lies 15 from segment 0–4, it is marked,
                // and [0,2] and [2,4] are checked next. If index 1 then lies only 5 from segment
                // 0–2, it stays 0 and is removed unless it is flagged.
                if (maxDistance > tolerance) {
                    distances[maxDistanceIndex] = maxDistance;
                    stack.push(new int[]{current[0], maxDistanceIndex});
                    stack.push(new int[]{maxDistanceIndex, current[1]});
                }
            }
        }

        List<LatLngEntity> res = new ArrayList<>();
        int i = 0;
        for (LatLngEntity latLngEntity : poly) {
            if (distances[i] != 0
                    || latLngEntity.getMiAchieved() == 1
                    || latLngEntity.getKmAchieved() == 1) {
                // The copy constructor keeps the result from sharing objects with the input list.
                res.add(new LatLngEntity(latLngEntity));
            }
            i++;
        }
        return res;
    }

    /**
     * 点到直线的最短距离的判断 点（x0, y0） 到由两点组成的线段（x1, y1） ，( x2, y2 )
     */
    public static double distanceToLine(final LatLngEntity p, final LatLngEntity l1, final LatLngEntity l2) {
        LatLng cL2 = new LatLng(l2.getLatitude(), l2.getLongitude());
        LatLng cP = new LatLng(p.getLatitude(), p.getLongitude());
        LatLng cL1 = new LatLng(l1.getLatitude(), l1.getLongitude());
        // A zero-length segment would make the denominator of t zero, so the plain distance to the
        // point is returned instead.
        if (l1.equals(l2)) {
            return DistanceUtil.getDistance(cL2, cP);
        }
        double lonP = Math.toRadians(cP.longitude);
        double latP = Math.toRadians(cP.latitude);
        double lonL1 = Math.toRadians(cL1.longitude);
        double latL1 = Math.toRadians(cL1.latitude);
        double lonL2 = Math.toRadians(cL2.longitude);
        double latL2 = Math.toRadians(cL2.latitude);
        double dLonL2L1 = lonL2 - lonL1;
        double dLatL2L1 = latL2 - latL1;

        // find coordinates of the closest point on the line l1L2  to point latP, lonP using
        // a parametric equation for the line.
        double ixa;
        double iya;
        // t is where P projects onto the line L1→L2, using radian lat/lon as flat coordinates: 0
        // at L1, 1 at L2. Example: L1 (0,0), L2 (0,2), P (1,1) gives t = 0.5, so the closest point
        // is (0,1).
        double t = ((latP - latL1) * dLatL2L1 + (lonP - lonL1) * dLonL2L1) / (dLatL2L1 * dLatL2L1 + dLonL2L1 * dLonL2L1);
        if (t <= 0) { // intersection point is "before" l1
            ixa = l1.getLatitude();
            iya = l1.getLongitude();
        } else if (t >= 1) {   // intersection point is "after" l2
            ixa = l2.getLatitude();
            iya = l2.getLongitude();
        } else {
            // Interpolating in degrees with a t found in radians is consistent, because the
            // conversion is only a linear scale.
            ixa = cL1.latitude + (cL2.latitude - cL1.latitude) * t;
            iya = cL1.longitude + (cL2.longitude - cL1.longitude) * t;
        }
        LatLng ia = new LatLng(ixa, iya);
        return DistanceUtil.getDistance(cP, ia);
    }
}
