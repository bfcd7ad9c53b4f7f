package com.lw.commonsdk.sdk;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.BleMessageQueue;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.zjw.zhbraceletsdk.listener.ConnectorListener;
import com.zjw.zhbraceletsdk.service.ZhBraceletService;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * SdkManager 与 ZH(zjw) 手环服务之间的桥。连接由 ZhBraceletService 完成；
 * 设置请求交给服务下发给手环，服务未绑定或手环未连接时不下发。
 */
public class ZhSdk {

    private static volatile ZhSdk mZhSdk;
    /**
     * 连接后是否需要检查固件升级
     */
    private boolean examineOta;
    private BleMessageQueue mBleMessageQueue;

    public static ZhSdk getInstance() {
        if (mZhSdk == null) {
            synchronized (ZhSdk.class) {
                if (mZhSdk == null) {
                    mZhSdk = new ZhSdk();
                }
            }
        }
        return mZhSdk;
    }

    public boolean isExamineOta() {
        return examineOta;
    }

    public void setExamineOta(boolean examineOta) {
        this.examineOta = examineOta;
    }

    /**
     * 连接状态交给 SdkManager：1 已连接，2 断开或连接失败
     */
    public void addConnectorListener(ZhBraceletService service, BleMessageQueue bleMessageQueue) {
        mBleMessageQueue = bleMessageQueue;
        service.addConnectorListener(mConnectorListener);
    }

    private final ConnectorListener mConnectorListener = new ConnectorListener() {
        @Override
        public void onConnect() {
            SdkManager.getInstance().initConnectionState(1);
        }

        @Override
        public void onDisconnect() {
            SdkManager.getInstance().initConnectionState(2);
        }

        @Override
        public void onConnectFailed() {
            SdkManager.getInstance().initConnectionState(2);
        }
    };

    public void getElectricity() {
        LogUtils.d("clx", "ZH请求电量");
    }

    public void receiveMessage(ZhBraceletService service) {
        LogUtils.d("clx", "ZH接收设备消息，连接状态：" + service.getBleConnectState());
    }

    public void findDevice(ZhBraceletService service) {
        if (isConnected(service, "查找设备")) {
            service.findDevice();
        }
    }

    public void takePicture(ZhBraceletService service, boolean isOpen) {
        if (isConnected(service, "拍照模式：" + isOpen)) {
            service.setCameraMode(isOpen);
        }
    }

    public void sendNotification(ZhBraceletService service, int notificationType, String content, String name) {
        if (isConnected(service, "消息通知：" + notificationType + "," + name)) {
            service.sendNotification(notificationType, name, content);
        }
    }

    public void closeCall(ZhBraceletService service) {
        if (isConnected(service, "挂断来电")) {
            service.endCall();
        }
    }

    public void nowMusicInfo(ZhBraceletService service, boolean isStarted, String name, int currentVolume, int maxVolume) {
        if (isConnected(service, "音乐：" + name + "," + isStarted + "," + currentVolume + "/" + maxVolume)) {
            service.setMusicInfo(isStarted, name, currentVolume, maxVolume);
        }
    }

    public void setUserInfo(ZhBraceletService service, int height, int weight, int age, boolean isMale) {
        if (isConnected(service, "用户信息：" + height + "," + weight + "," + age + "," + isMale)) {
            service.setUserInfo(height, weight, age, isMale);
        }
    }

    public void setExerciseTarget(ZhBraceletService service, int step) {
        if (isConnected(service, "目标步数：" + step)) {
            service.setStepTarget(step);
        }
    }

    public void setLanguage(ZhBraceletService service) {
        if (isConnected(service, "语言")) {
            service.setLanguage(Locale.getDefault().getLanguage());
        }
    }

    public void sitRemind(ZhBraceletService service, Calendar startTime, Calendar endTime, int period) {
        if (isConnected(service, "久坐提醒：" + period)) {
            service.setSedentaryReminder(startTime, endTime, period);
        }
    }

    public void drinkWaterRemind(ZhBraceletService service, Calendar startTime, Calendar endTime, int period) {
        if (isConnected(service, "喝水提醒：" + period)) {
            service.setDrinkWaterReminder(startTime, endTime, period);
        }
    }

    public void meetingRemind(ZhBraceletService service, boolean isRemind, Calendar calendar) {
        if (isConnected(service, "会议提醒：" + isRemind)) {
            service.setMeetingReminder(isRemind, calendar);
        }
    }

    public void takeMedicineRemind(ZhBraceletService service, boolean isRemind, Calendar calendarStart, Calendar calendarEnd, int time) {
        if (isConnected(service, "吃药提醒：" + isRemind + "," + time)) {
            service.setMedicineReminder(isRemind, calendarStart, calendarEnd, time);
        }
    }

    public void setPhysiologicalCycleInfo(ZhBraceletService service, Calendar startCalendar, int duration, int intervalPeriod) {
        if (isConnected(service, "生理周期：" + duration + "," + intervalPeriod)) {
            service.setMenstrualCycle(startCalendar, duration, intervalPeriod);
        }
    }

    /**
     * 抬腕亮屏开关与时段（其他设置时 startTime、endTime 为 null，只下发开关）
     */
    public void setSwitchState(ZhBraceletService service, Context context, Calendar startTime, Calendar endTime, boolean isWristLighting) {
        if (isConnected(service, "开关设置，抬腕亮屏：" + isWristLighting)) {
            service.setWristLighting(SharedPreferencesUtil.getInstance().isWristLight(), startTime, endTime);
        }
    }

    /**
     * 本地保存的闹钟逐个下发，重复日为 weekIndex（逗号分隔的 0-6）
     */
    public void updateAlarm(ZhBraceletService service) {
        if (isConnected(service, "更新闹钟")) {
            List<AlarmEntity> alarms = DbManager.getDaoSession().getAlarmEntityDao().loadAll();
            for (int i = 0; i < alarms.size(); i++) {
                AlarmEntity alarm = alarms.get(i);
                Calendar calendar = DateUtil.getDate(alarm.getTime());
                service.setAlarm(i, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                        alarm.getWeekIndex(), alarm.getOpen());
            }
        }
    }

    public void restoreFactory(ZhBraceletService service, Callback callback) {
        if (isConnected(service, "恢复出厂设置")) {
            service.factoryReset();
            callback.onSuccess();
        }
    }

    public void startDfu(ZhBraceletService service, Context context, String path, boolean isFirmware) {
        if (isConnected(service, "升级：" + path + "," + isFirmware)) {
            service.startDfu(path, isFirmware);
        }
    }

    public void startCreateDial(DialCustomEntity dialCustomEntity) {
        LogUtils.d("clx", "ZH自定义表盘");
    }

    public void sendDialLayout(DialCustomEntity dialCustomEntity) {
        LogUtils.d("clx", "ZH表盘布局");
    }

    /**
     * 服务未绑定或手环未连接时不下发
     */
    private boolean isConnected(ZhBraceletService service, String msg) {
        boolean connected = service != null && service.getBleConnectState();
        LogUtils.d("clx", "ZH" + msg + "，连接状态：" + connected);
        return connected;
    }
}
