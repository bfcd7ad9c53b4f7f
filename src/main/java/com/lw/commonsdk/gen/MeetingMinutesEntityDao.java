/*
 * Maps MeetingMinutesEntity objects to rows of the MEETING_MINUTES_ENTITY SQLite table for
 * greenDAO: it creates and drops the table, binds an entity's fields into insert or update
 * statements, and rebuilds entities from cursor rows. The Properties ordinals, the CREATE TABLE
 * column order, the 1-based bind indexes and the 0-based cursor offsets all describe the same 24
 * columns in the same order. A column added or moved must therefore change all four places
 * together. The keyWords list goes through keyWordsConverter in both directions and is stored as
 * one TEXT value. Loaded or inserted entities get this DAO's session attached, and an inserted
 * entity gets its row id written back.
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

/**
 * Keyed by the Long in the _id column; a null id means the entity has not been stored yet, which
 * lets SQLite choose the row id on insert.
 */
public class MeetingMinutesEntityDao extends AbstractDao<MeetingMinutesEntity, Long> {

    /**
     * createTable and dropTable spell the same table name out literally rather than using this
     * constant, so renaming the table means editing each of them.
     */
    public static final String TABLENAME = "MEETING_MINUTES_ENTITY";

    /**
     * Properties of entity MeetingMinutesEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal (the 0-based cursor column), the Java type, the entity
         * field name, whether it is the primary key, and the column name; only Id is the key, and
         * it uses the column name "_id" rather than an upper-case form of its field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int-typed properties map to INTEGER NOT NULL columns, so every row holds a value for
         * them, whereas the String-typed ones may be NULL.
         */
        public final static Property CreateTime = new Property(1, int.class, "createTime", false, "CREATE_TIME");
        public final static Property RecordTime = new Property(2, int.class, "recordTime", false, "RECORD_TIME");
        public final static Property RecordDuration = new Property(3, int.class, "recordDuration", false, "RECORD_DURATION");
        public final static Property CompleteTime = new Property(4, int.class, "completeTime", false, "COMPLETE_TIME");
        public final static Property AckTime = new Property(5, int.class, "ackTime", false, "ACK_TIME");
        public final static Property TaskId = new Property(6, String.class, "taskId", false, "TASK_ID");
        public final static Property MeetingFilePath = new Property(7, String.class, "meetingFilePath", false, "MEETING_FILE_PATH");
        public final static Property MeetingOriginFile = new Property(8, String.class, "meetingOriginFile", false, "MEETING_ORIGIN_FILE");
        public final static Property MeetingZipFile = new Property(9, String.class, "meetingZipFile", false, "MEETING_ZIP_FILE");
        public final static Property MeetingTitle = new Property(10, String.class, "meetingTitle", false, "MEETING_TITLE");
        public final static Property MeetingSummary = new Property(11, String.class, "meetingSummary", false, "MEETING_SUMMARY");
        public final static Property DeviceId = new Property(12, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceName = new Property(13, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceModel = new Property(14, String.class, "deviceModel", false, "DEVICE_MODEL");
        public final static Property UserAgent = new Property(15, String.class, "userAgent", false, "USER_AGENT");
        public final static Property ParagraphSummary = new Property(16, String.class, "paragraphSummary", false, "PARAGRAPH_SUMMARY");
        public final static Property TaskStatus = new Property(17, int.class, "taskStatus", false, "TASK_STATUS");
        public final static Property Wss = new Property(18, String.class, "wss", false, "WSS");
        public final static Property MindMapPath = new Property(19, String.class, "mindMapPath", false, "MIND_MAP_PATH");
        public final static Property MindMapImg = new Property(20, String.class, "mindMapImg", false, "MIND_MAP_IMG");
        public final static Property UserId = new Property(21, String.class, "userId", false, "USER_ID");
        /**
         * Declared as String because the column is TEXT; the entity itself holds a List<String>,
         * which keyWordsConverter turns to and from that text.
         */
        public final static Property KeyWords = new Property(22, String.class, "keyWords", false, "KEY_WORDS");
        public final static Property RemarkMeetingTitle = new Property(23, String.class, "remarkMeetingTitle", false, "REMARK_MEETING_TITLE");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * each entity.
     */
    private DaoSession daoSession;
    /**
     * One converter instance serves both bindValues overloads and both readEntity overloads, so
     * writing and reading KEY_WORDS always use the same conversion.
     */
    private final ListConverter keyWordsConverter = new ListConverter();

    public MeetingMinutesEntityDao(DaoConfig config) {
        super(config);
    }

    public MeetingMinutesEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it on an existing table does nothing; with false, a second call fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite aliases the row id, so inserting NULL there
        // makes SQLite assign the id.
        db.execSQL("CREATE TABLE " + constraint + "\"MEETING_MINUTES_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 1: createTime
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 2: recordTime
                "\"RECORD_DURATION\" INTEGER NOT NULL ," + // 3: recordDuration
                "\"COMPLETE_TIME\" INTEGER NOT NULL ," + // 4: completeTime
                "\"ACK_TIME\" INTEGER NOT NULL ," + // 5: ackTime
                "\"TASK_ID\" TEXT," + // 6: taskId
                "\"MEETING_FILE_PATH\" TEXT," + // 7: meetingFilePath
                "\"MEETING_ORIGIN_FILE\" TEXT," + // 8: meetingOriginFile
                "\"MEETING_ZIP_FILE\" TEXT," + // 9: meetingZipFile
                "\"MEETING_TITLE\" TEXT," + // 10: meetingTitle
                "\"MEETING_SUMMARY\" TEXT," + // 11: meetingSummary
                "\"DEVICE_ID\" TEXT," + // 12: deviceId
                "\"DEVICE_NAME\" TEXT," + // 13: deviceName
                "\"DEVICE_MODEL\" TEXT," + // 14: deviceModel
                "\"USER_AGENT\" TEXT," + // 15: userAgent
                "\"PARAGRAPH_SUMMARY\" TEXT," + // 16: paragraphSummary
                "\"TASK_STATUS\" INTEGER NOT NULL ," + // 17: taskStatus
                "\"WSS\" TEXT," + // 18: wss
                "\"MIND_MAP_PATH\" TEXT," + // 19: mindMapPath
                "\"MIND_MAP_IMG\" TEXT," + // 20: mindMapImg
                "\"USER_ID\" TEXT," + // 21: userId
                "\"KEY_WORDS\" TEXT," + // 22: keyWords
                "\"REMARK_MEETING_TITLE\" TEXT);"); // 23: remarkMeetingTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQL error; true turns that into
        // a no-op. All stored rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEETING_MINUTES_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetingMinutesEntity entity) {
        // Every parameter is reset to NULL first. Null fields below are simply left unbound, so
        // this reset is what stores them as NULL instead of keeping a value bound for the previous
        // entity on a reused statement.
        stmt.clearBindings();

        // Bind index 1 is _id; a null id leaves it NULL so SQLite picks the row id, which
        // updateKeyAfterInsert then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are the Property ordinal plus one: createTime has ordinal 1 and is bound at
        // 2, and taskStatus with ordinal 17 is bound at 18. The int getters widen to long for
        // bindLong.
        stmt.bindLong(2, entity.getCreateTime());
        stmt.bindLong(3, entity.getRecordTime());
        stmt.bindLong(4, entity.getRecordDuration());
        stmt.bindLong(5, entity.getCompleteTime());
        stmt.bindLong(6, entity.getAckTime());

        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(7, taskId);
        }

        String meetingFilePath = entity.getMeetingFilePath();
        if (meetingFilePath != null) {
            stmt.bindString(8, meetingFilePath);
        }

        String meetingOriginFile = entity.getMeetingOriginFile();
        if (meetingOriginFile != null) {
            stmt.bindString(9, meetingOriginFile);
        }

        String meetingZipFile = entity.getMeetingZipFile();
        if (meetingZipFile != null) {
            stmt.bindString(10, meetingZipFile);
        }

        String meetingTitle = entity.getMeetingTitle();
        if (meetingTitle != null) {
            stmt.bindString(11, meetingTitle);
        }

        String meetingSummary = entity.getMeetingSummary();
        if (meetingSummary != null) {
            stmt.bindString(12, meetingSummary);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(13, deviceId);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(14, deviceName);
        }

        String deviceModel = entity.getDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(15, deviceModel);
        }

