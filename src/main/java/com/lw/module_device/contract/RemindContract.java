/*
 * Drives the screens that create and edit alarms: it opens the pickers and dialogs, and keeps the
 * chosen repeat label (mWeek), weekday index list (mWeekIndex) and remark between them. The repeat
 * type is stored in SharedPreferencesUtil's alarm remind type. addWeekData and customWeekData set
 * it, and initTimePicker reads it when it saves. A repeat choice therefore has to be made before
 * the time picker confirms, or the alarm is saved with whatever type and indexes were left from
 * earlier. On confirm, initTimePicker inserts or saves the AlarmEntity, posts an AlarmEvent,
 * pushes the change to SdkManager and closes the view. Results from PeriodDialog, TimePickerDialog
 * and WheelViewDialog go straight back to the view through Callback overrides.
 */
package com.lw.module_device.contract;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.TimePickerDialog;
import com.lw.commonsdk.dialog.WheelViewDialog;
import com.lw.commonsdk.event.AlarmEvent;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.AlarmEntityDao;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.adapter.RemindAdapter;
import com.lw.module_device.dialog.PeriodDialog;
import com.lw.module_device.model.AlarmModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public interface RemindContract {

    interface View extends RequestContract.View {
        default void onBack() {
        }

        default void renderWeek(String week) {
        }

        default void renderWeekIndex(String weekIndex) {
        }

        default void renderStartEndTime(long currentTime) {
        }

        default void renderCustomData(String content) {
        }

        default void renderCustomWeek() {
        }

        default void renderTimePickerView(TimePickerView pvTime) {
        }
    }

    class Presenter extends RequestContract.Presenter<View> {
        /**
         * Row of the repeat list that is currently highlighted; addWeekData uses it to refresh
         * both the old row and the new row when the choice changes.
         */
        private int mLastPosition;
        private String mWeek;
        private String mWeekIndex;
        private String mAlarmRemark;
        /**
         * Shared by addWeekData and customWeekData. Each call replaces it, and the listeners read
         * the field when clicked, so they dismiss whichever window was built last.
         */
        private CustomPopupWindow mCustomPopupWindow;
        private Typeface mTypeface;
        /**
         * Filled in by the custom layout callback of the time picker, which gives both wheels the
         * same typeface.
         */
        private WheelView mHour, mMin;

        public String getWeek() {
            return mWeek;
        }

        public void setWeek(String week) {
            mWeek = week;
        }

        public String getWeekIndex() {
            return mWeekIndex;
        }

        public void setWeekIndex(String weekIndex) {
            mWeekIndex = weekIndex;
        }

        public String getAlarmRemark() {
            return mAlarmRemark;
        }

        public void setAlarmRemark(String alarmRemark) {
            mAlarmRemark = alarmRemark;
        }

        /**
         * Only renderWeek is overridden, so the only result the view gets from the period dialog
         * is a week label.
         */
        public void repetitionPeriod(Context context, String bgColor, int itemType) {
            PeriodDialog periodDialog = new PeriodDialog(context, bgColor, itemType);
            periodDialog.show();
            periodDialog.setCallback(new Callback() {
                @Override
                public void renderWeek(String week) {
                    mView.renderWeek(week);
                }
            });
        }

        /**
         * mList and mLabel are built on the first setStartEndTime call and reused afterwards, so
         * later isDND and isFullDay arguments do not change them.
         */
        private List<Integer> mList;
        private List<String> mLabel;

        public void setStartEndTime(Context context, String title, Calendar calendar, int buttonType, boolean isDND, boolean isFullDay) {
            if (mList == null) {
                mList = new ArrayList<>();
                mLabel = new ArrayList<>();
                // Six flags are built. isFullDay gives [1,1,1,1,1,0], plain gives [0,0,0,1,1,0],
                // and isDND without isFullDay gives [0,0,0,1,0,0]. mLabel gets six empty strings.
                for (int i = 0; i < 6; i++) {
                    if (isFullDay) {
                        if (i == 5) {
                            mList.add(0);
                        } else {
                            mList.add(1);
                        }
                    } else {
                        if (i == 3 || i == 4) {
                            if (isDND && i == 4) {
                                mList.add(0);
                            } else {
                                mList.add(1);
                            }
                        } else {
                            mList.add(0);
                        }
                    }
                    mLabel.add("");
                }
            }

            TimePickerDialog mTimePickerDialog = new TimePickerDialog(context, title, calendar, buttonType, 32, mList, mLabel);
            mTimePickerDialog.show();
            mTimePickerDialog.setCallback(new Callback() {
                @Override
                public void renderStarEndTime(long currentTime) {
                    mView.renderStartEndTime(currentTime);
                }
            });
        }

        /**
         * Shows a wheel of mData bounded by minValue and maxValue, starting at mContent; the
         * chosen text goes back through renderCustomData.
         */
        public void setCustomData(Context context, List<String> mData, String mContent, String title, int minValue, int maxValue) {
            WheelViewDialog dialog = new WheelViewDialog(context, mData, mContent, title, minValue, maxValue);
            dialog.show();
            dialog.setCallback(new Callback() {
                @Override
                public void renderContent(String content) {
                    mView.renderCustomData(content);
                }
            });
        }

        public void initTimePicker(Activity context, boolean isNewAlarm, AlarmEntityDao alarmEntityDao, Long alarmId, int position, FrameLayout fl_container, Button fl_btn) {
            Calendar selectDate = Calendar.getInstance();
            // The picker starts at the "alarm_time" extra of the launching intent, or at the
            // current time when the extra is absent.
            selectDate.setTimeInMillis(context.getIntent().getLongExtra("alarm_time", System.currentTimeMillis()));
            TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
                //add alarm
                long timeStamp = DateUtil.getAlarmTimeStamp(date);
                // For sdk type 6, a time 1 to 120000 ms (1000*60*2) ahead is refused with a toast
                // and nothing is saved. For example, 90 s ahead is refused, but 3 minutes ahead,
                // or a time at or before now, passes.
                if (SharedPreferencesUtil.getInstance().getSdkType() == 6 &&
                        timeStamp - System.currentTimeMillis() <= 1000 * 60 * 2
                        && timeStamp - System.currentTimeMillis() > 0) {
                    ToastUtils.showLong(R.string.public_alarm_time);
                    return;
                }
                String week = "";
                // With no label chosen, the label follows the stored remind type: 1 gives every
                // day, 2 gives working day, and anything else gives single alarm.
                if (StringUtils.isEmpty(getWeek())) {
                    int alarmRemindType = SharedPreferencesUtil.getInstance().getAlarmRemindType();
                    if (alarmRemindType == 1) {
                        week = StringUtils.getString(R.string.public_every_day);
                    } else if (alarmRemindType == 2) {
                        week = StringUtils.getString(R.string.public_working_day);
                    } else {
                        week = StringUtils.getString(R.string.public_single_alarm);
                    }
                } else {
                    week = getWeek();
                }
                // greenDAO insert sets the new row's id on the entity, so the insert must come
                // before the AlarmEvent that carries alarmEntity.getId().
                if (isNewAlarm) {
                    AlarmEntity alarmEntity = new AlarmEntity(null, timeStamp,
                            SharedPreferencesUtil.getInstance().getAlarmRemindType(), getWeekIndex(), week, true, getAlarmRemark());
                    alarmEntityDao.insert(alarmEntity);
                    LogUtils.d("添加新闹钟1：" + alarmEntity);
                    EventBus.getDefault().post(new AlarmEvent(alarmEntity.getId(), 0));
                    SdkManager.getInstance().changeAlarm(alarmEntity, 0);
                } else {
                    //edit alarm
                    AlarmEntity alarmEntity = new AlarmEntity(alarmId, timeStamp,
                            SharedPreferencesUtil.getInstance().getAlarmRemindType(), getWeekIndex(), week, true, getAlarmRemark());
                    alarmEntityDao.save(alarmEntity);
                    EventBus.getDefault().post(new AlarmEvent(alarmId, 1));
                    SdkManager.getInstance().changeAlarm(alarmEntity, 1);
                }
                LogUtils.d("getWeekIndex():" + SharedPreferencesUtil.getInstance().getAlarmRemindType() + "\n" + getWeekIndex());
                // Runs for both new and edited alarms, passing the list position plus one.
                SdkManager.getInstance().updateAlarm(position + 1);
                mView.onBack();
            })
                    .setLayoutRes(R.layout.public_pickerview_custom_time, view -> {
                        mHour = view.findViewById(R.id.hour);
                        mMin = view.findViewById(R.id.min);
                        mHour.setTypeface(mTypeface);
                        mMin.setTypeface(mTypeface);
                    })
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setDate(selectDate)
                    .setCancelText("")
                    .setSubmitText("")
                    .setContentTextSize(24)
                    .setOutSideCancelable(false)
                    .isCyclic(true)
                    .setSubmitColor(0)
                    .setCancelColor(0)
                    .setDividerColor(0)
                    .setOutSideColor(0)
                    .setItemVisibleCount(7)//Block number
                    .setTextColorCenter(Color.parseColor(StringUtils.getString(R.color.public_text_black)))
                    .setTextColorOut(Color.parseColor(StringUtils.getString(R.color.public_text_gray)))
                    .setTitleBgColor(Color.parseColor(StringUtils.getString(R.color.public_white)))
                    .setBgColor(Color.parseColor(StringUtils.getString(R.color.public_white)))
                    .setLabel("", "", "", "", "", "")
                    .setDecorView(fl_container)
                    .build();
            pvTime.show(fl_btn);
            // With back-key cancelling off, the picker stays until the view closes it or a time is
            // confirmed.
            pvTime.setKeyBackCancelable(false);
            mView.renderTimePickerView(pvTime);
        }

        /**
         * Shows the repeat options in a bottom popup. Positions 0 to 2 are preset repeats and
         * position 3 opens the custom weekday picker.
         */
        public void addWeekData(Activity activity, RemindAdapter adapter, List<AlarmModel> alarmModels, int lastPosition) {
            this.mLastPosition = lastPosition;
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_selector_week))
                    .customListener(contentView -> {
                        LinearLayout llRoot = (LinearLayout) contentView.findViewById(R.id.ll_root);
                        llRoot.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                        RecyclerView recyclerLanguage = (RecyclerView) contentView.findViewById(R.id.recycler_view);
                        recyclerLanguage.setAdapter(adapter);
                        adapter.setList(alarmModels);
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            mCustomPopupWindow.dismiss();
                            // The remind type is not changed for the custom row; customWeekData
                            // sets it to 3 only when its Save button is pressed.
                            if (position == 3) {
                                mCustomPopupWindow.dismiss();
                                setWeekIndex("");
                                mView.renderCustomWeek();
                            } else {
                                // The list position is stored directly as the remind type, so rows
                                // 0 to 2 must stay in the order single, every day, working day
                                // that AlarmContract and initTimePicker expect.
                                SharedPreferencesUtil.getInstance().setAlarmRemindType(position);
                                switch (position) {
                                    case 0:
                                        setWeekIndex("");
                                        setWeek(StringUtils.getString(R.string.public_single_alarm));
                                        break;
                                    case 1:
                                        setWeek(StringUtils.getString(R.string.public_every_day));
                                        // Every day covers indexes 0 to 6 and working day covers 1
                                        // to 5, in the same comma format customWeekData writes.
                                        setWeekIndex("0,1,2,3,4,5,6");
                                        break;
                                    case 2:
                                        setWeek(StringUtils.getString(R.string.public_working_day));
                                        setWeekIndex("1,2,3,4,5");
                                        break;
                                }
                                // The label shown comes from the adapter row, while the label
                                // saved with the alarm comes from mWeek.
                                mView.renderWeek(adapter.getItem(position).getWeek());
                            }

                            // Re-tapping the highlighted row leaves the adapter as it is;
                            // otherwise both rows are refreshed and the new one becomes the last
                            // position.
                            if (position == mLastPosition) return;
                            adapter.notifyItem(position, mLastPosition);
                            mLastPosition = position;
                        });
                    })
                    .backgroundDrawable(new ColorDrawable(0x50000000))
                    .animationStyle(R.style.public_AnimBottom)
                    .isHeightWrap(false)
                    .isWidthWrap(false)
                    .build();
            mCustomPopupWindow.showBottom();
        }

        /**
         * afterWeek is a comma list of weekday indexes 0 to 6 used to pre-check the seven boxes; a
         * null value leaves every box unchecked.
         */
        public void customWeekData(Activity context, String afterWeek) {
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(context, R.layout.public_selector_custom_week))
                    .customListener(contentView -> {
                        // Both buffers are created once, when the popup content is set up, and are
                        // filled only when Save is pressed.
                        StringBuffer stringIndex = new StringBuffer();
                        StringBuffer stringWeek = new StringBuffer();
                        String[] split;
                        if (afterWeek == null) {
                            split = new String[0];
                        } else {
                            split = afterWeek.split(",");
                        }
                        CheckBox box1 = (CheckBox) contentView.findViewById(R.id.checkbox1);
                        CheckBox box2 = (CheckBox) contentView.findViewById(R.id.checkbox2);
                        CheckBox box3 = (CheckBox) contentView.findViewById(R.id.checkbox3);
                        CheckBox box4 = (CheckBox) contentView.findViewById(R.id.checkbox4);
                        CheckBox box5 = (CheckBox) contentView.findViewById(R.id.checkbox5);
                        CheckBox box6 = (CheckBox) contentView.findViewById(R.id.checkbox6);
                        CheckBox box7 = (CheckBox) contentView.findViewById(R.id.checkbox7);

                        // For example, "1,3" checks box2 and box4. Values outside 0 to 6 are
                        // ignored, and text that is not a number makes parseInt throw.
                        for (int i = 0; i < split.length; i++) {
                            if (!StringUtils.isEmpty(split[i])) {
                                int week = Integer.parseInt(split[i]);
                                switch (week) {
                                    case 0:
                                        box1.setChecked(true);
                                        break;
                                    case 1:
                                        box2.setChecked(true);
                                        break;
                                    case 2:
                                        box3.setChecked(true);
                                        break;
                                    case 3:
                                        box4.setChecked(true);
                                        break;
                                    case 4:
                                        box5.setChecked(true);
                                        break;
                                    case 5:
                                        box6.setChecked(true);
                                        break;
                                    case 6:
                                        box7.setChecked(true);
                                        break;
                                }
                            }
                        }
                        Button cancel = (Button) contentView.findViewById(R.id.btn_cancel);//取消
                        Button keep = (Button) contentView.findViewById(R.id.btn_keep);//保存
                        cancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                        // Checked boxes are read in order from box1 to box7. With box1, box3 and
                        // box5 checked, the index becomes "0,2,4," with a trailing comma, which
                        // AlarmContract's split drops, and the day names are joined with no
                        // separator.
                        keep.setOnClickListener(v -> {
                            if (box1.isChecked()) {
                                stringIndex.append("0,");
                                stringWeek.append(DateUtil.getWeek(0));
                            }
                            if (box2.isChecked()) {
                                stringIndex.append("1,");
                                stringWeek.append(DateUtil.getWeek(1));
                            }
                            if (box3.isChecked()) {
                                stringIndex.append("2,");
                                stringWeek.append(DateUtil.getWeek(2));
                            }
                            if (box4.isChecked()) {
                                stringIndex.append("3,");
                                stringWeek.append(DateUtil.getWeek(3));
                            }
                            if (box5.isChecked()) {
                                stringIndex.append("4,");
                                stringWeek.append(DateUtil.getWeek(4));
                            }
                            if (box6.isChecked()) {
                                stringIndex.append("5,");
                                stringWeek.append(DateUtil.getWeek(5));
                            }
                            if (box7.isChecked()) {
                                stringIndex.append("6,");
                                stringWeek.append(DateUtil.getWeek(6));
                            }
                            // Type 3 is stored even when no box is checked. The indexes are then
                            // empty, and AlarmContract labels such an alarm as single.
                            SharedPreferencesUtil.getInstance().setAlarmRemindType(3);
                            setWeek(stringWeek.toString());
                            setWeekIndex(stringIndex.toString());
                            // The view gets both the label and the index string, while the same
                            // values stay in the presenter for initTimePicker to save.
                            mView.renderWeek(stringWeek.toString());
                            mView.renderWeekIndex(stringIndex.toString());
                            mCustomPopupWindow.dismiss();
                        });
                    })
                    .backgroundDrawable(new ColorDrawable(0x50000000))
                    .animationStyle(R.style.public_AnimBottom)
                    .isHeightWrap(false)
                    .isWidthWrap(false)
                    .build();
            mCustomPopupWindow.showBottom();
        }
    }

}
