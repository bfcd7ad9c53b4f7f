package com.lw.torrevik.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lw.backend.Backend;
import com.lw.commonsdk.contracts.request.UpdateUserInfo;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.R;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen against the server stand-in: a wrong password is refused and the screen shows
 * the server's own message; a login keeps the birthday the server gives in seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        if (System.getProperty("torrevik.server") == null) {
            System.setProperty("torrevik.server", Backend.start(0));
        }
        RemoteDataStore.getInstance().register(RequestBody.create(MediaType.parse("application/json"),
                "{\"username\":\"refused@example.org\",\"password\":\"abc123\",\"userType\":1}")).blockingFirst();

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_account)).setText("refused@example.org");
        ((TextView) activity.findViewById(R.id.et_password)).setText("abc999");
        activity.findViewById(R.id.btn_login).performClick();

        // The request runs on an io thread and answers on the main looper.
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Incorrect account or password", message.getText().toString());
    }

    @Test
    public void loginKeepsTheBirthdayGivenInSeconds() throws Exception {
        if (System.getProperty("torrevik.server") == null) {
            System.setProperty("torrevik.server", Backend.start(0));
        }
        UserInfoEntity user = RemoteDataStore.getInstance().register(RequestBody.create(MediaType.parse("application/json"),
                "{\"username\":\"born@example.org\",\"password\":\"abc123\",\"userType\":1}")).blockingFirst().getData();
        SharedPreferencesUtil.getInstance().setUserToken(user.getToken());
        RemoteDataStore.getInstance().updateUserInfo(new UpdateUserInfo("", 631152000L, "Born", 1, 170, 60)).blockingFirst(); // 1 January 1990

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_account)).setText("born@example.org");
        ((TextView) activity.findViewById(R.id.et_password)).setText("abc123");
        activity.findViewById(R.id.btn_login).performClick();

        for (int i = 0; i < 50 && !"born@example.org".equals(SharedPreferencesUtil.getInstance().getUserAccount()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("born@example.org", SharedPreferencesUtil.getInstance().getUserAccount());
        assertEquals(631152000000L, SharedPreferencesUtil.getInstance().getUserBirthday());
    }
}
