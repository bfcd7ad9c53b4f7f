// Stand-in for the Veepoo SDK (com.veepoo.protocol): today's totals.
package com.veepoo.protocol.model.datas;

public class SportData {
    public int step;
    public double kcal, dis;
}
