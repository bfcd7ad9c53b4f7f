/*
 * Reads workout records from the greenDAO database behind DbManager, turns them into SportModel
 * objects and pushes them to a View whose callbacks all default to doing nothing. List loads cover
 * one calendar month and one sport group, set each row's name and icon through a type-code switch,
 * and end by rendering the same group's month totals. The detail load adds speed, heart-rate,
 * pace, cadence and swim-lap series. Stored record distances are treated as kilometres and are
 * converted to miles whenever the saved distance label is not "km". The same Presenter also drives
 * a date-picker popup, a one-second elapsed-time ticker, a GNSS signal-level callback, an exit
 * timer and per-kilometre or per-mile split alerts. Each of these keeps one field of state, so a
 * start call needs its matching dispose or remove call before a restart.
 */
package com.lw.commonsdk.contracts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lw.commonres.R;
import com.lw.commonsdk.adapter.CalendarMonthAdapter;
import com.lw.commonsdk.calendar.CustomRangeMonthView;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.HeartDateEntity;
import com.lw.commonsdk.gen.SportDetailsEntity;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.gen.SportEntityDao;
import com.lw.commonsdk.gen.SportHeartRateEntity;
import com.lw.commonsdk.gen.SportHeartRateEntityDao;
import com.lw.commonsdk.models.MonthModel;
import com.lw.commonsdk.models.SportDetailsModel;
import com.lw.commonsdk.models.SportModel;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Pairs the screen-facing View callbacks with the Presenter that fills them. The Presenter reaches
 * its view through mView from RequestContract.Presenter, and it also calls RequestContract's
 * complete and empty callbacks.
 */
public interface SportContract {

    /**
     * Every callback has an empty default body, so a screen overrides only the ones it needs, and
     * any other call from the presenter does nothing. Most calls arrive on the thread that called
     * the presenter method. renderGpsTime and renderExitTime are delivered through
     * AndroidSchedulers.mainThread.
     */
    interface View extends RequestContract.View {
        /**
         * getSportData passes isRefresh true from a refresh load, where the list may be empty. It
         * passes false from a later load, which is sent only when the month query returned rows.
         */
        default void renderSportData(List<SportModel> sportModels, boolean isRefresh){}
        /**
         * Receives the model built by getSportDetailsData. When the id has no row, the model is
         * empty; when loading throws part way, the model is only partly filled.
         */
        default void renderSportDetailsData(SportModel sportModel){}
        default void renderSportTotalData(List<SportModel> list,String totalNum){}
        /**
         * Called with the millisecond time of the month picked in the month popup, or of the day
         * picked in the single-day calendar.
         */
        default void renderSportSelectTime(long time){}
        /**
         * Filled by getTotalData and getModelTotalData. Distance is in miles when the distance
         * label is not "km", and duration is whole minutes rounded from the summed seconds.
         */
        default void renderTotalData(int sportCount,float totalDistance,float totalCalorie,int totalDuration){}
        /**
         * Receives null when no record exists that is both not hidden and not deleted, so
         * implementations must accept null.
         */
        default void renderSportLast(SportModel sportModel){}
        default void onSuccess(){}
        default void onFail(){}
        /**
         * Sent instead of renderSportData when a non-refresh load finds no rows in the month.
         */
        default void renderNoMore(){}
        /**
         * Receives the starting tiles from startSport. Each tile carries a position code: 0 time,
         * 1 calories, 2 pace, 3 pulse, 4 speed, 5 steps. A code keeps its meaning whichever set of
         * tiles is built.
         */
        default void renderGpsData(List<SportDetailsModel> list){}
        /**
         * Receives -1 for no usable signal, which is also sent when GNSS stops. It receives 0, 1
         * or 2 for the rising strongest-satellite C/N0 bands set in gpsSignal.
         */
        default  void renderGpsSignal(int type){}
        /**
         * Receives the running tick count from startCountdown. The count rises by one per second
         * and continues from its last value after a restart.
         */
        default void renderGpsTime(long time){}
        /**
         * Fires once when the timer started by exitTimeCountDown runs out, unless exitTimeDispose
         * cancels it first.
         */
        default void renderExitTime(){}
        /**
         * Seconds spent on the kilometre just completed, as worked out in addDistance.
         */
        default void renderMetricPace(int mTime){}
        /**
         * Seconds spent on the mile just completed, as worked out in addDistance.
         */
        default void renderImperialPace(int mTime){}
        /**
         * Type 0 is the trailing part-kilometre and type 1 the trailing part-mile. mTime is the
         * seconds since the last completed unit of that kind.
         */
        default void renderLastPace(int type,int mTime){}
        default void renderUnlockCountdown(int time){}
    }

    /**
     * Database readers that hold no state sit beside stateful helpers. The popup, the ticker, the
     * GNSS callback and the exit timer each keep one field, so each start call should be matched
     * by its dispose or remove call before it is started again.
     */
    class Presenter extends RequestContract.Presenter<View> {


        /**
         * Holds the popup most recently built by initCalendar. The dismiss lambdas read this field
         * at click time, so they close whichever popup is current.
         */
        private CustomPopupWindow mCustomPopupWindow;
        /**
         * Header label of the current popup. The pager and the calendar rewrite it when the page
         * or the month changes.
         */
        private TextView mTextView;
        /**
         * Subscription of the one-second ticker, cancelled by dispose.
         */
        private Disposable mDisposable;
        /**
         * Tick count that the ticker reads and then increments. dispose does not reset it, so a
         * restarted ticker continues from where it stopped.
         */
        private AtomicLong mLastTick = new AtomicLong(0);
        /**
         * Subscription of the one-shot exit timer. Only the newest one is kept.
         */
        private Disposable mExitTimeDisposable;
        /**
         * True while the ticker runs. startCountdown returns early while it is set, so only one
         * ticker emits at a time.
         */
        private boolean isCountDown;
  
        /**
         * The registered GNSS status callback, kept so that removeGpsStatusListener can unregister
         * the same object.
         */
        private android.location.GnssStatus.Callback mCallback;
        /**
         * Range-selection state for the week calendar. initCalendar resets it to false, and the
         * first range callback sets it to true, so only later start picks snap the selection to a
         * full week.
         */
        private boolean isSelect;

        /**
         * Returns the time of the newest record whose IsDelete is not 2, ordering by Time
         * descending. Rows with Gone set still count here, unlike in getSportLast. With no rows it
         * returns the current time, so callers always get a usable timestamp.
         */
        public long getSportLastTime(){
            SportEntity sportEntity = DbManager.getDaoSession().getSportEntityDao().queryBuilder()
                    .where(SportEntityDao.Properties.IsDelete.notEq(2))
                    .orderDesc(SportEntityDao.Properties.Time).limit(1).unique();
            if(sportEntity != null)
                return sportEntity.getTime();
            else
                return System.currentTimeMillis();

        }

 
        /**
         * Loads one calendar month of records for the chosen group, renders them as SportModel
         * rows, then renders that group's month totals. Type 0 takes every sport. Type 1 takes
         * codes 1, 15 and 14, which getSportType names outdoor and indoor run. Type 2 takes 24, 3
         * and 31, named indoor and outdoor walk. Type 3 takes 2, 16, 17 and 28, named outdoor and
         * indoor cycle. Any other type loads no rows and renders zero totals.
         */
        public void getSportData(boolean isRefresh, int page, int type, long curTime) {
            List<SportModel> list = new ArrayList<>();
            List<SportEntity> dbList = new ArrayList<>();
            if(type == 0){
                dbList.addAll(getDbList(curTime));
            }else if(type == 1){
                dbList.addAll(getDbList(curTime,1,15,14));
            }else if(type == 2){
                dbList.addAll(getDbList(curTime,24,3,31));
            }else if(type == 3){
                dbList.addAll(getDbList(curTime,2,16,17,28));
            }
            // A refresh always ends in renderSportData(list, true), so the view gets a list even
            // when it is empty. complete is signalled only when rows were found; otherwise empty
            // shows the no-data text.
            if (isRefresh) {
                if (dbList.size() > 0) {
                    mView.complete();
                    for (SportEntity sportEntity : dbList) {
                        // The query already asks for Gone = 0. This check skips any loaded entity
                        // whose Gone flag is set anyway.
                        if(sportEntity.getGone())
                            continue;
                        SportModel sportModel = new SportModel();
                        float distance;
                        // Any label other than "km" converts the stored kilometres to miles with
                        // 0.62137. For example, 5.0 km is shown as about 3.107.
                        if (StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km")) {
                            distance = sportEntity.getDistance();
                        } else {
                            distance = (float) (Float.valueOf(sportEntity.getDistance()) * 0.62137);
                        }
                        sportModel.setId(sportEntity.getId());
                        sportModel.setTime(sportEntity.getTime());
                        sportModel.setDuration(sportEntity.getDuration());
                        sportModel.setDistance(distance);
                        sportModel.setSource(sportEntity.getSportSource());
                        sportModel.setDeviceMac(sportEntity.getDeviceMac());
                        getSportType(sportModel, sportEntity.getType());
                        sportModel.setCalories(sportEntity.getCalories());
                        // Speed is distance per second times 3600, so it is per hour in the stored
                        // kilometre unit and is not converted like distance above. Example: 5 km
                        // over 1800 s gives 5 / 1800 * 3600 = 10.
                        float speed = sportEntity.getDistance() / (sportEntity.getDuration()) * 3600;
                        sportModel.setSportType(sportEntity.getType());
                        sportModel.setSpeed(speed);
                        // Only records in the same month as curTime are kept. The query window
                        // already bounds the month, so this repeats that test on the Java side.
                        if(DateUtil.equalMonth(sportEntity.getTime(),curTime))
                            list.add(sportModel);
                    }
                    // On a refresh, onSuccess runs before renderSportData. On the later-page path
                    // it runs after.
                    mView.onSuccess();
                }else {
                    mView.empty(StringUtils.getString(R.string.public_not_data));
                }
                mView.renderSportData(list, true);
            } else {
                // A later-page load never calls empty. With no rows it only reports renderNoMore.
                // With rows it sends renderSportData(list, false), even if every row was filtered
                // out.
                if (dbList.size() > 0) {
                    for (SportEntity sportEntity : dbList) {
                        if(sportEntity.getGone())
                            continue;
                        SportModel sportModel = new SportModel();
                        getSportType(sportModel, sportEntity.getType());
                        sportModel.setId(sportEntity.getId());
                        sportModel.setTime(sportEntity.getTime());
                        sportModel.setDuration(sportEntity.getDuration());
                        // Same kilometre-to-mile conversion as in the refresh branch, written
                        // inline.
                        sportModel.setDistance(StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km") ?
                                sportEntity.getDistance() : (float) (sportEntity.getDistance() * 0.62137));
                        sportModel.setSource(sportEntity.getSportSource());
                        sportModel.setDeviceMac(sportEntity.getDeviceMac());
                        sportModel.setSportType(sportEntity.getType());
                        sportModel.setCalories(sportEntity.getCalories());
                        // Same per-hour speed as in the refresh branch; the 3600f keeps the
                        // multiplication in float.
                        sportModel.setSpeed(sportEntity.getDistance() / sportEntity.getDuration() * 3600f);
                        if(DateUtil.equalMonth(sportEntity.getTime(),curTime))
                            list.add(sportModel);
                    }
                    mView.renderSportData(list, false);
                    mView.onSuccess();
                }else {
                    mView.renderNoMore();
                }

            }
            // Totals are reloaded after every call, whichever path ran, so the header matches the
            // current group and month.
            getModelTotalData(type,curTime);

        }

