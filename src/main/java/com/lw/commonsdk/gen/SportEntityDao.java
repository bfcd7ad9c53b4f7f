/*
 * Maps SportEntity objects to and from rows of the SQLite table SPORT_ENTITY through the greenDAO
 * AbstractDao base class, which calls these methods during inserts, updates, loads and deletes.
 * The Properties ordinals, the column order in createTable, the one-based parameter indexes in
 * both bindValues methods and the zero-based cursor offsets in both readEntity methods all
 * describe the same 41 columns in the same order. Bind index is always ordinal plus one, and
 * cursor column is offset plus ordinal. Key handling uses the Long id: readKey, getKey and hasKey
 * read it, and updateKeyAfterInsert writes the generated row id back into the entity.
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
 * Typed on SportEntity with a Long primary key, so the base class passes SportEntity instances and
 * Long keys to the overrides below.
 */
public class SportEntityDao extends AbstractDao<SportEntity, Long> {

    /**
     * createTable and dropTable write the quoted table name into their SQL directly instead of
     * using this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "SPORT_ENTITY";

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null to each entity.
     */
    private DaoSession daoSession;

    /**
     * Each Property gives the ordinal, Java type, property name, primary-key flag and column name;
     * the ordinal must match the column's position in createTable and its cursor offset in
     * readEntity.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; it maps to the "_id" column and is boxed Long
         * so an unsaved entity can have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property EndTime = new Property(2, Long.class, "endTime", false, "END_TIME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Duration = new Property(4, int.class, "duration", false, "DURATION");
        /**
         * float properties are stored in REAL columns and written with bindDouble, so the value is
         * widened on write and narrowed again by getFloat on read.
         */
        public final static Property Distance = new Property(5, float.class, "distance", false, "DISTANCE");
        public final static Property Calories = new Property(6, float.class, "calories", false, "CALORIES");
        public final static Property Steps = new Property(7, int.class, "Steps", false, "STEPS");
        public final static Property AvgHeartRate = new Property(8, int.class, "avgHeartRate", false, "AVG_HEART_RATE");
        public final static Property AvgCadence = new Property(9, int.class, "avgCadence", false, "AVG_CADENCE");
        public final static Property MaxCadence = new Property(10, int.class, "maxCadence", false, "MAX_CADENCE");
        public final static Property DeviceFirm = new Property(11, int.class, "deviceFirm", false, "DEVICE_FIRM");
        public final static Property DeviceName = new Property(12, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceMac = new Property(13, String.class, "deviceMac", false, "DEVICE_MAC");
        public final static Property DeviceNum = new Property(14, String.class, "deviceNum", false, "DEVICE_NUM");
        public final static Property WarmUpEsTime = new Property(15, int.class, "warmUpEsTime", false, "WARM_UP_ES_TIME");
        public final static Property FatBurningTime = new Property(16, int.class, "fatBurningTime", false, "FAT_BURNING_TIME");
        public final static Property AerobicEnduranceTime = new Property(17, int.class, "aerobicEnduranceTime", false, "AEROBIC_ENDURANCE_TIME");
        public final static Property AnaerobicTime = new Property(18, int.class, "anaerobicTime", false, "ANAEROBIC_TIME");
        public final static Property HighAerobicEnduranceTime = new Property(19, int.class, "highAerobicEnduranceTime", false, "HIGH_AEROBIC_ENDURANCE_TIME");
        /**
         * The boolean is stored as an INTEGER column holding 1 or 0, converted in bindValues and
         * readEntity.
         */
        public final static Property Gone = new Property(20, boolean.class, "gone", false, "GONE");
        public final static Property SportState = new Property(21, int.class, "sportState", false, "SPORT_STATE");
        public final static Property SportSource = new Property(22, int.class, "sportSource", false, "SPORT_SOURCE");
        public final static Property SmallDistance = new Property(23, int.class, "smallDistance", false, "SMALL_DISTANCE");
        public final static Property SmallCalories = new Property(24, int.class, "smallCalories", false, "SMALL_CALORIES");
        public final static Property IsDelete = new Property(25, int.class, "isDelete", false, "IS_DELETE");
        public final static Property IsSync = new Property(26, int.class, "isSync", false, "IS_SYNC");
        public final static Property MetricPace = new Property(27, String.class, "metricPace", false, "METRIC_PACE");
        public final static Property ImperialPace = new Property(28, String.class, "imperialPace", false, "IMPERIAL_PACE");
        public final static Property ShortMetricPace = new Property(29, int.class, "shortMetricPace", false, "SHORT_METRIC_PACE");
        public final static Property ShortImperialPace = new Property(30, int.class, "shortImperialPace", false, "SHORT_IMPERIAL_PACE");
        public final static Property GpsType = new Property(31, int.class, "gpsType", false, "GPS_TYPE");
        public final static Property MaxHeartRate = new Property(32, int.class, "maxHeartRate", false, "MAX_HEART_RATE");
        public final static Property MinHeartRate = new Property(33, int.class, "minHeartRate", false, "MIN_HEART_RATE");
        public final static Property IsSyncStrava = new Property(34, int.class, "isSyncStrava", false, "IS_SYNC_STRAVA");
        public final static Property RepeatSportWeek = new Property(35, int.class, "repeatSportWeek", false, "REPEAT_SPORT_WEEK");
        public final static Property SwingNumber = new Property(36, int.class, "swingNumber", false, "SWING_NUMBER");
        public final static Property SwimStyle = new Property(37, int.class, "swimStyle", false, "SWIM_STYLE");
        public final static Property Swolf = new Property(38, int.class, "swolf", false, "SWOLF");
        public final static Property PoolLength = new Property(39, int.class, "poolLength", false, "POOL_LENGTH");
        public final static Property AvgStrokeRate = new Property(40, int.class, "avgStrokeRate", false, "AVG_STROKE_RATE");
    }


