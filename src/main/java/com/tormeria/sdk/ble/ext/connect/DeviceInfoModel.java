/*
 * Serializable holder for the info a device reports, where three raw int fields are decoded on
 * demand rather than when they are set. Each query builds a fresh decoder from the stored int: one
 * reads bits 0 and 2, one reads bits 0 and 4, and one maps a screen code to size, resolution and
 * shape. Screen queries first ask DeviceLocalSupports for an entry keyed by mac and fall back to
 * the code table only when it returns null. toString builds a multi-line summary from these
 * decoded values.
 */
package com.tormeria.sdk.ble.ext.connect;

import com.tormeria.sdk.ble.ext.settings.DeviceLocalSupports;
import com.tormeria.sdk.ble.ext.settings.model.DeviceScreen;

import java.io.Serializable;

public class DeviceInfoModel implements Serializable {
    private String otaVersionCode;
    private int bandVersionCode;
    private String equipmentCode;
    private String mac;
    public String audioMac;
    /**
     * Raw flag values kept as ints; a value of -1 makes each decoder keep its defaults (flags
     * false, or resolution {0, 0} and screen type -1).
     */
    private int byte11;
    private int byte12;
    private int byte18;
    private int watchfaceBgNum;
    private int jsFrameworkVersion;
    /**
     * Starts as empty, so getDeviceSn is non-null until a setter passes null.
     */
    private String deviceSn = "";

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOtaVersionCode() {
        return otaVersionCode;
    }

    public void setOtaVersionCode(String otaVersionCode) {
        this.otaVersionCode = otaVersionCode;
    }

    public int getBandVersionCode() {
        return bandVersionCode;
    }

    public void setBandVersionCode(int bandVersionCode) {
        this.bandVersionCode = bandVersionCode;
    }

    public void setByte11(int byte11) {
        this.byte11 = byte11;
    }

    public void setByte12(int byte12) {
        this.byte12 = byte12;
    }

    public void setByte18(int byte18) {
        this.byte18 = byte18;
    }

    public int getWatchfaceBgNum() {
        return watchfaceBgNum;
    }

    public void setWatchfaceBgNum(int watchfaceBgNum) {
        this.watchfaceBgNum = watchfaceBgNum;
    }

    public int getJsFrameworkVersion() {
        return jsFrameworkVersion;
    }

    public void setJsFrameworkVersion(int jsFrameworkVersion) {
        this.jsFrameworkVersion = jsFrameworkVersion;
    }

    /**
     * Decoded on every call, so a later setByte11 takes effect at once; this is bit 2 of byte11.
     */
    public boolean isOta() {
        return new Byte11Model(byte11).isOta;
    }

    /**
     * Bit 0 of byte11.
     */
    public boolean isNewFirmware() {
        return new Byte11Model(byte11).isNewFirmware;
    }

    /**
     * Bit 0 of byte12; the bit-4 flag is read only in toString.
     */
    public boolean isAlp() {
        return new Byte12Model(byte12).isAlp;
    }

    /**
     * A DeviceLocalSupports entry for this mac overrides byte18. Per the toString label, 0 is
     * round, 1 square and 2 rectangular, and the code table gives -1 for codes it does not list.
     */
    public int getScreenType() {
        DeviceScreen deviceScreen = DeviceLocalSupports.getScreen(mac);
        if (deviceScreen != null) {
            return deviceScreen.getScreenType();
        } else {
            return new Byte18Model(byte18).screenType;
        }
    }

    /**
     * Returns {width, height} from the local entry, or else from the code table, which gives {0,
     * 0} for unlisted codes such as 26 or -1.
     */
    public int[] getResolution() {
        DeviceScreen deviceScreen = DeviceLocalSupports.getScreen(mac);
        if (deviceScreen != null) {
            return new int[]{deviceScreen.getWidth(), deviceScreen.getHeight()};
        } else {
            return new Byte18Model(byte18).resolution;
        }
    }


    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    @Override
    public String toString() {
        String info = "";
        info += "\nOTA版本：" + otaVersionCode;
        info += "\n手环版本号：" + bandVersionCode;
        info += "\n是否在OTA状态:" + new Byte11Model(byte11).isOta;
        info += "\n是否支持支付宝：" + new Byte12Model(byte12).isAlp;
        info += "\n是否支持微信：" + new Byte12Model(byte12).isWxp;
        // getResolution is called twice here, so the local screen lookup runs twice for this one
        // line.
        info += "\n" + "分辨率：" + getResolution()[0] + "  " + getResolution()[1];
        info += "\n" + "屏幕类型 0圆屏  1方屏 2矩形屏：" + getScreenType();
        return info;
    }

    /**
     * Static decoder with no outer reference, built per query and then discarded.
     */
    private static class Byte11Model {
        private boolean isNewFirmware = false;
        private boolean isOta = false;

        public Byte11Model(int byte11) {
            // Only -1 skips decoding; other negatives are still read bit by bit, e.g. -2
            // (...11110) gives isNewFirmware false and isOta true.
            if (byte11 == -1) {
                return;
            }
            // Example: byte11 = 5 (binary 101) sets both flags, 4 (100) sets only isOta, and 1
            // sets only isNewFirmware.
            isNewFirmware = ((byte11 >> 0) & 0x1) == 1;
            isOta = ((byte11 >> 2) & 0x1) == 1;
        }
    }

