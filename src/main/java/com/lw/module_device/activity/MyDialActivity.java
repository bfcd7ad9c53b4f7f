/*
 * Shows a three-column grid of the user's own watch faces (intent extra "watch_face_type" 0) or
 * their collected ones (any other value), loads pages through the presenter, and lets the user
 * select and delete entries. Whether edit mode is on is never stored in a field; it is read back
 * from the title action text, which reads cancel while editing. That one check decides whether a
 * tap selects a card or opens the sync screen, and whether the delete button shows. EventBus edit
 * events from elsewhere remove or prepend cards so the grid matches changes made on other screens.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.DialContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.event.DialEditEvent;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.module_device.adapter.WatchFaceAdapter;
import com.lw.module_device.databinding.DeviceActivityMyDialBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyDialActivity extends BaseRequestActivity<DeviceActivityMyDialBinding, PublicLayoutTitleBinding, DialContract.Presenter> implements DialContract.View, OnItemClickListener, OnItemChildClickListener, OnLoadMoreListener {
    private WatchFaceAdapter mWatchFaceAdapter;
    /**
     * Kept from the intent for the whole lifetime; every request, delete and event filter branches
     * on it, so 0 means own faces and anything else means collection.
     */
    private int type;

    @Override
    protected DeviceActivityMyDialBinding getViewBinding() {
        return DeviceActivityMyDialBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // With no extra the default 0 opens the own-faces list.
        type = getIntent().getIntExtra("watch_face_type", 0);
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(type == 0 ? R.string.public_my_watch_face : R.string.public_my_collection);
        mBinding.title.tvAction.setText(R.string.public_edit);
        mBinding.bottom.btnKeep.setText(R.string.public_delete_dial);
        mBinding.bottom.btnKeep.setVisibility(View.GONE);

        // Starts with the delete button hidden; edit mode switches the selection UI on through
        // isShow.
        mWatchFaceAdapter = new WatchFaceAdapter(true, false);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(mWatchFaceAdapter);
        mWatchFaceAdapter.setOnItemClickListener(this);
        mWatchFaceAdapter.setOnItemChildClickListener(this);

        mBinding.title.tvAction.setOnClickListener(v -> {
            // Flips the label between edit and cancel; the next two lines read the new label, so
            // this one must run first.
            mBinding.title.tvAction.setText(StringUtils.equals(mBinding.title.tvAction.getText().toString(), getString(R.string.public_edit)) ? R.string.public_cancel : R.string.public_edit);
            mBinding.bottom.btnKeep.setVisibility(StringUtils.equals(mBinding.title.tvAction.getText().toString(), getString(R.string.public_cancel)) ? View.VISIBLE : View.GONE);
            mWatchFaceAdapter.isShow(StringUtils.equals(StringUtils.getString(R.string.public_cancel), mBinding.title.tvAction.getText().toString()));
        });
        // Pull-to-refresh is off, so the only later loads are load-more pages.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setOnLoadMoreListener(this);

        // Debounced so a double tap cannot run the delete twice on the same selection.
        ClickUtils.applySingleDebouncing(mBinding.bottom.btnKeep, v -> deleteWatchData(mWatchFaceAdapter.getCheckData()));
        if (type == 0) {
            mRequestPresenter.getMyDialList(true, false);
        } else {
            mRequestPresenter.getMyDialCollectData(true, false);
        }
    }

    @Override
    public void renderMyDialList(List<WatchFaceEntity> entities, boolean isRefresh, boolean isInit) {
        // Both list callbacks share setData because the grid shows only one of the two lists.
        setData(isRefresh, isInit, entities);
    }

    @Override
    public void renderCollectionDialList(List<WatchFaceEntity> entities, boolean isRefresh, boolean isInit) {
        setData(isRefresh, isInit, entities);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The child view (the check mark) always toggles selection, even outside edit mode.
        mWatchFaceAdapter.checkItem(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Label reading cancel means edit mode: a tap then selects the card instead of opening it.
        if (StringUtils.equals(mBinding.title.tvAction.getText().toString(), getString(R.string.public_cancel))) {
            mWatchFaceAdapter.checkItem(position);
        } else {
            // Opens the sync screen with the tapped face's id.
            ARouter.getInstance().build("/device/DialSync").withLong("dial_id", mWatchFaceAdapter.getItem(position).getId()).navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkManager.getInstance().dialInfoDispose();
    }


    /**
     * Removes the selected faces from the grid at once, before the presenter's delete or
     * un-collect call runs, so the grid does not wait on the request. An empty selection returns
     * before anything changes.
     */
    private void deleteWatchData(List<WatchFaceEntity> entities) {
        if (entities.size() == 0) return;
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            ids.add(entities.get(i).getId());
        }
        mWatchFaceAdapter.getData().removeAll(entities);
        mWatchFaceAdapter.notifyDataSetChanged();
        // When the last card goes, both the edit action and the delete button are hidden because
        // nothing is left to select.
        mBinding.title.tvAction.setVisibility(mWatchFaceAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.bottom.btnKeep.setVisibility(mWatchFaceAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        if (type == 0) {
            mRequestPresenter.deleteDial(entities);
        } else {
            mRequestPresenter.collectRemove(entities);
        }
    }

    /**
     * A refresh replaces the list and sets the empty layout; otherwise the page is appended. The
     * footer shows no more data whenever the presenter reports isInit as false.
     */
    private void setData(boolean isRefresh, boolean isInit, List<WatchFaceEntity> list) {
        if (isRefresh) {
            mWatchFaceAdapter.setEmptyView(R.layout.public_state_layout_empty);
            mWatchFaceAdapter.setList(list);
        } else {
            mWatchFaceAdapter.addData(list);
        }
        mBinding.smartRefresh.setNoMoreData(!isInit);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (type == 0) {
            mRequestPresenter.getMyDialList(false, false);
        } else {
            mRequestPresenter.getMyDialCollectData(false, false);
        }
    }

    /**
     * Event codes are matched against this screen's type: 15 or 31 remove faces by id, 29 or 30
     * add faces, each only for its matching list.
     */
    @Subscribe
    public void onEvent(DialEditEvent dialEditEvent) {
        if ((dialEditEvent.getType() == 15 && type == 0) || (dialEditEvent.getType() == 31 && type == 1)) {
            List<WatchFaceEntity> entities = new ArrayList<>();
            // Compares every event id against every card, so the cost is ids times cards. An id
            // with no card adds nothing.
            for (int i = 0; i < dialEditEvent.getIds().size(); i++) {
                for (int j = 0; j < mWatchFaceAdapter.getData().size(); j++) {
                    if (dialEditEvent.getIds().get(i).equals(mWatchFaceAdapter.getData().get(j).getId())) {
                        entities.add(mWatchFaceAdapter.getItem(j));
                    }
                }
            }
            // Refreshes only when a match was found, but the visibility updates below run anyway.
            if (entities.size() > 0) {
                mWatchFaceAdapter.getData().removeAll(entities);
                mWatchFaceAdapter.notifyDataSetChanged();
            }
            mBinding.title.tvAction.setVisibility(mWatchFaceAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            // The delete button shows only when cards remain and the label says cancel, so it
            // stays hidden outside edit mode.
            mBinding.bottom.btnKeep.setVisibility(mWatchFaceAdapter.getData().size() > 0 && StringUtils.equals(mBinding.title.tvAction.getText().toString(), StringUtils.getString(R.string.public_cancel)) ? View.VISIBLE : View.GONE);
        } else if ((dialEditEvent.getType() == 29 && type == 0) || (dialEditEvent.getType() == 30 && type == 1)) {
            if (dialEditEvent.getWatchFaceEntities() != null && dialEditEvent.getWatchFaceEntities().size() > 0) {
                for (WatchFaceEntity entity : dialEditEvent.getWatchFaceEntities()) {
                    // New faces come in already checked while in edit mode and unchecked
                    // otherwise.
                    entity.setChecked(StringUtils.equals(mBinding.title.tvAction.getText().toString(), getString(R.string.public_cancel)));
                }
                // Inserted at position 0, so new faces appear at the top of the grid.
                mWatchFaceAdapter.addData(0, dialEditEvent.getWatchFaceEntities());
                mBinding.title.tvAction.setVisibility(mWatchFaceAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                mBinding.bottom.btnKeep.setVisibility(mWatchFaceAdapter.getData().size() > 0 && StringUtils.equals(mBinding.title.tvAction.getText().toString(), StringUtils.getString(R.string.public_cancel)) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