    /**
     * Builds the DAO without a session, which leaves daoSession null for attachEntity.
     */
    public SportEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps its own reference to the session so attachEntity can hand it to each entity the DAO
     * attaches.
     */
    public SportEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "SPORT_ENTITY" (...), which
        // does nothing if the table is already there; false makes a second call fail because the
        // table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only the boxed Long and String columns are nullable; every primitive-backed column is
        // NOT NULL, matching bindValues, which skips the null check only for primitive getters. In
        // SQLite an INTEGER PRIMARY KEY column is the rowid, so inserting with no _id bound gets a
        // generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"END_TIME\" INTEGER," + // 2: endTime
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"DURATION\" INTEGER NOT NULL ," + // 4: duration
                "\"DISTANCE\" REAL NOT NULL ," + // 5: distance
                "\"CALORIES\" REAL NOT NULL ," + // 6: calories
                "\"STEPS\" INTEGER NOT NULL ," + // 7: Steps
                "\"AVG_HEART_RATE\" INTEGER NOT NULL ," + // 8: avgHeartRate
                "\"AVG_CADENCE\" INTEGER NOT NULL ," + // 9: avgCadence
                "\"MAX_CADENCE\" INTEGER NOT NULL ," + // 10: maxCadence
                "\"DEVICE_FIRM\" INTEGER NOT NULL ," + // 11: deviceFirm
                "\"DEVICE_NAME\" TEXT," + // 12: deviceName
                "\"DEVICE_MAC\" TEXT," + // 13: deviceMac
                "\"DEVICE_NUM\" TEXT," + // 14: deviceNum
                "\"WARM_UP_ES_TIME\" INTEGER NOT NULL ," + // 15: warmUpEsTime
                "\"FAT_BURNING_TIME\" INTEGER NOT NULL ," + // 16: fatBurningTime
                "\"AEROBIC_ENDURANCE_TIME\" INTEGER NOT NULL ," + // 17: aerobicEnduranceTime
                "\"ANAEROBIC_TIME\" INTEGER NOT NULL ," + // 18: anaerobicTime
                "\"HIGH_AEROBIC_ENDURANCE_TIME\" INTEGER NOT NULL ," + // 19: highAerobicEnduranceTime
                "\"GONE\" INTEGER NOT NULL ," + // 20: gone
                "\"SPORT_STATE\" INTEGER NOT NULL ," + // 21: sportState
                "\"SPORT_SOURCE\" INTEGER NOT NULL ," + // 22: sportSource
                "\"SMALL_DISTANCE\" INTEGER NOT NULL ," + // 23: smallDistance
                "\"SMALL_CALORIES\" INTEGER NOT NULL ," + // 24: smallCalories
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 25: isDelete
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 26: isSync
                "\"METRIC_PACE\" TEXT," + // 27: metricPace
                "\"IMPERIAL_PACE\" TEXT," + // 28: imperialPace
                "\"SHORT_METRIC_PACE\" INTEGER NOT NULL ," + // 29: shortMetricPace
                "\"SHORT_IMPERIAL_PACE\" INTEGER NOT NULL ," + // 30: shortImperialPace
                "\"GPS_TYPE\" INTEGER NOT NULL ," + // 31: gpsType
                "\"MAX_HEART_RATE\" INTEGER NOT NULL ," + // 32: maxHeartRate
                "\"MIN_HEART_RATE\" INTEGER NOT NULL ," + // 33: minHeartRate
                "\"IS_SYNC_STRAVA\" INTEGER NOT NULL ," + // 34: isSyncStrava
                "\"REPEAT_SPORT_WEEK\" INTEGER NOT NULL ," + // 35: repeatSportWeek
                "\"SWING_NUMBER\" INTEGER NOT NULL ," + // 36: swingNumber
                "\"SWIM_STYLE\" INTEGER NOT NULL ," + // 37: swimStyle
                "\"SWOLF\" INTEGER NOT NULL ," + // 38: swolf
                "\"POOL_LENGTH\" INTEGER NOT NULL ," + // 39: poolLength
                "\"AVG_STROKE_RATE\" INTEGER NOT NULL );"); // 40: avgStrokeRate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true gives DROP TABLE IF EXISTS "SPORT_ENTITY", which succeeds even
        // when the table is absent; false raises an error in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SportEntity entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so clearing first makes every skipped parameter NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound (NULL), letting SQLite assign the rowid that
        // updateKeyAfterInsert then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // time and endTime are boxed Long, so a null leaves the column NULL; readEntity maps that
        // back to null.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(3, endTime);
        }
        // Primitive int fields are bound straight through bindLong, widening int to long with no
        // null check because they can't be null.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getDuration());
        // float is widened to double here; for example a distance of 1.1f is bound as
        // 1.100000023841858, and getFloat narrows it back to 1.1f on read.
        stmt.bindDouble(6, entity.getDistance());
        stmt.bindDouble(7, entity.getCalories());
        stmt.bindLong(8, entity.getSteps());
        stmt.bindLong(9, entity.getAvgHeartRate());
        stmt.bindLong(10, entity.getAvgCadence());
        stmt.bindLong(11, entity.getMaxCadence());
        stmt.bindLong(12, entity.getDeviceFirm());

        // The String columns 13 to 15 follow the same pattern as the Long ones: bound only when
        // non-null, otherwise left NULL by clearBindings.
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(13, deviceName);
        }

        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(14, deviceMac);
        }

        String deviceNum = entity.getDeviceNum();
        if (deviceNum != null) {
            stmt.bindString(15, deviceNum);
        }
        stmt.bindLong(16, entity.getWarmUpEsTime());
        stmt.bindLong(17, entity.getFatBurningTime());
        stmt.bindLong(18, entity.getAerobicEnduranceTime());
        stmt.bindLong(19, entity.getAnaerobicTime());
        stmt.bindLong(20, entity.getHighAerobicEnduranceTime());
        // Example: gone true binds 1 and false binds 0; readEntity turns any non-zero stored value
        // back into true.
        stmt.bindLong(21, entity.getGone() ? 1L : 0L);
        stmt.bindLong(22, entity.getSportState());
        stmt.bindLong(23, entity.getSportSource());
        stmt.bindLong(24, entity.getSmallDistance());
        stmt.bindLong(25, entity.getSmallCalories());
        stmt.bindLong(26, entity.getIsDelete());
        stmt.bindLong(27, entity.getIsSync());

        // metricPace and imperialPace are the only nullable columns after the device strings; null
        // leaves parameters 28 and 29 NULL.
        String metricPace = entity.getMetricPace();
        if (metricPace != null) {
            stmt.bindString(28, metricPace);
        }

        String imperialPace = entity.getImperialPace();
        if (imperialPace != null) {
            stmt.bindString(29, imperialPace);
        }
        stmt.bindLong(30, entity.getShortMetricPace());
        stmt.bindLong(31, entity.getShortImperialPace());
        stmt.bindLong(32, entity.getGpsType());
        stmt.bindLong(33, entity.getMaxHeartRate());
        stmt.bindLong(34, entity.getMinHeartRate());
        stmt.bindLong(35, entity.getIsSyncStrava());
        stmt.bindLong(36, entity.getRepeatSportWeek());
        stmt.bindLong(37, entity.getSwingNumber());
        stmt.bindLong(38, entity.getSwimStyle());
        stmt.bindLong(39, entity.getSwolf());
        stmt.bindLong(40, entity.getPoolLength());
        // The last parameter, 41, corresponds to Properties ordinal 40, the final column in
        // createTable.
        stmt.bindLong(41, entity.getAvgStrokeRate());
    }

    /**
     * Same column-to-parameter mapping as the DatabaseStatement overload but for the Android
     * SQLiteStatement type; any change to one must be made identically in the other or inserts
     * will put values in the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportEntity entity) {
        // Clearing is needed here for the same reason as above: skipped null fields must become
        // NULL, not the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(3, endTime);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getDuration());
        stmt.bindDouble(6, entity.getDistance());
        stmt.bindDouble(7, entity.getCalories());
        stmt.bindLong(8, entity.getSteps());
        stmt.bindLong(9, entity.getAvgHeartRate());
        stmt.bindLong(10, entity.getAvgCadence());
        stmt.bindLong(11, entity.getMaxCadence());
        stmt.bindLong(12, entity.getDeviceFirm());

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(13, deviceName);
        }

        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(14, deviceMac);
        }

        String deviceNum = entity.getDeviceNum();
        if (deviceNum != null) {
            stmt.bindString(15, deviceNum);
        }
        stmt.bindLong(16, entity.getWarmUpEsTime());
        stmt.bindLong(17, entity.getFatBurningTime());
        stmt.bindLong(18, entity.getAerobicEnduranceTime());
        stmt.bindLong(19, entity.getAnaerobicTime());
        stmt.bindLong(20, entity.getHighAerobicEnduranceTime());
        // Stores the boolean as 1 or 0, the same encoding the other overload uses and readEntity
        // expects.
        stmt.bindLong(21, entity.getGone() ? 1L : 0L);
        stmt.bindLong(22, entity.getSportState());
        stmt.bindLong(23, entity.getSportSource());
        stmt.bindLong(24, entity.getSmallDistance());
        stmt.bindLong(25, entity.getSmallCalories());
        stmt.bindLong(26, entity.getIsDelete());
        stmt.bindLong(27, entity.getIsSync());

        String metricPace = entity.getMetricPace();
        if (metricPace != null) {
            stmt.bindString(28, metricPace);
        }

        String imperialPace = entity.getImperialPace();
        if (imperialPace != null) {
            stmt.bindString(29, imperialPace);
        }
        stmt.bindLong(30, entity.getShortMetricPace());
        stmt.bindLong(31, entity.getShortImperialPace());
        stmt.bindLong(32, entity.getGpsType());
        stmt.bindLong(33, entity.getMaxHeartRate());
        stmt.bindLong(34, entity.getMinHeartRate());
        stmt.bindLong(35, entity.getIsSyncStrava());
        stmt.bindLong(36, entity.getRepeatSportWeek());
        stmt.bindLong(37, entity.getSwingNumber());
        stmt.bindLong(38, entity.getSwimStyle());
        stmt.bindLong(39, entity.getSwolf());
        stmt.bindLong(40, entity.getPoolLength());
        // Parameter 41 again maps to the avgStrokeRate column, keeping both overloads the same
        // length.
        stmt.bindLong(41, entity.getAvgStrokeRate());
    }

    @Override
    protected final void attachEntity(SportEntity entity) {
        // The base class attaches the entity first; then the entity gets this DAO's session, which
        // is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row; for example with offset 5
        // the key is read from column 5. A NULL key returns null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SportEntity readEntity(Cursor cursor, int offset) {
        // Arguments go to the SportEntity constructor in column order; boxed and String columns
        // are null-checked, while NOT NULL primitive columns are read directly with getInt or
        // getFloat.
        SportEntity entity = new SportEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // endTime
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // duration
                cursor.getFloat(offset + 5), // distance
                cursor.getFloat(offset + 6), // calories
                cursor.getInt(offset + 7), // Steps
                cursor.getInt(offset + 8), // avgHeartRate
                cursor.getInt(offset + 9), // avgCadence
                cursor.getInt(offset + 10), // maxCadence
                cursor.getInt(offset + 11), // deviceFirm
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deviceName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deviceMac
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceNum
                cursor.getInt(offset + 15), // warmUpEsTime
                cursor.getInt(offset + 16), // fatBurningTime
                cursor.getInt(offset + 17), // aerobicEnduranceTime
                cursor.getInt(offset + 18), // anaerobicTime
                cursor.getInt(offset + 19), // highAerobicEnduranceTime
                cursor.getShort(offset + 20) != 0, // gone
                cursor.getInt(offset + 21), // sportState
                cursor.getInt(offset + 22), // sportSource
                cursor.getInt(offset + 23), // smallDistance
                cursor.getInt(offset + 24), // smallCalories
                cursor.getInt(offset + 25), // isDelete
                cursor.getInt(offset + 26), // isSync
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // metricPace
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // imperialPace
                cursor.getInt(offset + 29), // shortMetricPace
                cursor.getInt(offset + 30), // shortImperialPace
                cursor.getInt(offset + 31), // gpsType
                cursor.getInt(offset + 32), // maxHeartRate
                cursor.getInt(offset + 33), // minHeartRate
                cursor.getInt(offset + 34), // isSyncStrava
                cursor.getInt(offset + 35), // repeatSportWeek
                cursor.getInt(offset + 36), // swingNumber
                cursor.getInt(offset + 37), // swimStyle
                cursor.getInt(offset + 38), // swolf
                cursor.getInt(offset + 39), // poolLength
                cursor.getInt(offset + 40) // avgStrokeRate
        );
        // A new instance is returned each call; the variant below fills an existing instance
        // instead.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SportEntity entity, int offset) {
        // Overwrites every field of the given instance, id included, from the cursor at the same
        // offsets the constructor variant uses, so both readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEndTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setDuration(cursor.getInt(offset + 4));
        // REAL columns are narrowed back to float here, reversing the bindDouble widening.
        entity.setDistance(cursor.getFloat(offset + 5));
        entity.setCalories(cursor.getFloat(offset + 6));
        entity.setSteps(cursor.getInt(offset + 7));
        entity.setAvgHeartRate(cursor.getInt(offset + 8));
        entity.setAvgCadence(cursor.getInt(offset + 9));
        entity.setMaxCadence(cursor.getInt(offset + 10));
        entity.setDeviceFirm(cursor.getInt(offset + 11));
        entity.setDeviceName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceMac(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeviceNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWarmUpEsTime(cursor.getInt(offset + 15));
        entity.setFatBurningTime(cursor.getInt(offset + 16));
        entity.setAerobicEnduranceTime(cursor.getInt(offset + 17));
        entity.setAnaerobicTime(cursor.getInt(offset + 18));
        entity.setHighAerobicEnduranceTime(cursor.getInt(offset + 19));
        // Any non-zero stored value gives true, so only 0 maps to false.
        entity.setGone(cursor.getShort(offset + 20) != 0);
        entity.setSportState(cursor.getInt(offset + 21));
        entity.setSportSource(cursor.getInt(offset + 22));
        entity.setSmallDistance(cursor.getInt(offset + 23));
        entity.setSmallCalories(cursor.getInt(offset + 24));
        entity.setIsDelete(cursor.getInt(offset + 25));
        entity.setIsSync(cursor.getInt(offset + 26));
        // NULL text columns become null strings rather than empty ones.
        entity.setMetricPace(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setImperialPace(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setShortMetricPace(cursor.getInt(offset + 29));
        entity.setShortImperialPace(cursor.getInt(offset + 30));
        entity.setGpsType(cursor.getInt(offset + 31));
        entity.setMaxHeartRate(cursor.getInt(offset + 32));
        entity.setMinHeartRate(cursor.getInt(offset + 33));
        entity.setIsSyncStrava(cursor.getInt(offset + 34));
        entity.setRepeatSportWeek(cursor.getInt(offset + 35));
        entity.setSwingNumber(cursor.getInt(offset + 36));
        entity.setSwimStyle(cursor.getInt(offset + 37));
        entity.setSwolf(cursor.getInt(offset + 38));
        entity.setPoolLength(cursor.getInt(offset + 39));
        // Column offset + 40 is the last column, matching bind parameter 41.
        entity.setAvgStrokeRate(cursor.getInt(offset + 40));
    }

    @Override
    protected final Long updateKeyAfterInsert(SportEntity entity, long rowId) {
        // After an insert the base class passes the SQLite row id; for example row id 17 is stored
        // as the entity's id and returned as the key, so later updates and deletes can find that
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SportEntity entity) {
        // A null entity gives a null key rather than an exception; an unsaved entity also gives
        // null because its id is null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SportEntity entity) {
        // True only once the entity has an id, either assigned by the caller or written back after
        // insert; unlike getKey it expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type using the
        // key from getKey.
        return true;
    }

}
