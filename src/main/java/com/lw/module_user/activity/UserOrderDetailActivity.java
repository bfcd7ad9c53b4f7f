/*
 * Shows one order fetched by its number and lets the user cancel or delete it, pay for or reapply
 * its dial on the watch, or contact support. initialize wires the buttons and requests the detail.
 * The presenter answers through renderOrderDetail, which stores the model every handler reads and
 * sets the views by order status. For status 1 orders it also runs a per-second countdown that
 * requests the detail again when it ends. Cancel and delete go through a confirmation popup to
 * changeOrderState, whose answer arrives in renderChangeOrderState; the detail is also requested
 * again on each onRestart.
 */
package com.lw.module_user.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.OrderContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.DialGoodsModel;
import com.lw.commonsdk.models.OrderDetailsModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.databinding.UserActivityOrderDetailBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UserOrderDetailActivity extends BaseRequestActivity<UserActivityOrderDetailBinding, PublicLayoutTitleBinding, OrderContract.Presenter> implements OrderContract.View {

    /**
     * Order number from the "ext_order_no" extra. Every detail request uses it, while the order
     * actions use the number held in the loaded model.
     */
    private String mOrderNo;
    /**
     * Null until the first renderOrderDetail call, so each click handler returns early while it is
     * null. Every use reads getGoods().get(0), so the goods list must hold at least one entry.
     */
    private OrderDetailsModel mOrderDetails;
    private CustomPopupWindow mCustomPopupWindow;
    private Disposable mCountdownDisposable;
    /**
     * Seconds the countdown runs before requesting the detail again: the order's valid period plus
     * 3, or 2 when the period is already 0.
     */
    private int mCount;
    private DecimalFormat mDecimalFormat;
    /**
     * Set the first time an unpaid order arrives with a 0 period and never cleared, so that case
     * schedules only one follow-up request per activity instance.
     */
    private boolean isRetryRequest;

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected UserActivityOrderDetailBinding getViewBinding() {
        return UserActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The total price is divided by 100 and printed with exactly two decimals, rounding half
        // up; 1299 gives "12.99" and 5 gives "0.05".
        mDecimalFormat = new DecimalFormat("0.00");
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        mOrderNo = getIntent().getStringExtra("ext_order_no");
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_order_details);

        mBinding.tvDialUnsupportedReminder.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Tapping the order row passes false, so the dial sync screen opens without the order
        // number; goPurchase may also do nothing.
        ClickUtils.applySingleDebouncing(mBinding.vOrder, v -> {
            if (null == mOrderDetails) {
                return;
            }
            goPurchase(false);
        });
        // Any popup still showing is dismissed before a new one is built, so only one confirmation
        // is on screen and mCustomPopupWindow always points to it.
        ClickUtils.applySingleDebouncing(mBinding.btnCancel, v2 -> {
            if (null != mOrderDetails) {
                if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
                    mCustomPopupWindow.dismiss();
                }
                mCustomPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                        .customListener(contentView -> {
                            String title = StringUtils.getString(R.string.public_delete_weight);
                            // An unpaid order (status 1) asks whether to cancel; any other status
                            // asks whether to delete.
                            if (mOrderDetails.getOrderStatus().intValue() == 1) {
                                title = StringUtils.getString(R.string.public_do_you_want_to_cancel);
                            }
                            ((TextView) contentView.findViewById(R.id.tv_message)).setText(title);
                            TextView cancelView = contentView.findViewById(R.id.tv_cancel);
                            cancelView.setVisibility(View.VISIBLE);
                            cancelView.setOnClickListener(v -> {
                                mCustomPopupWindow.dismiss();
                            });
                            contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                            contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                                mCustomPopupWindow.dismiss();
                                // Confirming asks the presenter for new status 4 when the order is
                                // at 1, and 3 otherwise; the answer comes back through
                                // renderChangeOrderState.
                                mRequestPresenter.changeOrderState(mOrderDetails.getOrderNo(), mOrderDetails.getOrderStatus().intValue() == 1 ? 4 : 3);
                            });
                        })
                        .isHeightWrap(false)
                        .isWidthWrap(false)
                        .build();

                mCustomPopupWindow.show();
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.btnKeep, v -> {
            if (null == mOrderDetails) {
                return;
            }
            // Only status 1 passes true, so the order number goes to the next screen. For status 4
            // the button reads contact us but still goes through goPurchase(false).
            goPurchase(mOrderDetails.getOrderStatus().intValue() == 1);
        });
        ClickUtils.applySingleDebouncing(mBinding.btnDelete, v -> {
            if (null == mOrderDetails) {
                return;
            }
            // Delete reuses the cancel handler, so both show the same popup, whose wording and
            // target status follow the order status.
            mBinding.btnCancel.performClick();
        });
        ClickUtils.applySingleDebouncing(mBinding.btnContactUs, v -> {
            if (null == mOrderDetails) {
                return;
            }
            // Opens feedback with problem type 6 and this order's number.
            ARouter.getInstance().build("/user/feedback")
                    .withInt("ext_problem_type", 6)
                    .withString("ext_order_no", mOrderDetails.getOrderNo())
                    .navigation();
        });
        // First request. Later ones come from onRestart, the end of the countdown and a change to
        // status 4.
        mRequestPresenter.getOrderDetail(mOrderNo);
    }

    /**
     * Navigates only when the order's adapter number equals the device number saved in
     * SharedPreferencesUtil; otherwise it returns silently. An unpaid order whose platform type is
     * not 1 gets a toast instead. Goods id 55 opens the custom dial screen, and only when
     * isRepurchase is true. Any other goods opens the dial sync screen, with the order number when
     * isRepurchase is true and an empty string otherwise.
     */
    private void goPurchase(boolean isRepurchase) {
        if (!SharedPreferencesUtil.getInstance().getDeviceNum().equals(mOrderDetails.getBtAdapterNum())) {
            return;
        }

        if (mOrderDetails.getOrderStatus().intValue() == 1 && mOrderDetails.getPlatformType().intValue() != 1) {
            ToastUtils.showShort(R.string.public_the_current_platform_does_not_support_this_order);
            return;
        }

        if (mOrderDetails.getGoods().get(0).getGoodsId().longValue() == 55) {
            if (isRepurchase) {
                ARouter.getInstance().build("/device/DeviceCustomDial2")
                        .withLong("dial_id", mOrderDetails.getGoods().get(0).getGoodsId())
                        .withString("ext_order_no", mOrderDetails.getOrderNo())
                        .navigation();
            }
        } else if (mOrderDetails.getBtAdapterNum().equals(SharedPreferencesUtil.getInstance().getDeviceNum())) {
            ARouter.getInstance().build("/device/DialSync")
                    .withLong("dial_id", mOrderDetails.getGoods().get(0).getGoodsId())
                    .withString("ext_order_no", isRepurchase ? mOrderDetails.getOrderNo() : "")
                    .navigation();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests again on return, since a dial screen opened from here may have changed the
        // order.
        mRequestPresenter.getOrderDetail(mOrderNo);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callback cannot touch views or the presenter after
        // destruction.
        if (null != mCountdownDisposable && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void renderOrderDetail(OrderDetailsModel orderDetail) {
        mOrderDetails = orderDetail;
        // Shape 1 loads the image as a round dial; any other shape loads it as a square dial,
        // passing 25 to squareDial.
        if (mOrderDetails.getGoods().get(0).getShape() == 1) {
            GlideApp.with(UserOrderDetailActivity.this)
                    .load(mOrderDetails.getGoods().get(0).getGoodsUrl())
                    .roundDial()
                    .into(mBinding.dialImage);
        } else {
            GlideApp.with(UserOrderDetailActivity.this)
                    .load(mOrderDetails.getGoods().get(0).getGoodsUrl())
                    .squareDial(25)
                    .into(mBinding.dialImage);
        }
        mBinding.dialImage.setVisibility(View.VISIBLE);
        mBinding.tvDialName.setVisibility(View.VISIBLE);
        mBinding.tvDialPrice.setVisibility(View.VISIBLE);
        // The arrow shows exactly when tapping the row can navigate: the order belongs to the
        // saved device and its goods id is not 55. The unsupported reminder covers the opposite
        // device case.
        mBinding.ivArrowRight.setVisibility(mOrderDetails.getBtAdapterNum().equals(SharedPreferencesUtil.getInstance().getDeviceNum()) && mOrderDetails.getGoods().get(0).getGoodsId().longValue() != 55 ? View.VISIBLE : View.GONE);
        mBinding.txtOrderNo.setVisibility(View.VISIBLE);
        mBinding.tvOrderNo.setVisibility(View.VISIBLE);
        mBinding.txtOrderCreateTime.setVisibility(View.VISIBLE);
        mBinding.tvOrderCreateTime.setVisibility(View.VISIBLE);
        // The completion or cancellation time rows are hidden for statuses 1 and 4.
        mBinding.txtOrderCompleteTime.setVisibility(mOrderDetails.getOrderStatus().intValue() != 1 && mOrderDetails.getOrderStatus().intValue() != 4 ? View.VISIBLE : View.GONE);
        mBinding.tvOrderCompleteTime.setVisibility(mOrderDetails.getOrderStatus().intValue() != 1 && mOrderDetails.getOrderStatus().intValue() != 4 ? View.VISIBLE : View.GONE);
        // Hidden here when the period is 0, but the countdown setup below makes it visible again
        // whenever a status 1 order starts a countdown.
        mBinding.tvUnpaidTime.setVisibility(mOrderDetails.getOrderStatus().intValue() == 1 && mOrderDetails.getOrderValidPerid() > 0 ? View.VISIBLE : View.GONE);
        // btnKeep shows only for statuses 1 and 4.
        mBinding.btnKeep.setVisibility(mOrderDetails.getOrderStatus().intValue() != 1 && mOrderDetails.getOrderStatus().intValue() != 4 ? View.GONE : View.VISIBLE);
        mBinding.vSpace.setVisibility(mOrderDetails.getOrderStatus().intValue() == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvDialUnsupportedReminder.setVisibility(!mOrderDetails.getBtAdapterNum().equals(SharedPreferencesUtil.getInstance().getDeviceNum()) && mOrderDetails.getGoods().get(0).getGoodsId().longValue() != 55 ? View.VISIBLE : View.GONE);
        mBinding.tvOrderNo.setText(mOrderDetails.getOrderNo());
        mBinding.tvDialName.setText("ID: " + mOrderDetails.getGoods().get(0).getGoodsId());
        // Currency type 1 gets "¥" and any other gets "US$"; a total of 2500 prints as "25.00".
        mBinding.tvDialPrice.setText((mOrderDetails.getCurrencyType() == 1 ? "¥" : "US$") + mDecimalFormat.format((float) mOrderDetails.getTotalPrice().intValue() / 100));
        // Stored times are multiplied by 1000 before formatting.
        mBinding.tvOrderCreateTime.setText(DateUtil.format(mOrderDetails.getTakeTime() * 1000, 1));
        // Status 3 labels the row as completion time; any other status labels it as cancellation
        // time.
        mBinding.txtOrderCompleteTime.setText(mOrderDetails.getOrderStatus().intValue() == 3 ? R.string.public_complete_time : R.string.public_cancellation_time);
        // The text color and btnKeep's label are reset on every render because case 4 changes
        // them, and a later render with another status would otherwise keep them.
        mBinding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.public_text_black));
        mBinding.btnKeep.setText(R.string.public_buy);
        mBinding.groupOrderAbnormal.setVisibility(mOrderDetails.getOrderStatus().intValue() == 4 ? View.VISIBLE : View.GONE);
        mBinding.groupBottomCancel.setVisibility(mOrderDetails.getOrderStatus().intValue() == 2 ? View.VISIBLE : View.GONE);
        mBinding.groupBottomUnpaid.setVisibility(mOrderDetails.getOrderStatus().intValue() == 1 ? View.VISIBLE : View.GONE);
        // Statuses 1, 2 and 4 each have a case. Status 3 and any other value fall to default,
        // which is shown as completed with the pay time.
        switch (mOrderDetails.getOrderStatus().intValue()) {
            case 1:
                mBinding.ivOrderStatus.setImageResource(R.mipmap.ic_order_unpaid);
                mBinding.tvOrderCompleteTime.setText("");
                mBinding.tvOrderStatus.setText(R.string.public_order_pending_payment);
                mBinding.btnKeep.setBackgroundResource(R.drawable.public_primary_round_touch_bg);
                break;
            case 2:
                mBinding.ivOrderStatus.setImageResource(R.mipmap.ic_order_cancelled);
                mBinding.tvOrderCompleteTime.setText(DateUtil.format(mOrderDetails.getCancelTime() * 1000, 1));
                mBinding.tvOrderStatus.setText(R.string.public_order_has_been_canceled);
                mBinding.btnKeep.setBackgroundResource(R.drawable.public_primary_round_touch_bg);
                mBinding.btnContactUs.setTextColor(ColorUtils.getColor(R.color.public_text_black));
                mBinding.btnContactUs.setBackgroundResource(R.drawable.public_gray_null_round_touch_bg);
                break;
            case 4:
                mBinding.btnKeep.setText(R.string.public_contact_us);
                mBinding.ivOrderStatus.setImageResource(R.mipmap.ic_order_abnormal);
                mBinding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.public_red_dot));
                mBinding.tvOrderStatus.setText(R.string.public_order_exception);
                mBinding.btnKeep.setBackgroundResource(R.drawable.public_primary_round_touch_bg);
                mBinding.btnContactUs.setVisibility(View.VISIBLE);
                mBinding.btnContactUs.setTextColor(ColorUtils.getColor(R.color.public_white));
                mBinding.btnContactUs.setBackgroundResource(R.drawable.public_primary_round_touch_bg);
                break;
            default:
                mBinding.ivOrderStatus.setImageResource(R.mipmap.ic_order_complete);
                mBinding.tvOrderCompleteTime.setText(DateUtil.format(mOrderDetails.getPayTime() * 1000, 1));
                mBinding.tvOrderStatus.setText(R.string.public_order_completed);
                break;
        }

        // A new render replaces any running countdown, so two intervals never drive the label.
        // This also stops the timer once the status has left 1.
        if (null != mCountdownDisposable && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
        mCount = mOrderDetails.getOrderValidPerid();
        // A period of 60 gives mCount 63: the first tick, emitted at once, shows 63 seconds, and
        // after 63 seconds the label hides and the detail is requested again. A period of 0 gives
        // mCount 2 only the first time; if the next response still has 0, the method returns
        // without starting a timer.
        if (mOrderDetails.getOrderStatus().intValue() == 1) {
            if (mOrderDetails.getOrderValidPerid() > 0) {
                mCount += 3;
            } else if (mOrderDetails.getOrderValidPerid() == 0) {
                // Only one extra refresh when the payment period has already run out
                if (isRetryRequest) {
                    return;
                }
                mCount += 2;
                isRetryRequest = true;
            }
            mBinding.tvUnpaidTime.setVisibility(View.VISIBLE);
            mCountdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // aLong counts ticks from 0, so deff runs mCount, mCount-1, … and reaches
                        // 0 after mCount seconds.
                        long deff = mCount - aLong;
                        if (deff == 0) {
                            mBinding.tvUnpaidTime.setVisibility(View.GONE);
                            mBinding.tvUnpaidTime.setText("00:00");
                            // The timer is disposed before the request; if the order is still
                            // unpaid, the response starts a fresh countdown.
                            mCountdownDisposable.dispose();
                            mRequestPresenter.getOrderDetail(mOrderNo);
                        } else {
                            mBinding.tvUnpaidTime.setText(StringUtils.format(StringUtils.getString(R.string.public_remaining_to_be_paid_), DateUtil.getMinuteSecond2(mCount - aLong)));
                        }

                    }, throwable -> {
                    });
        }
    }

    /**
     * Posts a RefreshEvent with code 32 for new status 4 and 33 otherwise, carrying -1 and the
     * order number. Status 4 reloads this screen, and any other result closes it.
     */
    @Override
    public void renderChangeOrderState(int orderStatus) {
        EventBus.getDefault().post(new RefreshEvent(orderStatus == 4 ? 32 : 33, -1, mOrderDetails.getOrderNo()));
        if (orderStatus == 4) {
            mRequestPresenter.getOrderDetail(mOrderNo);
        } else {
            finish();
        }
    }
}
