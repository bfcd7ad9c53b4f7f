package com.lw.commonsdk.gen;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.greendao.database.Database;

/**
 * Keeps the one DaoSession of the app. The database file is opened on the first call of
 * getDaoSession(), with the application context, and stays open for the life of the process.
 */
public class DbManager {

    /** Name of the database file in the app's databases folder. */
    public static final String DB_NAME = "commonsdk.db";

    private static volatile DaoSession sDaoSession;

    private DbManager() {
    }

    public static DaoSession getDaoSession() {
        if (sDaoSession == null) {
            synchronized (DbManager.class) {
                if (sDaoSession == null) {
                    OpenHelper helper = new OpenHelper(Utils.getApp(), DB_NAME);
                    sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
                }
            }
        }
        return sDaoSession;
    }

    /**
     * Creates all tables on a new file. On a schema upgrade the tables that are missing are
     * added and the stored rows are kept.
     */
    private static class OpenHelper extends DaoMaster.OpenHelper {

        OpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DaoMaster.createAllTables(db, true);
        }
    }
}
