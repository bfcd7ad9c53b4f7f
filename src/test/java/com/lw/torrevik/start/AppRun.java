package com.lw.torrevik.start;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veepoo.protocol.WatchRecords;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * The body of StartApp (not a unit test: the name does not end in Test). Runs the real
 * Application and manifest, opens the screen asked for, lets the clock run so delayed navigation
 * happens, follows to the screen on top and shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi", shadows = PhoneGeocoder.class)
public class AppRun {

    private static final int MAX_SCREENS = 40;

    private final List<Activity> mStarted = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> mControllers = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> mServices = new HashMap<>();
    /** Screens started for a result, with the start and the screen that waits for the result. */
    private final Map<Activity, Map.Entry<Intent, Activity>> mResultTo = new HashMap<>();
    /** The app's last request to the system for a picture, a file or a camera shot, until answered. */
    private Intent mAskedFile;
    /** The last screen of the system (outside the app) that the app opened. */
    private Intent mOutside;
    private long mWaitMs = 3000;
    private int mToasts;

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String[] args = System.getProperty("start.args", "").trim().split("\\s+");
        String target = null;
        List<String> extras = new ArrayList<>();
        List<String> steps = new ArrayList<>();
        // the app's services are created when the app binds them, as Android does (every service of the manifest)
        System.setProperty("robolectric.bindRealServices", "true");
        Phone.setUp(app);
        for (String a : args) {
            if (a.isEmpty() || a.startsWith("server=")) continue;
            // watchdata=KIND:VALUE@HH:MM,... the stand-in watch holds these records of today from the start
            if (a.startsWith("watchdata=")) { WatchRecords.give(a.substring(10)); continue; }
            if (a.startsWith("watch=")) {
                // watch=NAME ('+' for a space): that model of the server's device list is in range
                StandInWatch.putInRange(app, a.substring(6).replace('+', ' '));
                continue;
            }
            if (a.matches("(click|type|gps|scroll|hold|swipe|pick|stay|watchdo)=.*") || a.equals("allow")) steps.add(a);
            else if (a.startsWith("wait=")) mWaitMs = Long.parseLong(a.substring(5));
            else if (a.matches("(open|pull|drag|notify|call|sms|contact|media)=.*")) steps.add(a);
            // key=value after an open= step are the extras of the screen it opens
            else if (a.contains("=") && !steps.isEmpty() && steps.get(steps.size() - 1).startsWith("open=")) steps.add(steps.remove(steps.size() - 1) + " " + a);
            else if (a.contains("=")) extras.add(a);
            else if (target == null) target = a;
        }

