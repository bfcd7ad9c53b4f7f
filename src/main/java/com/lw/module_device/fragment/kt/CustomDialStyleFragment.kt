/*
 * Shows the custom dial style images as a selectable list and reports the chosen image path and
 * index to the host Activity. The host is taken as a Callback in onAttach, initialize asks the
 * presenter for the styles, and the presenter answers through renderCustomDialImage, which fills
 * the list. onItemClick moves the isSelect flag from the row in lastPosition to the tapped row and
 * passes that row's image to the host.
 */
package com.lw.module_device.fragment.kt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.CustomDialContract
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.weight.kt.ItemSpacingDecoration
import com.lw.module_device.adapter.kt.CustomDialLocationAdapter
import com.lw.module_device.databinding.DeviceFragmentCustomDialBackgroundBinding

class CustomDialStyleFragment : BaseRequestFragment<DeviceFragmentCustomDialBackgroundBinding, CustomDialContract.Presenter>(), CustomDialContract.View, OnItemClickListener {
    //表盘样式图片
    private lateinit var mCustomDialImageAdapter: CustomDialLocationAdapter

    //上个被选中的位置
    private var lastPosition = 0
    /**
     * Set in onAttach and used only when a row is tapped.
     */
    private lateinit var mCallback: Callback
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DeviceFragmentCustomDialBackgroundBinding {
        return DeviceFragmentCustomDialBackgroundBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement Callback.
        mCallback = context as Callback
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        //设置横着排列
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //设置可折行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        // The presenter delivers the styles through renderCustomDialImage, not as a return value.
        mRequestPresenter.getCustomDialStyle()
        mBinding.recyclerView.addItemDecoration(ItemSpacingDecoration(10f))
    }

    override fun renderCustomDialImage(entities: MutableList<CustomDialModel>, type: Int, selectPosition: Int) {
        // The first result creates and attaches the adapter; later results only swap its rows. No
        // default is sent to the host here, so it hears nothing until the first tap.
        if (!::mCustomDialImageAdapter.isInitialized) {
            mCustomDialImageAdapter = CustomDialLocationAdapter(entities)
            mCustomDialImageAdapter.setOnItemClickListener(this)
            mBinding.recyclerView.adapter = mCustomDialImageAdapter
            if (mCustomDialImageAdapter.data.size > 0) {
            }
        } else {
            // Keeps the existing adapter and listener, and lastPosition is left as it was.
            mCustomDialImageAdapter.setList(entities)
        }
    }

    override fun renderCustomDialButton(entities: MutableList<CustomDialModel>, type: Int) {

    }

    /**
     * Example: with lastPosition 2 and a tap on row 5, row 2 is cleared and redrawn, row 5 is
     * flagged, its imagePath and 5 go to the host, and lastPosition becomes 5.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val lastCustomModel = adapter.getItem(lastPosition) as CustomDialModel
        lastCustomModel.isSelect = false
        adapter.notifyItemChanged(lastPosition)
        val customModel = adapter.getItem(position) as CustomDialModel
        customModel.isSelect = true
        // Both the image path and the index go to the host, so it can show the picked style
        // without looking it up again.
        mCallback.onCustomDialStyle(customModel.imagePath, position)
        adapter.notifyItemChanged(position)
        lastPosition = position
    }
}
