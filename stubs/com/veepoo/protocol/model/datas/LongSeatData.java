// Stand-in for the Veepoo SDK (com.veepoo.protocol): sedentary reminder as read.
package com.veepoo.protocol.model.datas;

public class LongSeatData {
    public int status;
    public boolean isOpen;
}
