/*
 * Wraps a QR-check response whose Data payload stays raw JSON and is decoded into CheckQRData only
 * when queried. Each query method first requires Data to be a JSON object, and otherwise answers
 * null, false or an empty string. It then turns Data back into text and decodes it with the shared
 * defaultJson instance. Nothing is cached, so every call parses again.
 */
package com.daltenix.wechat.model

@kotlinx.serialization.Serializable
data class CheckQRResult(
    val Code: Int? = null,
    val Success: Boolean? = null,
    val Message: String? = null,
    // 输出时，此字段为 JsonElement，请查阅 convertCheckQRDataByDataField
    val Data: kotlinx.serialization.json.JsonElement? = null
) {


    /**
     * Returns null when Data is missing, a primitive or an array; malformed fields, such as a
     * non-integer status, make decodeFromString throw instead.
     */
    fun convertCheckQRDataByDataField(): CheckQRData? {

        val data = this.Data
        if(data is kotlinx.serialization.json.JsonPrimitive || !(data is kotlinx.serialization.json.JsonObject)) {
            return null
        }


        val dataStr = data.toString()
        com.daltenix.wechat.exts.defaultJson.run {
            this@run.serializersModule

            return this@run.decodeFromString<com.daltenix.wechat.model.CheckQRData?>(dataStr)
        }
    }

    fun isLoginning(): Boolean {
        val data = this.Data
        if(data is kotlinx.serialization.json.JsonPrimitive || !(data is kotlinx.serialization.json.JsonObject)) {
            return false
        }

        val dataStr = data.toString()
        val dataJson = com.daltenix.wechat.exts.defaultJson.run {
            this@run.serializersModule

            this@run.decodeFromString<com.daltenix.wechat.model.CheckQRData?>(dataStr)
        }

        // A missing or null status gives false; only status 1 counts, so {"status":1} is true and
        // {"status":0} is false.
        val status: Int = dataJson?.status ?: return false

        return status == 1
    }

    fun isSucceedByAcctSectResp(): Boolean {
        val data = this.Data
        if(data is kotlinx.serialization.json.JsonPrimitive || !(data is kotlinx.serialization.json.JsonObject)) {
            return false
        }

        val dataStr = data.toString()
        val dataJson = com.daltenix.wechat.exts.defaultJson.run {
            this@run.serializersModule

            this@run.decodeFromString<com.daltenix.wechat.model.CheckQRData?>(dataStr)
        }
        // True whenever acctSectResp is present and non-null, whatever the status is.
        return dataJson?.acctSectResp != null
    }
    fun isSucceedByCode(): Boolean {
        // A null Code gives false, so only an explicit 0 counts.
        return this.Code != null && this.Code == 0
    }


    fun queryWxID(): String {
        val data = this.Data
        if(data is kotlinx.serialization.json.JsonPrimitive || !(data is kotlinx.serialization.json.JsonObject)) {
            return ""
        }

        val dataStr = data.toString()
        val dataJson = com.daltenix.wechat.exts.defaultJson.run {
            this@run.serializersModule

            this@run.decodeFromString<com.daltenix.wechat.model.CheckQRData?>(dataStr)
        }
        // Returns an empty string when Data is not an object, acctSectResp is absent or userName
        // is null.
        return dataJson?.acctSectResp?.userName ?: ""


    }
}
