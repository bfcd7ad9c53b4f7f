// Stand-in for the Veepoo SDK (com.veepoo.protocol): an app notification.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.ESocailMsg;

public class ContentSocailSetting extends ContentSetting {
    public ESocailMsg msgType;
    public ContentSocailSetting(ESocailMsg msgType, String name, String content) { super(name, "", content); this.msgType = msgType; }
}
