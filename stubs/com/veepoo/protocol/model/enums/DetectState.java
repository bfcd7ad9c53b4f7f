// Stand-in for the Veepoo SDK (com.veepoo.protocol): why a detection failed.
package com.veepoo.protocol.model.enums;

public enum DetectState {
    DETECT_FAIL
}
