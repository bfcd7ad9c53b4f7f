/*
 * TCP client that sends hex-string commands and receives raw byte packets. connect opens the
 * socket on a new thread, reports onConnected, then starts ReceiveDataThread. That thread collects
 * bytes into a packet until no new byte has arrived for more than TIMEOUT ms, then passes the
 * packet to onMessageReceived. close stops the loop, closes the socket and reports
 * onConnectionClosed; an end of stream from the server also triggers close. Callbacks run on these
 * background threads, not on the caller's thread.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.os.SystemClock;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class TcpClient {

    /**
     * Size of each bulk read; longer packets build up across several reads.
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * 单个数据包超时30ms
     */
    private static final int TIMEOUT = 30;

    /**
     * Written by connect and close, and read by the receive thread to decide whether to keep
     * looping.
     */
    private boolean isLoopReceiveData;
    private Socket socket;
    private OutputStream out;
    private TcpClientCallback callback;

    public TcpClient(TcpClientCallback callback) {
        this.callback = callback;
    }

    public void connect(String ip, int port) {
        new Thread(() -> {
            try {
                InetAddress serverAddr = InetAddress.getByName(ip);
                // The Socket constructor connects and blocks, which is why it runs on its own
                // thread.
                socket = new Socket(serverAddr, port);

                out = socket.getOutputStream();

                if (callback != null) {
                    callback.onConnected();
                }

                // Set before the receive thread starts, so its loop condition is already true when
                // it begins.
                isLoopReceiveData = true;

                new ReceiveDataThread().start();
            } catch (Exception e) {
                if (callback != null) {
                    callback.onConnectionFailed(e);
                }
            }
        }).start();
    }

    public void close() {
        try {
            // Cleared first, so that the IOException the receive thread gets from the closing
            // socket is not reported as a connection failure.
            isLoopReceiveData = false;

            if (socket != null) {
                socket.close();
            }

            if (out != null) {
                out.close();
            }

            if (callback != null) {
                callback.onConnectionClosed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(String msg) throws IOException {
        // Before connect succeeds, out is null and the message is silently skipped.
        if (out != null) {
            // msg must be hex text; for example, "0A1B" is sent as the two bytes 0x0A 0x1B. The
            // logged length therefore counts hex characters, twice the byte count.
            out.write(ConvertUtils.hexString2Bytes(msg));
            FissionLogUtils.d("wl","tcp发送服务器数据："+msg);
            FissionLogUtils.d("wl","数据长度："+msg.length());
        }
    }

    public class ReceiveDataThread extends Thread {
        public ReceiveDataThread() {
            super.setName("ReceiveDataFromServerThread");
        }

        /**
         * An IOException ends the thread. It is reported through onConnectionFailed unless
         * close() has already stopped the loop.
         */
        @Override
        public void run() {
            try {
                receiveData();
            } catch (IOException e) {
                e.printStackTrace();
                if (isLoopReceiveData && callback != null) {
                    callback.onConnectionFailed(e);
                }
            }
        }

        /**
         * Each pass of the outer loop produces at most one packet.
         */
        public final void receiveData() throws IOException {
            ByteArrayOutputStream receiveBytes = new ByteArrayOutputStream();

            while (isLoopReceiveData) {
                boolean isConnect = socket != null;

                if (!isConnect) {
                    if (callback != null) {
                        callback.onConnectionFailed(new Exception("socket没有连接，接受异常"));
                    }
                    return;
                }

                isConnect = socket.isConnected();
                if (!isConnect) {
                    if (callback != null) {
                        callback.onConnectionFailed(new Exception("socket没有连接，接受异常"));
                    }
                    return;
                }

                // The 1 ms timeout makes the single-byte read below give up almost at once, by
                // throwing SocketTimeoutException, when nothing has arrived.
                socket.setSoTimeout(1);
                DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
                byte[] buffer = new byte[BUFFER_SIZE];
                receiveBytes.reset();
                long startCountTime = System.currentTimeMillis();

                // Until the first byte is read, the gap clock is not checked, so waiting idle for
                // a packet never ends it early.
                boolean isRead = false;
                boolean isEndOfStream = false;
                // 读到数据后，超过 TIMEOUT 毫秒无新数据即视为一个完整数据包
                while (isLoopReceiveData) {
                    // It polls available() and short timed reads instead of blocking indefinitely,
                    // so it can notice the flag clearing and time the gaps between bytes.
                    if (dataInputStream.available() > 0) {
                        int readLen = dataInputStream.read(buffer);
                        LogUtils.d("wl", "111111111111111111----" + readLen);
                        if (readLen > 0) {
                            receiveBytes.write(buffer, 0, readLen);
                            startCountTime = System.currentTimeMillis();
                            isRead = true;
                        }
                    } else {
                        if (isRead) {
                            // For example, if bytes arrive until t=12 ms and then stop, the packet
                            // closes on the first check after t=42 ms.
                            if (System.currentTimeMillis() - startCountTime > TIMEOUT) {
                                LogUtils.d("wl", "222222222222----" + (System.currentTimeMillis() - startCountTime));
                                break;
                            }
                        }
                        try {
                            // A return of -1 means the server closed its side; anything else is a
                            // data byte and restarts the gap clock.
                            int b = dataInputStream.read();
                            if (b < 0) {
                                isEndOfStream = true;
                                break;
                            }
                            receiveBytes.write(b);
                            startCountTime = System.currentTimeMillis();
                            isRead = true;
                        } catch (SocketTimeoutException e) {
                            // no data within 1 ms
                        }
                    }
                }

                // Nothing is delivered when the loop ended through the flag before any byte
                // arrived.
                if (receiveBytes.size() > 0) {
                    byte[] recByte = receiveBytes.toByteArray();
                    if (callback != null) {
                        callback.onMessageReceived(recByte);
                    }
                }

                // On end of stream, any partial packet has already been delivered; close then
                // stops the outer loop and reports onConnectionClosed.
                if (isEndOfStream) {
                    close();
                    return;
                }
            }
        }
    }

    public interface TcpClientCallback {
        void onConnected();

        void onConnectionClosed();

        void onConnectionFailed(Exception e);

        void onMessageReceived(byte[] data);
    }
}
