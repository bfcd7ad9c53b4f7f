/*
 * Lists the manual measurement records for one measurement kind and time range, and deletes a
 * record when the detail screen reports it. The intent extras choose the data source: some kinds
 * are loaded by presenters that call back into renderManuallyRecordList or
 * renderTemperatureManuallyRecordList, and others are read directly and set on the adapter.
 * Tapping a record saves it in currentItem and currentPosition and opens
 * ManuallyRecordDetailActivity with request code 14. A RESULT_OK reply deletes that record through
 * the matching presenter, posts refresh and sync events, and removes the row from the list, along
 * with its group title if the group is now empty.
 */
package com.lw.module_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.TemperatureContract;
import com.lw.commonsdk.contracts.kt.BloodComponentContract;
import com.lw.commonsdk.contracts.kt.BloodPressureContract;
import com.lw.commonsdk.contracts.kt.StressContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MainCardEntityDao;
import com.lw.commonsdk.models.ManuallyRecordModel;
import com.lw.commonsdk.utils.SyncDataUtil;
import com.lw.module_home.adapter.ManuallyRecordAdapter;
import com.lw.module_home.databinding.HomeActivityHeartManuallyRecordBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManuallyRecordActivity extends BaseRequestActivity<HomeActivityHeartManuallyRecordBinding, PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View, TemperatureContract.View, OnItemClickListener {

    /**
     * Passed unchanged, together with startTime, to every list query; it plays no part in choosing
     * a branch.
     */
    private int dateType;
    private ManuallyRecordAdapter manuallyAdapter;
    private long startTime;
    /**
     * Selects the list source, the delete path, the event type and the detail layout; it defaults
     * to 0 when the extra is missing, and then no list is loaded.
     */
    private int dataType;
    private TemperatureContract.Presenter mTemperaturePresenter;
    private BloodPressureContract.Presenter mBloodPressurePresenter;
    private StressContract.Presenter mStressPresenter;
    private BloodComponentContract.Presenter mBloodPresenter;
    private MainCardEntityDao mMainCardEntityDao;
    /**
     * 上次点击时间，用于防止重复点击
     */
    private long inSaveActTime;
    /**
     * Set only when a tapped row actually opens the detail screen, so onActivityResult deletes the
     * last opened record.
     */
    private ManuallyRecordModel currentItem;
    private int currentPosition;

    @Override
    protected HomeActivityHeartManuallyRecordBinding getViewBinding() {
        return HomeActivityHeartManuallyRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTemperaturePresenter = new TemperatureContract.Presenter();
        // Only the temperature presenter gets this activity as its view, because its results come
        // back through renderTemperatureManuallyRecordList.
        mTemperaturePresenter.setModelAndView(this);
        mBloodPressurePresenter = new BloodPressureContract.Presenter();
        mStressPresenter = new StressContract.Presenter();
        mBloodPresenter = new BloodComponentContract.Presenter();
        mMainCardEntityDao = DbManager.getDaoSession().getMainCardEntityDao();
        dataType = getIntent().getIntExtra("data_type", 0);
        dateType = getIntent().getIntExtra("date_type", 0);
        startTime = getIntent().getLongExtra("manually_start_time", 0);
        mBinding.title.ivBack.setOnClickListener((view) -> {
            onBackPressed();
        });
        mBinding.title.tvTitle.setText(getString(R.string.public_manual_measurement));
        manuallyAdapter = new ManuallyRecordAdapter(dataType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(manuallyAdapter);
        manuallyAdapter.setOnItemClickListener(this);
        // Kinds 1, 2 and 20 are filled later by mRequestPresenter through
        // renderManuallyRecordList, and kind 18 through renderTemperatureManuallyRecordList; kinds
        // 14, 3, 22 and 23 return their list here and are set straight away.
        if (dataType == 1) {
            mRequestPresenter.getHeartManuallyList(startTime, dateType);
        } else if (dataType == 2) {
            mRequestPresenter.getSpoManuallyList(startTime, dateType);
        } else if (dataType == 18) {
            mTemperaturePresenter.getTemperatureManuallyData(startTime, dateType);
        } else if (dataType == 14) {
            manuallyAdapter.setList(mStressPresenter.getManuallyRecord(startTime, dateType));
        } else if (dataType == 3) {
            manuallyAdapter.setList(mBloodPressurePresenter.getManuallyRecord(startTime, dateType));
        } else if (dataType == 20) {
            mRequestPresenter.getBloodSugarManuallyList(startTime, dateType);
        } else if (dataType == 22 || dataType == 23) {
            manuallyAdapter.setList(mBloodPresenter.getManuallyRecord(startTime, dateType));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps less than 1000 ms apart are ignored; for example, a tap at 5000 is taken, one at
        // 5600 is dropped, and one at 6100 is taken. The time is updated even when the tapped row
        // is a title.
        if (System.currentTimeMillis() - inSaveActTime < 1000) {
            return;
        }
        inSaveActTime = System.currentTimeMillis();
        ManuallyRecordModel item = (ManuallyRecordModel) adapter.getData().get(position);
        // Title rows and rows whose type is 2 open nothing and leave currentItem unchanged.
        if (!item.isTitle() && item.getType() != 2) {
            currentItem = item;
            currentPosition = position;
            Intent intent = new Intent(ManuallyRecordActivity.this, ManuallyRecordDetailActivity.class);
            intent.putExtra("data_type", dataType);
            intent.putExtra("manually_time", item.getTime());
            intent.putExtra("data_number", item.getContent());
            intent.putExtra("ext_temp_wrist", item.getTempWrist());
            // Only blood-lipid records send the four lipid values, each with the mmol/L unit
            // appended; the detail screen reads this array only for kind 23.
            if (dataType == 23) {
                String[] bloodLipid = new String[4];
                bloodLipid[0] = item.gettCHO() + " mmol/L";
                bloodLipid[1] = item.gettAG() + " mmol/L";
                bloodLipid[2] = item.gethDL() + " mmol/L";
                bloodLipid[3] = item.getlDL() + " mmol/L";
                intent.putExtra("ext_blood_lipid", bloodLipid);
            }
            // Request code 14 is matched in onActivityResult; the detail screen returns RESULT_OK
            // only from its delete button.
            startActivityForResult(intent, 14);
        }
    }

    @Override
    public void renderManuallyRecordList(List<ManuallyRecordModel> list) {
        manuallyAdapter.setList(list);
    }

    @Override
    public void renderTemperatureManuallyRecordList(List<ManuallyRecordModel> models) {
        manuallyAdapter.setList(models);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 14) {
                if (currentItem != null) {
                    if (dataType == 18) {
                        mTemperaturePresenter.delManuallyData(currentItem.getId());
                    } else if (dataType == 14) {
                        mStressPresenter.deleteStress(currentItem.getId());
                        mRequestPresenter.getMainStressData(mMainCardEntityDao);
                    } else if (dataType == 3) {
                        mBloodPressurePresenter.deleteBloodPressure(currentItem.getId());
                        mRequestPresenter.getMainBpData(mMainCardEntityDao);
                    } else if (dataType == 22 || dataType == 23) {
                        mBloodPresenter.deleteBloodComponent(currentItem.getId());
                        mRequestPresenter.getMainBloodData(mMainCardEntityDao);
                    } else {
                        // Kinds 1, 2, 20 and any other unlisted kind are deleted through
                        // mRequestPresenter with the kind passed along; 14, 3, 22 and 23 also
                        // reload their main card data from the DAO.
                        mRequestPresenter.delManuallyData(dataType, currentItem.getId());
                    }
                    // Maps the kind to the type carried by both events: 1→20, 2→21, 14→26, 3→27,
                    // 20→39, 22 or 23→40, and any other kind, such as 18, →24.
                    int type = 20;
                    if (dataType == 1) {
                        type = 20;
                    } else if (dataType == 2) {
                        type = 21;
                    } else if (dataType == 14) {
                        type = 26;
                    } else if (dataType == 3) {
                        type = 27;
                    } else if (dataType == 20) {
                        type = 39;
                    } else if (dataType == 22
                            || dataType == 23) {
                        type = 40;
                    } else {
                        type = 24;
                    }
                    // 发送通知刷新主卡片
                    EventBus.getDefault().post(new RefreshEvent(type, true));
                    EventBus.getDefault().post(new SyncDataEvent(1, type));
                    // The id is read from the adapter before any removeAt, so currentPosition
                    // still points at the deleted record.
                    SyncDataUtil.getInstance().deleteManuallyData(dataType, manuallyAdapter.getData().get(currentPosition).getId());
                    //删除该条记录，若其所在分组已无数据则一并删除分组标题
                    if (currentPosition == manuallyAdapter.getData().size() - 1) {
                        if (manuallyAdapter.getData().get(currentPosition - 1).isTitle()) {
                            manuallyAdapter.removeAt(currentPosition);
                            manuallyAdapter.removeAt(currentPosition - 1);
                        } else {
                            manuallyAdapter.removeAt(currentPosition);
                        }
                    } else {
                        // For a middle row between two titles, for example [title A, item, title
                        // B, item] with index 1, both index 1 and then index 0 are removed,
                        // leaving [title B, item].
                        if (manuallyAdapter.getData().size() > 2 && manuallyAdapter.getData().get(currentPosition - 1).isTitle()
                                && manuallyAdapter.getData().get(currentPosition + 1).isTitle()) {
                            manuallyAdapter.removeAt(currentPosition);
                            manuallyAdapter.removeAt(currentPosition - 1);
                        } else {
                            manuallyAdapter.removeAt(currentPosition);
                        }
                    }
                    // An empty list gets one placeholder row in place of the records.
                    if (manuallyAdapter.getData().size() == 0) {
                        manuallyAdapter.addData(new ManuallyRecordModel(0, 2, true, 0, ""));
                    }
                }
            }
        }
    }
}
