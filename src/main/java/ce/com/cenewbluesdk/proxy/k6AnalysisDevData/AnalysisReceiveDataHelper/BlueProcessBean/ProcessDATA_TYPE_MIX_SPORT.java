/*
 * Splits a mixed-sport packet of data type 10 into K6_Mix_sport_Struct records and posts the list
 * as RCVD_MIX_SPORT_DATA_k6. realProcess reads a record count from byte 2, then cuts the bytes
 * after a three-byte header into equal slices through a ByteReader.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.ByteReader;
import ce.com.cenewbluesdk.uitl.DebugLog;

import java.util.ArrayList;

/**
 *<p> 功能:混合运动</p>
 */
public final class ProcessDATA_TYPE_MIX_SPORT extends BaseK6AnalysiDevData<ArrayList<K6_Mix_sport_Struct>> {
    public ProcessDATA_TYPE_MIX_SPORT (BlueSdkLog temp){
        super(temp);
        addDataType(10);
        this.setDataTypeStr("RCVD_MIX_SPORT_DATA_k6");
    }

    @Override
    public boolean processResult(ArrayList<K6_Mix_sport_Struct> obj) {
        return false;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_Mix_sport_Struct> obj) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), obj));
        return false;
    }

    @Override
    public ArrayList<K6_Mix_sport_Struct> realProcess(byte[] ba) {
        int count = (int) (ba[2]&0xff);
        int data_length = ba.length - 3;
        byte[] data = new byte[data_length];

        System.arraycopy(ba, 3, data, 0,
                ba.length - 3);

        DebugLog.debug("混杂运动_ DATA_TYPE_MIX_SPORT", CEBC.toHexString(data));

        ByteReader byteReader = new ByteReader(data);
        ArrayList<K6_Mix_sport_Struct> k6_sportList = new ArrayList<>();
        for (short itemIndex = 0; itemIndex < count; itemIndex++) {
            try {
                // Each slice is the body length divided by the count. For example, a 60-byte body
                // with count 3 gives 20-byte slices, and integer division drops any remainder.
                // With a count of zero the loop never runs and an empty list is returned.
                K6_Mix_sport_Struct k6Sport = K6_Mix_sport_Struct.parse(byteReader.readBytes(data_length / count));
                k6_sportList.add(k6Sport);
            } catch (Exception e) {
                break;
            }
        }
        return k6_sportList;
    }
}
