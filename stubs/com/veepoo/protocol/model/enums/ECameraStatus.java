// Stand-in for the Veepoo SDK (com.veepoo.protocol): camera mode states.
package com.veepoo.protocol.model.enums;

public enum ECameraStatus {
    OPEN_SUCCESS, TAKEPHOTO_CAN, CLOSE_SUCCESS
}
