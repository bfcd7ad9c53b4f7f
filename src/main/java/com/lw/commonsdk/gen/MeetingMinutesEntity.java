package com.lw.commonsdk.gen;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * A recorded meeting and the state of its transcription task; the parsed results hang off it by voiceId.
 */
@Entity
public class MeetingMinutesEntity {

    @Id
    private Long id;

    private int createTime;

    private int recordTime;

    private int recordDuration;

    private int completeTime;

    private int ackTime;

    private String taskId;

    private String meetingFilePath;

    private String meetingOriginFile;

    private String meetingZipFile;

    private String meetingTitle;

    private String meetingSummary;

    private String deviceId;

    private String deviceName;

    private String deviceModel;

    private String userAgent;

    private String paragraphSummary;

    private int taskStatus;

    private String wss;

    private String mindMapPath;

    private String mindMapImg;

    private String userId;

    @Convert(converter = ListConverter.class, columnType = String.class)
    private List<String> keyWords;

    private String remarkMeetingTitle;

    @ToMany(referencedJoinProperty = "voiceId")
    private List<VoiceWordsEntity> words;

    @ToMany(referencedJoinProperty = "voiceId")
    private List<VoiceKeywordEntity> keySentences;

    @ToMany(referencedJoinProperty = "voiceId")
    private List<VoiceActionEntity> actions;

    @ToMany(referencedJoinProperty = "voiceId")
    private List<VoiceSummaryEntity> conversationalSummary;

    @ToMany(referencedJoinProperty = "voiceId")
    private List<VoiceQuestionsAnsweringEntity> questionsAnsweringSummary;

