/*
 * Uploads files from the phone to a watch over BLE, using a negotiate-then-pull exchange whose
 * state is held in one shared singleton. A send method reads the bytes (or takes them directly),
 * builds a device-side directory and file name from the transfer type, picks a fresh transmitId,
 * sends a parameter negotiation and arms a 6-second timer that resends up to three times if no
 * transfer request comes back. The listener registered by init() answers each watch request by
 * slicing the asked-for range into 965-byte hex packets. On the watch's completion notice it calls
 * checkOTA with a per-type code, or for type 30 moves on to the next file of the list. init() has
 * to run before a send, because completion unregisters the listener. All state lives in instance
 * fields shared by the caller thread, the background pools and the timer.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo;
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo;
import com.sysadex.wear.sdk.v2.bean.RingtoneSetting;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferParameterRequest;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.bean.TransferResponse;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;
import com.vellario.wear.sdk.util.RxTimerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 海思文件传输工具类
 */
public class HiSiliconFileTransferUtils {
    /**
     * Volatile so that the double-checked locking in getInstance() never hands out a partly built
     * instance to another thread.
     */
    private static volatile HiSiliconFileTransferUtils hiSiliconFileTransferUtils;
    private HiSiliconDataResultListener mHiSiliconDataResultListener;
    /**
     * Also used as the fixed pool size for answering watch requests and sent in the negotiation,
     * so one batch covers 50 * 965 = 48250 bytes.
     */
    private int dataBlockNum = 50;//每批次数据包发送的包数量
    /**
     * Bytes per packet before hex encoding; each full packet becomes a 1930-character hex string.
     */
    private int dataBlockSize = 965;//数据包内容大小
    private int dataBlockNumCount;
    private int fileSize=0;//文件大小
    private int mOtaType;//文件传输类型
    private int lastOtaType;//上一次发送文件的类型
    /**
     * Read by the request handler for every packet, so it must stay set until the watch sends its
     * completion or error notice; clear() drops it.
     */
    byte[] resultData = null;//待发送的文件数据
    private boolean isOtaBigFile;

    private String fileName;//文件名
    private String ringtoneName;//来电铃声文件名
    /**
     * Set only by sendFileList; the completion handler for type 30 walks it by fileListIndex and
     * reports its size in progress callbacks.
     */
    private List<File> mFileList;
    /**
     * Zero-based index of the list file now being sent; progress reports it plus one.
     */
    private int fileListIndex = 0;
    private HiSiliconFileTransferListener mListener;
    /**
     * Built by sendJsAppFile and kept afterwards, so every later type-32 send reuses this name
     * until another sendJsAppFile replaces it.
     */
    private StringBuffer jsFileNameSb;
    /**
     * Built by sendMultimediaFile and kept afterwards, so any later send of types 38 to 43 reuses
     * this name until it is rebuilt.
     */
    private StringBuffer mediaFileNameSb;
    private TransferRequest lastRequest;
    /**
     * Taken when a send task starts; the completion log divides the elapsed milliseconds by 1000
     * to report whole seconds.
     */
    private long startTime;//文件传输的开始时间
    /**
     * Path retried on timeout; sendCustomDialFile sets it empty, so a timed-out dial image is
     * given up instead of resent.
     */
    private String lastSendFilePath;//上一次发送文件的路径

    /**
     * Milliseconds the watch has to answer a negotiation with a transfer request before
     * retrySendFile runs.
     */
    private final int TIMEOUT=6000;
    /**
     * Set to "" just before each negotiation and to "0603" when a watch request arrives; the timer
     * compares it to decide whether the watch answered.
     */
    private String responseCmd="";
    private int responseCode=0;
    /**
     * Set to "0602" after each negotiation; the timer only acts while this holds that value.
     */
    private String sendCmd="";
    private boolean isRetry=true;//默认设置超时自动重试
    private final int MAX_RETRY_NUM=3;//最大重试次数
    /**
     * Counts resends of the current file; reset to 0 when a matching watch request arrives or when
     * giving up.
     */
    private int retryNum=0;//当前重试次数
    private long lastTimeRep=0L;

