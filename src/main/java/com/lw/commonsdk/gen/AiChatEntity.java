package com.lw.commonsdk.gen;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One row of the AI assistant chat. itemType: 1 question, 2 answer, 3 thinking (reasonContent).
 */
@Entity
public class AiChatEntity implements MultiItemEntity {

    @Id
    private Long id;

    private long convId;

    private long time;

    private int chatType;

    private int itemType;

    private String chatContent;

    private String reasonContent;

    private int deepThinkingTime;

    @Transient
    private boolean isEnd;

    @Transient
    private boolean isExpanded;

    @Generated(hash = 883687870)
    public AiChatEntity(Long id, long convId, long time, int chatType, int itemType, String chatContent, String reasonContent, int deepThinkingTime) {
        this.id = id;
        this.convId = convId;
        this.time = time;
        this.chatType = chatType;
        this.itemType = itemType;
        this.chatContent = chatContent;
        this.reasonContent = reasonContent;
        this.deepThinkingTime = deepThinkingTime;
    }

    @Generated(hash = 296438332)
    public AiChatEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getConvId() {
        return this.convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getChatType() {
        return this.chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getChatContent() {
        return this.chatContent;
    }

    public void setChatContent(String chatContent) {
        this.chatContent = chatContent;
    }

    public String getReasonContent() {
        return this.reasonContent;
    }

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
    }

    public int getDeepThinkingTime() {
        return this.deepThinkingTime;
    }

    public void setDeepThinkingTime(int deepThinkingTime) {
        this.deepThinkingTime = deepThinkingTime;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

}