    /** Used to resolve relations */
    @Generated(hash = 713010492)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1457564734)
    private transient MeetingMinutesEntityDao myDao;

    @Generated(hash = 766184251)
    public MeetingMinutesEntity(Long id, int createTime, int recordTime, int recordDuration, int completeTime, int ackTime, String taskId, String meetingFilePath, String meetingOriginFile, String meetingZipFile, String meetingTitle, String meetingSummary, String deviceId, String deviceName, String deviceModel, String userAgent, String paragraphSummary, int taskStatus, String wss, String mindMapPath, String mindMapImg, String userId, List<String> keyWords, String remarkMeetingTitle) {
        this.id = id;
        this.createTime = createTime;
        this.recordTime = recordTime;
        this.recordDuration = recordDuration;
        this.completeTime = completeTime;
        this.ackTime = ackTime;
        this.taskId = taskId;
        this.meetingFilePath = meetingFilePath;
        this.meetingOriginFile = meetingOriginFile;
        this.meetingZipFile = meetingZipFile;
        this.meetingTitle = meetingTitle;
        this.meetingSummary = meetingSummary;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.userAgent = userAgent;
        this.paragraphSummary = paragraphSummary;
        this.taskStatus = taskStatus;
        this.wss = wss;
        this.mindMapPath = mindMapPath;
        this.mindMapImg = mindMapImg;
        this.userId = userId;
        this.keyWords = keyWords;
        this.remarkMeetingTitle = remarkMeetingTitle;
    }

    @Generated(hash = 225399835)
    public MeetingMinutesEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public int getRecordDuration() {
        return this.recordDuration;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public int getCompleteTime() {
        return this.completeTime;
    }

    public void setCompleteTime(int completeTime) {
        this.completeTime = completeTime;
    }

    public int getAckTime() {
        return this.ackTime;
    }

    public void setAckTime(int ackTime) {
        this.ackTime = ackTime;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMeetingFilePath() {
        return this.meetingFilePath;
    }

    public void setMeetingFilePath(String meetingFilePath) {
        this.meetingFilePath = meetingFilePath;
    }

    public String getMeetingOriginFile() {
        return this.meetingOriginFile;
    }

    public void setMeetingOriginFile(String meetingOriginFile) {
        this.meetingOriginFile = meetingOriginFile;
    }

    public String getMeetingZipFile() {
        return this.meetingZipFile;
    }

    public void setMeetingZipFile(String meetingZipFile) {
        this.meetingZipFile = meetingZipFile;
    }

    public String getMeetingTitle() {
        return this.meetingTitle;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    public String getMeetingSummary() {
        return this.meetingSummary;
    }

    public void setMeetingSummary(String meetingSummary) {
        this.meetingSummary = meetingSummary;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getParagraphSummary() {
        return this.paragraphSummary;
    }

    public void setParagraphSummary(String paragraphSummary) {
        this.paragraphSummary = paragraphSummary;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getWss() {
        return this.wss;
    }

    public void setWss(String wss) {
        this.wss = wss;
    }

    public String getMindMapPath() {
        return this.mindMapPath;
    }

    public void setMindMapPath(String mindMapPath) {
        this.mindMapPath = mindMapPath;
    }

    public String getMindMapImg() {
        return this.mindMapImg;
    }

    public void setMindMapImg(String mindMapImg) {
        this.mindMapImg = mindMapImg;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getKeyWords() {
        return this.keyWords;
    }

    public void setKeyWords(List<String> keyWords) {
        this.keyWords = keyWords;
    }

    public String getRemarkMeetingTitle() {
        return this.remarkMeetingTitle;
    }

    public void setRemarkMeetingTitle(String remarkMeetingTitle) {
        this.remarkMeetingTitle = remarkMeetingTitle;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 9735559)
    public List<VoiceWordsEntity> getWords() {
        if (words == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VoiceWordsEntityDao targetDao = daoSession.getVoiceWordsEntityDao();
            List<VoiceWordsEntity> wordsNew = targetDao._queryMeetingMinutesEntity_Words(id);
            synchronized (this) {
                if (words == null) {
                    words = wordsNew;
                }
            }
        }
        return words;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 410831145)
    public synchronized void resetWords() {
        words = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1553720837)
    public List<VoiceKeywordEntity> getKeySentences() {
        if (keySentences == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VoiceKeywordEntityDao targetDao = daoSession.getVoiceKeywordEntityDao();
            List<VoiceKeywordEntity> keySentencesNew = targetDao._queryMeetingMinutesEntity_KeySentences(id);
            synchronized (this) {
                if (keySentences == null) {
                    keySentences = keySentencesNew;
                }
            }
        }
        return keySentences;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1283316874)
    public synchronized void resetKeySentences() {
        keySentences = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 2114368886)
    public List<VoiceActionEntity> getActions() {
        if (actions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VoiceActionEntityDao targetDao = daoSession.getVoiceActionEntityDao();
            List<VoiceActionEntity> actionsNew = targetDao._queryMeetingMinutesEntity_Actions(id);
            synchronized (this) {
                if (actions == null) {
                    actions = actionsNew;
                }
            }
        }
        return actions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1623418392)
    public synchronized void resetActions() {
        actions = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1627291331)
    public List<VoiceSummaryEntity> getConversationalSummary() {
        if (conversationalSummary == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VoiceSummaryEntityDao targetDao = daoSession.getVoiceSummaryEntityDao();
            List<VoiceSummaryEntity> conversationalSummaryNew = targetDao._queryMeetingMinutesEntity_ConversationalSummary(id);
            synchronized (this) {
                if (conversationalSummary == null) {
                    conversationalSummary = conversationalSummaryNew;
                }
            }
        }
        return conversationalSummary;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 943828241)
    public synchronized void resetConversationalSummary() {
        conversationalSummary = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 120659114)
    public List<VoiceQuestionsAnsweringEntity> getQuestionsAnsweringSummary() {
        if (questionsAnsweringSummary == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VoiceQuestionsAnsweringEntityDao targetDao = daoSession.getVoiceQuestionsAnsweringEntityDao();
            List<VoiceQuestionsAnsweringEntity> questionsAnsweringSummaryNew = targetDao._queryMeetingMinutesEntity_QuestionsAnsweringSummary(id);
            synchronized (this) {
                if (questionsAnsweringSummary == null) {
                    questionsAnsweringSummary = questionsAnsweringSummaryNew;
                }
            }
        }
        return questionsAnsweringSummary;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1937793784)
    public synchronized void resetQuestionsAnsweringSummary() {
        questionsAnsweringSummary = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 2061872245)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 105091855)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 668545113)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 129496111)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMeetingMinutesEntityDao() : null;
    }

}
