/*
 * Gathers, in one immutable value, every option list for customising a display: icon sets, style
 * sets, background, pointer and scale images, and separator strings, plus a few defaults that are
 * typed only as Any.
 */
package com.lw.commonsdk.models.kt

/**
 * Being a data class, equals, hashCode and copy cover every field, with lists compared element by
 * element. The Any fields take any non-null value, so a reader must check or cast their runtime
 * type before using them.
 */
data class CustomInfoModel(
    val BLEIconList: List<BLEIcon>,
    val BLE_BT_COLORList: List<BLEBTCOLOR>,
    val BTIconList: List<BTIcon>,
    val HeartrateIconList: List<HeartrateIcon>,
    val batteryList: List<Battery>,
    val batteryStyleList: List<BatteryStyle>,
    val binFileName: Any,
    val bloodOxygenStyleList: List<BloodOxygenStyle>,
    val bloodPressureStyleList: List<BloodPressureStyle>,
    val bloodoxygenIconList: List<BloodoxygenIcon>,
    val bloodpressureIconList: List<BloodpressureIcon>,
    val caroliIconList: List<CaroliIcon>,
    val caroliStyleList: List<CaroliStyle>,
    val colonList: List<String>,
    val datetimeStyle: Any,
    val defaultBgColor: Any,
    val defaultBgImageList: List<DefaultBgImage>,
    val defaultFontColor: Any,
    val distanceIconList: List<DistanceIcon>,
    val distanceStyleList: List<DistanceStyle>,
    val heartRateStyleList: List<HeartRateStyle>,
    val persentList: List<String>,
    val pointerBgList: List<PointerBg>,
    val scaleBgList: List<ScaleBg>,
    val slashList: List<String>,
    val stepStyleList: List<StepStyle>,
    val stepcountIconList: List<StepcountIcon>,
    val stressIconList: List<StressIcon>,
    val stressRateStyleList: List<StressRateStyle>,
    val timeStyleList: List<TimeStyle>
)
