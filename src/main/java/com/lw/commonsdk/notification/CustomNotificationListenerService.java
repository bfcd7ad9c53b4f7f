/*
 * Receives posted status-bar notifications and forwards selected ones to
 * SdkManager.sendNotification as a numeric type plus text and title. onNotificationPosted first
 * applies the settings gates from SharedPreferencesUtil and the SdkManager screen state, then
 * drops ongoing notifications and this app's own, then pulls out text and title. filterRepeat then
 * suppresses quick repeats. A chain of package comparisons, each guarded by
 * TorreVikUtil.isNotification with the same type number it sends, picks one branch and applies
 * that package's own filters on channel, tag, id, category or post time. Several of those filters
 * keep memory in instance fields, so the order in which notifications arrive changes what gets
 * forwarded.
 */
package com.lw.commonsdk.notification;

import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The fields are instance state that persists between notification callbacks; filterRepeat and the
 * per-package branches read and overwrite them on later calls.
 */
public class CustomNotificationListenerService extends NotificationListenerService {
    /**
     * 上一次通知推送的时间
     */
    private long lastNotifyTime = 0;

    private String lastNotifyPackageName = "";

    private String lastContent = "";

    /**
     * Set by a call-category notification in the final package branch and cleared by the next
     * msg-category one, so exactly one message after a call is swallowed.
     */
    private boolean telegramLastMsgIsCall = false;

    private long lastViberWhenTime = 0;

    /**
     * Only when this equals the call category does a later notification with an empty category get
     * forwarded; it is then set to other so that happens once per call.
     */
    private String lastVibeCategory = "";

