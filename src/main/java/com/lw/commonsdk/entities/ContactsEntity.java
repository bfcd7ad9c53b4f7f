package com.lw.commonsdk.entities;

import java.io.Serializable;

/**
 * 联系人；type 1 选择，2 排序，3 删除
 */
public class ContactsEntity implements Serializable {
    private int id;
    private String name;
    private String number;
    private int type;
    private boolean checked;
    private boolean deleteChecked;
    /**
     * 到此联系人为止已选中的数量
     */
    private int checkedNum;

    public ContactsEntity(int id, String name, String number, int type) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDeleteChecked() {
        return deleteChecked;
    }

    public void setDeleteChecked(boolean deleteChecked) {
        this.deleteChecked = deleteChecked;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }
}
