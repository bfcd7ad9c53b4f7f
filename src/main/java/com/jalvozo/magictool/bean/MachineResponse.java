/*
 * Serializable holder for a response's log id, status, type and data text.
 */
package com.jalvozo.magictool.bean;

import java.io.Serializable;

public class MachineResponse implements Serializable {



    public String logId;
    public int status;
    public int type;
    public String data;
}
