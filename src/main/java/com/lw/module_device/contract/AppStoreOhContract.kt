/*
 * Bridges a web app store page running in a DWebView with the connected watch. The page calls
 * hwohBridgeCallNative with an operation name, which dispatches to listing, download, install or
 * uninstall. Results flow back asynchronously: the FissionSdk callback registered in setCallBack
 * stores disk space and installed-app data, and the update methods push progress and status events
 * to the page through senMessageToNative. Call init, setCallBack and loginOh before the page
 * starts issuing requests, so that the debounce subject, SDK callback and WebView reference exist.
 * Each event call is skipped while the WebView is null.
 */
package com.lw.module_device.contract

import android.content.res.Configuration
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.entities.kt.AppDetailsEntity
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.oh.ApiResponse
import com.lw.commonsdk.models.kt.oh.AppUpdateBody
import com.lw.commonsdk.models.kt.oh.DownloadAppParam
import com.lw.commonsdk.models.kt.oh.InstallAppParam
import com.lw.commonsdk.models.kt.oh.JavascriptCallNativeBody
import com.lw.commonsdk.models.kt.oh.JavascriptCallNativeResponse
import com.lw.commonsdk.models.kt.oh.NativeCallJavascriptResponse
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.JsonUtils
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.weight.webview.CompletionHandler
import com.lw.commonsdk.weight.webview.DWebView
import com.lw.commonsdk.weight.webview.OnReturnValue
import com.lw.module_device.contract.task.enm.CallNativeMethodEnum
import com.lw.module_device.contract.task.enm.CallNativeResponseCodeEnum
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit

interface AppStoreOhContract {

    /**
     * The view hook has an empty default body, so implementers only override what they need.
     */
    interface View : RequestContract.View {
        fun renderWatchAppList(appListLocal: List<HsJsFileInfo>) {}
    }

    /**
     * Holds the app currently being downloaded and the one being uninstalled in separate fields,
     * so an uninstall result does not report the downloading app's name.
     */
    class Presenter : RequestContract.Presenter<AppStoreOhContract.View>() {
        private val commonContract: CommonContract.Presenter by lazy {
            CommonContract.Presenter()
        }
        /**
         * Replaced whole by renderHsJsFileInfo and read by unInstallApp to find version, size and
         * timestamp for a package.
         */
        private var appListLocal: List<HsJsFileInfo> = ArrayList<HsJsFileInfo>()
        /**
         * Stays null until the SDK first reports disk space; installApp does nothing while it is
         * null.
         */
        private var mDiskSpaceInfo: DiskSpaceInfo? = null

        private var mCurDownAppInfo: DownloadAppParam? = null
        private var mCurUnInstallAppInfo: DownloadAppParam? = null

        /**
         * Set only when a download succeeds; installApp reads it to size and locate the package to
         * send.
         */
        private var mAppFile: File? = null

        private var mWebView: DWebView? = null

        /**
         * Quiet period in milliseconds used by the debounce in init.
         */
        private var dalayTime: Long = 2000

        private var mPublishSubject: PublishSubject<Int>? = null

        /**
         * Maps each installed entry to an AppUpdateBody with an empty first field, its page name
         * and 10, the same shape renderHsJsFileInfo sends to the page.
         */
        fun getAppListLocal(): List<AppUpdateBody> {
            val tempList: MutableList<AppUpdateBody> = ArrayList()
            appListLocal.forEach {
                tempList.add(AppUpdateBody("", it.pageName, 10))
            }

            return tempList
        }

        /**
         * Must run before getAppList(isCycle = true), otherwise the subject is null and the cyclic
         * request is dropped. Repeated onNext calls within 2000 ms collapse into one disk-space
         * plus install-info query, fired 2000 ms after the last call.
         */
        fun init() {
            mPublishSubject = PublishSubject.create()
            mPublishSubject?.debounce(dalayTime, TimeUnit.MILLISECONDS)?.subscribe({
                SdkManager.getInstance().getDiskSpaceInfo()
                SdkManager.getInstance().getInstallInfo(2)
            }, {
                LogUtils.d("上传数据到服务器异常")
            })
        }


