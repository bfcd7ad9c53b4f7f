// Stand-in for the Veepoo SDK (com.veepoo.protocol): a notification to show on the watch.
package com.veepoo.protocol.model.settings;

public class ContentSetting {
    public String name, phoneNumber, content;
    public ContentSetting(String name, String phoneNumber, String content) { this.name = name; this.phoneNumber = phoneNumber; this.content = content; }
}
