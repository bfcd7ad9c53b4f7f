/*
 * Shows the outcome of a WeChat Pay payment for the order and dial passed in the launching intent.
 * initialize reads the dial ID, order number and price and shows the redirecting group. The SDK
 * then delivers the result to onResp, which switches to the pay-state group and sets an icon and
 * text chosen by error code. On success it creates the dial, records the order, queries the order
 * status and animates a processing indicator; renderOrderCompleted closes the screen and posts a
 * PayResultEvent. onDestroy disposes the indicator's subscription.
 */
package com.torrevik.top.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.DialContract;
import com.lw.commonsdk.contracts.OrderContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.kt.PayContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.event.PayResultEvent;
import com.lw.torrevik.databinding.ActivityWxpayEntryBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseRequestActivity<ActivityWxpayEntryBinding, PublicLayoutTitleBinding, OrderContract.Presenter>
        implements IWXAPIEventHandler, OrderContract.View {
    /**
     * Created in initialize and reused by onNewIntent to handle later intents.
     */
    private IWXAPI api;
    /**
     * Read from the "dial_id" extra; -1 when the extra is absent.
     */
    private Long dialId;
    private String orderNo;
    /**
     * Read from "ext_order_price", 0 when absent, and passed unchanged to addOrderRecord.
     */
    private int orderPrice;
    /**
     * Set only after a successful payment and null until then, which is why onDestroy checks it
     * before disposing.
     */
    private Disposable mCountdownDisposable;

    @Override
    protected ActivityWxpayEntryBinding getViewBinding() {
        return ActivityWxpayEntryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Hands the launching intent to the SDK, which reports results through onReq and onResp on
        // this activity.
        api.handleIntent(getIntent(), this);

        dialId = getIntent().getLongExtra("dial_id", -1L);
        orderNo = getIntent().getStringExtra("ext_order_no");
        orderPrice = getIntent().getIntExtra("ext_order_price", 0);

        mBinding.includeTitle.tvTitle.setText(R.string.public_buy_watch_faces);
        mBinding.includeTitle.ivBack.setOnClickListener(view -> onBackPressed());
        // The screen starts in the redirecting state; onResp switches to the pay-state group once
        // a type-5 response arrives.
        mBinding.groupRedirecting.setVisibility(View.VISIBLE);
        mBinding.groupPayState.setVisibility(View.GONE);
    }

    /**
     * 禁用返回物理键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It acts like the title back arrow while that arrow is
        // enabled, and does nothing once a successful payment disables it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.includeTitle.ivBack.isEnabled()) {
                mBinding.includeTitle.ivBack.performClick();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so later getIntent calls see the new intent; then the SDK
        // dispatches it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // type 5: WeChat pay response
        if (resp.getType() == 5) {
            // Any other response type leaves the redirecting group visible.
            mBinding.groupRedirecting.setVisibility(View.GONE);
            mBinding.groupPayState.setVisibility(View.VISIBLE);
            if (resp.getType() == 5) {
                // ERR_UNSUPPORT, ERR_AUTH_DENIED and ERR_USER_CANCEL all show the failure state,
                // ERR_OK shows success, and any other code goes to default.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //支付失败
                        mBinding.ivPayState.setImageResource(R.mipmap.ic_pay_fail);
                        mBinding.tvPayState.setText(R.string.public_payment_failed);
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        //支付成功
                        mBinding.includeTitle.ivBack.setVisibility(View.GONE);
                        mBinding.includeTitle.ivBack.setEnabled(false);
                        mBinding.ivPayState.setImageResource(R.mipmap.ic_pay_success);
                        mBinding.tvPayState.setText(R.string.public_payment_successful);

                        //创建表盘
                        new DialContract.Presenter().createDial(dialId, false);

                        //保存购买流水
                        new PayContract.Presenter().addOrderRecord(2, 1,
                                orderPrice, 1, orderNo, "");

                        // renderOrderCompleted, the OrderContract.View callback, is what closes
                        // this screen and posts the result.
                        mRequestPresenter.queryOrderStatus(orderNo);

                        // Dot indicator: each 300 ms tick, the first one at once, appends a dot
                        // until there are three, then trims back to one. The text therefore cycles
                        // "..", "...", ".", ".." and so on.
                        StringBuffer buffer = new StringBuffer(".");
                        mCountdownDisposable = Flowable.interval(0, 300, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    if (buffer.length() < 3) {
                                        buffer.append(".");
                                    } else {
                                        // delete(0, length - 1) keeps only the last character,
                                        // resetting "..." to ".".
                                        buffer.delete(0, buffer.length() - 1);
                                    }
                                    // public_processing is used as a format string that receives
                                    // the current dots.
                                    mBinding.tvCountDown.setText(StringUtils.format(StringUtils.getString(R.string.public_processing), buffer));
                                }, throwable -> {
                                });
                        break;
                    default:
                        //支付异常
                        ActivityUtils.finishActivity(WXPayEntryActivity.class);
                        mBinding.ivPayState.setImageResource(R.mipmap.ic_pay_abnormal);
                        mBinding.tvPayState.setText(R.string.public_abnormal_payment);
                        break;
                }
            }
        }
    }

    @Override
    public void renderOrderCompleted(String content) {
        // Finishes any open WXPayEntryActivity through ActivityUtils, then posts a PayResultEvent
        // carrying the dial ID and the received content.
        ActivityUtils.finishActivity(WXPayEntryActivity.class);
        EventBus.getDefault().post(new PayResultEvent(2, dialId, true, 5, content));
    }

    @Override
    protected void onDestroy() {

        // Disposing stops the interval from writing to tvCountDown after the activity is
        // destroyed; the null check covers payments that never succeeded.
        if (null != mCountdownDisposable && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
