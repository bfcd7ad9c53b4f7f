package com.vellario.wear.sdk.service;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.ifs.BaseBigDataCallback;
import com.vellario.wear.sdk.ifs.OnSmallDataCallback;
import com.vellario.wear.sdk.parse.CMDHelper;

import java.util.LinkedList;

/**
 * 大数据指令队列。大数据走高速通道：队列开始执行前先发 CCS 打开高速通道，设备应答 1 后
 * （AtParse 调用 nextTask）逐条发送；每条在 success / failed 后发送下一条。
 * startTime / endTime 为当前记录请求的时间范围（秒），解析时丢弃范围外的记录。
 */
public class BigDataTaskUtil {

    /**
     * 没有时间范围的任务使用的结束时间
     */
    private static final long NO_END_TIME = Integer.MAX_VALUE;

    public static long startTime = 0;
    public static long endTime = NO_END_TIME;

    private static volatile BigDataTaskUtil instance;
    private static boolean highStatus;

    private static class Task {
        byte[] bytes;
        Object callback;
        long startTime;
        long endTime;

        Task(byte[] bytes, Object callback, long startTime, long endTime) {
            this.bytes = bytes;
            this.callback = callback;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    private final LinkedList<Task> tasks = new LinkedList<>();
    private Task currentTask;
    private boolean waitingHighSpeed;

    public static BigDataTaskUtil getInstance() {
        if (instance == null) {
            synchronized (BigDataTaskUtil.class) {
                if (instance == null) {
                    instance = new BigDataTaskUtil();
                }
            }
        }
        return instance;
    }

    public void addTask(byte[] bytes, Object callback) {
        addTask(bytes, callback, 0, NO_END_TIME);
    }

    public synchronized void addTask(byte[] bytes, Object callback, long startTime, long endTime) {
        tasks.add(new Task(bytes, callback, startTime, endTime));
        if (callback instanceof BaseBigDataCallback) {
            ((BaseBigDataCallback) callback).onMessageQueenSize(tasks.size());
        }
        if (currentTask == null) {
            start();
        }
    }

    /**
     * 发送队列中的下一条
     */
    public synchronized void nextTask() {
        waitingHighSpeed = false;
        currentTask = tasks.poll();
        if (currentTask == null) {
            return;
        }
        BigDataTaskUtil.startTime = currentTask.startTime;
        BigDataTaskUtil.endTime = currentTask.endTime;
        CMDHelper.sendBigData(AnyWear.contextTag, currentTask.bytes);
    }

    /**
     * 当前指令完成
     */
    public synchronized void success() {
        Task task = currentTask;
        currentTask = null;
        if (task != null && task.callback instanceof BaseBigDataCallback && tasks.isEmpty()) {
            ((BaseBigDataCallback) task.callback).onCompleteData();
        }
        start();
    }

    /**
     * 当前指令失败：回调 OnError 后继续下一条
     */
    public synchronized void failed(String error) {
        Task task = currentTask;
        currentTask = null;
        if (task != null && task.callback instanceof BaseBigDataCallback) {
            ((BaseBigDataCallback) task.callback).OnError(error);
        }
        start();
    }

    private void start() {
        if (tasks.isEmpty()) {
            return;
        }
        if (highStatus) {
            nextTask();
        } else if (!waitingHighSpeed) {
            // 先打开高速通道，应答 1 时由 AtParse 调用 nextTask；高速通道不通时走普通通道
            waitingHighSpeed = true;
            AnyWear.setHighSpeedConnect(true, new OnSmallDataCallback() {
                @Override
                public void OnBooleanResult(boolean rsp) {
                    if (!rsp) {
                        nextTask();
                    }
                }
            });
        }
    }

    public static void setHighStatus(boolean status) {
        highStatus = status;
    }

    /**
     * 当前指令的回调是 clazz 类型时返回它，否则返回 null
     */
    public static <T> T getBaseCallback(Class<T> clazz) {
        Task task = getInstance().currentTask;
        if (task != null && clazz.isInstance(task.callback)) {
            return clazz.cast(task.callback);
        }
        return null;
    }

    /**
     * 清空队列（断开或重置时）
     */
    public static void reset() {
        BigDataTaskUtil util = getInstance();
        synchronized (util) {
            util.tasks.clear();
            util.currentTask = null;
            util.waitingHighSpeed = false;
            highStatus = false;
        }
    }

    /**
     * 放弃仍在等待应答的指令，继续发送队列中的下一条
     */
    public static void updateTask() {
        BigDataTaskUtil util = getInstance();
        synchronized (util) {
            if (util.currentTask != null) {
                util.currentTask = null;
                util.start();
            }
        }
    }
}
