// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): one block of synced records.
package com.htsmart.wristband2.bean;

import java.util.List;

public class SyncDataRaw {
    private final int dataType;
    private final List<byte[]> datas;
    private final WristbandConfig config;
    public SyncDataRaw(int dataType, List<byte[]> datas, WristbandConfig config) { this.dataType = dataType; this.datas = datas; this.config = config; }
    public int getDataType() { return dataType; }
    public List<byte[]> getDatas() { return datas; }
    public WristbandConfig getConfig() { return config; }
}
