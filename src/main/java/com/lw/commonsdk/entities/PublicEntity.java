/*
 * Holds the data for one row of a multi-type list. It is serializable, and the type field tells
 * the adapter which layout to use, since getItemType returns it. Each constructor fills its own
 * subset of fields and leaves the rest at Java defaults: 0, false, or null. Two extra groups of
 * fields carry a location (locationId, lng, lat) and a data record (dataId, dataTime); the rest
 * describe the row's title, notes, icon and toggle state.
 */
package com.lw.commonsdk.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Nothing here validates field values. Every field is stored exactly as passed or as left by the
 * chosen constructor.
 */
public class PublicEntity implements MultiItemEntity, Serializable {
    /**
     * Four int codes exposed to callers. Nothing in this class checks that type holds one of them.
     */
    public static final int NORMAL = 0;
    public static final int BOLD = 1;
    public static final int LIST = 2;
    public static final int THIN = 3;

    private int id;
    private int icon;
    private String title;
    private String notes;
    private String label;
    /**
     * isSwitch is an int and is kept separate from isOpen. Constructors store both unchanged and
     * never derive one from the other.
     */
    private int isSwitch;
    private int type;
    private boolean isOpen;
    private boolean titleGrayContentBlack;
    /**
     * Colour of the content text; 0 leaves the adapter's colour.
     */
    private int contentColor;
    /**
     * These are boxed Longs, so they stay null unless the dataId constructor or the setters fill
     * them. Callers unboxing getDataId or getDataTime can get a NullPointerException on other
     * rows.
     */
    private Long dataId;
    private Long dataTime;
    private int unreadMsg; // msg#信息未读数
    private String locationId;
    /**
     * 经度
     */
    private String lng;
    /**
     * 纬度
     */
    private String lat;

    public PublicEntity() {
    }

    /**
     * Builds a location row. icon, notes, label and the flags stay at 0, null or false, and type
     * stays 0.
     */
    public PublicEntity(int id, String locationId, String title, String lng, String lat) {
        this.id = id;
        this.locationId = locationId;
        this.title = title;
        this.lng = lng;
        this.lat = lat;
    }

    public PublicEntity(int icon, String title, String notes, int isSwitch, boolean isOpen, int type) {
        this.icon = icon;
        this.title = title;
        this.notes = notes;
        this.isSwitch = isSwitch;
        this.isOpen = isOpen;
        this.type = type;
    }

    public PublicEntity(int id, int icon, String title, String notes, int isSwitch, boolean isOpen, int type) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.notes = notes;
        this.isSwitch = isSwitch;
        this.isOpen = isOpen;
        this.type = type;
    }

    /**
     * Leaves icon, isSwitch and type at 0, so getItemType reports 0 for rows built this way.
     */
    public PublicEntity(int id, String title, String notes, boolean isOpen) {
        this.id = id;
        this.title = title;
        this.notes = notes;
        this.isOpen = isOpen;
    }

    /**
     * dataTime is taken as a primitive long and boxed into the field, so this constructor never
     * leaves it null. id stays 0 and label stays null.
     */
    public PublicEntity(Long dataId, long dataTime, int icon, String title, String notes, int isSwitch, boolean isOpen, boolean titleGrayContentBlack, int type) {
        this.dataId = dataId;
        this.dataTime = dataTime;
        this.icon = icon;
        this.title = title;
        this.notes = notes;
        this.isSwitch = isSwitch;
        this.isOpen = isOpen;
        this.type = type;
        this.titleGrayContentBlack = titleGrayContentBlack;
    }

    public PublicEntity(int id, int icon, String title, String notes, String label, int isSwitch, boolean isOpen, boolean titleGrayContentBlack, int type) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.notes = notes;
        this.label = label;
        this.isSwitch = isSwitch;
        this.isOpen = isOpen;
        this.type = type;
        this.titleGrayContentBlack = titleGrayContentBlack;
    }

    /**
     * Delegates with an empty label, whereas constructors that take no label argument leave label
     * null.
     */
    public PublicEntity(int id, int icon, String title, String notes, int isSwitch, boolean isOpen, boolean titleGrayContentBlack, int type) {
        this(id, icon, title, notes, "", isSwitch, isOpen, titleGrayContentBlack, type);
    }

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public Long getDataTime() {
        return dataTime;
    }

    public void setDataTime(Long dataTime) {
        this.dataTime = dataTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIsSwitch() {
        return isSwitch;
    }

    public void setIsSwitch(int isSwitch) {
        this.isSwitch = isSwitch;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    /**
     * The setter is named setOpen while the getter is getIsOpen. Code that pairs accessors by name
     * must use them as they stand.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }

    /**
     * Returns the same value as getType, so a later setType changes the view type the adapter
     * reads for this row.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    public boolean getTitleGrayContentBlack() {
        return titleGrayContentBlack;
    }

    public void setTitleGrayContentBlack(boolean titleGrayContentBlack) {
        this.titleGrayContentBlack = titleGrayContentBlack;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
