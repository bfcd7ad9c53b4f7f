/*
 * Handles type code 131 under the name RCVD_DATA_TYPE_WATCH_FACE_SYNC by passing the raw payload
 * unchanged to the proxy's processWatchFaceSync and returning true; processResult and sendMsg do
 * nothing and return false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

public final class ProcessDATA_TYPE_WATCH_FACE_SYNC extends BaseK6AnalysiDevData {
    public ProcessDATA_TYPE_WATCH_FACE_SYNC(BlueSdkLog _ceDevK6Proxy) {
        super(_ceDevK6Proxy);
        addDataType(131);
        this.setDataTypeStr("RCVD_DATA_TYPE_WATCH_FACE_SYNC");
    }


    @Override
    public Object realProcess(byte[] values) {
        ceDevK6Proxy.processWatchFaceSync(values);
        return true;
    }


    @Override
    public boolean processResult(Object o) {
        return false;
    }

    @Override
    protected boolean sendMsg(Object o) {
        return false;
    }
}
