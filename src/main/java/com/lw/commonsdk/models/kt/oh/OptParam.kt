/*
 * Reads the "opt" string and the nested "param" object from a wrapped JsonObject each time they
 * are requested.
 */
package com.lw.commonsdk.models.kt.oh

import com.google.gson.JsonObject

data class OptParam(
    var optObject: JsonObject,
) {
    fun getParam(): JsonObject {
        return optObject.getAsJsonObject("param")
    }

    fun getOpt(): String {
        return optObject.get("opt").asString
    }
}
