package com.lw.commonsdk.contracts.views;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lw.commonsdk.contracts.RequestContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Request view of a paged list: puts each page into the BaseQuickAdapter of the RecyclerView,
 * ends the refresh or load-more of the SmartRefreshLayout, and passes the request states on to
 * the screen's own view.
 *
 * @param <T> item type of the adapter
 */
public class RefreshAndLoadMoreView<T> implements RequestContract.View {

    private final RecyclerView mRecyclerView;
    private final SmartRefreshLayout mSmartRefresh;
    private final RequestContract.View mParentView;
    /**
     * true when one request returns the whole list: load-more is turned off after every refresh.
     */
    private final boolean mIsLoadAll;
    @LayoutRes
    private int mEmptyLayoutResId;
    @LayoutRes
    private int mNotMoreFooterLayoutResId;
    private android.view.View mNotMoreFooter;
    /**
     * The page the next result belongs to: true for a refresh (replace the list), false for a
     * load-more (append).
     */
    private boolean mIsRefresh = true;

    public RefreshAndLoadMoreView(RecyclerView recyclerView, SmartRefreshLayout smartRefresh, RequestContract.View parentView) {
        this(recyclerView, smartRefresh, parentView, false);
    }

    public RefreshAndLoadMoreView(RecyclerView recyclerView, SmartRefreshLayout smartRefresh, RequestContract.View parentView, boolean isLoadAll) {
        mRecyclerView = recyclerView;
        mSmartRefresh = smartRefresh;
        mParentView = parentView;
        mIsLoadAll = isLoadAll;
    }

    /**
     * 空数据布局，列表为空时作为adapter的空布局
     */
    public void setEmptyLayoutResId(@LayoutRes int layoutResId) {
        mEmptyLayoutResId = layoutResId;
    }

    /**
     * 没有更多数据时添加的底部布局
     */
    public void setNotMoreFooterLayoutResId(@LayoutRes int layoutResId) {
        mNotMoreFooterLayoutResId = layoutResId;
    }

    /**
     * 刷新结果
     *
     * @param data    第一页数据
     * @param hasMore 是否还有下一页
     */
    public void renderRefreshData(List<T> data, boolean hasMore) {
        mIsRefresh = true;
        BaseQuickAdapter<T, ?> adapter = getAdapter();
        removeNotMoreFooter(adapter);
        adapter.setList(data);
        if ((data == null || data.isEmpty()) && mEmptyLayoutResId != 0) {
            adapter.setEmptyView(mEmptyLayoutResId);
        }
        mSmartRefresh.finishRefresh();
        if (mIsLoadAll) {
            mSmartRefresh.setEnableLoadMore(false);
        } else {
            mSmartRefresh.setNoMoreData(!hasMore);
            if (!hasMore && data != null && !data.isEmpty()) {
                addNotMoreFooter(adapter);
            }
        }
    }

    /**
     * 加载更多结果
     *
     * @param data    下一页数据
     * @param hasMore 是否还有下一页
     */
    public void renderLoadMoreData(List<T> data, boolean hasMore) {
        mIsRefresh = false;
        BaseQuickAdapter<T, ?> adapter = getAdapter();
        if (data != null && !data.isEmpty()) {
            adapter.addData(data);
        }
        if (hasMore) {
            mSmartRefresh.finishLoadMore();
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
            addNotMoreFooter(adapter);
        }
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<T, ?> getAdapter() {
        // Read on every result, so the screen may set the adapter after creating this view.
        return (BaseQuickAdapter<T, ?>) mRecyclerView.getAdapter();
    }

    private void addNotMoreFooter(BaseQuickAdapter<T, ?> adapter) {
        if (mNotMoreFooterLayoutResId == 0 || mNotMoreFooter != null) {
            return;
        }
        mNotMoreFooter = android.view.LayoutInflater.from(mRecyclerView.getContext())
                .inflate(mNotMoreFooterLayoutResId, mRecyclerView, false);
        adapter.addFooterView(mNotMoreFooter);
    }

    private void removeNotMoreFooter(BaseQuickAdapter<T, ?> adapter) {
        if (mNotMoreFooter != null) {
            adapter.removeFooterView(mNotMoreFooter);
            mNotMoreFooter = null;
        }
    }

    @Override
    public void loading() {
        // Only the first page shows the screen's loading state; later pages show the footer of
        // the refresh layout.
        if (getAdapter() == null || getAdapter().getData().isEmpty()) {
            mParentView.loading();
        }
    }

    @Override
    public void offline() {
        finish(false);
        mParentView.offline();
    }

    @Override
    public void failure(Throwable error) {
        finish(false);
        mParentView.failure(error);
    }

    @Override
    public void complete() {
        mParentView.complete();
    }

    @Override
    public void empty(CharSequence text) {
        finish(true);
        if (mIsRefresh) {
            getAdapter().setList(null);
            if (mEmptyLayoutResId != 0) {
                getAdapter().setEmptyView(mEmptyLayoutResId);
            }
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void finish(boolean success) {
        if (mIsRefresh) {
            mSmartRefresh.finishRefresh(success);
        } else {
            mSmartRefresh.finishLoadMore(success);
        }
    }

    /**
     * 标记下一次结果为刷新或加载更多，由presenter在发起请求前调用
     */
    public void setRefresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }
}
