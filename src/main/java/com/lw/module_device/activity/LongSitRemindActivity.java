/*
 * Edits the sedentary reminder: start and end time, sit interval in minutes, a master switch and a
 * lunch-break switch, all kept in SharedPreferencesUtil. initialize loads stored values or
 * defaults into two calendars and a PublicAdapter list. Tapping a row makes the presenter show a
 * picker, and the presenter calls back into renderStartEndTime or renderCustomData, which update
 * the matching calendar and the row text. The keep button stores everything, posts a DeviceEvent
 * with id 4, sends the window and interval to the device through SdkManager, and closes. onEvent
 * keeps the switch in step with id-4 events.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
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
import org.greenrobot.eventbus.ThreadMode;

public class LongSitRemindActivity extends BaseRequestActivity<DeviceActivityRemindBinding, PublicLayoutTitleBinding, RemindContract.Presenter>
        implements OnItemClickListener, RemindContract.View {
    private PublicAdapter mPublicAdapter;
    /**
     * Adapter position of the last tapped row; every render callback writes its result back into
     * this row, and renderStartEndTime treats position 0 as the start time.
     */
    private int mSelectPosition;
    /**
     * Index in mData that the picker opens on; it keeps its previous value when no option matches
     * the row text.
     */
    private int mCurrentItem;
    /**
     * Scratch calendar that holds a picked time while it is checked against the other bound, so a
     * rejected pick leaves mStartCalendar and mEndCalendar untouched.
     */
    private Calendar mCalendar;
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    /**
     * Option list for the custom picker, cleared and rebuilt on each tap of an interval or step
     * row.
     */
    private List<String> mData;
    private String mSitTime;
    private String mSitNum;
    private String mSitStart;
    private String mSitEnd;
    private List<PublicEntity> mDeviceEntities;
    /**
     * Read once in initialize; type 14 drops the interval row, and type 6 sets a flag passed to
     * the time picker.
     */
    private int mSdkType;
    private SharedPreferencesUtil mSharedPreferencesUtil;

    @Override
    protected DeviceActivityRemindBinding getViewBinding() {
        return DeviceActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_sitting_remind);
        mBinding.tvType.setText(R.string.public_sitting_remind);
        mBinding.tvNotes.setText(R.string.public_sedentary_notes);

        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        LogUtils.d("clx", "---mSharedPreferencesUtil.isSitting():" + mSharedPreferencesUtil.isSitting());
        mBinding.swSwitch.setChecked(mSharedPreferencesUtil.isSitting());
        mBinding.swDnd.setChecked(mSharedPreferencesUtil.isLunchBreakRemind());
        // The lunch-break row is made visible only for SDK types 1, 5 and 14.
        if (mSharedPreferencesUtil.getSdkType() == 1
                || mSharedPreferencesUtil.getSdkType() == 5
                || mSharedPreferencesUtil.getSdkType() == 14) {
            mBinding.llDnd.setVisibility(View.VISIBLE);
        }
        mStartCalendar = Calendar.getInstance();
        // A stored start of 0 means nothing has been saved yet, so the calendar falls back to
        // 09:00 today; otherwise the stored millis set both date and time.
        if (mSharedPreferencesUtil.getSitStart() == 0) {
            setStartCalendar();
        } else {
            mStartCalendar.setTimeInMillis(mSharedPreferencesUtil.getSitStart());
        }
        mEndCalendar = Calendar.getInstance();
        // Same rule for the end bound, falling back to 18:00 today.
        if (mSharedPreferencesUtil.getSitEnd() == 0) {
            setEndCalendar();
        } else {
            mEndCalendar.setTimeInMillis(mSharedPreferencesUtil.getSitEnd());
        }
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            // Preferences are written first, and isSitting() is then read back, so the posted
            // DeviceEvent(4, 1 or 0) matches the value just stored.
            mSharedPreferencesUtil.setSitting(mBinding.swSwitch.isChecked());
            mSharedPreferencesUtil.setLunchBreakRemind(mBinding.swDnd.isChecked());
            SharedPreferencesUtil.getInstance().setSitStart(mStartCalendar.getTimeInMillis());
            SharedPreferencesUtil.getInstance().setSitEnd(mEndCalendar.getTimeInMillis());
            
            if (mSharedPreferencesUtil.isSitting()) {
                EventBus.getDefault().post(new DeviceEvent(4, 1));
            } else {
                EventBus.getDefault().post(new DeviceEvent(4, 0));
            }
            
            // 未保存过久坐时长时使用默认值
            String sitTime = SharedPreferencesUtil.getInstance().getSitTime();
            // mSitTime is assigned further down in initialize, but always before any click can run
            // this lambda. A stored interval that is not numeric would make parseInt throw here.
            SdkManager.getInstance().sitRemind(mStartCalendar, mEndCalendar, Integer.parseInt(StringUtils.isEmpty(sitTime) ? mSitTime : sitTime));
            onBackPressed();
        });
        mPublicAdapter = new PublicAdapter();
        mBinding.recyclerView.setAdapter(mPublicAdapter);

        // The row texts mirror the calendar defaults: "09:00" and "18:00" when nothing is stored,
        // otherwise the stored millis formatted with style 6.
        if (mSharedPreferencesUtil.getSitStart() == 0) {
            mSitStart = "09:00";
        } else {
            mSitStart = DateUtil.format(mSharedPreferencesUtil.getSitStart(), 6);
        }

        if (mSharedPreferencesUtil.getSitEnd() == 0) {
            mSitEnd = "18:00";
        } else {
            mSitEnd = DateUtil.format(mSharedPreferencesUtil.getSitEnd(), 6);
        }
        if (StringUtils.isEmpty(mSharedPreferencesUtil.getSitTime())) {
            mSitTime = "60";
        } else {
            mSitTime = mSharedPreferencesUtil.getSitTime();
        }

        if (StringUtils.isEmpty(mSharedPreferencesUtil.getSitNum())) {
            mSitNum = "500";
        } else {
            mSitNum = mSharedPreferencesUtil.getSitNum();
        }
        mDeviceEntities = new ArrayList<>();
        mSdkType = SharedPreferencesUtil.getInstance().getSdkType();
        // Rows carry ids 2 (start), 3 (end) and, unless the SDK type is 14, 4 (interval).
        // onItemClick switches on these ids, while renderStartEndTime relies on the start row
        // sitting at position 0.
        mDeviceEntities.add(new PublicEntity(2, 0, getString(R.string.public_start_time), mSitStart, 0, false, false, 0));
        mDeviceEntities.add(new PublicEntity(3, 0, getString(R.string.public_end_time), mSitEnd, 0, false, false, 0));

        if (mSdkType != 14) {
            mDeviceEntities.add(new PublicEntity(4, 0, getString(R.string.public_sit_time), mSitTime + getString(R.string.public_minute), 0, false, false, 0));
        }
        mPublicAdapter.setList(mDeviceEntities);
        mPublicAdapter.setOnItemClickListener(this);
        mData = new ArrayList<>();
        mCalendar = Calendar.getInstance();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mSelectPosition = position;
        // The id goes through String.valueOf and parseInt, so whatever type getId returns becomes
        // an int before the switch.
        int id = Integer.parseInt(String.valueOf(mPublicAdapter.getItem(mSelectPosition).getId()));
        switch (id) {
            case 1:
                mRequestPresenter.repetitionPeriod(this, mSharedPreferencesUtil.getSitPeriod(), 0);
                break;
            case 2:
                // Request code 1 marks the start picker and 2 the end picker; the chosen time
                // comes back through renderStartEndTime.
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_start_time), mStartCalendar, 1, mSdkType == 6, false);
                break;
            case 3:
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_end_time), mEndCalendar, 2, mSdkType == 6, false);
                break;
            case 4:
                mData.clear();
                mData.add("60");
                mData.add("120");
                mData.add("180");
                mData.add("240");
                // The row text is the number followed by the minute suffix. For example, "120"
                // plus the suffix, once the suffix length is cut, becomes "120", which matches
                // index 1, so the picker opens on 120.
                for (int i = 0; i < mData.size(); i++) {
                    String item = mPublicAdapter.getItem(mSelectPosition).getNotes();
                    if (StringUtils.equals(mData.get(i), item.substring(0, item.length() - getString(R.string.public_minute).length()))) {
                        mCurrentItem = i;
                    }
                }
                // Request code 3; the chosen value returns through renderCustomData.
                mRequestPresenter.setCustomData(this, mData, getString(R.string.public_sit_time), getString(R.string.public_minute), mCurrentItem, 3);
                break;
            case 5:
                mData.clear();
                // Builds "100" through "1000" in steps of 100. Each is compared with the row text
                // minus its last character.
                for (int i = 1; i < 11; i++) {
                    mData.add(i * 100 + "");
                }
                for (int i = 0; i < mData.size(); i++) {
                    String item = mPublicAdapter.getItem(mSelectPosition).getNotes();
                    if (StringUtils.equals(mData.get(i), item.substring(0, item.length() - 1))) {
                        mCurrentItem = i;
                    }
                }
                mRequestPresenter.setCustomData(this, mData, getString(R.string.public_sit_num), getString(R.string.public_step), mCurrentItem, 4);
                break;
            default:
                break;
        }
    }

    @Override
    public void renderWeek(String value) {
        PublicEntity item = mPublicAdapter.getItem(mSelectPosition);
        // The presenter's week value is turned into display text by DateUtil for the selected row.
        item.setNotes(DateUtil.getRepeatWeek(this, value));
        mPublicAdapter.setData(mSelectPosition, item);

    }

    @Override
    public void renderStartEndTime(long value) {
        // Any position other than 0 is handled as the end time. A pick is checked against the
        // other bound by hour, then by minute. For example, a start of 17:30 against an end of
        // 18:00 passes the hour test (17 < 18); a start of 18:00 against an end of 18:00 fails the
        // minute test (0 >= 0). On failure a toast is shown and nothing else changes.
        if (mSelectPosition == 0) {
            mCalendar.setTimeInMillis(value);
            // 获取久坐提醒的开始时间，小时，分钟
            int hour1 = mCalendar.get(Calendar.HOUR_OF_DAY);
            // 获取久坐提醒的结束时间，小时，分钟
            int hour2 = mEndCalendar.get(Calendar.HOUR_OF_DAY);
            int min1 = mCalendar.get(Calendar.MINUTE);
            int min2 = mEndCalendar.get(Calendar.MINUTE);
            // 开始时间小时大于结束的时间小时，报错提示
            if (hour1 > hour2) {
                ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                return;
            }
            // 开始时间小时等于结束的时间小时且开始的分钟数大于等于结束的分钟数，也要进行提示
            if (hour1 == hour2 && min1 >= min2) {
                ToastUtils.showLong(R.string.public_start_time_should_be_less_end_time);
                return;
            }
            // 设置好了之后重新赋值
            mStartCalendar.setTimeInMillis(value);
        } else {
            mCalendar.setTimeInMillis(value);
            // 获取久坐提醒的开始时间，小时，分钟
            int hour1 = mStartCalendar.get(Calendar.HOUR_OF_DAY);
            // 获取久坐提醒的结束时间，小时，分钟
            int hour2 = mCalendar.get(Calendar.HOUR_OF_DAY);
            int min1 = mStartCalendar.get(Calendar.MINUTE);
            int min2 = mCalendar.get(Calendar.MINUTE);
            // 结束时间小时小于开始的时间小时，报错提示
            if (hour2 < hour1) {
                ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                return;
            }
            // 结束时间小时等于开始的时间小时且结束的分钟数小于等于开始的分钟数，也要进行提示
            if (hour1 == hour2 && min1 >= min2) {
                ToastUtils.showLong(R.string.public_end_time_should_be_greater_than_start_time);
                return;
            }
            // Only reached when the end is strictly later than the start on the clock.
            mEndCalendar.setTimeInMillis(value);
        }
        // Row text is rewritten only for an accepted time, using the same format style 6 as
        // initialize.
        PublicEntity item = mPublicAdapter.getItem(mSelectPosition);
        item.setNotes(DateUtil.format(value, 6));
        mPublicAdapter.setData(mSelectPosition, item);
    }

    @Override
    public void renderCustomData(String value) {
        // The picked value replaces only the row text; no calendar, field or preference changes
        // here.
        PublicEntity item = mPublicAdapter.getItem(mSelectPosition);
        item.setNotes(value);
        mPublicAdapter.setData(mSelectPosition, item);
    }

    /**
     * Keeps today's date and sets 09:00. Seconds and milliseconds stay as Calendar.getInstance
     * left them, since this set overload does not touch them.
     */
    private void setStartCalendar() {
        mStartCalendar.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DATE), 9, 0);
    }

    private void setEndCalendar() {
        mEndCalendar.set(mEndCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.MONTH), mEndCalendar.get(Calendar.DATE), 18, 0);
    }

    /**
     * Runs on the main thread, so it may change the switch directly. Only id 4 is handled, and
     * notes equal to 1 means on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceEvent event) {
        if (event.getId() == 4) {
            mBinding.swSwitch.setChecked(event.getNotes() == 1);
        }
    }

    /**
     * Returning true opts this activity into the base class's EventBus handling, which onEvent
     * depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
