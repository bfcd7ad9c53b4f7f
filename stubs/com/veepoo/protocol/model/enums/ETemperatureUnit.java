// Stand-in for the Veepoo SDK (com.veepoo.protocol): temperature units.
package com.veepoo.protocol.model.enums;

public enum ETemperatureUnit {
    CELSIUS, FAHRENHEIT
}
