package com.vellario.wear.sdk.parse;

import android.content.Context;

import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.BleUtil;
import com.vellario.wear.sdk.util.HexUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.UUID;

public class CMDHelper implements AtCmd {

    /**
     * 服务id
     */
    public static final String SERVICE_UUID = "c2e6ffb0-e966-1000-8000-bef9c223df6a";

    /**
     * 大数据写入通道
     */
    public static final String CHARACTERISTIC_WRITE_UUID = "c2e6ffb1-e966-1000-8000-bef9c223df6a";


    /**
     * 大数据通知通道
     */
    public static final String CHARACTERISTIC_NOTIFY_UUID2 = "c2e6ffb2-e966-1000-8000-bef9c223df6a";


    /**
     * AT指令通道
     */
    public static final String CHARACTERISTIC_UUID_AT_WRITE = "c2e6ffb3-e966-1000-8000-bef9c223df6a";


    /**
     * 接口AT指令结果的通道
     */
    public static final String CHARACTERISTIC_UUID_AT_NOTIFY4 = "c2e6ffb4-e966-1000-8000-bef9c223df6a";

    /**
     * 接口大数据结果的通道
     */
    public static final String CHARACTERISTIC_UUID_STREAM_NOTIFY6 = "c2e6ffb6-e966-1000-8000-bef9c223df6a";


    /**
     * HID 服务
     */
    public static final String CHARACTERISTIC_HUMAN_INTERFACE_DEVICE_UUID = "00001812-0000-1000-8000-00805f9b34fb";

    public static final String CHARACTERISTIC_UUID_HID_NOTIFY = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_UUID_HID_WRITE = "00002A4D-0000-1000-8000-00805f9b34fb";


    //HS_PCM服务
    public static final String HS_PCM_SERVICE_UUID = "00003802-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_HS_PCM_SERVICE_UUID_WRITE = "00004A03-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_HS_PCM_SERVICE_UUID_NOTIFY = "00004A04-0000-1000-8000-00805f9b34fb";


    public static final String CHARACTERISTIC_JS_NOTIFY_UUID = "c2e6ffb8-e966-1000-8000-bef9c223df6a";
    public static final String CHARACTERISTIC_WRITE_JS_UUID = "c2e6ffb7-e966-1000-8000-bef9c223df6a";


    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID
            .fromString("00002902-0000-1000-8000-00805f9b34fb");


    static long lastSystemCur = 0l;

    public static byte[] getATBytes(String type) {
        String atcmd = "AT+" + type + "?" + '\u0000';
        byte[] head_data = {-1, -1};
        byte[] data_bytes = atcmd.getBytes();
        byte[] send_data_bytes = new byte[head_data.length + data_bytes.length];
        System.arraycopy(head_data, 0, send_data_bytes, 0, head_data.length);
        System.arraycopy(data_bytes, 0, send_data_bytes, head_data.length, data_bytes.length);
        return data_bytes;
    }

    public static byte[] getATEmptyBytes(String type) {
        String atcmd = "AT+" + type + '\u0000';
        byte[] head_data = {-1, -1};
        byte[] data_bytes = atcmd.getBytes();
        byte[] send_data_bytes = new byte[head_data.length + data_bytes.length];
        System.arraycopy(head_data, 0, send_data_bytes, 0, head_data.length);
        System.arraycopy(data_bytes, 0, send_data_bytes, head_data.length, data_bytes.length);
        return data_bytes;
    }

    public static byte[] getSetATBytes(String type, String content) {
        String atcmd = "AT+" + type + ":" + content + "\0";
        byte[] head_data = {-1, -1};
        byte[] data_bytes = atcmd.getBytes();
        byte[] send_data_bytes = new byte[head_data.length + data_bytes.length];
        System.arraycopy(head_data, 0, send_data_bytes, 0, head_data.length);
        System.arraycopy(data_bytes, 0, send_data_bytes, head_data.length, data_bytes.length);
        return data_bytes;
    }

    public static void sendAT(Context context, byte[] data) {
        BleUtil.broadcastWriteBle(context, SERVICE_UUID, CHARACTERISTIC_UUID_AT_NOTIFY4, SERVICE_UUID, CHARACTERISTIC_UUID_AT_WRITE, data, false, false);
    }


    public static String resultId2CmdId(String resultId) {
        StringBuffer sb = new StringBuffer();
        sb.append("0");
        sb.append(resultId.substring(1));
        return sb.toString();
    }


