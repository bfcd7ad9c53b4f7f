/*
 * Holds the settings for a customizable watch face as a plain mutable bean. It has a bin file
 * name, two default colour strings and a set of lists, most of them lists of small inner-class
 * items that each hold an int type code and a String name. A caller creates it with the no-arg
 * constructor, builds the items through an instance of this class, and fills each list through its
 * setter. Nothing is computed, checked or copied along the way, so every field keeps exactly the
 * reference it was last given and stays null until set.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

/**
 * Each list is independent of the others. Nothing links the battery list to the battery style
 * list, for example, or checks that a list is non-empty, so keeping them consistent is left to the
 * caller.
 */
public class CustomWatchFaceInfo {
    /**
     * BLEIconList, BTIconList and HeartrateIconList begin with a capital, unlike the rest. Their
     * accessors are getBLEIconList, getBTIconList and getHeartrateIconList, so renaming a field
     * means updating its accessors to match.
     */
    private List<BleIcon> BLEIconList;
    private List<BtIcon> BTIconList;
    private List<HeartRateIcon> HeartrateIconList;
    private List<BatteryIcon> batteryList;
    private List<BatteryIconStyle> batteryStyleList;
    /**
     * binFileName and the two default colour fields are single Strings rather than lists; they are
     * stored as given, with no format check.
     */
    private String binFileName;
    private List<BloodOxygenIcon> bloodoxygenIconList;
    private List<BloodPressureIcon> bloodpressureIconList;
    private List<CaloriesIcon> caroliIconList;
    /**
     * colonList, persentList and slashList hold bare Strings, so unlike the other lists their
     * entries carry no type code.
     */
    private List<String> colonList;
    private String defaultBgColor;
    private List<BackgroundImage> defaultBgImageList;
    private String defaultFontColor;
    private List<DistanceIcon> distanceIconList;
    private List<Function> functionIconList;
    private List<String> persentList;
    private List<PointerBgImage> pointerBgList;
    private List<ScaleBgImage> scaleBgList;
    private List<String> slashList;
    private List<StepCountIcon> stepcountIconList;
    private List<StressIcon> stressIconList;
    private List<TimeStyleImage> timeStyleList;

    public CustomWatchFaceInfo() {
    }

    /**
     * Every getter returns the stored reference itself, not a copy, so adding to or clearing the
     * returned list changes this object. A list that was never set comes back null.
     */
    public List<BleIcon> getBLEIconList() {
        return this.BLEIconList;
    }

    public List<BtIcon> getBTIconList() {
        return this.BTIconList;
    }

    public List<BatteryIcon> getBatteryList() {
        return this.batteryList;
    }

    public List<BatteryIconStyle> getBatteryStyleList() {
        return this.batteryStyleList;
    }

    public String getBinFileName() {
        return this.binFileName;
    }

    public List<BloodOxygenIcon> getBloodoxygenIconList() {
        return this.bloodoxygenIconList;
    }

    public List<BloodPressureIcon> getBloodpressureIconList() {
        return this.bloodpressureIconList;
    }

    public List<CaloriesIcon> getCaroliIconList() {
        return this.caroliIconList;
    }

    public List<String> getColonList() {
        return this.colonList;
    }

    public String getDefaultBgColor() {
        return this.defaultBgColor;
    }

    public List<BackgroundImage> getDefaultBgImageList() {
        return this.defaultBgImageList;
    }

    public String getDefaultFontColor() {
        return this.defaultFontColor;
    }

    public List<DistanceIcon> getDistanceIconList() {
        return this.distanceIconList;
    }

    public List<Function> getFunctionIconList() {
        return this.functionIconList;
    }

    public List<HeartRateIcon> getHeartrateIconList() {
        return this.HeartrateIconList;
    }

    public List<String> getPersentList() {
        return this.persentList;
    }

    public List<PointerBgImage> getPointerBgList() {
        return this.pointerBgList;
    }

    public List<ScaleBgImage> getScaleBgList() {
        return this.scaleBgList;
    }

    public List<String> getSlashList() {
        return this.slashList;
    }

    public List<StepCountIcon> getStepcountIconList() {
        return this.stepcountIconList;
    }

    public List<StressIcon> getStressIconList() {
        return this.stressIconList;
    }

    public List<TimeStyleImage> getTimeStyleList() {
        return this.timeStyleList;
    }

    /**
     * Every setter keeps the caller's reference as is, so later changes the caller makes to that
     * list show up here. Passing null clears the field.
     */
    public void setBLEIconList(List<BleIcon> list) {
        this.BLEIconList = list;
    }

    public void setBTIconList(List<BtIcon> list) {
        this.BTIconList = list;
    }

    public void setBatteryList(List<BatteryIcon> list) {
        this.batteryList = list;
    }

    public void setBatteryStyleList(List<BatteryIconStyle> list) {
        this.batteryStyleList = list;
    }

    public void setBinFileName(String binFileName) {
        this.binFileName = binFileName;
    }

    public void setBloodoxygenIconList(List<BloodOxygenIcon> list) {
        this.bloodoxygenIconList = list;
    }

