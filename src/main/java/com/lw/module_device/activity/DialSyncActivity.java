/*
 * Shows one watch face's details and recommended faces, and lets the user either send the face's
 * package to the watch or buy it first. Three presenters (dial, order, pay) and the inherited
 * request presenter report back to this screen through the contract View callbacks. Tapping the
 * progress bar either starts a sync through upDateVersion or starts the purchase chain. That chain
 * runs pay-type choice, order creation, channel payment, order confirmation and status query, and
 * ends in renderOrderCompleted, which marks the face paid and stores its download URL. Sync
 * progress arrives as EventBus ProgressEvents; isSyncing, the progress bar's enabled state and a
 * 15-second timer are shared between the click handler and onEvent to lock the screen while
 * sending and unlock it on success, failure or timeout.
 */
package com.lw.module_device.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.contracts.DialContract;
import com.lw.commonsdk.contracts.OrderContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.kt.PayContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.event.PayResultEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.kt.CustomStatisticalEvent;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.DialGoodsModel;
import com.lw.commonsdk.models.OrderCreateResultModel;
import com.lw.commonsdk.models.OrderDetailsModel;
import com.lw.commonsdk.models.PayExtData;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.adapter.DialListAdapter;
import com.lw.module_device.databinding.DeviceActivityDialSyncBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表盘同步界面
 */
public class DialSyncActivity extends BaseRequestActivity<DeviceActivityDialSyncBinding, PublicLayoutTitleBinding, DeviceContract.Presenter> implements DeviceContract.View, DialContract.View, OrderContract.View, PayContract.View, OnItemClickListener {

    /**
     * Dial id from the "dial_id" extra, -1 when absent. It is also used to match pay results and
     * is passed to the in-app billing client.
     */
    private Long mDialId;
    /**
     * Order number from the "ext_order_no" extra; when non-empty, renderDialDetail looks up that
     * order as soon as the detail arrives.
     */
    private String mOrderId;

    /**
     * Sync-timeout timer from syncOutTime. It is replaced on every progress update and disposed
     * whenever a sync ends or the screen is destroyed.
     */
    private Disposable mDisposable;
    private DialListAdapter mRecommendAdapter;
    private DialContract.Presenter mDialPresenter;//表盘业务实现
    private OrderContract.Presenter mOrderPresenter;//订单业务实现
    private PayContract.Presenter mPayPresenter;//支付业务实现

    /**
     * Shared formatter for prices and zip size. showPayPreviewDialog sets its rounding mode to
     * HALF_EVEN and renderDialDetail sets it to DOWN, in place, so each format call uses whichever
     * mode was set last.
     */
    private DecimalFormat mDecimalFormat;
    /**
     * Detail from getDialDetail, null until renderDialDetail runs; the progress-bar click checks
     * for that, while the later callbacks expect it to be set.
     */
    private WatchFaceEntity mWatchFaceEntity;

