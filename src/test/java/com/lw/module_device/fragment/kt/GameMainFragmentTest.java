package com.lw.module_device.fragment.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.models.kt.GameTypeModel;
import com.lw.module_device.R;
import com.lw.module_device.activity.kt.GameMainActivity;
import com.lw.module_device.adapter.kt.GameTypeAdapter;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game centre: the server's games (the backend stand-in) joined with the game platform's banner
 * and categories, which the platform client fetches from the same server.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMainFragmentTest {

    @Test
    public void showsThePlatformsBannerAndGames() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);

        GameMainActivity activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.container_layout).findViewById(R.id.recycler_view);
        GameTypeAdapter adapter = (GameTypeAdapter) list.getAdapter();
        for (int i = 0; i < 400 && (adapter.getData().isEmpty() || !adapter.hasHeaderLayout()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        List<String> categories = new ArrayList<>();
        for (GameTypeModel type : adapter.getData()) categories.add(type.getTagName() + " " + type.getGameList().size());
        assertEquals(List.of("For free 1", "Casual 2", "Arcade 1"), categories);
        Banner<?, ?> banner = adapter.getHeaderLayout().findViewById(R.id.banner_advertisement);
        assertEquals(3, banner.getRealCount());
    }
}
