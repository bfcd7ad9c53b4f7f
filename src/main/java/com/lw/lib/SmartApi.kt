/*
 * Fetches one page of AiSmart entries for a watch and passes requestId through to each callback,
 * so callers can match replies to requests. querySmart checks its arguments, builds the query URL
 * and hands it to HttpRequester. parseSmartResponse turns the reply text into entries.
 * failWithCode turns transport failures into ErrorDispatcher reports.
 */
package com.lw.lib

import android.content.Context
import com.lw.lib.data.Agent
import com.lw.lib.data.ErrorCode
import com.lw.lib.data.TimeoutConfig
import org.json.JSONObject

object SmartApi {
    /**
     * Uses the same mapping as InitApi (1 to 1101, 2 to 1103, anything else to 1102), but reports
     * through ErrorDispatcher together with the requestId.
     */
    private fun failWithCode(
        onError: (String, ErrorCode) -> Unit,
        requestId: String,
        type: Int,
        message: String
    ) {
        when (type) {
            1 -> {
                ErrorDispatcher.reportError("1101", message, onError, requestId)
            }

            2 -> {
                ErrorDispatcher.reportError("1103", message, onError, requestId)
            }

            else -> {
                ErrorDispatcher.reportError("1102", message, onError, requestId)
            }
        }
    }

    fun querySmart(
        context: Context,
        timeoutConfig: TimeoutConfig,
        requestId: String,
        wid: String,
        language: String,
        pageNo: Int,
        pageSize: Int,
        onSuccess: (
            requestId: String,
            pageNo: Int,
            total: Int,
            List<Agent.Data.AiSmart>
        ) -> Unit,
        onFailure: (requestId: String, ErrorCode) -> Unit
    ) {
        // These checks throw synchronously before any request is sent, so a bad argument never
        // reaches onFailure.
        if (wid.isEmpty()) {
            throw IllegalArgumentException("wid cannot be null or empty")
        }
        if (language.isEmpty()) {
            throw IllegalArgumentException("language cannot be empty")
        }
        // pageNo and pageSize go in as decimal numbers and language as given, next to one fixed
        // parameter. For example, pageNo 2 and pageSize 20 put "=2" and "=20" into the query.
        val paramString =
            "eRyAdytp=all&rRlAPsBV=$pageNo&rRlAKEo=$pageSize&nRsCrkiV=$language"
        val url = "https://api.service.example/svc/smart?".plus(paramString)
        // The device UUID is passed as the user name header value, and wid is passed to
        // HttpRequester alongside it.
        val userNameHeader = DeviceIdProvider.getDeviceUuid(context)
        HttpRequester.request(
            timeoutConfig,
            url,
            userNameHeader,
            wid,
            {
                parseSmartResponse(
                    onSuccess,
                    requestId,
                    onFailure,
                    it
                )
            }
        ) { code, msg ->
            failWithCode(
                onFailure, requestId,
                code, msg
            )
        }
    }

    /**
     * Parses a reply into one page of entries. Any exception is caught and reported to error with
     * code 1103.
     */
    private fun parseSmartResponse(
        success: (requestId: String, pageNo: Int, total: Int, List<Agent.Data.AiSmart>) -> Unit,
        requestId: String,
        error: (requestId: String, ErrorCode) -> Unit,
        text: String
    ) {
        try {
            val jsonObject = JSONObject(text)
            // optInt gives 0 for a missing status, so such a reply is parsed as success.
            val status = jsonObject.optInt("efiA")
            if (status == 0) {
                val list: ArrayList<Agent.Data.AiSmart> = arrayListOf()
                // Unlike the status, the data object and its list are required. getJSONObject and
                // getJSONArray throw when either is missing, which ends in error 1103.
                val dataObject = jsonObject.getJSONObject("fRyw")
                // The page number and total come from the reply and default to 0. The requested
                // pageNo is not echoed back.
                val pageIndex = dataObject.optInt("vfywiZcXj")
                val pageTotal = dataObject.optInt("elwNbxvGfCb")
                val dataList = dataObject.getJSONArray("cZxIXBvCnOq")
                if (dataList.length() > 0) {
                    for (i in 0..<dataList.length()) {
                        val itemObject = dataList.getJSONObject(i)
                        // Each entry must carry a tags array. One entry without it fails the whole
                        // page with 1103 rather than being skipped.
                        val tagsArray = itemObject.getJSONArray("rijObDSlnV")
                        val tags: ArrayList<String> = arrayListOf()
                        for (j in 0..<tagsArray.length()) {
                            val tag = tagsArray.getString(j)
                            tags.add(tag)
                        }
                        // The remaining fields are optional: absent strings become empty and
                        // absent numbers become 0.
                        val agentName = itemObject.optString("pRrA")
                        val agentDescription = itemObject.optString("cZxIXBvttzb")
                        val agentLicenseMode = itemObject.optInt("cjYUmo")
                        val categoryModel = itemObject.optInt("clyDlBkqjzRCgi")
                        val avatar = itemObject.optString("cmfPXBWiq")
                        val banner = itemObject.optString("eijwqyt")
                        val coverImg = itemObject.optString("hZqAPsBV")
                        val posterImg = itemObject.optString("hZqAQIrV")
                        val monthlyChartsNo = itemObject.optInt("keuQqPkcj")
                        val monthlyUpNo = itemObject.optInt("keuQqSoX")
                        val popular = itemObject.optInt("keuQqdgoy")
                        val tagsName = itemObject.optString("rijObDIijAq")
                        val metric = itemObject.optString("tfqA")
                        val sort = itemObject.optInt("wjfCbMqlsP")
                        val aiSmartType = itemObject.optInt("jfrAmkiV")
                        val route = itemObject.optString("kdlofJg")
                        val trackHeartbeat = itemObject.optString("kdlpvzg")
                        val item = Agent.Data.AiSmart(
                            agentName, agentDescription, agentLicenseMode, categoryModel, avatar, banner, coverImg,
                            posterImg, monthlyChartsNo, monthlyUpNo, popular, tagsName, tags, metric, sort,
                            aiSmartType, route, trackHeartbeat
                        )
                        list.add(item)
                    }
                }
                success(requestId, pageIndex, pageTotal, list)
            } else {
                // A non-zero status is passed on as its decimal text with the reply's message. For
                // example, status 3 gives ErrorCode("3", message).
                val message = jsonObject.optString("oVxOXqg")
                val code = ErrorCode(status.toString(), message)
                error(requestId, code)
            }
        } catch (e: Exception) {
            Logger.logError(exception = e)
            error(requestId, ErrorCode("1103", e.message ?: "Unknown error"))
        }
    }
}
