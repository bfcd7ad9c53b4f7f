/*
 * Makes the X-axis labels of MPAndroidChart charts. getAxisLabel reads the date type, data type,
 * count and start and end times set through the setters, picks one of DateUtil.getChartX's label
 * lists, and returns an entry only at chosen tick positions and an empty string at every other
 * tick. The setters must be called before the chart draws, because getAxisLabel reads only these
 * fields. The float tick value is always cast to int first, so 4.7 is treated as tick 4.
 */
package com.lw.commonsdk.weight.chart;

import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lw.commonsdk.utils.DateUtil;

public class XFormattedValue extends ValueFormatter {

    /** dateType
     *  0.时分 1.星期  2.自定义日期 3 周
     * */
    private int mDateType;

    /** 计数 */
    private int mCount;

    /**数据类型*/
    private int mDataType;

    /** 图表X轴开始时间 */
    private long mStartTime;

    /** 图表X轴结束时间 */
    private long mEndTime;

    public int getDataType() {
        return mDataType;
    }

    public void setDataType(int dataType) {
        this.mDataType = dataType;
    }

    public int getDateType() {
        return mDateType;
    }

    public void setDateType(int dateType) {
        this.mDateType = dateType;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Date type 3 maps ticks 0 to 11 straight to indexes of list 3, so tick 7 gives entry 7;
        // tick 12 and above are blank.
        switch (getDateType()) {
            case 3:
                if (value < 12) {
                    return DateUtil.getChartX(3).get((int) value);
                } else {
                    return "";
                }
            //2.自定义日期
            case 2: {
                // Labels one tick in seven, 5, 12, 19 and 26, taking entries 0 to 3 of list 2; all
                // other ticks stay blank.
                switch ((int) value) {
                    case 5:
                        return DateUtil.getChartX(2).get(0);
                    case 12:
                        return DateUtil.getChartX(2).get(1);
                    case 19:
                        return DateUtil.getChartX(2).get(2);
                    case 26:
                        return DateUtil.getChartX(2).get(3);
                    default:
                        return "";
                }
            }
            //0.时分
            case 0:
                // Data type 4 labels its two ends with real times. Tick 0 gets mStartTime and the
                // tick equal to mCount gets mEndTime, both formatted by DateUtil.format with style
                // 6. With a count of 10, tick 0 shows the start time and tick 10 shows the end
                // time.
                if(getDataType() == 4){
                    LogUtils.d("clx", "---------value:" + value + " getCount():"+getCount()+
                            "axis.getAxisMaximum()：" + axis.getAxisMaximum());
                    if((int) value == 0){
                        LogUtils.d("clx", "---------value:" + value + "getStartTime():" + getStartTime());
                        return DateUtil.format(getStartTime(), 6);
                    }
                    if((int) value == getCount()){
                        LogUtils.d("clx", "---------value:" + value + "getEndTime():" + getEndTime());
                        return DateUtil.format(getEndTime(), 6);
                    }
                    // 其余刻度使用下面星期的标签
                } else if(getDataType() == 2 || getDataType() == 3
                        || getDataType() == 22 || getDataType() == 23
                        || getDataType() == 18){
                    // These data types label every twelfth tick from 0 to 48, giving entries 0 to
                    // 4 of list 0.
                    switch((int)value){
                        case 0 : return DateUtil.getChartX(0).get(0);
                        case 12 : return DateUtil.getChartX(0).get(1);
                        case 24 : return DateUtil.getChartX(0).get(2);
                        case 36 : return DateUtil.getChartX(0).get(3);
                        case 48 : return DateUtil.getChartX(0).get(4);
                        default: return "";
                    }
                }else {
                    // Two tick layouts share this switch. Ticks 0, 6, 12, 18 and 23 suit a
                    // 24-point axis, and ticks 0, 35, 71, 107 and 143 suit a 144-point axis. On
                    // the 144-point axis tick 23 is blanked so that tick 143 alone carries the
                    // last label, entry 4. Every branch here returns, so nothing falls through.
                    switch ((int) value) {
                        case 0:
                            return DateUtil.getChartX(0).get(0);
                        case 6:
                        case 35:
                            return DateUtil.getChartX(0).get(1);
                        case 12:
                            return DateUtil.getChartX(0).get(2);
                        case 18:
                        case 107:
                            return DateUtil.getChartX(0).get(3);
                        case 23:
                            return getCount() == 144 ? "" : DateUtil.getChartX(0).get(4);
                        case 143:
                            return DateUtil.getChartX(0).get(4);
                        case 71:
                            return DateUtil.getChartX(0).get(2);
                        default:
                            return "";
                    }
                }
            // Reached directly for date type 1, and by fall-through from date type 0 with data
            // type 4 for ticks other than the two ends. Ticks 0 to 6 pick the seven entries of
            // list 1; for example tick 3 of a data type 4 chart gets entry 3, and tick 7 and above
            // are blank.
            case 1:
                switch ((int) value) {
                    case 0:
                        return DateUtil.getChartX(1).get(0);
                    case 1:
                        return DateUtil.getChartX(1).get(1);
                    case 2:
                        return DateUtil.getChartX(1).get(2);
                    case 3:
                        return DateUtil.getChartX(1).get(3);
                    case 4:
                        return DateUtil.getChartX(1).get(4);
                    case 5:
                        return DateUtil.getChartX(1).get(5);
                    case 6:
                        return DateUtil.getChartX(1).get(6);
                    default:
                        return "";
                }
            // An unknown date type draws no labels at all.
            default:
                return "";
        }
    }
}
