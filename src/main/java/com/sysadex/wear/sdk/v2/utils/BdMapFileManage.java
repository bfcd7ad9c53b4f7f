/*
 * Sends map payloads to a connected watch in chunks and clears the watch's cached map tile
 * directory. A payload is either a file read from disk or JSON turned into bytes. A send stores
 * the bytes and a fresh transmit id, issues a parameter negotiation request and arms a timer that
 * resends it on timeout. The watch then asks for byte ranges, which a single-thread executor
 * answers in hex blocks; its final notify ends the transfer and fires the listener callback
 * matching the stored command id. Deletion either lists the directory and removes entries one by
 * one through the same result listener, or deletes the whole directory. init must run first so
 * that the shared singleton's result listener is registered before any watch response arrives.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.FileInfo;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferParameterRequest;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.bean.TransferResponse;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;
import com.sysadex.wear.sdk.v2.parse.HiSiliconDataParseManage;
import com.sysadex.wear.sdk.v2.parse.HiSiliconSppCmdHelper;
import com.vellario.wear.sdk.util.RxTimerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class BdMapFileManage {
    /**
     * 默认文件传输路径
     */
    public static final String DEFAULT_FILE_PATH = "/user/res/BaiduMap/default_titles/";

    public static final String DEFAULT_FILE_PATH_JSON = "/user/res/BaiduMap/";

    public static final String POI_JSON_DATA_FILENAME = "poi.bin";

    public static final String REROUTE_COMPLETE_JSON_DATA_FILENAME = "re_route_complete.bin";

    public static final String REMAIN_ROUTE_UPDATE_JSON_DATA_FILENAME = "remain_route_update.bin";

    public static final String ROUTE_TRANSIT_JSON_DATA_FILENAME = "route_transit_search.bin";

    public static final String ROUTE_RIDING_JSON_DATA_FILENAME = "route_riding_search.bin";

    public static final String ROUTE_WALK_JSON_DATA_FILENAME = "route_walking_search.bin";

    public static final String REGEOCODE_POI_JSON_DATA_FILENAME = "regeocode_search.bin";

    public static final String SUG_JSON_DATA_FILENAME = "poi_sug_search.bin";

    /**
     * 默认超时重试次数
     */
    private static final int RETRY_MAX_NUM = 5;
    /**
     * 默认超时时间
     */
    private static final int TIME_OUT = 1000;

    public static final int MAX_FILE_LENGTH = 40 * 1024;

    /**
     * Held volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile BdMapFileManage bdSvgFileManage;
    /**
     * Filled by the getFileList callback; it is created together with the instance, so any
     * instance method finds it non-null.
     */
    private static List<FileInfo> fileInfos;
    /**
     * One worker thread, so the blocks answering one watch request are all sent before those of
     * the next request.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Both block values go into the negotiation request and are used again in startFileTransfer to
     * split a requested range; one packet window is 50 × 965 = 48250 bytes.
     */
    private int dataBlockNum = 50; // 每包数据块数
    private int dataBlockSize = 965; // 每个数据块大小（字节）
    private int fileSize = 0; // 传输大小（字节）
    /**
     * Index into fileInfos of the entry being deleted; deleteMapAllSvgFileByDir sets it to the
     * list size so that a later successful delete callback ends the per-file loop.
     */
    private int chooseIndex; // 当前选择文件角标
    /**
     * Selects which listener callback runs when the watch reports completion.
     */
    private String curCmdId;
    /**
     * 要传输的文件全数据
     */
    byte[] resultData = null;

    /**
     * Counts negotiation resends from both the timeout timer and parse errors; reset by clear.
     */
    private int retryNum = 0;

    /**
     * Position in mFileList of the file being sent, advanced on each completion notify for command
     * 0D0302.
     */
    private int curFileIndex = 0;

    /**
     * Kept so that a timeout or parse error can resend the same negotiation unchanged.
     */
    private TransferParameterRequest lastRequest;
    private BdMapFileTransportListener listener;

    private String fileName;
    private long startTime = 0;

    private ArrayList<String> preloadSvgList = new ArrayList<>();

    private List<String> updateSvgList = new ArrayList<>();

    private List<File> mFileList;

    /**
     * Id of the current transfer; requests and notifications carrying any other id are ignored.
     */
    private int transmitId = 0;

    private FileInfo fileInfo;

    private boolean isDeleteAll = false;

    private HiSiliconDataResultListener hiSiliconDataResultListener;

    /**
     * Set when a send starts and cleared on any matching notify, on transferStop, or when JSON
     * parsing fails in sendFile.
     */
    private boolean isTransmitting = false;

    private RxTimerUtil rxTimerUtil;

    /**
     * When not empty, passed back through sendSvgFileComplete(String) after a single svg file
     * completes.
     */
    private String mJsonData;

    private BdMapFileManage() {
    }

    /**
     * 截取指定区间的字节并转换为16进制字符串
     */
    private String convertByteArrayToHex(byte[] bytes, int offset, int length) {

        FissionLogUtils.d("wl", "-----convertByteArrayToHex----offset:" + offset + ", dataSize:" + bytes.length + ", length:" + length);

        // Invalid arguments yield an empty string, which startFileTransfer then sends as a block
        // of size 0.
        if (bytes.length == 0 || offset < 0 || length <= 0 || offset >= bytes.length) {
            FissionLogUtils.d("wl", "分包读取hex参数异常");
            return "";
        }

        // Clamping makes the last block shorter: for a 2000-byte array, offset 1930 and length
        // 965, endIndex is 2000, so 70 bytes become 140 hex characters.
        int endIndex = Math.min(offset + length, bytes.length);

        StringBuilder result = new StringBuilder();
        try {
            byte[] result2Array = new byte[endIndex - offset];
            System.arraycopy(bytes, offset, result2Array, 0, endIndex - offset);
            result.append(ConvertUtils.bytes2HexString(result2Array));
        } catch (Exception e) {
            FissionLogUtils.d("wl", "OTA 打包数据处理异常：" + e.getMessage());
        }
        return result.toString();
    }

    /**
     * 删除已存储文件
     */
    private void deleteAll() {
        // Deletes only the first entry here; each later entry is started from the deleteFile
        // success callback.
        if (fileInfos != null && fileInfos.size() > 0) {
            isDeleteAll = true;
            chooseIndex = 0;
            deleteFileStart();
        } else {
            FissionLogUtils.d("wl", "文件列表不能为空");
        }
    }

    /**
     * 删除当前选择的文件
     */
    private void deleteFileStart() {
        fileInfo = fileInfos.get(chooseIndex);
        // Paths sent to the watch in this class end with a NUL character.
        String path = DEFAULT_FILE_PATH + fileInfo.getFileName() + "\0";
        FissionSdkBleManage.getInstance().deleteFile(path, fileInfo.getFileType());
        FissionLogUtils.d("wl", "svg文件开始删除：" + fileInfo);
    }

    /**
     * Double-checked locking creates the instance and the shared file list only once, even if
     * several threads call this at the same time.
     */
    public static BdMapFileManage getInstance() {
        if (bdSvgFileManage == null) {
            synchronized (BdMapFileManage.class) {
                if (bdSvgFileManage == null) {
                    bdSvgFileManage = new BdMapFileManage();
                    fileInfos = new ArrayList();
                }
            }
        }
        return bdSvgFileManage;
    }

    private void initPnTimeOutListener() {
        // Cancels any earlier timer so that only one negotiation timeout is pending;
        // startFileTransfer cancels it once the watch's first request arrives.
        if (rxTimerUtil != null) {
            rxTimerUtil.cancelTimer();
            rxTimerUtil = null;
        }

        rxTimerUtil = new RxTimerUtil();
        rxTimerUtil.timer(TIME_OUT, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                FissionLogUtils.d("wl", "文件传输参数协商指令响应超时:" + transmitId);
                if (lastRequest != null) {
                    // Together with the check in retrySendFile, this caps resends at
                    // RETRY_MAX_NUM: with retryNum already 5, nothing more is sent.
                    if (retryNum > RETRY_MAX_NUM) {
                        return;
                    }
                    retrySendFile();
                }
            }
        });
    }

    private void retrySendFile() {
        if (retryNum < RETRY_MAX_NUM) {
            FissionSdkBleManage.getInstance().parameterNegotiation(lastRequest);
            retryNum++;
            FissionLogUtils.d("wl", "重发文件传输参数协商指令");
        }
    }

    /**
     * Leaves transmitId, curCmdId and lastRequest untouched, since the completion notify still
     * reads the first two after clear runs.
     */
    public void clear() {
        resultData = null;
        fileSize = 0;
        retryNum = 0;
        retryDeleteNum = 0;
    }

    /**
     * Entries then arrive one at a time in the getFileList callback; the entry of type 0xFF marks
     * the end of the listing and starts deleteAll while isDeleteAll is set.
     */
    public void deleteMapAllSvgFile() {
        isDeleteAll = true;
        fileInfos.clear();
        FissionSdkBleManage.getInstance().getFileList(DEFAULT_FILE_PATH + "\0");
        FissionLogUtils.d("wl", "查询地图svg文件列表，准备清楚缓存");
    }

    private int retryDeleteNum = 0;

    /**
     * Setting chooseIndex to the list size makes the next successful delete callback step past the
     * list and end the loop. Pending SPP commands are cleared first, and the directory itself
     * (type 0x01) is deleted after a 1000 delay on a local timer that initPnTimeOutListener does
     * not cancel.
     */
    public void deleteMapAllSvgFileByDir() {
        isDeleteAll = true;
        chooseIndex = fileInfos.size();
        FissionSdkBleManage.getInstance().clearSppCmd();
        RxTimerUtil rxTimerUtil = new RxTimerUtil();
        rxTimerUtil.timer(1000, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                FissionSdkBleManage.getInstance().deleteFile(DEFAULT_FILE_PATH + "\0", 0x01);
                FissionLogUtils.d("wl", "删除地图svg缓存目录");
            }
        });
    }

    /**
     * Adds the cached entries to the in-memory list without removing what is already there.
     */
    public ArrayList<String> getCachePreloadSvgList() {
        ArrayList<String> cachePreloadSvgList = (ArrayList<String>) CacheDoubleUtils.getInstance().getSerializable("preloadSvgList");
        if (cachePreloadSvgList != null && cachePreloadSvgList.size() > 0) {
            preloadSvgList.addAll(cachePreloadSvgList);
        }
        return preloadSvgList;
    }

    public ArrayList<String> getPreloadSvgList() {
        return preloadSvgList;
    }

    public List<String> getUpdateSvgList() {
        return updateSvgList;
    }

    public void init() {
        // The listener is created once; later calls register it again only if it is no longer in
        // the manager's listener list. The parse listener below is replaced on every call.
        if (hiSiliconDataResultListener == null) {
            hiSiliconDataResultListener = new HiSiliconDataResultListener() {

                @Override
                public void deleteFile(boolean success) {
                    super.deleteFile(success);
                    if (success) {
                        if (isDeleteAll) {
                            // Walks fileInfos until the 0xFF end marker: for [a, b, end], a is
                            // deleted at index 0, success moves to b, and the next success reaches
                            // end and stops.
                            chooseIndex++;
                            if (chooseIndex < fileInfos.size() && fileInfos.get(chooseIndex).getFileType() != 0xFF) {
                                deleteFileStart();
                                return;
                            }
                            FissionLogUtils.d("wl", "地图svg缓存删除成功");
                            isDeleteAll = false;
                        }
                    } else {
                        // A failed delete falls back to deleting the whole directory; with
                        // retryDeleteNum running 0 to 3 this allows four attempts, after which
                        // deletion gives up. clear resets the count.
                        if (retryDeleteNum <= 3) {
                            deleteMapAllSvgFileByDir();
                            retryDeleteNum++;
                        } else {
                            isDeleteAll = false;
                        }
                    }
                }

                @Override
                public void getFileList(FileInfo info) {
                    super.getFileList(info);
                    // Every listed entry is appended, including the 0xFF end marker, which
                    // deleteFile's callback treats as the stop point.
                    fileInfos.add(info);
                    if (info.getFileType() == 0xFF) {
                        if (isDeleteAll) {
                            deleteAll();
                        }
                    }
                }

                @Override
                public void transferRequest(TransferRequest request) {
                    super.transferRequest(request);
                    startFileTransfer(request);
                }

                @Override
                public void sendSuccess(String cmdId) {
                }

                @Override
                public void sendFail(String cmdId) {
                }

                @Override
                public void transferNotify(TransferNotify transferNotify) {
                    super.transferNotify(transferNotify);
                    // Notifications for another transfer, such as a superseded one, are dropped
                    // before any state changes.
                    if (transmitId != transferNotify.getTransmitId()) {
                        FissionLogUtils.d("wl", "transmitId不一致，不需要响应。 svg文件协商id:" + transmitId + ", 固件通知id:" + transferNotify.getTransmitId());
                        return;
                    }
                    FissionSdkBleManage.getInstance().clearSppCmd();
                    FissionLogUtils.d("wl", "文件传输结果通知：" + transferNotify + "，curCmdId：" + curCmdId + ", transmitId:" + transmitId);

                    // Only code 0x0B counts as completion here; any other code from the current
                    // transfer just ends isTransmitting below.
                    if (transferNotify.getNotifyCode() == 0x0B) {
                        clear();
                        if ("0D030B".equals(curCmdId)) {
                            LogUtils.d("wl", "---recPoi---");
                        } else if ("0D0302".equals(curCmdId)) {
                            //处理多张图片的情况
                            if (mFileList != null && mFileList.size() > 0) {
                                curFileIndex++;
                                if (curFileIndex < mFileList.size()) {
                                    sendSvgFileList(mFileList, curCmdId);
                                } else {
                                    curFileIndex = 0;
                                    // mFileList is the caller's own list object, so clearing it
                                    // also empties that list.
                                    mFileList.clear();
                                    FissionLogUtils.d("preload", "预加载svg图片耗时：" + (System.currentTimeMillis() - startTime) / 1000 + "s");
                                }
                            } else if (listener != null) {
                                if (TextUtils.isEmpty(mJsonData)) {
                                    listener.sendSvgFileComplete();
                                } else {
                                    listener.sendSvgFileComplete(mJsonData);
                                }

                            }
                            LogUtils.d("wl", "---sendSvg---");
                        } else if ("0D0335".equals(curCmdId)) {
                            LogUtils.d("wl", "---walkingSearch---");
                        } else if ("0D0334".equals(curCmdId)) {
                            LogUtils.d("wl", "---ridingSearch---");
                        } else if ("0D0336".equals(curCmdId)) {
                            LogUtils.d("wl", "---transitSearch---");
                        } else if (HiSiliconSppCmdHelper.getCmdType(10).equals(curCmdId)) {

                            LogUtils.d("wl", "--send-poi--file-");
                            if (listener != null) {
                                listener.sendPoiFileComplete();
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(54).equals(curCmdId)) {

                            LogUtils.d("wl", "--send-route_walk--file-");
                            if (listener != null) {
                                listener.sendRouteWalkFileComplete();
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(52).equals(curCmdId)) {

                            LogUtils.d("wl", "--send-route_riding--file-");
                            if (listener != null) {
                                listener.sendRouteRidingFileComplete();
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(56).equals(curCmdId)) {

                            LogUtils.d("wl", "--send-route_transit--file-");
                            if (listener != null) {
                                listener.sendRouteTransitFileComplete();
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(39).equals(curCmdId)) {

                            LogUtils.d("wl", "--send-remain_route_update-file-");
                            if (listener != null) {
                                listener.sendRemainRouteUpdateFileComplete();
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(47).equals(curCmdId)) {

                            LogUtils.d("wl", "--send-remain_route_update-file-");
                            if (listener != null) {
                                listener.sendReRouteCompleteFileComplete();
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(60).equals(curCmdId)) {

                            LogUtils.d("wl", "--send-Regeocode--file-");
                            if (listener != null) {
                                listener.sendRegeocodeFileComplete();
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(50).equals(curCmdId)) {

                            LogUtils.d("wl", "--send-sug--file-");
                            if (listener != null) {
                                listener.sendSugFileComplete();
                            }

                        }
                    }
                    // Runs for every notify that carries the current transmit id, whatever its
                    // code.
                    isTransmitting = false;
                }

                @Override
                public void onResultTimeout(String cmdId) {
                }

                @Override
                public void onResultError(String cmdId) {
                }
            };
            FissionSdkBleManage.getInstance().addCmdResultListener(hiSiliconDataResultListener);
        } else {
            List<BaseCmdResultListener> baseCmdResultListeners = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
            for (BaseCmdResultListener baseCmdResultListener : baseCmdResultListeners) {
                if (baseCmdResultListener instanceof HiSiliconDataResultListener) {
                    if (baseCmdResultListener == hiSiliconDataResultListener) {
                        FissionLogUtils.d("wl", "百度矢量地图svg文件传输监听已注册");
                        return;
                    }
                }
            }
            FissionSdkBleManage.getInstance().addCmdResultListener(hiSiliconDataResultListener);
        }

        HiSiliconDataParseManage.getInstance().setHiSiliconDataParseListener(new HiSiliconDataParseManage.HiSiliconDataParseListener() {

            @Override
            public void onBaiDuMapOffline() {

            }

            @Override
            public void onParseError(String cmdId) {
                // A parse error resends the last negotiation and uses up the same retry budget as
                // a timeout.
                retrySendFile();
            }
        });

        FissionLogUtils.d("wl", "地图svg文件传输管理初始化");
    }

    public boolean isDeleteAll() {
        return isDeleteAll;
    }

    public boolean isTransmitting() {
        return isTransmitting;
    }

    /**
     * Unregisters the result listener, so init must run again before further transfers are
     * handled.
     */
    public void onDestroy() {
        isDeleteAll = false;
        clear();
        if (hiSiliconDataResultListener != null) {
            FissionSdkBleManage.getInstance().removeCmdResultListener(hiSiliconDataResultListener);
            hiSiliconDataResultListener = null;
        }
    }

    /**
     * Runs on a new thread. The JSON becomes the payload bytes, sent to the JSON directory instead
     * of the tile directory. The transmit id is the current millisecond time cut to int, negated
     * when negative; lastRequest and the timeout are set only after the request is sent.
     */
    public synchronized void sendFile(final String jsonData, final String filename, final String cmdId) throws JSONException {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    clear();
                    isTransmitting = true;
                    int newTransmitId;
                    synchronized (this) {
                        newTransmitId = (int) System.currentTimeMillis();
                        if (newTransmitId < 0) {
                            newTransmitId = Math.abs(newTransmitId);
                        }
                    }
                    transmitId = newTransmitId;

                    curCmdId = cmdId;
                    resultData = ConvertUtils.jsonObject2Bytes(new JSONObject(jsonData));
                    fileSize = resultData.length;
                    fileName = filename;

                    TransferParameterRequest pnRequest = new TransferParameterRequest();
                    pnRequest.setTransmitId(transmitId);
                    pnRequest.setTransferParameterInfo("00b00200");
                    pnRequest.setTotalSize(fileSize);
                    pnRequest.setDataBlockNum(dataBlockNum);
                    pnRequest.setDataBlockSize(dataBlockSize);
                    pnRequest.setFileName(DEFAULT_FILE_PATH_JSON + fileName + "\0");
                    FissionSdkBleManage.getInstance().parameterNegotiation(pnRequest);
                    lastRequest = pnRequest;
                    initPnTimeOutListener();

                    FissionLogUtils.d("wl", "当前上传BD_map文件信息：" + ", 文件大小：" + fileSize + ", transmitId:" + transmitId);

                } catch (JSONException e) {
                    e.printStackTrace();
                    clear();
                    isTransmitting = false;
                }

            }
        }.start();
    }

    public void sendSvgFile(String path, String filename, String cmdId) {
        sendSvgFile(path, filename, cmdId, "");
    }

    /**
     * Starts from the current curFileIndex, which is 0 after a finished list; the completion
     * notify calls this again to send each next file.
     */
    public void sendSvgFileList(List<File> fileList, String cmdId) {
        mFileList = fileList;
        if (mFileList != null && mFileList.size() > 0) {
            File file = mFileList.get(curFileIndex);
            sendSvgFile(file.getAbsolutePath(), file.getName(), cmdId);

            FissionLogUtils.d("preload", "当前预加载svg文件下标：" + curFileIndex);
        }
    }

    public void setBdMapFileTransportListener(BdMapFileTransportListener listener) {
        this.listener = listener;
    }

    public void setCachePreloadSvgList(ArrayList<String> preloadSvgList) {
        CacheDoubleUtils.getInstance().put("preloadSvgList", preloadSvgList);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Each watch request covers one byte range. Its blocks are sent in order on the executor, and
     * the request also cancels the negotiation timeout.
     */
    public synchronized void startFileTransfer(TransferRequest request) {
        //开启单独线程执行文件传输操作
        executorService.submit(() -> {

            try {
                if (rxTimerUtil != null) {
                    rxTimerUtil.cancelTimer();
                    rxTimerUtil = null;
                }

                if (transmitId != request.getTransmitId()) {
                    FissionLogUtils.d("wl", "transmitId不一致，不需要响应。 svg文件协商id:" + transmitId + ", 固件请求id:" + request.getTransmitId());
                    return;
                }

                FissionLogUtils.d("wl", "SVG文件传输请求，当前offset：" + request.getOffset() + ", 总大小：" + fileSize);

                // Block count is rounded up: a 2000-byte request gives 2 full blocks plus 70
                // bytes, so 3 blocks.
                int packNum = request.getSize() / dataBlockSize;
                if (request.getSize() % dataBlockSize != 0) {
                    packNum += 1;
                }

                // Block number within the current 50-block window, used as the loop start and in
                // the log; offset 48250 gives 50 % 50 = 0.
                int curTransNum = (request.getOffset() / dataBlockSize) % dataBlockNum;

                String result;

                for (int i = curTransNum; i < curTransNum + packNum; i++) {
                    result = convertByteArrayToHex(resultData, request.getOffset() + (i - curTransNum) * dataBlockSize, dataBlockSize);
                    FissionLogUtils.d("wl", "SVG文件上传， 分包大小：" + result.length() + ", transmitId:" + transmitId);

                    TransferResponse response = new TransferResponse();
                    response.setTransmitId(transmitId);
                    // Each block's offset is the request offset plus 965 per earlier block, and
                    // its size is half the hex length, so a short last block reports its real
                    // size.
                    response.setOffset(request.getOffset() + (i - curTransNum) * this.dataBlockSize);
                    response.setSize(result.length() / 2);
                    response.setData(result);
                    FissionSdkBleManage.getInstance().transferResponse(response);

                    FissionLogUtils.d("wl", "SVG文件上传， 当前上传offset：" + request.getOffset() + "， 第" + i + "包数据。");
                    // A 2 ms pause between blocks spaces out writes to the link.
                    Thread.sleep(2);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 停止传输
     */
    public void transferStop() {
        // Tells the watch to stop the current transmit id, then drops the local payload and
        // counters.
        FissionSdkBleManage.getInstance().transferStop(transmitId);
        isTransmitting = false;
        clear();
    }


    /**
     * mJsonData is set on the caller's thread before the worker starts, so the completion notify
     * can return it. On a read or send failure the task manager is marked idle and asked to run
     * its next task.
     */
    public synchronized void sendSvgFile(final String path, final String filename, final String cmdId, String jsonData) {
        mJsonData = jsonData;
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    clear();
                    isTransmitting = true;
                    int newTransmitId;
                    synchronized (this) {
                        newTransmitId = (int) System.currentTimeMillis();
                        if (newTransmitId < 0) {
                            newTransmitId = Math.abs(newTransmitId);
                        }
                    }
                    transmitId = newTransmitId;

                    curCmdId = cmdId;
                    resultData = FileIOUtils.readFile2BytesByStream(path);
                    fileSize = resultData.length;
                    fileName = filename;

                    TransferParameterRequest pnRequest = new TransferParameterRequest();
                    pnRequest.setTransmitId(transmitId);
                    pnRequest.setTransferParameterInfo("00b00200");
                    pnRequest.setTotalSize(fileSize);
                    pnRequest.setDataBlockNum(dataBlockNum);
                    pnRequest.setDataBlockSize(dataBlockSize);
                    pnRequest.setFileName(DEFAULT_FILE_PATH + fileName + "\0");
                    FissionSdkBleManage.getInstance().parameterNegotiation(pnRequest);
                    lastRequest = pnRequest;
                    initPnTimeOutListener();

                    FissionLogUtils.d("wl", "当前上传BD_map_svg文件信息：" + ", 文件大小：" + fileSize + ", transmitId:" + transmitId);
                } catch (Exception e) {
                    e.printStackTrace();
                    clear();
                    SvgTaskManage.getInstance().setWorking(false);
                    SvgTaskManage.getInstance().executeHiSiWatchReqTask();
                }
            }
        }.start();
    }

    /**
     * Each callback fires at most once per transfer, when a completion notify arrives for the
     * matching command id and a listener is set.
     */
    public interface BdMapFileTransportListener {

        void sendSvgFileComplete(String jsonData);

        void sendSvgFileComplete();

        void sendPoiFileComplete();

        void sendSugFileComplete();

        void sendReRouteCompleteFileComplete();

        void sendRemainRouteUpdateFileComplete();

        void sendRouteRidingFileComplete();

        void sendRouteWalkFileComplete();

        void sendRouteTransitFileComplete();

        void sendRegeocodeFileComplete();
    }
}
