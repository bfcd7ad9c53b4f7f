package com.lw.module_device.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.entities.kt.GamePayEntity;
import com.lw.commonsdk.models.kt.GameInfoModel;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.pay.DialPayDialog;
import com.lw.module_device.R;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buying a paid game: the details screen asks the server (the backend stand-in) for the game's price,
 * the buy button opens the pay-way dialog, and paying by Google Play takes an order that stays unpaid,
 * so the game stays locked.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailsActivityTest {

    @Test
    public void buyingAGameEndsUnpaid() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        UserInfoEntity guest = RemoteDataStore.getInstance().thirdLogin(json("{\"thirdType\":1,\"userIdentify\":\"game-test\"}"))
                .blockingFirst().getData();
        SharedPreferencesUtil.getInstance().setUserToken(guest.getToken());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);

        GameInfoModel game = new GameInfoModel();
        game.setGid(2);
        game.setGname("Block Drop");
        Intent intent = new Intent(app, GameDetailsActivity.class).putExtra("game_info", game).putExtra("ext_order_no", "");
        GameDetailsActivity activity = Robolectric.buildActivity(GameDetailsActivity.class, intent).setup().get();
        Button buy = activity.findViewById(R.id.btn_start_play);
        String buyText = app.getString(com.lw.commonres.R.string.public_buy);
        waitFor(() -> buyText.contentEquals(buy.getText()));

        buy.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialPayDialog);
        activity.renderPayType(4); // Google Play picked in the dialog
        waitFor(() -> !detail().getOrderNo().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        GamePayEntity after = detail();
        assertEquals(1, after.isPaid());
        assertEquals(1, (int) RemoteDataStore.getInstance().getOrderDetail(json("{\"orderNo\":\"" + after.getOrderNo() + "\"}"))
                .blockingFirst().getData().getOrderStatus());
        assertEquals(buyText, buy.getText().toString());
        assertFalse(activity.isFinishing());
    }

    private static GamePayEntity detail() {
        return RemoteDataStore.getInstance().getGameDetail(json("{\"gameId\":2}")).blockingFirst().getData();
    }

    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json"), text);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
