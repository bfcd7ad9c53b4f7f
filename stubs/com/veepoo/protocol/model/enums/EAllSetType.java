// Stand-in for the Veepoo SDK (com.veepoo.protocol): kinds of switch settings.
package com.veepoo.protocol.model.enums;

public enum EAllSetType {
    SPO2H_NIGHT_AUTO_DETECT
}
