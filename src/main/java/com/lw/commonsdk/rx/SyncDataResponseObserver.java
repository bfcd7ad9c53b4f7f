package com.lw.commonsdk.rx;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.entities.BaseResponseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 后台同步请求的观察者：不绑定界面，code 200 时把 data 交给 successful，其余情况走 fail
 *
 * @param <T> data 的类型
 */
public abstract class SyncDataResponseObserver<T> implements Observer<BaseResponseEntity> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(BaseResponseEntity response) {
        if (response.getCode() == 200) {
            successful((T) response.getData());
        } else {
            LogUtils.d("同步失败：" + response.getCode() + " " + response.getMsg());
            fail();
        }
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.d("同步请求错误：" + t);
        fail();
    }

    @Override
    public void onComplete() {
    }

    public abstract void successful(T data);

    public abstract void fail();
}
