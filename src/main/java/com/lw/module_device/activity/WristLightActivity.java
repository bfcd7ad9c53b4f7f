/*
 * Edits the wrist-raise screen-lighting switch and its daily start/end window. Saved values are
 * loaded from `SharedPreferencesUtil`; a stored time of 0 means "unset", and the window then
 * defaults to 00:00–23:59 today. Tapping a time row asks the presenter for a picker, and the
 * picked time comes back through `renderStartEndTime`, which rejects a window whose start is not
 * before its end. "Keep" stores everything, posts `DeviceEvent` id 8 and sends the window to the
 * device through `SdkManager`. While open, the activity also follows id 8 events to update its
 * switch.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.DeviceEvent;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.contract.RemindContract;
import com.lw.module_device.databinding.DeviceActivityRemindBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 腕表亮屏设置
 */
public class WristLightActivity extends BaseRequestActivity<DeviceActivityRemindBinding, PublicLayoutTitleBinding, RemindContract.Presenter> implements RemindContract.View, OnItemClickListener {

    private SharedPreferencesUtil mSharedPreferencesUtil;
    private PublicAdapter mPublicAdapter;
    private List<PublicEntity> mPublicEntities;
    /**
     * Display texts for the two time rows, built once in `initialize`.
     */
    private String mWristLightStart;
    private String mWristLightEnd;
    /**
     * The accepted window; these are the values that "Keep" saves and sends.
     */
    private Calendar mStartCalendar, mEndCalendar;
    /**
     * Scratch calendar for a newly picked time; it holds the time while it is checked, before it
     * is copied into the start or end calendar.
     */
    private Calendar mCalendar;
    /**
     * Index of the row last tapped; `renderStartEndTime` needs it because the presenter's callback
     * carries only the time.
     */
    private int mSelectPosition;
    private DividerItemDecoration mDividerItemDecoration;