    public void setBloodpressureIconList(List<BloodPressureIcon> list) {
        this.bloodpressureIconList = list;
    }

    public void setCaroliIconList(List<CaloriesIcon> list) {
        this.caroliIconList = list;
    }

    public void setColonList(List<String> list) {
        this.colonList = list;
    }

    public void setDefaultBgColor(String defaultBgColor) {
        this.defaultBgColor = defaultBgColor;
    }

    public void setDefaultBgImageList(List<BackgroundImage> list) {
        this.defaultBgImageList = list;
    }

    public void setDefaultFontColor(String defaultFontColor) {
        this.defaultFontColor = defaultFontColor;
    }

    public void setDistanceIconList(List<DistanceIcon> list) {
        this.distanceIconList = list;
    }

    public void setFunctionIconList(List<Function> list) {
        this.functionIconList = list;
    }

    public void setHeartrateIconList(List<HeartRateIcon> list) {
        this.HeartrateIconList = list;
    }

    public void setPersentList(List<String> list) {
        this.persentList = list;
    }

    public void setPointerBgList(List<PointerBgImage> list) {
        this.pointerBgList = list;
    }

    public void setScaleBgList(List<ScaleBgImage> list) {
        this.scaleBgList = list;
    }

    public void setSlashList(List<String> list) {
        this.slashList = list;
    }

    public void setStepcountIconList(List<StepCountIcon> list) {
        this.stepcountIconList = list;
    }

    public void setStressIconList(List<StressIcon> list) {
        this.stressIconList = list;
    }

    public void setTimeStyleList(List<TimeStyleImage> list) {
        this.timeStyleList = list;
    }

    /**
     * The item classes are non-static inner classes, so each needs an enclosing instance, as in
     * info.new TimeStyleImage(1, "a"). Creating one does not add it to any list of that instance;
     * it still has to be placed in a list and passed through a setter.
     */
    public class TimeStyleImage {
        /**
         * Item fields are public and have no accessors, so whoever holds an item can change its
         * type and name after it has been placed in a list.
         */
        public int TimeStyle_Type;
        public String TimeStyle_Name;

        public TimeStyleImage(int type, String s) {
            this.TimeStyle_Type = type;
            this.TimeStyle_Name = s;
        }

        @Override
        public String toString() {
            return "TimeStyleImage{" +
                    "TimeStyle_Type=" + TimeStyle_Type +
                    ", TimeStyle_Name='" + TimeStyle_Name + '\'' +
                    '}';
        }
    }

    public class PointerBgImage {
        public int PointerSet_Type;
        public String PointerSet_Name;

        /**
         * Only the type is taken here. PointerSet_Name stays null until assigned directly, so
         * toString shows PointerSet_Name='null' for a freshly built item.
         */
        public PointerBgImage(int type) {
            this.PointerSet_Type = type;
        }

        @Override
        public String toString() {
            return "PointerBgImage{" +
                    "PointerSet_Type=" + PointerSet_Type +
                    ", PointerSet_Name='" + PointerSet_Name + '\'' +
                    '}';
        }
    }

    public class ScaleBgImage {
        public int Graduation_Type;
        public String Graduation_Name;

        /**
         * Arguments are stored in order, type then name. Neither is checked, so any int and a null
         * name are kept.
         */
        public ScaleBgImage(int type, String s) {
            this.Graduation_Type = type;
            this.Graduation_Name = s;
        }

        @Override
        public String toString() {
            return "ScaleBgImage{" +
                    "Graduation_Type=" + Graduation_Type +
                    ", Graduation_Name='" + Graduation_Name + '\'' +
                    '}';
        }
    }

    public class BackgroundImage {
        public int Background_Type;
        public String Background_Name;

        public BackgroundImage(int type, String s) {
            this.Background_Type = type;
            this.Background_Name = s;
        }

        @Override
        public String toString() {
            return "BackgroundImage{" +
                    "Background_Type=" + Background_Type +
                    ", Background_Name='" + Background_Name + '\'' +
                    '}';
        }
    }

    /**
     * BtIcon and BleIcon are the only item classes with a third value, icon_color, an int stored
     * without any range check.
     */
    public class BtIcon {
        public int bt_Type;
        public String bt_Name;
        public int icon_color;

        public BtIcon(int type, String s, int color) {
            this.bt_Type = type;
            this.bt_Name = s;
            this.icon_color = color;
        }

        @Override
        public String toString() {
            return "BtIcon{" +
                    "bt_Type=" + bt_Type +
                    ", bt_Name='" + bt_Name + '\'' +
                    ", icon_color=" + icon_color +
                    '}';
        }
    }

    /**
     * Same shape as BtIcon but a distinct type, so a list of one cannot be passed to the setter
     * for the other.
     */
    public class BleIcon {
        public int ble_Type;
        public String ble_Name;
        public int icon_color;

        public BleIcon(int type, String s, int color) {
            this.ble_Type = type;
            this.ble_Name = s;
            this.icon_color = color;
        }

