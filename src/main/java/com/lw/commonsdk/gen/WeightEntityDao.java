/*
 * Maps WeightEntity objects to rows of WEIGHT_ENTITY through greenDAO's AbstractDao. bindValues
 * copies the seven fields into 1-based slots in the column order of createTable and Properties,
 * leaving the id and the three optional value fields NULL when unset. readEntity and readKey read
 * them back at cursor offset plus ordinal. A null id lets SQLite's AUTOINCREMENT choose the key,
 * which updateKeyAfterInsert then stores in the entity so that hasKey becomes true.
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
 * 表	WEIGHT_ENTITY 对象
 */
public class WeightEntityDao extends AbstractDao<WeightEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "WEIGHT_ENTITY";

    /**
     * Properties of entity WeightEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a boxed Long and is null until the entity is inserted or given a key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Weight = new Property(2, String.class, "weight", false, "WEIGHT");
        /**
         * WeightValue is a boxed Float, so a weight can be stored as NULL; its REAL column has no
         * NOT NULL constraint.
         */
        public final static Property WeightValue = new Property(3, Float.class, "weightValue", false, "WEIGHT_VALUE");
        public final static Property WeightValueStr = new Property(4, String.class, "weightValueStr", false, "WEIGHT_VALUE_STR");
        public final static Property IsDelete = new Property(5, int.class, "isDelete", false, "IS_DELETE");
        public final static Property IsSync = new Property(6, int.class, "isSync", false, "IS_SYNC");
    }


    public WeightEntityDao(DaoConfig config) {
        super(config);
    }

    public WeightEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call on an existing table into a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEIGHT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"WEIGHT\" TEXT," + // 2: weight
                "\"WEIGHT_VALUE\" REAL," + // 3: weightValue
                "\"WEIGHT_VALUE_STR\" TEXT," + // 4: weightValueStr
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 5: isDelete
                "\"IS_SYNC\" INTEGER NOT NULL );"); // 6: isSync
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEIGHT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeightEntity entity) {
        // Clearing stops a reused statement from keeping the previous entity's id, weight,
        // weightValue or weightValueStr when those are null here.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL so AUTOINCREMENT assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(3, weight);
        }

        // The Float is unboxed and widened to double. readEntity narrows it back with getFloat, so
        // a stored float value comes back unchanged.
        Float weightValue = entity.getWeightValue();
        if (weightValue != null) {
            stmt.bindDouble(4, weightValue);
        }

        String weightValueStr = entity.getWeightValueStr();
        if (weightValueStr != null) {
            stmt.bindString(5, weightValueStr);
        }
        // isDelete and isSync are primitive ints and are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(6, entity.getIsDelete());
        stmt.bindLong(7, entity.getIsSync());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WeightEntity entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement; both must bind identically.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(3, weight);
        }

        Float weightValue = entity.getWeightValue();
        if (weightValue != null) {
            stmt.bindDouble(4, weightValue);
        }

        String weightValueStr = entity.getWeightValueStr();
        if (weightValueStr != null) {
            stmt.bindString(5, weightValueStr);
        }
        stmt.bindLong(6, entity.getIsDelete());
        stmt.bindLong(7, entity.getIsSync());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at offset is returned as a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * 读取对象
     */
    @Override
    public WeightEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+6. For example, with offset 2, weightValue comes
        // from column 5. The isNull checks make NULL weight, weightValue and weightValueStr arrive
        // as null.
        WeightEntity entity = new WeightEntity( //
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.getLong(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // weight
                cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // weightValue
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // weightValueStr
                cursor.getInt(offset + 5), // isDelete
                cursor.getInt(offset + 6) // isSync
        );
        return entity;
    }

    /**
     * 读取对象
     */
    @Override
    public void readEntity(Cursor cursor, WeightEntity entity, int offset) {
        // Refills an existing entity with the same column mapping as the constructing readEntity.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setWeight(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeightValue(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setWeightValueStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDelete(cursor.getInt(offset + 5));
        entity.setIsSync(cursor.getInt(offset + 6));
    }

    /**
     * 保存实体，将实体主键返回
     */
    @Override
    protected final Long updateKeyAfterInsert(WeightEntity entity, long rowId) {
        // Stores the row id SQLite assigned so that later updates and deletes address this row,
        // and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * 实体主键
     */
    @Override
    public Long getKey(WeightEntity entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeightEntity entity) {
        // True only after an id is set; a null entity here throws NullPointerException, unlike
        // getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao modify these entities in place, as updateKeyAfterInsert and the
        // refilling readEntity do.
        return true;
    }

}
