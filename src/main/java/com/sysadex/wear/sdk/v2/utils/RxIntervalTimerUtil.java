/*
 * Runs repeating timers with RxJava. interval emits a rising count on each period, delivers it on
 * the Android main thread and passes it to the given action. Every subscription's Disposable is
 * collected in one shared CompositeDisposable, so cancelTimer stops all running timers at once.
 * Because clear leaves the container open, interval can still be called after a cancel.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.util.Log;

import com.vellario.wear.sdk.util.RxTimerUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxIntervalTimerUtil {
    private static final String TAG = "RxIntervalTimerUtil";
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 取消所有定时任务
     */
    public void cancelTimer() {
        if (!compositeDisposable.isDisposed()) {
            // clear disposes each held timer but, unlike dispose, keeps the container usable for
            // later interval calls.
            compositeDisposable.clear();
            Log.d(TAG, "cancelTimer: 所有定时任务已取消");
        }
    }

    /**
     * 轮询
     *
     * @param interval       间隔时间（毫秒）
     * @param rxAction       每次触发时的回调
     */
    public void interval(long interval, final RxTimerUtil.RxAction rxAction) {
        // The first value arrives after one full period and counts from zero. For example,
        // interval(500, a) calls a with 0 at about 500 ms, 1 at 1000 ms, and so on until
        // cancelTimer.
        Observable.interval(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any emission, lets cancelTimer stop a timer
                        // even before its first tick.
                        compositeDisposable.add(d);
                        Log.d(TAG, "interval onSubscribe: " + d);
                    }

                    @Override
                    public void onNext(Long number) {
                        // With a null action the timer still runs, but it only logs.
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                        Log.d(TAG, "interval onNext: " + number);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so the timer stops firing; the error is only
                        // logged.
                        Log.d(TAG, "interval onError: " + e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "interval onComplete");
                    }
                });
    }

    public interface RxAction {
        void action(long number);
    }
}
