// Stand-in for the Veepoo SDK (com.veepoo.protocol): outcome of a setting.
package com.veepoo.protocol.model.enums;

public enum EOprateStauts {
    OPRATE_SUCCESS, OPRATE_FAIL
}
