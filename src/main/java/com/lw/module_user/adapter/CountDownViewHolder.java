/*
 * A RecyclerView holder that runs a per-row countdown on the main thread, showing the remaining
 * count in tv_order_countdown and lowering it once per second. display() resets and starts it,
 * each tick reschedules itself until the count reaches zero, and onRecycled() stops any pending
 * tick.
 */
package com.lw.module_user.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.module_user.R;

import org.greenrobot.eventbus.EventBus;

public class CountDownViewHolder extends BaseViewHolder {
    private long delay = 0;
    private Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Each tick lowers the count before re-rendering, so display(2) shows 2, then 1, then reaches
     * zero and finishes.
     */
    private Runnable timerRunnable = () -> {
        delay--;
        updateTimerState();
    };

    private void startTimer() {
        timerHandler.postDelayed(timerRunnable, 1000);
    }

    private void endTimer() {
        timerHandler.removeCallbacks(timerRunnable);
    }

    public TextView tvTimer;

    public CountDownViewHolder(View view) {
        super(view);
        tvTimer = itemView.findViewById(R.id.tv_order_countdown);
    }

    private void updateTimerState() {
        if (delay <= 0) {
            tvTimer.setText("");
            tvTimer.setVisibility(View.GONE);
            endTimer();
            // Posted through the view so the RefreshEvent goes out after the current main-thread
            // work, carrying this row's binding position.
            tvTimer.post(() -> EventBus.getDefault().post(new RefreshEvent(32, getBindingAdapterPosition(), "")));
        } else {
            tvTimer.setVisibility(View.VISIBLE);
            tvTimer.setText(DateUtil.getOnSecond(delay));
            startTimer();
        }
    }

    protected void display(long start) {
        // Removing any pending tick first keeps a rebind from running two chains that would each
        // lower the count.
        endTimer();
        delay = start;
        updateTimerState();
    }

    protected void onRecycled() {
        endTimer();
    }
}
