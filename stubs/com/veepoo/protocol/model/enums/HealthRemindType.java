// Stand-in for the Veepoo SDK (com.veepoo.protocol): kinds of health reminders.
package com.veepoo.protocol.model.enums;

public enum HealthRemindType {
    SEDENTARY, DRINK_WATER
}