        /**
         * Keeps the WebView for later event pushes, then writes the store parameters into the
         * page's localStorage. The theme is fixed to light here; changeThemeMode pushes the real
         * mode afterwards.
         */
        fun loginOh(webView: DWebView) {
            mWebView = webView
            val jsonObject = JsonObject()
            jsonObject.addProperty("vendorIdentity", "YOUR_VENDOR_IDENTITY")
            jsonObject.addProperty("deviceSn", SharedPreferencesUtil.getInstance().bluetoothAddress)
            jsonObject.addProperty("consumerIdentity", SharedPreferencesUtil.getInstance().userId)
            jsonObject.addProperty("consumerType", 0)
            jsonObject.addProperty("themeMode", "light")
            jsonObject.addProperty("chipPlatform", "hisi")
            jsonObject.addProperty("chipModel", "YH601S")
            jsonObject.addProperty("os", "openharmony")
            jsonObject.addProperty(
                "osVersion",
                FissionSdk.getInstance().getHardWareInfo().getFirmwareVersion()
            )
            jsonObject.addProperty("sdkVersion", "138")
            // Width and height are joined with an asterisk, so a 466 by 466 screen gives
            // "466*466".
            jsonObject.addProperty(
                "resolution",
                FissionSdk.getInstance().getHardWareInfo().getDeviceWidth()
                    .toString() + "*" + FissionSdk.getInstance().getHardWareInfo()
                    .getDeviceHigh().toString()
            )
            // The JSON is placed inside a single-quoted JavaScript string literal.
            val setStoreJs = "localStorage.setItem('watch_app_store_params', '${jsonObject}');"
            LogUtils.d("oh_params: $setStoreJs")

            webView.evaluateJavascript(setStoreJs, null)
        }


        /**
         * Serialises the response and calls the named JavaScript handler on the stored WebView;
         * the handler's return value is ignored.
         */
        fun senMessageToNative(
            funcName: String, response: NativeCallJavascriptResponse
        ) {
            mWebView?.callHandler(funcName,
                arrayOf(JsonUtils.toJson(response)),
                object : OnReturnValue<String?> {
                    override fun onValue(retValue: String?) {

                    }
                })
        }

        /**
         * A progress of 100 sends both a progress event and a download-complete event with code 0,
         * so the page receives two calls for the final step.
         */
        fun updateDownLoadProgress(progress: Int) {
            mCurDownAppInfo?.let { downAppInfo ->
                val jsonObj = JsonObject()
                jsonObj.addProperty("name", downAppInfo.appName)
                jsonObj.addProperty("packageName", downAppInfo.packageName)
                jsonObj.addProperty("progress", progress)

                val nativeCallJavascriptResponse = NativeCallJavascriptResponse()
                nativeCallJavascriptResponse.setBody(jsonObj)
                senMessageToNative(
                    CallNativeMethodEnum.ON_DOWN_LOAD_PROGRESS.value(),
                    nativeCallJavascriptResponse
                )
                if (progress == 100) {
                    val jsonObjDownloadComplete = JsonObject()
                    jsonObjDownloadComplete.addProperty("name", downAppInfo.appName)
                    jsonObjDownloadComplete.addProperty(
                        "packageName", downAppInfo.packageName
                    )
                    jsonObjDownloadComplete.addProperty("code", 0)
                    jsonObjDownloadComplete.addProperty("message", "Download success!!")

                    val response = NativeCallJavascriptResponse()
                    response.setBody(jsonObjDownloadComplete)
                    senMessageToNative(
                        CallNativeMethodEnum.ON_DOWN_LOAD_COMPLETE.value(), response
                    )
                }
            }

        }

