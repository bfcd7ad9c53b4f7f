/*
 * Edits the drink-water reminder: an on/off switch plus a list of start time, end time and
 * interval rows, chosen by the stored SDK type. Stored values from SharedPreferencesUtil seed the
 * calendars and row text. Tapping a row asks the presenter to open a picker, and the presenter
 * calls back renderStartEndTime, renderCustomData or renderWeek, which rewrite the row at
 * mSelectPosition. The keep button saves the switch and times, posts a DeviceEvent with id 5,
 * sends the window and interval to SdkManager and closes. onEvent keeps the switch in step with
 * id-5 events posted from anywhere.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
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

public class DrinkWaterRemindActivity extends BaseRequestActivity<DeviceActivityRemindBinding,
        PublicLayoutTitleBinding, RemindContract.Presenter> implements OnItemClickListener, RemindContract.View {

    /**
     * mCurrentItem is the picker index of the stored interval, and mSdkType decides which rows and
     * which interval options are offered.
     */
    private int mCurrentItem, mSdkType;
    private List<String> mData;
    private List<PublicEntity> mPublicEntities;
    private PublicAdapter mPublicAdapter;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    /**
     * mCalendar is scratch space for checking a picked time; mStartCalendar and mEndCalendar
     * change only when a pick passes that check and are what the keep button saves and sends.
     */
    private Calendar mCalendar, mStartCalendar, mEndCalendar;
    private String mDrinkWaterStart, mDrinkWaterEnd, mDrinkWaterTime;
    /**
     * mSelectPosition is the adapter position of the last tapped row, and every render callback
     * writes its result into that row.
     */
    private int mInterval, mSelectPosition;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected DeviceActivityRemindBinding getViewBinding() {
        return DeviceActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_water_remind);
        mBinding.tvType.setText(R.string.public_water_remind);
        mBinding.tvNotes.setText(R.string.public_drink_water_notes);
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mSdkType = mSharedPreferencesUtil.getSdkType();
        mBinding.swSwitch.setChecked(mSharedPreferencesUtil.isDrinkWaterRemind());
        mCalendar = Calendar.getInstance();
        mStartCalendar = Calendar.getInstance();
        // A stored value of 0 means no start was saved, so it defaults to 08:00 today; the
        // five-argument set leaves seconds and milliseconds from the current time.
        if (mSharedPreferencesUtil.getDrinkWaterStart() == 0) {
            mStartCalendar.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH),
                    mStartCalendar.get(Calendar.DAY_OF_MONTH), 8, 0);
        } else {
            mStartCalendar.setTimeInMillis(mSharedPreferencesUtil.getDrinkWaterStart());
        }
        mEndCalendar = Calendar.getInstance();
        if (mSharedPreferencesUtil.getDrinkWaterEnd() == 0) {
            mEndCalendar.set(mEndCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.MONTH),
                    mEndCalendar.get(Calendar.DAY_OF_MONTH), 22, 0);
        } else {
            mEndCalendar.setTimeInMillis(mSharedPreferencesUtil.getDrinkWaterEnd());
        }
        // Order matters: preferences are written first, then the event is posted, then the device
        // call reads the interval back from preferences.
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            mSharedPreferencesUtil.setDrinkWaterRemind(mBinding.swSwitch.isChecked(), "",
                    mStartCalendar.getTimeInMillis(), mEndCalendar.getTimeInMillis());
            // Posting id 5 with notes 1 or 0 is what onEvent decodes, so other subscribers see the
            // same switch state.
            if (mBinding.swSwitch.isChecked()) {
                EventBus.getDefault().post(new DeviceEvent(5, 1));
            } else {
                EventBus.getDefault().post(new DeviceEvent(5, 0));
            }
            // If the stored interval is empty or not a number, parseInt throws and the call is
            // repeated with 60 minutes, the same default shown in the row.
            try {
                SdkManager.getInstance().drinkWaterRemind(mStartCalendar, mEndCalendar,
                        Integer.parseInt(SharedPreferencesUtil.getInstance().getDrinkWaterTime()));
            } catch (Exception exception) {
                SdkManager.getInstance().drinkWaterRemind(mStartCalendar, mEndCalendar, 60);
            }
            onBackPressed();
        });

        // Initialize Recycler View
        mPublicAdapter = new PublicAdapter();
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        // These text defaults match the calendar defaults above, and saved times use format code
        // 6, the same one renderStartEndTime uses for the row text.
        if (mSharedPreferencesUtil.getDrinkWaterStart() == 0) {
            mDrinkWaterStart = "08:00";
        } else {
            mDrinkWaterStart = DateUtil.format(mSharedPreferencesUtil.getDrinkWaterStart(), 6);
        }
        if (mSharedPreferencesUtil.getDrinkWaterEnd() == 0) {
            mDrinkWaterEnd = "22:00";
        } else {
            mDrinkWaterEnd = DateUtil.format(mSharedPreferencesUtil.getDrinkWaterEnd(), 6);
        }
        if (StringUtils.isEmpty(mSharedPreferencesUtil.getDrinkWaterTime())) {
            mDrinkWaterTime = "60";
        } else {
            mDrinkWaterTime = mSharedPreferencesUtil.getDrinkWaterTime();
        }
        mPublicEntities = new ArrayList<>();

        // Item ids: 2 = start time, 3 = end time, 4 = interval
        switch (mSdkType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 14:
                mPublicEntities.add(new PublicEntity(2, 0,
                        getString(R.string.public_start_time), mDrinkWaterStart,
                        0, false, false, 0));
                mPublicEntities.add(new PublicEntity(3, 0,
                        getString(R.string.public_end_time), mDrinkWaterEnd,
                        0, false, false, 0));
                mPublicEntities.add(new PublicEntity(4, 0,
                        getString(R.string.public_interval_time),
                        mDrinkWaterTime + getString(R.string.public_minute),
                        0, false, false, 0));

                break;
            case 6:
                mPublicEntities.add(new PublicEntity(2, 0,
                        getString(R.string.public_start_time), mDrinkWaterStart,
                        0, false, false, 0));
                mPublicEntities.add(new PublicEntity(4, 0,
                        getString(R.string.public_interval_time),
                        mDrinkWaterTime + getString(R.string.public_minute),
                        0, false, false, 0));

                break;
        }
        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);

        mData = new ArrayList<>();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mSelectPosition = position;
        // Dispatch goes by row id, not position, because for type 6 the interval row sits at
        // position 1 where the end row would otherwise be.
        switch (Integer.parseInt(String.valueOf(mPublicAdapter.getItem(position).getId()))) {
            case 1:

                // repetition period
                mRequestPresenter.repetitionPeriod(this,
                        mSharedPreferencesUtil.getDrinkWaterPeriod(), 5);
                break;
            case 2:

                // start time
                mRequestPresenter.setStartEndTime(this,
                        getString(R.string.public_start_time), mStartCalendar, 6, false, false);
                break;
            case 3:

                // end time
                mRequestPresenter.setStartEndTime(this,
                        getString(R.string.public_end_time), mEndCalendar, 7, false, false);
                break;
            case 4:

                // Each type offers its own interval choices; any type not listed leaves mData
                // empty.
                mData.clear();
                switch (mSdkType) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        mData.add("30");
                        mData.add("60");
                        mData.add("90");
                        mData.add("120");
                        break;
                    case 3:
                        mData.add("60");
                        mData.add("120");
                        mData.add("180");
                        mData.add("240");
                        break;
                    case 14:
                        mData.add("30");
                        mData.add("60");
                        mData.add("120");
                        mData.add("180");
                        break;
                }
                // Finds the stored interval, or 60 if none is stored, in the options. Example:
                // type 3 with "180" stored gives mCurrentItem 2. If the value is missing,
                // mCurrentItem keeps its earlier value, starting at 0.
                for (int i = 0; i < mData.size(); i++) {
                    String drinkWaterTime;
                    if (SharedPreferencesUtil.getInstance().getDrinkWaterTime().isEmpty()) {
                        drinkWaterTime = "60";
                    } else {
                        drinkWaterTime = SharedPreferencesUtil.getInstance().getDrinkWaterTime();
                    }
                    if (StringUtils.equals(mData.get(i), drinkWaterTime)) {
                        mCurrentItem = i;
                    }
                }
                mRequestPresenter.setCustomData(this,
                        mData, getString(R.string.public_interval_time),
                        getString(R.string.public_minute), mCurrentItem, 8);
                break;
        }
    }

    @Override
    public void renderWeek(String week) {
        // Replaces the tapped row's note with the repeat-week text built from the presenter's week
        // string.
        PublicEntity entity = mPublicAdapter.getItem(mSelectPosition);
        entity.setNotes(DateUtil.getRepeatWeek(this, week));
        mPublicAdapter.setData(mSelectPosition, entity);
    }

    @Override
    public void renderStartEndTime(long time) {
        // Position 0 is taken as the start row and any other position as the end row. Only hour
        // and minute are compared, so the date parts of the calendars play no role.
        if (mSelectPosition == 0) {
            mCalendar.setTimeInMillis(time);
            int startHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int endHour = mEndCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = mCalendar.get(Calendar.MINUTE);
            int endMinute = mEndCalendar.get(Calendar.MINUTE);
            // Start must be strictly before end. Example: with end 22:00, a start of 22:00 is
            // rejected because the minutes are equal, while 21:59 is accepted.
            if (startHour > endHour) {
                ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                // On rejection the method returns before touching mStartCalendar or the row,
                // because the picked time was only loaded into mCalendar.
                return;
            } else if (startHour == endHour && startMinute >= endMinute) {
                ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                return;
            }
            mStartCalendar.setTimeInMillis(time);
        } else {
            mCalendar.setTimeInMillis(time);
            int startHour = mStartCalendar.get(Calendar.HOUR_OF_DAY);
            int endHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = mStartCalendar.get(Calendar.MINUTE);
            int endMinute = mCalendar.get(Calendar.MINUTE);
            // Same strict check from the end side. Example: with start 08:30, an end of 08:30 or
            // 07:45 is rejected and 08:31 is kept.
            if (endHour < startHour) {
                ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                return;
            } else if (startHour == endHour && startMinute >= endMinute) {
                ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                return;
            }
            mEndCalendar.setTimeInMillis(time);
        }
        // The row text is refreshed only after the pick was accepted and stored in the matching
        // calendar.
        PublicEntity entity = mPublicAdapter.getItem(mSelectPosition);
        entity.setNotes(DateUtil.format(time, 6));
        mPublicAdapter.setData(mSelectPosition, entity);
    }

    @Override
    public void renderCustomData(String data) {
        // The interval is read back from preferences rather than from the data argument, and
        // parseInt throws if the stored text is empty or not a number.
        mInterval = Integer.parseInt(SharedPreferencesUtil.getInstance().getDrinkWaterTime());
        PublicEntity entity = mPublicAdapter.getItem(mSelectPosition);
        entity.setNotes(mInterval + getString(R.string.public_minute));
        mPublicAdapter.setData(mSelectPosition, entity);
    }

    @Subscribe
    public void onEvent(DeviceEvent event) {
        // Only id 5 is handled: notes 1 turns the switch on, and any other value turns it off.
        if (event.getId() == 5) {
            mBinding.swSwitch.setChecked(event.getNotes() == 1);
        }
    }
}
