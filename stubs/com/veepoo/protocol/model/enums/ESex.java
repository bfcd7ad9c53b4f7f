// Stand-in for the Veepoo SDK (com.veepoo.protocol): the user's sex.
package com.veepoo.protocol.model.enums;

public enum ESex {
    MAN, WOMEN
}
