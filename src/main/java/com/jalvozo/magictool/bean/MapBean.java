/*
 * Plain holder for a single map ak string.
 */
package com.jalvozo.magictool.bean;

public class MapBean {

    public String mapAk;
}
