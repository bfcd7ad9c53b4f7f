/*
 * Maps WeatherEntity objects to rows of WEATHER_ENTITY through greenDAO's AbstractDao. Fields are
 * bound into statement slots in column order and read back from a cursor at offset plus ordinal.
 * The key is a primitive long that is bound on every insert, so each row's _id is whatever the
 * entity holds, and only the three text columns can be NULL. Properties, createTable, bindValues
 * and readEntity share one column order that must stay aligned.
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
 * 表	WEATHER_ENTITY 对象
 */
public class WeatherEntityDao extends AbstractDao<WeatherEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "WEATHER_ENTITY";

    /**
     * Properties of entity WeatherEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a primitive long, so the key column is NOT NULL and, unlike WatchTotalEntityDao
         * and WeightEntityDao, has no AUTOINCREMENT.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Code = new Property(2, int.class, "code", false, "CODE");
        public final static Property Pressure = new Property(3, int.class, "pressure", false, "PRESSURE");
        /**
         * Property names keep the entity's underscores, e.g. temp_high maps to column TEMP_HIGH.
         */
        public final static Property Temp_high = new Property(4, int.class, "temp_high", false, "TEMP_HIGH");
        public final static Property Temp_low = new Property(5, int.class, "temp_low", false, "TEMP_LOW");
        public final static Property Temperature = new Property(6, int.class, "temperature", false, "TEMPERATURE");
        public final static Property Icon = new Property(7, int.class, "icon", false, "ICON");
        public final static Property Text = new Property(8, String.class, "text", false, "TEXT");
        public final static Property Location_name = new Property(9, String.class, "location_name", false, "LOCATION_NAME");
        public final static Property City_name = new Property(10, String.class, "city_name", false, "CITY_NAME");
    }


    public WeatherEntityDao(DaoConfig config) {
        super(config);
    }

    public WeatherEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call on an existing table a no-op rather than an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"CODE\" INTEGER NOT NULL ," + // 2: code
                "\"PRESSURE\" INTEGER NOT NULL ," + // 3: pressure
                "\"TEMP_HIGH\" INTEGER NOT NULL ," + // 4: temp_high
                "\"TEMP_LOW\" INTEGER NOT NULL ," + // 5: temp_low
                "\"TEMPERATURE\" INTEGER NOT NULL ," + // 6: temperature
                "\"ICON\" INTEGER NOT NULL ," + // 7: icon
                "\"TEXT\" TEXT," + // 8: text
                "\"LOCATION_NAME\" TEXT," + // 9: location_name
                "\"CITY_NAME\" TEXT);"); // 10: city_name
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeatherEntity entity) {
        // Clearing matters for the three text slots: they are skipped when null and would
        // otherwise keep the previous entity's strings.
        stmt.clearBindings();
        // The id is always bound, including 0 if that is what getId returns, so SQLite never
        // chooses the key for this table.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTime());
        // int getters widen to long for bindLong; readEntity narrows them back with getInt.
        stmt.bindLong(3, entity.getCode());
        stmt.bindLong(4, entity.getPressure());
        stmt.bindLong(5, entity.getTemp_high());
        stmt.bindLong(6, entity.getTemp_low());
        stmt.bindLong(7, entity.getTemperature());
        stmt.bindLong(8, entity.getIcon());

        // text, location_name and city_name are the only nullable fields, so they are the only
        // slots bound conditionally.
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }

        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(10, location_name);
        }

        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(11, city_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WeatherEntity entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement; both must bind identically.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getCode());
        stmt.bindLong(4, entity.getPressure());
        stmt.bindLong(5, entity.getTemp_high());
        stmt.bindLong(6, entity.getTemp_low());
        stmt.bindLong(7, entity.getTemperature());
        stmt.bindLong(8, entity.getIcon());

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }

        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(10, location_name);
        }

        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(11, city_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no isNull check, because _id is declared NOT NULL.
        return cursor.getLong(offset);
    }

    /**
     * 读取对象
     */
    @Override
    public WeatherEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+10. For example, with offset 0, code comes from
        // column 2 and city_name from column 10. Only the text columns are tested for NULL.
        WeatherEntity entity = new WeatherEntity( //
                cursor.getLong(offset), // id
                cursor.getLong(offset + 1), // time
                cursor.getInt(offset + 2), // code
                cursor.getInt(offset + 3), // pressure
                cursor.getInt(offset + 4), // temp_high
                cursor.getInt(offset + 5), // temp_low
                cursor.getInt(offset + 6), // temperature
                cursor.getInt(offset + 7), // icon
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // text
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // location_name
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // city_name
        );
        return entity;
    }

    /**
     * 读取对象
     */
    @Override
    public void readEntity(Cursor cursor, WeatherEntity entity, int offset) {
        // Refills an existing entity with the same mapping as the constructing readEntity.
        entity.setId(cursor.getLong(offset));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setCode(cursor.getInt(offset + 2));
        entity.setPressure(cursor.getInt(offset + 3));
        entity.setTemp_high(cursor.getInt(offset + 4));
        entity.setTemp_low(cursor.getInt(offset + 5));
        entity.setTemperature(cursor.getInt(offset + 6));
        entity.setIcon(cursor.getInt(offset + 7));
        entity.setText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocation_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCity_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * 保存实体，将实体主键返回
     */
    @Override
    protected final Long updateKeyAfterInsert(WeatherEntity entity, long rowId) {
        // Because _id aliases the rowid, rowId equals the id that was bound, so this writes back
        // the same value and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * 实体主键
     */
    @Override
    public Long getKey(WeatherEntity entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeatherEntity entity) {
        // Every call throws: a primitive key has no null state that could mark an entity as not
        // yet stored.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao modify these entities in place, as updateKeyAfterInsert and the
        // refilling readEntity do.
        return true;
    }

}
