/*
 * Maps EcgDetectResultEntity objects to rows of the ECG_DETECT_RESULT_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by a Long row id. The static createTable and dropTable methods
 * manage the schema, the two bindValues overloads write an entity's fields into a prepared
 * statement, and the readEntity methods rebuild or refill an entity from a cursor row. Nine int[]
 * fields are stored as TEXT by passing them through a TypeConverter, and null arrays are stored as
 * SQL NULL. Column order is shared by the Properties ordinals, the CREATE TABLE column list, the
 * bind indices and the cursor offsets, so all four must change together.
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
 * DAO for table "ECG_DETECT_RESULT_ENTITY".
 */
public class EcgDetectResultEntityDao extends AbstractDao<EcgDetectResultEntity, Long> {

    /**
     * Table name used by greenDAO's DaoConfig; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "ECG_DETECT_RESULT_ENTITY";

    /**
     * Properties of entity EcgDetectResultEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table, which is the cursor offset read in
         * readEntity, while the statement bind index is one higher because SQLite binds from 1;
         * for example Time has ordinal 1, is read at offset + 1 and is bound at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        /**
         * Declared boolean, but stored in an INTEGER column as 1 or 0 by bindValues.
         */
        public final static Property IsSuccess = new Property(2, boolean.class, "isSuccess", false, "IS_SUCCESS");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Frequency = new Property(4, int.class, "frequency", false, "FREQUENCY");
        public final static Property Drawfrequency = new Property(5, int.class, "drawfrequency", false, "DRAWFREQUENCY");
        public final static Property Duration = new Property(6, int.class, "duration", false, "DURATION");
        public final static Property LeadSign = new Property(7, int.class, "leadSign", false, "LEAD_SIGN");
        /**
         * This and the other String-typed array properties are int[] on the entity; the Property
         * type gives the stored TEXT form, so QueryBuilder conditions on them compare against the
         * converted string, not the array.
         */
        public final static Property OriginSign = new Property(8, String.class, "originSign", false, "ORIGIN_SIGN");
        public final static Property Powers = new Property(9, String.class, "powers", false, "POWERS");
        public final static Property FilterSignals = new Property(10, String.class, "filterSignals", false, "FILTER_SIGNALS");
        public final static Property Result8 = new Property(11, String.class, "result8", false, "RESULT8");
        public final static Property DiseaseResult = new Property(12, String.class, "diseaseResult", false, "DISEASE_RESULT");
        public final static Property AveHeart = new Property(13, int.class, "aveHeart", false, "AVE_HEART");
        public final static Property AveResRate = new Property(14, int.class, "aveResRate", false, "AVE_RES_RATE");
        public final static Property AveHrv = new Property(15, int.class, "aveHrv", false, "AVE_HRV");
        public final static Property AveQT = new Property(16, int.class, "aveQT", false, "AVE_QT");
        public final static Property Progress = new Property(17, int.class, "progress", false, "PROGRESS");
        public final static Property DetectHeart = new Property(18, String.class, "detectHeart", false, "DETECT_HEART");
        public final static Property DetectBreath = new Property(19, String.class, "detectBreath", false, "DETECT_BREATH");
        public final static Property DetectHrv = new Property(20, String.class, "detectHrv", false, "DETECT_HRV");
        public final static Property DetectQT = new Property(21, String.class, "detectQT", false, "DETECT_QT");
    }

    /**
     * One converter per array column, each turning an int[] into the String bound for writing and
     * a cursor String back into an int[] when reading.
     */
    private final TypeConverter originSignConverter = new TypeConverter();
    private final TypeConverter powersConverter = new TypeConverter();
    private final TypeConverter filterSignalsConverter = new TypeConverter();
    private final TypeConverter result8Converter = new TypeConverter();
    private final TypeConverter diseaseResultConverter = new TypeConverter();
    private final TypeConverter detectHeartConverter = new TypeConverter();
    private final TypeConverter detectBreathConverter = new TypeConverter();
    private final TypeConverter detectHrvConverter = new TypeConverter();
    private final TypeConverter detectQTConverter = new TypeConverter();

    public EcgDetectResultEntityDao(DaoConfig config) {
        super(config);
    }

    public EcgDetectResultEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "ECG_DETECT_RESULT_ENTITY", so a repeated call on an existing table does nothing instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns because they always have a value to bind, while
        // the converted array columns are plain TEXT so that a null array can be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ECG_DETECT_RESULT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"IS_SUCCESS\" INTEGER NOT NULL ," + // 2: isSuccess
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"FREQUENCY\" INTEGER NOT NULL ," + // 4: frequency
                "\"DRAWFREQUENCY\" INTEGER NOT NULL ," + // 5: drawfrequency
                "\"DURATION\" INTEGER NOT NULL ," + // 6: duration
                "\"LEAD_SIGN\" INTEGER NOT NULL ," + // 7: leadSign
                "\"ORIGIN_SIGN\" TEXT," + // 8: originSign
                "\"POWERS\" TEXT," + // 9: powers
                "\"FILTER_SIGNALS\" TEXT," + // 10: filterSignals
                "\"RESULT8\" TEXT," + // 11: result8
                "\"DISEASE_RESULT\" TEXT," + // 12: diseaseResult
                "\"AVE_HEART\" INTEGER NOT NULL ," + // 13: aveHeart
                "\"AVE_RES_RATE\" INTEGER NOT NULL ," + // 14: aveResRate
                "\"AVE_HRV\" INTEGER NOT NULL ," + // 15: aveHrv
                "\"AVE_QT\" INTEGER NOT NULL ," + // 16: aveQT
                "\"PROGRESS\" INTEGER NOT NULL ," + // 17: progress
                "\"DETECT_HEART\" TEXT," + // 18: detectHeart
                "\"DETECT_BREATH\" TEXT," + // 19: detectBreath
                "\"DETECT_HRV\" TEXT," + // 20: detectHrv
                "\"DETECT_QT\" TEXT);"); // 21: detectQT
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ECG_DETECT_RESULT_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity; bind positions run from 1 to 22
     * in table column order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EcgDetectResultEntity entity) {
        // The statement object is reused across entities, so stale values must be cleared;
        // otherwise a null field skipped below would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so NULL goes into the INTEGER PRIMARY KEY column and SQLite
        // assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        // true is stored as 1 and false as 0; readEntity reads it back with a non-zero test.
        stmt.bindLong(3, entity.getIsSuccess() ? 1L: 0L);
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getFrequency());
        stmt.bindLong(6, entity.getDrawfrequency());
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getLeadSign());
 
        int[] originSign = entity.getOriginSign();
        // A null array is left unbound and stored as NULL, which readEntity maps back to null
        // without calling the converter.
        if (originSign != null) {
            stmt.bindString(9, originSignConverter.convertToDatabaseValue(originSign));
        }
 
        int[] powers = entity.getPowers();
        if (powers != null) {
            stmt.bindString(10, powersConverter.convertToDatabaseValue(powers));
        }
 
        int[] filterSignals = entity.getFilterSignals();
        if (filterSignals != null) {
            stmt.bindString(11, filterSignalsConverter.convertToDatabaseValue(filterSignals));
        }
 
        int[] result8 = entity.getResult8();
        if (result8 != null) {
            stmt.bindString(12, result8Converter.convertToDatabaseValue(result8));
        }
 
        int[] diseaseResult = entity.getDiseaseResult();
        if (diseaseResult != null) {
            stmt.bindString(13, diseaseResultConverter.convertToDatabaseValue(diseaseResult));
        }
        stmt.bindLong(14, entity.getAveHeart());
        stmt.bindLong(15, entity.getAveResRate());
        stmt.bindLong(16, entity.getAveHrv());
        stmt.bindLong(17, entity.getAveQT());
        stmt.bindLong(18, entity.getProgress());
 
        int[] detectHeart = entity.getDetectHeart();
        if (detectHeart != null) {
            stmt.bindString(19, detectHeartConverter.convertToDatabaseValue(detectHeart));
        }
 
        int[] detectBreath = entity.getDetectBreath();
        if (detectBreath != null) {
            stmt.bindString(20, detectBreathConverter.convertToDatabaseValue(detectBreath));
        }
 
        int[] detectHrv = entity.getDetectHrv();
        if (detectHrv != null) {
            stmt.bindString(21, detectHrvConverter.convertToDatabaseValue(detectHrv));
        }
 
        int[] detectQT = entity.getDetectQT();
        if (detectQT != null) {
            stmt.bindString(22, detectQTConverter.convertToDatabaseValue(detectQT));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type; the
     * two must stay identical in order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EcgDetectResultEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getIsSuccess() ? 1L: 0L);
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getFrequency());
        stmt.bindLong(6, entity.getDrawfrequency());
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getLeadSign());
 
        int[] originSign = entity.getOriginSign();
        if (originSign != null) {
            stmt.bindString(9, originSignConverter.convertToDatabaseValue(originSign));
        }
 
        int[] powers = entity.getPowers();
        if (powers != null) {
            stmt.bindString(10, powersConverter.convertToDatabaseValue(powers));
        }
 
        int[] filterSignals = entity.getFilterSignals();
        if (filterSignals != null) {
            stmt.bindString(11, filterSignalsConverter.convertToDatabaseValue(filterSignals));
        }
 
        int[] result8 = entity.getResult8();
        if (result8 != null) {
            stmt.bindString(12, result8Converter.convertToDatabaseValue(result8));
        }
 
        int[] diseaseResult = entity.getDiseaseResult();
        if (diseaseResult != null) {
            stmt.bindString(13, diseaseResultConverter.convertToDatabaseValue(diseaseResult));
        }
        stmt.bindLong(14, entity.getAveHeart());
        stmt.bindLong(15, entity.getAveResRate());
        stmt.bindLong(16, entity.getAveHrv());
        stmt.bindLong(17, entity.getAveQT());
        stmt.bindLong(18, entity.getProgress());
 
        int[] detectHeart = entity.getDetectHeart();
        if (detectHeart != null) {
            stmt.bindString(19, detectHeartConverter.convertToDatabaseValue(detectHeart));
        }
 
        int[] detectBreath = entity.getDetectBreath();
        if (detectBreath != null) {
            stmt.bindString(20, detectBreathConverter.convertToDatabaseValue(detectBreath));
        }
 
        int[] detectHrv = entity.getDetectHrv();
        if (detectHrv != null) {
            stmt.bindString(21, detectHrvConverter.convertToDatabaseValue(detectHrv));
        }
 
        int[] detectQT = entity.getDetectQT();
        if (detectQT != null) {
            stmt.bindString(22, detectQTConverter.convertToDatabaseValue(detectQT));
        }
    }

    /**
     * The key is the first column of the row at offset; a NULL id yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcgDetectResultEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at offset, passing every column in table order
        // to the constructor; a non-zero offset lets this read an entity whose columns do not
        // begin at column 0 of the cursor.
        EcgDetectResultEntity entity = new EcgDetectResultEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.getShort(offset + 2) != 0, // isSuccess
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // frequency
            cursor.getInt(offset + 5), // drawfrequency
            cursor.getInt(offset + 6), // duration
            cursor.getInt(offset + 7), // leadSign
            cursor.isNull(offset + 8) ? null : originSignConverter.convertToEntityProperty(cursor.getString(offset + 8)), // originSign
            cursor.isNull(offset + 9) ? null : powersConverter.convertToEntityProperty(cursor.getString(offset + 9)), // powers
            cursor.isNull(offset + 10) ? null : filterSignalsConverter.convertToEntityProperty(cursor.getString(offset + 10)), // filterSignals
            cursor.isNull(offset + 11) ? null : result8Converter.convertToEntityProperty(cursor.getString(offset + 11)), // result8
            cursor.isNull(offset + 12) ? null : diseaseResultConverter.convertToEntityProperty(cursor.getString(offset + 12)), // diseaseResult
            cursor.getInt(offset + 13), // aveHeart
            cursor.getInt(offset + 14), // aveResRate
            cursor.getInt(offset + 15), // aveHrv
            cursor.getInt(offset + 16), // aveQT
            cursor.getInt(offset + 17), // progress
            cursor.isNull(offset + 18) ? null : detectHeartConverter.convertToEntityProperty(cursor.getString(offset + 18)), // detectHeart
            cursor.isNull(offset + 19) ? null : detectBreathConverter.convertToEntityProperty(cursor.getString(offset + 19)), // detectBreath
            cursor.isNull(offset + 20) ? null : detectHrvConverter.convertToEntityProperty(cursor.getString(offset + 20)), // detectHrv
            cursor.isNull(offset + 21) ? null : detectQTConverter.convertToEntityProperty(cursor.getString(offset + 21)) // detectQT
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same column layout, overwriting every field,
     * including setting arrays to null for NULL columns.
     */
    @Override
    public void readEntity(Cursor cursor, EcgDetectResultEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        // Any non-zero stored value reads as true, so the 1 written by bindValues gives true and 0
        // gives false.
        entity.setIsSuccess(cursor.getShort(offset + 2) != 0);
        entity.setType(cursor.getInt(offset + 3));
        entity.setFrequency(cursor.getInt(offset + 4));
        entity.setDrawfrequency(cursor.getInt(offset + 5));
        entity.setDuration(cursor.getInt(offset + 6));
        entity.setLeadSign(cursor.getInt(offset + 7));
        // The isNull check comes first so the converter only ever receives a non-null string.
        entity.setOriginSign(cursor.isNull(offset + 8) ? null : originSignConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setPowers(cursor.isNull(offset + 9) ? null : powersConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setFilterSignals(cursor.isNull(offset + 10) ? null : filterSignalsConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setResult8(cursor.isNull(offset + 11) ? null : result8Converter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setDiseaseResult(cursor.isNull(offset + 12) ? null : diseaseResultConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setAveHeart(cursor.getInt(offset + 13));
        entity.setAveResRate(cursor.getInt(offset + 14));
        entity.setAveHrv(cursor.getInt(offset + 15));
        entity.setAveQT(cursor.getInt(offset + 16));
        entity.setProgress(cursor.getInt(offset + 17));
        entity.setDetectHeart(cursor.isNull(offset + 18) ? null : detectHeartConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setDetectBreath(cursor.isNull(offset + 19) ? null : detectBreathConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setDetectHrv(cursor.isNull(offset + 20) ? null : detectHrvConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setDetectQT(cursor.isNull(offset + 21) ? null : detectQTConverter.convertToEntityProperty(cursor.getString(offset + 21)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EcgDetectResultEntity entity, long rowId) {
        // After an insert the database row id becomes the entity's id; for example an entity
        // inserted with a null id that SQLite stores as row 42 now reports getId() == 42, so later
        // updates and deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcgDetectResultEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EcgDetectResultEntity entity) {
        // Unlike getKey, this reads entity directly, so the entity must not be null; a null id
        // means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao it may write into existing entity objects, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
