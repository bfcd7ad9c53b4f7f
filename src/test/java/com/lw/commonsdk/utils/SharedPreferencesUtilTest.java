package com.lw.commonsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilTest {

    @Test
    public void savedObjectIsReadBackAndTypedSettingsPersist() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferencesUtil util = SharedPreferencesUtil.getInstance();
        util.init(context);

        ArrayList<String> macs = new ArrayList<>(Arrays.asList("AA:BB:CC:DD:EE:FF", "11:22:33:44:55:66"));
        util.saveData(context, "bound_macs", macs);
        assertEquals(macs, util.getData(context, "bound_macs"));
        assertNull(util.getData(context, "never_saved"));

        util.setSdkType(11);
        assertEquals(11, util.getSdkType());
    }
}
