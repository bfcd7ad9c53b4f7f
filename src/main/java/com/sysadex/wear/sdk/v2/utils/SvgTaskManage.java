/*
 * Sends requests to the watch one at a time. Tasks wait in a priority queue, and each add
 * schedules a drain on a single background thread. The drain hands the head task to the listener
 * and starts a timeout timer. The isWorking flag blocks further drains while a task is
 * outstanding. The drain never sets that flag itself: callers mark a task busy through
 * setWorking(true), and must clear it with setWorking(false) and call executeHiSiWatchReqTask to
 * move on. If the reply is late, the timeout does both.
 */
package com.sysadex.wear.sdk.v2.utils;

import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.HiSiWatchReqTask;
import com.vellario.wear.sdk.util.RxTimerUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;

public class SvgTaskManage {
    //初始化任务请求队列
    private PriorityBlockingQueue<HiSiWatchReqTask> priorityBlockingQueue;
    /**
     * volatile, so that the double-checked lazy creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile SvgTaskManage hiSiTaskManage = null;
    private boolean isWorking = false;//是否正在执行请求，未收到手表数据前，只允许发送一条任务
    private HiSiWatchReqTaskListener listener;//监听请求队列
    private RxTimerUtil rxTimerUtil;
    /**
     * Passed to RxTimerUtil.timer as the per-task timeout.
     */
    private int TIME_OUT = 3000;
    /**
     * One worker thread runs drain requests one after another, in the order they were submitted.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();//将队列的添加线程与执行线程同步；

    private SvgTaskManage() {
        priorityBlockingQueue = new PriorityBlockingQueue<>();
    }

    public static SvgTaskManage getInstance() {
        if (hiSiTaskManage == null) {
            synchronized (SvgTaskManage.class) {
                if (hiSiTaskManage == null) {
                    hiSiTaskManage = new SvgTaskManage();
                }
            }
        }
        return hiSiTaskManage;
    }

    /**
     * 初始化发送定时器，超时则执行下一条任务
     */
    private void initTaskTimeOutListener() {
        // Cancelling the old timer first keeps only one timeout pending, so an earlier task's
        // timer cannot fire and skip the current task.
        if(rxTimerUtil !=null){
            rxTimerUtil.cancelTimer();
            rxTimerUtil =null;
        }
        rxTimerUtil = new RxTimerUtil();
        rxTimerUtil.timer(TIME_OUT, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                // The check makes a stale firing harmless once a reply has already cleared
                // isWorking.
                if (isWorking) {
                    FissionLogUtils.d("wl", "svg队列请求超时， 执行下一条任务");
                    // On timeout, the map file transfer is stopped and the gate is released before
                    // the next drain is scheduled.
                    BdMapFileManage.getInstance().transferStop();
                    isWorking = false;
                    executeHiSiWatchReqTask();
                }
            }
        });
    }

    /**
     * 执行队头任务
     */
    private synchronized void syncExecuteHiSiWatchReqTask() {
        FissionLogUtils.d("wl", "--SvgTaskManage--是否正在删除svg文件：" + BdMapFileManage.getInstance().isDeleteAll());
        // The queue is blocked only when SPP is disconnected and a delete-all is in progress;
        // otherwise it proceeds.
        if (FissionSdkBleManage.getInstance().isSppConnect() || !BdMapFileManage.getInstance().isDeleteAll()) {
            if (priorityBlockingQueue.size() == 0) {
                // On an empty queue, onFinish fires only while no file transfer is running, so an
                // active transfer suppresses it.
                if (listener != null && !(BdMapFileManage.getInstance().isTransmitting())) {
                    listener.onFinish();
                }
                return;
            }
            if (isWorking) {
                return;
            }
            // Takes the head of the queue according to the task's natural ordering. The size check
            // and this removal sit in the same synchronized method as addHiSiWatchReqTask, so no
            // add can interleave between them.
            HiSiWatchReqTask task = priorityBlockingQueue.remove();
            if (listener != null) {
                listener.onExecuteTask(task);
            }
            // The timeout starts after the listener has been handed the task.
            initTaskTimeOutListener();
            FissionLogUtils.d("wl", "请求队列---executeHiSiWatchReqTask---" + "剩余任务数量：" + priorityBlockingQueue.size() + ", task:" + task.toString());
        } else {
            FissionLogUtils.d("wl", "--SvgTaskManage--spp未连接，无法执行队列");
        }
    }


    /**
     * When SPP is not connected, the task is dropped with a log and not queued.
     */
    public synchronized void addHiSiWatchReqTask(HiSiWatchReqTask task) {
        if (FissionSdkBleManage.getInstance().isSppConnect()) {
            //队列中不允许出现重复坐标请求，与坐标编号无关
            for (HiSiWatchReqTask queuedTask : priorityBlockingQueue) {
                // A task whose coordinate equals a queued one is dropped, whatever its coordinate
                // number, unless its request value is 1. For example, two adds for the same
                // coordinate with request 0 keep only the first.
                if (queuedTask.getBdCoord() != null && task.getBdCoord() != null && queuedTask.getBdCoord().equals(task.getBdCoord()) && task.getRequest() != 1) {
                    FissionLogUtils.d("wl", "过滤重复svg下载任务：" + task.getBdCoord());
                    return;
                }
            }
            FissionLogUtils.d("wl", "请求队列---addHiSiWatchReqTask---" + priorityBlockingQueue.size() + ", task: " + task.toString());
            priorityBlockingQueue.offer(task);
            // Each accepted add schedules a drain; if a task is already in flight, that drain
            // returns without doing anything.
            executeHiSiWatchReqTask();
        } else {
            FissionLogUtils.d("wl", "--SvgTaskManage--spp未连接，无法加入队列");
        }
    }

    /**
     * 清除队列
     */
    public void clearTask() {
        // Resetting the flag and cancelling the timer lets the next added task start at once
        // instead of waiting on a task that was thrown away.
        isWorking = false;
        if(rxTimerUtil !=null){
            rxTimerUtil.cancelTimer();
            rxTimerUtil =null;
        }
        if (priorityBlockingQueue != null) {
            priorityBlockingQueue.clear();
        }
    }


    public void executeHiSiWatchReqTask() {
        // Callers on any thread, including the timeout callback, never run the drain on their own
        // thread; it is always queued onto the single worker.
        executorService.execute(this::syncExecuteHiSiWatchReqTask);
    }

    public boolean isWorking() {
        return isWorking;
    }

    public void setHiSiWatchReqTaskListener(HiSiWatchReqTaskListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing the flag cancels the pending timeout but does not start the next task; call
     * executeHiSiWatchReqTask for that.
     */
    public void setWorking(boolean working) {
        isWorking = working;
        if (!isWorking) {
            if(rxTimerUtil !=null){
                rxTimerUtil.cancelTimer();
                rxTimerUtil =null;
            }
        }
    }

    //请求队列任务回调
    public interface HiSiWatchReqTaskListener {
        void onExecuteTask(HiSiWatchReqTask iSportTask);

        void onFinish();
    }
}
