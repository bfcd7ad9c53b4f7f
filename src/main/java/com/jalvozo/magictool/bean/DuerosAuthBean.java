/*
 * Plain holder for an ak value together with the raw message it came from.
 */
package com.jalvozo.magictool.bean;

public class DuerosAuthBean {



    public String ak;

    public String rawMessage;
}
