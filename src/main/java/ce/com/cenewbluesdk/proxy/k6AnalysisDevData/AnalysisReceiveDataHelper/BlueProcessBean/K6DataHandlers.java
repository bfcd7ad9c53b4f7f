package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * Creates the data handlers of every data type the watch sends and registers them with the
 * proxy's receiving side.
 */
public final class K6DataHandlers {

    private K6DataHandlers() {
    }

    public static void register(BlueSdkLog proxy) {
        BaseK6AnalysiDevData<?>[] handlers = {
                new ProcessDATA_TYPE_DRINK_ALARM(proxy),
                new ProcessDATA_TYPE_FIND_PHONE(proxy),
                new ProcessDATA_TYPE_GPS_POINT(proxy),
                new ProcessDATA_TYPE_HAND_RISE_SWITCH(proxy),
                new ProcessDATA_TYPE_HEART_EXERCISE(proxy),
                new ProcessDATA_TYPE_HEART_REAL(proxy),
                new ProcessDATA_TYPE_HISTORY_GPS(proxy),
                new ProcessDATA_TYPE_HR_CONTROL(proxy),
                new ProcessDATA_TYPE_IMEI_INFO(proxy),
                new ProcessDATA_TYPE_IP_INFO(proxy),
                new ProcessDATA_TYPE_MISSED_CALL_ALARM(proxy),
                new ProcessDATA_TYPE_MIX_SPORT(proxy),
                new ProcessDATA_TYPE_Mobvoi_Public_key(proxy),
                new ProcessDATA_TYPE_Mobvoi_Signature(proxy),
                new ProcessDATA_TYPE_OTA_DATA(proxy),
                new ProcessDATA_TYPE_OTA_STATUS(proxy),
                new ProcessDATA_TYPE_PAIR_CONFIRM(proxy),
                new ProcessDATA_TYPE_PHOTOGRAPH_ONOFF(proxy),
                new ProcessDATA_TYPE_REAL_BP(proxy),
                new ProcessDATA_TYPE_REAL_ECG(proxy),
                new ProcessDATA_TYPE_REAL_Pressure(proxy),
                new ProcessDATA_TYPE_REAL_Sugar(proxy),
                new ProcessDATA_TYPE_TARGET_ALARM(proxy),
                new ProcessDATA_TYPE_TEST_DEBUG(proxy),
                new ProcessDATA_TYPE_WATCH_FACE_SYNC(proxy),
                new ProcessDATA_TYPE_WOMAN_STAGE_INFO(proxy),
                new ProcessDataTYPE_ASV_STATUS(proxy),
                new ProcessDataTypeDeviceHardwareInfo(proxy),
                new ProcessDataTypeQR_LINK(proxy),
        };
        for (BaseK6AnalysiDevData<?> handler : handlers) {
            proxy.getK6AnalysiDevManager().addDataHandler(handler);
        }
    }
}
