/*
 * Base RxJava observer for single responses that adds token handling to the code check. A body
 * with code 200 or a non-empty access_token goes to successful. Code 401 starts a token refresh,
 * while 30011 and 30012 are passed to successful. Any other code becomes an exception sent to
 * onError. onError shows offline for connection, unknown-host and socket errors. An SSL handshake
 * failure shows a toast and completes, and everything else is reported as failure.
 */
package com.lw.commonsdk.rx;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.entities.BaseResponseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public abstract class ResponseObserver<T extends BaseResponseEntity> implements Observer<T> {

    private RequestContract.Presenter mPresenter;
    private final RequestContract.View mView;

    protected ResponseObserver(RequestContract.Presenter presenter) {
        this(presenter, presenter.mView);
    }

    protected ResponseObserver(RequestContract.Presenter presenter, RequestContract.View view) {
        this.mPresenter = presenter;
        this.mView = view;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        mPresenter.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onNext(T data) {
        LogUtils.d("clx","Code ："+data.getCode());
        // The token test overrides the code, so a body with code 500 and a non-empty access_token
        // still reaches successful.
        if (data.getCode() == 200 || !StringUtils.isEmpty(data.getAccess_token())) {
            // 没有异常，正常返回数据
            successful(data);
        } else {
            if (data.getCode() == 401) {
                // On 401 only a token refresh is started; neither successful nor onError runs, so
                // the view sees only the later onComplete.
                new CommonContract.Presenter().getV2Token();
            } else if (data.getCode() == 30011 || data.getCode() == 30012) {
                //特殊处理刷新token错误码
                successful(data);
                // 30011 and 30012 go to successful() like a normal response, so subclasses must
                // check the code themselves. getData() may be null here.
                LogUtils.d("Code ："+data.getCode() +"内容：" +data.getData());
            } else {
                // As in the list observer, this direct call does not end the stream, so onComplete
                // still follows.
                onError(new Exception(data.getMsg()));
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (mView != null) {
            LogUtils.d("网络请求错误："+throwable);
            if (throwable instanceof ConnectException ||
                    throwable instanceof SocketTimeoutException ||
                    throwable instanceof UnknownHostException||
                    throwable instanceof SocketException) {
                mView.offline();
            }else if (throwable instanceof SSLHandshakeException){
                // A handshake failure is shown as a toast and closes the loading state with
                // complete, instead of reporting failure.
                ToastUtils.showLong(StringUtils.getString(R.string.public_phone_time_fail));
                mView.complete();
            } else {
                mView.failure(throwable);
            }
        }
    }

    @Override
    public void onComplete() {
        if (mView != null)
            mView.complete();
    }

    public abstract void successful(T data);
}
