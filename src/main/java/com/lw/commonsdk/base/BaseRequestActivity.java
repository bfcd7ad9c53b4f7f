/*
 * Extends the activity base so the subclass content sits inside a StateLayout, with an optional
 * title binding above it. A presenter is created by reflection from the third type argument and
 * tied to this activity's lifecycle. onCreate defers initialize until the layout and presenter
 * exist. Request-state callbacks (loading, offline, failure, complete, empty) are forwarded to a
 * state view, NetworkStatusRequestView by default, which drives the StateLayout.
 */
package com.lw.commonsdk.base;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.R;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.weight.netwrok.OnAnewRequestNetworkListener;
import com.lw.commonsdk.weight.netwrok.StateLayout;

import java.lang.reflect.ParameterizedType;

/**
 * @desc activity 基类（支持网络状态布局）
 */
public abstract class BaseRequestActivity<VB extends ViewBinding, TB extends ViewBinding, P extends RequestContract.Presenter>
        extends BaseActivity<VB> implements OnAnewRequestNetworkListener, RequestContract.View {

    /**
     * Built by reflection in injection; it stays null if that fails.
     */
    public P mRequestPresenter;
    protected StateLayout mNetworkStateLayout;
    protected TB mTitleBinding;
    /**
     * Receives every request-state call; it is created in injection after the state layout exists.
     */
    private RequestContract.View mRequestStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With the flag cleared, BaseActivity.onCreate does not call initialize; the call below
        // then runs only after the layout and presenter are ready.
        isInitialize = false; //此标记 在父类中 初始化未执行之前使用

        super.onCreate(savedInstanceState);

        // 在initialize前注入
        setContentViewWithTitleAndStateLayout();
        // Must follow the layout setup, because createRequestView wraps mNetworkStateLayout.
        injection();

        isInitialize = true;
        initialize(savedInstanceState);
    }

    @Override
    public void onAnewRequestNetwork() {

    }

    /**
     * 依赖注入
     */
    @SuppressWarnings("unchecked")
    private void injection() {
        try {
            @SuppressWarnings("rawtypes")
            Class presenterClazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[2];
            // newInstance needs an accessible no-argument constructor on the presenter class.
            mRequestPresenter = (P) presenterClazz.newInstance();
            mRequestStateView = createRequestView();
            // The presenter gets this activity as its view, so its state callbacks reach the
            // forwarding methods below.
            mRequestPresenter.setModelAndView(this);
            getLifecycle().addObserver(mRequestPresenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将配置mTitleBinding 与 网络状态及内容布局 添加到父类setContentView()
     */
    private void setContentViewWithTitleAndStateLayout() {
        // Inflated without a parent; it is attached by setContentView further down.
        LinearLayout layout = (LinearLayout) LinearLayout.inflate(this, R.layout.public_activity_state_layout, null);
        // A title is added only when both a layout id is given and a binding is returned, and it
        // is inserted at index 0, above the state layout.
        if (getTitleLayoutRes() != 0) {
            mTitleBinding = getTitleViewBinding();
            if (mTitleBinding != null) {
                layout.addView(mTitleBinding.getRoot(), 0);
            }
        }

        mNetworkStateLayout = layout.findViewById(R.id.network_state_layout);
        // BaseActivity already attached the root as content, and addView throws
        // IllegalStateException for a view that still has a parent.
        if (mBinding.getRoot().getParent() != null) {
            ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
        }

        mNetworkStateLayout.addView(mBinding.getRoot());

        // The super call replaces the content set earlier by BaseActivity with the wrapped layout.
        super.setContentView(layout);
        mNetworkStateLayout.setOnAnewRequestNetworkListener(this);
    }

    @Override
    public void loading() {
        mRequestStateView.loading();
    }

    @Override
    public void offline() {
        mRequestStateView.offline();
    }

    @Override
    public void failure(Throwable error) {
        LogUtils.d("请求失败");
        mRequestStateView.failure(error);
    }

    @Override
    public void complete() {
        mRequestStateView.complete();
    }

    @Override
    public void empty(CharSequence text) {
        mRequestStateView.empty(text);
    }

    /**
     * 创建请求状态视图
     */
    protected RequestContract.View createRequestView() {
        // Override to supply another state view; it runs only after mNetworkStateLayout has been
        // built.
        return new NetworkStatusRequestView(mNetworkStateLayout);
    }

    /**
     * 获取标题布局资源id
     */
    @LayoutRes
    protected int getTitleLayoutRes() {
        return 0;
    }

    /**
     * 获取标题viewBinding
     */
    protected TB getTitleViewBinding() {
        return null;
    }


}
