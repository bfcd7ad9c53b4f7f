/*
 * Edits the do-not-disturb setting: an on/off switch plus start and end times held in two
 * Calendars. Values come from SharedPreferences, and a stored 0 means unset, giving 23:00 start
 * and 07:00 end today. Tapping a time row asks the presenter for a picker, and the render
 * callbacks write the result into the row picked through mSelectPosition. Nothing is saved until
 * the keep button stores the values, sends them to the SDK, posts a DeviceEvent with id 6 and
 * closes.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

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
 * @describe：勿扰
 */
public class NotDisturbActivity extends BaseRequestActivity<DeviceActivityRemindBinding, PublicLayoutTitleBinding, RemindContract.Presenter> implements RemindContract.View, OnItemClickListener {
    /**
     * Index of the last tapped row; the render callbacks read it to know which row and Calendar to
     * update.
     */
    private int mSelectPosition;
    private String mDndEnd;
    private String mDndStart;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    private List<PublicEntity> mPublicEntities;
    private PublicAdapter mPublicAdapter;
    private Calendar mStartCalendar, mEndCalendar;

    @Override
    protected DeviceActivityRemindBinding getViewBinding() {
        return DeviceActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_dnd);
        mBinding.tvType.setText(R.string.public_dnd);
        mBinding.tvNotes.setText(R.string.public_dnd_notes);

        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mBinding.swSwitch.setChecked(mSharedPreferencesUtil.isDndRemind());

        mStartCalendar = Calendar.getInstance();
        // The Calendar and the row text below check the stored 0 apart from each other, so both
        // defaults must be changed together.
        if (mSharedPreferencesUtil.getDndStart() == 0) {
            mStartCalendar.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DATE), 23, 0);
        } else {
            mStartCalendar.setTimeInMillis(mSharedPreferencesUtil.getDndStart());
        }

        mEndCalendar = Calendar.getInstance();
        if (mSharedPreferencesUtil.getDndEnd() == 0) {
            mEndCalendar.set(mEndCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.MONTH), mEndCalendar.get(Calendar.DATE), 7, 0);
        } else {
            mEndCalendar.setTimeInMillis(mSharedPreferencesUtil.getDndEnd());
        }
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            // Switch, start and end are written before the SDK call and the event, so listeners of
            // the event read the new values.
            mSharedPreferencesUtil.setDndRemind(mBinding.swSwitch.isChecked());
            SharedPreferencesUtil.getInstance().setDndStart(mStartCalendar.getTimeInMillis());
            SharedPreferencesUtil.getInstance().setDndEnd(mEndCalendar.getTimeInMillis());
            SdkManager.getInstance().dnd(mStartCalendar, mEndCalendar);
            // Notes carry 1 for on and 0 for off; onEvent below turns the same value back into the
            // switch state.
            EventBus.getDefault().post(new DeviceEvent(6, mSharedPreferencesUtil.isDndRemind() ? 1 : 0));
            onBackPressed();
        });

        mPublicAdapter = new PublicAdapter();
        mBinding.recyclerView.setAdapter(mPublicAdapter);

        if (mSharedPreferencesUtil.getDndStart() == 0) {
            mDndStart = "23:00";
        } else {
            mDndStart = DateUtil.format(mSharedPreferencesUtil.getDndStart(), 6);
        }
        if (mSharedPreferencesUtil.getDndEnd() == 0) {
            mDndEnd = "07:00";
        } else {
            mDndEnd = DateUtil.format(mSharedPreferencesUtil.getDndEnd(), 6);
        }
        mPublicEntities = new ArrayList<>();
        // The time rows are added only when the SDK supports config 8; without them the list is
        // empty and no time can be changed, though the keep button still sends the stored or
        // default times.
        if (SdkManager.getInstance().isSupportConfig(8)) {
            mPublicEntities.add(new PublicEntity(1, 0, getString(R.string.public_start_time), mDndStart, 0, false, false, 0));
            mPublicEntities.add(new PublicEntity(2, 0, getString(R.string.public_end_time), mDndEnd, 0, false, false, 0));
        }
        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);
        mBinding.swSwitch.setOnClickListener(v -> {
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mSelectPosition = position;
        // Row 0 edits the start Calendar and row 1 the end; the presenter gets each Calendar so
        // the picker opens at its current time.
        switch (position) {
            case 0:
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_start_time), mStartCalendar, 9, false, false);
                break;
            case 1:
                mRequestPresenter.setStartEndTime(this, getString(R.string.public_end_time), mEndCalendar, 10, false, false);
                break;
        }
    }

    @Override
    public void renderWeek(String repeatWeek) {
        // Replaces the selected row's notes with the repeat text built from the week string.
        PublicEntity entity = mPublicAdapter.getItem(mSelectPosition);
        entity.setNotes(DateUtil.getRepeatWeek(this, repeatWeek));
        mPublicAdapter.setData(mSelectPosition, entity);
    }

    @Override
    public void renderStartEndTime(long data) {
        // Any position other than 0 updates the end Calendar. The change stays in memory until the
        // keep button saves it.
        if (mSelectPosition == 0) {
            mStartCalendar.setTimeInMillis(data);
        } else {
            mEndCalendar.setTimeInMillis(data);
        }
        PublicEntity entity = mPublicAdapter.getItem(mSelectPosition);
        entity.setNotes(DateUtil.format(data, 6));
        mPublicAdapter.setData(mSelectPosition, entity);
    }

    @Override
    public void renderCustomData(String data) {
        PublicEntity entity = mPublicAdapter.getItem(mSelectPosition);
        entity.setNotes(data);
        mPublicAdapter.setData(mSelectPosition, entity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceEvent deviceEvent) {
        if (deviceEvent.getId() == 6) {
            // Notes equal to 1 checks the switch; any other value unchecks it.
            mBinding.swSwitch.setChecked(deviceEvent.getNotes() == 1);
        }
    }
}
