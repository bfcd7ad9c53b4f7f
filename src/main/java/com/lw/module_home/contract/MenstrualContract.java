/*
 * Defines the view and presenter for a menstrual calendar. The presenter stores one
 * MenstrualEntity row per day, keyed by DateUtil.getTimeId, filled from the cycle settings and
 * device fields in SharedPreferencesUtil. Type 1 is a recorded period day, 2 a predicted one and 3
 * an ovulation day; types 4 to 6 are pregnancy stages in mode 2. Each writing method then calls
 * getMenstrualRecord, which reloads all rows and passes coloured markers to the view, so writes
 * must finish first. Both save methods also send settings to the device and stamp main card row 7.
 */
package com.lw.module_home.contract;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.gen.MainCardEntityDao;
import com.lw.commonsdk.gen.MenstrualEntity;
import com.lw.commonsdk.gen.MenstrualEntityDao;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description 月经期管理Contract
 */

public interface MenstrualContract {
    /**
     * Extends the shared request view; the default no-op lets an implementer leave out the render
     * callback.
     */
    interface View extends RequestContract.View {

        default void renderMenstrualData(Map<String, Calendar> map){}
    }

    /**
     * Keeps no fields of its own; every method reads the settings saved in SharedPreferencesUtil
     * and the shared DAO session at the moment it is called.
     */
    class Presenter extends RequestContract.Presenter<MenstrualContract.View> {

