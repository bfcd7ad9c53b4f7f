/*
 * Hands OTA status packets of data type 201 to the proxy's processOtaStatus. The data type string
 * is the same as the OTA data handler's, and sendMsg posts nothing.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 *<p> 功能:OTA状态反馈</p>
 */
public final class ProcessDATA_TYPE_OTA_STATUS  extends BaseK6AnalysiDevData {
    public ProcessDATA_TYPE_OTA_STATUS(BlueSdkLog temp){
        super(temp);
        addDataType(201);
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
        // The proxy does the parsing. The Boolean true returned is a fixed value, not read from
        // the packet.
        ceDevK6Proxy.processOtaStatus(ba);
        return true;
    }

}
