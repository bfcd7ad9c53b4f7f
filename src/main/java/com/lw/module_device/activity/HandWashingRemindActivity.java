/*
 * Lets the user set a daily hand-washing reminder with a start time, an end time and an interval,
 * and sends these to the device on save. initialize loads the switch, both times and the interval
 * from SharedPreferencesUtil, falling back to 08:00, 22:00 and 60 minutes when nothing is stored.
 * Tapping a row opens a presenter picker, and the result comes back through renderStartEndTime or
 * renderCustomData, which update the calendars or mInterval and the row text. The save button
 * stores the switch and both times, posts a DeviceEvent, passes start, end and interval to
 * SdkManager, then leaves the screen.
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
 * 洗手提醒
 */
public class HandWashingRemindActivity extends BaseRequestActivity<DeviceActivityRemindBinding,
        PublicLayoutTitleBinding, RemindContract.Presenter> implements OnItemClickListener,
        RemindContract.View {

    /**
     * Only the hour and minute of these two calendars are compared, so their date parts can differ
     * without effect.
     */
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    /**
     * Scratch calendar holding a candidate picker time, so a rejected choice never touches
     * mStartCalendar or mEndCalendar.
     */
    private Calendar mCalendar;
    /**
     * Option list for the interval picker, rebuilt on every tap of the interval row.
     */
    private List<String> mData;
    /**
     * 洗手时间间隔
     **/
    private int mInterval = 60;
    /**
     * Text shown in the start, end and interval rows; the interval text has the minute unit
     * appended when the row is built.
     */
    private String mHandWashingStart, mHandWashingEnd, mHandWashingTime;
    // 当前选中的Position
    private int mSelectPosition, mCurrentItem;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    private DividerItemDecoration mDividerItemDecoration;
    private PublicAdapter mPublicAdapter;
    private List<PublicEntity> mPublicEntities;

    @Override
    protected DeviceActivityRemindBinding getViewBinding() {
        return DeviceActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_hand_washing);
        mBinding.tvType.setText(R.string.public_hand_washing);
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mBinding.swSwitch.setChecked(mSharedPreferencesUtil.isHandWashingRemind());
        mCalendar = Calendar.getInstance();
        mStartCalendar = Calendar.getInstance();
        // A stored start of 0 means nothing was saved, so today at 08:00 is used; set(y, m, d, h,
        // min) keeps the current seconds and milliseconds.
        if (mSharedPreferencesUtil.getHandWashingStart() == 0) {
            mStartCalendar.set(mStartCalendar.get(Calendar.YEAR),
                    mStartCalendar.get(Calendar.MONTH),
                    mStartCalendar.get(Calendar.DAY_OF_MONTH),
                    8, 0);
        } else {
            // Stored millis keep the date of the earlier save; only hour and minute matter below.
            mStartCalendar.setTimeInMillis(mSharedPreferencesUtil.getHandWashingStart());
        }
        mEndCalendar = Calendar.getInstance();
        // Same zero-means-unset rule as the start, with 22:00 as the default.
        if (mSharedPreferencesUtil.getHandWashingEnd() == 0) {
            mEndCalendar.set(mEndCalendar.get(Calendar.YEAR),
                    mEndCalendar.get(Calendar.MONTH),
                    mEndCalendar.get(Calendar.DAY_OF_MONTH),
                    22, 0);
        } else {
            mEndCalendar.setTimeInMillis(mSharedPreferencesUtil.getHandWashingEnd());
        }
        // 保存设置
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            // 不缓存，直接取开关判断的值
            mSharedPreferencesUtil.setHandWashingRemind(mBinding.swSwitch.isChecked(),
                    mStartCalendar.getTimeInMillis(),
                    mEndCalendar.getTimeInMillis());
            // Event id 11 carries 1 when the reminder is on and 0 when it is off.
            if (mBinding.swSwitch.isChecked()) {
                EventBus.getDefault().post(new DeviceEvent(11, 1));
            } else {
                EventBus.getDefault().post(new DeviceEvent(11, 0));
            }
            // Runs whether the switch is on or off; mInterval is 60 unless a stored value or the
            // picker replaced it.
            SdkManager.getInstance().handWashingRemind(mStartCalendar, mEndCalendar, mInterval);
            onBackPressed();
        });

        mPublicAdapter = new PublicAdapter();
        mDividerItemDecoration =
                new DividerItemDecoration(mBinding.recyclerView.getContext(),
                        DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(mBinding.recyclerView.getContext(),
                        R.drawable.public_shape_recycle_item_divider));
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        // Uses the same zero check as the calendars, so the row text matches the window that will
        // be saved.
        if (mSharedPreferencesUtil.getHandWashingStart() == 0) {
            mHandWashingStart = "08:00";
        } else {
            mHandWashingStart = DateUtil.format(mSharedPreferencesUtil.getHandWashingStart(), 6);
        }
        if (mSharedPreferencesUtil.getHandWashingEnd() == 0) {
            mHandWashingEnd = "22:00";
        } else {
            mHandWashingEnd = DateUtil.format(mSharedPreferencesUtil.getHandWashingEnd(), 6);
        }
        // The fallback "60" matches the default mInterval, so the text is parsed only when a value
        // is stored; non-numeric text would make parseInt throw NumberFormatException.
        if (StringUtils.isEmpty(mSharedPreferencesUtil.getHandWashingTime())) {
            mHandWashingTime = "60";
        } else {
            mHandWashingTime = mSharedPreferencesUtil.getHandWashingTime();
            mInterval = Integer.parseInt(mHandWashingTime);
        }
        mPublicEntities = new ArrayList<>();
        // Rows with ids 2, 3 and 4 are added only for SDK types 1 or 2; for any other type the
        // list stays empty and no picker can open.
        int sdkType = SharedPreferencesUtil.getInstance().getSdkType();
        if (sdkType == 1 || sdkType == 2) {
            mPublicEntities.add(new PublicEntity(2, 0,
                    getString(R.string.public_start_time), mHandWashingStart, 0, false, false, 0));
            mPublicEntities.add(new PublicEntity(3, 0,
                    getString(R.string.public_end_time), mHandWashingEnd, 0, false, false, 0));
            mPublicEntities.add(new PublicEntity(4, 0,
                    getString(R.string.public_interval_time), mHandWashingTime + getString(R.string.public_minute),
                    0, false, false, 0));
        }
        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);
        mData = new ArrayList<>();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
        mSelectPosition = position;

        // Rows are dispatched by id, not by position; the values 29, 30 and 31 passed to the
        // presenter keep the three pickers apart.
        int itemId = Integer.parseInt(String.valueOf(mPublicAdapter.getItem(position).getId()));
        switch (itemId) {
            case 2:
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_start_time), mStartCalendar, 29, false, false);
                break;
            case 3:
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_end_time), mEndCalendar, 30, false, false);
                break;
            case 4:
                // Clearing first stops repeated taps from piling up duplicate options.
                mData.clear();
                mData.add("30");
                mData.add("60");
                mData.add("90");
                mData.add("120");

                // Preselects the option that equals the stored interval, or "60" when none is
                // stored; for example, a stored "90" gives mCurrentItem 2. If no option matches,
                // the previous index is kept, which starts at 0.
                for (int i = 0; i < mData.size(); i++) {
                    String timeStr = SharedPreferencesUtil.getInstance().getHandWashingTime().isEmpty() ? "60" : SharedPreferencesUtil.getInstance().getHandWashingTime();
                    if (StringUtils.equals(mData.get(i), timeStr)) {
                        mCurrentItem = i;
                    }
                }
                mRequestPresenter.setCustomData(this, mData, getString(R.string.public_interval_time), getString(R.string.public_minute), mCurrentItem, 31);
                break;
            default:
                break;
        }
    }

    @Override
    public void renderWeek(String content) {
        // Replaces the tapped row's notes with repeat-week text and redraws that row.
        PublicEntity homeItem = mPublicAdapter.getItem(mSelectPosition);
        homeItem.setNotes(DateUtil.getRepeatWeek(this, content));
        mPublicAdapter.setData(mSelectPosition, homeItem);
    }

    @Override
    public void renderStartEndTime(long time) {
        // Position 0 is taken to be the start row, which matches the order in which the rows are
        // built. Example with end 22:00: picking 22:30 gives equal hours and 30 >= 0, so it is
        // rejected; picking 21:59 is accepted.
        if (mSelectPosition == 0) {
            // 只比较时分
            mCalendar.setTimeInMillis(time);
            int startHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int endHour = mEndCalendar.get(Calendar.HOUR_OF_DAY);
            int startMin = mCalendar.get(Calendar.MINUTE);
            int endMin = mEndCalendar.get(Calendar.MINUTE);
            if (startHour > endHour) {
                // 要小于结束时间
                ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                return;
            } else if (startHour == endHour) {
                if (startMin >= endMin) {
                    ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                    return;
                }
            }
            mStartCalendar.setTimeInMillis(time);
        } else {
            // End-time branch: with start 08:00, picking 08:00 is rejected because the minutes are
            // equal, while 08:01 is accepted.
            mCalendar.setTimeInMillis(time);
            int startHour = mStartCalendar.get(Calendar.HOUR_OF_DAY);
            int endHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int startMin = mStartCalendar.get(Calendar.MINUTE);
            int endMin = mCalendar.get(Calendar.MINUTE);
            if (endHour < startHour) {
                // 要大于开始时间
                ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                return;
            } else if (startHour == endHour) {
                if (startMin >= endMin) {
                    ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                    return;
                }
            }
            mEndCalendar.setTimeInMillis(time);
        }
        // Reached only after an accepted time, so a rejected pick leaves both the calendar and the
        // row text unchanged.
        PublicEntity homeItem = mPublicAdapter.getItem(mSelectPosition);
        homeItem.setNotes(DateUtil.format(time, 6));
        mPublicAdapter.setData(mSelectPosition, homeItem);
    }

    @Override
    public void renderCustomData(String data) {
        // The interval is read back from SharedPreferencesUtil rather than from the data argument,
        // and both mInterval and the row text are rebuilt from it.
        mInterval = Integer.parseInt(SharedPreferencesUtil.getInstance().getHandWashingTime());
        PublicEntity homeItem = mPublicAdapter.getItem(mSelectPosition);
        homeItem.setNotes(mInterval + getString(R.string.public_minute));
        mPublicAdapter.setData(mSelectPosition, homeItem);
    }
}
