// Stand-in for the SiFli watch-face library (com.sifli.watchfacelibrary): sends a watch-face file.
// No watch is reached: progress is broadcast over the file's bytes to 100, then state 0 (done). The
// file the watch gets is printed ("watch <- ...").
package com.sifli.watchfacelibrary;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;

public class SifliWatchfaceService {
    public static final String BROADCAST_PROGRESS = "com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS";
    public static final String BROADCAST_WATCHFACE_STATE = "com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE";
    public static final String EXTRA_WATCHFACE_PROGRESS = "Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS";
    public static final String EXTRA_WATCHFACE_STATE = "Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE";
    public static final String EXTRA_WATCHFACE_RESPONSE = "Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE";

    public static void startActionWatchface(Context context, String path, String mac, int type) {
        if (context == null) return;
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        File file = new File(path);
        if (!file.isFile()) {
            lbm.sendBroadcast(new Intent(BROADCAST_WATCHFACE_STATE).putExtra(EXTRA_WATCHFACE_STATE, 1).putExtra(EXTRA_WATCHFACE_RESPONSE, -1));
            return;
        }
        long total = file.length();
        System.out.println("watch <- watch face " + path + " (" + total + " bytes, type " + type + ") to " + mac);
        for (long sent = 0; sent < total; sent = Math.min(total, sent + 4096)) {
            lbm.sendBroadcast(new Intent(BROADCAST_PROGRESS).putExtra(EXTRA_WATCHFACE_PROGRESS, (int) (sent * 100 / total)));
        }
        lbm.sendBroadcast(new Intent(BROADCAST_PROGRESS).putExtra(EXTRA_WATCHFACE_PROGRESS, 100));
        lbm.sendBroadcast(new Intent(BROADCAST_WATCHFACE_STATE).putExtra(EXTRA_WATCHFACE_STATE, 0).putExtra(EXTRA_WATCHFACE_RESPONSE, 0));
    }
}
