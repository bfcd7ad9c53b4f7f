/*
 * Shows and edits the medicine reminder settings: an on/off switch and a list of three rows for
 * start time, end time and interval in hours. Values are loaded from SharedPreferencesUtil. A
 * stored start or end of 0 falls back to 08:00 or 22:00. Tapping a row stores its position and
 * asks the presenter for a picker. The presenter answers through renderStartEndTime or
 * renderCustomData, which use that stored position to update the matching calendar and the row
 * text. The save button is the only path that writes the switch and times back and pushes them to
 * the device.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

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

/**
 * @des 吃药提醒
 */
public class TakeMedicineRemindActivity
extends BaseRequestActivity<DeviceActivityRemindBinding, PublicLayoutTitleBinding, RemindContract.Presenter>
implements OnItemClickListener, RemindContract.View {

    private PublicAdapter mPublicAdapter;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    /**
     * Row index recorded by onItemClick and read by the render callbacks; renderStartEndTime
     * treats 0 as the start row and any other index as the end row.
     */
    private int mSelectPosition;
    private List<PublicEntity> mPublicEntities;
    private DividerItemDecoration mDividerItemDecoration;
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    /**
     * Scratch calendar that holds a freshly picked time while it is checked, so a rejected pick
     * never touches mStartCalendar or mEndCalendar.
     */
    private Calendar mCalendar;
    private String mTakeMedicineStart;
    private String mTakeMedicineEnd;
    private String mTakeMedicineTime;
    /**
     * Interval in hours sent to SdkManager on save; loaded in initialize and reloaded from
     * preferences each time renderCustomData runs.
     */
    private int mInterval;
    private List<String> mData;
    /**
     * Picker index preselected for the interval row; if the stored interval is none of the offered
     * values it keeps its previous value, 0 at first.
     */
    private int mCurrentItem;
    private int mSdkType;

    @Override
    protected DeviceActivityRemindBinding getViewBinding() {
        return DeviceActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_medicine);
        mBinding.tvType.setText(R.string.public_medicine);
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mSdkType = mSharedPreferencesUtil.getSdkType();
        mBinding.swSwitch.setChecked(mSharedPreferencesUtil.isTakeMedicineRemind());
        mCalendar = Calendar.getInstance();
        mStartCalendar = Calendar.getInstance();
        // A stored value of 0 means no start was saved, so today's date at 08:00 is used; set()
        // leaves seconds and milliseconds at the current time.
        if (mSharedPreferencesUtil.getTakeMedicineStart() == 0) {
            mStartCalendar.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DAY_OF_MONTH), 8, 0);
        } else {
            mStartCalendar.setTimeInMillis(mSharedPreferencesUtil.getTakeMedicineStart());
        }
        mEndCalendar = Calendar.getInstance();
        if (mSharedPreferencesUtil.getTakeMedicineEnd() == 0) {
            mEndCalendar.set(mEndCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.MONTH), mEndCalendar.get(Calendar.DAY_OF_MONTH), 22, 0);
        } else {
            mEndCalendar.setTimeInMillis(mSharedPreferencesUtil.getTakeMedicineEnd());
        }
        mInterval = SharedPreferencesUtil.getInstance().getTakeMedicineTime();
        // Saves the switch and both timestamps, posts DeviceEvent type 13 with 1 for on or 0 for
        // off, sends switch, times and interval to the device, then closes. The interval is not
        // written here.
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            mSharedPreferencesUtil.setTakeMedicineRemind(mBinding.swSwitch.isChecked(), mStartCalendar.getTimeInMillis(), mEndCalendar.getTimeInMillis());
            EventBus.getDefault().post(new DeviceEvent(13, mBinding.swSwitch.isChecked() ? 1 : 0));
            SdkManager.getInstance().takeMedicineRemind(mBinding.swSwitch.isChecked(), mStartCalendar, mEndCalendar, mInterval);
            onBackPressed();
        });
        mPublicAdapter = new PublicAdapter();
        mDividerItemDecoration = new DividerItemDecoration(
                mBinding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider));
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        // Display strings follow the same 0 checks as the calendars above, so the row text and the
        // calendar agree on first show.
        if (mSharedPreferencesUtil.getTakeMedicineStart() == 0) {
            mTakeMedicineStart = "08:00";
        } else {
            mTakeMedicineStart = DateUtil.format(mSharedPreferencesUtil.getTakeMedicineStart(), 6);
        }
        if (mSharedPreferencesUtil.getTakeMedicineEnd() == 0) {
            mTakeMedicineEnd = "22:00";
        } else {
            mTakeMedicineEnd = DateUtil.format(mSharedPreferencesUtil.getTakeMedicineEnd(), 6);
        }
        mTakeMedicineTime = String.valueOf(mSharedPreferencesUtil.getTakeMedicineTime());
        mPublicEntities = new ArrayList<>();
        // Row ids 2, 3 and 4 are what onItemClick switches on. Their insertion order fixes
        // positions 0, 1 and 2, which renderStartEndTime relies on.
        mPublicEntities.add(new PublicEntity(2, 0, getString(R.string.public_start_time), mTakeMedicineStart, 0, false, false, 0));
        mPublicEntities.add(new PublicEntity(3, 0, getString(R.string.public_end_time), mTakeMedicineEnd, 0, false, false, 0));
        mPublicEntities.add(new PublicEntity(4, 0, getString(R.string.public_interval_time), mTakeMedicineTime + getString(R.string.public_hour), 0, false, false, 0));
        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);
        mData = new ArrayList<>();

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?,
            ?> adapter, View view, int position) {
        this.mSelectPosition = position;
        PublicEntity publicEntity = mPublicAdapter.getItem(position);
        // Any id other than 2, 3 or 4 falls through the switch and does nothing.
        int type = Integer.parseInt(String.valueOf(publicEntity.getId()));
        switch (type) {
            case 2:
                // Each picker is seeded with the row's current calendar; 38 and 39 are request
                // codes handed to the presenter unchanged.
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_start_time), mStartCalendar, 38, false, false);
                break;
            case 3:
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_end_time), mEndCalendar, 39, false, false);
                break;
            case 4:
                mData.clear();
                mData.add("4");
                mData.add("6");
                mData.add("8");
                mData.add("12");
                // Finds the stored interval among the offered values. For example, a stored 8
                // matches index 2, so the picker opens on "8".
                for (int i = 0; i < mData.size(); i++) {
                    String time = String.valueOf(SharedPreferencesUtil.getInstance().getTakeMedicineTime());
                    if (StringUtils.equals(mData.get(i), time)) {
                        mCurrentItem = i;
                    }
                }
                mRequestPresenter.setCustomData(this, mData,
                        getString(R.string.public_interval_time),
                        getString(R.string.public_hour), mCurrentItem, 40);
                break;
        }
    }

    @Override
    public void renderWeek(String type) {
        // Replaces the selected row's text with a repeat-week description built from the given
        // type.
        PublicEntity publicEntity = mPublicAdapter.getItem(mSelectPosition);
        publicEntity.setNotes(DateUtil.getRepeatWeek(this, type));
        mPublicAdapter.setData(mSelectPosition, publicEntity);
    }

    @Override
    public void renderStartEndTime(long time) {
        // Only hour and minute are compared, never the date. With end 22:00, a start of 22:30 has
        // the same hour and 30 >= 0, so a toast is shown and the pick is dropped. An equal start
        // and end is also rejected.
        if (mSelectPosition == 0) {
            mCalendar.setTimeInMillis(time);
            int startHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int endHour = mEndCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = mCalendar.get(Calendar.MINUTE);
            int endMinute = mEndCalendar.get(Calendar.MINUTE);
            if (startHour > endHour) {
                ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                return;
            } else if (startHour == endHour) {
                if (startMinute >= endMinute) {
                    ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                    return;
                }
            }
            // Committed only after the check passes. A rejected pick leaves both the calendar and
            // the row text as they were.
            mStartCalendar.setTimeInMillis(time);
        } else {
            mCalendar.setTimeInMillis(time);
            int startHour = mStartCalendar.get(Calendar.HOUR_OF_DAY);
            int endHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = mStartCalendar.get(Calendar.MINUTE);
            int endMinute = mCalendar.get(Calendar.MINUTE);
            // Mirror check for the end row. With start 08:00, an end of 07:59 fails on the hour
            // and 08:00 fails on the minute; 08:01 is accepted.
            if (endHour < startHour) {
                ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                return;
            } else if (startHour == endHour) {
                if (startMinute >= endMinute) {
                    ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                    return;
                }
            }

            mEndCalendar.setTimeInMillis(time);
        }
        // The row text is rewritten from the picked millis in format style 6, the same style used
        // for the saved times in initialize.
        PublicEntity publicEntity = mPublicAdapter.getItem(mSelectPosition);
        publicEntity.setNotes(DateUtil.format(time, 6));
        mPublicAdapter.setData(mSelectPosition, publicEntity);
    }

    @Override
    public void renderCustomData(String data) {
        // The data argument is ignored; the interval is reread from preferences, so the row and
        // the saved value show whatever is stored there.
        mInterval = SharedPreferencesUtil.getInstance().getTakeMedicineTime();
        PublicEntity publicEntity = mPublicAdapter.getItem(mSelectPosition);
        publicEntity.setNotes(mInterval + getString(R.string.public_hour));
        mPublicAdapter.setData(mSelectPosition, publicEntity);
    }
}
