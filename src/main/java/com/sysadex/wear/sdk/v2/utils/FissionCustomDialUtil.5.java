package com.sysadex.wear.sdk.v2.utils;

import android.graphics.Bitmap;
import com.sysadex.wear.sdk.v2.bean.CustomDialBinInfo;
import java.io.File;
import java.util.List;

/**
 * This holds only the two nested model types. Neither nested class is static, so creating one
 * needs an enclosing instance, as in util.new CustomDialModel().
 */
public class FissionCustomDialUtil {

    /**
     * Holds the position and type of one widget on a custom dial. A new instance has type 0, which
     * matches none of the FUNCTION_TYPE codes, so setType must be called before use.
     */
    public class CustomDialFunctionModel {
        /**
         * The type codes are not contiguous and not grouped by value. Match them by exact value,
         * never by range or index.
         */
        public static final int FUNCTION_TYPE_STEPS = 0X7f;

        /**
         * 0x80 and 0x81 lie above the signed byte range. Cast to a Java byte they read back as
         * -128 and -127, so mask with 0xFF before comparing.
         */
        public static final int FUNCTION_TYPE_CALORIES = 0X80;
        public static final int FUNCTION_TYPE_DISTANCE = 0X81;
        /**
         * MAX_WIDGET is 15 and is not a type code. Nothing in this class checks a function list's
         * size against it.
         */
        public static final int MAX_WIDGET = 0XF;


        public int getFunctionNumberX() {
            return functionNumberX;
        }

        public int getFunctionNumberY() {
            return functionNumberY;
        }

        public int getType() {
            return type;
        }

        public void setFunctionNumberX(int functionNumberX) {
            this.functionNumberX = functionNumberX;
        }

        public void setFunctionNumberY(int functionNumberY) {
            this.functionNumberY = functionNumberY;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static final int FUNCTION_TYPE_HEARTBEAT = 0X0b;

        public static final int FUNCTION_TYPE_SPO2 = 0X0a;
        public static final int FUNCTION_TYPE_BATTERY = 0X11;
        public static final int FUNCTION_TYPE_BLOOD_PRESSURE = 0X21;
        public static final int FUNCTION_TYPE_STRESS = 0X24;

        private int functionNumberX;
        private int functionNumberY;
        /**
         * The setters store any int without checking it against the codes above.
         */
        private int type;

    }

    /**
     * Holds one custom dial's settings and images. Setters take any value and keep references as
     * given, so later changes to a passed Bitmap, File or List show through the getters.
     */
    public class CustomDialModel {
        private int dialWidth; // 表盘宽
        private int dialHeight;// 表盘高
        private int dialStyleColor;//主题色
        private int dialPosition;

        private Bitmap previewImage;// 表盘预览图
        private int preImageWidth;// 表盘预览宽
        private int preImageHeight;// 表盘预览高
        private Bitmap backgroundImage; // 自定义表盘背景图

        private boolean isChangeAllStyleColor;


        private File file;

        private int dialShape;//表盘形状

        /**
         * Starts at 0, which is none of the DATETIME_TYPE values 1 to 3. A fresh model has no date
         * and time mode until one is set.
         */
        private int datetimeType;

        private int datetimeNumberX;
        private int datetimeNumberY;

        private int pointerIndex;
        private int numberDialIndex;


        private CustomDialBinInfo customDialBinInfo;


        private Bitmap numberStyleImage; // 数字显示样式
        private Bitmap pointerStyleImage; // 指针显示样式


        private boolean isShowBattery;

        private int batteryIndex;
        private int batteryX;
        private int batteryY;

        private boolean isShowBle;
        private int bleIndex;

        private int bleX;
        private int bleY;
        private int bleColor;


        private boolean isShowBt;

        private int btIndex;

        private int btX;
        private int btY;

        private int btColor;


        /**
         * Stays null until setFunctionModels is called, so readers must handle null as well as an
         * empty list.
         */
        private List<CustomDialFunctionModel> functionModels;


