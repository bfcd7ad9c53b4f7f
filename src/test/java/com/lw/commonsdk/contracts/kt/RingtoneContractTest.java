package com.lw.commonsdk.contracts.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.kt.RingtoneEntity;
import com.lw.commonsdk.sdk.FissionSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The call-ringtone store asks the server for its whole store (classifyType 99) and, once the watch
 * has told which ringtone it uses, lists every ringtone the server has.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneContractTest {

    @Test
    public void listsTheServersRingtones() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        List<String> store = new ArrayList<>();
        RingtoneContract.Presenter presenter = new RingtoneContract.Presenter();
        presenter.setModelAndView(new RingtoneContract.View() {
            @Override
            public void renderIncomingRingtone(List<RingtoneEntity> ringtoneEntities) {
                for (RingtoneEntity ringtone : ringtoneEntities) store.add(ringtone.getBellsName());
            }
        });
        FissionSdk.getInstance().setCallback(null);

        presenter.getIncomingRingtone();
        for (int i = 0; i < 400 && FissionSdk.getInstance().getCallback() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(FissionSdk.getInstance().getCallback() != null);
        FissionSdk.getInstance().getCallback().renderRingtoneList(new ArrayList<>()); // the watch's answer: no ringtone set

        assertEquals(List.of("Ring 1", "Ring 2", "Ring 3"), store);
    }
}