    private static class Byte12Model {
        private boolean isAlp = false;
        private boolean isWxp = false;

        public Byte12Model(int byte12) {
            if (byte12 == -1) {
                return;
            }
            // Example: byte12 = 17 (0x11) sets isAlp and isWxp, while 16 (0x10) sets only isWxp.
            isAlp = ((byte12 >> 0) & 0x1) == 1;
            isWxp = ((byte12 >> 4) & 0x1) == 1;
        }
    }

    /**
     * Non-static inner class, so each instance carries a reference to its enclosing model, though
     * it reads only its constructor argument.
     */
    private class Byte18Model {
        /**
         * These defaults stay for any code that no case matches: size 0, resolution {0, 0},
         * screenType -1.
         */
        private float size = 0f;
        private int[] resolution = {0, 0};
        private int screenType = -1;

        public Byte18Model(int byte18) {
            if (byte18 == -1) {
                return;
            }
            // Codes come in pairs with identical results (1-2, 3-4, up to 23-24, then 25 with 32,
            // 33-34, 35-36, 37-38). Codes 0, 26 to 31, anything above 38 and negatives hit no
            // case. Example: byte18 = 9 gives 1.57, {240, 288}, type 2; byte18 = 30 keeps {0, 0}
            // and type -1.
            switch (byte18) {
                case 1:
                    size = 1.3f;
                    resolution = new int[]{240, 240};
                    screenType = 1;
                    break;
                case 2:
                    size = 1.3f;
                    resolution = new int[]{240, 240};
                    screenType = 1;
                    break;
                case 3:
                    size = 0.96f;
                    resolution = new int[]{80, 160};
                    screenType = 2;
                    break;
                case 4:
                    size = 0.96f;
                    resolution = new int[]{80, 160};
                    screenType = 2;
                    break;
                case 5:
                    size = 1.14f;
                    resolution = new int[]{135, 240};
                    screenType = 2;
                    break;
                case 6:
                    size = 1.14f;
                    resolution = new int[]{135, 240};
                    screenType = 2;
                    break;
                case 7:
                    size = 1.28f;
                    resolution = new int[]{240, 240};
                    screenType = 0;
                    break;
                case 8:
                    size = 1.28f;
                    resolution = new int[]{240, 240};
                    screenType = 0;
                    break;
                case 9:
                    size = 1.57f;
                    resolution = new int[]{240, 288};
                    screenType = 2;
                    break;
                case 10:
                    size = 1.57f;
                    resolution = new int[]{240, 288};
                    screenType = 2;
                    break;
                case 11:
                    size = 1.72f;
                    resolution = new int[]{240, 283};
                    screenType = 2;
                    break;
                case 12:
                    size = 1.72f;
                    resolution = new int[]{240, 283};
                    screenType = 2;
                    break;
                // Codes 13-14 and 35-36 decode to the same 1.3, 360x360 round screen.
                case 13:
                    size = 1.30f;
                    resolution = new int[]{360, 360};
                    screenType = 0;
                    break;
                case 14:
                    size = 1.30f;
                    resolution = new int[]{360, 360};
                    screenType = 0;
                    break;
                case 15:
                    size = 1.77f;
                    resolution = new int[]{320, 380};
                    screenType = 2;
                    break;
                case 16:
                    size = 1.77f;
                    resolution = new int[]{320, 380};
                    screenType = 2;
                    break;
                case 17:
                    size = 1.75f;
                    resolution = new int[]{320, 385};
                    screenType = 2;
                    break;
                case 18:
                    size = 1.75f;
                    resolution = new int[]{320, 385};
                    screenType = 2;
                    break;
                case 19:
                    size = 1.60f;
                    resolution = new int[]{320, 360};
                    screenType = 2;
                    break;
                case 20:
                    size = 1.60f;
                    resolution = new int[]{320, 360};
                    screenType = 2;
                    break;
                case 21:
                    size = 1.91f;
                    resolution = new int[]{240, 296};
                    screenType = 2;
                    break;
                case 22:
                    size = 1.91f;
                    resolution = new int[]{240, 296};
                    screenType = 2;
                    break;
                case 23:
                    size = 1.45f;
                    resolution = new int[]{412, 412};
                    screenType = 0;
                    break;
                case 24:
                    size = 1.45f;
                    resolution = new int[]{412, 412};
                    screenType = 0;
                    break;
                case 25:
                    size = 2.0f;
                    resolution = new int[]{410, 494};
                    screenType = 2;
                    break;
                // 32 pairs with 25 rather than with 31, giving the same 2.0, 410x494 rectangle.
                case 32:
                    size = 2.0f;
                    resolution = new int[]{410, 494};
                    screenType = 2;
                    break;
                case 33:
                    size = 1.43f;
                    resolution = new int[]{466, 466};
                    screenType = 0;
                    break;
                case 34:
                    size = 1.43f;
                    resolution = new int[]{466, 466};
                    screenType = 0;
                    break;
                case 35:
                    size = 1.3f;
                    resolution = new int[]{360, 360};
                    screenType = 0;
                    break;
                case 36:
                    size = 1.3f;
                    resolution = new int[]{360, 360};
                    screenType = 0;
                    break;
                case 37:
                    size = 1.49f;
                    resolution = new int[]{480, 480};
                    screenType = 0;
                    break;
                case 38:
                    size = 1.49f;
                    resolution = new int[]{480, 480};
                    screenType = 0;
                    break;
            }
        }
    }
}
