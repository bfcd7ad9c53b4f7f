// Stand-in for the Veepoo SDK (com.veepoo.protocol): weather temperature units.
package com.veepoo.protocol.model.enums;

public enum EWeatherType {
    C, F
}
