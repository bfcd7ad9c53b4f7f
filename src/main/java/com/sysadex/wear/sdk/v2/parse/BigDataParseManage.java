package com.sysadex.wear.sdk.v2.parse;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.ifs.OnSmallDataCallback;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import java.util.Timer;

/**
 * 大数据协议 解析数据
 */
public class BigDataParseManage implements BigDataResultCmdID {

    private static final String DIAL_HEAD = "H_WF_FL";
    private static final String EBOOK_HEAD = "H_TXT_FL";
    private static final String JS_HEAD = "H_JS_FL";
    private static final String MUSIC_HEAD = "H_MP3_FL";
    private static final String VIDEO_HEAD = "H_MP4_FL";

    private static  volatile BigDataParseManage bigDataParseManage;
    private static Timer timer;

    public static BigDataParseManage getInstance() {
        if (bigDataParseManage == null)
            synchronized (BigDataParseManage.class) {
                // Second check stops a thread that waited on the lock from building another
                // instance; the volatile field keeps others from seeing a half-built one.
                if (bigDataParseManage == null) {
                    bigDataParseManage = new BigDataParseManage();
                }
            }

        return bigDataParseManage;
    }

    private void parseBooleanEmptyCallback() {
        OnSmallDataCallback baseCallback = BigDataTaskUtil.getBaseCallback(OnSmallDataCallback.class);
        // With no registered callback the empty result is dropped without notice.
        if (baseCallback != null) {
            baseCallback.OnEmptyResult();
        }
    }

    private DiskSpaceInfo parseDiskSpaceInfo(byte[] contentBytes) {
        DiskSpaceInfo diskSpaceInfo = new DiskSpaceInfo();
        /*
         * 0-3字节 总系统空间
         * 4-7字节 使用到的空间
         * 8-11字节 总表盘空间
         * 12-15字节 使用到的表盘空间
         * 16-19字节 JS应用的总空间
         * 20-23字节 JS应用使用的空间
         * 24-27字节 多媒体总空间
         * 28-31字节 多媒体使用的空间
         */
        long totalSystemSpace = NumberUtil.parseLongHighEnd(contentBytes, 0, 4);
        // Each field is 4 bytes, so contentBytes must hold at least 32 bytes; there is no length
        // check before reading.
        long usedSystemSpace = NumberUtil.parseNumberHighEnd(contentBytes, 4, 8);
        long totalDialSpace = NumberUtil.parseLongHighEnd(contentBytes, 8, 12);
        long usedDialSpace = NumberUtil.parseNumberHighEnd(contentBytes, 12, 16);
        long totalJsAppSpace = NumberUtil.parseLongHighEnd(contentBytes, 16, 20);
        long usedJsAppSpace = NumberUtil.parseNumberHighEnd(contentBytes, 20, 24);
        int totalMedia = NumberUtil.parseNumberHighEnd(contentBytes, 24, 28);
        long usedMedia = NumberUtil.parseNumberHighEnd(contentBytes, 28, 32);

        diskSpaceInfo.setTotalSystemSpace(totalSystemSpace);
        diskSpaceInfo.setUsedSystemSpace(usedSystemSpace);
        diskSpaceInfo.setTotalDialSpace(totalDialSpace);
        diskSpaceInfo.setUsedDialSpace(usedDialSpace);
        diskSpaceInfo.setTotalJsAppSpace(totalJsAppSpace);
        diskSpaceInfo.setUsedJsAppSpace(usedJsAppSpace);
        diskSpaceInfo.setTotalMedia(totalMedia);
        diskSpaceInfo.setUsedMedia(usedMedia);
        return diskSpaceInfo;
    }

    private CommunicatGps parseGpsSportData(byte[] contentBytes) {
        CommunicatGps communicatGps = new CommunicatGps();
        // Anything other than exactly 82 bytes, null included, yields an unfilled object rather
        // than a partial parse.
        if (contentBytes == null || contentBytes.length != 82) {
            return communicatGps;
        }
        communicatGps.setTotalStep(NumberUtil.parseNumberHighEnd(contentBytes, 20, 24));
        communicatGps.setWatchMaxHr(NumberUtil.parseNumberHighEnd(contentBytes, 56, 57));
        communicatGps.setWatchMinHr(NumberUtil.parseNumberHighEnd(contentBytes, 57, 58));
        communicatGps.setWatchRealAvgHr(NumberUtil.parseNumberHighEnd(contentBytes, 58, 59));
        // Heart-rate fields are one byte each (56-59 and 70); the zone times below are two bytes
        // each, packed back to back from 60 to 70.
        communicatGps.setWatchRealHr(NumberUtil.parseNumberHighEnd(contentBytes, 70, 71));
        communicatGps.setWatchHrLimit(NumberUtil.parseNumberHighEnd(contentBytes, 59, 60));

        communicatGps.setWarmUpEsTime(NumberUtil.parseNumberHighEnd(contentBytes, 60, 62));
        communicatGps.setFatBurningTime(NumberUtil.parseNumberHighEnd(contentBytes, 62, 64));
        communicatGps.setAerobicEnduranceTime(NumberUtil.parseNumberHighEnd(contentBytes, 64, 66));
        communicatGps.setHighAerobicEnduranceTime(NumberUtil.parseNumberHighEnd(contentBytes, 66, 68));
        communicatGps.setAnaerobicTime(NumberUtil.parseNumberHighEnd(contentBytes, 68, 70));
        return communicatGps;
    }

    private String cmdId;
    private String protocolVer;
    private byte[] contentBytes;
    private int multimediaFileType = 0;
    private int totalLength;
    private int index;

    private static void cancelTimer() {
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so the field is cleared and later work
            // needs a new Timer.
            timer.cancel();
            timer = null;
        }
    }
}
