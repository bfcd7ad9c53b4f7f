package ce.com.cenewbluesdk.proxy;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import ce.com.cenewbluesdk.bluetooth.CEBlueTooth_6;
import ce.com.cenewbluesdk.bluetooth.CEBlueToothBase;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean.K6DataHandlers;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Serializable;

/**
 * The K6 device proxy. It keeps the link to the watch (a CEBlueTooth_6 on SERVICE_UUID), sends
 * through sendHelper, and passes received frames to k6AnalysiDevManager, whose data handlers turn
 * them into results. A result goes to the listeners of its type string and, as a Message
 * (what = the type string's hashCode, obj = the result, data "type" = the type string), to the
 * app's Handler. Connection changes are results of RCVD_BLUE_CONNECT_STATE_CHANGE (0
 * disconnected, 1 connected, 2 connecting). It also keeps the SDK's log.
 */
public class BlueSdkLog {
    private static final String TAG = "BlueSdk";
    public static final String KEY_TYPE = "type";
    public static final String SERVICE_UUID = "0000b000-0000-1000-8000-00805f9b34fb";
    public static final String RCVD_BLUE_CONNECT_STATE_CHANGE = "RCVD_BLUE_CONNECT_STATE_CHANGE";

    private final Context context;
    private Handler handler;
    private final K6AnalysiDevManager k6AnalysiDevManager = new K6AnalysiDevManager();
    private final K6SendHelper sendHelper = new K6SendHelper(this);
    private CEBlueToothBase blueTooth;
    private String blueAddress;

    public BlueSdkLog(Context context) {
        this.context = context;
        K6DataHandlers.register(this);
    }

    public K6AnalysiDevManager getK6AnalysiDevManager() {
        return k6AnalysiDevManager;
    }

    public K6SendHelper getSendHelper() {
        return sendHelper;
    }

    /** The link to the watch; a CEBlueTooth_6 unless another was set. */
    public synchronized CEBlueToothBase getBlueTooth() {
        if (blueTooth == null) {
            setBlueTooth(new CEBlueTooth_6(context, SERVICE_UUID));
        }
        return blueTooth;
    }

    public synchronized void setBlueTooth(CEBlueToothBase blueTooth) {
        this.blueTooth = blueTooth;
        blueTooth.setListener(new CEBlueToothBase.Listener() {
            @Override
            public void onConnectStateChanged(int state) {
                sendMeg(createMessage(RCVD_BLUE_CONNECT_STATE_CHANGE, state));
            }

            @Override
            public void onDataReceived(byte[] data) {
                k6AnalysiDevManager.analysis(data);
            }

            @Override
            public void onWriteResult(byte[] data, boolean success) {
                if (!success) {
                    Lg.e("BlueSdkLog", "write failed");
                }
            }
        });
    }

    public void connectDev(String mac) {
        getBlueTooth().connectByMac(mac);
    }

    public void disConnect() {
        getBlueTooth().disconnect();
    }

    /** Address of the bound watch; null when none is bound. */
    public void setBlueAddress(String address) {
        this.blueAddress = address;
    }

    public String getBlueAddress() {
        return blueAddress;
    }

    /** Writes one item to the watch as its frame. */
    public boolean sendCEDevData(CEDevData data) {
        getBlueTooth().writeData(0, data.toFrame());
        return true;
    }

    /** Sends a file over the file channel (fileType 0 dial, 1 custom dial, 3 contacts). */
    public void startFileNewChannel(int fileType, String path, SendFileNewChannelResult callback) {
        getBlueTooth().sendFile(fileType, path, callback);
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /** The Handler that gets every parsed result; without one results are dropped. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Message createMessage(String type, Object obj) {
        Message msg = Message.obtain();
        msg.what = type.hashCode();
        msg.obj = obj;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        if (obj instanceof Serializable) {
            bundle.putSerializable("data", (Serializable) obj);
        }
        msg.setData(bundle);
        return msg;
    }

    /** Hands the result of msg to the listeners of its type, then msg to the app's Handler. */
    public boolean sendMeg(Message msg) {
        k6AnalysiDevManager.dispatch(msg.getData().getString(KEY_TYPE), msg.obj);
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
