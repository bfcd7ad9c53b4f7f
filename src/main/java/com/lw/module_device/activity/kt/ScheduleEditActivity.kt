/*
 * Lets the user create or edit one schedule reminder, save it to the local database and send it to
 * the connected device. initialize reads an optional schedule from the intent. With none, it
 * builds two equal default entries that start at the next hour and last one hour, then asks the
 * device for an unused id, which arrives later in onEvent. scheduleEntity is the working copy that
 * the calendar, hour and minute pickers change. oldScheduleEntity stays as the baseline the back
 * button compares against to spot unsaved edits. dateViewShowState records which picker panel is
 * open and so whether a selection changes the start or the end time.
 */
package com.lw.module_device.activity.kt

import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.CalendarView
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.ScheduleEntity
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.SoftKeyBoardListener
import com.lw.commonsdk.utils.TransitionManagerHelper
import com.lw.module_device.adapter.kt.TimeSelectAdapter
import com.lw.module_device.adapter.layoutmanager.PickerLayoutManager
import com.lw.module_device.contract.ScheduleContract
import com.lw.module_device.databinding.DeviceScheduleEditActivityBinding

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered as the calendar's select listener in initViewListener, so day taps arrive in
 * onCalendarSelect; mRequestPresenter supplies the time arithmetic and the picker data.
 */