        @Override
        public String toString() {
            // Bitmaps, the file and each function model print through their own toString.
            // CustomDialFunctionModel does not override it, so list entries show as class name and
            // hash, not their fields.
            return "CustomDialModel{" +
                    "dialWidth=" + dialWidth +
                    ", dialHeight=" + dialHeight +
                    ", dialStyleColor=" + dialStyleColor +
                    ", dialPosition=" + dialPosition +
                    ", previewImage=" + previewImage +
                    ", preImageWidth=" + preImageWidth +
                    ", preImageHeight=" + preImageHeight +
                    ", backgroundImage=" + backgroundImage +
                    ", file=" + file +
                    ", dialShape=" + dialShape +
                    ", datetimeType=" + datetimeType +
                    ", datetimeNumberX=" + datetimeNumberX +
                    ", datetimeNumberY=" + datetimeNumberY +
                    ", pointerIndex=" + pointerIndex +
                    ", numberDialIndex=" + numberDialIndex +
                    ", customDialBinInfo=" + customDialBinInfo +
                    ", numberStyleImage=" + numberStyleImage +
                    ", isShowBattery=" + isShowBattery +
                    ", batteryIndex=" + batteryIndex +
                    ", batteryX=" + batteryX +
                    ", batteryY=" + batteryY +
                    ", isShowBle=" + isShowBle +
                    ", bleIndex=" + bleIndex +
                    ", bleX=" + bleX +
                    ", bleY=" + bleY +
                    ", bleColor=" + bleColor +
                    ", isShowBt=" + isShowBt +
                    ", btIndex=" + btIndex +
                    ", btX=" + btX +
                    ", btY=" + btY +
                    ", btColor=" + btColor +
                    ", functionModels=" + functionModels +
                    '}';
        }

        /**
         * Every field already starts at 0, false or null, and these lines spell out the zero start
         * for the date, time, pointer and status positions. Width, height, color, flags and images
         * are left for the caller to set.
         */
        public CustomDialModel() {
            this.datetimeType = 0;
            this.datetimeNumberX = 0;
            this.datetimeNumberY = 0;
            this.pointerIndex = 0;
            this.numberDialIndex = 0;
            this.batteryX = 0;
            this.batteryY = 0;
            this.bleX = 0;
            this.bleY = 0;
            this.btX = 0;
            this.btY = 0;

        }

        // 日期时间显示方式：1、数字；2、指针；3、数字和指针
        public static final int DATETIME_TYPE_NUMBER = 1;
        /**
         * Pointer-only mode; the number and combined modes bracket it as 1 and 3.
         */
        public static final int DATETIME_TYPE_POINTER = 2;

        public static final int DATETIME_TYPE_POINTER_AND_NUMBER = 3;

        /**
         * Getters return the stored object itself, so drawing on or recycling the returned Bitmap
         * affects the model.
         */
        public Bitmap getBackgroundImage() {
            return backgroundImage;
        }

        public int getBatteryIndex() {
            return batteryIndex;
        }

        public int getBatteryX() {
            return batteryX;
        }

        public int getBatteryY() {
            return batteryY;
        }

        public int getBleColor() {
            return bleColor;
        }

        public int getBleIndex() {
            return bleIndex;
        }

        public int getBleX() {
            return bleX;
        }

        public int getBleY() {
            return bleY;
        }

        public int getBtColor() {
            return btColor;
        }

        public int getBtIndex() {
            return btIndex;
        }

        public int getBtX() {
            return btX;
        }

        public int getBtY() {
            return btY;
        }

        public CustomDialBinInfo getCustomDialBinInfo() {
            return customDialBinInfo;
        }

        public int getDatetimeNumberX() {
            return datetimeNumberX;
        }

        public int getDatetimeNumberY() {
            return datetimeNumberY;
        }

        public int getDatetimeType() {
            return datetimeType;
        }

        public int getDialHeight() {
            return dialHeight;
        }

        public int getDialPosition() {
            return dialPosition;
        }

        public int getDialShape() {
            return dialShape;
        }

        public int getDialStyleColor() {
            return dialStyleColor;
        }

        public int getDialWidth() {
            return dialWidth;
        }

        public File getFile() {
            return file;
        }

        public List<CustomDialFunctionModel> getFunctionModels() {
            return functionModels;
        }

