package com.lw.module_sport.entity

/**
 * 心率区间：名称、该区间的时长（秒）与占比（千分比）
 */
class HeartZoneEntity {
    var zoneLabel: String = ""
    var zoneTime: Int = 0
    var zonePg: Int = 0
}
