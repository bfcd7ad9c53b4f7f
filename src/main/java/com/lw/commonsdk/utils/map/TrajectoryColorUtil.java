/*
 * Colours a GPS route by how fast each stretch of it was covered. The points are walked in order
 * and cut into stretches of at least configStepDistance, summing MapUtils distances, and the last
 * point closes a final stretch that may be shorter. Each stretch's end point gets a colour from
 * getSpeedColor, based on the pace or speed that getSpeed derives from the stretch's distance and
 * elapsed time. Inner points get 0, meaning unset. interpolateColors then blends each run of unset
 * points between the colours on either side.
 */
package com.lw.commonsdk.utils.map;

import android.graphics.Color;

import com.lw.commonsdk.gen.LatLngEntity;
import com.lw.commonsdk.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:
 * 配速计算规则
 * 1. 按距离平分成若干段，需要计算出每一段的持续的时间
 * 2. 余下的距离也不足一段的，需要加入计算
 */
public class TrajectoryColorUtil {

    /**
     * Returns the same list for null or empty input. Otherwise it returns a new list from
     * smoothColorsByDistance, which also sets pace colours in place on the input entries.
     */
    public static List<LatLngEntity> applyColorTransition(List<LatLngEntity> routeData, double configStepDistance, int sportType, boolean isMetric) {
        if (routeData == null || routeData.isEmpty()) {
            return routeData;
        }
        // 应用颜色平滑处理
        return smoothColorsByDistance(routeData, configStepDistance, sportType,isMetric);
    }

