/*
 * Holds a route as a raw list and a "tactful" list of LatLngEntity points, plus a stored total
 * distance, and copies kilometre and mile markers from raw points onto the nearest tactful points.
 * Both list getters create an empty ArrayList when the field is null, so callers can call size or
 * add without a null check. setFlagDataList first clears both marker flags on every tactful point.
 * It then finds the nearest tactful point for each flagged raw point, using Baidu's DistanceUtil,
 * and sets the same flag there. Both lists must therefore be loaded before it runs.
 * getFlagEntities filters the raw list by one flag, while the two flag lists and isOptimization
 * are only stored.
 */
package com.lw.commonsdk.models;

import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lw.commonsdk.gen.LatLngEntity;

import java.util.ArrayList;
import java.util.List;

public class TrajectoryModel {

    private List<LatLngEntity> rawDataList;

    private List<LatLngEntity> tactfulDataList;

    private List<LatLngEntity> flagRawDataList;

    private List<LatLngEntity> flagFulDataList;

    /**
     * Starts at 0 and changes only through setTotalDistance, since nothing here sums the points.
     */
    private float totalDistance = 0;

    /**
     * Once created here, the empty list is kept in the field, so items added to the returned list
     * persist.
     */
    public List<LatLngEntity> getRawDataList() {
        if (rawDataList == null) {
            rawDataList = new ArrayList<>();
        }
        return rawDataList;
    }

    /**
     * null is accepted: the following call reads through getRawDataList, which swaps in an empty
     * list, so it does not throw.
     */
    public void setRawDataList(List<LatLngEntity> rawDataList) {
        this.rawDataList = rawDataList;
        getFlagEntities(true);
    }

    public List<LatLngEntity> getTactfulDataList() {
        if (tactfulDataList == null) {
            tactfulDataList = new ArrayList<>();
        }
        return tactfulDataList;
    }

    /**
     * Unlike the two main lists, the flag lists are not created on demand and can be null.
     */
    public List<LatLngEntity> getFlagRawDataList() {
        return flagRawDataList;
    }

    public void setFlagRawDataList(List<LatLngEntity> flagRawDataList) {
        this.flagRawDataList = flagRawDataList;
    }

    public List<LatLngEntity> getFlagFulDataList() {
        return flagFulDataList;
    }

    public void setFlagFulDataList(List<LatLngEntity> flagFulDataList) {
        this.flagFulDataList = flagFulDataList;
    }

    public void setTactfulDataList(List<LatLngEntity> tactfulDataList) {
        this.tactfulDataList = tactfulDataList;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }


    /**
     * Only stored and read through its accessors, and no method here branches on it.
     */
    private boolean isOptimization;

    public void setFlagDataList() {
        // Clearing first stops markers from an earlier call staying on tactful points that are no
        // longer the nearest ones.
        if (getTactfulDataList().size() > 0) {
            for (int i = 0; i < getTactfulDataList().size(); i++) {
                getTactfulDataList().get(i).setKmAchieved(0);
                getTactfulDataList().get(i).setMiAchieved(0);
            }
        }

        // If either list is empty, nothing is re-flagged, and all tactful flags stay 0 after the
        // reset.
        if (getRawDataList().size() > 0 && getTactfulDataList().size() > 0) {
            // sum counts only km-flagged raw points and feeds only the log line, so mile markers
            // are not counted.
            int sum = 0;
            // Because of the else-if, a raw point with both kmAchieved and miAchieved equal to 1
            // transfers only the km flag. The cost is one distance call per tactful point for each
            // flagged raw point.
            for (LatLngEntity flagPoint : getRawDataList()) {
                if (flagPoint.getKmAchieved() == 1) {
                    sum++;
                    // Two raw markers whose nearest tactful point is the same one set that flag
                    // once. For example, 3 km markers can yield only 2 flagged tactful points.
                    int findIndex = findClosestPointIndex(flagPoint, getTactfulDataList());
                    if (findIndex != -1) {
                        if (findIndex >= 0 && findIndex < getTactfulDataList().size()) {
                            getTactfulDataList().get(findIndex).setKmAchieved(1);
                        }
                    }
                } else if (flagPoint.getMiAchieved() == 1) {
                    int findIndex = findClosestPointIndex(flagPoint, getTactfulDataList());
                    if (findIndex != -1) {
                        if (findIndex >= 0 && findIndex < getTactfulDataList().size()) {
                            getTactfulDataList().get(findIndex).setMiAchieved(1);
                        }
                    }
                }
            }
            Log.d("setFlagDataList", "找到 总： " + sum);
        }

    }

    /**
     * Returns a new list on each call that holds the same entity objects, so changing a flag on a
     * returned point changes the raw point. A point with both flags appears in both results.
     */
    public List<LatLngEntity> getFlagEntities(boolean isKm) {
        List<LatLngEntity> entityList = new ArrayList<>();
        for (LatLngEntity flagPoint : getRawDataList()) {
            if (isKm) {
                if (flagPoint.getKmAchieved() == 1) {
                    entityList.add(flagPoint);
                }
            } else {
                if (flagPoint.getMiAchieved() == 1) {
                    entityList.add(flagPoint);
                }
            }
        }
        return entityList;
    }

    /**
     * Returns -1 only for a null or empty trajectory, and otherwise returns an index within range.
     */
    private int findClosestPointIndex(LatLngEntity pointA, List<LatLngEntity> trajectory) {
        if (trajectory == null || trajectory.isEmpty()) {
            return -1;
        }
        LatLngEntity latLngEntity = trajectory.get(0);

        int closestIndex = 0;
        double minDistance = DistanceUtil.getDistance(new LatLng(pointA.getLatitude(), pointA.getLongitude()), new LatLng(latLngEntity.getLatitude(), latLngEntity.getLongitude()));
        // Replaces the best match only on a strictly smaller distance, so ties keep the earlier
        // index. For example, distances [5, 3, 3] give index 1.
        for (int i = 1; i < trajectory.size(); i++) {
            // 计算坐标点到点A的距离
            double pointDistance = DistanceUtil.getDistance(new LatLng(pointA.getLatitude(), pointA.getLongitude()), new LatLng(trajectory.get(i).getLatitude(), trajectory.get(i).getLongitude()));
            // 更新最近距离和索引
            if (pointDistance < minDistance) {
                closestIndex = i;
                minDistance = pointDistance;
            }
        }
        return closestIndex;
    }


    public boolean isOptimization() {
        return isOptimization;
    }

    public void setOptimization(boolean optimization) {
        isOptimization = optimization;
    }
}
