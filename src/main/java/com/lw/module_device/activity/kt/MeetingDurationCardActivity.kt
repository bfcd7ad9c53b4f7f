/*
 * Shows the user's remaining meeting-duration balance and two grids of purchasable cards, then
 * drives a purchase through three presenters. Buying starts with a check for an unpaid order. An
 * existing order is resumed through its details; otherwise a pay-type dialog leads to creating a
 * new order and starting payment on channel 2 or channel 4. Confirmation and status queries follow
 * from payment callbacks, and a completed or failed order reloads the card list. The selected card
 * is kept in one shared field that every purchase step reads.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.OrderContract
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.contracts.kt.PayContract
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.OrderCreateResultModel
import com.lw.commonsdk.models.OrderDetailsModel
import com.lw.commonsdk.models.PayGoodsModel
import com.lw.commonsdk.models.kt.CardPayInfo
import com.lw.commonsdk.models.kt.MeetingCardInfo
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.weight.kt.CustomGridDecoration
import com.lw.module_device.adapter.kt.MeetingDurationCardAdapter
import com.lw.module_device.databinding.DeviceActivityMeetingDurationCardBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.max

/**
 * The request presenter handles card lists and unpaid-order checks, while separate order and pay
 * presenters are created in initialize and report back to this same activity through their View
 * interfaces.
 */
