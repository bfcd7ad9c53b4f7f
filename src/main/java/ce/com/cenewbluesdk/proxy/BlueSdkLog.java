package ce.com.cenewbluesdk.proxy;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.Serializable;

/**
 * The K6 device proxy the data handlers report to: each handler turns a received packet into a
 * result and hands it on here as a Message (what = MSG_RESULT, obj = the result, data "type" =
 * the handler's type string) to the app's Handler. It also keeps the SDK's log.
 */
public class BlueSdkLog {
    private static final String TAG = "BlueSdk";
    public static final int MSG_RESULT = 1;
    public static final String KEY_TYPE = "type";

    private final Context context;
    private Handler handler;

    public BlueSdkLog(Context context) {
        this.context = context;
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public Context getContext() {
        return context;
    }

    /** The Handler that gets every parsed result; without one results are dropped. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Message createMessage(String type, Object obj) {
        Message msg = Message.obtain();
        msg.what = MSG_RESULT;
        msg.obj = obj;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        if (obj instanceof Serializable) {
            bundle.putSerializable("data", (Serializable) obj);
        }
        msg.setData(bundle);
        return msg;
    }

    /** Sends msg to the app's Handler; false when there is none. */
    public boolean sendMeg(Message msg) {
        if (handler == null) {
            return false;
        }
        return handler.sendMessage(msg);
    }

    /** OTA data from the watch (type 202), handed on as RCVD_OTA_INFO_k6. */
    public void processOtaData(byte[] data) {
        sendMeg(createMessage("RCVD_OTA_INFO_k6", data));
    }

    /** OTA status from the watch, handed on as RCVD_OTA_STATUS_k6 with the status byte. */
    public void processOtaStatus(byte[] data) {
        sendMeg(createMessage("RCVD_OTA_STATUS_k6", data == null || data.length == 0 ? -1 : data[0] & 0xff));
    }

    /** Watch-face sync report (type 131), handed on as RCVD_DATA_TYPE_WATCH_FACE_SYNC. */
    public void processWatchFaceSync(byte[] data) {
        sendMeg(createMessage("RCVD_DATA_TYPE_WATCH_FACE_SYNC", data));
    }
}
