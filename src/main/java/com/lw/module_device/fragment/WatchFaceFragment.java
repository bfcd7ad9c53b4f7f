/*
 * Lists watch faces in a three-column grid in one of two modes chosen by the "watch_face_type"
 * argument. In mode 0 the WatchFacePresenter pages data from the network into a
 * RefreshAndLoadMoreView with only load-more enabled, passing the classify argument on every
 * request. In any other mode the grid shows the local WatchFaceEntity table; checked items are
 * deleted in one batch through btnKeep, after which a DialEditEvent of type 15 is posted. EventBus
 * events reload the local grid or leave select mode.
 */
package com.lw.module_device.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.contracts.presemters.WatchFacePresenter;
import com.lw.commonsdk.contracts.views.RefreshAndLoadMoreView;
import com.lw.commonsdk.event.DialEditEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.gen.WatchFaceEntityDao;
import com.lw.module_device.adapter.WatchFaceAdapter;
import com.lw.module_device.databinding.DeviceFragmentWatchFaceBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:表盘列表
 */
public class WatchFaceFragment extends BaseRequestFragment<DeviceFragmentWatchFaceBinding, WatchFacePresenter> implements OnItemClickListener, OnItemChildClickListener, OnRefreshLoadMoreListener, DeviceContract.View {
    private WatchFaceAdapter mWatchFaceAdapter;

    // 0:网络分页列表,1:本地表盘(可删除)
    private int type;
    /**
     * Forwarded unchanged to requestRefresh and requestLoadMore.
     */
    private int classifyType;
    /**
     * When true in type 1, a tap toggles the item's check instead of opening sync; a DialEditEvent
     * of type 15 sets it back to false.
     */
    private boolean isSelectMode;

    private WatchFaceEntityDao mWatchFaceEntityDao;
    private DeviceContract.Presenter mDeviceContractPresenter;

