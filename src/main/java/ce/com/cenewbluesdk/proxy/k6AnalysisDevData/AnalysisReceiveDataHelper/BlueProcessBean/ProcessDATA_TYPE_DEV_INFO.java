package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * Device information (data type 1), the answer to K6SendHelper.getDevInfo.
 */
public final class ProcessDATA_TYPE_DEV_INFO extends BaseK6AnalysiDevData<K6_DevInfoStruct> {

    public ProcessDATA_TYPE_DEV_INFO(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(1);
        setDataTypeStr("RCVD_devInfo_k6");
    }

    @Override
    protected K6_DevInfoStruct realProcess(byte[] data) {
        return new K6_DevInfoStruct(data);
    }

    @Override
    protected boolean processResult(K6_DevInfoStruct result) {
        return false;
    }

    @Override
    protected boolean sendMsg(K6_DevInfoStruct result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
