package com.vellario.wear.sdk.ifs;

import com.vellario.wear.sdk.bean.ExerciseDetail;

import java.util.List;

/**
 * 运动详情回调
 */
public abstract class OnExerciseDetailCallback extends BigDataCallBack {

    public abstract void success(List<ExerciseDetail> exerciseDetails);
}