        /**
         * Queries records for the month containing curTime, from one second after the month start
         * to the month end, both ends inclusive. It skips rows with Gone set and rows with
         * IsDelete 2, and it can be limited to the given Type codes.
         */
        private List<SportEntity> getDbList(long curTime,Object... type) {
            SportEntityDao sportEntityDao = DbManager.getDaoSession().getSportEntityDao();
            // detachAll empties the DAO's identity scope, so the query builds entities from
            // current database rows instead of returning cached instances.
            sportEntityDao.detachAll();
            // The +1000 ms moves the window start one second past the month boundary. A record
            // stamped within the first second of the month is therefore left out.
            long startTime = DateUtil.getMonthStartTime(curTime) + 1000;
            long monthEndTime = DateUtil.getMonthEndTime(curTime,DateUtil.getCurMonth(curTime));
            List<SportEntity>  dbList;
            // Java passes an empty array when no type codes are given, so this is the all-sports
            // branch. The null test covers an explicit null argument.
            if(type == null || type.length == 0){
                dbList = sportEntityDao.queryBuilder()
                        .where(SportEntityDao.Properties.Time.between(startTime,monthEndTime)
                                ,SportEntityDao.Properties.Gone.eq(0),SportEntityDao.Properties.IsDelete.notEq(2))
                        .build().list();
            }else {
                // Type.in uses the varargs array as its value list; for example, (1, 15, 14) gives
                // the run group.
                dbList = sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.in(type)
                        ,SportEntityDao.Properties.Time.between(startTime,monthEndTime)
                        ,SportEntityDao.Properties.Gone.eq(0),SportEntityDao.Properties.IsDelete.notEq(2)).build().list();
            }
            // The queries set no ORDER BY, so reversing flips whatever order the database returns
            // rather than sorting by time.
            Collections.reverse(dbList);
            return dbList;
        }

        /**
         * Renders the newest record that has neither Gone set nor IsDelete 2, converted by
         * getSportModel, or null when there is none. Distance and speed in that model stay in
         * kilometres whatever the label.
         */
        public void getSportLast() {
            SportEntityDao sportEntityDao = DbManager.getDaoSession().getSportEntityDao();
            // Clears the identity scope so that the entity and its fields come from the database
            // rather than from cached objects.
            sportEntityDao.detachAll();
            SportEntity sportEntity = sportEntityDao.queryBuilder()
                    .where(SportEntityDao.Properties.Gone.eq(0),SportEntityDao.Properties.IsDelete.notEq(2))
                    .orderDesc(SportEntityDao.Properties.Time)
                    .limit(1).build().unique();
            SportModel sportModel = null;
            if (sportEntity == null) {
                sportModel = null;
            } else {
                sportModel = getSportModel(sportEntity, sportEntity.getType());
            }
            mView.renderSportLast(sportModel);
        }

