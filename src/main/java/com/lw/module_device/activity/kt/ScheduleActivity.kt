/*
 * Lists the schedule entries of one calendar day and marks the days that have entries. The
 * presenter supplies the day's list through renderScheduleData and the calendar markers through
 * renderAllScheduleData. The day's list is reloaded only when the user clicks a day, or when a
 * RefreshEvent of type 46 arrives for the day held in selectTime. Tapping an entry opens its
 * details by id. The add button opens the editor only while the count is below maximum and the
 * device is connected.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.ScheduleEntity
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.adapter.kt.ScheduleAdapter
import com.lw.module_device.adapter.layoutmanager.CalendarItemDecoration
import com.lw.module_device.contract.ScheduleContract
import com.lw.module_device.databinding.DeviceScheduleActivityBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScheduleActivity : BaseRequestActivity<DeviceScheduleActivityBinding, PublicLayoutTitleBinding, ScheduleContract.Presenter>(),
    CalendarView.OnCalendarSelectListener,
    ScheduleContract.View,
    OnItemClickListener {
    /**
     * Epoch millis of the day being listed. It starts at now and changes only when the user clicks
     * a day, so a refresh event reloads the day the user picked.
     */
    private var selectTime: Long = 0
    private lateinit var scheduleAdapter: ScheduleAdapter
    override fun getViewBinding(): DeviceScheduleActivityBinding {
        return DeviceScheduleActivityBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        selectTime = System.currentTimeMillis()
        mBinding.tvCalendar.text = DateUtil.format(selectTime, 12)
        mBinding.included.tvTitle.text = getString(R.string.public_schedule)
        initViewListener()
        scheduleAdapter = ScheduleAdapter()
        scheduleAdapter.setOnItemClickListener(this)
        mBinding.recyclerView.addItemDecoration(CalendarItemDecoration(this))
        mBinding.recyclerView.adapter = scheduleAdapter
        // This layout is shown in place of the list whenever the adapter holds no entries.
        scheduleAdapter.setEmptyView(com.lw.module_device.R.layout.device_schedule_empty)
        // The footer is a transparent 130dp spacer that adds blank room after the last entry.
        scheduleAdapter.addFooterView(renderFooter())
        SdkManager.getInstance().getNotesReminders()
    }

    private fun renderFooter(): View {
        val footer = View(this)
        val lp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.public_130dp))
        footer.layoutParams = lp
        footer.setBackgroundColor(resources.getColor(R.color.public_color_transparent))
        return footer
    }

    private fun initViewListener() {
        mBinding.calendarView.setOnCalendarSelectListener(this)
        mBinding.included.ivBack.setOnClickListener { onBackPressed() }
        mBinding.ivAdd.setOnClickListener {
            // The cap is checked before the connection. For example, with 5 entries and maximum 5,
            // the limit toast shows even when the device is disconnected.
            if (mRequestPresenter.scheduleCount >= maximum) {
                showToastShort(StringUtils.getString(R.string.public_maximum_schedule, maximum))
            } else {
                // Only a connectState of exactly 1 counts as connected. Any other value shows the
                // toast and stops the editor from opening.
                if (SharedPreferencesUtil.getInstance().connectState != 1) {
                    ToastUtils.showLong(R.string.public_device_disconnected)
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/device/DeviceScheduleEdit").navigation()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The id goes under "ext_schedule_id", the key ScheduleDetailsActivity reads in
        // initialize.
        val scheduleId = scheduleAdapter.data[position].id
        ARouter.getInstance().build("/device/DeviceScheduleDetails").withLong("ext_schedule_id", scheduleId).navigation()
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {}
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // The label follows every selection, including ones the calendar makes itself. Only user
        // clicks (isClick) move selectTime and reload the list.
        mBinding.tvCalendar.text = DateUtil.format(calendar.timeInMillis, 12)
        if (isClick) {
            selectTime = calendar.timeInMillis
            mRequestPresenter.getScheduleData(calendar.timeInMillis)
        }
    }

    override fun renderScheduleData(scheduleEntities: List<ScheduleEntity>) {
        // Replaces the adapter's whole data set with the given day's entries, so an empty list
        // brings up the empty view.
        scheduleAdapter.setNewInstance(scheduleEntities as MutableList<ScheduleEntity>)
    }

    override fun renderAllScheduleData(maps: Map<String, Calendar>) {
        // Each map entry becomes a marker on the calendar day it names.
        mBinding.calendarView.setSchemeDate(maps)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Type 46 is the event ScheduleDetailsActivity posts after a delete. The markers and the
        // selected day's list are both reloaded.
        if (event.type == 46) {
            mRequestPresenter.getAllData()
            mRequestPresenter.getScheduleData(selectTime)
        }
    }

    /**
     * Upper bound on entries. The add button compares the presenter's scheduleCount against it.
     */
    private var maximum = 5 //最大数量
}
