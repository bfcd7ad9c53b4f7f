package com.lw.module_device.fragment.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.kt.AppDetailsEntity;
import com.lw.commonsdk.entities.kt.AppEntity;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.module_device.R;
import com.lw.module_device.contract.AppStoreContract;
import com.lw.module_device.activity.kt.AppDetailsActivity;
import com.lw.module_device.activity.kt.AppStoreActivity;
import com.lw.module_device.adapter.kt.AppStoreAdapter;
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app store lists the server's apps (the backend stand-in), and tapping one opens its details
 * screen with that app, which offers to install it when the watch does not have it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStoreFragmentTest {

    @Test
    public void tappingAStoreAppOpensItsDetails() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);

        ActivityController<AppStoreActivity> store = Robolectric.buildActivity(AppStoreActivity.class).setup();
        AppStoreActivity activity = store.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 400 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        View row = list.getChildAt(0);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Stopwatch", ((AppEntity) next.getSerializableExtra("ext_app_entity")).getName());
        store.pause().stop().destroy(); // the store's lists no longer answer for the watch
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, next).setup().get();
        assertFalse(details.isFinishing());
        Field loaded = AppDetailsActivity.class.getDeclaredField("mAppDetailsEntity");
        loaded.setAccessible(true);
        for (int i = 0; i < 400 && loaded.get(details) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        FissionSdk.getInstance().getCallback().renderHsJsFileInfo(new ArrayList<>()); // the watch's answer: no app installed
        assertEquals(app.getString(com.lw.commonres.R.string.public_install), ((TextView) details.findViewById(R.id.tv_update)).getText().toString());
    }

    /** An installed app's uninstall popup closed by a touch outside it leaves Uninstall to be tapped again. */
    @Test
    public void uninstallCanBeTappedAgainAfterItsPopupIsClosed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        AppEntity stopwatch = new AppEntity(1, "Stopwatch", "1.0.1", "", "", "app-1.zip", "", "", new ArrayList<>(),
                0, 1, 0, 0, 0, 1, 2, 0, 0, 0, 0, 0, 100, "", false);
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class,
                new Intent(app, AppDetailsActivity.class).putExtra("ext_app_entity", stopwatch)).setup().get();
        Field loaded = AppDetailsActivity.class.getDeclaredField("mAppDetailsEntity");
        loaded.setAccessible(true);
        for (int i = 0; i < 400 && loaded.get(details) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        HsJsFileInfo installed = new HsJsFileInfo();
        installed.setPageName("app-1.zip");
        installed.setVersion("1.0.1");
        FissionSdk.getInstance().getCallback().renderHsJsFileInfo(List.of(installed)); // the watch has it
        View uninstall = details.findViewById(R.id.tv_uninstall);
        assertEquals(View.VISIBLE, uninstall.getVisibility());

        uninstall.performClick();
        Field popup = AppDetailsActivity.class.getDeclaredField("mCustomUnInstallPopupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(details)).dismiss(); // what a touch outside it does

        assertTrue(uninstall.isEnabled());
    }

    @Test
    public void aWatchWithNoAppsLeftEmptiesTheMyAppsList() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);

        AppStoreActivity activity = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        Fragment mine = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.requireArguments().getInt("ext_app_store_type") == 1).findFirst().get();
        for (int i = 0; i < 400 && !String.valueOf(FissionSdk.getInstance().getCallback()).startsWith(AppStoreFragment.class.getName()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        List<HsJsFileInfo> installed = new ArrayList<>();
        for (String zip : new String[]{"app-1.zip", "app-2.zip"}) {
            HsJsFileInfo info = new HsJsFileInfo();
            info.setPageName(zip);
            info.setVersion("1.0.1");
            installed.add(info);
        }
        FissionSdk.getInstance().getCallback().renderHsJsFileInfo(installed); // the watch has two of the store's apps
        AppStoreAdapter myApps = (AppStoreAdapter) ((RecyclerView) mine.requireView().findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(2, myApps.getData().size());

        FissionSdk.getInstance().getCallback().renderHsJsFileInfo(new ArrayList<>()); // both were uninstalled on the watch
        assertEquals(0, myApps.getData().size());
    }

    /** Loading more asks for the next page, so the store's three apps in pages of two come once each. */
    @Test
    public void loadingMoreBringsTheNextPage() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        List<String> names = new ArrayList<>();
        int[] pages = {0};
        AppStoreContract.Presenter presenter = new AppStoreContract.Presenter();
        presenter.setModelAndView(new AppStoreContract.View() {
            @Override
            public void renderAppStoreData(List<AppEntity> appStoreList, boolean moreData) {
                for (AppEntity app : appStoreList) names.add(app.getName());
                pages[0]++;
            }

            @Override
            public void renderAppDetailsData(AppDetailsEntity appDetailsEntity) {
            }
        });
        presenter.setPageSize(2);

        presenter.getAppStore();
        for (int i = 0; i < 400 && pages[0] < 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        presenter.getAppStore(); // the list's load-more
        for (int i = 0; i < 400 && pages[0] < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(List.of("Stopwatch", "Calculator", "Compass"), names);
    }
}