        /**
         * Reports under the name and package of the last download, not the InstallAppParam passed
         * to installApp.
         */
        fun updateAppInstallStatus(code: Int, message: String) {
            mCurDownAppInfo?.let { downAppInfo ->
                val jsonObj = JsonObject()
                jsonObj.addProperty("name", downAppInfo.appName)
                jsonObj.addProperty("packageName", downAppInfo.packageName)
                jsonObj.addProperty("code", code)
                jsonObj.addProperty("message", message)

                val nativeCallJavascriptResponse = NativeCallJavascriptResponse()
                nativeCallJavascriptResponse.setBody(jsonObj)
                senMessageToNative(
                    CallNativeMethodEnum.ON_INSTALL_APP_RESULT.value(),
                    nativeCallJavascriptResponse
                )
            }
        }

        fun updateAppUnInstallStatus(code: Int, message: String) {
            mCurUnInstallAppInfo?.let { mCurUnInstallAppInfo ->
                val jsonObj = JsonObject()
                jsonObj.addProperty("name", mCurUnInstallAppInfo.appName)
                jsonObj.addProperty("packageName", mCurUnInstallAppInfo.packageName)
                jsonObj.addProperty("code", code)
                jsonObj.addProperty("message", message)

                val nativeCallJavascriptResponse = NativeCallJavascriptResponse()
                nativeCallJavascriptResponse.setBody(jsonObj)
                senMessageToNative(
                    CallNativeMethodEnum.ON_UNINSTALL_APP_RESULT.value(),
                    nativeCallJavascriptResponse
                )
            }
        }

        /**
         * Sent both when the SDK reports the installed list and whenever that report arrives after
         * a GET_APP_INSTALL_STATUS request.
         */
        fun updateAppStatus(list: List<AppUpdateBody>) {
            val nativeCallJavascriptResponse = NativeCallJavascriptResponse()
            nativeCallJavascriptResponse.setBody(list)
            LogUtils.d("已安装列表 " + JsonUtils.toJson(nativeCallJavascriptResponse))
            senMessageToNative(
                CallNativeMethodEnum.UPDATE_APP_INSTALL_STATUS.value(),
                nativeCallJavascriptResponse
            )
        }

        /**
         * Called from page script. Only DOWNLOAD_APP, INSTALL_APP and UNINSTALL_APP complete the
         * handler; GET_APP_INSTALL_STATUS answers later through updateAppStatus, while APP_BACK
         * and unknown operations get no reply. A parse or dispatch exception is logged and the
         * handler is left uncompleted.
         */
        @JavascriptInterface
        fun hwohBridgeCallNative(args: Any, handler: CompletionHandler<String>) {
            LogUtils.d("hwohBridgeCallNative: args:" + args)

            val apiResponse = ApiResponse.Parser(args)
            try {
                val opt = apiResponse.getOpt()
                if (opt == CallNativeMethodEnum.GET_APP_INSTALL_STATUS.value()) {
                    LogUtils.d("GET_APP_INSTALL_STATUS ")
                    getAppList()
                } else if (opt == CallNativeMethodEnum.DOWNLOAD_APP.value()) {
                    LogUtils.d("DOWNLOAD_APP " + apiResponse.getParam().toString())
                    // Stored before downLoadFile runs because that method reads it, and later
                    // progress, completion and install events take their name and package from it.
                    mCurDownAppInfo = Gson().fromJson(
                        apiResponse.getParam(), DownloadAppParam::class.java
                    )
                    downLoadFile(handler)
                } else if (opt == CallNativeMethodEnum.INSTALL_APP.value()) {
                    val installAppParam = Gson().fromJson(
                        apiResponse.getParam(), InstallAppParam::class.java
                    )
                    LogUtils.d("INSTALL_APP GSON format: " + Gson().toJson(installAppParam))
                    installApp(installAppParam, handler)
                } else if (opt == CallNativeMethodEnum.UNINSTALL_APP.value()) {
                    val unInstallAppParam = Gson().fromJson(
                        apiResponse.getParam(), DownloadAppParam::class.java
                    )
                    LogUtils.d("UNINSTALL_APP GSON format: " + Gson().toJson(unInstallAppParam))
                    // Stored before the uninstall starts, so updateAppUnInstallStatus can name the
                    // app when the result comes back.
                    mCurUnInstallAppInfo = unInstallAppParam
                    unInstallApp(unInstallAppParam, handler)
                } else if (opt == CallNativeMethodEnum.APP_BACK.value()) {

                }
            } catch (e: Exception) {
                LogUtils.e("error ${e.printStackTrace()}")
            }
        }