    private RxTimerUtil rxTimerUtil;
    /**
     * Callbacks run on whichever thread triggers them: the caller thread for the busy check, a
     * pool thread for progress and request errors, or the thread delivering watch notices.
     */
    public interface HiSiliconFileTransferListener{
        void onComplete();
        void onTransmitting();
        void onError(Exception e);
        /**
         * offset is the byte offset of the watch request being answered, dataSize the whole file
         * size, fileIndex the one-based list position and fileSize the list length, or 0 when no
         * list was given.
         */
        void onProgressChanged(int offset, int dataSize, int fileIndex, int fileSize);
        /**
         * Only raised when automatic retry is switched off; with retry on, a timeout resends or,
         * after three resends, reports failure to the watch instead.
         */
        void onTimeOut();//超过传输请求超过6秒，响应超时
    }

    /**
     * Returns the hex text of at most length bytes starting at offset, clipped at the end of
     * dataSrc; for example 2000 bytes, offset 1930, length 965 gives min(2895, 2000) - 1930 = 70
     * bytes, or 140 hex characters.
     */
    private String convertByteArrayToHex(byte[] dataSrc, int offset, int length) {
        // dataSrc must not be null, since its length is read here before any check.
        FissionLogUtils.d("wl", "---文件传输--convertByteArrayToHex----offset:"+offset+", dataSize:"+dataSrc.length+", length:"+length);
        String dataString = "";
        // An empty source, a negative offset, a non-positive length or an offset at or past the
        // end all yield an empty string rather than an exception.
        if (dataSrc.length != 0 && offset >= 0 && length > 0  && offset< dataSrc.length){
            int maxByteLength = Math.min((length + offset), dataSrc.length);
            StringBuilder stringBuilder = new StringBuilder();
            try {
                byte[] client_byte = new byte[(maxByteLength-offset)];
                System.arraycopy(dataSrc, offset, client_byte, 0, (maxByteLength-offset));
                stringBuilder.append(ConvertUtils.bytes2HexString(client_byte));
            }catch (Exception e){
                FissionLogUtils.d("wl", "OTA 打包数据处理异常："+e.getMessage());
            }
            dataString = stringBuilder.toString();
        }else {
            FissionLogUtils.d("wl", "分包读取hex参数异常");
        }
        return dataString;
    }

    private HiSiliconFileTransferUtils(){
    }

    /**
     * Lazily creates the single shared instance; every send, request handler and timer works on
     * the same fields through it.
     */
    public static HiSiliconFileTransferUtils getInstance() {
        if(hiSiliconFileTransferUtils ==null){
            synchronized (HiSiliconFileTransferUtils.class ){
                if(hiSiliconFileTransferUtils==null){
                    hiSiliconFileTransferUtils =new HiSiliconFileTransferUtils();
                }
            }
        }
        return hiSiliconFileTransferUtils;
    }

    /**
     * Only one listener is held; setting another replaces the previous one for all later
     * callbacks.
     */
    public void setHiSiliconFileTransferListener(HiSiliconFileTransferListener listener) {
        this.mListener = listener;
    }

    /**
     * Resets the data, size, name and busy flag only; the timer, transmitId, type and file list
     * are left as they are.
     */
    private void clear() {
        resultData =null;
        fileSize=0;
        fileName="";
        isTransmitting =false;
    }

    /**
     * Unregisters the watch listener and nulls it, so after this no transfer requests or notices
     * reach this instance until init() runs again.
     */
    private void unInit() {
        if(mHiSiliconDataResultListener!=null) {
            FissionSdkBleManage.getInstance().removeCmdResultListener(mHiSiliconDataResultListener);
            mHiSiliconDataResultListener=null;
            FissionLogUtils.d("wl","初始化之前，先清理缓存中的HiSiliconDataResultListener监听");
        }
    }