    /**
     * Only notifications whose when is strictly greater than this pass, so an update reposted with
     * the same or an older timestamp is dropped.
     */
    private long lastTelegramTime = 0;
    private boolean isVoipApp = false;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        Notification notification = sbn.getNotification();
        SdkManager sdkManager = SdkManager.getInstance();
        // Any exception ends in the empty catch, and the notification is silently not forwarded.
        try {
            if (!SharedPreferencesUtil.getInstance().isNotificationRemind()) return;
            // When screen reminder is enabled, notifications are forwarded only while SdkManager
            // reports isScreen as true.
            if(SharedPreferencesUtil.getInstance().isScreenReminder() && !SdkManager.getInstance().isScreen()) return;
            if (notification == null) return;
            int flags = notification.flags;
//          FLAG_ONGOING_EVENT：指示通知持续主要事件（例如呼叫中、直播、正在播放音乐等场景）。这种类型的通知一般无法被用户手动清除、除非应用本身明确指定可被移除。
            if ((flags & Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT) return;
            // Skips notifications posted by this app itself.
            if (StringUtils.equals(TorreVikApplication.getInstance().getPackageName(), packageName))
                return;
            // Extras values may be styled CharSequences; toString flattens them, and a missing key
            // gives an empty string rather than null.
            String text = sbn.getNotification().extras.get(Notification.EXTRA_TEXT) != null ? sbn.getNotification().extras.get(Notification.EXTRA_TEXT).toString() : "";
            String title = sbn.getNotification().extras.get(Notification.EXTRA_TITLE) != null ? sbn.getNotification().extras.get(Notification.EXTRA_TITLE).toString() : "";

            // EXTRA_TEXT_LINES is filled by inbox-style notifications; here it is only logged, but
            // two branches later use its last or first line as the text.
            CharSequence[] charSequences = (CharSequence[]) sbn.getNotification().extras.get(Notification.EXTRA_TEXT_LINES);
            if (charSequences != null && charSequences.length > 0) {
                for (CharSequence temp : charSequences)
                    LogUtils.d("检测正常通知-多条通知信息内容：" + temp.toString());
            }

            // Falls back to tickerText only when the body text is empty.
            if (StringUtils.isEmpty(text) && sbn.getNotification().tickerText != null)
                text = sbn.getNotification().tickerText.toString();
            LogUtils.d("检测正常通知：" + packageName + "\n" + "通知Tag：" + sbn.getTag() + "\n通知Key：" + sbn.getKey() + "\n通知id：" + sbn.getId());
            // Only non-empty text goes through the repeat check, so an empty body is never
            // suppressed here and never overwrites the remembered package and content.
            if (!StringUtils.isEmpty(text) && filterRepeat(packageName, text))
                return;

            // This may be null when no default SMS app is set; StringUtils.equals then fails for
            // the first branch. Branches are tried in order, and the first whose isNotification
            // check and package equality both hold handles the notification.
            String smsPackageName = Telephony.Sms.getDefaultSmsPackage(this);
            // A.service 获取到的是A
            String tempPackageName = (smsPackageName != null && smsPackageName.contains(".service") ? packageName : packageName.replace(".service", ""));
            // 依据被推送包名实现通知推送，依手机内置短信应用包为补充
            if (TorreVikUtil.isNotification(1L, tempPackageName) && StringUtils.equals(smsPackageName, tempPackageName)) {
                // This one id from that package is dropped before sending.
                if (StringUtils.equals("com.android.mms", packageName) && sbn.getId() == 114) {
                    LogUtils.d("过滤小米系统内部通知");
                    return;
                }
                sdkManager.sendNotification(1, text, title);
            } else if (TorreVikUtil.isNotification(2L, packageName) && StringUtils.equals("com.tencent.mm", packageName)) {
                sdkManager.sendNotification(2, text, title);
            } else if (TorreVikUtil.isNotification(3L, packageName) && StringUtils.equals("com.tencent.mobileqq", packageName)) {
                sdkManager.sendNotification(3, text, title);
            } else if (TorreVikUtil.isNotification(4L, packageName) && StringUtils.equals("com.twitter.android", packageName)) {
                sdkManager.sendNotification(4, text, title);
            } else if (TorreVikUtil.isNotification(5L, packageName) && StringUtils.equals("com.facebook.katana", packageName)) {
                sdkManager.sendNotification(5, text, title);
            } else if (TorreVikUtil.isNotification(6L, packageName) && StringUtils.equals("com.whatsapp", packageName)) {
                // Android 8.0 及以上按通知渠道过滤
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // getChannelId exists only from API 26, hence the SDK guard around the channel
                    // checks.
                    String channelId = sbn.getNotification().getChannelId();
                    String category = sbn.getNotification().category;

                    // Notifications on silent_notifications_3 are always dropped, and those on
                    // silent_notifications_7 are dropped unless their category is call.
                    if (StringUtils.equals("silent_notifications_3", channelId)) {
                        LogUtils.d("silent_notifications_3过滤");
                        return;
                    }
                    if (StringUtils.equals("silent_notifications_7", sbn.getNotification().getChannelId()) && !StringUtils.equals("call", category)) {
                        LogUtils.d("silent_notifications_7过滤");
                        return;
                    }
                }

                if (charSequences != null && charSequences.length > 0) {
                    // 最后一条
                    text = charSequences[charSequences.length - 1].toString();
                }
                // An untagged notification is treated as a duplicate and dropped, even after its
                // text was chosen.
                if (StringUtils.isEmpty(sbn.getTag())) {
                    LogUtils.d("没有Tag的推送，过滤重复");
                    return;
                }

                sdkManager.sendNotification(6, text, title);


            } else if (TorreVikUtil.isNotification(7L, packageName) && StringUtils.equals("com.instagram.android", packageName)) {
                sdkManager.sendNotification(7, text, title);
            } else if (TorreVikUtil.isNotification(9L, packageName) && StringUtils.equals("jp.naver.line.android", packageName)) {
                // 添加了 Tag 为不通话通知，不添加为通话通知
                if (sbn.getTag() != null) {
                    sdkManager.sendNotification(9, text, title);
                } else if (!StringUtils.isEmpty(sbn.getNotification().category) && sbn.getNotification().category.equals("call")) {
                    // An untagged notification passes only when its category is call; untagged
                    // ones with any other category are dropped.
                    sdkManager.sendNotification(9, text, title);
                }
            } else if (TorreVikUtil.isNotification(10L, packageName) && StringUtils.equals("com.google.android.gm", packageName)) {
                // Only id 0 is forwarded, and the first inbox line, if present, replaces the text.
                if (sbn.getId() != 0) return;
                if (charSequences != null && charSequences.length > 0) {
                    text = charSequences[0].toString();
                }
                sdkManager.sendNotification(10, text, title);
            } else if (TorreVikUtil.isNotification(11L, packageName) && StringUtils.equals("com.skype.raider", packageName)) {
                // Only ids of zero or below are forwarded.
                if (sbn.getId() > 0) return;
                sdkManager.sendNotification(11, text, title);
            } else if (TorreVikUtil.isNotification(13L, packageName) && StringUtils.equals("com.facebook.orca", packageName)) {
                sdkManager.sendNotification(13, text, title);
            } else if (TorreVikUtil.isNotification(14L, packageName) && StringUtils.equals("com.snapchat.android", packageName)) {
                sdkManager.sendNotification(14, text, title);
            } else if (TorreVikUtil.isNotification(15L, packageName) && StringUtils.equals("com.viber.voip", packageName)) {
                sdkManager.sendNotification(15, text, title);
            } else if (TorreVikUtil.isNotification(18L, packageName) && StringUtils.equals("com.kakao.talk", packageName)) {
                sdkManager.sendNotification(18, text, title);
            }
            else if (TorreVikUtil.isNotification(8L, packageName) && StringUtils.equals("com.linkedin.android", packageName)) {
                // Forwarded only when the notification carries a category.
                if (sbn.getNotification().category != null)
                    sdkManager.sendNotification(8, text, title);
            }
            else if (TorreVikUtil.isNotification(12L, packageName) && StringUtils.equals("com.microsoft.office.outlook", packageName)) {
                // Id 2 from this package is dropped.
                if (sbn.getId() == 2) return;
                sdkManager.sendNotification(12, text, title);
            }
//            viber
            else if (TorreVikUtil.isNotification(15L, packageName) && StringUtils.equals("com.viber.voip", packageName)) {
                // A missed-call tag is sent with the notification's text or, when that is empty, a
                // fixed fallback string.
                if (StringUtils.equals("Missed call", sbn.getTag()) || StringUtils.equals("missed_call", sbn.getTag())) {
                    String vibeText = notification.extras.get(Notification.EXTRA_TEXT) != null ? notification.extras.get(Notification.EXTRA_TEXT).toString() : "";
                    if (StringUtils.isEmpty(vibeText)) vibeText = "Viber: Missed call";
                    sdkManager.sendNotification(15, vibeText, title);
                }
                else if (StringUtils.isEmpty(sbn.getNotification().category)) {
                    // An uncategorised notification is forwarded only right after an accepted
                    // call-category one, and it reads EXTRA_TEXT again instead of the ticker
                    // fallback.
                    if (StringUtils.equals(Notification.CATEGORY_CALL, lastVibeCategory)) {
                        lastVibeCategory = "other";
                        lastViberWhenTime = notification.when;
                        text = notification.extras.get(Notification.EXTRA_TEXT) != null ? notification.extras.get(Notification.EXTRA_TEXT).toString() : "";
                        if (filterRepeat(packageName, text)) return;
                        sdkManager.sendNotification(15, text, title);
                    }
                }
                else if ((StringUtils.equals(Notification.CATEGORY_MESSAGE, notification.category) || StringUtils.equals(Notification.CATEGORY_CALL, notification.category)) && notification.extras.get(Notification.EXTRA_TEXT) != null && notification.when > lastViberWhenTime) {
                    // Message or call notifications need text and a when later than the last
                    // accepted one; the category and time are stored before sending so the
                    // uncategorised case above can react.
                    lastVibeCategory = sbn.getNotification().category;
                    lastViberWhenTime = notification.when;
                    text = notification.extras.get(Notification.EXTRA_TEXT).toString();
                    if (filterRepeat(packageName, text)) return;
                    sdkManager.sendNotification(15, text, title);
                }
            }
//            telegram
            else if (TorreVikUtil.isNotification(19L, packageName) && StringUtils.equals("org.telegram.messenger", packageName)) {
                // when must strictly increase; the timestamp is stored before any category check,
                // so even a notification that is then not sent advances it.
                if (sbn.getNotification().when > lastTelegramTime) {
                    lastTelegramTime = sbn.getNotification().when;
                    if (sbn.getTag() != null) {
                        sdkManager.sendNotification(19, text, title);
                    } else {
                        String category = sbn.getNotification().category;
                        if (!StringUtils.isEmpty(category)) {
                            // With no tag, an empty category sends nothing, msg is skipped once
                            // after a call, and call or any other category is sent.
                            if (category.equals("msg")) {
                                // 只过滤一次
                                if (telegramLastMsgIsCall) {
                                    telegramLastMsgIsCall = false;
                                } else {
                                    sdkManager.sendNotification(19, text, title);
                                }
                            } else if (category.equals("call")) {
                                telegramLastMsgIsCall = true;
                                sdkManager.sendNotification(19, text, title);
                            } else {
                                sdkManager.sendNotification(19, text, title);
                            }
                        }
                    }

                }
            } else if (TorreVikUtil.isNotification(21L, packageName)) {
                // This branch depends only on isNotification(21L, packageName), with no fixed
                // package comparison, so it handles whatever that check accepts that no earlier
                // branch took.
                sdkManager.sendNotification(21, text, title);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true and leaves state untouched when the same package repeats the same content
     * within 1500 ms of the last recorded one; otherwise it records the time, package and content
     * and returns false. Example: hi at t=1000 is recorded, hi at t=2400 (gap 1400) is a repeat
     * and the record stays at 1000, and hi at t=2600 (gap 1600) passes and is recorded.
     */
    private boolean filterRepeat(String packageName, String content) {
        LogUtils.d("时间过滤：" + (System.currentTimeMillis() - lastNotifyTime)
                + "\n包名过滤：" + lastNotifyPackageName.equals(packageName)
                + "\n内容过滤：" + lastContent.equals(content)
        );
        if ((System.currentTimeMillis() - lastNotifyTime <= 1500)
                && lastNotifyPackageName.equals(packageName)
                && lastContent.equals(content)) return true;
        lastNotifyTime = System.currentTimeMillis();
        lastNotifyPackageName = packageName;
        lastContent = content;
        return false;
    }


    // 通过反射读取 RemoteViews 中 setText 动作的文字
    private String extractTextFromRemoteViews(RemoteViews remoteViews) {
        try {
            // Reads the hidden mActions list and returns the value of the first ReflectionAction
            // whose methodName is setText. Any reflection failure, such as a field missing on a
            // platform release or a non-String value, is printed and yields null, as does finding
            // no such action.
            Field mActionsField = remoteViews.getClass().getDeclaredField("mActions");
            mActionsField.setAccessible(true);
            ArrayList<Parcelable> actions = (ArrayList<Parcelable>) mActionsField.get(remoteViews);
            for (Parcelable action : actions) {
                if (action.getClass().getName().equals("android.widget.RemoteViews$ReflectionAction")) {
                    Field typeField = action.getClass().getDeclaredField("methodName");
                    Field valueField = action.getClass().getDeclaredField("value");
                    typeField.setAccessible(true);
                    valueField.setAccessible(true);
                    String type = (String) typeField.get(action);
                    if (type != null && type.equals("setText")) {
                        return (String) valueField.get(action);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Exact comparison against a fixed set of five package names; a null packageName would throw.
     */
    private boolean isVoipApp(String packageName) {
        // 判断是否是音频/视频通话应用
        return packageName.equals("com.tencent.mm") ||   // 微信
                packageName.equals("com.tencent.mobileqq") ||   // QQ
                packageName.equals("com.whatsapp") ||  // WhatsApp
                packageName.equals("com.skype.raider") || // Skype
                packageName.equals("com.dingtalk");   // 钉钉
    }


    /**
     * MODE_IN_COMMUNICATION is taken as an active call; any other mode also resets the isVoipApp
     * field to false.
     */
    private boolean isCallActive() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION)
            isVoipApp = false;
        return audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }


}
