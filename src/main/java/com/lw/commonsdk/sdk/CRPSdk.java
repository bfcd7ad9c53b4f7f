package com.lw.commonsdk.sdk;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.entities.WeatherEntity;
import com.lw.commonsdk.interfaces.Callback;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.CRPBleConnectionStateListener;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * SdkManager 与 CRP 手环连接(CRPBleConnection)之间的桥。连接提供查找设备、拍照界面、
 * 同步时间；其余请求在这里记录。
 */
public class CRPSdk {

    private static volatile CRPSdk mCRPSdk;
    private CRPBleConnection mConnection;

    public static CRPSdk getInstance() {
        if (mCRPSdk == null) {
            synchronized (CRPSdk.class) {
                if (mCRPSdk == null) {
                    mCRPSdk = new CRPSdk();
                }
            }
        }
        return mCRPSdk;
    }

    /**
     * 连接状态交给 SdkManager：1 已连接，2 断开，3 连接中
     */
    public void addConnectorListener(CRPBleConnection connection) {
        mConnection = connection;
        connection.setConnectionStateListener(newState -> {
            if (newState == CRPBleConnectionStateListener.STATE_CONNECTED) {
                SdkManager.getInstance().initConnectionState(1);
            } else if (newState == CRPBleConnectionStateListener.STATE_CONNECTING) {
                SdkManager.getInstance().initConnectionState(3);
            } else {
                SdkManager.getInstance().initConnectionState(2);
            }
        });
    }

    public void receiveMessage(CRPBleConnection connection) {
        mConnection = connection;
        connection.syncTime();
    }

    public void requestBattery(CRPBleConnection connection) {
        LogUtils.d("clx", "CRP请求电量");
    }

    public void syncData(CRPBleConnection connection) {
        connection.syncTime();
    }

    public void firmwareInfo(CRPBleConnection connection) {
        LogUtils.d("clx", "CRP固件信息");
    }

    public void sendNotification(CRPBleConnection connection, int notificationType, String content, String name) {
        LogUtils.d("clx", "CRP消息通知：" + notificationType + "," + name);
    }

    public void closeCall(CRPBleConnection connection) {
        LogUtils.d("clx", "CRP挂断来电");
    }

    public void nowMusicInfo(CRPBleConnection connection, boolean isStarted, String name, int currentVolume) {
        LogUtils.d("clx", "CRP音乐：" + name + "," + isStarted + "," + currentVolume);
    }

    public void setUserInfo(CRPBleConnection connection, int height, int weight, int age, boolean isFemale) {
        LogUtils.d("clx", "CRP用户信息：" + height + "," + weight + "," + age + "," + isFemale);
    }

    public void setExerciseTarget(CRPBleConnection connection, int step) {
        LogUtils.d("clx", "CRP目标步数：" + step);
    }

    public void setLanguage(CRPBleConnection connection) {
        LogUtils.d("clx", "CRP语言");
    }

    public void setWeather(CRPBleConnection connection, String city, long time, int temp, int highTemp, int lowTemp, int code,
                           List<WeatherEntity.ForecastBean> forecastBeans) {
        LogUtils.d("clx", "CRP天气：" + city + "," + temp);
    }

    public void setWomenHealthy(CRPBleConnection connection, Calendar startCalendar, int duration, int intervalPeriod, int mode) {
        LogUtils.d("clx", "CRP生理周期：" + duration + "," + intervalPeriod + "," + mode);
    }

    public void dnd(CRPBleConnection connection, Calendar startTime, Calendar endTime) {
        LogUtils.d("clx", "CRP勿扰");
    }

    public void sitRemind(CRPBleConnection connection, Calendar startTime, Calendar endTime, int period) {
        LogUtils.d("clx", "CRP久坐提醒：" + period);
    }

    public void drinkWaterRemind(CRPBleConnection connection, Calendar startTime, Calendar endTime, int period) {
        LogUtils.d("clx", "CRP喝水提醒：" + period);
    }

    public void healthMonitor(CRPBleConnection connection) {
        LogUtils.d("clx", "CRP健康监测");
    }

    public void wristLighting(CRPBleConnection connection, Calendar startTime, Calendar endTime) {
        LogUtils.d("clx", "CRP抬腕亮屏");
    }

    public void otherSetting(CRPBleConnection connection, Context context) {
        LogUtils.d("clx", "CRP其他设置");
    }

    public void updateAlarm(CRPBleConnection connection, int index) {
        LogUtils.d("clx", "CRP更新闹钟：" + index);
    }

    public void restoreFactory(CRPBleConnection connection, Callback callback) {
        LogUtils.d("clx", "CRP恢复出厂设置");
    }

    public void syncDial(CRPBleConnection connection, File file) {
        LogUtils.d("clx", "CRP同步表盘：" + file);
    }

    public void startCreateDial(CRPBleConnection connection, DialCustomEntity dialCustomEntity) {
        LogUtils.d("clx", "CRP自定义表盘");
    }

    public void sendDialLayout(CRPBleConnection connection, DialCustomEntity dialCustomEntity) {
        LogUtils.d("clx", "CRP表盘布局");
    }
}
