// Stand-in for the Veepoo SDK (com.veepoo.protocol): reply to a text alarm operation.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.settings.TextAlarm2Setting;
import java.util.ArrayList;
import java.util.List;

public class TextAlarmData {
    public EMultiAlarmOprate oprate;
    private final List<TextAlarm2Setting> textAlarm2SettingList;
    public TextAlarmData(EMultiAlarmOprate oprate, List<TextAlarm2Setting> list) { this.oprate = oprate; this.textAlarm2SettingList = list; }
    public List<TextAlarm2Setting> getTextAlarm2SettingList() { return textAlarm2SettingList == null ? new ArrayList<>() : textAlarm2SettingList; }
}
