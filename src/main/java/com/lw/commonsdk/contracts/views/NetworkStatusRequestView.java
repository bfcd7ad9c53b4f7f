package com.lw.commonsdk.contracts.views;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.weight.netwrok.EmptyStateView;
import com.lw.commonsdk.weight.netwrok.LoadingStateView;
import com.lw.commonsdk.weight.netwrok.StateLayout;

/**
 * Shows the request states in a StateLayout: the loading page while a request runs, the empty page
 * (whose picture and action EmptyStateView picks by the message) for no data, no network or a
 * failure, and the content again when the request completes.
 */
public class NetworkStatusRequestView implements RequestContract.View {

    private final StateLayout mStateLayout;

    public NetworkStatusRequestView(StateLayout stateLayout) {
        this(stateLayout, 0, 0);
    }

    /**
     * @param loadingLayoutResId 加载中布局，0 为默认布局
     * @param emptyLayoutResId   空数据布局，0 为默认布局
     */
    public NetworkStatusRequestView(StateLayout stateLayout, int loadingLayoutResId, int emptyLayoutResId) {
        mStateLayout = stateLayout;
        mStateLayout.addStateView(new LoadingStateView(loadingLayoutResId));
        mStateLayout.addStateView(new EmptyStateView(emptyLayoutResId));
    }

    @Override
    public void loading() {
        mStateLayout.showStateView(StateLayout.LOADING_STATE, null, false);
    }

    @Override
    public void offline() {
        // The retry listener of the layout is offered on this page.
        mStateLayout.showStateView(StateLayout.EMPTY_STATE, StringUtils.getString(R.string.public_not_network), true);
    }

    @Override
    public void failure(Throwable error) {
        CharSequence message = error == null || StringUtils.isEmpty(error.getMessage())
                ? StringUtils.getString(R.string.public_not_network_please_try_again_later) : error.getMessage();
        mStateLayout.showStateView(StateLayout.EMPTY_STATE, message, true);
    }

    @Override
    public void complete() {
        mStateLayout.showContentView();
    }

    @Override
    public void empty(CharSequence text) {
        mStateLayout.showStateView(StateLayout.EMPTY_STATE, text, false);
    }
}
