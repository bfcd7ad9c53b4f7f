package com.vellario.wear.sdk.service;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.ifs.BaseAtCallback;
import com.vellario.wear.sdk.ifs.BaseBigDataCallback;
import com.vellario.wear.sdk.parse.CMDHelper;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * AT指令队列：一次发送一条，收到应答（atSuccess / atFailed）或超时后发送下一条。
 * 应答解析时通过 getATBaseCallback 取得当前指令的回调。
 */
public class ATTaskUtil {

    private static class AtTask {
        byte[] bytes;
        Object callback;

        AtTask(byte[] bytes, Object callback) {
            this.bytes = bytes;
            this.callback = callback;
        }
    }

    private static final LinkedList<AtTask> tasks = new LinkedList<>();
    private static AtTask currentTask;
    private static Timer timer;

    /**
     * 加入一条AT指令，队列空闲时立即发送
     */
    public static synchronized void executeAtTask(byte[] bytes, Object callback) {
        tasks.add(new AtTask(bytes, callback));
        if (currentTask == null) {
            execute();
        }
    }

    /**
     * 当前指令的回调是 clazz 类型时返回它，否则返回 null
     */
    public static synchronized <T> T getATBaseCallback(Class<T> clazz) {
        if (currentTask != null && clazz.isInstance(currentTask.callback)) {
            return clazz.cast(currentTask.callback);
        }
        return null;
    }

    /**
     * 当前指令已应答，发送下一条
     */
    public static synchronized void atSuccess() {
        cancelTimer();
        currentTask = null;
        execute();
    }

    /**
     * 当前指令失败（未知应答或超时）：回调 OnError 后发送下一条
     */
    public static synchronized void atFailed(String error) {
        cancelTimer();
        AtTask task = currentTask;
        currentTask = null;
        if (task != null) {
            if (task.callback instanceof BaseAtCallback) {
                ((BaseAtCallback) task.callback).OnError(error);
            } else if (task.callback instanceof BaseBigDataCallback) {
                ((BaseBigDataCallback) task.callback).OnError(error);
            }
        }
        execute();
    }

    /**
     * 设置mtu的指令不排队，直接发送
     */
    public static void sendMtu(byte[] bytes) {
        CMDHelper.sendAT(AnyWear.contextTag, bytes);
    }

    /**
     * 清空队列（断开或重置时）
     */
    public static synchronized void reset() {
        cancelTimer();
        tasks.clear();
        currentTask = null;
    }

    /**
     * 放弃仍在等待应答的指令，继续发送队列中的下一条
     */
    public static synchronized void updateTask() {
        if (currentTask != null) {
            cancelTimer();
            currentTask = null;
            execute();
        }
    }

    private static void execute() {
        currentTask = tasks.poll();
        if (currentTask == null) {
            return;
        }
        CMDHelper.sendAT(AnyWear.contextTag, currentTask.bytes);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                atFailed("指令超时");
            }
        }, AnyWear.atUtilTime);
    }

    private static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