        if (target == null) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
            if (info == null) throw new IllegalStateException("no launcher activity in the manifest");
            main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            putExtras(main, extras);
            launch(main);
        } else {
            open(app, target, extras);
        }
        Activity top = settle();
        show(top, "start");
        int n = 0;
        for (String step : steps) {
            if (step.startsWith("type=")) {
                // type=id_name:text ('+' for a space, '\n' for a new line); the screen stays, so it is not shown again
                String id = step.substring(5, step.indexOf(':'));
                String text = step.substring(step.indexOf(':') + 1).replace('+', ' ').replace("\\n", "\n");
                System.out.println("type: " + id + " <- " + text);
                ((TextView) view(top, id)).setText(text);
                // the screen draws what the text changed (a filtered list) before the next step, as a phone does
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                continue;
            }
            if (step.startsWith("scroll=")) {
                // scroll=id_name:N the user scrolls that list until its row N (adapter position) is on screen
                String id = step.substring(7, step.lastIndexOf(':'));
                int row = Integer.parseInt(step.substring(step.lastIndexOf(':') + 1));
                System.out.println("scroll: " + id + " to " + row);
                ((RecyclerView) view(top, id)).scrollToPosition(row);
                top = settle();
                show(top, "scroll" + ++n + "_" + id);
                continue;
            }
            if (step.startsWith("gps=")) {
                // gps=lat:lng the device gets a GPS fix there; the screen stays
                String[] at = step.substring(4).split(":");
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0]));
                fix.setLongitude(Double.parseDouble(at[1]));
                fix.setTime(System.currentTimeMillis());
                // a fix carries its time since boot, by which the location manager spaces the updates it hands on
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                System.out.println("gps: " + fix.getLatitude() + "," + fix.getLongitude());
                shadowOf((LocationManager) top.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
                top = settle();
                continue;
            }
            n++;
            if (step.startsWith("watchdo=")) {
                // watchdo=ACTION the watch in range asks the phone for something; then what the phone did is printed
                WatchAsks.send(step.substring(8));
                top = settle();
                WatchAsks.phoneDid();
                show(top, "watchdo" + n);
                continue;
            }
            if (step.startsWith("open=")) {
                // open=ROUTE_OR_CLASS key=value ... the screen opens over the others, in the same install
                List<String> opened = new ArrayList<>(List.of(step.split(" ")));
                System.out.println(step);
                open(app, opened.remove(0).substring(5), opened);
                top = settle();
                show(top, "open" + n);
                continue;
            }
            if (Phone.step(app, step)) {
                top = settle();
                show(top, step.substring(0, step.indexOf('=')) + n);
                continue;
            }
            if (step.startsWith("stay=")) {
                // stay=ms the user stays on the screen that long (the clock runs, a workout counts its time)
                long waitMs = mWaitMs;
                mWaitMs = Long.parseLong(step.substring(5));
                System.out.println("stay: " + mWaitMs + " ms");
                top = settle();
                mWaitMs = waitMs;
                show(top, "stay" + n);
                continue;
            }
            if (step.startsWith("pick=")) {
                // pick=path the system's picker (or camera) answers the app's last request with that file
                File file = new File(step.substring(5));
                if (mAskedFile == null) throw new IllegalStateException("no picture or file asked for on " + top.getClass().getName());
                if (!file.isFile()) throw new IllegalStateException("no file " + file.getAbsolutePath());
                Intent asked = mAskedFile;
                mAskedFile = null;
                System.out.println("pick: " + file.getAbsolutePath());
                // the file picker answers with the file saved among the phone's downloads, the others with the file
                Intent answer = new Intent().setData(Intent.ACTION_OPEN_DOCUMENT.equals(asked.getAction())
                        ? Phone.save(top.getContentResolver(), MediaStore.Downloads.EXTERNAL_CONTENT_URI, file, new ContentValues()) : Uri.fromFile(file));
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
                    // the camera writes its shot where the app asked and answers without data
                    answer = null;
                    try (InputStream in = new FileInputStream(file);
                         OutputStream out = top.getContentResolver().openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                        in.transferTo(out);
                    }
                }
                // the picker covered the screen; it answers, and the screen comes back
                ActivityController<? extends Activity> controller = mControllers.get(mStarted.indexOf(top));
                controller.pause().stop();
                shadowOf(top).receiveResult(asked, Activity.RESULT_OK, answer);
                controller.restart().resume();
                top = settle();
                show(top, "pick" + n);
                continue;
            }
            if (step.equals("allow") && mOutside != null && Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(mOutside.getAction())) {
                // the system's notification-access screen covered the app; the user allows access there and goes back
                mOutside = null;
                ActivityController<? extends Activity> controller = mControllers.get(mStarted.indexOf(top));
                controller.pause().stop();
                Phone.allowNotificationAccess(app);
                controller.restart().resume().windowFocusChanged(true);
                top = settle();
                show(top, "allow" + n);
                continue;
            }
            if (step.equals("allow")) {
                // the user allows, in the system dialog, the permissions the screen asked for last
                ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
                if (asked == null) throw new IllegalStateException("no permission asked for on " + top.getClass().getName());
                System.out.println("allow: " + String.join(" ", asked.requestedPermissions));
                shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(asked.requestedPermissions);
                int[] results = new int[asked.requestedPermissions.length];
                // the system's permission dialog pauses the screen, answers (which ends the request
                // the activity keeps open until then) and resumes it
                ActivityController<? extends Activity> controller = mControllers.get(mStarted.indexOf(top));
                controller.pause();
                Field open = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
                open.setAccessible(true);
                open.setBoolean(top, false);
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                controller.resume();
                top = settle();
                show(top, "allow" + n);
                continue;
            }
            String action = step.substring(0, step.indexOf('='));
            String id = step.substring(action.length() + 1);
            // drag=list#FROM:TO the row FROM is dragged to where the row TO is
            String to = action.equals("drag") ? id.substring(0, id.indexOf('#') + 1) + id.substring(id.indexOf(':') + 1) : null;
            if (to != null) id = id.substring(0, id.indexOf(':'));
            // swipe=id_name:back drags it the other way (a pager to its previous page, a wheel to its previous value)
            boolean back = action.equals("swipe") && id.endsWith(":back");
            if (back) id = id.substring(0, id.length() - 5);
            View v = view(top, id);
            if (!v.isShown()) throw new IllegalStateException("view " + id + " is not shown on " + top.getClass().getName());
            System.out.println(action + ": " + step.substring(action.length() + 1));
            if (action.equals("hold")) hold(v);
            else if (action.equals("swipe")) swipe(v, back ? -1 : 1);
            else if (action.equals("pull")) drag(v, 0, v.getHeight() / 2f, 0);
            else if (to != null) {
                // long-pressed, then moved a quarter of a row past the middle of the other row
                float dy = middle(view(top, to))[1] - middle(v)[1];
                drag(v, 0, dy + Math.signum(dy) * v.getHeight() / 4f, ViewConfiguration.getLongPressTimeout() + 100);
            } else v.performClick();
            top = settle();
            show(top, action + n + "_" + id);
        }
    }

    /**
     * A finger presses the view in its middle and keeps it pressed as long as the view waits: at least the long-press
     * time, and while the animations the press started run (a ring filling up); then it lets go.
     */
    private static void hold(View v) {
        int running = ValueAnimator.getCurrentAnimationsCount();
        long down = SystemClock.uptimeMillis();
        float[] at = middle(v);
        touch(v, MotionEvent.ACTION_DOWN, down, at[0], at[1]);
        for (long held = 0; held < ViewConfiguration.getLongPressTimeout() || ValueAnimator.getCurrentAnimationsCount() > running; held += 16) {
            if (held > 60000) throw new IllegalStateException("view still waits after a minute's press");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        touch(v, MotionEvent.ACTION_UP, down, at[0], at[1]);
    }

    /**
     * A finger drags the view by one page or item and lets go without flinging: a pager that can turn sideways three
     * quarters of its width to the left (it settles on the next page), anything else (a picker wheel) an eighth of its
     * height upwards, about one of the 5 to 11 rows a wheel shows (it settles on the next value); way -1 drags the
     * other way (the previous page or value).
     */
    private static void swipe(View v, int way) {
        boolean sideways = v.canScrollHorizontally(way);
        drag(v, sideways ? -way * v.getWidth() * 0.75f : 0, sideways ? 0 : -way * v.getHeight() / 8f, 0);
    }

    /**
     * A finger presses the view in its middle, rests there pressMs, moves by dx, dy in small steps, and rests again
     * before it lifts, so the view sees no fling. Frames come one a frame time as on a phone, so a list that scrolls
     * while the finger rests at its edge lets the finger lift.
     */
    private static void drag(View v, float dx, float dy, long pressMs) {
        ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        float[] at = middle(v);
        touch(v, MotionEvent.ACTION_DOWN, down, at[0], at[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pressMs));
        int moves = (int) Math.max(10, Math.hypot(dx, dy) / 20);
        for (int i = 1; i <= moves; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(v, MotionEvent.ACTION_MOVE, down, at[0] + dx * i / moves, at[1] + dy * i / moves);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        touch(v, MotionEvent.ACTION_MOVE, down, at[0] + dx, at[1] + dy);
        touch(v, MotionEvent.ACTION_UP, down, at[0] + dx, at[1] + dy);
        ShadowChoreographer.setPaused(false);
    }

    /** The middle of the view in its window. */
    private static float[] middle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** One touch event at x, y in the view's window (a parent may take it over, as on a phone). */
    private static void touch(View v, int action, long down, float x, float y) {
        View root = v.getRootView();
        if (action == MotionEvent.ACTION_DOWN && (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight())) {
            throw new IllegalStateException("view " + v + " is off the screen");
        }
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * The view with that id name on the screen, looked for in its newest window first (a popup or
     * dialog over the activity; not in a closed screen's window), one on screen before one beside it
     * (the other pages of a pager);
     * {@code outer/inner} looks inside outer, {@code list#2} is the third child of list (a row),
     * {@code tabs#0#2} the third child of its first child.
     */
    private static View view(Activity top, String id) {
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(windows);
        if (windows.isEmpty()) windows.add(top.getWindow().getDecorView());
        for (View w : windows) {
            boolean ofTop = w == top.getWindow().getDecorView() || activityOf(w) == top;
            View v = w.isShown() && ofTop ? find(top, w, id.split("/"), 0) : null;
            if (v != null) return v;
        }
        throw new IllegalStateException("no view with id " + id + " on " + top.getClass().getName());
    }

    private static View find(Activity top, View scope, String[] names, int i) {
        String[] part = names[i].split("#");
        List<View> matches = new ArrayList<>();
        collect(scope, top.getResources().getIdentifier(part[0], "id", top.getPackageName()), matches);
        matches.sort(Comparator.comparing(m -> !m.getGlobalVisibleRect(new Rect())));
        for (View m : matches) {
            for (int k = 1; k < part.length && m != null; k++) m = ((ViewGroup) m).getChildAt(Integer.parseInt(part[k]));
            View found = m == null || i == names.length - 1 ? m : find(top, m, names, i + 1);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View v, int resId, List<View> out) {
        if (resId != 0 && v.getId() == resId) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), resId, out);
        }
    }

    /**
     * Runs the main looper and the clock in steps, in real time as well (RxJava timers run on
     * their own threads), and opens every activity that was started meanwhile.
     */
    private Activity settle() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        long step = 100;
        for (long t = 0; t <= mWaitMs; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (mStarted.size() >= MAX_SCREENS) throw new IllegalStateException("more than " + MAX_SCREENS + " screens started");
                Activity caller = top();
                int requestCode = -1;
                for (ShadowActivity.IntentForResult asked; caller != null && (asked = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
                    if (asked.intent == next) {
                        requestCode = asked.requestCode;
                        break;
                    }
                }
                int started = mStarted.size();
                launch(next);
                if (requestCode >= 0 && mStarted.size() > started) mResultTo.put(mStarted.get(started), Map.entry(next, caller));
                t = 0;
            }
            // a screen started for a result hands it to the screen that started it when it closes
            for (Activity done : new ArrayList<>(mResultTo.keySet())) {
                if (!done.isFinishing()) continue;
                Map.Entry<Intent, Activity> asked = mResultTo.remove(done);
                shadowOf(asked.getValue()).receiveResult(asked.getKey(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            // a finished screen is destroyed, as Android does once the next one shows; when it was on
            // top, the screen it covered comes back: paused here, resumed below (as Android resumes it)
            Activity front = top();
            ActivityController<? extends Activity> back = null;
            for (int i = 0; i < mStarted.size(); i++) {
                if (mStarted.get(i).isFinishing() && !mStarted.get(i).isDestroyed()) {
                    mControllers.get(i).pause().stop().destroy();
                    if (front != null && back == null && i > mStarted.indexOf(front)) back = mControllers.get(mStarted.indexOf(front)).pause();
                }
            }
            // the system runs the app's services it started and stops those it stopped
            while ((next = shadowOf(app).getNextStartedService()) != null) startService(next);
            while ((next = shadowOf(app).getNextStoppedService()) != null) {
                ServiceController<? extends Service> service = next.getComponent() == null ? null : mServices.remove(next.getComponent().getClassName());
                if (service != null) service.destroy();
            }
            if (back != null) back.resume().windowFocusChanged(true);
            Thread.sleep(step);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (mStarted.isEmpty()) throw new IllegalStateException("no screen was started");
        return top() != null ? top() : mStarted.get(mStarted.size() - 1);
    }

    /** The newest screen that is not closing, or null. */
    private Activity top() {
        for (int i = mStarted.size() - 1; i >= 0; i--) {
            mStarted.set(i, mControllers.get(i).get()); // a recreated screen (the night mode changed) is its new instance
            if (!mStarted.get(i).isFinishing()) return mStarted.get(i);
        }
        return null;
    }

    /** Opens the screen of an ARouter path or an activity class with those key=value extras. */
    private void open(Application app, String target, List<String> extras) throws ClassNotFoundException {
        if (target.startsWith("/")) {
            com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(target);
            for (String e : extras) putExtra(postcard, e);
            Object result = postcard.navigation(app);
            if (result != null && !(result instanceof Boolean)) {
                System.out.println("route " + target + " gives " + result.getClass().getName() + " (not a screen)");
            }
        } else {
            Intent intent = new Intent(app, Class.forName(target));
            putExtras(intent, extras);
            launch(intent);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        if (intent.getComponent() == null) {
            // a system screen (settings, a picker): not part of the app, so it is not opened; a pick= step answers a picker
            System.out.println("outside the app: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : ""));
            mOutside = intent;
            if (List.of(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE).contains(intent.getAction())) {
                mAskedFile = intent;
            }
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("open: " + cls.getName());
            Activity covered = top();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // the shown screen's window gets the focus, from the one it covers
            if (covered != null) mControllers.get(mStarted.indexOf(covered)).windowFocusChanged(false);
            controller.windowFocusChanged(true);
            mControllers.add(controller);
            mStarted.add(controller.get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class for " + intent, e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        if (intent.getComponent() == null) return;
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = mServices.get(name);
        if (service == null) {
            try {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service class for " + intent, e);
            }
            mServices.put(name, service);
        }
        service.withIntent(intent).startCommand(0, mServices.size());
    }

    private void show(Activity a, String name) throws Exception {
        System.out.println("screen: " + a.getClass().getName());
        File png = Screens.shot(a, name);
        System.out.println("screenshot: " + png.getAbsolutePath());
        System.out.println("visible texts:");
        for (String t : Screens.visibleTexts(a)) System.out.println("  " + t);
        // a popup or dialog shown over it
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!w.isShown() || mStarted.stream().anyMatch(s -> s.getWindow().getDecorView() == w) || activityOf(w) != a) continue;
            List<String> texts = new ArrayList<>();
            Screens.collect(w, texts);
            for (String t : texts) System.out.println("  [popup] " + t);
        }
        // a toast shown since the last step (a message from the server, for one)
        if (ShadowToast.shownToastCount() > mToasts) {
            mToasts = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            List<String> texts = new ArrayList<>();
            if (toast.getView() != null) Screens.collect(toast.getView(), texts);
            else texts.add(ShadowToast.getTextOfLatestToast());
            for (String t : texts) System.out.println("  [toast] " + t);
        }
    }

    static Activity activityOf(View v) {
        Context c = v.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void putExtras(Intent intent, List<String> extras) {
        for (String e : extras) {
            Object v = value(e);
            String key = key(e);
            if (v instanceof Integer) intent.putExtra(key, (Integer) v);
            else if (v instanceof Long) intent.putExtra(key, (Long) v);
            else if (v instanceof Boolean) intent.putExtra(key, (Boolean) v);
            else intent.putExtra(key, (String) v);
        }
    }

    private static void putExtra(com.alibaba.android.arouter.facade.Postcard postcard, String e) {
        Object v = value(e);
        String key = key(e);
        if (v instanceof Integer) postcard.withInt(key, (Integer) v);
        else if (v instanceof Long) postcard.withLong(key, (Long) v);
        else if (v instanceof Boolean) postcard.withBoolean(key, (Boolean) v);
        else postcard.withString(key, (String) v);
    }

    private static String key(String e) {
        String k = e.substring(0, e.indexOf('='));
        return k.contains(":") ? k.substring(0, k.indexOf(':')) : k;
    }

    private static Object value(String e) {
        String k = e.substring(0, e.indexOf('='));
        String v = e.substring(e.indexOf('=') + 1);
        String type = k.contains(":") ? k.substring(k.indexOf(':') + 1) : "";
        switch (type) {
            case "int": return Integer.parseInt(v);
            case "long": return Long.parseLong(v);
            case "bool": return Boolean.parseBoolean(v);
            case "str": return v;
            default:
                if (v.equals("true") || v.equals("false")) return Boolean.parseBoolean(v);
                if (v.matches("-?\\d{1,9}")) return Integer.parseInt(v);
                if (v.matches("-?\\d+")) return Long.parseLong(v);
                return v;
        }
    }
}
