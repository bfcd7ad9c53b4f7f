package com.lw.commonsdk.contracts;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base contract of every screen: the request-state callbacks a view shows, and the presenter that
 * holds the view and the subscriptions of its requests.
 */
public interface RequestContract {

    /**
     * Request-state callbacks. All are empty by default, so a class that only renders data (an
     * adapter, a dialog) can be a view without a state layout.
     */
    interface View {
        /**
         * 请求开始
         */
        default void loading() {
        }

        /**
         * 无网络或连接超时
         */
        default void offline() {
        }

        /**
         * 请求失败
         */
        default void failure(Throwable error) {
        }

        /**
         * 请求完成
         */
        default void complete() {
        }

        /**
         * 无数据
         */
        default void empty(CharSequence text) {
        }
    }

    /**
     * Holds the view and the subscriptions of its requests. BaseRequestActivity and
     * BaseRequestFragment create it by reflection, so every subclass keeps a public no-argument
     * constructor. Added as a lifecycle observer, it drops its pending requests when the owner is
     * destroyed.
     */
    class Presenter<V extends View> implements LifecycleObserver {

        public V mView;

        /**
         * ResponseObserver and ResponseListObserver add each request's disposable here.
         */
        public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

        /**
         * 绑定视图
         */
        public void setModelAndView(V view) {
            this.mView = view;
        }

        /**
         * Cancels the requests still running; the presenter stays usable, since clear() (unlike
         * dispose()) accepts new subscriptions.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void detachView() {
            mCompositeDisposable.clear();
        }
    }
}
