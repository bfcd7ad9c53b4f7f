/*
 * Screen that lists AI agent entries and opens a feature screen when one is tapped. Initialisation
 * wires the back button and title, then asks the presenter for the agent list. The presenter
 * answers through renderAgentList, which builds the adapter and fills the RecyclerView. Taps are
 * routed by list position, not by the entry's content, so the order of entries the presenter
 * delivers decides where each tap leads.
 */
package com.lw.module_user.activity.kt

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.PublicAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.OpenAiContract
import com.lw.commonsdk.entities.PublicEntity

/**
 * Ai智能体
 */
class AiAgentActivity : BaseRequestActivity<PublicLayoutRecyclerViewBinding, PublicLayoutTitleBinding, OpenAiContract.Presenter>(), OpenAiContract.View, OnItemClickListener {

    /**
     * Assigned only in renderAgentList; reading it before the list arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPublicAdapter: PublicAdapter

    override fun getViewBinding(): PublicLayoutRecyclerViewBinding {
        return PublicLayoutRecyclerViewBinding.inflate(layoutInflater)
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_ai_agent)

        // The result comes back through renderAgentList.
        mRequestPresenter.getAgentList()
    }

    /**
     * Each call creates a fresh adapter that replaces any previous one, so a repeated delivery
     * never appends duplicate rows.
     */
    override fun renderAgentList(entities: MutableList<PublicEntity>) {
        mPublicAdapter = PublicAdapter()
        mBinding.recyclerView.adapter = mPublicAdapter
        mPublicAdapter.setList(entities)
        mPublicAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 0 opens the assistant and 1 the dial style screen; every other position, 2 and
        // beyond, opens meeting minutes.
        when (position) {
            0 -> {
                ARouter.getInstance().build("/user/AiAssistantActivity").navigation()
            }

            1 -> {
                ARouter.getInstance().build("/device/DeviceAiDialStyle").navigation()
            }

            else -> {
                ARouter.getInstance().build("/device/MeetingMinutesActivity").navigation()
            }
        }
    }

}
