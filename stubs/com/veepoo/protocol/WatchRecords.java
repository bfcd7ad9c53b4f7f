// Part of the stand-in watch of the Veepoo SDK (com.veepoo.protocol; the SDK has no such class): what
// the watch has recorded today. A worn watch holds what it measured on its wearer; the stand-in
// measures nothing and holds only the records that the person running it gives it (the start
// command's watchdata= step, or a test). VPOperateManager's history reads report these records, in
// the SDK's data classes, and nothing else; its body-composition and ECG measurements give the
// results it was given for them. The Fission stand-in watch (StandInWatch of the start command) reports
// the stress records.
package com.veepoo.protocol;

import com.veepoo.protocol.model.datas.BloodComponent;
import com.veepoo.protocol.model.datas.BodyComponent;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDetectState;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.SleepData;
import com.veepoo.protocol.model.datas.SportData;
import com.veepoo.protocol.model.datas.SportModelOriginHeadData;
import com.veepoo.protocol.model.datas.SportModelOriginItemData;
import com.veepoo.protocol.model.datas.TemptureData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EECGResultType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WatchRecords {
    private static final List<String> KINDS = Arrays.asList("steps", "heart", "spo2", "bp", "temp", "sleep", "body", "ecg", "sport", "sugar", "blood", "stress", "meeting");
    private static final List<Record> RECORDS = new CopyOnWriteArrayList<>();

    /**
     * One record of today: its kind, its minute of the day (a sleep span also its end; -1: a measurement's result)
     * and its values (value, value2: the first two, or 0).
     */
    private static final class Record {
        final String kind;
        final int minute, endMinute;
        final float[] values;
        final float value, value2;

        Record(String kind, int minute, int endMinute, float... values) {
            this.kind = kind;
            this.minute = minute;
            this.endMinute = endMinute;
            this.values = Arrays.copyOf(values, Math.max(values.length, 11));
            this.value = this.values[0];
            this.value2 = this.values[1];
        }
    }

    private WatchRecords() {
    }

    /**
     * Records for today, "KIND:VALUE@HH:MM" separated by commas: steps (a count, or count/kcal/metres),
     * heart (beats a minute), spo2 (percent), bp (high/low), temp (body °C, or body/wrist), sport (a
     * workout done on the watch from that time: type/minutes/steps/metres/kcal/average heart rate), sugar
     * (blood glucose mmol/L), blood (uric acid µmol/L/total cholesterol/triglyceride/HDL/LDL mmol/L); and
     * sleep:HH:MM-HH:MM, a span of light sleep that began the evening before when it begins later than
     * it ends. With no time, the result of a measurement: body (BMI/lean kg/fat %/subcutaneous fat
     * %/muscle kg/muscle %/skeletal muscle %/bone kg/water %/basal metabolism kcal/protein %) and ecg
     * (heart rate/HRV/QTc). stress (a value, or value/level) and meeting (a recording of that many minutes) are what the
 * Fission stand-in watch reports.
     */
    public static void give(String list) {
        for (String item : list.split(",")) {
            String kind = item.substring(0, item.indexOf(':'));
            String rest = item.substring(item.indexOf(':') + 1);
            if (!KINDS.contains(kind)) throw new IllegalArgumentException("no watch record kind " + kind + " (" + KINDS + ")");
            if (kind.equals("sleep")) {
                String[] span = rest.split("-");
                RECORDS.add(new Record(kind, minute(span[0]), minute(span[1])));
            } else {
                int at = rest.indexOf('@');
                String[] text = (at < 0 ? rest : rest.substring(0, at)).split("/");
                float[] values = new float[text.length];
                for (int i = 0; i < text.length; i++) values[i] = Float.parseFloat(text[i]);
                RECORDS.add(new Record(kind, at < 0 ? -1 : minute(rest.substring(at + 1)), -1, values));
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

    /** Today's totals: the steps, calories (kcal) and distance (km). */
    static SportData sportData() {
        SportData data = new SportData();
        int metres = 0;
        for (Record r : RECORDS) {
            if (!r.kind.equals("steps")) continue;
            data.step += (int) r.value;
            data.kcal += r.value2;
            metres += (int) r.values[2];
        }
        data.dis = metres / 1000.0; // the watch counts whole metres
        return data;
    }

    /**
     * Today's five-minute records from slot position on (slot 1 begins at 00:00): the slot's steps,
     * one heart-rate and one SpO2 value a minute, a blood pressure, a blood sugar and blood components.
     */
    static List<OriginData3> fiveMinuteData(int position) {
        TreeMap<Integer, OriginData3> slots = new TreeMap<>();
        for (Record r : RECORDS) {
            int slot = r.minute / 5 + 1;
            if (r.kind.matches("sleep|temp|body|ecg|sport|stress|meeting") || slot < position) continue;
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
                    data.calValue += r.value2;
                    data.disValue = (Math.round(data.disValue * 1000) + (int) r.values[2]) / 1000.0; // whole metres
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
                case "sugar":
                    data.bloodGlucose = r.value;
                    break;
                case "blood":
                    data.bloodComponent = bloodComponent(r.values);
                    break;
            }
        }
        return new ArrayList<>(slots.values());
    }

    /**
     * Today's workouts, each its head (type, start and stop, totals) with its minutes (the workout's
     * start, the minute's number, its share of the steps, metres and calories in cal, the heart rate).
     */
    static Map<SportModelOriginHeadData, List<SportModelOriginItemData>> sports() {
        Map<SportModelOriginHeadData, List<SportModelOriginItemData>> sports = new LinkedHashMap<>();
        for (Record r : RECORDS) {
            if (!r.kind.equals("sport")) continue;
            int minutes = (int) r.value2;
            SportModelOriginHeadData head = new SportModelOriginHeadData();
            head.sportType = (int) r.value;
            head.startTime = time(r.minute, false);
            head.stopTime = time(r.minute + minutes, false);
            head.stepCount = (int) r.values[2];
            head.distance = (int) r.values[3] / 1000.0; // km, of whole metres
            head.kcals = r.values[4];
            head.averRate = (int) r.values[5];
            List<SportModelOriginItemData> items = new ArrayList<>();
            for (int m = 1; m <= minutes; m++) {
                SportModelOriginItemData item = new SportModelOriginItemData();
                item.startTime = head.startTime;
                item.minute = m;
                item.rate = head.averRate;
                item.stepCount = share(head.stepCount, m, minutes);
                item.distance = share((int) r.values[3], m, minutes);
                item.kcal = share(Math.round(r.values[4] * 1000), m, minutes);
                items.add(item);
            }
            sports.put(head, items);
        }
        return sports;
    }

    /** Minute m's share of a total spread evenly over the minutes, in whole units that add up to the total. */
    private static int share(int total, int m, int minutes) {
        return (int) ((long) total * m / minutes - (long) total * (m - 1) / minutes);
    }

    private static BloodComponent bloodComponent(float[] v) {
        BloodComponent data = new BloodComponent();
        data.uricAcid = v[0];
        data.tCHO = v[1];
        data.tAG = v[2];
        data.hDL = v[3];
        data.lDL = v[4];
        return data;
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

    /** Today's stress records: each its time (seconds since 1970), value and level (0 when none was given). */
    public static List<long[]> stress() {
        List<long[]> list = new ArrayList<>();
        for (Record r : RECORDS) {
            if (r.kind.equals("stress")) list.add(new long[]{seconds(r.minute), (long) r.value, (long) r.value2});
        }
        return list;
    }

    /** Today's meeting recordings: each its start (seconds since 1970) and length in seconds. */
    public static List<long[]> meetings() {
        List<long[]> list = new ArrayList<>();
        for (Record r : RECORDS) {
            if (r.kind.equals("meeting")) list.add(new long[]{seconds(r.minute), (long) (r.value * 60)});
        }
        return list;
    }

    /** Today at that minute, in seconds since 1970. */
    private static long seconds(int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, minute / 60);
        c.set(Calendar.MINUTE, minute % 60);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The values given for a measurement of that kind (the last given), or null. */
    private static float[] result(String kind) {
        float[] values = null;
        for (Record r : RECORDS) if (r.kind.equals(kind)) values = r.values;
        return values;
    }

    /** A body-composition measurement's result, taken now, or null when none was given. */
    static BodyComponent bodyComponent() {
        float[] v = result("body");
        if (v == null) return null;
        BodyComponent data = new BodyComponent();
        data.timeBean = now();
        data.bmi = v[0];
        data.ffm = v[1];
        data.bodyFatRate = v[2];
        data.subcutaneousFat = v[3];
        data.muscleMass = v[4];
        data.muscleRate = v[5];
        data.skeletalMuscleRate = v[6];
        data.boneMass = v[7];
        data.bodyWater = v[8];
        data.basalMetabolicRate = v[9];
        data.proteinProportion = v[10];
        return data;
    }

    /** An ECG measurement's state at that progress (percent); with no result given, the watch is not worn. */
    static EcgDetectState ecgState(int progress) {
        float[] v = result("ecg");
        EcgDetectState state = new EcgDetectState();
        state.wear = v == null ? 1 : 0;
        state.progress = progress;
        if (v != null) {
            state.hr1 = (int) v[0];
            state.hrv = (int) v[1];
            state.qtc = (int) v[2];
        }
        return state;
    }

    /** An ECG measurement's result, taken now, or null when none was given. */
    static EcgDetectResult ecgResult() {
        float[] v = result("ecg");
        if (v == null) return null;
        EcgDetectResult data = new EcgDetectResult();
        data.timeBean = now();
        data.isSuccess = true;
        data.type = EECGResultType.DATA_FORM_APP;
        data.aveHeart = (int) v[0];
        data.aveHrv = (int) v[1];
        data.aveQT = (int) v[2];
        return data;
    }

    private static TimeData now() {
        Calendar c = Calendar.getInstance();
        return new TimeData(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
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
