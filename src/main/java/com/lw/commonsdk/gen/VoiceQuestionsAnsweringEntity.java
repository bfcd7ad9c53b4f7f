package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A question asked in a meeting and its answer (voiceId is the meeting id).
 */
@Entity
public class VoiceQuestionsAnsweringEntity {

    @Id(autoincrement = true)
    private Long id;

    private Long voiceId;

    private String question;

    private String answer;

    @Generated(hash = 831737983)
    public VoiceQuestionsAnsweringEntity(Long id, Long voiceId, String question, String answer) {
        this.id = id;
        this.voiceId = voiceId;
        this.question = question;
        this.answer = answer;
    }

    @Generated(hash = 1875455533)
    public VoiceQuestionsAnsweringEntity() {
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

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
