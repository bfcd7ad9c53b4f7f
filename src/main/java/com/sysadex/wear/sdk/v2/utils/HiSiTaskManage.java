/*
 * Serialises requests to a watch over an SPP link. Callers add tasks to a priority queue, and a
 * single-thread executor hands the head task to the registered listener through onExecuteTask. A
 * new task is dispatched only while isWorking is false, and isWorking becomes true only through
 * setWorking(true). A running task ends either when setWorking(false) cancels its timer, or when
 * the timer armed at dispatch fires: it reports onTimeOut, clears the flag and dispatches the next
 * task. Nothing is queued or dispatched while isSppConnect() is false.
 */
package com.sysadex.wear.sdk.v2.utils;

import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.HiSiWatchReqTask;
import com.vellario.wear.sdk.util.RxTimerUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;

public class HiSiTaskManage {
    private HiSiWatchReqTaskListener listener;
    // create the priority queue
    private PriorityBlockingQueue<HiSiWatchReqTask> priorityBlockingQueue = new PriorityBlockingQueue<>();
    /**
     * There is one worker thread, so the dispatch calls scheduled by addHiSiWatchReqTask run one
     * after another.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private static volatile HiSiTaskManage instance;


    public static HiSiTaskManage getInstance() {
        if (instance == null) {
            synchronized (HiSiTaskManage.class) {
                if (instance == null) {
                    instance = new HiSiTaskManage();
                }
            }
        }
        return instance;
    }

    private HiSiTaskManage() {
    }


    /**
     * While true, executeHiSiWatchReqTask leaves the queue untouched. Only setWorking, clearTask
     * and the timeout change it.
     */
    private volatile boolean isWorking = false;

    private RxTimerUtil rxTimerUtil;

    private int TIME_OUT = 2000;

    /**
     * Any pending timer is cancelled first, so at most one timeout is armed. If the task is still
     * marked working when the timer fires, it is abandoned and the next queued task is dispatched.
     */
    private void initTaskTimeOutListener() {
        if (rxTimerUtil != null) {
            rxTimerUtil.cancelTimer();
            rxTimerUtil = null;
        }
        rxTimerUtil = new RxTimerUtil();
        rxTimerUtil.timer(TIME_OUT, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                if (isWorking) {
                    FissionLogUtils.d("kz", "hisi队列请求超时， 执行下一条任务");
                    if (listener != null) {
                        listener.onTimeOut();
                    }
                    isWorking = false;
                    executeHiSiWatchReqTask();
                }
            }
        });
    }

    /**
     * Tasks added while SPP is down are logged and dropped, not held for later. The scheduled
     * dispatch needs this object's lock, so it waits until this method returns.
     */
    public synchronized void addHiSiWatchReqTask(HiSiWatchReqTask task) {
        if (FissionSdkBleManage.getInstance().isSppConnect()) {
            FissionLogUtils.d("kz", "请求队列---addHiSiWatchReqTask--请求比对-" + priorityBlockingQueue.size() + "， task:" + task.toString());
            priorityBlockingQueue.offer(task);
            //线程池开始运行
            executorService.execute(this::executeHiSiWatchReqTask);
        } else {
            FissionLogUtils.d("kz", "--HiSiTaskManage--spp未连接，无法加入队列");
        }
    }

    /**
     * The pending timeout is cancelled together with the queue, so it cannot dispatch after the
     * clear.
     */
    public synchronized void clearTask() {
        isWorking = false;
        if (rxTimerUtil != null) {
            rxTimerUtil.cancelTimer();
            rxTimerUtil = null;
        }
        if (priorityBlockingQueue != null) {
            priorityBlockingQueue.clear();
        }
    }

    /**
     * This method does not set isWorking itself, so a second call made before setWorking(true) can
     * dispatch another task. With no listener set, the head task is removed and dropped without
     * arming a timer.
     */
    public synchronized void executeHiSiWatchReqTask() {
        if (FissionSdkBleManage.getInstance().isSppConnect()) {
            if (priorityBlockingQueue.size() <= 0 || isWorking) {
                return;
            }
            HiSiWatchReqTask task = priorityBlockingQueue.remove();
            if (listener != null) {
                listener.onExecuteTask(task);
                initTaskTimeOutListener();
                FissionLogUtils.d("kz", "请求队列---executeHiSiWatchReqTask-请求比对--, task数量：" + priorityBlockingQueue.size() + ", task:" + task.toString());
            }
        } else {
            FissionLogUtils.d("kz", "--HiSiTaskManage--spp未连接，无法执行队列");
        }
    }

    public boolean isWorking() {
        return isWorking;
    }

    public void setHiSiWatchReqTaskListener(HiSiWatchReqTaskListener listener) {
        this.listener = listener;
    }

    public interface HiSiWatchReqTaskListener {
        void onExecuteTask(HiSiWatchReqTask task);

        void onTimeOut();
    }

    /**
     * Clearing the flag cancels the timeout but does not dispatch the next queued task. That waits
     * for the next add, a timeout or a direct call to executeHiSiWatchReqTask.
     */
    public synchronized void setWorking(boolean isWorking) {
        this.isWorking = isWorking;
        if (!isWorking) {
            if (rxTimerUtil != null) {
                rxTimerUtil.cancelTimer();
                rxTimerUtil = null;
            }
        }
    }
}
