package com.lw.commonsdk.contracts;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.dialog.CustomPickerDialog;
import com.lw.commonsdk.dialog.TimePickerDialog;
import com.lw.commonsdk.interfaces.Callback;

import com.lw.commonsdk.gen.BloodComponentEntity;
import com.lw.commonsdk.gen.BloodOxygenEntity;
import com.lw.commonsdk.gen.BloodPressureEntity;
import com.lw.commonsdk.gen.BloodSugarEntity;
import com.lw.commonsdk.gen.BodyComponentEntityDao;
import com.lw.commonsdk.gen.EcgDetectResultEntity;
import com.lw.commonsdk.gen.HeartDateEntity;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.models.ManuallyRecordModel;
import com.lw.commonsdk.gen.MainCardEntityDao;
import com.lw.commonsdk.gen.SleepEntity;
import com.lw.commonsdk.gen.StressEntity;
import com.lw.commonsdk.gen.TemperatureEntity;
import com.lw.commonsdk.gen.BloodComponentEntityDao;
import com.lw.commonsdk.gen.BodyComponentEntity;
import com.lw.commonsdk.gen.BloodOxygenEntityDao;
import com.lw.commonsdk.gen.BloodPressureEntityDao;
import com.lw.commonsdk.gen.BloodSugarEntityDao;
import com.lw.commonsdk.gen.DaoSession;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.EcgDetectResultEntityDao;
import com.lw.commonsdk.gen.HeartDateEntityDao;
import com.lw.commonsdk.gen.MenstrualEntityDao;
import com.lw.commonsdk.gen.SleepEntityDao;
import com.lw.commonsdk.gen.StressEntityDao;
import com.lw.commonsdk.gen.TemperatureEntityDao;
import com.lw.commonsdk.gen.WeightEntityDao;
import com.lw.commonsdk.models.SportModel;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.gen.WeightEntity;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 首页与各健康数据页。数据类型编号：1 心率，2 血氧，3 血压，4 睡眠，12 体重，14 压力，15 生理周期，
 * 18 体温，20 血糖，21 血液成分，25 心电。
 * (Only the members the data-record screens use so far: the latest record time, the date picker and the home cards.)
 */
public interface HomeContract {

    interface View extends RequestContract.View {
        /**
         * 日历里选中的日期（周、月、年视图为所选范围内的一天）
         */
        default void renderSelectTime(long time) {
        }

        /**
         * 体成分记录列表及其所在的日期
         */
        default void renderListBodyComponentData(List<BodyComponentEntity> list, long time) {
        }

        /**
         * 每天的静息心率（当月），0 为当天没有记录
         */
        default void renderRestingHeartRate(List<Float> entities) {
        }

        /**
         * 运动记录列表
         */
        default void renderSportData(List<SportModel> data) {
        }

        /**
         * 某一天的体重记录：时间与体重
         */
        default void renderWeightData(List<PublicEntity> list) {
        }

        /**
         * 经期设置中选定的日期（最近一次经期 26 / 预产期 28）
         */
        default void renderDate(long time, int requestCode) {
        }

        /**
         * 经期设置中选定的数值（不含单位），menstrualType 为打开选择器时的请求码
         */
        default void renderMenstrualDays(String number, int menstrualType) {
        }

        default void renderRemindTime(long times) {
        }

        /**
         * 首页卡片（id 为卡片编号）的最新数据已写入数据库
         */
        default void renderMainData(MainCardEntity mainCardEntity, int id) {
        }

        /**
         * 手动测量的记录，按天分组，每组前有一个标题行
         */
        default void renderManuallyRecordList(List<ManuallyRecordModel> list) {
        }
    }

    class Presenter extends RequestContract.Presenter<View> {

        /**
         * 该类型最近一条记录的时间；没有记录时为当前时间
         */
        public long getLastRecordTime(int type) {
            return getLastRecordTime(type, true);
        }