    @Override
    protected DeviceActivityRemindBinding getViewBinding() {
        return DeviceActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        // Must stay `true` so the base class registers the activity with EventBus; without it
        // `onEvent` never fires.
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.tvNotes.setVisibility(View.GONE);
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_wrist);
        mBinding.tvType.setText(R.string.public_wrist);
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mBinding.swSwitch.setChecked(mSharedPreferencesUtil.isWristLight());
        mStartCalendar = Calendar.getInstance();
        if (mSharedPreferencesUtil.getWristLightStart() == 0L) {
            // `set` changes only the date, hour and minute, so seconds and milliseconds keep the
            // current clock's values.
            mStartCalendar.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DAY_OF_MONTH), 0, 0);
        } else {
            mStartCalendar.setTimeInMillis(mSharedPreferencesUtil.getWristLightStart());
        }

        mEndCalendar = Calendar.getInstance();
        if (mSharedPreferencesUtil.getWristLightEnd() == 0L) {
            // Default end is 23:59 today, which gives a whole-day window when nothing is saved.
            mEndCalendar.set(mEndCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.MONTH), mEndCalendar.get(Calendar.DAY_OF_MONTH), 23, 59);
        } else {
            mEndCalendar.setTimeInMillis(mSharedPreferencesUtil.getWristLightEnd());
        }

        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            // The switch state is read only here; toggling it does nothing until the user presses
            // "Keep".
            mSharedPreferencesUtil.setWristLight(mBinding.swSwitch.isChecked());
            // Notes 1 means on and 0 means off; `onEvent` reads the same encoding.
            EventBus.getDefault().post(new DeviceEvent(8, mSharedPreferencesUtil.isWristLight() ? 1 : 0));
            SharedPreferencesUtil.getInstance().setWristLightStart(mStartCalendar.getTimeInMillis());
            SharedPreferencesUtil.getInstance().setWristLightEnd(mEndCalendar.getTimeInMillis());
            // The device gets the same calendars that were just stored, so the app and the watch
            // agree.
            SdkManager.getInstance().wristLighting(mStartCalendar, mEndCalendar);
            onBackPressed();
        });

        mPublicAdapter = new PublicAdapter();
        mDividerItemDecoration = new DividerItemDecoration(mBinding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider));
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        if (mSharedPreferencesUtil.getWristLightStart() == 0L) {
            // Same zero check as above: when nothing is saved, the default calendar's time is
            // formatted instead.
            mWristLightStart = DateUtil.format(mStartCalendar.getTimeInMillis(), 6);
        } else {
            mWristLightStart = DateUtil.format(mSharedPreferencesUtil.getWristLightStart(), 6);
        }
        if (mSharedPreferencesUtil.getWristLightEnd() == 0L) {
            mWristLightEnd = DateUtil.format(mEndCalendar.getTimeInMillis(), 6);
        } else {
            mWristLightEnd = DateUtil.format(mSharedPreferencesUtil.getWristLightEnd(), 6);
        }

        mPublicEntities = new ArrayList<>();

        // only these SDK types show the start/end time rows
        switch (SharedPreferencesUtil.getInstance().getSdkType()) {
            case 1:
            case 2:
            case 6:
            case 11:
            case 14:
                // Start must be row 0 and end row 1, because `onItemClick` and
                // `renderStartEndTime` branch on these indexes.
                mPublicEntities.add(new PublicEntity(0, 0, getString(R.string.public_start_time), mWristLightStart, 0, false, false, 0));
                mPublicEntities.add(new PublicEntity(0, 0, getString(R.string.public_end_time), mWristLightEnd, 0, false, false, 0));
                break;
        }

        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);
        mCalendar = Calendar.getInstance();
        mBinding.swSwitch.setOnClickListener(v -> {
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Saved here because the picker's result arrives later, in `renderStartEndTime`.
        mSelectPosition = position;
        switch (position) {
            case 0:
                // The current start calendar is passed so the picker can start from it.
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_start_time), mStartCalendar, 22, false
                        , false);
                break;
            case 1:
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_end_time), mEndCalendar, 23, false, false);
                break;
        }
    }

    @Override
    public void renderStartEndTime(long time) {
        // Only hour and minute are compared; the date is ignored. Example: start 22:00 against end
        // 21:30 is rejected (22 > 21), and 21:30 against 21:30 is rejected because the minutes are
        // equal.
        if (mSelectPosition == 0) {
            mCalendar.setTimeInMillis(time);
            int startHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int endHour = mEndCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = mCalendar.get(Calendar.MINUTE);
            int endMinute = mEndCalendar.get(Calendar.MINUTE);
            if (startHour > endHour) {
                ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                return;
            } else {
                if (startHour == endHour && startMinute >= endMinute) {
                    ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                    return;
                }
            }
            // Reached only when the new start is before the end; on rejection both calendars stay
            // unchanged.
            mStartCalendar.setTimeInMillis(time);
        } else {
            mCalendar.setTimeInMillis(time);
            int startHour = mStartCalendar.get(Calendar.HOUR_OF_DAY);
            int endHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = mStartCalendar.get(Calendar.MINUTE);
            int endMinute = mCalendar.get(Calendar.MINUTE);
            // Mirror check for the end row: for example, end 08:15 against start 08:15 is
            // rejected, while 08:16 is accepted.
            if (endHour < startHour) {
                ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                return;
            } else {
                if (startHour == endHour && startMinute >= endMinute) {
                    ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                    return;
                }
            }
            mEndCalendar.setTimeInMillis(time);
        }
        // Updates only the tapped row's text, in the same format 6 used when the rows were built.
        PublicEntity publicEntity = mPublicAdapter.getItem(mSelectPosition);
        publicEntity.setNotes(DateUtil.format(time, 6));
        mPublicAdapter.setData(mSelectPosition, publicEntity);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceEvent deviceEvent) {
        // Id 8 is the wrist-light event posted by "Keep"; a notes value of 1 checks the switch,
        // any other value unchecks it.
        if (deviceEvent.getId() == 8) {
            mBinding.swSwitch.setChecked(deviceEvent.getNotes() == 1);
        }
    }


}
