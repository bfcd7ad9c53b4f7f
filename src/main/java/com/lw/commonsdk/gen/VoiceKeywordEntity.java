package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A key sentence of a meeting (voiceId is the meeting id).
 */
@Entity
public class VoiceKeywordEntity {

    @Id(autoincrement = true)
    private Long id;

    private Long voiceId;

    private String speakerId;

    private int sentenceId;

    private int start;

    private int end;

    private String speakerName;

    private String text;

    @Generated(hash = 1685740544)
    public VoiceKeywordEntity(Long id, Long voiceId, String speakerId, int sentenceId, int start, int end, String speakerName, String text) {
        this.id = id;
        this.voiceId = voiceId;
        this.speakerId = speakerId;
        this.sentenceId = sentenceId;
        this.start = start;
        this.end = end;
        this.speakerName = speakerName;
        this.text = text;
    }

    @Generated(hash = 194740295)
    public VoiceKeywordEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVoiceId() {
        return this.voiceId;
    }

    public void setVoiceId(Long voiceId) {
        this.voiceId = voiceId;
    }

    public String getSpeakerId() {
        return this.speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public int getSentenceId() {
        return this.sentenceId;
    }

    public void setSentenceId(int sentenceId) {
        this.sentenceId = sentenceId;
    }

    public int getStart() {
        return this.start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return this.end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getSpeakerName() {
        return this.speakerName;
    }

    public void setSpeakerName(String speakerName) {
        this.speakerName = speakerName;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
