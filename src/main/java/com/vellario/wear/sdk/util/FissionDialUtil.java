/*
 * Builds a custom watch-face binary from a DialModel: a 1024-byte header, a 1024-byte record
 * table, then a preview image, the background and the tinted digit, week and day images, all
 * stored as byte-swapped 16-bit pixels. getDiaInfoBinData drives the whole flow. It picks a color
 * variant, loads and tints the asset images, lays out the time block by position, fills
 * dialDataByte through addByteData, and appends getHeaderByte's header before the image data.
 * Static state is shared across calls: mContext must be set before any asset is loaded, and
 * colorStr/colorValue carry the chosen color into the tint helpers.
 */
package com.vellario.wear.sdk.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.torrevik.baidu.map.watch.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class FissionDialUtil {
    /**
     * Joined directly to a file name by getImageFromAssetsFile and inputBin, so "time3.png" opens
     * "custom_dial_week/time3.png" inside the app assets.
     */
    public static final String ASSETS_CUSTOM_DIAL_DIR = "custom_dial_week" + File.separator;


    /**
     * Written by getDataByPath, getDiaInfoBinData, getPreviewImageBitmap and inputBin, and read by
     * getImageFromAssetsFile, so one of those context-taking methods must run before any asset
     * image is loaded.
     */
    private static Context mContext;

    /**
     * The five values 1, 3, 4, 2 and 5 are matched against DialModel.dialPosition in both layout
     * methods, and any other value puts the time block at the origin. These fields are public and
     * not final, so changing one changes which positions both methods recognise.
     */
    public static int stylePosition_top = 1;
    public static int stylePosition_left = 2 + 1;
    public static int stylePosition_right = 3+ 1;
    public static int stylePosition_bottom = 2;
    public static int stylePosition_middle = 5;
    /**
     * Asset-name suffix chosen by getDiaInfoBinData, such as "_white". An empty value means the
     * plain assets are loaded and then tinted by replaceColorWatch/replaceColorWatch2. It keeps
     * its value between calls, so a style color that matches no branch reuses the previous choice.
     */
    public static String colorStr = "";
    /**
     * Four hex digits parsed base 16 into each record's Icon_Default field, for example "F7DE"
     * gives 63454.
     */
    public static String colorValue = "0000";

    /**
     * Display-mode codes go into the second byte of a record's two-byte slot in the table at
     * dialDataByte[780]. Their leading-zero literals are octal in Java, which gives the same
     * values here because all of them are below 8.
     */
    static byte EM_NOUSE = 00;//脱机不用
    static byte EM_PNG_STATIC = 01; //单PNG图片，x,y页面写死，与组件用法一样
    static byte EM_DIGIT_STRING = 02; //数字
    static byte EM_TEXT_STRING = 03; //字符串
    static byte EM_PNG_OFFSET = 04; //用单PNG图片,根据x_end,y_end,显示00-09之一
    static byte EM_GIF = 05;
    static byte EM_CLOCK_POINTER = 06;
    static byte EM_NORMAL_POINTER = 07;


    /**################用于模板的数据源#################################*/
    static byte SP_YEAR = 00; //year
    /**
     * Data-source codes, starting with SP_YEAR above, go into the first byte of a record's slot;
     * for example SP_HOUR is stored at index 782 for the hour record.
     */
    static byte SP_MONTH = 01;//month
    static byte SP_DAY = 02;//day
    static byte SP_HOUR = 03;//hour
    static byte SP_MINUTE = 04;//min
    static byte SP_SECOND = 05;//sec
    static byte SP_APM_STATE = 06;//am/pm
    static byte SP_WEEK_TEXT = 07;//week,text
    /**
     * Written in decimal, because 08 is not a valid octal literal.
     */
    static byte SP_WEEK_GRAPH = 8;//Ok, no use

    static byte SP_BLESTATUS = 9;//蓝牙连接状态
    static byte SP_SPO2 = 10;//血氧
    static byte SP_HEARTBEAT = 11;//脉率 Current HeartRate
    static byte SP_HEARTRATE_MAX = 12;//当天最高心率
    static byte SP_HEARTRATE_MIN = 13;//当天最低心率
    static byte SP_SLEEP_HOUR = 14;//睡眠小时
    static byte SP_SLEEP_MINUTE = 15;//睡眠小时分钟
    static byte SP_HRT_LEVEL = 26;// 当前心率等级 1--5, 5为最高
    static byte SP_BATTERYLEVEL100 = 27; //100% 显示当前电量,否则只显示100.
    static byte SP_BATTERYLEVEL5 = 28; //5% 显示当前电量,否则只显示5
    static byte SP_BATTERYLEVEL10 = 29; //10% 显示当前电量,否则只显示10.  BATTERYLEVEL100 means 100%

    /**
     * 0x7f is 127, the largest positive byte value.
     */
    static byte SP_STEPS = 0x7f;//步数
    static byte SP_DISTANCE; //距离,单位为m
    static byte SP_KALORY;//卡路里

    static byte SP_STEP_TARGET;//目标步数//end of data source
    /**
     * The cast makes this -1 as a Java byte, stored as 0xFF. It marks records bound to no data
     * source: the background and the separator.
     */
    static byte SP_NOTHING = (byte) 0xFF;
    /**############进入组件模式进行位图赋值#################################3*/
    static byte ICON_BACKGROUND = 0;
    /**
     * Icon types, starting with ICON_BACKGROUND = 0 above, are written as the two-byte Icon_Type
     * field of a record, at offset 28 + 48 × record index in dialDataByte.
     */
    static byte ICON_WIDGET = 1;     /*有背景图或背景色,根据模板是否用源数据，特殊处理不缩放，则按图片大小显示
	     无背景图或背景色，根据模板是否用源数据，特殊处理不缩放，则按Icon_X大小显示 */
    static byte ICON_STRING = 2; //数字多一些参数
    static byte ICON_CLOCK_POINTER = 3; //时钟,如果此model中没有背景色和背景图,
    //则ucStruct.h的Icon_X,Icon_Y为红点,Icon_Width,Icon_Height为原点
    static byte ICON_NUM = 4; //数字多一些参数
    static byte ICON_MASK = 5;  //有背景图或背景色,根据模板使用源数据，而不是图片
    static byte ICON_RECT = 6;
    static byte ICON_QRCODE = 7;
    static byte ICON_LINE = 8;   //无背景图或背景色,根据模板使用源数据，并且图片自己的值显示不了

    static byte ICON_MUL_LINE = 9;//目前只有睡眠图
    static byte ICON_ROLL = 10;

    static byte ICON_ROLLSTRING = 11;   //同上,区别在于这里的Icon图是过渡图,好像滑动数字图层

    static byte ICON_ROLL_NUM = 12;



    /**
     * Reads four bytes as a big-endian count of seconds since the epoch; it is the inverse of
     * calendar2Bytes.
     */
    public static Calendar bytes2Calendar(byte[] data)
    {
        // Example: {0x00, 0x00, 0x0E, 0x10} gives 3600, which is one hour after the epoch. The
        // mask on data[0] keeps only its top byte, so the sign extension from the shift does not
        // leak into the lower bytes.
        int l = (((data[0] << 24) & 0xffffff00) ) | (((data[1] << 16) & 0x00ff0000) )
                | (((data[2] << 8) & 0x0000ff00) ) | (data[3] & 0x000000ff);
        Calendar calendar = new GregorianCalendar();
        // The value is a signed int, so a first byte of 0x80 or higher gives a time before the
        // epoch; multiplying by 1000L widens it to long before any overflow.
        calendar.setTimeInMillis(l * 1000L);
        return calendar;
    }
    /**
     * Writes the calendar's epoch seconds as four big-endian bytes, the layout used for the
     * creation time at offset 0 of dialDataByte.
     */
    public static byte[] calendar2Bytes(Calendar calendar)
    {
        // The cast keeps only the low 32 bits, so a time outside the signed-int range of seconds
        // wraps around.
        int l = (int) (calendar.getTimeInMillis() / 1000L);
        byte[] data = new byte[4];
        for(int i = 3;i >= 0;i--)
        {
            data[i] = (byte)(l & 0x000000FF);
            l >>= 8;
        }
        return data;
    }


    /**
     * Recolors every partly transparent pixel to RGB (205, 92, 92) and keeps its alpha. Fully
     * opaque and fully transparent pixels keep their color. The result is rebuilt as ARGB_4444,
     * and each pixel is logged twice.
     */
    private static Bitmap changeBitmap(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] data = new int[width * height];
        int i = 0;
        int r, g, b, a;

        for (int y = 0; y < bmp.getHeight(); y++) {

            for (int x = 0; x < bmp.getWidth(); x++) {
                int color = bmp.getPixel(x, y);
                // 取RGB值
                r = Color.red(color);
                g = Color.green(color);
                b = Color.blue(color);
                a = Color.alpha(color);
                // Alpha 0 and 255 are excluded, so only anti-aliased edge pixels are recolored;
                // for example a pixel with alpha 128 becomes (128, 205, 92, 92).
                if (a < 255 && a != 0) {
                    Log.i("imagecolor11", "============" + color);
                    r = 205;
                    g = 92;
                    b = 92;
                }
                data[i] = Color.argb(a, r, g, b);
                Log.i("imagecolor22", "============" + data[i]);
                i = i + 1;
            }

        }
        bmp = Bitmap.createBitmap(data, width, height,
                Bitmap.Config.ARGB_4444);
        return bmp;

    }

    /**
     * Converts the bitmap to byte-swapped 16-bit pixels with readImageStream and then to hex text
     * through StringUtil. getDiaInfoBinData joins these strings and converts them back to bytes.
     */
    public static String conventImageByHex(Bitmap bitmap) {
        byte[] pictureBytes = readImageStream(bitmap, 2);
        return StringUtil.bytesToHexStrNotEmpty(pictureBytes, 0, pictureBytes.length);
    }

    /**
     * Same big-endian packing as calendar2Bytes: 1000 gives {0x00, 0x00, 0x03, 0xE8}.
     */
    public static byte[] dialTObyte4(int length) {
        byte[] byteArray = new byte[4];
        for (int i = 3; i >= 0; i--) {
            byteArray[i] = (byte) (length & 0x000000FF);
            length >>= 8;
        }
        return byteArray;
    }

    /**
     * Reads a whole file into memory and also stores the context in mContext. It returns null when
     * the file is missing, empty or unreadable, or when closing the stream fails.
     */
    public static byte[] getDataByPath(Context contex, String path) {
        mContext = contex;
        byte[] buffer = null;
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // The channel size is checked first so that an empty file returns null instead of a
            // zero-length array.
            long size = fileInputStream.getChannel().size();
            if (size == 0) {
                return null;
            }
            // The buffer is sized from available() and filled by a single read call, with no loop
            // over partial reads.
            buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                // This null return replaces the buffer even though the read itself succeeded,
                // because it runs from the finally block.
                return null;
            }
        }
        return buffer;
    }


    /**
     * The 1024-byte record table that addByteData writes into. getDiaInfoBinData allocates a new
     * one on each call, so two builds running at the same time would share and overwrite it.
     */
    static byte[] dialDataByte = null;
    /**
     * Builds the first block of the output, with a length of a, from fixed bytes plus two derived
     * values: the image-data address and a itself. Indices up to 915 are written directly, so a
     * must be at least 916; the only caller passes 1024. Bytes left unset stay 0, including
     * 85–511, 608–610 and 884–915.
     */
    private static byte[] getHeaderByte(int a) {
        byte[] mDataBytesHead = new byte[a];

        // Entries follow the pattern of a one-byte tag, a two-byte big-endian length and then that
        // many value bytes. For example, 0x15 is followed by 0x00 0x01 and then a single value
        // byte.
        mDataBytesHead[0] = 0x01;       //info 基本信息
        mDataBytesHead[1] = 0x00;
        mDataBytesHead[2] = 0x02;
        mDataBytesHead[3] = 0x03;
        mDataBytesHead[4] = 0x09;
        mDataBytesHead[5] = 0x02;
        mDataBytesHead[6] = 0x00;
        mDataBytesHead[7] = 0x04;

        mDataBytesHead[8] = 0x00;
        mDataBytesHead[9] = 0x00;
        mDataBytesHead[10] = 0x00;
        mDataBytesHead[11] = 0x08;

        mDataBytesHead[12] = 0x03;
        mDataBytesHead[13] = 0x00;
        mDataBytesHead[14] = 0x20;
        mDataBytesHead[15] = 0x00;

        //UUID
        for (int k = 0; k < 32; k++) {
            mDataBytesHead[16 + k] = (byte) 0xFF;
        }
        mDataBytesHead[47] = 0x04;
        mDataBytesHead[48] = 0x00;
        mDataBytesHead[49] = 0x04;
        // This address is where image data begins in the concatenated output: two 1024-byte
        // blocks, so 2048 when a is 1024. Unlike the lengths, it is stored little-endian, giving
        // 0x00 0x08 0x00 0x00.
        int startaddress = 1024 + a;
        mDataBytesHead[50] = (byte) (startaddress & 0x000000FF);
        mDataBytesHead[51] = (byte) ((startaddress & 0x0000FF00) >> 8);
        mDataBytesHead[52] = (byte) ((startaddress & 0x00FF0000) >> 16);
        mDataBytesHead[53] = (byte) ((startaddress & 0xFF000000) >> 24);
        // The download-address entry at 66–69 repeats the same startaddress in the same byte
        // order.
        mDataBytesHead[54] = 0x11;     //0x11（组件原始数据）
        mDataBytesHead[55] = 0x00;
        mDataBytesHead[56] = 0x01;
        mDataBytesHead[57] = 0x01;

        mDataBytesHead[58] = 0x12;    //组件属性列表
        mDataBytesHead[59] = 0x00;
        mDataBytesHead[60] = 0x02;
        mDataBytesHead[61] = (byte) 0xFE;
        mDataBytesHead[62] = (byte) 0xFF;

        mDataBytesHead[63] = 0x14;   //0x14（下载地址）
        mDataBytesHead[64] = 0x00;
        mDataBytesHead[65] = 0x04;

        mDataBytesHead[66] = (byte) (startaddress & 0x000000FF);
        mDataBytesHead[67] = (byte) ((startaddress & 0x0000FF00) >> 8);
        mDataBytesHead[68] = (byte) ((startaddress & 0x00FF0000) >> 16);
        mDataBytesHead[69] = (byte) ((startaddress & 0xFF000000) >> 24);

        mDataBytesHead[70] = 0x15;   //0x15（下载优先级）
        mDataBytesHead[71] = 0x00;
        mDataBytesHead[72] = 0x01;
        mDataBytesHead[73] = 0x00;

        mDataBytesHead[74] = 0x16;   //0x16（序号）交流阶段
        mDataBytesHead[75] = 0x00;
        mDataBytesHead[76] = 0x04;
        mDataBytesHead[77] = 0x00;
        mDataBytesHead[78] = 0x00;
        mDataBytesHead[79] = 0x00;
        mDataBytesHead[80] = 0x08;

        mDataBytesHead[81] = 0x22; //0x22整机串号
        mDataBytesHead[82] = 0x00;
        mDataBytesHead[83] = 0x01;
        mDataBytesHead[84] = 0x02;

        // A second block of entries starts at offset 512 within the header.
        mDataBytesHead[512] = 0x09; //0x09 原始数据格式
        mDataBytesHead[513] = 0x00;
        mDataBytesHead[514] = 0x70;
        mDataBytesHead[515] = 0x19;

        mDataBytesHead[516] = (byte) 0xFE;
        mDataBytesHead[517] = (byte) 0xFF;
        mDataBytesHead[518] = 0x00;
        mDataBytesHead[519] = 0x00;


        // The block length a is stored little-endian; 1024 gives 0x00 0x04 0x00 0x00.
        mDataBytesHead[520] = (byte) (a & 0x000000FF);
        mDataBytesHead[521] = (byte) ((a & 0x0000FF00) >> 8);
        mDataBytesHead[522] = (byte) ((a & 0x00FF0000) >> 16);
        mDataBytesHead[523] = (byte) ((a & 0xFF000000) >> 24);

        mDataBytesHead[524] = 0x1D;
        mDataBytesHead[525] = 0x6A;
        mDataBytesHead[526] = 0x69;
        mDataBytesHead[527] = (byte) 0xF1;

        mDataBytesHead[528] = 0x2F;
        mDataBytesHead[529] = 0x38;
        mDataBytesHead[530] = (byte) 0xEA;
        mDataBytesHead[531] = 0x11;
        mDataBytesHead[532] = (byte) 0x82;
        mDataBytesHead[533] = (byte) 0xA7;
        mDataBytesHead[534] = 0x67;
        mDataBytesHead[535] = 0x37;

        mDataBytesHead[536] = 0x0A;
        mDataBytesHead[537] = 0x3C;
        mDataBytesHead[538] = (byte) 0xA3;
        mDataBytesHead[539] = 0x2E;

        // Fills indices 540 through 607 with 0xFF.
        for (int k = 0; k < 68; k++) {
            mDataBytesHead[k + 540] = (byte) 0xFF;
        }

        mDataBytesHead[611] = 0x08;   //地址

        // Fills indices 612 through 883.
        for (int k = 0; k < 272; k++) {
            mDataBytesHead[k + 612] = (byte) 0xFF;
        }

        // Fills from index 916 to the end, which is 108 bytes when a is 1024.
        for (int k = 0; k < a - 916; k++) {
            mDataBytesHead[k + 916] = (byte) 0xFF;
        }
        return mDataBytesHead;
    }


    /**
     * Mutable holder of the user's dial choices, which getDiaInfoBinData and getPreviewImageBitmap
     * read.
     */
    public static class DialModel {
        private Bitmap backgroundImage;
        private int dialStyleColor;
        /**
         * A value of 1 makes both the background and the preview get cropped round with
         * ImageUtils.toRound; any other value leaves them unchanged.
         */
        private int dialShape;
        /**
         * Compared against the stylePosition_* fields to place the time and date block.
         */
        private int dialPosition;
        private int dialWidth;
        private int dialHeight;
        private Bitmap previewImage;
        /**
         * The preview's pixel size is written into the header at offsets 8–11 and is also the
         * target size of the preview bitmap.
         */
        private int preImageWidth;
        private int preImageHeight;
        private File file;

        public Bitmap getBackgroundImage() {
            return backgroundImage;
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

        public int getPreImageHeight() {
            return preImageHeight;
        }

        public int getPreImageWidth() {
            return preImageWidth;
        }

        public Bitmap getPreviewImage() {
            return previewImage;
        }

        public void setBackgroundImage(Bitmap backgroundImage) {
            this.backgroundImage = backgroundImage;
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

        public void setPreImageHeight(int preImageHeight) {
            this.preImageHeight = preImageHeight;
        }

        public void setPreImageWidth(int preImageWidth) {
            this.preImageWidth = preImageWidth;
        }

        public void setPreviewImage(Bitmap previewImage) {
            this.previewImage = previewImage;
        }
    }

    /**
     * Returns the complete dial binary. The order is header, record table, preview, background, 14
     * time images, 14 week images and 10 day images. Each record's address is a running sum of the
     * image byte lengths, counted from the start of the preview block. The method sets mContext,
     * colorStr, colorValue and dialDataByte as a side effect.
     */
    public static byte[] getDiaInfoBinData(Context contex, FissionDialUtil.DialModel data) {
        mContext = contex;
        int a = 1024;

        // The margin from the dial edge is 30 pixels for a 360-pixel-high dial and 20 for any
        // other height.
        int timepostop = 0;
        if (data.getDialHeight() == 360) {
            timepostop = 30;
        } else {
            timepostop = 20;
        }
        // Must be allocated before the first addByteData call, which writes into it.
        dialDataByte = new byte[a];
        // The preview is rendered by getPreviewImageBitmap and converted with n = 1, the same
        // pixel swap as every other image here.
        byte[] preViewBytes = readImageStream(getPreviewImageBitmap(mContext, data), 1);
        Bitmap bitmap = ImageScalingUtil.compressBitmapFromBitmap(data.getBackgroundImage(), data.getDialWidth(), data.getDialHeight());
        bitmap = data.getDialShape() == 1 ? ImageUtils.toRound(bitmap) : bitmap;
        byte[] bgImagesBytes = readImageStream(bitmap, 1);
        // The style colors from resources are compared by exact int equality with
        // DialModel.dialStyleColor.
        int styleWhite = contex.getResources().getColor(R.color.public_custom_dial_1);
        int styleGreen = contex.getResources().getColor(R.color.public_custom_dial_2);
        int styleBlue = contex.getResources().getColor(R.color.public_custom_dial_3);
        int styleYellow = contex.getResources().getColor(R.color.public_custom_dial_4);
        int styleDarkRed = contex.getResources().getColor(R.color.public_custom_dial_5);
        int styleHotPink = contex.getResources().getColor(R.color.public_custom_dial_6);
        int styleHotRed = contex.getResources().getColor(R.color.public_custom_dial_7);
        int styleBlack = contex.getResources().getColor(R.color.public_custom_dial_8);

        int styleGrey = contex.getResources().getColor(R.color.public_custom_dial_9);

        // Colors with their own asset set get a suffix and an Icon_Default value. Blue, dark red,
        // hot pink and hot red use an empty suffix and "0000", so their plain assets are tinted. A
        // color matching no branch keeps the static values from an earlier call, or the defaults
        // "" and "0000".
        if (data.getDialStyleColor() == styleWhite) {
            colorStr = "_white";
            colorValue = "F7DE";
        } else if (data.getDialStyleColor() == styleGreen) {
            colorStr = "_green";
            colorValue = "8FCD";
        } else if (data.getDialStyleColor() == styleBlue) {
            colorStr = "";
            colorValue = "0000";
        } else if (data.getDialStyleColor() == styleYellow) {
            colorStr = "_yellow";
            colorValue = "F6E3";
        } else if (data.getDialStyleColor() == styleDarkRed) {
            colorStr = "";
            colorValue = "0000";
        } else if (data.getDialStyleColor() == styleHotPink) {    // 粉红色
            colorStr = "";
            colorValue = "0000";
        } else if (data.getDialStyleColor() == styleHotRed) {
            colorStr = "";
            colorValue = "0000";
        } else if (data.getDialStyleColor() == styleBlack) {
            colorStr = "_black";
            colorValue = "18A3";
        } else if (data.getDialStyleColor() == styleGrey) {
            colorStr = "_gray";
            colorValue = "41EB";
        }

        StringBuilder sb = new StringBuilder();
        // Loads time0 to time13 with the color suffix, such as "time5_white.png".
        // replaceColorWatch only tints and stretches them when the suffix is empty. The hex
        // strings are joined in index order, so one image's position in timeBytes follows from the
        // sizes of the images before it.
        for (int r = 0; r < 14; r++) {
            String k = "time" + r + colorStr;
            Bitmap img1 = getImageFromAssetsFile(k + ".png");
            Bitmap img2 = replaceColorWatch(data.getDialStyleColor(), img1);
            sb.append(conventImageByHex(ImageScalingUtil.compressBitmapFromBitmap(img2, img2.getWidth(), img2.getHeight())));
        }

        String time = sb.toString();
        // Turns the joined hex text back into one contiguous byte array of all 14 images.
        byte[] timeBytes = StringUtil.hexToByteArray(time);

        StringBuilder sb1 = new StringBuilder();
        for (int r = 0; r < 14; r++) {
            String k = "week" + r + colorStr;
            Bitmap img1 = getImageFromAssetsFile(k + ".png");
            Bitmap img2 = replaceColorWatch2(data.getDialStyleColor(), img1);
            sb1.append(conventImageByHex(ImageScalingUtil.compressBitmapFromBitmap(img2, img2.getWidth(), img2.getHeight())));
        }
        String week = sb1.toString();
        byte[] weekBytes = StringUtil.hexToByteArray(week);
        StringBuilder sb2 = new StringBuilder();
        for (int r = 0; r < 10; r++) {
            String k = "day" + r + colorStr;
            Bitmap img1 = getImageFromAssetsFile(k + ".png");
            Bitmap img2 = replaceColorWatch2(data.getDialStyleColor(), img1);
            sb2.append(conventImageByHex(ImageScalingUtil.compressBitmapFromBitmap(img2, img2.getWidth(), img2.getHeight())));
        }
        String day = sb2.toString();
        byte[] dayBytes = StringUtil.hexToByteArray(day);

        // These sizes are taken from the unsuffixed week1.png and day1.png assets, whichever color
        // was chosen.
        int height12 = getImageFromAssetsFile("week1.png").getHeight();
        int wight12 = getImageFromAssetsFile("week1.png").getWidth();

        int height1 = getImageFromAssetsFile("day1.png").getHeight();
        int wight1 = getImageFromAssetsFile("day1.png").getWidth();

        // 92 in the layout below is treated as the width of the time block, and 38 is the vertical
        // step from the time row down to the date row (icon_num7).
        int time_x = timepostop;
        int time_y = timepostop;
        int icon_num7 = time_y + 38;

        // Example for top position on a 240 × 280 dial with margin 20: time_x = (240 − 92) / 2 =
        // 74, time_y = 20 and icon_num7 = 58.
        if (data.getDialPosition() == stylePosition_top) {
            time_x = (data.getDialWidth() - 92) / 2;
            time_y = timepostop;
            icon_num7 = time_y + 38;
        } else if (data.getDialPosition() == stylePosition_bottom) {
            time_x = (data.getDialWidth() - 92) / 2;
            time_y = data.getDialHeight() - timepostop - height12 - 38;
            icon_num7 = time_y + 38;
        } else if (data.getDialPosition() == stylePosition_left) {
            time_x = timepostop;
            time_y = (data.getDialHeight() - (height12 + 38)) / 2;
            icon_num7 = time_y + 38;
        } else if (data.getDialPosition() == stylePosition_right) {
            time_x = data.getDialWidth() - timepostop - 92;
            time_y = (data.getDialHeight() - (height12 + 38)) / 2;
            icon_num7 = time_y + 38;
        } else if (data.getDialPosition() == stylePosition_middle) {
            time_x = (data.getDialWidth() - 92) / 2;
            time_y = (data.getDialHeight() - (height12 + 38)) / 2;
            icon_num7 = time_y + 38;
        } else {
            // Any unrecognised position puts the block at (0, 0), with the date row 38 pixels
            // below.
            time_x = 0;
            time_y = 0;
            icon_num7 = time_y + 38;
        }

        // Continuing the example, icon_x = 69. 40 × 1.10 evaluates just above 44, so the cast
        // gives hour_x = 69 + 44 = 113.
        int icon_x = time_x - 5;
        int hour_x = (int) (icon_x + 40 * 1.10);

        // Writes the creation time in seconds, big-endian, into bytes 0–3; these bytes are covered
        // by the checksum computed later.
        addByteData(calendar2Bytes(Calendar.getInstance()), 0, 4); //创建文件系统时间，大端

        //组件数量值，源数据动态头大小，源数据匹配表格头大小，图片数据内容大小，图片数据头长度
        addByteData(NumberUtil.intToByte4HighEnd(0), 4, 4); // mProCounts=0,mLoadSize=0
        // Header fields of the record table: preview width and height at 8–11, zeros at 12–15, and
        // dial width and height at 20–23.
        addByteData(NumberUtil.dialIntToByte2LH(data.getPreImageWidth()), 8, 2); // mInfoHead.mPreViewWidth
        addByteData(NumberUtil.dialIntToByte2LH(data.getPreImageHeight()), 10, 2); // mInfoHead.mPreViewHeigth
        addByteData(NumberUtil.dialIntToByte2LH(0), 12, 2);
        addByteData(NumberUtil.dialIntToByte2LH(0), 14, 2);

        addByteData(NumberUtil.dialIntToByte2LH(data.getDialWidth()), 20, 2); // mInfoHead.mWidth
        addByteData(NumberUtil.dialIntToByte2LH(data.getDialHeight()), 22, 2); // mInfoHead.mHeigth

        // Running offset of the next image block, counted from the start of the preview. It starts
        // at the preview length, which is where the background begins.
        int startaddress1 = preViewBytes.length;
        addByteData(NumberUtil.intToByte4HighEnd(startaddress1), 24, 4); // 预览图数据大小
        /*预览图,具体图片位块头*/
        addByteData(NumberUtil.dialIntToByte2LH(ICON_BACKGROUND), 28, 2); //Icon_Type 图片类型
        // Each of the six records owns two bytes starting at 780: record i stores its data source
        // at 780 + 2i and its display mode at 781 + 2i.
        dialDataByte[32 + 748] = SP_NOTHING; //Number  data source
        dialDataByte[33 + 748] = EM_PNG_STATIC; //step 组件的显示模式,0：脱机不用,1：单组件图片，x,y页面写死
        // Each record's fields sit at fixed distances from its Icon_Type offset T. The address is
        // at T − 4, Icon_Default at T + 26, X at T + 32, Y at T + 34, width at T + 40 and height
        // at T + 42. For this record, T = 28 gives X at 60.
        addByteData(NumberUtil.dialIntToByte2LH(icon_x), 60, 2); //Icon_X  位置
        addByteData(NumberUtil.dialIntToByte2LH(time_y), 62, 2); //Icon_Y  位置
        addByteData(NumberUtil.dialIntToByte2LH(20), 68, 2); //Icon_Width  图片宽
        addByteData(NumberUtil.dialIntToByte2LH(26), 70, 2); //Icon_Height 图片高
        // After the background, the offset points at the first time image; the hour record at T =
        // 76 uses it.
        startaddress1 = startaddress1 + bgImagesBytes.length;

        addByteData(NumberUtil.intToByte4HighEnd(startaddress1), 72, 4); // 图片数据大小
        addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 76, 2); //Icon_Type   图片类型
        // Parsed as 16-bit hex, so "41EB" is stored as 16875.
        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(colorValue, 16)), 102, 2); //Icon_Default 图片颜色
        dialDataByte[32 + 750] = SP_HOUR; //Number  data source
        dialDataByte[33 + 750] = EM_DIGIT_STRING; //Step
        addByteData(NumberUtil.dialIntToByte2LH(hour_x), 108, 2); //  Icon_X  位置
        addByteData(NumberUtil.dialIntToByte2LH(time_y), 110, 2); //  Icon_Y  位置
        addByteData(NumberUtil.dialIntToByte2LH(12), 116, 2); //Icon_Width  图片宽
        addByteData(NumberUtil.dialIntToByte2LH(26), 118, 2); //Icon_Height  图片高

        // separator image inside the time images
        addByteData(NumberUtil.intToByte4HighEnd(startaddress1 + 10400), 120, 4);
        // The separator record points 10400 bytes into the time images, at a fixed position within
        // that block, and is drawn 17 pixels right of hour_x.
        addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 124, 2); //Icon_Type  图片类型
        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(colorValue, 16)), 150, 2); //Icon_Default
        dialDataByte[32 + 752] = SP_NOTHING; //Number  data source
        dialDataByte[33 + 752] = EM_PNG_STATIC; //Step
        addByteData(NumberUtil.dialIntToByte2LH(hour_x + 17), 156, 2); //Icon_X   位置
        addByteData(NumberUtil.dialIntToByte2LH(time_y), 158, 2); //Icon_Y   位置
        addByteData(NumberUtil.dialIntToByte2LH(20), 164, 2); //Icon_Width
        addByteData(NumberUtil.dialIntToByte2LH(26), 166, 2); //Icon_Height

        // The minute record uses the same address as the hour record, the start of the time
        // images, and sits on the lower row at icon_num7 with week1's size.
        addByteData(NumberUtil.intToByte4HighEnd(startaddress1), 168, 4);
        addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 172, 2); //Icon_Type
        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(colorValue, 16)), 198, 2); //Icon_Default
        dialDataByte[32 + 754] = SP_MINUTE; //Number  data source
        dialDataByte[33 + 754] = EM_DIGIT_STRING; //Step
        addByteData(NumberUtil.dialIntToByte2LH(time_x), 204, 2); //Icon_X
        addByteData(NumberUtil.dialIntToByte2LH(icon_num7), 206, 2); //Icon_Y
        addByteData(NumberUtil.dialIntToByte2LH(wight12), 212, 2); //Icon_Width
        addByteData(NumberUtil.dialIntToByte2LH(height12), 214, 2); //Icon_Height

        // Moving past all 14 time images gives the start of the week images, which the
        // SP_WEEK_TEXT record uses with EM_PNG_OFFSET mode.
        startaddress1 = startaddress1 + timeBytes.length;
        addByteData(NumberUtil.intToByte4HighEnd(startaddress1), 216, 4);
        addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 220, 2);//Icon_Type
        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(colorValue, 16)), 246, 2); //Icon_Default
        dialDataByte[32 + 756] = SP_WEEK_TEXT; //Number  data source
        dialDataByte[33 + 756] = EM_PNG_OFFSET; //Step
        addByteData(NumberUtil.dialIntToByte2LH(hour_x + 27), 252, 2); //Icon_X   位置
        addByteData(NumberUtil.dialIntToByte2LH(icon_num7), 254, 2); //Icon_Y   位置
        addByteData(NumberUtil.dialIntToByte2LH(wight1), 260, 2); //Icon_Width
        addByteData(NumberUtil.dialIntToByte2LH(height1), 262, 2); //Icon_Height
        // Moving past the week images gives the start of the day images, used by the SP_DAY
        // record.
        startaddress1 = startaddress1 + weekBytes.length;
        addByteData(NumberUtil.intToByte4HighEnd(startaddress1), 264, 4);
        addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 268, 2); //Icon_Type
        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(colorValue, 16)), 294, 2); //Icon_Default
        dialDataByte[32 + 758] = SP_DAY; //Number  data source
        dialDataByte[33 + 758] = EM_DIGIT_STRING; //Step
        addByteData(NumberUtil.dialIntToByte2LH(hour_x), 300, 2); //Icon_X
        addByteData(NumberUtil.dialIntToByte2LH(icon_num7), 302, 2); //Icon_Y
        addByteData(NumberUtil.dialIntToByte2LH(wight1), 308, 2); //Icon_Width
        addByteData(NumberUtil.dialIntToByte2LH(height1), 310, 2); //Icon_Height

        //组件相关数据
        dialDataByte[844] = (byte) 0xC8;
        // Bytes 844–845 hold the fixed pair 0xC8, 0x00.
        dialDataByte[845] = (byte) 0x00;

        // The checksum covers bytes 0–9: creation time, zeros and preview size. It has to be
        // computed after those writes, or it would not match the stored values.
        byte[] s1 = new byte[10];
        System.arraycopy(dialDataByte, 0, s1, 0, 10);
        addByteData(NumberUtil.checkSumDialLH(s1), 846, 2);
        // Pads 848–1023 with 0xFF, which is 176 bytes when the table is 1024 bytes long.
        for (int i = 0; i < dialDataByte.length - 848; i++) {
            dialDataByte[i + 848] = (byte) 0xFF;
        }

        // 合并后数据
        byte[] mDataBytes = getHeaderByte(a);
        // The header is built with the same size a, so the image data starts at 2 × 1024 = 2048.
        // That is the address getHeaderByte stores, and the record addresses are relative to it.
        int headLength = mDataBytes.length;
        int dataImageLength = dialDataByte.length;
        int licLength = preViewBytes.length;

        int flagLength = bgImagesBytes.length;
        int aLength = timeBytes.length;
        int bLength = weekBytes.length;
        int cLength = dayBytes.length;

        // The output length is the sum of all seven parts, and each writeDialBytes offset is the
        // sum of the lengths before it.
        byte[] dataBytes = new byte[headLength + dataImageLength + licLength + flagLength + aLength + bLength + cLength];
        writeDialBytes(mDataBytes, headLength, dataBytes, 0);
        writeDialBytes(dialDataByte, dataImageLength, dataBytes, headLength);
        writeDialBytes(preViewBytes, licLength, dataBytes, headLength + dataImageLength);

        writeDialBytes(bgImagesBytes, flagLength, dataBytes, headLength + dataImageLength + licLength);
        writeDialBytes(timeBytes, aLength, dataBytes, headLength + dataImageLength + licLength + flagLength);

        writeDialBytes(weekBytes, bLength, dataBytes, headLength + dataImageLength + licLength + flagLength + aLength);
        writeDialBytes(dayBytes, cLength, dataBytes, headLength + dataImageLength + licLength + flagLength + aLength + bLength);

        return dataBytes;
    }

    /**
     * Copies the first len bytes of item into dialDataByte at index num and does nothing for an
     * empty array. item must hold at least len bytes and dialDataByte must already be allocated,
     * otherwise arraycopy throws.
     */
    private static void addByteData(byte[] item, int num, int len) {
        if (item.length > 0) {
            System.arraycopy(item, 0, dialDataByte, num, len);
        }
    }


    /**
     * Decodes an image from the custom-dial asset folder using the static mContext. It returns
     * null when opening fails, and the callers here use the result directly.
     */
    public static Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = mContext.getAssets();
        try {
            InputStream is = am.open(ASSETS_CUSTOM_DIAL_DIR + fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;

    }

    /**
     * Renders the preview: a thumbnail of the chosen preview image with tinted sample digits, a
     * week image and two day digits placed at the dial position. The result is scaled to the
     * preview size and cropped round when dialShape is 1.
     */
    public static Bitmap getPreviewImageBitmap(Context contex, DialModel data) {
        mContext = contex;
        // Each sample image is tinted to the style color and drawn at 65% in the top-left of a
        // canvas the same size as the original.
        Bitmap bitmap1 = replaceColor(data.getDialStyleColor(), getImageFromAssetsFile("time9.png"));

        Bitmap bitmap2 = replaceColor(data.getDialStyleColor(), getImageFromAssetsFile("time10.png"));
        Bitmap bitmap3 = replaceColor(data.getDialStyleColor(), getImageFromAssetsFile("time3.png"));
        Bitmap bitmap4 = replaceColor(data.getDialStyleColor(), getImageFromAssetsFile("time0.png"));
        Bitmap bitmap5 = replaceColor(data.getDialStyleColor(), getImageFromAssetsFile("week12.png"));
        Bitmap bitmap6 = replaceColor(data.getDialStyleColor(), getImageFromAssetsFile("day1.png"));
        Bitmap bitmap7 = replaceColor(data.getDialStyleColor(), getImageFromAssetsFile("day5.png"));
        Bitmap bgImage = null;

        // add_Height is the gap between the time row and the week row, and textSize doubles as the
        // edge margin.
        int add_Height = 9;
        int textSize = 14;
        /*组件所需的图*/
        ArrayList<Bitmap> bgStrList = new ArrayList<>();
        // The thumbnail is placed first in the list, followed by the images in the order
        // mergeWithCrop receives them.
        Bitmap cb = ImageScalingUtil.extractMiniThumb(data.getPreviewImage(), data.getPreImageWidth(), data.getPreImageHeight());
        bgStrList.add(cb);
        bgStrList.add(bitmap4);
        bgStrList.add(bitmap1);
        bgStrList.add(bitmap2);

        bgStrList.add(bitmap3);
        bgStrList.add(bitmap4);
        bgStrList.add(bitmap5);
        bgStrList.add(bitmap6);
        bgStrList.add(bitmap7);

        // Sizes are estimated at 60% of time9.png. Example: time9 40 × 60 gives a digit width of
        // 24 and a time height of 36. With time10 10 wide, the time row is 10 + 4 × 24 = 106 wide,
        // and a 200-wide thumbnail gives an available width of 180.
        int bgHeight = bitmap1.getHeight();
        int bgHeight2 = bitmap1.getWidth();
        bgHeight2 = (int) (bgHeight2 * 0.6);
        int bgWight = (int) (cb.getWidth() * 0.9);
        bgHeight = (int) (bgHeight * 0.6);
        int bgHeightTime = bgHeight;
        int bgWightTime = bitmap2.getWidth() + 4 * bgHeight2;
        int bgHeightWeek = bitmap5.getHeight();

        Bitmap bitmap = cb; //背景图
        int timepostop = textSize; //坐标上下
        int timepostion = data.getDialPosition();
        // With those numbers, the top position gives x = (180 − 106) / 2 = 37 and y = 14. Bottom
        // and centred positions subtract the week height, the time height and the 9-pixel gap from
        // the thumbnail height.
        int dialPosition_x = (bgWight - bgWightTime) / 2;
        int dialPosition_y = timepostop;
        if (timepostion == stylePosition_top) {
            dialPosition_x = (bgWight - bgWightTime) / 2;
            dialPosition_y = timepostop;
        } else if (timepostion == stylePosition_bottom) {
            dialPosition_x = (bgWight - bgWightTime) / 2;
            dialPosition_y = bitmap.getHeight() - timepostop - bgHeightWeek - add_Height - bgHeightTime;
        } else if (timepostion == stylePosition_left) {
            dialPosition_y = (bitmap.getHeight() - (bgHeightWeek + bgHeightTime + add_Height)) / 2;
            dialPosition_x = timepostop;
        } else if (timepostion == stylePosition_right) {
            dialPosition_x = bgWight - bgWightTime - timepostop;
            dialPosition_y = (bitmap.getHeight() - (bgHeightWeek + bgHeightTime + add_Height)) / 2;
        } else if (timepostion == stylePosition_middle) {
            dialPosition_x = (bgWight - bgWightTime) / 2;
            dialPosition_y = (bitmap.getHeight() - (bgHeightWeek + bgHeightTime + add_Height)) / 2;
        } else {
            // Positions other than the five known values place the images at the thumbnail's
            // origin.
            dialPosition_x = 0;
            dialPosition_y = 0;
        }


        // The thumbnail list, the offset and the black resource color are passed to
        // ImageScalingUtil.mergeWithCrop, then the result is resized to the preview size.
        bgImage = ImageScalingUtil.mergeWithCrop(bgStrList, dialPosition_x, dialPosition_y, mContext.getResources().getColor(R.color.black));
        bgImage = ImageScalingUtil.compressBitmapFromBitmap(bgImage, data.getPreImageWidth(), data.getPreImageHeight());
        if (data.getDialShape() == 1) {
            bgImage = ImageUtils.toRound(bgImage);
        }
        return bgImage;
    }


    /**
     * Reads an asset from the custom-dial folder fully into memory in 1024-byte chunks and stores
     * the context in mContext.
     */
    public static byte[] inputBin(Context contex, String fileName) {
        mContext = contex;
        ByteArrayOutputStream bao = null;
        //读数据
        try {
            InputStream is = mContext.getAssets().open(ASSETS_CUSTOM_DIAL_DIR+fileName);
            bao = new ByteArrayOutputStream();

            byte[] b = new byte[1024];
            int len = 0;
            while ((len = is.read(b)) != -1) {
                bao.write(b, 0, len);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null only when opening the asset fails. If a read fails after opening, the bytes
        // read so far are returned.
        return bao == null ? null : bao.toByteArray();
    }

    public static void push41Dial(int dialType, FissionDialUtil.DialModel dialModel) {

        Bitmap bitmap = ImageScalingUtil.compressBitmapFromBitmap(dialModel.getBackgroundImage(), dialModel.getDialWidth(), dialModel.getDialHeight());
        byte[] bytes = readImageStream(bitmap, 1);

    }


    /**
     * Copies the bitmap's raw pixels, assuming 2 bytes per pixel, and swaps each byte pair; both
     * values of n give the same swap. Example: bytes 0x12, 0x34 become 0x34, 0x12.
     */
    public static byte[] readImageStream(Bitmap bitmap, int n) {

        int size = bitmap.getWidth();
        // The length is 2 × width × height, always even, so the m + 1 index used for even m never
        // goes past the end. A bitmap with more bytes per pixel would not fit this buffer.
        byte[] value1 = new byte[2 * size * bitmap.getHeight()];

        ByteBuffer buffer = ByteBuffer.wrap(value1).order(ByteOrder.BIG_ENDIAN);
        bitmap.copyPixelsToBuffer(buffer);

        byte[] a = new byte[value1.length];
        if (n == 1) {
            for (int m = 0; m < value1.length; m++) {
                a[m] = value1[(m % 2) == 0 ? m + 1 : m - 1];

            }
        } else {
            for (int m = 0; m < value1.length; m++) {
                a[m] = value1[(m % 2) == 0 ? m + 1 : m - 1];
            }
        }
        return a;
    }

    /**
     * SRC_IN with a solid color repaints every drawn pixel in that color and keeps the source
     * alpha. The 0.65 scale puts the content in the top-left 65% of a same-size transparent
     * canvas; for example, a 100 × 60 image draws as 65 × 39.
     */
    public static Bitmap replaceColor(int replaceBitmapcolor, Bitmap myBitmap) {
        Bitmap outBitmap = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), myBitmap.getConfig());
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        Matrix matrix = new Matrix();
        matrix.setScale(0.65f, 0.65f);
        ColorFilter filter = new PorterDuffColorFilter(replaceBitmapcolor, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        canvas.drawBitmap(myBitmap, matrix, paint);
        return outBitmap;
    }

    /**
     * Only when colorStr is empty does it tint the image and stretch it 1.1× horizontally on a
     * same-size canvas, so the right edge is clipped (a 20-wide digit draws 22 wide and loses 2
     * columns). Otherwise it returns the input unchanged. colorStr must be set before this is
     * called.
     */
    public static Bitmap replaceColorWatch(int replaceBitmapcolor, Bitmap myBitmap) {
        Bitmap outBitmap = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), myBitmap.getConfig());
        if (colorStr.equals("")) {
            Canvas canvas = new Canvas(outBitmap);
            Paint paint = new Paint();
            Matrix matrix = new Matrix();
            matrix.setScale(1.1f, 1.0f);
            ColorFilter filter = new PorterDuffColorFilter(replaceBitmapcolor, PorterDuff.Mode.SRC_IN);
            paint.setColorFilter(filter);
            paint.setAntiAlias(true);// 设置画笔的锯齿效果
            canvas.drawBitmap(myBitmap, matrix, paint);
            return outBitmap;
        }
        return myBitmap;
    }

    /**
     * Same rule as replaceColorWatch, but it shrinks the image to 95% in both directions, leaving
     * a transparent strip at the right and bottom.
     */
    public static Bitmap replaceColorWatch2(int replaceBitmapcolor, Bitmap myBitmap) {
        Bitmap outBitmap = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), myBitmap.getConfig());
        if (colorStr.equals("")) {
            Canvas canvas = new Canvas(outBitmap);
            Paint paint = new Paint();
            Matrix matrix = new Matrix();
            matrix.setScale(0.95f, 0.95f);
            ColorFilter filter = new PorterDuffColorFilter(replaceBitmapcolor, PorterDuff.Mode.SRC_IN);
            paint.setColorFilter(filter);
            paint.setAntiAlias(true);// 设置画笔的锯齿效果
            canvas.drawBitmap(myBitmap, matrix, paint);
            return outBitmap;
        }
        return myBitmap;
    }

    /**
     * Copies the first srcLen bytes of src into dest at destPos, so dest must have room for srcLen
     * bytes from that point.
     */
    private static void writeDialBytes(byte[] src, int srcLen, byte[] dest, int destPos) {
        System.arraycopy(src, 0, dest, destPos, srcLen);
    }

    /**
     * Replaces the file's contents with the given bytes; try-with-resources closes the stream, and
     * write errors are only printed.
     */
    public static void writeDialFile(File outFile, byte[] url_byte) {
        try (FileOutputStream output = new FileOutputStream(outFile)) {
            output.write(url_byte);
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides by 100 in floating point, so 250 gives 2.5.
     */
    public static float calculate(int i) {
        return ((float) i) / 100;
    }

}