        @Override
        public String toString() {
            return "BleIcon{" +
                    "ble_Type=" + ble_Type +
                    ", ble_Name='" + ble_Name + '\'' +
                    ", icon_color=" + icon_color +
                    '}';
        }
    }

    /**
     * Battery style items go in batteryStyleList and battery items in batteryList. The two types
     * share a shape but fill separate lists.
     */
    public class BatteryIconStyle {
        public int BatteryStyle_Type;
        public String BatteryStyle_Name;

        public BatteryIconStyle(int type, String s) {
            this.BatteryStyle_Type = type;
            this.BatteryStyle_Name = s;
        }

        @Override
        public String toString() {
            return "BatteryIconStyle{" +
                    "BatteryStyle_Type=" + BatteryStyle_Type +
                    ", BatteryStyle_Name='" + BatteryStyle_Name + '\'' +
                    '}';
        }
    }

    public class BatteryIcon {
        public int battery_Type;
        public String battery_Name;

        /**
         * Parameters share the field names, so the this. prefix is what makes the assignments
         * reach the fields instead of the parameters.
         */
        public BatteryIcon(int battery_Type, String battery_Name) {
            this.battery_Type = battery_Type;
            this.battery_Name = battery_Name;
        }

        @Override
        public String toString() {
            return "BatteryIcon{" +
                    "battery_Type=" + battery_Type +
                    ", battery_Name='" + battery_Name + '\'' +
                    '}';
        }
    }

    /**
     * StressIcon, BloodPressureIcon, CaloriesIcon, DistanceIcon and StepCountIcon share the same
     * two-field shape. The generic setter types keep each one confined to its own list.
     */
    public class StressIcon {
        public int stress_Type;
        public String stress_Name;

        public StressIcon(int type, String s) {
            this.stress_Type = type;
            this.stress_Name = s;
        }

        @Override
        public String toString() {
            return "StressIcon{" +
                    "stress_Type=" + stress_Type +
                    ", stress_Name='" + stress_Name + '\'' +
                    '}';
        }
    }

    public class BloodPressureIcon {
        public int bloodpressure_Type;
        public String bloodpressure_Name;

        public BloodPressureIcon(int type, String s) {
            this.bloodpressure_Type = type;
            this.bloodpressure_Name = s;
        }

        @Override
        public String toString() {
            return "BloodPressureIcon{" +
                    "bloodpressure_Type=" + bloodpressure_Type +
                    ", bloodpressure_Name='" + bloodpressure_Name + '\'' +
                    '}';
        }
    }

    public class CaloriesIcon {
        public int caroli_Type;
        public String caroli_Name;

        public CaloriesIcon(int type, String s) {
            this.caroli_Type = type;
            this.caroli_Name = s;
        }

        @Override
        public String toString() {
            return "CaloriesIcon{" +
                    "caroli_Type=" + caroli_Type +
                    ", caroli_Name='" + caroli_Name + '\'' +
                    '}';
        }
    }

    public class DistanceIcon {
        public int distance_Type;
        public String distance_Name;

        public DistanceIcon(int type, String s) {
            this.distance_Type = type;
            this.distance_Name = s;
        }

        @Override
        public String toString() {
            return "DistanceIcon{" +
                    "distance_Type=" + distance_Type +
                    ", distance_Name='" + distance_Name + '\'' +
                    '}';
        }
    }

    public class StepCountIcon {
        public int stepcount_Type;
        public String stepcount_Name;

        public StepCountIcon(int type, String s) {
            this.stepcount_Type = type;
            this.stepcount_Name = s;
        }

        @Override
        public String toString() {
            return "StepCountIcon{" +
                    "stepcount_Type=" + stepcount_Type +
                    ", stepcount_Name='" + stepcount_Name + '\'' +
                    '}';
        }
    }

    /**
     * Filled into bloodoxygenIconList through setBloodoxygenIconList. Like the other items, it
     * holds a type code and a name set by its constructor.
     */
    public class BloodOxygenIcon {
        public int bloodoxygen_Type;
        public String bloodoxygen_Name;

        public BloodOxygenIcon(int type, String s) {
            this.bloodoxygen_Type = type;
            this.bloodoxygen_Name = s;
        }
    }

    public class HeartRateIcon {
        public int Heartrate_Type;
        public String Heartrate_Name;

        public HeartRateIcon(int type, String s) {
            this.Heartrate_Type = type;
            this.Heartrate_Name = s;
        }

        @Override
        public String toString() {
            return "HeartRateIcon{" +
                    "Heartrate_Type=" + Heartrate_Type +
                    ", Heartrate_Name='" + Heartrate_Name + '\'' +
                    '}';
        }
    }

    /**
     * Within this class the simple name Function means this inner class, so code that also uses
     * java.util.function.Function must qualify one of the two.
     */
    public class Function {
        public int functionType;
        public String functionName;

        public Function(int type, String s) {
            this.functionType = type;
            this.functionName = s;
        }

        @Override
        public String toString() {
            return "Function{" +
                    "functionType=" + functionType +
                    ", functionName='" + functionName + '\'' +
                    '}';
        }
    }
}
