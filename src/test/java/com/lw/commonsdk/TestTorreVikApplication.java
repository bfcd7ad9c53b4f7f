package com.lw.commonsdk;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lw.commonsdk.gen.DbManager;

import java.lang.reflect.Field;

/**
 * The Application of every Robolectric test (Robolectric takes "Test" + the manifest's Application
 * class when the tests hold one). Robolectric makes a new Application per test in one JVM, as a new
 * process would: the database session is opened anew on this test's files, and ARouter, which keeps
 * the Application of its first init, is pointed at this one, so that a screen started by a route is
 * started where the test looks for it.
 */
public class TestTorreVikApplication extends TorreVikApplication {

    @Override
    public void onCreate() {
        try {
            Field session = DbManager.class.getDeclaredField("sDaoSession");
            session.setAccessible(true);
            session.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        ARouter.getInstance().destroy();
        ARouter.init(this);
    }
}
