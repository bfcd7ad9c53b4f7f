/*
 * Serves as a retryWhen handler: each upstream error either schedules a resubscription after a
 * fixed delay or, once the retry count passes the limit, is passed on as the final error. For
 * requests not marked as login, each retry first starts a token refresh. retryCount is instance
 * state and is never reset, so an instance reused across subscriptions shares one count across all
 * of them.
 */
package com.lw.commonsdk.rx;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.contracts.CommonContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Http异常时，重新尝试进行新的请求
 *
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final String TAG = getClass().getSimpleName();
    // 重试次数
    private final int maxRetries;
    // 重试间隔（秒）
    private final int retryDelaySecond;
    // 重试计数器
    private int retryCount = 0;
    /**
     * When true, retries skip the token refresh; the two-argument constructor sets it to false.
     */
    private boolean isLogin;

    public RetryWithDelay(final int maxRetries, final int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
        isLogin = false;
    }
    public RetryWithDelay(final int maxRetries, final int retryDelaySecond, boolean isLogin) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
        this.isLogin = isLogin;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
        // 异常时使用
        return throwableObservable.flatMap(
                throwable -> {
                    // Example: with maxRetries 3, errors one to three each wait retryDelaySecond
                    // and resubscribe, and the fourth error is re-emitted. With maxRetries 0 the
                    // first error passes straight through.
                    if (++retryCount <= maxRetries) {
                        // 非登录请求时先刷新token
                        if (!isLogin) {
                            // The refresh is only started here and is not awaited; the timer below
                            // begins at once.
                            new CommonContract.Presenter().getV2Token();
                        }
                        LogUtils.d("重试间隔时间：" + retryDelaySecond +
                                "\n重试次数" + retryCount +
                                "\n最大次数：" + maxRetries+
                                "\n是否为登录:"+isLogin);
                        // The timer's single emission signals retryWhen to resubscribe to the
                        // source.
                        return Observable.timer(retryDelaySecond,
                                TimeUnit.SECONDS);
                    }
                    // 超出次数，回调异常
                    return Observable.error(throwable);
                });
    }
}
