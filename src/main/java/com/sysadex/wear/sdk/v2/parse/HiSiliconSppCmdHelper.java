package com.sysadex.wear.sdk.v2.parse;

import com.blankj.utilcode.util.ConvertUtils;
import com.sysadex.wear.sdk.v2.bean.ConnectResponse;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferParameterRequest;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.bean.TransferResponse;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 海思SPP指令组包。一帧的格式与 HiSiliconDataParseManage 解析的格式相同：
 * <pre>
 * SOF(0xAF) | 控制字节 | 长度(2字节，小端，= 数据 + CRC) | 数据 | CRC16-XModem(2字节，小端，覆盖数据)
 * 数据 = 命令ID(模块、业务[、命令]) | 长度字段字节数 | 长度(小端) | 内容
 * </pre>
 * 两字节的命令ID（如 0607）后补一个 0 状态字节，使长度字段字节数总在数据的第4字节。
 */
public class HiSiliconSppCmdHelper implements HiSiliconSppCmdID {

    /**
     * 控制字节：只带CRC校验，无地址字段
     */
    private static final byte CTRL_CRC = 0x01;
    /**
     * 长度字段字节数
     */
    private static final int LENGTH_FIELD_SIZE = 2;
    /**
     * TCP 应答单帧最大内容长度，更长的内容分帧发送
     */
    private static final int TCP_RESPONSE_MAX = 886;

    /**
     * 命令（transfer id）的十六进制文本：50 得到 "32"
     */
    public static String getCmdType(int type) {
        return String.format("%02X", type & 0xFF);
    }

    /**
     * CRC16/XMODEM：多项式 0x1021，初值 0
     */
    public static int crc16XModem(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ 0x1021;
                } else {
                    crc <<= 1;
                }
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * 两字节小端的十六进制文本（大写）：0x1234 得到 "3412"
     */
    public static String intToHexStringLittleEndian(int value) {
        return String.format("%02X%02X", value & 0xFF, (value >> 8) & 0xFF);
    }

