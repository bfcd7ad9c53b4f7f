// Stand-in for the Veepoo SDK (com.veepoo.protocol): one night's sleep.
package com.veepoo.protocol.model.datas;

public class SleepData {
    public String date;
    public TimeData sleepDown;
    public String sleepLine;
}
