/*
 * Turns a hand-rise screen switch payload from the device into a K6_DATA_TYPE_HAND_RISE_SWITCH
 * bean and forwards it through ceDevK6Proxy as a message keyed by the tag string set in the
 * constructor.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * DATA_TYPE_HAND_RISE_SWITCH
 */

public final class ProcessDATA_TYPE_HAND_RISE_SWITCH extends BaseK6AnalysiDevData<K6_DATA_TYPE_HAND_RISE_SWITCH> {


    public ProcessDATA_TYPE_HAND_RISE_SWITCH(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(127);
        setDataTypeStr("RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH");
    }

    @Override
    public boolean processResult(K6_DATA_TYPE_HAND_RISE_SWITCH hand_rise_switch) {
        return false;
    }

    @Override
    public K6_DATA_TYPE_HAND_RISE_SWITCH realProcess(byte[] data) {
        // The whole payload goes to the bean constructor unchanged; this method does no length
        // check of its own.
        K6_DATA_TYPE_HAND_RISE_SWITCH bean = new K6_DATA_TYPE_HAND_RISE_SWITCH(data);
        BlueSdkLog.log("接收到了抬腕亮屏");
        return bean;
    }

    @Override
    protected boolean sendMsg(K6_DATA_TYPE_HAND_RISE_SWITCH result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