        /**
         * Registers the SDK callback that answers the queries from getAppList. It must be
         * registered before those queries, or their replies are not stored.
         */
        fun setCallBack() {
            FissionSdk.getInstance().setCallback(object : Callback {
                override fun renderDiskSpaceInfo(diskSpaceInfo: DiskSpaceInfo) {
                    mDiskSpaceInfo = diskSpaceInfo
                }

                // Replaces the local list, renders it in the native view, then mirrors it to the
                // page in the same shape getAppListLocal builds.
                override fun renderHsJsFileInfo(list: List<HsJsFileInfo>) {
                    appListLocal = list
                    mView.renderWatchAppList(appListLocal)
                    val tempList: MutableList<AppUpdateBody> = ArrayList()
                    list.forEach {
                        tempList.add(AppUpdateBody("", it.pageName, 10))
                    }
                    updateAppStatus(tempList)
                }
            })
        }

        /**
         * The handler is completed with OK straight away, before the download finishes, and also
         * when no download info is set. Success only records the file; failure pushes a
         * download-complete event with code 1 and the error text.
         */
        private fun downLoadFile(handler: CompletionHandler<String>) {
            mCurDownAppInfo?.let { url ->
                commonContract.downloadFile(
                    url.url, url.fileName, 25, ArrayList(), "",
                    object : Callback {


                        override fun renderDownLoadSuccess(file: File) {
                            super.renderDownLoadSuccess(file)
                            mAppFile = file
                        }

                        override fun renderDownLoadFail(errorMessage: String) {
                            super.renderDownLoadFail(errorMessage)
                            val jsonObj = JsonObject()
                            jsonObj.addProperty("name", url.appName)
                            jsonObj.addProperty("packageName", url.packageName)
                            jsonObj.addProperty("code", 1)
                            jsonObj.addProperty("message", "Read/write file fail, msg:$errorMessage")
                            val response = NativeCallJavascriptResponse()
                            response.setBody(jsonObj)
                            senMessageToNative(
                                CallNativeMethodEnum.ON_DOWN_LOAD_COMPLETE.value(), response
                            )
                        }
                    })
            }
            val response = JavascriptCallNativeResponse()
            val body = JavascriptCallNativeBody()
            body.successStatus = CallNativeResponseCodeEnum.OK.code
            response.body = body
            handler.complete(JsonUtils.toJson(response))
        }

