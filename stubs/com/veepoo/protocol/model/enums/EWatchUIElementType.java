// Stand-in for the Veepoo SDK (com.veepoo.protocol): elements of a custom dial.
package com.veepoo.protocol.model.enums;

public enum EWatchUIElementType {
    NONE, DATE_STYLE_1, DATE_STYLE_2, STEP, HEART, KCAL, DISTANCE, SLEEP, BLUETOOTH_BATTERY
}
