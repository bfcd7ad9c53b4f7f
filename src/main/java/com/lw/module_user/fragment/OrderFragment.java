/*
 * Lists the orders of one type in a RecyclerView with pull-to-refresh and load-more. newInstance
 * passes the type through the arguments. The first load starts in lazyLoadData through
 * autoRefresh, which leads to onRefresh. Refresh and load-more both ask the presenter for the
 * order list and differ only in the isRefresh flag. The presenter answers through renderOrderList,
 * offline or failure, and each of these ends the header or footer animation. Tapping a row opens
 * its detail page through the router, and RefreshEvent messages on the main thread remove a row or
 * reload the list, depending on the event type and this fragment's order type.
 */
package com.lw.module_user.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.OrderContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.models.OrderEntity;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.module_user.adapter.OrderAdapter;
import com.lw.module_user.databinding.UserFragmentOrderBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseRequestFragment<UserFragmentOrderBinding, OrderContract.Presenter>
        implements OrderContract.View, OnRefreshListener,OnLoadMoreListener, OnItemClickListener {

    /**
     * Read from the arguments in initialize, passed to every getOrderList call, and checked in
     * onEvent, where types 1 and 2 have their own branches.
     */
    private int mOrderType;
    private OrderAdapter mOrderAdapter;

    /**
     * 创建OrderFragment
     */
    public static OrderFragment newInstance(int orderType) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initialize reads.
        bundle.putInt("ext_order_type", orderType);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    protected RequestContract.View createRequestView() {
        // Hands the network state layout to the base class as its request view.
        return new NetworkStatusRequestView(mBinding.networkStateLayout);
    }

    @Override
    protected UserFragmentOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return UserFragmentOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Assumes arguments are present, so the fragment should be created through newInstance.
        mOrderType = getArguments().getInt("ext_order_type");
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setOnLoadMoreListener(this);
        mBinding.smartRefresh.setOnRefreshListener(this);
        mOrderAdapter = new OrderAdapter(false);
        mBinding.recyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.onAttachedToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing applies only while the adapter holds data, so the empty view gets no
                // margins. Example: the first row gets 10dp above and 10dp below, and each later
                // row gets 10dp below only.
                if (mOrderAdapter.getData().size() > 0) {
                    outRect.bottom = DisplayUtil.dip2px(10);
                    outRect.top = parent.getChildAdapterPosition(view) == 0 ? DisplayUtil.dip2px(10) : 0;
                } else {
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        mOrderAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // autoRefresh shows the refresh header and calls onRefresh, so the first load takes the
        // same path as a pull-down.
        mBinding.smartRefresh.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The order number comes from the adapter's item at the tapped position and goes to the
        // detail route under the ext_order_no key.
        ARouter.getInstance().build("/user/UserOrderDetail")
                .withString("ext_order_no", mOrderAdapter.getItem(position).getOrderNo())
                .navigation();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // isRefresh is false, so the response reaches renderOrderList as an append rather than a
        // replacement.
        mRequestPresenter.getOrderList(mOrderType, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // isRefresh is true, so renderOrderList clears the current rows before adding the
        // response.
        mRequestPresenter.getOrderList(mOrderType, true);
    }

    /**
     * Overridden with empty bodies, so no loading or empty state is drawn here. The adapter's
     * empty view set in renderOrderList covers an empty list.
     */
    @Override
    public void loading() {
    }

    @Override
    public void empty(CharSequence message) {
    }

    @Override
    public void offline() {
        super.offline();
        // Both finish calls are made because the failed request may have come from either a
        // refresh or a load-more.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void failure(Throwable throwable) {
        super.failure(throwable);
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void renderOrderList(List<OrderEntity> list, boolean isRefresh, boolean hasMore) {
        // Adapter timers are cancelled before any data change, on both refresh and load-more.
        mOrderAdapter.cancelAllTimers();
        if (isRefresh) {
            // The empty view is inflated once, on the first refresh, and kept for later refreshes.
            if (!mOrderAdapter.hasEmptyView()) {
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.public_state_layout_empty, null);
                ((TextView)emptyView.findViewById(R.id.tv_empty_subtitle)).setText(R.string.public_no_order_yet);
                mOrderAdapter.setEmptyView(emptyView);
            }
            // Clearing and notifying before addData makes a refresh replace the list, while
            // load-more only appends.
            mOrderAdapter.getData().clear();
            mOrderAdapter.notifyDataSetChanged();
            mBinding.smartRefresh.finishRefresh();
        } else {
            mBinding.smartRefresh.finishLoadMore();
        }

        mOrderAdapter.addData(list);
        // When hasMore is false, the layout is marked as having no more data and stops firing
        // load-more.
        mBinding.smartRefresh.setNoMoreData(!hasMore);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Only event types 32 and 33 are handled. Any other type is ignored.
        if (event.getType() == 32) {
            if (mOrderType == 1) {
                // 去掉数据
                if (StringUtils.isEmpty(event.getOrderNo()) && event.getPosition() >= 0 && event.getPosition() < mOrderAdapter.getData().size()) {
                    mOrderAdapter.removeAt(event.getPosition());
                } else {
                    removeDataByOrderNo(event.getOrderNo());
                }
            } else if (mOrderType == 2) {
                // 刷新列表
                mRequestPresenter.getOrderList(mOrderType, true);
            }
        } else if (event.getType() == 33) {
            removeDataByOrderNo(event.getOrderNo());
        }
    }

    /**
     * Removes only the first row whose order number equals the argument, then stops. equals is
     * called on each row's order number, so every row needs one.
     */
    private void removeDataByOrderNo(String orderNo) {
        for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
            if (mOrderAdapter.getData().get(i).getOrderNo().equals(orderNo)) {
                mOrderAdapter.removeAt(i);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initialize created the adapter.
        if (mOrderAdapter != null) {
            mOrderAdapter.cancelAllTimers();
        }
        super.onDestroy();
    }
}
