package com.lw.torrevik.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.telecom.TelecomManager;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.htsmart.wristband2.WristbandApplication;
import com.sysadex.wear.sdk.v2.parse.HiSiliconSppCmdHelper;
import com.veepoo.protocol.VPOperateManager;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.bluetooth.Connection;

/**
 * The start step {@code watchdo=ACTION}: the stand-in watch in range asks the phone for something,
 * as that model's watch does, through its SDK's stand-in (type 11 Veepoo, type 1 HTSmart) or as
 * Fission frames (type 2: AT messages on its GATT link, map requests on its SPP link). Actions:
 * findphone, shutter, callkey, music:play|next|volup, sport:start|pause|stop (a GPS sport),
 * map:KEYWORD (a suggestion search), agps (the watch needs AGPS data), each for the types whose
 * watches send it. What the app sends back the watch prints as it gets it (watch &lt;- ...); what the
 * phone itself did is printed after the step (phone: ...).
 */
final class WatchAsks {

    /** The HTSmart watch's messages (TbSdk.receiveMessage). */
    private static final Map<String, Integer> BAND = Map.of("findphone", 1, "callkey", 2, "shutter", 3,
            "music:play", 11, "music:next", 12, "music:volup", 14);
    /** The Fission watch's AT messages: find the phone, shutter, call key (0: end), music (MusicConfig states), GPS sport, AGPS (status 36). */
    private static final Map<String, String> FISSION = Map.of("findphone", "TFP", "shutter", "TTP", "callkey", "DCC:0",
            "music:play", "MCS:c,2", "music:next", "MCS:c,4", "sport:start", "ESS:1,0,0", "sport:pause", "ESS:2,0,0",
            "sport:stop", "ESS:0,0,0", "agps", "FSS:36,1");

    /** The media keys by their names. */
    private static final Map<Integer, String> KEYS = Map.of(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "play/pause", KeyEvent.KEYCODE_MEDIA_NEXT, "next",
            KeyEvent.KEYCODE_MEDIA_PREVIOUS, "previous", KeyEvent.KEYCODE_MEDIA_PLAY, "play", KeyEvent.KEYCODE_MEDIA_PAUSE, "pause");
    /** The phone's music volume before the step, and whether it rang. */
    private static int volume;
    private static boolean ringing;

    private WatchAsks() {
    }

    static void send(String action) {
        StandInWatch watch = StandInWatch.inRange;
        if (watch == null) throw new IllegalStateException("watchdo= needs a watch in range (watch=NAME)");
        System.out.println("watchdo: " + action);
        phone();
        volume = music().getStreamVolume(AudioManager.STREAM_MUSIC);
        if (watch.sdkType() == 11 && action.equals("findphone")) {
            VPOperateManager.getInstance().findPhone();
        } else if (watch.sdkType() == 11 && action.equals("shutter")) {
            VPOperateManager.getInstance().pressShutter();
        } else if (watch.sdkType() == 1 && BAND.containsKey(action)) {
            WristbandApplication.getWristbandManager().send(BAND.get(action));
        } else if (watch.sdkType() == 2 && FISSION.containsKey(action)) {
            watch.sendAt(FISSION.get(action));
        } else if (watch.sdkType() == 2 && action.startsWith("map:")) {
            // a suggestion search of the watch's map, on the SPP link the app opened to it
            Connection spp = BTManager.getInstance().createConnection(watch.device());
            if (!spp.isConnected()) throw new IllegalStateException("the app has not opened its SPP link to the watch");
            String request = "{\"keyword\":\"" + action.substring(4).replace('+', ' ') + "\"}";
            spp.receive(HiSiliconSppCmdHelper.buildFrame("0D0332", request.getBytes(StandardCharsets.UTF_8)));
        } else {
            throw new IllegalArgumentException("a watch of SDK type " + watch.sdkType() + " does not send " + action);
        }
    }

    /**
     * The phone as the watch's requests find it, set up at the first step: it plays music at half
     * its volume, and ending a call (what the watch's call key asks for) is printed.
     */
    private static void phone() {
        Application app = ApplicationProvider.getApplicationContext();
        if (app.getSystemService(Context.TELECOM_SERVICE) instanceof Calls) return;
        shadowOf(app).setSystemService(Context.TELECOM_SERVICE, new Calls(app));
        music().setStreamVolume(AudioManager.STREAM_MUSIC, music().getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
    }

    private static final class Calls extends TelecomManager {
        Calls(Context context) {
            super(context);
        }

        @Override
        public boolean endCall() {
            System.out.println("phone: call ended");
            return true;
        }
    }

    /** What the phone did: it rings (or stops), a media key was pressed, the music volume changed. */
    static void phoneDid() {
        Application app = ApplicationProvider.getApplicationContext();
        boolean rings = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
        if (rings != ringing) System.out.println(rings ? "phone: rings and vibrates" : "phone: stops ringing");
        ringing = rings;
        AudioManager audio = music();
        for (KeyEvent key : shadowOf(audio).getDispatchedMediaKeyEvents()) {
            if (key.getAction() == KeyEvent.ACTION_DOWN) System.out.println("phone: media key " + KEYS.getOrDefault(key.getKeyCode(), "" + key.getKeyCode()));
        }
        shadowOf(audio).clearDispatchedMediaKeyEvents();
        int now = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (now != volume) System.out.println("phone: music volume " + now + " of " + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    private static AudioManager music() {
        return (AudioManager) ApplicationProvider.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
