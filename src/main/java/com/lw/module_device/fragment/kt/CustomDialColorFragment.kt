/*
 * A fragment that shows a list of dial colors and writes the picked color into the dial being
 * edited. initialize decides where colors go: a FissionCustomDialUtil.CustomDialModel taken from
 * the AI or components activity, or a DialCustomEntity taken from CustomDialActivity for old
 * dials. The host must be the matching activity type. The presenter answers through
 * renderCustomDialColor, which applies the first color as the default. Each later click writes the
 * new color to the same target and reports it to the Callback host.
 */
package com.lw.module_device.fragment.kt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.CustomDialContract
import com.lw.commonsdk.entities.DialCustomEntity
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.CustomDialModel
import com.lw.module_device.activity.kt.CustomAiDialActivity
import com.lw.module_device.activity.kt.CustomComponentsDialActivity
import com.lw.module_device.activity.kt.CustomDialActivity
import com.lw.module_device.adapter.ColorAdapter
import com.lw.module_device.databinding.DeviceFragmentCustomDialColorBinding

class CustomDialColorFragment : BaseRequestFragment<DeviceFragmentCustomDialColorBinding, CustomDialContract.Presenter>(),
    CustomDialContract.View, OnItemClickListener {

    private lateinit var mCallback: Callback
    private lateinit var mColorAdapter: ColorAdapter
    /**
     * Starts at 0 to match the first color, which renderCustomDialColor applies by default.
     */
    private var mLastPosition = 0
    private lateinit var mCustomEntity: DialCustomEntity
    /**
     * Stays null only on the old-dial path; in that case colors are written to mCustomEntity
     * instead.
     */
    private var mCustomDialModel: FissionCustomDialUtil.CustomDialModel? = null


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DeviceFragmentCustomDialColorBinding {
        return DeviceFragmentCustomDialColorBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallback = context as Callback
    }

    override fun initialize(savedInstanceState: Bundle?) {
        if (requireArguments().getBoolean("ai_dial", false)) {
            mCustomDialModel = (activity as CustomAiDialActivity).getCustomModel()
        } else if (requireArguments().getBoolean("old_dial", false)) {
            mBinding.tvTitle.visibility = View.GONE
            mCustomEntity = (activity as CustomDialActivity).getDialCustomEntity()
        } else {
            mCustomDialModel = (activity as CustomComponentsDialActivity).getCustomModel()
        }
        mColorAdapter = ColorAdapter()
        mColorAdapter.setOnItemClickListener(this)

        // The click listener is already set, and the adapter is attached right after the request
        // is sent.
        mRequestPresenter.getCustomDialColor()
        mBinding.recyclerView.adapter = mColorAdapter
    }

    override fun renderCustomDialColor(entities: MutableList<CustomDialModel>) {
        // apply returns its non-null receiver, so the let branch runs only when mCustomDialModel
        // is null. entities[0] requires at least one color.
        mCustomDialModel?.apply {
            this.dialStyleColor = ColorUtils.getColor(entities[0].color)
        } ?: let {
            mCustomEntity.color = ColorUtils.getColor(entities[0].color)
        }
        mColorAdapter.setList(entities)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking the color that is already selected does nothing and sends no callback.
        if (mLastPosition == position) return
        val model = adapter.getItem(position) as CustomDialModel
        val itemLast = adapter.getItem(mLastPosition) as CustomDialModel

        mCustomDialModel?.apply {
            this.dialStyleColor = ColorUtils.getColor(model.color)
        } ?: let {
            mCustomEntity.color = ColorUtils.getColor(model.color)
        }
        // The host receives the resolved color int, null, and the clicked position.
        mCallback.onCustomDialColor(ColorUtils.getColor(model.color), null, position)

        // The previous item is deselected before the new one is marked, so the two changes do not
        // overwrite each other.
        itemLast.isSelect = false
        adapter.notifyItemChanged(mLastPosition)
        model.isSelect = true
        adapter.notifyItemChanged(position)

        mLastPosition = position
    }

}