        /**
         * 该类型最近一条（未删除的）记录的时间；没有记录时 orNow 为 true 返回当前时间，否则返回 0
         */
        public long getLastRecordTime(int type, boolean orNow) {
            DaoSession session = DbManager.getDaoSession();
            Long time = null;
            switch (type) {
                case 1:
                    time = lastTime(session.getHeartDateEntityDao(), HeartDateEntityDao.Properties.Time, HeartDateEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 2:
                    time = lastTime(session.getBloodOxygenEntityDao(), BloodOxygenEntityDao.Properties.Time, BloodOxygenEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 3:
                    time = lastTime(session.getBloodPressureEntityDao(), BloodPressureEntityDao.Properties.Time, BloodPressureEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 4:
                    time = lastTime(session.getSleepEntityDao(), SleepEntityDao.Properties.Time, SleepEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 12:
                    time = lastTime(session.getWeightEntityDao(), WeightEntityDao.Properties.Time, WeightEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 14:
                    time = lastTime(session.getStressEntityDao(), StressEntityDao.Properties.Time, StressEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 15:
                    time = lastTime(session.getMenstrualEntityDao(), MenstrualEntityDao.Properties.Time, null, entity -> entity.getTime());
                    break;
                case 18:
                    time = lastTime(session.getTemperatureEntityDao(), TemperatureEntityDao.Properties.Time, TemperatureEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 20:
                    time = lastTime(session.getBloodSugarEntityDao(), BloodSugarEntityDao.Properties.Time, BloodSugarEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 21:
                    time = lastTime(session.getBloodComponentEntityDao(), BloodComponentEntityDao.Properties.Time, BloodComponentEntityDao.Properties.IsDelete, entity -> entity.getTime());
                    break;
                case 25:
                    time = lastTime(session.getEcgDetectResultEntityDao(), EcgDetectResultEntityDao.Properties.Time, null, entity -> entity.getTime());
                    break;
            }
            if (time == null || time == 0) {
                return orNow ? System.currentTimeMillis() : 0;
            }
            return time;
        }

        /**
         * Newest row by time, skipping rows marked deleted when the table has the flag.
         */
        /**
         * 首页卡片：各类型最近一条记录的时间与数值写入卡片（无记录时时间为 0、数值为 "- -"），再交给界面。
         * 卡片编号：2 心率，3 睡眠，4 体重，5 血氧，6 血压，8 体温，9 压力，10 身体成分，11 血液成分，12 血糖，13 心电。
         */
        public void getMainHeartRateData(MainCardEntityDao dao) {
            HeartDateEntity entity = lastRecord(DbManager.getDaoSession().getHeartDateEntityDao(), HeartDateEntityDao.Properties.Time, HeartDateEntityDao.Properties.IsDelete);
            updateMainCard(dao, 2, entity == null ? 0 : entity.getTime(), entity == null ? null : String.valueOf(entity.getHeartDateNum()));
        }

        public void getMainSleepData(MainCardEntityDao dao) {
            SleepEntity entity = lastRecord(DbManager.getDaoSession().getSleepEntityDao(), SleepEntityDao.Properties.Time, SleepEntityDao.Properties.IsDelete);
            updateMainCard(dao, 3, entity == null ? 0 : entity.getTime(), entity == null ? null : DateUtil.format(entity.getTime(), 4));
        }

        public void getMainWeightData(MainCardEntityDao dao) {
            WeightEntity entity = lastRecord(DbManager.getDaoSession().getWeightEntityDao(), WeightEntityDao.Properties.Time, WeightEntityDao.Properties.IsDelete);
            updateMainCard(dao, 4, entity == null ? 0 : entity.getTime(), entity == null ? null : entity.getWeight());
        }

        public void getMainSpoData(MainCardEntityDao dao) {
            BloodOxygenEntity entity = lastRecord(DbManager.getDaoSession().getBloodOxygenEntityDao(), BloodOxygenEntityDao.Properties.Time, BloodOxygenEntityDao.Properties.IsDelete);
            updateMainCard(dao, 5, entity == null ? 0 : entity.getTime(), entity == null ? null : String.valueOf(entity.getOxygen()));
        }

        public void getMainBpData(MainCardEntityDao dao) {
            BloodPressureEntity entity = lastRecord(DbManager.getDaoSession().getBloodPressureEntityDao(), BloodPressureEntityDao.Properties.Time, BloodPressureEntityDao.Properties.IsDelete);
            updateMainCard(dao, 6, entity == null ? 0 : entity.getTime(), entity == null ? null : entity.getSb() + "/" + entity.getDb());
        }

        public void getMainTemperatureData(MainCardEntityDao dao) {
            TemperatureEntity entity = lastRecord(DbManager.getDaoSession().getTemperatureEntityDao(), TemperatureEntityDao.Properties.Time, TemperatureEntityDao.Properties.IsDelete);
            updateMainCard(dao, 8, entity == null ? 0 : entity.getTime(), entity == null ? null : entity.getBodyTemperature());
        }

        public void getMainStressData(MainCardEntityDao dao) {
            StressEntity entity = lastRecord(DbManager.getDaoSession().getStressEntityDao(), StressEntityDao.Properties.Time, StressEntityDao.Properties.IsDelete);
            updateMainCard(dao, 9, entity == null ? 0 : entity.getTime(), entity == null ? null : String.valueOf(entity.getStress()));
        }

        public void getMainBodyComponentData(MainCardEntityDao dao) {
            BodyComponentEntity entity = lastRecord(DbManager.getDaoSession().getBodyComponentEntityDao(), BodyComponentEntityDao.Properties.Time, BodyComponentEntityDao.Properties.IsDelete);
            updateMainCard(dao, 10, entity == null ? 0 : entity.getTime(), entity == null ? null : String.valueOf(entity.getBodyFatRate()));
        }

        public void getMainBloodData(MainCardEntityDao dao) {
            BloodComponentEntity entity = lastRecord(DbManager.getDaoSession().getBloodComponentEntityDao(), BloodComponentEntityDao.Properties.Time, BloodComponentEntityDao.Properties.IsDelete);
            updateMainCard(dao, 11, entity == null ? 0 : entity.getTime(), entity == null ? null : String.valueOf((int) entity.getUricAcid()));
        }

        public void getMainBloodSugarData(MainCardEntityDao dao) {
            BloodSugarEntity entity = lastRecord(DbManager.getDaoSession().getBloodSugarEntityDao(), BloodSugarEntityDao.Properties.Time, BloodSugarEntityDao.Properties.IsDelete);
            updateMainCard(dao, 12, entity == null ? 0 : entity.getTime(), entity == null ? null : String.valueOf(entity.getBloodSugar()));
        }

        public void getEcgData(MainCardEntityDao dao) {
            EcgDetectResultEntity entity = lastRecord(DbManager.getDaoSession().getEcgDetectResultEntityDao(), EcgDetectResultEntityDao.Properties.Time, null);
            updateMainCard(dao, 13, entity == null ? 0 : entity.getTime(), entity == null ? null : String.valueOf(entity.getAveHeart()));
        }

        /**
         * 手动测量的心率、血氧、血糖（dateType 0 日、1 周、2 月）
         */
        public void getHeartManuallyList(long startTime, int dateType) {
            mView.renderManuallyRecordList(manuallyList(DbManager.getDaoSession().getHeartDateEntityDao(), HeartDateEntityDao.Properties.Time,
                    HeartDateEntityDao.Properties.IsManually, HeartDateEntityDao.Properties.IsDelete, startTime, dateType,
                    HeartDateEntity::getTime, HeartDateEntity::getId, entity -> String.valueOf(entity.getHeartDateNum())));
        }

        public void getSpoManuallyList(long startTime, int dateType) {
            mView.renderManuallyRecordList(manuallyList(DbManager.getDaoSession().getBloodOxygenEntityDao(), BloodOxygenEntityDao.Properties.Time,
                    BloodOxygenEntityDao.Properties.IsManually, BloodOxygenEntityDao.Properties.IsDelete, startTime, dateType,
                    BloodOxygenEntity::getTime, BloodOxygenEntity::getId, entity -> String.valueOf(entity.getOxygen())));
        }

        public void getBloodSugarManuallyList(long startTime, int dateType) {
            mView.renderManuallyRecordList(manuallyList(DbManager.getDaoSession().getBloodSugarEntityDao(), BloodSugarEntityDao.Properties.Time,
                    BloodSugarEntityDao.Properties.IsManually, BloodSugarEntityDao.Properties.IsDelete, startTime, dateType,
                    BloodSugarEntity::getTime, BloodSugarEntity::getId, entity -> String.valueOf(entity.getBloodSugar())));
        }

        /**
         * 删除手动记录（1 心率，2 血氧，20 血糖）：记为 IsDelete，待同步
         */
        public void delManuallyData(int dataType, long id) {
            DaoSession session = DbManager.getDaoSession();
            if (dataType == 1) {
                HeartDateEntity entity = session.getHeartDateEntityDao().load(id);
                if (entity == null) return;
                entity.setIsDelete(1);
                entity.setIsSync(0);
                session.getHeartDateEntityDao().update(entity);
            } else if (dataType == 2) {
                BloodOxygenEntity entity = session.getBloodOxygenEntityDao().load(id);
                if (entity == null) return;
                entity.setIsDelete(1);
                entity.setIsSync(0);
                session.getBloodOxygenEntityDao().update(entity);
            } else if (dataType == 20) {
                BloodSugarEntity entity = session.getBloodSugarEntityDao().load(id);
                if (entity == null) return;
                entity.setIsDelete(1);
                entity.setIsSync(0);
                session.getBloodSugarEntityDao().update(entity);
            }
        }

        private static <T> List<ManuallyRecordModel> manuallyList(AbstractDao<T, ?> dao, Property timeProperty, Property isManually, Property isDelete,
                                                                  long time, int dateType, Function<T, Long> getTime,
                                                                  Function<T, Long> getId, Function<T, String> content) {
            long startTime = dateType == 1 ? DateUtil.getWeekStartTime(time) : dateType == 2 ? DateUtil.getMonthStartTime(time) : DateUtil.getHourTime(time, 0);
            int days = dateType == 1 ? 7 : dateType == 2 ? DateUtil.getMonthDays(time) : 1;
            List<T> entities = dao.queryBuilder().where(timeProperty.ge(startTime), timeProperty.lt(startTime + days * 24L * 60 * 60 * 1000),
                    isManually.eq(1), isDelete.eq(0)).orderDesc(timeProperty).list();
            List<ManuallyRecordModel> models = new ArrayList<>();
            long lastDay = -1;
            for (T entity : entities) {
                long day = DateUtil.getHourTime(getTime.apply(entity), 0);
                if (day != lastDay) {
                    models.add(new ManuallyRecordModel(-1, 1, true, getTime.apply(entity), ""));
                    lastDay = day;
                }
                models.add(new ManuallyRecordModel(getId.apply(entity), 1, false, getTime.apply(entity), content.apply(entity)));
            }
            return models;
        }

        private void updateMainCard(MainCardEntityDao dao, int id, long time, String data) {
            MainCardEntity entity = dao.queryBuilder().where(MainCardEntityDao.Properties.Id.eq(id)).unique();
            if (entity == null) return;
            entity.setTime(time);
            entity.setData(data == null ? "- -" : data);
            dao.update(entity);
            mView.renderMainData(entity, id);
        }

        private static <T> T lastRecord(AbstractDao<T, ?> dao, Property timeProperty, Property isDelete) {
            QueryBuilder<T> builder = dao.queryBuilder();
            if (isDelete != null) {
                builder.where(isDelete.eq(0));
            }
            List<T> list = builder.orderDesc(timeProperty).limit(1).list();
            return list.isEmpty() ? null : list.get(0);
        }

        private static <T> Long lastTime(AbstractDao<T, ?> dao, Property timeProperty, Property isDelete, Function<T, Long> time) {
            QueryBuilder<T> builder = dao.queryBuilder();
            if (isDelete != null) {
                builder.where(isDelete.eq(0));
            }
            List<T> list = builder.orderDesc(timeProperty).limit(1).list();
            return list.isEmpty() ? null : time.apply(list.get(0));
        }

        /**
         * 日期选择弹窗：dateType 0 日、1 周、2 月、3 年；选中后回调 renderSelectTime。
         * The popup is the one of the sport records, shared through SportContract.
         */
        public void initCalendar(Activity activity, Map<String, com.haibin.calendarview.Calendar> map, java.util.Calendar calendar,
                                 int dateType, int type) {
            SportContract.Presenter calendarPresenter = new SportContract.Presenter();
            calendarPresenter.setModelAndView(new SportContract.View() {
                @Override
                public void renderSportSelectTime(long time) {
                    mView.renderSelectTime(time);
                }
            });
            calendarPresenter.initCalendar(activity, map, calendar, dateType);
        }

        /**
         * 月份标题，如 "2025 March"（由运动记录的日历提供）
         */
        public String getDate(int year, int month) {
            return new SportContract.Presenter().getDate(year, month);
        }

        /**
         * time 所在月份的运动记录
         */
        public void getSportData(long time) {
            SportContract.Presenter sportPresenter = new SportContract.Presenter();
            sportPresenter.setModelAndView(new SportContract.View() {
                @Override
                public void renderSportData(List<SportModel> sportModels, boolean isRefresh) {
                    mView.renderSportData(sportModels);
                }

                @Override
                public void empty(CharSequence text) {
                    mView.empty(text);
                }

                @Override
                public void complete() {
                    mView.complete();
                }
            });
            sportPresenter.getSportData(true, 1, 0, time);
        }

        /**
         * 一天最多记录 6 次体重
         */
        private static final int MAX_WEIGHT_RECORDS_A_DAY = 6;

        private List<WeightEntity> getDayWeights(long date) {
            return DbManager.getDaoSession().getWeightEntityDao().queryBuilder()
                    .where(WeightEntityDao.Properties.Time.ge(DateUtil.getHourTime(date, 0)),
                            WeightEntityDao.Properties.Time.lt(DateUtil.getHourTime(date, 24)),
                            WeightEntityDao.Properties.IsDelete.eq(0))
                    .orderAsc(WeightEntityDao.Properties.Time)
                    .list();
        }

        /**
         * 这一天的体重记录是否已满
         */
        public boolean getWeightIsAddFull(long date) {
            return getDayWeights(date).size() >= MAX_WEIGHT_RECORDS_A_DAY;
        }

        /**
         * 记录体重，如 "72.5kg"；记在所选日期的当前时刻（不晚于现在），待同步
         */
        public void addWeightData(String weight, long date) {
            long now = System.currentTimeMillis();
            long time = Math.min(now, DateUtil.getHourTime(date, 0) + (now - DateUtil.getHourTime(now, 0)));
            float weightValue = TorreVikUtil.getMetricWeight(weight);
            DbManager.getDaoSession().getWeightEntityDao()
                    .insert(new WeightEntity(null, time, weight, weightValue, String.valueOf(weightValue), 0, 0));
            EventBus.getDefault().post(new SelectTimeEvent(date));
        }

        /**
         * 某一天的体重记录
         */
        public void getWeightRecordData(long date) {
            List<PublicEntity> list = new ArrayList<>();
            for (WeightEntity entity : getDayWeights(date)) {
                list.add(new PublicEntity(entity.getId(), entity.getTime(), 0, DateUtil.format(entity.getTime(), 6),
                        entity.getWeight(), 0, false, true, 0));
            }
            mView.renderWeightData(list);
        }

        /**
         * 删除一条体重记录：标记删除，等同步到服务端
         */
        public void deleteWeightData(PublicEntity publicEntity) {
            WeightEntityDao dao = DbManager.getDaoSession().getWeightEntityDao();
            WeightEntity entity = dao.load(publicEntity.getDataId());
            if (entity != null) {
                entity.setIsDelete(1);
                entity.setIsSync(0);
                dao.update(entity);
            }
        }

        /**
         * 经期日期选择（年月日）：26 最近一次经期，28 预产期
         */
        public void menstrualLatest(Activity activity, java.util.Calendar calendar, int requestCode) {
            TimePickerDialog dialog = new TimePickerDialog(activity, StringUtils.getString(R.string.public_select_date), calendar, requestCode, 2,
                    Arrays.asList(1, 1, 1, 0, 0, 0), new ArrayList<>());
            dialog.setCallback(new Callback() {
                @Override
                public void renderStarEndTime(long time) {
                    mView.renderDate(time, requestCode);
                }
            });
            dialog.show();
        }

        /**
         * 经期数值选择（天数、周期、提醒等），label 为单位列
         */
        public void menstrualSetting(Activity activity, List<String> list, String title, String label, int selected, int requestCode) {
            List<String> labels = new ArrayList<>();
            if (!StringUtils.isEmpty(label)) {
                labels.add(label);
            }
            CustomPickerDialog dialog = new CustomPickerDialog(activity, list, labels, title, selected, 0, requestCode);
            dialog.setCallback(new Callback() {
                @Override
                public void renderContent(String content) {
                    String number = StringUtils.isEmpty(label) ? content : content.replace(label, "").trim();
                    mView.renderMenstrualDays(number, requestCode);
                }
            });
            dialog.show();
        }

        /**
         * 提醒时刻（时、分）
         */
        public void setRemindTime(Activity activity, String title, java.util.Calendar remindTime, int type, boolean showSecond, boolean showDate) {
            TimePickerDialog dialog = new TimePickerDialog(activity, title, remindTime, type, 0,
                    Arrays.asList(showDate ? 1 : 0, showDate ? 1 : 0, showDate ? 1 : 0, 1, 1, showSecond ? 1 : 0), new ArrayList<>());
            dialog.setCallback(new Callback() {
                @Override
                public void renderStarEndTime(long time) {
                    mView.renderRemindTime(time);
                }
            });
            dialog.show();
        }
    }
}
