/*
 * Lists poster background images, requested from the presenter for the sport mode passed in the
 * arguments, and shows them once the presenter calls back with type 2. Tapping position 0 opens
 * the picker for a custom background. Tapping any other item moves the selection flag from the
 * previously selected row to it, and sends that item's original image path to the host activity
 * through Callback. mLastPosition tracks the selected row. posterBackgroundImage clears that
 * selection and points mLastPosition at the custom slot.
 */
package com.lw.module_share.fragment.kt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.DeviceContract
import com.lw.commonsdk.contracts.kt.ShareContract
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.PosterSharingModel
import com.lw.commonsdk.weight.kt.ItemSpacingDecoration
import com.lw.module_share.adapter.kt.PosterSharingImageAdapter
import com.lw.module_share.databinding.ShareFragmentPosterBackgroundBinding
import com.tbruyelle.rxpermissions2.RxPermissions

class PosterBackgroundFragment : BaseRequestFragment<ShareFragmentPosterBackgroundBinding, ShareContract.Presenter>(), ShareContract.View, CommonContract.View, OnItemClickListener {

    private lateinit var mPosterSharingImageAdapter: PosterSharingImageAdapter
    /**
     * Starts at 1, so the first image row counts as selected before any tap; 0 means the
     * custom-background slot.
     */
    private var mLastPosition = 1
    private lateinit var mCallback: Callback
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Callback, otherwise this cast throws during attach.
        mCallback = context as Callback
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = ShareFragmentPosterBackgroundBinding.inflate(layoutInflater)
    override fun createRequestView() = DialogRequestStatusView(activity, StringUtils.getString(R.string.public_downloading))

    override fun initialize(savedInstanceState: Bundle?) {
        CommonContract.Presenter().mView = this
        // Without the sport-mode argument no request is made, and the list stays empty.
        val ext_sport_mode = arguments?.getInt("ext_sport_mode")
        ext_sport_mode?.let {
            mRequestPresenter.getResourceFile(it, 2)
        }
        mBinding.recyclerView.addItemDecoration(ItemSpacingDecoration(10f))
    }

    override fun renderShareImage(entities: List<PosterSharingModel>, type: Int) {
        // Only type 2 results are handled here, and each one replaces the adapter with a new one.
        if (type == 2) {
            mPosterSharingImageAdapter = PosterSharingImageAdapter(entities)
            mBinding.recyclerView.adapter = mPosterSharingImageAdapter
            mPosterSharingImageAdapter.setOnItemClickListener(this)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position == 0)   //自定义背景
            DeviceContract.Presenter().selectorAvatar(activity, RxPermissions(this))
        else {
            // Tapping the row that is already selected does nothing, so the callback is not sent
            // twice.
            if (mLastPosition == position)
                return
            // Example: the selection is at 1 and row 3 is tapped. Row 1 is cleared and redrawn,
            // row 3's path is sent, row 3 is flagged and redrawn, and mLastPosition becomes 3.
            val lastPosterSharingModel: PosterSharingModel = adapter.getItem(mLastPosition) as PosterSharingModel
            lastPosterSharingModel.isSelect = false
            adapter.notifyItemChanged(mLastPosition)
            val posterSharingModel: PosterSharingModel = adapter.getItem(position) as PosterSharingModel
            mCallback.onCustomBgPath(posterSharingModel.originalImagePath, 0)
            posterSharingModel.isSelect = true
            adapter.notifyItemChanged(position)
            mLastPosition = position
        }
    }

    fun posterBackgroundImage() {
        // This must run after renderShareImage has created the adapter. setData writes the cleared
        // item back so its row redraws without a frame.
        val posterSharingModel = mPosterSharingImageAdapter.getItem(mLastPosition)
        posterSharingModel.isSelect = false
        mPosterSharingImageAdapter.setData(mLastPosition, posterSharingModel)
        mLastPosition = 0
    }
}
