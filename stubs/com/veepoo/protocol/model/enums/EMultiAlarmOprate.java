// Stand-in for the Veepoo SDK (com.veepoo.protocol): outcomes of text alarm operations.
package com.veepoo.protocol.model.enums;

public enum EMultiAlarmOprate {
    READ_SUCCESS, SETTING_SUCCESS, SETTING_FAIL, CLEAR_SUCCESS, CLEAR_FAIL, ALARM_FULL, ALARM_REPORT, DEVICE_DELETE_ONE_TEXT_ALARM
}
