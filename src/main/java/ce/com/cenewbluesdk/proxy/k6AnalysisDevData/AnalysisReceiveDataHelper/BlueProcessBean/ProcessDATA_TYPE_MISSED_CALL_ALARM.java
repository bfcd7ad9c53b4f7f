/*
 * Builds a K6_DATA_TYPE_MISSED_CALL_ALARM from a data type 136 packet and posts it as an
 * RCVD_TYPE_MISSED_CALL message. processResult only returns false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MISSED_CALL_ALARM;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 *<p> 功能:未视来电提醒信息</p>
 */
public final class ProcessDATA_TYPE_MISSED_CALL_ALARM extends BaseK6AnalysiDevData<K6_DATA_TYPE_MISSED_CALL_ALARM> {
    public ProcessDATA_TYPE_MISSED_CALL_ALARM(BlueSdkLog temp){
        super(temp);
        addDataType(136);
        this.setDataTypeStr("RCVD_TYPE_MISSED_CALL");
    }

    @Override
    public boolean processResult(K6_DATA_TYPE_MISSED_CALL_ALARM obj) {
        return false;
    }

    @Override
    protected boolean sendMsg(K6_DATA_TYPE_MISSED_CALL_ALARM obj) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(),obj));
        return false;
    }

    @Override
    public K6_DATA_TYPE_MISSED_CALL_ALARM realProcess(byte[] ba) {
        BlueSdkLog.info("达标提醒 信息");
        // The whole packet goes to the entity constructor with no header stripped.
        return new K6_DATA_TYPE_MISSED_CALL_ALARM(ba);
    }
}
