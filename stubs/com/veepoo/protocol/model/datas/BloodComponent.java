// Stand-in for the Veepoo SDK (com.veepoo.protocol): blood component values of a record.
package com.veepoo.protocol.model.datas;

public class BloodComponent {
    public float uricAcid, tCHO, tAG, hDL, lDL;
    public float getTCHO() { return tCHO; }
    public float getTAG() { return tAG; }
    public float getHDL() { return hDL; }
    public float getLDL() { return lDL; }
}
