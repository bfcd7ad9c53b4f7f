/*
 * Lists the multimedia categories in a RecyclerView and opens the matching file screen when one is
 * tapped. initialize asks the presenter for the list, and the presenter answers through
 * renderMultimediaList, which builds the adapter. onItemClick then forwards the tapped model's
 * type to the routed MultimediaFileActivity as multimedia_type.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.MultimediaContract
import com.lw.commonsdk.models.kt.MultimediaModel
import com.lw.module_device.adapter.kt.MultimediaAdapter

class MultimediaActivity : BaseRequestActivity<PublicLayoutRecyclerViewBinding?, PublicLayoutTitleBinding?, MultimediaContract.Presenter?>(), MultimediaContract.View, OnItemClickListener {

    private lateinit var mMultimediaAdapter: MultimediaAdapter


    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }


    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }


    override fun getViewBinding(): PublicLayoutRecyclerViewBinding {
        return PublicLayoutRecyclerViewBinding.inflate(layoutInflater)
    }


    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding!!.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding!!.tvTitle.text = StringUtils.getString(R.string.public_audio_and_video_entertainment)
        // Nothing is shown until the presenter calls renderMultimediaList back.
        mRequestPresenter!!.getMultimediaList()
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun renderMultimediaList(entities: MutableList<MultimediaModel>) {
        // A new adapter is made on each render, so a second delivery replaces the whole list and
        // its click wiring rather than adding to them.
        mMultimediaAdapter = MultimediaAdapter()
        mMultimediaAdapter.setOnItemClickListener(this)
        mBinding!!.recyclerView.adapter = mMultimediaAdapter
        // The entities list is handed over as the adapter's data.
        mMultimediaAdapter.setNewInstance(entities)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding only MultimediaModel items, as set in
        // renderMultimediaList.
        val multimediaModel = adapter.getItem(position) as MultimediaModel
        ARouter.getInstance().build("/device/MultimediaFileActivity").withInt("multimedia_type", multimediaModel.type).navigation()
    }
}