        public int getNumberDialIndex() {
            return numberDialIndex;
        }

        public Bitmap getNumberStyleImage() {
            return numberStyleImage;
        }

        public int getPointerIndex() {
            return pointerIndex;
        }

        public Bitmap getPointerStyleImage() {
            return pointerStyleImage;
        }

        public int getPreImageHeight() {
            return preImageHeight;
        }

        public int getPreImageWidth() {
            return preImageWidth;
        }

        public Bitmap getPreviewImage() {
            return previewImage;
        }

        public boolean isChangeAllStyleColor() {
            return isChangeAllStyleColor;
        }

        public boolean isShowBattery() {
            return isShowBattery;
        }

        public boolean isShowBle() {
            return isShowBle;
        }

        public boolean isShowBt() {
            return isShowBt;
        }

        public void setBackgroundImage(Bitmap backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public void setBatteryIndex(int batteryIndex) {
            this.batteryIndex = batteryIndex;
        }

        public void setBatteryX(int batteryX) {
            this.batteryX = batteryX;
        }

        public void setBatteryY(int batteryY) {
            this.batteryY = batteryY;
        }

        public void setBleColor(int bleColor) {
            this.bleColor = bleColor;
        }

        public void setBleIndex(int bleIndex) {
            this.bleIndex = bleIndex;
        }

        public void setBleX(int bleX) {
            this.bleX = bleX;
        }

        public void setBleY(int bleY) {
            this.bleY = bleY;
        }

        public void setBtColor(int btColor) {
            this.btColor = btColor;
        }

        public void setBtIndex(int btIndex) {
            this.btIndex = btIndex;
        }

        public void setBtX(int btX) {
            this.btX = btX;
        }

        public void setBtY(int btY) {
            this.btY = btY;
        }

        public void setChangeAllStyleColor(boolean changeAllStyleColor) {
            isChangeAllStyleColor = changeAllStyleColor;
        }

        public void setCustomDialBinInfo(CustomDialBinInfo customDialBinInfo) {
            this.customDialBinInfo = customDialBinInfo;
        }

        public void setDatetimeNumberX(int datetimeNumberX) {
            this.datetimeNumberX = datetimeNumberX;
        }

        public void setDatetimeNumberY(int datetimeNumberY) {
            this.datetimeNumberY = datetimeNumberY;
        }

        public void setDatetimeType(int datetimeType) {
            this.datetimeType = datetimeType;
        }

        public void setDialHeight(int dialHeight) {
            this.dialHeight = dialHeight;
        }

        public void setDialPosition(int dialPosition) {
            this.dialPosition = dialPosition;
        }

        public void setDialShape(int dialShape) {
            this.dialShape = dialShape;
        }

        public void setDialStyleColor(int dialStyleColor) {
            this.dialStyleColor = dialStyleColor;
        }

        public void setDialWidth(int dialWidth) {
            this.dialWidth = dialWidth;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public void setFunctionModels(List<CustomDialFunctionModel> functionModels) {
            this.functionModels = functionModels;
        }

        public void setNumberDialIndex(int numberDialIndex) {
            this.numberDialIndex = numberDialIndex;
        }

        public void setNumberStyleImage(Bitmap numberStyleImage) {
            this.numberStyleImage = numberStyleImage;
        }

        public void setPointerIndex(int pointerIndex) {
            this.pointerIndex = pointerIndex;
        }

        public void setPointerStyleImage(Bitmap pointerStyleImage) {
            this.pointerStyleImage = pointerStyleImage;
        }

        public void setPreImageHeight(int preImageHeight) {
            this.preImageHeight = preImageHeight;
        }

        public void setPreImageWidth(int preImageWidth) {
            this.preImageWidth = preImageWidth;
        }

        public void setPreviewImage(Bitmap previewImage) {
            this.previewImage = previewImage;
        }

        public void setShowBattery(boolean showBattery) {
            isShowBattery = showBattery;
        }

        public void setShowBle(boolean showBle) {
            isShowBle = showBle;
        }

        public void setShowBt(boolean showBt) {
            isShowBt = showBt;
        }
    }
}
