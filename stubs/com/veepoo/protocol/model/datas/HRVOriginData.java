// Stand-in for the Veepoo SDK (com.veepoo.protocol): an HRV record.
package com.veepoo.protocol.model.datas;

public class HRVOriginData {
}