        /**
         * The page is acknowledged with OK first, and the real outcome arrives through
         * updateAppInstallStatus. Codes used are 1 for a connection error or missing file, 2 when
         * the watch is syncing, 3 for a mismatched SDK type and 4 for insufficient space.
         */
        private fun installApp(installAppInfo: InstallAppParam, handler: CompletionHandler<String>) {
            val response = JavascriptCallNativeResponse()
            val body = JavascriptCallNativeBody()
            body.successStatus = CallNativeResponseCodeEnum.OK.code
            response.body = body
            handler.complete(JsonUtils.toJson(response))

            // This check applies only when SDK type 2 and chip channel type 1 are both set; in
            // that case the SPP link must be up.
            if (SharedPreferencesUtil.getInstance().sdkType == 2 && SPUtils.getInstance()
                    .getInt("chipChannelType") == 1 && !FissionSdk.getInstance().isSppConnect()
            ) {
                updateAppInstallStatus(
                    1, StringUtils.getString(R.string.public_bt_connect_error)
                )
                return
            }

            if (SdkManager.getInstance().isSyncData()) {
                updateAppInstallStatus(
                    2, StringUtils.getString(R.string.public_the_watch_is_syncing_other_data)
                )
                return
            }

            // With no disk space report yet, the method returns without sending any install
            // result.
            val diskSpaceInfo: DiskSpaceInfo? = mDiskSpaceInfo
            if (diskSpaceInfo != null) {

                val appFile = mAppFile
                if (appFile == null) {
                    updateAppInstallStatus(1, "Read/write file fail")
                    return
                }
                // Free script-app space minus the package size. For example, total 100000 and used
                // 60000 leave 40000, so a 30000-byte file gives 10000 and installs, while a
                // 50000-byte file gives -10000 and reports code 4.
                val canWriteSize: Long =
                    (diskSpaceInfo.getTotalJsAppSpace() - diskSpaceInfo.getUsedJsAppSpace()) - appFile.length()

                if (canWriteSize >= 0) {
                    if (SharedPreferencesUtil.getInstance().sdkType == 2) {
                        // Flags the SDK as synchronizing with category 7 before the transfer
                        // starts. The version is prefixed with "V:", and every other entity field
                        // is blank or zero.
                        FissionSdk.getInstance().setSynchronizing(7, true)
                        LogUtils.d("开始安装!!>>>>>>>>>>>>>>>>>>>>>")
                        SdkManager.getInstance()
                            .installJsApp(
                                AppDetailsEntity(
                                    0, "", "V:" + installAppInfo.version, "", "",
                                    installAppInfo.packageName, "", "", "",
                                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                    "", "", null, 0
                                ), mAppFile?.absolutePath
                            )
                    } else {
                        updateAppInstallStatus(3, "sdk类型不匹配")
                    }
                } else {
                    updateAppInstallStatus(
                        4,
                        StringUtils.getString(R.string.public_the_watch_storage_is_insufficient_please_uninstall_some_apps_and_try_again)
                    )
                }
            }
        }

        /**
         * Acknowledges with OK, then looks up the first installed entry whose page name equals the
         * package. With no match, no uninstall is sent and no result event follows.
         */
        fun unInstallApp(
            unInstallAppParam: DownloadAppParam, handler: CompletionHandler<String>
        ) {
            val response1 = JavascriptCallNativeResponse()
            val body = JavascriptCallNativeBody()
            body.successStatus = CallNativeResponseCodeEnum.OK.code
            response1.body = body
            handler.complete(JsonUtils.toJson(response1))

            val appInfo1 = appListLocal.filter {
                StringUtils.equals(it.pageName, unInstallAppParam.packageName)
            }.getOrNull(0)
            if (appInfo1 != null) {
                SdkManager.getInstance().uninstallJsApp(
                    unInstallAppParam.packageName,
                    appInfo1.version,
                    appInfo1.size,
                    appInfo1.timestampId
                )
            }
        }


        /**
         * The cyclic path goes through the debounced subject from init; the direct path queries
         * immediately. Both rely on the callback from setCallBack to receive the answers.
         */
        fun getAppList(isCycle: Boolean = false) {
            if (isCycle) {
                mPublishSubject?.onNext(200)
            } else {
                SdkManager.getInstance().getDiskSpaceInfo()
                SdkManager.getInstance().getInstallInfo(2)
            }
        }

        /**
         * Completes the subject so it accepts no further onNext; init must run again to create a
         * new one.
         */
        fun cancelSubject() {
            mPublishSubject?.onComplete()
        }

        fun changeThemeMode(dWebView: DWebView) {
            val themeMode = getThemeMode()
            val param = JsonObject()
            param.addProperty("mode", themeMode)
            dWebView.callHandler("changeThemeMode", arrayOf(Gson().toJson(param)),
                object : OnReturnValue<String?> {
                    override fun onValue(retValue: String?) {
                        LogUtils.d("WebView.callHandler---->onValue:" + retValue)
                    }
                })
        }

        /**
         * Masks uiMode to its night bits and returns "dark" only for UI_MODE_NIGHT_YES. Any
         * exception while reading the configuration leaves the default "light".
         */
        private fun getThemeMode(): String {
            var themeMode = "light"
            try {
                val nightMode =
                    TorreVikApplication.getInstance().getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                    themeMode = "dark"

                }
            } catch (ignored: Exception) {
            }
            return themeMode
        }

    }
}
