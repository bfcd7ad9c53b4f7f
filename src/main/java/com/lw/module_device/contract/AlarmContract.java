/*
 * Loads every stored alarm from the database, fills in each one's display label from its repeat
 * type, and hands the list to the view. Types 0 to 2 get fixed labels, and type 3 joins the day
 * names of its comma-separated weekday indexes. A type 3 alarm with no indexes is labelled as a
 * single alarm, and for most sdk types it is switched off when DateUtil.isCloseAlarm reports true
 * for its time. An empty table shows an empty-state message instead. Labels and switches are set
 * only on the loaded entities; the method makes no DAO write.
 */
package com.lw.module_device.contract;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.List;

public interface AlarmContract {

    interface View extends RequestContract.View {
        default void renderAlarmDate(List<AlarmEntity> alarmEntities) {
        }
    }

    class Presenter extends RequestContract.Presenter<View> {

        /**
         * Reads the whole alarm table in one loadAll call, so the cost grows with the number of
         * stored alarms.
         */
        public void getAlarmData(Context context) {
            List<AlarmEntity> alarmEntities = DbManager.getDaoSession().getAlarmEntityDao().loadAll();
            try {
                if (alarmEntities.size() > 0) {
                    for (AlarmEntity alarmEntity : alarmEntities) {
                        LogUtils.d("clx", "----alarmEntity.getRemindType():" + alarmEntity.getRemindType());
                        int remindType = alarmEntity.getRemindType();
                        // Any remind type outside 0 to 3 matches no case and keeps the week label
                        // it was stored with.
                        switch (remindType) {
                            case 0:
                                alarmEntity.setWeek(StringUtils.getString(R.string.public_single_alarm));
                                break;
                            case 1:
                                alarmEntity.setWeek(StringUtils.getString(R.string.public_every_day));
                                break;
                            case 2:
                                alarmEntity.setWeek(StringUtils.getString(R.string.public_working_day));
                                break;
                            case 3:
                                // split drops trailing empty pieces, so "1,3," yields ["1","3"]; a
                                // leading comma, as in ",1", still leaves an empty first entry,
                                // which the check below skips.
                                String[] weekIndex = StringUtils.isEmpty(alarmEntity.getWeekIndex()) ? new String[0] : alarmEntity.getWeekIndex().split(",");
                                if (!StringUtils.isEmpty(alarmEntity.getWeekIndex()) && weekIndex.length > 0) {
                                    StringBuilder week = new StringBuilder();
                                    for (int i = 0; i < weekIndex.length; i++) {
                                        if (!StringUtils.isEmpty(weekIndex[i])) {
                                            // Each index is turned into a day name and followed by
                                            // a space, so "1,3" gives the names for 1 and 3 in
                                            // stored order.
                                            week.append(DateUtil.getWeek(Integer.valueOf(weekIndex[i])) + " ");
                                        }
                                    }
                                    alarmEntity.setWeek(week.toString());
                                } else {
                                    // Sdk types 2, 11 and 12 skip the expiry check, so their
                                    // one-off alarms keep their stored on/off state.
                                    if (SharedPreferencesUtil.getInstance().getSdkType() != 2
                                            && SharedPreferencesUtil.getInstance().getSdkType() != 11
                                            && SharedPreferencesUtil.getInstance().getSdkType() != 12) {
                                        if (DateUtil.isCloseAlarm(alarmEntity.getTime(), System.currentTimeMillis())) {
                                            alarmEntity.setOpen(false);
                                        }
                                    }
                                    alarmEntity.setWeek(StringUtils.getString(R.string.public_single_alarm));
                                }
                                break;
                        }
                    }
                    // complete() is called before the list is rendered, the same order the catch
                    // branch uses.
                    mView.complete();
                    mView.renderAlarmDate(alarmEntities);
                } else {
                    mView.empty(context.getString(R.string.public_not_setting_alarm));
                }
            } catch (Exception e) {
                // An alarm that cannot be labelled, and any after it, keep their stored labels, and
                // the list is still shown.
                mView.complete();
                mView.renderAlarmDate(alarmEntities);
            }
        }
    }
}
