package com.lw.commonsdk.quick_reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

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
}
