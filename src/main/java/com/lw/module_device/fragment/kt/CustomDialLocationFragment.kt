/*
 * Shows the custom dial location choices as a selectable list and reports the chosen index to the
 * host Activity. onAttach takes the host as a Callback, initialize asks the presenter for the
 * locations, and the presenter answers through renderCustomDialImage, which fills the list. Taps
 * go to onItemClick, which moves the isSelect flag from the row in lastPosition to the tapped row
 * and tells the host. onAttach must run before any render or tap, since both use mCallback.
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
import com.lw.commonsdk.entities.DialCustomEntity
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.weight.kt.ItemSpacingDecoration
import com.lw.module_device.adapter.kt.CustomDialLocationAdapter
import com.lw.module_device.databinding.DeviceFragmentCustomDialBackgroundBinding

class CustomDialLocationFragment : BaseRequestFragment<DeviceFragmentCustomDialBackgroundBinding, CustomDialContract.Presenter>(), CustomDialContract.View, OnItemClickListener {
    /**
     * Built on the first renderCustomDialImage call and reused for every later one.
     */
    private lateinit var mCustomDialImageAdapter: CustomDialLocationAdapter

    //上个被选中的位置
    private var lastPosition = 0
    private lateinit var mCallback: Callback


    //表盘位置等数据
    private var mDialCustomEntity: DialCustomEntity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement Callback.
        mCallback = context as Callback
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DeviceFragmentCustomDialBackgroundBinding {
        return DeviceFragmentCustomDialBackgroundBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        //设置横着排列
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //设置可折行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        // The result does not come back here; the presenter delivers it through
        // renderCustomDialImage.
        mRequestPresenter.getCustomDialLocation()
        mBinding.recyclerView.addItemDecoration(ItemSpacingDecoration(10f))
    }

    override fun renderCustomDialImage(entities: MutableList<CustomDialModel>, type: Int, selectPosition: Int) {
        // The first result builds and attaches the adapter and registers this fragment for taps;
        // any later result only replaces the rows.
        if (!::mCustomDialImageAdapter.isInitialized) {
            mCustomDialImageAdapter = CustomDialLocationAdapter(entities)
            mCustomDialImageAdapter.setOnItemClickListener(this)
            mBinding.recyclerView.adapter = mCustomDialImageAdapter
            if (mCustomDialImageAdapter.data.size > 0) {
                val mCustomDialEntity = mCustomDialImageAdapter.getItem(0)
            }
            // Runs on the first render only and reports index 0, so the host starts on the first
            // location, which matches lastPosition's starting value of 0.
            mCallback.onCustomDialLocation(0)
        } else {
            // The adapter and its click listener stay the same, and lastPosition keeps its value
            // across the swap.
            mCustomDialImageAdapter.setList(entities)
        }
    }

    override fun renderCustomDialButton(entities: MutableList<CustomDialModel>, type: Int) {

    }


    /**
     * Example: with lastPosition 0 and a tap on row 3, row 0 loses isSelect, row 3 gains it, both
     * rows are redrawn, the host receives 3, and lastPosition becomes 3. Tapping the row that is
     * already selected clears the flag and then sets it again, so that row stays selected.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val lastCustomModel = adapter.getItem(lastPosition) as CustomDialModel
        lastCustomModel.isSelect = false
        adapter.notifyItemChanged(lastPosition)
        val customModel = adapter.getItem(position) as CustomDialModel
        customModel.isSelect = true
        //用于回调给Activity  显示表盘中央中中间那张图
        mCallback.onCustomDialLocation(position)
        adapter.notifyItemChanged(position)
        lastPosition = position
    }

}
