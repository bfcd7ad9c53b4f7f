package com.sysadex.wear.sdk.v2.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 国内AI（百度）语音对话入口。userType：0 手表发起（问题与回答发回手表），1 App内发起。
 * control：00 聊天，01 AI表盘，02 流式语音。
 * The recognition and chat service behind it has no client in this tree: a request is recorded
 * and the question text, when there is one, is shown on the watch; no answer is produced.
 */
public class BaiDuAiUtils {

    public static int userType = 0;
    /**
     * 当前对话被取消
     */
    private static volatile boolean canceled;

    /**
     * 语音流：先存成缓存目录下的 pcm 文件
     */
    public static void start(InputStream inputStream, String control) throws IOException {
        File file = new File(Utils.getApp().getCacheDir(), System.currentTimeMillis() + ".pcm");
        FileIOUtils.writeFileFromIS(file, inputStream);
        startByFile(file, control);
    }

    public static void startByFile(File file, String control) {
        canceled = false;
        FissionLogUtils.d("wl", "百度AI语音：" + file.getAbsolutePath() + "，类型：" + control + "，来源：" + userType);
    }

    /**
     * 文字对话：手表发起时把问题显示到手表上
     */
    public static void onChat(String msg, String control) {
        canceled = false;
        FissionLogUtils.d("wl", "百度AI对话：" + msg + "，类型：" + control + "，来源：" + userType);
        if (userType == 0) {
            FissionSdkBleManage.getInstance().sendQuestionData(msg);
        }
    }

    public static void cancelChat() {
        canceled = true;
        FissionLogUtils.d("wl", "百度AI对话取消");
    }
}
