// Stand-in for the Veepoo SDK (com.veepoo.protocol): a switch setting as read (e.g. night SpO2 detection).
package com.veepoo.protocol.model.datas;

public class AllSetData {
    public int startHour, startMinute, endHour, endMinute, isOpen, openState;
}
