package com.lw.module_device.model;

import android.graphics.drawable.Drawable;

/**
 * 消息提醒的一行：内置应用用图片资源，已安装应用用其图标
 */
public class NotificationModel {
    private int image;
    private Drawable icon;
    private String name;
    private String pageName;
    private boolean isSwitch;
    private boolean open;

    public NotificationModel(int image, Drawable icon, String name, String pageName, boolean isSwitch, boolean open) {
        this.image = image;
        this.icon = icon;
        this.name = name;
        this.pageName = pageName;
        this.isSwitch = isSwitch;
        this.open = open;
    }

    public int getImage() {
        return image;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPageName() {
        return pageName;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