        String userAgent = entity.getUserAgent();
        if (userAgent != null) {
            stmt.bindString(16, userAgent);
        }

        String paragraphSummary = entity.getParagraphSummary();
        if (paragraphSummary != null) {
            stmt.bindString(17, paragraphSummary);
        }
        // taskStatus sits between paragraphSummary and wss in column order, so its NOT NULL int is
        // bound here rather than with the other int columns at the start.
        stmt.bindLong(18, entity.getTaskStatus());

        String wss = entity.getWss();
        if (wss != null) {
            stmt.bindString(19, wss);
        }

        String mindMapPath = entity.getMindMapPath();
        if (mindMapPath != null) {
            stmt.bindString(20, mindMapPath);
        }

        String mindMapImg = entity.getMindMapImg();
        if (mindMapImg != null) {
            stmt.bindString(21, mindMapImg);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(22, userId);
        }
 
        // A null list leaves KEY_WORDS NULL; any non-null list, including an empty one, goes to
        // the converter, and whatever String it returns is stored.
        List<String> keyWords = entity.getKeyWords();
        if (keyWords != null) {
            stmt.bindString(23, keyWordsConverter.convertToDatabaseValue(keyWords));
        }

        String remarkMeetingTitle = entity.getRemarkMeetingTitle();
        if (remarkMeetingTitle != null) {
            stmt.bindString(24, remarkMeetingTitle);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement directly;
     * the two must stay identical field for field, or an entity would be saved differently
     * depending on which statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetingMinutesEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateTime());
        stmt.bindLong(3, entity.getRecordTime());
        stmt.bindLong(4, entity.getRecordDuration());
        stmt.bindLong(5, entity.getCompleteTime());
        stmt.bindLong(6, entity.getAckTime());

        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(7, taskId);
        }

        String meetingFilePath = entity.getMeetingFilePath();
        if (meetingFilePath != null) {
            stmt.bindString(8, meetingFilePath);
        }

        String meetingOriginFile = entity.getMeetingOriginFile();
        if (meetingOriginFile != null) {
            stmt.bindString(9, meetingOriginFile);
        }

        String meetingZipFile = entity.getMeetingZipFile();
        if (meetingZipFile != null) {
            stmt.bindString(10, meetingZipFile);
        }

        String meetingTitle = entity.getMeetingTitle();
        if (meetingTitle != null) {
            stmt.bindString(11, meetingTitle);
        }

        String meetingSummary = entity.getMeetingSummary();
        if (meetingSummary != null) {
            stmt.bindString(12, meetingSummary);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(13, deviceId);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(14, deviceName);
        }

        String deviceModel = entity.getDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(15, deviceModel);
        }

        String userAgent = entity.getUserAgent();
        if (userAgent != null) {
            stmt.bindString(16, userAgent);
        }

        String paragraphSummary = entity.getParagraphSummary();
        if (paragraphSummary != null) {
            stmt.bindString(17, paragraphSummary);
        }
        stmt.bindLong(18, entity.getTaskStatus());

        String wss = entity.getWss();
        if (wss != null) {
            stmt.bindString(19, wss);
        }

        String mindMapPath = entity.getMindMapPath();
        if (mindMapPath != null) {
            stmt.bindString(20, mindMapPath);
        }

        String mindMapImg = entity.getMindMapImg();
        if (mindMapImg != null) {
            stmt.bindString(21, mindMapImg);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(22, userId);
        }
 
        List<String> keyWords = entity.getKeyWords();
        if (keyWords != null) {
            stmt.bindString(23, keyWordsConverter.convertToDatabaseValue(keyWords));
        }

        String remarkMeetingTitle = entity.getRemarkMeetingTitle();
        if (remarkMeetingTitle != null) {
            stmt.bindString(24, remarkMeetingTitle);
        }
    }

    @Override
    protected final void attachEntity(MeetingMinutesEntity entity) {
        // The base class does its own attach work first; then the entity receives the session this
        // DAO was constructed with.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id. The offset lets the key be read when the entity's columns start
        // partway into a wider row: if they begin at column 5, the key comes from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override    
    public MeetingMinutesEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order exactly. Int columns use getInt with no null check because
        // they are NOT NULL, while every nullable column is tested with isNull so a SQL NULL
        // becomes Java null; KEY_WORDS text passes through the converter only when it is not NULL.
        MeetingMinutesEntity entity = new MeetingMinutesEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // createTime
            cursor.getInt(offset + 2), // recordTime
            cursor.getInt(offset + 3), // recordDuration
            cursor.getInt(offset + 4), // completeTime
            cursor.getInt(offset + 5), // ackTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // taskId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // meetingFilePath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // meetingOriginFile
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // meetingZipFile
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // meetingTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // meetingSummary
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deviceId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deviceName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceModel
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userAgent
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // paragraphSummary
            cursor.getInt(offset + 17), // taskStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // wss
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // mindMapPath
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // mindMapImg
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // userId
            cursor.isNull(offset + 22) ? null : keyWordsConverter.convertToEntityProperty(cursor.getString(offset + 22)), // keyWords
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // remarkMeetingTitle
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MeetingMinutesEntity entity, int offset) {
        // Refills an existing object in place from the same column layout as the constructor path,
        // overwriting every field including id, so no earlier state of the object survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.getInt(offset + 1));
        entity.setRecordTime(cursor.getInt(offset + 2));
        entity.setRecordDuration(cursor.getInt(offset + 3));
        entity.setCompleteTime(cursor.getInt(offset + 4));
        entity.setAckTime(cursor.getInt(offset + 5));
        entity.setTaskId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMeetingFilePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMeetingOriginFile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMeetingZipFile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMeetingTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMeetingSummary(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeviceId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeviceModel(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserAgent(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setParagraphSummary(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Read with getInt like the other NOT NULL columns, so an entity always comes back with a
        // taskStatus, never null.
        entity.setTaskStatus(cursor.getInt(offset + 17));
        entity.setWss(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMindMapPath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMindMapImg(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUserId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // A NULL KEY_WORDS becomes a null list; only non-NULL text reaches
        // convertToEntityProperty.
        entity.setKeyWords(cursor.isNull(offset + 22) ? null : keyWordsConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setRemarkMeetingTitle(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MeetingMinutesEntity entity, long rowId) {
        // The row id SQLite used for the insert is written into the entity and returned, so a
        // later update or delete of the same object targets that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MeetingMinutesEntity entity) {
        // Returns null both for a null entity and for one whose id is not set yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MeetingMinutesEntity entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert filled it
        // in after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update statements for this entity type, matched on _id.
        return true;
    }
    
}
