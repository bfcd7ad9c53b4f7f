// Stand-in for the Veepoo SDK (com.veepoo.protocol): ECG measurement set-up.
package com.veepoo.protocol.model.datas;

public class EcgDetectInfo {
}
