// Stand-in for the Veepoo SDK (com.veepoo.protocol): an incoming call notification.
package com.veepoo.protocol.model.settings;

public class ContentPhoneSetting extends ContentSetting {
    public ContentPhoneSetting(String name, String phoneNumber) { super(name, phoneNumber, ""); }
}
