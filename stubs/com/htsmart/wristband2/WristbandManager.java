// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): the link to a watch. No radio is used: connect goes through connecting to connected; while connected, settings complete, requests answer with what the watch was last given (or its defaults), a data sync completes with no records. Without a link every command fails. Each command the watch gets is printed with its values ("watch <- ..."). The watch sends a message of its own (a key pressed on it) when the start command asks it to (watchdo=).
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
    /** The project (model) number and firmware version the watch reports (set by the start command's watch= step). */
    private static WristbandVersion sWatch = new WristbandVersion("0", "0");
    private final WristbandConfig config = new WristbandConfig(sWatch);
    private List<WristbandAlarm> alarms = new ArrayList<>();
    private NotDisturbConfig notDisturbConfig = new NotDisturbConfig();
    private WarnHeartRateConfig warnHeartRateConfig = new WarnHeartRateConfig();
    private int sportState;

    WristbandManager(Application application) {
        this.application = application;
    }

    public static void setWatch(String project, String app) {
        sWatch = new WristbandVersion(project, app);
    }

    public void connect(String address, String userId, boolean bind, boolean sex, int age, float height, float weight) {
        watch("connect " + address + (bind ? " to bind" : "") + ", user " + userId + " " + (sex ? "male" : "female") + " age " + age + " " + height + " cm " + weight + " kg");
        state.onNext(ConnectionState.CONNECTING);
        state.onNext(ConnectionState.CONNECTED);
    }

    public void close() {
        watch("disconnect");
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

    /** The watch sends a message of its own: a key pressed on it, numbered as observerWristbandMessage gives them. */
    public void send(int message) {
        if (isConnected()) messages.onNext(message);
    }

    /** The watch shows each command it gets, with its values. */
    private static void watch(String command) {
        System.out.println("watch <- " + command);
    }

    /** The values a setting carries, as name=value. */
    private static String values(Object setting) {
        if (setting == null) return "null";
        StringBuilder out = new StringBuilder();
        for (java.lang.reflect.Field f : setting.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            try {
                f.setAccessible(true);
                out.append(out.length() == 0 ? "" : " ").append(f.getName()).append('=').append(f.get(setting));
            } catch (ReflectiveOperationException e) {
                out.append(' ').append(f.getName()).append("=?");
            }
        }
        return out.toString();
    }

    private Completable done(String command, Runnable apply) {
        return Completable.defer(() -> {
            if (!isConnected()) return Completable.error(new IllegalStateException("wristband not connected"));
            watch(command);
            if (apply != null) apply.run();
            return Completable.complete();
        });
    }

    private <T> Single<T> answer(String command, java.util.concurrent.Callable<T> value) {
        return Single.defer(() -> {
            if (!isConnected()) return Single.<T>error(new IllegalStateException("wristband not connected"));
            watch(command);
            return Single.just(value.call());
        });
    }

    public Observable<SyncDataRaw> syncData() {
        return Observable.defer(() -> {
            if (!isConnected()) return Observable.<SyncDataRaw>error(new IllegalStateException("wristband not connected"));
            watch("sync data");
            syncState.onNext(0);
            syncState.onNext(0x7F);
            return Observable.<SyncDataRaw>empty();
        });
    }

    public Single<WristbandConfig> requestWristbandConfig() { return answer("read config", () -> config); }
    public Single<BatteryStatus> requestBattery() { return answer("read battery", () -> new BatteryStatus(false, 100)); }
    public Single<DialBinInfo> requestDialBinInfo() { return answer("read dial info", () -> new DialBinInfo(0, "0")); }
    public Single<List<WristbandAlarm>> requestAlarmList() { return answer("read alarms", () -> new ArrayList<>(alarms)); }
    public Single<NotDisturbConfig> requestNotDisturbConfig() { return answer("read do not disturb", () -> notDisturbConfig); }
    public Single<WarnHeartRateConfig> requestWarnHeartRateConfig() { return answer("read heart rate alarm", () -> warnHeartRateConfig); }
    public Single<SportRealTimeStatus> requestSportRealTimeStatus() { return answer("read sport status", () -> new SportRealTimeStatus(sportState)); }
    public Single<Boolean> userUnBind() { return answer("unbind", () -> true); }

    public Completable setAlarmList(List<WristbandAlarm> list) { return done(alarms(list), () -> alarms = new ArrayList<>(list)); }
    public Completable setNotDisturbConfig(NotDisturbConfig c) { return done("do not disturb " + values(c), () -> notDisturbConfig = c); }
    public Completable setWarnHeartRateConfig(WarnHeartRateConfig c) { return done("heart rate alarm " + values(c), () -> warnHeartRateConfig = c); }
    public Completable setFunctionConfig(FunctionConfig c) { return done("functions " + values(c), () -> config.functionConfig = c); }
    public Completable setNotificationConfig(NotificationConfig c) { return done("notification switches " + values(c), () -> config.notificationConfig = c); }
    public Completable setSedentaryConfig(SedentaryConfig c) { return done("sedentary " + values(c), () -> config.sedentaryConfig = c); }
    public Completable setDrinkWaterConfig(DrinkWaterConfig c) { return done("drink water " + values(c), () -> config.drinkWaterConfig = c); }
    public Completable setTurnWristLightingConfig(TurnWristLightingConfig c) { return done("raise to wake " + values(c), () -> config.turnWristLightingConfig = c); }
    public Completable setHandWashingReminderConfig(HandWashingReminderConfig c) { return done("hand washing " + values(c), null); }
    public Completable setHealthyConfig(HealthyConfig c) { return done("health monitor " + values(c), null); }
    public Completable setWomenHealthyConfig(WomenHealthyConfig c) { return done("women health " + values(c), null); }
    public Completable setUserInfo(boolean sex, int age, float height, float weight) { return done("person " + (sex ? "male" : "female") + " age " + age + " " + height + " cm " + weight + " kg", null); }
    public Completable setExerciseTarget(int step, int distance, int calorie) { return done("goals " + step + " steps " + distance + " m " + calorie + " kcal", null); }
    public Completable setLanguage(int language) { return done("language " + language, null); }
    public Completable setCameraStatus(boolean enter) { return done("camera " + (enter ? "open" : "close"), null); }
    public Completable setContactsList(List<WristbandContacts> list) { return done("contacts " + list.size() + contacts(list), null); }
    public Completable setDialComponents(int position, int[] components) { return done("dial components at " + position + ": " + java.util.Arrays.toString(components), null); }
    public Completable setWeather(String city, long timestamp, WeatherToday today, List<WeatherForecast> forecasts) { return done("weather " + city + " " + values(today) + ", " + (forecasts == null ? 0 : forecasts.size()) + " forecast days", null); }
    public Completable sendWristbandNotification(WristbandNotification notification) { return done("notification " + values(notification), null); }
    public Completable settingQrCode(int type, String value) { return done("QR code type " + type + ": " + value, null); }
    public Completable findWristband() { return done("find watch", null); }

    /** Factory reset: the watch forgets its alarms and settings. */
    public Completable resetWristband() {
        return done("factory reset", () -> {
            alarms = new ArrayList<>();
            notDisturbConfig = new NotDisturbConfig();
            warnHeartRateConfig = new WarnHeartRateConfig();
        });
    }

    public Completable startSportRealTime(int sportId, int sportType) {
        return done("sport start #" + sportId + " type " + sportType, () -> { sportState = 1; sportStatus.onNext(new SportRealTimeStatus(sportState)); });
    }
    public Single<Boolean> pauseSportRealTime(int sportId, int duration) {
        return answer("sport pause #" + sportId + " at " + duration + " s", () -> { sportState = 2; sportStatus.onNext(new SportRealTimeStatus(sportState)); return true; });
    }
    public Single<Boolean> resumeSportRealTime(int sportId, int duration) {
        return answer("sport resume #" + sportId + " at " + duration + " s", () -> { sportState = 1; sportStatus.onNext(new SportRealTimeStatus(sportState)); return true; });
    }
    public Completable stopSportRealTime(int sportId) {
        return done("sport stop #" + sportId, () -> { sportState = 0; sportStatus.onNext(new SportRealTimeStatus(sportState)); });
    }
    public Completable reportSportRealTimeData(int sportId, int distance, int calories, int pace, int duration) {
        return done("sport data #" + sportId + " " + distance + " m " + calories + " kcal pace " + pace + " " + duration + " s", null);
    }

    private static String alarms(List<WristbandAlarm> list) {
        StringBuilder out = new StringBuilder("alarms " + list.size());
        for (WristbandAlarm a : list) {
            out.append(String.format(java.util.Locale.ROOT, "; #%d %02d:%02d %s repeat %s", a.getAlarmId(), a.getHour(), a.getMinute(),
                    a.isEnable() ? "on" : "off", Integer.toBinaryString(a.getRepeat())));
            if (a.getLabel() != null && !a.getLabel().isEmpty()) out.append(" \"").append(a.getLabel()).append('"');
        }
        return out.toString();
    }

    private static String contacts(List<WristbandContacts> list) {
        StringBuilder out = new StringBuilder();
        for (WristbandContacts c : list) out.append(out.length() == 0 ? ": " : ", ").append(values(c));
        return out.toString();
    }
}
