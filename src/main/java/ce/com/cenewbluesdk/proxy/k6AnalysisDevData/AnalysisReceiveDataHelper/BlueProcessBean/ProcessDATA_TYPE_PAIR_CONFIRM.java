/*
 * Records a pairing confirmation from data type 139. The first byte is saved in shared preferences
 * and posted as RCVD_TYPE_PAIR_CONFIRM.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.CEBlueSharedPreference;

/**
 *<p> 配对凭证</p>
 */
public final class ProcessDATA_TYPE_PAIR_CONFIRM extends BaseK6AnalysiDevData<Integer> {
    public ProcessDATA_TYPE_PAIR_CONFIRM(BlueSdkLog temp){
        super(temp);
        addDataType(139);
        this.setDataTypeStr("RCVD_TYPE_PAIR_CONFIRM");
    }

    @Override
    public boolean processResult(Integer obj) {
        return false;
    }

    @Override
    protected boolean sendMsg(Integer obj) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(),obj));
        return true;
    }

    @Override
    public Integer realProcess(byte[] ba) {
        BlueSdkLog.info("接收到了配对的命令："+ba[0]);
        // The stored string is the unsigned decimal form, so byte 0xC8 is saved as "200", while
        // the log line above prints the signed byte, -56.
        CEBlueSharedPreference.setAppPairConfirm(String.valueOf(ba[0]&0xff));
        return ba[0]&0xff;
    }
}
