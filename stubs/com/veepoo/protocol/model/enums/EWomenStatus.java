// Stand-in for the Veepoo SDK (com.veepoo.protocol): women's health modes.
package com.veepoo.protocol.model.enums;

public enum EWomenStatus {
    MENES, PREREADY, PREING
}
