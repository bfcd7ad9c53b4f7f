package com.lw.torrevik.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric from a plain main: {@code mvn -q test-compile exec:exec@start
 * -Dstart.args="..."}. Arguments (space separated, all optional):
 * <ul>
 * <li>first: an ARouter path ({@code /user/setting}) or an activity class name; none = the launcher activity</li>
 * <li>{@code key=value}: an extra (int, long, boolean or string by its form; force one with {@code key:long=5},
 * {@code key:int=}, {@code key:bool=}, {@code key:str=})</li>
 * <li>{@code click=id_name}: clicks that view on the screen on top (or on a popup over it), then shows the screen that
 * follows (repeatable); {@code outer/inner} is inner inside outer, {@code list#2} the third row of list</li>
 * <li>{@code type=id_name:text}: sets that text field's text ({@code +} for a space, {@code \n} for a new line;
 * repeatable, in order with the clicks)</li>
 * <li>{@code hold=id_name}: presses that view as long as it waits (a hold-to-end button), {@code swipe=id_name}: drags
 * it by one page or item (a pager, a picker wheel; {@code :back} the other way), {@code pick=path}: answers the
 * app's last request to the system for a picture, a file or a camera shot with that file, {@code stay=ms}: stays on the screen that long</li>
 * <li>{@code open=ROUTE_OR_CLASS}: opens that screen after the earlier steps, in the same install (the {@code key=value}
 * after it are its extras, as for the first argument); {@code allow} after the app opened the system's
 * notification-access screen grants the access and connects the app's notification listener</li>
 * <li>the phone's: {@code notify=PACKAGE:Title:Text} another app's notification, {@code call=NUMBER} an incoming call,
 * {@code sms=NUMBER:Text} an incoming SMS, {@code contact=Name:NUMBER} a contact in the address book ({@code +} for a
 * space in a name or text), {@code media=path} an audio file among the phone's music</li>
 * <li>{@code pull=id_name}: pulls a refresh layout down, {@code drag=list#FROM:TO}: long-presses the row FROM and drags it
 * to where the row TO is</li>
 * <li>{@code wait=ms}: how long the clock and main looper run after each step (default 3000)</li>
 * <li>{@code server=url}: use a backend already running there instead of a new one, so that accounts and logged
 * codes last from one start to the next</li>
 * </ul>
 * {@code -Dstart.args="backend=8080"} starts the backend alone on that port and keeps it running (its log shows the
 * captcha codes); the app is not started.
 */
public final class StartApp {
    public static void main(String[] args) throws java.io.IOException, InterruptedException {
        String startArgs = System.getProperty("start.args", "").trim();
        if (startArgs.startsWith("backend=")) {
            System.out.println(com.lw.backend.Backend.start(Integer.parseInt(startArgs.substring(8))));
            Thread.currentThread().join(); // the server's threads are daemons
        }
        // the app's server calls go to the backend stand-in (stubs/com/lw/backend) on a free loopback port
        for (String a : startArgs.split("\\s+")) {
            if (a.startsWith("server=")) System.setProperty("torrevik.server", a.substring(7));
        }
        if (System.getProperty("torrevik.server") == null) {
            System.setProperty("torrevik.server", com.lw.backend.Backend.start(0));
        }
        Result r = new JUnitCore().run(AppRun.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "started OK" : "start FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
