// Stand-in for the Veepoo SDK (com.veepoo.protocol): whether a watch function exists and is on.
package com.veepoo.protocol.model.enums;

public enum EFunctionStatus {
    UNSUPPORT, SUPPORT, SUPPORT_OPEN, SUPPORT_CLOSE
}