        /**
         * Builds a summary model with the name and icon from getSportType, the raw distance, speed
         * per hour, and detail heart-rate samples above 30. A null entity yields a model carrying
         * only the type data, with id, time, distance, calories and speed set to zero.
         */
        private SportModel getSportModel(SportEntity sportEntity, int type) {

            SportModel sportModel = new SportModel();
            getSportType(sportModel, type);
            sportModel.setSportType(type);
            if (sportEntity != null) {
                sportModel.setId(sportEntity.getId());
                sportModel.setTime(sportEntity.getTime());
                sportModel.setDuration(sportEntity.getDuration());
                sportModel.setDistance(sportEntity.getDistance());
                sportModel.setCalories(sportEntity.getCalories());
                sportModel.setSpeed(sportEntity.getDistance() / sportEntity.getDuration() * 3600f);
                List<Integer> list = new ArrayList<>();
                // getSportDetails loads the to-many detail relation. Readings of 30 or less are
                // left out, so zero or missing samples do not enter the series.
                for (SportDetailsEntity sportDetailsEntity : sportEntity.getSportDetails()) {
                    if (sportDetailsEntity.getHeartRate() > 30){
                        list.add(sportDetailsEntity.getHeartRate());
                    }
                }
                sportModel.setHeartRate(list);
            } else {
                sportModel.setId(0L);
                sportModel.setTime(0L);
                sportModel.setDistance(0);
                sportModel.setCalories(0);
                sportModel.setSpeed(0);
            }
            return sportModel;
        }

    
        /**
         * Loads one record by id and builds the full detail model: speed and heart-rate series,
         * pace and cadence lists, swim-lap data, calories per detail and summary fields.
         * Everything runs in one try, so any exception is logged and whatever was filled so far is
         * still rendered. An id with no row renders an empty model.
         */
        public void getSportDetailsData(Long id) {

            List<Integer> heartRateList = new ArrayList<>();
            SportEntityDao sportEntityDao = DbManager.getDaoSession().getSportEntityDao();
            SportModel sportModel = new SportModel();
            try {
                // unique() returns null when no row matches, and the null check below then leaves
                // the model empty.
                SportEntity sportEntity = sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Id.eq(id)).build().unique();
                if (sportEntity != null) {
                    sportModel.setId(id);
                    sportModel.setTime(sportEntity.getTime());
                    sportModel.setDistance(sportEntity.getDistance());
                    sportModel.setSportType(sportEntity.getType());
                    getSportType(sportModel, sportEntity.getType());
                    sportModel.setDuration(sportEntity.getDuration());
                    sportModel.setCalories(sportEntity.getCalories());
                    // isKm sets the units for the summary speed, the speed series and the pool
                    // length at the end. The swim and pace branches read the same preference
                    // again.
                    boolean isKm = StringUtils.equals("km", SharedPreferencesUtil.getInstance().getLabelDistance());
                    if (isKm) {
                        // Speed divides distance by hours. Example: 5 km over 1800 s gives 5 / 0.5
                        // = 10 km/h; in miles it gives 5 * 0.62137 / 0.5 = 6.2137.
                        sportModel.setSpeed(sportEntity.getDistance() / (sportEntity.getDuration() / 3600f));
                    } else {
                        sportModel.setSpeed((float) (sportEntity.getDistance() * 0.62137 / (sportEntity.getDuration() / 3600f)));
                    }
                    sportModel.setSteps(sportEntity.getSteps());
                    sportModel.setWarmUpEsTime(sportEntity.getWarmUpEsTime());
                    sportModel.setFatBurningTime(sportEntity.getFatBurningTime());
                    sportModel.setAerobicEnduranceTime(sportEntity.getAerobicEnduranceTime());
                    sportModel.setHighAerobicEnduranceTime(sportEntity.getHighAerobicEnduranceTime());
                    sportModel.setAnaerobicTime(sportEntity.getAnaerobicTime());

                    List<Float> paceList = new ArrayList<>();
                    List<Float> speedList = new ArrayList<>();

                    // Only the detail-interval check below sets this. It stays false on the
                    // device-firm-14 path.
                    boolean isOldHeartRate = false;
    
                    // Records with device firm 14 take heart rate from the separate
                    // SportHeartRateEntity table. They use samples timed from the start through
                    // the start plus duration seconds, both ends included. This path adds every
                    // sample with no filter above 30, and it leaves the speed series empty.
                    if(sportEntity.getDeviceFirm() == 14){
                        List<SportHeartRateEntity> list = DbManager.getDaoSession().getSportHeartRateEntityDao().queryBuilder()
                                .where(SportHeartRateEntityDao.Properties.Time.ge(sportEntity.getTime()),
                                        SportHeartRateEntityDao.Properties.Time.le(sportEntity.getTime()
                                                +sportEntity.getDuration() * 1000L)).list();
                        for (SportHeartRateEntity sportHeartRateEntity : list) {
                            heartRateList.add(sportHeartRateEntity.getHeartRate());
                        }
                    }else {
    
                        // Applies to device firm 2 with no stored details and an end after the
                        // start. The entity is handed to FissionSdk, and the BLE manager is asked
                        // for exercise detail between start and end in seconds. The model below is
                        // still built from whatever details the entity holds at this point.
                        if(sportEntity.getSportDetails().isEmpty() && sportEntity.getDeviceFirm() == 2 && sportEntity.getEndTime() > sportEntity.getTime()){
                            ArrayList<SportEntity> arrayList = new ArrayList<>();
                            arrayList.add(sportEntity);
                            FissionSdk.getInstance().setSportEntities(arrayList);
                            FissionSdkBleManage.getInstance().getExerciseDetail(sportEntity.getTime() / 1000,sportEntity.getEndTime() / 1000);
                        }
    
    
                        for (SportDetailsEntity sportDetailsEntity : sportEntity.getSportDetails()) {

                            // A positive per-detail pace becomes a per-hour speed of 3600 / pace,
                            // times 0.62137 for miles. Example: pace 360 gives 10.0, or 6.2137 in
                            // miles, which is stored as 6.21.
                            if (sportDetailsEntity.getPace() > 0) {
                                float itemPace = 0;
                                if (isKm) {
                                    itemPace = 1 / (sportDetailsEntity.getPace() / 3600f);
                                } else {
                                    itemPace = 0.62137f / (sportDetailsEntity.getPace() / 3600f);
                                }
                                if (itemPace > 0) {
                                    // Building the BigDecimal from the string form keeps the short
                                    // decimal digits. FLOOR cuts to two decimals without rounding
                                    // up, so 6.2137 becomes 6.21.
                                    BigDecimal b = new BigDecimal(String.valueOf(itemPace));
                                    speedList.add(b.setScale(2, RoundingMode.FLOOR).floatValue());
                                }
                            } else {
                                // Without a pace, speed comes from the detail's small distance. It
                                // is divided by 1000, times 0.62137 for non-km labels, then
                                // divided by 1/60, which multiplies it by 60. Example: 150 gives
                                // 0.15 * 60 = 9.0. Zero results are skipped, so gaps add no zero
                                // points.
                                float itemPace = 0;
                                if (isKm) {
                                    itemPace = sportDetailsEntity.getSmallDistance() / 1000f;
                                } else {
                                    itemPace = sportDetailsEntity.getSmallDistance() / 1000f * 0.62137f;
                                }
                                itemPace = (itemPace / 0.016666666666666666666666666666667f);
                                if (itemPace > 0) {
                                    BigDecimal b = new BigDecimal(String.valueOf(itemPace));
                                    speedList.add(b.setScale(2, RoundingMode.FLOOR).floatValue());
                                }

                            }
                            // Heart-rate readings of 30 or less are dropped here as well.
                            if(sportDetailsEntity.getHeartRate() > 30){
                                heartRateList.add(sportDetailsEntity.getHeartRate());
                            }
                        }
                        // 判断是否是旧的心率数据
                        if(sportEntity.getSportDetails().size() > 2){
                            // 相邻两条运动心率间隔为一分钟返回为旧的数据
                            long time = sportEntity.getSportDetails().get(1).getId() - sportEntity.getSportDetails().get(0).getId();
                            LogUtils.d("两条运动心率间隔时间："+time);
                            // The first two detail ids are compared as milliseconds, and a gap of
                            // exactly 60000 marks the older one-minute heart-rate format. The
                            // check runs only when there are more than two details.
                            if(time == 1000 * 60){
                                isOldHeartRate = true;
                            }
                        }
                    }
    
                    // The speed series can be empty, for example for device firm 14 or for records
                    // with no details.
                    sportModel.setSpeedDetailsList(speedList);
                    sportModel.setHeartRate(heartRateList);
    
                    // Pace, cadence and average pace are built only for a positive distance, which
                    // keeps every division by distance below non-zero. Zero-distance records leave
                    // those model fields unset here.
                    if (sportModel.getDistance() > 0) {
                        // Codes 145 and 144, which getSportType names pool swimming and open
                        // water, take the lap branch when a swim style is set. Every other record
                        // uses the step and pace-string branch.
                        if ((sportEntity.getType() == 145 || sportEntity.getType() == 144) && sportEntity.getSwimStyle() != 0) {
                            boolean isKmLabel = StringUtils.equals("km", SharedPreferencesUtil.getInstance().getLabelDistance());
                            List<Integer> paceIntervalList = new ArrayList<>();
                            List<Integer> cadenceList = new ArrayList<>();
                            List<Integer> swolfList = new ArrayList<>();
                            for (int i = 0; i < sportEntity.getSportDetails().size(); i++) {
                                SportDetailsEntity sportDetailsEntity = sportEntity.getSportDetails().get(i);
                                // Each detail gets the pool length in the current unit. For non-km
                                // labels the stored length is multiplied by 1.09361 and truncated,
                                // so 2500 becomes 2734. The changed detail entities are later
                                // handed to the model.
                                sportDetailsEntity.setPoolLength(isKmLabel ? sportEntity.getPoolLength() : (int) (sportEntity.getPoolLength() * 1.09361));
                                // 配速 (单位：秒)
                                int speedItem = isKmLabel ? (sportEntity.getType() == 144 ? sportDetailsEntity.getKmSwimTime() * 2 : sportDetailsEntity.getKmSwimTime() * 10000 / sportEntity.getPoolLength()) : (sportEntity.getType() == 144 ? sportDetailsEntity.getMiSwimTime() * 2 : sportDetailsEntity.getMiSwimTime() * 10000 / sportEntity.getPoolLength());
                                // The lap time is scaled to a per-100 figure. Type 144 doubles it.
                                // Other types multiply by 10000, then divide by poolLength, in
                                // integer arithmetic. Example: poolLength 2500 turns a 30 s lap
                                // into 30 * 10000 / 2500 = 120, and poolLength 2286 into 131. A
                                // poolLength of 0 throws ArithmeticException. The catch at the end
                                // of the method handles it, and the partly filled model is still
                                // rendered.
                                paceIntervalList.add(speedItem);
                                // 频率  次数/每分钟
                                float cadenceItem = (float) (isKmLabel ? sportDetailsEntity.getKmSwimNumber() / (sportDetailsEntity.getKmSwimTime() / 60f) : sportDetailsEntity.getMiSwimNumber() / (sportDetailsEntity.getMiSwimTime() / 60f));
                                // Cadence is strokes per minute: strokes divided by lap seconds
                                // over 60, then truncated. Example: 20 strokes in 30 s gives 40. A
                                // lap with 0 strokes and 0 s gives NaN, which the int cast turns
                                // into 0, and the fill below then replaces it.
                                cadenceList.add((int) cadenceItem);
                                // SWOLF adds strokes and lap seconds, so 20 strokes in 30 s gives
                                // 50.
                                int swolf = isKmLabel ? sportDetailsEntity.getKmSwimNumber() + sportDetailsEntity.getKmSwimTime() : sportDetailsEntity.getMiSwimNumber() + sportDetailsEntity.getMiSwimTime();
                                swolfList.add(swolf);
                            }

                            // Reversing, filling forward and reversing back replaces each zero
                            // with the nearest non-zero value that comes after it. Zeros after the
                            // last non-zero value stay. Example: [0, 30, 0, 0] becomes [30, 30, 0,
                            // 0].
                            Collections.reverse(paceIntervalList);
                            Collections.reverse(cadenceList);
                            Collections.reverse(swolfList);
    
                            // -1 means no non-zero value has been seen yet, so leading zeros of
                            // the reversed list stay zero.
                            int noAll;
                            noAll = - 1;
                            for (int i = 0; i < paceIntervalList.size(); i++) {
                                if (paceIntervalList.get(i) != 0) {
                                    noAll = paceIntervalList.get(i);
                                } else {
                                    if (noAll != -1) {
                                        paceIntervalList.set(i, noAll);
                                    }
                                }
                            }
                            // Same fill for cadence, with the marker reset so that pace values do
                            // not carry over.
                            noAll = - 1;
                            for (int i = 0; i < cadenceList.size(); i++) {
                                if (cadenceList.get(i) != 0) {
                                    noAll = cadenceList.get(i);
                                } else {
                                    if (noAll != -1) {
                                        cadenceList.set(i, noAll);
                                    }
                                }
                            }
                            // Same fill for SWOLF values, again starting from the -1 marker.
                            noAll = - 1;
                            for (int i = 0; i < swolfList.size(); i++) {
                                if (swolfList.get(i) != 0) {
                                    noAll = swolfList.get(i);
                                } else {
                                    if (noAll != -1) {
                                        swolfList.set(i, noAll);
                                    }
                                }
                            }

                            // Restores the stored lap order after the fill.
                            Collections.reverse(paceIntervalList);
                            Collections.reverse(cadenceList);
                            Collections.reverse(swolfList);

                            // The average is duration divided by distance in hundreds of metres,
                            // or hundreds of yards when not using km, matching the per-100 lap
                            // paces. The result is capped at 5999 s, which is 99:59.
                            // Example: 1800 s over 1.5 km is 1800 / 15 = 120.
                            // The enclosing distance > 0 check keeps the divisor non-zero.
                            sportModel.setAvgPace((int) Math.min((5999), (long) (sportEntity.getDuration() / //持续时长
                                    (isKmLabel ? sportModel.getDistance() * 10 : sportModel.getDistance() * 10 * 1.09361)) ) //除以距离
                            );
        
                            sportModel.setPace(paceIntervalList);
                            sportModel.setCadence(cadenceList);
                            sportModel.setSwolfList(swolfList);
        
                            // The model gets the entity's own detail list, with the pool lengths
                            // set in the loop above.
                            List<SportDetailsEntity> list = sportEntity.getSportDetails();
                            sportModel.setSportDetailsEntities(list);
        
                        } else {
                            // Outside the swim branch, the cadence series is the raw step count of
                            // each detail, with no gap filling.
                            List<Integer> cadenceList = new ArrayList<>();
                            for (SportDetailsEntity sportDetailsEntity : sportEntity.getSportDetails()) {
                                cadenceList.add(sportDetailsEntity.getSteps());
                            }
                            sportModel.setCadence(cadenceList);
                            boolean isKmLabel = StringUtils.equals("km", SharedPreferencesUtil.getInstance().getLabelDistance());
                            List<Integer> pseList = new ArrayList<>();
                            // Pace strings are parsed only when the metric string is non-empty,
                            // for both units. The format is seconds per unit joined by "-", so
                            // "300-310-295" becomes [300, 310, 295]. A part that is not an integer
                            // throws NumberFormatException, which the outer catch handles.
                            if (!StringUtils.isEmpty(sportEntity.getMetricPace())) {
                                if (isKmLabel) {
                                    String[] pseArr = StringUtils.isEmpty(sportEntity.getMetricPace()) ? new String[]{} : sportEntity.getMetricPace().split("-");
                                    for (String s : pseArr) {
                                        pseList.add(Integer.parseInt(s));
                                    }

                                    // The short metric pace is stored as the time of the last,
                                    // partial kilometre.
                                    sportModel.setLastPaceTime(sportEntity.getShortMetricPace());
                                } else {
                                    String[] pseArr = StringUtils.isEmpty(sportEntity.getImperialPace()) ? new String[]{} : sportEntity.getImperialPace().split("-");
                                    for (String s : pseArr) {
                                        pseList.add(Integer.parseInt(s));
                                    }
                                    // The short imperial pace is stored as the time of the last,
                                    // partial mile.
                                    sportModel.setLastPaceTime(sportEntity.getShortImperialPace());
                                }
                                sportModel.setPace(pseList);
                            }
                            // Average pace is seconds per km, or seconds per mile through 0.62137,
                            // truncated and capped at 5999. Example: 1800 s over 5 km gives 360;
                            // over 3.10685 mi it gives 579.
                            sportModel.setAvgPace((int) Math.min((5999),
                                    (long) (sportEntity.getDuration() / ((isKmLabel ? sportModel.getDistance() : sportModel.getDistance() * 0.62137))) )
                            );
                        }
                    }


                    sportModel.setPaceDetailsList(paceList);

                    // Calories are listed for every detail, zero values included, on every path
                    // including device firm 14.
                    List<Float> calorieList = new ArrayList<>();
                    for (SportDetailsEntity sportDetailsEntity : sportEntity.getSportDetails()) {
                        calorieList.add(sportDetailsEntity.getCalories());
                    }
                    sportModel.setCalorieList(calorieList);

                    sportModel.setSource(sportEntity.getSportSource());
                    // Summary heart-rate and cadence values come straight from the stored record,
                    // not from the series built above.
                    sportModel.setAvgHeartRate(sportEntity.getAvgHeartRate());
                    sportModel.setMaxHeartRate(sportEntity.getMaxHeartRate());
                    sportModel.setMinHeartRate(sportEntity.getMinHeartRate());
                    sportModel.setAvgCadence(sportEntity.getAvgCadence());
                    sportModel.setMaxCadence(sportEntity.getMaxCadence());
                    sportModel.setDeviceFirm(sportEntity.getDeviceFirm());
                    sportModel.setDeviceName(sportEntity.getDeviceName());
                    // False unless the detail-interval check found the one-minute spacing.
                    sportModel.setOldHeartRate(isOldHeartRate);
                    sportModel.setRepeatSportWeek(sportEntity.getRepeatSportWeek());
                    sportModel.setSwingNumber(sportEntity.getSwingNumber());
                    sportModel.setSwimStyle(sportEntity.getSwimStyle());
                    sportModel.setSwolf(sportEntity.getSwolf());
                    // Pool length is divided by 100 in integer arithmetic, so 2500 becomes 25. For
                    // non-km labels, 2500 * 1.09361 / 100 = 27.34 is truncated to 27.
                    sportModel.setPoolLength(isKm ? sportEntity.getPoolLength() / 100 :
                                                (int) (sportEntity.getPoolLength() * 1.09361 / 100));
                    sportModel.setAvgStrokeRate(sportEntity.getAvgStrokeRate());
                }
            }catch (Exception e){
                // The exception is logged together with the id and is not re-thrown.
                LogUtils.d("获取运动数据异常："+e+"\n"+"id:"+id);
            }
            // Runs after the try, so the view gets a model whether the load succeeded, found no
            // row or failed part way.
            mView.renderSportDetailsData(sportModel);


        }

        /**
         * Fills the name string, a white icon background and the icon for a sport type code;
         * callers set the code itself. Codes that share a case (1/15, 2/17, 3/31, 16/28) get the
         * same name and icon. Codes with no case, such as 117 to 126, leave the three fields
         * untouched.
         */
        private void getSportType(SportModel sportModel, int type) {
            switch (type) {
                // Both codes are shown as outdoor run. getSportData's group 1 adds 14, indoor run.
                case 1:
                case 15:
                    sportModel.setSportName(StringUtils.getString(R.string.public_outdoor_run));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_outdoorrun);
                    break;
                // Both codes are shown as outdoor cycle. Together with 16 and 28 they form group
                // 3.
                case 2:
                case 17:
                    sportModel.setSportName(StringUtils.getString(R.string.public_outdoor_cycle));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_outdoorcycle);
                    break;
                // Both codes are shown as outdoor walk. Together with 24 they form group 2.
                case 3:
                case 31:
                    sportModel.setSportName(StringUtils.getString(R.string.public_outdoor_walk));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_outdoorwalk);
                    break;
                case 4:// 登山
                    sportModel.setSportName(StringUtils.getString(R.string.public_mountain));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_mountaineering);
                    break;
                case 5:// 篮球
                    sportModel.setSportName(StringUtils.getString(R.string.public_basketball));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_basketball);
                    break;
                case 6:// 游泳
                    sportModel.setSportName(StringUtils.getString(R.string.public_swim));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_swim);
                    break;
                case 7:// 椭圆机
                    sportModel.setSportName(StringUtils.getString(R.string.public_elliptical_trainer));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_ellipticaltrainer);
                    break;
                case 8:// 瑜伽
                    sportModel.setSportName(StringUtils.getString(R.string.public_yoga));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_yoga);
                    break;
                case 9:// 跳绳
                    sportModel.setSportName(StringUtils.getString(R.string.public_jump_rope));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_jumprope);
                    break;
                case 10:// 足球
                    sportModel.setSportName(StringUtils.getString(R.string.public_football));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_football);
                    break;
                case 11:// 乒乓球
                    sportModel.setSportName(StringUtils.getString(R.string.public_ping_pong));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_tabletennis);
                    break;
                case 12:// 板球
                    sportModel.setSportName(StringUtils.getString(R.string.public_cricket));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_cricket);
                    break;
                case 13:// 羽毛球
                    sportModel.setSportName(StringUtils.getString(R.string.public_badminton));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_badminton);
                    break;
                case 14:// 跑步
                    sportModel.setSportName(StringUtils.getString(R.string.public_indoor_run));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_indoorrun);
                    break;
                // 16 and 28 share the indoor-cycle name and icon.
                case 16:// 骑行
                case 28:// SPINNING
                    sportModel.setSportName(StringUtils.getString(R.string.public_indoor_cycle));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_indoor_cycle);
                    break;
                case 18:// 自由训练
                    sportModel.setSportName(StringUtils.getString(R.string.public_free));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_freetraining);
                    break;
                case 19:// 划船机
                    sportModel.setSportName(StringUtils.getString(R.string.public_rowing_machine));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_rowingmaching);
                    break;
                case 20:// 棒球
                    sportModel.setSportName(StringUtils.getString(R.string.public_baseball));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_baseball);
                    break;
                case 21:// 力量训练
                    sportModel.setSportName(StringUtils.getString(R.string.public_strength_training));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_strengthtraining);
                    break;
                case 22:// 排球
                    sportModel.setSportName(StringUtils.getString(R.string.public_volleyball));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_volleyball);
                    break;
                case 23:// 太极拳
                    sportModel.setSportName(StringUtils.getString(R.string.public_taichi));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_taichi);
                    break;
                case 24:// 室内徒步
                    sportModel.setSportName(StringUtils.getString(R.string.public_indoor_walk));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_walk);
                    break;
                case 25:// 踏步训练
                    sportModel.setSportName(StringUtils.getString(R.string.public_step_training));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_steptraining);
                    break;
                case 26:// 骑马
                    sportModel.setSportName(StringUtils.getString(R.string.public_horse_riding));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_horseriding);
                    break;
                case 27:// 曲棍球
                    sportModel.setSportName(StringUtils.getString(R.string.public_hockey));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_hockey);
                    break;
                case 29:// 毽球
                    sportModel.setSportName(StringUtils.getString(R.string.public_shuttlecock));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_shuttlecock);
                    break;
                case 30:// 拳击
                    sportModel.setSportName(StringUtils.getString(R.string.public_boxing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_boxing);
                    break;
                case 32:// 越野跑
                    sportModel.setSportName(StringUtils.getString(R.string.public_trail_running));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_trailrunning);
                    break;
                case 33:// 滑雪
                    sportModel.setSportName(StringUtils.getString(R.string.public_skiing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_skiing);
                    break;
                case 34:// 健身操
                    sportModel.setSportName(StringUtils.getString(R.string.public_gymnastics));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_gymnastics);
                    break;
                case 35:// 冰上曲棍球
                    sportModel.setSportName(StringUtils.getString(R.string.public_ice_hockey));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_icehockey);
                    break;
                case 36:// 跆拳道
                    sportModel.setSportName(StringUtils.getString(R.string.public_taekwondo));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_taekwondo);
                    break;
                case 37:// 最大摄氧量测试。
                    sportModel.setSportName(StringUtils.getString(R.string.public_vo2max_test));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_vo2maxtest);
                    break;
                case 38:// 踩踏机。
                    sportModel.setSportName(StringUtils.getString(R.string.public_air_walker));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_airwalker);
                    break;
                case 39:// 徒步。
                    sportModel.setSportName(StringUtils.getString(R.string.public_hiking));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_hiking);
                    break;
                case 40:// 网球。
                    sportModel.setSportName(StringUtils.getString(R.string.public_tennis));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_tennis);
                    break;
                case 41:// 舞蹈。
                    sportModel.setSportName(StringUtils.getString(R.string.public_dance));
                    sportModel.setIcon(R.mipmap.ic_record_dance);
                    break;
                case 42:// 田径。
                    sportModel.setSportName(StringUtils.getString(R.string.public_track_field));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_trackfield);
                    break;
                case 43:// 腰腹训练。
                    sportModel.setSportName(StringUtils.getString(R.string.public_waist_training));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_abdominaltraining);
                    break;
                case 44:// 空手道。
                    sportModel.setSportName(StringUtils.getString(R.string.public_karate));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_karate);
                    break;
                case 45:// 整理放松。
                    sportModel.setSportName(StringUtils.getString(R.string.public_cool_down));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_cooldown);
                    break;
                case 46:// 混合训练。
                    sportModel.setSportName(StringUtils.getString(R.string.public_cross_training));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_crosstraining);
                    break;
                case 47:// 普拉提。
                    sportModel.setSportName(StringUtils.getString(R.string.public_pilates));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_pilates);
                    break;
                case 48:// 交叉体适能。
                    sportModel.setSportName(StringUtils.getString(R.string.public_cross_fit));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_crossfit);
                    break;
                case 49:// 功能性。
                    // 功能性力量训练
                    sportModel.setSportName(StringUtils.getString(R.string.public_functional));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_functionaltraining);
                    break;
                case 50:// 体能训练。
                    sportModel.setSportName(StringUtils.getString(R.string.public_physical));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_physicaltraining);
                    break;
                case 51:// 箭术。
                    sportModel.setSportName(StringUtils.getString(R.string.public_archery));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_archery);
                    break;
                case 52:// 柔韧性训练。
                    sportModel.setSportName(StringUtils.getString(R.string.public_flexibility));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_flexibility);
                    break;
                case 53:// 混合有氧运动。
                    // 综合有氧训练
                    sportModel.setSportName(StringUtils.getString(R.string.public_mixed_cardio));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_mixedcardio);
                    break;
                case 54:// 拉丁舞。
                    sportModel.setSportName(StringUtils.getString(R.string.public_latin_dance));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_latindance);
                    break;
                case 55:// 街舞
                    sportModel.setSportName(StringUtils.getString(R.string.public_street_dance));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_streetdance);
                    break;
                case 56:// 踢拳
                    sportModel.setSportName(StringUtils.getString(R.string.public_kickboxing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_kickboxing);
                    break;
                case 57:// 芭蕾
                    sportModel.setSportName(StringUtils.getString(R.string.public_barre));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_barre);
                    break;
                case 58:// 澳式足球
                    sportModel.setSportName(StringUtils.getString(R.string.public_aus_football));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_australianfootball);
                    break;
                case 59:// 武术
                    sportModel.setSportName(StringUtils.getString(R.string.public_martial_arts));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_martialarts);
                    break;
                case 60:// 楼梯
                    sportModel.setSportName(StringUtils.getString(R.string.public_stairs));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_stairs);
                    break;
                case 61:// 手球
                    sportModel.setSportName(StringUtils.getString(R.string.public_handball));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_handball);
                    break;
                case 62:// 保龄球
                    sportModel.setSportName(StringUtils.getString(R.string.public_bowling));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_bowling);
                    break;
                case 63:// 壁球
                    sportModel.setSportName(StringUtils.getString(R.string.public_racquetball));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_racquetball);
                    break;
                case 64:// 冰壶
                    sportModel.setSportName(StringUtils.getString(R.string.public_curling));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_curling);
                    break;
                case 65:// 打猎
                    sportModel.setSportName(StringUtils.getString(R.string.public_hunting));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_hunting);
                    break;
                case 66:// 单板滑雪
                    sportModel.setSportName(StringUtils.getString(R.string.public_snowboarding));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_snowboarding);
                    break;
                case 67:// 玩
                    sportModel.setSportName(StringUtils.getString(R.string.public_play));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_play);
                    break;
                case 68:// 美式橄榄球
                    sportModel.setSportName(StringUtils.getString(R.string.public_american_football));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_americanfootball);
                    break;
                case 69:// 手摇车
                    sportModel.setSportName(StringUtils.getString(R.string.public_hand_cycling));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_handcycling);
                    break;
                case 70:// 钓鱼
                    sportModel.setSportName(StringUtils.getString(R.string.public_fishing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_fishing);
                    break;
                case 71:// 飞盘运动
                    sportModel.setSportName(StringUtils.getString(R.string.public_disc));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_discsports);
                    break;
                case 72:// 橄榄球
                    sportModel.setSportName(StringUtils.getString(R.string.public_rugby));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_rugby);
                    break;
                case 73:// 高尔夫
                    sportModel.setSportName(StringUtils.getString(R.string.public_golf));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_golf);
                    break;
                case 74:// 民间舞
                    sportModel.setSportName(StringUtils.getString(R.string.public_folk_dance));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_folkdance);
                    break;
                case 75:// 高山滑雪
                    sportModel.setSportName(StringUtils.getString(R.string.public_downhill_skiing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_downhillskiing);
                    break;
                case 76:// 雪地运动
                    sportModel.setSportName(StringUtils.getString(R.string.public_snow_sports));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_snowsports);
                    break;
                case 77:// 身心
                    sportModel.setSportName(StringUtils.getString(R.string.public_mind_body));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_mind);
                    break;
                case 78:// 核心训练。
                    sportModel.setSportName(StringUtils.getString(R.string.public_core_training));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_coretraining);
                    break;
                case 79:// 滑冰
                    sportModel.setSportName(StringUtils.getString(R.string.public_skating));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_skating);
                    break;
                case 80:// 健身游戏
                    sportModel.setSportName(StringUtils.getString(R.string.public_fitness_gaming));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_fitnessgaming);
                    break;
                case 81:// 有氧运动
                    sportModel.setSportName(StringUtils.getString(R.string.public_aerobics));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_aerobics);
                    break;
                case 82:// 团体培训
                    sportModel.setSportName(StringUtils.getString(R.string.public_group_training));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_grouptraining);
                    break;
                case 83:// 剑道
                    sportModel.setSportName(StringUtils.getString(R.string.public_kendo));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_kendo);
                    break;
                case 84:// 长曲棍球
                    sportModel.setSportName(StringUtils.getString(R.string.public_lacrosse));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_lacrosse);
                    break;
                case 85:// 罗林
                    sportModel.setSportName(StringUtils.getString(R.string.public_rolling));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_rolling);
                    break;
                case 86:// 摔跤
                    sportModel.setSportName(StringUtils.getString(R.string.public_wrestling));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_wrestling);
                    break;
                case 87:// 击剑
                    sportModel.setSportName(StringUtils.getString(R.string.public_fencing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_fencing);
                    break;
                case 88:// 垒球
                    sportModel.setSportName(StringUtils.getString(R.string.public_softball));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_softball);
                    break;
                case 89:// 单杠
                    sportModel.setSportName(StringUtils.getString(R.string.public_single_bar));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_singlebar);
                    break;
                case 90:// 平行杠
                    sportModel.setSportName(StringUtils.getString(R.string.public_parallel_bars));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_parallelbars);
                    break;
                case 91:// 轮滑
                    sportModel.setSportName(StringUtils.getString(R.string.public_roller_skating));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_rolleskating);
                    break;
                case 92:// 呼啦圈
                    sportModel.setSportName(StringUtils.getString(R.string.public_hula_hoop));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_hulahoop);
                    break;
                case 93:// 飞镖
                    sportModel.setSportName(StringUtils.getString(R.string.public_darts));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_darts);
                    break;
                case 94:// 匹克球
                    sportModel.setSportName(StringUtils.getString(R.string.public_pickle_ball));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_pickleball);
                    break;
                case 95:// 仰卧起坐
                    sportModel.setSportName(StringUtils.getString(R.string.public_sit_up));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_situp);
                    break;
                case 96:// 高强度间歇训练
                    sportModel.setSportName(StringUtils.getString(R.string.public_hiit));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_hiit);
                    break;
                case 97:// 跑步机
                    sportModel.setSportName(StringUtils.getString(R.string.public_treadmill));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_treadmill);
                    break;
                case 98:// 乘坐划艇
                    sportModel.setSportName(StringUtils.getString(R.string.public_boating));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_boating);
                    break;
                case 99:// 柔道
                    sportModel.setSportName(StringUtils.getString(R.string.public_judo));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_judo);
                    break;
                case 100:// 蹦床
                    sportModel.setSportName(StringUtils.getString(R.string.public_trampoline));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_trampoline);
                    break;
                case 101:// 滑板
                    sportModel.setSportName(StringUtils.getString(R.string.public_skateboarding));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_skateboarding);
                    break;
                case 102:// 平衡车
                    sportModel.setSportName(StringUtils.getString(R.string.public_hoverboard));
                    
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_hoverboard);
                    break;
                case 103:// 直排轮滑
                    sportModel.setSportName(StringUtils.getString(R.string.public_blading));
                    
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_blading);
                    break;
                case 104:// 跑酷
                    sportModel.setSportName(StringUtils.getString(R.string.public_parkour));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_parkour);
                    break;
                case 105:// 潜水
                    sportModel.setSportName(StringUtils.getString(R.string.public_diving));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_diving);
                    break;
                case 106:// 冲浪
                    sportModel.setSportName(StringUtils.getString(R.string.public_surfing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_surfing);
                    break;
                case 107:// 浮潜水
                    sportModel.setSportName(StringUtils.getString(R.string.public_snorkeling));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_snorkeling);
                    break;
                case 108:// 引体向上
                    sportModel.setSportName(StringUtils.getString(R.string.public_pull_up));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_pullup);
                    break;
                case 109:// 俯卧撑
                    sportModel.setSportName(StringUtils.getString(R.string.public_push_up));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_pushup);
                    break;
                case 110:// 平板支撑
                    sportModel.setSportName(StringUtils.getString(R.string.public_planking));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_planking);
                    break;
                case 111:// 攀岩
                    sportModel.setSportName(StringUtils.getString(R.string.public_rock_climbing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_rockclimbing);
                    break;
                case 112:// 跳高
                    sportModel.setSportName(StringUtils.getString(R.string.public_high_jump));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_hightjump);
                    break;
                case 113:// 蹦极跳跃
                    sportModel.setSportName(StringUtils.getString(R.string.public_bungee_jumping));
                    
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_bungeejumping);
                    break;
                case 114:// 跳远
                    sportModel.setSportName(StringUtils.getString(R.string.public_long_jump));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_longjump);
                    break;
                case 115:// 射击
                    sportModel.setSportName(StringUtils.getString(R.string.public_shooting));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_shooting);
                    break;
                case 116:// 马拉松
                    sportModel.setSportName(StringUtils.getString(R.string.public_marathon));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_marathon);
                    break;
                case 127:// 放风筝
                    sportModel.setSportName(StringUtils.getString(R.string.public_fly_a_kite));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_kiteflying);
                    break;
                case 128:// 台球
                    sportModel.setSportName(StringUtils.getString(R.string.public_billiards));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_billiards);
                    break;
                case 129:// 有氧运动
                    sportModel.setSportName(StringUtils.getString(R.string.public_aerobic_exercise));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_cardiocruiser);
                    break;
                case 130:// 拔河
                    sportModel.setSportName(StringUtils.getString(R.string.public_tug_of_war));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_tugofwar);
                    break;
                case 131:// 散打
                    sportModel.setSportName(StringUtils.getString(R.string.public_free_sparring));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_freesparring);
                    break;
                case 132:// 漂流
                    sportModel.setSportName(StringUtils.getString(R.string.public_drifting));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_rafting);
                    break;
                case 133:// 动感单车
                    sportModel.setSportName(StringUtils.getString(R.string.public_spinning_bike));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_spinning);
                    break;
                case 134:// 小轮车
                    sportModel.setSportName(StringUtils.getString(R.string.public_bmx));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_bmx);
                    break;
                case 135:// 全地形车
                    sportModel.setSportName(StringUtils.getString(R.string.public_atv));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_atv);
                    break;
                case 136:// 哑铃
                    sportModel.setSportName(StringUtils.getString(R.string.public_dumbbel));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_dumbbell);
                    break;
                case 137:// 沙滩足球
                    sportModel.setSportName(StringUtils.getString(R.string.public_beach_soccer));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_beachfootball);
                    break;
                case 138:// 皮划艇
                    sportModel.setSportName(StringUtils.getString(R.string.public_kayaking));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_kayaking);
                    break;
                case 139:// 法式搏击
                    sportModel.setSportName(StringUtils.getString(R.string.public_french_boxing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_savate);
                    break;
                case 140:// 沙滩排球
                    sportModel.setSportName(StringUtils.getString(R.string.public_beach_volleyball));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_volleyball);
                    break;
                case 141:// 雪地摩托
                    sportModel.setSportName(StringUtils.getString(R.string.public_snowmobile));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_snowmobiles);
                    break;
                case 142:// 雪车
                    sportModel.setSportName(StringUtils.getString(R.string.public_snowmobile_1));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_snow_car);
                    break;
                case 143:// 雪撬
                    sportModel.setSportName(StringUtils.getString(R.string.public_sled));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_sleds);
                    break;
                // 144 and 145 are the two codes that getSportDetailsData treats as lap swimming.
                case 144:// 公开水域
                    sportModel.setSportName(StringUtils.getString(R.string.public_open_water));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_openwaters);
                    break;
                case 145:// 游泳池
                    sportModel.setSportName(StringUtils.getString(R.string.public_pool_swimming));
                    
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_swimmingpool);
                    break;
                case 146:// 室内游泳
                    sportModel.setSportName(StringUtils.getString(R.string.public_indoor_swimming));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_indoorswimming);
                    break;
                case 147:// 水球
                    sportModel.setSportName(StringUtils.getString(R.string.public_water_polo));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_waterpolo);
                    break;
                case 148:// 水上运动
                    sportModel.setSportName(StringUtils.getString(R.string.public_water_sports));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_watersports);
                    break;
                case 149:// 单人划艇
                    sportModel.setSportName(StringUtils.getString(R.string.public_paddling));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_paddling);
                    break;
                case 150:// 花样游泳
                    sportModel.setSportName(StringUtils.getString(R.string.public_synchronised_swimming));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_synchronisedswimming);
                    break;
                case 151:// 风筝冲浪
                    sportModel.setSportName(StringUtils.getString(R.string.public_kite_surfing));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    
                    sportModel.setIcon(R.mipmap.ic_record_kitesurf);
                    break;
                case 152:// 其他运动
                    sportModel.setSportName(StringUtils.getString(R.string.public_other_sports));
                    sportModel.setIconBg(ColorUtils.getColor(R.color.public_white));
                    sportModel.setIcon(R.mipmap.ic_record_marathon);
                    break;
                // Unknown codes fall through and get no name or icon.
                default:
                    break;
            }

        }

        /**
         * Sums distance, calories and duration over every stored record and renders them with the
         * row count. loadAll applies no filter, so rows with Gone set or IsDelete 2 are included.
         */
        public void getTotalData() {
            boolean isKm = StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km");
            float totalDistance = 0;
            float totalCalories = 0;
            int totalDuration = 0;
            List<SportEntity> list = DbManager.getDaoSession().getSportEntityDao().loadAll();
    
    
            for (SportEntity sportEntity : list) {
                totalDistance += sportEntity.getDistance();
                totalCalories += sportEntity.getCalories();
                totalDuration += sportEntity.getDuration();
            }
            if (!isKm) {
                // 62137 / 100000 is the same 0.62137 mile factor, in float arithmetic, so 10 km
                // becomes 6.2137.
                totalDistance = totalDistance * 62137 / 100000;
            }
            // Seconds become minutes rounded half up: 5430 s is 90.5, which rounds to 91.
            mView.renderTotalData(list.size(), totalDistance, totalCalories, Math.round(totalDuration / 60f));

        }

        /**
         * Renders totals for one group in the month containing curTime, using the same type codes
         * as getSportData. Rows are loaded per type with no time limit and are filtered here: rows
         * with Gone set, IsDelete 2 or another month are skipped. An unknown group code leaves the
         * list empty and renders zeros.
         */
        public void getModelTotalData(int type, long curTime) {
            List<SportEntity> list = new ArrayList<>();

            SportEntityDao sportEntityDao = DbManager.getDaoSession().getSportEntityDao();
            List<SportEntity> loadAll = new ArrayList<>();
            if (type == 0) {
                list = sportEntityDao.loadAll();
            } else if (type == 1) {
                // Each type is queried on its own and the results are appended, so the combined
                // list is ordered by time only within each type. The totals do not depend on that
                // order.
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(1)).orderDesc(SportEntityDao.Properties.Time).build().list());
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(15)).orderDesc(SportEntityDao.Properties.Time).build().list());
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(14)).orderDesc(SportEntityDao.Properties.Time).build().list());
            } else if (type == 2) {
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(31)).orderDesc(SportEntityDao.Properties.Time).build().list());
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(24)).orderDesc(SportEntityDao.Properties.Time).build().list());
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(3)).orderDesc(SportEntityDao.Properties.Time).build().list());
            } else if (type == 3) {
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(2)).orderDesc(SportEntityDao.Properties.Time).build().list());
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(17)).orderDesc(SportEntityDao.Properties.Time).build().list());
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(16)).orderDesc(SportEntityDao.Properties.Time).build().list());
                list.addAll(sportEntityDao.queryBuilder().where(SportEntityDao.Properties.Type.eq(28)).orderDesc(SportEntityDao.Properties.Time).build().list());
            }
    
            boolean isKm = StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km");
            float totalDistance = 0;
            float totalCalories = 0;
            int totalDuration = 0;
            int totalSportCount = 0;
    
            for (SportEntity sportEntity : list) {
                if(sportEntity.getGone())
                    continue;
                if(sportEntity.getIsDelete() == 2)
                    continue;
                // equalMonth covers the whole month, including the first second that getDbList
                // leaves out. A record stamped in that second is counted here but not listed.
                if (DateUtil.equalMonth(sportEntity.getTime(),curTime)) {
                    totalSportCount += 1;
                    totalDistance += sportEntity.getDistance();
                    totalCalories += sportEntity.getCalories();
                    totalDuration += sportEntity.getDuration();
                }
            }
            if (!isKm) {
                // Same mile conversion as in getTotalData.
                totalDistance = totalDistance * 62137 / 100000;
            }
            mView.renderTotalData(totalSportCount, totalDistance, totalCalories, Math.round(totalDuration / 60f));

        }

        /**
         * Builds and shows a full-screen date popup. recordType 2 gives a month grid paged by
         * year, 3 the year layout, and any other value the day calendar. On the calendar path,
         * recordType 1 selects a whole week and the other values a single day. The caller's
         * calendar sets the first page or selection; a month pick changes it in place before its
         * time is rendered. map is cleared, then refilled with days that have heart-rate data.
         */
        public void initCalendar(Activity activity, Map<String, Calendar> map, java.util.Calendar calendar, int recordType) {
            map.clear();
            // Resets the range state so that the first range callback of the new popup does not
            // snap the selection.
            isSelect = false;
            // Current time, used to mark months after this month as not selectable.
            java.util.Calendar cc = java.util.Calendar.getInstance();
            cc.setTimeInMillis(System.currentTimeMillis());
            int view;
            if (recordType == 2) {
                view = R.layout.public_calendar_month_popup;
            } else if (recordType == 3) {
                view = R.layout.public_calendar_year_popup;
            } else {
                view = R.layout.public_calendar_popup;
            }
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(activity, view))
                    .customListener(view1 -> {
                        ConstraintLayout constrainRoot = view1.findViewById(R.id.constrain_root);
                        // Taps on the root area close the popup.
                        constrainRoot.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                        if (recordType == 2) {
                            LinearLayout linearLayout = view1.findViewById(R.id.ll_root);
                            ViewPager viewPager = view1.findViewById(R.id.view_pager);
                            mTextView = view1.findViewById(R.id.tv_time);
                            // An empty click listener on the content panel consumes its taps, so
                            // they do not reach the root and close the popup.
                            linearLayout.setOnClickListener(v -> {
                            });
                            mTextView.setText(String.valueOf(calendar.get(java.util.Calendar.YEAR)));
                            viewPager.setAdapter(new PagerAdapter() {
                                @Override
                                public int getCount() {
                                    // 150 pages cover the years 1900 to 2049; the year is the page
                                    // index plus 1900.
                                    return 150;
                                }
    
                                @Override
                                public boolean isViewFromObject(android.view.View view, Object object) {
                                    return view == object;
                                }
    
                                @Override
                                public Object instantiateItem(ViewGroup container, int position) {
                                    CalendarMonthAdapter adapter = new CalendarMonthAdapter();
                                    RecyclerView recyclerView = new RecyclerView(activity);
                                    // Four columns lay the twelve months out in three rows.
                                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                                    container.addView(recyclerView);
                                    recyclerView.setAdapter(adapter);
                                    for (int i = 1; i <= 12; i++) {
                                        // A month is after the current one when its year is later
                                        // than the current year, or when it is in the same year
                                        // with a higher month number. Months of earlier years are
                                        // never after. Example: with the current month number 3,
                                        // months 4 to 12 of this year are marked.
                                        boolean isAfter = position + 1900 < cc.get(java.util.Calendar.YEAR) ? false : position + 1900 == cc.get(java.util.Calendar.YEAR) ? i > cc.get(java.util.Calendar.MONTH) + 1 : true;
                                        // This local isSelect hides the field. It marks the month
                                        // and year held by the caller's calendar.
                                        boolean isSelect = calendar.get(java.util.Calendar.YEAR) == (position + 1900) && (calendar.get(java.util.Calendar.MONTH) + 1) == i ? true : false;
                                        adapter.addData(new MonthModel(position + 1900, i, isSelect, isAfter));
                                    }
                                    adapter.setOnItemClickListener((adapter1, view2, position1) -> {
                                        MonthModel monthModel = adapter.getItem(position1);
                                        // Clicks on months after the current one do nothing.
                                        if (monthModel.isAfter()) {
    
                                        } else {
                                            // The year comes from the pager's current page, the
                                            // page showing the clicked grid. The day of month and
                                            // time of day stay as in the caller's calendar.
                                            calendar.set(java.util.Calendar.YEAR, viewPager.getCurrentItem() + 1900);
                                            calendar.set(java.util.Calendar.MONTH, monthModel.getMonth() - 1);
                                            mView.renderSportSelectTime(calendar.getTimeInMillis());
                                            mCustomPopupWindow.dismiss();
                                        }
                                    });
                                    return recyclerView;
                                }
    
                                @Override
                                public void destroyItem(ViewGroup container, int position, Object object) {
                                    // Removes the page view that instantiateItem added.
                                    container.removeView((android.view.View) object);
                                }
                            });
                            // Opens on the caller's year: a calendar in year 1900 + N opens page
                            // N.
                            viewPager.setCurrentItem(calendar.get(java.util.Calendar.YEAR) - 1900);
                            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    
                                }
    
                                @Override
                                public void onPageSelected(int position) {
                                    // Keeps the header year in step with the visible page.
                                    mTextView.setText(String.valueOf(position + 1900));
                                }
    
                                @Override
                                public void onPageScrollStateChanged(int state) {
    
                                }
                            });
    
                        } else {
                            LinearLayout linearLayout = view1.findViewById(R.id.ll_root);
                            constrainRoot.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                            linearLayout.setOnClickListener(v -> {
                            });
                            // mTextView now points to this layout's label and replaces any earlier
                            // one.
                            mTextView = view1.findViewById(R.id.tv_time);
                            CalendarView calendarView1 = view1.findViewById(R.id.calendarView);
                            
                            // java.util.Calendar months run from 0 to 11, so the +1 matches
                            // getDate's range of 1 to 12.
                            mTextView.setText(getDate(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1));
                            calendarView1.setDefaultMonthViewSelectDay();
                            calendarView1.setOnMonthChangeListener((year, month) -> {
                                // The month from the listener is passed straight to getDate.
                                mTextView.setText(getDate(year, month));
                            });
                            calendarView1.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                                @Override
                                public void onCalendarOutOfRange(Calendar calendar) {
    
                                }
    
                                @Override
                                public void onCalendarSelect(Calendar calendar, boolean isClick) {
                                    // Renders the picked day's millisecond time and closes the
                                    // popup.
                                    mView.renderSportSelectTime(calendar.getTimeInMillis());
                                    if (mCustomPopupWindow != null)
                                        mCustomPopupWindow.dismiss();
                                }
                            });
                            calendarView1.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
                                @Override
                                public void onCalendarSelectOutOfRange(Calendar calendar) {
    
                                }
    
                                @Override
                                public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
    
                                }
    
                                @Override
                                public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                                    LogUtils.d("clx", "----------isEnd:" + isEnd+"----isSelect:"+isSelect);
                                    // The first callback only arms isSelect. After that, each
                                    // start pick (isEnd false) clears the flag and replaces the
                                    // selection with the week of the picked day through
                                    // rangSelect, and the flag is set again at the end. Range
                                    // picks send nothing to the view.
                                    if (!isEnd && isSelect) {
                                        isSelect = false;
                                        rangSelect(calendarView1, calendar.getTimeInMillis());
                                    }
                                    isSelect = true;
                                }
                            });
    
                            // Week mode selects the week around the caller's time. The other modes
                            // switch to single selection and scroll to the caller's day.
                            if (recordType == 1) {// 周
                                rangSelect(calendarView1, calendar.getTimeInMillis());
                            } else {
                                calendarView1.setSelectSingleMode();
                                calendarView1.scrollToCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
                            }
    
                            // Marks the days that have heart-rate data.
                            getAllData(calendarView1, map);
                        }

                    }).isWidthWrap(false).isHeightWrap(false)
                    .isOutsideTouch(true)
                    .build();
            mCustomPopupWindow.show();
        }

        /**
         * Switches the calendar to CustomRangeMonthView in range mode. It then selects the week
         * containing timeInMillis, from DateUtil's week start to six days later.
         */
        private void rangSelect(CalendarView calendarView1, long timeInMillis) {
            calendarView1.setMonthView(CustomRangeMonthView.class);
            calendarView1.setSelectRangeMode();
            long weekStartTime = DateUtil.getWeekStartTime(timeInMillis);
            java.util.Calendar instance = java.util.Calendar.getInstance();
            instance.setTimeInMillis(weekStartTime + 1000);
            java.util.Calendar instance1 = java.util.Calendar.getInstance();
            // The end lands on the last day of the week, six calendar days after the week start
            // (also across a daylight-saving change). Both ends get +1000 ms so that they fall
            // inside their days.
            instance1.setTimeInMillis(weekStartTime + 1000);
            instance1.add(java.util.Calendar.DAY_OF_MONTH, 6);
            LogUtils.d("clx", instance.get(java.util.Calendar.YEAR) + "-" + (instance.get(java.util.Calendar.MONTH) + 1) + "-" + instance.get(java.util.Calendar.DAY_OF_MONTH));
            LogUtils.d("clx", instance1.get(java.util.Calendar.YEAR) + "-" + (instance1.get(java.util.Calendar.MONTH) + 1) + "-" + instance1.get(java.util.Calendar.DAY_OF_MONTH));
            // The library range takes months 1 to 12, so both ends get +1.
            calendarView1.setSelectCalendarRange(instance.get(java.util.Calendar.YEAR), instance.get(java.util.Calendar.MONTH) + 1, instance.get(java.util.Calendar.DAY_OF_MONTH),
                    instance1.get(java.util.Calendar.YEAR), instance1.get(java.util.Calendar.MONTH) + 1, instance1.get(java.util.Calendar.DAY_OF_MONTH));
        }

        /**
         * Adds a marker for the day of each HeartDateEntity time in the default time zone, then
         * hands the map to the calendar view. Entries are keyed by the marker's toString, so
         * markers with the same string share one key, and the later one replaces the earlier.
         */
        public void getAllData(CalendarView calendarView1, Map<String, Calendar> map) {
            List<HeartDateEntity> heartRateEntities = DbManager.getDaoSession().getHeartDateEntityDao().loadAll();
            int year = 0, month = 0, day = 0;
            java.util.Calendar c = java.util.Calendar.getInstance();
            if (heartRateEntities != null) {
                for (HeartDateEntity heartDateEntity : heartRateEntities) {
                    c.setTimeInMillis(heartDateEntity.getTime());
                    year = c.get(java.util.Calendar.YEAR);
                    month = c.get(java.util.Calendar.MONTH) + 1;
                    day = c.get(java.util.Calendar.DAY_OF_MONTH);
                    // getSchemeCalendar runs twice here, making one object for the key and another
                    // for the value.
                    map.put(getSchemeCalendar(year, month, day).toString(),
                            getSchemeCalendar(year, month, day));
                }
                calendarView1.setSchemeDate(map);
            }

            calendarView1.setSchemeDate(map);
        }

        /**
         * Builds a marker with only year, month and day set. The month is 1 to 12, as produced by
         * getAllData.
         */
        private Calendar getSchemeCalendar(int year, int month, int day) {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            return calendar;
        }

        /**
         * Returns the localised month name with the year. In Chinese the year comes first,
         * followed by a full-width comma; otherwise the month name comes first, then a comma and
         * the year. Month values outside 2 to 12 fall to the default and give January.
         */
        public String getDate(int year, int month) {
            String date = "";
            switch (month) {
                case 2:
                    date = StringUtils.getString(R.string.public_february);
                    break;
                case 3:
                    date = StringUtils.getString(R.string.public_march);
                    break;
                case 4:
                    date = StringUtils.getString(R.string.public_april);
                    break;
                case 5:
                    date = StringUtils.getString(R.string.public_may);
                    break;
                case 6:
                    date = StringUtils.getString(R.string.public_june);
                    break;
                case 7:
                    date = StringUtils.getString(R.string.public_july);
                    break;
                case 8:
                    date = StringUtils.getString(R.string.public_august);
                    break;
                case 9:
                    date = StringUtils.getString(R.string.public_september);
                    break;
                case 10:
                    date = StringUtils.getString(R.string.public_october);
                    break;
                case 11:
                    date = StringUtils.getString(R.string.public_november);
                    break;
                case 12:
                    date = StringUtils.getString(R.string.public_december);
                    break;
                case 1:
                default:
                    date = StringUtils.getString(R.string.public_january);
                    break;
            }
            if (DateUtil.isChinese()) {
                return year + "，" + date;
            } else {
                return date + "," + year;
            }
        }

        /**
         * Returns four localised labels in a fixed order, building a new list on each call.
         */
        public List<String> getSportMenu() {
            List<String> list = new ArrayList<>();
            list.add(StringUtils.getString(R.string.public_all_sports));
            list.add(StringUtils.getString(R.string.public_motion));
            list.add(StringUtils.getString(R.string.public_walk));
            list.add(StringUtils.getString(R.string.public_riding));
            return list;
        }

        /**
         * Soft delete: the row stays, with Gone set to true, IsDelete to 2 and IsSync to 1. That
         * keeps it out of getDbList, getSportLast and getModelTotalData, but getTotalData still
         * counts it. The id must name an existing row; load returns null otherwise, and setGone
         * then throws.
         */
        public void deleteData(Long id) {
            SportEntityDao sportEntityDao = DbManager.getDaoSession().getSportEntityDao();
            SportEntity sportEntity = sportEntityDao.load(id);
            sportEntity.setGone(true);
            sportEntity.setIsDelete(2);
            sportEntity.setIsSync(1);
            sportEntityDao.update(sportEntity);
        }

        /**
         * Builds the starting tiles for the live workout view and renders them. Device data gives
         * time, calories, pace, pulse and steps; otherwise the tiles are time, pace and steps. For
         * type 2 the pace tile becomes a speed tile and the last tile is dropped. Device data then
         * gives time, calories, speed and pulse, and non-device data gives time and speed.
         */
        public void startSport(boolean isDeviceData, int type) {
            List<SportDetailsModel> list = new ArrayList<>();
            if (isDeviceData) {
                // A count of 4 stops before case 4, so type 2 has no steps tile.
                int count = type == 2 ? 4 : 5;
                for (int i = 0; i < count; i++) {
                    String content = "";
                    String unit = "";
                    // Every tile starts at "0" except time, which starts at "00:00:00".
                    String value = "0";
                    int position = 0;
                    switch (i) {
                        case 1:
                            position = 1;
                            unit = "kcal";
                            content = StringUtils.getString(R.string.public_label_calorie);
                            break;
                        case 2:
                            position = 2;
                            content = StringUtils.getString(R.string.public_avg_pace);

                            // The pace unit is per distance label, for example "/km".
                            unit = "/" + SharedPreferencesUtil.getInstance().getLabelDistance();
                            if (type == 2) {
                                content = StringUtils.getString(R.string.public_speed);
                                position = 4;
                                // The speed unit is the label per hour, for example "km/h".
                                // Position 4 marks speed so that it is not taken for pace.
                                unit = SharedPreferencesUtil.getInstance().getLabelDistance() + "/h";
                            }
                            break;
                        case 3:
                            position = 3;
                            content = StringUtils.getString(R.string.public_pulse);
                            unit = "bpm";
                            break;
                        case 4:
                            // Steps has no unit and uses position 5.
                            position = 5;
                            content = StringUtils.getString(R.string.public_steps);
                            break;
                        default:
                            content = StringUtils.getString(R.string.public_time);
                            value = "00:00:00";
                            break;
                    }
                    list.add(new SportDetailsModel(position, value, content, unit));
                }
            } else {
                // Non-device data gives three tiles, or two for type 2, which drops steps.
                int count = type == 2 ? 2 : 3;
                for (int i = 0; i < count; i++) {
                    String content = "";
                    String unit = "";
                    String value = "0";
                    int position = 0;
                    switch (i) {
                        case 1:
                            content = StringUtils.getString(R.string.public_avg_pace);
                            // Same pace unit and type-2 speed switch as in the device branch.
                            unit = "/" + SharedPreferencesUtil.getInstance().getLabelDistance();
                            position = 2;
                            if (type == 2) {
                                content = StringUtils.getString(R.string.public_speed);
                                position = 4;
                                unit = SharedPreferencesUtil.getInstance().getLabelDistance() + "/h";
                            }
                            break;
                        case 2:
                            content = StringUtils.getString(R.string.public_steps);
                            position = 5;
                            break;
                        default:
                            content = StringUtils.getString(R.string.public_time);
                            value = "00:00:00";
                            break;
                    }
                    list.add(new SportDetailsModel(position, value, content, unit));
                }
            }
            mView.renderGpsData(list);
        }

        /**
         * Starts the elapsed-time ticker unless one is already running. interval fires at once and
         * then every second on a new thread. Each tick moves to the main thread and is mapped to
         * the current mLastTick value before that value increments, so the first render shows the
         * stored count and each later one adds 1.
         */
        public void startCountdown() {
            if (isCountDown) {
                return;
            }
            mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(count -> mLastTick.getAndIncrement())
                    .subscribe(next -> {
                        LogUtils.d("clx", "计时器：" + String.valueOf(next));
                        mView.renderGpsTime(next);
                    }, e -> {
                    });
            // Set after subscribing. dispose clears it, so a later call can start a new ticker.
            isCountDown = true;
        }

        /**
         * Cancels the ticker and clears the running flag. mLastTick keeps its value, so the next
         * startCountdown resumes from it.
         */
        public void dispose() {
            LogUtils.d("clx", "关闭计时器：");
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            isCountDown = false;
        }

        /**
         * Registers a GNSS status callback that turns the strongest satellite C/N0 of each update
         * into a signal level for the view. Call removeGpsStatusListener before calling this
         * again, because mCallback holds only the newest callback. The permission lint check is
         * suppressed here, so location permission must already be granted.
         */
        @SuppressLint("MissingPermission")
        public void gpsSignal(LocationManager locationManager) {
            // Collects one update's C/N0 values and is cleared after each update, so updates do
            // not mix.
            List<Float> list = new ArrayList<>();
            
            mCallback = new android.location.GnssStatus.Callback() {
                @Override
                public void onStarted() {
                    super.onStarted();
                    LogUtils.d("clx", "onStarted:");
                }

                @Override
                public void onStopped() {
                    super.onStopped();
                    // A stopped GNSS engine is reported as no signal (-1).
                    mView.renderGpsSignal(-1);
                    LogUtils.d("clx", "onStopped:");
                }

                @Override
                public void onFirstFix(int ttffMillis) {
                    super.onFirstFix(ttffMillis);
                    LogUtils.d("clx", "onFirstFix:");
                }

                @Override
                public void onSatelliteStatusChanged(android.location.GnssStatus status) {
                    super.onSatelliteStatusChanged(status);
                    int count = status.getSatelliteCount();
                    for (int i = 0; i < count; i++) {
                        float cn0 = status.getCn0DbHz(i);
                        list.add(cn0);
                    }
                    // TorreVikUtil.getMaxNum gives the strongest value, which alone decides the
                    // level.
                    float maxNum = TorreVikUtil.getMaxNum(list);
                    list.clear();
                    // Bands: up to 28 dB-Hz gives -1, above 28 up to 34 gives 0, above 34 up to 40
                    // gives 1, and above 40 gives 2. Example: a strongest value of 36 gives 1.
                    if (maxNum <= 28) {
                        mView.renderGpsSignal(-1);
                    } else if (maxNum > 28 && maxNum <= 34) {
                        mView.renderGpsSignal(0);
                    } else if (maxNum > 34 && maxNum <= 40) {
                        mView.renderGpsSignal(1);
                    } else {
                        mView.renderGpsSignal(2);
                    }



                }
            };
            locationManager.registerGnssStatusCallback(mCallback, null);
        }

        /**
         * Unregisters the callback and clears the field. When no callback is held, the call does
         * nothing.
         */
        public void removeGpsStatusListener(LocationManager locationManager) {
            if (mCallback != null) {
                locationManager.unregisterGnssStatusCallback(mCallback);
                mCallback = null;
            }
        }

        /**
         * Starts a one-shot timer of time milliseconds that calls renderExitTime on the main
         * thread. The field keeps only the newest timer, so call exitTimeDispose before starting
         * another; otherwise the earlier timer can no longer be cancelled through this presenter.
         */
        public void exitTimeCountDown(long time) {
            mExitTimeDisposable = Flowable.timer(time, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mView.renderExitTime();
                    });
        }

        /**
         * Cancels the exit timer held in the field, if one was ever started.
         */
        public void exitTimeDispose() {
            if (mExitTimeDisposable != null) {
                mExitTimeDisposable.dispose();
            }
        }


        /**
         * Checks whether another full kilometre or mile has been completed since the stored
         * splits, and reports its time. distance is in metres and time in seconds. Each pace
         * string lists one split time per completed unit, joined by "-". The metric and imperial
         * checks are independent, so one call can report both. On the last data point it also
         * reports a trailing part unit longer than 10 seconds.
         */
        public void addDistance(double distance, int time, boolean isLastData, String metricPaceTemp, String imperialPaceTemp) {
            int mTime = 0;
            int imperialTime = 0;
            String[] metricPace;
            if (StringUtils.isEmpty(metricPaceTemp)){
                metricPace = new String[0];
            }else {
                metricPace = metricPaceTemp.split("-");
            }
            // mTime becomes the total seconds of the completed kilometres. A part that is not an
            // integer throws NumberFormatException, which is not caught here.
            for (String s : metricPace) {
                mTime = mTime + Integer.parseInt(s);
            }
            //如果当前距离和配速的距离相差1公里，就发送配速提醒；
            if (distance - metricPace.length * 1000 >= 1000) {
                // Example: splits "300-310" sum to 610 s over 2000 m. At distance 3050 and time
                // 925, 3050 - 2000 = 1050 ≥ 1000, so the new kilometre took 925 - 610 = 315 s.
                mView.renderMetricPace(time - mTime);
                LogUtils.d("时间为：" + (time - mTime)  + "\n当前配速：" + DateUtil.getMinuteSecond(time - mTime)+" 分钟/公里");
            }

            // Mile splits are parsed the same way into imperialTime.
            String[] imperialPace = StringUtils.isEmpty(imperialPaceTemp) ? new String[]{} : imperialPaceTemp.split("-");
            for (String s : imperialPace) {
                imperialTime = imperialTime + Integer.parseInt(s);
            }
            //如果当前距离和配速的距离相差1英里，就发送配速提醒；
            if (distance - imperialPace.length * 1609.34 >= 1609.34) {
                // Example: one split "500" at distance 3300 m and time 1010. 3300 - 1609.34 =
                // 1690.66 ≥ 1609.34, so the new mile took 1010 - 500 = 510 s.
                mView.renderImperialPace(time - imperialTime);
                LogUtils.d("时间为：" + (time - imperialTime)  + "\n当前配速：" + DateUtil.getMinuteSecond(time - imperialTime)+" 分钟/英里");
            }

            // At the end, a trailing part-kilometre is reported when more than 10 s have passed
            // since the last split and less than a full km remains. Example: splits "300-310",
            // distance 2400 and time 760 give 150 s over 400 m, so renderLastPace(0, 150) is
            // called.
            if (isLastData) {
                int lastMassTime = time - mTime;
                if (lastMassTime > 10) {
                    //如果当前距离和配速的距离不足1公里，并且剩余时间大于10秒 ，就发送最后的一个公里/英里的配速提醒
                    if (distance - metricPace.length * 1000 < 1000) {
                        mView.renderLastPace(0,lastMassTime);
                    }
                }
            }
            // Same end check for the trailing part-mile, reported with type 1.
            if (isLastData) {
                int lastMassTime = time - imperialTime;
                if (lastMassTime > 10) {
                    if (distance - imperialPace.length * 1609.34 < 1609.34) {
                        mView.renderLastPace(1,lastMassTime);
                    }
                }
            }



        }

        /**
         * Returns whether distance in metres exceeds mass completed units plus one more unit,
         * using 1609.34 m for miles and 1000 m otherwise. The test is strict, unlike the ≥ in
         * addDistance. Example in km: 2500 with mass 1 gives 1500 > 1000, which is true; exactly
         * 2000 gives false.
         */
        public boolean isAchieved(double distance,int mass,boolean isKm){
            double multiple = !isKm?1609.34:1000;
            return distance - mass * multiple > multiple;
        }
    }
}
