package com.lw.commonsdk.data.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every server request carries the signed-in user's token; before sign-in it goes without one.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonParameterInterceptorTest {

    @Test
    public void requestsCarryTheStoredToken() throws Exception {
        Utils.init((Application) ApplicationProvider.getApplicationContext());
        SharedPreferencesUtil.getInstance().setUserToken(null);
        assertNull(send().header("Authorization"));

        SharedPreferencesUtil.getInstance().setUserToken("t-123");
        Request sent = send();
        assertEquals("Bearer t-123", sent.header("Authorization"));
        assertEquals("android", sent.header("platform"));
    }

    private static Request send() throws Exception {
        Request[] seen = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParameterInterceptor())
                // Stands for the server: records what arrives.
                .addInterceptor(chain -> {
                    seen[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();
        client.newCall(new Request.Builder().url("https://api.service.example/api/v2/user/info").build()).execute().close();
        return seen[0];
    }
}
