package com.lw.commonsdk.contracts;

import android.app.Activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.entities.WeatherEntity;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.gen.MenstrualEntity;
import com.lw.commonsdk.gen.SleepStateEntity;
import com.lw.commonsdk.gen.SleepStateEntityDao;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.gen.StepEntityDao;
import com.lw.commonsdk.models.ChartDataModel;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.models.DeviceModel;
import com.lw.commonsdk.models.MenstrualModel;
import com.lw.commonsdk.models.SleepModel;
import com.lw.commonsdk.models.StepsModel;
import com.lw.commonsdk.models.WeightModel;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.chart.XFormattedValue;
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
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.gen.WeightEntity;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * 首页与各健康数据页。数据类型编号：1 心率，2 血氧，3 血压，4 睡眠，12 体重，14 压力，15 生理周期，
 * 18 体温，20 血糖，21 血液成分，25 心电。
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

        /**
         * 问候语（当前日期）及到下一次更新的毫秒数
         */
        default void renderGreetings(String greetings, long refreshDuration) {
        }

        /**
         * 天气：城市、图标、描述、当前/最高/最低温度（摄氏度，9999 为未知）；isSave 为是否记下这次的数值
         */
        default void renderWeather(String city, int weatherDrawable, String weatherText, int temperature,
                                   int highTemperature, int lowTemperature, boolean isSave) {
        }

        /**
         * 当天每小时的步数、距离、卡路里及总计；list 依次为 目标进度（百分比）、目标值
         */
        default void renderTodayStepsData(List<StepsModel> stepsModels, int steps, float distance, float calories, List<DataRecordModel> list) {
        }

        /**
         * 周/月/年每天（年为每月）的数据及总计；list 为 平均值
         */
        default void renderPeriodStepsData(List<StepsModel> stepsModels, int steps, float calories, float distance, List<DataRecordModel> list) {
        }

        /**
         * 一天的数据（心率为每 10 分钟平均值，体重为各次记录）；list 依次为 手动测量、记录列表、预览；
         * dataType 1 心率、12 体重；extra 为静息心率（0 无记录）
         */
        default void renderListData(List<Float> chartData, float value, List<DataRecordModel> list, int dataType, int extra) {
        }

        /**
         * 周/月/年每天（年为每月）一组数据；list 依次为 手动测量、记录列表、预览；avg 为平均值（0 为无数据）
         */
        default void renderRangeData(List<ChartDataModel> chartData, int dateType, List<DataRecordModel> list, int avg) {
        }

        /**
         * 当天血氧：每半小时一组，labels 为每组的标记文字；count 为记录数，value 为最近一次
         */
        default void renderSpoListData(List<ChartDataModel> chartData, List<String> labels, int count, int value, List<DataRecordModel> list, int avg) {
        }

        /**
         * 当天血糖：各次数值与标记文字，value 为最近一次
         */
        default void renderBsListData(List<Float> values, List<String> labels, int value, List<DataRecordModel> list, int count) {
        }

        /**
         * 一天的体重
         */
        default void renderWightModelData(WeightModel model) {
        }

        /**
         * 首页经期卡片（cycleType -2 为无数据）
         */
        default void renderMainMenstrual(MenstrualModel model) {
        }

        /**
         * 一晚的睡眠：各段（sleepState 1 深睡，2 浅睡，3 清醒，4 快速眼动）、汇总
         */
        default void renderSleepData(List<SleepModel> sleepModels, List<SleepModel> chartSleepModels, List<DataRecordModel> list, SleepModel sleepModel) {
        }

        /**
         * 周/月/年每天（年为每月平均）的睡眠；totalSleep 平均每晚睡眠（秒），napTime 平均午睡（秒）
         */
        default void renderSleepRangeData(List<ChartDataModel> chartData, List<DataRecordModel> list, int totalSleep, long napTime) {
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
            updateMainCard(dao, 4, entity == null ? 0 : entity.getTime(), entity == null ? null : String.valueOf(unitWeight(entity.getWeight())));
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
            EventBus.getDefault().post(new SyncDataEvent(1, 4));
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
                    // The menstrual days (24) and cycle length (25) are stored as chosen
                    if (requestCode == 24) SharedPreferencesUtil.getInstance().setMenstrualDays(Integer.parseInt(number));
                    if (requestCode == 25) SharedPreferencesUtil.getInstance().setMenstrualInterval(Integer.parseInt(number));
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

        private static final long HOUR = 60L * 60 * 1000;

        /**
         * 时间段的边界：dateType 0 为当天分成 daySlots 段，1 为一周 7 天，2 为当月每天，3 为当年 12 个月；
         * 返回 段数 + 1 个时刻
         */
        private static long[] slotBounds(long time, int dateType, int daySlots) {
            long[] bounds;
            switch (dateType) {
                case 1:
                case 2: {
                    long start = dateType == 1 ? DateUtil.getWeekStartTime(time) : DateUtil.getMonthStartTime(time);
                    int days = dateType == 1 ? 7 : DateUtil.getMonthDays(time);
                    bounds = new long[days + 1];
                    for (int i = 0; i <= days; i++) {
                        bounds[i] = DateUtil.getHourTime(start, 0, i);
                    }
                    break;
                }
                case 3:
                    bounds = new long[13];
                    for (int i = 0; i <= 12; i++) {
                        bounds[i] = DateUtil.getMonthStartTime(time, i);
                    }
                    break;
                default: {
                    long start = DateUtil.getHourTime(time, 0);
                    long step = 24 * HOUR / daySlots;
                    bounds = new long[daySlots + 1];
                    for (int i = 0; i <= daySlots; i++) {
                        bounds[i] = start + i * step;
                    }
                }
            }
            return bounds;
        }

        /**
         * 时间段内（未删除的）记录，按时间升序
         */
        private static <T> List<T> queryRange(AbstractDao<T, ?> dao, Property timeProperty, Property isDelete, long startTime, long endTime,
                                              WhereCondition... conditions) {
            dao.detachAll();
            QueryBuilder<T> builder = dao.queryBuilder().where(timeProperty.ge(startTime), timeProperty.lt(endTime));
            if (isDelete != null) {
                builder.where(isDelete.eq(0));
            }
            for (WhereCondition condition : conditions) {
                builder.where(condition);
            }
            return builder.orderAsc(timeProperty).list();
        }

        /**
         * 每段内的数值
         */
        private static <T> List<List<Float>> slotValues(List<T> entities, long[] bounds, Function<T, Long> time, Function<T, Float> value) {
            List<List<Float>> slots = new ArrayList<>();
            for (int i = 0; i < bounds.length - 1; i++) {
                slots.add(new ArrayList<>());
            }
            for (T entity : entities) {
                long t = time.apply(entity);
                for (int i = 0; i < bounds.length - 1; i++) {
                    if (t >= bounds[i] && t < bounds[i + 1]) {
                        slots.get(i).add(value.apply(entity));
                        break;
                    }
                }
            }
            return slots;
        }

        private static DataRecordModel recordModel(int type, String title, List<PublicEntity> entities, boolean rightIcon) {
            DataRecordModel model = new DataRecordModel();
            model.setType(type);
            model.setTitle(title);
            model.setEntityList(entities);
            model.setRightIcon(rightIcon);
            return model;
        }

        /**
         * 预览：平均、最高、最低（没有数值时为 "- -"）
         */
        private static List<PublicEntity> previewEntities(List<Float> values, String label, boolean decimal) {
            float[] result = {TorreVikUtil.getFloatAvgNum(values), TorreVikUtil.getMaxNum(values), TorreVikUtil.getMinNum(values)};
            int[] names = {R.string.public_average, R.string.public_highest, R.string.public_lowest};
            List<PublicEntity> entities = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                String notes = result[i] == 0 ? "- -" : decimal ? String.valueOf(Math.round(result[i] * 10) / 10f) : String.valueOf(Math.round(result[i]));
                entities.add(new PublicEntity(-1, 0, StringUtils.getString(names[i]), notes, label, 0, false, true, 0));
            }
            return entities;
        }

        /**
         * 手动测量、记录列表、预览 三项；dateType 0 时列表的时间为时分，否则为月日时分
         */
        private static <T> List<DataRecordModel> recordList(List<T> entities, int dateType, String title, String label,
                                                            Function<T, Long> time, Function<T, Float> value, Function<T, Boolean> manually) {
            List<PublicEntity> manuallyEntities = new ArrayList<>();
            List<PublicEntity> recordEntities = new ArrayList<>();
            List<Float> values = new ArrayList<>();
            for (T entity : entities) {
                float v = value.apply(entity);
                String timeText = dateType == 0 ? DateUtil.format(time.apply(entity), 6) : DateUtil.format(time.apply(entity), 4) + " " + DateUtil.format(time.apply(entity), 6);
                PublicEntity publicEntity = new PublicEntity(-1, 0, timeText, v == (int) v ? String.valueOf((int) v) : String.valueOf(v), label, 0, false, true, 0);
                recordEntities.add(0, publicEntity);
                if (manually.apply(entity)) {
                    manuallyEntities.add(0, publicEntity);
                }
                values.add(v);
            }
            List<DataRecordModel> list = new ArrayList<>();
            list.add(recordModel(2, StringUtils.getString(R.string.public_manual_measurement), manuallyEntities, true));
            list.add(recordModel(2, title, recordEntities, false));
            list.add(recordModel(2, StringUtils.getString(R.string.public_overview), previewEntities(values, label, false), false));
            return list;
        }

        private static List<Float> floats(List<? extends Number> numbers) {
            List<Float> list = new ArrayList<>();
            for (Number number : numbers) {
                list.add(number.floatValue());
            }
            return list;
        }

        /**
         * 步数、距离（km）、卡路里：dateType 0 当天每小时，1 周、2 月每天，3 年每月；
         * type 为页面（5 步数，6 卡路里，0x0B 距离），决定当天的目标进度
         */
        public void getStepsData(int dateType, long time, int type) {
            long[] bounds = slotBounds(time, dateType, 24);
            List<StepEntity> entities = queryRange(DbManager.getDaoSession().getStepEntityDao(), StepEntityDao.Properties.Time,
                    StepEntityDao.Properties.IsDelete, bounds[0], bounds[bounds.length - 1]);
            List<List<Float>> steps = slotValues(entities, bounds, StepEntity::getTime, entity -> (float) entity.getStep());
            List<List<Float>> distances = slotValues(entities, bounds, StepEntity::getTime, StepEntity::getDistance);
            List<List<Float>> calories = slotValues(entities, bounds, StepEntity::getTime, StepEntity::getCalories);
            List<StepsModel> models = new ArrayList<>();
            int totalSteps = 0;
            float totalDistance = 0, totalCalories = 0;
            int activeSlots = 0;
            for (int i = 0; i < steps.size(); i++) {
                int step = (int) sum(steps.get(i));
                float distance = sum(distances.get(i));
                float calorie = sum(calories.get(i));
                models.add(new StepsModel(step, distance, calorie));
                totalSteps += step;
                totalDistance += distance;
                totalCalories += calorie;
                if (step > 0 || distance > 0 || calorie > 0) activeSlots++;
            }
            boolean isMetric = StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km");
            List<DataRecordModel> list = new ArrayList<>();
            if (dateType == 0) {
                float current;
                float target;
                String targetText;
                String targetName;
                if (type == 6) {
                    current = totalCalories;
                    target = SharedPreferencesUtil.getInstance().getUserFlagCal();
                    targetText = String.valueOf(SharedPreferencesUtil.getInstance().getUserFlagCal());
                    targetName = StringUtils.getString(R.string.public_calorie_target);
                } else if (type == 0x0B) {
                    int distanceTarget = SharedPreferencesUtil.getInstance().getUserFlagDistance() / 1000;
                    if (!isMetric) distanceTarget = (int) Math.round(distanceTarget * 0.62137);
                    current = isMetric ? totalDistance : totalDistance * 0.62137F;
                    target = distanceTarget;
                    targetText = String.valueOf(distanceTarget);
                    targetName = StringUtils.getString(R.string.public_distance_target);
                } else {
                    current = totalSteps;
                    target = SharedPreferencesUtil.getInstance().getUserFlagStep();
                    targetText = String.valueOf(SharedPreferencesUtil.getInstance().getUserFlagStep());
                    targetName = StringUtils.getString(R.string.public_step_target);
                }
                int percentage = target <= 0 ? 100 : (int) Math.min(100, current * 100 / target);
                DataRecordModel progress = new DataRecordModel();
                progress.setTitle(targetName);
                progress.setNotes(String.valueOf(percentage));
                progress.setProgress(true);
                DataRecordModel targetModel = new DataRecordModel();
                targetModel.setTitle(targetName);
                targetModel.setNotes(targetText);
                list.add(progress);
                list.add(targetModel);
                mView.renderTodayStepsData(models, totalSteps, totalDistance, totalCalories, list);
            } else {
                int days = Math.max(activeSlots, 1);
                String notes;
                if (type == 6) {
                    notes = String.valueOf((int) (totalCalories / days));
                } else if (type == 0x0B) {
                    float distance = totalDistance / days;
                    if (!isMetric) distance = distance * 0.62137F;
                    notes = new java.math.BigDecimal(String.valueOf(distance)).setScale(2, java.math.RoundingMode.FLOOR).toPlainString();
                } else {
                    notes = String.valueOf(totalSteps / days);
                }
                DataRecordModel average = new DataRecordModel();
                average.setTitle(StringUtils.getString(type != 5 ? R.string.public_average : dateType == 1 ? R.string.public_week_avg_step
                        : dateType == 3 ? R.string.public_year_avg_step : R.string.public_average));
                average.setNotes(notes);
                list.add(average);
                mView.renderPeriodStepsData(models, totalSteps, totalCalories, totalDistance, list);
            }
        }

        private static float sum(List<Float> values) {
            float sum = 0;
            for (Float value : values) {
                sum += value;
            }
            return sum;
        }

        /**
         * 心率（不含静息心率记录）：当天每 10 分钟的平均值与最近一次的心率、当天的静息心率；
         * 周/月/年为每天（每月）一组
         */
        public void getHeartRateData(long time, int dateType) {
            long[] bounds = slotBounds(time, dateType, 144);
            HeartDateEntityDao dao = DbManager.getDaoSession().getHeartDateEntityDao();
            List<HeartDateEntity> entities = queryRange(dao, HeartDateEntityDao.Properties.Time, HeartDateEntityDao.Properties.IsDelete,
                    bounds[0], bounds[bounds.length - 1], HeartDateEntityDao.Properties.IsManually.notEq(2));
            List<List<Float>> slots = slotValues(entities, bounds, HeartDateEntity::getTime, entity -> (float) entity.getHeartDateNum());
            List<DataRecordModel> list = recordList(entities, dateType, StringUtils.getString(R.string.public_pulse), "BPM",
                    HeartDateEntity::getTime, entity -> (float) entity.getHeartDateNum(), entity -> entity.getIsManually() == 1);
            if (dateType == 0) {
                List<Float> chartData = new ArrayList<>();
                for (List<Float> slot : slots) {
                    chartData.add((float) TorreVikUtil.getAvgNum(slot));
                }
                float heartRate = entities.isEmpty() ? 0 : entities.get(entities.size() - 1).getHeartDateNum();
                List<HeartDateEntity> resting = queryRange(dao, HeartDateEntityDao.Properties.Time, HeartDateEntityDao.Properties.IsDelete,
                        bounds[0], bounds[bounds.length - 1], HeartDateEntityDao.Properties.IsManually.eq(2));
                int restingHeartRate = resting.isEmpty() || resting.get(resting.size() - 1).getHeartDateNum() <= 30 ? 0
                        : resting.get(resting.size() - 1).getHeartDateNum();
                mView.renderListData(chartData, heartRate, list, 1, restingHeartRate);
            } else {
                mView.renderRangeData(chartModels(slots, dateType), dateType, list, avgOf(entities, entity -> (float) entity.getHeartDateNum()));
            }
        }

        private static List<ChartDataModel> chartModels(List<List<Float>> slots, int type) {
            List<ChartDataModel> models = new ArrayList<>();
            for (List<Float> slot : slots) {
                models.add(new ChartDataModel(type, slot));
            }
            return models;
        }

        private static <T> int avgOf(List<T> entities, Function<T, Float> value) {
            List<Float> values = new ArrayList<>();
            for (T entity : entities) {
                values.add(value.apply(entity));
            }
            return TorreVikUtil.getAvgNum(values);
        }

        /**
         * 血氧：当天每半小时一组（标记为 时段 最低~最高%），周/月/年为每天（每月）一组
         */
        public void getSpoData(long time, int dateType) {
            long[] bounds = slotBounds(time, dateType, 48);
            List<BloodOxygenEntity> entities = queryRange(DbManager.getDaoSession().getBloodOxygenEntityDao(), BloodOxygenEntityDao.Properties.Time,
                    BloodOxygenEntityDao.Properties.IsDelete, bounds[0], bounds[bounds.length - 1]);
            List<List<Float>> slots = slotValues(entities, bounds, BloodOxygenEntity::getTime, entity -> (float) entity.getOxygen());
            List<DataRecordModel> list = recordList(entities, dateType, StringUtils.getString(R.string.public_spo), "%",
                    BloodOxygenEntity::getTime, entity -> (float) entity.getOxygen(), entity -> entity.getIsManually() == 1);
            int avg = avgOf(entities, entity -> (float) entity.getOxygen());
            if (dateType == 0) {
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < slots.size(); i++) {
                    List<Float> slot = slots.get(i);
                    String range = slot.isEmpty() ? "- -" : TorreVikUtil.getMinNum(slot).intValue() + "~" + TorreVikUtil.getMaxNum(slot).intValue() + "%";
                    labels.add(DateUtil.format(bounds[i], 6) + "-" + DateUtil.format(bounds[i + 1], 6) + " " + range);
                }
                int value = entities.isEmpty() ? 0 : entities.get(entities.size() - 1).getOxygen();
                mView.renderSpoListData(chartModels(slots, 2), labels, entities.size(), value, list, avg);
            } else {
                mView.renderRangeData(chartModels(slots, dateType), dateType, list, avg);
            }
        }

        /**
         * 血糖（mmol/L）：当天各次记录，周/月/年为每天（每月）一组
         */
        public void getBloodSugar(long time, int dateType) {
            long[] bounds = slotBounds(time, dateType, 24);
            List<BloodSugarEntity> entities = queryRange(DbManager.getDaoSession().getBloodSugarEntityDao(), BloodSugarEntityDao.Properties.Time,
                    BloodSugarEntityDao.Properties.IsDelete, bounds[0], bounds[bounds.length - 1]);
            List<DataRecordModel> list = recordList(entities, dateType, StringUtils.getString(R.string.public_blood_sugar), "mmol/L",
                    BloodSugarEntity::getTime, entity -> (float) entity.getBloodSugar(), entity -> entity.getIsManually() == 1);
            if (dateType == 0) {
                List<Float> values = new ArrayList<>();
                List<String> labels = new ArrayList<>();
                for (BloodSugarEntity entity : entities) {
                    values.add((float) entity.getBloodSugar());
                    labels.add(DateUtil.format(entity.getTime(), 6) + " " + entity.getBloodSugar() + "mmol/L");
                }
                int value = entities.isEmpty() ? 0 : entities.get(entities.size() - 1).getBloodSugar();
                mView.renderBsListData(values, labels, value, list, entities.size());
            } else {
                List<List<Float>> slots = slotValues(entities, bounds, BloodSugarEntity::getTime, entity -> (float) entity.getBloodSugar());
                mView.renderRangeData(chartModels(slots, dateType), dateType, list, avgOf(entities, entity -> (float) entity.getBloodSugar()));
            }
        }

        /**
         * 体重（按设置的单位）：当天各次记录及最近一次的 BMI；周/月/年为每天（每月）的平均值
         */
        public void getWeightData(long time, int dateType) {
            long[] bounds = slotBounds(time, dateType, 1);
            List<WeightEntity> entities = queryRange(DbManager.getDaoSession().getWeightEntityDao(), WeightEntityDao.Properties.Time,
                    WeightEntityDao.Properties.IsDelete, bounds[0], bounds[bounds.length - 1]);
            String label = SharedPreferencesUtil.getInstance().getLabelWeight();
            List<Float> values = new ArrayList<>();
            for (WeightEntity entity : entities) {
                values.add(unitWeight(entity.getWeight()));
            }
            // 当天：预览（界面改用 BMI 表头）、记录行；其余：记录行、预览
            List<DataRecordModel> models = new ArrayList<>();
            if (!entities.isEmpty()) {
                DataRecordModel records = new DataRecordModel();
                records.setTitle(StringUtils.getString(R.string.public_weight));
                records.setNotes(String.valueOf(entities.size()));
                models.add(records);
                models.add(dateType == 0 ? 0 : 1, recordModel(0, StringUtils.getString(R.string.public_overview), previewEntities(values, label, true), false));
            }
            if (dateType == 0) {
                float bmi = 0;
                String bmiLevel = "";
                float height = SharedPreferencesUtil.getInstance().getUserHeightValue() / 100f;
                // with no height given there is no BMI
                if (!entities.isEmpty() && height > 0) {
                    float kg = TorreVikUtil.getMetricWeight(entities.get(entities.size() - 1).getWeight());
                    bmi = Math.round(kg / (height * height) * 10) / 10f;
                    bmiLevel = StringUtils.getString(bmi < 18.5f ? R.string.public_low : bmi < 24 ? R.string.public_normal : R.string.public_high_side);
                }
                List<WeightEntity> descending = new ArrayList<>(entities);
                java.util.Collections.reverse(descending);
                long startTime = entities.isEmpty() ? bounds[0] : entities.get(0).getTime();
                long endTime = entities.isEmpty() ? bounds[0] : entities.get(entities.size() - 1).getTime();
                mView.renderWightModelData(new WeightModel(values, models, descending, bmi, bmiLevel, startTime, endTime));
            } else {
                List<List<Float>> slots = slotValues(entities, bounds, WeightEntity::getTime, entity -> unitWeight(entity.getWeight()));
                List<Float> chartData = new ArrayList<>();
                for (List<Float> slot : slots) {
                    chartData.add(Math.round(TorreVikUtil.getFloatAvgNum(slot) * 10) / 10f);
                }
                float average = Math.round(TorreVikUtil.getFloatAvgNum(values) * 10) / 10f;
                mView.renderListData(chartData, average, models, 12, entities.size());
            }
        }

        private static float unitWeight(String weight) {
            return Float.parseFloat(TorreVikUtil.getWeight(weight).replaceAll("[^0-9.]", ""));
        }

        /**
         * 选择体重（整数位与小数位两个滚轮），记为 time 这一时刻的体重（已有则改写），然后重新读取 type 的数据
         */
        public void setWeightData(Activity activity, List<String> data1, List<String> data2, int currentItem1, int currentItem2, Long time, long type) {
            CustomPickerDialog dialog = new CustomPickerDialog(activity, data1, data2, StringUtils.getString(R.string.public_weight), currentItem1, currentItem2, 12);
            dialog.setCallback(new Callback() {
                @Override
                public void renderContent(String content) {
                    String weight = content.replace(" ", "") + SharedPreferencesUtil.getInstance().getLabelWeight();
                    float weightValue = TorreVikUtil.getMetricWeight(weight);
                    WeightEntityDao dao = DbManager.getDaoSession().getWeightEntityDao();
                    WeightEntity entity = dao.queryBuilder().where(WeightEntityDao.Properties.Time.eq(time), WeightEntityDao.Properties.IsDelete.eq(0)).unique();
                    if (entity == null) {
                        dao.insert(new WeightEntity(null, time, weight, weightValue, String.valueOf(weightValue), 0, 0));
                    } else {
                        entity.setWeight(weight);
                        entity.setWeightValue(weightValue);
                        entity.setWeightValueStr(String.valueOf(weightValue));
                        entity.setIsSync(0);
                        dao.update(entity);
                    }
                    getWeightData(time, (int) type);
                }
            });
            dialog.show();
        }

        /**
         * 睡眠按天归属：18 点以后开始的睡眠算到下一天；当天 12 点到 18 点之间开始的为午睡
         */
        private static long sleepDay(long startTime) {
            return DateUtil.getHourTime(startTime + 6 * HOUR, 0);
        }

        private static List<SleepStateEntity> sleepStates(long startTime, long endTime) {
            SleepStateEntityDao dao = DbManager.getDaoSession().getSleepStateEntityDao();
            dao.detachAll();
            return dao.queryBuilder().where(SleepStateEntityDao.Properties.StartTime.ge(startTime),
                    SleepStateEntityDao.Properties.StartTime.lt(endTime),
                    SleepStateEntityDao.Properties.IsDelete.eq(false))
                    .orderAsc(SleepStateEntityDao.Properties.StartTime).list();
        }

        /**
         * 睡眠来自的设备：每个设备一项（名称、固件类型、地址）
         */
        private static DataRecordModel sleepSource(List<SleepStateEntity> states) {
            List<Integer> firms = new ArrayList<>();
            List<String> names = new ArrayList<>();
            List<String> macs = new ArrayList<>();
            SleepEntityDao dao = DbManager.getDaoSession().getSleepEntityDao();
            List<Long> sleepIds = new ArrayList<>();
            for (SleepStateEntity state : states) {
                if (state.getSleepId() == null || sleepIds.contains(state.getSleepId())) continue;
                sleepIds.add(state.getSleepId());
                SleepEntity sleepEntity = dao.load(state.getSleepId());
                if (sleepEntity != null && !macs.contains(sleepEntity.getDeviceMac())) {
                    firms.add(sleepEntity.getDeviceFirm());
                    names.add(sleepEntity.getDeviceName());
                    macs.add(sleepEntity.getDeviceMac());
                }
            }
            DataRecordModel model = new DataRecordModel();
            model.setTitle(StringUtils.getString(R.string.public_device_list));
            model.setNotes(names.isEmpty() ? "" : String.valueOf(names.get(0)));
            model.setDeviceFirm(firms);
            model.setDeviceName(names);
            model.setDeviceMac(macs);
            return model;
        }

        /**
         * 睡眠：dateType 0 为 time 那一天的夜间睡眠（前一天 18 点起）各段与汇总；周/月/年为每天（每月平均）的深睡、浅睡、快速眼动
         */
        public void getSleepData(long time, int dateType) {
            if (dateType == 0) {
                long day = DateUtil.getHourTime(time, 0);
                List<SleepStateEntity> states = sleepStates(day - 6 * HOUR, day + 18 * HOUR);
                long[] durations = new long[6];
                long napTime = 0;
                List<SleepStateEntity> night = new ArrayList<>();
                for (SleepStateEntity state : states) {
                    long duration = state.getEndTime() - state.getStartTime();
                    if (state.getStartTime() >= day + 12 * HOUR) {
                        if (state.getStatus() != 3) napTime += duration;
                    } else if (state.getStatus() >= 1 && state.getStatus() <= 4) {
                        durations[state.getStatus()] += duration;
                        night.add(state);
                    }
                }
                long nightTotal = durations[1] + durations[2] + durations[4];
                long nightWithWake = nightTotal + durations[3];
                List<SleepModel> segments = new ArrayList<>();
                for (SleepStateEntity state : night) {
                    long duration = state.getEndTime() - state.getStartTime();
                    segments.add(new SleepModel(state.getStatus(), state.getStartTime(), state.getEndTime(), state.getStatus(),
                            nightWithWake == 0 ? 0 : (float) duration / nightWithWake));
                }
                SleepModel sleepModel = new SleepModel();
                sleepModel.setDeepSleep(durations[1]);
                sleepModel.setLightSleep(durations[2]);
                sleepModel.setWakeSleep(durations[3]);
                sleepModel.setEyeMovement(durations[4]);
                sleepModel.setNightTotalSleep(nightTotal);
                sleepModel.setNapTime(napTime);
                sleepModel.setTotalSleep(nightTotal + napTime);
                sleepModel.setStartTime(night.isEmpty() ? day : night.get(0).getStartTime());
                sleepModel.setEndTime(night.isEmpty() ? day : night.get(night.size() - 1).getEndTime());
                DataRecordModel source = sleepSource(states);
                sleepModel.setSdkType(source.getDeviceFirm().isEmpty() ? SharedPreferencesUtil.getInstance().getSdkType() : source.getDeviceFirm().get(0));
                DataRecordModel overview = new DataRecordModel();
                overview.setTitle(StringUtils.getString(R.string.public_overview));
                overview.setDeviceFirm(new ArrayList<>());
                List<DataRecordModel> list = new ArrayList<>();
                list.add(overview);
                list.add(source);
                mView.renderSleepData(segments, segments, list, sleepModel);
            } else {
                long[] bounds = slotBounds(time, dateType, 1);
                List<SleepStateEntity> states = sleepStates(bounds[0] - 6 * HOUR, bounds[bounds.length - 1] - 6 * HOUR);
                int slots = bounds.length - 1;
                long[][] durations = new long[slots][5];
                List<List<Long>> nightDays = new ArrayList<>();
                for (int i = 0; i < slots; i++) nightDays.add(new ArrayList<>());
                long napTotal = 0;
                List<Long> napDays = new ArrayList<>();
                for (SleepStateEntity state : states) {
                    long day = sleepDay(state.getStartTime());
                    int slot = -1;
                    for (int i = 0; i < slots; i++) {
                        if (day >= bounds[i] && day < bounds[i + 1]) slot = i;
                    }
                    if (slot < 0 || state.getStatus() == 3 || state.getStatus() < 1 || state.getStatus() > 4) continue;
                    long duration = state.getEndTime() - state.getStartTime();
                    if (state.getStartTime() >= day + 12 * HOUR) {
                        napTotal += duration;
                        if (!napDays.contains(day)) napDays.add(day);
                    } else {
                        durations[slot][state.getStatus()] += duration;
                        if (!nightDays.get(slot).contains(day)) nightDays.get(slot).add(day);
                    }
                }
                DataRecordModel source = sleepSource(states);
                int sdkType = source.getDeviceFirm().isEmpty() ? SharedPreferencesUtil.getInstance().getSdkType() : source.getDeviceFirm().get(0);
                List<ChartDataModel> chartData = new ArrayList<>();
                long nightTotal = 0;
                int nights = 0;
                for (int i = 0; i < slots; i++) {
                    int count = Math.max(1, nightDays.get(i).size());
                    chartData.add(new ChartDataModel(durations[i][1] / count, durations[i][2] / count, durations[i][4] / count, sdkType));
                    nightTotal += durations[i][1] + durations[i][2] + durations[i][4];
                    nights += nightDays.get(i).size();
                }
                List<DataRecordModel> list = new ArrayList<>();
                list.add(source);
                mView.renderSleepRangeData(chartData, list, nights == 0 ? 0 : (int) (nightTotal / nights / 1000),
                        napDays.isEmpty() ? 0 : napTotal / napDays.size() / 1000);
            }
        }

        /**
         * 最近一晚的睡眠（首页卡片）
         */
        public void getLastSleepData() {
            SleepStateEntityDao dao = DbManager.getDaoSession().getSleepStateEntityDao();
            List<SleepStateEntity> last = dao.queryBuilder().where(SleepStateEntityDao.Properties.IsDelete.eq(false))
                    .orderDesc(SleepStateEntityDao.Properties.StartTime).limit(1).list();
            getSleepData(last.isEmpty() ? System.currentTimeMillis() : sleepDay(last.get(0).getStartTime()), 0);
        }

        /**
         * 睡眠数据来自的设备列表
         */
        public void initDeviceList(Activity activity, List<DeviceModel> deviceModels) {
            StringBuilder builder = new StringBuilder();
            for (DeviceModel deviceModel : deviceModels) {
                if (builder.length() > 0) builder.append("\n");
                builder.append(deviceModel.getWatchType());
            }
            CustomPopupWindow[] popupWindow = new CustomPopupWindow[1];
            popupWindow[0] = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_hint_popup))
                    .customListener(contentView -> {
                        ((android.widget.TextView) contentView.findViewById(R.id.tv_title)).setText(R.string.public_device_list);
                        ((android.widget.TextView) contentView.findViewById(R.id.tv_message)).setText(builder.toString());
                        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> popupWindow[0].dismiss());
                    })
                    .isHeightWrap(false)
                    .isWidthWrap(false)
                    .build();
            popupWindow[0].show();
        }

        /**
         * 首页经期卡片：写入卡片 7 的时间与当前状态
         */
        public void getMenstrualState(MainCardEntityDao dao) {
            MenstrualModel model = getMenstrualModel();
            updateMainCard(dao, 7, model.getCycleType() == -2 ? 0 : getLastRecordTime(15, false),
                    model.getCycleType() == -2 ? null : model.getMenstrualState());
        }

        public void getMainMenstrualState() {
            mView.renderMainMenstrual(getMenstrualModel());
        }

        /**
         * 今天所处的阶段：记录类型 1 经期，2 预测经期，3 排卵期，4/5/6 孕早/中/晚期，其余为安全期。
         * 经期模式的进度为经期第几天，备孕模式为周期已过的百分比，怀孕模式为孕期阶段
         */
        private MenstrualModel getMenstrualModel() {
            if (getLastRecordTime(15, false) == 0) {
                return new MenstrualModel(0, -2, 0, "- -");
            }
            int mode = SharedPreferencesUtil.getInstance().getMenstrualMode();
            java.util.Calendar today = java.util.Calendar.getInstance();
            MenstrualEntity entity = DbManager.getDaoSession().getMenstrualEntityDao().load(DateUtil.getTimeId(today));
            int type = entity == null ? 0 : entity.getType();
            if (mode == 2) {
                int stage = type >= 4 && type <= 6 ? type - 4 : 0;
                int[] names = {R.string.public_pregnancy_early, R.string.public_pregnancy_mid_period, R.string.public_pregnancy_late};
                return new MenstrualModel(2, type, stage, StringUtils.getString(names[stage]));
            }
            int state;
            switch (type) {
                case 1:
                    state = R.string.public_in_the_menstrual_period;
                    break;
                case 2:
                    state = R.string.public_predicting_menstrual_period;
                    break;
                case 3:
                    state = R.string.public_in_the_ovulation_period;
                    break;
                default:
                    state = R.string.public_in_the_safety_period;
            }
            int cycleData;
            if (mode == 1) {
                int interval = Math.max(1, SharedPreferencesUtil.getInstance().getMenstrualInterval());
                long days = (DateUtil.getHourTime(today.getTimeInMillis(), 0) - DateUtil.getHourTime(SharedPreferencesUtil.getInstance().getMenstrualLatest(), 0)) / (24 * HOUR);
                cycleData = (int) (((days % interval) + interval) % interval * 100 / interval);
            } else {
                cycleData = type == 1 || type == 2 ? entity.getDays() : 0;
            }
            return new MenstrualModel(mode, type, cycleData, StringUtils.getString(state));
        }

        private Disposable mWeatherDisposable;
        private Disposable mDownTimeDisposable;

        /**
         * 定位所在地的天气：发给手表，再交给界面
         */
        public void getWeather(boolean isSave) {
            boolean auto = SharedPreferencesUtil.getInstance().isAutoLocation();
            String lat = auto ? SharedPreferencesUtil.getInstance().getLat() : SharedPreferencesUtil.getInstance().getManualLat();
            String lng = auto ? SharedPreferencesUtil.getInstance().getLng() : SharedPreferencesUtil.getInstance().getManualLng();
            if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) return;
            weatherDisposable();
            RemoteDataStore.getInstance().getWeather(lng, lat)
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseObserver<BaseResponseEntity<WeatherEntity>>(this) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                            mWeatherDisposable = disposable;
                        }

                        @Override
                        public void successful(BaseResponseEntity<WeatherEntity> entity) {
                            WeatherEntity weather = entity.getData();
                            if (weather == null) return;
                            String city = StringUtils.isEmpty(weather.getCity_name()) ? weather.getLocation_name() : weather.getCity_name();
                            SdkManager.getInstance().setWeather(weather.getTemperature(), weather.getTemp_high(), weather.getTemp_low(), weather.getCode(),
                                    city, weather.getForecast() == null ? new ArrayList<>() : weather.getForecast());
                            mView.renderWeather(city, getWeatherIcon(weather.getCode()), weather.getText(), weather.getTemperature(),
                                    weather.getTemp_high(), weather.getTemp_low(), isSave);
                        }
                    });
        }

        /**
         * 取消进行中的天气请求
         */
        public void weatherDisposable() {
            if (mWeatherDisposable != null && !mWeatherDisposable.isDisposed()) {
                mWeatherDisposable.dispose();
            }
        }

        /**
         * 天气代码：2 多云，3 阵雨，4 雷阵雨，5 雨夹雪，6 小雪，7 大雪，8/9 台风，10 冰雹，11 沙尘暴，12/13 雾，14 暴雨，15 霾，其余为晴
         */
        private static int getWeatherIcon(int code) {
            switch (code) {
                case 3:
                case 4:
                    return R.mipmap.ic_home_lightrain;
                case 14:
                    return R.mipmap.ic_home_heavyrain;
                case 5:
                    return R.mipmap.ic_home_moderatesnow;
                case 6:
                case 10:
                    return R.mipmap.ic_home_lightsnow;
                case 7:
                    return R.mipmap.ic_home_heavysnow;
                case 2:
                case 8:
                case 9:
                case 11:
                case 12:
                case 13:
                case 15:
                    return R.mipmap.ic_home_cloudy;
                default:
                    return R.mipmap.ic_home_sunny;
            }
        }

        /**
         * 当前日期，及到下一个零点的毫秒数
         */
        public void getNowTime() {
            long now = System.currentTimeMillis();
            mView.renderGreetings(DateUtil.format(now, 19), DateUtil.getHourTime(now, 24) - now);
        }

        /**
         * time 毫秒后更新日期；isRefresh 时（跨天）先刷新当天的步数
         */
        public void downTime(long time, boolean isRefresh) {
            if (mDownTimeDisposable != null && !mDownTimeDisposable.isDisposed()) {
                mDownTimeDisposable.dispose();
            }
            mDownTimeDisposable = Observable.timer(time, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (isRefresh) {
                            EventBus.getDefault().post(new RefreshEvent(3, true));
                        }
                        getNowTime();
                    });
            mCompositeDisposable.add(mDownTimeDisposable);
        }

        public void downTime(int time, boolean isRefresh) {
            downTime((long) time, isRefresh);
        }

        /**
         * 一天的折线图：dataType 决定纵轴范围（1 心率 30~200，2 血氧 80~100，14 压力 0~100，其余 0 到最大值以上）
         */
        public void initMainLineChart(LineChart lineChart, int dataType, List<Float> values, int color, boolean noTouch, int dateType, int labelCount) {
            int min = 0;
            int max;
            switch (dataType) {
                case 1:
                    min = 30;
                    max = 200;
                    break;
                case 2:
                    min = 80;
                    max = 100;
                    break;
                case 14:
                    max = 100;
                    break;
                default:
                    max = ((int) (TorreVikUtil.getMaxNum(values) / 10)) * 10 + 10;
            }
            initMainLineChart(lineChart, LineDataSet.Mode.HORIZONTAL_BEZIER, values, min, max, color, noTouch, dateType, labelCount,
                    false, true, color, 2, dataType);
        }

        /**
         * 折线图：只画大于 0 的值，横坐标为下标；noTouch 时不能触摸、坐标文字透明；drawFilled 时线下为渐变填充
         */
        public void initMainLineChart(LineChart lineChart, LineDataSet.Mode mode, List<Float> values, int yMin, int yMax, int color,
                                      boolean noTouch, int dateType, int labelCount, boolean drawFilled, boolean drawCircles,
                                      int circleColor, int lineWidth, int dataType) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i) > 0) {
                    entries.add(new Entry(i, values.get(i)));
                }
            }
            XFormattedValue xFormattedValue = new XFormattedValue();
            lineChart.setTouchEnabled(!noTouch);
            lineChart.getLegend().setEnabled(false);
            lineChart.setDragEnabled(!noTouch);
            lineChart.getDescription().setEnabled(false);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.setScaleEnabled(false);

            YAxis rightAxis = lineChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setDrawTopYLabelEntry(false);
            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setTextSize(12f);
            leftAxis.setTextColor(noTouch ? Color.TRANSPARENT : ColorUtils.getColor(R.color.public_text_gray));
            leftAxis.setGridColor(Color.TRANSPARENT);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setGridLineWidth(0.5f);
            leftAxis.setAxisLineColor(Color.TRANSPARENT);
            leftAxis.setAxisLineWidth(1f);
            leftAxis.enableGridDashedLine(5f, 10f, 20f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setLabelCount(labelCount, true);
            leftAxis.setAxisMinimum(yMin);
            leftAxis.setAxisMaximum(yMax);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(noTouch ? Color.TRANSPARENT : ColorUtils.getColor(R.color.public_text_gray));
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(Math.max(values.size() - 1, 1));
            xAxis.setTextSize(10f);
            xAxis.setLabelCount(values.size(), false);
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xFormattedValue.setDateType(dateType);
            xFormattedValue.setDataType(dataType);
            xFormattedValue.setCount(values.size());
            xAxis.setValueFormatter(xFormattedValue);

            LineDataSet lineDataSet = new LineDataSet(entries, null);
            lineDataSet.setMode(mode);
            lineDataSet.setDrawHighlightIndicators(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setCircleRadius(2f);
            lineDataSet.setCircleColor(circleColor);
            lineDataSet.setFormSize(0f);
            lineDataSet.setForm(Legend.LegendForm.CIRCLE);
            lineDataSet.setColor(color);
            lineDataSet.setDrawCircles(drawCircles);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setLineWidth(lineWidth);
            lineDataSet.setDrawFilled(drawFilled);
            if (drawFilled) {
                lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                        ColorUtils.getColor(R.color.public_weight_line_start), ColorUtils.getColor(R.color.public_weight_line_end)}));
            }
            lineChart.setData(new LineData(lineDataSet));
            lineChart.invalidate();
        }

        public void initBarChart(BarChart barChart, List<ChartDataModel> chartData, int dataType, int dateType,
                                 boolean noTouch, boolean isStacked, boolean showLegend, boolean drawGridLines) {
            initBarChart(barChart, chartData, dataType, dateType, noTouch, isStacked, showLegend, drawGridLines, false);
        }

        /**
         * 柱状图：isStacked 时（睡眠）每个 ChartDataModel 为一根柱子，深睡、浅睡、快速眼动（小时）叠起来；
         * 否则第一个 ChartDataModel 的数值各为一根柱子。dataType 5 步数，6 卡路里，0x0B 距离，4 睡眠
         */
        public void initBarChart(BarChart barChart, List<ChartDataModel> chartData, int dataType, int dateType,
                                 boolean noTouch, boolean isStacked, boolean showLegend, boolean drawGridLines, boolean drawValues) {
            BarData barData = new BarData();
            int count;
            if (isStacked) {
                count = chartData.size();
                List<BarEntry> total = new ArrayList<>();
                List<BarEntry> deepAndLight = new ArrayList<>();
                List<BarEntry> deep = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ChartDataModel model = chartData.get(i);
                    float deepHours = model.getDeepSleep() / (float) HOUR;
                    float lightHours = model.getLightSleep() / (float) HOUR;
                    float eyeHours = model.getEyeMovement() / (float) HOUR;
                    total.add(new BarEntry(i, deepHours + lightHours + eyeHours));
                    deepAndLight.add(new BarEntry(i, deepHours + lightHours));
                    deep.add(new BarEntry(i, deepHours));
                }
                // The layers share each x, drawn from the tallest down, so each shows as one part of the bar.
                barData.addDataSet(barDataSet(total, StringUtils.getString(R.string.public_eye_movement), ColorUtils.getColor(R.color.public_eye_movement), drawValues));
                barData.addDataSet(barDataSet(deepAndLight, StringUtils.getString(R.string.public_light_sleep), ColorUtils.getColor(R.color.public_light_sleep), drawValues));
                barData.addDataSet(barDataSet(deep, StringUtils.getString(R.string.public_deep_sleep), ColorUtils.getColor(R.color.public_deep_sleep), drawValues));
            } else {
                List<Float> values = chartData.isEmpty() ? new ArrayList<>() : chartData.get(0).getList();
                count = values.size();
                List<BarEntry> entries = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    entries.add(new BarEntry(i, values.get(i)));
                }
                int color = ColorUtils.getColor(dataType == 0x0B ? R.color.public_chart_distance : R.color.public_yellow);
                barData.addDataSet(barDataSet(entries, null, color, drawValues));
            }
            barData.setBarWidth(0.5f);

            XFormattedValue xFormattedValue = new XFormattedValue();
            barChart.setTouchEnabled(!noTouch);
            barChart.getLegend().setEnabled(showLegend);
            barChart.setDragEnabled(!noTouch);
            barChart.getDescription().setEnabled(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setDrawTopYLabelEntry(false);
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setTextSize(12f);
            leftAxis.setTextColor(noTouch ? Color.TRANSPARENT : ColorUtils.getColor(R.color.public_text_gray));
            leftAxis.setGridColor(Color.TRANSPARENT);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setGridLineWidth(0.5f);
            leftAxis.setAxisLineColor(Color.TRANSPARENT);
            leftAxis.enableGridDashedLine(5f, 10f, 20f);
            leftAxis.setDrawGridLines(drawGridLines);
            leftAxis.setLabelCount(5, false);
            leftAxis.setAxisMinimum(0f);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(noTouch ? Color.TRANSPARENT : ColorUtils.getColor(R.color.public_text_gray));
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(count - 0.5f);
            xAxis.setTextSize(10f);
            xAxis.setLabelCount(count, false);
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xFormattedValue.setDateType(dateType);
            xFormattedValue.setDataType(dataType);
            xFormattedValue.setCount(count);
            xAxis.setValueFormatter(xFormattedValue);

            barChart.setData(barData);
            barChart.invalidate();
        }

        private static BarDataSet barDataSet(List<BarEntry> entries, String label, int color, boolean drawValues) {
            BarDataSet dataSet = new BarDataSet(entries, label);
            dataSet.setColor(color);
            dataSet.setHighLightColor(Color.TRANSPARENT);
            dataSet.setDrawValues(drawValues);
            return dataSet;
        }
    }
}
