package com.vellario.wear.sdk.ifs;

import com.vellario.wear.sdk.bean.CurSleepReport;

/**
 * 当前睡眠报告回调
 */
public abstract class OnCurSleepReportCallback extends BigDataCallBack {

    public abstract void success(CurSleepReport curSleepReport);
}
