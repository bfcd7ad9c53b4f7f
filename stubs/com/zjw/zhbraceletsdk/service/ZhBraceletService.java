// Stand-in for the ZH bracelet SDK (com.zjw.zhbraceletsdk): the bound service that talks to the
// watch. connectDevice reports onConnect to the listeners; no radio is used. Each command the
// watch gets is printed with its values ("watch <- ...").
package com.zjw.zhbraceletsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zjw.zhbraceletsdk.listener.ConnectorListener;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZhBraceletService extends Service {
    private final IBinder binder = new LocalBinder();
    private final List<ConnectorListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;

    public class LocalBinder extends Binder {
        public ZhBraceletService getService() {
            return ZhBraceletService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void addConnectorListener(ConnectorListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConnectorListener(ConnectorListener listener) {
        listeners.remove(listener);
    }

    public void connectDevice(String address) {
        connected = true;
        for (ConnectorListener l : listeners) l.onConnect();
    }

    public void disconnectDevice() {
        if (!connected) return;
        connected = false;
        for (ConnectorListener l : listeners) l.onDisconnect();
    }

    public boolean getBleConnectState() {
        return connected;
    }

    public void findDevice() {
        watch("find watch");
    }

    public void setCameraMode(boolean open) {
        watch("camera " + (open ? "open" : "close"));
    }

    public void sendNotification(int type, String name, String content) {
        watch("notification type " + type + " from " + name + ": " + content);
    }

    public void endCall() {
        watch("end call");
    }

    public void setMusicInfo(boolean playing, String name, int volume, int maxVolume) {
        watch("music " + name + (playing ? " playing" : " paused") + " volume " + volume + "/" + maxVolume);
    }

    public void setUserInfo(int height, int weight, int age, boolean male) {
        watch("person " + (male ? "male" : "female") + " " + height + " cm " + weight + " kg age " + age);
    }

    public void setStepTarget(int steps) {
        watch("step goal " + steps);
    }

    public void setLanguage(String language) {
        watch("language " + language);
    }

    public void setSedentaryReminder(Calendar start, Calendar end, int minutes) {
        watch("sedentary " + hm(start) + "-" + hm(end) + " every " + minutes + " min");
    }

    public void setDrinkWaterReminder(Calendar start, Calendar end, int minutes) {
        watch("drink water " + hm(start) + "-" + hm(end) + " every " + minutes + " min");
    }

    public void setMeetingReminder(boolean on, Calendar time) {
        watch("meeting reminder " + onOff(on) + " at " + String.format(Locale.ROOT, "%tF", time) + " " + hm(time));
    }

    public void setMedicineReminder(boolean on, Calendar start, Calendar end, int times) {
        watch("medicine reminder " + onOff(on) + " " + hm(start) + "-" + hm(end) + " " + times + " times");
    }

    public void setMenstrualCycle(Calendar start, int days, int cycleDays) {
        watch("menstrual cycle from " + String.format(Locale.ROOT, "%tF", start) + ", " + days + " days every " + cycleDays + " days");
    }

    public void setWristLighting(boolean on, Calendar start, Calendar end) {
        watch("raise to wake " + onOff(on) + (start == null || end == null ? "" : " " + hm(start) + "-" + hm(end)));
    }

    public void setAlarm(int index, int hour, int minute, String repeat, boolean on) {
        watch("alarm #" + index + " " + String.format(Locale.ROOT, "%02d:%02d", hour, minute) + " " + onOff(on) + " repeat " + repeat);
    }

    public void factoryReset() {
        watch("factory reset");
    }

    public void startDfu(String path, boolean firmware) {
        watch((firmware ? "firmware " : "dial ") + path);
    }

    private static void watch(String command) {
        System.out.println("watch <- " + command);
    }

    private static String onOff(boolean on) {
        return on ? "on" : "off";
    }

    private static String hm(Calendar time) {
        return String.format(Locale.ROOT, "%tR", time);
    }
}
