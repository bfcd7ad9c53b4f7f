/*
 * Lets the user pick one order of the type passed in "ext_order_type" from a paged list and
 * returns its number to the caller. initialize sets up the list and asks the presenter for the
 * first page. Scrolling to the end asks for the next page, and renderOrderList either replaces or
 * appends the rows. Tapping a row sets result code 16 with the number in "ext_order_no" and closes
 * the screen.
 */
package com.lw.module_user.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.OrderContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.models.OrderEntity;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.module_user.adapter.OrderAdapter;
import com.lw.module_user.databinding.UserActivityOrderSelectBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class UserOrderSelectActivity extends BaseRequestActivity<UserActivityOrderSelectBinding, PublicLayoutTitleBinding, OrderContract.Presenter> implements OrderContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    private OrderAdapter mOrderAdapter;
    /**
     * Defaults to 0 when the extra is absent; every list request passes it.
     */
    private int mOrderType;

    @Override
    protected RequestContract.View createRequestView() {
        return new NetworkStatusRequestView(mBinding.networkStateLayout);
    }

    @Override
    protected UserActivityOrderSelectBinding getViewBinding() {
        return UserActivityOrderSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText(R.string.public_select_order);

        mOrderType = getIntent().getIntExtra("ext_order_type", 0);

        // Pull-to-refresh is off, so the list only grows through load more; the first page comes
        // from the request in initialize.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setOnLoadMoreListener(this);
        mBinding.smartRefresh.setOnRefreshListener(this);

        mOrderAdapter = new OrderAdapter(true);

        mBinding.recyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.onAttachedToRecyclerView(mBinding.recyclerView);
        // Each item gets 20dp below it, and the first item also gets 20dp above. With no data both
        // are 0, so the empty view is not offset.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (mOrderAdapter.getData().size() > 0) {
                    outRect.bottom = DisplayUtil.dip2px(20);
                    outRect.top = parent.getChildAdapterPosition(view) == 0 ? DisplayUtil.dip2px(20) : 0;
                } else {
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        mOrderAdapter.setOnItemClickListener(this);

        // true asks for the first page; load more passes false.
        mRequestPresenter.getOrderList(mOrderType, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("ext_order_no", mOrderAdapter.getItem(position).getOrderNo());
        // The chosen number reaches the caller as the activity result, with code 16.
        setResult(16, intent);
        finish();
    }

    @Override
    public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
        mRequestPresenter.getOrderList(mOrderType, false);
    }

    @Override
    public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
        mRequestPresenter.getOrderList(mOrderType, true);
    }

    @Override
    public void loading() {
        // No loading view for this list.
    }

    @Override
    public void empty(CharSequence message) {
        // The adapter's empty view is used instead.
    }

    @Override
    public void offline() {
        // Both spinners are stopped because the failed request may have been either a refresh or a
        // load more.
        super.offline();
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void failure(Throwable throwable) {
        // Same as offline: stop whichever spinner was running.
        super.failure(throwable);
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void renderOrderList(List<OrderEntity> data, boolean isRefresh, boolean hasMore) {
        // A refresh clears the old rows and stops the refresh spinner, while load more only stops
        // its own spinner. The new page is appended in both cases, and hasMore false turns off
        // further load more.
        if (isRefresh) {
            if (!mOrderAdapter.hasEmptyView()) {
                // The empty view is inflated only on the first refresh, because hasEmptyView is
                // true afterwards.
                View view = LayoutInflater.from(this).inflate(R.layout.public_state_layout_empty, null);
                TextView textView = view.findViewById(R.id.tv_empty_subtitle);
                textView.setText(R.string.public_no_order_yet);
                mOrderAdapter.setEmptyView(view);
            }
            mOrderAdapter.getData().clear();
            mOrderAdapter.notifyDataSetChanged();
            mBinding.smartRefresh.finishRefresh();
        } else {
            mBinding.smartRefresh.finishLoadMore();
        }
        mOrderAdapter.addData(data);
        mBinding.smartRefresh.setNoMoreData(!hasMore);
    }

    @Override
    public void onDestroy() {
        if (null != mOrderAdapter) {
            // Cancels the adapter's timers so they stop when the screen is destroyed.
            mOrderAdapter.cancelAllTimers();
        }
        super.onDestroy();
    }
}
