package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * Units set on the watch (data type 103).
 */
public final class ProcessDATA_TYPE_UNIT_SETTING extends BaseK6AnalysiDevData<K6_UnitSettingStruct> {

    public ProcessDATA_TYPE_UNIT_SETTING(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(103);
        setDataTypeStr("RCVD_DEV_UNITSET_k6");
    }

    @Override
    protected K6_UnitSettingStruct realProcess(byte[] data) {
        return new K6_UnitSettingStruct(data);
    }

    @Override
    protected boolean processResult(K6_UnitSettingStruct result) {
        return false;
    }

    @Override
    protected boolean sendMsg(K6_UnitSettingStruct result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
