// Stand-in for the Veepoo SDK (com.veepoo.protocol): battery report.
package com.veepoo.protocol.model.datas;

public class BatteryData {
    public int batteryPercent, powerModel;
}
