package com.tormeria.sdk.ble.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.tormeria.sdk.ble.WeikeBleMgr;
import com.tormeria.sdk.ble.ext.EventType;
import com.tormeria.sdk.ble.ext.order.BleOrderModel;
import com.tormeria.sdk.ble.ext.settings.DeviceLocalSupports;
import com.tormeria.sdk.ble.ext.settings.model.DeviceScreen;
import com.tormeria.sdk.ble.ext.settings.model.RemindSettings;
import com.tormeria.sdk.ble.lib.BleManager;
import com.tormeria.sdk.ble.order.settings.RemindSettingsOrder;
import com.tormeria.sdk.ble.work.analyzer.OtherAnalyzer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * WK watch: frames from the watch (screen size, free memory) are read into the local supports and
 * device events; a reminder setting goes to the watch as the frame the order defines.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherAnalyzerTest {

    private static List<Integer> unsigned(byte[] bytes) {
        List<Integer> list = new ArrayList<>();
        for (byte b : bytes) {
            list.add(b & 0xFF);
        }
        return list;
    }

    @Test
    public void watchReportsAreReadAndReminderIsSentAsItsFrame() {
        BleManager.init(ApplicationProvider.getApplicationContext());
        String mac = "11:22:33:44:55:66";
        List<Object[]> events = new ArrayList<>();
        DeviceEventMgr.INSTANCE.addListener((eventType, type, data) -> events.add(new Object[]{eventType, type, data}));
        OtherAnalyzer analyzer = new OtherAnalyzer();

        byte[] screen = {(byte) 0xEA, 0, 8, 0, 0x14, 0x01, 0x01, (byte) 0x86, 0x01, (byte) 0xC2, 5};
        analyzer.analyzeOrder(mac, screen, unsigned(screen));
        DeviceScreen saved = DeviceLocalSupports.getScreen(mac);
        assertEquals(new DeviceScreen(390, 450, 5), saved);
        assertEquals(5, DeviceLocalSupports.getType(mac));

        byte[] memory = {(byte) 0xEA, 0, 8, 0, 0x02, 0x03, 1, 0x00, 0x00, 0x10, 0x00};
        analyzer.analyzeOrder(mac, memory, unsigned(memory));
        assertEquals(1, events.size());
        assertEquals(EventType.TYPE_AVAILABLE_MEMORY, events.get(0)[0]);
        assertEquals(1, events.get(0)[1]);
        assertEquals(4096, events.get(0)[2]);

        List<BleOrderModel> sent = new ArrayList<>();
        WeikeBleMgr.INSTANCE.setOrderWriter(order -> sent.add(order));
        RemindSettings remind = new RemindSettings(true, 9 * 60, 18 * 60 + 30, 60, 0, 0, 0);
        assertTrue(WeikeBleMgr.INSTANCE.sendOrder(new RemindSettingsOrder().sendSedentaryRemind(remind)));
        assertArrayEquals(new byte[]{(byte) 0xAB, 0, 9, (byte) 0xFF, 'u', (byte) 0x80, 1, 9, 0, 18, 30, 60},
                sent.get(0).getData());
        WeikeBleMgr.INSTANCE.setOrderWriter(null);
    }

    @Test
    public void shortFileAndMemoryFramesAreIgnored() {
        BleManager.init(ApplicationProvider.getApplicationContext());
        String mac = "11:22:33:44:55:66";
        List<Object[]> events = new ArrayList<>();
        DeviceEventMgr.INSTANCE.addListener((eventType, type, data) -> events.add(new Object[]{eventType, type, data}));
        OtherAnalyzer analyzer = new OtherAnalyzer();

        byte[] file = {(byte) 0xEA, 0, 2, 0, 0x17, 0x03};
        analyzer.analyzeOrder(mac, file, unsigned(file));
        byte[] memory = {(byte) 0xEA, 0, 6, 0, 0x02, 0x03, 1, 0x00, 0x00, 0x10};
        analyzer.analyzeOrder(mac, memory, unsigned(memory));
        assertEquals(0, events.size());
    }
}
