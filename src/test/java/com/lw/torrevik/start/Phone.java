package com.lw.torrevik.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowTelephony;

/**
 * The phone around the app, as a phone sold abroad has it: the Play Store package (no billing service: an order stays
 * unpaid), a default SMS app, the shared media folder, an address book, its music and downloads in the media store,
 * notification access granted in the system's settings with the app's listener then connected, and other apps'
 * notifications, incoming calls and SMS.
 */
final class Phone {
    private static final List<NotificationListenerService> sListeners = new ArrayList<>();
    private static AddressBook sAddressBook;
    private static int sPosted;

    private Phone() {}

    static void setUp(Application app) {
        // the start is a developer's run, a debug build: the app logs its requests
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.google.android.apps.messaging");
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        sAddressBook = Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        PhoneCamera.install();
        // the media scanner reads a file that an app asks it to scan
        IntentFilter scan = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.addDataScheme("file");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                File file = new File(intent.getData().getPath());
                System.out.println("media scanner: " + file + " (" + file.length() + " bytes)");
            }
        }, scan, Context.RECEIVER_EXPORTED);
    }

    /** The file saved in the phone's media store (Robolectric's media provider) under table: its content URI. */
    static Uri save(ContentResolver resolver, Uri table, File file, ContentValues row) throws IOException {
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        Uri saved = resolver.insert(table, row);
        try (OutputStream out = resolver.openOutputStream(saved)) {
            Files.copy(file.toPath(), out);
        }
        return saved;
    }

    /**
     * The user grants notification access in the system's settings: the app's listeners are enabled, then bound and
     * connected as Android does.
     */
    static void allowNotificationAccess(Application app) {
        List<String> names = new ArrayList<>();
        Intent asked = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(asked, 0)) {
            names.add(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name).flattenToString());
        }
        if (names.isEmpty()) throw new IllegalStateException("the app has no notification listener service");
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", String.join(":", names));
        System.out.println("allow: notification access for " + String.join(" ", names));
        for (String name : names) {
            try {
                Class<? extends NotificationListenerService> cls = Class.forName(ComponentName.unflattenFromString(name).getClassName()).asSubclass(NotificationListenerService.class);
                NotificationListenerService listener = Robolectric.buildService(cls, new Intent(asked).setComponent(ComponentName.unflattenFromString(name))).create().bind().get();
                listener.onListenerConnected();
                sListeners.add(listener);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service class " + name, e);
            }
        }
    }

    /**
     * A step of the phone's own: {@code notify=PACKAGE:Title:Text} another app posts a notification,
     * {@code call=NUMBER} an incoming call rings, {@code sms=NUMBER:Text} an SMS comes in,
     * {@code contact=Name:NUMBER} the address book gets a contact ({@code +} for a space in a name or text, not in a
     * number), {@code media=path} an audio file is among the phone's music. False for other steps.
     */
    static boolean step(Application app, String step) throws IOException {
        if (step.startsWith("media=")) {
            // the file is saved among the phone's music, whose scanner reads its ID3v1 tag (title, artist and album in
            // its last 128 bytes); MediaMetadataRetriever gives them for the saved file
            File song = new File(step.substring(6));
            byte[] bytes = Files.readAllBytes(song.toPath());
            String tag = bytes.length < 128 ? "" : new String(bytes, bytes.length - 128, 93, StandardCharsets.ISO_8859_1);
            ContentValues row = new ContentValues();
            row.put(MediaStore.Audio.Media.IS_MUSIC, 1);
            ContentResolver resolver = app.getContentResolver();
            try (Cursor c = resolver.query(save(resolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, row), new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
                c.moveToFirst();
                int[] keys = {MediaMetadataRetriever.METADATA_KEY_TITLE, MediaMetadataRetriever.METADATA_KEY_ARTIST, MediaMetadataRetriever.METADATA_KEY_ALBUM};
                for (int i = 0; i < 3 && tag.startsWith("TAG"); i++) {
                    String value = tag.substring(3 + 30 * i, 33 + 30 * i).replace("\0", "").trim();
                    if (!value.isEmpty()) ShadowMediaMetadataRetriever.addMetadata(c.getString(0), keys[i], value);
                }
                System.out.println("media: " + song.getName() + " saved as " + c.getString(0) + " (" + bytes.length + " bytes)");
            }
            return true;
        }
        if (!step.matches("(notify|call|sms|contact)=.*")) return false;
        String action = step.substring(0, step.indexOf('='));
        String[] at = step.substring(action.length() + 1).split(":", 3);
        switch (action) {
            case "notify":
                if (sListeners.isEmpty()) throw new IllegalStateException("no notification listener connected (notification access not allowed)");
                String title = at[1].replace('+', ' '), text = at[2].replace('+', ' ');
                Notification n = new Notification.Builder(app, "messages").setContentTitle(title).setContentText(text)
                        .setTicker(title + ": " + text).setSmallIcon(android.R.drawable.sym_def_app_icon).build();
                // tagged with its conversation (the sender), as a messaging app tags its notifications
                StatusBarNotification sbn = new StatusBarNotification(at[0], at[0], ++sPosted, title, Process.FIRST_APPLICATION_UID,
                        0, n, Process.myUserHandle(), null, System.currentTimeMillis());
                System.out.println("notify: " + at[0] + " \"" + title + "\" \"" + text + "\"");
                for (NotificationListenerService listener : sListeners) listener.onNotificationPosted(sbn);
                return true;
            case "call":
                System.out.println("call: " + at[0] + " rings");
                app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                        .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                        .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, at[0]));
                return true;
            case "sms":
                System.out.println("sms: from " + at[0] + " \"" + at[1].replace('+', ' ') + "\"");
                app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                        .putExtra("pdus", new Object[]{deliverPdu(at[0], at[1].replace('+', ' '))}).putExtra("format", "3gpp"));
                return true;
            default:
                System.out.println("contact: " + at[0].replace('+', ' ') + " " + at[1]);
                sAddressBook.add(at[0].replace('+', ' '), at[1]);
                return true;
        }
    }

    /** An SMS as the network delivers it (3GPP TS 23.040 SMS-DELIVER, text in UCS-2). */
    private static byte[] deliverPdu(String number, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        String digits = number.replaceAll("[^0-9]", "");
        pdu.write(0); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages waiting
        pdu.write(digits.length());
        pdu.write(number.startsWith("+") ? 0x91 : 0x81);
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) pdu.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        pdu.write(0); // protocol identifier
        pdu.write(0x08); // UCS-2
        pdu.writeBytes(new byte[]{0x62, 0x01, 0x01, 0x21, 0x43, 0x65, 0x00}); // time stamp
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(body.length);
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }

    /**
     * The phone's address book (ContactsContract): the phone numbers of its contacts, found by the queries of the
     * phone's contacts provider that the app makes (all numbers, a selection on them, and a look-up by number).
     */
    public static final class AddressBook extends ContentProvider {
        private SQLiteDatabase mDb;

        @Override
        public boolean onCreate() {
            mDb = SQLiteDatabase.create(null);
            mDb.execSQL("CREATE TABLE phone (_id INTEGER PRIMARY KEY, " + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    + " TEXT, " + ContactsContract.CommonDataKinds.Phone.NUMBER + " TEXT)");
            return true;
        }

        void add(String name, String number) {
            ContentValues row = new ContentValues();
            row.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
            row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            mDb.insert("phone", null, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (uri.toString().startsWith(ContactsContract.PhoneLookup.CONTENT_FILTER_URI.toString())) {
                // the number as dialled, spaces aside
                selection = "replace(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ", ' ', '') = ?";
                selectionArgs = new String[]{uri.getLastPathSegment().replace(" ", "")};
            }
            return mDb.query("phone", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
