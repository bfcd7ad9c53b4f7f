/*
 * Edits the user's step, distance and calorie goals and the goal-reached reminder, then pushes
 * changes to the watch. initialize builds rows from stored preferences. It adds the distance and
 * calorie rows only for certain SDK types and device numbers, and adds the reminder switch row
 * unless the connected device has one particular name. Taps open presenter pickers, whose results
 * come back through the render methods. Each render method updates its row, passes the current
 * time to TorreVikUtil, sends the target to the device and posts a RefreshEvent of type 3. A
 * DeviceEvent with id 16 copies the reminder state reported by the watch into the last row.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.DeviceEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SportFlagActivity extends BaseRequestActivity<PublicLayoutRecyclerViewBinding, PublicLayoutTitleBinding, UserContract.Presenter> implements UserContract.View, OnItemClickListener {

    private PublicAdapter mPublicAdapter;
    /**
     * Distance goal in the display unit (whole kilometres or miles). renderDistanceFlag replaces
     * it with the picker's result.
     */
    private int mUserFlagDistance;
    /**
     * Rows in display order. Its size tells onItemClick which rows exist.
     */
    private List<PublicEntity> entities;

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding() {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_sport_flag);
        mPublicAdapter = new PublicAdapter();
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        mPublicAdapter.setOnItemClickListener(this);
        // The position and isChecked arguments are not read. The stored reminder flag is inverted
        // on each change, so the preference follows the switch by toggling rather than by copying
        // isChecked.
        mPublicAdapter.setOnSwitchCheckedChangeListener((position, isChecked) -> {
            SharedPreferencesUtil.getInstance().setTargetReminder(!SharedPreferencesUtil.getInstance().isTargetReminder());
            // SDK type 5 sends the exercise target, type 11 sends user info, and every other type
            // goes through otherSetting.
            if (SharedPreferencesUtil.getInstance().getSdkType() == 5) {
                SdkManager.getInstance().setExerciseTarget();
            } else if (SharedPreferencesUtil.getInstance().getSdkType() == 11) {
                SdkManager.getInstance().setUserInfo();
            } else {
                SdkManager.getInstance().otherSetting(this);
            }
        });
        entities = new ArrayList<>();
        entities.add(new PublicEntity(0,
                getString(R.string.public_steps),
                SharedPreferencesUtil.getInstance().getUserFlagStep() + getString(R.string.public_step),
                0, false, 0));

        // Integer division drops any remainder. For example, 5500 becomes 5, which in miles is
        // Math.round(5 * 0.62137) = round(3.10685) = 3.
        int userFlagStep = SharedPreferencesUtil.getInstance().getUserFlagDistance() / 1000;
        // converted from kilometres to miles when the distance unit is not "km"
        mUserFlagDistance = StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km") ? userFlagStep : (int) Math.round(
                userFlagStep * 0.62137);

        int type = SharedPreferencesUtil.getInstance().getSdkType();
        String deviceNum = SharedPreferencesUtil.getInstance().getDeviceNum();
        String connectName = SharedPreferencesUtil.getInstance().getConnectName();
        // Distance and calorie rows appear only for SDK types 1, 2, 5 and 14, and only when the
        // device number is neither "745" nor "0". Without them the list has one or two rows.
        if ((type == 1 || type == 2 || type == 5 || type == 14) && !StringUtils.equals("745", deviceNum) && !StringUtils.equals("0", deviceNum)) {
            entities.add(new PublicEntity(0,
                    getString(R.string.public_distance),
                    mUserFlagDistance + SharedPreferencesUtil.getInstance().getLabelDistance(),
                    0, false, 0));
            entities.add(new PublicEntity(0,
                    getString(R.string.public_kcal), SharedPreferencesUtil.getInstance().getUserFlagCal() + "kcal",
                    0, false, 0));
        }

        // When present, the reminder switch row is always added last. onEvent relies on that when
        // it updates the final row.
        if(!StringUtils.equals("DIZO Watch 2", connectName)){
            entities.add(new PublicEntity(0,
                    getString(R.string.public_reach_the_goal), "",
                    1, SharedPreferencesUtil.getInstance().isTargetReminder(), 0));
        }
        mPublicAdapter.setList(entities);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (position) {
            case 0:
                mRequestPresenter.selectSportFlag(this);
                break;
            case 1:
                // With exactly two rows, position 1 is the reminder switch row rather than
                // distance, so no picker opens.
                if (entities.size() == 2) {
                    return;
                }
                mRequestPresenter.selectDistanceFlag(this);
                break;
            case 2:
                mRequestPresenter.selectCalFlag(this);
                break;
            default:
                break;
        }

    }

    @Override
    public void renderSportFlag(String flag) {
        // Records the current time through TorreVikUtil, resends the target and posts RefreshEvent
        // type 3; the distance and calorie render methods repeat the same three steps before
        // touching their rows.
        TorreVikUtil.setSportTarget(System.currentTimeMillis());
        SdkManager.getInstance().setExerciseTarget();
        EventBus.getDefault().post(new RefreshEvent(3, true));
        PublicEntity publicEntity = mPublicAdapter.getItem(0);
        publicEntity.setNotes(flag + getString(R.string.public_step));
        mPublicAdapter.setData(0, publicEntity);
    }

    @Override
    public void renderDistanceFlag(String flag) {
        TorreVikUtil.setSportTarget(System.currentTimeMillis());
        SdkManager.getInstance().setExerciseTarget();
        EventBus.getDefault().post(new RefreshEvent(3, true));
        // parseInt throws NumberFormatException if the picker returns anything but a plain
        // integer.
        mUserFlagDistance = Integer.parseInt(flag);
        PublicEntity publicEntity = mPublicAdapter.getItem(1);
        // The unit label is read again here, so the row shows the picker value with whatever unit
        // is stored now.
        publicEntity.setNotes(flag + SharedPreferencesUtil.getInstance().getLabelDistance());
        mPublicAdapter.setData(1, publicEntity);
    }

    @Override
    public void renderCalFlag(String flag) {
        TorreVikUtil.setSportTarget(System.currentTimeMillis());
        SdkManager.getInstance().setExerciseTarget();
        EventBus.getDefault().post(new RefreshEvent(3, true));
        // Expects the calorie row at position 2, which exists only when the distance and calorie
        // rows were added in initialize.
        PublicEntity publicEntity = mPublicAdapter.getItem(2);
        publicEntity.setNotes(flag + "kcal");
        mPublicAdapter.setData(2, publicEntity);
    }

    @Subscribe
    public void onEvent(DeviceEvent event) {
        // Id 16 carries the reminder state in getNotes: 1 means on and any other value means off.
        if (event.getId() == 16) {
            PublicEntity publicEntity = mPublicAdapter.getItem(mPublicAdapter.getData().size() - 1);
            publicEntity.setOpen(event.getNotes() == 1);
            mPublicAdapter.setData(mPublicAdapter.getData().size() - 1, publicEntity);
        }
    }

}
