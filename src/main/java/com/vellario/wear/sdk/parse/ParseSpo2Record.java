/*
 * Decodes 136-byte blood oxygen records, expanding each one into a list of sample readings with a
 * matching list of UTC times. The records are sorted by start time and delivered to the registered
 * BigDataCallBack, and then the raw length is reported to AnyWear.onBleResultCallback. Samples
 * outside the BigDataTaskUtil time window are dropped, as are readings of 0 or 255.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.Spo2Record;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseSpo2Record {

    boolean next = false;

    public static void parse(byte[] data) {
        int count = data.length / 136;
        List<Spo2Record> spo2Records = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            int index = i * 136;
            Spo2Record spo2Record = new Spo2Record();
            int time = NumberUtil.parseNumberHighEnd(data, index, index + 4);
            spo2Record.setTime(NumberUtil.parseNumberHighEnd(data, index, index + 4));
            spo2Record.setBodyVersion(NumberUtil.parseNumberHighEnd(data, index + 4, index + 8));
            // Sample spacing is the stored value times 60, so a stored 5 gives 300. This derived
            // spacing, not the raw field, is what setWeek stores.
            int interval = NumberUtil.parseNumberHighEnd(data, index + 8, index + 10) * 60;
            spo2Record.setWeek(interval);
            spo2Record.setNumber(NumberUtil.parseNumberHighEnd(data, index + 10, index + 12));
            spo2Record.setLength(NumberUtil.parseNumberHighEnd(data, index + 12, index + 14));
            spo2Record.setType(NumberUtil.parseNumberHighEnd(data, index + 14, index + 15));
            spo2Record.setKeepData(NumberUtil.parseNumberHighEnd(data, index + 15, index + 16));
            int c = spo2Record.getNumber();
            int ind = index + 16;
            List<Integer> heartList = new ArrayList<>();
            List<Long> utcTimes = new ArrayList<>();
            // Sample times start at the record time and advance by the spacing on every pass,
            // including skipped ones, so sample j is always stamped time + j * interval. With time
            // 1000 and spacing 300, sample 2 is at 1600.
            long ut = time;
            for (int j = 0; j < spo2Record.getNumber() && ind + j * 2 + 1 <= data.length; j++) {
                if (ut < BigDataTaskUtil.startTime || ut > BigDataTaskUtil.endTime) {
                    ut+=interval;
                    continue;
                }
                // Each sample is the single byte at every second offset from 16.
                int s = NumberUtil.parseNumberHighEnd(data, ind + j * 2, ind + j * 2 + 1);
                // Readings of 0 and 255 are discarded, but the time still advances below.
                if (s == 0 || s == 255) {
                } else {
                    heartList.add(s);
                    utcTimes.add(ut);
                }
                ut+=interval;
            }
            spo2Record.setSpList(heartList);
            spo2Record.setUtc(utcTimes);
            spo2Records.add(spo2Record);
        }
        //排序
        Collections.sort(spo2Records, new Comparator<Spo2Record>() {
            @Override
            public int compare(Spo2Record s, Spo2Record t1) {
                return s.getTime() - t1.getTime();
            }
        });
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (bigDataCallBack != null) {
            bigDataCallBack.OnSpo2Record(spo2Records);
        }

        if (AnyWear.onBleResultCallback != null) {
            AnyWear.onBleResultCallback.addReceiverLength(data.length);
        }
    }
}
