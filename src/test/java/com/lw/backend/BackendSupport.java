package com.lw.backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.data.RemoteDataStore;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test support: the app pointed at a fresh backend stand-in, with the models' configs stored as the app stores them. */
public final class BackendSupport {
    private BackendSupport() {}

    public static void start() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
    }

    public static void startWithModels() throws Exception {
        start();
        boolean[] saved = {false};
        CommonContract.Presenter config = new CommonContract.Presenter();
        config.setModelAndView(new CommonContract.View() {
            @Override
            public void getWatchConfig() {
                saved[0] = true;
            }
        });
        config.getConfig();
        waitFor(() -> saved[0]);
    }

    /** Runs the main looper until done holds (at most ten seconds). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
