package com.lw.commonsdk.quick_reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.service.BleComService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickReplyRepositoryTest {

    @Test
    public void presetRepliesUntilEditedThenTheSavedSetting() {
        Context context = ApplicationProvider.getApplicationContext();
        QuickReplyData data = QuickReplyRepository.getQuickReplyData(context);
        assertFalse(data.isQuickReplySwitch());
        assertEquals(6, data.getList().size());
        assertEquals(1, data.getList().get(0).getId());

        data.setQuickReplySwitch(true);
        data.getList().get(1).setData("On my way");
        QuickReplyRepository.setQuickReplyData(data);

        QuickReplyData saved = QuickReplyRepository.getQuickReplyData(context);
        assertTrue(saved.isQuickReplySwitch());
        assertEquals("On my way", saved.getList().get(1).getData());
    }

    @Test
    public void savedRepliesReachAConnectedFissionWatch() {
        List<String> sent = new ArrayList<>();
        FissionSdkBleManage.getInstance().bleComService = new BleComService() {
            @Override
            public void addBleCmdTask(String cmdId, byte[] data, int cmdType) {
                sent.add(cmdId + " " + new String(data, StandardCharsets.UTF_8));
            }
        };
        SharedPreferencesUtil.getInstance().setSdkType(2);
        SharedPreferencesUtil.getInstance().setConnectState(1);
        QuickReplyData data = QuickReplyRepository.getQuickReplyData(ApplicationProvider.getApplicationContext());
        data.getList().get(0).setData("Busy");
        QuickReplyRepository.setQuickReplyData(data);
        FissionSdkBleManage.getInstance().bleComService = null;

        assertEquals(1, sent.size());
        assertTrue(sent.get(0).startsWith("0350 ") && sent.get(0).contains("Busy"));
    }

    @Test
    public void aLongLastReplyReachesAConnectedFissionWatch() {
        List<String> sent = new ArrayList<>();
        FissionSdkBleManage.getInstance().bleComService = new BleComService() {
            @Override
            public void addBleCmdTask(String cmdId, byte[] data, int cmdType) {
                sent.add(cmdId + " " + new String(data, StandardCharsets.UTF_8));
            }
        };
        SharedPreferencesUtil.getInstance().setSdkType(2);
        SharedPreferencesUtil.getInstance().setConnectState(1);
        QuickReplyData data = QuickReplyRepository.getQuickReplyData(ApplicationProvider.getApplicationContext());
        List<QuickReplyModel> replies = data.getList();
        replies.get(replies.size() - 1).setData("Sorry, I am in a meeting right now and cannot talk. I will call you back as soon as the meeting is over.");
        QuickReplyRepository.setQuickReplyData(data);
        FissionSdkBleManage.getInstance().bleComService = null;

        assertEquals(1, sent.size());
        assertTrue(sent.get(0).startsWith("0350 "));
    }
}
