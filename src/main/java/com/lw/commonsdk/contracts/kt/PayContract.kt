/*
 * Runs an in-app purchase: a chain of dialogs picks a payment method, and then either a WeChat pay
 * request or a Google Play Billing session buys the product, consumes it and records it.
 * showPayTypeDialog checks the stored sign-in state before it hands the chosen method to the view.
 * The cancel and login dialogs both dismiss the pay-type dialog, so that dialog must have been
 * created first. createClient connects the billing client, whose setup callback queries the
 * product details, and that query launches the purchase flow. The purchase listener then consumes
 * each bought item, stores an order row and reports back to the view.
 */
package com.lw.commonsdk.contracts.kt

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.DialContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.OrderRecordEntity
import com.lw.commonsdk.gen.OrderRecordEntityDao
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.pay.DialPayCancelHintDialog
import com.lw.commonsdk.utils.pay.DialPayDialog
import com.lw.commonsdk.utils.pay.DialPayLoginHintDialog
import com.lw.commonsdk.utils.pay.DialPaySuccessDialog
import com.lw.commonsdk.weight.stickerview.StickerManager
import com.tencent.mm.opensdk.modelpay.PayReq

interface PayContract {
    interface View : RequestContract.View {
        /**
         * Every view callback has an empty default body, so a view overrides only the ones it
         * reacts to.
         */
        fun renderPayType(payType: Int) {}
        fun onPaySuccess() {}
        fun onPayFail() {}
        fun onPayCancel() {}
        /**
         * Receives the same six values that addOrderRecord stores for a consumed Google Play
         * purchase.
         */
        fun onPayConfirmOrder(payChannel: Int, currencyType: Int, totalPrice: Int, payStatus: Int, orderNo: String, orderCert: String) {}
    }

    class Presenter : RequestContract.Presenter<View>() {
        /**
         * Each createClient call replaces this client, and queryProductDetails, googlePay,
         * handlePurchase and endConn all use whichever client was built last.
         */
        private lateinit var billingClient: BillingClient
        /**
         * Each dialog field holds only the latest instance, and the isInitialized checks guard the
         * first use.
         */
        private lateinit var mPayTypeDialog: DialPayDialog
        private lateinit var mPayCancelDialog: DialPayCancelHintDialog
        private lateinit var mPayLoginDialog: DialPayLoginHintDialog
        private lateinit var mPaySuccessDialog: DialPaySuccessDialog

        /**
         * Java-friendly shortcut that fixes goodsType to 1.
         */
        fun showPayTypeDialog(context: Context?, price: String?, unit: String?, payChannel: Int) =
            showPayTypeDialog(context, 1, price, unit, payChannel)

        /**
         * goodsType is what is bought (1 dial, 5 game, 6 rights card, as in PayGoodsModel); it
         * reaches the sign-in hint.
         */
        fun showPayTypeDialog(context: Context?, goodsType: Int, price: String?, unit: String?, payChannel: Int) {
            // A tap while the dialog is still showing is ignored, so the open dialog keeps the
            // context and goodsType from the first call.
            if (::mPayTypeDialog.isInitialized && mPayTypeDialog.isShowing) return
            // A null context throws a NullPointerException here.
            mPayTypeDialog = DialPayDialog(context!!, price, unit, payChannel)
            mPayTypeDialog.setCallback(object : Callback {
                override fun onDialogCancel() {
                    showPayCancelDialog(context)
                }

                override fun renderPayWay(payId: Int) {
                    var isLogin = true
                    // A login_type of -1 counts as signed in only when the stored account passes
                    // the email or mobile check, a value of 3 never counts, and any other value
                    // counts. Example: -1 with an account that is neither an email nor a mobile
                    // number shows the sign-in hint.
                    if (SPUtils.getInstance().getInt("login_type") == -1) {
                        val userInfo = SharedPreferencesUtil.getInstance().userAccount
                        if (!TorreVikUtil.isEmail(userInfo) && !TorreVikUtil.isMobile(userInfo)) isLogin = false
                    }
                    if (SPUtils.getInstance().getInt("login_type") == 3) isLogin = false
                    // When signed in, the pay-type dialog closes before the view gets payId;
                    // otherwise it stays open under the hint.
                    if (!isLogin) showPayLoginDialog(context, goodsType) else {
                        mPayTypeDialog.dismiss()
                        mView.renderPayType(payId)
                    }
                }
            })
            mPayTypeDialog.show()
        }

