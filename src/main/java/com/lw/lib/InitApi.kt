/*
 * Posts device, app and watch details to an init endpoint and turns the reply into a WatchInfo
 * list or an ErrorCode. fetchInit gathers device and locale details and serializes them, with the
 * given watches, into one JSON body for HttpClientHolder.requestInit. The reply text then goes to
 * parseInitResponse, and transport failures go to failWithCode. Both caller callbacks are receiver
 * lambdas, so callers read the result as this.
 */
package com.lw.lib

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.lw.lib.data.ErrorCode
import com.lw.lib.data.WatchInfo
import com.lw.lib.enums.LicenseModel
import com.lw.lib.enums.MemberModel
import com.lw.lib.enums.PaymentModel

import org.json.JSONArray
import org.json.JSONObject

internal class InitApi {

    fun fetchInit(
        context: Context,
        userName: String?,
        watches: Array<WatchInfo>,
        onSuccess: ArrayList<WatchInfo>?.() -> Unit,
        onFailure: ErrorCode.() -> Unit
    ) {
        val deviceUuid = DeviceIdProvider.getDeviceUuid(context)
        val androidId = DeviceIdProvider.getAndroidId(context)
        val deviceName = Build.MODEL
        val language = AppInfo.getLanguage(context)
        val systemVersion = Build.VERSION.RELEASE
        val pm = context.packageManager
        val pn = context.packageName
        // Stays null if the package manager cannot find this package. org.json then removes the
        // version key from the body instead of storing a null.
        var versionName: String? = null
        try {
            versionName = pm.getPackageInfo(pn, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Holds the package name, the same value as pn.
        val buildCode = context.packageName
        // A null or empty userName falls back to the device UUID.
        val un = if (userName.isNullOrEmpty()) deviceUuid else userName
        val watchArray = JSONArray()
        // Each watch becomes one JSON object with its wid, name, avatar URL, both resolutions, its
        // language fields and the numeric values of its payment and license models. Its member
        // model is not sent.
        watches.forEach {
            val item = JSONObject()
            item.put("yZi", it.wid)
            item.put("pRrA", it.name)
            item.put("cmfPXBWiq", it.avatarUrl)
            item.put("tVxKiEvZtJ", it.resolution)
            item.put("vYzIYxcZqnbCqczPfyp", it.thuResolution)
            item.put("nRsCrkiV", it.language)
            item.put("uluLlBvVihXxilfCbC", it.supportedLanguages)
            item.put("rRDilngc", it.payModel.value)
            item.put("nZhAkCgDtzbv", it.licenseModel.value)
            watchArray.put(item)
        }
        val jsonObject = JSONObject()
        jsonObject.put("wZi", un)
        jsonObject.put("fVAEZoKU", deviceUuid)
        jsonObject.put("uMjNpsqe", "4.2.0")
        jsonObject.put("tVxKiEvZtJ", androidId)
        jsonObject.put("ofiAi", deviceName)
        jsonObject.put("nRsCrkiV", language)
        jsonObject.put("qj", "Android")
        jsonObject.put("qjaAoCkfs", systemVersion)
        jsonObject.put("cgulhqPRrA", buildCode)
        jsonObject.put("cgurbBuZtJ", versionName)
        jsonObject.put("yRyyevkjy", watchArray)
        val text = jsonObject.toString()
        // These two lambdas adapt HttpClientHolder's text callback and its (kind, message)
        // callback to the caller's onSuccess and onFailure.
        val successHandler: (String) -> Unit = {
            parseInitResponse(onSuccess, onFailure, it)
        }
        val errorHandler: (Int, String) -> Unit = { code, msg ->
            failWithCode(onFailure, code, msg)
        }
        HttpClientHolder.requestInit("https://api.service.example/svc/init", text, successHandler, errorHandler)
    }

    /**
     * Builds the watch list from a reply body. Every failure, including malformed JSON or a
     * missing data object, becomes an ErrorCode passed to error rather than a thrown exception.
     */
    private fun parseInitResponse(
        success: ArrayList<WatchInfo>?.() -> Unit,
        error: ErrorCode.() -> Unit,
        text: String
    ) {
        try {
            val jsonObject = JSONObject(text)
            // optInt gives 0 when the status key is absent, so a reply without a status is treated
            // as success.
            val status = jsonObject.optInt("efiA")
            if (status == 0) {
                val dataObject = jsonObject.getJSONObject("fRyw")
                val watches = arrayListOf<WatchInfo>()
                // A missing or empty watch array still reports success, with an empty list.
                val watchList = dataObject.optJSONArray("yRyyeou")
                if (watchList != null && watchList.length() > 0) {
                    for (j in 0 until watchList.length()) {
                        val itemObject = watchList.getJSONObject(j)
                        // A missing payment code reads as 0 and gives C_END_PAY, and any unknown
                        // code also falls back to C_END_PAY.
                        val payModelCode = itemObject.optInt("rRDilngc")
                        val payModel = when (payModelCode) {
                            0 -> PaymentModel.C_END_PAY
                            1 -> PaymentModel.LICENSE_PAY
                            else -> PaymentModel.C_END_PAY
                        }
                        // A missing license code reads as 0 and gives KNOWN_DEVICE. An unknown one
                        // such as 7 gives CONSUMER_DEVICE.
                        val licenseModuleCode = itemObject.optInt("nZhAkCgDtzbv")
                        val licenseModel = when (licenseModuleCode) {
                            0 -> LicenseModel.KNOWN_DEVICE
                            1 -> LicenseModel.CONSUMER_DEVICE
                            else -> LicenseModel.CONSUMER_DEVICE
                        }
                        // Codes 0, 1 and 2 select a member model, and anything else, including a
                        // missing code, gives FREE.
                        val memberCode = itemObject.optInt("ulgpvzg")
                        val memberModel = when (memberCode) {
                            0 -> MemberModel.FREE
                            1 -> MemberModel.VIP
                            2 -> MemberModel.S_VIP
                            else -> MemberModel.FREE
                        }
                        val wid = itemObject.optString("yZi")
                        val name = itemObject.optString("pRrA")
                        val avatarUrl = itemObject.optString("cmfPXBWiq")
                        val resolution = itemObject.optString("tVxKiEvZtJ")
                        val thuResolution = itemObject.optString("vYzIYxcZqnbCqczPfyp")
                        val language = itemObject.optString("nRsCrkiV")
                        val supportedLanguages = itemObject.optString("uluLlBvVihXxilfCbC")
                        // Absent numeric fields read as 0, and absent string fields read as empty
                        // strings.
                        val maxCommandLength = itemObject.optInt("tVrwfxkelZXI")
                        val speedUpTime = itemObject.optInt("hijAKEo")
                        val demoQuota = itemObject.optInt("tVlQiktEzI")
                        val currentDemoQuota = itemObject.optInt("rijIfEoEzI")

                        val watchInfo =
                            WatchInfo(
                                payModel,
                                wid,
                                licenseModel,
                                memberModel,
                                name,
                                avatarUrl,
                                resolution,
                                thuResolution,
                                language,
                                supportedLanguages,
                                maxCommandLength,
                                speedUpTime,
                                demoQuota,
                                currentDemoQuota
                            )
                        watches.add(watchInfo)
                    }
                }
                success(watches)
            } else {
                // A non-zero status becomes the code text. For example, status 5 gives
                // ErrorCode("5", message).
                val message = jsonObject.optString("oVxOXqg")
                val code = ErrorCode(status.toString(), message)
                error(code)
            }
        } catch (e: Exception) {
            // Parse exceptions use 1103, the same code failWithCode gives to kind 2.
            error(ErrorCode("1103", e.message ?: "Unknown error"))
        }
    }

    /**
     * Maps HttpClientHolder's failure kinds to error codes: 1 becomes 1101, 2 becomes 1103, and
     * every other value, including 0, becomes 1102.
     */
    private fun failWithCode(
        error: (ErrorCode) -> Unit,
        type: Int,
        message: String
    ) {
        when (type) {
            1 -> {
                error(ErrorCode("1101", message))
            }

            2 -> {
                error(ErrorCode("1103", message))
            }

            else -> {
                error(ErrorCode("1102", message))
            }
        }
    }
}
