/*
 * Turns real-time heart-rate packets of data type 7 into a list of K6_HeartStruct entries and
 * posts non-empty lists as a message tagged with the data type string. The CEDevData overload of
 * realProcess strips a three-byte header and parses the rest. The raw byte-array overload returns
 * null.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 心率
 */
public final class ProcessDATA_TYPE_HEART_REAL extends BaseK6AnalysiDevData<ArrayList<K6_HeartStruct>> {
    public ProcessDATA_TYPE_HEART_REAL(BlueSdkLog temp) {
        super(temp);
        addDataType(7);
        this.setDataTypeStr("RCVD_SPORT_HEART_FOR_SHOW");
    }

    private ArrayList<K6_HeartStruct> dealHeart(CEDevData ba, int type) {
        // The payload must hold at least the three header bytes. For example, a 10-byte payload
        // has its last 7 bytes, from index 3 onward, copied out for parsing.
        byte[] data = new byte[ba.getData().length - 3];
        byte[] temp_data = ba.getData();
        System.arraycopy(temp_data, 3, data, 0,
                temp_data.length - 3);
        DebugLog.debug("实时心率", "心率类型：" + type + " 数据：" + CEBC.toHexString(temp_data));
        // A payload of exactly three bytes leaves nothing to parse and yields null rather than an
        // empty list.
        if (data.length > 0) {
            ArrayList<K6_HeartStruct> k6HeartList = K6_HeartStruct.parse(data);
            BlueSdkLog.info("接收到了展示心率数据" + k6HeartList);
            DebugLog.debug("实时心率处理后", Arrays.toString(k6HeartList.toArray()));
            return k6HeartList;
        }
        return null;
    }

    @Override
    public boolean processResult(ArrayList<K6_HeartStruct> heart) {
        return false;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_HeartStruct> heart) {
        // An empty list produces no message.
        if (heart.size() > 0) {
            ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), heart));
        }
        return false;
    }

    @Override
    public ArrayList<K6_HeartStruct> realProcess(byte[] ba) {
        return null;
    }

    @Override
    public ArrayList<K6_HeartStruct> realProcess(CEDevData ba) {
        return dealHeart(ba, ba.getDataType());
    }



}
