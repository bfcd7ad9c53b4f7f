/*
 * Lets the user choose which sports to push to a connected watch, then runs the push with progress
 * reporting and a timeout. When the device limit allows more than one sport, a draggable grid
 * mirrors the watch list and ends in an add-button placeholder while it is not full, and
 * selections in the grouped all-sports list add or remove grid entries; otherwise a single
 * selection is kept. The full sport list comes from the request presenter and the watch's current
 * sports arrive as a RefreshEvent, in either order, and both paths end in checkWatchSport and
 * setData. Starting a push disables the progress bar, which then serves as the busy flag for the
 * back, delete and select handlers until a ProgressEvent with code 200, 201 or 205 re-enables it.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.kt.SportPushContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.entities.Sport;
import com.lw.commonsdk.entities.SportPushEntity;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SportEvent;
import com.lw.commonsdk.event.SportPushSelectEvent;
import com.lw.commonsdk.models.SportPushFootNodeModel;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.ViewRoundUtil;
import com.lw.module_device.adapter.SportPushAdapter;
import com.lw.module_device.adapter.SportPushNodeAdapter;
import com.lw.module_device.databinding.DeviceActivitySportPushBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportPushActivity extends BaseRequestActivity<DeviceActivitySportPushBinding, PublicLayoutTitleBinding, SportPushContract.Presenter> implements SportPushContract.View, DeviceContract.View, OnItemChildClickListener {

    /**
     * Watch grid. Its last item is an add-button placeholder whenever fewer than maxPushSize
     * sports are chosen, and many methods read that last item, so the list must never become
     * empty.
     */
    private SportPushAdapter mSportPushAdapter;
    /**
     * Grouped list of every available sport, with footer nodes inserted by setData.
     */
    private SportPushNodeAdapter mSportPushBaseNodeAdapter;
    /**
     * Push limit read from the SDK config; 1 or less switches the screen to single-sport mode and
     * hides the watch grid.
     */
    private int maxPushSize;
    /**
     * Used only in single-sport mode: the one chosen sport, or null when nothing is selected.
     */
    private Sport lastSelectSportPushEntity;
    /**
     * Pending push timeout from syncOutTime; it is disposed on each progress step, on completion
     * and on destroy.
     */
    private Disposable mDisposable;
    /**
     * Device presenter, used only for the single-sport push, which sends the sport's bin URL.
     */
    private DeviceContract.Presenter mPresenter;
    private DeviceContract.View mView;
    /**
     * Current tip popup; showTipWindow replaces it each time it opens a new one.
     */
    private CustomPopupWindow mCustomPopupWindow;
    // 当前所有项目的原始数据
    private List<SportPushEntity> baseNodeList = new ArrayList<>();
    // 当前已选择项目的集合
    private List<Integer> curSelectSport = new ArrayList<>();
    /**
     * Sport types the watch last reported or last accepted; this is the baseline that
     * checkChangeData compares against.
     */
    private List<Integer> curWatchSport = new ArrayList<>();
    /**
     * Display list from the last SportEvent; when the SDK type is 5, a null or empty value stops
     * the push.
     */
    private List<Integer> mIntegers;

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceActivitySportPushBinding getViewBinding() {
        return DeviceActivitySportPushBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        maxPushSize = SdkManager.getInstance().getConfigCount(21);
        // In single-sport mode the watch grid is hidden and the watch sport list info is not
        // fetched.
        if (maxPushSize <= 1) {
            mBinding.groupWatchSport.setVisibility(View.GONE);
        } else {
            SdkManager.getInstance().getSportListInfo();
        }

        ViewRoundUtil.setRoundRect(mBinding.recyclerViewWatch, SizeUtils.dp2px(16));
        ViewRoundUtil.setRoundRect(mBinding.recyclerViewAll, SizeUtils.dp2px(16));
        // The title back button is ignored while a push runs, and asks for confirmation when the
        // grid differs from what the watch holds.
        mTitleBinding.ivBack.setOnClickListener(v -> {
            if (!mBinding.progressBar.isEnabled()) {
                return;
            }
            if (checkChangeData()) {
                showTipWindow(StringUtils.getString(R.string.public_there_are_changes_that_have_not_yet_taken_effect), true);
            } else {
                onBackPressed();
            }
        });
        mTitleBinding.tvTitle.setText(R.string.public_sport_push);

        mPresenter = new DeviceContract.Presenter();
        mView = this;
        mBinding.tvSyncDial.setText(R.string.public_push_sport);

        mSportPushAdapter = new SportPushAdapter();
        mSportPushBaseNodeAdapter = new SportPushNodeAdapter();
        initWatchSportPushAdapter();
        setWatchSportNum();
        SdkManager.getInstance().queryBandCurrentDisplaySports();

        // 推送按钮拦截返回键
        mBinding.tvSyncDial.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        // Lets the push label take focus, so its key listener can swallow the back key while it is
        // focused.
        mBinding.tvSyncDial.setFocusableInTouchMode(true);

        // The progress bar acts as the push button; it works only while the connect state is 1.
        mBinding.progressBar.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
                ToastUtils.showLong(R.string.public_not_connect_device);
                return;
            }
            // Copy of the grid, so removing the placeholder below leaves the adapter untouched.
            List<Sport> data = new ArrayList<>(mSportPushAdapter.getData());
            if (maxPushSize <= 1) {
                if (lastSelectSportPushEntity == null) {
                    ToastUtils.showLong(R.string.public_please_select_sport);
                    return;
                }
            } else {
                // In multi mode the grid ends in either the placeholder or a real sport. A lone
                // placeholder means nothing was chosen; otherwise the placeholder is dropped from
                // the copy so only real sports are pushed.
                boolean addButton = mSportPushAdapter.getData().get(mSportPushAdapter.getData().size() - 1).isAddButton();
                int size = mSportPushAdapter.getData().size();
                if (addButton && size == 1) {
                    ToastUtils.showLong(R.string.public_please_select_sport);
                    return;
                } else {
                    if (addButton) {
                        data.remove(size - 1);
                    }
                }
            }
            // Disabling the bar marks the push as running; the back, delete and select handlers
            // return early until a final ProgressEvent re-enables it.
            mBinding.progressBar.setEnabled(false);
            mBinding.progressBar.setProgress(0);
            mBinding.tvSyncDial.setText(getString(R.string.public_pushed, 0));
            // Keeps the screen on during the transfer; the flag is cleared on success or failure.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            List<Integer> sportIds = new ArrayList<>();
            // SDK type 5 sends one mapped sport id straight to the band instead of downloading
            // sport files.
            if (SharedPreferencesUtil.getInstance().getSdkType() == 5) {
                if (mIntegers == null || mIntegers.size() == 0) return;
                sportIds.add(TorreVikUtil.getUTESportId(lastSelectSportPushEntity.getSportType()));
                SdkManager.getInstance().setBandDisplaySportList(sportIds);
            } else {
                // Multi mode records the pushed sport types in curSelectSport, so that code 200
                // can adopt them as the new watch baseline, then downloads each sport's file by
                // id.
                if (maxPushSize > 1) {
                    curSelectSport.clear();
                    for (Sport sportPushEntity : data) {
                        sportIds.add(sportPushEntity.getSportId());
                        curSelectSport.add(sportPushEntity.getSportType());
                    }
                    mRequestPresenter.downloadSportsFiles(sportIds);
                } else {
                    // Single mode sends the chosen sport's bin URL through the device presenter.
                    mPresenter.upDateVersion(this, lastSelectSportPushEntity.getBinUrl(), 3, true, 0L, null);
                }
            }
            // Starts the 15 s timeout; each progress step restarts it.
            syncOutTime();

        });
        // 获取所有项目数据
        mRequestPresenter.getSportList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SportEvent event) {
        // Stored only as a precondition for the SDK type 5 push.
        mIntegers = event.getDisplayList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        if (event.getHttpType() == 2) return;
        // 200 is success, 201 and 205 are failures (201 is also what the timeout posts), and 202
        // is a progress step carrying the progress value.
        switch (event.getCode()) {
            case 200:
                dispose();
                if (maxPushSize > 1) {
                    // The pushed selection becomes the new baseline, so checkChangeData reports no
                    // change afterwards.
                    curWatchSport.clear();
                    curWatchSport.addAll(curSelectSport);
                }
                mBinding.tvSyncDial.setText(R.string.public_push_sport);
                mBinding.progressBar.setEnabled(true);
                mBinding.progressBar.setProgress(100);
                // Queries the band again for the sports it now displays.
                SdkManager.getInstance().queryBandCurrentDisplaySports();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ToastUtils.showLong(R.string.public_sport_push_success);
                break;
            case 201:
            case 205:
                dispose();
                mBinding.tvSyncDial.setText(R.string.public_push_sport);
                mBinding.progressBar.setEnabled(true);
                mBinding.progressBar.setProgress(100);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Code 201 shows a toast; code 205 shows a popup with only an OK button.
                if (event.getCode() == 201) {
                    ToastUtils.showLong(event.getContent());
                } else {
                    showTipWindow(StringUtils.getString(event.getContent()), false);
                }
                break;
            case 202:
                if (mBinding.progressBar == null) return;
                // Disposing and restarting the timer means the push fails only when 15 s pass
                // without any progress step, not after 15 s in total.
                dispose();
                syncOutTime();
                mBinding.tvSyncDial.setText(getString(R.string.public_pushed, event.getContent()));
                mBinding.progressBar.setProgress(event.getContent());
                break;
        }
    }

    /**
     * Posts a ProgressEvent with code 201 after 15 s, which runs the normal failure path. The
     * field keeps only the newest timer, which is why the progress step disposes the old one
     * before calling this.
     */
    private void syncOutTime() {
        mDisposable = Flowable.timer(15000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong ->
                                EventBus.getDefault().post(new ProgressEvent(1, 201, R.string.public_sync_fail, 0))
                        , throwable -> {
                        });
    }


    private void dismissPopupWindow() {
        Flowable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mCustomPopupWindow != null) {
                        mCustomPopupWindow.dismiss();
                    }
                }, throwable -> {
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a push runs, the back key is consumed outright.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mBinding.progressBar.isEnabled()) {
                return true;
            }
        }
        // Unapplied grid changes turn the back key into a confirm popup; other keys fall through
        // to the default handling.
        if (checkChangeData()) { // 检测是否修改
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                showTipWindow(StringUtils.getString(R.string.public_there_are_changes_that_have_not_yet_taken_effect), true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets up the watch grid as 5 columns, reordered by long-press drag with swipe disabled. It
     * starts with only the placeholder, so later last-item reads always find an item.
     */
    private void initWatchSportPushAdapter() {
        mSportPushAdapter.setOnItemChildClickListener(this);

        mBinding.recyclerViewWatch.setLayoutManager(new GridLayoutManager(this, 5));
        DragAndSwipeCallback mDragAndSwipeCallback = new DragAndSwipeCallback(mSportPushAdapter.getDraggableModule()) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //添加按钮不可拖动
                if (mSportPushAdapter.getData().get(viewHolder.getAdapterPosition()).isAddButton()) {
                    return makeMovementFlags(0,0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                 //添加按钮不可拖动
                if (mSportPushAdapter.getData().get(source.getAdapterPosition()).isAddButton()) {
                    return false;
                }
                return super.onMove(recyclerView, source, target);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerViewWatch);
        mSportPushAdapter.getDraggableModule().setItemTouchHelper(itemTouchHelper);
        mSportPushAdapter.getDraggableModule().setDragEnabled(true);
        mSportPushAdapter.getDraggableModule().setSwipeEnabled(false);
        mSportPushAdapter.getDraggableModule().setDragOnLongPressEnabled(true);

        mBinding.recyclerViewWatch.setAdapter(mSportPushAdapter);
        // Placeholder sport with empty fields and zero ids, flagged as the add button.
        Sport sportPushEntity = new Sport("", "", 0, "", 0);
        sportPushEntity.setAddButton(true);
        List<Sport> sportList = new ArrayList<>();
        sportList.add(sportPushEntity);
        mSportPushAdapter.setNewInstance(sportList);


        // The all-sports list also uses a 5-column grid.
        mBinding.recyclerViewAll.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.recyclerViewAll.setAdapter(mSportPushBaseNodeAdapter);
        mBinding.recyclerViewAll.scheduleLayoutAnimation();
    }


    /**
     * Returns whether the grid differs from curWatchSport; single mode never reports a change. As
     * a side effect it rebuilds curSelectSport from the grid, skipping the placeholder.
     */
    private boolean checkChangeData() {
        if (maxPushSize <= 1) {
            return false;
        }
        curSelectSport.clear();
        for (int i = 0; i < mSportPushAdapter.getData().size(); i++) {
            if (!mSportPushAdapter.getData().get(i).isAddButton()) {
                curSelectSport.add(mSportPushAdapter.getData().get(i).getSportType());
            }
        }
        if (curSelectSport.size() != curWatchSport.size()) {
            return true;
        }
        // Equal sizes fall through to an order-sensitive comparison of the concatenated types:
        // grid [3,7] against watch [7,3] gives "37" vs "73", so a reorder alone counts as a
        // change.
        StringBuilder selectSport = new StringBuilder();
        StringBuilder watchSport = new StringBuilder();
        for (int i = 0; i < curSelectSport.size(); i++) {
            selectSport.append(curSelectSport.get(i));
        }
        for (int i = 0; i < curWatchSport.size(); i++) {
            watchSport.append(curWatchSport.get(i));
        }
        if (!selectSport.toString().equals(watchSport.toString())) {
            return true;
        }
        return false;
    }

    /**
     * With canCancel true this is a confirm dialog: OK starts the push through the progress bar's
     * click handler, and Cancel closes the popup and finishes the activity, dropping the changes.
     * With false only OK is shown, and it just dismisses.
     */
    private void showTipWindow(String message, boolean canCancel) {
        // Closes a popup that is still showing, so only one is on screen at a time.
        if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
            mCustomPopupWindow.dismiss();
        }
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                .customListener(contentView -> {
                    TextView tvOk = contentView.findViewById(R.id.tv_ok);
                    TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                    TextView tvMessage = contentView.findViewById(R.id.tv_message);
                    tvMessage.setText(message);
                    tvCancel.setVisibility(canCancel ? View.VISIBLE : View.GONE);
                    contentView.findViewById(R.id.vertical_line).setVisibility(canCancel ? View.VISIBLE : View.GONE);
                    tvOk.setOnClickListener(v -> {
                        if (canCancel) {
                            mBinding.progressBar.performClick();
                        }
                        mCustomPopupWindow.dismiss();
                    });
                    tvCancel.setOnClickListener(v -> {
                        mCustomPopupWindow.dismiss();
                        finish();
                    });
                })
                .isOutsideTouch(true)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        mCustomPopupWindow.show();
    }

    /**
     * Sports-list callback from the request presenter. In multi mode it preselects the watch's
     * current sports, which does nothing until curWatchSport has been filled.
     */
    @Override
    public void renderSportsList(List<?> baseNodeList) {
        this.baseNodeList = (List<SportPushEntity>) baseNodeList;
        //多运动推送时默认选中手表当前显示的运动
        if (maxPushSize > 1) {
            checkWatchSport((List<SportPushEntity>) baseNodeList, curWatchSport);
        }
        setData(baseNodeList);
    }

    /**
     * Flattens the grouped entities into adapter nodes. Each entity is added, a footer follows any
     * entity whose classify type differs from the running one, and one more footer ends the list,
     * after which the first node is expanded. An empty list leaves the adapter untouched.
     */
    private void setData(List<?> baseNodeList) {
        List<BaseNode> baseNodes = new ArrayList<>();
        if (baseNodeList.size() > 0) {
            int sportClassifyType = ((SportPushEntity) baseNodeList.get(0)).getSportClassifyType();
            for (Object entity : baseNodeList) {
                baseNodes.add((SportPushEntity) entity);
                if (sportClassifyType != ((SportPushEntity) entity).getSportClassifyType()) {
                    baseNodes.add(new SportPushFootNodeModel());
                    sportClassifyType = ((SportPushEntity) entity).getSportClassifyType();
                }
            }
            baseNodes.add(new SportPushFootNodeModel());
            mSportPushBaseNodeAdapter.setList(baseNodes);
            if (baseNodeList.size() > 0) {
                mSportPushBaseNodeAdapter.expand(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout, so it cannot post a failure event after the screen is gone.
        dispose();
    }

    private void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * A child click in the watch grid removes that item; it is ignored while a push runs.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (!mBinding.progressBar.isEnabled()) {
            return;
        }
        Sport sportPushEntity = mSportPushAdapter.getData().get(position);
        mSportPushAdapter.removeAt(position);
        // A full grid has no placeholder, so one is appended and the last item is again the add
        // button.
        if (!mSportPushAdapter.getData().get(mSportPushAdapter.getData().size() - 1).isAddButton()) {
            // 加一个添加按钮
            Sport addButton = new Sport("", "", 0, "", 0);
            addButton.setAddButton(true);
            mSportPushAdapter.addData(addButton);
        }
        setWatchSportNum();
        // 同步取消全部运动列表中的选中状态
        int parentIndex = mSportPushBaseNodeAdapter.findParentNode(sportPushEntity);
        // A sport that is not found in any group only has its flag cleared.
        if (parentIndex == -1) {
            sportPushEntity.setSelect(false);
            return;
        }
        sportPushEntity.setSelect(true);
        // Otherwise the child's index is looked up and the node is rewritten with select false, so
        // the all-sports list redraws that cell.
        BaseNode baseNode = mSportPushBaseNodeAdapter.getData().get(parentIndex);
        int i = baseNode.getChildNode().indexOf(sportPushEntity);
        sportPushEntity.setSelect(false);
        mSportPushBaseNodeAdapter.nodeSetData(baseNode, i, sportPushEntity);
    }

    /**
     * Handles a tap on a sport, delivered with its parent group position. Being sticky, the last
     * such event is also delivered when the activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SportPushSelectEvent sportPushSelectEvent) {
        if (!mBinding.progressBar.isEnabled()) {
            return;
        }
        // 需要在点击的时候同步更新左右两边的数据
        if (maxPushSize <= 1) {
            // 单运动推送: 选中和取消选中
            if (lastSelectSportPushEntity != null && lastSelectSportPushEntity.getSportId() == sportPushSelectEvent.getSportPushEntity().getSportId()) {
                notifySportAdapter(mSportPushBaseNodeAdapter.findParentNode(lastSelectSportPushEntity), lastSelectSportPushEntity, false);
                lastSelectSportPushEntity = null;
            } else {
                if (lastSelectSportPushEntity != null) {
                    notifySportAdapter(mSportPushBaseNodeAdapter.findParentNode(lastSelectSportPushEntity), lastSelectSportPushEntity, false);
                }
                // 当前选中的项目需要更新
                notifySportAdapter(sportPushSelectEvent.getParentPosition(), sportPushSelectEvent.getSportPushEntity(), true);
                lastSelectSportPushEntity = sportPushSelectEvent.getSportPushEntity();
            }
        } else {
            // 从选中状态到默认状态
            if (sportPushSelectEvent.getSportPushEntity().isSelect()) {
                sportPushSelectEvent.getSportPushEntity().setSelect(true);
                // The sport leaves the watch grid, the placeholder comes back if the grid had been
                // full, and its all-sports cell is cleared.
                mSportPushAdapter.remove(sportPushSelectEvent.getSportPushEntity());
                if (!mSportPushAdapter.getData().get(mSportPushAdapter.getData().size() - 1).isAddButton()) {
                    // 加一个添加按钮
                    Sport sportPushEntity = new Sport("", "", 0, "", 0);
                    sportPushEntity.setAddButton(true);
                    mSportPushAdapter.addData(sportPushEntity);
                }
                setWatchSportNum();
                notifySportAdapter(sportPushSelectEvent.getParentPosition(), sportPushSelectEvent.getSportPushEntity(), false);
            } else {
                // 手表运动列表已满时不再添加
                if (mSportPushAdapter.getData().get(mSportPushAdapter.getData().size() - 1).isAddButton()) {
                    // A trailing placeholder means there is room, so the cell is marked and the
                    // sport is added to the grid.
                    notifySportAdapter(sportPushSelectEvent.getParentPosition(), sportPushSelectEvent.getSportPushEntity(), true);
                    sportPushSelectEvent.getSportPushEntity().setSelect(true);
                    addWatchSport(sportPushSelectEvent.getSportPushEntity());
                }
            }
        }
    }

    /**
     * Sets a sport's select flag and refreshes its cell; parent -1 means no group, so only the
     * flag changes. The index from indexOf is overridden by the last child with the same sport
     * type, so a cell is found even when the instances are not equal.
     */
    private void notifySportAdapter(int parentPosition, Sport sportPushEntity, boolean select) {
        if (parentPosition == -1) {
            sportPushEntity.setSelect(select);
            return;
        }
        BaseNode baseNode = mSportPushBaseNodeAdapter.getData().get(parentPosition);
        List<BaseNode> childNode = baseNode.getChildNode();
        int i = childNode.indexOf(sportPushEntity);
        // 按运动类型查找子项位置
        for (int j = 0; j < childNode.size(); j++) {
            if (((Sport) childNode.get(j)).getSportType() == sportPushEntity.getSportType()) {
                i = j;
            }
        }
        sportPushEntity.setSelect(select);
        mSportPushBaseNodeAdapter.nodeSetData(mSportPushBaseNodeAdapter.getData().get(parentPosition), i, sportPushEntity);
    }

    /**
     * Inserts a sport before the placeholder, or replaces the placeholder when this fills the
     * grid. With limit 5, [A,B,add] (size 3) becomes [A,B,C,add]; [A,B,C,D,add] (size 5) loses the
     * add at index 4 and gets E appended, ending full. Sports already present, and a grid with no
     * placeholder, are left as they are.
     */
    private void addWatchSport(Sport sportPushEntity) {
        if (sportPushEntity == null) {
            return;
        }
        if (!mSportPushAdapter.getData().contains(sportPushEntity)) {
            boolean addButton = mSportPushAdapter.getData().get(mSportPushAdapter.getData().size() - 1).isAddButton();
            int size = mSportPushAdapter.getData().size();
            if (addButton) {
                if (size == maxPushSize) {
                    mSportPushAdapter.removeAt(maxPushSize - 1);
                    mSportPushAdapter.addData(sportPushEntity);
                } else if (size < maxPushSize) {
                    if (size > 1) {
                        mSportPushAdapter.addData(size - 1, sportPushEntity);
                    } else {
                        mSportPushAdapter.addData(0, sportPushEntity);
                    }
                }
            }
        }
        setWatchSportNum();
    }

    /**
     * Header counter of real sports over the limit; a grid with no placeholder counts as full.
     * With limit 5, [A,B,add] shows 2/5.
     */
    private void setWatchSportNum() {
        boolean addButton = mSportPushAdapter.getData().get(mSportPushAdapter.getData().size() - 1).isAddButton();
        mBinding.tvWatchSport.setText(StringUtils.getString(R.string.public_watch_movement)
                + "(" + (addButton ? mSportPushAdapter.getData().size() - 1 : maxPushSize) + "/" + maxPushSize + ")");
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Rebuilds the watch grid from the watch's sport types in the watch's order, marking each
     * matching sport as selected in the all-sports data; every group entry of a matching type is
     * taken. The grid's own backing list is cleared and refilled, and a placeholder is added when
     * under the limit. Empty or null inputs leave the grid unchanged.
     */
    private void checkWatchSport(List<SportPushEntity> baseNodeList, List<Integer> curWatchSport) {
        if (baseNodeList == null || curWatchSport == null || baseNodeList.isEmpty() || curWatchSport.isEmpty()) {
            return;
        }
        List<Sport> data = mSportPushAdapter.getData();
        data.clear();
        for (int i = 0; i < curWatchSport.size(); i++) {
            for (int j = 0; j < baseNodeList.size(); j++) {
                for (int k = 0; k < baseNodeList.get(j).getSportList().size(); k++) {
                    if (curWatchSport.get(i).intValue() == baseNodeList.get(j).getSportList().get(k).getSportType()) {
                        baseNodeList.get(j).getSportList().get(k).setSelect(true);
                        data.add(baseNodeList.get(j).getSportList().get(k));
                    }
                }

            }
        }
        if (data.size() < maxPushSize) {
            Sport sportPushEntity = new Sport("", "", 0, "", 0);
            sportPushEntity.setAddButton(true);
            data.add(sportPushEntity);
        }
        mSportPushAdapter.setList(data);
        setWatchSportNum();
    }

    /**
     * Type 28 carries the sport types the watch currently shows, which become the change baseline.
     * If the full sport list arrived first, preselection and the node rebuild run here; otherwise
     * renderSportsList does them later, so either arrival order works.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        switch (event.getType()) {
            case 28:
                curWatchSport = event.getSportList();
                if (curWatchSport.size() <= 0 ) return;
                if (baseNodeList.size() > 0) {
                    checkWatchSport(baseNodeList, curWatchSport);
                    setData(baseNodeList);
                }
                break;
        }
    }
}
