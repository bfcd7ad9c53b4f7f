// Stand-in for the Veepoo SDK (com.veepoo.protocol): half-hour summary records.
package com.veepoo.protocol.model.datas;

public class OriginHalfHourData {
}
