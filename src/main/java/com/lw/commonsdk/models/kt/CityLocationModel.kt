/*
 * Immutable record of one location: its id, names in English and Chinese, ISO 3166-1 code, country
 * or region, two levels of administrative area, centre coordinates and an area code.
 */
package com.lw.commonsdk.models.kt

/**
 * Latitude and Longitude are held as strings, so callers must parse them before doing any
 * arithmetic, while equality and copy() cover all thirteen fields.
 */
data class CityLocationModel(
    /**
     * 位置ID
     */
    val Location_ID: String,
    /**
     * 位置名（英文）
     */
    val Location_Name_EN: String,
    /**
     * 位置名（中文）
     */
    val Location_Name_ZH: String,
    /**
     * 位置的ISO3166标准代码
     */
    val ISO_3166_1: String,
    /**
     * 地区/城市名（英文）
     */
    val Country_Region_EN: String,
    /**
     * 地区/城市名（中文）
     */
    val Country_Region_ZH: String,
    /**
     * 一级行政区域名（英文）
     */
    val Adm1_Name_EN: String,
    /**
     * 一级行政区域名（中文）
     */
    val Adm1_Name_ZH: String,
    /**
     * 二级行政区域名（英文）
     */
    val Adm2_Name_EN: String,
    /**
     * 二级行政区域名（中文）
     */
    val Adm2_Name_ZH: String,
    /**
     * 位置中心点纬度
     */
    val Latitude: String,
    /**
     * 位置中心点经度
     */
    val Longitude: String,
    /**
     * AD区域代码
     */
    val AD_code: String
)
