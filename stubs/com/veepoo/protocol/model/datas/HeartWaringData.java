// Stand-in for the Veepoo SDK (com.veepoo.protocol): heart rate alarm setting as read.
package com.veepoo.protocol.model.datas;

public class HeartWaringData {
    public int status;
}
