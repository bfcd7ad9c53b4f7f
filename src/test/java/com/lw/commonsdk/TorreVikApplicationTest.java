package com.lw.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lw.torrevik.activity.kt.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The manifest's Application starts and registers the route tables without a dex scan, so a path
 * resolves to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TorreVikApplicationTest {

    @Test
    public void startsAndResolvesRoutes() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof TorreVikApplication);

        Postcard postcard = ARouter.getInstance().build("/app/GuideActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(GuideActivity.class, postcard.getDestination());
    }
}
