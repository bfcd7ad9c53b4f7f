/*
 * Shows one game's details and drives its purchase. The game info comes from the launching intent,
 * and the presenter's pay detail fills mGamePayEntity. The start button then either starts the
 * game, reopens an existing order or opens the pay-type dialog, depending on the free and paid
 * flags. Picking a pay type creates an order, whose result either routes to the WeChat pay screen
 * and calls weChatPay a second later, or creates a Google Play client. Confirmation, status query,
 * completion and exception callbacks chain back to getGamePayDetail so the price and button
 * refresh, while WeChat outcomes arrive as PayResultEvent on the main thread.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.OrderContract
import com.lw.commonsdk.contracts.kt.GameContract
import com.lw.commonsdk.contracts.kt.PayContract
import com.lw.commonsdk.entities.kt.GamePayEntity
import com.lw.commonsdk.event.PayResultEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.OrderCreateResultModel
import com.lw.commonsdk.models.OrderDetailsModel
import com.lw.commonsdk.models.PayGoodsModel
import com.lw.commonsdk.models.kt.GameInfoModel
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.ViewRoundUtil
import com.lw.module_device.databinding.DeviceActivityGameDetailsBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   : 游戏详情界面
 */
class GameDetailsActivity
    : BaseRequestActivity<DeviceActivityGameDetailsBinding, PublicLayoutTitleBinding, GameContract.Presenter>(), GameContract.View, OrderContract.View, PayContract.View {

    // Set only by renderGameOrderDetail; the click handler checks isInitialized so taps before the
    // pay detail arrives do nothing, while the payment paths read it directly.
    private lateinit var mGamePayEntity: GamePayEntity
    private lateinit var mGameInfoModel: GameInfoModel
    private lateinit var mOrderPresenter: OrderContract.Presenter
    private lateinit var mPayPresenter: PayContract.Presenter
    private lateinit var mDecimalFormat: DecimalFormat
    // A non-empty order number here makes renderGameOrderDetail fetch that order's detail as soon
    // as the pay detail arrives.
    private lateinit var mOrderId: String

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): DeviceActivityGameDetailsBinding {
        return DeviceActivityGameDetailsBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Both extras are dereferenced with !!, so launching without "game_info" or "ext_order_no"
        // throws here.
        mGameInfoModel = intent.getParcelableExtra("game_info")!!
        mOrderPresenter = OrderContract.Presenter()
        // The order and pay presenters are built here rather than by the base class, so their
        // views must be attached before any request below can call back.
        mOrderPresenter.mView = this
        mPayPresenter = PayContract.Presenter()
        mPayPresenter.mView = this
        // Amounts are kept in minor units and divided by 100 before formatting, e.g. 1990 shows as
        // 19.90.
        mDecimalFormat = DecimalFormat("0.00")

        //订单号
        mOrderId = intent.getStringExtra("ext_order_no")!!

        // Asynchronous; the result arrives in renderGameOrderDetail.
        mRequestPresenter.getGamePayDetail(mGameInfoModel.gid)
        //标题
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = mGameInfoModel.gname

        //游戏图标
        GlideApp.with(TorreVikApplication.getInstance()).load(mGameInfoModel.background)
            .into(mBinding.ivGameImage)

        ViewRoundUtil.setRoundRect(mBinding.ivGameImage, ConvertUtils.dp2px(15f))
        //游戏
        mBinding.tvGameName.text = mGameInfoModel.gname
        mBinding.tvGameIntroduce.text = mGameInfoModel.title
        mBinding.tvGameDetail.text = mGameInfoModel.details

        //开始游戏
        mBinding.btnStartPlay.setOnClickListener {
            // isFree == 1 wins over isPaid; otherwise isPaid 2 starts play, 3 is ignored, and any
            // other value reuses the stored order number if there is one or opens the pay dialog.
            if (::mGamePayEntity.isInitialized) {
                if (mGamePayEntity.isFree == 1) {
                    //免费
                    mRequestPresenter.startGame(mGameInfoModel, this@GameDetailsActivity)
                } else {
                    when (mGamePayEntity.isPaid) {
                        2 -> {
                            //开始游戏
                            mRequestPresenter.startGame(mGameInfoModel, this@GameDetailsActivity)
                        }
                        3 -> {
                            //该状态不处理
                        }
                        else ->
                            if (!StringUtils.isEmpty(mGamePayEntity.orderNo)) {
                                //已经创建订单了
                                mOrderPresenter.getOrderDetail(mGamePayEntity.orderNo)
                            } else {//未创建订单
                                showPayPreviewDialog()
                            }
                    }
                }
            }
        }

        //开启游戏状态监听
        mRequestPresenter.setGSonsorListener()
    }

    // Stores the entity, then shows the original price in US$ or ¥ depending on
    // TorreVikUtil.isForeign(), e.g. originAmountCny 600 shows ¥6.00. The button label follows the
    // same free and paid rules as the click handler, and isPaid values other than 1 or 2 are
    // labelled as an order exception.
    override fun renderGameOrderDetail(entity: GamePayEntity) {
        mGamePayEntity = entity
        if (!StringUtils.isEmpty(mOrderId)) {
            //订单号不为空则请求订单详情
            mOrderPresenter.getOrderDetail(mOrderId)
        }
        //显示游戏收费
        mBinding.tvGamePrice.text =
            if (TorreVikUtil.isForeign()) "US$" + mDecimalFormat.format(entity.originAmountUsd / 100f) else "¥" + mDecimalFormat.format(entity.originAmountCny / 100f)
        //按钮显示
        mBinding.btnStartPlay.text =
            if (entity.isFree == 1) StringUtils.getString(R.string.public_start_game)
            else when (entity.isPaid) {
                1 -> StringUtils.getString(R.string.public_buy)
                2 -> StringUtils.getString(R.string.public_start_game)
                else -> StringUtils.getString(R.string.public_order_exception)
            }
    }

    /**
     * 订单详情
     */
    override fun renderOrderDetail(orderDetailsModel: OrderDetailsModel) {
        // A null or non-1 status sends the user to create a new order. Status 1 continues only for
        // platformType 1 with a positive orderValidPerid; any other combination does nothing.
        if (orderDetailsModel.orderStatus == null || orderDetailsModel.orderStatus != 1) {//判断订单状态，否则需要重新创建新的订单
            showPayPreviewDialog()
        } else if (
            (orderDetailsModel.platformType != null && orderDetailsModel.platformType == 1) &&
            orderDetailsModel.orderValidPerid > 0
        ) {
            if (orderDetailsModel.payChannel == 2) {//微信
                // The package check comes before any navigation, and the method returns right
                // after the toast when WeChat is missing.
                if (!TorreVikUtil.isApkInstalled(this, "com.tencent.mm")) {
                    ToastUtils.showLong(R.string.public_please_install_or_update_wechat_and_try_again)
                    return
                }
                // With null extData nothing happens for a WeChat order.
                orderDetailsModel.extData?.apply {
                    //唤起微信并携带数据
                    val data = mGamePayEntity
                    // Opens the WeChat pay entry screen with the game id, order number, order type
                    // 5 and realPrice before the SDK call is made.
                    ARouter.getInstance().build("/app/WXPayEntryActivity")
                        .withLong("dial_id", data.gameId.toLong())
                        .withString("ext_order_no", data.orderNo).withInt("ext_order_type", 5)
                        .withInt("ext_order_price", data.realPrice).navigation()

                    // weChatPay runs one second after navigation, posted on a Handler tied to the
                    // calling thread's Looper.
                    Handler().postDelayed({
                        mPayPresenter.weChatPay(
                            this.partnerid,
                            this.prepayid,
                            this.noncestr,
                            this.timestamp,
                            this.sign
                        )
                    }, 1000)
                }
            } else if (orderDetailsModel.payChannel == 4) {//google pay
                if (!AppUtils.isAppInstalled("com.android.vending")) {
                    //未安装google play
                    ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again)
                    return
                }
                // Passes product type "inapp", coid as the product id, the order number, realPrice
                // and goods type 5; the "dial_id" extra defaults to 0 when absent.
                mPayPresenter.createClient(
                    this,
                    "inapp",
                    mGamePayEntity.coid.toString(),
                    mGamePayEntity.orderNo,
                    mGamePayEntity.realPrice,
                    intent.getLongExtra("dial_id", 0L),
                    5
                )
            }
        }
    }

    //显示支付页面
    private fun showPayPreviewDialog() {
        //结果取小数点后两位，HALF_EVEN 舍入
        mDecimalFormat.roundingMode = RoundingMode.HALF_EVEN
        // Formats the current amount rather than the original one, e.g. amountUsd 299 gives 2.99.
        // The HALF_EVEN mode set above stays on the shared formatter, so later price labels use it
        // too.
        val price: String =
            mDecimalFormat.format((if (TorreVikUtil.isForeign()) mGamePayEntity.amountUsd else mGamePayEntity.amountCny) / 100f)
        if (SPUtils.getInstance().getInt("login_type") != -1) {
            SPUtils.getInstance().getInt("login_type")
        }
        // The dialog's choice comes back through renderPayType.
        mPayPresenter.showPayTypeDialog(
            this,
            5,
            price,
            if (TorreVikUtil.isForeign()) "US$" else "¥",
            0
        )
    }

    //发起支付
    override fun renderPayType(payType: Int) {
        // Pay type 2 needs WeChat installed and 4 needs Google Play; other types skip both checks.
        if (payType == 2 && !TorreVikUtil.isApkInstalled(
                this,
                "com.tencent.mm"
            )
        ) {
            ToastUtils.showLong(R.string.public_please_install_or_update_wechat_and_try_again)
            return
        } else if (payType == 4 && !AppUtils.isAppInstalled("com.android.vending")) {
            ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again)
            return
        }
        //构建商品信息
        val model = PayGoodsModel()
        // Pay type 4 fills the prices from the USD fields and any other type from the CNY ones.
        model.goodsId = mGamePayEntity.gameId.toLong()
        model.goodsType = 5
        model.goodsName = mGamePayEntity.goodsName
        model.originalTotalPrice =
            if (payType == 4) mGamePayEntity.originAmountUsd else mGamePayEntity.originAmountCny
        model.discount = mGamePayEntity.discount
        model.payPrice =
            if (payType == 4) mGamePayEntity.amountUsd else mGamePayEntity.amountCny

        // The second argument is 2 for pay type 4 and 1 otherwise, paired with the matching
        // original amount; the result returns in renderOrderCreateResult.
        mOrderPresenter.createOrder(
            payType,
            if (payType == 4) 2 else 1,
            if (payType == 4) mGamePayEntity.originAmountUsd else mGamePayEntity.originAmountCny,
            model
        )
    }

    /**
     * 订单创建结果
     */
    override fun renderOrderCreateResult(orderCreateResultModel: OrderCreateResultModel?) {
        // A null result is ignored. The new order number is written into mGamePayEntity, so the
        // WeChat route uses it and a later tap fetches this order instead of reopening the dialog.
        if (orderCreateResultModel != null) {
            mGamePayEntity.orderNo = orderCreateResultModel.orderNo
            // Same WeChat and Google branches as renderOrderDetail, but without install checks,
            // which renderPayType runs before the order is created; missing extData is only
            // logged.
            if (orderCreateResultModel.payChannel == 2) {
                orderCreateResultModel.extData?.apply {
                    //微信
                    val data = mGamePayEntity
                    ARouter.getInstance().build("/app/WXPayEntryActivity")
                        .withLong("dial_id", data.gameId.toLong())
                        .withString("ext_order_no", data.orderNo).withInt("ext_order_type", 5)
                        .withInt("ext_order_price", data.realPrice).navigation()

                    Handler().postDelayed({
                        mPayPresenter.weChatPay(
                            this.partnerid,
                            this.prepayid,
                            this.noncestr,
                            this.timestamp,
                            this.sign
                        )
                    }, 1000)
                } ?: LogUtils.d("返回支付参数异常")
            } else if (orderCreateResultModel.payChannel == 4) {
                mPayPresenter.createClient(
                    this,
                    "inapp",
                    mGamePayEntity.coid.toString(),
                    mGamePayEntity.orderNo,
                    mGamePayEntity.realPrice,
                    intent.getLongExtra("dial_id", 0L),
                    5
                )
            }
        }
    }

    /**
     * 确认订单
     * @param payChannel　支付方式　（２-微信，４-谷歌）
     * @param totalPrice 下单价
     * @param payStatus 支付状态
     * @param orderNo 订单号
     */
    override fun onPayConfirmOrder(
        payChannel: Int,
        currencyType: Int,
        totalPrice: Int,
        payStatus: Int,
        orderNo: String,
        orderCert: String
    ) {
        // Forwards the pay presenter's result unchanged; the order presenter answers through
        // renderOrderConfirm.
        mOrderPresenter.confirmOrder(
            payChannel,
            currencyType,
            totalPrice,
            payStatus,
            orderNo,
            orderCert
        )
    }

    // Once confirmed, the order status is queried, and the outcome arrives as renderOrderCompleted
    // or renderOrderException.
    override fun renderOrderConfirm(orderNo: String?) {
        //查询订单
        mOrderPresenter.queryOrderStatus(orderNo)
    }

    // Completion and exception both refetch the pay detail, which replaces mGamePayEntity and
    // rewrites the price and button label.
    override fun renderOrderCompleted(url: String?) {
        //重新刷新数据
        mRequestPresenter.getGamePayDetail(mGameInfoModel.gid)
    }

    override fun renderOrderException() {
        mRequestPresenter.getGamePayDetail(mGameInfoModel.gid)
    }

    // Handles only payType 2 results; the dialog receives 2 on success and 1 on failure. On
    // success isPaid is set to 2 locally, so the next tap starts the game without waiting for a
    // refetch.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(payResultEvent: PayResultEvent) {
        if (payResultEvent.payType == 2) {
            mPayPresenter.showPaySuccessDialog(
                this,
                if (payResultEvent.isPaySuccess) 2 else 1,
                ""
            )
            if (payResultEvent.isPaySuccess) {
                mGamePayEntity.isPaid = 2
                mBinding.btnStartPlay.text = StringUtils.getString(R.string.public_start_game)
            }
        }
    }

    // Opts the activity into EventBus so onEvent can receive PayResultEvent.
    override fun useEventBus(): Boolean {
        return true
    }
}