        fun showPayCancelDialog(context: Context) {
            if (::mPayCancelDialog.isInitialized && mPayCancelDialog.isShowing) return
            mPayCancelDialog = DialPayCancelHintDialog(context)
            mPayCancelDialog.setCallback(object : Callback {
                override fun onDialogConfirm() {
                    // Throws if mPayTypeDialog was never created, which cannot happen when this
                    // dialog is opened from the pay-type dialog's cancel.
                    mPayTypeDialog.dismiss()
                }

                override fun onDialogCancel() {}
            })
            mPayCancelDialog.show()
        }

        @JvmOverloads
        fun showPayLoginDialog(context: Context, goodsType: Int = 1) {
            if (::mPayLoginDialog.isInitialized && mPayLoginDialog.isShowing) return
            mPayLoginDialog = DialPayLoginHintDialog(context, goodsType)
            mPayLoginDialog.setCallback(object : Callback {
                override fun onDialogConfirm() {
                    // Same precondition on mPayTypeDialog. After that, stickers are cleared and
                    // every activity is finished before routing to the login screen.
                    mPayTypeDialog.dismiss()
                    StickerManager.getInstance().removeAllSticker()
                    ActivityUtils.finishAllActivities()
                    ARouter.getInstance().build("/app/LoginActivity").navigation()
                }
            })
            mPayLoginDialog.show()
        }

        fun showPaySuccessDialog(context: Context, type: Int, orderNo: String) {
            // If the dialog is already open, only its type changes, and this call's orderNo is
            // dropped.
            if (::mPaySuccessDialog.isInitialized && mPaySuccessDialog.isShowing) {
                mPaySuccessDialog.setType(type)
                return
            }
            mPaySuccessDialog = DialPaySuccessDialog(context, type, orderNo)
            mPaySuccessDialog.setCallback(object : Callback {
                override fun onDialogConfirm() {
                    mPaySuccessDialog.dismiss()
                }
            })
            mPaySuccessDialog.show()
        }

        fun weChatPay(partnerId: String, prepayId: String, nonceStr: String, timeStamp: String, sign: String) {
            val request = PayReq()
            request.appId = "YOUR_WECHAT_APP_ID"
            request.partnerId = partnerId
            request.prepayId = prepayId
            // "Sign=WXPay" is the fixed package value that WeChat app payment expects; the other
            // fields come from the caller's prepay order.
            request.packageValue = "Sign=WXPay"
            request.nonceStr = nonceStr
            request.timeStamp = timeStamp
            request.sign = sign
            TorreVikApplication.sWXApi.sendReq(request)
        }

