/*
 * Edits one card of the card bag: its name, its background style and whether it is the default
 * card. Saving sends the changed card to the watch and closes the screen.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.CardBagContract
import com.lw.commonsdk.models.kt.NfcCardInfoModel
import com.lw.module_device.adapter.kt.CardStyleAdapter
import com.lw.module_device.databinding.DeviceActivityCardBagAddEditBinding

@Route(path = "/device/CardBagEditActivity")
class CardBagEditActivity : BaseRequestActivity<DeviceActivityCardBagAddEditBinding, PublicLayoutTitleBinding, CardBagContract.Presenter>(),
    CardBagContract.View {

    private lateinit var mCard: NfcCardInfoModel
    private lateinit var mStyleAdapter: CardStyleAdapter

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getViewBinding(): DeviceActivityCardBagAddEditBinding {
        return DeviceActivityCardBagAddEditBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mCard = intent.getParcelableExtra("ext_card_bag")!!
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_edit)

        mBinding.etCardName.setText(mCard.name)
        renderNameLength(mCard.name.length)
        mBinding.etCardName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                renderNameLength(s?.length ?: 0)
            }
        })

        // The six styles are numbered 0..5, as CardStyleAdapter maps them to backgrounds.
        mStyleAdapter = CardStyleAdapter(mCard.bgImage)
        mStyleAdapter.setList((0..5).toList())
        mStyleAdapter.setOnItemClickListener { _, _, position -> mStyleAdapter.changeSelectItem(position) }
        mBinding.rclCard.layoutManager = GridLayoutManager(this, 3)
        mBinding.rclCard.adapter = mStyleAdapter

        mBinding.checkDefaultCard.isChecked = mCard.isDefaultCard
        mBinding.btnConfirm.text = StringUtils.getString(R.string.public_saved)
        mBinding.btnConfirm.setOnClickListener {
            // An emptied name field keeps the card's current name.
            mCard.name = mBinding.etCardName.text.toString().trim().ifEmpty { mCard.name }
            mCard.bgImage = mStyleAdapter.selectCardImgId
            mCard.isDefaultCard = mBinding.checkDefaultCard.isChecked
            mRequestPresenter.editCard(NfcCardInfoModel.tranNfcCardInfo(mCard), mCard.isDefaultCard)
            finish()
        }
    }

    private fun renderNameLength(length: Int) {
        mBinding.tvCardNameLength.text = "$length/$MAX_NAME_LENGTH"
    }

    companion object {
        private const val MAX_NAME_LENGTH = 20
    }
}