    /**
     * Wraps each entry in a new LatLngEntity, so the result list holds objects distinct from those
     * in the input list, and later interpolation writes only to these.
     */
    private static List<LatLngEntity> copyEntities(List<LatLngEntity> entities) {
        List<LatLngEntity> list = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            list.add(new LatLngEntity(entities.get(i)));
        }
        return list;
    }

    /**
     * 根据距离平分成若干段，每一段的终点设置该段的颜色
     * 再然后通过插值的方式设置每一个点的颜色，这样颜色之间就会比较平滑的过渡
     */
    private static List<LatLngEntity> smoothColorsByDistance(List<LatLngEntity> routeData, double configStepDistance, int sportType, boolean isMetric) {
        if (routeData.isEmpty()) {
            return routeData;
        }
        // resultList collects finished stretches in route order, and copyEntities buffers the
        // points of the stretch still open.
        List<LatLngEntity> resultList = new ArrayList<>();
        List<LatLngEntity> copyEntities = new ArrayList<>();
        double stepTotalDistance = 0; // 当前段累计的距离
        //记录每段起始时间戳
        long segmentTimeStart = routeData.get(0).getTime();
        // 重新计算颜色
        for (int i = 0; i < routeData.size(); i++) {
            LatLngEntity point = routeData.get(i);
            //开始通过经纬度计算距离
            double distance = i == 0 ? 0 : MapUtils.distance(point, routeData.get(i - 1));
            stepTotalDistance += distance;

            // 初始化每段的开始时间
            if (segmentTimeStart == 0) {
                // Zero means no start yet, so the current point's time is taken. A point whose
                // time really is 0 also counts as unset.
                segmentTimeStart = point.getTime();
            }

            // 检查是否达到步长或到达轨迹终点
            if (stepTotalDistance >= configStepDistance || i == routeData.size() - 1) {
                //计算平均配速和平均时速（根据运动类型判断）
                float speed = getSpeed(stepTotalDistance, point.getTime() - segmentTimeStart, sportType,isMetric);
                //配置当前段的颜色
                int color = getSpeedColor(speed, sportType);
                // 给这一段的终点设置颜色
                point.setPaceColor(color);
                copyEntities.add(point);
                // Only on the first stretch does the starting point also take the stretch colour,
                // so the result begins coloured and interpolateColors has no leading 0 to skip.
                if (resultList.isEmpty()) {
                    copyEntities.get(0).setPaceColor(color);
                }
                //使用完毕之后清空，方便下一段循环
                resultList.addAll(copyEntities(copyEntities));
                copyEntities.clear();
                stepTotalDistance = 0;
                // 下一段的开始时间取本段终点的时间
                segmentTimeStart = point.getTime();
            } else {
                // Zero marks the point as unset for interpolateColors, and the entry in the
                // caller's list is changed too.
                point.setPaceColor(0);
                copyEntities.add(point);
                // 不设置颜色（由后续插值处理）
            }
        }
        // 应用插值计算过渡区域的颜色
        interpolateColors(resultList);
        return resultList;
    }

    /**
     * 获取走路/跑步平均配速和骑行平均时速
     * 配速 = 时间 ÷ 距离（分钟/公里或分钟/英里）
     * 时速 = 距离 ÷ 时间（公里/小时或英里/小时）
     *
     * @param configStepDistance 段距离（米）
     * @param timeSettled        段用时（毫秒）
     * @param sportType          运动类型
     * @param isMetric           是否公制
     * @return 配速或取整后的时速
     */
    private static float getSpeed(double configStepDistance, long timeSettled, int sportType, boolean isMetric) {
        // Types 2 and 17 give distance per hour, and all others give minutes per distance unit.
        // Milliseconds are integer-divided to whole seconds and speed is truncated. For
        // example, 1000 m in 300000 ms gives 300 s, which is 5 min/km or 12 km/h. Zero elapsed
        // time gives a pace of 0, or for 2 and 17 Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        float speed;
        if (isMetric) {
            if (sportType == 2 || sportType == 17) {
                double runSpeed = (configStepDistance / 1000.0) / (timeSettled / 1000L / 3600.0F);
                speed = (int) runSpeed;
            } else {
                // If both distance and time are 0, as for a one-point route, the pace is 0 / 0,
                // which is NaN. NaN fails every comparison in getSpeedColor, so it gets the last
                // colour.
                double runSpeed = timeSettled / 1000L / 60.0F / (configStepDistance / 1000.0);
                speed = (float) runSpeed;
            }
        } else {
            if (sportType == 2 || sportType == 17) {
                // 1609.34 m make a mile. For example, 1609.34 m in 600000 ms gives 600 s, which is
                // 6 per hour here or 10 minutes per mile in the pace branch below.
                double runSpeed = (configStepDistance / 1609.34f) / (timeSettled / 1000L / 3600.0F);
                speed = (int) runSpeed;
            } else {
                double runSpeed = timeSettled / 1000L / 60.0F / (configStepDistance / 1609.34f);
                speed = (float) runSpeed;
            }
        }
        return speed;
    }

    /**
     * 核心方法：在已设置颜色的点之间进行颜色插值
     */
    public static void interpolateColors(List<LatLngEntity> routeData) {
        int totalPoints = routeData.size();

        // 遍历所有点
        for (int i = 0; i < totalPoints - 1; i++) {
            // 检查当前点是否有颜色值
            int currentColor = routeData.get(i).getPaceColor();
            if (currentColor == 0) continue; // 跳过没有颜色的点

            // 寻找下一个有颜色值的点
            int nextIdx = -1;
            // Finds the nearest coloured point ahead. When that point is adjacent, there is
            // nothing to blend.
            for (int j = i + 1; j < totalPoints; j++) {
                if (routeData.get(j).getPaceColor() != 0) {
                    nextIdx = j;
                    break;
                }
            }

            // 如果找到下一个有颜色的点
            if (nextIdx != -1) {
                int nextColor = routeData.get(nextIdx).getPaceColor();
                // 在两点之间进行颜色插值
                interpolateBetween(routeData, i, nextIdx, currentColor, nextColor);
                // 跳过已处理的区域
                i = nextIdx - 1; // 因为循环会+1，这里-1确保不漏点
            }
        }
    }

    private static void interpolateBetween(List<LatLngEntity> routeData,
                                           int startIdx,
                                           int endIdx,
                                           int startColor,
                                           int endColor) {
        // 计算两点间距离比例因子
        float totalDist = endIdx - startIdx;

        for (int i = startIdx + 1; i < endIdx; i++) {
            // The ratio grows evenly by index, not by distance: between indices 2 and 6 the inner
            // points get 1/4, 2/4 and 3/4.
            float ratio = (float) (i - startIdx) / totalDist;
            // 颜色插值
            int interpolatedColor = interpolateColor(startColor, endColor, ratio);
            // 设置到当前点
            routeData.get(i).setPaceColor(interpolatedColor);
        }
    }

    private static int getSpeedColor(float speed, int sportType) {
        int color;
        // The eight bands are tested in ascending order with <=, so a value on a boundary takes
        // the lower band: for types 2 and 17, a speed of 8 gives the first colour and 12 gives the
        // second. All other types compare the pace from getSpeed against their own thresholds.
        if (sportType == 2 || sportType == 17) {
            if (speed <= 8) {
                color = Color.parseColor("#32E308");
            } else if (speed <= 15) {
                color = Color.parseColor("#86EE37");
            } else if (speed <= 22) {
                color = Color.parseColor("#BBF64E");
            } else if (speed <= 30) {
                color = Color.parseColor("#FBEE30");
            } else if (speed <= 37) {
                color = Color.parseColor("#FDC62B");
            } else if (speed <= 45) {
                color = Color.parseColor("#FE9D26");
            } else if (speed <= 52) {
                color = Color.parseColor("#FF601F");
            } else {
                color = Color.parseColor("#FF2A19");
            }
        } else if (sportType == 1 || sportType == 15) {
            if (speed <= 3.3) {
                color = Color.parseColor("#32E308");
            } else if (speed <= 4) {
                color = Color.parseColor("#86EE37");
            } else if (speed <= 4.6) {
                color = Color.parseColor("#BBF64E");
            } else if (speed <= 5.3) {
                color = Color.parseColor("#FBEE30");
            } else if (speed <= 6) {
                color = Color.parseColor("#FDC62B");
            } else if (speed <= 6.6) {
                color = Color.parseColor("#FE9D26");
            } else if (speed <= 7.3) {
                color = Color.parseColor("#FF601F");
            } else {
                color = Color.parseColor("#FF2A19");
            }
        } else {
            if (speed <= 6.5) {
                color = Color.parseColor("#32E308");
            } else if (speed <= 8) {
                color = Color.parseColor("#86EE37");
            } else if (speed <= 9.5) {
                color = Color.parseColor("#BBF64E");
            } else if (speed <= 11) {
                color = Color.parseColor("#FBEE30");
            } else if (speed <= 12.5) {
                color = Color.parseColor("#FDC62B");
            } else if (speed <= 14) {
                color = Color.parseColor("#FE9D26");
            } else if (speed <= 15.5) {
                color = Color.parseColor("#FF601F");
            } else {
                color = Color.parseColor("#FF2A19");
            }
        }
        return color;
    }

    /** 颜色插值计算 (ratio范围0-1) */
    private static int interpolateColor(int color1, int color2, float ratio) {
        int a1 = (color1 >> 24) & 0xFF;
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;

        int a2 = (color2 >> 24) & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;

        // Each channel moves linearly and is truncated toward zero: a red of 50 going to 150 at
        // ratio 0.5 gives 100. Colours parsed from six hex digits have alpha 255, so a blend also
        // keeps alpha 255 and never equals 0, the unset marker.
        int a = (int) (a1 + ratio * (a2 - a1));
        int r = (int) (r1 + ratio * (r2 - r1));
        int g = (int) (g1 + ratio * (g2 - g1));
        int b = (int) (b1 + ratio * (b2 - b1));

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

}