    @Override
    protected DeviceFragmentWatchFaceBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return DeviceFragmentWatchFaceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle bundle) {
        // getArguments() must be non-null. A missing key reads as 0, which selects the network
        // mode and classify 0.
        type = getArguments().getInt("watch_face_type");
        classifyType = getArguments().getInt("watch_classify_type");

        mDeviceContractPresenter = new DeviceContract.Presenter();
        mDeviceContractPresenter.setModelAndView(this);
        mWatchFaceEntityDao = DbManager.getDaoSession().getWatchFaceEntityDao();

        mBinding.btnKeep.setText(R.string.public_delete_dial);
        // Deletes every item currently checked; the check handlers show this button only while at
        // least one item is checked.
        mBinding.btnKeep.setOnClickListener(v -> {
            List<WatchFaceEntity> checkData = mWatchFaceAdapter.getCheckData();
            deleteWatchData(checkData);
        });

        mWatchFaceAdapter = new WatchFaceAdapter(true, true);
        mBinding.list.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.list.recyclerView.setAdapter(mWatchFaceAdapter);
        mWatchFaceAdapter.setOnItemClickListener(this);
        mWatchFaceAdapter.setOnItemChildClickListener(this);

        if (type == 0) {
            // Pull-to-refresh is off in both modes, and load-more is on only here.
            mBinding.list.smartRefresh.setEnableRefresh(false);
            mBinding.list.smartRefresh.setEnableLoadMore(true);
            // The presenter reports to this view instead of the fragment, so paging, empty and
            // no-more-data layouts are handled there.
            RefreshAndLoadMoreView<WatchFaceEntity> refreshAndLoadMoreView = new RefreshAndLoadMoreView<>(mBinding.list.recyclerView, mBinding.list.smartRefresh, this);
            refreshAndLoadMoreView.setEmptyLayoutResId(R.layout.public_state_layout_empty);
            refreshAndLoadMoreView.setEmptyLayoutResId(R.layout.public_state_layout_empty);
            refreshAndLoadMoreView.setNotMoreFooterLayoutResId(R.layout.public_state_no_more_data);

            mRequestPresenter.setModelAndView(refreshAndLoadMoreView);
            mRequestPresenter.requestRefresh(classifyType);
        } else {
            mBinding.list.smartRefresh.setEnableRefresh(false);
            mBinding.list.smartRefresh.setEnableLoadMore(false);
            // RecyclerView 底部留出 100dp 边距
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.setMargins(0, 0, 0, SizeUtils.dp2px(100));
            mBinding.list.recyclerView.setLayoutParams(params);
            // An empty table shows the empty layout instead of loading rows.
            if (mWatchFaceEntityDao.count() == 0) {
                mWatchFaceAdapter.setEmptyView(R.layout.public_state_layout_empty);
            } else {
                // detachAll clears greenDAO's identity scope, so loadAll builds newly read
                // entities instead of returning cached instances.
                mWatchFaceEntityDao.detachAll();
                mWatchFaceAdapter.setList(mWatchFaceEntityDao.loadAll());
            }
        }
        mBinding.list.smartRefresh.setOnLoadMoreListener(this);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Flips the checked flag in place; the button visibility is then recomputed from every
        // checked item.
        boolean isLove = mWatchFaceAdapter.getData().get(position).isChecked();
        mWatchFaceAdapter.getData().get(position).setChecked(!isLove);
        mBinding.btnKeep.setVisibility(mWatchFaceAdapter.getCheckData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Checking only happens in local mode with select mode on; every other tap opens sync for
        // the tapped face's id.
        if (isSelectMode && type == 1) {
            mWatchFaceAdapter.checkItem(position);
            mBinding.btnKeep.setVisibility(mWatchFaceAdapter.getCheckData().size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            WatchFaceEntity watchFaceEntity = (WatchFaceEntity) adapter.getItem(position);
            ARouter.getInstance().build("/device/DialSync")
                    .withLong("dial_id", watchFaceEntity.getId())
                    .navigation();
        }
    }

    /**
     * description 删除选中的表盘并刷新列表
     */
    public void deleteWatchData(List<WatchFaceEntity> data) {
        // An empty selection returns before touching the database or posting any event.
        if (data.size() == 0) {
            return;
        }
        // All selected rows are removed in one transaction, then the list is re-read so the grid
        // shows only the remaining rows.
        mWatchFaceEntityDao.deleteInTx(data);
        mWatchFaceEntityDao.detachAll();
        mWatchFaceAdapter.setList(mWatchFaceEntityDao.loadAll());
        mBinding.btnKeep.setVisibility(mWatchFaceAdapter.getCheckData().size() > 0 ? View.VISIBLE : View.GONE);
        // Runs a second query to decide whether the now-empty grid needs the empty layout.
        if (mWatchFaceEntityDao.loadAll().size() == 0) {
            mWatchFaceAdapter.setEmptyView(R.layout.public_state_layout_empty);
        }
        //通知更新我的页面
        EventBus.getDefault().post(new DialEditEvent(15, data));
    }

    @Override
    public void onAnewRequestNetwork() {
        // A retry after a network error reloads the first page with the same classify value.
        mRequestPresenter.requestRefresh(classifyType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page; the presenter tracks the paging position.
        mRequestPresenter.requestLoadMore(classifyType);
    }

    /**
     * Pull-to-refresh is disabled in both modes of initialize, so this body is empty.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Subscribe
    public void onEvent(WatchFaceEntity deviceEntity) {
        // The posted entity is not read; in local mode any such event re-reads the whole table.
        if (type == 1) {
            mWatchFaceAdapter.setList(mWatchFaceEntityDao.loadAll());
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(DialEditEvent deviceEntity) {
        // Type 15 is also what deleteWatchData posts, so deleting in local mode turns select mode
        // off and passes false to the adapter's isShow.
        if (type == 1 && deviceEntity.getType() == 15) {
            isSelectMode = false;
            mWatchFaceAdapter.isShow(isSelectMode);
        }

    }
}
