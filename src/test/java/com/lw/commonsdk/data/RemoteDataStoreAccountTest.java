package com.lw.commonsdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.auth0.android.jwt.JWT;
import com.blankj.utilcode.util.Utils;
import com.lw.backend.Backend;
import com.lw.commonsdk.contracts.request.UpdateUserInfo;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account jobs through the app's RemoteDataStore/WebApi calls, against the server stand-in
 * (stubs/com/lw/backend) started on a free loopback port and named by the torrevik.server property.
 * RemoteDataStore and WebApi are reached by name while they are left out of the build (test-pending.txt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteDataStoreAccountTest {
    private static final List<String> SERVER_LOG = new CopyOnWriteArrayList<>();
    private static String sServer;

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        SharedPreferencesUtil.getInstance().init(app);
        if (sServer == null) {
            Backend.LOG.addHandler(new Handler() {
                @Override public void publish(LogRecord record) { SERVER_LOG.add(record.getMessage()); }
                @Override public void flush() {}
                @Override public void close() {}
            });
            sServer = Backend.start(0);
        }
        System.setProperty("torrevik.server", sServer);
        // The WebApi of an earlier test may have been built before the property was set.
        Field webApi = Class.forName("com.lw.commonsdk.data.RemoteDataStore").getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
    }

    @Test
    public void registersWithTheLoggedCode() {
        UserInfoEntity user = register("reg@example.org", "abc123");
        assertEquals("reg@example.org", user.getUsername());
        assertEquals(1, user.getIsGuide()); // a new account goes on to the profile input
        assertEquals("torrevikV2", new JWT(user.getToken()).getIssuer()); // MainActivity keeps it
    }

    @Test
    public void logsInWithThePassword() {
        register("login@example.org", "abc123");
        BaseResponseEntity<UserInfoEntity> response = login("login@example.org", "abc123");
        assertEquals(200, response.getCode());
        assertEquals("login@example.org", response.getData().getUsername());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        register("wrong@example.org", "abc123");
        BaseResponseEntity<UserInfoEntity> response = login("wrong@example.org", "abc999");
        assertNotEquals(200, response.getCode());
        assertEquals("Incorrect account or password", response.getMsg());
    }

    @Test
    public void editedProfileIsReadBack() {
        // As LoginContract.View.renderUserInfo stores it; the request interceptor sends it.
        SharedPreferencesUtil.getInstance().setUserToken(register("profile@example.org", "abc123").getToken());
        UpdateUserInfo edit = new UpdateUserInfo("", 631152000L, "Ann", 2, 168, 58.5);
        assertEquals(200, api("updateUserInfo", edit).getCode());

        UserInfoEntity read = this.<UserInfoEntity>api("getUserInfo").getData();
        assertEquals("Ann", read.getNickname());
        assertEquals(2, read.getSex());
        assertEquals(168, read.getStature());
        assertEquals(58.5, read.getWeight(), 0.001);
        assertEquals(0, read.getIsGuide());
    }

    @Test
    public void aReleaseBuildLogsNoPasswordOrToken() {
        List<String> logged = new CopyOnWriteArrayList<>();
        Logger okHttp = Logger.getLogger("okhttp3.OkHttpClient");
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        okHttp.addHandler(handler);
        try {
            // The app here is not debuggable, as a release build.
            String token = register("quiet@example.org", "abc123").getToken();
            login("quiet@example.org", "abc123");
            String log = String.join("\n", logged);
            assertFalse(log.contains("abc123") || log.contains(token));
        } finally {
            okHttp.removeHandler(handler);
        }
    }

    private UserInfoEntity register(String username, String password) {
        api("sendCode", json("username", username, "msgType", 4, "userType", 1));
        BaseResponseEntity<UserInfoEntity> response =
                api("registerExt", json("username", username, "password", password, "userType", 1, "captcha", loggedCode(username)));
        assertEquals(response.getMsg(), 200, response.getCode());
        return response.getData();
    }

    private BaseResponseEntity<UserInfoEntity> login(String username, String password) {
        return api("login", json("username", username, "password", password, "userType", 1));
    }

    /** RemoteDataStore.getInstance().method(args), waited for. */
    @SuppressWarnings("unchecked")
    private <T> BaseResponseEntity<T> api(String method, Object... args) {
        try {
            Object webApi = Class.forName("com.lw.commonsdk.data.RemoteDataStore").getMethod("getInstance").invoke(null);
            for (Method m : webApi.getClass().getMethods())
                if (m.getName().equals(method)) return ((Observable<BaseResponseEntity<T>>) m.invoke(webApi, args)).blockingFirst();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(method);
    }

    /** The last code the server wrote to its log for this account. */
    private static String loggedCode(String username) {
        String code = null;
        for (String line : SERVER_LOG) {
            Matcher m = Pattern.compile("captcha for " + Pattern.quote(username) + " \\(msgType \\d+\\): (\\d{6})").matcher(line);
            if (m.find()) code = m.group(1);
        }
        return code;
    }

    private static RequestBody json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }
}
