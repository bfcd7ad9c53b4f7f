package com.lw.commonsdk.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 缓存的联系人列表
 */
public class ContactsEntities implements Serializable {
    private int id;
    private List<ContactsEntity> contactsEntities;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ContactsEntity> getContactsEntities() {
        return contactsEntities;
    }

    public void setContactsEntities(List<ContactsEntity> contactsEntities) {
        this.contactsEntities = contactsEntities;
    }
}
