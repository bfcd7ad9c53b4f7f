// Stand-in for the Veepoo SDK (com.veepoo.protocol): history (five-minute) data read.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;
import java.util.List;

public abstract class IOriginData3Listener {
    public abstract void onOriginFiveMinuteListDataChange(List<OriginData3> originData);
    public abstract void onOriginHalfHourDataChange(OriginHalfHourData halfHourData);
    public abstract void onOriginHRVOriginListDataChange(List<HRVOriginData> hrvOriginData);
    public abstract void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> spo2hOriginData);
    public abstract void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
    public abstract void onReadOriginProgress(float progress);
    public abstract void onReadOriginComplete();
}
