/*
 * Stores SportDetailsEntity objects as rows of the SPORT_DETAILS_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long row id. Writes go through bindValues, which
 * fills statement parameters 1 to 15 in the column order createTable declares. Reads go through
 * readEntity, which takes cursor columns offset+0 to offset+14 in that same order. After an insert
 * the row id is copied back into the entity so that getKey and hasKey see it. A cached, per-thread
 * query lists the rows whose S_ID equals a given value for SportEntity's to-many relation.
 */
package com.lw.commonsdk.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Column order must agree across Properties, createTable, both bindValues and both readEntity
 * methods; changing one without the others misreads or misbinds columns.
 */
public class SportDetailsEntityDao extends AbstractDao<SportDetailsEntity, Long> {

    /**
     * Also written out as the quoted identifier inside createTable and dropTable, so a rename must
     * touch all three.
     */
    public static final String TABLENAME = "SPORT_DETAILS_ENTITY";

    /**
     * Properties of entity SportDetailsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's ordinal, which is the cursor offset used by
         * readEntity; the true flag marks "_id" as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Boxed Long, so it may be NULL in the table; this is the column the relation query
         * filters on.
         */
        public final static Property SId = new Property(1, Long.class, "sId", false, "S_ID");
        public final static Property Calories = new Property(2, float.class, "calories", false, "CALORIES");
        public final static Property Distance = new Property(3, float.class, "distance", false, "DISTANCE");
        public final static Property Duration = new Property(4, int.class, "duration", false, "DURATION");
        public final static Property HeartRate = new Property(5, int.class, "heartRate", false, "HEART_RATE");
        public final static Property Steps = new Property(6, int.class, "steps", false, "STEPS");
        public final static Property Pace = new Property(7, int.class, "pace", false, "PACE");
        public final static Property SmallDistance = new Property(8, int.class, "smallDistance", false, "SMALL_DISTANCE");
        public final static Property KmSwimStyle = new Property(9, int.class, "kmSwimStyle", false, "KM_SWIM_STYLE");
        public final static Property MiSwimStyle = new Property(10, int.class, "miSwimStyle", false, "MI_SWIM_STYLE");
        public final static Property KmSwimTime = new Property(11, int.class, "kmSwimTime", false, "KM_SWIM_TIME");
        public final static Property KmSwimNumber = new Property(12, int.class, "kmSwimNumber", false, "KM_SWIM_NUMBER");
        public final static Property MiSwimTime = new Property(13, int.class, "miSwimTime", false, "MI_SWIM_TIME");
        public final static Property MiSwimNumber = new Property(14, int.class, "miSwimNumber", false, "MI_SWIM_NUMBER");
    }

    /**
     * Built lazily on first relation lookup and then reused; creation is guarded by
     * synchronized(this).
     */
    private Query<SportDetailsEntity> sportEntity_SportDetailsQuery;

    public SportDetailsEntityDao(DaoConfig config) {
        super(config);
    }

    public SportDetailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so calling it on
        // an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting a NULL id gets a
        // generated value; every column but _id and S_ID is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_DETAILS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"S_ID\" INTEGER," + // 1: sId
                "\"CALORIES\" REAL NOT NULL ," + // 2: calories
                "\"DISTANCE\" REAL NOT NULL ," + // 3: distance
                "\"DURATION\" INTEGER NOT NULL ," + // 4: duration
                "\"HEART_RATE\" INTEGER NOT NULL ," + // 5: heartRate
                "\"STEPS\" INTEGER NOT NULL ," + // 6: steps
                "\"PACE\" INTEGER NOT NULL ," + // 7: pace
                "\"SMALL_DISTANCE\" INTEGER NOT NULL ," + // 8: smallDistance
                "\"KM_SWIM_STYLE\" INTEGER NOT NULL ," + // 9: kmSwimStyle
                "\"MI_SWIM_STYLE\" INTEGER NOT NULL ," + // 10: miSwimStyle
                "\"KM_SWIM_TIME\" INTEGER NOT NULL ," + // 11: kmSwimTime
                "\"KM_SWIM_NUMBER\" INTEGER NOT NULL ," + // 12: kmSwimNumber
                "\"MI_SWIM_TIME\" INTEGER NOT NULL ," + // 13: miSwimTime
                "\"MI_SWIM_NUMBER\" INTEGER NOT NULL );"); // 14: miSwimNumber
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_DETAILS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SportDetailsEntity entity) {
        // Statements are reused between entities, and unbound parameters act as NULL; clearing
        // first keeps a null id or sId from inheriting the previous entity's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving parameter 1 unbound inserts NULL into _id, which makes SQLite assign a new
        // rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long sId = entity.getSId();
        if (sId != null) {
            stmt.bindLong(2, sId);
        }
        // Statement parameters are 1-based, so each parameter is the Property ordinal plus one;
        // calories, ordinal 2, goes to parameter 3.
        stmt.bindDouble(3, entity.getCalories());
        stmt.bindDouble(4, entity.getDistance());
        stmt.bindLong(5, entity.getDuration());
        stmt.bindLong(6, entity.getHeartRate());
        stmt.bindLong(7, entity.getSteps());
        stmt.bindLong(8, entity.getPace());
        stmt.bindLong(9, entity.getSmallDistance());
        stmt.bindLong(10, entity.getKmSwimStyle());
        stmt.bindLong(11, entity.getMiSwimStyle());
        stmt.bindLong(12, entity.getKmSwimTime());
        stmt.bindLong(13, entity.getKmSwimNumber());
        stmt.bindLong(14, entity.getMiSwimTime());
        stmt.bindLong(15, entity.getMiSwimNumber());
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportDetailsEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long sId = entity.getSId();
        if (sId != null) {
            stmt.bindLong(2, sId);
        }
        stmt.bindDouble(3, entity.getCalories());
        stmt.bindDouble(4, entity.getDistance());
        stmt.bindLong(5, entity.getDuration());
        stmt.bindLong(6, entity.getHeartRate());
        stmt.bindLong(7, entity.getSteps());
        stmt.bindLong(8, entity.getPace());
        stmt.bindLong(9, entity.getSmallDistance());
        stmt.bindLong(10, entity.getKmSwimStyle());
        stmt.bindLong(11, entity.getMiSwimStyle());
        stmt.bindLong(12, entity.getKmSwimTime());
        stmt.bindLong(13, entity.getKmSwimNumber());
        stmt.bindLong(14, entity.getMiSwimTime());
        stmt.bindLong(15, entity.getMiSwimNumber());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SportDetailsEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; with offset 15, calories
        // would be read from column 17.
        SportDetailsEntity entity = new SportDetailsEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sId
                cursor.getFloat(offset + 2), // calories
                cursor.getFloat(offset + 3), // distance
                cursor.getInt(offset + 4), // duration
                cursor.getInt(offset + 5), // heartRate
                cursor.getInt(offset + 6), // steps
                cursor.getInt(offset + 7), // pace
                cursor.getInt(offset + 8), // smallDistance
                cursor.getInt(offset + 9), // kmSwimStyle
                cursor.getInt(offset + 10), // miSwimStyle
                cursor.getInt(offset + 11), // kmSwimTime
                cursor.getInt(offset + 12), // kmSwimNumber
                cursor.getInt(offset + 13), // miSwimTime
                cursor.getInt(offset + 14) // miSwimNumber
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SportDetailsEntity entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor-based
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCalories(cursor.getFloat(offset + 2));
        entity.setDistance(cursor.getFloat(offset + 3));
        entity.setDuration(cursor.getInt(offset + 4));
        entity.setHeartRate(cursor.getInt(offset + 5));
        entity.setSteps(cursor.getInt(offset + 6));
        entity.setPace(cursor.getInt(offset + 7));
        entity.setSmallDistance(cursor.getInt(offset + 8));
        entity.setKmSwimStyle(cursor.getInt(offset + 9));
        entity.setMiSwimStyle(cursor.getInt(offset + 10));
        entity.setKmSwimTime(cursor.getInt(offset + 11));
        entity.setKmSwimNumber(cursor.getInt(offset + 12));
        entity.setMiSwimTime(cursor.getInt(offset + 13));
        entity.setMiSwimNumber(cursor.getInt(offset + 14));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SportDetailsEntity entity, long rowId) {
        // Because _id aliases rowid, the returned rowId is the entity's primary key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SportDetailsEntity entity) {
        // A null entity yields a null key instead of a dereference.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(SportDetailsEntity entity) {
        // True only once an id is set, such as after updateKeyAfterInsert; the entity itself must
        // be non-null here.
        return entity.getId() != null;
    }

    /**
     * Internal query to resolve the "sportDetails" to-many relationship of SportEntity.
     */
    public List<SportDetailsEntity> _querySportEntity_SportDetails(Long sId) {
        // Locking ensures only one Query is built if several threads arrive before it exists.
        synchronized (this) {
            if (sportEntity_SportDetailsQuery == null) {
                QueryBuilder<SportDetailsEntity> queryBuilder = queryBuilder();
                // The null in eq is a placeholder for parameter 0, replaced on each call by
                // setParameter.
                queryBuilder.where(Properties.SId.eq(null));
                sportEntity_SportDetailsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // below does not race with other threads using the shared query.
        Query<SportDetailsEntity> query = sportEntity_SportDetailsQuery.forCurrentThread();
        query.setParameter(0, sId);
        // Returns every row whose S_ID matches, or an empty list when none do.
        return query.list();
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity type.
        return true;
    }

}
