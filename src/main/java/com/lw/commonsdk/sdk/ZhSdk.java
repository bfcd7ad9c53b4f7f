package com.lw.commonsdk.sdk;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.BleMessageQueue;
import com.zjw.zhbraceletsdk.listener.ConnectorListener;
import com.zjw.zhbraceletsdk.service.ZhBraceletService;

import java.util.Calendar;

/**
 * SdkManager 与 ZH(zjw) 手环服务之间的桥。连接由 ZhBraceletService 完成；
 * 服务只提供连接、断开与连接状态，其余设置请求在这里记录，连接后按状态决定是否下发。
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
        log(service, "查找设备");
    }

    public void takePicture(ZhBraceletService service, boolean isOpen) {
        log(service, "拍照模式：" + isOpen);
    }

    public void sendNotification(ZhBraceletService service, int notificationType, String content, String name) {
        log(service, "消息通知：" + notificationType + "," + name);
    }

    public void closeCall(ZhBraceletService service) {
        log(service, "挂断来电");
    }

    public void nowMusicInfo(ZhBraceletService service, boolean isStarted, String name, int currentVolume, int maxVolume) {
        log(service, "音乐：" + name + "," + isStarted + "," + currentVolume + "/" + maxVolume);
    }

    public void setUserInfo(ZhBraceletService service, int height, int weight, int age, boolean isMale) {
        log(service, "用户信息：" + height + "," + weight + "," + age + "," + isMale);
    }

    public void setExerciseTarget(ZhBraceletService service, int step) {
        log(service, "目标步数：" + step);
    }

    public void setLanguage(ZhBraceletService service) {
        log(service, "语言");
    }

    public void sitRemind(ZhBraceletService service, Calendar startTime, Calendar endTime, int period) {
        log(service, "久坐提醒：" + period);
    }

    public void drinkWaterRemind(ZhBraceletService service, Calendar startTime, Calendar endTime, int period) {
        log(service, "喝水提醒：" + period);
    }

    public void meetingRemind(ZhBraceletService service, boolean isRemind, Calendar calendar) {
        log(service, "会议提醒：" + isRemind);
    }

    public void takeMedicineRemind(ZhBraceletService service, boolean isRemind, Calendar calendarStart, Calendar calendarEnd, int time) {
        log(service, "吃药提醒：" + isRemind + "," + time);
    }

    public void setPhysiologicalCycleInfo(ZhBraceletService service, Calendar startCalendar, int duration, int intervalPeriod) {
        log(service, "生理周期：" + duration + "," + intervalPeriod);
    }

    public void setSwitchState(ZhBraceletService service, Context context, Calendar startTime, Calendar endTime, boolean isWristLighting) {
        log(service, "开关设置，抬腕亮屏：" + isWristLighting);
    }

    public void updateAlarm(ZhBraceletService service) {
        log(service, "更新闹钟");
    }

    public void restoreFactory(ZhBraceletService service, Callback callback) {
        log(service, "恢复出厂设置");
    }

    public void startDfu(ZhBraceletService service, Context context, String path, boolean isFirmware) {
        log(service, "升级：" + path + "," + isFirmware);
    }

    public void startCreateDial(DialCustomEntity dialCustomEntity) {
        LogUtils.d("clx", "ZH自定义表盘");
    }

    public void sendDialLayout(DialCustomEntity dialCustomEntity) {
        LogUtils.d("clx", "ZH表盘布局");
    }

    /**
     * 服务未连接时不下发
     */
    private void log(ZhBraceletService service, String msg) {
        LogUtils.d("clx", "ZH" + msg + "，连接状态：" + service.getBleConnectState());
    }
}
