/*
 * Shows the list of stored ECG results. initialize asks the presenter for data, and
 * renderListEcgData shows either the empty state or a new EcgAdapter with a footer and item
 * clicks. The keep button opens the ECG measuring route. A MeasuringEvent of type 7 with status
 * 200 requests the data again, so a finished measurement shows up without reopening the screen.
 * Clicking an item sends its id to a details route.
 */
package com.lw.module_home.activity.kt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.EcgContract
import com.lw.commonsdk.event.kt.MeasuringEvent
import com.lw.commonsdk.gen.BodyComponentEntity
import com.lw.commonsdk.gen.EcgDetectResultEntity
import com.lw.module_home.R
import com.lw.module_home.adapter.kt.EcgAdapter
import com.lw.module_home.databinding.HomeActivityBodyComponentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcgActivity : BaseRequestActivity<HomeActivityBodyComponentBinding,PublicLayoutTitleBinding,EcgContract.Presenter>(),
    EcgContract.View,OnItemClickListener {

    private lateinit var mEcgAdapter: EcgAdapter

    override fun getViewBinding() = HomeActivityBodyComponentBinding.inflate(layoutInflater)

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.include.ivBack.setOnClickListener {
            finish()
        }
        mBinding.include.tvTitle.text = "ECG"
        mBinding.btnKeep.setOnClickListener {
            ARouter.getInstance()
                .build("/home/EcgMeasuring")
                .navigation()
        }

        // This screen reuses the body component layout, so its calendar and right icon are hidden.
        mBinding.tvCalendar.visibility = View.GONE
        mBinding.ivRight.visibility = View.GONE

        // The result arrives later through renderListEcgData.
        mRequestPresenter.getEcgData()
    }

    override fun renderListEcgData(list: List<EcgDetectResultEntity>) {
        // An empty list only shows the empty views. Any adapter set by an earlier call stays on
        // recyclerView.
        if (list.isEmpty()) {
            mBinding.ivEmptyImage.visibility = View.VISIBLE
            mBinding.tvEmptySubtitle.visibility = View.VISIBLE
        } else {
            mBinding.ivEmptyImage.visibility = View.GONE
            mBinding.tvEmptySubtitle.visibility = View.GONE
            // Each non-empty call builds a new adapter and replaces the one on recyclerView. Every
            // reload therefore starts with a single fresh footer.
            mEcgAdapter = EcgAdapter(list).apply {
                mBinding.recyclerView.adapter = this
                addFooterView(renderFooterView())
                setOnItemClickListener(this@EcgActivity)
            }
        }
    }

    private fun renderFooterView(): View {
        return LayoutInflater.from(this).inflate(
            R.layout.home_body_component_footer, mBinding.recyclerView,
            false
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item is an EcgDetectResultEntity. The id goes out under the
        // body_component_id key on the BodyComponentDetails route.
        val ecg = adapter.getItem(position) as EcgDetectResultEntity
        ARouter.getInstance()
            .build("/home/BodyComponentDetails")
            .withLong("body_component_id", ecg.id).navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MeasuringEvent) {
        // Progress and failure events for type 7 are ignored. Only a completed measurement reloads
        // the list.
        if(event.type == 7 && event.status == 200){
            mRequestPresenter.getEcgData()
        }
    }

    override fun useEventBus() =true
}