    /**
     * Plain tip popup used for 206/207 sync results; a second call while it is showing is ignored.
     */
    private CustomPopupWindow mCustomPopupWindow;
    /**
     * Tip popup with an optional order-check button; each new call dismisses the open one and
     * replaces it.
     */
    private CustomPopupWindow mCustomTipPopupWindow;
    /**
     * Set when a sync starts here; ProgressEvents arriving while it is false are dropped, so
     * transfers started elsewhere do not move this bar.
     */
    private boolean isSyncing;//标记是否正在同步表盘

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected DeviceActivityDialSyncBinding getViewBinding() {
        return DeviceActivityDialSyncBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Each presenter gets this activity as its view before any request, so results come back
        // into the render and on* callbacks below.
        mDialPresenter = new DialContract.Presenter();
        mOrderPresenter = new OrderContract.Presenter();
        mPayPresenter = new PayContract.Presenter();
        mDialPresenter.mView = this;
        mOrderPresenter.mView = this;
        mPayPresenter.mView = this;
        // The pattern "0.00" always gives two decimals, e.g. 1999 cents / 100 = 19.99 → "19.99"
        // and 500 → "5.00".
        mDecimalFormat = new DecimalFormat("0.00");

        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mDialId = getIntent().getLongExtra("dial_id", -1L);
        mOrderId = getIntent().getStringExtra("ext_order_no");

        // Recommended faces are shown in a 3-column grid, and item clicks go to onItemClick.
        mRecommendAdapter = new DialListAdapter(true);
        mBinding.rclRecommend.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rclRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(this);
        // Detail and recommendations are requested together; results return through
        // renderDialDetail and renderRecommendDialList.
        mDialPresenter.getDialDetail(mDialId);
        mDialPresenter.getDialRecommendData(mDialId);

        // The bar acts as the main button. It also shows sync progress and is disabled during a
        // sync, which blocks this click until the sync ends.
        mBinding.progressBar.setOnClickListener(v -> {
            if (mWatchFaceEntity == null) return;
            // isPaid 3 blocks both sync and purchase; the tip shows a button that opens the order
            // detail for this face's order number.
            if (mWatchFaceEntity.getIsPaid() == 3) {
                showTipWindow(StringUtils.getString(R.string.public_there_is_an_abnormal_order_for_this_watch_face), true);
                return;
            }
            // Faces that are free (isFree at most 1) or already paid (isPaid 2) go straight to
            // syncing; all others go through purchase.
            if (mWatchFaceEntity.getIsFree() <= 1 || mWatchFaceEntity.getIsPaid() == 2) {//免费 or 已付费
                // With SDK type 2 and chipChannelType 1, an SPP link is required, so the sync is
                // refused while that link is down.
                if (SharedPreferencesUtil.getInstance().getSdkType() == 2 && SPUtils.getInstance().getInt("chipChannelType") == 1 && !FissionSdk.getInstance().isSppConnect()) {
                    showTipWindow(StringUtils.getString(R.string.public_bt_connect_error));
                    return;
                }
                // Refuses to start while the device manager reports another data sync in progress.
                if (SdkManager.getInstance().isSyncData()) {
                    ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data);
                    return;
                }
                // From here the screen is locked: isSyncing lets ProgressEvents through, the bar
                // and back arrow are disabled, and the screen is kept on. onEvent undoes each of
                // these when the sync ends.
                isSyncing = true;
                if (SharedPreferencesUtil.getInstance().getSdkType() == 2) FissionSdk.getInstance().setSynchronizing(1, true);
                mBinding.progressBar.setEnabled(false);
                mBinding.title.ivBack.setEnabled(false);
                mBinding.progressBar.setProgress(0);
                mBinding.tvSyncDial.setText(StringUtils.getString(R.string.public_downloading2));
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The entity carries the face id and package file name along with the download, so
                // the downloaded file is tied to this face.
                DialCustomEntity dialCustom = new DialCustomEntity();
                dialCustom.setDialId(mWatchFaceEntity.getId());
                dialCustom.setFileName(mWatchFaceEntity.getPlateZipName());
                // Downloads the face's package URL and sends it to the watch; progress comes back
                // as type-1 ProgressEvents handled in onEvent.
                mRequestPresenter.upDateVersion(this, mWatchFaceEntity.getPlateZip(), 1, true, 0L, dialCustom);
                mBinding.tvSyncDial.setFocusableInTouchMode(true);
                // While the text view holds focus, it consumes back-key events, a second guard
                // next to onKeyDown.
                mBinding.tvSyncDial.setOnKeyListener((view, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            } else {//付费
                // With no order number yet, a new order is started from the pay-type dialog.
                // Otherwise renderOrderDetail uses the existing order's status to decide whether
                // to resume payment or start over.
                if (StringUtils.isEmpty(mWatchFaceEntity.getOrderNo())) {
                    showPayPreviewDialog();
                } else {
                    mOrderPresenter.getOrderDetail(mWatchFaceEntity.getOrderNo());
                }
            }
        });
        // Debounced so fast taps cannot stack animations and requests; the collect or remove
        // request is sent only when the 0.3 s bounce finishes.
        ClickUtils.applySingleDebouncing(mBinding.ivCollect, v -> {
            //放大
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(mBinding.ivCollect, "scaleX", 1.0f, 1.3f, 0.8f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(mBinding.ivCollect, "scaleY", 1.0f, 1.3f, 0.8f, 1.0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY);
            animatorSet.setDuration(300);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // isCollection 1 sends collectDial and any other value sends collectRemove;
                    // the icon changes only after collectDial or collectRemoveDial report back.
                    if (mWatchFaceEntity.getIsCollection() == 1) {//收藏
                        mDialPresenter.collectDial(Collections.singletonList(mWatchFaceEntity));
                    } else {//取消收藏
                        mDialPresenter.collectRemove(Collections.singletonList(mWatchFaceEntity));
                    }
                }
            });
            animatorSet.start();
        });
    }

    /**
     * 显示订单预览Dialog
     */
    private void showPayPreviewDialog() {
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
        // Amounts are in cents: foreign users get the USD amount and others the CNY one, e.g. 1250
        // → 12.5 → "12.50" with HALF_EVEN rounding.
        String price = mDecimalFormat.format((TorreVikUtil.isForeign() ? mWatchFaceEntity.getAmountUsd() : mWatchFaceEntity.getAmountCny()) / 100f);
        // The user's channel choice comes back through renderPayType.
        mPayPresenter.showPayTypeDialog(this, price, TorreVikUtil.isForeign() ? "US$" : "¥", 0);
    }

    @Override
    public void renderDialDetail(WatchFaceEntity entity) {
        if (mBinding.groupDial == null) return;
        // The entity is stored first because the order lookup below and every later callback read
        // it.
        mWatchFaceEntity = entity;
        if (!StringUtils.isEmpty(mOrderId)) mOrderPresenter.getOrderDetail(mOrderId);
        mBinding.groupDial.setVisibility(View.VISIBLE);
        mBinding.title.tvTitle.setText("ID: " + mWatchFaceEntity.getId());
        GlideApp.with(TorreVikApplication.getInstance()).load(mWatchFaceEntity.getPlateUrl()).placeholder(R.mipmap.ic_medal_default).error(R.mipmap.ic_medal_default).into(mBinding.dialImage);
        mBinding.ivCollect.setVisibility(View.VISIBLE);
        mBinding.ivCollect.setImageResource(mWatchFaceEntity.getIsCollection() == 1 ? R.mipmap.ic_collect_d : R.mipmap.ic_collect_p);
        // The real price in cents / 100 uses the current rounding mode with a ¥ or US$ prefix,
        // e.g. 990 → "9.90".
        mBinding.dialPrice.setText(mWatchFaceEntity.getIsFree() <= 1 ? StringUtils.getString(R.string.public_for_free) : (TorreVikUtil.isForeign() ? "US$" : "¥") + mDecimalFormat.format(mWatchFaceEntity.getRealPrice() / 100f));
        mBinding.tvSyncDial.setText((mWatchFaceEntity.getIsFree() <= 1 || mWatchFaceEntity.getIsPaid() == 2) ? R.string.public_sync_dial : R.string.public_buy);
        mBinding.dialName.setText("ID: " + mWatchFaceEntity.getId());
        mBinding.tvDownloads.setText(StringUtils.getString(R.string.public_downloads, mWatchFaceEntity.getDownloads()));
        // Zip size is bytes / 1024 rounded down, e.g. 1535 bytes → 1.499 → "1.49KB". The mode
        // stays DOWN for later price formatting until showPayPreviewDialog resets it.
        mDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        mBinding.tvZipSize.setText(mDecimalFormat.format(mWatchFaceEntity.getZipSize() / 1024f) + "KB");
    }

    @Override
    public void renderOrderDetail(OrderDetailsModel entity) {
        // Status 1 may resume payment on the existing order, status 3 does nothing, and any other
        // status starts a fresh order through the preview dialog.
        switch (entity.getOrderStatus()) {
            case 1:
                // Only platform type 1 orders whose valid period is still positive are resumed;
                // any other status-1 order leaves the screen unchanged.
                if (entity.getPlatformType() == 1 && entity.getOrderValidPerid() > 0) {
                    switch (entity.getPayChannel()) {
                        case 2://微信支付
                            if (!TorreVikUtil.isApkInstalled(this, "com.tencent.mm")) {
                                ToastUtils.showLong(R.string.public_please_install_or_update_wechat_and_try_again);
                                return;
                            }
                            PayExtData extData = entity.getExtData();
                            if (extData != null) {
                                // Opens the payment entry screen with dial id, order number and
                                // price first, then starts the WeChat payment one second later
                                // through a Handler on this thread's looper.
                                ARouter.getInstance()
                                        .build("/app/WXPayEntryActivity")
                                        .withLong("dial_id", mWatchFaceEntity.getId())
                                        .withString("ext_order_no", mWatchFaceEntity.getOrderNo())
                                        .withInt("ext_order_price", mWatchFaceEntity.getRealPrice())
                                        .navigation();
                                new Handler().postDelayed(() -> mPayPresenter.weChatPay(extData.getPartnerid(),
                                        extData.getPrepayid(),
                                        extData.getNoncestr(),
                                        extData.getTimestamp(),
                                        extData.getSign()), 1000);
                            }
                            break;
                        case 4://Google支付
                            if (!AppUtils.isAppInstalled("com.android.vending")) {
                                ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again);
                                return;
                            }
                            //支付类型
                            String TYPE_INAPP = "inapp";
                            // Builds the billing client for a one-time in-app product identified
                            // by coid and tied to this order and dial; outcomes return through
                            // onPaySuccess, onPayFail and onPayConfirmOrder.
                            mPayPresenter.createClient(this,
                                    TYPE_INAPP,
                                    String.valueOf(mWatchFaceEntity.getCoid()),
                                    mWatchFaceEntity.getOrderNo(),
                                    mWatchFaceEntity.getRealPrice(),
                                    mDialId);
                            break;
                    }
                }
                break;
            case 3:
                break;
            default:
                showPayPreviewDialog();
                break;
        }
    }

    @Override
    public void renderPayType(int payType) {
        // Channel 2 needs the WeChat app and channel 4 needs Google Play; without them, no order
        // is created.
        if (payType == 2 && !TorreVikUtil.isApkInstalled(this, "com.tencent.mm")) {
            ToastUtils.showLong(R.string.public_please_install_or_update_wechat_and_try_again);
            return;
        }
        if (payType == 4 && !AppUtils.isAppInstalled("com.android.vending")) {
            ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again);
            return;
        }
        //创建商品
        DialGoodsModel goodsModel = new DialGoodsModel();
        goodsModel.setGoodsId(mWatchFaceEntity.getId());
        goodsModel.setGoodsType(1);//默认为表盘
        goodsModel.setGoodsName(mWatchFaceEntity.getGoodsName());
        goodsModel.setOriginalTotalPrice(payType == 4 ? mWatchFaceEntity.getOriginAmountUsd() : mWatchFaceEntity.getOriginAmountCny());
        goodsModel.setDiscount(mWatchFaceEntity.getDiscount());
        goodsModel.setPayPrice(payType == 4 ? mWatchFaceEntity.getAmountUsd() : mWatchFaceEntity.getAmountCny());

        // The second argument is 2 for channel 4 and 1 otherwise, following the same USD/CNY
        // split; the created order returns through renderOrderCreateResult.
        mOrderPresenter.createOrder(payType, payType == 4 ? 2 : 1, payType == 4 ? mWatchFaceEntity.getOriginAmountUsd() : mWatchFaceEntity.getOriginAmountCny(), goodsModel);
    }

    @Override
    public void onPaySuccess() {
        // The dialog gets result code 0 here, 1 for failures and order exceptions, and 2 once the
        // order completes.
        mPayPresenter.showPaySuccessDialog(this, 0, mWatchFaceEntity.getOrderNo());
    }

    @Override
    public void onPayFail() {
        mPayPresenter.showPaySuccessDialog(this, 1, mWatchFaceEntity.getOrderNo());
    }

    /**
     * Cancel keeps the stored order number, so the next bar click looks that order up instead of
     * creating a new one.
     */
    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayConfirmOrder(int platformType, int payChannel, int payStatus, int orderType, String paramJson, String orderNo) {
        // Passes the platform's purchase result on to the order presenter; a confirmed order comes
        // back through renderOrderConfirm.
        mOrderPresenter.confirmOrder(platformType, payChannel, payStatus, orderType, paramJson, orderNo);
    }

    @Override
    public void renderOrderConfirm(String orderNo) {
        // The final status arrives as renderOrderCompleted or renderOrderException.
        mOrderPresenter.queryOrderStatus(orderNo);
    }

    @Override
    public void renderOrderCompleted(String url) {
        // Marking the face paid and storing the returned URL sends the next bar click into the
        // sync branch with that package.
        mPayPresenter.showPaySuccessDialog(this, 2, mWatchFaceEntity.getOrderNo());
        mBinding.tvSyncDial.setText(R.string.public_sync_dial);
        mWatchFaceEntity.setIsPaid(2);
        mWatchFaceEntity.setPlateZip(url);
    }

    @Override
    public void renderOrderException() {
        mPayPresenter.showPaySuccessDialog(this, 1, mWatchFaceEntity.getOrderNo());
    }

    /**
     * 显示提示Dialog
     *
     * @param content 提示内容
     */
    private void showTipWindow(String content, boolean textVisible) {
        // Only one such tip is kept; an open one is replaced.
        if (mCustomTipPopupWindow != null && mCustomTipPopupWindow.isShowing()) mCustomTipPopupWindow.dismiss();
        mCustomTipPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                .customListener(contentView -> {
                    TextView tvOk = contentView.findViewById(R.id.tv_ok);
                    TextView tvMessage = contentView.findViewById(R.id.tv_message);
                    tvMessage.setText(content);
                    TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                    // The cancel button serves as a "check order" link and is visible only when
                    // textVisible is true; its text and click handler are set either way.
                    if (textVisible) {
                        tvCancel.setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                    } else {
                        tvCancel.setVisibility(View.GONE);
                    }
                    tvCancel.setText(R.string.public_check);
                    tvCancel.setOnClickListener(v -> {
                        mCustomTipPopupWindow.dismiss();
                        ARouter.getInstance().build("/user/UserOrderDetail").withString("ext_order_no", mWatchFaceEntity.getOrderNo()).navigation();
                    });
                    tvOk.setOnClickListener(v -> mCustomTipPopupWindow.dismiss());
                })
                .isOutsideTouch(true)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        mCustomTipPopupWindow.show();
    }

    @Override
    public void renderRecommendDialList(List<WatchFaceEntity> entityList, boolean loadMore, boolean refresh) {
        // Clears and then appends, so each call replaces the whole list; loadMore and refresh are
        // not used.
        mRecommendAdapter.getData().clear();
        mRecommendAdapter.addData(entityList);
    }

    @Override
    public void renderOrderCreateResult(OrderCreateResultModel entity) {
        if (entity != null) {
            // The order number is stored at once, so later clicks, payment screens and dialogs
            // refer to this order.
            mWatchFaceEntity.setOrderNo(entity.getOrderNo());
            if (entity.getPayChannel() == 2) {//微信支付
                PayExtData extData = entity.getExtData();
                if (extData != null) {
                    ARouter.getInstance()
                            .build("/app/WXPayEntryActivity")
                            .withLong("dial_id", mWatchFaceEntity.getId())
                            .withString("ext_order_no", mWatchFaceEntity.getOrderNo())
                            .withInt("ext_order_price", mWatchFaceEntity.getRealPrice())
                            .navigation();
                    new Handler().postDelayed(() -> mPayPresenter.weChatPay(extData.getPartnerid(),
                            extData.getPrepayid(),
                            extData.getNoncestr(),
                            extData.getTimestamp(),
                            extData.getSign()), 1000);
                } else {
                    LogUtils.d("返回支付参数异常");
                }
            } else if (entity.getPayChannel() == 4) {//Google支付
                //支付类型
                String TYPE_INAPP = "inapp";
                mPayPresenter.createClient(this, TYPE_INAPP, String.valueOf(mWatchFaceEntity.getCoid()), mWatchFaceEntity.getOrderNo(), mWatchFaceEntity.getRealPrice(), mDialId);
            }
        }
    }

    @Override
    public void collectDial(List<Long> dialIds) {
        // The state flips only when this face's id is in the confirmed list, but the icon is
        // redrawn either way.
        if (dialIds.contains(mWatchFaceEntity.getId())) mWatchFaceEntity.setIsCollection(2);
        mBinding.ivCollect.setImageResource(mWatchFaceEntity.getIsCollection() == 1 ? R.mipmap.ic_collect_d : R.mipmap.ic_collect_p);
    }

    @Override
    public void collectRemoveDial(List<Long> dialIds) {
        if (dialIds.contains(mWatchFaceEntity.getId())) mWatchFaceEntity.setIsCollection(1);
        mBinding.ivCollect.setImageResource(mWatchFaceEntity.getIsCollection() == 1 ? R.mipmap.ic_collect_d : R.mipmap.ic_collect_p);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Recommended faces cannot be opened while a sync keeps the bar disabled; otherwise a new
        // instance of this screen opens for the chosen id.
        if (mBinding.progressBar.isEnabled()) {
            ARouter.getInstance().build("/device/DialSync").withLong("dial_id", mRecommendAdapter.getItem(position).getId()).navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent payResultEvent) {
        // Only pay type 2 results are handled, and a result for another dial id is ignored.
        if (payResultEvent.getPayType() == 2) {
            if (!payResultEvent.getDialId().equals(mDialId)) return;
            mPayPresenter.showPaySuccessDialog(this, payResultEvent.isPaySuccess() ? 2 : 1, "");
            mBinding.tvSyncDial.setText(R.string.public_sync_dial);
            mWatchFaceEntity.setIsPaid(2);
            mWatchFaceEntity.setPlateZip(payResultEvent.getDialUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent progressEvent) {
        // Only type-1 events for a sync started here are handled.
        if (progressEvent.getType() != 1) return;
        if (!isSyncing) return;//没有正在同步则不处理
        switch (progressEvent.getCode()) {
            case 200:
                // Code 200 with httpType 2 means the download finished and the transfer to the
                // watch is starting at 0%, so the screen stays locked.
                if (progressEvent.getHttpType() == 2) {
                    mBinding.progressBar.setProgress(0);
                    mBinding.tvSyncDial.setText(StringUtils.getString(R.string.public_synchronous, 0));
                    return;
                }
                // Any other 200 ends the sync: the flag is cleared, the timeout stopped and the
                // screen unlocked.
                isSyncing = false;
                dispose();
                mBinding.tvSyncDial.setText(R.string.public_sync_dial);
                mBinding.progressBar.setProgress(100);
                mBinding.progressBar.setEnabled(true);
                mBinding.title.ivBack.setEnabled(true);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // With SDK type 1, the device is reconnected after 2 s on the main thread; timer
                // errors are swallowed.
                if (SharedPreferencesUtil.getInstance().getSdkType() == 1) {
                    Flowable.timer(2000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false), throwable -> {
                            });
                }
                ToastUtils.showLong(R.string.public_sync_dial_success);
                // Saves the synced face through the dial presenter.
                mDialPresenter.createDial(Collections.singletonList(mWatchFaceEntity), false);
                break;
            case 201://同步失败
            case 205:
                FissionSdk.getInstance().setSynchronizing(1, false);
                isSyncing = false;
                dispose();
                mBinding.tvSyncDial.setText(R.string.public_sync_dial);
                mBinding.progressBar.setProgress(100);
                mBinding.progressBar.setEnabled(true);
                mBinding.title.ivBack.setEnabled(true);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // content is an int, a string resource here and a percent in case 202. Code 201
                // shows it as a toast; 205 shows it in the tip popup without the order button.
                if (progressEvent.getCode() == 201) {
                    ToastUtils.showLong(progressEvent.getContent());
                } else {
                    showTipWindow(StringUtils.getString(progressEvent.getContent()), false);
                }
                // SDK type 2 stops here; SDK types other than 5 then reconnect the device right
                // away.
                if (SharedPreferencesUtil.getInstance().getSdkType() == 2) return;
                if (SharedPreferencesUtil.getInstance().getSdkType() != 5) SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
                break;
            case 202://同步中
                if (mBinding.progressBar == null) return;
                // Each progress update restarts the 15 s timeout, so a failure is declared only
                // after 15 s with no progress.
                dispose();
                syncOutTime();
                // Shows the downloading text while httpType is 2, otherwise the sync percent; e.g.
                // content 40 puts the bar at 40.
                mBinding.tvSyncDial.setText(progressEvent.getHttpType() == 2 ? StringUtils.getString(R.string.public_downloading2) : StringUtils.getString(R.string.public_synchronous, progressEvent.getContent()));
                mBinding.progressBar.setProgress(progressEvent.getContent());
                break;
            case 206:
            case 207:
                // 206 and 207 unlock the screen like a failure, post CustomStatisticalEvent(2) and
                // show the content in the plain tip popup.
                isSyncing = false;
                dispose();
                mBinding.tvSyncDial.setText(R.string.public_sync_dial);
                mBinding.progressBar.setProgress(100);
                mBinding.progressBar.setEnabled(true);
                mBinding.title.ivBack.setEnabled(true);
                EventBus.getDefault().post(new CustomStatisticalEvent(2));
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showTipWindow(StringUtils.getString(progressEvent.getContent()));
                break;
        }
    }

    private void showTipWindow(String content) {
        // Returns unchanged if a popup is already showing, so only the first of several messages
        // is seen.
        if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) return;
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                .customListener(contentView -> {
                    TextView tvOk = contentView.findViewById(R.id.tv_ok);
                    TextView tvMessage = contentView.findViewById(R.id.tv_message);
                    tvMessage.setText(content);
                    tvOk.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                })
                .isOutsideTouch(true)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        mCustomPopupWindow.show();
    }

    /**
     * 设置计时器同步超时
     */
    private void syncOutTime() {
        // If not disposed within 15 s, posts a ProgressEvent with type 1 and code 201 carrying the
        // failure text, which onEvent handles as a failed sync; timer errors are ignored.
        mDisposable = Flowable.timer(15000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            EventBus.getDefault().post(new ProgressEvent(1, 201, R.string.public_sync_dial_fail, 0));
        }, throwable -> {
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is swallowed while the bar is disabled, which is while a sync runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mBinding.progressBar.isEnabled()) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Stops a pending timeout so it cannot post a failure after the screen is gone.
        dispose();
        super.onDestroy();
    }

    private void dispose(){
        if (mDisposable != null) mDisposable.dispose();
    }
}
