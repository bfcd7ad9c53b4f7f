// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): the link to a watch. No radio is used: connect goes through connecting to connected; while connected, settings complete, requests answer with what the watch was last given (or its defaults), a data sync completes with no records. Without a link every command fails.
package com.htsmart.wristband2;

import android.app.Application;
import com.htsmart.wristband2.bean.BatteryStatus;
import com.htsmart.wristband2.bean.ConnectionError;
import com.htsmart.wristband2.bean.ConnectionState;
import com.htsmart.wristband2.bean.DialBinInfo;
import com.htsmart.wristband2.bean.SportRealTimeData;
import com.htsmart.wristband2.bean.SportRealTimeStatus;
import com.htsmart.wristband2.bean.SyncDataRaw;
import com.htsmart.wristband2.bean.WristbandAlarm;
import com.htsmart.wristband2.bean.WristbandConfig;
import com.htsmart.wristband2.bean.WristbandContacts;
import com.htsmart.wristband2.bean.WristbandNotification;
import com.htsmart.wristband2.bean.WristbandVersion;
import com.htsmart.wristband2.bean.config.DrinkWaterConfig;
import com.htsmart.wristband2.bean.config.FunctionConfig;
import com.htsmart.wristband2.bean.config.HandWashingReminderConfig;
import com.htsmart.wristband2.bean.config.HealthyConfig;
import com.htsmart.wristband2.bean.config.NotDisturbConfig;
import com.htsmart.wristband2.bean.config.NotificationConfig;
import com.htsmart.wristband2.bean.config.SedentaryConfig;
import com.htsmart.wristband2.bean.config.TurnWristLightingConfig;
import com.htsmart.wristband2.bean.config.WarnHeartRateConfig;
import com.htsmart.wristband2.bean.config.WomenHealthyConfig;
import com.htsmart.wristband2.bean.weather.WeatherForecast;
import com.htsmart.wristband2.bean.weather.WeatherToday;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

