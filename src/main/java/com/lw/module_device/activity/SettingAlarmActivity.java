/*
 * Screen for adding or editing one alarm. It reads the alarm's id, list position and remark from
 * the launching intent, and stores the remind type and remark in shared preferences. It then
 * builds a list with a repeat row and, when config 13 is supported, a remark row. The four repeat
 * choices are kept in mAlarmModels, and the stored remind type decides which one is selected. The
 * RemindContract presenter builds the time picker and the repeat chooser, and reports back through
 * renderTimePickerView, renderWeek, renderWeekIndex and renderCustomWeek. Saving goes through the
 * picker's returnData, and deleting posts an AlarmEvent and calls SdkManager.updateAlarm.
 */
package com.lw.module_device.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.AlarmEvent;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.AlarmEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;
import com.lw.module_device.R2;
import com.lw.module_device.adapter.RemindAdapter;
import com.lw.module_device.contract.RemindContract;
import com.lw.module_device.model.AlarmModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingAlarmActivity extends BaseRequestActivity<RemindContract.Presenter> implements RemindContract.View, OnItemClickListener {
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.rv_setting_alarm)
    RecyclerView mRecyclerView;
    @BindView(R2.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R2.id.btn_keep)
    Button mBtnKeep;
    /**
     * Container passed to the presenter's initTimePicker together with the keep button.
     */
    @BindView(4635)
    FrameLayout mTimeSelect;

    /**
     * Set only by renderTimePickerView; the keep button calls returnData on it, so initTimePicker
     * must have delivered it before the first tap.
     */
    private TimePickerView mTimePickerView;

    private PublicAdapter mPublicAdapter;
    private RemindAdapter mRemindAdapter;

    private List<PublicEntity> mPublicEntities;
    /**
     * Index equals remind type: 0 single, 1 every day, 2 working day, 3 custom; each refresh
     * selects exactly the entry matching the stored remind type.
     */
    private List<AlarmModel> mAlarmModels;
    private List<String> mData;
    private List<AlarmEntity> mAlarmEntities;

    /**
     * isSelect is only scratch state for the model-building loop in initialize.
     */
    private boolean isAdd, isSelect;
    /**
     * Comma-separated day indexes such as "1,2,3,4,5"; empty for a new alarm.
     */
    private String mWeekIndex;
    private String mWeekStr;
    private String alarmRemark;
    private int mAlarmRemindType, mPosition;
    private Long mAlarmId;
    private AlarmEntityDao mAlarmEntityDao;
    private Typeface mTypeface;

    private CustomPopupWindow mCustomPopupWindow;

    /**
     * The extra keys here are the ones initialize reads back; id is a boxed Long but is read with
     * getLongExtra and default 0.
     */
    public static Intent newIntent(Context context, boolean isAdd, long time, Long id, int position, String remark) {
        return new Intent(context, SettingAlarmActivity.class)
                .putExtra("alarm_time", time)
                .putExtra("add_alarm", isAdd)
                .putExtra("alarm_id", id)
                .putExtra("alarm_position", position)
                .putExtra("alarm_remark", remark);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.device_activity_setting_alarm;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mIvBack.setOnClickListener(view -> onBackPressed());
        mTvTitle.setText(R.string.public_edit_alarm);

        mAlarmEntityDao = DbManager.getDaoSession().getAlarmEntityDao();
        mPublicAdapter = new PublicAdapter();
        mRemindAdapter = new RemindAdapter();
        mPublicEntities = new ArrayList<>();

        // Defaults to true, so a launch without this extra opens in add mode with no database
        // load.
        isAdd = getIntent().getBooleanExtra("add_alarm", true);
        mAlarmId = getIntent().getLongExtra("alarm_id", 0);
        mPosition = getIntent().getIntExtra("alarm_position", 0);
        alarmRemark = getIntent().getStringExtra("alarm_remark");

        mTypeface = Typeface.create("normal", Typeface.NORMAL);

        mData = new ArrayList<>();
        mAlarmModels = new ArrayList<>();

        // A new alarm hides the cancel button and starts as remind type 1 (every day); an existing
        // one copies its remind type, day indexes and week text from the stored entity and passes
        // them to the presenter.
        if (isAdd) {
            mBtnCancel.setVisibility(View.GONE);
            mWeekIndex = "";
            mWeekStr = getString(R.string.public_every_day);
            SharedPreferencesUtil.getInstance().setAlarmRemindType(1);
        } else {
            AlarmEntity entity = mAlarmEntityDao.load(mAlarmId);
            SharedPreferencesUtil.getInstance().setAlarmRemindType(entity.getRemindType());
            mWeekIndex = entity.getWeekIndex();
            mWeekStr = entity.getWeek();
            mBtnCancel.setText(R.string.public_delete);
            mRequestPresenter.setWeekIndex(mWeekIndex);
            mRequestPresenter.setWeek(mWeekStr);
        }

        // Read back from preferences after either branch, so this value matches what onItemClick
        // and renderWeek read later.
        mAlarmRemindType = SharedPreferencesUtil.getInstance().getAlarmRemindType();

        SharedPreferencesUtil.getInstance().setAlarmRemindRemark(alarmRemark);

        // Maps remind type to day indexes: type 0 gives "", type 1 gives "0,1,2,3,4,5,6", type 2
        // gives "1,2,3,4,5"; type 3 has no entry and keeps the indexes set from the entity.
        String[] ss = {"", "0,1,2,3,4,5,6", "1,2,3,4,5"};

        // Builds the four choices in index order. Example: remind type 2 marks only i = 2 selected
        // and sets the presenter's week index to "1,2,3,4,5".
        for (int i = 0; i < 4; i++) {

            if (mAlarmRemindType == i) {
                isSelect = true;
                if (i != 3) {
                    mRequestPresenter.setWeekIndex(ss[i]);
                }
            } else {
                isSelect = false;
            }

            switch (i) {
                case 0:
                    mAlarmModels.add(new AlarmModel(i, getString(R.string.public_single_alarm), isSelect, ""));
                    break;
                case 1:
                    mAlarmModels.add(new AlarmModel(i, getString(R.string.public_every_day), isSelect, ""));
                    break;
                case 2:
                    mAlarmModels.add(new AlarmModel(i, getString(R.string.public_working_day), isSelect, ""));
                    break;
                case 3:
                    mAlarmModels.add(new AlarmModel(i, getString(R.string.public_custom_remind), isSelect, ""));
                    break;
                default:
                    break;
            }
        }

        // SDK type 5 hides the cancel button even in edit mode, so those alarms cannot be deleted
        // here.
        if (SharedPreferencesUtil.getInstance().getSdkType() == 5) {
            mBtnCancel.setVisibility(View.GONE);
        }

        // The repeat row has id 0. For type 3 it shows the stored week text mWeekStr, and
        // otherwise it shows the matching model's week. mAlarmRemindType must be 0 to 3 here
        // because it indexes mAlarmModels.
        mPublicEntities.add(new PublicEntity(0, 0, getString(R.string.public_remind), mAlarmRemindType != 3 ? mAlarmModels.get(mAlarmRemindType).getWeek() : mWeekStr, 0, false, 0));

        // The remark row has id 1 and is added only when config 13 is supported; onItemClick
        // dispatches on these row ids.
        if (SdkManager.getInstance().isSupportConfig(13)){
            mPublicEntities.add(new PublicEntity(1, 0, getString(R.string.public_remarks), alarmRemark, 0, false, 0));
        }

        mRecyclerView.setAdapter(mPublicAdapter);
        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);

        mRequestPresenter.initTimePicker(this, isAdd, mAlarmEntityDao, mAlarmId, mPosition, mTimeSelect, mBtnKeep);

        // In edit mode it posts AlarmEvent(id, 2) once for each stored alarm whose id matches,
        // then calls updateAlarm with the one-based position (position 0 gives 1). In add mode it
        // only closes the screen.
        mBtnCancel.setOnClickListener(view -> {
            if (!isAdd) {
                mAlarmEntities = mAlarmEntityDao.loadAll();
                for (int i = 0; i < mAlarmEntities.size(); i++) {
                    if (mAlarmId.equals(mAlarmEntities.get(i).getId())) {
                        EventBus.getDefault().post(new AlarmEvent(mAlarmId, 2));
                    }
                }
                SdkManager.getInstance().updateAlarm(mPosition + 1);
            }
            onBackPressed();
        });

        // Debounced so quick repeated taps trigger returnData once.
        ClickUtils.applySingleDebouncing(mBtnKeep, view -> mTimePickerView.returnData());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Row id 0 re-syncs the selected choice from the stored remind type and hands the models
        // to the presenter's addWeekData; row id 1 opens the remark editor popup.
        PublicEntity entity = (PublicEntity) adapter.getData().get(position);
        if (entity.getId() == 0) {
            for (int i = 0; i < mAlarmModels.size(); i++) {
                if (i == SharedPreferencesUtil.getInstance().getAlarmRemindType()) {
                    mAlarmModels.get(i).setSelect(true);
                } else {
                    mAlarmModels.get(i).setSelect(false);
                }
            }
            mRequestPresenter.addWeekData(this, mRemindAdapter, mAlarmModels, SharedPreferencesUtil.getInstance().getAlarmRemindType());
        } else if (entity.getId() == 1) {

            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                    .customListener(view1 -> {
                        ((TextView) view1.findViewById(R.id.tv_title)).setText(R.string.public_alarm_notes);
                        ((TextView) view1.findViewById(R.id.tv_message)).setVisibility(View.GONE);
                        EditText editText = view1.findViewById(R.id.et_content);
                        editText.setVisibility(View.VISIBLE);
                        editText.setText(entity.getNotes());
                        // Places the cursor at the end of the existing note, capped at 10.
                        // Example: a 13-character note puts it at 10, and an empty or null note
                        // puts it at 0.
                        int length = StringUtils.isEmpty(entity.getNotes()) ? 0 : entity.getNotes().length();
                        editText.setSelection(length > 10 ? 10 : length);

                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                                0, InputMethodManager.SHOW_FORCED);
                        // The field is made focusable before requestFocus so that the focus
                        // request can land on it.
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();

                        TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
                        tv_cancel.setVisibility(View.VISIBLE);
                        tv_cancel.setOnClickListener(view2 -> {
                            mCustomPopupWindow.dismiss();
                        });
                        view1.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                        view1.findViewById(R.id.tv_ok).setOnClickListener(view2 -> {
                            // The trimmed text goes both to preferences and to the tapped row,
                            // keeping the displayed remark and the stored one equal.
                            alarmRemark = editText.getText().toString().trim();
                            SharedPreferencesUtil.getInstance().setAlarmRemindRemark(alarmRemark);
                            PublicEntity entity1 = mPublicEntities.get(position);
                            entity1.setNotes(alarmRemark);
                            mPublicAdapter.setData(position, entity1);
                            mCustomPopupWindow.dismiss();
                        });
                    }).isHeightWrap(false)
                    .isWidthWrap(false)
                    .build();
            mCustomPopupWindow.show();
        }

    }

    /**
     * 返回
     */
    @Override
    public void onBack() {
        onBackPressed();
    }

    /**
     * 渲染时间选择器
     *
     * @param timePickerView 选择器
     */
    @Override
    public void renderTimePickerView(TimePickerView timePickerView) {
        mTimePickerView = timePickerView;
    }

    /**
     * 选择自定义提醒
     */
    @Override
    public void renderCustomWeek() {
        mRequestPresenter.customWeekData(this, mWeekIndex);
    }

    /**
     * 选择星期
     *
     * @param str 星期几
     */
    @Override
    public void renderWeek(String str) {
        // The stored remind type decides the selection again, because the presenter may have
        // changed it while the chooser was open.
        for (int i = 0; i < mAlarmModels.size(); i++) {
            if (i == SharedPreferencesUtil.getInstance().getAlarmRemindType()) {
                mAlarmModels.get(i).setSelect(true);
            } else {
                mAlarmModels.get(i).setSelect(false);
            }
        }
        PublicEntity entity = mPublicAdapter.getItem(0);
        // An empty day string falls back to the single-alarm label in the repeat row.
        entity.setNotes(StringUtils.isEmpty(str) ? getString(R.string.public_single_alarm) : str);
        mPublicAdapter.setData(0, entity);
    }

    /**
     * 渲染索引
     *
     * @param str 索引
     */
    @Override
    public void renderWeekIndex(String str) {
        // Kept so a later renderCustomWeek and getWeekIndex use the latest choice.
        mWeekIndex = str;
    }

    public String getWeekIndex() {
        return mWeekIndex;
    }

}
