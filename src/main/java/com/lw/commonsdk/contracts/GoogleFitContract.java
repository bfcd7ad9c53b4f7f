package com.lw.commonsdk.contracts;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.HeartDateEntity;
import com.lw.commonsdk.gen.HeartDateEntityDao;
import com.lw.commonsdk.gen.SleepStateEntity;
import com.lw.commonsdk.gen.SleepStateEntityDao;
import com.lw.commonsdk.gen.WatchTotalEntity;
import com.lw.commonsdk.gen.WatchTotalEntityDao;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.utils.DateUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Google Fit：用 Google 账号登录并授权写入健身数据；授权后把每日步数、睡眠、心率写入 Google Fit（Fitness REST 接口，
 * 令牌由 Google 登录取得）。是否已授权由 hasPermissions(boolean) 回给界面。
 */
public interface GoogleFitContract {

    interface View extends RequestContract.View {
        /**
         * 已登录且已授予全部健身权限时为 true
         */
        default void hasPermissions(boolean prof) {
        }
    }

    class Presenter extends RequestContract.Presenter<View> {

        public static final int REQUEST_CODE_GOOGLE_FIT = 0x1F17;

        private static final String FIT_URL = "https://www.googleapis.com/fitness/v1/users/me/";
        private static final long DAY = 24L * 60 * 60 * 1000;
        private static final int SYNC_DAYS = 7;
        private static final Scope[] SCOPES = {
                new Scope("https://www.googleapis.com/auth/fitness.activity.write"),
                new Scope("https://www.googleapis.com/auth/fitness.sleep.write"),
                new Scope("https://www.googleapis.com/auth/fitness.heart_rate.write")};

        private final OkHttpClient mClient = new OkHttpClient();

        /**
         * 查询授权状态：没有登录过的账号即未授权
         */
        public void hasPermissions() {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(Utils.getApp());
            mView.hasPermissions(account != null && GoogleSignIn.hasPermissions(account, SCOPES));
        }

        /**
         * 打开 Google 登录与授权页，结果回到 activity 的 onActivityResult
         */
        public void authorizedGoogleFit(Activity activity) {
            GoogleSignIn.requestPermissions(activity, REQUEST_CODE_GOOGLE_FIT, GoogleSignIn.getLastSignedInAccount(activity), SCOPES);
        }

        /**
         * 撤销授权，之后重新查询状态
         */
        public void revokeAuthorizationGoogleFit() {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().requestScopes(SCOPES[0], SCOPES[1], SCOPES[2]).build();
            mView.loading();
            GoogleSignIn.getClient(Utils.getApp(), options).revokeAccess().addOnCompleteListener(task -> {
                mView.complete();
                hasPermissions();
            });
        }

        /**
         * 最近几天每天的步数（当天最后一条总数记录），写为当天（今天到此刻）的步数增量
         */
        public void syncDailyData() {
            long startTime = DateUtil.getHourTime(System.currentTimeMillis(), 0) - (SYNC_DAYS - 1) * DAY;
            List<WatchTotalEntity> entities = DbManager.getDaoSession().getWatchTotalEntityDao().queryBuilder()
                    .where(WatchTotalEntityDao.Properties.Time.ge(startTime))
                    .orderAsc(WatchTotalEntityDao.Properties.Time).list();
            Map<Long, WatchTotalEntity> days = new LinkedHashMap<>();
            for (WatchTotalEntity entity : entities) {
                days.put(DateUtil.getHourTime(entity.getTime(), 0), entity);
            }
            JSONArray points = new JSONArray();
            long now = System.currentTimeMillis();
            for (Map.Entry<Long, WatchTotalEntity> day : days.entrySet()) {
                if (day.getValue().getSteps() > 0) {
                    points.put(point("com.google.step_count.delta", day.getKey(), Math.min(day.getKey() + DAY - 1, now), "intVal", day.getValue().getSteps()));
                }
            }
            if (points.length() == 0) return;
            upload(token -> insertPoints(token, "com.google.step_count.delta", "steps", "integer", points), null);
        }

        /**
         * 最近几天的每段睡眠（同一 sleepId 的状态记录）写为睡眠时段
         */
        public void syncSleepData() {
            long startTime = DateUtil.getHourTime(System.currentTimeMillis(), 0) - SYNC_DAYS * DAY;
            List<SleepStateEntity> entities = DbManager.getDaoSession().getSleepStateEntityDao().queryBuilder()
                    .where(SleepStateEntityDao.Properties.StartTime.ge(startTime), SleepStateEntityDao.Properties.IsDelete.eq(false))
                    .orderAsc(SleepStateEntityDao.Properties.StartTime).list();
            Map<Long, long[]> sleeps = new LinkedHashMap<>();
            for (SleepStateEntity entity : entities) {
                long[] range = sleeps.get(entity.getSleepId());
                if (range == null) {
                    sleeps.put(entity.getSleepId(), new long[]{entity.getStartTime(), entity.getEndTime()});
                } else {
                    range[1] = Math.max(range[1], entity.getEndTime());
                }
            }
            if (sleeps.isEmpty()) return;
            upload(token -> {
                for (Map.Entry<Long, long[]> sleep : sleeps.entrySet()) {
                    String id = AppUtils.getAppPackageName() + ".sleep." + sleep.getValue()[0];
                    JSONObject session = new JSONObject()
                            .put("id", id)
                            .put("name", "Sleep")
                            .put("startTimeMillis", sleep.getValue()[0])
                            .put("endTimeMillis", sleep.getValue()[1])
                            .put("activityType", 72)
                            .put("application", new JSONObject().put("name", AppUtils.getAppName()));
                    call(token, new Request.Builder().url(FIT_URL + "sessions/" + id).put(body(session)));
                }
            }, null);
        }

