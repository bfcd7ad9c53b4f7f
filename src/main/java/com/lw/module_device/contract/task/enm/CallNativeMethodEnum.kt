package com.lw.module_device.contract.task.enm

/**
 * 应用市场网页与原生之间的方法名：on* 由原生通知网页，其余由网页调用原生
 */
enum class CallNativeMethodEnum(private val method: String) {
    ON_DOWN_LOAD_PROGRESS("onDownLoadProgress"),
    ON_DOWN_LOAD_COMPLETE("onDownLoadComplete"),
    ON_INSTALL_APP_RESULT("onInstallAppResult"),
    ON_UNINSTALL_APP_RESULT("onUninstallAppResult"),
    UPDATE_APP_INSTALL_STATUS("updateAppInstallStatus"),
    GET_APP_INSTALL_STATUS("getAppInstallStatus"),
    DOWNLOAD_APP("downloadApp"),
    INSTALL_APP("installApp"),
    UNINSTALL_APP("uninstallApp"),
    APP_BACK("appBack");

    fun value(): String = method
}
