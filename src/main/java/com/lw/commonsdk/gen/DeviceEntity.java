package com.lw.commonsdk.gen;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One entry of the device settings list; type is its layout (0 item, 1 and 2 dividers).
 */
@Entity
public class DeviceEntity implements MultiItemEntity {

    @Id
    private Long id;

    private int type;

    private String title;

    private int icon;

    private int notes;

    private String notesStr;

    private int isSwitch;

    private boolean isOpen;

    private int unreadMsg;

    @Generated(hash = 3133919)
    public DeviceEntity(Long id, int type, String title, int icon, int notes, String notesStr, int isSwitch, boolean isOpen, int unreadMsg) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.notes = notes;
        this.notesStr = notesStr;
        this.isSwitch = isSwitch;
        this.isOpen = isOpen;
        this.unreadMsg = unreadMsg;
    }

    @Generated(hash = 111065200)
    public DeviceEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return this.icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getNotes() {
        return this.notes;
    }

    public void setNotes(int notes) {
        this.notes = notes;
    }

    public String getNotesStr() {
        return this.notesStr;
    }

    public void setNotesStr(String notesStr) {
        this.notesStr = notesStr;
    }

    public int getIsSwitch() {
        return this.isSwitch;
    }

    public void setIsSwitch(int isSwitch) {
        this.isSwitch = isSwitch;
    }

    public boolean getIsOpen() {
        return this.isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public int getUnreadMsg() {
        return this.unreadMsg;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }

    @Override
    public int getItemType() {
        return type;
    }

}