    public static void sendBigData(Context context, byte[] data) {
        lastSystemCur = System.currentTimeMillis();
        boolean isBig = false;

        // 数据超过MTU时需要分包发送
        if (data.length > BleConfig.getMTU()) {
            isBig = true;
        }
        BleUtil.broadcastWriteBle(context, SERVICE_UUID, CHARACTERISTIC_NOTIFY_UUID2, SERVICE_UUID, CHARACTERISTIC_WRITE_UUID, data, isBig, isBig);
    }


    /**
     * 获取电池电量
     */
    public static byte[] getReadBatteryBytes() {
        return getATBytes("GBS");
    }

    /**
     * 设置时间  UTC
     */
    public static byte[] getSetTimeBytes(long utctime) {
        return getSetATBytes("SUT", String.valueOf(utctime));
    }

    public static byte[] getReadTimeBytes() {
        return getATBytes("GUT");
    }

    /**
     * 设置时间模式
     */
    public static byte[] getSetTimeModelBytes(int hour) {
        return getSetATBytes("SHM", String.valueOf(hour));
    }

    /**
     * 设置时区
     */
    public static byte[] getSetTimezoneBytes(String timezone) {
        return getSetATBytes("STZ", timezone);
    }


    public static byte[] getReadTimezoneBytes() {
        return getATBytes("GTZ");
    }

    public static byte[] getCheckOtaBytes(String bleAddress) {
        return getSetATBytes("SUM", bleAddress);
    }

    public static byte[] getDCCBytes() {
        return getATEmptyBytes("DCC");
    }

    public static byte[] getRESBytes() {
        return getATEmptyBytes("RES");
    }

    public static byte[] getOFFBytes() {
        return getATEmptyBytes("OFF");
    }

    public static byte[] getDFPBytes() {
        return getATEmptyBytes("DFP");
    }

    public static byte[] getTFPBytes() {
        return getATEmptyBytes("TFP");
    }

    public static byte[] getTFDBytes() {
        return getATEmptyBytes("TFD");
    }

    /**
     * 设置语言
     */
    public static byte[] getSetLangBytes(int lang) {
        return getSetATBytes("SLG", String.valueOf(lang));
    }


    /**
     * 设置单位
     */
    public static byte[] getSetUnitBytes(int lang) {
        return getSetATBytes("SDU", String.valueOf(lang));
    }

    /**
     * 设置女性生理周期
     */
    public static byte[] getSetFemalePhysiology(int state) {
        return getSetATBytes("SFP", String.valueOf(state));
    }

    public static byte[] getSetBDQBytes(String value) {
        return getSetATBytes("BDQ", value);
    }

    public static byte[] getSetBDCBytes(String value) {
        return getSetATBytes("BDC", value);
    }

    /**
     * 修改运动目标
     */
    public static byte[] getSGPBytes(int target, int type) {
        return getSetATBytes("SGP", target + "," + type);
    }


    public static byte[] getSetEssBytes(int step, int calorie, int distance, int activeTime) {

        return getSetATBytes("ESS",  step + "," + calorie + "," + activeTime + "," + distance );
    }



    public static byte[] getSetEssBytes(int step, int calorie, int distance) {
        return getSetATBytes("ESS", step + "," + calorie + "," + distance);
    }

    /**
     * 获取设置震动时间
     */
    public static byte[] getSetETMBytes(String time) {
        return getSetATBytes("ETM", time);
    }

    public static byte[] getGPSBytes(int isOpen) {
        return getSetATBytes("GPS", String.valueOf(isOpen));
    }


    public static byte[] getSetFSSBytes(String time) {
        return getSetATBytes("FSS", time);
    }

    public static byte[] getFSSBytes(String time) {
        return getSetATBytes("FSS", time);
    }

    /**
     * 获取表盘文件夹列表
     */
    public static byte[] getFLDBytes(String code) {
        return getSetATBytes("FDL", code);
    }

    public static byte[] getCFDBytes(int dialId) {

        return getSetATBytes("CFD", "M," + dialId);
    }

    public static byte[] getCFDBytes2(int dialId) {

        return getSetATBytes("CFD", "C," + dialId);
    }


    public static byte[] getCFDBytesByGps(int dialId) {

        return getSetATBytes("CFD", "G," + dialId);
    }


    public static byte[] getGRHBytes() {
        return getATBytes("GRH");
    }

    public static byte[] getScreenKeep() {
        return getATBytes("GBT");
    }

    public static byte[] getSetScreenKeep(int time) {
        return getSetATBytes("SBT", String.valueOf(time));
    }


    public static byte[] getPhoneSystem(String string) {
        return getSetATBytes("SPS", string);
    }