    //开始超时监听
    private void initOnCmdTimeOutListener(){
        // Any earlier timer is cancelled first so only one timeout is pending for the latest
        // negotiation.
        if(rxTimerUtil!=null){
            rxTimerUtil.cancelTimer();
            rxTimerUtil=null;
        }
        rxTimerUtil=new RxTimerUtil();
        rxTimerUtil.timer(TIMEOUT, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                // Fires only if the last command was a negotiation and no transfer request has set
                // responseCmd to "0603" in the meantime.
                if(sendCmd.equals("0602")&&!responseCmd.equals("0603")) {//请求文件传输超时
                    retrySendFile();
                }
            }
        });
    }

    /**
     * Called from the timer thread; it clears the busy flag first so the resend is not rejected by
     * sendFile's own busy check.
     */
    private void retrySendFile(){
        isTransmitting =false;
        if(!isRetry){
            if(mListener!=null){
                mListener.onTimeOut();//没有重试的情况下才回调超时
            }
            return ;
        }
        // Gives up when nothing can be resent (empty path) or after three resends: timeouts one to
        // three resend and raise retryNum to 1, 2, 3; the fourth sees 3 >= 3 and reports failure
        // through checkOTA.
        if (TextUtils.isEmpty(lastSendFilePath)||retryNum>=MAX_RETRY_NUM){
            retryNum=0;
            lastSendFilePath="";
            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(209));
            FissionLogUtils.d("wl","文件传输失败超过"+MAX_RETRY_NUM+"次， 通知手表");
            return ;
        }
        // Uses the two-argument sendFile, so the watch directory comes from the type mapping, not
        // from a directory a caller passed before.
        sendFile(lastSendFilePath,lastOtaType);
        retryNum++;
        LogUtils.d("wl","当前文件发送失败， 正在重发。重发次数："+retryNum);
    }

    /**
     * 初始化 监听手表端传输的响应配合发送
     */
    public void init() {
        // Removing any earlier listener first keeps repeated init() calls from registering several
        // listeners that would each answer the same request.
        unInit();
        mHiSiliconDataResultListener=new HiSiliconDataResultListener(){
            @Override
            public void transferRequest(final TransferRequest request) {
                super.transferRequest(request);
                ThreadUtils.Task task = new ThreadUtils.Task() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        FissionLogUtils.d("wl", "文件上传传输请求,offset="+request.getOffset());
                        try {
                            // Set before the transmitId check, so even a request for another
                            // transfer stops the timer of the current negotiation.
                            responseCmd="0603";//停止超时监听（手表响应）
                            if(rxTimerUtil!=null){
                                rxTimerUtil.cancelTimer();
                                rxTimerUtil=null;
                            }
                            // A request for any other transmitId is dropped without touching the
                            // state of the current transfer.
                            if(transmitId!=request.getTransmitId()){
                                FissionLogUtils.d("wl","transmitId不一致，不需要响应。 文件协商id:"+transmitId+", 固件请求id:"+request.getTransmitId());
                                return null;
                            }
                            isTransmitting =true;
                            // A matching request proves the watch accepted the negotiation, so the
                            // resend count starts over for the next timeout.
                            retryNum=0;

                            // Ceiling division of the requested size by 965; for example 48250
                            // gives exactly 50 packets, while 1000 gives 1 with remainder 35, so 2
                            // packets.
                            int maxShard = request.getSize() / dataBlockSize;
                            if (request.getSize() % dataBlockSize != 0) {
                                maxShard++;
                            }
                            FissionLogUtils.d("wl", "文件上传请求， 分包数量："+maxShard+", offset="+request.getOffset()+", resultData="+resultData);
                            int currentRequestMaxShard = maxShard;//当前请求需要发送的数据包
                            // Packet index of the offset within its batch of 50 packets. Any
                            // offset that is a multiple of 50 * 965 = 48250 gives 0, and offset
                            // 1930 gives 2.
                            int testIndex = request.getOffset() / dataBlockSize%50;
                            for (int i = 0; i < currentRequestMaxShard; i++) {
                                // Packet i starts i * 965 bytes after the requested offset;
                                // packets reaching past the file end are clipped by
                                // convertByteArrayToHex.
                                String dataConvert = convertByteArrayToHex(resultData, request.getOffset() + i * dataBlockSize, dataBlockSize);
                                FissionLogUtils.d("wl", "文件上传， 分包大小："+dataConvert.length());
                                TransferResponse response = new TransferResponse();
                                response.setTransmitId(transmitId);
                                response.setOffset(request.getOffset() + i * dataBlockSize);
                                // Two hex characters per byte, so the size is the real byte count:
                                // 965 for full packets and fewer for the last one.
                                response.setSize(dataConvert.length() / 2);
                                response.setData(dataConvert);
                                FissionSdkBleManage.getInstance().transferResponse(response);
                                // Sleeps 2 ms between packets, so 50 packets add about 100 ms to
                                // each batch.
                                Thread.sleep(2);

                                FissionLogUtils.d("wl", "文件上传， 当前上传第" + request.getOffset() + "， 第" + i + "包数据。");
                            }
                            if (mListener != null) {
                                // Reported once per answered request, with the request's start
                                // offset, not the end of the bytes just sent.
                                mListener.onProgressChanged(request.getOffset(), fileSize, fileListIndex + 1, mFileList != null ? mFileList.size() : 0);
                            }
                        }catch (Exception e){
                            if(mListener!=null) {
                                // On any failure while answering, the watch is sent notice code 11
                                // for this transmitId and the local state is cleared; all of this
                                // happens only when a listener is set.
                                FissionSdkBleManage.getInstance().transferNotify(new TransferNotify(transmitId, 11, 0, ""));
                                clear();
                                FissionLogUtils.d("error", "文件上传请求处理异常:"+e.getMessage());
                                mListener.onError(e);
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                };
                int num = dataBlockNum;
                // Runs on a fixed pool sized by dataBlockNum (50), so several requests can be
                // answered at once while sharing resultData and the other fields.
                ThreadUtils.executeByFixed(num, task);
            }

            @Override
            public void transferNotify(TransferNotify notify) {
                super.transferNotify(notify);
                FissionLogUtils.d("wl", "--------transferNotify---------"+notify.getNotifyCode());
                // Notices for any other transmitId are ignored, so a late notice from an earlier
                // transfer cannot end the current one.
                if(transmitId!=notify.getTransmitId()){
                    FissionLogUtils.d("wl","transmitId不一致，不需要响应。 文件协商id:"+transmitId+", 固件通知id:"+notify.getTransmitId());
                    return;
                }
                try {
                    // Code 11 means the watch holds the whole file; each type then sends its own
                    // checkOTA code, unregisters the listener and reports completion.
                    if (notify.getNotifyCode() == 11) {//文件传输完毕通知
                        clear();
                        FissionLogUtils.d("wl", "OTA文件传输完毕，耗时："+(System.currentTimeMillis()-startTime)/1000+"s");
                        if (mOtaType == 0) {//固件文件
                            FissionLogUtils.d("wl", "固件文件传输完毕， 开始安装");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(203));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }else if(mOtaType==30){//星历文件
                            // Needs mFileList from sendFileList; the list finishes when it is
                            // empty or the last index is reached, otherwise the next file is sent.
                            if(mFileList.size()<=0||fileListIndex==mFileList.size()-1){
                                FissionSdkBleManage.getInstance().checkOTA(String.valueOf(31));
                                unInit();
                                isTransmitting =false;
                                if (mListener != null) {
                                    mListener.onComplete();
                                }
                            }else{
                                // clear() above has already reset the busy flag, so sendFile
                                // accepts this follow-up unless HiSiDownloadFileUtil is still
                                // busy; the listener stays registered for the next file.
                                fileListIndex++;
                                sendFile(mFileList.get(fileListIndex).getAbsolutePath(),mOtaType);
                                FissionLogUtils.d("wl", "当前发送第"+fileListIndex+"个文件， 总文件数："+mFileList.size());
                            }
                        }else if(mOtaType==32){
                            FissionLogUtils.d("wl", "js app 文件传输完毕， 开始安装");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(204));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }else if(mOtaType==1){
                            FissionLogUtils.d("wl", "在线表盘 文件传输完毕， 开始安装");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(205));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }else if(mOtaType==20){
                            FissionLogUtils.d("wl", "自定义表盘 文件传输完毕， 开始安装");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(206));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }else if(mOtaType==38){
                            FissionLogUtils.d("wl", "电子书文件传输完毕");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(210));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }else if(mOtaType==39){
                            FissionLogUtils.d("wl", "视频文件传输完毕");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(211));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }else if(mOtaType==40){
                            FissionLogUtils.d("wl", "本地音乐文件传输完毕");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(212));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }else if(mOtaType==41){
                            FissionLogUtils.d("wl", "消息铃声文件传输完毕");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(213));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }else if(mOtaType==42){
                            FissionLogUtils.d("wl", "来电铃声文件传输完毕");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(214));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                            // After a call ringtone arrives, it is also set on the watch as a
                            // single ringtone setting of type 1, named with the device-side file
                            // name built in sendFile.
                            List<RingtoneSetting> settings = new ArrayList<>();
                            RingtoneSetting setting = new RingtoneSetting();
                            setting.setName(ringtoneName);
                            setting.setType(1);
                            settings.add(setting);
                            FissionSdkBleManage.getInstance().setRingtoneSettings(settings);
                        }else if(mOtaType==43){
                            FissionLogUtils.d("wl", "闹钟铃声文件传输完毕");
                            FissionSdkBleManage.getInstance().checkOTA(String.valueOf(215));
                            unInit();
                            isTransmitting =false;
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }
                    } else if (notify.getNotifyCode() == 17) {
                        FissionLogUtils.d("wl", "海思文件系统通知传输出错，停止传输");
                        clear();
                        if (mListener != null) {
                            mListener.onError(new Exception("海思文件系统通知传输出错"));
                        }
                    } else {
                        // Any other code only resets the local state, without any callback.
                        clear();
                    }
                }catch (Exception e) {
                    isTransmitting =false;
                    if (mListener != null) {
                        clear();
                        LogUtils.d("error", "海思文件系统通知处理异常:"+e.getMessage());
                        mListener.onError(e);
                    }
                }
            }

            @Override
            public void sendSuccess(String data) {
            }

            @Override
            public void sendFail(String data) {
            }

            @Override
            public void onResultError(String cmd) {
            }

            @Override
            public void onResultTimeout(String cmd) {
            }

        };
        FissionSdkBleManage.getInstance().addCmdResultListener(mHiSiliconDataResultListener);
    }



    /**
     * Taken from the current time in milliseconds truncated to int, and made positive, at each
     * negotiation; requests and notices are matched against it.
     */
    private int transmitId=0;//传输协商id

    public int getTransmitId() {
        return transmitId;
    }

    /**
     * 是否正在传输文件
     * @return true 正在传输， false 没有传输
     */
    private boolean isTransmitting =false;
    /**
     * True if this class, the BdMapFileManage transfer or the HiSiDownloadFileUtil transfer is
     * busy; the send methods check only this class and HiSiDownloadFileUtil.
     */
    public boolean isTransmitting(){
        return isTransmitting ||BdMapFileManage.getInstance().isTransmitting()|| HiSiDownloadFileUtil.getInstance().isTransmitting();
    }

    /**
     * Meant for a BLE disconnect: it clears both upload and download busy flags and unregisters
     * the listener, but keeps the field set, so a later unInit() removes it again.
     */
    public void onDestroy() {
        clear();
        HiSiDownloadFileUtil.getInstance().setTransmitting(false);
        FissionLogUtils.d("wl","蓝牙断连清除文件上传下载状态");
        if(mHiSiliconDataResultListener!=null) {
            FissionSdkBleManage.getInstance().removeCmdResultListener(mHiSiliconDataResultListener);
        }
    }
    
    /**
     * Sends an in-memory image as a watch face under /user/watchface/, named from its size and the
     * current seconds; with no path stored, a timeout cannot resend it.
     */
    public void sendCustomDialFile(final byte[] data,  int otaType){
        try{
            // A new send is refused while an upload here or a download in HiSiDownloadFileUtil is
            // running; the caller learns this only through onTransmitting.
            if(isTransmitting ||HiSiDownloadFileUtil.getInstance().isTransmitting()){
                if(mListener!=null){//当前有文件正在传输中，需要回调给界面
                    mListener.onTransmitting();
                }
                FissionLogUtils.d("wl","当前有文件正在传输，禁止传输新的文件");
                return;
            }
            ThreadUtils.Task task = new ThreadUtils.Task() {
                @Override
                public Object doInBackground() throws Throwable {
                    // The busy flag is not set in this task; it turns true only when the watch's
                    // first matching transfer request arrives.
                    clear();
                    startTime = System.currentTimeMillis();
                    mOtaType = otaType;
                    resultData = data;
                    fileSize = resultData.length;
                    fileName = "Dial_photo_L" + fileSize + "_"+System.currentTimeMillis()/1000+".bin";
                    long milliseconds = System.currentTimeMillis();
                    // The long millisecond time is cast to int, keeping its low 32 bits; a
                    // negative result is made positive so ids stay non-negative.
                    int ms = (int) milliseconds;
                    transmitId = ms;
                    if(transmitId<0){
                        transmitId = Math.abs(transmitId) ;
                    }
                    TransferParameterRequest request = new TransferParameterRequest();

                    request.setTransmitId(transmitId);
                    request.setTransferParameterInfo("00b00200");//与手表协商大小
                    request.setTotalSize(fileSize);
                    request.setDataBlockNum(dataBlockNum);
                    request.setDataBlockSize(dataBlockSize);
                    // The device path is sent NUL-terminated.
                    request.setFileName("/user/watchface/" + fileName + "\0");
                    // Cleared before negotiating so a "0603" from an earlier transfer cannot stop
                    // this timeout.
                    responseCmd="";
                    FissionSdkBleManage.getInstance().parameterNegotiation(request);
                    FissionLogUtils.d("wl", "当前上传文件信息：, 文件大小：" + fileSize+", transmitId:"+transmitId);
                    sendCmd="0602";
                    lastSendFilePath="";
                    lastOtaType=otaType;
                    // The timer is armed after sendCmd is set, so when it fires it sees "0602" and
                    // checks for the watch's answer.
                    initOnCmdTimeOutListener();
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onFail(Throwable t) {
                }
            };
            int num = 3;
            ThreadUtils.executeByFixed(num, task);
        }catch (Exception e){
            if(mListener!=null) {
                clear();
                mListener.onError(e);
                LogUtils.d("error","33333333333333333333");
            }
        }
    }

    /**
     * 发送文件列表
     * @param fileList 需要发送的文件列表
     * @param otaType 文件类型
     */
    public void sendFileList(List<File> fileList, int otaType){
        // Stores the list and restarts at index 0; a null or empty list is stored but nothing is
        // sent.
        mFileList=fileList;
        fileListIndex=0;
        if(fileList!=null&&fileList.size()>0){
            // Only the first file starts here; later files are sent one at a time from the
            // completion handler for type 30.
            sendFile(fileList.get(fileListIndex).getAbsolutePath(),otaType);
        }
    }

    /**
     * Builds the device name "JS_<page>_<version>_L<size>_<timestampId>.bin" from the info object,
     * then sends under /user/js/; a null info throws IllegalArgumentException.
     */
    public void sendJsAppFile(String filePath,  int otaType, HsJsFileInfo jsFileInfo){
        if(jsFileInfo==null){
            throw new IllegalArgumentException("HsJsFileInfo 对象参数不能null");
        }
        jsFileNameSb=new StringBuffer();
        jsFileNameSb.append("JS_");
        jsFileNameSb.append(jsFileInfo.getPageName());
        jsFileNameSb.append("_");
        jsFileNameSb.append(jsFileInfo.getVersion());
        jsFileNameSb.append("_L");
        jsFileNameSb.append(jsFileInfo.getSize());
        jsFileNameSb.append("_");
        jsFileNameSb.append(jsFileInfo.getTimestampId());
        jsFileNameSb.append(".bin");
        sendFile(filePath,otaType,"/user/js/");
    }

    /**
     * 发送多媒体文件（电子书，视频，音乐，铃声）
     * @param filePath 文件路径
     * @param otaType 文件传输模式
     * @param hsMultimediaFileInfo 可以对文件本身属性进行打包
     */
    public void sendMultimediaFile(String filePath,  int otaType, HsMultimediaFileInfo hsMultimediaFileInfo){
        if(hsMultimediaFileInfo==null){
            throw new IllegalArgumentException("hsMultimediaFileInfo 对象参数不能null");
        }
        String deviceRoot="";
        mediaFileNameSb=new StringBuffer();
        if(otaType==38){
            mediaFileNameSb.append("EBooks_L");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileSize());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getTimestampId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getResId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileName());
            deviceRoot=  "/user/mediaaudio/ebooks/";
        }else if(otaType==39){
            mediaFileNameSb.append("Video_L");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileSize());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getTimestampId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getResId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileName());
            deviceRoot=  "/user/mediaaudio/video/";
        }else if(otaType==40){
            mediaFileNameSb.append("Music_L");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileSize());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getTimestampId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getResId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileName());
            deviceRoot=  "/user/mediaaudio/localmusic/";
        }else if(otaType==41){
            mediaFileNameSb.append("MessSound_L");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileSize());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getTimestampId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getResId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileName());
            deviceRoot=  "/user/mediaaudio/ring/message/";
        }else if(otaType==42){
            mediaFileNameSb.append("CallSound_L");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileSize());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getTimestampId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getResId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileName());
            deviceRoot=  "/user/mediaaudio/ring/call/";
        }else if(otaType==43){
            mediaFileNameSb.append("ClockSound_L");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileSize());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getTimestampId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getResId());
            mediaFileNameSb.append("_");
            mediaFileNameSb.append(hsMultimediaFileInfo.getFileName());
            deviceRoot=  "/user/mediaaudio/ring/alarm/";
        }
        sendFile(filePath, otaType,deviceRoot);
    }

    /**
     * Maps a type to its watch directory; a type not listed gives an empty directory, so the
     * device path is the bare file name.
     */
    public void sendFile(final String filePath, final int otaType) {
        String remotePath="";
        if(otaType==1){//在线表盘 文件
            remotePath= "/user/watchface/";
        }else if(otaType==0){//升级 文件
            remotePath="/user/";
        }else if(otaType==30){//星历文件
            remotePath="/user/xgnss/";
        }else if(otaType==32){//js 文件
            remotePath="/user/js/";
        }else if(otaType==38){//电子书 文件
            remotePath="/user/mediaaudio/ebooks/";
        }else if(otaType==39){//视频 文件
            remotePath="/user/mediaaudio/video/";
        }else if(otaType==40){//本地音乐 文件
            remotePath="/user/mediaaudio/localmusic/";
        }else if(otaType==41){//消息铃声 文件
            remotePath="/user/mediaaudio/ring/message/";
        }else if(otaType==42){//来电铃声 文件
            remotePath="/user/mediaaudio/ring/call/";
        }else if(otaType==43){//闹钟铃声 文件
            remotePath="/user/mediaaudio/ring/alarm/";
        }

        sendFile(filePath,otaType,remotePath);
    }

    /**
     * 文件传输
     * @param filePath 文件路径
     * @param otaType 文件传输模式
     * @param remotePath 手表接收方，保存文件的目录路径
     */
    public void sendFile(final String filePath, final int otaType,String remotePath) {
        try{
            if(isTransmitting ||HiSiDownloadFileUtil.getInstance().isTransmitting()){
                if(mListener!=null){//当前有文件正在传输中，需要回调给界面
                    mListener.onTransmitting();
                }
                FissionLogUtils.d("wl","当前有文件正在传输，禁止传输新的文件");
                return;
            }
            ThreadUtils.Task task = new ThreadUtils.Task() {
                @Override
                public Object doInBackground() throws Throwable {
                    clear();
                    // Set again because clear() just reset it; from here until completion or error
                    // new sends are refused.
                    isTransmitting =true;
                    Thread.sleep(50);

                    startTime = System.currentTimeMillis();
                    mOtaType = otaType;
                    // Any exception from here on, such as a failed read, is reported through
                    // onFail below.
                    resultData = FileIOUtils.readFile2BytesByStream(filePath);
                    fileSize = resultData.length;
                    // The device name depends on the type: online faces get size, seconds and an
                    // optional dial id; JS and media files use the stored built names when
                    // present; the rest keep the local file name.
                    if(otaType==1){//在线表盘 文件
                        if(TextUtils.isEmpty(onlineDialId)){
                            fileName = "Dial_online_L" + fileSize + "_"+System.currentTimeMillis()/1000+".bin";
                        }else{
                            fileName = "Dial_online_L" + fileSize + "_"+System.currentTimeMillis()/1000
                                    +"_"+onlineDialId+".bin";
                        }
                    }else if(otaType==0){//固件升级 文件
                        fileName = new File(filePath).getName();
                    }else if(otaType==30){//星历文件
                        fileName = new File(filePath).getName();
                    }else if(otaType==32){//js 文件
                        if(jsFileNameSb!=null){
                            fileName = jsFileNameSb.toString();
                        }else{
                            fileName = new File(filePath).getName();
                        }
                    }else if(otaType==38
                            ||otaType==39
                            ||otaType==40
                            ||otaType==41
                            ||otaType==42
                            ||otaType==43 ){//多媒体 文件
                        if(mediaFileNameSb!=null){
                            fileName = mediaFileNameSb.toString();
                        }else{
                            fileName = new File(filePath).getName();
                        }
                        // Stored for every media type, but only read after a type-42 completion to
                        // set the call ringtone.
                        ringtoneName=fileName;
                    }else{
                        fileName = new File(filePath).getName();
                    }

                    long milliseconds = System.currentTimeMillis();
                    int ms = (int) milliseconds;
                    transmitId = ms;
                    if(transmitId<0){
                        transmitId = Math.abs(transmitId) ;
                    }
                    TransferParameterRequest request = new TransferParameterRequest();
                    request.setTransmitId(transmitId);
                    request.setTransferParameterInfo("00b00200");//与手表协商大小
                    request.setTotalSize(fileSize);
                    request.setDataBlockNum(dataBlockNum);
                    request.setDataBlockSize(dataBlockSize);
                    request.setFileName(remotePath + fileName + "\0");
                    responseCmd="";
                    // responseCmd is emptied before this call and sendCmd set after it, so the
                    // timer started below sees a fresh negotiation.
                    FissionSdkBleManage.getInstance().parameterNegotiation(request);
                    FissionLogUtils.d("wl", "当前上传文件信息：, 文件大小：" + fileSize+", transmitId:"+transmitId);
                    sendCmd="0602";
                    // Path and type are kept so retrySendFile can resend the same file after a
                    // timeout.
                    lastSendFilePath=filePath;
                    lastOtaType=otaType;
                    initOnCmdTimeOutListener();
                    return null;
                }

                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onCancel() {

                }

                // Clears the state and wraps the thrown cause for the listener; unlike the request
                // handler, it reports nothing to the watch.
                @Override
                public void onFail(Throwable t) {
                    clear();
                    if(mListener!=null){
                        mListener.onError(new Exception(t));
                    }
                }
            };
            int num = 3;
            ThreadUtils.executeByFixed(num, task);
            // Set on the caller thread right after scheduling, so a second call made before the
            // task runs is already refused.
            isTransmitting =true;
        }catch (Exception e){
            if(mListener!=null) {
                FissionSdkBleManage.getInstance().transferNotify(new TransferNotify(transmitId, 11, 0, ""));
                clear();
                mListener.onError(e);
                LogUtils.d("error", "海思文件系统协商发送文件处理异常：" + e.getMessage());
            }
        }
    }





    /**
     * 停止文件传输
     */
    public void transferStop() {
        // The watch is told to stop the current transmitId before the local state and the timer
        // are dropped; the listener stays registered.
        FissionSdkBleManage.getInstance().transferStop(transmitId);
        clear();
        if(rxTimerUtil!=null){
            rxTimerUtil.cancelTimer();
            rxTimerUtil=null;
        }
    }

    /**
     * Only used when the next online face (type 1) is named; it is appended to the device file
     * name when not empty.
     */
    public void setOnlineDialId(String onlineDialId) {
        this.onlineDialId = onlineDialId;
    }

    private String onlineDialId;//在线表盘id

}
