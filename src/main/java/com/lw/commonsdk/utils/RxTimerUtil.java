package com.lw.commonsdk.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Delayed actions on the main thread. Timers run side by side; {@link #cancelTimer()} drops all
 * that are still pending.
 */
public class RxTimerUtil {
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /** Runs action once after milliseconds ms. */
    public void timer(long milliseconds, RxAction action) {
        mDisposables.add(Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (action != null) {
                        action.action(number);
                    }
                }));
    }

    public void cancelTimer() {
        mDisposables.clear();
    }

    public interface RxAction {
        void action(long number);
    }
}
