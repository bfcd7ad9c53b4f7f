package com.vellario.wear.sdk.ifs;

import com.vellario.wear.sdk.bean.StepsRecord;

import java.util.List;

/**
 * 计步记录回调
 */
public abstract class OnStepsRecordCallback extends BigDataCallBack {

    public abstract void success(List<StepsRecord> stepsRecords);
}