        /**
         * 尚未写入 Google Fit 的心率，写入后标记 syncGoogleFit = 1
         */
        public void syncHeartRateData() {
            HeartDateEntityDao dao = DbManager.getDaoSession().getHeartDateEntityDao();
            List<HeartDateEntity> entities = dao.queryBuilder()
                    .where(HeartDateEntityDao.Properties.SyncGoogleFit.eq(0), HeartDateEntityDao.Properties.IsDelete.eq(0),
                            HeartDateEntityDao.Properties.HeartDateNum.gt(0))
                    .orderAsc(HeartDateEntityDao.Properties.Time).list();
            if (entities.isEmpty()) return;
            JSONArray points = new JSONArray();
            for (HeartDateEntity entity : entities) {
                points.put(point("com.google.heart_rate.bpm", entity.getTime(), entity.getTime(), "fpVal", entity.getHeartDateNum()));
            }
            upload(token -> insertPoints(token, "com.google.heart_rate.bpm", "bpm", "floatPoint", points), () -> {
                for (HeartDateEntity entity : entities) {
                    entity.setSyncGoogleFit(1);
                }
                dao.updateInTx(entities);
            });
        }

        private interface Upload {
            void run(String token) throws IOException, JSONException;
        }

        /**
         * 取登录账号的令牌后在 io 线程上传（不弹加载框：三项同步同时进行）；成功后在主线程执行 done
         */
        private void upload(Upload upload, Runnable done) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(Utils.getApp());
            if (account == null || account.getAccount() == null) return;
            StringBuilder scopes = new StringBuilder("oauth2:");
            for (Scope scope : SCOPES) {
                scopes.append(scope.getScopeUri()).append(' ');
            }
            mCompositeDisposable.add(Observable.fromCallable(() -> {
                        upload.run(GoogleAuthUtil.getToken(Utils.getApp(), account.getAccount(), scopes.toString().trim()));
                        return true;
                    })
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(ok -> {
                        if (done != null) done.run();
                    }, Throwable::printStackTrace));
        }

        /**
         * 找到（没有就建立）本应用该数据类型的数据源，再把各点写入它的数据集
         */
        private void insertPoints(String token, String dataType, String field, String format, JSONArray points) throws IOException, JSONException {
            String streamName = AppUtils.getAppPackageName() + "." + field;
            String dataSourceId = null;
            JSONArray sources = call(token, new Request.Builder().url(FIT_URL + "dataSources?dataTypeName=" + dataType).get())
                    .optJSONArray("dataSource");
            for (int i = 0; sources != null && i < sources.length(); i++) {
                if (streamName.equals(sources.getJSONObject(i).optString("dataStreamName"))) {
                    dataSourceId = sources.getJSONObject(i).getString("dataStreamId");
                }
            }
            if (dataSourceId == null) {
                JSONObject source = new JSONObject()
                        .put("dataStreamName", streamName)
                        .put("type", "raw")
                        .put("application", new JSONObject().put("name", AppUtils.getAppName()))
                        .put("dataType", new JSONObject().put("name", dataType)
                                .put("field", new JSONArray().put(new JSONObject().put("name", field).put("format", format))));
                dataSourceId = call(token, new Request.Builder().url(FIT_URL + "dataSources").post(body(source))).getString("dataStreamId");
            }
            long min = Long.MAX_VALUE;
            long max = 0;
            for (int i = 0; i < points.length(); i++) {
                min = Math.min(min, points.getJSONObject(i).getLong("startTimeNanos"));
                max = Math.max(max, points.getJSONObject(i).getLong("endTimeNanos"));
            }
            JSONObject dataset = new JSONObject()
                    .put("dataSourceId", dataSourceId)
                    .put("minStartTimeNs", min)
                    .put("maxEndTimeNs", max)
                    .put("point", points);
            call(token, new Request.Builder().url(FIT_URL + "dataSources/" + dataSourceId + "/datasets/" + min + "-" + max).patch(body(dataset)));
        }

        private static JSONObject point(String dataType, long startTime, long endTime, String valueKey, Number value) {
            try {
                return new JSONObject()
                        .put("dataTypeName", dataType)
                        .put("startTimeNanos", startTime * 1000000L)
                        .put("endTimeNanos", endTime * 1000000L)
                        .put("value", new JSONArray().put(new JSONObject().put(valueKey, value)));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        private static RequestBody body(JSONObject object) {
            return RequestBody.create(MediaType.parse("application/json"), object.toString());
        }

        private JSONObject call(String token, Request.Builder builder) throws IOException, JSONException {
            try (Response response = mClient.newCall(builder.header("Authorization", "Bearer " + token).build()).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    throw new IOException("Google Fit " + response.code() + ": " + text);
                }
                return text.isEmpty() ? new JSONObject() : new JSONObject(text);
            }
        }
    }
}
