package com.lw.commonsdk.contracts;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.dialog.CustomPickerDialog;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.TemperatureEntity;
import com.lw.commonsdk.gen.TemperatureEntityDao;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.ChartDataModel;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.models.ManuallyRecordModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.TorreVikUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 体温与腕温：日数据（折线图）、周/月数据（每天一组）、手动记录。
 * 数据库里存摄氏度，显示时按设置换成华氏度。dateType 0 日，1 周，2 月。
 */
public interface TemperatureContract {

    interface View extends RequestContract.View {
        /**
         * 日体温：各次的值、标记文字、平均值、腕温平均值；listData 依次为 手动测量、（占位）、预览
         */
        default void renderTemperatureTodayData(List<Float> tempList, List<String> keyList, float avg, float wristAvg, List<DataRecordModel> listData, int currentDate) {

        }

        /**
         * 周/月体温：每天一个 ChartDataModel；listData 同上
         */
        default void renderTemperatureRangeData(List<ChartDataModel> chartDataModels, List<String> keyList, int dateType, List<DataRecordModel> listData, float avg) {

        }

        /**
         * 日腕温：listData 前三项为 （占位）、（占位）、预览
         */
        default void renderWristTemperatureTodayData(List<Float> datas, List<String> markeList, float ave, long todayTotal, List<DataRecordModel> dataTypeStatusLists, int finalDateType) {

        }

        default void renderTemperatureManuallyRecordList(List<ManuallyRecordModel> models) {

        }
    }

    class Presenter extends RequestContract.Presenter<View> {

        private static final long DAY = 24L * 60 * 60 * 1000;

        private int mDateType;
        private long mTime;
        private int mKeyFormat = 18;

        public void getTemperatureData(int dateType, long time, int keyFormat) {
            mDateType = dateType;
            mTime = time;
            mKeyFormat = keyFormat;
            long startTime = getStartTime(time, dateType);
            int days = getDays(time, dateType);
            List<TemperatureEntity> entities = query(startTime, startTime + days * DAY, null);

            List<Float> values = new ArrayList<>();
            List<Float> wristValues = new ArrayList<>();
            List<String> keyList = new ArrayList<>();
            List<PublicEntity> manuallyEntities = new ArrayList<>();
            for (TemperatureEntity entity : entities) {
                float body = toUnit(entity.getBodyTemperature());
                if (body > 0) {
                    values.add(body);
                    keyList.add(DateUtil.format(entity.getTime(), keyFormat));
                }
                float wrist = toUnit(entity.getWristTemperature());
                if (wrist > 0) wristValues.add(wrist);
                if (entity.getIsManually() == 1 && body > 0) {
                    manuallyEntities.add(new PublicEntity(-1, 0, DateUtil.format(entity.getTime(), 6), String.valueOf(body), getLabel(), 0, false, true, 0));
                }
            }
            float avg = round(TorreVikUtil.getFloatAvgNum(values));
            float wristAvg = round(TorreVikUtil.getFloatAvgNum(wristValues));

            DataRecordModel manually = new DataRecordModel();
            manually.setType(2);
            manually.setTitle(StringUtils.getString(R.string.public_manual_measurement));
            manually.setEntityList(manuallyEntities);
            DataRecordModel preview = new DataRecordModel();
            preview.setTitle(StringUtils.getString(R.string.public_overview));
            preview.setEntityList(getPreview(values));
            List<DataRecordModel> listData = new ArrayList<>();
            listData.add(manually);
            listData.add(preview);
            listData.add(preview);

            if (dateType == 0) {
                mView.renderTemperatureTodayData(values, keyList, avg, wristAvg, listData, SharedPreferencesUtil.getInstance().isCentigradeUnit() ? 0 : 1);
            } else {
                List<ChartDataModel> chartDataModels = new ArrayList<>();
                List<String> dayKeys = new ArrayList<>();
                for (int i = 0; i < days; i++) {
                    long dayStart = startTime + i * DAY;
                    List<Float> dayValues = new ArrayList<>();
                    for (TemperatureEntity entity : entities) {
                        float body = toUnit(entity.getBodyTemperature());
                        if (entity.getTime() >= dayStart && entity.getTime() < dayStart + DAY && body > 0) {
                            dayValues.add(body);
                        }
                    }
                    chartDataModels.add(new ChartDataModel(dateType, dayValues));
                    dayKeys.add(DateUtil.format(dayStart, 16));
                }
                mView.renderTemperatureRangeData(chartDataModels, dayKeys, dateType, listData, avg);
            }
        }

        public void getTodayWristTemperatureData(long time) {
            long startTime = DateUtil.getHourTime(time, 0);
            List<TemperatureEntity> entities = query(startTime, startTime + DAY, null);
            List<Float> values = new ArrayList<>();
            List<String> keyList = new ArrayList<>();
            for (TemperatureEntity entity : entities) {
                float wrist = toUnit(entity.getWristTemperature());
                if (wrist > 0) {
                    values.add(wrist);
                    keyList.add(DateUtil.format(entity.getTime(), 6));
                }
            }
            DataRecordModel preview = new DataRecordModel();
            preview.setTitle(StringUtils.getString(R.string.public_overview));
            preview.setEntityList(getPreview(values));
            List<DataRecordModel> list = new ArrayList<>();
            list.add(preview);
            list.add(preview);
            list.add(preview);
            mView.renderWristTemperatureTodayData(values, keyList, round(TorreVikUtil.getFloatAvgNum(values)), values.size(), list, 0);
        }

