package com.lw.commonsdk.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * Commands for a watch that takes one command at a time. A task is its command type, a name for
 * the log and the command's parameters; the last parameter says whether it jumps the queue. The
 * first task starts at once, each later one when {@link #next()} reports the running one done.
 */
public class BleMessageQueue {
    private final Context mContext;
    private final LinkedList<Task> mTasks = new LinkedList<>();
    private Task mCurrent;

    public BleMessageQueue(Context context) {
        mContext = context;
    }

    public synchronized void addTask(int type, String name, Object... params) {
        boolean first = params.length > 0 && params[params.length - 1] instanceof Boolean
                && (Boolean) params[params.length - 1];
        Task task = new Task(type, name, params);
        if (first) {
            mTasks.addFirst(task);
        } else {
            mTasks.addLast(task);
        }
        if (mCurrent == null) {
            next();
        }
    }

    /** The running task is done: starts the next one, if any. */
    public synchronized void next() {
        mCurrent = mTasks.pollFirst();
        if (mCurrent != null) {
            LogUtils.d("执行指令：" + mCurrent.name + " " + mCurrent.type + " " + Arrays.toString(mCurrent.params));
        }
    }

    /** Waiting tasks, not counting the running one. */
    public synchronized int getSize() {
        return mTasks.size();
    }

    public synchronized void clear() {
        mTasks.clear();
        mCurrent = null;
    }

    private static final class Task {
        final int type;
        final String name;
        final Object[] params;

        Task(int type, String name, Object[] params) {
            this.type = type;
            this.name = name;
            this.params = params;
        }
    }
}