    public static byte[] getCSCBytes(String string) {
        return getSetATBytes("CSC", string);
    }

    public static byte[] getMTUBytes(int mtu) {
        return getSetATBytes("MTU", String.valueOf(mtu));
    }

    public static byte[] getPCCBytes(String path) {
        return getSetATBytes("PCC", path);
    }

    public static byte[] getJMPBytes(String path) {
        return getSetATBytes("JMP", path);
    }

    public static byte[] getSetNRSBytes(String path) {
        return getSetATBytes("NRS", path);
    }

    public static byte[] getSetSTUBytes(String path) {
        return getSetATBytes("STU", path);
    }

    //获取无动作提醒时间
    public static byte[] getNoUseTimingBytes() {
        return getATBytes("GAI");
    }

    //设置屏幕是否可翻转
    public static byte[] getSetSWFBytes(int open) {
        return getSetATBytes("SWF", open + "");
    }


    //设置心率监测
    public static byte[] getSetCHDBytes(boolean open) {
        return getSetATBytes("CHD", open ? "1" : "0");
    }

    public static byte[] getCVSBytes(boolean open) {
        return getSetATBytes("CVS", open ? "1" : "0");
    }

    //设置血氧监测
    public static byte[] getSetCCSBytes(boolean open) {
        return getSetATBytes("CCS", open ? "1" : "0");
    }


    public static byte[] getAUTBytes(boolean open) {
        return getSetATBytes("AUT", open ? "1" : "0");
    }


    //设置压力监测
    public static byte[] getCPMBytes(boolean open) {
        return getSetATBytes("CPM", open ? "1" : "0");
    }

    //设置微型运动
    public static byte[] getSetCWSBytes(boolean open) {
        return getSetATBytes("CWS", open ? "1" : "0");
    }


    //设置动作提醒时间段
    public static byte[] getSetSMIBytes(int start, int end) {
        return getSetATBytes("SMI", start + "," + end);
    }


    //设置拍照模式
    public static byte[] getSetCameraBytes() {
        return getATEmptyBytes("TTP");
    }

    //打开或关闭拍照模式
    public static byte[] getTTPBytes(boolean o) {
        return getSetATBytes("TTP", o ? "1" : "0");
    }

    //设置音乐状态
    public static byte[] getMCSBytes(String open) {
        return getSetATBytes("MCS", open);
    }

    public static byte[] getSportStateBytes() {
        return getATBytes("GES");
    }


    public static byte[] getBeginEndTime(long beginTime, long endTime) {
        byte[] begin = NumberUtil.intToByte4((int) beginTime);
        byte[] end = NumberUtil.intToByte4((int) endTime);
        byte[] send_data_bytes = new byte[begin.length + end.length];
        System.arraycopy(begin, 0, send_data_bytes, 0, begin.length);
        System.arraycopy(end, 0, send_data_bytes, begin.length, end.length);
        return send_data_bytes;
    }

    public static byte[] getUiVersionBytes() {
        return getATBytes("GUV");
    }

    public static byte[] getReadVersionBytes() {
        return getATBytes("GSV");
    }

    public static byte[] getReadGPVBytes() {
        return getATBytes("GPV");
    }

    public static byte[] getOTABytes() {
        return getATEmptyBytes("OTA");
    }

    public static byte[] getCLSBytes() {
        return getATEmptyBytes("CLS");
    }

    public static byte[] getCDCBytes() {
        return getATEmptyBytes("CDC");
    }

    public static byte[] getCLUBytes() {
        return getATEmptyBytes("CLU");
    }

    public static byte[] getRSTBytes() {
        return getATEmptyBytes("RST");
    }

    public static byte[] getMtu() {
        return getATBytes("MTU");
    }

    /**
     * 20字节命令头：FF FF 'B' 'G' 版本 cateId optId 长度(2字节) 参数(8字节) 校验(2字节)
     */
    public static byte[] getCmdHead(int cateId, int optId, int len, byte[] body) {

        byte[] cmdHead = new byte[20];

        cmdHead[0] = -1;
        cmdHead[1] = -1;
        cmdHead[2] = 66;
        cmdHead[3] = 71;
        cmdHead[4] = 1;
        cmdHead[5] = 0;
        cmdHead[6] = (byte) cateId;
        cmdHead[7] = (byte) optId;


        //参数长度(byte)
        if(len<=255){
            cmdHead[8] = (byte) 0;
            cmdHead[9] = (byte) len;
        }else{
            cmdHead[8] = (byte) (len/256);
            cmdHead[9] = (byte) (len%256);
        }

        //参数
        if (null != body && body.length > 0) {
            for (int i = 0; i < body.length; i++) {
                cmdHead[i + 10] = body[i];
            }
        }

        //校验
        byte[] check = NumberUtil.checkSum(cmdHead);
        cmdHead[18] = check[0];
        cmdHead[19] = check[1];


        return cmdHead;
    }


