/*
 * Shows a menu of two ways to add a card and sends the chosen one on to the add-detail screen. It
 * reuses the card-list layout and adapter. The adapter is given two placeholder entries instead of
 * real cards, with -1 and -2 as the first constructor argument. onItemClick maps each entry to a
 * mode flag for CardBagAddDetailActivity, then closes this menu.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.CardBagContract
import com.lw.commonsdk.models.kt.NfcCardInfoModel
import com.lw.module_device.adapter.kt.CardBagAdapter
import com.lw.module_device.databinding.DeviceActivityCardBagBinding

//数据卡包添加activity
@Route(path = "/device/CardBagAddActivity")
class CardBagAddActivity : BaseRequestActivity<DeviceActivityCardBagBinding, PublicLayoutTitleBinding, CardBagContract.Presenter>(),
    CardBagContract.View, OnItemClickListener {

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    protected override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    protected override fun getViewBinding(): DeviceActivityCardBagBinding {
        return DeviceActivityCardBagBinding.inflate(layoutInflater)
    }

    private val cardAdapter by lazy {
        CardBagAdapter()
    }

    /**
     * Holds only the two placeholder entries added in initialize, and is handed to the adapter
     * once.
     */
    private var dataList = mutableListOf<NfcCardInfoModel>()

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_add_card)
        // The layout is shared with the card list, whose add button would only lead back to this
        // menu, so it is hidden here.
        mBinding.fab.visibility = View.GONE
        mBinding.rclCard.adapter = cardAdapter
        cardAdapter.setOnItemClickListener(this)
        // These entries stand for the options, not stored cards; their type is what onItemClick
        // tests, with -1 meaning read.
        dataList.add(NfcCardInfoModel(-1, "", "", "", "", 0))
        dataList.add(NfcCardInfoModel(-2, "", "", "", "", 0))
        cardAdapter.setList(dataList)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as NfcCardInfoModel
        // A type of -1 selects read mode; every other type, including -2, selects open mode.
        ARouter.getInstance().build("/device/CardBagAddDetailActivity")
            .withInt("ext_card_bag_edit_type", if (data.type == -1) CardBagAddDetailActivity.MODEL_READ_CARD else CardBagAddDetailActivity.MODEL_OPEN_CARD).navigation()
        // Closing after navigation keeps this menu off the back stack, so leaving the detail
        // screen skips it.
        finish()
    }

}
