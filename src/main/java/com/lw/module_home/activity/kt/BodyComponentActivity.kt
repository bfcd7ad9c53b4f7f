/*
 * Shows a history of body-composition records as a list, with a placeholder when there are none,
 * and lets the user pick a time from a calendar, start a new measurement or open one record's
 * details. Lists are requested from mRequestPresenter and come back through
 * renderListBodyComponentData; calendar picks go through the HomeContract presenter into
 * renderSelectTime, which requests again for the chosen time. mCalendar holds the time of the last
 * shown list so the picker opens there. A MeasuringEvent with type 6 and status 200, which
 * BodyComponentDetailsActivity posts after a delete, makes the list reload.
 */
package com.lw.module_home.activity.kt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.HomeContract
import com.lw.commonsdk.contracts.kt.BodyComponentContract
import com.lw.commonsdk.event.kt.MeasuringEvent
import com.lw.commonsdk.gen.BodyComponentEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_home.adapter.kt.BodyComponentAdapter
import com.lw.module_home.databinding.HomeActivityBodyComponentBinding

import java.util.Calendar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BodyComponentActivity : BaseRequestActivity<HomeActivityBodyComponentBinding, PublicLayoutTitleBinding, BodyComponentContract.Presenter>(), BodyComponentContract.View, OnItemClickListener, HomeContract.View {

    private lateinit var mPresenter: HomeContract.Presenter
    private lateinit var mCalendar: Calendar
    private lateinit var mBodyComponentAdapter: BodyComponentAdapter

    override fun getViewBinding(): HomeActivityBodyComponentBinding {
        return HomeActivityBodyComponentBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.include.ivBack.setOnClickListener { finish() }
        mBinding.include.tvTitle.text = StringUtils.getString(R.string.public_body_composition)
        mBinding.btnKeep.setOnClickListener {
            ARouter.getInstance().build("/home/BodyComponentMeasuring").navigation()
        }
        // The listener reads mPresenter and mCalendar only when clicked, after initialize has
        // assigned both below.
        mBinding.tvCalendar.setOnClickListener { mPresenter.initCalendar(this, HashMap(), mCalendar, 2, 24) }

        mPresenter = HomeContract.Presenter()
        mPresenter.mView = this

        mCalendar = Calendar.getInstance()
        // The first load passes 0, the same argument onEvent uses to reload.
        mRequestPresenter.getBodyComponentData(0)
    }

    override fun renderListBodyComponentData(list: List<BodyComponentEntity>, time: Long) {
        when {
            // With no records, only the empty image and subtitle stay visible; the calendar label,
            // arrow and list are hidden.
            list.isEmpty() -> {
                mBinding.ivEmptyImage.visibility = View.VISIBLE
                mBinding.tvEmptySubtitle.visibility = View.VISIBLE
                mBinding.tvCalendar.visibility = View.GONE
                mBinding.ivRight.visibility = View.GONE
                mBinding.recyclerView.visibility = View.GONE
            }
            else -> {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.tvCalendar.visibility = View.VISIBLE
                mBinding.ivRight.visibility = View.VISIBLE
                mBinding.ivEmptyImage.visibility = View.GONE
                mBinding.tvEmptySubtitle.visibility = View.GONE
                // A new adapter is built from a mutable copy of the list on every call, and the
                // click listener is set again below.
                mBodyComponentAdapter = BodyComponentAdapter(list.toMutableList())
                // Keeps mCalendar on the time returned with this list so the calendar picker
                // starts from it.
                mCalendar.timeInMillis = time
                mBinding.tvCalendar.text =
                    DateUtil.format(
                        time,
                        12
                    )
                if (mBodyComponentAdapter.hasFooterLayout()) {
                    mBodyComponentAdapter.removeAllFooterView()
                }
                // Adds the footer from renderFooterView below the list items.
                mBodyComponentAdapter.addFooterView(renderFooterView())
                mBinding.recyclerView.adapter = mBodyComponentAdapter
                mBodyComponentAdapter.setOnItemClickListener(this)
            }
        }
    }

    private fun renderFooterView(): View {
        // Passing the RecyclerView as parent with attachToRoot false gives the footer the parent's
        // layout params without attaching it; the adapter adds it.
        return LayoutInflater.from(this)
            .inflate(
                com.lw.module_home.R.layout.home_body_component_footer,
                mBinding.recyclerView,
                false
            ) as ViewGroup
    }

    override fun renderSelectTime(time: Long) {
        mCalendar.timeInMillis = time
        mBinding.tvCalendar.text =
            DateUtil.format(
                time,
                12
            )
        // Requests the records for the picked time; the reply arrives again in
        // renderListBodyComponentData.
        mRequestPresenter.getBodyComponentData(time)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bodyComponent: BodyComponentEntity = adapter.getItem(position) as BodyComponentEntity
        // BodyComponentDetailsActivity reads this id back under the same "body_component_id" key.
        ARouter.getInstance()
            .build("/home/BodyComponentDetails")
            .withLong("body_component_id", bodyComponent.id)
            .navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MeasuringEvent) {
        // BodyComponentDetailsActivity.deleteSuccess posts exactly this type 6 / status 200 pair,
        // so a delete there reloads this list.
        if (event.type == 6 && event.status == 200) {
            mRequestPresenter.getBodyComponentData(0)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
