/*
 * Shows the alarm list and lets the user add or edit an alarm through the
 * "/device/DeviceAlarmSetting" route, or turn one on or off with its switch. initialize sets the
 * alarm limit by SDK type, wires the adapter, and asks SdkManager for the alarms. The result is
 * applied through renderAlarmDate. Changes then arrive as AlarmEvent on the main thread
 * (useEventBus returns true). Their state code adds, replaces, removes, refreshes or reloads a
 * row, using the local AlarmEntityDao as the source of each entity. mPosition links a row tap to
 * the later state-1 event that replaces that row.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.event.AlarmEvent;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.AlarmEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.adapter.AlarmAdapter;
import com.lw.module_device.contract.AlarmContract;
import com.lw.module_device.databinding.DeviceActivityAlarmBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：闹钟列表页
 */
public class AlarmActivity extends BaseRequestActivity<DeviceActivityAlarmBinding, PublicLayoutTitleBinding,AlarmContract.Presenter> implements AlarmContract.View, OnItemClickListener {

    private DividerItemDecoration mDividerItemDecoration;
    private AlarmAdapter mAlarmAdapter;
    private AlarmEntityDao mAlarmEntityDao;
    /**
     * Index of the row last tapped; a state-1 event replaces the entity at this index.
     */
    private int mPosition;
    /**
     * Largest number of alarms the add button allows.
     */
    private int mAlarmMaxNum;

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceActivityAlarmBinding getViewBinding() {
        return DeviceActivityAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected RequestContract.View createRequestView() {
        // Binds the network-state layout so the request view can show loading, error and empty
        // states in it.
        mNetworkStateLayout = findViewById(com.lw.commonsdk.R.id.network_state_layout);
        return new NetworkStatusRequestView(mNetworkStateLayout);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_alarm_remind);

        // SDK types 5 and 6 allow 3 alarms; any other type takes config 20's count from
        // SdkManager.
        if (SharedPreferencesUtil.getInstance().getSdkType() == 5||SharedPreferencesUtil.getInstance().getSdkType() == 6){
            mAlarmMaxNum = 3;
        }else{
            mAlarmMaxNum = SdkManager.getInstance().getConfigCount(20);
        }

        mBinding.btnKeep.setText(R.string.public_add_alarm);
        mBinding.btnKeep.setOnClickListener(view -> {
            // The current count becomes the new alarm's position; for example, with 2 alarms and a
            // limit of 3 the settings screen opens with position 2, id 0 and the current time,
            // while with 3 alarms the toast is shown instead.
            int size = mAlarmAdapter.getData().size();
            
            if (size<mAlarmMaxNum){
                ARouter.getInstance().build("/device/DeviceAlarmSetting")
                        .withBoolean("add_alarm",true)
                        .withLong("alarm_time",System.currentTimeMillis())
                        .withLong("alarm_id",0)
                        .withLong("alarm_position",size)
                        .withString("alarm_remark","")
                        .navigation();
            }else{
                ToastUtils.showShort(getString(R.string.public_up_to_five_alarm_clocks),mAlarmMaxNum);
            }
        });

        mAlarmEntityDao = DbManager.getDaoSession().getAlarmEntityDao();

        mDividerItemDecoration = new DividerItemDecoration(mBinding.recyclerView.getContext(),DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.recyclerView.getContext(),R.drawable.public_shape_recycle_item_divider));
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);


        mAlarmAdapter = new AlarmAdapter();
        mAlarmAdapter.setOnItemClickListener(this);
        mAlarmAdapter.setOnSwitchCheckedChangeListener((position, isChecked) -> {
            AlarmEntity alarmEntity = mAlarmAdapter.getItem(position);

            // Flips the stored open flag rather than using isChecked.
            alarmEntity.setOpen(!alarmEntity.getOpen());
            LogUtils.d(alarmEntity.getOpen());
            // SDK type 11 saves the entity and sends it with changeAlarm. Other types first move
            // the stored time forward by the day count getDaysInterval returns (for example, 3
            // days adds 259,200,000 ms), pass it through getAlarmTimeStamp2, save it, and then
            // call updateAlarm with a 1-based index.
            if (SharedPreferencesUtil.getInstance().getSdkType()==11){
                mAlarmEntityDao.update(alarmEntity);
                SdkManager.getInstance().changeAlarm(alarmEntity,1);
            }else{
                int days = DateUtil.getDaysInterval(alarmEntity.getTime(),System.currentTimeMillis());
                alarmEntity.setTime(DateUtil.getAlarmTimeStamp2(alarmEntity.getTime()+days*24L*60*60*1000));
                mAlarmEntityDao.update(alarmEntity);
                SdkManager.getInstance().updateAlarm(position + 1);
            }

        });
        mBinding.recyclerView.setAdapter(mAlarmAdapter);

        // Asks the SDK for the alarm list.
        SdkManager.getInstance().getAlarmEntities();
    }

    @Override
    public void empty(CharSequence charSequence) {
        super.empty(charSequence);
        // Clears the rows so the empty state is not drawn over old alarms.
        mAlarmAdapter.setList(new ArrayList<>());
    }

    @Override
    public void renderAlarmDate(List<AlarmEntity> alarmEntityList) {
        mAlarmAdapter.setList(alarmEntityList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

        // Remembered for the state-1 event that follows an edit.
        mPosition = position;
        AlarmEntity  alarmEntity = mAlarmAdapter.getItem(position);
        LogUtils.d("添加新闹钟4："+alarmEntity);
        ARouter.getInstance().build("/device/DeviceAlarmSetting")
                .withBoolean("add_alarm",false)
                .withLong("alarm_time",alarmEntity.getTime())
                .withLong("alarm_id",alarmEntity.getId())
                .withLong("alarm_position",position)
                .withString("alarm_remark",alarmEntity.getRemark())
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AlarmEvent alarmEvent){
        // State codes: 0 added, 1 edited, 2 deleted, 3 changed at a given position, 4 reload.
        switch (alarmEvent.getState()){

            case 0:
                complete();
                LogUtils.d("添加新闹钟2："+mAlarmEntityDao.load(alarmEvent.getId()));
                // Appends the newly added alarm as loaded from the database by its id.
                mAlarmAdapter.addData(mAlarmEntityDao.load(alarmEvent.getId()));

                for (AlarmEntity alarmEntity:mAlarmAdapter.getData()){
                    LogUtils.d("添加新闹钟3："+alarmEntity);
                }
                break;

            case 1:
                // Replaces the row last tapped with the database copy.
                mAlarmAdapter.setData(mPosition,mAlarmEntityDao.load(alarmEvent.getId()));
                break;
                
            case 2:
                // The entity is loaded before deleteByKey removes its row, so the adapter still
                // gets the object to remove.
                mAlarmAdapter.remove(mAlarmEntityDao.load(alarmEvent.getId()));
                mAlarmEntityDao.deleteByKey(alarmEvent.getId());
                // Removing the last alarm switches to the "no alarm set" empty state.
                if (mAlarmAdapter.getData().size()==0){
                    empty(getString(R.string.public_not_setting_alarm));
                }
                break;

            case 3:
                LogUtils.d("通知闹钟变更"+alarmEvent.getPosition());
                // Normalizes the item's time and sets its open flag from the event (1 means on).
                // It then shows the database copy in that row and writes the changed entity back
                // to the database.
                AlarmEntity alarmEntity = mAlarmAdapter.getItem(alarmEvent.getPosition());
                alarmEntity.setTime(DateUtil.getAlarmTimeStamp2(alarmEntity.getTime()));
                if(alarmEvent.getOpen()==1){
                    alarmEntity.setOpen(true);
                }else{
                    alarmEntity.setOpen(false);
                }
                
                mAlarmAdapter.setData(alarmEvent.getPosition(),mAlarmEntityDao.load(alarmEntity.getId()));
                complete();
                mAlarmEntityDao.update(alarmEntity);
                break;

            case 4:
                // Reloads the whole list through the presenter.
                mRequestPresenter.getAlarmData(this);
                break;
            
        }
    }
}
