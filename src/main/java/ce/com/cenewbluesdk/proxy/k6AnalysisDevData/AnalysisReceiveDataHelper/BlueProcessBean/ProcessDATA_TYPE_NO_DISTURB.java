package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6NoDisturbSummary;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

import java.util.ArrayList;

/**
 * Do-not-disturb settings of the watch (data type 108), laid out as K6SendHelper.sendNoDisturb
 * sends them: the switch, the span count, then 4 bytes a span.
 */
public final class ProcessDATA_TYPE_NO_DISTURB extends BaseK6AnalysiDevData<K6NoDisturbSummary> {

    public ProcessDATA_TYPE_NO_DISTURB(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(108);
        setDataTypeStr("RCVD_NO_DISTURB_k6");
    }

    @Override
    protected K6NoDisturbSummary realProcess(byte[] data) {
        ArrayList<K6_NoDisturb> list = new ArrayList<>();
        int count = data[1] & 0xff;
        int size = K6_NoDisturb.getItemSize();
        for (int i = 0; i < count && 2 + (i + 1) * size <= data.length; i++) {
            byte[] item = new byte[size];
            System.arraycopy(data, 2 + i * size, item, 0, size);
            list.add(new K6_NoDisturb(item));
        }
        return new K6NoDisturbSummary(data[0] & 0xff, list);
    }

    @Override
    protected boolean processResult(K6NoDisturbSummary result) {
        return false;
    }

    @Override
    protected boolean sendMsg(K6NoDisturbSummary result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
