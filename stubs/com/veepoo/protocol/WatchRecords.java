// Part of the stand-in watch of the Veepoo SDK (com.veepoo.protocol; the SDK has no such class): what
// the watch has recorded today. A worn watch holds what it measured on its wearer; the stand-in
// measures nothing and holds only the records that the person running it gives it (the start
// command's watchdata= step, or a test). VPOperateManager's history reads report these records, in
// the SDK's data classes, and nothing else.
package com.veepoo.protocol;

import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.SleepData;
import com.veepoo.protocol.model.datas.SportData;
import com.veepoo.protocol.model.datas.TemptureData;
import com.veepoo.protocol.model.datas.TimeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WatchRecords {
    private static final List<String> KINDS = Arrays.asList("steps", "heart", "spo2", "bp", "temp", "sleep");
    private static final List<Record> RECORDS = new CopyOnWriteArrayList<>();

    /** One record of today: its kind, its minute of the day (a sleep span also its end) and its values. */
    private static final class Record {
        final String kind;
        final int minute, endMinute;
        final float value, value2;

        Record(String kind, int minute, int endMinute, float value, float value2) {
            this.kind = kind;
            this.minute = minute;
            this.endMinute = endMinute;
            this.value = value;
            this.value2 = value2;
        }
    }

    private WatchRecords() {
    }

    /**
     * Records for today, "KIND:VALUE@HH:MM" separated by commas: steps (a count), heart (beats a
     * minute), spo2 (percent), bp (high/low), temp (body °C, or body/wrist); and sleep:HH:MM-HH:MM,
     * a span of light sleep that began the evening before when it begins later than it ends.
     */
    public static void give(String list) {
        for (String item : list.split(",")) {
            String kind = item.substring(0, item.indexOf(':'));
            String rest = item.substring(item.indexOf(':') + 1);
            if (!KINDS.contains(kind)) throw new IllegalArgumentException("no watch record kind " + kind + " (" + KINDS + ")");
            if (kind.equals("sleep")) {
                String[] span = rest.split("-");
                RECORDS.add(new Record(kind, minute(span[0]), minute(span[1]), 0, 0));
            } else {
                String[] values = rest.substring(0, rest.indexOf('@')).split("/");
                RECORDS.add(new Record(kind, minute(rest.substring(rest.indexOf('@') + 1)), -1,
                        Float.parseFloat(values[0]), values.length > 1 ? Float.parseFloat(values[1]) : 0));
            }
        }
    }

    /** The watch forgets every record. */
    public static void clear() {
        RECORDS.clear();
    }

    private static int minute(String hhmm) {
        String[] part = hhmm.split(":");
        return Integer.parseInt(part[0]) * 60 + Integer.parseInt(part[1]);
    }

    /** Today (or, with a day before, the day before) at that minute. */
    private static TimeData time(int minute, boolean dayBefore) {
        Calendar day = Calendar.getInstance();
        if (dayBefore) day.add(Calendar.DATE, -1);
        return new TimeData(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE), minute / 60, minute % 60);
    }

    /** Today's totals: the steps; no calories or distance are recorded. */
    static SportData sportData() {
        SportData data = new SportData();
        for (Record r : RECORDS) if (r.kind.equals("steps")) data.step += (int) r.value;
        return data;
    }

    /**
     * Today's five-minute records from slot position on (slot 1 begins at 00:00): the slot's steps,
     * one heart-rate and one SpO2 value a minute, and a blood pressure.
     */
    static List<OriginData3> fiveMinuteData(int position) {
        TreeMap<Integer, OriginData3> slots = new TreeMap<>();
        for (Record r : RECORDS) {
            int slot = r.minute / 5 + 1;
            if (r.kind.equals("sleep") || r.kind.equals("temp") || slot < position) continue;
            OriginData3 data = slots.get(slot);
            if (data == null) {
                data = new OriginData3();
                data.mTime = time((slot - 1) * 5, false);
                data.ppgs = new int[5];
                data.oxygens = new int[5];
                slots.put(slot, data);
            }
            switch (r.kind) {
                case "steps":
                    data.stepValue += (int) r.value;
                    break;
                case "heart":
                    data.ppgs[r.minute % 5] = (int) r.value;
                    break;
                case "spo2":
                    data.oxygens[r.minute % 5] = (int) r.value;
                    break;
                case "bp":
                    data.highValue = (int) r.value;
                    data.lowValue = (int) r.value2;
                    break;
            }
        }
        return new ArrayList<>(slots.values());
    }

    /** Today's temperature records. */
    static List<TemptureData> temperatures() {
        List<TemptureData> list = new ArrayList<>();
        for (Record r : RECORDS) {
            if (!r.kind.equals("temp")) continue;
            TemptureData data = new TemptureData();
            data.mTime = time(r.minute, false);
            data.tempture = r.value;
            data.baseTempture = r.value2;
            list.add(data);
        }
        return list;
    }

    /** The sleep that ended today: one night each, its line one character ('1', light sleep) a minute. */
    static List<SleepData> sleeps() {
        List<SleepData> list = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        for (Record r : RECORDS) {
            if (!r.kind.equals("sleep")) continue;
            boolean dayBefore = r.minute > r.endMinute;
            SleepData data = new SleepData();
            data.date = String.format(Locale.US, "%04d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
            data.sleepDown = time(r.minute, dayBefore);
            char[] line = new char[r.endMinute - r.minute + (dayBefore ? 24 * 60 : 0)];
            Arrays.fill(line, '1');
            data.sleepLine = new String(line);
            list.add(data);
        }
        return list;
    }
}
