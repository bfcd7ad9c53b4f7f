/*
 * Parses the object's string form as JSON and wraps its "data" object in an OptParam; a missing
 * "data" key throws.
 */
package com.lw.commonsdk.models.kt.oh

import com.google.gson.JsonParser

class ApiResponse{
    companion object {
        fun Parser(obj: Any): OptParam {
            val jsonObject = JsonParser.parseString(obj.toString()).asJsonObject
            return OptParam(jsonObject.getAsJsonObject("data")!!)
        }
    }

}