class ScheduleEditActivity :
    BaseRequestActivity<DeviceScheduleEditActivityBinding, PublicLayoutTitleBinding, ScheduleContract.Presenter>(),
    CalendarView.OnCalendarSelectListener {


    /**
     * Working copy that every picker and text field writes into; this object is inserted into the
     * database and sent to the device on save.
     */
    var scheduleEntity: ScheduleEntity? = null

    /**
     * Baseline snapshot compared field by field when leaving; in add mode it holds the default
     * values, so any edit to those fields counts as a change.
     */
    private var oldScheduleEntity: ScheduleEntity? = null

    /**
     * 列表适配器
     */
    private lateinit var hourAdapter: TimeSelectAdapter
    /**
     * Backs rclMinutes; built from the presenter's minuteData in initData.
     */
    private lateinit var minuteAdapter: TimeSelectAdapter
    /**
     * Option list for the reminder dialog, filled from the presenter's remindMinutes in initData;
     * it must be set before the remind row is tapped.
     */
    private lateinit var mScheduleSettingContent: List<String>

    /**
     * 日期的动画会用到
     */
    private lateinit var mConstraintSet: ConstraintSet

    /**
     * 弹框
     */
    private var mCustomPopupWindow: CustomPopupWindow? = null

    /**
     * 结束时间是否发生了变更
     */
    private var noChangeEndTime = true

    /**
     * 是新增还是修改。
     */
    private var isAdd = true


    override fun getViewBinding(): DeviceScheduleEditActivityBinding {
        return DeviceScheduleEditActivityBinding.inflate(layoutInflater);
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing "ext_schedule" extra means a new schedule is being added.
        oldScheduleEntity = intent.getParcelableExtra<ScheduleEntity>("ext_schedule")
        // Decided once here; it later controls whether the end time follows the start time and
        // whether save opens the details screen.
        isAdd = oldScheduleEntity == null
        mBinding.included.tvTitle.text = getString(R.string.public_schedule_reminder)
        mBinding.included.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_gray_f3))
        if (oldScheduleEntity == null) {
            val currentTime = System.currentTimeMillis()
            // The presenter rounds the current time to a start timestamp for the next hour.
            val timestamp = mRequestPresenter.getNextHourTimestamp(currentTime)
            // The end is 3,600,000 ms (one hour) after the start, so a start of 10:00 gives an end
            // of 11:00.
            val nextTimestamp = 3600000 + timestamp
            // Baseline default: ids start as 1, reminder 5, empty title, place and remark, and
            // device fields from the stored connection settings; onEvent overwrites the id when
            // the device reports one.
            oldScheduleEntity = ScheduleEntity(1,
                1,
                timestamp,
                nextTimestamp,
                "",
                "",
                5,
                "",
                SharedPreferencesUtil.getInstance().sdkType,
                SharedPreferencesUtil.getInstance().connectName,
                SharedPreferencesUtil.getInstance().bluetoothAddress,
                SharedPreferencesUtil.getInstance().deviceNum)
            // Built as a second object with the same values, so edits to the working copy never
            // reach the baseline; after this, the device is asked for an unused id.
            scheduleEntity = ScheduleEntity(1,
                1,
                timestamp,
                nextTimestamp,
                "",
                "",
                5,
                "",
                SharedPreferencesUtil.getInstance().sdkType,
                SharedPreferencesUtil.getInstance().connectName,
                SharedPreferencesUtil.getInstance().bluetoothAddress,
                SharedPreferencesUtil.getInstance().deviceNum)
//            向设备获取一个未使用的id给新的事件
            SdkManager.getInstance().getNotUsingNoteId()
        } else {
            // oldScheduleEntity和scheduleEntity内容相同，但不是同一个对象。
            scheduleEntity = ScheduleEntity(oldScheduleEntity!!.id,
                oldScheduleEntity!!.isvalied,
                oldScheduleEntity!!.startTime,
                oldScheduleEntity!!.endTime,
                oldScheduleEntity!!.title,
                oldScheduleEntity!!.place,
                oldScheduleEntity!!.reminderTime,
                oldScheduleEntity!!.remark,
                oldScheduleEntity!!.deviceFirm,
                oldScheduleEntity!!.deviceName,
                oldScheduleEntity!!.deviceMac,
                oldScheduleEntity!!.deviceNum)
        }
        // initData must run before initViewListener because the remind click handler reads
        // mScheduleSettingContent, which initData sets.
        initData(scheduleEntity)
        initViewListener()
    }


    /**
     * Set by showDateView and showTimeView and reset by hideScheduleDate; the picker and calendar
     * callbacks treat 3 and 1 as start and every other value as end.
     */
    private var dateViewShowState = 0//0不显示1显示开始日期2显示结束日期，3显示开始时间4显示结束时间

    /**
     * The parameter is the same object as the field; it fills the text views from it and builds
     * separate hour and minute pickers, each with its own PickerLayoutManager.
     */
    private fun initData(scheduleEntity: ScheduleEntity?) {
        mScheduleSettingContent = mRequestPresenter.remindMinutes
        // Reused by showDateView and showTimeView, which clone the current layout into it each
        // time.
        mConstraintSet = ConstraintSet()
        scheduleEntity?.let {
            mBinding.etScheduleTitle.setText(it.title)
            mBinding.etSchedulePlace.setText(it.place)
            mBinding.tvScheduleDateStart.text = DateUtil.format(it.startTime, 19)
            mBinding.tvScheduleTimeStart.text = DateUtil.format(it.startTime, 6)
            mBinding.tvScheduleDateEnd.text = DateUtil.format(it.endTime, 19)
            mBinding.tvScheduleTimeEnd.text = DateUtil.format(it.endTime, 6)
            mBinding.tvScheduleTimeRemind.text = StringUtils.format(
                getString(R.string.public_menstrual_reminder_minute), it.reminderTime
            )
            mBinding.etScheduleRemark.setText(it.remark)
        }
        val hourData = mRequestPresenter.hourData
        hourAdapter = TimeSelectAdapter(hourData)
        // Vertical picker layout; the meaning of its numeric arguments is defined by
        // PickerLayoutManager.
        var pickerLayoutManager = PickerLayoutManager(this, RecyclerView.VERTICAL, false,3,0.66F,true)
        // Hour selection: state 3 moves the start hour and every other state moves the end hour,
        // with the selected position used as the hour.
        pickerLayoutManager.setOnSelectedViewListener { v, position ->

            if (dateViewShowState == 3) {
                val timeStampForTime =
                    mRequestPresenter.getTimeStampForTime(scheduleEntity!!.startTime, position)
                scheduleEntity!!.startTime = timeStampForTime
                mBinding.tvScheduleTimeStart.text = DateUtil.format(timeStampForTime, 6)
                // While adding and before the end has been touched by hand, the end stays one hour
                // after the start, so choosing hour 14 for a 10:30 start gives 14:30 to 15:30.
                if (isAdd && noChangeEndTime) { //修改开始时间会跟着改变结束时间
                    scheduleEntity!!.endTime = scheduleEntity!!.startTime + 3600000
                    mBinding.tvScheduleDateEnd.text =
                        DateUtil.format(scheduleEntity!!.endTime, 19)
                    mBinding.tvScheduleTimeEnd.text =
                        DateUtil.format(scheduleEntity!!.endTime, 6)
                }
            } else {
                // After any manual end change, start edits no longer move the end.
                noChangeEndTime = false //不在改变标记
                val timeStampForTime =
                    mRequestPresenter.getTimeStampForTime(scheduleEntity!!.endTime, position)
                scheduleEntity!!.endTime = timeStampForTime
                mBinding.tvScheduleTimeEnd.text = DateUtil.format(timeStampForTime, 6)
            }
            // Re-checks the order after each pick so an end before the start is shown struck
            // through.
            checkDateLegality()
        }
        mBinding.rclHour.layoutManager = pickerLayoutManager
        mBinding.rclHour.adapter = hourAdapter
        // Positions the hour list at the start hour; getCurHour is given seconds here, hence the
        // division by 1000.
        mBinding.rclHour.scrollToPosition(DateUtil.getCurHour((scheduleEntity!!.startTime / 1000)))
        val minuteData = mRequestPresenter.minuteData
        minuteAdapter = TimeSelectAdapter(minuteData)
        pickerLayoutManager = PickerLayoutManager(this, RecyclerView.VERTICAL, false,3,0.66F,true)
        // Minute selection passes the current hour of the timestamp along with the position, so
        // only the minute changes.
        pickerLayoutManager.setOnSelectedViewListener { v, position ->
            if (dateViewShowState == 3) {
                val timeStampForTime = mRequestPresenter.getTimeStampForTime(
                    scheduleEntity!!.startTime, DateUtil.getCurHour(scheduleEntity!!.startTime / 1000), position)
                scheduleEntity!!.startTime = timeStampForTime
                mBinding.tvScheduleTimeStart.text = DateUtil.format(timeStampForTime, 6)
                if (isAdd && noChangeEndTime) { //修改开始时间会跟着改变结束时间
                    scheduleEntity!!.endTime = scheduleEntity!!.startTime + 3600000
                    mBinding.tvScheduleDateEnd.text =
                        DateUtil.format(scheduleEntity!!.endTime, 19)
                    mBinding.tvScheduleTimeEnd.text =
                        DateUtil.format(scheduleEntity!!.endTime, 6)
                }
            } else {
                //不在改变标记
                noChangeEndTime = false
                val timeStampForTime = mRequestPresenter.getTimeStampForTime(
                    scheduleEntity!!.endTime, DateUtil.getCurHour(scheduleEntity!!.endTime / 1000), position)
                scheduleEntity!!.endTime = timeStampForTime
                mBinding.tvScheduleTimeEnd.text = DateUtil.format(timeStampForTime, 6)
            }
            checkDateLegality()
        }
        mBinding.rclMinutes.layoutManager = pickerLayoutManager
        //滑动列表显示
        mBinding.rclMinutes.adapter = minuteAdapter
        // Positions the minute list from the start time; getMinute2 receives milliseconds here,
        // not seconds.
        mBinding.rclMinutes.scrollToPosition(
            DateUtil.getMinute2(
                scheduleEntity!!.startTime
            )
        )
    }

    private fun initViewListener() {
        mBinding.calendarView.setOnCalendarSelectListener(this)

        /**
         * 返回
         */
        mBinding.included.ivBack.setOnClickListener {
            // Title, place and remark are trimmed before comparing, so added leading or trailing
            // spaces alone do not count as a change.
            scheduleEntity?.title = mBinding.etScheduleTitle.text.toString().trim()
            scheduleEntity?.place = mBinding.etSchedulePlace.text.toString().trim()
            scheduleEntity?.remark = mBinding.etScheduleRemark.text.toString().trim()
            // Only these six fields are compared; id and device fields are ignored. If all match,
            // the screen closes, otherwise the unsaved-changes prompt appears.
            if (oldScheduleEntity!!.title == scheduleEntity!!.title && oldScheduleEntity!!.place == scheduleEntity!!.place && oldScheduleEntity!!.remark == scheduleEntity!!.remark && oldScheduleEntity!!.startTime == scheduleEntity!!.startTime && oldScheduleEntity!!.endTime == scheduleEntity!!.endTime && oldScheduleEntity!!.reminderTime == scheduleEntity!!.reminderTime) {
                onBackPressed()
            } else {
                showTipWindow()
            }
        }

        /**
         * 保存
         */
        mBinding.btnSave.setOnClickListener {
            // Closes any open picker before validating.
            hideScheduleDate()
            // These values are stored as typed, without the trimming done in the back handler.
            scheduleEntity?.title = mBinding.etScheduleTitle.text.toString()
            scheduleEntity?.place = mBinding.etSchedulePlace.text.toString()
            scheduleEntity?.remark = mBinding.etScheduleRemark.text.toString()
            // An empty title stops the save with a toast.
            if (StringUtils.isEmpty(scheduleEntity?.title)) {
                showToastShort(R.string.public_please_fill_in_the_title)
                return@setOnClickListener
            }
            // Only a start strictly after the end is rejected; equal start and end times pass.
            if (scheduleEntity!!.startTime > scheduleEntity!!.endTime) {
                showToastShort(R.string.public_end_time_must_be_greater_start_time)
                return@setOnClickListener
            }

            // Nothing is written unless the stored connection state is 1.
            if (SharedPreferencesUtil.getInstance().connectState != 1) {
                ToastUtils.showLong(R.string.public_device_disconnected)
                return@setOnClickListener
            }
            // insertOrReplace returns the row id, which is used only when the entity has no id
            // yet.
            val newScheduleId = DbManager.getDaoSession().scheduleEntityDao.insertOrReplace(scheduleEntity);
            if (scheduleEntity!!.id == null) {
                scheduleEntity!!.id = newScheduleId
            }
            // Only new schedules open the details screen; requireNotNull throws if the id is still
            // null here.
            if (isAdd) {
                ARouter.getInstance().build("/device/DeviceScheduleDetails")
                    .withLong("ext_schedule_id", requireNotNull(scheduleEntity?.id))
                    .navigation()
            }
            // Sends the saved schedule to the device after the database write.
            SdkManager.getInstance().setNotesReminders(scheduleEntity)
            // Type 46 event carrying the saved start and end times, posted so subscribers can
            // refresh.
            val refreshEvent = RefreshEvent(
                46,
                scheduleEntity!!.startTime,
                scheduleEntity!!.endTime,
                false
            )
            EventBus.getDefault().post(refreshEvent)
            finish()
        }

        /**
         * 设置开始日期
         */
        mBinding.tvScheduleDateStart.setOnClickListener {
            // Type 1 opens the calendar for the start date; a second tap on the same field closes
            // it.
            showDateView(1)
        }

        /**
         * 设置开始时间
         */
        mBinding.tvScheduleTimeStart.setOnClickListener {
            // Type 3 opens the hour and minute pickers for the start time.
            showTimeView(3)
        }

        /**
         * 设置结束日期
         */
        mBinding.tvScheduleDateEnd.setOnClickListener {
            // Type 2 shows the calendar for the end date.
            showDateView(2)
        }

        /**
         * 设置结束时间
         */
        mBinding.tvScheduleTimeEnd.setOnClickListener {
            // Type 4 shows the pickers for the end time.
            showTimeView(4)
        }

        /**
         * 设置提醒点击事件
         */
        mBinding.vBgScheduleDateRemark.setOnClickListener {
            // Closes pickers before opening the reminder dialog.
            hideScheduleDate()
            // The initial index is reminderTime / 5 - 1, so 5 selects index 0 and 15 selects index
            // 2.
            mRequestPresenter.scheduleRemindSetting(this,
                mScheduleSettingContent,
                getString(R.string.public_reminder_time),
                getString(R.string.public_minute),
                scheduleEntity!!.reminderTime / 5 - 1,
                34,
                object : Callback {
                    // content must be a numeric string; a null or non-numeric value throws here.
                    override fun renderContent(content: String?) {
                        //点击设置的回调方法，content就是我们需要的内容
                        scheduleEntity?.reminderTime = content!!.toInt()
                        mBinding.tvScheduleTimeRemind.setText(
                            StringUtils.format(
                                getString(R.string.public_menstrual_reminder_minute),
                                scheduleEntity?.reminderTime
                            )
                        )
                    }
                })
        }

        /**
         * 标题编辑框获取焦点隐藏日期选择器。
         */
        mBinding.etScheduleTitle.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                // Focusing a text field closes any picker, so the keyboard and a picker panel are
                // not open at once.
                hideScheduleDate()
            }
        }

        /**
         * 地点编辑框获取焦点隐藏日期选择器。
         */
        mBinding.etSchedulePlace.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                hideScheduleDate()
            }
        }
        /**
         * 备注编辑框获取焦点隐藏日期选择器。
         */
        mBinding.etScheduleRemark.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                hideScheduleDate()
            }
        }
        // Hides the save button while the soft keyboard is up and shows it again when the keyboard
        // goes away.
        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    mBinding.btnSave.visibility = View.GONE
                }

                override fun keyBoardHide(height: Int) {
                    mBinding.btnSave.visibility = View.VISIBLE
                }

            })

    }

    /**
     * 显示提示框
     */
    private fun showTipWindow() {
        // Dismisses any earlier popup before a new one replaces the reference.
        if (mCustomPopupWindow != null) {
            if (mCustomPopupWindow!!.isShowing) mCustomPopupWindow!!.dismiss()
        }
        KeyboardUtils.hideSoftInput(this)
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView: View ->
                val tvOk: TextView = contentView.findViewById(R.id.tv_ok)
                val tvCancel: TextView = contentView.findViewById(R.id.tv_cancel)
                val message: TextView = contentView.findViewById(R.id.tv_message)
                message.text = getString(R.string.public_there_are_changes_that_have_not_yet_taken_effect)
                tvCancel.visibility = View.VISIBLE
                contentView.findViewById<View>(R.id.vertical_line).visibility = View.VISIBLE
                tvOk.setOnClickListener {
                    // OK runs the same save path as the button; if validation stops the save, the
                    // popup is still dismissed and the screen stays open.
                    mBinding.btnSave.performClick()
                    mCustomPopupWindow?.dismiss()

                }
                tvCancel.setOnClickListener {
                    // Cancel drops the edits and closes the screen without saving.
                    mCustomPopupWindow?.dismiss()
                    finish()
                }
            }.isOutsideTouch(true).isHeightWrap(false).isWidthWrap(false).build()
        mCustomPopupWindow?.show()
    }


    /**
     * 显示/隐藏日期选择view
     *
     * @param type
     */
    private fun showDateView(type: Int) {
        // Toggles the calendar panel: the same type again closes every picker and sets the state
        // to 0, and a new type switches to the calendar and hides the hour and minute lists.
        KeyboardUtils.hideSoftInput(this)
        // Started before visibility changes so that they animate.
        TransitionManagerHelper.beginDelayedTransition(mBinding.constrainRoot)
        if (dateViewShowState == type) {
            mBinding.tvDate.visibility = View.GONE
            mBinding.calendarView.visibility = View.GONE
            mBinding.rclHour.visibility = View.GONE
            mBinding.rclMinutes.visibility = View.GONE
            dateViewShowState = 0
            return
        } else {
            dateViewShowState = type
            mBinding.tvDate.visibility = View.VISIBLE
            mBinding.calendarView.visibility = View.VISIBLE
            mBinding.rclHour.visibility = View.GONE
            mBinding.rclMinutes.visibility = View.GONE
        }
        // Cloning the current layout means only the two connections below change.
        mConstraintSet.clone(mBinding.constrainRoot)
        if (type == 1) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = scheduleEntity!!.startTime
            // Calendar.MONTH counts from 0, so 1 is added; March gives 2, which is passed as 3.
            mBinding.calendarView.scrollToCalendar(calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DATE],
                false)
            mBinding.tvDate.text = DateUtil.format(scheduleEntity!!.startTime, 12)
            // Places the calendar card below the start date label and the date divider below the
            // card.
            mConstraintSet.connect(mBinding.calendarCardView.id,
                ConstraintSet.TOP,
                mBinding.txtScheduleDateStart.id,
                ConstraintSet.BOTTOM)
            mConstraintSet.connect(mBinding.vLineDate.id,
                ConstraintSet.TOP,
                mBinding.calendarCardView.id,
                ConstraintSet.BOTTOM)
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = scheduleEntity!!.endTime
            mBinding.calendarView.scrollToCalendar(calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DATE],
                false)
            mBinding.tvDate.text = DateUtil.format(scheduleEntity!!.endTime, 12)
            // End branch: the calendar card is anchored below the end date label.
            mConstraintSet.connect(mBinding.calendarCardView.id,
                ConstraintSet.TOP,
                mBinding.txtScheduleDateEnd.id,
                ConstraintSet.BOTTOM)
            mConstraintSet.connect(mBinding.vLineDate.id,
                ConstraintSet.TOP,
                mBinding.txtScheduleDateStart.id,
                ConstraintSet.BOTTOM)
        }
        mConstraintSet.applyTo(mBinding.constrainRoot)
    }

    /**
     * Same toggle as showDateView for the time pickers; here the transition is begun only when
     * closing.
     */
    private fun showTimeView(type: Int) {
        KeyboardUtils.hideSoftInput(this)
        if (dateViewShowState == type) {
            TransitionManagerHelper.beginDelayedTransition(mBinding.constrainRoot)
            mBinding.tvDate.visibility = View.GONE
            mBinding.calendarView.visibility = View.GONE
            mBinding.rclHour.visibility = View.GONE
            mBinding.rclMinutes.visibility = View.GONE
            dateViewShowState = 0
            return
        } else {
            dateViewShowState = type
            mBinding.tvDate.visibility = View.GONE
            mBinding.calendarView.visibility = View.GONE
            mBinding.rclHour.visibility = View.VISIBLE
            mBinding.rclMinutes.visibility = View.VISIBLE
        }
        mConstraintSet.clone(mBinding.constrainRoot)
        if (type == 3) {
            // Scrolls both pickers to the start time's minute and hour before the panel is
            // positioned.
            mBinding.rclMinutes.scrollToPosition(
                mRequestPresenter.getMinutesWithinHour(
                    scheduleEntity!!.startTime
                )
            )
            mBinding.rclHour.scrollToPosition(
                DateUtil.getCurHour(
                    scheduleEntity!!.startTime / 1000
                )
            )
            mConstraintSet.connect(mBinding.calendarCardView.id,
                ConstraintSet.TOP,
                mBinding.txtScheduleDateStart.id,
                ConstraintSet.BOTTOM)
            mConstraintSet.connect(mBinding.vLineDate.id,
                ConstraintSet.TOP,
                mBinding.calendarCardView.id,
                ConstraintSet.BOTTOM)
        } else {

            // Scrolls both pickers to the end time's values.
            mBinding.rclMinutes.scrollToPosition(
                mRequestPresenter.getMinutesWithinHour(
                    scheduleEntity!!.endTime
                )
            )
            mBinding.rclHour.scrollToPosition(
                DateUtil.getCurHour(
                    scheduleEntity!!.endTime / 1000
                )
            )

            mConstraintSet.connect(mBinding.calendarCardView.id,
                ConstraintSet.TOP,
                mBinding.txtScheduleDateEnd.id,
                ConstraintSet.BOTTOM)
            mConstraintSet.connect(mBinding.vLineDate.id,
                ConstraintSet.TOP,
                mBinding.txtScheduleDateStart.id,
                ConstraintSet.BOTTOM)
        }
        mConstraintSet.applyTo(mBinding.constrainRoot)
    }


    /**
     * 收起日期选择器
     */
    private fun hideScheduleDate() {
        // The pickers are hidden and dateViewShowState is reset to 0.
        TransitionManagerHelper.beginDelayedTransition(mBinding.constrainRoot)
        // Called before saving, before the reminder dialog and on text field focus.
        mBinding.tvDate.visibility = View.GONE
        mBinding.calendarView.visibility = View.GONE
        mBinding.rclHour.visibility = View.GONE
        mBinding.rclMinutes.visibility = View.GONE
        dateViewShowState = 0
    }


    /**
     * The hardware back key goes through the back button's click handler, so it gets the same
     * unsaved-change check; returning true consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mBinding.included.ivBack.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs on the main thread; events arrive because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
//        id是从设备获取的
        if (event.type == 45) {
            // For type 45, ids must hold at least one element.
            LogUtils.d("没有使用的id：" + event.ids[0])
            // The id goes into both copies; casting through Number accepts either an Int or a
            // Long.
            scheduleEntity!!.id = (event.ids[0] as Number).toLong()
            oldScheduleEntity!!.id = (event.ids[0] as Number).toLong()
        }
    }


    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

    }

    /**
     * The header date text changes on any selection, but times change only on a click.
     */
    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
        mBinding.tvDate.text = DateUtil.format(calendar.timeInMillis, 12)
        if (isClick) {
            if (dateViewShowState == 1) {

                // Moves the start to the chosen day while keeping its clock time.
                scheduleEntity!!.startTime = mRequestPresenter.getTimestampForSameTimeOnAnotherDay(
                    calendar.timeInMillis, scheduleEntity!!.startTime
                )
                mBinding.tvScheduleDateStart.text =
                    DateUtil.format(scheduleEntity!!.startTime, 19)

                // Same follow rule as the pickers: in add mode the end stays one hour after the
                // start until it is edited by hand.
                if (isAdd && noChangeEndTime) {
                    scheduleEntity!!.endTime = scheduleEntity!!.startTime + 3600000
                    mBinding.tvScheduleDateEnd.text =
                        DateUtil.format(scheduleEntity!!.endTime, 19)
                    mBinding.tvScheduleTimeEnd.text =
                        DateUtil.format(scheduleEntity!!.endTime, 6)
                }
            } else {
                //结束时间不在改变标记
                noChangeEndTime = false
                // Any click in a state other than 1 moves the end date and freezes the follow
                // rule.
                scheduleEntity!!.endTime = mRequestPresenter.getTimestampForSameTimeOnAnotherDay(
                    calendar.timeInMillis, scheduleEntity!!.endTime
                )
                mBinding.tvScheduleDateEnd.text =
                    DateUtil.format(scheduleEntity!!.endTime, 19)
            }
            checkDateLegality()
        }
    }


    /**
     * 检查日期合法性
     */
    private fun checkDateLegality() {
        // The end fields are struck through only when end is strictly before start; bitwise or
        // sets the flag, and and with inv() clears it without touching other paint flags.
        scheduleEntity?.let {
            if (it.endTime < it.startTime) { //结束时间小于开始时间的
                mBinding.tvScheduleDateEnd.paintFlags =
                    mBinding.tvScheduleDateEnd.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvScheduleTimeEnd.paintFlags =
                    mBinding.tvScheduleTimeEnd.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mBinding.tvScheduleDateEnd.paintFlags =
                    mBinding.tvScheduleDateEnd.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                mBinding.tvScheduleTimeEnd.paintFlags =
                    mBinding.tvScheduleTimeEnd.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /**
     * Returning true opts into EventBus delivery, which onEvent depends on for the device id.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
