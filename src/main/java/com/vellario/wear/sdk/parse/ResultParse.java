/*
 * Routes each notification from the device by its characteristic UUID. AT replies are decoded as
 * text and passed to AtParse, stream headers are unpacked and sent to AnyWear.onStreamListener,
 * and big-data packets go to BigDataParse. Every accepted packet is first reported to
 * AnyWear.onBleResultCallback as an uppercase hex string.
 */
package com.vellario.wear.sdk.parse;

import android.content.Context;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.util.BleUtil;
import com.vellario.wear.sdk.util.FsLogUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

import java.util.ArrayList;

public class ResultParse implements AtCmd {
    private AtParse atParse;
    private Context context;
    private BigDataParse bigDataParse;
    int totalLength = 0;


    public ResultParse(Context context) {
        this.context = context;
        atParse = new AtParse();
        bigDataParse = new BigDataParse();
    }

    /**
     * Expects a 16-byte header: the command in bytes 0 and 1, type and body version as single
     * bytes, then 4-byte fields for data length, number and total length.
     */
    private void parseFM(byte[] data) {

        int fmCmd = NumberUtil.parseNumberHighEnd(data, 0, 2);
        int type = data[2] & 0xFF;
        int bodyVersion = data[3] & 0xFF;
        int dataLength = NumberUtil.parseNumberHighEnd(data, 4, 8);
        int number = NumberUtil.parseNumberHighEnd(data, 8, 12);
        int allDataLength = NumberUtil.parseNumberHighEnd(data, 12, 16);
        FsLogUtil.e("流数据传递"+dataLength);
        if (AnyWear.onStreamListener != null) {
            AnyWear.onStreamListener.readStreamSuccess(fmCmd, type, bodyVersion, dataLength,number,allDataLength);
        } else {
            FsLogUtil.e("onStreamListener is NULL");
        }

    }


    public void parse(String uuid, ArrayList<Integer> limits, byte[] data) {
        // A null or empty limits list drops the packet entirely, including the hex report.
        if (limits != null && limits.size() != 0) {

            if (AnyWear.onBleResultCallback != null) {
                AnyWear.onBleResultCallback.success(StringUtil.bytesToHexStr(data).toUpperCase());
            }

            if ("c2e6ffb4-e966-1000-8000-bef9c223df6a".equals(uuid)) {
                // Skips a 3-byte prefix; with fewer than 3 bytes the array size is negative and
                // NegativeArraySizeException is thrown. The remaining bytes are decoded with the
                // platform default charset and trimmed.
                byte[] dd = new byte[data.length - 3];
                System.arraycopy(data, 3, dd, 0, dd.length);
                String ss = new String(dd);
                ss = ss.trim();
                if (AnyWear.onBleResultCallback != null) {
                    AnyWear.onBleResultCallback.success("收到AT结果：AT+" + ss);
                }
                atParse.parse(context, ss);
                // Runs only on the AT channel, after AtParse has handled the reply.
                BleUtil.finishResult(context);
            } else if ("c2e6ffb6-e966-1000-8000-bef9c223df6a".equals(uuid)) {
                // The stream channel drops a 4-byte prefix before its header is read.
                byte[] dd = new byte[data.length - 4];
                System.arraycopy(data, 4, dd, 0, dd.length);
                parseFM(dd);
            }else if("c2e6ffb2-e966-1000-8000-bef9c223df6a".equals(uuid)){
                bigDataParse.parseResultData(data, limits);
            }

        }


    }
}
