/*
 * Lets the user turn on a personal blood-sugar reminder on a connected device and edit six
 * readings, each a glucose value plus a minute-of-day time, for before and after breakfast, lunch
 * and dinner. On start it asks SdkManager for the current settings. The reply arrives as an
 * ObjectEvent of type 71, which fills in defaults and renders three two-row lists. Tapping a row
 * hands the stored values to the presenter's dialog. renderBsCustomData writes the chosen value
 * back into the shared BloodSugarComponentPara and re-runs checkData, which colours conflicting
 * rows, shows warning groups and toggles the save button. Saving pushes the entity to the device,
 * stores the switch state locally and posts a RefreshEvent before closing.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.sysadex.wear.sdk.v2.bean.BloodSugarComponentPara
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.PublicAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.BloodComponentContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.event.ObjectEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.ViewRoundUtil
import com.lw.module_device.databinding.DeviceActivityBloodSugarPrivateRemindBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Built on BaseRequestActivity, which supplies the mBinding, mTitleBinding and mRequestPresenter
 * used throughout. The class also acts as the contract view that receives edited readings.
 */
class BloodSugarPrivateRemindActivity :
    BaseRequestActivity<
        DeviceActivityBloodSugarPrivateRemindBinding,
        PublicLayoutTitleBinding,
        BloodComponentContract.Presenter,
        >(),
    BloodComponentContract.View {
    /**
     * Set by checkData when a pre-meal time is less than 120 minutes after the previous meal's
     * post-meal time. The switch listener reads it again, so the tip stays hidden while the
     * reminder is off.
     */
    private var hasErrorNextMeal = false
    /**
     * Set by checkData when any meal's pre-meal time is not earlier than its post-meal time; equal
     * times count as an error.
     */
    private var hasErrorSameMeal = false
    /**
     * Null until the device reply arrives in onEvent(ObjectEvent), and every click handler and
     * renderBsCustomData does nothing while it is null. All edits change this one instance, which
     * is later sent to the device.
     */
    private var mBloodSugarEntity: BloodSugarComponentPara? = null
    private val mPublicAdapterBreakFest: PublicAdapter by lazy { PublicAdapter() }
    private val mPublicAdapterLunch: PublicAdapter by lazy { PublicAdapter() }
    private val mPublicAdapterDinner: PublicAdapter by lazy { PublicAdapter() }

    /**
     * Each list holds exactly two rows, index 0 before the meal and index 1 after, so initData and
     * checkData index them directly.
     */
    private val mPublicEntitiesBreakFest: ArrayList<PublicEntity> = ArrayList()
    private val mPublicEntitiesLunch: ArrayList<PublicEntity> = ArrayList()
    private val mPublicEntitiesDinner: ArrayList<PublicEntity> = ArrayList()

    /**
     * Needed so the ObjectEvent and SyncDataEvent subscribers below receive the settings reply and
     * the sync state.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getTitleLayoutRes(): Int =
        com.lw.commonres.R.layout.public_layout_title

    override fun getTitleViewBinding(): PublicLayoutTitleBinding =
        PublicLayoutTitleBinding.inflate(layoutInflater)

    override fun getViewBinding(): DeviceActivityBloodSugarPrivateRemindBinding =
        DeviceActivityBloodSugarPrivateRemindBinding.inflate(layoutInflater)

    /**
     * Wires the title, lists, switch and save button first and then asks the device for its
     * settings, so everything the reply handler touches already exists.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.tvTitle.text = getString(com.lw.commonres.R.string.public_blood_sugar)
        mTitleBinding.ivBack.setOnClickListener { v: View? ->
            onBackPressed()
        }
        initRecyclerView()
        // Toggling only updates the in-memory entity and the visibility of groups; nothing reaches
        // the device until the record button is pressed. The tips reuse the last checkData
        // results, so switching off and on again restores the same warnings.
        mBinding.swSwitch.setOnCheckedChangeListener({ compoundButton, b ->
            mBloodSugarEntity?.setEnable(b)
            mBinding.groupConfig.visibility = if (b) View.VISIBLE else View.GONE
            mBinding.groupTipSameMeal.visibility = if (b && hasErrorSameMeal) View.VISIBLE else View.GONE
            mBinding.groupTipNextMeal.visibility = if (b && hasErrorNextMeal) View.VISIBLE else View.GONE
        })
        // Debounced so a double tap does not send the settings twice; it does nothing at all until
        // the settings have been loaded.
        ClickUtils.applySingleDebouncing(mBinding.btnRecord) {
            if (mBloodSugarEntity != null) {
                // Any connect state other than 1 shows the not-connected toast and leaves the
                // screen open with the edits kept in memory.
                if (SharedPreferencesUtil.getInstance().connectState == 1) {
                    // The switch value is written into the entity once more just before sending,
                    // so the local preference and the payload carry the same flag.
                    val isEnable = mBinding.swSwitch.isChecked
                    mBloodSugarEntity?.setEnable(isEnable)
                    SharedPreferencesUtil.getInstance()
                        .setBloodSugarPrivateRemind(isEnable)
                    SdkManager.getInstance()
                        .setPrivateBloodSugarMode(mBloodSugarEntity)
                    // The RefreshEvent carries parallel lists, in which id 66 pairs with the new
                    // enabled flag at the same index.
                    val fEventIds: MutableList<Int> = ArrayList()
                    fEventIds.add(66)
                    val dataSList: MutableList<Boolean> = ArrayList()
                    dataSList.add(isEnable)
                    EventBus.getDefault()
                        .post(
                            RefreshEvent(
                                71,
                                fEventIds,
                                dataSList
                            )
                        )
                    onBackPressed()
                } else {
                    showToastShort(com.lw.commonres.R.string.public_not_connect_device)
                }
            }
        }
        // The reply to this request hides the loading view and fills the rows through
        // onEvent(ObjectEvent).
        SdkManager.getInstance().getPrivateBloodSugarMode()
    }

    /**
     * Builds the six fixed rows once and wires their click handlers. It must run before any
     * settings reply, because initData indexes rows 0 and 1 of each list.
     */
    fun initRecyclerView() {
        // Rounds the corners of each list by 16dp, converted to pixels for the current screen
        // density.
        ViewRoundUtil.setRoundRect(mBinding.rlBreakFast, SizeUtils.dp2px(16f))
        ViewRoundUtil.setRoundRect(mBinding.rlLunch, SizeUtils.dp2px(16f))
        ViewRoundUtil.setRoundRect(mBinding.rlDinner, SizeUtils.dp2px(16f))
        mBinding.rlBreakFast.adapter = mPublicAdapterBreakFest
        mBinding.rlLunch.adapter = mPublicAdapterLunch
        mBinding.rlDinner.adapter = mPublicAdapterDinner
        // Row ids run from 0 to 5 across breakfast, lunch and dinner (before, then after) and
        // match the type values handled in renderBsCustomData. Notes start empty and are filled by
        // initData.
        mPublicEntitiesBreakFest.add(
            PublicEntity(
                0,
                0,
                getString(com.lw.commonres.R.string.public_before_meals),
                "",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntitiesBreakFest.add(
            PublicEntity(
                1,
                0,
                getString(com.lw.commonres.R.string.public_after_meals),
                "",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntitiesLunch.add(
            PublicEntity(
                2,
                0,
                getString(com.lw.commonres.R.string.public_before_meals),
                "",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntitiesLunch.add(
            PublicEntity(
                3,
                0,
                getString(com.lw.commonres.R.string.public_after_meals),
                "",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntitiesDinner.add(
            PublicEntity(
                4,
                0,
                getString(com.lw.commonres.R.string.public_before_meals),
                "",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntitiesDinner.add(
            PublicEntity(
                5,
                0,
                getString(com.lw.commonres.R.string.public_after_meals),
                "",
                0,
                false,
                false,
                0
            )
        )
        // initData and checkData later change these entities in place and push them back to the
        // adapters by index with setData.
        mPublicAdapterBreakFest.setList(mPublicEntitiesBreakFest)
        mPublicAdapterLunch.setList(mPublicEntitiesLunch)
        mPublicAdapterDinner.setList(mPublicEntitiesDinner)
        // Position 0 opens the dialog for the pre-meal slot and position 1 for the post-meal slot.
        // The row id is passed as the slot number, followed by glucose and time pairs taken from
        // the stored entity.
        mPublicAdapterBreakFest.setOnItemClickListener { adapter, view, position ->
            if (mBloodSugarEntity != null) {
                if (position == 0) {
                    mRequestPresenter.showBsSelectDialog(
                        this,
                        mPublicEntitiesBreakFest[position].id,
                        mBloodSugarEntity!!.getPreBreakfastGlucose(),
                        mBloodSugarEntity!!.getPreBreakfastTime(),
                        mBloodSugarEntity!!.getPostBreakfastGlucose(),
                        mBloodSugarEntity!!.getPostBreakfastTime(),
                    )

                } else {
                    mRequestPresenter.showBsSelectDialog(
                        this,
                        mPublicEntitiesBreakFest[position].id,
                        mBloodSugarEntity!!.getPostBreakfastGlucose(),
                        mBloodSugarEntity!!.getPostBreakfastTime(),
                        mBloodSugarEntity!!.getPostBreakfastGlucose(),
                        mBloodSugarEntity!!.getPostBreakfastTime(),
                    )
                }
            }
        }
        mPublicAdapterLunch.setOnItemClickListener { adapter, view, position ->
            if (mBloodSugarEntity != null) {
                if (position == 0) {
                    mRequestPresenter.showBsSelectDialog(
                        this,
                        mPublicEntitiesLunch[position].id,
                        mBloodSugarEntity!!.getPreLunchGlucose(),
                        mBloodSugarEntity!!.getPreLunchTime(),
                        mBloodSugarEntity!!.getPreLunchGlucose(),
                        mBloodSugarEntity!!.getPreLunchTime()
                    )
                } else {
                    mRequestPresenter.showBsSelectDialog(
                        this,
                        mPublicEntitiesLunch[position].id,
                        mBloodSugarEntity!!.getPostLunchGlucose(),
                        mBloodSugarEntity!!.getPostLunchTime(),
                        mBloodSugarEntity!!.getPostLunchGlucose(),
                        mBloodSugarEntity!!.getPostLunchTime(),
                    )
                }
            }
        }
        mPublicAdapterDinner.setOnItemClickListener { adapter, view, position ->
            if (mBloodSugarEntity != null) {
                if (position == 0) {
                    mRequestPresenter.showBsSelectDialog(
                        this,
                        mPublicEntitiesDinner[position].id,
                        mBloodSugarEntity!!.getPreDinnerGlucose(),
                        mBloodSugarEntity!!.getPreDinnerTime(),
                        mBloodSugarEntity!!.getPreDinnerGlucose(),
                        mBloodSugarEntity!!.getPreDinnerTime(),
                    )

                } else {
                    mRequestPresenter.showBsSelectDialog(
                        this,
                        mPublicEntitiesDinner[position].id,
                        mBloodSugarEntity!!.getPostDinnerGlucose(),
                        mBloodSugarEntity!!.getPostDinnerTime(),
                        mBloodSugarEntity!!.getPostDinnerGlucose(),
                        mBloodSugarEntity!!.getPostDinnerTime(),
                    )
                }
            }
        }
    }

    /**
     * Mirrors the entity onto the screen. It sets the switch and the config visibility, then
     * rewrites each row's note as the glucose value, then "mmol/L ", then the formatted time, and
     * pushes every row back to its adapter.
     */
    private fun initData(bloodSugarEntity: BloodSugarComponentPara) {
        // Setting isChecked fires the switch listener whenever the value changes, and that
        // listener also updates the tip groups from the current error flags.
        mBinding.swSwitch.isChecked = bloodSugarEntity.isEnable
        mBinding.groupConfig.visibility = if (bloodSugarEntity.isEnable()) View.VISIBLE else View.GONE
        // Times are stored as minutes of the day and converted to milliseconds for DateUtil; for
        // example, 480 becomes 480 * 60 * 1000 = 28,800,000.
        mPublicEntitiesBreakFest[0].notes =
            bloodSugarEntity.getPreBreakfastGlucose().toString() +"mmol/L "+
                DateUtil.getHourMinute2(
                    bloodSugarEntity.getPreBreakfastTime() * 60 * 1000
                )
        mPublicEntitiesBreakFest[1].notes =
            bloodSugarEntity.getPostBreakfastGlucose().toString()+
                 "mmol/L " + DateUtil.getHourMinute2(bloodSugarEntity.getPostBreakfastTime() * 60 * 1000)
        mPublicAdapterBreakFest.setData(0, mPublicEntitiesBreakFest[0])
        mPublicAdapterBreakFest.setData(1, mPublicEntitiesBreakFest[1])
        mPublicEntitiesLunch[0].notes =
            bloodSugarEntity.getPreLunchGlucose().toString()+
                "mmol/L "+ DateUtil.getHourMinute2(bloodSugarEntity.getPreLunchTime() * 60 * 1000)
        mPublicEntitiesLunch[1].notes =
            bloodSugarEntity.getPostLunchGlucose().toString()+
                "mmol/L " + DateUtil.getHourMinute2(bloodSugarEntity.getPostLunchTime() * 60 * 1000)
        mPublicAdapterLunch.setData(0, mPublicEntitiesLunch[0])
        mPublicAdapterLunch.setData(1, mPublicEntitiesLunch[1])
        mPublicEntitiesDinner[0].notes =
            bloodSugarEntity.getPreDinnerGlucose().toString()+
               "mmol/L " + DateUtil.getHourMinute2(bloodSugarEntity.getPreDinnerTime() * 60 * 1000)
        mPublicEntitiesDinner[1].notes =
            bloodSugarEntity.getPostDinnerGlucose().toString()+
                   "mmol/L " + DateUtil.getHourMinute2(bloodSugarEntity.getPostDinnerTime() * 60 * 1000)
        mPublicAdapterDinner.setData(0, mPublicEntitiesDinner[0])
        mPublicAdapterDinner.setData(1, mPublicEntitiesDinner[1])
    }

    /**
     * Validates the whole schedule after every edit, so all three meals and both gaps between
     * meals are re-checked each time. Both flags are reset first, so an earlier error clears once
     * its times are corrected.
     */
    private fun checkData(type: Int) {
        var isLess = false
        if (mBloodSugarEntity != null) {
            hasErrorSameMeal = false
            hasErrorNextMeal = false
            // Same-meal rule: the pre-meal time must be strictly earlier. For example, 9:00 before
            // and 9:00 after (540 and 540) turns both breakfast rows red. Each else branch resets
            // both rows to the normal colour, and this must happen before the gap checks below so
            // their red is not overwritten.
            if (mBloodSugarEntity!!.getPreBreakfastTime() >= mBloodSugarEntity!!.getPostBreakfastTime()) {
                hasErrorSameMeal = true
                mPublicEntitiesBreakFest[0].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
                mPublicEntitiesBreakFest[1].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
            } else {
                mPublicEntitiesBreakFest[0].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)
                mPublicEntitiesBreakFest[1].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)
            }
            if (mBloodSugarEntity!!.getPreLunchTime() >= mBloodSugarEntity!!.getPostLunchTime()) {
                hasErrorSameMeal = true
                mPublicEntitiesLunch[0].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
                mPublicEntitiesLunch[1].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
            } else {
                mPublicEntitiesLunch[0].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)
                mPublicEntitiesLunch[1].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)
            }
            if (mBloodSugarEntity!!.getPreDinnerTime() >= mBloodSugarEntity!!.getPostDinnerTime()) {
                hasErrorSameMeal = true
                mPublicEntitiesDinner[0].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
                mPublicEntitiesDinner[1].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
            } else {
                mPublicEntitiesDinner[0].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)
                mPublicEntitiesDinner[1].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)
            }
            // The next meal must start at least two hours after the previous one ends
            if (mBloodSugarEntity!!.getPreLunchTime() - mBloodSugarEntity!!.getPostBreakfastTime() < 2 * 60) {
                isLess = true
            }
            // Worked example: with post-breakfast at 11:00 (660) and pre-lunch at 12:00 (720), 720
            // - 660 = 60, which is below 120, so the after-breakfast and before-lunch rows turn
            // red. With the default times of 9:00 and 12:00 the gap is 180 and passes.
            if (isLess) {
                hasErrorNextMeal = true
                mPublicEntitiesLunch[0].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
                mPublicEntitiesBreakFest[1].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
            }
            // Reset so that the lunch-to-dinner gap is judged on its own.
            isLess = false
            if (mBloodSugarEntity!!.getPreDinnerTime() - mBloodSugarEntity!!.getPostLunchTime() < 2 * 60) {
                isLess = true
            }
            if (isLess) {
                hasErrorNextMeal = true
                mPublicEntitiesDinner[0].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
                mPublicEntitiesLunch[1].contentColor =
                    ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
            }
            // initData re-renders the notes and pushes the recoloured entities to the adapters,
            // which makes the colours chosen above visible.
            initData(mBloodSugarEntity!!)
            mBinding.groupTipSameMeal.visibility = if (hasErrorSameMeal) View.VISIBLE else View.GONE
            mBinding.groupTipNextMeal.visibility = if (hasErrorNextMeal) View.VISIBLE else View.GONE
            // Saving is disabled while either flag is set and enabled again once both flags are
            // clear.
            mBinding.btnRecord.isEnabled = if (!hasErrorSameMeal && !hasErrorNextMeal) true else false
        }
    }

    /**
     * Receives the device's settings reply. Only type 71 is handled, and its expansionObject is
     * cast directly to the settings entity.
     */
    @Subscribe
    fun onEvent(event: ObjectEvent) {
        if (71 == event.type) {
            mBinding.loading.visibility = View.GONE
            mBloodSugarEntity = event.expansionObject as BloodSugarComponentPara?
            if (mBloodSugarEntity != null) {
                // Unset values get defaults; times are minutes of the day
                with(mBloodSugarEntity!!) {
                    // A zero field is treated as unset, so a stored time of 0 (midnight) is also
                    // replaced. For example, 0 before breakfast becomes 8 * 60 = 480, and a zero
                    // glucose before breakfast becomes 5.5.
                    setPreBreakfastTime(if (getPreBreakfastTime() == 0) 8 * 60 else getPreBreakfastTime())
                    setPostBreakfastTime(if (getPostBreakfastTime() == 0) 9 * 60 else getPostBreakfastTime())
                    setPreLunchTime(if (getPreLunchTime() == 0) 12 * 60 else getPreLunchTime())
                    setPostLunchTime(if (getPostLunchTime() == 0) 13 * 60 else getPostLunchTime())
                    setPreDinnerTime(if (getPreDinnerTime() == 0) 18 * 60 else getPreDinnerTime())
                    setPostDinnerTime(if (getPostDinnerTime() == 0) 19 * 60 else getPostDinnerTime())
                    setPreBreakfastGlucose(if (getPreBreakfastGlucose() == 0f) 5.5f else getPreBreakfastGlucose())
                    setPostBreakfastGlucose(if (getPostBreakfastGlucose() == 0f) 7.5f else getPostBreakfastGlucose())
                    setPreLunchGlucose(if (getPreLunchGlucose() == 0f) 5.0f else getPreLunchGlucose())
                    setPostLunchGlucose(if (getPostLunchGlucose() == 0f) 6.5f else getPostLunchGlucose())
                    setPreDinnerGlucose(if (getPreDinnerGlucose() == 0f) 5.0f else getPreDinnerGlucose())
                    setPostDinnerGlucose(if (getPostDinnerGlucose() == 0f) 6.5f else getPostDinnerGlucose())
                }
                // Only renders the values; the row colours, tips and save-button state are first
                // computed by checkData after an edit.
                initData(mBloodSugarEntity!!)
            }
        }
    }

    /**
     * When a sync reports state 1 and no settings have arrived yet, the request is sent again.
     * Once the entity is loaded, later syncs change nothing here.
     */
    @Subscribe
    fun onEvent(event: SyncDataEvent) {
        if (1 == event.state) {
            if (mBloodSugarEntity == null) {
                SdkManager.getInstance().getPrivateBloodSugarMode()
            }
        }
    }

    /**
     * Contract view callback: type selects the slot using the same 0–5 numbering as the row ids,
     * bloodSugar is the glucose value and data is the minute-of-day time. A type outside 0–5
     * changes no field but still triggers validation.
     */
    override fun renderBsCustomData(type: Int, bloodSugar: Float, data: Int) {
        if (mBloodSugarEntity != null) {
            when (type) {
                0 -> {
                    mBloodSugarEntity!!.setPreBreakfastGlucose(bloodSugar)
                    mBloodSugarEntity!!.setPreBreakfastTime(data)
                }

                1 -> {
                    mBloodSugarEntity!!.setPostBreakfastGlucose(bloodSugar)
                    mBloodSugarEntity!!.setPostBreakfastTime(data)
                }

                2 -> {
                    mBloodSugarEntity!!.setPreLunchGlucose(bloodSugar)
                    mBloodSugarEntity!!.setPreLunchTime(data)
                }

                3 -> {
                    mBloodSugarEntity!!.setPostLunchGlucose(bloodSugar)
                    mBloodSugarEntity!!.setPostLunchTime(data)
                }

                4 -> {
                    mBloodSugarEntity!!.setPreDinnerGlucose(bloodSugar)
                    mBloodSugarEntity!!.setPreDinnerTime(data)
                }

                5 -> {
                    mBloodSugarEntity!!.setPostDinnerGlucose(bloodSugar)
                    mBloodSugarEntity!!.setPostDinnerTime(data)
                }
            }
            // Validation runs after every write, so the colours, tips and save button reflect the
            // new value at once.
            checkData(type)
        }
    }
}
