// Stand-in for the Veepoo SDK (com.veepoo.protocol): an SMS notification.
package com.veepoo.protocol.model.settings;

public class ContentSmsSetting extends ContentSetting {
    public ContentSmsSetting(String name, String phoneNumber, String content) { super(name, phoneNumber, content); }
}
