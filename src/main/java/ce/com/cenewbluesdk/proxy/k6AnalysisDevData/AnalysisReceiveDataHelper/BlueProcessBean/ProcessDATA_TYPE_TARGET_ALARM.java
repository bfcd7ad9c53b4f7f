/*
 * Turns a target-reached reminder packet with type code 0x7d into a K6_DATA_TYPE_TARGET_ALARM and
 * posts it through ceDevK6Proxy, tagged RCVD_TYPE_TARGET_ALARM.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * 达标提醒数据
 */


public final class ProcessDATA_TYPE_TARGET_ALARM extends BaseK6AnalysiDevData<K6_DATA_TYPE_TARGET_ALARM> {

    public ProcessDATA_TYPE_TARGET_ALARM(BlueSdkLog log) {
        super(log);
        addDataType(0x7d);
        setDataTypeStr("RCVD_TYPE_TARGET_ALARM");
    }

    @Override
    public boolean processResult(K6_DATA_TYPE_TARGET_ALARM k6DataTypeSleep) {
        return false;
    }

    @Override
    public K6_DATA_TYPE_TARGET_ALARM realProcess(byte[] contents) {
        BlueSdkLog.log("达标提醒 信息");
        // The whole payload goes to the entity constructor unchanged. Unlike the list-based
        // processors, there is no count header or per-record slicing.
        return new K6_DATA_TYPE_TARGET_ALARM(contents);
    }

    @Override
    protected boolean sendMsg(K6_DATA_TYPE_TARGET_ALARM targetAlarm) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), targetAlarm));
        return false;
    }
}
