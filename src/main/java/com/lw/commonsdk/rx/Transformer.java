/*
 * Provides reusable ObservableTransformers for network calls. schedulersTransformer runs
 * subscription and disposal on the io scheduler and delivers results on the Android main thread.
 * The view-aware transformer calls loading on the view, delays emissions by the given milliseconds
 * and applies the scheduler switch. It closes loading on each item and reports errors to the view
 * as offline or failure.
 */
package com.lw.commonsdk.rx;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.contracts.RequestContract;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class Transformer {
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // Downstream callbacks run on the main thread, so observers can update the UI directly.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> transformer(final RequestContract.View view) {
        // A delay of 0 ms leaves timing unchanged apart from the thread switch.
        return transformer(view, 0);
    }

    public static <T> ObservableTransformer<T, T> transformer(final RequestContract.View view, int delay) {
        // 调用此转换器时，显示加载进度对话框
        if (view != null)
            view.loading();
        // loading() has already run on the calling thread when the transformer was built, before
        // any subscription. The millisecond delay is applied before the scheduler switch.
        return observable -> observable.delay(delay, TimeUnit.MILLISECONDS)
                .compose(schedulersTransformer())
                .doOnNext(obj -> {
                    // 获取数据成功，关闭加载进度对话框
                    if (view != null)
                        view.complete();
                })
                .doOnError(throwable -> {
                    // 获取数据失败，关闭加载进度对话框显示异常
                    if (view != null) {
                        LogUtils.d("--------throwable:" + throwable.getMessage());
                        // Only connection and timeout errors count as offline here. A
                        // ResponseObserver subscribed with the same view reports the error to it a
                        // second time in its own onError.
                        if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException) {
                            view.offline();
                        } else {
                            view.failure(throwable);
                        }
                    }
                });
    }
}
