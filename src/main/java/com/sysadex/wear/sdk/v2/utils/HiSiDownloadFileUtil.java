/*
 * Downloads files from a connected wearable over BLE using a handshake. A parameter negotiation
 * first sets the block count and block size. The file is then pulled in frames of dataBlockNum
 * blocks each, and the hex text of each response is appended until the whole size has arrived. One
 * singleton holds all transfer state, and init must run first to create the lists and register a
 * listener with FissionSdkBleManage, whose callbacks drive every step. Listing results collect in
 * fileInfos until a 0xff-type entry arrives, which starts a batch download or, in recursive mode,
 * queues subfolders and lists the next directory. Each finished file is written under
 * saveFilePath, and a main-looper timeout retries a stalled frame.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.FileInfo;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferParameterRequest;
import com.sysadex.wear.sdk.v2.bean.TransferParameterResponse;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.bean.TransferResponse;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;
import com.vellario.wear.sdk.util.RxTimerUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 海思下载文件协议
 */
public class HiSiDownloadFileUtil {

    /**
     * Receives progress, completion and error callbacks; it may be null, so every use checks it
     * first.
     */
    private HiSiDownloadFileListener mListener;
    /**
     * Registered in init and removed by unInit, which also sets it to null.
     */
    private HiSiliconDataResultListener mHiSiliconDataResultListener;
    private int framesCount = 0;//总帧数
    private int curFrames = 0;//当前传输的帧数（用于计算数据偏移）
    /**
     * These two defaults go into the first negotiation request; each device reply overwrites them,
     * so later files negotiate with the last agreed values.
     */
    private int dataBlockNum = 14;//数据包个数
    private int dataBlockSize = 965;//数据包大小
    /**
     * Counts matching responses within the current frame; it is reset at each frame boundary, on
     * retry and when a file starts.
     */
    private int transferResponseNum = 0;//记录传输请求回复的信息包
    private int fileSize = 0;//文件大小
    private int chooseIndex;//当前下载文件的索引
    private FileInfo fileInfo;
    private List<FileInfo> fileInfos;//当前查询到的列表数据
    private List<FileInfo> downloadFileList;//所有文件集合列表数据(从根目录递归)
    private boolean isBatchDownload = false;//是否批量下载
    private boolean isDeleteAll = false;//是否批量删除
    /**
     * Hex text of the bytes received so far, two characters per byte, which is why downloadedSize
     * is its length divided by two.
     */
    private String fileDate;//文件数据
    private int downloadedSize;//已下载文件大小
    /**
     * Prefixed to every listed name, so entries in fileInfos carry full device paths that are
     * later appended to saveFilePath.
     */
    private String sidePath;//查询/删除文件时，文件路径
    private String saveFilePath;//存储路径
    private int fileDirIndex = 0;//当前递归文件夹的位置
    private List<String> fileDirectoryList;//文件夹目录列表
    private boolean isRecursion = false;//是否递归下载所有文件
    /**
     * Derived from the clock for each file; callbacks that carry any other id are ignored.
     */
    private int transmitId = 0;//文件传输协商id
    private boolean isTransmitting = false; //是否正在传输

    /**
     * Bound to the main looper, so the timeout runnable and the retries it sends run on the main
     * thread.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());//超时处理
    private Runnable timeoutRunnable;
    private static final int TIMEOUT_INTERVAL = 5000;
    /**
     * Counts consecutive timeouts; a matching response sets it back to zero.
     */
    private int tryNum = 0; //超时重试次数

    private HiSiDownloadFileUtil() {

    }

    // DCL 单例
    private static volatile HiSiDownloadFileUtil hiSiDownloadFileUtil;

    /**
     * Creates the instance lazily with double-checked locking, and the volatile field makes the
     * finished instance visible to other threads.
     */
    public static HiSiDownloadFileUtil getInstance() {
        if (hiSiDownloadFileUtil == null) {
            synchronized (HiSiDownloadFileUtil.class) {
                if (hiSiDownloadFileUtil == null) {
                    hiSiDownloadFileUtil = new HiSiDownloadFileUtil();
                }
            }
        }
        return hiSiDownloadFileUtil;
    }

