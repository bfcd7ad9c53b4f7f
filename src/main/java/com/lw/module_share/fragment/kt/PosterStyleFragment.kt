/*
 * Shows poster style thumbnails and tells the host which style is picked. initialize reads the GPS
 * flag from the arguments and requests the images. Then it attaches mPosterSharingImageAdapter,
 * which only renderShareImage creates, so that result must arrive before the adapter is attached.
 */
package com.lw.module_share.fragment.kt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.ShareContract
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.PosterSharingModel
import com.lw.commonsdk.weight.kt.ItemSpacingDecoration
import com.lw.module_share.adapter.kt.PosterSharingImageAdapter
import com.lw.module_share.databinding.ShareFragmentPosterStyleBinding

class PosterStyleFragment : BaseRequestFragment<ShareFragmentPosterStyleBinding, ShareContract.Presenter>(), ShareContract.View, OnItemClickListener {
    private var mLastPosition: Int = 0
    private lateinit var mPosterSharingImageAdapter: PosterSharingImageAdapter
    private lateinit var mCallback: Callback
    /**
     * Read from the "ext_sport_gps" argument; it is false when there are no arguments.
     */
    private var isGpsSport = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ShareFragmentPosterStyleBinding {
        return ShareFragmentPosterStyleBinding.inflate(getLayoutInflater());
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallback = context as Callback
    }

    override fun initialize(savedInstanceState: Bundle?) {
        isGpsSport = (arguments != null && requireArguments().getBoolean("ext_sport_gps", false))
        mRequestPresenter.getStyleImage(isGpsSport)
        // Adds 10f of spacing between the thumbnails.
        mBinding.recyclerView.addItemDecoration(ItemSpacingDecoration(10f))
        mBinding.recyclerView.adapter = mPosterSharingImageAdapter
        mPosterSharingImageAdapter.setOnItemClickListener(this)
    }

    override fun renderShareImage(entities: List<PosterSharingModel>, type: Int) {
        mPosterSharingImageAdapter = PosterSharingImageAdapter(entities)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mLastPosition == position) return
        // Row maps to (first, second) as follows: 0 gives (true, false), 3 gives (true, true), 2
        // gives (false, true), and any other row gives (false, false).
        if (position == 0 || position == 3) mCallback.renderShareStyle(true, position == 3)
        else mCallback.renderShareStyle(false, position == 2)

        (adapter.getItem(mLastPosition) as PosterSharingModel).isSelect = false
        adapter.notifyItemChanged(mLastPosition)
        val model = adapter.getItem(position) as PosterSharingModel
        model.isSelect = true
        adapter.notifyItemChanged(position)
        mLastPosition = position
    }
}
