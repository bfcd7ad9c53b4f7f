/*
 * Turns a drink alarm payload from the device into a K6_DATA_TYPE_DRINK_ALARM bean and sends it on
 * through ceDevK6Proxy as a message keyed by the tag string set in the constructor.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * DATA_TYPE_DRINK_ALARM
 */

public final class ProcessDATA_TYPE_DRINK_ALARM extends BaseK6AnalysiDevData<K6_DATA_TYPE_DRINK_ALARM> {


    public ProcessDATA_TYPE_DRINK_ALARM(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(126);
        setDataTypeStr("RCVD_K6_DATA_TYPE_DRINK_ALARM");
    }

    @Override
    public boolean processResult(K6_DATA_TYPE_DRINK_ALARM drinkAlarm) {
        return false;
    }

    @Override
    public K6_DATA_TYPE_DRINK_ALARM realProcess(byte[] data) {
        // The raw payload is passed to the bean constructor as is, with no length check in this
        // method.
        K6_DATA_TYPE_DRINK_ALARM bean = new K6_DATA_TYPE_DRINK_ALARM(data);
        BlueSdkLog.log("接收到了喝水提醒设置");
        return bean;
    }

    @Override
    protected boolean sendMsg(K6_DATA_TYPE_DRINK_ALARM result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