    /**
     * 组一帧
     */
    public static byte[] buildFrame(String cmdId, byte[] content) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] cmd = ConvertUtils.hexString2Bytes(cmdId);
        data.write(cmd, 0, cmd.length);
        if (cmd.length == 2) {
            data.write(0);
        }
        data.write(LENGTH_FIELD_SIZE);
        data.write(content.length & 0xFF);
        data.write((content.length >> 8) & 0xFF);
        data.write(content, 0, content.length);
        byte[] dataBytes = data.toByteArray();
        int crc = crc16XModem(dataBytes);

        int length = dataBytes.length + 2;
        byte[] frame = new byte[4 + length];
        frame[0] = (byte) 0xAF;
        frame[1] = CTRL_CRC;
        frame[2] = (byte) (length & 0xFF);
        frame[3] = (byte) ((length >> 8) & 0xFF);
        System.arraycopy(dataBytes, 0, frame, 4, dataBytes.length);
        frame[frame.length - 2] = (byte) (crc & 0xFF);
        frame[frame.length - 1] = (byte) ((crc >> 8) & 0xFF);
        return frame;
    }

    private static byte[] text(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    private static void writeLe(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) ((value >> (8 * i)) & 0xFF));
        }
    }

    //--------------------------- 小度/百度AI ---------------------------//

    public static byte[] openBaiDuAi() {
        return buildFrame(COMMAND_ID_OPEN_XD_AI, new byte[0]);
    }

    public static byte[] sendQuestionData(String question) {
        return buildFrame(COMMAND_ID_SEND_QUESTION, text(question));
    }

    public static byte[] sendAnswerData(String answer) {
        return buildFrame(COMMAND_ID_SEND_ANSWER, text(answer));
    }

    public static byte[] sendTtsData(String tts) {
        return buildFrame(COMMAND_ID_SEND_TTS, text(tts));
    }

    //--------------------------- 文字导航 ---------------------------//

    public static byte[] startTextNavigation() {
        return buildFrame(COMMAND_ID_START_NAVIGATION, new byte[0]);
    }

    public static byte[] onTextNavigationDataRec(String details) {
        return buildFrame(COMMAND_ID_REC_NAVIGATION_DATA, text(details));
    }

    //--------------------------- 矢量导航（地图） ---------------------------//

    public static byte[] sendSvg(String svg) {
        return buildFrame(COMMAND_ID_SEND_SVG, text(svg));
    }

    public static byte[] onFirstBatchNotify(String info) {
        return buildFrame(COMMAND_ID_FIRST_BATCH_NOTIFY, text(info));
    }

    public static byte[] recPoi(String poiInfo) {
        return buildFrame(COMMAND_ID_REC_POI, text(poiInfo));
    }

    public static byte[] onAuthLicenseRec(String authResult) {
        return buildFrame(COMMAND_ID_AUTH_LICENSE_REC, text(authResult));
    }

    public static byte[] onGeolocationRec(String locateInfo) {
        return buildFrame(COMMAND_ID_GEOLOCATION_REC, text(locateInfo));
    }

    public static byte[] onNaviInitRec(String naviDetails) {
        return buildFrame(COMMAND_ID_NAVI_INIT_REC, text(naviDetails));
    }

    public static byte[] onRoutePlanStartRec(String naviDetails) {
        return buildFrame(COMMAND_ID_ROUTE_PLAN_START_REC, text(naviDetails));
    }

    public static byte[] onRoutePlanSuccessRec(String naviDetails) {
        return buildFrame(COMMAND_ID_ROUTE_PLAN_SUCCESS_REC, text(naviDetails));
    }

    public static byte[] onRoutePlanFailRec(String naviDetails) {
        return buildFrame(COMMAND_ID_ROUTE_PLAN_FAIL_REC, text(naviDetails));
    }

    public static byte[] onNaviStartRec(String naviDetails) {
        return buildFrame(COMMAND_ID_NAVI_START_REC, text(naviDetails));
    }

    public static byte[] onNaviDestroyRec(String naviDestroy) {
        return buildFrame(COMMAND_ID_NAVI_END_REC, text(naviDestroy));
    }

    public static byte[] onRoadGuideTextUpdateRec(String roadDetails) {
        return buildFrame(COMMAND_ID_ROAD_GUIDE_TEXT_UPDATE_REC, text(roadDetails));
    }

    public static byte[] onRouteGuideIconUpdateRec(String routeIconDetails) {
        return buildFrame(COMMAND_ID_ROAD_GUIDE_ICON_UPDATE_REC, text(routeIconDetails));
    }

    public static byte[] onRemainTimeUpdateRec(String remainTime) {
        return buildFrame(COMMAND_ID_REMAIN_TIME_REC, text(remainTime));
    }

    public static byte[] onRemainDistanceUpdateRec(String remainDistance) {
        return buildFrame(COMMAND_ID_REMAIN_DISTANCE_REC, text(remainDistance));
    }

    public static byte[] onRemainRouteUpdateRec(String remainRoute) {
        return buildFrame(COMMAND_ID_REMAIN_ROUTE_REC, text(remainRoute));
    }

    public static byte[] onGpsStatusChangeRec(String gpsStatus) {
        return buildFrame(COMMAND_ID_GPS_STATUS_CHANGE_REC, text(gpsStatus));
    }

    public static byte[] onRouteFarAwayRec(String deviateDistance) {
        return buildFrame(COMMAND_ID_ROUTE_FAR_AWAY_REC, text(deviateDistance));
    }

    public static byte[] onRoutePlanYawingRec(String deviateDetails) {
        return buildFrame(COMMAND_ID_ROUTE_PLAN_YAWING_REC, text(deviateDetails));
    }

    public static byte[] onReRouteCompleteRec(String rerouteDetails) {
        return buildFrame(COMMAND_ID_REROUTE_COMPLETE_REC, text(rerouteDetails));
    }

    public static byte[] onArriveDestRec(String arrivedDetails) {
        return buildFrame(COMMAND_ID_ARRIVE_DEST_REC, text(arrivedDetails));
    }

    public static byte[] onSugSearchRec(String sugList) {
        return buildFrame(COMMAND_ID_SUG_SEARCH_REC, text(sugList));
    }

    public static byte[] onRouteRidingSearchRec(String riderResult) {
        return buildFrame(COMMAND_ID_ROUTE_RIDING_SEARCH_REC, text(riderResult));
    }

    public static byte[] onRouteWalkingSearchRec(String walkResult) {
        return buildFrame(COMMAND_ID_ROUTE_WALKING_SEARCH_REC, text(walkResult));
    }

    public static byte[] onRouteTransitSearchRec(String transSearchResult) {
        return buildFrame(COMMAND_ID_ROUTE_TRANSIT_SEARCH_REC, text(transSearchResult));
    }

    public static byte[] onGeocodeSearchRec(String geocodeResult) {
        return buildFrame(COMMAND_ID_GEOCODE_SEARCH_REC, text(geocodeResult));
    }

    public static byte[] onRegeocodeSearchRec(String regeocodeResult) {
        return buildFrame(COMMAND_ID_REGEOCODE_SEARCH_REC, text(regeocodeResult));
    }

    //--------------------------- 网络代理（乘车码等） ---------------------------//

    public static byte[] sendNetworkStatus(String networkStatus) {
        return buildFrame(COMMAND_ID_NETWORK_STATUS_UPDATE, text(networkStatus));
    }

    /**
     * 时间同步开关：一个字节
     */
    public static byte[] sendNetworkStatus2(int switchValue) {
        return buildFrame(COMMAND_ID_TIME_UPDATE, new byte[]{(byte) switchValue});
    }

    public static byte[] sendDnsResponseData(String dnsResponse) {
        return buildFrame(COMMAND_ID_DNS, text(dnsResponse));
    }

    /**
     * TCP连接结果：结果码与连接句柄各一字节
     */
    public static byte[] sendConnectResponseData(ConnectResponse connectResponse) {
        return buildFrame(COMMAND_ID_TCP_CONNECT,
                new byte[]{(byte) connectResponse.getCode(), (byte) connectResponse.getConnectionHandle()});
    }

    public static byte[] sendTcpResponseData(byte[] data) {
        return buildFrame(COMMAND_ID_TCP_RESPONSE, data);
    }

    /**
     * 超过单帧长度的 TCP 应答按 886 字节分帧
     */
    public static List<byte[]> sendBigTcpResponseData(byte[] data) {
        List<byte[]> frames = new ArrayList<>();
        for (int start = 0; start < data.length; start += TCP_RESPONSE_MAX) {
            int size = Math.min(TCP_RESPONSE_MAX, data.length - start);
            byte[] part = new byte[size];
            System.arraycopy(data, start, part, 0, size);
            frames.add(buildFrame(COMMAND_ID_TCP_RESPONSE, part));
        }
        return frames;
    }

    public static byte[] sendCloseTcpConnect(String ipPort) {
        return buildFrame(COMMAND_ID_CLOSE_TCP_CONNECT, text(ipPort));
    }

    //--------------------------- 文件传输 ---------------------------//

    /**
     * 版本协商：传输参数信息(4，上传 00b00200、下载 00300000)、传输ID(4)、总大小(4)、块大小(2)、块数(2)、位图使能、文件名
     */
    public static byte[] parameterNegotiation(TransferParameterRequest request) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] info = ConvertUtils.hexString2Bytes(request.getTransferParameterInfo());
        out.write(info, 0, info.length);
        writeLe(out, request.getTransmitId(), 4);
        writeLe(out, request.getTotalSize(), 4);
        writeLe(out, request.getDataBlockSize(), 2);
        writeLe(out, request.getDataBlockNum(), 2);
        out.write(request.getBitmapEnable());
        byte[] name = text(request.getFileName());
        out.write(name.length);
        out.write(name, 0, name.length);
        return buildFrame(COMMAND_ID_PARAMETER_NEGOTIATION, out.toByteArray());
    }

    /**
     * 传输请求：传输ID(4)、偏移(4)、大小(4)、包数(1)
     */
    public static byte[] transferRequest(TransferRequest request) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeLe(out, request.getTransmitId(), 4);
        writeLe(out, request.getOffset(), 4);
        writeLe(out, request.getSize(), 4);
        out.write(request.gettCnt());
        return buildFrame(COMMAND_ID_TRANSFER_REQUEST, out.toByteArray());
    }

    /**
     * 传输响应：传输ID(4)、偏移(4)、大小(4)、数据（十六进制文本）
     */
    public static byte[] transferResponse(TransferResponse response) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeLe(out, response.getTransmitId(), 4);
        writeLe(out, response.getOffset(), 4);
        writeLe(out, response.getSize(), 4);
        byte[] data = ConvertUtils.hexString2Bytes(response.getData());
        out.write(data, 0, data.length);
        return buildFrame(COMMAND_ID_TRANSFER_RESPONSE, out.toByteArray());
    }

    /**
     * 传输结束：传输ID(4)、结果码(1)、数据长度(2)、数据（十六进制文本）
     */
    public static byte[] transferNotify(TransferNotify notify) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeLe(out, notify.getTransmitId(), 4);
        out.write(notify.getNotifyCode());
        writeLe(out, notify.getDataSize(), 2);
        byte[] data = ConvertUtils.hexString2Bytes(notify.getData());
        out.write(data, 0, data.length);
        return buildFrame(COMMAND_ID_TRANSFER_NOTIFY, out.toByteArray());
    }

    public static byte[] transferStop(int ackDone) {
        return buildFrame(COMMAND_ID_TRANSFER_STOP, new byte[]{(byte) ackDone});
    }

    public static byte[] getFileListCmd(String path) {
        return buildFrame(COMMAND_ID_FILE_LIST_TAG, text(path));
    }

    /**
     * 删除文件：文件类型(1)、路径
     */
    public static byte[] deleteFile(String path, int type) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type);
        byte[] p = text(path);
        out.write(p, 0, p.length);
        return buildFrame(COMMAND_ID_TRANSFER_DELETE, out.toByteArray());
    }
}
