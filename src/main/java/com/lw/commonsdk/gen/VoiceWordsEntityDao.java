/*
 * Maps VoiceWordsEntity objects to rows of the VOICE_WORDS_ENTITY SQLite table through greenDAO's
 * AbstractDao. The ordinals in Properties fix the column order everywhere else. createTable
 * declares the columns in that order, bindValues binds them at ordinal+1, and both readEntity
 * overloads read them at offset+ordinal. On insert, bindValues fills the statement and then
 * updateKeyAfterInsert writes the new row id back into the entity. A lazily built query, cached on
 * the DAO, lists the rows that share one VOICE_ID.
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

public class VoiceWordsEntityDao extends AbstractDao<VoiceWordsEntity, Long> {

    /**
     * The same name appears quoted inside createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "VOICE_WORDS_ENTITY";

    /**
     * Properties of entity VoiceWordsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position and the fourth marks the primary key, so _id
         * sits at position 0 and is the key read by readKey.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VoiceId = new Property(1, Long.class, "voiceId", false, "VOICE_ID");
        public final static Property SpeakerId = new Property(2, String.class, "speakerId", false, "SPEAKER_ID");
        /**
         * sentenceId, start and end are primitive ints, which is why their columns are NOT NULL
         * and why they are always bound and read without a null check.
         */
        public final static Property SentenceId = new Property(3, int.class, "sentenceId", false, "SENTENCE_ID");
        public final static Property Start = new Property(4, int.class, "start", false, "START");
        public final static Property End = new Property(5, int.class, "end", false, "END");
        public final static Property SpeakerName = new Property(6, String.class, "speakerName", false, "SPEAKER_NAME");
        public final static Property Text = new Property(7, String.class, "text", false, "TEXT");
    }

    /**
     * Built on the first call to _queryMeetingMinutesEntity_Words and then reused for every later
     * call on this DAO.
     */
    private Query<VoiceWordsEntity> meetingMinutesEntity_WordsQuery;

    public VoiceWordsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VoiceWordsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets this run against a database that already has the table without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT on _id, inserting an entity whose id is null leaves column 1 unbound,
        // so SQLite assigns the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE_WORDS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VOICE_ID\" INTEGER," + // 1: voiceId
                "\"SPEAKER_ID\" TEXT," + // 2: speakerId
                "\"SENTENCE_ID\" INTEGER NOT NULL ," + // 3: sentenceId
                "\"START\" INTEGER NOT NULL ," + // 4: start
                "\"END\" INTEGER NOT NULL ," + // 5: end
                "\"SPEAKER_NAME\" TEXT," + // 6: speakerName
                "\"TEXT\" TEXT);"); // 7: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_WORDS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceWordsEntity entity) {
        // The statement can be reused across entities and null fields are skipped rather than
        // bound. Without clearing, inserting one entity with speakerName "A" and then one with a
        // null speakerName would give the second row "A".
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so each index is the Property ordinal plus one: id
            // goes to 1 and text to 8.
            stmt.bindLong(1, id);
        }
 
        Long voiceId = entity.getVoiceId();
        if (voiceId != null) {
            stmt.bindLong(2, voiceId);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(3, speakerId);
        }
        // The int getters are widened to long for bindLong.
        stmt.bindLong(4, entity.getSentenceId());
        stmt.bindLong(5, entity.getStart());
        stmt.bindLong(6, entity.getEnd());
 
        String speakerName = entity.getSpeakerName();
        if (speakerName != null) {
            stmt.bindString(7, speakerName);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(8, text);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceWordsEntity entity) {
        // This mirrors the DatabaseStatement overload for a raw SQLiteStatement, so any column
        // change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long voiceId = entity.getVoiceId();
        if (voiceId != null) {
            stmt.bindLong(2, voiceId);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(3, speakerId);
        }
        stmt.bindLong(4, entity.getSentenceId());
        stmt.bindLong(5, entity.getStart());
        stmt.bindLong(6, entity.getEnd());
 
        String speakerName = entity.getSpeakerName();
        if (speakerName != null) {
            stmt.bindString(7, speakerName);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(8, text);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is read from
        // the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VoiceWordsEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the Properties order, and the isNull checks keep SQL
        // NULL as a Java null in the nullable columns.
        VoiceWordsEntity entity = new VoiceWordsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // voiceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // speakerId
            cursor.getInt(offset + 3), // sentenceId
            cursor.getInt(offset + 4), // start
            cursor.getInt(offset + 5), // end
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // speakerName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // text
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VoiceWordsEntity entity, int offset) {
        // Refills an existing instance in place instead of creating a new one, using the same
        // column positions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVoiceId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSpeakerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSentenceId(cursor.getInt(offset + 3));
        entity.setStart(cursor.getInt(offset + 4));
        entity.setEnd(cursor.getInt(offset + 5));
        entity.setSpeakerName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VoiceWordsEntity entity, long rowId) {
        // The row id returned by the insert, for example 42, becomes the entity's id, so later
        // updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VoiceWordsEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VoiceWordsEntity entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on entities of this type.
        return true;
    }
    
    /** Internal query to resolve the "words" to-many relationship of MeetingMinutesEntity. */
    public List<VoiceWordsEntity> _queryMeetingMinutesEntity_Words(Long voiceId) {
        // The lock covers only the one-time build, so two threads that call this at once cannot
        // both create the query.
        synchronized (this) {
            if (meetingMinutesEntity_WordsQuery == null) {
                QueryBuilder<VoiceWordsEntity> queryBuilder = queryBuilder();
                // The eq condition sets up parameter slot 0, which setParameter overwrites on
                // every call.
                queryBuilder.where(Properties.VoiceId.eq(null));
                meetingMinutesEntity_WordsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setting the parameter here
        // does not race with other threads.
        Query<VoiceWordsEntity> query = meetingMinutesEntity_WordsQuery.forCurrentThread();
        query.setParameter(0, voiceId);
        return query.list();
    }

}