        /**
         * goodsType as in showPayTypeDialog: only a confirmed dial purchase (1) creates the dial.
         */
        @JvmOverloads
        fun createClient(activity: Activity, productType: String, productIds: String, orderNo: String, orderPrice: Int, dialId: Long, goodsType: Int = 1) {
            // Gets every purchase update for this client session. An OK code with a non-null list
            // counts as success, user cancel and every other code end the connection, and the
            // success path leaves the connection to handlePurchase.
            val listener = PurchasesUpdatedListener { billingResult, purchases ->
                LogUtils.d("支付状态：" + billingResult.responseCode)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    purchases.forEach {
                        val purchaseInfo = "orderNo：$orderNo\norderId:${it.orderId}\npackageName:${it.packageName}\npurchaseTime:${it.purchaseTime}" +
                                "\npurchaseState:${it.purchaseState}\npurchaseToken:${it.purchaseToken}"
                        LogUtils.d(purchaseInfo)
                        // onPaySuccess fires before consumption, so a view can get onPaySuccess
                        // and then onPayFail if the consume step fails.
                        mView.onPaySuccess()
                        handlePurchase(it, dialId, orderPrice, orderNo, goodsType)
                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    endConn()
                    mView.onPayCancel()
                } else {
                    endConn()
                    mView.onPayFail()
                }
            }
            billingClient = BillingClient.newBuilder(activity).setListener(listener)
                    .enablePendingPurchases().build()
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    LogUtils.d("连接Google 支付：" + billingResult.responseCode)
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The product is queried only after a successful setup; any other setup
                        // code ends the connection and reports a failure.
                        queryProductDetails(activity, productType, productIds)
                    } else {
                        endConn()
                        mView.onPayFail()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    LogUtils.d("连接Google 支付失败")
                }
            })
        }

        /**
         * productIds from createClient is passed here whole, as a single product id.
         */
        private fun queryProductDetails(activity: Activity, productType: String, productId: String) {
            LogUtils.d("查询Google Play 商品：$productId")
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            productList.add(product)
            val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build()
            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                // check billingResult
                // process returned productDetailsList
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    LogUtils.d("查询到App商品$productDetailsList")
                    // Only the first returned ProductDetails is bought.
                    googlePay(activity, productDetailsList[0], "")
                } else {
                    // On a query error the user sees a toast and the code is logged, but the view
                    // gets no callback and the connection stays open.
                    ToastUtils.showLong(billingResult.debugMessage)
                    LogUtils.e("code : " + billingResult.responseCode + " \nmessage : " + billingResult.debugMessage)
                }
            }
        }

        /**
         * 启动支付流程
         */
        private fun googlePay(activity: Activity, productDetails: ProductDetails, offerToken: String) {
            val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            // Only the launch code is logged here; the purchase outcome arrives later through the
            // PurchasesUpdatedListener built in createClient.
            val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            LogUtils.d("是否调起成功：" + billingResult.responseCode)
        }

        /**
         * Consumes the purchase by its token so the product can be bought again, then reports the
         * result. The connection is ended before either outcome is reported.
         */
        private fun handlePurchase(purchase: Purchase, dialId: Long, orderPrice: Int, orderNo: String, goodsType: Int) {
            //accept your payment
            //确认商品已经发放后调用此接口消耗商品。非消耗品可以不调用
            val consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
            val listener = ConsumeResponseListener { billingResult, purchaseToken ->
                LogUtils.d("消费token：$purchaseToken\n是否消费成功：${billingResult.responseCode}")
                endConn()
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A separate DialContract presenter creates the dial, and only for goodsType
                    // 1; other goods are recorded only.
                    if (goodsType == 1) DialContract.Presenter().createDial(dialId, false)
                    // The channel, currency and status values are passed as they stand, and the
                    // purchase token becomes orderCert.
                    addOrderRecord(4, 2, orderPrice, 5, orderNo, purchase.purchaseToken)
                    mView.onPayConfirmOrder(4, 2, orderPrice, 5, orderNo, purchase.purchaseToken)
                } else mView.onPayFail()
            }
            billingClient.consumeAsync(consumeParams, listener)
        }

        /**
         * 结束支付
         */
        private fun endConn() {
            LogUtils.d("结束支付")
            // Requires a client built by createClient; calling it before then throws
            // UninitializedPropertyAccessException.
            billingClient.endConnection()
        }

        fun addOrderRecord(payChannel: Int, currencyType: Int, totalPrice: Int, payStatus: Int, orderNo: String, orderCert: String) {
            val orderRecordEntityDao: OrderRecordEntityDao = DbManager.getDaoSession().orderRecordEntityDao
            val orderRecordEntity = OrderRecordEntity()
            orderRecordEntity.payChannel = payChannel
            orderRecordEntity.currencyType = currencyType
            orderRecordEntity.totalPrice = totalPrice
            orderRecordEntity.payStatus = payStatus
            orderRecordEntity.orderNo = orderNo
            // An empty or null certificate is stored as "1". Example: orderCert "" gives orderCert
            // "1", while a purchase token is stored unchanged.
            val orderCertStr = if (StringUtils.isEmpty(orderCert)) "1" else orderCert
            orderRecordEntity.orderCert = orderCertStr
            // Inserts a new row each time, with no check on orderNo, so repeated calls for one
            // order add duplicate rows.
            orderRecordEntityDao.insert(orderRecordEntity)
        }
    }
}
