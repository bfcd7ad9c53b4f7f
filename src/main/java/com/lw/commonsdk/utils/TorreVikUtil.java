package com.lw.commonsdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.entities.ModifyWatchInfo;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.NotificationEntity;
import com.lw.commonsdk.gen.NotificationEntityDao;
import com.veepoo.protocol.model.enums.ELanguage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * App-wide helpers: validation, statistics over chart lists, unit and label formatting, assets and
 * files, phone controls driven by the watch (find phone, music, calls) and scan record parsing.
 */
public class TorreVikUtil {
    public static final String ASSETS_CUSTOM_DIAL_DIR = "custom_dial";
    public static final String ASSETS_CUSTOM_MAP_DIR = "custom_map";
    public static final String ASSETS_CUSTOM_MAP_TRACK_DIR = "custom_map_track";

    private static final String NOTIFICATION_CHANNEL_ID = "torrevik_connect";
    private static final int NOTIFICATION_ID = 1001;

    private static long sLastClickTime;
    private static Ringtone sFindPhoneRingtone;

    private static Context app() {
        return TorreVikApplication.getInstance();
    }

    // ---------------------------------------------------------------- checks

    /** Outside mainland China, judged by the locale's country. */
    public static boolean isForeign() {
        return !"CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }

    public static boolean isGoogleChannel() {
        return isForeign();
    }

    public static boolean curLanguageRightToLeft() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches("^1\\d{10}$", mobile);
    }