        /**
         * 保存月经期数据
         */
        public void saveMenstrualData(Context context) {
            //月经天数
            int menstrualDays = SharedPreferencesUtil.getInstance().getMenstrualDays();
            //月经周期
            int menstrualInterval = SharedPreferencesUtil.getInstance().getMenstrualInterval();
            //上次月经开始时间
            long menstrualLatest = SharedPreferencesUtil.getInstance().getMenstrualLatest();
            //月经模式
            int menstrualMode = SharedPreferencesUtil.getInstance().getMenstrualMode();

            //蓝牙数据定义数据

            //设备类型
            int sdkType = SharedPreferencesUtil.getInstance().getSdkType();
            //设备名
            String connectName = SharedPreferencesUtil.getInstance().getConnectName();
            //设备地址
            String bluetoothAddress = SharedPreferencesUtil.getInstance().getBluetoothAddress();
            //设备序列号
            String deviceNum = SharedPreferencesUtil.getInstance().getDeviceNum();

            // A single Calendar is reused for every day computed below, so it is moved back to
            // menstrualLatest before the settings are sent to the device.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(menstrualLatest);
            // Day id of the last period start; rows after this day are rebuilt, while rows before
            // it stay as history.
            Long timeId = DateUtil.getTimeId(calendar);

            //获取数据库对象
            MenstrualEntityDao menstrualEntityDao = DbManager.getDaoSession().getMenstrualEntityDao();

            //删除上次月经开始日之后的记录
            List<MenstrualEntity> list = menstrualEntityDao.queryBuilder().where(MenstrualEntityDao.Properties.Id.gt(timeId)).list();
            // The comparison is strictly greater, so the start day's own row survives here and is
            // overwritten by the insertOrReplace below.
            menstrualEntityDao.deleteInTx(list);

            //删除所有孕期模式的记录
            List<MenstrualEntity> pregnancyList = menstrualEntityDao.queryBuilder().where(MenstrualEntityDao.Properties.Mode.eq(2)).list();
            // Mode 2 rows are removed at every date, including dates before the start day.
            menstrualEntityDao.deleteInTx(pregnancyList);


            // Collects ovulation rows first, then predicted rows, then recorded rows. When one day
            // id appears more than once, the later entry replaces the earlier when written.
            // Recorded days therefore win over predictions, and predictions win over ovulation
            // days.
            List<MenstrualEntity> entityList = new ArrayList<>();

            //保存排卵期和易孕期
            for (int i = 1; i < 4; i++) {

                // For cycle i the ten-day window starts interval*i - 19 days after the last start;
                // with a 28-day interval, cycle 1 covers days 9 to 18 and cycle 2 covers days 37
                // to 46.
                for (int l = 0; l < 10; l++) {

                    //开始日期
                    long startTime = l * 24 * 60 * 60 * 1000L + (menstrualInterval * i - 19) * 24 * 60 * 60 * 1000L + menstrualLatest;
                    calendar.setTimeInMillis(startTime);


                    //十天排卵期
                    if (l == 0 && menstrualInterval == 17) {

                    } else if (l == 1 && menstrualInterval == 17) {

                    } else if (menstrualInterval == 18 && l == 0) {

                    } else {

                        // Type 3 row, with l + 1 giving its place 1 to 10 inside the window.
                        MenstrualEntity menstrualEntity = new MenstrualEntity(
                                DateUtil.getTimeId(calendar),
                                startTime,
                                menstrualMode,
                                3,
                                0,
                                0,
                                0,
                                null,
                                l + 1,
                                sdkType,
                                connectName,
                                bluetoothAddress,
                                deviceNum,
                                0
                        );

                        entityList.add(menstrualEntity);
                    }
                }

            }


            //保存月经期
            for (int i = 1; i < 4; i++) {

                //开始日期
                //num * 24 * 60 * 60 * 1000L 是当前天数距离月经期开始的天数（毫秒）间隔
                //menstrualInterval * 24 * 60 * 60 * 1000L * i 是第i个周期的偏移
                //menstrualLatest 是开始时间

                for (int num = 0; num < menstrualDays; num++) {

                    // Predicted block i starts interval*i days after the last start; with interval
                    // 28 and 5 period days, cycle 1 covers days 28 to 32 and cycle 3 covers days
                    // 84 to 88.
                    long startTime = num * 24 * 60 * 60 * 1000L + menstrualInterval * 24 * 60 * 60 * 1000L * i + menstrualLatest;
                    calendar.setTimeInMillis(startTime);
                    // Type 2 marks a prediction; whether it is drawn as past or upcoming is
                    // decided at render time from its timestamp.
                    MenstrualEntity menstrualEntity = new MenstrualEntity(
                            DateUtil.getTimeId(calendar),
                            startTime,
                            menstrualMode,
                            2,
                            0,
                            0,
                            0,
                            null,
                            num + 1,
                            sdkType,
                            connectName,
                            bluetoothAddress,
                            deviceNum,
                            0
                    );
                    entityList.add(menstrualEntity);
                }
            }

            //保存真实的月经期
            for (int i = 0; i < menstrualDays; i++) {
                // Recorded period days run forward from menstrualLatest for menstrualDays days;
                // with zero days, none are added.
                long startTime = menstrualLatest + i * 24 * 60 * 60 * 1000L;
                calendar.setTimeInMillis(startTime);

                MenstrualEntity menstrualEntity = new MenstrualEntity(
                        DateUtil.getTimeId(calendar),
                        startTime,
                        menstrualMode,
                        1,
                        0,
                        0,
                        0,
                        null,
                        i + 1,
                        sdkType,
                        connectName,
                        bluetoothAddress,
                        deviceNum,
                        0
                );
                entityList.add(menstrualEntity);
            }

            // Written before getMenstrualRecord so that the reload sees the new rows.
            menstrualEntityDao.insertOrReplaceInTx(entityList);

            //获取月经数据
            getMenstrualRecord(context);

            //发送给手环
            calendar.setTimeInMillis(menstrualLatest);
            // The loops moved the calendar, so it has just been put back on the last start day
            // before the cycle settings go to the device.
            SdkManager.getInstance().womenHealthy(calendar, menstrualDays, menstrualInterval, menstrualMode);

            //保存更新时间
            MainCardEntityDao mainCardEntityDao = DbManager.getDaoSession().getMainCardEntityDao();
            // Requires main card row 7 to exist; with no match, unique() returns null and the
            // setTime call throws.
            MainCardEntity unique = DbManager.getDaoSession().getMainCardEntityDao().queryBuilder().where(MainCardEntityDao.Properties.Id.eq(7)).build().unique();
            unique.setTime(System.currentTimeMillis());
            mainCardEntityDao.save(unique);
        }


        /**
         * Converts every stored row into a calendar marker and passes them to the view in one map,
         * so the view always gets the full table and never a partial change.
         */
        public void getMenstrualRecord(Context context) {

            //获取数据库对象
            MenstrualEntityDao menstrualEntityDao = DbManager.getDaoSession().getMenstrualEntityDao();

            //取出所有月经数据
            List<MenstrualEntity> list = menstrualEntityDao.loadAll();

            // Keyed by each marker's toString, so a later row that gives the same key replaces the
            // earlier marker.
            Map<String, Calendar> map = new HashMap<>();

            //遍历月经数据
            for (MenstrualEntity entity : list) {

                //获取日历对象
                java.util.Calendar c = java.util.Calendar.getInstance();

                //设置日历对象时间
                c.setTimeInMillis(entity.getTime());

                //取出年月日
                int year = c.get(java.util.Calendar.YEAR);
                // java.util.Calendar months are zero-based; adding 1 gives months 1 to 12.
                int month = c.get(java.util.Calendar.MONTH) + 1;
                int day = c.get(java.util.Calendar.DAY_OF_MONTH);

                // Modes 0 and 1 show cycle types 1 to 3, and mode 2 shows pregnancy types 4 to 6;
                // any other mode or type adds no marker.
                switch (entity.getMode()) {
                    case 0:
                    case 1:
                        switch (entity.getType()) {
                            case 1:
                                //月经期
                                map.put(getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_red), context.getString(R.string.public_menstruation)).toString(),
                                        getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_red), context.getString(R.string.public_menstruation)));
                                break;
                            // A prediction dated before now is drawn like a recorded day, in solid
                            // red with the menstruation label; one dated now or later is drawn in
                            // transparent red with the predicted label.
                            case 2:

