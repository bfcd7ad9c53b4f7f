// Stand-in for the Veepoo SDK (com.veepoo.protocol): an SpO2 record.
package com.veepoo.protocol.model.datas;

public class Spo2hOriginData {
}