    /** 6 to 16 characters, letters and digits both present. */
    public static boolean isPassword(String password) {
        return password != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,16}$", password);
    }

    /** True when at least interval ms have passed since the last call that returned true: the click goes on. */
    public static boolean isFastClick(int interval) {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < interval) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }

    public static boolean isApkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether notifications of an app go to the watch: the app-wide switch is on and the app's
     * row (by package name) is switched on. type is the watch's notification type of the app.
     */
    public static boolean isNotification(long type, String packageName) {
        if (!SharedPreferencesUtil.getInstance().isNotificationRemind()) {
            return false;
        }
        NotificationEntity entity = DbManager.getDaoSession().getNotificationEntityDao().queryBuilder()
                .where(NotificationEntityDao.Properties.PageName.eq(packageName)).limit(1).unique();
        return entity != null && entity.getOpen();
    }

    /**
     * Whether scanned text is a QR code of the given kind (ids 1..12 as in the QR code list: QQ,
     * WeChat, Skype, Facebook, Twitter, WhatsApp, Line, Instagram, Alipay, WeChat pay, QQ pay,
     * PayPal).
     */
    public static boolean qrCodeTypeMatch(int qrCodeId, String content) {
        String c = content.toLowerCase(Locale.US);
        switch (qrCodeId) {
            case 1:
                return c.contains("qm.qq.com") || c.contains("qq.com");
            case 2:
                return c.contains("u.wechat.com") || c.contains("weixin.qq.com");
            case 3:
                return c.contains("skype");
            case 4:
                return c.contains("facebook.com") || c.contains("fb.me") || c.contains("fb.com");
            case 5:
                return c.contains("twitter.com") || c.contains("x.com");
            case 6:
                return c.contains("wa.me") || c.contains("whatsapp");
            case 7:
                return c.contains("line.me");
            case 8:
                return c.contains("instagram.com");
            case 9:
                return c.contains("alipay");
            case 10:
                return c.startsWith("wxp://");
            case 11:
                return c.contains("qianbao.qq.com") || c.contains("qq.com");
            case 12:
                return c.contains("paypal");
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- numbers

    public static Float getMaxNum(List<Float> list) {
        float max = 0;
        for (Float f : list) {
            if (f != null && f > max) {
                max = f;
            }
        }
        return max;
    }

    /** Smallest value above 0, or 0 when there is none. */
    public static Float getMinNum(List<Float> list) {
        float min = 0;
        for (Float f : list) {
            if (f != null && f > 0 && (min == 0 || f < min)) {
                min = f;
            }
        }
        return min;
    }

    /** Rounded average of the values above 0. */
    public static int getAvgNum(List<Float> list) {
        return Math.round(getFloatAvgNum(list));
    }

    /** Average of the values above 0. */
    public static float getFloatAvgNum(List<Float> list) {
        float sum = 0;
        int count = 0;
        for (Float f : list) {
            if (f != null && f > 0) {
                sum += f;
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    public static int getMaxIntegerNum(List<Integer> list) {
        int max = 0;
        for (Integer i : list) {
            if (i != null && i > max) {
                max = i;
            }
        }
        return max;
    }

    public static int getMinIntegerNum(List<Integer> list) {
        int min = 0;
        for (Integer i : list) {
            if (i != null && i > 0 && (min == 0 || i < min)) {
                min = i;
            }
        }
        return min;
    }

    public static int getAvgIntegerNum(List<Integer> list) {
        int sum = 0;
        int count = 0;
        for (Integer i : list) {
            if (i != null && i > 0) {
                sum += i;
                count++;
            }
        }
        return count == 0 ? 0 : Math.round(sum / (float) count);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * app().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The color's red, green and blue parts, 0..255. */
    public static int[] toHexEncoding(int color) {
        return new int[]{(color >> 16) & 0xff, (color >> 8) & 0xff, color & 0xff};
    }

    // ---------------------------------------------------------------- labels

    /** Stress label for a value: relax below 30, normal below 60, medium below 80, then high. */
    public static String getPressureState(int value) {
        if (value < 30) {
            return StringUtils.getString(R.string.public_relax);
        } else if (value < 60) {
            return StringUtils.getString(R.string.public_normal);
        } else if (value < 80) {
            return StringUtils.getString(R.string.public_moderate);
        }
        return StringUtils.getString(R.string.public_high_side);
    }

    /**
     * Blood pressure grade, 5 normal, 4 high normal, 3 mild, 2 moderate, 1 heavy; the higher grade
     * of the two readings counts.
     */
    public static int getBloodPressureLevel(int diastolic, int systolic) {
        if (systolic >= 180 || diastolic >= 110) {
            return 1;
        } else if (systolic >= 160 || diastolic >= 100) {
            return 2;
        } else if (systolic >= 140 || diastolic >= 90) {
            return 3;
        } else if (systolic >= 130 || diastolic >= 85) {
            return 4;
        }
        return 5;
    }

    public static String getBloodPressureLevelValue(int diastolic, int systolic) {
        switch (getBloodPressureLevel(diastolic, systolic)) {
            case 1:
                return StringUtils.getString(R.string.public_heavy);
            case 2:
                return StringUtils.getString(R.string.public_moderate);
            case 3:
                return StringUtils.getString(R.string.public_mild);
            case 4:
                return StringUtils.getString(R.string.public_high_normal);
            default:
                return StringUtils.getString(R.string.public_normal);
        }
    }

    /** A millisecond length as hours and minutes, the units drawn in the given size and color. */
    public static SpannableStringBuilder getFormatSleepTime(long millis, int unitSize, int unitColor) {
        long minutes = millis / 60000;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.valueOf(minutes / 60));
        appendUnit(builder, StringUtils.getString(R.string.public_hour), unitSize, unitColor);
        builder.append(String.valueOf(minutes % 60));
        appendUnit(builder, StringUtils.getString(R.string.public_minute), unitSize, unitColor);
        return builder;
    }

    private static void appendUnit(SpannableStringBuilder builder, String unit, int size, int color) {
        int start = builder.length();
        builder.append(unit);
        builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(app(), color)), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** A stored weight such as "70.0kg" or "154.3lb" in the current weight unit, e.g. "154.3lb". */
    public static String getWeight(String weight) {
        String label = SharedPreferencesUtil.getInstance().getLabelWeight();
        float kg = getMetricWeight(weight);
        float value = "lb".equals(label) ? kg * 2.2046226f : kg;
        return String.format(Locale.US, "%.1f", value) + label;
    }

    /** A stored weight such as "70.0kg" or "154.3lb" in kilograms. */
    public static float getMetricWeight(String weight) {
        String text = weight.replace(",", ".");
        String number = text.replaceAll("[^0-9.]", "");
        float value = number.isEmpty() ? 0 : Float.parseFloat(number);
        return text.toLowerCase(Locale.US).contains("lb") ? value / 2.2046226f : value;
    }

    // ---------------------------------------------------------------- strings

    public static int getStringByteLength(String text, String charsetName) {
        return text == null ? 0 : text.getBytes(Charset.forName(charsetName)).length;
    }

    /** The longest prefix of text whose encoding fits in maxBytes, never splitting a character. */
    public static String truncateStringByByteLength(String text, int maxBytes, Charset charset) {
        if (text == null) {
            return "";
        }
        CharsetEncoder encoder = charset.newEncoder();
        ByteBuffer out = ByteBuffer.allocate(maxBytes);
        CharBuffer in = CharBuffer.wrap(text);
        encoder.encode(in, out, true);
        return text.substring(0, in.position());
    }

    // ---------------------------------------------------------------- files and assets

    public static Uri getUriFromDrawableResId(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getResources().getResourcePackageName(resId) + "/"
                + context.getResources().getResourceTypeName(resId) + "/"
                + context.getResources().getResourceEntryName(resId));
    }

    public static long calculateCRC32(String path) {
        CRC32 crc32 = new CRC32();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                crc32.update(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return crc32.getValue();
    }

    public static byte[] getBytes(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static byte[] getAssetBytes(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static String getJson(String assetPath) {
        return new String(getAssetBytes(app(), assetPath), Charset.forName("UTF-8"));
    }

    /** Copies an asset into the app's files directory (once) and returns the copy's path. */
    public static String getAssetFileDir(Context context, String assetName) {
        File file = new File(context.getFilesDir(), assetName);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(getAssetBytes(context, assetName));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /** Copies the content behind uri into the cache directory under fileName. */
    public static File copyUri2Cache(Uri uri, String fileName) {
        File file = new File(app().getCacheDir(), fileName);
        try (InputStream in = app().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return file;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The bitmap with every visible pixel painted in color, keeping its alpha. */
    public static Bitmap changeBitmapColor(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix(new float[]{
                0, 0, 0, 0, (color >> 16) & 0xff,
                0, 0, 0, 0, (color >> 8) & 0xff,
                0, 0, 0, 0, color & 0xff,
                0, 0, 0, 1, 0});
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * Builds a custom dial file for the watch: the background image at info's file path scaled to
     * width x height, written as RGB565 pixels (little endian) after a header of type, customer id,
     * width, height, colour and time position. Returns the written file's path.
     */
    public static String cBinFile(ModifyWatchInfo info, int type, String customerId, String dir, boolean compress, int width, int height) {
        Bitmap source = BitmapFactory.decodeFile(info.getFilePath());
        File file = new File(dir, "custom_" + customerId + "_" + type + ".bin");
        if (source == null) {
            return file.getPath();
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer buffer = ByteBuffer.allocate(16 + pixels.length * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) type);
        buffer.putShort((short) width);
        buffer.putShort((short) height);
        buffer.putShort((short) (compress ? 1 : 0));
        buffer.putInt(info.color);
        buffer.putInt(info.time_pos);
        for (int p : pixels) {
            int r = (p >> 19) & 0x1f;
            int g = (p >> 10) & 0x3f;
            int b = (p >> 3) & 0x1f;
            buffer.putShort((short) ((r << 11) | (g << 5) | b));
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(buffer.array());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    // ---------------------------------------------------------------- settings pages

    public static void marketDownApk(Context context, String appPackageName, String marketPackageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        if (!TextUtils.isEmpty(marketPackageName)) {
            intent.setPackage(marketPackageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimizations(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the maker's auto-start page where one is known, else the app's details page. */
    public static void startToAutoStartSetting(Context context) {
        String brand = Build.MANUFACTURER.toLowerCase(Locale.US);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (brand.contains("xiaomi")) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        } else if (brand.contains("oppo")) {
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        } else if (brand.contains("vivo")) {
            intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    /** Shows the ongoing "connected" notification that opens the given activity. */
    public static void setNotification(Class<?> activity) {
        Context context = app();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, activity),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build());
    }

    /**
     * Sends the phone's music state (playing, volume) to the watch through SdkManager. SdkManager
     * is reached by name, so that these helpers build without the whole watch layer.
     */
    public static void currentMusicInfo() {
        AudioManager audioManager = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        SdkManager.getInstance().currentMusicInfo(audioManager.isMusicActive(), "",
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0, 0);
    }

    // ---------------------------------------------------------------- phone controls from the watch

    /**
     * Music keys: 3 play/pause, 4 previous, 5 next, 6 volume up, 7 volume down, 10 pause, 11 play.
     */
    public static void musicControl(int code) {
        AudioManager audioManager = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        switch (code) {
            case 3:
                sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                break;
            case 4:
                sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                break;
            case 5:
                sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_NEXT);
                break;
            case 6:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                break;
            case 7:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;
            case 10:
                sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PAUSE);
                break;
            case 11:
                sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PLAY);
                break;
            default:
                return;
        }
        currentMusicInfo();
    }

    private static void sendMediaKey(AudioManager audioManager, int keyCode) {
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** Rings and vibrates until {@link #cancelFindPhone()}. */
    public static void findPhone() {
        cancelFindPhone();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        sFindPhoneRingtone = RingtoneManager.getRingtone(app(), uri);
        if (sFindPhoneRingtone != null) {
            sFindPhoneRingtone.play();
        }
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            long[] pattern = {0, 800, 600};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
            } else {
                vibrator.vibrate(pattern, 0);
            }
        }
    }

    public static void cancelFindPhone() {
        if (sFindPhoneRingtone != null) {
            sFindPhoneRingtone.stop();
            sFindPhoneRingtone = null;
        }
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @SuppressLint("MissingPermission")
    public static void endCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TelecomManager telecomManager = (TelecomManager) app().getSystemService(Context.TELECOM_SERVICE);
            try {
                telecomManager.endCall();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /** Mutes (true) or restores (false) the ringer. */
    public static void silentSwitch(boolean silent) {
        AudioManager audioManager = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        try {
            audioManager.setRingerMode(silent ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /** Stamps the time the user last changed a sport goal. */
    public static void setSportTarget(long time) {
        app().getSharedPreferences("sport_target", Context.MODE_PRIVATE).edit().putLong("sport_target_time", time).apply();
    }

    // ---------------------------------------------------------------- devices

    public static ELanguage getVPLanguageType() {
        return DateUtil.isChinese() ? ELanguage.CHINA : ELanguage.ENGLISH;
    }

    /** The watch SDKs number sports like the app does, so the ids pass through. */
    public static int getVpSportId(int sportType) {
        return sportType;
    }

    public static Integer getDWSportId(int sportType) {
        return sportType;
    }

    public static int getUTESportId(int sportType) {
        return sportType;
    }

    /**
     * The manufacturer data (AD type 0xFF) of a scan record: bytes 0-1 company id, 2-3 adapter
     * number, 4 SDK type, 5 JSI flag.
     */
    private static byte[] getManufacturerData(byte[] record) {
        int i = 0;
        while (record != null && i < record.length) {
            int length = record[i] & 0xff;
            if (length == 0 || i + 1 >= record.length) {
                break;
            }
            int type = record[i + 1] & 0xff;
            if (type == 0xff && i + 1 + length <= record.length) {
                byte[] data = new byte[length - 1];
                System.arraycopy(record, i + 2, data, 0, length - 1);
                return data;
            }
            i += length + 1;
        }
        return new byte[0];
    }

    public static String parseDeviceAdapter(byte[] record) {
        byte[] data = getManufacturerData(record);
        return data.length < 4 ? "" : String.valueOf(((data[2] & 0xff) << 8) | (data[3] & 0xff));
    }

    public static int parseDeviceSdkType(byte[] record) {
        byte[] data = getManufacturerData(record);
        return data.length < 5 ? 0 : data[4] & 0xff;
    }

    public static boolean parseDeviceJsi(byte[] record) {
        byte[] data = getManufacturerData(record);
        return data.length >= 6 && data[5] == 1;
    }
}
