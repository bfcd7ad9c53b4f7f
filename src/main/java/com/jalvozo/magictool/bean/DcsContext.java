package com.jalvozo.magictool.bean;

import java.io.Serializable;

/**
 * One piece of dialogue context sent with an ASR start frame: the namespace and name of the
 * previous directive and its payload.
 */
public class DcsContext implements Serializable {
    public String namespace;
    public String name;
    public String payload;
}
