// Stand-in for the Veepoo SDK (com.veepoo.protocol): origin of an ECG result.
package com.veepoo.protocol.model.enums;

public enum EECGResultType {
    DATA_FORM_APP, DATA_FORM_AUTO
}
