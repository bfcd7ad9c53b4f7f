/*
 * Maps HeartDateEntity objects to rows of the HEART_DATE_ENTITY SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The static createTable and dropTable methods manage the
 * schema, the bindValues overloads copy entity fields into a prepared statement by 1-based index,
 * and the readEntity methods read them back by 0-based cursor offset from the same column order.
 * Strings and the boxed time are stored as NULL when null, while the int fields always go into NOT
 * NULL columns.
 */
package com.lw.commonsdk.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEART_DATE_ENTITY".
 */
public class HeartDateEntityDao extends AbstractDao<HeartDateEntity, Long> {

    public static final String TABLENAME = "HEART_DATE_ENTITY";

    /**
     * Properties of entity HeartDateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A boxed Long, so unlike the primitive fields the TIME column is nullable and a missing
         * time is kept as NULL rather than 0.
         */
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property HeartDateNum = new Property(2, int.class, "heartDateNum", false, "HEART_DATE_NUM");
        /**
         * This and the other int flag-like fields are stored as plain integers with no boolean
         * conversion, so any int value round-trips unchanged.
         */
        public final static Property IsManually = new Property(3, int.class, "isManually", false, "IS_MANUALLY");
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property DeviceFirm = new Property(5, int.class, "deviceFirm", false, "DEVICE_FIRM");
        public final static Property DeviceName = new Property(6, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceMac = new Property(7, String.class, "deviceMac", false, "DEVICE_MAC");
        public final static Property DeviceNum = new Property(8, String.class, "deviceNum", false, "DEVICE_NUM");
        public final static Property IsSync = new Property(9, int.class, "isSync", false, "IS_SYNC");
        public final static Property SyncGoogleFit = new Property(10, int.class, "syncGoogleFit", false, "SYNC_GOOGLE_FIT");
    }


    public HeartDateEntityDao(DaoConfig config) {
        super(config);
    }

    public HeartDateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from the id, TIME is the only integer column without NOT NULL, matching the boxed
        // Long field; the three device strings are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_DATE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"HEART_DATE_NUM\" INTEGER NOT NULL ," + // 2: heartDateNum
                "\"IS_MANUALLY\" INTEGER NOT NULL ," + // 3: isManually
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"DEVICE_FIRM\" INTEGER NOT NULL ," + // 5: deviceFirm
                "\"DEVICE_NAME\" TEXT," + // 6: deviceName
                "\"DEVICE_MAC\" TEXT," + // 7: deviceMac
                "\"DEVICE_NUM\" TEXT," + // 8: deviceNum
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 9: isSync
                "\"SYNC_GOOGLE_FIT\" INTEGER NOT NULL );"); // 10: syncGoogleFit
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_DATE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartDateEntity entity) {
        // Clearing first stops a null time or string skipped below from keeping the previous
        // entity's bound value on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the key column NULL so SQLite assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        // A null time is left unbound and stored as NULL, which readEntity returns as null.
        if (time != null) {
            stmt.bindLong(2, time);
        }
        stmt.bindLong(3, entity.getHeartDateNum());
        stmt.bindLong(4, entity.getIsManually());
        stmt.bindLong(5, entity.getIsDelete());
        stmt.bindLong(6, entity.getDeviceFirm());
 
        String deviceName = entity.getDeviceName();
        // Strings are bound directly with no converter; a null one stays NULL.
        if (deviceName != null) {
            stmt.bindString(7, deviceName);
        }
 
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(8, deviceMac);
        }
 
        String deviceNum = entity.getDeviceNum();
        if (deviceNum != null) {
            stmt.bindString(9, deviceNum);
        }
        stmt.bindLong(10, entity.getIsSync());
        stmt.bindLong(11, entity.getSyncGoogleFit());
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; bind indices and
     * null checks must match it exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartDateEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
        stmt.bindLong(3, entity.getHeartDateNum());
        stmt.bindLong(4, entity.getIsManually());
        stmt.bindLong(5, entity.getIsDelete());
        stmt.bindLong(6, entity.getDeviceFirm());
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(7, deviceName);
        }
 
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(8, deviceMac);
        }
 
        String deviceNum = entity.getDeviceNum();
        if (deviceNum != null) {
            stmt.bindString(9, deviceNum);
        }
        stmt.bindLong(10, entity.getIsSync());
        stmt.bindLong(11, entity.getSyncGoogleFit());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HeartDateEntity readEntity(Cursor cursor, int offset) {
        // Column offsets 0 to 10 follow the table order, each one below its bind index; a NULL
        // TEXT or TIME column becomes null, and the NOT NULL integer columns are read directly.
        HeartDateEntity entity = new HeartDateEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.getInt(offset + 2), // heartDateNum
            cursor.getInt(offset + 3), // isManually
            cursor.getInt(offset + 4), // isDelete
            cursor.getInt(offset + 5), // deviceFirm
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceMac
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deviceNum
            cursor.getInt(offset + 9), // isSync
            cursor.getInt(offset + 10) // syncGoogleFit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HeartDateEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Checking isNull before getLong keeps a NULL time as null instead of a 0 timestamp.
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setHeartDateNum(cursor.getInt(offset + 2));
        entity.setIsManually(cursor.getInt(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        entity.setDeviceFirm(cursor.getInt(offset + 5));
        entity.setDeviceName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeviceMac(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsSync(cursor.getInt(offset + 9));
        entity.setSyncGoogleFit(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HeartDateEntity entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity so hasKey and getKey then
        // report it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HeartDateEntity entity) {
        // Safe to call with a null entity, which yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HeartDateEntity entity) {
        // Dereferences entity, so the entity must be non-null; false means it has no row id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
