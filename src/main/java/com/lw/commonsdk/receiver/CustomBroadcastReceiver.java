/*
 * Forwards incoming-call and SMS broadcasts to SdkManager as reminders. For a phone-state
 * broadcast it reads the state and number, using the application's stored caller number when the
 * intent carries none. It drops repeats that arrive within 200 ms, then calls readContacts with
 * code 101 for ringing or 102 for idle or off-hook. Every other action is handled as an SMS: it
 * finds the notification entry for the default SMS package, checks the reminder settings, the
 * screen condition and the read_sms app-op, then parses and logs the PDUs. The last state, number
 * and time are instance fields, so deduplication only spans broadcasts that reach the same
 * receiver instance.
 */
package com.lw.commonsdk.receiver;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.NotificationEntity;
import com.lw.commonsdk.gen.NotificationEntityDao;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

/**
 * 自定义广播接收器，用来接收来电与短信广播
 *
 */
public class CustomBroadcastReceiver extends BroadcastReceiver {

    private AppOpsManager mAppOpsManager;
    /**
     * Remember the previous call broadcast for the 200 ms duplicate check; both strings start
     * empty and lastTime starts at 0, so the first broadcast with a number never counts as a
     * repeat.
     */
    private String lastState = "";
    private long lastTime = 0;
    private String lastPhoneNum = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The DAO is fetched before the action is examined; if this throws, the outer catch
            // only logs and neither path runs.
            NotificationEntityDao notificationEntityDao = DbManager.getDaoSession().getNotificationEntityDao();
            // 获取当前广播信息是否属于电话信息广播
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                //【来电状态】--空闲、摘机、响铃
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                //【来电号码】
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // An empty or null number from the intent is replaced by the caller number kept on
                // the application object, when that value is non-empty.
                if (TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(TorreVikApplication.getInstance().getCallerNumber())) {
                    phoneNumber = TorreVikApplication.getInstance().getCallerNumber();
                }
                LogUtils.d("clx", "来电状态发生变化" + state + ", 来电号码：" + phoneNumber);
                // Nothing is forwarded while call reminders are off, or when no number is known
                // even after the fallback.
                if (SharedPreferencesUtil.getInstance().isCallRemind() && phoneNumber != null) {
                    // Example: a ringing broadcast for the same number at t=1000 ms and again at
                    // t=1150 ms gives a gap of 150, which is at most 200, so the second is
                    // dropped. A third at t=1250 ms passes and becomes the new reference.
                    if (lastState.equals(state) && lastPhoneNum.equals(phoneNumber) && System.currentTimeMillis() - lastTime <= 200) {
                        // 200ms 内相同状态与号码的广播视为重复
                        LogUtils.d("wl", "来电消息推送去重");
                        return;
                    } else {
                        // The reference is updated before dispatch, so the next broadcast is
                        // compared with this one.
                        lastState = state;
                        lastTime = System.currentTimeMillis();
                        lastPhoneNum = phoneNumber;
                    }
                    if (StringUtils.equals(TelephonyManager.EXTRA_STATE_IDLE, state) ||
                            StringUtils.equals(TelephonyManager.EXTRA_STATE_OFFHOOK, state)) {
                        // IDLE：空闲 OFFHOOK：摘机
                        SdkManager.getInstance().readContacts(phoneNumber, true, 102, "");
                    } else {
                        // 其他状态（响铃）
                        SdkManager.getInstance().readContacts(phoneNumber, true, 101, "");
                    }
                }

            } else {
                LogUtils.d("监听到短信提醒");
                NotificationEntity notificationEntity = null;
                try {
                    // unique() throws when more than one row matches; the catch then clears the
                    // whole notification table, and notificationEntity stays null, so this SMS is
                    // skipped.
                    notificationEntity = notificationEntityDao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq(Telephony.Sms.getDefaultSmsPackage(context))).build().unique();
                } catch (Exception e) {
                    notificationEntityDao.deleteAll();
                }
                if (notificationEntity != null && notificationEntity.getOpen() && SharedPreferencesUtil.getInstance().isNotificationRemind()) {
                    // With screen reminder enabled, an SMS is forwarded only while
                    // SdkManager.isScreen() is true.
                    if (SharedPreferencesUtil.getInstance().isScreenReminder() && !SdkManager.getInstance().isScreen()) {
                        return;
                    }
                    // 检查短信读取权限
                    mAppOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    // The op is checked for Binder.getCallingUid() against this package; any mode
                    // other than MODE_ALLOWED ends handling.
                    int checkOp = mAppOpsManager.checkOpNoThrow("android:read_sms", Binder.getCallingUid(), context.getPackageName());
                    if (AppOpsManager.MODE_ALLOWED != checkOp) {
                        LogUtils.d("未打开短信读取权限" + DeviceUtils.getManufacturer());
                        return;
                    }
                    //通过pdus可以获得接收到的所有短信消息
                    Object[] pdus = (Object[]) intent.getExtras().get("pdus");
                    //判断是否有数据
                    if (pdus == null) {
                        return;
                    }
                    StringBuilder body = new StringBuilder();
                    // Each PDU is one message segment, so a long SMS split into several parts has
                    // its bodies appended in arrival order.
                    for (int i = 0; i < pdus.length; i++) {
                        SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        //获取发送方号码
                        String mobile = sms.getOriginatingAddress();
                        //获取短信内容
                        body.append(sms.getMessageBody());
                        LogUtils.d("mobile:" + mobile + "\n" + "content:" + sms.getMessageBody());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a cast error from a malformed pdus extra, is only logged and
            // the broadcast is dropped.
            LogUtils.d("接收通知广播异常" + e);
        }
    }
}
