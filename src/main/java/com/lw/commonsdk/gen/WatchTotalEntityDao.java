/*
 * Maps WatchTotalEntity objects to rows of the WATCH_TOTAL_ENTITY SQLite table through greenDAO's
 * AbstractDao, which calls the overrides below. Writes go through bindValues, which copies entity
 * fields into 1-based statement slots in the same order as the column list in createTable and the
 * ordinals in Properties. Reads go through readEntity and readKey, which take the same columns at
 * cursor offset plus ordinal. After an insert, updateKeyAfterInsert writes the new row id back
 * into the entity. Only id, time, device name and device MAC may be null; every other column is a
 * primitive stored NOT NULL.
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
 * <p>
 * 表	WATCH_TOTAL_ENTITY 对象
 */
public class WatchTotalEntityDao extends AbstractDao<WatchTotalEntity, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL, or queries built from
     * this constant would address a different table than the one created.
     */
    public static final String TABLENAME = "WATCH_TOTAL_ENTITY";

    /**
     * Properties of entity WatchTotalEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: the column's 0-based cursor position and one less
         * than its bind slot. Id is the only property flagged as primary key (true) and maps to
         * the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Time is a boxed Long, so it may be null, matching the TIME column, which has no NOT NULL
         * constraint.
         */
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Calorie = new Property(2, float.class, "calorie", false, "CALORIE");
        public final static Property Distance = new Property(3, float.class, "distance", false, "DISTANCE");
        public final static Property Steps = new Property(4, int.class, "steps", false, "STEPS");
        public final static Property DeepSleep = new Property(5, long.class, "deepSleep", false, "DEEP_SLEEP");
        public final static Property LightSleep = new Property(6, long.class, "lightSleep", false, "LIGHT_SLEEP");
        public final static Property AvgHeartRate = new Property(7, float.class, "avgHeartRate", false, "AVG_HEART_RATE");
        public final static Property DeviceFirm = new Property(8, int.class, "deviceFirm", false, "DEVICE_FIRM");
        public final static Property DeviceName = new Property(9, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceMac = new Property(10, String.class, "deviceMac", false, "DEVICE_MAC");
        public final static Property BasisDistance = new Property(11, int.class, "basisDistance", false, "BASIS_DISTANCE");
    }


    public WatchTotalEntityDao(DaoConfig config) {
        super(config);
    }

    public WatchTotalEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WATCH_TOTAL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"CALORIE\" REAL NOT NULL ," + // 2: calorie
                "\"DISTANCE\" REAL NOT NULL ," + // 3: distance
                "\"STEPS\" INTEGER NOT NULL ," + // 4: steps
                "\"DEEP_SLEEP\" INTEGER NOT NULL ," + // 5: deepSleep
                "\"LIGHT_SLEEP\" INTEGER NOT NULL ," + // 6: lightSleep
                "\"AVG_HEART_RATE\" REAL NOT NULL ," + // 7: avgHeartRate
                "\"DEVICE_FIRM\" INTEGER NOT NULL ," + // 8: deviceFirm
                "\"DEVICE_NAME\" TEXT," + // 9: deviceName
                "\"DEVICE_MAC\" TEXT," + // 10: deviceMac
                "\"BASIS_DISTANCE\" INTEGER NOT NULL );"); // 11: basisDistance
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCH_TOTAL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchTotalEntity entity) {
        // SQLite keeps a statement's bindings until they are cleared, and one statement may serve
        // many entities. Clearing first makes every slot skipped below (null id, time, name or
        // MAC) bind as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL so AUTOINCREMENT picks the key; a non-null id is written as
        // that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
        // The float getters widen to double for bindDouble; readEntity narrows them back with
        // getFloat.
        stmt.bindDouble(3, entity.getCalorie());
        stmt.bindDouble(4, entity.getDistance());
        // Slot numbers are ordinal plus one, e.g. STEPS has ordinal 4 and binds to slot 5.
        stmt.bindLong(5, entity.getSteps());
        stmt.bindLong(6, entity.getDeepSleep());
        stmt.bindLong(7, entity.getLightSleep());
        stmt.bindDouble(8, entity.getAvgHeartRate());
        stmt.bindLong(9, entity.getDeviceFirm());

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(10, deviceName);
        }

        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(11, deviceMac);
        }
        stmt.bindLong(12, entity.getBasisDistance());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchTotalEntity entity) {
        // Mirrors the DatabaseStatement overload for the framework SQLiteStatement type; the two
        // must bind the same slots the same way.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
        stmt.bindDouble(3, entity.getCalorie());
        stmt.bindDouble(4, entity.getDistance());
        stmt.bindLong(5, entity.getSteps());
        stmt.bindLong(6, entity.getDeepSleep());
        stmt.bindLong(7, entity.getLightSleep());
        stmt.bindDouble(8, entity.getAvgHeartRate());
        stmt.bindLong(9, entity.getDeviceFirm());

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(10, deviceName);
        }

        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(11, deviceMac);
        }
        stmt.bindLong(12, entity.getBasisDistance());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of _id; a NULL there is returned as a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * 读取对象
     */
    @Override
    public WatchTotalEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+11 in Properties order. For example, with offset 3,
        // id comes from column 3 and basisDistance from column 14. The four nullable columns are
        // checked with isNull first, so NULL becomes null in the boxed fields.
        WatchTotalEntity entity = new WatchTotalEntity( //
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
                cursor.getFloat(offset + 2), // calorie
                cursor.getFloat(offset + 3), // distance
                cursor.getInt(offset + 4), // steps
                cursor.getLong(offset + 5), // deepSleep
                cursor.getLong(offset + 6), // lightSleep
                cursor.getFloat(offset + 7), // avgHeartRate
                cursor.getInt(offset + 8), // deviceFirm
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deviceName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deviceMac
                cursor.getInt(offset + 11) // basisDistance
        );
        return entity;
    }

    /**
     * 读取对象
     */
    @Override
    public void readEntity(Cursor cursor, WatchTotalEntity entity, int offset) {
        // Refills an existing entity in place using the same column mapping as the constructing
        // readEntity; both must change together.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCalorie(cursor.getFloat(offset + 2));
        entity.setDistance(cursor.getFloat(offset + 3));
        entity.setSteps(cursor.getInt(offset + 4));
        entity.setDeepSleep(cursor.getLong(offset + 5));
        entity.setLightSleep(cursor.getLong(offset + 6));
        entity.setAvgHeartRate(cursor.getFloat(offset + 7));
        entity.setDeviceFirm(cursor.getInt(offset + 8));
        entity.setDeviceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeviceMac(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBasisDistance(cursor.getInt(offset + 11));
    }

    /**
     * 保存实体，将实体主键返回
     */
    @Override
    protected final Long updateKeyAfterInsert(WatchTotalEntity entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Storing it in the entity lets later
        // updates and deletes find that row, and it is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * 实体主键
     */
    @Override
    public Long getKey(WatchTotalEntity entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WatchTotalEntity entity) {
        // True once the entity has an id, whether the caller set it or updateKeyAfterInsert wrote
        // it back. Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that these entities may be modified in place, as
        // updateKeyAfterInsert and the refilling readEntity do.
        return true;
    }

}
