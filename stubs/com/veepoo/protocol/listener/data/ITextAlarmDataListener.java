// Stand-in for the Veepoo SDK (com.veepoo.protocol): text alarm replies.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TextAlarmData;

public interface ITextAlarmDataListener {
    void onAlarmDataChangeListListener(TextAlarmData textAlarmData);
}