    /**
     * 初始化监听最先设置
     */
    public void init() {
        // The lists are recreated on every call, which discards earlier results; the download
        // entry points call clear on them, so they need init first.
        fileInfos = new ArrayList<>();
        downloadFileList = new ArrayList<>();
        fileDirectoryList = new ArrayList<>();

        // Removes any listener left from an earlier init so that the singleton does not receive
        // each callback twice.
        unInit(); // 先清理之前的监听
        mHiSiliconDataResultListener = new HiSiliconDataResultListener() {
            @Override
            public void getFileList(FileInfo fileInfo) { //获取文件列表
                super.getFileList(fileInfo);
                String fileName = fileInfo.getFileName();
                // For example, sidePath "/user/log/" and name "a.txt" become "/user/log/a.txt".
                fileInfo.setFileName(sidePath + fileName);
                FissionLogUtils.d("wl", "当前查询目录：" + sidePath + ", 文件名称:" + fileName);
                // A 0xff entry is not stored; the code treats it as the point at which to act on
                // the list collected so far.
                if (fileInfo.getFileType() != 0xff) {
                    fileInfos.add(fileInfo);
                }
                // Recursion is checked first, so it wins when both flags are set, as they are once
                // downloadAll has run in recursive mode.
                if (fileInfo.getFileType() == 0xff && isRecursion) {
                    //递归下载所有文件
                    recursiveDownload(fileInfos);
                } else if (fileInfo.getFileType() == 0xff && isBatchDownload) {
                    downloadAll();
                }
            }


            @Override
            public void parameterNegotiation(TransferParameterResponse parameterResponse) { //下载参数协商回复
                super.parameterNegotiation(parameterResponse);
                // A reply for another transfer id is dropped without changing any state.
                if (transmitId != parameterResponse.getTransmitId()) {
                    FissionLogUtils.d("wl", "--------parameterNegotiation------transmitId不一致，不需要响应。 文件协商id:" + transmitId + ", 固件请求id:" + parameterResponse.getTransmitId());
                    return;
                }
                dataBlockNum = parameterResponse.getDataBlockNum();
                dataBlockSize = parameterResponse.getDataBlockSize();
                int size = dataBlockNum * dataBlockSize;
                // Ceiling division, for example 14 × 965 = 13510 bytes per frame, so a 30000-byte
                // file needs 2 full frames plus one for the remaining 2980 bytes, making 3.
                framesCount = fileSize / size + (fileSize % size != 0 ? 1 : 0);
                TransferRequest transferRequest = new TransferRequest();
                transferRequest.setTransmitId(transmitId);
                transferRequest.settCnt(0x01);
                transferRequest.setOffset(0);
                transferRequest.setSize(size);
                FissionSdkBleManage.getInstance().transferRequest(transferRequest);
                // The busy flag is set only after the first request is sent, and it blocks new
                // recursive downloads.
                isTransmitting = true;
                FissionLogUtils.d("wl", "传输参数协商成功，开始下载文件请求");
            }

            @Override
            public void transferResponse(TransferResponse transferResponse) {//返回文件数据
                super.transferResponse(transferResponse);
                // The timer restarts before the id check, so even a response for another id
                // postpones the retry.
                startTimeoutTimer();
                if (transmitId != transferResponse.getTransmitId()) {
                    FissionLogUtils.d("wl", "---------transferResponse--------transmitId不一致，不需要响应。 文件协商id:" + transmitId + ", 固件请求id:" + transferResponse.getTransmitId());
                    return;
                }
                tryNum = 0;
                fileDate += transferResponse.getData();
                downloadedSize = fileDate.length() / 2;
                int total = fileInfos.get(chooseIndex).getFileSize();
                // Example: 6755 of 13510 bytes gives 50; a file listed with size zero reports 100.
                int progress = total > 0 ? (downloadedSize * 100 / total) : 100;
                if (mListener != null) {
                    mListener.onProgressChanged(chooseIndex + 1, fileInfos.size(), progress);
                }
                transferResponseNum++;
                // After every dataBlockNum responses the counter resets and either the next frame is
                // requested or the download finishes.
                if (transferResponseNum == dataBlockNum) {//每发送一组请求包，接收dataBlockNum包数据
                    transferResponseNum = 0;

                    // Next frame offsets are multiples of the frame size; for the 30000-byte file,
                    // frame 2 starts at 27020 and asks only for 30000 − 27020 = 2980 bytes.
                    if (curFrames < framesCount - 1) {//判断当前帧是否还有下一帧
                        curFrames += 1;
                        int size = dataBlockNum * dataBlockSize;
                        if (curFrames == framesCount - 1) {
                            //最后一帧只请求剩余的数据大小
                            size = fileSize - curFrames * (dataBlockNum * dataBlockSize);
                        }
                        TransferRequest transferRequest = new TransferRequest();
                        transferRequest.setTransmitId(transmitId);
                        transferRequest.settCnt(0x01);
                        transferRequest.setOffset(curFrames * (dataBlockNum * dataBlockSize));
                        transferRequest.setSize(size);
                        FissionSdkBleManage.getInstance().transferRequest(transferRequest);
                        startTimeoutTimer();
                    } else {
                        downloadFinish();
                        stopTimeoutTimer();
                    }
                } else {
                    // The last frame may need fewer than dataBlockNum responses, for example 2980
                    // bytes at 965 per block takes 4, so it finishes as soon as the byte count
                    // reaches fileSize.
                    if (curFrames + 1 == framesCount && fileSize == downloadedSize) {//最后一帧且文件已全部下载
                        downloadFinish();
                        stopTimeoutTimer();
                    }
                }
                FissionLogUtils.d("wl", "传输请求响应，第几包数据：" + transferResponseNum + "，第几帧数据：" + curFrames + "，文件大小：" + fileSize + "，已下载文件大小：" + downloadedSize);
            }

            @Override
            public void transferNotify(TransferNotify transferNotify) {//主动通知
                super.transferNotify(transferNotify);
                // The busy flag is cleared even when the notification carries another transfer id.
                isTransmitting = false;
                if (transmitId != transferNotify.getTransmitId()) {
                    FissionLogUtils.d("wl", "transmitId不一致，不需要响应。 文件协商id:" + transmitId + ", 固件通知id:" + transferNotify.getTransmitId());
                    return;
                }
                // 0x0B is also the code that downloadFinish sends, so this only clears the buffer
                // and counter; any other code stops the timer and reports an error without
                // unregistering.
                if (transferNotify.getNotifyCode() == 0x0B) {//传输结束
                    fileDate = "";
                    transferResponseNum = 0;
                    FissionLogUtils.d("wl", "板侧通知传输结束");
                } else {
                    stopTimeoutTimer();
                    if (mListener != null) {
                        mListener.onError(new Exception("文件下载失败：" + transferNotify.getNotifyCode()));
                    }
                }
            }

            // These callbacks are empty, so in this class a failed or unanswered send is recovered
            // only through the timeout retry.
            @Override
            public void onResultTimeout(String type) {
            }

            @Override
            public void onResultError(String type) {
            }

            @Override
            public void sendFail(String type) {
            }

            @Override
            public void sendSuccess(String type) {

            }
        };
        // From here on, device replies reach the callbacks above.
        FissionSdkBleManage.getInstance().addCmdResultListener(mHiSiliconDataResultListener);
        FissionLogUtils.d("wl", "---HiSiDownloadFileUtil---初始化成功");
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setHiSiDownloadFileListener(HiSiDownloadFileListener listener) {
        mListener = listener;
    }

    /**
     * 下载文件夹内所有文件
     */
    public void downloadAllLog() {
        // Lists sidePath with a NUL terminator; once the 0xff entry arrives, getFileList calls
        // downloadAll. Unlike the recursive entry point, it does not check for a running transfer.
        isBatchDownload = true;
        fileInfos.clear();
        FissionSdkBleManage.getInstance().getFileList(sidePath + "\0");
    }


    public boolean isTransmitting() {
        return isTransmitting;
    }

    /**
     * 递归下载所有文件
     */
    public void recursionDownloadAllLog() {
        // Refuses to start while this class or either of the other two transfer utilities reports
        // a transfer in progress.
        if (isTransmitting || HiSiliconFileTransferUtils.getInstance().isTransmitting() || BdMapFileManage.getInstance().isTransmitting()) {
            if (mListener != null) {
                mListener.onTransmitting();
            }
            FissionLogUtils.d("wl", "---recursionDownloadAllLog---当前有文件正在传输，禁止传输新的文件");
            return;
        }
        isRecursion = true;
        fileInfos.clear();
        downloadFileList.clear();
        fileDirectoryList.clear();
        fileDirIndex = 0;
        // The two seed folders form the start of a queue that recursiveDownload extends as it
        // finds subfolders.
        fileDirectoryList.add("/user/log/");
        fileDirectoryList.add("/user/exc/");
        queryFileList();
    }

    /**
     * 递归遍历文件，文件夹列表
     */
    private void recursiveDownload(List<FileInfo> fileInfos) {
        // Type 0x00 entries are files to fetch, and type 0x01 entries are folders. A folder gets a
        // trailing "/" so that the names in its listing join correctly to its path.
        for (FileInfo fileInfo : fileInfos) {
            if (fileInfo.getFileType() == 0x00) {//文件
                downloadFileList.add(fileInfo);
            } else if (fileInfo.getFileType() == 0x01) {//文件夹
                String folderPath = fileInfo.getFileName() + "/";
                fileDirectoryList.add(folderPath);
                FissionLogUtils.d("wl", "递归查询文件夹列表：" + fileDirectoryList);
            }
        }
        FissionLogUtils.d("wl", "递归下载所有文件列表：" + downloadFileList);

        // Each finished listing leads to the next queued folder, which makes the traversal
        // breadth-first.
        queryFileList();
    }


    /**
     * 设置文件存放路径
     *
     * @param saveFilePath
     */
    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    /**
     * The path downloadAllLog lists and fetches: a folder, or one file (its entry comes back with an empty name)
     */
    public void setSidePath(String sidePath) {
        this.sidePath = sidePath;
    }

    /**
     * 查询文件夹列表（用于递归）
     */
    private void queryFileList() {
        if (fileDirectoryList.size() > 0) {
            // The index advances after the request, so the next listing callback moves on to the
            // following folder.
            if (fileDirIndex < fileDirectoryList.size()) {
                fileInfos.clear();
                sidePath = fileDirectoryList.get(fileDirIndex);
                FissionSdkBleManage.getInstance().getFileList(sidePath + "\0");
                FissionLogUtils.d("wl", "递归查询文件：" + sidePath);
                fileDirIndex++;
            } else {
                // Once every folder has been listed, all collected files replace fileInfos and the
                // batch download starts.
                fileInfos.clear();
                fileInfos.addAll(downloadFileList);
                downloadAll();
                FissionLogUtils.d("wl", "递归下载所有文件开始1111");
            }
        } else {
            fileInfos.clear();
            fileInfos.addAll(downloadFileList);
            downloadAll();
            FissionLogUtils.d("wl", "递归下载所有文件开始2222");
        }
    }

    /**
     * 下载目录内所有文件
     */
    private void downloadAll() {
        // An empty list completes at once and unregisters, so another init is needed before the
        // next download.
        if (fileInfos == null || fileInfos.size() <= 0) {
            FissionLogUtils.d("文件列表不能为空");
            if (mListener != null) {
                mListener.onComplete();
            }
            unInit();
            return;
        }
        // Setting the flag makes downloadFinish continue to the next index instead of stopping
        // after one file.
        isBatchDownload = true;
        chooseIndex = 0;
        downloadStart();
    }

    private void downloadStart() {
        fileInfo = fileInfos.get(chooseIndex);
        downloadStart(fileInfo);
    }

    /**
     * 开始下载文件
     *
     * @param fileInfo
     */
    private void downloadStart(FileInfo fileInfo) {
        // Per-file counters and the buffer are reset before negotiating so that nothing from the
        // previous file is carried over.
        transferResponseNum = 0;
        curFrames = 0;
        fileDate = "";
        this.fileInfo = fileInfo;
        if (fileInfo.getFileType() == 0x00) {//文件
            this.fileSize = this.fileInfo.getFileSize();
            // This estimate uses the current block settings; parameterNegotiation recomputes
            // framesCount from the values the device returns.
            if (fileSize % (dataBlockNum * dataBlockSize) != 0) {//不能整除向上取整
                framesCount = (this.fileInfo.getFileSize() / (dataBlockNum * dataBlockSize)) + 1;
            } else {
                framesCount = this.fileInfo.getFileSize() / (dataBlockNum * dataBlockSize);
            }
            // The clock is cast to int, and a negative result is made positive.
            transmitId = (int) System.currentTimeMillis();
            if (transmitId < 0) {
                transmitId = Math.abs(transmitId);
            }
            //协商传输参数
            TransferParameterRequest parameterRequest = new TransferParameterRequest();
            parameterRequest.setTransmitId(transmitId);
            parameterRequest.setTransferParameterInfo("00300000");
            parameterRequest.setTotalSize(fileSize);
            parameterRequest.setDataBlockNum(dataBlockNum);
            parameterRequest.setDataBlockSize(dataBlockSize);
            // The device path is sent NUL-terminated, as are the listing paths.
            parameterRequest.setFileName(this.fileInfo.getFileName() + "\0");
            FissionSdkBleManage.getInstance().parameterNegotiation(parameterRequest);
            FissionLogUtils.d("wl", "批量---当前下载文件大小：" + fileSize + "，总帧数：" + framesCount + ", transmitId:" + transmitId);
        } else {
            FissionLogUtils.d("请选择文件，而不是文件夹。");
        }
    }

    /**
     * 文件下载完成
     */
    private void downloadFinish() {
        isTransmitting = false;
        // Tells the device this transfer id is finished before the data is saved.
        FissionSdkBleManage.getInstance().transferNotify(new TransferNotify(transmitId, 0x0B, 0, ""));//通知
        //保存文件
        if (TextUtils.isEmpty(saveFilePath)) {
            saveFilePath = Environment.getExternalStorageDirectory() + "/hs";
            if (isRecursion) {
                saveFilePath = Environment.getExternalStorageDirectory() + "/hs_recursion";
            }
        }
        // For example ".../hs" + "/user/log/a.txt" gives ".../hs/user/log/a.txt".
        String targetPath = saveFilePath + fileInfo.getFileName();
        if (isInsideFolder(saveFilePath, targetPath)) {
            // Any old file is replaced, and the hex buffer is decoded back into raw bytes.
            FileUtils.createFileByDeleteOldFile(targetPath);
            FileIOUtils.writeFileFromBytesByStream(targetPath, ConvertUtils.hexString2Bytes(fileDate));
            FissionLogUtils.d("wl", fileInfo.getFileName() + "文件下载成功， 存储目录：" + saveFilePath);
        } else {
            FissionLogUtils.d("wl", fileInfo.getFileName() + "文件路径超出存储目录，未保存， 存储目录：" + saveFilePath);
        }

        // 下载下一个文件
        new RxTimerUtil().timer(1000, number -> {
            if (isBatchDownload && chooseIndex < fileInfos.size() - 1) {
                chooseIndex++;
                downloadStart();
            } else {
                if (mListener != null) {
                    mListener.onComplete();
                }
                unInit();
            }
        });
    }

    /**
     * 判断文件路径是否位于存储目录内
     */
    private static boolean isInsideFolder(String base, String path) {
        try {
            // Canonical paths resolve ".." and links before comparing. The trailing separator
            // keeps a sibling such as ".../hs2" from matching ".../hs", and a target equal to the
            // base itself fails.
            String basePath = new File(base).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            // If resolution fails, the file counts as outside, so it is not written.
            return false;
        }
    }

    /**
     * 初始化超时机制
     */
    private void initTimeoutMechanism() {
        if (timeoutHandler == null) {
            timeoutHandler = new Handler(Looper.getMainLooper());
        }
        // The runnable is created once and reused, so removeCallbacks always matches the pending
        // post.
        if (timeoutRunnable == null) {
            timeoutRunnable = () -> {
                FissionLogUtils.d("wl", "transferResponse 超时，重新发起请求");
                retryTransferRequest();
            };
        }
    }

    /**
     * 重新发起传输请求
     */
    private void retryTransferRequest() {
        // Allows retries while tryNum is 0 to 3, four in all before the failure branch.
        if (tryNum <= 3) {
            TransferRequest transferRequest = new TransferRequest();
            transferRequest.setTransmitId(transmitId);
            transferRequest.settCnt(0x01);
            // Restarts the current frame from its start, dropping its partly received bytes.
            int frameOffset = curFrames * (dataBlockNum * dataBlockSize);
            // Example: frame 1 starts at byte 13510, so the first 27020 hex characters are kept.
            fileDate = fileDate.substring(0, Math.min(fileDate.length(), frameOffset * 2));
            downloadedSize = fileDate.length() / 2;
            transferResponseNum = 0;
            transferRequest.setOffset(frameOffset);
            int size = dataBlockNum * dataBlockSize;
            if (curFrames == framesCount - 1) {
                //最后一帧只请求剩余的数据大小
                size = fileSize - curFrames * (dataBlockNum * dataBlockSize);
            }
            transferRequest.setSize(size);
            FissionSdkBleManage.getInstance().transferRequest(transferRequest);
            tryNum++;
            FissionLogUtils.d("wl", "重新发起传输请求，curFrames：" + curFrames + ", size：" + size + ", Offset:" + downloadedSize);
            startTimeoutTimer();
        } else {
            // After the last retry it ends the transfer on the device and reports an error, while
            // the listener stays registered.
            tryNum = 0;
            isTransmitting = false;
            FissionSdkBleManage.getInstance().transferNotify(new TransferNotify(transmitId, 0x0B, 0, ""));//通知
            if (mListener != null) {
                mListener.onError(new Exception("文件下载失败,固件不传输数据"));
            }
            FissionLogUtils.d("wl", "");
        }
    }

    /**
     * 启动超时定时器
     */
    private void startTimeoutTimer() {
        initTimeoutMechanism();
        // Removing first keeps at most one timeout pending.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutHandler.postDelayed(timeoutRunnable, TIMEOUT_INTERVAL);
    }

    /**
     * 停止超时定时器
     */
    private void stopTimeoutTimer() {
        // Safe to call before any timer was started; with a null runnable there is nothing to
        // remove.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * 取消监听
     */
    private void unInit() {
        if (mHiSiliconDataResultListener != null) {
            FissionSdkBleManage.getInstance().removeCmdResultListener(mHiSiliconDataResultListener);
            mHiSiliconDataResultListener = null;
            FissionLogUtils.d("wl", "HiSiDownloadFileUtil初始化之前，先清理缓存中的HiSiliconDataResultListener监听");
        }
    }

    /**
     * Lets callers override the busy flag that recursionDownloadAllLog checks.
     */
    public void setTransmitting(boolean transmitting) {
        isTransmitting = transmitting;
    }

    public interface HiSiDownloadFileListener {
        /**
         * fileIndex is one-based, and progress is a 0 to 100 percentage for the current file.
         */
        void onProgressChanged(int fileIndex, int totalFiles, int progress);

        void onComplete();

        void onTimeOut();

        void onError(Exception e);

        void onTransmitting();
    }
}
