package com.lw.commonsdk.utils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.data.WebApi;
import com.lw.commonsdk.gen.DbManager;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Keeps the account's data on the server in step with the phone: downloads the watch data of the
 * account, uploads new records, and deletes records removed on the phone.
 *
 * Data types: 0 steps, 1 heart rate, 2 blood oxygen, 3 blood pressure, 4 sleep, 5 sport,
 * 9 sport target, 14 stress, 16 menstrual cycle.
 */
public class SyncDataUtil {
    private static final SyncDataUtil INSTANCE = new SyncDataUtil();
    private static final MediaType JSON = MediaType.parse("application/json");

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final CompositeDisposable mSyncDisposables = new CompositeDisposable();

    public static SyncDataUtil getInstance() {
        return INSTANCE;
    }

    private static WebApi api() {
        return RemoteDataStore.getInstance();
    }

    private static RequestBody body(JSONObject json) {
        return RequestBody.create(JSON, json.toString());
    }

    /** Downloads the watch data of the account; progress runs from 0 to 100. */
    public void syncWatchData(SyncCallBack callBack) {
        mSyncDisposables.clear();
        callBack.syncDataProgress(0);
        mSyncDisposables.add(api().syncWatchData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    callBack.syncDataProgress(100);
                    callBack.syncDataLoadCompleted();
                }, throwable -> callBack.syncFail(String.valueOf(throwable.getMessage()), true)));
    }

    public void stopSync() {
        mSyncDisposables.clear();
        mDisposables.clear();
    }

    /** Stops syncing and deletes the data kept on the phone. */
    public void clearData() {
        stopSync();
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }

    /**
     * Uploads records of a data type. The sport target (9) is taken from the preferences when no
     * records are given.
     */
    public void uploadData(List<?> records, int type) {
        JSONObject json = new JSONObject();
        try {
            if (type == 9 && records == null) {
                SharedPreferencesUtil preferences = SharedPreferencesUtil.getInstance();
                json.put("step", preferences.getUserFlagStep());
                json.put("distance", preferences.getUserFlagDistance());
                json.put("calorie", preferences.getUserFlagCal());
            } else {
                json.put("list", new org.json.JSONArray(new Gson().toJson(records)));
            }
        } catch (JSONException e) {
            LogUtils.e(e);
            return;
        }
        Observable<?> request;
        switch (type) {
            case 0:
                request = api().uploadStep(body(json));
                break;
            case 1:
                request = api().uploadHeartRate(body(json));
                break;
            case 2:
                request = api().uploadBo(body(json));
                break;
            case 3:
                request = api().uploadBp(body(json));
                break;
            case 4:
                request = api().uploadSleep(body(json));
                break;
            case 5:
                request = api().uploadSport(body(json));
                break;
            case 9:
                request = api().uploadSportFlag(body(json));
                break;
            case 14:
                request = api().uploadStress(body(json));
                break;
            case 16:
                request = api().uploadPeriodCycle(body(json));
                break;
            default:
                return;
        }
        subscribe(request, "上传数据" + type);
    }

    /** Deletes a manually measured record (1 pulse, 2 blood oxygen, 3 blood pressure, 14 stress). */
    public void deleteManuallyData(int dataType, Long id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            return;
        }
        Observable<?> request;
        switch (dataType) {
            case 1:
                request = api().deleteManuallyHeart(body(json));
                break;
            case 2:
                request = api().deleteManuallyBo(body(json));
                break;
            case 3:
                request = api().deleteManuallyBp(body(json));
                break;
            case 14:
                request = api().deleteManuallyStress(body(json));
                break;
            default:
                return;
        }
        subscribe(request, "删除手动数据" + dataType);
    }

    /** Deletes a sport, found by device MAC, start time and sport type. */
    public void deleteSport(String mac, long time, int sportType) {
        JSONObject json = new JSONObject();
        try {
            json.put("mac", mac);
            json.put("time", time);
            json.put("sportType", sportType);
        } catch (JSONException e) {
            return;
        }
        subscribe(api().deleteSport(body(json)), "删除运动");
    }

    private void subscribe(Observable<?> request, String name) {
        mDisposables.add(request.subscribeOn(Schedulers.io())
                .subscribe(response -> LogUtils.d(name + "完成"), throwable -> LogUtils.e(name + "失败：" + throwable.getMessage())));
    }

    public interface SyncCallBack {
        void syncDataProgress(int progress);

        void syncFail(String errMsg, boolean showTip);

        void syncDataLoadCompleted();
    }
}
