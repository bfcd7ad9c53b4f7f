package ce.com.cenewbluesdk.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;

import ce.com.cenewbluesdk.proxy.SendFileNewChannelResult;

/**
 * A link to a K6 watch. It keeps the connection state (0 disconnected, 1 connected, 2
 * connecting) and hands received packets and write results to its Listener. As a
 * BroadcastReceiver it gets the connect-timeout alarm.
 */
public abstract class CEBlueToothBase extends BroadcastReceiver {

    public interface Listener {
        void onConnectStateChanged(int state);

        void onDataReceived(byte[] data);

        void onWriteResult(byte[] data, boolean success);
    }

    protected int connectState = 0;
    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getConnectState() {
        return connectState;
    }

    protected void setConnectState(int state) {
        if (connectState == state) {
            return;
        }
        connectState = state;
        if (listener != null) {
            listener.onConnectStateChanged(state);
        }
    }

    public void connect(BluetoothDevice device) {
    }

    public abstract void connectByMac(String mac);

    public abstract void disconnect();

    /** Writes bytes on write characteristic i. */
    public abstract void writeData(int i, byte[] bytes);

    public abstract void sendToNextCharacteristic(byte[] bytes);

    public abstract void sendFile(int fileType, String path, SendFileNewChannelResult callback);

    protected void onDataReceived(byte[] data) {
        if (listener != null) {
            listener.onDataReceived(data);
        }
    }

    protected void onWriteSuccess(byte[] data) {
        if (listener != null) {
            listener.onWriteResult(data, true);
        }
    }

    protected void onWriteFailed(byte[] data) {
        if (listener != null) {
            listener.onWriteResult(data, false);
        }
    }
}