public class WristbandManager {
    private final Application application;
    private final BehaviorSubject<ConnectionState> state = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED);
    private final PublishSubject<ConnectionError> errors = PublishSubject.create();
    private final PublishSubject<Integer> syncState = PublishSubject.create();
    private final PublishSubject<Integer> messages = PublishSubject.create();
    private final PublishSubject<String> hangUpSms = PublishSubject.create();
    private final PublishSubject<SportRealTimeData> sportData = PublishSubject.create();
    private final PublishSubject<SportRealTimeStatus> sportStatus = PublishSubject.create();
    private final WristbandConfig config = new WristbandConfig(new WristbandVersion("0", "0"));
    private List<WristbandAlarm> alarms = new ArrayList<>();
    private NotDisturbConfig notDisturbConfig = new NotDisturbConfig();
    private WarnHeartRateConfig warnHeartRateConfig = new WarnHeartRateConfig();
    private int sportState;

    WristbandManager(Application application) {
        this.application = application;
    }

    public void connect(String address, String userId, boolean bind, boolean sex, int age, float height, float weight) {
        state.onNext(ConnectionState.CONNECTING);
        state.onNext(ConnectionState.CONNECTED);
    }

    public void close() {
        state.onNext(ConnectionState.DISCONNECTED);
    }

    public boolean isConnected() {
        return state.getValue() == ConnectionState.CONNECTED;
    }

    public WristbandConfig getWristbandConfig() {
        return config;
    }

    public Observable<ConnectionState> observerConnectionState() { return state.distinctUntilChanged(); }
    public Observable<ConnectionError> observerConnectionError() { return errors; }
    public Observable<Integer> observerSyncDataState() { return syncState; }
    public Observable<Integer> observerWristbandMessage() { return messages; }
    public Observable<String> observerHangUpSms() { return hangUpSms; }
    public Observable<SportRealTimeData> observerSportRealTimeData() { return sportData; }
    public Observable<SportRealTimeStatus> observerSportRealTimeStatus() { return sportStatus; }

    private Completable done(Runnable apply) {
        return Completable.defer(() -> {
            if (!isConnected()) return Completable.error(new IllegalStateException("wristband not connected"));
            if (apply != null) apply.run();
            return Completable.complete();
        });
    }

    private <T> Single<T> answer(java.util.concurrent.Callable<T> value) {
        return Single.defer(() -> isConnected() ? Single.just(value.call()) : Single.<T>error(new IllegalStateException("wristband not connected")));
    }

    public Observable<SyncDataRaw> syncData() {
        return Observable.defer(() -> {
            if (!isConnected()) return Observable.<SyncDataRaw>error(new IllegalStateException("wristband not connected"));
            syncState.onNext(0);
            syncState.onNext(0x7F);
            return Observable.<SyncDataRaw>empty();
        });
    }

    public Single<WristbandConfig> requestWristbandConfig() { return answer(() -> config); }
    public Single<BatteryStatus> requestBattery() { return answer(() -> new BatteryStatus(false, 100)); }
    public Single<DialBinInfo> requestDialBinInfo() { return answer(() -> new DialBinInfo(0, "0")); }
    public Single<List<WristbandAlarm>> requestAlarmList() { return answer(() -> new ArrayList<>(alarms)); }
    public Single<NotDisturbConfig> requestNotDisturbConfig() { return answer(() -> notDisturbConfig); }
    public Single<WarnHeartRateConfig> requestWarnHeartRateConfig() { return answer(() -> warnHeartRateConfig); }
    public Single<SportRealTimeStatus> requestSportRealTimeStatus() { return answer(() -> new SportRealTimeStatus(sportState)); }
    public Single<Boolean> userUnBind() { return answer(() -> true); }

    public Completable setAlarmList(List<WristbandAlarm> list) { return done(() -> alarms = new ArrayList<>(list)); }
    public Completable setNotDisturbConfig(NotDisturbConfig c) { return done(() -> notDisturbConfig = c); }
    public Completable setWarnHeartRateConfig(WarnHeartRateConfig c) { return done(() -> warnHeartRateConfig = c); }
    public Completable setFunctionConfig(FunctionConfig c) { return done(() -> config.functionConfig = c); }
    public Completable setNotificationConfig(NotificationConfig c) { return done(() -> config.notificationConfig = c); }
    public Completable setSedentaryConfig(SedentaryConfig c) { return done(() -> config.sedentaryConfig = c); }
    public Completable setDrinkWaterConfig(DrinkWaterConfig c) { return done(() -> config.drinkWaterConfig = c); }
    public Completable setTurnWristLightingConfig(TurnWristLightingConfig c) { return done(() -> config.turnWristLightingConfig = c); }
    public Completable setHandWashingReminderConfig(HandWashingReminderConfig c) { return done(null); }
    public Completable setHealthyConfig(HealthyConfig c) { return done(null); }
    public Completable setWomenHealthyConfig(WomenHealthyConfig c) { return done(null); }
    public Completable setUserInfo(boolean sex, int age, float height, float weight) { return done(null); }
    public Completable setExerciseTarget(int step, int distance, int calorie) { return done(null); }
    public Completable setLanguage(int language) { return done(null); }
    public Completable setCameraStatus(boolean enter) { return done(null); }
    public Completable setContactsList(List<WristbandContacts> list) { return done(null); }
    public Completable setDialComponents(int position, int[] components) { return done(null); }
    public Completable setWeather(String city, long timestamp, WeatherToday today, List<WeatherForecast> forecasts) { return done(null); }
    public Completable sendWristbandNotification(WristbandNotification notification) { return done(null); }
    public Completable settingQrCode(int type, String value) { return done(null); }
    public Completable findWristband() { return done(null); }

    /** Factory reset: the watch forgets its alarms and settings. */
    public Completable resetWristband() {
        return done(() -> {
            alarms = new ArrayList<>();
            notDisturbConfig = new NotDisturbConfig();
            warnHeartRateConfig = new WarnHeartRateConfig();
        });
    }

    public Completable startSportRealTime(int sportId, int sportType) {
        return done(() -> { sportState = 1; sportStatus.onNext(new SportRealTimeStatus(sportState)); });
    }
    public Single<Boolean> pauseSportRealTime(int sportId, int duration) {
        return answer(() -> { sportState = 2; sportStatus.onNext(new SportRealTimeStatus(sportState)); return true; });
    }
    public Single<Boolean> resumeSportRealTime(int sportId, int duration) {
        return answer(() -> { sportState = 1; sportStatus.onNext(new SportRealTimeStatus(sportState)); return true; });
    }
    public Completable stopSportRealTime(int sportId) {
        return done(() -> { sportState = 0; sportStatus.onNext(new SportRealTimeStatus(sportState)); });
    }
    public Completable reportSportRealTimeData(int sportId, int distance, int calories, int pace, int duration) { return done(null); }
}
