/*
 * Fragment counterpart of the request activity base: the binding root is wrapped in a StateLayout
 * built in code, and that wrapper is returned as the fragment's view. Each view creation makes a
 * presenter by reflection from the second type argument. The presenter observes the view's
 * lifecycle, not the fragment's. Request-state callbacks are forwarded to a state view when one
 * exists. lazyLoadData runs on the first resume only.
 */
package com.lw.commonsdk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.weight.netwrok.OnAnewRequestNetworkListener;
import com.lw.commonsdk.weight.netwrok.StateLayout;

import java.lang.reflect.ParameterizedType;

/**
 * @desc fragment 基类（支持网络状态布局）
 */
public abstract class BaseRequestFragment<T extends ViewBinding, P extends RequestContract.Presenter>
        extends BaseFragment<T> implements OnAnewRequestNetworkListener, RequestContract.View {

    /**
     * Kept per fragment instance, not per view, so lazyLoadData runs once even if the view is
     * later rebuilt.
     */
    private boolean mIsFirstResume = true;
    protected P mRequestPresenter;
    protected StateLayout mNetworkStateLayout;
    private RequestContract.View mRequestStateView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces BaseFragment.onCreateView entirely, so the returned view is the StateLayout
        // wrapping the binding root.
        mBinding = getViewBinding(inflater, container);
        // Built once per view; onDestroyView clears it, so a recreated view gets a new layout
        // holding the new binding root.
        if (mNetworkStateLayout == null) {
            mNetworkStateLayout = new StateLayout(requireContext());
            mNetworkStateLayout.setOnAnewRequestNetworkListener(this);
            mNetworkStateLayout.addView(mBinding.getRoot());
        }
        // Runs on every view creation, giving each one a fresh presenter observing that view's
        // lifecycle.
        injection();
        return mNetworkStateLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing it here makes the next onCreateView build a new StateLayout instead of reusing
        // one tied to the old binding.
        mNetworkStateLayout = null;
    }

    /**
     * 依赖注入
     */
    @SuppressWarnings("unchecked")
    private void injection() {
        try {
            @SuppressWarnings("rawtypes")
            Class presenterClazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            mRequestPresenter = (P) presenterClazz.newInstance();
            // This runs after the StateLayout has been built in onCreateView, so the default state
            // view wraps the current layout.
            mRequestStateView = createRequestView();
            mRequestPresenter.setModelAndView(this);
            // Using the view's lifecycle means the presenter's lifecycle events stop along with
            // the view.
            getViewLifecycleOwner().getLifecycle().addObserver(mRequestPresenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建请求状态视图
     */
    protected RequestContract.View createRequestView() {
        return new NetworkStatusRequestView(mNetworkStateLayout);
    }

    @Override
    public void onAnewRequestNetwork() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsFirstResume) {
            // The flag is cleared only after the hook has run.
            lazyLoadData();
            mIsFirstResume = false;
        }
    }

    /**
     * 懒加载数据
     */
    protected void lazyLoadData() {
    }

    @Override
    public void loading() {
        // State calls made before the first view exists, or after injection failed, do nothing.
        if (mRequestStateView != null) {
            mRequestStateView.loading();
        }
    }

    @Override
    public void offline() {
        if (mRequestStateView != null) {
            mRequestStateView.offline();
        }
    }

    @Override
    public void failure(Throwable error) {
        if (mRequestStateView != null) {
            mRequestStateView.failure(error);
        }
    }

    @Override
    public void complete() {
        if (mRequestStateView != null) {
            mRequestStateView.complete();
        }
    }

    @Override
    public void empty(CharSequence text) {
        if (mRequestStateView != null) {
            mRequestStateView.empty(text);
        }
    }

}
