/*
 * Manages switches for periodic health checks: pulse, plus SpO2, stress, blood pressure,
 * temperature, blood sugar and blood component when SdkManager reports support for each. There is
 * also an optional sport heart-rate warning with an upper limit. initialize reads each flag from
 * SharedPreferencesUtil or from SPUtils keys and builds one row per supported feature, and
 * toggling a switch changes only an in-memory flag. The save button persists the flags, sends a
 * monitoring window fixed at 00:00–23:59 today along with the warning settings, then closes. The
 * two @Subscribe handlers apply device-side changes to the flags and rows while the screen is
 * open.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.DeviceEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.ViewRoundUtil;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.contract.RemindContract;
import com.lw.module_device.databinding.DeviceActivityHeartRateRemindBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 开启健康检测提醒，都是从0点开始到24点结束
 */
public class HealthMonitorActivity extends
        BaseRequestActivity<DeviceActivityHeartRateRemindBinding, PublicLayoutTitleBinding,
                RemindContract.Presenter> implements RemindContract.View, OnItemClickListener {

    /**
     * Both calendars are fixed to today's 00:00 and 23:59 in initialize and never change
     * afterwards.
     */
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    /**
     * Working copies seeded from storage, changed by switches and device events, and written back
     * only when save is pressed.
     */
    private boolean isHeartRateReminder, isSportHeartRateReminder, isSpoReminder, isStressReminder, isBpReminder,
            isTemperatureReminder, isBloodSugarReminder, isBloodReminder;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    /**
     * mSportRemindAdapter exists only when capability 4 is supported; its item-click listener is
     * the only path to the limit picker.
     */
    private PublicAdapter mPublicAdapter,mSportRemindAdapter;
    private List<PublicEntity> mPublicEntities,mSportRemindEntities;
    /**
     * Limit picker options, the strings "100" through "220".
     */
    private List<String> mData;
    /**
     * Picker index preselected to match the stored heart-rate limit.
     */
    private int mCurrentItem;

    @Override
    protected DeviceActivityHeartRateRemindBinding getViewBinding() {
        return DeviceActivityHeartRateRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_pulse_test);
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        isHeartRateReminder = mSharedPreferencesUtil.isHealthRemind();
        isSpoReminder = mSharedPreferencesUtil.isBloodOxygenRemind();
        isStressReminder = mSharedPreferencesUtil.isMentalStressRemind();
        isBpReminder = SPUtils.getInstance().getBoolean("blood_pressure_detect");
        isTemperatureReminder = SPUtils.getInstance().getBoolean("body_temperature_detect");
        isBloodSugarReminder = SPUtils.getInstance().getBoolean("blood_glucose_detect");
        isBloodReminder = SPUtils.getInstance().getBoolean("blood_component_detect");
        isSportHeartRateReminder = mSharedPreferencesUtil.isSportHeartRateReminder();

        mStartCalendar = Calendar.getInstance();
        mEndCalendar = Calendar.getInstance();
        // The window always spans the whole day, from 00:00 to 23:59.
        mStartCalendar.set(mStartCalendar.get(Calendar.YEAR),
                mStartCalendar.get(Calendar.MONTH),
                mStartCalendar.get(Calendar.DAY_OF_MONTH),
                0, 0);

        mEndCalendar.set(mEndCalendar.get(Calendar.YEAR),
                mEndCalendar.get(Calendar.MONTH),
                mEndCalendar.get(Calendar.DAY_OF_MONTH),
                23, 59);
        mBinding.btnKeep.setOnClickListener(view -> {
            // 保存
            mSharedPreferencesUtil.setHealthRemind(isHeartRateReminder);
            mSharedPreferencesUtil.setSportHeartRateReminder(isSportHeartRateReminder);
            // Capabilities 22 and 23 also trigger a dedicated SdkManager switch call after
            // storing; 24, 25, 30 and 27 only write their SPUtils key here.
            if (SdkManager.getInstance().isSupportConfig(22)) {
                mSharedPreferencesUtil.setBloodOxygenRemind(isSpoReminder);
                SdkManager.getInstance().setBloodOxygenSwitch();
            }
            if (SdkManager.getInstance().isSupportConfig(23)) {
                mSharedPreferencesUtil.setMentalStressRemind(isStressReminder);
                SdkManager.getInstance().setMentalStressSwitch();
            }
            if (SdkManager.getInstance().isSupportConfig(24)) {
                SPUtils.getInstance().put("blood_pressure_detect", isBpReminder);
            }
            if (SdkManager.getInstance().isSupportConfig(25)) {
                SPUtils.getInstance().put("body_temperature_detect", isTemperatureReminder);
            }
            if (SdkManager.getInstance().isSupportConfig(30)) {
                SPUtils.getInstance().put("blood_glucose_detect", isBloodSugarReminder);
            }
            if (SdkManager.getInstance().isSupportConfig(27)) {
                SPUtils.getInstance().put("blood_component_detect", isBloodReminder);
            }
            // The health time and the heart-rate limit are read from SharedPreferencesUtil at save
            // time; in this class, picking a limit only changes the row text.
            SdkManager.getInstance().healthMonitor(mStartCalendar, mEndCalendar, SharedPreferencesUtil.getInstance().getHealthTime());
            // 心率预警设置
            SdkManager.getInstance().heartRateWarning(isSportHeartRateReminder, SharedPreferencesUtil.getInstance().getHeartRateLimit());
            onBackPressed();
        });

        mPublicAdapter = new PublicAdapter();
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        mPublicEntities = new ArrayList<>();
        // Row ids are 1 pulse, 2 SpO2, 14 stress, 3 blood pressure, 18 temperature, 20 blood sugar
        // and 21 blood component. The switch listener and updateRow find rows by these ids because
        // optional rows shift the positions.
        mPublicEntities.add(new PublicEntity(1, 0, getString(R.string.public_pulse), "", 1, mSharedPreferencesUtil.isHealthRemind(), false, 0));
        ViewRoundUtil.setRoundRect(mBinding.recyclerView, SizeUtils.dp2px(15));
        if (SdkManager.getInstance().isSupportConfig(22)) {
            mPublicEntities.add(new PublicEntity(2, 0, getString(R.string.public_spo), "", 1, mSharedPreferencesUtil.isBloodOxygenRemind(), false, 0));
        }
        if (SdkManager.getInstance().isSupportConfig(23)) {
            mPublicEntities.add(new PublicEntity(14, 0, getString(R.string.public_pressure), "", 1, mSharedPreferencesUtil.isMentalStressRemind(), false, 0));
        }
        if (SdkManager.getInstance().isSupportConfig(24)) {
            mPublicEntities.add(new PublicEntity(3, 0, getString(R.string.public_blood_pressure), "", 1, SPUtils.getInstance().getBoolean("blood_pressure_detect"), false, 0));
        }
        if (SdkManager.getInstance().isSupportConfig(25)) {
            mPublicEntities.add(new PublicEntity(18, 0, getString(R.string.public_temp), "", 1, SPUtils.getInstance().getBoolean("body_temperature_detect"), false, 0));
        }
        if (SdkManager.getInstance().isSupportConfig(30)) {
            mPublicEntities.add(new PublicEntity(20, 0, getString(R.string.public_blood_sugar), "", 1, SPUtils.getInstance().getBoolean("blood_glucose_detect"), false, 0));
        }
        if(SdkManager.getInstance().isSupportConfig(27)){
            mPublicEntities.add(new PublicEntity(21,0,getString(R.string.public_blood_component),"",1,SPUtils.getInstance().getBoolean("blood_component_detect"),false,0));
        }
        mPublicAdapter.setList(mPublicEntities);
        // Toggling a switch sets only the matching flag; nothing is stored or sent until save.
        mPublicAdapter.setOnSwitchCheckedChangeListener((position, view) -> {
            int id = mPublicAdapter.getItem(position).getId();
            switch (id) {
                case 1:
                    isHeartRateReminder = ((SwitchButton) view).isChecked();
                    break;
                case 2:
                    isSpoReminder = ((SwitchButton) view).isChecked();
                    break;
                case 3:
                    isBpReminder = ((SwitchButton) view).isChecked();
                    break;
                case 14:
                    isStressReminder = ((SwitchButton) view).isChecked();
                    break;
                case 18:
                    isTemperatureReminder = ((SwitchButton) view).isChecked();
                    break;
                case 20:
                    isBloodSugarReminder = ((SwitchButton) view).isChecked();
                    break;
                case 21:
                    isBloodReminder=((SwitchButton)view).isChecked();
                default:
                    break;
            }
        });
        // Capability 4 gates the whole sport-warning section: row 0 holds the warning switch and
        // row 1 shows the limit with its unit.
        if (SdkManager.getInstance().isSupportConfig(4)) {
            mBinding.tvSportRemind.setVisibility(View.VISIBLE);
            ViewRoundUtil.setRoundRect(mBinding.rlHeartRateRemind, SizeUtils.dp2px(15));
            mSportRemindAdapter = new PublicAdapter();
            mBinding.rlHeartRateRemind.setAdapter(mSportRemindAdapter);
            mSportRemindEntities = new ArrayList<>();
            // Both sport rows have id 0, so this section is addressed by position instead of by
            // id.
            mSportRemindEntities.add(new PublicEntity(0, 0, getString(R.string.public_heart_rate_warning), "", 1, isSportHeartRateReminder, false, 0));
            mSportRemindEntities.add(new PublicEntity(0, 0, getString(R.string.public_sport_heart_rate_limit), mSharedPreferencesUtil.getHeartRateLimit() + StringUtils.getString(R.string.public_times_minute), 0, false, false, 0));
            mSportRemindAdapter.setList(mSportRemindEntities);
            mSportRemindAdapter.setOnItemClickListener(this);
            mSportRemindAdapter.setOnSwitchCheckedChangeListener((position, view) -> isSportHeartRateReminder = ((SwitchButton) view).isChecked());
        }

        // Loop bound 221 yields 121 options, 100 to 220; for example, a stored limit of 150 sits
        // at index 50.
        mData=new ArrayList<>();
        for(int i=100;i<221;i++){
            mData.add(String.valueOf(i));
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Only row 1, the limit row, opens a picker, and tapping the switch row does nothing. A
        // stored limit outside 100–220 leaves mCurrentItem at its previous value, which starts at
        // 0 ("100").
        if(position==1){
            for(int i=0;i<mData.size();i++){
                String timeStr = String.valueOf(mSharedPreferencesUtil.getHeartRateLimit());
                if (StringUtils.equals(mData.get(i), timeStr)) {
                    mCurrentItem = i;
                }
            }
            mRequestPresenter.setCustomData(this,mData,StringUtils.getString(R.string.public_heart_rate_limit,getString(R.string.public_times_minute)),"",mCurrentItem,42);
        }
    }

    @Override
    public void renderCustomData(String data) {
        // Writes the picked value plus the beats-per-minute unit into sport row 1.
        PublicEntity item = mSportRemindAdapter.getItem(1);
        item.setNotes(data + StringUtils.getString(R.string.public_times_minute));
        mSportRemindAdapter.setData(1,item);
    }


    // 接收运动心率通知
    @Subscribe()
    public void onEvent(DeviceEvent event) {
        // DeviceEvent 15 reports the sport-warning switch from the device, with notes of 1 meaning
        // on. It is ignored when the sport section was not built.
        switch (event.getId()) {
            case 15:
                if (mSportRemindAdapter != null) {
                    PublicEntity item = mSportRemindAdapter.getItem(0);
                    isSportHeartRateReminder = event.getNotes() == 1;
                    item.setOpen(event.getNotes() == 1);
                    mSportRemindAdapter.setData(0, item);
                }
                break;
            default:
                break;
        }
    }

    // 收到手环状态通知
    @Subscribe()
    public void onEvent(RefreshEvent event) {
        // RefreshEvent 41 carries device-side health switch states.
        switch (event.getType()) {
            // 更新健康检测开关事件
            case 41:
                if (mPublicAdapter != null) {
                    // Each index from getId() selects the flag, and the row is found by its id.
                    // Indices above 5 are ignored. Updated flags are stored only on the
                    // next save.
                    for (int i : event.getId()) {
                        switch (i) {
                            case 0:
                                isHeartRateReminder = (boolean) event.getIsOpen().get(i);
                                updateRow(1, isHeartRateReminder);
                                break;
                            case 1:
                                isSpoReminder = (boolean) event.getIsOpen().get(0);
                                updateRow(2, isSpoReminder);
                                break;
                            case 2:
                                isBpReminder = (boolean) event.getIsOpen().get(i - 1);
                                updateRow(3, isBpReminder);
                                break;
                            // For index 3 the state is read from getIsOpen() entry 2, and the
                            // temperature row with id 18 is updated.
                            case 3:
                                isTemperatureReminder = (boolean) event.getIsOpen().get(i - 1);
                                updateRow(18, isTemperatureReminder);
                                break;
                            case 4:
                                isBloodSugarReminder = (boolean) event.getIsOpen().get(i - 1);
                                updateRow(20, isBloodSugarReminder);
                                break;
                            case 5:
                                isBloodReminder=(boolean)event.getIsOpen().get(i-1);
                                updateRow(21, isBloodReminder);
                                break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Updates the first row whose id matches and redraws only that row. When the feature's row was
     * not built, nothing changes here, but the caller's flag has already been set.
     */
    private void updateRow(int id, boolean open) {
        for (int p = 0; p < mPublicAdapter.getData().size(); p++) {
            PublicEntity item = mPublicAdapter.getItem(p);
            if (item.getId() == id) {
                item.setOpen(open);
                mPublicAdapter.setData(p, item);
                return;
            }
        }
    }
}