    public static byte[] getGpsHead(int cateId, int optId, int len, byte[] body) {

        byte[] cmdHead = new byte[20];
        cmdHead[0] = -1;
        cmdHead[1] = -1;
        cmdHead[2] = 66;
        cmdHead[3] = 71;
        cmdHead[4] = 1;
        cmdHead[5] = 0;
        cmdHead[6] = (byte) cateId;
        cmdHead[7] = (byte) optId;


        //参数长度(byte)
        cmdHead[8] = (byte) 0;
        cmdHead[9] = (byte) 0;

        //参数
        System.arraycopy(body, 0, cmdHead, 10, 8);

        //校验
        byte[] check = NumberUtil.checkSum(cmdHead);
        cmdHead[18] = check[0];
        cmdHead[19] = check[1];

        return cmdHead;
    }


    /**
     * 传输大数据协议中传递参数（cateId，cmdId）如结束大数据传输或获取计算值
     */
    public static byte[] getBigDataBytes(String big_data) {

        if (null != big_data && big_data.length() == 4) {
            return getCmdHead(Integer.parseInt(big_data.substring(0, 2), 16), Integer.parseInt(big_data.substring(2), 16), 0, null);
        } else {
            return new byte[0];
        }

    }

    /**
     * 传输大数据协议中传递参数（cateId，cmdId和参数）
     */
    public static byte[] getBigDataBytes(String big_data, byte[] body) {

        if (null != big_data && big_data.length() == 4) {
            return getCmdHead(Integer.parseInt(big_data.substring(0, 2), 16), Integer.parseInt(big_data.substring(2), 16), 0, body);
        } else {
            return new byte[0];
        }

    }

    public static byte[] getNotifyUpdateUiBytes(String path) {
        return getSetATBytes("SUI", path);
    }

    /**
     * 传输大数据  时间参数
     */
    public static byte[] getBigDataBytesWithTime(String big_data, long start, long end) {
        if (null != big_data && big_data.length() == 4) {
            return getCmdHead(Integer.parseInt(big_data.substring(0, 2), 16), Integer.parseInt(big_data.substring(2), 16), 0, getBeginEndTime(start, end));
        } else {
            return new byte[0];
        }
    }



    /**
     * 传输大数据（参数为byte[]）
     */
    public static byte[] getSendBigDataBytes(String upcmdId, byte[] data) {

        if (null != upcmdId && upcmdId.length() == 4) {
            byte[] pre = getCmdHead(Integer.parseInt(upcmdId.substring(0, 2), 16), Integer.parseInt(upcmdId.substring(2), 16), data.length, null);
            byte[] crc16cmd = HexUtil.addLengthWithStart(data, 2, BleConfig.getMTU());
            byte[] data_bytes = new byte[pre.length + crc16cmd.length];
            System.arraycopy(pre, 0, data_bytes, 0, pre.length);
            System.arraycopy(crc16cmd, 0, data_bytes, pre.length, crc16cmd.length);
            return data_bytes;
        } else {
            return new byte[0];
        }

    }

    /**
     * 传输大数据（参数为byte[]）
     */
    public static byte[] getSendBigDataBytesWithDial(String upcmdId, byte[] dialId, byte[] data) {

        if (null != upcmdId && upcmdId.length() == 4) {
            byte[] pre = getCmdHead(Integer.parseInt(upcmdId.substring(0, 2), 16), Integer.parseInt(upcmdId.substring(2), 16), data.length, dialId);
            byte[] crc16cmd = HexUtil.addLengthWithStart(data, 2, BleConfig.getMTU());
            byte[] data_bytes = new byte[pre.length + crc16cmd.length];
            System.arraycopy(pre, 0, data_bytes, 0, pre.length);
            System.arraycopy(crc16cmd, 0, data_bytes, pre.length, crc16cmd.length);
            return data_bytes;
        } else {
            return new byte[0];
        }

    }


    /**
     * 传输GPS数据
     */
    public static byte[] sendGps(String upcmdId, byte[] data) {

        if (null != upcmdId && upcmdId.length() == 4) {
            return getGpsHead(Integer.parseInt(upcmdId.substring(0, 2), 16), Integer.parseInt(upcmdId.substring(2), 16), data.length, data);
        } else {
            return new byte[0];
        }

    }


}
