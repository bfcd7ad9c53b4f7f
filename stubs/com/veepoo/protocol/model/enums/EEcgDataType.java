// Stand-in for the Veepoo SDK (com.veepoo.protocol): kinds of stored ECG data.
package com.veepoo.protocol.model.enums;

public enum EEcgDataType {
    MANUALLY
}