class MeetingDurationCardActivity :
    BaseRequestActivity<DeviceActivityMeetingDurationCardBinding, PublicLayoutTitleBinding, MeetingMinutesContract.Presenter>(),
    MeetingMinutesContract.View, OrderContract.View, PayContract.View {

    /**
     * Regular cards; the boolean passed here and below is the only difference between the two
     * adapters.
     */
    private val cardAdapter by lazy {
        MeetingDurationCardAdapter(false)
    }
    /**
     * Cards shown in the newcomers group, used only when the list delivers a non-empty first list.
     */
    private val cardAdapterExclusive by lazy {
        MeetingDurationCardAdapter(true)
    }
    /**
     * The single card the next purchase is made for, mirroring whichever adapter holds a
     * selection; null until a card is selected or auto-selected, and the buy button does nothing
     * while it is null.
     */
    private var mMeetingCardInfo: MeetingCardInfo? = null
    private lateinit var mOrderPresenter: OrderContract.Presenter
    private lateinit var mPayPresenter: PayContract.Presenter
    private lateinit var mDecimalFormat: DecimalFormat
    /**
     * Order number passed in the launching intent; it is consumed after the first list render and
     * then cleared.
     */
    private var mOrderNo: String? = null

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getViewBinding(): DeviceActivityMeetingDurationCardBinding {
        return DeviceActivityMeetingDurationCardBinding.inflate(layoutInflater)
    }

    /**
     * Presenters, formatter and the intent order number must be set here before onResume triggers
     * the first list request, because the render callbacks use them.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mOrderPresenter = OrderContract.Presenter()
        mOrderPresenter.mView = this
        mPayPresenter = PayContract.Presenter()
        mPayPresenter.mView = this
        mDecimalFormat = DecimalFormat("0.00")
        mOrderNo = intent.getStringExtra("ext_order_no")
        //初始化标题
        mTitleBinding.tvTitle.text = getString(R.string.public_meeting_voice_transcription)
        GlideApp.with(this)
            .load(R.mipmap.ic_sys_order_meeting)
            .original()
            .into(mTitleBinding.ivAction)
        mBinding.apply {
            rclDurationCard.addItemDecoration(CustomGridDecoration(12, 10, 12, 0, 2))
            rclDurationCard.layoutManager = GridLayoutManager(this@MeetingDurationCardActivity, 2)
            // 设置适配器
            rclDurationCard.adapter = cardAdapter
            rclExclusiveDurationCard.addItemDecoration(
                CustomGridDecoration(
                    12,
                    10,
                    12,
                    0,
                    2
                )
            )
            rclExclusiveDurationCard.layoutManager =
                GridLayoutManager(this@MeetingDurationCardActivity, 2)
            rclExclusiveDurationCard.adapter = cardAdapterExclusive

            //设置标题点击事件
            mTitleBinding.ivBack.setOnClickListener {
                onBackPressed()
            }

            //套餐列表点击事件
            cardAdapter.setOnItemClickListener { _, _, position ->
                cardAdapterExclusive.changeSelectItem(-1)
                cardAdapter.changeSelectItem(position)
                mMeetingCardInfo = cardAdapter.getSelectItem()
            }

            cardAdapterExclusive.setOnItemClickListener { _, _, position ->
                cardAdapter.changeSelectItem(-1)
                cardAdapterExclusive.changeSelectItem(position)
                mMeetingCardInfo = cardAdapterExclusive.getSelectItem()
            }

            //设置订单图标入口
            mTitleBinding.ivAction.setOnClickListener {
                // Opens the order list with state 0 and type 6, the same order type this screen
                // uses when creating orders.
                ARouter.getInstance().build("/user/UserOrder")
                    .withInt("ext_order_state", 0)
                    .withInt("ext_order_type", 6)
                    .navigation()
            }

            //设置购买按钮点击事件
            ClickUtils.applySingleDebouncing(mBinding.btnPurchase) {
                mMeetingCardInfo?.let {
                    //检查是否存在未支付订单
                    mRequestPresenter.checkExistsUnpaidOrder(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 初始化加载
        mRequestPresenter.getMeetingDurationCardList()
    }

    override fun renderMeetingDurationCardList(
        cardPayInfo: CardPayInfo,
        entitiesNew: List<MeetingCardInfo>,
        entities: List<MeetingCardInfo>
    ) {
        // The used amount is subtracted from the total and divided by 1000, then clamped at 0. For
        // example, 5,400,000 minus 1,800,000 gives 3600, and a used value above the total shows 0
        // rather than a negative time.
        mBinding.tvRemainingDuration.text =
            DateUtil.getHourMinuteSecond3(
                max(
                    (cardPayInfo.totalDuration - cardPayInfo.usedDuration) / 1000,
                    0
                )
            )

        cardAdapter.setNewInstance(entities.toMutableList())
        cardAdapterExclusive.setNewInstance(entitiesNew.toMutableList())

        // 标记是否有新人专享卡
        if (entitiesNew.isNotEmpty()) {
            mBinding.groupNewcomers.visibility = View.VISIBLE;
            cardAdapterExclusive.changeSelectItem(0)
            mMeetingCardInfo = cardAdapterExclusive.getSelectItem()
            cardAdapter.changeSelectItem(-1)
        } else {
            mBinding.groupNewcomers.visibility = View.GONE
            cardAdapterExclusive.changeSelectItem(-1)
            if (entities.isNotEmpty()) {
                cardAdapter.changeSelectItem(0)
                mMeetingCardInfo = cardAdapter.getSelectItem()
            }
        }

        // If the screen was opened for a specific order, its details are fetched once after the
        // cards are loaded. This lets renderOrderDetail use the selected card for channel 4.
        mOrderNo?.let {
            mOrderPresenter.getOrderDetail(it)
        }

        // Cleared so later resumes, which reload the list, do not re-open the same order.
        mOrderNo = null
    }

    //获取到当前订单后查询订单信息
    override fun renderMeetingDurationCardOrder(orderNo: String) {
        // An empty number means there is no unpaid order, so the user goes straight to choosing a
        // pay type for a new one.
        if (StringUtils.isEmpty(orderNo)) {
            showPayPreviewDialog()
        } else {
            mOrderPresenter.getOrderDetail(orderNo)
        }
    }

    /**
     * An existing order is resumed only when its status is 1, its platform type is 1 and its valid
     * period is positive; any other case falls back to starting a new purchase.
     */
    override fun renderOrderDetail(orderDetailsModel: OrderDetailsModel) {
        if (orderDetailsModel.orderStatus == null || orderDetailsModel.orderStatus != 1) {
            showPayPreviewDialog()
            return
        }
        if (orderDetailsModel.platformType == null || orderDetailsModel.platformType != 1) {
            showPayPreviewDialog()
            return
        }
        if (orderDetailsModel.orderValidPerid <= 0) {
            showPayPreviewDialog()
            return
        }
        // Channel 2 resumes with the stored pay parameters. It opens the pay entry screen and
        // then, 1000 ms later on the main handler, hands the parameters to the pay presenter.
        if (orderDetailsModel.payChannel != null && orderDetailsModel.payChannel == 2) {
            if (!TorreVikUtil.isApkInstalled(this, "com.tencent.mm")) {
                ToastUtils.showLong(R.string.public_please_install_or_update_wechat_and_try_again)
                return
            }
            val payExtData = orderDetailsModel.extData
            if (payExtData != null) {
                ARouter.getInstance().build("/app/WXPayEntryActivity")
                    .withLong("dial_id", 0)
                    .withString("ext_order_no", orderDetailsModel.orderNo)
                    .withInt("ext_order_type", 6)
                    .withInt("ext_order_price", orderDetailsModel.totalPrice)
                    .navigation()
            }
            if (payExtData != null) Handler().postDelayed({
                mPayPresenter.weChatPay(
                    payExtData.partnerid,
                    payExtData.prepayid,
                    payExtData.noncestr,
                    payExtData.timestamp,
                    payExtData.sign
                )
            }, 1000)
        } else if (orderDetailsModel.payChannel != null && orderDetailsModel.payChannel == 4) {
            // Channel 4 checks that the store package is installed before creating a billing
            // client for the selected card's coid and this order.
            if (!AppUtils.isAppInstalled("com.android.vending")) {
                ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again)
                return
            }
            mPayPresenter.createClient(
                this,
                "inapp",
                (mMeetingCardInfo ?: return).coid.toString(),
                orderDetailsModel.orderNo,
                orderDetailsModel.totalPrice,
                intent.getLongExtra("dial_id", 0L),
                5
            )
        }
    }

    /**
     * Called with the type picked in the pay-type dialog. Types 2 and 4 need their respective apps
     * installed before any order is created.
     */
    override fun renderPayType(payType: Int) {
        mMeetingCardInfo?.let {
            if (payType == 2 && !TorreVikUtil.isApkInstalled(
                    this,
                    "com.tencent.mm"
                )
            ) {
                ToastUtils.showLong(R.string.public_please_install_or_update_wechat_and_try_again)
                return
            }
            if (payType == 4) {
                if (!AppUtils.isAppInstalled("com.android.vending")) {
                    ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again)
                    return
                }
            }
            // Goods type 6 matches the order type used elsewhere on this screen; prices come from
            // USD fields for type 4 and from CNY fields otherwise.
            val payGoodsModel = PayGoodsModel()
            payGoodsModel.goodsId = it.cardId.toLong()
            payGoodsModel.goodsType = 6

            payGoodsModel.goodsName = it.cardName
            payGoodsModel.originalTotalPrice =
                if (payType == 4) it.originAmountUsd else it.originAmountCny
            payGoodsModel.discount = it.discount
            payGoodsModel.payPrice = if (payType == 4) it.amountUsd else it.amountCny
            // The second argument is 2 for type 4 and 1 for other types, paired with the matching
            // original amount.
            mOrderPresenter.createOrder(
                payType,
                if (payType == 4) 2 else 1,
                if (payType == 4) it.originAmountUsd else it.originAmountCny,
                payGoodsModel
            )
        }
    }

    /**
     * Pays the order just created using the current card. Channel 2 needs extData, and without it
     * only a log line is written and no payment starts.
     */
    override fun renderOrderCreateResult(orderCreateResultModel: OrderCreateResultModel?) {
        orderCreateResultModel?.let { orderCreate ->
            mMeetingCardInfo?.let {
                if (orderCreate.payChannel == 2) {
                    val payExtData = orderCreate.extData
                    if (payExtData != null) {
                        ARouter.getInstance().build("/app/WXPayEntryActivity")
                            .withLong("dial_id", it.cardId.toLong())
                            .withString("ext_order_no", orderCreate.orderNo)
                            .withInt(
                                "ext_order_type", 6
                            )
                            .withInt("ext_order_price", it.realPrice)
                            .navigation()
                        // The pay call runs 1000 ms after navigating to the pay entry screen, the
                        // same order of steps used when resuming an order.
                        Handler().postDelayed({
                            mPayPresenter.weChatPay(
                                payExtData.partnerid,
                                payExtData.prepayid,
                                payExtData.noncestr,
                                payExtData.timestamp,
                                payExtData.sign
                            )
                        }, 1000)
                    } else {
                        LogUtils.d("返回支付参数异常")
                    }

                } else if (orderCreate.payChannel == 4) {
                    mPayPresenter.createClient(
                        this,
                        "inapp",
                        it.coid.toString(),
                        orderCreate.orderNo,
                        it.realPrice,
                        intent.getLongExtra("dial_id", 0L),
                        6
                    )
                }
            }
        }
    }

    /**
     * Payment callback; its values are forwarded unchanged to confirm the order server-side, which
     * leads to renderOrderConfirm.
     */
    override fun onPayConfirmOrder(
        payChannel: Int,
        currencyType: Int,
        totalPrice: Int,
        payStatus: Int,
        orderNo: String,
        orderCert: String
    ) {
        // 确认订单
        mOrderPresenter.confirmOrder(
            payChannel,
            currencyType,
            totalPrice,
            payStatus,
            orderNo,
            orderCert
        )
    }

    /**
     * After confirmation the status is queried; its outcome arrives in renderOrderCompleted or
     * renderOrderException.
     */
    override fun renderOrderConfirm(orderNo: String?) {
        mOrderPresenter.queryOrderStatus(orderNo)
    }

    /**
     * Both outcomes reload the list, so the remaining duration reflects whatever the server now
     * records.
     */
    override fun renderOrderCompleted(url: String?) {
        mRequestPresenter.getMeetingDurationCardList()
    }

    override fun renderOrderException() {
        mRequestPresenter.getMeetingDurationCardList()
    }

    /**
     * Formats the card's original amount divided by 100 to two decimals with half-even rounding,
     * choosing the USD or CNY field by region. For example, 1999 gives "19.99". It does nothing
     * when no card is selected.
     */
    private fun showPayPreviewDialog() {
        mMeetingCardInfo?.let {
            mDecimalFormat.roundingMode = RoundingMode.HALF_EVEN
            val price = if (TorreVikUtil.isForeign()) {
                mDecimalFormat.format(it.originAmountUsd.toFloat() / 100.toFloat())
            } else {
                mDecimalFormat.format(it.originAmountCny.toFloat() / 100.toFloat())
            }
            mPayPresenter.showPayTypeDialog(
                this,
                6,
                price,
                if (TorreVikUtil.isForeign()) "US$" else "¥",
                0
            )
        }
    }
}
