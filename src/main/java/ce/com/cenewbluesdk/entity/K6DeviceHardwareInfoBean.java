/*
 * Holds a device's screen width and height, colour bit depth and platform code as a serializable
 * value object. Values come in through the constructors or setters and are read back through the
 * getters, and toString prints all four. Its toCEDevData override returns null instead of building
 * a CEDevData packet.
 */
package ce.com.cenewbluesdk.entity;

import java.io.Serializable;

/**
 * Device hardware info: screen size, colour depth and platform.
 */
public class K6DeviceHardwareInfoBean extends BaseData implements Serializable {
    /**
     * These three codes are the values the platform field takes, per its note: 0, 1 and 2.
     */
    public static final int RTLCK = 0;
    public static final int BT18C = 1;
    public static final int JLAC701N = 2;
    int width; //宽度
    int height; //高度
    int rgb; //颜色RGB bit
    int platform; //平台值  0 RTLCK  1 BT18C 2 JLAC701N

    public K6DeviceHardwareInfoBean() {
    }

    /**
     * Platform is not set here, so it keeps the int default 0, which equals RTLCK.
     */
    public K6DeviceHardwareInfoBean(int width, int height, int rgb) {
        this.width = width;
        this.height = height;
        this.rgb = rgb;
    }

    public K6DeviceHardwareInfoBean(int width, int height, int rgb, int platform) {
        this.width = width;
        this.height = height;
        this.rgb = rgb;
        this.platform = platform;
    }

    @Override
    public String toString() {
        return "K6DeviceHardwareInfoBean{" +
                "width=" + width +
                ", height=" + height +
                ", rgb=" + rgb +
                ", platform=" + platform +
                '}';
    }

    @Override
    public CEDevData toCEDevData() {
        return null;
    }

    public int getHeight() {
        return height;
    }

    public int getPlatform() {
        return platform;
    }

    public int getRgb() {
        return rgb;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRgb(int rgb) {
        this.rgb = rgb;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
