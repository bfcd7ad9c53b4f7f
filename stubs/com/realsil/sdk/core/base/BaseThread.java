// Stand-in for the Realtek SDK core (com.realsil.sdk.core): a worker thread fed through a blocking queue.
package com.realsil.sdk.core.base;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class BaseThread<T> extends Thread {
    private final LinkedBlockingQueue<T> queue = new LinkedBlockingQueue<>();
    private volatile boolean canceled;

    public void addQueue(T item) {
        if (item != null) queue.offer(item);
    }

    /** Waits a short while for the next item; null when none came or the thread was interrupted. */
    public T take() {
        try {
            return queue.poll(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel(boolean interrupt) {
        canceled = true;
        queue.clear();
        if (interrupt) interrupt();
    }
}
