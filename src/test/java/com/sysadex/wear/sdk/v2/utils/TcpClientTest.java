package com.sysadex.wear.sdk.v2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.ConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The server's bytes reach the caller as a packet, and the server closing the connection is
 * reported as closed.
 */
@RunWith(RobolectricTestRunner.class)
public class TcpClientTest {

    @Test
    public void theServerClosingTheConnectionIsReported() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        CountDownLatch closed = new CountDownLatch(1);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new TcpClient(new TcpClient.TcpClientCallback() {
                @Override
                public void onConnected() {
                }

                @Override
                public void onConnectionClosed() {
                    closed.countDown();
                }

                @Override
                public void onConnectionFailed(Exception e) {
                }

                @Override
                public void onMessageReceived(byte[] data) {
                    received.add(ConvertUtils.bytes2HexString(data));
                }
            }).connect("127.0.0.1", server.getLocalPort());
            try (Socket accepted = server.accept()) {
                accepted.getOutputStream().write(new byte[]{0x0A, 0x1B});
            }

            assertTrue(closed.await(3, TimeUnit.SECONDS));
            assertEquals(List.of("0A1B"), received);
        }
    }
}
