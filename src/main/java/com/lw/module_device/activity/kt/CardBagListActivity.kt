/*
 * Lists the cards known to the device module and lets the user open one for editing or add a new
 * one. The presenter's getCardList fetches the cards, and the result is delivered to
 * renderCardList, which replaces the adapter data. Each time the screen comes back from another
 * activity, onRestart empties the list and fetches again, so edits and additions show up. onResume
 * calls the presenter's setCallBack on every resume.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonres.databinding.PublicStateLayoutEmptyBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.CardBagContract
import com.lw.commonsdk.models.kt.NfcCardInfoModel
import com.lw.module_device.adapter.kt.CardBagAdapter
import com.lw.module_device.databinding.DeviceActivityCardBagBinding

//数据卡包activity
class CardBagListActivity : BaseRequestActivity<DeviceActivityCardBagBinding, PublicLayoutTitleBinding, CardBagContract.Presenter>(),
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

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_card_bag)
        val bindingEmpty = PublicStateLayoutEmptyBinding.inflate(layoutInflater)
        bindingEmpty.tvEmptySubtitle.text = StringUtils.getString(R.string.public_card_bag_no_data)
        // Shown by the adapter whenever the list it holds is empty.
        cardAdapter.setEmptyView(bindingEmpty.root)
        // Adds blank space below the last card before the adapter is attached to the list.
        addMeetingListFooter()
        mBinding.rclCard.adapter = cardAdapter
        cardAdapter.setOnItemClickListener(this)
        mBinding.fab.setOnClickListener {
            ARouter.getInstance().build("/device/CardBagAddActivity").navigation()
        }
        mRequestPresenter.getCardList()
    }

    override fun onRestart() {
        super.onRestart()
        // The current items are removed with a matching range notification. For example, 3 cards
        // remove positions 0 to 2 before the fresh list arrives.
        val oldSize = cardAdapter.data.size
        if (oldSize > 0) {
            cardAdapter.data.clear()
            cardAdapter.notifyItemRangeRemoved(0, oldSize)
        }
        mRequestPresenter.getCardList()
    }

    override fun onResume() {
        super.onResume()
        mRequestPresenter.setCallBack()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/device/CardBagEditActivity")
            .withParcelable("ext_card_bag", adapter.getItem(position) as Parcelable).navigation()
    }

    override fun renderCardList(list: MutableList<NfcCardInfoModel>) {
        cardAdapter.setList(list)
    }

    //底部添加一个空白占位布局
    fun addMeetingListFooter() {
        // Only adds the footer if none exists, so a repeat call cannot stack spacers.
        if (cardAdapter.footerLayoutCount <= 0) {
            val textView = TextView(this)
            textView.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.public_100dp))
            // The spacer is a full-width empty TextView, 100dp high, taken from the shared
            // dimension resource.
            cardAdapter.addFooterView(textView)
        }
    }

}
