/*
 * Edits a single meeting reminder: an on/off switch and one start time. initialize loads the
 * stored switch and time, falling back to 08:00 today when none is stored, and shows one
 * start-time row. Tapping that row asks the presenter for a time picker, and the result arrives in
 * renderStartEndTime, which updates mStartCalendar and the row text. The keep button stores switch
 * and time together, posts a DeviceEvent with id 14 carrying 1 or 0, sends both to the device
 * through SdkManager, and closes the screen.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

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

public class MeetingRemindActivity extends BaseRequestActivity<DeviceActivityRemindBinding, PublicLayoutTitleBinding, RemindContract.Presenter>
        implements OnItemClickListener, RemindContract.View {
    private PublicAdapter mPublicAdapter;
    /**
     * Adapter position of the last tapped row; the render callbacks write their result back into
     * this row.
     */
    private int mSelectPosition;
    private Calendar mCalendar;
    private Calendar mStartCalendar;
    private String mMeetingStart;
    private List<PublicEntity> mPublicEntities;
    private DividerItemDecoration mDividerItemDecoration;
    private SharedPreferencesUtil mSharedPreferencesUtil;

    @Override
    protected DeviceActivityRemindBinding getViewBinding() {
        return DeviceActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_meeting);
        mBinding.tvType.setText(R.string.public_meeting);
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mBinding.swSwitch.setChecked(mSharedPreferencesUtil.isMeetingRemind());
        mCalendar = Calendar.getInstance();
        mStartCalendar = Calendar.getInstance();
        // With no stored time, the calendar is set to 08:00 today, matching the shown default.
        if (mSharedPreferencesUtil.getMeetingStart() == 0) {
            mStartCalendar.set(mStartCalendar.get(Calendar.YEAR),
                    mStartCalendar.get(Calendar.MONTH),
                    mStartCalendar.get(Calendar.DATE),
                    8,
                    0);
        } else {
            mStartCalendar.setTimeInMillis(mSharedPreferencesUtil.getMeetingStart());
        }
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            // Storing comes first, then the event, then the device call. Each step reads the
            // switch again, and all three run inside the same click, so they see the same value.
            mSharedPreferencesUtil.setMeetingRemind(mBinding.swSwitch.isChecked(), mStartCalendar.getTimeInMillis());
            EventBus.getDefault().post(new DeviceEvent(14, mBinding.swSwitch.isChecked() ? 1 : 0));
            SdkManager.getInstance().meetingRemind(mBinding.swSwitch.isChecked(), mStartCalendar);
            onBackPressed();
        });
        mPublicAdapter = new PublicAdapter();
        // A vertical divider is drawn between rows using the shared drawable, taking its context
        // from the RecyclerView.
        mDividerItemDecoration = new DividerItemDecoration(mBinding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.recyclerView.getContext(), com.lw.commonres.R.drawable.public_shape_recycle_item_divider));
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        // The row text mirrors the calendar default, "08:00" when nothing is stored, otherwise the
        // stored millis formatted with style 6.
        if (mSharedPreferencesUtil.getMeetingStart() == 0) {
            mMeetingStart = "08:00";
        } else {
            mMeetingStart = DateUtil.format(mSharedPreferencesUtil.getMeetingStart(), 6);
        }
        mPublicEntities = new ArrayList<>();
        // The only row has id 2, the one id onItemClick acts on.
        mPublicEntities.add(new PublicEntity(2, 0, getString(R.string.public_start_time), mMeetingStart, 0, false, false, 0));
        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mSelectPosition = position;
        int id = Integer.parseInt(String.valueOf(mPublicAdapter.getItem(mSelectPosition).getId()));
        switch (id) {
            case 2:
                // Request code 41 and the two flags go to the presenter; the picked time returns
                // through renderStartEndTime.
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_start_time), mStartCalendar, 41, false, true);
                break;
            default:
                break;
        }
    }

    /**
     * Required by RemindContract.View. It would fill the selected row with week text, but the only
     * row on this screen is a time row.
     */
    @Override
    public void renderWeek(String value) {
        PublicEntity item = mPublicAdapter.getItem(mSelectPosition);
        item.setNotes(DateUtil.getRepeatWeek(this, value));
        mPublicAdapter.setData(mSelectPosition, item);

    }

    @Override
    public void renderStartEndTime(long value) {
        // With a single time there is no start/end ordering check; any pick is taken as is by both
        // calendars and the row text.
        mCalendar.setTimeInMillis(value);
        mStartCalendar.setTimeInMillis(value);
        PublicEntity item = mPublicAdapter.getItem(mSelectPosition);
        item.setNotes(DateUtil.format(value, 6));
        mPublicAdapter.setData(mSelectPosition, item);
    }
}
