/*
 * Shows and edits a private blood pressure alert on the connected watch: an on/off switch plus
 * systolic and diastolic thresholds chosen on two wheels. On start the activity asks the SDK for
 * the current setting. The reply arrives later as an ObjectEvent of type 72, which fills the
 * wheels. A SyncDataEvent with state 1 repeats the request if no reply has come yet. Saving checks
 * the connection and the gap between the two values, then writes the setting to the watch and to
 * preferences, posts a RefreshEvent and closes the screen.
 */
package com.lw.module_device.activity.kt

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ClickUtils
import com.sysadex.wear.sdk.v2.bean.BloodPressurePara
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.HomeContract
import com.lw.commonsdk.contracts.UserContract
import com.lw.commonsdk.event.ObjectEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.weight.SwitchButton
import com.lw.module_device.databinding.DeviceActivityBloodPressurePrivateRemindBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Describe：血压预警
 */
class BloodPressurePrivateRemindActivity : BaseRequestActivity<DeviceActivityBloodPressurePrivateRemindBinding, PublicLayoutTitleBinding, HomeContract.Presenter>(), HomeContract.View, UserContract.View {
    /**
     * Wheel item strings. The selected wheel position is an index into these lists, not a pressure
     * value.
     */
    private val mBpMaxList: MutableList<String> = ArrayList()
    private val mBpMinList: MutableList<String> = ArrayList()
    /**
     * Wheel indexes, not pressures. For example, a systolic value of 120 is index 39 because the
     * list starts at 81.
     */
    private var mCurrentBpMax = 0
    private var mCurrentBpMin = 0
    /**
     * Stays null until the SDK reply arrives, and while it is null the switch and the save button
     * change nothing on the device.
     */
    private var bloodPressure: BloodPressurePara? = null

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): DeviceActivityBloodPressurePrivateRemindBinding {
        return DeviceActivityBloodPressurePrivateRemindBinding.inflate(layoutInflater)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.tvTitle.text = getString(R.string.public_blood_pressure)
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        // Toggling only updates the cached object and shows or hides the wheels. Nothing reaches
        // the watch until the record button is pressed.
        mBinding.swSwitch.setOnCheckedChangeListener { _: SwitchButton?, b: Boolean ->
            if (bloodPressure != null) {
                bloodPressure!!.isEnable = b
            }
            mBinding.groupConfig.visibility = if (b) View.VISIBLE else View.GONE
        }
        // Debounced so that quick repeated taps do not send the setting twice.
        ClickUtils.applySingleDebouncing(mBinding.btnRecord) {
            if (bloodPressure == null) return@applySingleDebouncing
            if (SharedPreferencesUtil.getInstance().connectState == 1) {
                // Turns the wheel indexes back into numbers, so index 39 gives "120", which
                // becomes 120.
                val systolicPressureMax = mBpMaxList[mCurrentBpMax].toInt()
                val diastolicPressureMin = mBpMinList[mCurrentBpMin].toInt()
                // Systolic and diastolic values must be more than 24 apart
                if (systolicPressureMax - diastolicPressureMin <= 24) {
                    // A rejected pair, such as 100 over 80 with a gap of 20, shows the warning and
                    // keeps the screen open. A pair such as 120 over 95, with a gap of 25, is
                    // saved.
                    mBinding.groupWarning.visibility = View.VISIBLE
                } else {
                    mBinding.groupWarning.visibility = View.GONE
                    val enable = mBinding.swSwitch.isChecked
                    SharedPreferencesUtil.getInstance().setBloodPressurePrivateRemind(enable)
                    // Sends a new parameter object built from the switch and the wheels rather
                    // than the cached bloodPressure.
                    SdkManager.getInstance().setPrivateBloodPressureMode(BloodPressurePara(enable, systolicPressureMax, diastolicPressureMin))
                    // The RefreshEvent pairs this command list with a same-length list of flags,
                    // one flag per command.
                    val cmds: MutableList<Int> = ArrayList()
                    cmds.add(65)
                    val list: MutableList<Boolean> = ArrayList()
                    list.add(enable)
                    EventBus.getDefault().post(RefreshEvent(72, cmds, list))
                    onBackPressed()
                }
            } else {
                showToastShort(R.string.public_not_connect_device)
            }
        }
        // Asynchronous request. The result comes back through onEvent(ObjectEvent) with type 72.
        SdkManager.getInstance().getPrivateBloodPressureMode()
    }

    private fun initData() {
        if (bloodPressure == null) return
        // A zero is treated as unset and replaced with 120 systolic or 80 diastolic before the
        // wheels are positioned.
        bloodPressure!!.systolicPressure = if (bloodPressure!!.systolicPressure == 0) 120 else bloodPressure!!.systolicPressure
        bloodPressure!!.diastolicPressure = if (bloodPressure!!.diastolicPressure == 0) 80 else bloodPressure!!.diastolicPressure
        mBinding.swSwitch.isChecked = bloodPressure!!.isEnable
        mBinding.groupConfig.visibility = if (bloodPressure!!.isEnable) View.VISIBLE else View.GONE
        val systolicPressure = bloodPressure!!.systolicPressure
        val diastolicPressure = bloodPressure!!.diastolicPressure
        // Systolic choices run from 81 to 209. A stored value outside this range leaves
        // mCurrentBpMax unchanged, which is 0 (81) at first.
        mBpMaxList.clear()
        mBpMinList.clear()
        for (i in 81 until 210) {
            mBpMaxList.add(i.toString())
            if (i == systolicPressure) {
                mCurrentBpMax = i - 81
            }
        }
        // Diastolic choices run from 46 to 179, so a value of 80 maps to index 34.
        for (i in 46 until 180) {
            mBpMinList.add(i.toString())
            if (i == diastolicPressure) {
                mCurrentBpMin = i - 46
            }
        }
        mBinding.wheelView1.setAdapter(ArrayWheelAdapter(mBpMaxList))
        mBinding.wheelView1.setCyclic(false)
        mBinding.wheelView1.setCurrentItem(mCurrentBpMax)
        mBinding.wheelView1.setDividerColor(Color.TRANSPARENT)
        mBinding.wheelView1.setTypeface(Typeface.create("normal", Typeface.NORMAL))
        mBinding.wheelView1.setTextColorCenter(mContext.resources.getColor(R.color.public_text_black))
        mBinding.wheelView1.isCenterLabel(true)
        // Only the index is stored here. It is turned into a value when the record button is
        // pressed.
        mBinding.wheelView1.setOnItemSelectedListener {
            mCurrentBpMax = it
        }
        mBinding.wheelView2.setAdapter(ArrayWheelAdapter(mBpMinList))
        mBinding.wheelView2.setCyclic(false)
        mBinding.wheelView2.setCurrentItem(mCurrentBpMin)
        mBinding.wheelView2.setDividerColor(Color.TRANSPARENT)
        mBinding.wheelView2.setTypeface(Typeface.create("normal", Typeface.NORMAL))
        mBinding.wheelView2.setTextColorCenter(mContext.resources.getColor(R.color.public_text_black))
        mBinding.wheelView2.isCenterLabel(true)
        mBinding.wheelView2.setOnItemSelectedListener {
            mCurrentBpMin = it
        }
    }

    @Subscribe
    fun onEvent(objectEvent: ObjectEvent) {
        when (objectEvent.type) {
            72 -> {
                // The reply ends the loading state even if its payload turns out to be null.
                mBinding.loading.visibility = View.GONE
                // The payload is expected to be a BloodPressurePara. initData runs only when the
                // cast result is non-null.
                bloodPressure = objectEvent.expansionObject as? BloodPressurePara
                if (bloodPressure != null) {
                    initData()
                }
            }

            else -> {}
        }
    }

    @Subscribe
    fun onEvent(syncDataEvent: SyncDataEvent) {
        // After a sync reports state 1, the setting is requested again only if no earlier reply
        // has been received.
        if (1 == syncDataEvent.state) {
            if (bloodPressure == null) {
                SdkManager.getInstance().getPrivateBloodPressureMode()
            }
        }
    }
}
