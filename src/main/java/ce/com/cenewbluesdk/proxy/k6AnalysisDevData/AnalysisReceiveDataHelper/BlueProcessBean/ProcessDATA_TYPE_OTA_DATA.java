/*
 * Hands raw OTA data packets of data type 202 straight to the proxy's processOtaData. sendMsg
 * posts nothing.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 *<p> 功能:OTA数据</p>
 */
public final class ProcessDATA_TYPE_OTA_DATA  extends BaseK6AnalysiDevData {
    public ProcessDATA_TYPE_OTA_DATA(BlueSdkLog temp){
        super(temp);
        addDataType(202);
        this.setDataTypeStr("RCVD_OTA_INFO_k6");
    }

    @Override
    public boolean processResult(Object obj) {
        return false;
    }

    @Override
    protected boolean sendMsg(Object obj) {

        return false;
    }

    @Override
    public Object realProcess(byte[] ba) {
        // The proxy consumes the bytes directly, and a fixed Boolean true, not derived from the
        // bytes, is returned as the result.
        ceDevK6Proxy.processOtaData(ba);
        return true;
    }

}
