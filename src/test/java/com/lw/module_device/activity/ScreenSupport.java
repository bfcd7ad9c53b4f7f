package com.lw.module_device.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Test support for the device screens: a signed-in guest on the backend stand-in, waiting, the texts shown. */
final class ScreenSupport {
    private ScreenSupport() {}

    /** Points the app at a fresh backend stand-in and signs in a guest there. */
    static void signIn(String who) throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        String token = RemoteDataStore.getInstance().thirdLogin(RequestBody.create(MediaType.parse("application/json"),
                "{\"thirdType\":1,\"userIdentify\":\"" + who + "\"}")).blockingFirst().getData().getToken();
        SharedPreferencesUtil.getInstance().setUserToken(token);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The texts of the visible text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