        /**
         * 选择体温（整数位与小数位两个滚轮），存为该时段的手动体温，然后重新读取
         */
        public void setTemperatureData(Activity activity, List<String> data1, List<String> data2, int currentItem1, int currentItem2, Long currentUnixTime, long endUnixTime) {
            CustomPickerDialog dialog = new CustomPickerDialog(activity, data1, data2, StringUtils.getString(R.string.public_manual_measurement), currentItem1, currentItem2, 18);
            dialog.setCallback(new Callback() {
                @Override
                public void renderContent(String content) {
                    float value = Float.parseFloat(content.replace("\u2103", "").replace("\u2109", "").trim());
                    if (!SharedPreferencesUtil.getInstance().isCentigradeUnit()) {
                        value = (value - 32) / 1.8f;
                    }
                    String celsius = String.valueOf(round(value));
                    TemperatureEntityDao dao = DbManager.getDaoSession().getTemperatureEntityDao();
                    List<TemperatureEntity> entities = query(currentUnixTime, endUnixTime, 1);
                    if (entities.isEmpty()) {
                        TemperatureEntity entity = new TemperatureEntity();
                        entity.setTime(currentUnixTime);
                        entity.setBodyTemperature(celsius);
                        entity.setIsManually(1);
                        dao.insert(entity);
                    } else {
                        for (TemperatureEntity entity : entities) {
                            entity.setBodyTemperature(celsius);
                            entity.setIsSync(0);
                        }
                        dao.updateInTx(entities);
                    }
                    getTemperatureData(mDateType, mTime, mKeyFormat);
                }
            });
            dialog.show();
        }

        /**
         * 手动测量的体温，按天分组，每组前有一个标题行
         */
        public void getTemperatureManuallyData(long time, int dateType) {
            long startTime = getStartTime(time, dateType);
            List<TemperatureEntity> entities = DbManager.getDaoSession().getTemperatureEntityDao().queryBuilder().where(
                    TemperatureEntityDao.Properties.Time.ge(startTime),
                    TemperatureEntityDao.Properties.Time.lt(startTime + getDays(time, dateType) * DAY),
                    TemperatureEntityDao.Properties.IsManually.eq(1),
                    TemperatureEntityDao.Properties.IsDelete.eq(0))
                    .orderDesc(TemperatureEntityDao.Properties.Time).list();
            List<ManuallyRecordModel> models = new ArrayList<>();
            long lastDay = -1;
            for (TemperatureEntity entity : entities) {
                long day = DateUtil.getHourTime(entity.getTime(), 0);
                if (day != lastDay) {
                    models.add(new ManuallyRecordModel(-1, 1, true, entity.getTime(), ""));
                    lastDay = day;
                }
                models.add(new ManuallyRecordModel(entity.getId(), 1, false, entity.getTime(),
                        toUnit(entity.getBodyTemperature()) + getLabel(), toUnit(entity.getWristTemperature())));
            }
            mView.renderTemperatureManuallyRecordList(models);
        }

        /**
         * 删除记为 IsDelete，待同步
         */
        public void delManuallyData(long id) {
            TemperatureEntityDao dao = DbManager.getDaoSession().getTemperatureEntityDao();
            TemperatureEntity entity = dao.load(id);
            if (entity == null) return;
            entity.setIsDelete(1);
            entity.setIsSync(0);
            dao.update(entity);
        }

        private List<TemperatureEntity> query(long startTime, long endTime, Integer isManually) {
            TemperatureEntityDao dao = DbManager.getDaoSession().getTemperatureEntityDao();
            dao.detachAll();
            org.greenrobot.greendao.query.QueryBuilder<TemperatureEntity> builder = dao.queryBuilder().where(
                    TemperatureEntityDao.Properties.Time.ge(startTime),
                    TemperatureEntityDao.Properties.Time.lt(endTime),
                    TemperatureEntityDao.Properties.IsDelete.eq(0));
            if (isManually != null) builder.where(TemperatureEntityDao.Properties.IsManually.eq(isManually));
            return builder.orderAsc(TemperatureEntityDao.Properties.Time).list();
        }

        private List<PublicEntity> getPreview(List<Float> values) {
            float[] result = values.isEmpty() ? new float[]{0, 0, 0} : new float[]{
                    round(TorreVikUtil.getFloatAvgNum(values)), TorreVikUtil.getMaxNum(values), TorreVikUtil.getMinNum(values)};
            int[] names = {R.string.public_average, R.string.public_highest, R.string.public_lowest};
            List<PublicEntity> entities = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                entities.add(new PublicEntity(-1, 0, StringUtils.getString(names[i]),
                        result[i] != 0 ? String.valueOf(result[i]) : "- -", getLabel(), 0, false, true, 0));
            }
            return entities;
        }

        /**
         * 摄氏度字符串换成当前单位；空值为 0
         */
        private float toUnit(String celsius) {
            if (TextUtils.isEmpty(celsius)) return 0;
            float value = Float.parseFloat(celsius);
            if (value <= 0) return 0;
            return SharedPreferencesUtil.getInstance().isCentigradeUnit() ? value : round(value * 1.8f + 32);
        }

        private String getLabel() {
            return SharedPreferencesUtil.getInstance().isCentigradeUnit() ? "\u2103" : "\u2109";
        }

        private static float round(float value) {
            return Math.round(value * 10) / 10f;
        }

        private static long getStartTime(long time, int dateType) {
            if (dateType == 1) return DateUtil.getWeekStartTime(time);
            if (dateType == 2) return DateUtil.getMonthStartTime(time);
            return DateUtil.getHourTime(time, 0);
        }

        private static int getDays(long time, int dateType) {
            if (dateType == 1) return 7;
            if (dateType == 2) return DateUtil.getMonthDays(time);
            return 1;
        }
    }
}
