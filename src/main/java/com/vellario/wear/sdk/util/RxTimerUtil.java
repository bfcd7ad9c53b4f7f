package com.vellario.wear.sdk.util;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Runs RxJava timers that deliver ticks to a callback on the Android main thread: repeating
 * forever, repeating a set number of times, or firing once after a delay. Each start method stores
 * its subscription in the single mDisposable field. cancelTimer disposes whatever that field
 * holds, so only the most recently started timer can be stopped through this object.
 */
public class RxTimerUtil {

    /**
     * Set from onSubscribe, which runs during subscribe before any tick, and overwritten by each
     * later start.
     */
    Disposable mDisposable;

    public interface RxAction {
        /**
         * Receives the tick index, counting up from 0.
         */
        void action(long number);
    }

    public void cancelTimer() {
        // The null and disposed checks make a call before any start, or a repeated call, do
        // nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void interval(long intervalTime, final RxAction rxAction) {
        // Emits 0, 1, 2, and so on: first after intervalTime ms, then every intervalTime ms, until
        // cancelTimer disposes it. Errors are ignored.
        Observable.interval(intervalTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Long number) {
                if (rxAction != null) {
                    rxAction.action(number);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void intervalWithCount(long intervalTime, int count, final RxAction rxAction) {
        // take(count) ends the stream after ticks 0 to count-1 and then calls onComplete; a count
        // of 0 completes with no tick.
        Observable.interval(intervalTime, TimeUnit.MILLISECONDS)
                .take(count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("RxInterval", "Error occurred", e);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("RxInterval", "Completed");
                    }
                });
    }

    public void timer(long intervalTime, final RxAction rxAction) {
        // Emits a single 0 after the delay. Completion then calls cancelTimer, which disposes
        // whatever mDisposable holds at that moment.
        Observable.timer(intervalTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelTimer();
                    }

                    @Override
                    public void onComplete() {
                        cancelTimer();
                    }
                });
    }
}
