/*
 * Shows one schedule entry, whose id comes from the "ext_schedule_id" extra. The entry is fetched
 * again through the presenter on every resume, and renderScheduleDetailsData fills the views. The
 * action icon opens a popup menu with Edit and Delete. Edit routes to the editor with the loaded
 * entity. Delete, allowed only while connected, replaces the menu with a confirmation popup.
 * Confirming deletes through the presenter, marks the entity with isvalied 0 and passes it to the
 * SDK, closes the screen and posts RefreshEvent 46 so the list screen reloads. mCustomPopupWindow
 * always refers to the popup most recently built.
 */
package com.lw.module_device.activity.kt

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.ScheduleEntity
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.adapter.kt.MenuListAdapter
import com.lw.module_device.contract.ScheduleContract
import com.lw.module_device.databinding.DeviceScheduleDetailsActivityBinding

import org.greenrobot.eventbus.EventBus

/**
 * Schedule details
 */
class ScheduleDetailsActivity :
    BaseRequestActivity<DeviceScheduleDetailsActivityBinding, PublicLayoutTitleBinding, ScheduleContract.Presenter>(),
    ScheduleContract.View {
    /**
     * Menu labels in a fixed order: index 0 is Edit, index 1 is Delete. The menu click handler
     * branches on position, so this order must match it.
     */
    private val sportTitles: MutableList<String> by lazy { mutableListOf<String>() }
    private var mCustomPopupWindow: CustomPopupWindow? = null
    /**
     * The entity from the latest presenter result. It is null until loaded, or when the lookup
     * returns null. Both edit and delete read it.
     */
    private var scheduleEntity: ScheduleEntity? = null
    override fun getViewBinding(): DeviceScheduleDetailsActivityBinding {
        return DeviceScheduleDetailsActivityBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing extra yields -1, which onResume treats as no id, so nothing is loaded.
        scheduleId = intent.getLongExtra("ext_schedule_id", -1)
        sportTitles.add(getString(R.string.public_edit))
        sportTitles.add(getString(R.string.public_delete))
        mBinding.included.tvTitle.text = getString(R.string.public_schedule_details)
        mBinding.included.ivAction.setImageResource(R.mipmap.ic_profile_information)
        initViewListener()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume means changes saved in the editor appear when the user returns
        // to this screen.
        if (scheduleId > -1) {
            mRequestPresenter.getScheduleById(scheduleId)
        }
    }

    override fun renderScheduleDetailsData(scheduleEntity: ScheduleEntity?) {
        initData(scheduleEntity)
    }

    /**
     * Holds 0 until initialize replaces it with the extra's value.
     */
    private var scheduleId: Long = 0

    private fun initViewListener() {
        mBinding.included.ivBack.setOnClickListener { onBackPressed() }
        mBinding.included.ivAction.setOnClickListener { initPopWindow() }
    }

    private fun initPopWindow() {
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_menu_sport))
            .customListener { contentView: View ->
                val sportRecyclerView =
                    contentView.findViewById<RecyclerView>(R.id.sport_recycler_view)
                val menuListAdapter = MenuListAdapter()
                sportRecyclerView.adapter = menuListAdapter
                menuListAdapter.setList(sportTitles)
                menuListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    mCustomPopupWindow!!.dismiss()
                    // Position 0 is Edit. Any other position is Delete, which first requires
                    // connectState 1.
                    if (position == 0) {
                        // The entity travels as a Parcelable under "ext_schedule". It is null if
                        // the lookup has not yet returned a result.
                        ARouter.getInstance().build("/device/DeviceScheduleEdit").withParcelable("ext_schedule", scheduleEntity)
                            .navigation()
                    } else {
                        if (SharedPreferencesUtil.getInstance().connectState != 1) {
                            ToastUtils.showLong(R.string.public_device_disconnected)
                        } else {
                            showTipWindow()
                        }
                    }
                }
            }.isOutsideTouch(true)
            .backgroundDrawable(ColorDrawable(0))
            .isHeightWrap(true)
            .isWidthWrap(true).build()
        // Shifts the popup left by 120dp + 20dp minus the icon's width. For example, with a 40dp
        // icon it opens 100dp left of the icon's left edge.
        val offsetX = resources.getDimensionPixelOffset(R.dimen.public_120dp) + resources.getDimensionPixelOffset(R.dimen.public_20dp) -
                mBinding.included.ivAction.width
        mCustomPopupWindow?.show(mBinding.included.ivAction, -offsetX, 0)
    }

    private fun showTipWindow() {
        // The menu is dismissed before the field is overwritten; otherwise it would stay on screen
        // with no reference left to close it.
        if (mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) {
            mCustomPopupWindow?.dismiss()
        }
        KeyboardUtils.hideSoftInput(this)
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView: View ->
                val mTvConfirm = contentView.findViewById<TextView>(R.id.tv_ok)
                val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                val tv_message = contentView.findViewById<TextView>(R.id.tv_message)
                tv_message.text = getString(R.string.public_schedule_delete_confirm)
                tv_cancel.visibility = View.VISIBLE
                contentView.findViewById<View>(com.lw.module_device.R.id.vertical_line).visibility = View.VISIBLE
                mTvConfirm.setOnClickListener {
                    // The steps run in order: presenter delete, mark invalid (isvalied 0), close
                    // the popup and the screen, hand the marked entity to the SDK, then broadcast.
                    // The lines after onBackPressed still execute within this click.
                    mRequestPresenter.deleteScheduleData(scheduleEntity!!.id)
                    scheduleEntity!!.isvalied = 0
                    if (mCustomPopupWindow != null) {
                        mCustomPopupWindow?.dismiss()
                    }
                    onBackPressed()
                    SdkManager.getInstance().setNotesReminders(scheduleEntity)
                    // Type 46 triggers ScheduleActivity to reload its markers and day list. The
                    // event carries the entry's start and end times.
                    EventBus.getDefault().post(
                        RefreshEvent(
                            46,
                            scheduleEntity!!.startTime, scheduleEntity!!.endTime, false
                        )
                    )
                }
                tv_cancel.setOnClickListener {
                    if (mCustomPopupWindow != null) {
                        mCustomPopupWindow?.dismiss()
                    }
                }
            }.isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false).build()
        // Shown without an anchor view, unlike the menu, which is anchored to the action icon.
        mCustomPopupWindow?.show()
    }

    private fun initData(scheduleEntity: ScheduleEntity?) {
        this.scheduleEntity = scheduleEntity
        // For a null entity only the field is cleared; the views keep whatever they showed before.
        if (scheduleEntity != null) {
            mBinding.tvScheduleTitle.text = scheduleEntity.title
            mBinding.tvStartTime.text = DateUtil.format(scheduleEntity.startTime, 18)
            mBinding.tvEndTime.text = DateUtil.format(scheduleEntity.endTime, 18)
            // Each optional group (place, reminder, remark) is hidden when its field is empty, or
            // zero or below for the reminder.
            if (!StringUtils.isEmpty(scheduleEntity.place)) {
                mBinding.groupPlace.visibility = View.VISIBLE
                mBinding.tvSchedulePlace.text = scheduleEntity.place
            } else {
                mBinding.groupPlace.visibility = View.GONE
            }
            if (scheduleEntity.reminderTime > 0) {
                mBinding.groupRemind.visibility = View.VISIBLE
                // reminderTime is substituted into the minute-reminder string. For example, 10
                // fills the placeholder with 10.
                mBinding.tvScheduleRemind.text =
                    StringUtils.format(
                        getString(R.string.public_menstrual_reminder_minute),
                        scheduleEntity.reminderTime
                    )
            } else {
                mBinding.groupRemind.visibility = View.GONE
            }
            if (!StringUtils.isEmpty(scheduleEntity.remark)) {
                mBinding.groupRemark.visibility = View.VISIBLE
                mBinding.tvScheduleRemark.text = scheduleEntity.remark
            } else {
                mBinding.groupRemark.visibility = View.GONE
            }
            // The bottom spacer is hidden only when all three optional groups are hidden. One
            // visible group is enough to show it.
            if (StringUtils.isEmpty(scheduleEntity.place)
                && scheduleEntity.reminderTime <= 0
                && StringUtils.isEmpty(scheduleEntity.remark)
            ) {
                mBinding.vBottomSpace.visibility = View.GONE
            } else {
                mBinding.vBottomSpace.visibility = View.VISIBLE
            }
        }
    }
}
