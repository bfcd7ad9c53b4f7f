/*
 * A fragment that lists dial background images in a recycler view and reports the chosen image
 * path to the host activity, which must implement Callback. initialize uses the "ai_dial" and
 * "old_dial" arguments to decide which presenter request, if any, to start. The presenter answers
 * through renderCustomDialImage, which builds the adapter and at once reports a default image.
 * Clicks then move the selection flag, whose position is kept in lastPosition. For items whose
 * type is not 27, position 0 opens an image picker, and customBackground later moves the selection
 * onto that entry.
 */
package com.lw.module_device.fragment.kt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.DeviceContract
import com.lw.commonsdk.contracts.kt.CustomDialContract
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.utils.CameraPhotoHelper
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.weight.kt.ItemSpacingDecoration
import com.lw.module_device.adapter.kt.CustomDialImageAdapter
import com.lw.module_device.databinding.DeviceFragmentCustomDialBackgroundBinding
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

open class CustomDialBackgroundFragment : BaseRequestFragment<DeviceFragmentCustomDialBackgroundBinding, CustomDialContract.Presenter>(), CustomDialContract.View, OnItemClickListener {

    private lateinit var mCallback: Callback
    private lateinit var mCustomDialImageAdapter: CustomDialImageAdapter
    private lateinit var mPresenter: DeviceContract.Presenter
    private lateinit var mRxPermissions: RxPermissions
    /**
     * Starts at 1 because renderCustomDialImage reports item 1 as the default for types other than
     * 27; -1 means nothing is selected.
     */
    private var lastPosition = 1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DeviceFragmentCustomDialBackgroundBinding {
        return DeviceFragmentCustomDialBackgroundBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Callback, or this cast throws a ClassCastException when the
        // fragment attaches.
        mCallback = context as Callback
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mPresenter = DeviceContract.Presenter()
        mRxPermissions = RxPermissions(this)
        mBinding.recyclerView.addItemDecoration(ItemSpacingDecoration(10f))
        // requireArguments throws if the fragment was created without arguments; the AI branch
        // starts no request from here.
        if (requireArguments().getBoolean("ai_dial", false)) {
            // AI dials start with no item selected
            lastPosition = -1
        } else if (requireArguments().getBoolean("old_dial", false)) {
            // The stored LCD value is written onto the presenter's entity before the old-dial
            // request is issued.
            mRequestPresenter.mDialCustomEntity.lcd = SharedPreferencesUtil.getInstance().dialLcd
            mRequestPresenter.getOldCustomDialBackgroundImage()
        } else {
            mRequestPresenter.getCustomDialBackgroundImage()
        }
    }

    override fun renderCustomDialImage(entities: MutableList<CustomDialModel>, type: Int, selectPosition: Int) {
        mCustomDialImageAdapter = CustomDialImageAdapter(entities)
        mCustomDialImageAdapter.setOnItemClickListener(this)
        mBinding.recyclerView.adapter = mCustomDialImageAdapter
        // An empty list reports nothing. For type 27 the given selectPosition is reported, for
        // example item 3 when selectPosition is 3; otherwise item 1 is reported. In both cases 0
        // is passed as the position argument.
        if (mCustomDialImageAdapter.data.size > 0) {
            mCallback.onCustomBgPath(mCustomDialImageAdapter.getItem(if(type == 27) selectPosition else 1).imagePath,0)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as CustomDialModel
        item.type?.apply {
            if (this == 27) {//表示点击AI表盘的图片
                // A second click on the already selected type 27 item opens a 466×466 crop of its
                // file instead of selecting it again.
                if (lastPosition == position) {
                    LogUtils.d("获取到了AI文件:${item.imagePath}")
                    CameraPhotoHelper.cropImage(activity, UriUtils.file2Uri(File(item.imagePath.toString())), 466, 466, true)
                } else {
                    // Skips the deselect step in the AI start state, where lastPosition is -1.
                    if (lastPosition != -1) {
                        val item1 = adapter.getItem(lastPosition) as CustomDialModel
                        item1.isSelect = false
                        adapter.notifyItemChanged(lastPosition)
                    }
                    item.isSelect = true
                    mCallback.onCustomBgPath(item.imagePath, position)
                    adapter.notifyItemChanged(position)
                }
                // Updated in both branches, so a click after the crop is compared against this
                // same position.
                lastPosition = position
            } else {
                // Position 0 only opens the picker and leaves lastPosition unchanged; the
                // selection moves to 0 only when customBackground runs.
                if (position == 0) {
                    mPresenter.selectorAvatar(activity, mRxPermissions)
                } else {
                    // Clicking the current item again deselects it and selects it once more, so
                    // its path is reported a second time.
                    val item1 = adapter.getItem(lastPosition) as CustomDialModel
                    item1.isSelect = false
                    adapter.notifyItemChanged(lastPosition)

                    item.isSelect = true
                    mCallback.onCustomBgPath(item.imagePath, position)
                    adapter.notifyItemChanged(position)

                    lastPosition = position
                }
            }
        }
    }

    /**
     * The old item is deselected before item 0 is selected. If lastPosition is already 0, the item
     * is cleared and then set again, so it ends up selected.
     */
    fun customBackground() {
        val item = mCustomDialImageAdapter.getItem(lastPosition)
        item.isSelect = false
        mCustomDialImageAdapter.setData(lastPosition, item)

        val item0 = mCustomDialImageAdapter.getItem(0)
        item0.isSelect = true
        mCustomDialImageAdapter.notifyItemChanged(0)
        lastPosition = 0
    }

}
