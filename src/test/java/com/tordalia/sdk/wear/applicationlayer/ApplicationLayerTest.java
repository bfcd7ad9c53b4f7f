package com.tordalia.sdk.wear.applicationlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.tordalia.sdk.wear.WearConfigure;
import com.tordalia.sdk.wear.applicationlayer.ai.ChatResponseVoiceDataContentPacket;
import com.tordalia.sdk.wear.applicationlayer.settings.SetTargetStepCommand;
import com.tordalia.sdk.wear.transportlayer.TransportLayer;
import com.tordalia.sdk.wear.wristband.WristbandProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Realtek wear link: a command goes out as one transport frame on the write characteristic, and a
 * frame the watch notifies reaches the application-layer callback as the event it encodes.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationLayerTest {

    @Test
    public void commandIsFramedForTheWatchAndWatchFramesReachTheCallback() {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> events = new ArrayList<>();
        ApplicationLayer layer = new ApplicationLayer(context, new WearConfigure.Builder().build(),
                new ApplicationLayerCallback() {
                    @Override
                    public void onCommandSend(boolean status, byte opcode, byte key) {
                        events.add("send " + status + " " + opcode + " " + key);
                    }

                    @Override
                    public void onBondCmdRequestLogin(byte status) {
                        events.add("login " + status);
                    }
                });
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(
                WristbandProfile.WRISTBAND_WRITE_CHARACTERISTIC_UUID, 0, 0);
        layer.transportLayer.gattLayer.wristbandService.writeCharacteristic = write;

        // The stand-in link takes the value but cannot deliver it, so the send is reported failed.
        assertFalse(layer.sendWearCommand(new SetTargetStepCommand(8000)));
        byte[] payload = {0x02, 0x00, 0x05, 0x00, 0x04, 0x00, 0x00, 0x1F, 0x40};
        int crc = TransportLayer.crc16(payload);
        byte[] expected = {(byte) 0xAB, 0x00, 0x00, 0x09, (byte) (crc >> 8), (byte) crc, 0x00, 0x00,
                0x02, 0x00, 0x05, 0x00, 0x04, 0x00, 0x00, 0x1F, 0x40};
        assertArrayEquals(expected, write.getValue());
        assertEquals("send false 2 5", events.get(0));

        // Login response (group 3, key 4) with status 0, split over two notifications.
        byte[] login = {0x03, 0x00, 0x04, 0x00, 0x01, 0x00};
        byte[] frame = TransportLayer.buildFrame((byte) 0, 7, login);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(
                WristbandProfile.WRISTBAND_NOTIFY_CHARACTERISTIC_UUID, 0, 0);
        byte[] first = new byte[5];
        byte[] rest = new byte[frame.length - 5];
        System.arraycopy(frame, 0, first, 0, 5);
        System.arraycopy(frame, 5, rest, 0, rest.length);
        layer.transportLayer.gattLayer.processCharacteristicChanged(null, notify, first);
        assertEquals(1, events.size());
        layer.transportLayer.gattLayer.processCharacteristicChanged(null, notify, rest);
        assertEquals("login 0", events.get(1));
    }

    @Test
    public void shortVoiceChunkGoesOutWithItsBytes() {
        Context context = ApplicationProvider.getApplicationContext();
        ApplicationLayer layer = new ApplicationLayer(context, new WearConfigure.Builder().build(),
                new ApplicationLayerCallback() {
                });
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(
                WristbandProfile.WRISTBAND_WRITE_CHARACTERISTIC_UUID, 0, 0);
        layer.transportLayer.gattLayer.wristbandService.writeCharacteristic = write;

        layer.sendWearCommand(new ChatResponseVoiceDataContentPacket((byte) 7, new byte[]{0x11, 0x22, 0x33}));
        byte[] frame = write.getValue();
        assertArrayEquals(new byte[]{7, 0x11, 0x22, 0x33}, Arrays.copyOfRange(frame, frame.length - 4, frame.length));
    }
}
