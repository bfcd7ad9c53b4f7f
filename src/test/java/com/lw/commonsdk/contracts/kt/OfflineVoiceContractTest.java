package com.lw.commonsdk.contracts.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The offline-voice authorization goes to the licence server, which the start command and tests
 * point at this machine, where the stand-in refuses: the watch stays unauthorized.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineVoiceContractTest {

    @Test
    public void theLicenceServerRefuses() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        List<Boolean> states = new ArrayList<>();
        OfflineVoiceContract.Presenter presenter = new OfflineVoiceContract.Presenter();
        presenter.setModelAndView(states::add);

        presenter.authorize();
        for (int i = 0; i < 400 && states.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(List.of(false), states);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.lw.commonres.R.string.public_offline_voice_authorization_failed),
                message.getText().toString());
    }
}
