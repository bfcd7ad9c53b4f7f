// Stand-in for the Veepoo SDK (com.veepoo.protocol): where the time sits on a custom dial.
package com.veepoo.protocol.model.enums;

public enum EWatchUIElementPosition {
    LEFT_TOP, RIGHT_TOP, CENTER_TOP, CENTER_BOTTOM
}
