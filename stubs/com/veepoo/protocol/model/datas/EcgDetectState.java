// Stand-in for the Veepoo SDK (com.veepoo.protocol): ECG measurement state.
package com.veepoo.protocol.model.datas;

public class EcgDetectState {
    public int progress, wear, hr1, hrv, qtc;
}
