package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * An app whose notifications are (open) or are not forwarded to the watch, by package name.
 */
@Entity
public class NotificationEntity {

    @Id
    private Long id;

    private String appName;

    private String pageName;

    private boolean open;

    @Generated(hash = 1841510582)
    public NotificationEntity(Long id, String appName, String pageName, boolean open) {
        this.id = id;
        this.appName = appName;
        this.pageName = pageName;
        this.open = open;
    }

    @Generated(hash = 2094869834)
    public NotificationEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPageName() {
        return this.pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public boolean getOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

}
