/*
 * Shows a device's five blood-component thresholds and lets the user edit them and turn the
 * private reminder on or off. initialize wires up the views and asks SdkManager for the current
 * settings. The reply arrives later as an ObjectEvent and goes to initData, which fills in
 * defaults, builds the list rows and sets the switch. Tapping a row opens the presenter's dialog,
 * and its result comes back through renderCustomData, which updates both the row and
 * mBloodComponentPara. Until that reply arrives, mBloodComponentPara is null and every handler
 * that uses it does nothing.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.sysadex.wear.sdk.v2.bean.BloodComponentPara
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.PublicAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.BloodComponentContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.event.ObjectEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.ViewRoundUtil
import com.lw.commonsdk.weight.CustomDecoration
import com.lw.module_device.databinding.DeviceActivityBloodComponentPrivateRemindBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BloodComponentPrivateRemindActivity :
    BaseRequestActivity<DeviceActivityBloodComponentPrivateRemindBinding, PublicLayoutTitleBinding, BloodComponentContract.Presenter>(),
    BloodComponentContract.View {
    /**
     * Stays null until the device reply reaches initData; the row clicks and the save button only
     * act once it is set.
     */
    private var mBloodComponentPara: BloodComponentPara? = null

    override fun getTitleViewBinding(): PublicLayoutTitleBinding =
        PublicLayoutTitleBinding.inflate(layoutInflater)

    override fun getViewBinding(): DeviceActivityBloodComponentPrivateRemindBinding =
        DeviceActivityBloodComponentPrivateRemindBinding.inflate(layoutInflater)

    override fun getTitleLayoutRes(): Int = R.layout.public_layout_title
    override fun useEventBus(): Boolean = true
    private val mPublicAdapter: PublicAdapter by lazy {
        PublicAdapter()
    }
    /**
     * Row indices 0 to 4 run uric acid, total cholesterol, triglyceride, HDL, LDL; the click
     * handler and renderCustomData both use them as positions.
     */
    private val mPublicEntities: MutableList<PublicEntity> = mutableListOf()
    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding!!.apply {
            tvTitle.text = getString(R.string.public_blood_component)
            ivBack.setOnClickListener { onBackPressed() }
        }
        mBinding.apply {
            rlBloodComponent.adapter = mPublicAdapter
            mPublicAdapter.setOnItemClickListener { _, _, position ->
                mBloodComponentPara?.apply {
                    // Uric acid is an Int, so it is turned into a Float to fit the dialog's
                    // argument; any position above 3 falls to the LDL value.
                    val defaultValue = when (position) {
                        0 -> uricAcid.toFloat()
                        1 -> totalCholesterol
                        2 -> triglyceride
                        3 -> highDensityLipoprotein
                        else -> {
                            lowDensityLipoprotein
                        }
                    }
                    mRequestPresenter.showBcSelectDialog(this@BloodComponentPrivateRemindActivity, position, defaultValue)
                }
            }
            ViewRoundUtil.setRoundRect(rlBloodComponent, SizeUtils.dp2px(16F))
            rlBloodComponent.addItemDecoration(
                CustomDecoration(
                    this@BloodComponentPrivateRemindActivity,
                    LinearLayoutManager.VERTICAL,
                    false,
                    1
                )
            )
            // Toggling changes isEnable only in memory; the device is not told until btnRecord is
            // pressed. The config group is shown or hidden only once data is loaded.
            swSwitch.setOnCheckedChangeListener { _, isChecked ->
                mBloodComponentPara?.isEnable = isChecked
                if (mBloodComponentPara!=null){
                    groupConfig.visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            }
            // Debounced so a quick double tap sends only once. When connectState is 1, it stores
            // the switch state in preferences, copies it into the parameters, sends them to the
            // device, posts a RefreshEvent whose types and values lists pair up by index, and then
            // closes the screen.
            ClickUtils.applySingleDebouncing(btnRecord) {
                mBloodComponentPara?.apply {
                    if (SharedPreferencesUtil.getInstance().connectState == 1) {
                        val isOpen = swSwitch.isChecked
                        SharedPreferencesUtil.getInstance()
                            .setBloodComponentPrivateRemind(isOpen)
                        isEnable = isOpen
                        SdkManager.getInstance().setPrivateBloodComponentMode(this)
                        val types = mutableListOf(
                            67
                        )
                        val values = mutableListOf(isOpen)
                        EventBus.getDefault().post(
                            RefreshEvent(
                                70,
                                types,
                                values
                            )
                        )
                        onBackPressed()
                    } else {
                        showToastShort(R.string.public_not_connect_device)
                    }
                }
            }
            // Asynchronous request; the result comes back as an ObjectEvent of type 70 and is
            // handled in onEvent.
            SdkManager.getInstance().getPrivateBloodComponentMode()
        }
    }

    /**
     * Zero fields are overwritten in the passed object itself, so the values sent on save carry
     * these defaults. For example, a reply with uricAcid 0 is shown as "120μmol/L" and saved as
     * 120.
     */
    fun initData(bloodComponentPara: BloodComponentPara) {
        if (bloodComponentPara.uricAcid == 0) bloodComponentPara.uricAcid = 120
        if (bloodComponentPara.totalCholesterol == 0f) bloodComponentPara.totalCholesterol = 0.02f
        if (bloodComponentPara.triglyceride == 0f) bloodComponentPara.triglyceride = 0.02f
        if (bloodComponentPara.highDensityLipoprotein == 0f) {
            bloodComponentPara.highDensityLipoprotein = 0.02f
        }
        if (bloodComponentPara.lowDensityLipoprotein == 0f) {
            bloodComponentPara.lowDensityLipoprotein = 0.02f
        }
        mBloodComponentPara = bloodComponentPara
        // Cleared first so that a repeated reply, such as the re-request after a sync, replaces
        // the rows instead of adding a second set.
        mPublicEntities.clear()
        mPublicEntities.add(
            PublicEntity(
                0,
                0,
                getString(R.string.public_uric_acid),
                bloodComponentPara.uricAcid.toString() + "μmol/L",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntities.add(
            PublicEntity(
                1,
                0,
                getString(R.string.public_total_cholesterol),
                bloodComponentPara.totalCholesterol.toString() + "mmol/L",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntities.add(
            PublicEntity(
                2,
                0,
                getString(R.string.public_triglyceride),
                bloodComponentPara.triglyceride.toString() + "mmol/L",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntities.add(
            PublicEntity(
                3,
                0,
                getString(R.string.public_high_density_lipoprotein),
                bloodComponentPara.highDensityLipoprotein.toString() + "mmol/L",
                0,
                false,
                false,
                0
            )
        )
        mPublicEntities.add(
            PublicEntity(
                4,
                0,
                getString(R.string.public_low_density_lipoprotein),
                bloodComponentPara.lowDensityLipoprotein.toString() + "mmol/L",
                0,
                false,
                false,
                0
            )
        )
        mPublicAdapter.setList(mPublicEntities)
        // The switch and the group visibility are set to the device's stored state. Because the
        // switch listener already holds data at this point, it will also set isEnable and the
        // group visibility to the same values.
        mBinding.swSwitch.isChecked = bloodComponentPara.isEnable
        mBinding.groupConfig.visibility = if (bloodComponentPara.isEnable) View.VISIBLE else View.GONE
    }

    @Subscribe
    fun onEvent(event: ObjectEvent) {
        // The event payload must be a BloodComponentPara, because the cast is unchecked. Hiding
        // the loading view marks that the first reply has arrived.
        if (70 == event.type && mPublicAdapter != null) {
            mBinding.loading.visibility = View.GONE
            initData(event.getExpansionObject() as BloodComponentPara)
        }
    }

    @Subscribe
    fun onEvent(event: SyncDataEvent) {
        // After a sync with state 1, the settings are requested again only if no reply has been
        // loaded yet, so values the user is editing are not overwritten.
        if (1 == event.state) {
            if (mBloodComponentPara == null) {
                SdkManager.getInstance().getPrivateBloodComponentMode()
            }
        }
    }

    /**
     * type is the row index chosen in the dialog and data is its text. For example, type 1 with
     * "4.5" sets the row to "4.5mmol/L" and totalCholesterol to 4.5f. Indexing mPublicEntities
     * requires initData to have filled the list first.
     */
    override fun renderCustomData(type: Int, data: String) {
        super.renderCustomData(type, data)
        if (mPublicAdapter != null) {
            val publicEntity = mPublicEntities[type]
            publicEntity.notes = if (type == 0) "$data" + "μmol/L" else "$data" + "mmol/L"
            mPublicAdapter.setData(type, publicEntity)
        }
        mBloodComponentPara?.let {
            when (type) {
                // Uric acid is parsed as an Int, so the data for type 0 must be integer text; the
                // other rows are parsed as Float.
                0 -> it.uricAcid = data.toInt()
                1 -> it.totalCholesterol = data.toFloat()
                2 -> it.triglyceride = data.toFloat()
                3 -> it.highDensityLipoprotein = data.toFloat()
                else -> {
                    it.lowDensityLipoprotein = data.toFloat()
                }
            }
        }
    }


}