                                //预测的月经期，预测的经期在未来就是待生成的，在过去就是已经生成了
                                if (entity.getTime() < System.currentTimeMillis()) {
                                    map.put(getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_red), context.getString(R.string.public_menstruation)).toString(),
                                            getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_red), context.getString(R.string.public_menstruation)));
                                } else {
                                    map.put(getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_transparent_red), context.getString(R.string.public_predicting_menstrual_period)).toString(),
                                            getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_transparent_red), context.getString(R.string.public_predicting_menstrual_period)));
                                }
                                break;
                            // Ovulation days reuse the light-sleep colour resource.
                            case 3:
                                //排卵期
                                map.put(getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_light_sleep), context.getString(R.string.public_period_of_ovulation)).toString(),
                                        getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_light_sleep), context.getString(R.string.public_period_of_ovulation)));
                                break;
                            default:
                                break;
                        }
                        break;
                    // Each pregnancy stage gets its own colour and label; other types in this mode
                    // are ignored.
                    case 2:
                        switch (entity.getType()) {
                            case 4:
                                //孕早期
                                map.put(getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_pale_yellow), context.getString(R.string.public_pregnancy_early)).toString(),
                                        getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_pale_yellow), context.getString(R.string.public_pregnancy_early)));
                                break;
                            case 5:
                                //孕中期
                                map.put(getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_moderate_yellow), context.getString(R.string.public_pregnancy_mid_period)).toString(),
                                        getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_moderate_yellow), context.getString(R.string.public_pregnancy_mid_period)));
                                break;
                            case 6:
                                //孕晚期
                                map.put(getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_orange_spo), context.getString(R.string.public_pregnancy_late)).toString(),
                                        getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.public_orange_spo), context.getString(R.string.public_pregnancy_late)));
                                break;
                        }
                        break;
                }
            }

            //通知view更新ui
            mView.renderMenstrualData(map);
        }

        /**
         * Builds a marker for one day from a 1-based month, a colour and a label; each put above
         * builds two equal markers, one of them only to supply the key.
         */
        private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
            calendar.setScheme(text);
            return calendar;
        }

        /**
         * 保存孕期数据
         *
         * @param startTime 开始时间
         * @param endTime   结束时间
         */
        public void savePregnancy(Context context, long startTime, long endTime) {

            // The start day id is both the lower bound for deletion and the first day of the plan.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(startTime);

            Long timeId = DateUtil.getTimeId(calendar);

            //获取数据库对象
            MenstrualEntityDao menstrualEntityDao = DbManager.getDaoSession().getMenstrualEntityDao();
            // Greater than or equal, so the start day and every later row, of any mode or type, is
            // deleted before the plan is written.
            List<MenstrualEntity> list = menstrualEntityDao.queryBuilder().where(MenstrualEntityDao.Properties.Id.ge(timeId)).list();

            //删除大于等于这个日子的经期记录
            menstrualEntityDao.deleteInTx(list);

            List<MenstrualEntity> entityList = new ArrayList<>();

            //对比日期间隔
            int daysInterval = DateUtil.getDaysInterval(startTime, endTime);

            //设备类型
            int sdkType = SharedPreferencesUtil.getInstance().getSdkType();
            //设备名
            String connectName = SharedPreferencesUtil.getInstance().getConnectName();
            //设备地址
            String bluetoothAddress = SharedPreferencesUtil.getInstance().getBluetoothAddress();
            //设备序列号
            String deviceNum = SharedPreferencesUtil.getInstance().getDeviceNum();

            // Writes one row per day for the count DateUtil.getDaysInterval returns; when that
            // count is zero or less, nothing is added.
            for (int i = 0; i < daysInterval; i++) {
                long time = startTime + i * 24 * 60 * 60 * 1000L;
                calendar.setTimeInMillis(time);

                // Indexes 0 to 84 are early stage, 85 to 188 mid stage and 189 onward late stage,
                // so day index 189 is the first late-stage row; these rows pass 0 where cycle rows
                // pass a day position.
                if (i < 85) {
                    //孕早期
                    MenstrualEntity menstrualEntity = new MenstrualEntity(
                            DateUtil.getTimeId(calendar),
                            time,
                            2,
                            4,
                            0,
                            0,
                            0,
                            null,
                            0,
                            sdkType,
                            connectName,
                            bluetoothAddress,
                            deviceNum,
                            0
                    );
                    entityList.add(menstrualEntity);
                } else if (i >= 85 && i < 189) {
                    //孕中期
                    MenstrualEntity menstrualEntity = new MenstrualEntity(
                            DateUtil.getTimeId(calendar),
                            time,
                            2,
                            5,
                            0,
                            0,
                            0,
                            null,
                            0,
                            sdkType,
                            connectName,
                            bluetoothAddress,
                            deviceNum,
                            0
                    );
                    entityList.add(menstrualEntity);
                } else {
                    //孕晚期
                    MenstrualEntity menstrualEntity = new MenstrualEntity(
                            DateUtil.getTimeId(calendar),
                            time,
                            2,
                            6,
                            0,
                            0,
                            0,
                            null,
                            0,
                            sdkType,
                            connectName,
                            bluetoothAddress,
                            deviceNum,
                            0
                    );
                    entityList.add(menstrualEntity);
                }
            }

            // Saved before the reload so the view shows the new plan.
            menstrualEntityDao.insertOrReplaceInTx(entityList);

            //重新查询
            getMenstrualRecord(context);

            //发送给手环
            calendar.setTimeInMillis(startTime);
            // The device gets the stored cycle settings, dated at the pregnancy start, since the
            // loop had moved the calendar.
            SdkManager.getInstance().womenHealthy(calendar, SharedPreferencesUtil.getInstance().getMenstrualDays(), SharedPreferencesUtil.getInstance().getMenstrualInterval(), SharedPreferencesUtil.getInstance().getMenstrualMode());

            //保存更新时间
            MainCardEntityDao mainCardEntityDao = DbManager.getDaoSession().getMainCardEntityDao();
            // As in the cycle save, main card row 7 must exist.
            MainCardEntity unique = DbManager.getDaoSession().getMainCardEntityDao().queryBuilder().where(MainCardEntityDao.Properties.Id.eq(7)).build().unique();
            unique.setTime(System.currentTimeMillis());
            mainCardEntityDao.save(unique);
        }


        /**
         * 结束经期
         */
        public void endMenstrual(Context context, long time) {

            //设备类型
            int sdkType = SharedPreferencesUtil.getInstance().getSdkType();
            //设备名
            String connectName = SharedPreferencesUtil.getInstance().getConnectName();
            //设备地址
            String bluetoothAddress = SharedPreferencesUtil.getInstance().getBluetoothAddress();
            //设备序列号
            String deviceNum = SharedPreferencesUtil.getInstance().getDeviceNum();

            //结束时间
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // The chosen end day decides the path: either recorded days are extended up to it, or
            // rows after it are trimmed. Unlike the save methods, this path sends nothing to the
            // device and leaves the card time unchanged.
            calendar.setTimeInMillis(time);

            //获取数据库对象
            MenstrualEntityDao menstrualEntityDao = DbManager.getDaoSession().getMenstrualEntityDao();
            // Null when no row exists for that day.
            MenstrualEntity menstrualEntity = menstrualEntityDao.load(DateUtil.getTimeId(calendar));

            // When the end day has no row, or only an ovulation row, days are filled forward from
            // the most recent non-ovulation row on or before it.
            if (menstrualEntity == null || menstrualEntity.getType() == 3) {
                //结束时间没有对应的经期记录，从之前最近的经期记录补齐到结束时间

                List<MenstrualEntity> newList = new ArrayList<>();
                //找到本次经期结束时间以前，最新的经期记录，请注意这里是只找经期，不要找排卵期
                List<MenstrualEntity> list = menstrualEntityDao.queryBuilder().where(MenstrualEntityDao.Properties.Id.le(DateUtil.getTimeId(calendar)),
                        MenstrualEntityDao.Properties.Type.notEq(3)).orderDesc(MenstrualEntityDao.Properties.Time).list();

                // Any non-ovulation type counts here, including predictions and pregnancy rows;
                // when none exists, an empty list is written and nothing changes.
                if (list.size() > 0) {
                    //求出和经期开始时间是时间间隔
                    int daysInterval = DateUtil.getDaysInterval(list.get(0).getTime(), time);

                    // Fills each day after the found row through the end day as a recorded day.
                    // For example, if the found row's getDays() is 4 and the end is two days
                    // later, rows numbered 5 and 6 are added.
                    for (int i = 1; i < daysInterval + 1; i++) {
                        long startTime = list.get(0).getTime() + 24 * 60 * 60 * 1000L * i;
                        calendar.setTimeInMillis(startTime);

                        MenstrualEntity newEntity = new MenstrualEntity(
                                DateUtil.getTimeId(calendar),
                                startTime,
                                SharedPreferencesUtil.getInstance().getMenstrualMode(),
                                1,
                                0,
                                0,
                                0,
                                null,
                                list.get(0).getDays() + i,
                                sdkType,
                                connectName,
                                bluetoothAddress,
                                deviceNum,
                                0
                        );
                        newList.add(newEntity);
                    }

                }
                // Replaces any existing rows for those days, ovulation rows included.
                menstrualEntityDao.insertOrReplaceInTx(newList);

            } else {
                //结束时间有对应的经期记录，删除其后的经期记录
                //确定用户选择的时间是设置经期的几天
                int num = Math.abs(SharedPreferencesUtil.getInstance().getMenstrualDays() + 6 - menstrualEntity.getDays());
                //不用对经期结束日期做改变
                for (int i = 1; i < num; i++) {
                    // Checks the num - 1 days after the end day, where num is |menstrualDays + 6 -
                    // getDays()| of the end-day row. With 5 period days and the end on day 3, num
                    // is 8, so the next 7 days are checked. Non-ovulation rows found there are
                    // deleted, while the end day and ovulation rows are kept.
                    calendar.setTimeInMillis(time + 24 * 60 * 60 * 1000L * i);
                    MenstrualEntity dayEntity = menstrualEntityDao.load(DateUtil.getTimeId(calendar));
                    if (dayEntity != null && dayEntity.getType() != 3) {
                        menstrualEntityDao.delete(dayEntity);
                    }
                }
            }

            //更新ui
            getMenstrualRecord(context);
        }

        /**
         * 根据年份和月份获取日期
         */
        public String getDate(int y, int m) {

            String month;
            // Month numbers 1 to 12 pick a localized name; any other value falls back to January.
            switch (m) {
                case 1:
                    month = StringUtils.getString(R.string.public_january);
                    break;
                case 2:
                    month = StringUtils.getString(R.string.public_february);
                    break;
                case 3:
                    month = StringUtils.getString(R.string.public_march);
                    break;
                case 4:
                    month = StringUtils.getString(R.string.public_april);
                    break;
                case 5:
                    month = StringUtils.getString(R.string.public_may);
                    break;
                case 6:
                    month = StringUtils.getString(R.string.public_june);
                    break;
                case 7:
                    month = StringUtils.getString(R.string.public_july);
                    break;
                case 8:
                    month = StringUtils.getString(R.string.public_august);
                    break;
                case 9:
                    month = StringUtils.getString(R.string.public_september);
                    break;
                case 10:
                    month = StringUtils.getString(R.string.public_october);
                    break;
                case 11:
                    month = StringUtils.getString(R.string.public_november);
                    break;
                case 12:
                    month = StringUtils.getString(R.string.public_december);
                    break;
                default:
                    month = StringUtils.getString(R.string.public_january);
            }

            // Chinese locales get the year first with a full-width comma; other locales get the
            // month name, an ASCII comma, then the year.
            if(DateUtil.isChinese()){
                return y + "，" + month;
            }else{
                return month + "," + y;
            }
        }


        /**
         * 是否处于月经组的时间范围
         */
        public boolean inMenstrualGroup(long time) {
            // Only the day id of time is compared, so any moment within the same day gives the
            // same answer.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(time);
            //获取数据库对象
            MenstrualEntityDao menstrualEntityDao = DbManager.getDaoSession().getMenstrualEntityDao();
            // Newest and oldest rows by day id; both are null when the table is empty.
            MenstrualEntity latest = menstrualEntityDao.queryBuilder().orderDesc(MenstrualEntityDao.Properties.Id).limit(1).unique();
            // The newest id is never below the oldest, so the result is true exactly when the
            // table has rows and its newest day id is on or after the day of time.
            MenstrualEntity first = menstrualEntityDao.queryBuilder().orderAsc(MenstrualEntityDao.Properties.Id).limit(1).unique();

            //默认是不在月经表时间范围的
            return latest != null && first != null && (latest.getId() >= DateUtil.getTimeId(calendar) || first.getId() >= DateUtil.getTimeId(calendar));
        }
    }
}
