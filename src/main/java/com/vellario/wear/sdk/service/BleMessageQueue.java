package com.vellario.wear.sdk.service;

import java.util.LinkedList;

/**
 * 蓝牙读写队列：一次只执行一条，上一条的结果处理完（next）后再执行下一条
 */
public class BleMessageQueue {

    /**
     * 队列中的一条任务执行超过这个时间(毫秒)仍未收到数据，视为卡住，下一次加入任务时直接执行
     */
    private static final long EXECUTE_TIMEOUT = 5000;

    public interface BleExecute {

        void messageQueueRead(String service, String uuid);

        void messageQueueWrite(String notifyServiceUuid, String notifyUuid, String writeServiceUuid, String writeUuid,
                               byte[] value, boolean isSegmentation);
    }

    private static class Task {
        String serviceUuid;
        String characteristicUuid;
        String notifyServiceUuid;
        String notifyUuid;
        boolean isWrite;
        byte[] value;
        boolean segmentation;
    }

    private final BleExecute bleExecute;
    private final LinkedList<Task> tasks = new LinkedList<>();
    private boolean executing;
    private long executeUpdateTime;

    public BleMessageQueue(BleExecute bleExecute) {
        this.bleExecute = bleExecute;
    }

    /**
     * 加入一条读或写任务；immediately 为 true 时插到队首
     */
    public synchronized void addTask(String serviceUuid, String characteristicUuid, String notifyServiceUuid, String notifyUuid,
                                     boolean isWrite, byte[] value, boolean segmentation, boolean immediately) {
        Task task = new Task();
        task.serviceUuid = serviceUuid;
        task.characteristicUuid = characteristicUuid;
        task.notifyServiceUuid = notifyServiceUuid;
        task.notifyUuid = notifyUuid;
        task.isWrite = isWrite;
        task.value = value;
        task.segmentation = segmentation;
        if (immediately) {
            tasks.addFirst(task);
        } else {
            tasks.addLast(task);
        }
        if (!executing || System.currentTimeMillis() - executeUpdateTime > EXECUTE_TIMEOUT) {
            execute();
        }
    }

    /**
     * 当前任务结束，执行下一条
     */
    public synchronized void next() {
        executing = false;
        execute();
    }

    /**
     * 收到设备数据时刷新，说明当前任务仍在进行
     */
    public synchronized void refreshExecuteUpdateTime() {
        executeUpdateTime = System.currentTimeMillis();
    }

    public synchronized void clear() {
        tasks.clear();
        executing = false;
    }

    private void execute() {
        Task task = tasks.poll();
        if (task == null) {
            executing = false;
            return;
        }
        executing = true;
        executeUpdateTime = System.currentTimeMillis();
        if (task.isWrite) {
            bleExecute.messageQueueWrite(task.notifyServiceUuid, task.notifyUuid, task.serviceUuid, task.characteristicUuid,
                    task.value, task.segmentation);
        } else {
            bleExecute.messageQueueRead(task.serviceUuid, task.characteristicUuid);
        }
    }
}
