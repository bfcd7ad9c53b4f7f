/*
 * Base RxJava observer for list responses that routes each result by the body's code to the
 * presenter's view. onSubscribe adds the subscription to the presenter's composite disposable, so
 * disposing that set ends the request. Code 200 goes to successful. Any other code becomes an
 * exception passed to onError, which shows offline for connection and timeout errors and failure
 * otherwise. A null view makes the error and completion callbacks do nothing.
 */
package com.lw.commonsdk.rx;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.entities.BaseListResponseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class ResponseListObserver<T extends BaseListResponseEntity> implements Observer<T> {

    private RequestContract.Presenter mPresenter;
    private final RequestContract.View mView;

    protected ResponseListObserver(RequestContract.Presenter presenter) {
        // The view is read from the presenter once, here; a view set on the presenter later is not
        // seen.
        this(presenter, presenter.mView);
    }

    protected ResponseListObserver(RequestContract.Presenter presenter, RequestContract.View view) {
        this.mPresenter = presenter;
        this.mView = view;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        mPresenter.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onNext(T data) {
        LogUtils.d("--------Http 错误码：" + data.getCode());
        if (data.getCode() != 200) {
            // onError is called directly here and the stream is not ended, so the upstream's
            // onComplete still arrives and the view gets both failure and complete.
            onError(new Exception(data.getMsg()));
        } else {
            successful(data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (mView != null) {
            if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException) {
                mView.offline();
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

    abstract public void successful(T data);
}
