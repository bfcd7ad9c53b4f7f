/*
 * Runs one add-card attempt on the connected device, either reading an existing card or creating a
 * blank one, and moves the screen through ready, reading, success and failure states. The mode
 * comes from the intent extra that CardBagAddActivity sets. initUI starts the device call, and the
 * callback registered on FissionSdk routes each report to changeUIReadCarding, changeUISuccess or
 * changeUIFail. The confirm button works as both close and retry, depending on its current text.
 * The callback is set before the first initUI call, so reports from that first attempt already
 * reach it.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.sysadex.wear.sdk.v2.bean.NfcCardInfo
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.CardBagContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.module_device.databinding.DeviceActivityCardBagAddDetailBinding

//数据卡包添加卡片的详情activity
@Route(path = "/device/CardBagAddDetailActivity")
class CardBagAddDetailActivity : BaseRequestActivity<DeviceActivityCardBagAddDetailBinding, PublicLayoutTitleBinding, CardBagContract.Presenter>(),
    CardBagContract.View {

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    protected override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    protected override fun getViewBinding(): DeviceActivityCardBagAddDetailBinding {
        return DeviceActivityCardBagAddDetailBinding.inflate(layoutInflater)
    }

    /**
     * Kept so showPopupWindow can tell whether a popup is already on screen and skip building
     * another.
     */
    private var mCustomPopupWindow: CustomPopupWindow? = null

    //当前功能：0读卡，1开卡
    private var functionMode = MODEL_READ_CARD

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_add_card)
        // A missing extra falls back to read mode.
        functionMode = intent.getIntExtra("ext_card_bag_edit_type", MODEL_READ_CARD)
        //设置按钮点击事件
        mBinding.btnConfirm.setOnClickListener {
            // The button's role is read from its label. changeUISuccess sets public_sure, which
            // closes the screen; changeUIFail sets public_retry, so anything else starts a new
            // attempt.
            if (mBinding.btnConfirm.text == getString(R.string.public_sure)) {
                finish()
            } else {
                initUI()
            }
        }

        // Status reports from the device arrive here and are mapped onto the three screen states.
        FissionSdk.getInstance().setCallback(object : Callback {
            //添加卡片状态：1读取中，2成功，3失败
            override fun renderAddCard(state: Int) {
                // States other than 1, 2 and 3 fall through with no UI change.
                when (state) {
                    2 -> {
                        changeUISuccess()
                    }
                    3 -> {
                        changeUIFail()
                    }

                    1 -> {
                        changeUIReadCarding()
                    }
                }
            }

            //创建空白卡片
            override fun renderCreateBlankCard(state: Boolean) {
                // This reports the result of the createBlankCard request made in initUI for open
                // mode.
                if (state) {
                    changeUISuccess()
                } else {
                    changeUIFail()
                }
            }

            //卡片到达上限
            override fun renderCardUpperLimit() {
                // Hitting the card limit is shown as a failure, and the popup explains why.
                changeUIFail()
                showPopupWindow()
            }
        })
        initUI()
    }

    override fun onDestroy() {
        FissionSdk.getInstance().setCallback(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Resets the screen for a fresh attempt. It hides the button until a result arrives, and shows
     * the note group and read texts only in read mode. It then starts the device operation, whose
     * outcome comes back through the callback.
     */
    fun initUI() {
        mBinding.btnConfirm.isVisible = false
        //如果当前为开卡操作，不显示
        mBinding.groupNote.isVisible = functionMode == MODEL_READ_CARD
        mBinding.tvReadCard.text = getString(if (functionMode == MODEL_READ_CARD) R.string.public_card_bag_ready_read_card
        else R.string.public_card_bag_opening)
        mBinding.tvReadTip.text = getString(if (functionMode == MODEL_READ_CARD) R.string.public_card_bag_tip_read_ready
        else R.string.public_card_bag_open_tip)
        Glide.with(this).asGif().load(if (functionMode == MODEL_READ_CARD) R.raw.read_card_xxhdpi else R.raw.open_card_xxhdpi).into(mBinding.ivCard)
        //如果当前为读卡操作，切换到读卡模式
        if (functionMode == MODEL_READ_CARD) {
            SdkManager.getInstance().switchNfcCardReadingMode()
        } else {
            // Takes the last 8 digits of the current time in milliseconds. For example,
            // 1234567890123 gives "67890123", so the id repeats only every 100,000,000 ms, which
            // is about 27.8 hours.
            val cardId = System.currentTimeMillis().toString().takeLast(8)
            SdkManager.getInstance().createBlankCard(NfcCardInfo(0, cardId, "0400", "08", getString(R.string.public_card_bag_blank_card), 0))
        }
    }

    //读卡中状态
    fun changeUIReadCarding() {
        mBinding.tvReadCard.text = getString(R.string.public_card_bag_reading)
        mBinding.tvReadTip.text = getString(R.string.public_card_bag_tip_reading)
        // While a card is being read, the note group is shown whatever the mode.
        mBinding.groupNote.isVisible = true
        mBinding.btnConfirm.isVisible = false
        Glide.with(this).load(R.mipmap.pic_wallet_nfc_adding).into(mBinding.ivCard)
    }

    //成功状态
    fun changeUISuccess() {
        mBinding.btnConfirm.isVisible = true
        // In read mode the tip line is hidden. In open mode it stays visible and shows the
        // write-blank-card text set below.
        mBinding.tvReadTip.isVisible = functionMode != MODEL_READ_CARD
        mBinding.groupNote.isVisible = false
        mBinding.btnConfirm.text = getString(R.string.public_sure)
        mBinding.tvReadCard.text = getString(
            if (functionMode == MODEL_READ_CARD) R.string.public_card_bag_read_card_success
            else R.string.public_card_bag_open_card_success
        )
        mBinding.tvReadTip.text = getString(R.string.public_card_bag_write_blank_card)
        Glide.with(this).load(R.mipmap.pic_wallet_nfc_add_succ).into(mBinding.ivCard)
    }

    //失败状态
    fun changeUIFail() {
        mBinding.btnConfirm.isVisible = true
        mBinding.groupNote.isVisible = false
        mBinding.tvReadCard.text = getString(
            if (functionMode == MODEL_READ_CARD) R.string.public_card_bag_read_card_fail
            else R.string.public_card_bag_open_card_fail
        )
        // On failure the tip returns to the mode's reading or opening hint, ready for a retry.
        mBinding.tvReadTip.text = getString(if (functionMode == MODEL_READ_CARD) R.string.public_card_bag_tip_reading else R.string.public_card_bag_open_tip)
        mBinding.btnConfirm.text = getString(R.string.public_retry)
        Glide.with(this).load(R.mipmap.pic_wallet_nfc_add_fail).into(mBinding.ivCard)
    }

    //弹框
    fun showPopupWindow() {
        // Prevents stacking popups when the limit is reported more than once.
        if (mCustomPopupWindow != null && (mCustomPopupWindow?.isShowing == true)) return
        mCustomPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView: View ->
                val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                contentView.findViewById<View>(R.id.vertical_line).isVisible = false
                tvCancel.isVisible = false
                val tvOk = contentView.findViewById<TextView>(R.id.tv_ok)
                tvMessage.setText(R.string.public_card_bag_upper_limit)
                tvOk.setText(R.string.public_go_setting)
                // The OK button only dismisses the popup.
                tvOk.setOnClickListener { mCustomPopupWindow?.dismiss() }
            }.isFocus(false)
            .isOutsideTouch(false)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomPopupWindow?.show()
    }

    companion object {
        /**
         * Passed between screens as the int extra "ext_card_bag_edit_type" and compared against
         * functionMode.
         */
        val MODEL_READ_CARD = 0
        val MODEL_OPEN_CARD = 1
    }
}
