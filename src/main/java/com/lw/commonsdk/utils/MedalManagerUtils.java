/*
 * Decides which medals the user has earned from locally stored activity data, saves newly earned
 * ones as unsynced records and uploads those records to the server. checkMedal runs
 * createMedalRecord on an IO thread, which computes step, cycling, running, longest-run and
 * day-count totals, maps each total to a set of medal type codes, and has createLocalMedal insert
 * the codes this user does not yet hold. Once that finishes, createMedal runs on the main thread:
 * it reads every record with IsSync 0, posts them in one request, and on success flips them to 1
 * and posts a MedalCreateEvent. getMedalProgress is separate: it recomputes one of the same totals
 * to give a 0–100 percentage for a single medal type.
 */
package com.lw.commonsdk.utils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.event.MedalCreateEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MedalRecordEntity;
import com.lw.commonsdk.gen.MedalRecordEntityDao;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.gen.SportEntityDao;
import com.lw.commonsdk.gen.WatchTotalEntity;
import com.lw.commonsdk.gen.WatchTotalEntityDao;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.SyncDataResponseObserver;
import com.lw.commonsdk.rx.Transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MedalManagerUtils {
    private static String TAG = MedalManagerUtils.class.getSimpleName();

    /**
     * Entry point. The emitter sends a single item and never completes, so the subscriber disposes
     * the subscription itself after starting the upload.
     */
    public static void checkMedal() {
        // Record creation must finish before createMedal runs, so medals earned in this pass are
        // included in the same upload.
        mCreateMedalDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                //创建本地勋章
                createMedalRecord();//耗时操作

                // The emitted string is ignored; it only signals that the local records are
                // written.
                e.onNext("stepsTypes");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        //创建完本地数据,再试着上传
                        createMedal();

                        // Because the source never calls onComplete, disposing here is what ends
                        // this subscription.
                        if (mCreateMedalDisposable != null) {
                            mCreateMedalDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * Returns the percentage toward a medal, truncated and capped at 100. Types 1–7 use steps,
     * 8–10 cycling distance, 11–16 running distance and 21–25 a day count. Any other type,
     * including 17–20, falls through to the default and returns 0.
     */
    public static int getMedalProgress(int medalType) {
        switch (medalType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            // Totals steps with the same de-duplication as createMedalRecord, so the percentage
            // and the award decision agree.
            case 7:{
                //行走
                List<WatchTotalEntity> watchTotalEntities = DbManager.getDaoSession()
                        .getWatchTotalEntityDao().queryBuilder()
                        .orderDesc(WatchTotalEntityDao.Properties.Time).list();
                long lastDate = 0;
                long oldDate;
                long stepTotal = 0;
                if (!CollectionUtils.isEmpty(watchTotalEntities)) {
                    Iterator<WatchTotalEntity> iterator = watchTotalEntities.iterator();
                    while (iterator.hasNext()) {
                        WatchTotalEntity wte = iterator.next();
                        // Rows are sorted newest first. Each row is compared with the last row
                        // that was kept, so within a run of rows sharing a bucket only the first,
                        // newest row survives. For example, bucket rows of 3000, 5000 and 8000
                        // steps, newest first, contribute only 3000.
                        oldDate = DateUtil.getHourTime(wte.getTime(), 1);

                        //相同时间去掉
                        if (oldDate == lastDate) {
                            // Removing through the iterator keeps the list safe to modify while it
                            // is being walked.
                            iterator.remove();
                        } else {
                            lastDate = oldDate;
                        }
                    }
                    if (!watchTotalEntities.isEmpty()) {
                        for (int i = 0; i < watchTotalEntities.size(); i++) {
                            stepTotal += watchTotalEntities.get(i).getSteps();
                        }
                    }
                }
                // k is the medal's goal in units of 10000 steps: 1, 10, 30, 100, 500, 1000 or
                // 1500. Type 7 and any other value reaching here get 1500.
                float k;
                switch (medalType) {
                    case 1:{
                        k = 1;
                        break;
                    }
                    case 2:{
                        k = 10;
                        break;
                    }
                    case 3:{
                        k = 30;
                        break;
                    }
                    case 4:{
                        k = 100;
                        break;
                    }
                    case 5:{
                        k = 500;
                        break;
                    }
                    case 6:{
                        k = 1000;
                        break;
                    }
                    default:{
                        k = 1500;
                        break;
                    }
                }

                // Example: type 3 (k = 30) with 150000 steps gives 150000 / 10000 / 30 * 100 = 50.
                // With 600000 steps the result is 200, which is capped to 100.
                return Math.min((int) (stepTotal * 1.0f * 1.0f / 10000F / k * 100), 100);
            }
            case 8:
            case 9:
            case 10: {
                //骑行
                List<SportEntity> sportEntities = DbManager.getDaoSession()
                        .getSportEntityDao().queryBuilder().where(SportEntityDao.Properties.Type.in(
                                2,
                                28,
                                17
                        )).list();
                // Cycling uses sport types 2, 28 and 17, the same set createMedalRecord uses for
                // cycling medals.
                float totalDistance = 0f;
                if (!CollectionUtils.isEmpty(sportEntities)) {
                    for (SportEntity se : sportEntities) {
                        totalDistance += se.getDistance();
                    }
                }
                float k;
                switch (medalType) {
                    case 8:{
                        k = 10;
                        break;
                    }
                    case 9:{
                        k = 50;
                        break;
                    }
                    default:{
                        k = 100;
                        break;
                    }
                }
                // Example: type 9 (k = 50) with a total of 20 gives 20 / 50 * 100 = 40.
                return Math.min((int) (totalDistance * 1f / k * 100), 100);
            }
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:{
                //跑步
                float k;
                // Running goals are 10, 30, 50, 100, 500 and 1000, matching the running thresholds
                // in createMedalRecord.
                switch (medalType) {
                    case 11:{
                        k = 10;
                        break;
                    }
                    case 12:{
                        k = 30;
                        break;
                    }
                    case 13:{
                        k = 50;
                        break;
                    }
                    case 14:{
                        k = 100;
                        break;
                    }
                    case 15:{
                        k = 500;
                        break;
                    }
                    default:{
                        k = 1000;
                        break;
                    }
                }

                // Running medals count sport types 1, 14, 15, 32, 97, 104 and 116.
                List<SportEntity> sportEntities = DbManager.getDaoSession()
                        .getSportEntityDao().queryBuilder().where(SportEntityDao.Properties.Type.in(
                                1,
                                14,
                                15,
                                32,
                                97,
                                104,
                                116
                        )).list();
                float total = 0f;
                float realDistance = 0f; //实际最大距离，用于获取长距离奖牌
                if (!CollectionUtils.isEmpty(sportEntities)) {
                    for (SportEntity se : sportEntities) {
                        realDistance = se.getDistance() > realDistance ? se.getDistance() : realDistance;
                        total += se.getDistance();
                    }
                }
                // Only the summed distance matters here. Example: type 12 (k = 30) with a total of
                // 45 is 150, capped to 100.
                return Math.min((int) (total * 1f / k * 100), 100);
            }
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:{
                //总时长
                List<SportEntity> sportEntities = DbManager.getDaoSession()
                        .getSportEntityDao().queryBuilder().orderDesc(SportEntityDao.Properties.Time).list();
                // Counts the distinct getHourTime buckets across all sport records, whatever their
                // sport type.
                int count = 0;
                long lastDate = 0;
                long newDate;
                if (!CollectionUtils.isEmpty(sportEntities)) {
                    for (int i = 0; i < sportEntities.size(); i++) {
                        newDate = DateUtil.getHourTime(sportEntities.get(i).getTime(), 1);
                        // The list is sorted by time, so each change of bucket between
                        // neighbouring rows counts one more. Example: buckets A, A, B, A give 3.
                        if (lastDate != newDate) {
                            count += 1;
                            lastDate = newDate;
                        }
                    }
                }
                float k;
                switch (medalType) {
                    case 21:{
                        k = 7;
                        break;
                    }
                    case 22:{
                        k = 21;
                        break;
                    }
                    case 23:{
                        k = 100;
                        break;
                    }
                    case 24:{
                        k = 500;
                        break;
                    }
                    default:{
                        k = 1000;
                        break;
                    }
                }
                // Example: type 22 (k = 21) with a count of 7 gives 33 after truncation.
                return Math.min((int) (count * 1f / k * 100), 100);
            }
            default:
                break;
        }
        return 0;
    }

    /**
     * Holds the subscriptions so each callback can dispose its own chain once it is done.
     */
    private static Disposable mCreateMedalDisposable;
    private static Disposable mUploadMedalDisposable;

    /**
     * Recomputes every total from the database on each call. It then collects all medal types
     * whose threshold is met, not just new ones, and leaves de-duplication to createLocalMedal.
     */
    private static void createMedalRecord() {
        /*
         * 第一次达到勋章时，记录到本地
         */
        //行走勋章
        List<WatchTotalEntity> watchTotalEntities = DbManager.getDaoSession()
                .getWatchTotalEntityDao().queryBuilder().orderDesc(WatchTotalEntityDao.Properties.Time).list();
        // lastDate starts at 0, so the first row is always kept unless its bucket is itself 0.
        long lastDate = 0;
        long oldDate, newDate;
        long stepTotal = 0;
        if (!CollectionUtils.isEmpty(watchTotalEntities)) {
            Iterator<WatchTotalEntity> iterator = watchTotalEntities.iterator();
            lastDate = 0;
            while (iterator.hasNext()) {
                WatchTotalEntity wte = iterator.next();
                oldDate = DateUtil.getHourTime(wte.getTime(), 1);

                //相同时间去掉
                if (oldDate == lastDate) {
                    iterator.remove();
                } else {
                    lastDate = oldDate;
                }
            }
            if (!watchTotalEntities.isEmpty()) {
                for (int i = 0; i < watchTotalEntities.size(); i++) {
                    stepTotal += watchTotalEntities.get(i).getSteps();
                }
            }
        }
        // Integer division: 149999 steps become 14, which meets the 10 threshold but not the 30
        // one.
        stepTotal = stepTotal / 10000;
        Integer[] stepsTypes;
        // Each tier includes every lower medal of the same family. For example, a total of 120
        // earns types 4, 3, 2 and 1.
        if (stepTotal >= 1500) {
            stepsTypes = new Integer[]{7, 6,
                    5, 4, 3,
                    2, 1};
        } else if (stepTotal >= 1000) {
            stepsTypes = new Integer[]{6, 5,
                    4, 3,
                    2, 1};
        } else if (stepTotal >= 500) {
            stepsTypes = new Integer[]{5,
                    4, 3,
                    2, 1};
        } else if (stepTotal >= 100) {
            stepsTypes = new Integer[]{
                    4, 3,
                    2, 1};
        } else if (stepTotal >= 30) {
            stepsTypes = new Integer[]{3,
                    2, 1};
        } else if (stepTotal >= 10) {
            stepsTypes = new Integer[]{2, 1};
        } else if (stepTotal >= 1) {
            stepsTypes = new Integer[]{1};
        } else {
            stepsTypes = new Integer[0];
        }

        //骑行勋章
        List<SportEntity> sportEntities = DbManager.getDaoSession()
                .getSportEntityDao().queryBuilder().where(
                        SportEntityDao.Properties.Type.in(
                                2,
                                28,
                                17)
                ).list();
        // Cycling totals use sport types 2, 28 and 17, with thresholds 10, 50 and 100 for types 8,
        // 9 and 10.
        float totalDistance = 0f;
        if (!CollectionUtils.isEmpty(sportEntities)) {
            for (SportEntity se : sportEntities) {
                totalDistance += se.getDistance() * 1f;
            }
        }
        Integer[] cyclingTypes;
        if (totalDistance >= 100) {
            cyclingTypes = new Integer[]{
                    10, 9,
                    8};
        } else if (totalDistance >= 50) {
            cyclingTypes = new Integer[]{9,
                    8};
        } else if (totalDistance >= 10) {
            cyclingTypes = new Integer[]{8};
        }  else {
            cyclingTypes = new Integer[0];
        }

        //跑步勋章
        List<SportEntity> runningEntities = DbManager.getDaoSession()
                .getSportEntityDao().queryBuilder().where(SportEntityDao.Properties.Type.in(
                        1,
                        14,
                        15,
                        32,
                        97,
                        104,
                        116
                )).list();
        totalDistance = 0f;
        // realDistance is the longest single run. It drives the long-run medals 17–20, which
        // depend on one session rather than the sum.
        float realDistance = 0f; //实际最大距离，用于获取长距离奖牌
        if (!CollectionUtils.isEmpty(runningEntities)) {
            for (SportEntity se : runningEntities) {
                realDistance = se.getDistance() * 1f > realDistance ? se.getDistance() * 1f : realDistance;
                totalDistance += se.getDistance() * 1f;
            }
        }
        Integer[] runningTypes;
        if (totalDistance >= 1000) {
            runningTypes = new Integer[]{
                    16, 15,
                    14, 13,
                    12, 11};
        } else if (totalDistance >= 500) {
            runningTypes = new Integer[]{15,
                    14, 13,
                    12, 11};
        } else if (totalDistance >= 100) {
            runningTypes = new Integer[]{
                    14, 13,
                    12, 11};
        } else if (totalDistance >= 50) {
            runningTypes = new Integer[]{13,
                    12, 11};
        } else if (totalDistance >= 30) {
            runningTypes = new Integer[]{12,
                    11};
        }  else if (totalDistance >= 10) {
            runningTypes = new Integer[]{11};
        } else {
            runningTypes = new Integer[0];
        }

        //长跑勋章
        Integer[] longRunningTypes;
        // Thresholds 5, 10, 21 and 42 award types 17, 18, 19 and 20 cumulatively. Example: a
        // longest run of 12 earns 18 and 17.
        if (realDistance >= 42) {
            longRunningTypes = new Integer[]{20,
                    19, 18,
                    17};
        } else if (realDistance >= 21) {
            longRunningTypes = new Integer[]{19,
                    18, 17};
        } else if (realDistance >= 10) {
            longRunningTypes = new Integer[]{18, 17};
        } else if (realDistance >= 5) {
            longRunningTypes = new Integer[]{17};
        } else {
            longRunningTypes = new Integer[0];
        }

        //总时长
        sportEntities = DbManager.getDaoSession()
                .getSportEntityDao().queryBuilder().orderDesc(SportEntityDao.Properties.Time).list();
        // Counted the same way as in getMedalProgress, with thresholds 7, 21, 100, 500 and 1000
        // for types 21–25.
        int count = 0;
        lastDate = 0;
        if (!CollectionUtils.isEmpty(sportEntities)) {
            for (int i = 0; i < sportEntities.size(); i++) {
                newDate = DateUtil.getHourTime(sportEntities.get(i).getTime(), 1);
                if (lastDate != newDate) {
                    count += 1;
                    lastDate = newDate;
                }
            }
        }
        Integer[] dayCountTypes;
        if (count >= 1000) {
            dayCountTypes = new Integer[]{25, 24,
                    23, 22, 21
            };
        } else if (count >= 500) {
            dayCountTypes = new Integer[]{24, 23,
                    22, 21
            };
        } else if (count >= 100) {
            dayCountTypes = new Integer[]{23, 22,
                    21
            };
        } else if (count >= 21) {
            dayCountTypes = new Integer[]{22, 21};
        } else if (count >= 7) {
            dayCountTypes = new Integer[]{21};
        } else {
            dayCountTypes = new Integer[0];
        }
        // The final order is cycling, steps, running, long run, then day count, each family
        // ascending. Together with the shared timestamp, this order decides how records are later
        // sorted and uploaded.
        List<Integer> allTypes = new ArrayList<>();
        // Arrays.asList is backed by the array, so reversing it flips the descending literal to
        // ascending before the copy into allTypes.
        List asList = Arrays.asList(cyclingTypes);
        Collections.reverse(asList);
        allTypes.addAll(asList);

        asList = Arrays.asList(stepsTypes);
        Collections.reverse(asList);
        allTypes.addAll(asList);

        asList = Arrays.asList(runningTypes);
        Collections.reverse(asList);
        allTypes.addAll(asList);

        asList = Arrays.asList(longRunningTypes);
        Collections.reverse(asList);
        allTypes.addAll(asList);

        asList = Arrays.asList(dayCountTypes);
        Collections.reverse(asList);
        allTypes.addAll(asList);

        // An empty list here means no medal was reached, and only a debug log follows.
        createLocalMedal(allTypes);
    }

    /**
     * 添加新勋章到数据库
     * @param allTypes 获得了的勋章类型，每次开启软件时都检测其是否添加到本地数据库
     */
    private static void createLocalMedal(List<Integer> allTypes) {
        // Records are scoped by userId, so a medal held by another user on the same device is
        // still created for this one.
        if (!CollectionUtils.isEmpty(allTypes)) {
            long currentTimeMillis = System.currentTimeMillis();
            MedalRecordEntityDao recordEntityDao = DbManager.getDaoSession().getMedalRecordEntityDao();
            String userId = SharedPreferencesUtil.getInstance().getUserId();
            // Drops types this user already has a record for, so repeated app starts never insert
            // duplicates. allTypes is modified in place.
            Iterator<Integer> iterator = allTypes.iterator();
            while (iterator.hasNext()) {
                Integer integer = iterator.next();
                //防止重复添加
                long count = recordEntityDao.queryBuilder()
                        .where(
                                MedalRecordEntityDao.Properties.MedalType.eq(integer),
                                MedalRecordEntityDao.Properties.UserId.eq(userId)
                        ).count();
                // Any existing row counts, whether or not it is synced, so an unsynced record is
                // not recreated but waits for upload.
                if (count > 0) {
                    iterator.remove();
                }
            }
            // After filtering, all types may already exist, in which case nothing is inserted.
            if (!CollectionUtils.isEmpty(allTypes)) {
                List<MedalRecordEntity> medalRecordEntities = new ArrayList<>();
                for (Integer medalType : allTypes) {
                    medalRecordEntities.add(
                            new MedalRecordEntity(null, currentTimeMillis, medalType, userId, 0));
                }
                // All new rows share one createdAt value and start with IsSync 0. The id is null
                // so the DAO assigns it, and insertInTx writes them in one transaction.
                recordEntityDao.insertInTx(medalRecordEntities);
            }
        } else {
            LogUtils.d("medalType: 勋章未获得");
        }
    }

    /**
     * Uploads every unsynced record for the current user in a single request. Records stay
     * unsynced until a successful response, so a failed upload is retried by the next checkMedal.
     */
    private static void createMedal() {
        String userId = SharedPreferencesUtil.getInstance().getUserId();
        MedalRecordEntityDao medalRecordEntityDao = DbManager.getDaoSession().getMedalRecordEntityDao();
        // Sorted by createdAt ascending, so medalTypes and recordTimes are built in the same order
        // and stay index-aligned.
        List<MedalRecordEntity> recordEntityList = medalRecordEntityDao.queryBuilder()
                .where(MedalRecordEntityDao.Properties.IsSync.eq(0),
                        MedalRecordEntityDao.Properties.UserId.eq(userId))
                .orderAsc(MedalRecordEntityDao.Properties.CreatedAt)
                .list();
        // Nothing to upload means no network call is made.
        if (CollectionUtils.isEmpty(recordEntityList)) {
            return;
        }

        // The body carries appType 13, parallel arrays of medal types and record times, and the
        // userId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appType", 13);
            JSONArray jsonArray = new JSONArray();
            JSONArray times = new JSONArray();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < recordEntityList.size(); i++) {
                builder.append(recordEntityList.get(i).getMedalType());
                jsonArray.put(recordEntityList.get(i).getMedalType());
                // createdAt is in milliseconds; the server receives seconds. For example,
                // 1700000000123 becomes 1700000000.
                times.put(recordEntityList.get(i).getCreatedAt() / 1000);
            }
            LogUtils.d("medalType: 勋章未上传\n" + builder.toString());
            jsonObject.put("medalTypes", jsonArray);
            jsonObject.put("recordTimes", times);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs through the shared schedulers transformer, and failed attempts are
        // resubscribed by RetryWithDelay before reaching the callbacks.
        RemoteDataStore.getInstance().createMedal(JsonUtil.getRequestBody(jsonObject))
                .compose(Transformer.schedulersTransformer())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeWith(new SyncDataResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so successful can end the chain after updating
                        // the database.
                        mUploadMedalDisposable = d;
                    }

                    @Override
                    public void successful(Object bean) {
                        //将同步状态修改为1,表示已同步
                        for (MedalRecordEntity medalRecordEntity : recordEntityList) {
                            // Only the records captured at query time are marked synced, so
                            // records inserted after that query are left for a later upload.
                            medalRecordEntity.setIsSync(1);
                        }
                        medalRecordEntityDao.updateInTx(recordEntityList);

                        // Listeners are told the medal records changed, after the sync flags are
                        // saved.
                        EventBus.getDefault().post(new MedalCreateEvent());
                        if (mUploadMedalDisposable != null) {
                            mUploadMedalDisposable.dispose();
                        }
                    }

                    // Does nothing, so the records keep IsSync 0 and are picked up again by the
                    // next checkMedal.
                    @Override
                    public void fail() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
