/*
 * Parses one recognition message from its JSON text into typed fields and keeps the raw text,
 * which toString returns. A heartbeat message stops parsing after its type. Any other message
 * fills result, timing, serial, error and log fields, plus the dcs array as text. The type helpers
 * compare against the constants below.
 */
package com.jalvozo.magictool.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ASR
 */
public class AsrResult {
    public static final String TYPE_HEARTBEAT = "HEARTBEAT";
    public static final String TYPE_FIN_TEXT = "fin_result";
    public static final String TYPE_MID_TEXT = "mid_result";
    public static final String TYPE_DCS_TEXT = "dcs_decide";

    private String originStr;//原始的消息

    private String type;

    private String sn;

    private String result;

    /**
     * -1 means the message had no start_time; both times are set only together.
     */
    private long startTime = -1;
    private long endTime = -1;
    /**
     * -1 when the message has no end field.
     */
    private int end = -1;

    private String errMsg;

    private int errNo;

    private long logId;

    private String directive;

    //创建对象的时间
    private long receiveTime = System.currentTimeMillis();

    /**
     * Throws JSONException if the text is not JSON or has no type. A heartbeat returns at once, so
     * every other field keeps its default.
     */
    public AsrResult(String originStr) throws JSONException {
        this.originStr = originStr;
        JSONObject data = new JSONObject(originStr);
        type = data.getString("type");
        if (isHeartBeat()) {
            return;
        }
        type = data.getString("type");
        result = data.optString("result");
        // end_time is read with getLong only when start_time exists, so a message with start_time
        // but no end_time throws.
        if (data.has("start_time")) {
            startTime = data.getLong("start_time");
            endTime = data.getLong("end_time");
        }
        sn = data.optString("sn");
        // optInt gives 0 when err_no is absent, so isError treats such a message as no error.
        errNo = data.optInt("err_no");
        errMsg = data.optString("err_msg");
        logId = data.optLong("log_id");

        if (data.has("end")) {
            end = data.getInt("end");
        }

        if (data.has("dcs")) {
            try {
                // The dcs array is stored as its JSON text. A parse failure is printed and leaves
                // directive null.
                directive = data.getJSONArray("dcs").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public String getOriginStr() {
        return originStr;
    }


    public String getType() {
        return type;
    }

    public boolean isHeartBeat() {
        return TYPE_HEARTBEAT.equals(type);
    }

    public boolean isFin() {
        return TYPE_FIN_TEXT.equals(type);
    }


    public long getReceiveTime() {
        return receiveTime;
    }

    public boolean isError() {
        // Any nonzero error number counts, including negative values.
        return errNo != 0;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getErrNo() {
        return errNo;
    }

    public long getLogId() {
        return logId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }


    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return originStr;
    }

    public String getSn() {
        return sn;
    }
}
