/*
 * Packs a custom watch face into one binary file and draws its bitmap preview. It also reads an
 * existing face file back into a CustomDialBinInfo of pointer and symbol images.
 * analyzeCustomDialBinInfo parses that structure, and getBigDiaInfoBinDataV2 reads it from the
 * model's customDialBinInfo. The packer joins a 1024-byte header from getHeaderByte, a 1024-byte
 * control block, an offset table, the preview and background pixels, the resource images and a
 * 16-byte trailer. The control block is built in the shared static dialDataByte through
 * addByteData. The packer also sets the shared mContext, directly and through
 * getBigPreviewImageBitmapV2, so two packs must never run at the same time. Previews are drawn
 * with mergeWithCropBig and replaceColor, and readImageStream turns bitmaps into 16-bit pixel data
 * with the two bytes of each pixel swapped.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.sysadex.wear.sdk.v2.bean.CustomDialBinInfo;
import com.vellario.wear.sdk.util.NumberUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;
import android.util.Log;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.vellario.wear.sdk.util.StringUtil;
import java.util.Calendar;
import java.util.GregorianCalendar;
import com.blankj.utilcode.util.ImageUtils;
import com.vellario.wear.sdk.util.ImageScalingUtil;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 自定义表盘制作工具类
 */
/**
 * This holds only the two nested model types. Neither nested class is static, so creating one
 * needs an enclosing instance, as in util.new CustomDialModel().
 */
public class FissionCustomDialUtil {

    /**
     * Holds the last context passed to getBigPreviewImageBitmapV2, inputBin or getDataByPath. The
     * one-argument getImageFromAssetsFile reads it, so one of those must run first.
     */
    private static Context mContext;

    /**
     * The trailing separator lets callers pass only a file name.
     */
    public static final String ASSETS_CUSTOM_DIAL_DIR = "custom_dial_week" + File.separator;


    /**
     * Writes into the control block that is being built right now. len bytes are taken from the
     * start of addByte and placed at pos, so a two-byte helper result written with len 1 keeps
     * only its first byte. dialDataByte must already be allocated, and getBigDiaInfoBinDataV2 does
     * that before its first call here. pos + len must also stay within the 1024 bytes of the
     * block.
     */
    private static void addByteData(byte[] addByte, int pos, int len) {
        int byteLen = addByte.length;
        // Only an empty addByte is skipped. A non-empty array shorter than len, or a pos + len
        // past 1024, makes arraycopy throw IndexOutOfBoundsException, and that aborts the whole
        // pack.
        if (byteLen > 0) {
            System.arraycopy(addByte, 0, dialDataByte, pos, len);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of sourceBitmap, with coverBitmap drawn on top at x,
     * y. Neither input is changed. Any part of the cover that falls outside the source bounds is
     * clipped, because the canvas is only as large as the source.
     */
    public static Bitmap addCoverBitmap(Bitmap sourceBitmap, Bitmap coverBitmap, int x, int y, int color) {
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888); //创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(bitmap);
        // Anti-aliasing applies only to the cover. The source is drawn with no paint at all.
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        cv.drawBitmap(sourceBitmap, 0, 0, null);//在 0，0坐标开始画入src

        // A color of 0 draws the cover untinted. Any other value, including opaque black
        // 0xFF000000, sends the cover through replaceColor first.
        if (color != 0) {
            // replaceColor returns a bitmap of the cover's size but draws the cover into it at
            // 65%. The tinted cover therefore fills a smaller area than the untinted one: a
            // 100x100 cover is tinted only in a 65x65 area starting at x, y.
            cv.drawBitmap(replaceColor(color, coverBitmap), x, y, paint);
        } else {
            cv.drawBitmap(coverBitmap, x, y, paint);//在x，y坐标把coverBitmap覆盖
        }

        // These calls come after all drawing. The pixels are already in bitmap, and since nothing
        // more is drawn, the returned image holds the source plus the cover.
        cv.saveLayer(0, 0, cv.getWidth(), cv.getHeight(), paint);
        cv.save();
        cv.restore();
        // Marks the result as possibly transparent. Transparent pixels in the source then stay
        // transparent for code that checks hasAlpha.
        bitmap.setHasAlpha(true);
        return bitmap;
    }


    /**
     * Returns a new ARGB_8888 copy of sourceBitmap with text drawn on it; the source is not
     * changed. Size 60 and stroke 2 are fixed in pixels of this bitmap, so the same text covers a
     * larger share of a small bitmap than of a large one.
     */
    public static Bitmap addCoverText(Bitmap sourceBitmap, String text, int x, int y, int color) {
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888); //创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAntiAlias(true);

        cv.drawBitmap(sourceBitmap, 0, 0, null);//在 0，0坐标开始画入src

        paint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔风格
        paint.setStrokeWidth(2.0F); //墨水宽度/字体宽度
        paint.setColor(color);//墨水颜色/字体颜色
        paint.setTextSize(60);//字体大小
        paint.setTextAlign(Paint.Align.LEFT); //表示字体左边x坐标开始写

        // y is the text baseline, so the glyphs rise above it. A y of 0 puts most of the text
        // above the top edge, where it is clipped. x is the left edge, because of the LEFT
        // alignment.
        cv.drawText(text, x, y, paint);
        // As in addCoverBitmap, nothing is drawn after these calls, so they leave the returned
        // pixels as they are.
        cv.saveLayer(0, 0, cv.getWidth(), cv.getHeight(), paint);
        cv.save();
        cv.restore();
        bitmap.setHasAlpha(true);
        return bitmap;
    }





    /**
     * The position codes do not run in screen order: top 1, bottom 2, left 3, right 4, middle 5.
     * These fields are static and not final, so any assignment changes them for every caller in
     * the process.
     */
    public static int stylePosition_top = 0x01;
    public static int stylePosition_left = 0x03;
    public static int stylePosition_right = 0x04;
    public static int stylePosition_bottom = 0x02;
    public static int stylePosition_middle = 0x05;

    /**
     * Reset to "FFFF" at the start of every getBigDiaInfoBinDataV2 call. After any pack it
     * therefore holds that text, whatever a caller stored in it before.
     */
    public static String colorValue = "0000";
    /**
     * Hex text of the 16-bit style colour. Each date and time record, and each widget when
     * isChangeAllStyleColor is set, runs it through Integer.parseInt(..., 16). It must therefore
     * hold hex digits only, and its value must fit the two-byte colour field.
     */
    public static String fontColorValue = "";

    /**
     * A type-table pair that no code writes keeps the buffer's zero bytes. Such a pair reads as
     * 0x00 0x00, which is SP_YEAR followed by EM_NOUSE.
     */
    static byte EM_NOUSE = 0x00;
    /**
     * Second byte of each type-table pair. It is written as-is next to an SP_ value or a raw
     * function type code.
     */
    static byte EM_PNG_STATIC = 0x01;
    /**
     * In the packer, EM_DIGIT_STRING goes with every number record. EM_PNG_OFFSET goes with image
     * widgets such as week, am/pm, battery icon, BLE and BT. EM_PNG_STATIC goes with the
     * background, separators and percent signs, and EM_CLOCK_POINTER with the three pointer
     * records.
     */
    static byte EM_DIGIT_STRING = 0x02;
    static byte EM_TEXT_STRING = 0x03;
    static byte EM_PNG_OFFSET = 0x04;
    static byte EM_GIF = 0x05;
    static byte EM_CLOCK_POINTER = 0x06;
    static byte EM_NORMAL_POINTER = 0x07;

    /**
     * First byte of each type-table pair. SP_NOTHING marks records with no live data of their own:
     * the background, separators and percent signs.
     */
    static byte SP_YEAR = 0x00;
    /**
     * The date and time codes run year, month, day, hour, minute, second as 0 to 5. The packer
     * pairs SP_HOUR and SP_MINUTE both with digit records and with clock pointers, so these codes
     * name the value whether it is shown as digits or as a hand.
     */
    static byte SP_MONTH = 0x01;
    static byte SP_DAY = 0x02;
    static byte SP_HOUR = 0x03;
    static byte SP_MINUTE = 0x04;
    static byte SP_SECOND = 0x05;
    /**
     * Paired with EM_PNG_OFFSET on the am/pm record, which the digital and pointer branches both
     * write for date layout 3.
     */
    static byte SP_APM_STATE = 0x06;
    /**
     * The packer writes SP_WEEK_TEXT for the weekday. It pairs with EM_PNG_OFFSET because the week
     * record is an image widget, not a digit string.
     */
    static byte SP_WEEK_TEXT = 0x07;
    static byte SP_WEEK_GRAPH = 0x08;
    static byte SP_BLESTATUS = 0x09;
    /**
     * 0x0a is the same value as FUNCTION_TYPE_SPO2 and as the function type 10 that gets a number
     * record plus a percent record. A function record for that type therefore carries this byte as
     * its first type byte.
     */
    static byte SP_SPO2 = 0x0a;
    /**
     * 0x0b equals FUNCTION_TYPE_HEARTBEAT. A heartbeat function record, which stores its type
     * directly, therefore shows this code.
     */
    static byte SP_HEARTBEAT = 0x0b;
    static byte SP_HEARTRATE_MAX = 0x0c; //最大心率值
    static byte SP_HEARTRATE_MIN = 0x0d; //最小心率值
    static byte SP_SLEEP_HOUR = 0x0e; //睡眠时间
    static byte SP_SLEEP_MINUTE = 0x0f; //睡眠时间
    /**
     * The codes are not contiguous: 0x10 is skipped and HRT_LEVEL is 0x1a. Never derive a code
     * from its neighbour; always use the exact constant.
     */
    static byte SP_HRT_LEVEL = 0x1a;
    /**
     * Written with EM_DIGIT_STRING on the battery level digits in every battery layout. 0x11 is
     * also the value of FUNCTION_TYPE_BATTERY.
     */
    static byte SP_BATTERYLEVEL100 = 0x11;
    /**
     * These three have no initializer, so each holds 0, the same byte as SP_YEAR.
     */
    static byte SP_DISTANCE;
    static byte SP_KALORY;
    static byte SP_STEP_TARGET;


    /**
     * SP_BATTERYLEVEL10 marks the battery icon record and pairs with EM_PNG_OFFSET in battery
     * layouts 0 and 1.
     */
    static byte SP_BATTERYLEVEL5 = 0x12;
    static byte SP_BATTERYLEVEL10 = 0x13;
    /**
     * 0x1c marks the BT icon record. The BLE icon uses SP_BLE_CONNECT instead.
     */
    static byte SP_BT_CONNECT = 0x1c;
    /**
     * Holds 0x09, the same value as SP_BLESTATUS, so a BLE icon pair cannot be told apart from a
     * BLESTATUS pair by its first byte.
     */
    static byte SP_BLE_CONNECT = 0x09;
    /**
     * 0x7F equals FUNCTION_TYPE_STEPS. It is also 127, the largest positive Java byte, so it fits
     * without wrapping when a function type is cast to byte.
     */
    static byte SP_STEPS = 0x7F;
    /**
     * -1 is stored as the byte 0xFF.
     */
    static byte SP_NOTHING = -1;

    /**
     * Written into the two bytes at +16 of each record.
     */
    static byte ICON_BACKGROUND = 0x00;
    /**
     * ICON_WIDGET records keep both colours at +20/+22 and set an extra 1 at +39. Separators,
     * week, am/pm, the battery icon, percent signs, BLE and BT all use this kind.
     */
    static byte ICON_WIDGET = 0x01;
    static byte ICON_STRING = 0x02;
    /**
     * ICON_CLOCK_POINTER records use the colour area for pivot, size and marginY, as the pointer
     * block at the end of the packer writes.
     */
    static byte ICON_CLOCK_POINTER = 0x03;
    /**
     * ICON_NUM marks digit records. Their two colours sit four bytes later than in an ICON_WIDGET
     * record, at +24/+26, with one-byte 1s at +28 and +29.
     */
    static byte ICON_NUM = 0x04;
    static byte ICON_MASK = 0x05;
    static byte ICON_RECT = 0x06;
    static byte ICON_QRCODE = 0x07;
    static byte ICON_LINE = 0x08;
    static byte ICON_MUL_LINE = 0x09;
    static byte ICON_ROLL = 0x0a;
    static byte ICON_ROLLSTRING = 0x0b;
    static byte ICON_ROLL_NUM = 0x0c;
    /**
     * Control block for the call in progress, always 1024 bytes. Bytes 0..11 are a small head: the
     * date at 0..3, a zero word at 4..7, and the preview width and height at 8..11. From byte 12,
     * 48-byte records follow, with record k starting at 12 + 48 * k; record 0 is the background.
     * From 780 comes the type table, two bytes per record, with record k's pair at 780 + 2 * k.
     * Bytes 843..847 hold fixed marker bytes and the checksum, and 848..1023 are padding. Every
     * call replaces this shared buffer, so one call must finish before the next one starts.
     */
    static byte[] dialDataByte;


    /**
     * Parses a face file into a CustomDialBinInfo: the adaptation count and dial size from bytes 4
     * to 11, up to 18 pointer images and nine symbol image blocks. Every offset read from the file
     * is used as an absolute index into fileData. Any exception while reading, such as an offset
     * or length that runs past the array or a negative size, is caught, printed and turned into a
     * null result, so callers must check for null.
     */
    public static CustomDialBinInfo analyzeCustomDialBinInfo(byte[] fileData) {
        // Pointer and OffsetImage objects are created through this instance, because they are
        // inner classes of CustomDialBinInfo (binInfo.new ...).
        CustomDialBinInfo binInfo = new CustomDialBinInfo();
        try {
            //内容区域
            //适配块数量：4-8
            int adaptationNum = NumberUtil.parseNumberHighEnd(fileData, 4, 8);
            //表盘宽度：8-10
            int dialWidth = NumberUtil.parseNumberHighEnd(fileData, 8, 10);
            //表盘高度：10-12
            int dialHeight = NumberUtil.parseNumberHighEnd(fileData, 10, 12);

            //表盘指针数据
            List<Integer> pointers = new ArrayList<Integer>();
            // The pointer table holds 18 four-byte entries from 256 to 327, ending just where the
            // symbol table at 0x148 (328) begins. Slots keep their table order in the list, but
            // empty slots are dropped, so list position k is the k-th non-empty slot and not slot
            // k.
            for(int i=0;i<18;i++){
                int index = (i*4)+256;
                int pointer = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
                // An entry of 0 or 0x7FFFFFFF marks an unused slot. Any other value is kept, even
                // one past the end of the file, and then makes the copy below throw, which turns
                // the whole result into null.
                if (pointer!=0 && pointer!=0x7FFFFFFF) {
                    pointers.add(pointer);
                }
            }

            //循环
            List<CustomDialBinInfo.Pointer> pointers1 = new ArrayList<CustomDialBinInfo.Pointer>();
            // Each pointer block is read field by field from its start: background colour at +6,
            // width +8, height +10, marginX +12, marginY +14, data length at +28 and pixels from
            // +32. Example: a block at 0x400 has its width at 0x408, its length at 0x41C and its
            // pixels from 0x420.
            for(int i=0;i<pointers.size();i++){
                int index = pointers.get(i);
                CustomDialBinInfo.Pointer pointer = binInfo.new Pointer();
                //指针背景颜色：6-8
                index = index + 0x06;
                // index is advanced step by step rather than computed from the block start. The
                // order of these reads therefore matters, and moving or dropping one shifts every
                // field read after it.
                int imageBgColor = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

                index = index + 0x02;
                int width = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

                index = index + 0x02;
                int height = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

                index = index + 0x02;
                int marginX = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

                index = index + 0x02;
                int marginY = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

                byte[] imageData;
                //指针图片数据：28-32为长度，32开始为数据

                index = index + 0x0e;
                // The jump of 0x0e from marginY at +14 lands on +28, so bytes +16 to +27 of each
                // pointer block are skipped.
                int imageDataSize = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
                index = index + 4;

                // A negative length throws NegativeArraySizeException, and a length that runs past
                // the file end makes arraycopy throw. Both cases end in a null result.
                imageData = new byte[imageDataSize];
                System.arraycopy(fileData,index,imageData,0,imageDataSize);

                pointer.width = width;
                pointer.height = height;
                pointer.marginX = marginX;
                pointer.marginY = marginY;
                // The pivot is not read from the file. It is set to the dial centre with integer
                // division: a 466x466 dial gives 233, 233, and a 467-wide dial also gives x 233.
                pointer.centerX = dialWidth/2;
                pointer.centerY = dialHeight/2;
                // imageData is a fresh copy, so later changes to fileData do not reach the parsed
                // pointer.
                pointer.imageData = imageData;
                pointer.imageBgColor = imageBgColor;
                pointers1.add(pointer);
            }

            //WIDGET 结构
            //表盘大数字
            int index = 0x148;
            //IMAGE偏移
            int offsetImage1 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);

            //表盘百分号
            index = 0x14C;
            //IMAGE偏移
            int offsetImage2 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);

            //表盘月
            index = 0x150;
            //IMAGE偏移
            int offsetImage3 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);

            //表盘日
            index = 0x154;
            //IMAGE偏移
            int offsetImage4 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);

            //表盘周
            index = 0x158;
            //IMAGE偏移
            int offsetImage5 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);

            //表盘电量
            index = 0x15C;
            //IMAGE偏移
            int offsetImage6 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);

            //表盘蓝牙
            index = 0x160;
            //IMAGE偏移
            int offsetImage7 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);

            //表盘连接状态
            index = 0x164;
            //IMAGE偏移
            int offsetImage8 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);

            //表盘AM PM
            index = 0x168;
            //IMAGE偏移
            int offsetImage9 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);



            //表盘大数字
            CustomDialBinInfo.OffsetImage offsetImage01 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage1 + 0x02;
            // Every symbol block shares one layout from its offset: image count as one byte at +2,
            // alpha as one byte at +3, default font colour at +4, background colour at +6, width
            // +8, height +10, data length at +28 (0x1c) and pixels from +32 (0x20). Unlike pointer
            // slots, a zero symbol offset is not skipped, so it is read from the start of the file
            // like any other offset.
            int offsetImage01_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage1 + 0x03;
            int offsetImage01_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage1 + 0x04;
            int offsetImage01_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage1 + 0x06;
            int offsetImage01_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage1 + 0x08;
            int offsetImage01_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage1 + 0x0a;
            int offsetImage01_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData01;


            //表盘偏移图片数据长度
            index = offsetImage1 + 0x1c;
            // The four length bytes at +28 end exactly where the pixel data at +32 begins.
            int imageDataSize01 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage1 + 0x20;

            imageData01 = new byte[imageDataSize01];
            // Nothing here checks the length against imageCount, width and height, and the packer
            // relies on those agreeing.
            System.arraycopy(fileData,index,imageData01,0,imageDataSize01);

            offsetImage01.imageCount = offsetImage01_1;
            offsetImage01.alpha = offsetImage01_2;
            offsetImage01.defaultFontColor = offsetImage01_3;
            offsetImage01.imageBgColor = offsetImage01_4;
            offsetImage01.width = offsetImage01_5;
            offsetImage01.height = offsetImage01_6;
            offsetImage01.imageData = imageData01;



            //表盘百分比
            CustomDialBinInfo.OffsetImage offsetImage02 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage2 + 0x02;
            // The second table entry, at 0x14C, becomes percentSymbol, with the same block layout
            // as the first.
            int offsetImage02_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage2 + 0x03;
            int offsetImage02_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage2 + 0x04;
            int offsetImage02_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage2 + 0x06;
            int offsetImage02_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage2 + 0x08;
            int offsetImage02_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage2 + 0x0a;
            int offsetImage02_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData02;


            //表盘偏移图片数据长度
            index = offsetImage2 + 0x1c;
            int imageDataSize02 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage2 + 0x20;

            imageData02 = new byte[imageDataSize02];
            System.arraycopy(fileData,index,imageData02,0,imageDataSize02);

            offsetImage02.imageCount = offsetImage02_1;
            offsetImage02.alpha = offsetImage02_2;
            offsetImage02.defaultFontColor = offsetImage02_3;
            offsetImage02.imageBgColor = offsetImage02_4;
            offsetImage02.width = offsetImage02_5;
            offsetImage02.height = offsetImage02_6;
            offsetImage02.imageData = imageData02;

            //表盘月
            CustomDialBinInfo.OffsetImage offsetImage03 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage3 + 0x02;
            // The third table entry, at 0x150, becomes monthSymbol.
            int offsetImage03_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage3 + 0x03;
            int offsetImage03_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage3 + 0x04;
            int offsetImage03_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage3 + 0x06;
            int offsetImage03_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage3 + 0x08;
            int offsetImage03_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage3 + 0x0a;
            int offsetImage03_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData03;


            //表盘偏移图片数据长度
            index = offsetImage3 + 0x1c;
            int imageDataSize03 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage3 + 0x20;

            imageData03 = new byte[imageDataSize03];
            System.arraycopy(fileData,index,imageData03,0,imageDataSize03);

            offsetImage03.imageCount = offsetImage03_1;
            offsetImage03.alpha = offsetImage03_2;
            offsetImage03.defaultFontColor = offsetImage03_3;
            offsetImage03.imageBgColor = offsetImage03_4;
            offsetImage03.width = offsetImage03_5;
            offsetImage03.height = offsetImage03_6;
            offsetImage03.imageData = imageData03;


            //表盘日
            CustomDialBinInfo.OffsetImage offsetImage04 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage4 + 0x02;
            // The fourth entry, at 0x154, becomes smallNumber. This is the digit set the packer
            // uses for dates, battery level and function values.
            int offsetImage04_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage4 + 0x03;
            int offsetImage04_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage4 + 0x04;
            int offsetImage04_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage4 + 0x06;
            int offsetImage04_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage4 + 0x08;
            int offsetImage04_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage4 + 0x0a;
            int offsetImage04_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData04;


            //表盘偏移图片数据长度
            index = offsetImage4 + 0x1c;
            int imageDataSize04 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage4 + 0x20;

            imageData04 = new byte[imageDataSize04];
            System.arraycopy(fileData,index,imageData04,0,imageDataSize04);

            offsetImage04.imageCount = offsetImage04_1;
            offsetImage04.alpha = offsetImage04_2;
            offsetImage04.defaultFontColor = offsetImage04_3;
            offsetImage04.imageBgColor = offsetImage04_4;
            offsetImage04.width = offsetImage04_5;
            offsetImage04.height = offsetImage04_6;
            offsetImage04.imageData = imageData04;


            //表盘周
            CustomDialBinInfo.OffsetImage offsetImage05 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage5 + 0x02;
            // The fifth entry, at 0x158, becomes weekSymbol, the images behind the week records.
            int offsetImage05_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage5 + 0x03;
            int offsetImage05_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage5 + 0x04;
            int offsetImage05_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage5 + 0x06;
            int offsetImage05_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage5 + 0x08;
            int offsetImage05_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage5 + 0x0a;
            int offsetImage05_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData05;


            //表盘偏移图片数据长度
            index = offsetImage5 + 0x1c;
            int imageDataSize05 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage5 + 0x20;

            imageData05 = new byte[imageDataSize05];
            System.arraycopy(fileData,index,imageData05,0,imageDataSize05);

            offsetImage05.imageCount = offsetImage05_1;
            offsetImage05.alpha = offsetImage05_2;
            offsetImage05.defaultFontColor = offsetImage05_3;
            offsetImage05.imageBgColor = offsetImage05_4;
            offsetImage05.width = offsetImage05_5;
            offsetImage05.height = offsetImage05_6;
            offsetImage05.imageData = imageData05;

            //表盘电量
            CustomDialBinInfo.OffsetImage offsetImage06 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage6 + 0x02;
            // The sixth entry, at 0x15C, becomes batterySymbol. Its width and height also place
            // the battery level and percent in every battery layout of the packer.
            int offsetImage06_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage6 + 0x03;
            int offsetImage06_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage6 + 0x04;
            int offsetImage06_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage6 + 0x06;
            int offsetImage06_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage6 + 0x08;
            int offsetImage06_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage6 + 0x0a;
            int offsetImage06_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData06;


            //表盘偏移图片数据长度
            index = offsetImage6 + 0x1c;
            int imageDataSize06 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage6 + 0x20;

            imageData06 = new byte[imageDataSize06];
            System.arraycopy(fileData,index,imageData06,0,imageDataSize06);

            offsetImage06.imageCount = offsetImage06_1;
            offsetImage06.alpha = offsetImage06_2;
            offsetImage06.defaultFontColor = offsetImage06_3;
            offsetImage06.imageBgColor = offsetImage06_4;
            offsetImage06.width = offsetImage06_5;
            offsetImage06.height = offsetImage06_6;
            offsetImage06.imageData = imageData06;

            //表盘蓝牙
            CustomDialBinInfo.OffsetImage offsetImage07 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage7 + 0x02;
            // The seventh entry, at 0x160, becomes bleSymbol.
            int offsetImage07_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage7 + 0x03;
            int offsetImage07_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage7 + 0x04;
            int offsetImage07_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage7 + 0x06;
            int offsetImage07_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage7 + 0x08;
            int offsetImage07_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage7 + 0x0a;
            int offsetImage07_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData07;


            //表盘偏移图片数据长度
            index = offsetImage7 + 0x1c;
            int imageDataSize07 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage7 + 0x20;

            imageData07 = new byte[imageDataSize07];
            System.arraycopy(fileData,index,imageData07,0,imageDataSize07);

            offsetImage07.imageCount = offsetImage07_1;
            offsetImage07.alpha = offsetImage07_2;
            offsetImage07.defaultFontColor = offsetImage07_3;
            offsetImage07.imageBgColor = offsetImage07_4;
            offsetImage07.width = offsetImage07_5;
            offsetImage07.height = offsetImage07_6;
            offsetImage07.imageData = imageData07;

            //表盘连接状态
            CustomDialBinInfo.OffsetImage offsetImage08 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage8 + 0x02;
            // The eighth entry, at 0x164, becomes btSymbol.
            int offsetImage08_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage8 + 0x03;
            int offsetImage08_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage8 + 0x04;
            int offsetImage08_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage8 + 0x06;
            int offsetImage08_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage8 + 0x08;
            int offsetImage08_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage8 + 0x0a;
            int offsetImage08_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData08;


            //表盘偏移图片数据长度
            index = offsetImage8 + 0x1c;
            int imageDataSize08 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage8 + 0x20;

            imageData08 = new byte[imageDataSize08];
            System.arraycopy(fileData,index,imageData08,0,imageDataSize08);

            offsetImage08.imageCount = offsetImage08_1;
            offsetImage08.alpha = offsetImage08_2;
            offsetImage08.defaultFontColor = offsetImage08_3;
            offsetImage08.imageBgColor = offsetImage08_4;
            offsetImage08.width = offsetImage08_5;
            offsetImage08.height = offsetImage08_6;
            offsetImage08.imageData = imageData08;


            //表盘AM PM
            CustomDialBinInfo.OffsetImage offsetImage09 = binInfo.new OffsetImage();
            //表盘偏移图片数量：2-3
            index = offsetImage9 + 0x02;
            // The ninth and last entry, at 0x168, becomes amSymbol. The symbol table thus spans
            // 0x148 to 0x16B, nine entries of four bytes each.
            int offsetImage09_1 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘数字透明度：3-4
            index = offsetImage9 + 0x03;
            int offsetImage09_2 = NumberUtil.parseNumberHighEnd(fileData, index, index+1);

            //表盘默认字体颜色：4-6
            index = offsetImage9 + 0x04;
            int offsetImage09_3 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片背景颜色:6-8
            index = offsetImage9 + 0x06;
            int offsetImage09_4 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片宽：8-10
            index = offsetImage9 + 0x08;
            int offsetImage09_5 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片高：10-12
            index = offsetImage9 + 0x0a;
            int offsetImage09_6 = NumberUtil.parseNumberHighEnd(fileData, index, index+2);

            //表盘偏移图片数据从0x20开始
            byte[] imageData09;


            //表盘偏移图片数据长度
            index = offsetImage9 + 0x1c;
            int imageDataSize09 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage9 + 0x20;

            imageData09 = new byte[imageDataSize09];
            System.arraycopy(fileData,index,imageData09,0,imageDataSize09);

            offsetImage09.imageCount = offsetImage09_1;
            offsetImage09.alpha = offsetImage09_2;
            offsetImage09.defaultFontColor = offsetImage09_3;
            offsetImage09.imageBgColor = offsetImage09_4;
            offsetImage09.width = offsetImage09_5;
            offsetImage09.height = offsetImage09_6;
            offsetImage09.imageData = imageData09;




            // binInfo is filled only after every block has parsed. A failure partway through
            // therefore never yields a partly filled result; it yields null.
            binInfo.setAdaptationNum(adaptationNum);
            binInfo.setDialWidth(dialWidth);
            binInfo.setDialHeight(dialHeight);
            binInfo.setPointers(pointers1);

            binInfo.setBigNumber(offsetImage01);
            binInfo.setPercentSymbol(offsetImage02);
            binInfo.setMonthSymbol(offsetImage03);
            binInfo.setSmallNumber(offsetImage04);
            binInfo.setWeekSymbol(offsetImage05);
            binInfo.setBatterySymbol(offsetImage06);
            binInfo.setBleSymbol(offsetImage07);
            binInfo.setBtSymbol(offsetImage08);
            binInfo.setAmSymbol(offsetImage09);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return binInfo;
    }


    //字节数组转Calendar
    public static Calendar bytes2Calendar(byte[] bytes) {
        // The masks undo sign extension of negative bytes. The value is read big-endian as signed
        // seconds, so a set top bit gives a time before 1970.
        int secs = (bytes[0] << 24) & 0xFF000000 | (bytes[1] << 16) & 0x00FF0000 | (bytes[2] << 8) & 0x0000FF00 |
                (bytes[3]) & 0x000000FF;
        // The calendar uses the device's default time zone, so the hour it reports depends on
        // where the code runs, while the stored instant does not. Example: bytes 00 00 01 2C give
        // 300 seconds, which is 300000 ms after the epoch.
        Calendar calendar = new GregorianCalendar();
        // The 1000L keeps the multiplication in long, because int milliseconds would overflow.
        calendar.setTimeInMillis(secs * 1000L);
        return calendar;
    }

    //Calendar转字节数组
    public static byte[] calendar2Bytes(Calendar calendar) {
        // Drops the milliseconds, and the cast to int wraps times beyond the signed 32-bit seconds
        // range.
        int secs = (int) (calendar.getTimeInMillis() / 1000);
        // Example: 300 seconds becomes 00 00 01 2C, which bytes2Calendar turns back into the same
        // instant, minus the milliseconds.
        byte[] bytes = new byte[4];
        for (int i = 3; i >= 0; i--) {
            bytes[i] = (byte) (secs & 0x000000FF);
            // >>= is an arithmetic shift, but each step keeps only the low byte. A negative second
            // count therefore still gives the four bytes that bytes2Calendar reads back as the
            // same signed value.
            secs >>= 8;
        }
        return bytes;
    }

    //图片 预览
    private static Bitmap changeBitmap(Bitmap bitmap) {
        // Pixels are stored row by row, so index equals i * wl + j.
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        int wl = bitmap.getWidth();
        int hl = bitmap.getHeight();
        int index = 0;
        for (int i = 0; i < hl; ++i) {
            for (int j = 0; j < wl; ++j) {
                // getPixel returns a colour that is not premultiplied, so the channel tests below
                // compare plain colour values.
                int color = bitmap.getPixel(j, i);
                //原始颜色值
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                int a = Color.alpha(color);
                // Three log calls run for each pixel, so a 240x240 bitmap emits 172800 log lines.
                LogUtils.d("wl","原始图片色值,a:"+a+"---r:"+r+"-----g:"+g+"-----b:"+b);
                // Only this exact opaque color becomes fully transparent.
                if (a == 255 && r == 240 && g == 248 && b == 240) {
                    Log.i("imagecolor11", "============" + color);
                    r = 0;
                    g = 0;
                    b = 0;
                    a = 0;
                }
                // Color.argb packs the channels back together, so every pixel except the key
                // colour comes out equal to its input.
                pix[index] = Color.argb(a, r, g, b);
                int color2 = pix[index];
                Log.i("imagecolor22", "============" + color2);
                index++;
            }
        }

        //根据所有像素信息，创建图片
        bitmap = Bitmap.createBitmap(pix, wl, hl, Bitmap.Config.ARGB_4444);
        return bitmap;
    }

    //图片 预览  白色换背景颜色
    private static Bitmap changeBitmap2(Bitmap bitmap, int bgColor) {
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        int wl = bitmap.getWidth();
        int hl = bitmap.getHeight();
        int index = 0;
        for (int i = 0; i < hl; ++i) {
            for (int j = 0; j < wl; ++j) {
                int color = bitmap.getPixel(j, i);
                //原始颜色值
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                int a = Color.alpha(color);
                // Logs each pixel at debug level, as changeBitmap does, plus two info lines per
                // pixel below.
                LogUtils.d("wl","原始图片色值,a:"+a+"---r:"+r+"-----g:"+g+"-----b:"+b);
                //白色像素换成背景色
                if (a == 255 && r == 255 && g == 255 && b == 255) {
                    // Only pure opaque white is replaced, and it takes the alpha of bgColor too.
                    a = Color.alpha(bgColor);
                    r = Color.red(bgColor);
                    g = Color.green(bgColor);
                    b = Color.blue(bgColor);
                    Log.i("imagecolor11", "============" + color);
                }
                // Every pixel other than opaque pure white is copied unchanged, including
                // near-white ones such as 254, 255, 255.
                pix[index] = Color.argb(a, r, g, b);
                int color2 = pix[index];
                Log.i("imagecolor22", "============" + color2);
                index++;
            }
        }

        //根据所有像素信息，创建图片
        bitmap = Bitmap.createBitmap(pix, wl, hl, Bitmap.Config.ARGB_4444);
        return bitmap;
    }

    /**
     * 24位 颜色转16位(RGB565)十六进制字符串, 低字节在前
     */
    public static String color24BitTo16Bit(int bgColor) {
        String s = ColorUtils.int2RgbString(bgColor).replace("#", "");
        // Packs the color as RGB565 by keeping the top 5, 6 and 5 bits. For example, 0xFF8040
        // gives 0xF800 + 0x0400 + 0x08 = 0xFC08, which is returned as "08fc". The substrings
        // assume s holds exactly six hex digits, RRGGBB.
        int r5 = (Integer.parseInt(s.substring(0, 2), 16) >> 3) << 11;
        // Green keeps six bits: 0x80 >> 2 is 0x20, and << 5 gives 0x400.
        int g6 = (Integer.parseInt(s.substring(2, 4), 16) >> 2) << 5;
        // Blue keeps five bits and needs no shift left: 0x40 >> 3 is 0x08.
        int b5 = Integer.parseInt(s.substring(4, 6), 16) >> 3;
        // toHexString gives lowercase digits without leading zeros. Black gives "0", which the
        // branches below pad to "0000".
        String s1 = Integer.toHexString(r5 + g6 + b5);
        // The sum is at most 0xFFFF, so padding to four digits is enough for the byte swap below.
        if (s1.length() == 3) {
            s1 = "0" + s1;
        } else if (s1.length() == 2) {
            s1 = "00" + s1;
        } else if (s1.length() == 1) {
            s1 = "000" + s1;
        }
        return s1.substring(2) + s1.substring(0, 2);
    }

    //获取 图片16进制字符串
    public static String conventImageByHex(Bitmap mBitmap) {
        // readImageStream gives the same output for 2 as for 1. The bitmap must therefore be 16
        // bits per pixel, and StringUtil renders its byte-swapped pixels as hex text.
        byte[] data = readImageStream(mBitmap, 2);
        return StringUtil.bytesToHexStrNotEmpty(data, 0, data.length);
    }

    /**
     * int 转 4字节数组(高字节在前)
     */
    public static byte[] dialTObyte4(int value) {
        // For example, 0x12345678 gives {0x12, 0x34, 0x56, 0x78}.
        byte[] b = new byte[4];
        for (int i = 3; i >= 0; i--) {//从字节数组最后一个元素开始对int的四个字节逐个操作
            b[i] = (byte) (value & 0x000000FF);//通过掩码操作,将int的最低八位赋值给当前byte元素
            value >>= 8;//将value右移一个字节(8位)
        }
        // Uses the same byte order that calendar2Bytes uses for seconds.
        return b;
    }

    /**
     * v2版本表盘打包，二进制数据处理
     * 控件信息每个占48字节，控件类型表从第780字节开始，每个控件占2字节
     *
     * @param mContext        上下文
     * @param customDialModel 自定义表盘参数
     * @return 打包好的表盘数据
     */
    public static byte[] getBigDiaInfoBinDataV2(Context mContext, CustomDialModel customDialModel) {
        // The control block has room for 16 records, the background plus 15, between byte 12 and
        // the type table: 12 + 16 * 48 = 780. A record numbered 16 or more would start on the type
        // table or beyond. The records actually written follow widgetIndex and typeOffset below,
        // and those must stay within this bound too.
        if (getWidgetNum(customDialModel) > 15) {
            // The check runs before any shared state is changed. A rejected model therefore leaves
            // dialDataByte and mContext as the previous call left them.
            throw new IllegalArgumentException("自定义表盘控件数量超出最大限制");
        }
        // Kept for getImageFromAssetsFile(String). getBigPreviewImageBitmapV2, called next, stores
        // the same context again.
        FissionCustomDialUtil.mContext = mContext;
        // A fresh zeroed buffer on each call. Every field not written below stays 0. Records that
        // a layout skips keep all-zero bytes and a zero type pair.
        dialDataByte = new byte[1024];
        customDialModel.getDialHeight();
        //背景图预览：大表盘预览图
        byte[] previewDataByte = readImageStream(getBigPreviewImageBitmapV2(FissionCustomDialUtil.mContext, customDialModel), 1);
        //background：（背景图）
        Bitmap compressBitmap = ImageScalingUtil.compressBitmapFromBitmap(customDialModel.getBackgroundImage(), customDialModel.getDialWidth(),
                customDialModel.getDialHeight());
        // Dial shape 1 crops the scaled background to a circle with ImageUtils.toRound. Any other
        // shape keeps the rectangular bitmap. The same shape value also selects the tighter x
        // offsets for the time and battery positions below.
        byte[] backgoundByte = readImageStream(customDialModel.getDialShape() == 1 ? ImageUtils.toRound(compressBitmap) : compressBitmap, 1);
        // colorValue is reset here. fontColorValue, set next, becomes four lowercase hex digits
        // with the low byte first. For example, style colour 0xFF8040 gives "08fc", which
        // Integer.parseInt later reads as 0x08FC for every date and time record.
        colorValue = "FFFF";
        //时钟颜色转换
        fontColorValue = color24BitTo16Bit(customDialModel.getDialStyleColor());
        // datetimeType 1 builds a digital face and returns from inside this block. Every other
        // value falls through to the pointer face below, and there only datetimeType 3 also adds
        // digital hour, minute and date.
        CustomDialBinInfo customDialBinInfo = customDialModel.getCustomDialBinInfo();

        //数字表盘的情况
        if (customDialModel.datetimeType == 1) {
            // 各资源图在图片区中的偏移地址
            List<Integer> imageOffset = new ArrayList<>();
            // imageOffset collects running end offsets, at two bytes per pixel. Example: 10
            // bigNumber images of 30x50 give 3000, 6000, ..., 30000. A symbol with imageCount 0
            // adds no entries but still has its imageData written, so its length must then be 0.
            int offset = 0;
            for (int i = 0; i < customDialBinInfo.getBigNumber().imageCount; i++) {
                // width * height * 2 is computed in int. The running total over all images must
                // stay below 2^31.
                offset += customDialBinInfo.getBigNumber().width * customDialBinInfo.getBigNumber().height * 2;
                imageOffset.add(offset);
            }
            // imageData is copied into the output unchanged, while its offset comes from
            // imageCount * width * height * 2. The two agree only if imageData.length equals that
            // product. Otherwise every later table entry points at the wrong bytes. The blocks
            // must stay in this order, bigNumber, weekSymbol, smallNumber, amSymbol,
            // batterySymbol, bleSymbol, btSymbol, percentSymbol, which is also the write order at
            // the end of this branch.
            byte[] bigNumberByte = customDialBinInfo.getBigNumber().imageData;
            // Week images come straight after the big digits, both in these running offsets and in
            // the write order at the end of this branch.
            for (int i = 0; i < customDialBinInfo.getWeekSymbol().imageCount; i++) {
                offset += customDialBinInfo.getWeekSymbol().width * customDialBinInfo.getWeekSymbol().height * 2;
                imageOffset.add(offset);
            }
            // Only references to imageData are kept here. The arrays are copied into the output
            // later, just as they are.
            byte[] weekStringByte = customDialBinInfo.getWeekSymbol().imageData;
            for (int i = 0; i < customDialBinInfo.getSmallNumber().imageCount; i++) {
                offset += customDialBinInfo.getSmallNumber().width * customDialBinInfo.getSmallNumber().height * 2;
                imageOffset.add(offset);
            }
            byte[] smallNumberByte = customDialBinInfo.getSmallNumber().imageData;
            for (int i = 0; i < customDialBinInfo.getAmSymbol().imageCount; i++) {
                offset += customDialBinInfo.getAmSymbol().width * customDialBinInfo.getAmSymbol().height * 2;
                imageOffset.add(offset);
            }
            byte[] amSymbolByte = customDialBinInfo.getAmSymbol().imageData;
            for (int i = 0; i < customDialBinInfo.getBatterySymbol().imageCount; i++) {
                offset += customDialBinInfo.getBatterySymbol().width * customDialBinInfo.getBatterySymbol().height * 2;
                imageOffset.add(offset);
            }
            byte[] batterySymbolByte = customDialBinInfo.getBatterySymbol().imageData;
            for (int i = 0; i < customDialBinInfo.getBleSymbol().imageCount; i++) {
                offset += customDialBinInfo.getBleSymbol().width * customDialBinInfo.getBleSymbol().height * 2;
                imageOffset.add(offset);
            }
            byte[] bleSymbolByte = customDialBinInfo.getBleSymbol().imageData;
            for (int i = 0; i < customDialBinInfo.getBtSymbol().imageCount; i++) {
                offset += customDialBinInfo.getBtSymbol().width * customDialBinInfo.getBtSymbol().height * 2;
                imageOffset.add(offset);
            }
            byte[] btSymbolByte = customDialBinInfo.getBtSymbol().imageData;
            for (int i = 0; i < customDialBinInfo.getPercentSymbol().imageCount; i++) {
                offset += customDialBinInfo.getPercentSymbol().width * customDialBinInfo.getPercentSymbol().height * 2;
                imageOffset.add(offset);
            }
            byte[] percentSymbolByte = customDialBinInfo.getPercentSymbol().imageData;
            // 初始化XY坐标
            int onceSolidX = customDialModel.datetimeNumberX;
            int onceSolidY = customDialModel.datetimeNumberY;
            //大数字的height
            int bigHeight = customDialBinInfo.getBigNumber().height;
            //大数字的width
            int bigWidth = customDialBinInfo.getBigNumber().width;
            //星期字符串H
            int letterWidthH = customDialBinInfo.getWeekSymbol().height;
            //星期字符串W
            int letterWidthW = customDialBinInfo.getWeekSymbol().width;
            // The small digit size is used for every date, battery and function number record in
            // this branch.
            int smallHeight = customDialBinInfo.getSmallNumber().height;
            int smallWidth = customDialBinInfo.getSmallNumber().width;
            // Left edge of the hour digits, pulled left of datetimeNumberX by an amount that
            // depends on shape and size. Round and at least 460x460: -30. Round 240x240: -22. Any
            // other round dial: -15. Not round: -5. Example: round 466x466 with datetimeNumberX
            // 150 gives 120.
            int datetimeNumberX = customDialModel.getDialShape() == 1
                    ? customDialModel.getDialWidth() >= 460 && customDialModel.getDialHeight() >= 460 ? onceSolidX - 30
                    : customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240 ? onceSolidX - 22 : onceSolidX - 15 : onceSolidX - 5;
            // Separator position: two big digits to the right, scaled by 0.95 and truncated.
            // Example: x 120 and bigWidth 40 give (int)(120 + 76.0) = 196.
            int nextOnceSolidX = (int) (datetimeNumberX + bigWidth * 2 * 0.95);
            // Minute position. The 0.95 factor scales the whole sum, including the separator's x.
            // Example: 196 and bigWidth 40 give (int)(236 * 0.95) = (int)224.2 = 224. The same
            // truncation applies in the pointer branch.
            int nextTwiceSolidX = (int) ((nextOnceSolidX + bigWidth) * 0.95);
            //写入日期
            addByteData(calendar2Bytes(Calendar.getInstance()), 0, 4);
            // Bytes 4..7 stay zero. Together with the date before it and the preview width at
            // 8..9, these are the ten bytes the checksum at 846 covers.
            addByteData(NumberUtil.intToByte4HighEnd(0), 4, 4);
            // The preview size sits in the head area at 8..11, ahead of record 0, not inside it.
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getPreImageWidth()), 8, 2);
            // The height at 10 to 11 lies outside the ten checksummed bytes, so it does not affect
            // the checksum at 846.
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getPreImageHeight()), 10, 2);
            // Record 0 starts here. An x and y of 0 place the background at the top-left corner.
            addByteData(NumberUtil.dialIntToByte2LH(0), 12, 2);
            addByteData(NumberUtil.dialIntToByte2LH(0), 14, 2);
            // Record field layout, relative to the record's first byte: +0 x, +2 y, +8 width, +10
            // height, +12 a four-byte value, +16 the ICON_ kind, +18 a 1. Number records put the
            // default and chosen colour at +24/+26 and two one-byte 1s at +28/+29. Icon records
            // put the colours at +20/+22, the 1s at +24/+25 and one more 1 at +39. The byte at +40
            // is set to 2 or 1 on some number records, and +42 holds the image background colour.
            // For record 0 these land at 12, 14, 20, 22, 24, 28 and 30.
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getDialWidth()), 20, 2);
            // Dial height goes to 22, which is +10 of record 0.
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getDialHeight()), 22, 2);
            // Every record carries a four-byte value at +12, written with intToByte4HighEnd. The
            // value differs per element, and for the same element it differs between the digital
            // and the pointer branch. Copy it from the matching branch when adding records.
            addByteData(NumberUtil.intToByte4HighEnd(1), 24, 4);
            // ICON_BACKGROUND goes to 28, which is +16 of record 0.
            addByteData(NumberUtil.dialIntToByte2LH(ICON_BACKGROUND), 28, 2);
            // +18 holds 1 in every record either branch writes, including the pointer records.
            addByteData(NumberUtil.dialIntToByte2LH(1), 30, 2);
            // Type pair for record 0. The pair for record k is always at 780 + 2 * k, so the table
            // order has to follow the record order exactly.
            dialDataByte[780] = SP_NOTHING;
            // The background has no live value, so its pair is SP_NOTHING with EM_PNG_STATIC.
            dialDataByte[781] = EM_PNG_STATIC;

            //时
            addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX), 60, 2);
            // Record 1 begins at 60 (12 + 48). Its x at +0 was written just above, and its y goes
            // here at +2.
            addByteData(NumberUtil.dialIntToByte2LH(onceSolidY), 62, 2);
            // The big digit width and height size the hour record, the minute record and the
            // separator between them.
            addByteData(NumberUtil.dialIntToByte2LH(bigWidth), 68, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigHeight), 70, 2);
            // +12 of the hour record holds 2, the same as the minute record at 168.
            addByteData(NumberUtil.intToByte4HighEnd(2), 72, 4);
            // ICON_NUM goes to 76, which is 60 + 16.
            addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 76, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), 78, 2);
            // The hour digits take their default colour and background from smallNumber, and their
            // size from bigNumber. The digital time in the pointer branch takes all three from
            // bigNumber.
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 84, 2);
            // Parsed again for every record. A fontColorValue that is not hex throws
            // NumberFormatException here, and nothing is returned.
            addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 86, 2);
            // With length 1, only the first byte of the two-byte form is stored. The byte next to
            // it gets its own write.
            addByteData(NumberUtil.dialIntToByte2LH(1), 88, 1);
            addByteData(NumberUtil.dialIntToByte2LH(1), 89, 1);
            // 102 is 60 + 42, the background-colour field of record 1.
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 102, 2);
            // 782 and 783 hold record 1's pair.
            dialDataByte[782] = SP_HOUR;
            dialDataByte[783] = EM_DIGIT_STRING;

            //时分间隔
            addByteData(NumberUtil.dialIntToByte2LH(nextOnceSolidX), 108, 2);
            // Record 2 begins at 108 and uses the hour's y, so the separator sits on the same row
            // as the digits.
            addByteData(NumberUtil.dialIntToByte2LH(onceSolidY), 110, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigWidth), 116, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigHeight), 118, 2);
            // +12 of the time separator is 12 in this branch.
            addByteData(NumberUtil.intToByte4HighEnd(12), 120, 4);
            addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 124, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), 126, 2);
            // Icon colours sit at +20/+22, here 128 and 130, four bytes earlier than in number
            // records.
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 128, 2);
            addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 130, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), 132, 1);
            addByteData(NumberUtil.dialIntToByte2LH(1), 133, 1);
            // 150 is 108 + 42.
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 150, 2);
            // The extra 1 at +39 (147 = 108 + 39) is set on icon records only, never on number
            // records.
            addByteData(NumberUtil.dialIntToByte2LH(1), 147, 1);
            // The separator has no live value, so its pair is SP_NOTHING with EM_PNG_STATIC.
            dialDataByte[784] = SP_NOTHING;
            dialDataByte[785] = EM_PNG_STATIC;

            //分
            addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX), 156, 2);
            // Record 3 starts at 156 (12 + 3 * 48).
            addByteData(NumberUtil.dialIntToByte2LH(onceSolidY), 158, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigWidth), 164, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigHeight), 166, 2);
            // +12 is 2 again, the same as for the hour record.
            addByteData(NumberUtil.intToByte4HighEnd(2), 168, 4);
            addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 172, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), 174, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 180, 2);
            addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 182, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), 184, 1);
            addByteData(NumberUtil.dialIntToByte2LH(1), 185, 1);
            // 198 is 156 + 42.
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 198, 2);
            // 786 and 787 hold record 3's pair.
            dialDataByte[786] = SP_MINUTE;
            dialDataByte[787] = EM_DIGIT_STRING;

            // 日期行的Y坐标
            int dateBaseY = onceSolidY + bigHeight;
            // The date line sits under the big digits, 24 pixels below their bottom edge, or 14 on
            // 240x240. Example: y 80 and bigHeight 60 give 164, or 154 on 240x240. The pointer
            // branch uses the same rule.
            int dateY = dateBaseY + 24;
            // Only an exact 240x240 size takes the smaller gap. A 240x280 dial uses 24.
            if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                dateY = dateBaseY + 14;
            }
            // 最后写入的控件类型位置
            int typeOffset;
            // 下一个控件序号
            int widgetIndex;
            // From here until the battery block, two counters describe the records written so far.
            // typeOffset is the type-table position of the last record written, 780 + 2 * record.
            // widgetIndex is that record number minus 3. Every case leaves them this way, so the
            // next record starts at (widgetIndex - 1) * 48 + 252, which equals 12 + 48 *
            // (widgetIndex + 4), and its type pair goes at typeOffset + 2. Records 0..3 are the
            // background, hour, separator and minute. The date layout fills records from 4, which
            // starts at byte 204.
            switch (customDialModel.getNumberDialIndex()) {
                // Week goes in record 4 at 204 and day in record 5 at 252.
                case 0:
                    // Week and day x positions: 13 past the hour and minute columns on 240x240, 20
                    // otherwise.
                    int fifthnum = customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240 ? datetimeNumberX + 13 : datetimeNumberX + 20;
                    // Example: nextTwiceSolidX 224 puts the day column at 244, or at 237 on
                    // 240x240.
                    int sixthnum = customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240 ? nextTwiceSolidX + 13 : nextTwiceSolidX + 20;
                    //星期
                    addByteData(NumberUtil.dialIntToByte2LH(fifthnum), 204, 2);
                    // Every record on the date line shares dateY, so they all sit on one row.
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 206, 2);
                    // The week record takes the week symbol's size. The day record further down
                    // takes the small digit size.
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthW), 212, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthH), 214, 2);
                    // +12 of the week record is 13 in this branch.
                    addByteData(NumberUtil.intToByte4HighEnd(13), 216, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 220, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 222, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().defaultFontColor), 224, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 226, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 228, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 229, 1);
                    // 246 is 204 + 42.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().imageBgColor), 246, 2);
                    // 243 is +39 of record 4, set because the week record is an icon.
                    addByteData(NumberUtil.dialIntToByte2LH(1), 243, 1);
                    // 788 and 789 hold record 4's pair.
                    dialDataByte[788] = SP_WEEK_TEXT;
                    dialDataByte[789] = EM_PNG_OFFSET;
                    //日
                    addByteData(NumberUtil.dialIntToByte2LH(sixthnum), 252, 2);
                    // Record 5 at 252 holds the day digits.
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 262, 2);
                    // In this branch, every number record after the minute gets 27 at +12: date
                    // digits, battery level and function values.
                    addByteData(NumberUtil.intToByte4HighEnd(27), 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 276, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 278, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 281, 1);
                    // 294 is 252 + 42.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 294, 2);
                    dialDataByte[790] = SP_DAY;
                    dialDataByte[791] = EM_DIGIT_STRING;
                    // Records 4 and 5 are used. The last record is 5, so typeOffset is 780 + 10
                    // and widgetIndex is 5 - 3.
                    typeOffset = 790;
                    widgetIndex = 2;
                    break;
                // am symbol, week and day go into records 4..6, each placed after the previous
                // item's width.
                case 3:
                    // fifthnum is the am/pm x, 5 to the right of the hour column. Week and day
                    // follow it, each shifted by the widths of the images before it.
                    fifthnum = datetimeNumberX + 5;
                    //上下午
                    addByteData(NumberUtil.dialIntToByte2LH(fifthnum), 204, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 206, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().width), 212, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().height), 214, 2);
                    // +12 of the am/pm record is 41 in this branch.
                    addByteData(NumberUtil.intToByte4HighEnd(41), 216, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 220, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 222, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().defaultFontColor), 224, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 226, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 228, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 229, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().imageBgColor), 246, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 243, 1);
                    // SP_APM_STATE with EM_PNG_OFFSET marks the am/pm image record.
                    dialDataByte[788] = SP_APM_STATE;
                    dialDataByte[789] = EM_PNG_OFFSET;
                    //星期
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        // Week starts after the am symbol plus a gap of 5 on 240x240, or 20
                        // otherwise. Example: fifthnum 125 and am width 40 give 170 or 185.
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().width + fifthnum + 5), 252, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().width + fifthnum + 20), 252, 2);
                    }
                    // Week is record 5 at 252 in this layout, one record later than in layout 0.
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthW), 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthH), 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(13), 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().defaultFontColor), 272, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 274, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().imageBgColor), 294, 2);
                    // 291 is 252 + 39.
                    addByteData(NumberUtil.dialIntToByte2LH(1), 291, 1);
                    // Here 790 and 791 describe the week record, not a day record as in layout 0.
                    dialDataByte[790] = SP_WEEK_TEXT;
                    dialDataByte[791] = EM_PNG_OFFSET;
                    //日
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        // Day starts after both the am and week widths, with a gap of 5 on 240x240
                        // or 40 otherwise.
                        addByteData(NumberUtil.dialIntToByte2LH(fifthnum + customDialBinInfo.getAmSymbol().width
                                + customDialBinInfo.getWeekSymbol().width + 5), 300, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(fifthnum + customDialBinInfo.getAmSymbol().width
                                + customDialBinInfo.getWeekSymbol().width + 40), 300, 2);
                    }
                    // Day moves to record 6 at 300.
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 302, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 308, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 310, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 312, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 316, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 318, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 324, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 326, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 328, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 329, 1);
                    // 342 is 300 + 42.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 342, 2);
                    // 792 and 793 hold record 6's pair.
                    dialDataByte[792] = SP_DAY;
                    dialDataByte[793] = EM_DIGIT_STRING;
                    // The last record is 6, so typeOffset is 792 and widgetIndex is 6 - 3.
                    typeOffset = 792;
                    widgetIndex = 3;
                    break;
                // Day, separator, month, separator and year go into records 4..8, stepped by
                // multiples of the small digit width. Example, not 240x240, with fifthnum 130 and
                // small width 16: day 130, separator 166, month 182, separator 218, year 234.
                case 4:
                    // fifthnum is the day column here. Example: datetimeNumberX 120 gives 130, or
                    // 118 on 240x240.
                    fifthnum = datetimeNumberX + 10;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        // On 240x240 the row starts 2 pixels left of the hour column instead of 10
                        // right of it.
                        fifthnum = datetimeNumberX - 2;
                    }
                    //日
                    addByteData(NumberUtil.dialIntToByte2LH(fifthnum), 204, 2);
                    // Day, separator, month, separator and year all share dateY.
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 206, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 212, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 214, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 216, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 220, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 222, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 228, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 230, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 232, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 233, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 246, 2);
                    // Day comes first in this layout: record 4, with its pair at 788.
                    dialDataByte[788] = SP_DAY;
                    dialDataByte[789] = EM_DIGIT_STRING;
                    //分隔符
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        // On 240x240 the gaps are 10 and then 25, against 20 and then 40 on other
                        // sizes.
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + fifthnum + 10), 252, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + fifthnum + 20), 252, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 262, 2);
                    // +12 of a date separator is 38 in this branch.
                    addByteData(NumberUtil.intToByte4HighEnd(38), 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 272, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 274, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 294, 2);
                    // 291 is 252 + 39; separators are icon records.
                    addByteData(NumberUtil.dialIntToByte2LH(1), 291, 1);
                    dialDataByte[790] = SP_NOTHING;
                    dialDataByte[791] = EM_PNG_STATIC;
                    //月
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 2 + fifthnum + 10), 300, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 2 + fifthnum + 20), 300, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 302, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 308, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 310, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 312, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 316, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 318, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 324, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 326, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 328, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 329, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 342, 2);
                    // Record 6 is the month.
                    dialDataByte[792] = SP_MONTH;
                    dialDataByte[793] = EM_DIGIT_STRING;
                    //分隔符
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + fifthnum + 25), 348, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + fifthnum + 40), 348, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 350, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 356, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 358, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(38), 360, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 364, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 366, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 368, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 370, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 372, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 373, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 390, 2);
                    // 387 is 348 + 39.
                    addByteData(NumberUtil.dialIntToByte2LH(1), 387, 1);
                    // 794 and 795 belong to record 7, the second separator.
                    dialDataByte[794] = SP_NOTHING;
                    dialDataByte[795] = EM_PNG_STATIC;
                    //年
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(fifthnum + customDialBinInfo.getSmallNumber().width * 4 + 25), 396, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(fifthnum + customDialBinInfo.getSmallNumber().width * 4 + 40), 396, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 398, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 404, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 406, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 408, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 412, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 414, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 420, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 422, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 424, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 425, 1);
                    // 438 is 396 + 42, the last field written for record 8.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 438, 2);
                    // The year pair is SP_YEAR, 0x00, with EM_DIGIT_STRING, 0x02.
                    dialDataByte[796] = SP_YEAR;
                    dialDataByte[797] = EM_DIGIT_STRING;
                    // The last record is 8, so typeOffset is 796 and widgetIndex is 8 - 3.
                    typeOffset = 796;
                    widgetIndex = 5;
                    break;
                // Year, separator, month, separator and day go into records 4..8. Round dials use
                // gaps of 30, then 50 (43 on 240x240). Other shapes use 60, then 80.
                case 2:
                    // This 10-pixel shift only matters inside this case. Nothing after the switch
                    // reads datetimeNumberX.
                    datetimeNumberX += 10;
                    //年
                    if (customDialModel.getDialShape() == 1) {
                        // The year x also adds one small digit width. Example, round dial, shifted
                        // column 130, width 16: 130 + 16 + 30 = 176.
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + datetimeNumberX + 30), 204, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + datetimeNumberX + 60), 204, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 206, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 212, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 214, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 216, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 220, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 222, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 228, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 230, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 232, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 233, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 246, 2);
                    // Byte +40 of the year record (204 + 40) is set to 2. The other digital date
                    // records leave it at 0.
                    dialDataByte[244] = 2;
                    dialDataByte[788] = SP_YEAR;
                    dialDataByte[789] = EM_DIGIT_STRING;
                    //分隔符
                    if (customDialModel.getDialShape() == 1) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + datetimeNumberX + 30), 252, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + datetimeNumberX + 60), 252, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(38), 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 272, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 274, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 294, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 291, 1);
                    dialDataByte[790] = SP_NOTHING;
                    dialDataByte[791] = EM_PNG_STATIC;
                    //月
                    if (customDialModel.getDialShape() == 1) {
                        // Month sits two small digit widths past the shifted column.
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 2 + datetimeNumberX + 30), 300, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 2 + datetimeNumberX + 60), 300, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 302, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 308, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 310, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 312, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 316, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 318, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 324, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 326, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 328, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 329, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 342, 2);
                    dialDataByte[792] = SP_MONTH;
                    dialDataByte[793] = EM_DIGIT_STRING;
                    //分隔符
                    if (customDialModel.getDialShape() == 1) {
                        // The 240x240 gap of 43 applies only to round dials. A square 240x240 dial
                        // takes the 80 of every non-round shape.
                        if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + datetimeNumberX + 43), 348, 2);
                        } else {
                            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + datetimeNumberX + 50), 348, 2);
                        }
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + datetimeNumberX + 80), 348, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 350, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 356, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 358, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(38), 360, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 364, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 366, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 368, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 370, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 372, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 373, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 390, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 387, 1);
                    dialDataByte[794] = SP_NOTHING;
                    dialDataByte[795] = EM_PNG_STATIC;
                    //日
                    if (customDialModel.getDialShape() == 1) {
                        if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                            addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX + customDialBinInfo.getSmallNumber().width * 4 + 43), 396, 2);
                        } else {
                            addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX + customDialBinInfo.getSmallNumber().width * 4 + 50), 396, 2);
                        }
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX + customDialBinInfo.getSmallNumber().width * 4 + 80), 396, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 398, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 404, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 406, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 408, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 412, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 414, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 420, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 422, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 424, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 425, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 438, 2);
                    // Day closes this layout as record 8, with its pair at 796.
                    dialDataByte[796] = SP_DAY;
                    dialDataByte[797] = EM_DIGIT_STRING;
                    // The counters take the same values as in layout 4, because both fill records
                    // 4 to 8.
                    typeOffset = 796;
                    widgetIndex = 5;
                    break;
                // Week, month, separator and day go into records 4..7. Month and day are placed
                // relative to the minute column nextTwiceSolidX, not the hour column.
                case 1:
                    //星期
                    addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX + 5), 204, 2);
                    // Week x is 5 to the right of the hour column.
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 206, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthW), 212, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthH), 214, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(13), 216, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 220, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 222, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().defaultFontColor), 224, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 226, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 228, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 229, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().imageBgColor), 246, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 243, 1);
                    dialDataByte[788] = SP_WEEK_TEXT;
                    dialDataByte[789] = EM_PNG_OFFSET;
                    //月
                    addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX - 5), 252, 2);
                    // Month is record 5, starting 5 to the left of the minute column.
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 276, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 278, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 294, 2);
                    dialDataByte[790] = SP_MONTH;
                    dialDataByte[791] = EM_DIGIT_STRING;
                    //分隔符
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        // Example: minute column 224 puts the separator at 241 on 240x240, or at
                        // 254 on other sizes.
                        addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX + 17), 300, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX + 30), 300, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 302, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 308, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 310, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(38), 312, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), 316, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 318, 2);
                    // This separator is an icon, so its colours go to 320 and 322, which are
                    // +20/+22 of record 6.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 320, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 322, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 324, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 325, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 342, 2);
                    // 339 is 300 + 39.
                    addByteData(NumberUtil.dialIntToByte2LH(1), 339, 1);
                    dialDataByte[792] = SP_NOTHING;
                    dialDataByte[793] = EM_PNG_STATIC;
                    //日
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        // nextTwiceSolidX is not read again after this case, so advancing it here
                        // affects only the day record.
                        nextTwiceSolidX += 25;
                        addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX), 348, 2);
                    } else {
                        nextTwiceSolidX += 50;
                        // Example: 224 + 50 puts the day at 274 on a dial that is not 240x240.
                        addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX), 348, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), 350, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), 356, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), 358, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), 360, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), 364, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 366, 2);
                    // The number colours at 372 and 374 are +24/+26 of record 7, which starts at
                    // 348.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), 372, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), 374, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 376, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), 377, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), 390, 2);
                    dialDataByte[794] = SP_DAY;
                    dialDataByte[795] = EM_DIGIT_STRING;
                    // The last record is 7, so typeOffset is 794 and widgetIndex is 7 - 3.
                    typeOffset = 794;
                    widgetIndex = 4;
                    break;
                // Any other index writes no date records. The counters are still set as if records
                // 4 and 5 had been used, so those two records and their type pairs stay zero and
                // the next widget goes to record 6.
                default:
                    typeOffset = 790;
                    widgetIndex = 2;
                    break;
            }

            // Battery adds records after the last one written. Index 0 and 1 write icon, level and
            // percent sign, three records. Index 2 and 3 write only level and percent, two
            // records. The counters advance by the same count, so later widgets stay contiguous.
            // Any other index writes nothing and leaves the counters unchanged.
            if (customDialModel.isShowBattery()) {
                // Index 0 puts level and percent on a line under the icon, 5 pixels below its
                // bottom edge.
                if (customDialModel.getBatteryIndex() == 0) {
                    //电池图标
                    int slot = (widgetIndex - 1) * 48;
                    // With slot = (widgetIndex - 1) * 48, slot + 252 is record widgetIndex + 4,
                    // the first free record.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()), slot + 252, 2);
                    // Example: after date layout 0, widgetIndex 2 gives slot 48. The icon is then
                    // record 6 at 300, and its y goes to 302.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()), slot + 254, 2);
                    // The icon record takes the battery symbol's own width and height.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().width), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().height), slot + 262, 2);
                    // +12 of the battery icon is 43 in this branch.
                    addByteData(NumberUtil.intToByte4HighEnd(43), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    // The default colour at +20 comes from the battery symbol. The chosen colour
                    // follows at +22.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().defaultFontColor), slot + 272, 2);
                    // Widgets take the style colour only when isChangeAllStyleColor is set, and
                    // 0xFFFF otherwise. Date and time records always take the style colour,
                    // whatever the flag.
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 274, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 274, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                    // slot + 294 is +42 of the icon record.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().imageBgColor), slot + 294, 2);
                    // slot + 291 is +39, set on icon records.
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                    // typeOffset + 2, + 4 and + 6 are the pairs of the three records written here,
                    // in record order.
                    dialDataByte[typeOffset + 2] = SP_BATTERYLEVEL10;
                    dialDataByte[typeOffset + 3] = EM_PNG_OFFSET;
                    //电量
                    if (customDialModel.getDialShape() == 1) {
                        // Level x is +25 on round dials and on narrow non-round dials, and +35 on
                        // non-round dials 400 or more wide. Shape is tested first, so a round 466
                        // dial gets +25.
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 25), widgetIndex * 48 + 252, 2);
                    } else if (customDialModel.getDialWidth() >= 400) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 35), widgetIndex * 48 + 252, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 25), widgetIndex * 48 + 252, 2);
                    }
                    // From here slot is widgetIndex * 48, one record further on, so the level
                    // digits are record widgetIndex + 5.
                    slot = widgetIndex * 48;
                    // Level y is the icon y plus the icon height plus 5. Example: batteryY 30 and
                    // height 20 give 55.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                            + customDialBinInfo.getBatterySymbol().height + 5), slot + 254, 2);
                    // The level digits use the small digit size, as every number outside the time
                    // does.
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    // Number colours go to slot + 276 and slot + 278, which are +24/+26 of the
                    // level record.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 276, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 278, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 278, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 294, 2);
                    // Byte +40 of the level record (292 - 252) is set to 2, as on the other
                    // battery and percentage numbers.
                    dialDataByte[slot + 292] = 2;
                    // SP_BATTERYLEVEL100 with EM_DIGIT_STRING marks the level digits.
                    dialDataByte[typeOffset + 4] = SP_BATTERYLEVEL100;
                    dialDataByte[typeOffset + 5] = EM_DIGIT_STRING;
                    //百分号
                    slot = (widgetIndex + 1) * 48;
                    // Percent x depends on the percent sign's width only, not on where the level
                    // digits end. Example: batteryX 200 and percent width 20 give (int)(200 +
                    // 26.0) + 5 = 231.
                    addByteData(NumberUtil.dialIntToByte2LH((int) (customDialModel.getBatteryX()
                            + customDialBinInfo.getPercentSymbol().width * 1.3F) + 5), slot + 252, 2);
                    // The percent sign uses the level's y.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                            + customDialBinInfo.getBatterySymbol().height + 5), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 262, 2);
                    // +12 of the percent sign is 58 in this branch.
                    addByteData(NumberUtil.intToByte4HighEnd(58), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 272, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 274, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 274, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 294, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                    // The percent sign is a static image, so its pair is SP_NOTHING with
                    // EM_PNG_STATIC.
                    dialDataByte[typeOffset + 6] = SP_NOTHING;
                    dialDataByte[typeOffset + 7] = EM_PNG_STATIC;
                    // Three records are written, so widgetIndex advances by 3 and typeOffset by
                    // three pairs.
                    widgetIndex += 3;
                    typeOffset += 6;
                } else if (customDialModel.getBatteryIndex() == 1) {
                    //电池图标
                    int slot = (widgetIndex - 1) * 48;
                    // Index 1 keeps level and percent on the icon's own y and places both to the
                    // left of the icon.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()), slot + 252, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().width), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().height), slot + 262, 2);
                    // Same icon record as in index 0. Only the level and percent positions differ.
                    addByteData(NumberUtil.intToByte4HighEnd(43), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().defaultFontColor), slot + 272, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 274, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 274, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().imageBgColor), slot + 294, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                    dialDataByte[typeOffset + 2] = SP_BATTERYLEVEL10;
                    dialDataByte[typeOffset + 3] = EM_PNG_OFFSET;
                    //电量
                    if (customDialModel.getDialShape() == 1) {
                        // Example, round dial: batteryX 200, icon width 40 and percent width 20
                        // give 200 - 40 - 20 + 25 = 165.
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()
                                - customDialBinInfo.getBatterySymbol().width
                                - customDialBinInfo.getPercentSymbol().width + 25), widgetIndex * 48 + 252, 2);
                    } else if (customDialModel.getDialWidth() >= 400) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()
                                - customDialBinInfo.getBatterySymbol().width
                                - customDialBinInfo.getPercentSymbol().width + 35), widgetIndex * 48 + 252, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()
                                - customDialBinInfo.getBatterySymbol().width
                                - customDialBinInfo.getPercentSymbol().width + 25), widgetIndex * 48 + 252, 2);
                    }
                    slot = widgetIndex * 48;
                    // Level y equals batteryY here, on the same row as the icon.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 276, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 278, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 278, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 294, 2);
                    // +40 of the level record is 2 in every battery layout.
                    dialDataByte[slot + 292] = 2;
                    dialDataByte[typeOffset + 4] = SP_BATTERYLEVEL100;
                    dialDataByte[typeOffset + 5] = EM_DIGIT_STRING;
                    //百分号
                    slot = (widgetIndex + 1) * 48;
                    // The percent sign ends 5 pixels before batteryX. Example: 200 - 20 - 5 = 175.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()
                            - customDialBinInfo.getPercentSymbol().width - 5), slot + 252, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(58), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 272, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 274, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 274, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 294, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                    dialDataByte[typeOffset + 6] = SP_NOTHING;
                    dialDataByte[typeOffset + 7] = EM_PNG_STATIC;
                    // Three records are written again: icon, level and percent.
                    widgetIndex += 3;
                    typeOffset += 6;
                } else if (customDialModel.getBatteryIndex() == 2) {
                    //电量
                    if (customDialModel.getDialShape() == 1) {
                        // Index 2 writes no icon record. Level and percent sit 30 pixels below
                        // where the icon's bottom edge would be, so the battery symbol's height
                        // still shapes the layout.
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 25), (widgetIndex - 1) * 48 + 252, 2);
                    } else if (customDialModel.getDialWidth() >= 400) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 35), (widgetIndex - 1) * 48 + 252, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 25), (widgetIndex - 1) * 48 + 252, 2);
                    }
                    // slot is set after the x write, which already used the same address,
                    // (widgetIndex - 1) * 48 + 252.
                    int slot = (widgetIndex - 1) * 48;
                    // Example: batteryY 30 and icon height 20 give y 80 for both level and
                    // percent.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                            + customDialBinInfo.getBatterySymbol().height + 30), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 276, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 278, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 278, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 294, 2);
                    dialDataByte[slot + 292] = 2;
                    // With no icon, the level takes the first free pair at typeOffset + 2.
                    dialDataByte[typeOffset + 2] = SP_BATTERYLEVEL100;
                    dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                    //百分号
                    slot = widgetIndex * 48;
                    // Same x rule as index 0: (int)(batteryX + percent width * 1.3) + 5.
                    addByteData(NumberUtil.dialIntToByte2LH((int) (customDialModel.getBatteryX()
                            + customDialBinInfo.getPercentSymbol().width * 1.3F) + 5), slot + 252, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                            + customDialBinInfo.getBatterySymbol().height + 30), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(58), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 272, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 274, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 274, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 294, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                    dialDataByte[typeOffset + 4] = SP_NOTHING;
                    dialDataByte[typeOffset + 5] = EM_PNG_STATIC;
                    // Two records are written, so the counters advance by one pair per record.
                    widgetIndex += 2;
                    typeOffset += 4;
                } else if (customDialModel.getBatteryIndex() == 3) {
                    //电量
                    if (customDialModel.getDialShape() == 1) {
                        // Index 3 writes no icon either. Level and percent sit half an icon height
                        // below batteryY, with the level 33 or 42 pixels to the right. Percent x
                        // example: batteryX 200 and percent width 20 give (int)(200 + 28.0) + 8 =
                        // 236.
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 33), (widgetIndex - 1) * 48 + 252, 2);
                    } else if (customDialModel.getDialWidth() >= 400) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 42), (widgetIndex - 1) * 48 + 252, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 33), (widgetIndex - 1) * 48 + 252, 2);
                    }
                    int slot = (widgetIndex - 1) * 48;
                    // Integer division: an icon height of 31 adds 15.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                            + customDialBinInfo.getBatterySymbol().height / 2), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 276, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 278, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 278, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 294, 2);
                    // +40 of the level record is 2, as in the other battery layouts.
                    dialDataByte[slot + 292] = 2;
                    dialDataByte[typeOffset + 2] = SP_BATTERYLEVEL100;
                    dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                    //百分号
                    slot = widgetIndex * 48;
                    addByteData(NumberUtil.dialIntToByte2LH((int) (customDialModel.getBatteryX()
                            + customDialBinInfo.getPercentSymbol().width * 1.4F) + 8), slot + 252, 2);
                    // The percent sign uses the level's y, batteryY plus half the icon height.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                            + customDialBinInfo.getBatterySymbol().height / 2), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(58), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 272, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 274, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 274, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 294, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                    dialDataByte[typeOffset + 4] = SP_NOTHING;
                    dialDataByte[typeOffset + 5] = EM_PNG_STATIC;
                    // Two records are written, as in index 2.
                    widgetIndex += 2;
                    typeOffset += 4;
                }
            }

            // BLE and BT each add one icon record. Their second colour comes from the model
            // directly, never from fontColorValue.
            if (customDialModel.isShowBle()) {
                // Example: widgetIndex 5 gives slot 192, so BLE is record 9 at 444.
                int slot = (widgetIndex - 1) * 48;
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBleX()), slot + 252, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBleY()), slot + 254, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBleSymbol().width), slot + 260, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBleSymbol().height), slot + 262, 2);
                // +12 of the BLE icon is 54 in this branch.
                addByteData(NumberUtil.intToByte4HighEnd(54), slot + 264, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBleSymbol().defaultFontColor), slot + 272, 2);
                // getBleColor goes into the two-byte colour field as an int, so it must already be
                // in the watch's 16-bit form.
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBleColor()), slot + 274, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBleSymbol().imageBgColor), slot + 294, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                // The BLE icon pair is 0x09 with EM_PNG_OFFSET.
                dialDataByte[typeOffset + 2] = SP_BLE_CONNECT;
                dialDataByte[typeOffset + 3] = EM_PNG_OFFSET;
                // BT, when shown, takes the next record.
                widgetIndex += 1;
                typeOffset += 2;
            }

            // The BT record mirrors the BLE one, with the BT position, symbol and colour.
            if (customDialModel.isShowBt()) {
                int slot = (widgetIndex - 1) * 48;
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBtX()), slot + 252, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBtY()), slot + 254, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBtSymbol().width), slot + 260, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBtSymbol().height), slot + 262, 2);
                // +12 of the BT icon is 56 in this branch.
                addByteData(NumberUtil.intToByte4HighEnd(56), slot + 264, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBtSymbol().defaultFontColor), slot + 272, 2);
                // getBtColor is written as is, like the BLE colour above.
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBtColor()), slot + 274, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBtSymbol().imageBgColor), slot + 294, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                dialDataByte[typeOffset + 2] = SP_BT_CONNECT;
                dialDataByte[typeOffset + 3] = EM_PNG_OFFSET;
                widgetIndex += 1;
                typeOffset += 2;
            }

            // 通用控件
            List<CustomDialFunctionModel> customDialFunctionModelList = customDialModel.getFunctionModels();
            // functionIndex is kept five below the last record written. (functionIndex + 1) * 48 +
            // 252 is then the next free record, and after an increment functionIndex * 48 + 252 is
            // the record just claimed. widgetIndex is not advanced in this loop, so anything
            // written after it must continue from functionIndex and typeOffset.
            int functionIndex = widgetIndex - 2;
            // An empty list writes nothing. Each entry takes one record, or two for types 33 and
            // 10.
            for (int i = 0; i < customDialFunctionModelList.size(); i++) {
                // Function widgets are written in list order, each claiming records from
                // functionIndex + 6 on.
                CustomDialFunctionModel customDialFunctionModel = customDialFunctionModelList.get(i);
                //步数
                if (customDialFunctionModel.getType() == 33) {
                    // Type 33 writes two number records 60 pixels apart, at x - 45 and x + 15,
                    // with type codes 34 then 33. Example: functionNumberX 200 gives 155 and 215.
                    int slot = (functionIndex + 1) * 48;
                    // Example: functionIndex 5 gives slot 288, so this first record is record 11
                    // at 540.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX - 45), slot + 252, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 276, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 278, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 278, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 294, 2);
                    // Code 34 goes with the first record and 33 with the second. Both pair with
                    // EM_DIGIT_STRING.
                    dialDataByte[typeOffset + 2] = 34;
                    dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                    // Adding 2 makes functionIndex * 48 + 252 the second record claimed.
                    functionIndex += 2;
                    slot = functionIndex * 48;
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX + 15), slot + 252, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 276, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 278, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 278, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 294, 2);
                    dialDataByte[typeOffset + 4] = 33;
                    dialDataByte[typeOffset + 5] = EM_DIGIT_STRING;
                    // Two pairs were written, so typeOffset moves 4.
                    typeOffset += 4;
                } else if (customDialFunctionModel.getType() == 10) {
                    //数值 + 百分号
                    int slot = (functionIndex + 1) * 48;
                    // Type 10 writes a number record at x + 5 and a percent icon record at x + 8.
                    // The percent record gets SP_NOTHING / EM_PNG_STATIC like the battery percent
                    // sign.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX + 5), slot + 252, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 276, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 278, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 278, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 294, 2);
                    // +40 of this number record is 2, as on the battery levels.
                    dialDataByte[slot + 292] = 2;
                    // The model's type goes straight into the table as a byte, so only its low 8
                    // bits are kept.
                    dialDataByte[typeOffset + 2] = (byte) customDialFunctionModel.getType();
                    dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                    functionIndex += 2;
                    slot = functionIndex * 48;
                    // The percent icon at x + 8 starts only 3 pixels to the right of the number's
                    // x + 5.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX + 8), slot + 252, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 262, 2);
                    // +12 of this percent icon is 58, the same as the battery percent sign.
                    addByteData(NumberUtil.intToByte4HighEnd(58), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 272, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 274, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 274, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 276, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 277, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 294, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 291, 1);
                    dialDataByte[typeOffset + 4] = SP_NOTHING;
                    dialDataByte[typeOffset + 5] = EM_PNG_STATIC;
                    typeOffset += 4;
                } else {
                    // Any other type writes one number record at the given position. The model
                    // type becomes the first type byte.
                    functionIndex++;
                    int slot = functionIndex * 48;
                    // Plain function numbers sit exactly at the model position, unlike types 33
                    // and 10.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX), slot + 252, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 254, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 260, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 262, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(27), slot + 264, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 268, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 270, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 276, 2);
                    if (customDialModel.isChangeAllStyleColor()) {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 278, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 278, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 280, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 281, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 294, 2);
                    // +40 of a plain function number is 1, where battery and type 10 numbers use 2
                    // and type 33 leaves it at 0.
                    dialDataByte[slot + 292] = 1;
                    // Example: steps, 0x7F, stores 0x7F. Calories, 0x80, stores the byte 0x80,
                    // which Java reads back as -128.
                    dialDataByte[typeOffset + 2] = (byte) customDialFunctionModel.getType();
                    dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                    typeOffset += 2;
                }
            }

            // Fixed marker bytes after the type table. The buffer is freshly allocated and nothing
            // else writes 843, so the |= leaves exactly 0x80 there.
            dialDataByte[843] |= 0x80;
            dialDataByte[844] = (byte) 0xC8;
            dialDataByte[845] = 0x00;
            // The checksum covers only bytes 0..9: the date, the zero word and the preview width.
            // Later changes to records or the type table leave it unchanged, but any write to
            // those ten bytes after this point leaves it stale.
            byte[] sumDataByte = new byte[10];
            System.arraycopy(dialDataByte, 0, sumDataByte, 0, 10);
            // The checksum's two bytes land at 846 and 847, just before the 0xFF padding from 848.
            addByteData(NumberUtil.checkSumDialLH(sumDataByte), 846, 2);
            //填充数据
            for (int i = 0; i < dialDataByte.length - 848; i++) {
                // Pads 848..1023 with 0xFF, 176 bytes in all. With at most 16 records and their
                // type pairs, nothing is written past 847 before this, so the fill overwrites no
                // data.
                dialDataByte[848 + i] = (byte) 0xFF;
            }

            //组装文件头
            byte[] fileHeader = getHeaderByte(1024);
            // The offset table has one four-byte entry for the preview, one for the background and
            // one for every resource image, after a 64-byte head. Example: 40 resource images give
            // 42 entries and 42 * 4 + 64 = 232 bytes. Adding or removing an image changes this
            // size and with it every entry, because each entry includes dialInfoSize.
            int dialInfoLength = imageOffset.size() + 2;
            int dialInfoSize = dialInfoLength * 4 + 64;
            // dialInfo starts zeroed. Bytes not written below, such as 5 to 11 and 15 to 51, stay
            // 0.
            byte[] dialInfo = new byte[dialInfoSize];
            // The same four time bytes go into dialInfo at 60 and into the trailer.
            byte[] time = calendar2Bytes(Calendar.getInstance());
            // getBytes uses the platform default charset. These five ASCII characters give five
            // bytes, at 0 to 4.
            System.arraycopy("393-2".getBytes(), 0, dialInfo, 0, "393-2".getBytes().length);
            // Two bytes are taken from the front of the four-byte form of the entry count.
            System.arraycopy(NumberUtil.intToByte4HighEnd(dialInfoLength), 0, dialInfo, 12, 2);
            // dialInfo[14] is always 2.
            dialInfo[14] = 2;
            // The same size is also the first table entry at 64, because the preview follows
            // dialInfo directly.
            System.arraycopy(NumberUtil.intToByte4HighEnd(dialInfoSize), 0, dialInfo, 52, 4);
            //图片数据总大小
            System.arraycopy(NumberUtil.intToByte4HighEnd(previewDataByte.length + backgoundByte.length + bigNumberByte.length
                    + weekStringByte.length + smallNumberByte.length + amSymbolByte.length + batterySymbolByte.length
                    + bleSymbolByte.length + btSymbolByte.length + percentSymbolByte.length), 0, dialInfo, 56, 4);
            // The time comes from a second Calendar.getInstance() call, separate from the one
            // written to bytes 0..3 of the control block.
            System.arraycopy(time, 0, dialInfo, 60, 4);
            // Entries count from the start of dialInfo. The preview starts right after it, so its
            // entry is dialInfoSize.
            System.arraycopy(NumberUtil.intToByte4HighEnd(dialInfoSize), 0, dialInfo, 64, 4);
            // The second entry is the background's start, directly after the preview.
            System.arraycopy(NumberUtil.intToByte4HighEnd(previewDataByte.length + dialInfoSize), 0, dialInfo, 68, 4);
            // The entry at 72 is the first resource image, right after the background. With no
            // resource images at all, imageOffset is empty and dialInfo is only 72 bytes, so this
            // four-byte write does not fit. The digital branch therefore needs at least one
            // resource image.
            System.arraycopy(NumberUtil.intToByte4HighEnd(previewDataByte.length + dialInfoSize + backgoundByte.length), 0, dialInfo, 72, 4);
            // Table entry i + 1 holds the start of resource image i + 1, which is the end offset
            // of image i. The last imageOffset value, the end of the final image, is never stored,
            // and the loop fills the table exactly up to dialInfoSize. All entries count from the
            // start of dialInfo, not from the start of the file. Example: with preview 8000,
            // dialInfoSize 232, background 100000 and a first image of 3000 bytes, the entries are
            // 232, 8232, 108232 and 111232.
            for (int i = 0; i < imageOffset.size() - 1; i++) {
                System.arraycopy(NumberUtil.intToByte4HighEnd(previewDataByte.length + dialInfoSize + backgoundByte.length
                        + imageOffset.get(i)), 0, dialInfo, (i + 1) * 4 + 72, 4);
            }
            // Logs the whole offset table as hex at debug level.
            LogUtils.d("wl", "打包表盘资源V2：" + StringUtil.bytesToHexStr(dialInfo));

            // Sum of all parts. The output array gets 16 more bytes for the trailer.
            int totalLength = fileHeader.length + dialDataByte.length + dialInfoSize + previewDataByte.length + backgoundByte.length
                    + bigNumberByte.length + weekStringByte.length + smallNumberByte.length + amSymbolByte.length
                    + batterySymbolByte.length + bleSymbolByte.length + btSymbolByte.length + percentSymbolByte.length;
            // The 16 extra bytes are the trailer, written after the last image.
            byte[] dilInfoByte = new byte[totalLength + 16];
            int position = 0;
            // Write order: header, control block, offset table, preview, background, then the
            // resource images in exactly the order imageOffset was built above. The table holds
            // only computed positions, not per-image lengths. Changing the order here without
            // changing it above shifts every offset after the change.
            writeDialBytes(fileHeader, fileHeader.length, dilInfoByte, position);
            // position grows by each part's length, so every part starts where the one before it
            // ended.
            position += fileHeader.length;
            // The control block goes in whole, all 1024 bytes including the 0xFF padding.
            writeDialBytes(dialDataByte, dialDataByte.length, dilInfoByte, position);
            position += dialDataByte.length;
            // dialInfoSize bytes: the 64-byte head and every table entry.
            writeDialBytes(dialInfo, dialInfoSize, dilInfoByte, position);
            position += dialInfoSize;
            writeDialBytes(previewDataByte, previewDataByte.length, dilInfoByte, position);
            position += previewDataByte.length;
            writeDialBytes(backgoundByte, backgoundByte.length, dilInfoByte, position);
            position += backgoundByte.length;
            // Resource images start here, bigNumber first, matching the first imageOffset entries.
            writeDialBytes(bigNumberByte, bigNumberByte.length, dilInfoByte, position);
            position += bigNumberByte.length;
            writeDialBytes(weekStringByte, weekStringByte.length, dilInfoByte, position);
            position += weekStringByte.length;
            writeDialBytes(smallNumberByte, smallNumberByte.length, dilInfoByte, position);
            position += smallNumberByte.length;
            writeDialBytes(amSymbolByte, amSymbolByte.length, dilInfoByte, position);
            position += amSymbolByte.length;
            writeDialBytes(batterySymbolByte, batterySymbolByte.length, dilInfoByte, position);
            position += batterySymbolByte.length;
            writeDialBytes(bleSymbolByte, bleSymbolByte.length, dilInfoByte, position);
            position += bleSymbolByte.length;
            writeDialBytes(btSymbolByte, btSymbolByte.length, dilInfoByte, position);
            position += btSymbolByte.length;
            // percentSymbol is the last image; the trailer follows at position.
            writeDialBytes(percentSymbolByte, percentSymbolByte.length, dilInfoByte, position);
            position += percentSymbolByte.length;
            //后置版本信息
            writeDialBytes("393-2".getBytes(), "393-2".getBytes().length, dilInfoByte, position);
            // Trailer in the last 16 bytes: name text at 0 and time at +12. The 16 bytes leave
            // room for only four bytes of time.
            writeDialBytes(time, time.length, dilInfoByte, position + 12);

            // Logged offsets count from the start of dialInfo, like the table entries.
            int secondOffset = dialInfoSize + previewDataByte.length;
            int thirdOffset = secondOffset + backgoundByte.length;
            int fourthOffset = thirdOffset + bigNumberByte.length;
            LogUtils.d("wl", "第一张图偏移地址：" + dialInfoSize
                    + ", 第二张图偏移地址：" + secondOffset
                    + ", 第三种图偏移地址：" + thirdOffset
                    + ", 第四张图偏移地址：" + fourthOffset
                    + ", 第五张图偏移地址: " + (fourthOffset + weekStringByte.length));
            byte[] versionByte = new byte[16];
            // Copies the trailer back out for the log only. It does not affect the returned array.
            System.arraycopy(dilInfoByte, totalLength, versionByte, 0, 16);
            // Logs the 16 trailer bytes as hex.
            LogUtils.d("wl", "后置版本信息：" + StringUtil.bytesToHexStr(versionByte));
            // A new array is returned on each call. dialDataByte was copied into it, so later
            // packs do not change it.
            return dilInfoByte;
        }

        //指针表盘的情况
        int pointerIndex = customDialModel.getPointerIndex();
        // Here imageOffset begins with the three pointer images.
        List<Integer> imageOffset = new ArrayList<>();
        List<CustomDialBinInfo.Pointer> pointers = customDialBinInfo.getPointers();
        // Pointer images come in groups of three per style, hour, minute and second, starting at
        // pointerIndex * 3. A pointerIndex without three entries behind it makes get() throw
        // IndexOutOfBoundsException before anything is packed.
        int pointerStart = pointerIndex * 3;
        CustomDialBinInfo.Pointer hourPointer = pointers.get(pointerStart);
        // The pointer branch builds imageOffset in a different order from the digital branch. It
        // runs hour, minute and second pointer, then smallNumber, bigNumber, weekSymbol, amSymbol,
        // batterySymbol, bleSymbol, btSymbol and percentSymbol. The concatenation at the end of
        // this method follows the same sequence and must keep doing so.
        int offset = hourPointer.width * hourPointer.height * 2;
        imageOffset.add(offset);
        byte[] hourPointerByte = hourPointer.imageData;
        // Logs each pointer image's byte length at debug level.
        LogUtils.d("wl", "--时针图片数据长度--" + hourPointerByte.length);
        CustomDialBinInfo.Pointer minutePointer = customDialBinInfo.getPointers().get(pointerStart + 1);
        offset += minutePointer.width * minutePointer.height * 2;
        imageOffset.add(offset);
        byte[] minutePointerByte = minutePointer.imageData;
        LogUtils.d("wl", "--分针图片数据长度--" + minutePointerByte.length);
        CustomDialBinInfo.Pointer secondPointer = customDialBinInfo.getPointers().get(pointerStart + 2);
        offset += secondPointer.width * secondPointer.height * 2;
        imageOffset.add(offset);
        byte[] secondPointerByte = secondPointer.imageData;
        LogUtils.d("wl", "--秒针图片数据长度--" + secondPointerByte.length);
        for (int i = 0; i < customDialBinInfo.getSmallNumber().imageCount; i++) {
            offset += customDialBinInfo.getSmallNumber().width * customDialBinInfo.getSmallNumber().height * 2;
            imageOffset.add(offset);
        }
        byte[] smallNumberByte = customDialBinInfo.getSmallNumber().imageData;
        LogUtils.d("wl", "--日期小数字图片数据长度--" + smallNumberByte.length);
        for (int i = 0; i < customDialBinInfo.getBigNumber().imageCount; i++) {
            offset += customDialBinInfo.getBigNumber().width * customDialBinInfo.getBigNumber().height * 2;
            imageOffset.add(offset);
        }
        byte[] bigNumberByte = customDialBinInfo.getBigNumber().imageData;
        for (int i = 0; i < customDialBinInfo.getWeekSymbol().imageCount; i++) {
            offset += customDialBinInfo.getWeekSymbol().width * customDialBinInfo.getWeekSymbol().height * 2;
            imageOffset.add(offset);
        }
        byte[] weekStringByte = customDialBinInfo.getWeekSymbol().imageData;
        for (int i = 0; i < customDialBinInfo.getAmSymbol().imageCount; i++) {
            offset += customDialBinInfo.getAmSymbol().width * customDialBinInfo.getAmSymbol().height * 2;
            imageOffset.add(offset);
        }
        byte[] amSymbolByte = customDialBinInfo.getAmSymbol().imageData;
        for (int i = 0; i < customDialBinInfo.getBatterySymbol().imageCount; i++) {
            offset += customDialBinInfo.getBatterySymbol().width * customDialBinInfo.getBatterySymbol().height * 2;
            imageOffset.add(offset);
        }
        byte[] batterySymbolByte = customDialBinInfo.getBatterySymbol().imageData;
        for (int i = 0; i < customDialBinInfo.getBleSymbol().imageCount; i++) {
            offset += customDialBinInfo.getBleSymbol().width * customDialBinInfo.getBleSymbol().height * 2;
            imageOffset.add(offset);
        }
        byte[] bleSymbolByte = customDialBinInfo.getBleSymbol().imageData;
        for (int i = 0; i < customDialBinInfo.getBtSymbol().imageCount; i++) {
            offset += customDialBinInfo.getBtSymbol().width * customDialBinInfo.getBtSymbol().height * 2;
            imageOffset.add(offset);
        }
        byte[] btSymbolByte = customDialBinInfo.getBtSymbol().imageData;
        for (int i = 0; i < customDialBinInfo.getPercentSymbol().imageCount; i++) {
            offset += customDialBinInfo.getPercentSymbol().width * customDialBinInfo.getPercentSymbol().height * 2;
            imageOffset.add(offset);
        }
        byte[] percentSymbolByte = customDialBinInfo.getPercentSymbol().imageData;
        //写入日期
        addByteData(calendar2Bytes(Calendar.getInstance()), 0, 4);
        addByteData(NumberUtil.intToByte4HighEnd(0), 4, 4);
        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getPreImageWidth()), 8, 2);
        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getPreImageHeight()), 10, 2);
        addByteData(NumberUtil.dialIntToByte2LH(0), 12, 2);
        addByteData(NumberUtil.dialIntToByte2LH(0), 14, 2);
        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getDialWidth()), 20, 2);
        addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getDialHeight()), 22, 2);
        // +12 of the background is 1 in both branches.
        addByteData(NumberUtil.intToByte4HighEnd(1), 24, 4);
        addByteData(NumberUtil.dialIntToByte2LH(ICON_BACKGROUND), 28, 2);
        addByteData(NumberUtil.dialIntToByte2LH(1), 30, 2);
        // Same head and background record as in the digital branch: date at 0..3, zero word,
        // preview size, and record 0 with the dial size and ICON_BACKGROUND.
        dialDataByte[780] = SP_NOTHING;
        dialDataByte[781] = EM_PNG_STATIC;

        // 通用控件
        List<CustomDialFunctionModel> customDialFunctionModelList = customDialModel.getFunctionModels();
        // 最后写入的控件类型位置
        int typeOffset = 780;
        // 已写入的控件序号
        int widgetIndex = 0;
        // In the pointer branch the counters mean something else. widgetIndex is the number of the
        // last record written, starting at 0 for the background. typeOffset is 780 + 2 *
        // widgetIndex. The next free record therefore starts at (widgetIndex + 1) * 48 + 12, with
        // its pair at typeOffset + 2. Function widgets come first in this branch, before battery,
        // BLE, BT, digital time and pointers. In the digital branch they come after those, so the
        // same model yields different record numbers in the two branches.
        for (int i = 0; i < customDialFunctionModelList.size(); i++) {
            // Function models are read in list order. In this branch the first one goes to record
            // 1, right after the background.
            CustomDialFunctionModel customDialFunctionModel = customDialFunctionModelList.get(i);
            //步数
            if (customDialFunctionModel.getType() == 33) {
                // Type 33 again gives two number records, at x - 45 and x + 15, with type codes 34
                // then 33.
                int slot = (widgetIndex + 1) * 48;
                // Example: for the first entry, slot is 48, so the x goes to 60, the start of
                // record 1.
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX - 45), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().height), slot + 22, 2);
                // In this branch +12 is 5 for function, battery and date numbers, where the
                // digital branch writes 27.
                addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                // Number colours go to slot + 36 and slot + 38, which are +24/+26 of the record at
                // slot + 12.
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 38, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                // slot + 54 is +42 of the record.
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                dialDataByte[typeOffset + 2] = 34;
                dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                // Two records are claimed. widgetIndex now names the second one, which the next
                // line addresses directly.
                widgetIndex += 2;
                slot = widgetIndex * 48;
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX + 15), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().height), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 38, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                dialDataByte[typeOffset + 4] = 33;
                dialDataByte[typeOffset + 5] = EM_DIGIT_STRING;
                // typeOffset moves two pairs, and widgetIndex already names the second record, so
                // typeOffset is again 780 + 2 * widgetIndex.
                typeOffset += 4;
            } else if (customDialFunctionModel.getType() == 10) {
                //数值 + 百分号
                int slot = (widgetIndex + 1) * 48;
                // The number sits at x + 5, as in the digital branch.
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX + 5), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().height), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 38, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                // +40 of the number record (slot + 12 + 40) is set to 2.
                dialDataByte[slot + 52] = 2;
                dialDataByte[typeOffset + 2] = (byte) customDialFunctionModel.getType();
                dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                widgetIndex += 2;
                slot = widgetIndex * 48;
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX + 8), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 22, 2);
                // +12 of this percent icon is 61 in this branch.
                addByteData(NumberUtil.intToByte4HighEnd(61), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                // Icon colours go to slot + 32 and slot + 34, which are +20/+22 of the record.
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 32, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 34, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 54, 2);
                // slot + 51 is +39 of the icon record.
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                dialDataByte[typeOffset + 4] = SP_NOTHING;
                dialDataByte[typeOffset + 5] = EM_PNG_STATIC;
                typeOffset += 4;
            } else {
                // widgetIndex is incremented first, so the record written is the next free one.
                widgetIndex++;
                int slot = widgetIndex * 48;
                // Plain function numbers sit at the model position.
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberX), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialFunctionModel.functionNumberY), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().height), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 38, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                // +40 is 1 for plain function numbers in this branch too.
                dialDataByte[slot + 52] = 1;
                dialDataByte[typeOffset + 2] = (byte) customDialFunctionModel.getType();
                dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                // One record and one pair, so widgetIndex and typeOffset stay in step.
                typeOffset += 2;
            }
        }

        // 初始化XY坐标
        int onceSolidX = customDialModel.datetimeNumberX;
        int onceSolidY = customDialModel.datetimeNumberY;
        // bigNumber size is used only by the optional digital time further down.
        int bigHeight = customDialBinInfo.getBigNumber().height;
        int bigWidth = customDialBinInfo.getBigNumber().width;
        int letterWidthH = customDialBinInfo.getWeekSymbol().height;
        int letterWidthW = customDialBinInfo.getWeekSymbol().width;
        int smallHeight = customDialBinInfo.getSmallNumber().height;
        int smallWidth = customDialBinInfo.getSmallNumber().width;
        // Same left-edge rule as the digital branch, except that other round sizes use -10 instead
        // of -15. Example: round 360x360 with datetimeNumberX 150 gives 140.
        int datetimeNumberX = customDialModel.getDialShape() == 1
                ? customDialModel.getDialWidth() >= 460 && customDialModel.getDialHeight() >= 460 ? onceSolidX - 30
                : customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240 ? onceSolidX - 22 : onceSolidX - 10 : onceSolidX - 5;
        // Same separator and minute arithmetic as the digital branch, applied to this branch's own
        // datetimeNumberX.
        int nextOnceSolidX = (int) (datetimeNumberX + bigWidth * 2 * 0.95);
        int nextTwiceSolidX = (int) ((nextOnceSolidX + bigWidth) * 0.95);

        // Battery layouts as in the digital branch, but addressed from the last record: icon at +
        // 1, level at + 2, percent at + 3. widgetIndex moves onto the percent record once it is
        // written.
        if (customDialModel.isShowBattery()) {
            // Index 0 writes an icon record, then the level below it, then the percent sign.
            if (customDialModel.getBatteryIndex() == 0) {
                //电池图标
                int slot = (widgetIndex + 1) * 48;
                // Example: after two plain functions, widgetIndex 2 puts the icon in record 3 at
                // 156.
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().height), slot + 22, 2);
                // +12 of the icon is 46 here, against 43 in the digital branch.
                addByteData(NumberUtil.intToByte4HighEnd(46), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().defaultFontColor), slot + 32, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 34, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().imageBgColor), slot + 54, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                dialDataByte[typeOffset + 2] = SP_BATTERYLEVEL10;
                dialDataByte[typeOffset + 3] = EM_PNG_OFFSET;
                //电量
                if (customDialModel.getDialShape() == 1) {
                    // Level x is +25 on round dials, +35 on non-round dials 400 or more wide, and
                    // +25 otherwise, the same rule as the digital branch.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 25), (widgetIndex + 2) * 48 + 12, 2);
                } else if (customDialModel.getDialWidth() >= 400) {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 35), (widgetIndex + 2) * 48 + 12, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 25), (widgetIndex + 2) * 48 + 12, 2);
                }
                slot = (widgetIndex + 2) * 48;
                // Level y is the icon's bottom edge plus 5.
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                        + customDialBinInfo.getBatterySymbol().height + 5), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 38, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                // slot + 52 is +40 of the level record.
                dialDataByte[slot + 52] = 2;
                dialDataByte[typeOffset + 4] = SP_BATTERYLEVEL100;
                dialDataByte[typeOffset + 5] = EM_DIGIT_STRING;
                //百分号
                widgetIndex += 3;
                // widgetIndex now names the percent record.
                slot = widgetIndex * 48;
                addByteData(NumberUtil.dialIntToByte2LH((int) (customDialModel.getBatteryX()
                        + customDialBinInfo.getPercentSymbol().width * 1.3F) + 5), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                        + customDialBinInfo.getBatterySymbol().height + 5), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 22, 2);
                // +12 of the percent sign is 61.
                addByteData(NumberUtil.intToByte4HighEnd(61), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 32, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 34, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 54, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                dialDataByte[typeOffset + 6] = SP_NOTHING;
                dialDataByte[typeOffset + 7] = EM_PNG_STATIC;
                // Three pairs were written, and widgetIndex moved by 3 above, so the two counters
                // stay in step.
                typeOffset += 6;
            } else if (customDialModel.getBatteryIndex() == 1) {
                //电池图标
                int slot = (widgetIndex + 1) * 48;
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().height), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(46), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().defaultFontColor), slot + 32, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 34, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBatterySymbol().imageBgColor), slot + 54, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                dialDataByte[typeOffset + 2] = SP_BATTERYLEVEL10;
                dialDataByte[typeOffset + 3] = EM_PNG_OFFSET;
                //电量
                if (customDialModel.getDialShape() == 1) {
                    // In this branch, index 1 moves the level left by the icon width only, then
                    // adds 10, or 15 on non-round dials 400 or more wide. Example, round: 200 - 40
                    // + 10 = 170.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()
                            - customDialBinInfo.getBatterySymbol().width + 10), (widgetIndex + 2) * 48 + 12, 2);
                } else if (customDialModel.getDialWidth() >= 400) {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()
                            - customDialBinInfo.getBatterySymbol().width + 15), (widgetIndex + 2) * 48 + 12, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()
                            - customDialBinInfo.getBatterySymbol().width + 10), (widgetIndex + 2) * 48 + 12, 2);
                }
                slot = (widgetIndex + 2) * 48;
                // Level y equals batteryY, on the same row as the icon.
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 38, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                dialDataByte[slot + 52] = 2;
                dialDataByte[typeOffset + 4] = SP_BATTERYLEVEL100;
                dialDataByte[typeOffset + 5] = EM_DIGIT_STRING;
                //百分号
                widgetIndex += 3;
                slot = widgetIndex * 48;
                // The percent sign ends 5 pixels to the left of batteryX, the same as in the
                // digital branch.
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX()
                        - customDialBinInfo.getPercentSymbol().width - 5), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(61), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 32, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 34, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 54, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                dialDataByte[typeOffset + 6] = SP_NOTHING;
                dialDataByte[typeOffset + 7] = EM_PNG_STATIC;
                typeOffset += 6;
            } else if (customDialModel.getBatteryIndex() == 2) {
                //电量
                int slot = (widgetIndex + 1) * 48;
                // Index 2 puts the level in the next record and the percent in the one after, and
                // widgetIndex advances by 2.
                if (customDialModel.getDialShape() == 1) {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 25), slot + 12, 2);
                } else if (customDialModel.getDialWidth() >= 400) {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 35), slot + 12, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 25), slot + 12, 2);
                }
                // Level and percent y: batteryY plus the icon height plus 30.
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                        + customDialBinInfo.getBatterySymbol().height + 30), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 38, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                dialDataByte[slot + 52] = 2;
                dialDataByte[typeOffset + 2] = SP_BATTERYLEVEL100;
                dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                //百分号
                widgetIndex += 2;
                slot = widgetIndex * 48;
                addByteData(NumberUtil.dialIntToByte2LH((int) (customDialModel.getBatteryX()
                        + customDialBinInfo.getPercentSymbol().width * 1.3F) + 5), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                        + customDialBinInfo.getBatterySymbol().height + 30), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(61), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 32, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 34, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 54, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                dialDataByte[typeOffset + 4] = SP_NOTHING;
                dialDataByte[typeOffset + 5] = EM_PNG_STATIC;
                // Two pairs are written, matching widgetIndex += 2.
                typeOffset += 4;
            } else if (customDialModel.getBatteryIndex() == 3) {
                //电量
                int slot = (widgetIndex + 1) * 48;
                if (customDialModel.getDialShape() == 1) {
                    // Level x is +33, or +42 on non-round dials 400 or more wide.
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 33), slot + 12, 2);
                } else if (customDialModel.getDialWidth() >= 400) {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 42), slot + 12, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryX() + 33), slot + 12, 2);
                }
                // y is batteryY plus half the icon height, using integer division.
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                        + customDialBinInfo.getBatterySymbol().height / 2), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 38, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                dialDataByte[slot + 52] = 2;
                dialDataByte[typeOffset + 2] = SP_BATTERYLEVEL100;
                dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
                //百分号
                widgetIndex += 2;
                slot = widgetIndex * 48;
                // Percent x is (int)(batteryX + percent width * 1.4) + 8.
                addByteData(NumberUtil.dialIntToByte2LH((int) (customDialModel.getBatteryX()
                        + customDialBinInfo.getPercentSymbol().width * 1.4F) + 8), slot + 12, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBatteryY()
                        + customDialBinInfo.getBatterySymbol().height / 2), slot + 14, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().width), slot + 20, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().height), slot + 22, 2);
                addByteData(NumberUtil.intToByte4HighEnd(61), slot + 24, 4);
                addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().defaultFontColor), slot + 32, 2);
                if (customDialModel.isChangeAllStyleColor()) {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                } else {
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt("FFFF", 16)), slot + 34, 2);
                }
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getPercentSymbol().imageBgColor), slot + 54, 2);
                addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                dialDataByte[typeOffset + 4] = SP_NOTHING;
                dialDataByte[typeOffset + 5] = EM_PNG_STATIC;
                typeOffset += 4;
            }
        }

        if (customDialModel.isShowBle()) {
            // widgetIndex is incremented before use, so the BLE record is the next free one. BT
            // below follows the same rule.
            widgetIndex++;
            int slot = widgetIndex * 48;
            // Example: widgetIndex 5 after the increment puts BLE in record 5 at 252.
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBleX()), slot + 12, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBleY()), slot + 14, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBleSymbol().width), slot + 20, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBleSymbol().height), slot + 22, 2);
            // +12 of the BLE icon is 57 in this branch.
            addByteData(NumberUtil.intToByte4HighEnd(57), slot + 24, 4);
            addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBleSymbol().defaultFontColor), slot + 32, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBleColor()), slot + 34, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBleSymbol().imageBgColor), slot + 54, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
            dialDataByte[typeOffset + 2] = SP_BLE_CONNECT;
            dialDataByte[typeOffset + 3] = EM_PNG_OFFSET;
            // typeOffset moves one pair; widgetIndex was already incremented above.
            typeOffset += 2;
        }

        if (customDialModel.isShowBt()) {
            widgetIndex++;
            int slot = widgetIndex * 48;
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBtX()), slot + 12, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBtY()), slot + 14, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBtSymbol().width), slot + 20, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBtSymbol().height), slot + 22, 2);
            // +12 of the BT icon is 59 in this branch.
            addByteData(NumberUtil.intToByte4HighEnd(59), slot + 24, 4);
            addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBtSymbol().defaultFontColor), slot + 32, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialModel.getBtColor()), slot + 34, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBtSymbol().imageBgColor), slot + 54, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
            dialDataByte[typeOffset + 2] = SP_BT_CONNECT;
            dialDataByte[typeOffset + 3] = EM_PNG_OFFSET;
            typeOffset += 2;
        }

        // 指针表盘上同时显示数字时间
        if (customDialModel.datetimeType == 3) {
            //时
            int slot = (widgetIndex + 1) * 48;
            // Digital time on the pointer face takes records widgetIndex + 1 to + 3 for hour,
            // separator and minute. The date layout then continues from + 4. Each case ends by
            // moving widgetIndex onto its last record and advancing typeOffset by two bytes per
            // record.
            addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX), slot + 12, 2);
            // The hour digits sit at the shifted column and the model's y.
            addByteData(NumberUtil.dialIntToByte2LH(onceSolidY), slot + 14, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigWidth), slot + 20, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigHeight), slot + 22, 2);
            // +12 of the hour is 19 here, and the minute below uses 19 as well.
            addByteData(NumberUtil.intToByte4HighEnd(19), slot + 24, 4);
            addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
            // In this branch the hour colour and background come from bigNumber.
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBigNumber().defaultFontColor), slot + 36, 2);
            addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBigNumber().imageBgColor), slot + 54, 2);
            dialDataByte[typeOffset + 2] = SP_HOUR;
            dialDataByte[typeOffset + 3] = EM_DIGIT_STRING;
            //时分间隔
            slot = (widgetIndex + 2) * 48;
            // The separator sits at nextOnceSolidX, two scaled big digits to the right of the
            // hour.
            addByteData(NumberUtil.dialIntToByte2LH(nextOnceSolidX), slot + 12, 2);
            addByteData(NumberUtil.dialIntToByte2LH(onceSolidY), slot + 14, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigWidth), slot + 20, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigHeight), slot + 22, 2);
            // +12 of the time separator is 29 here.
            addByteData(NumberUtil.intToByte4HighEnd(29), slot + 24, 4);
            addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
            // Icon colours go to slot + 32 and slot + 34.
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBigNumber().defaultFontColor), slot + 32, 2);
            addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBigNumber().imageBgColor), slot + 54, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
            dialDataByte[typeOffset + 4] = SP_NOTHING;
            dialDataByte[typeOffset + 5] = EM_PNG_STATIC;
            //分
            slot = (widgetIndex + 3) * 48;
            // The minute sits at nextTwiceSolidX, in record widgetIndex + 3.
            addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX), slot + 12, 2);
            addByteData(NumberUtil.dialIntToByte2LH(onceSolidY), slot + 14, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigWidth), slot + 20, 2);
            addByteData(NumberUtil.dialIntToByte2LH(bigHeight), slot + 22, 2);
            addByteData(NumberUtil.intToByte4HighEnd(19), slot + 24, 4);
            addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBigNumber().defaultFontColor), slot + 36, 2);
            addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
            addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getBigNumber().imageBgColor), slot + 54, 2);
            dialDataByte[typeOffset + 6] = SP_MINUTE;
            dialDataByte[typeOffset + 7] = EM_DIGIT_STRING;
            // 日期行的Y坐标
            int dateBaseY = onceSolidY + bigHeight;
            // Same date row rule as the digital branch: 24 below the big digits, or 14 on 240x240.
            int dateY = dateBaseY + 24;
            if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                dateY = dateBaseY + 14;
            }
            // Date layouts match the digital branch in order and spacing. They start at record
            // widgetIndex + 4, because hour, separator and minute come first.
            switch (customDialModel.getNumberDialIndex()) {
                case 0:
                    // Week x follows the same rule as the digital branch.
                    int fifthnum = customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240 ? datetimeNumberX + 13 : datetimeNumberX + 20;
                    // In this branch the day column is always 20 past the minute column, also on
                    // 240x240.
                    int sixthnum = nextTwiceSolidX + 20;
                    //星期
                    slot = (widgetIndex + 4) * 48;
                    // Week is record widgetIndex + 4.
                    addByteData(NumberUtil.dialIntToByte2LH(fifthnum), slot + 12, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthW), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthH), slot + 22, 2);
                    // +12 of the week record is 30 here.
                    addByteData(NumberUtil.intToByte4HighEnd(30), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 8] = SP_WEEK_TEXT;
                    dialDataByte[typeOffset + 9] = EM_PNG_OFFSET;
                    //日
                    widgetIndex += 5;
                    // widgetIndex += 5 makes it name the day, the fifth record written since this
                    // block began.
                    slot = widgetIndex * 48;
                    addByteData(NumberUtil.dialIntToByte2LH(sixthnum), slot + 12, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 10] = SP_DAY;
                    dialDataByte[typeOffset + 11] = EM_DIGIT_STRING;
                    // Five records are written (hour, separator, minute, week, day), so typeOffset
                    // advances by 10.
                    typeOffset += 10;
                    break;
                case 3:
                    // am/pm starts 5 to the right of the hour column, as in the digital branch.
                    fifthnum = datetimeNumberX + 5;
                    //上下午
                    slot = (widgetIndex + 4) * 48;
                    addByteData(NumberUtil.dialIntToByte2LH(fifthnum), slot + 12, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().width), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().height), slot + 22, 2);
                    // +12 of am/pm is 44 here.
                    addByteData(NumberUtil.intToByte4HighEnd(44), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 8] = SP_APM_STATE;
                    dialDataByte[typeOffset + 9] = EM_PNG_OFFSET;
                    //星期
                    slot = (widgetIndex + 5) * 48;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().width + fifthnum + 5), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getAmSymbol().width + fifthnum + 20), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthW), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthH), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(30), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 10] = SP_WEEK_TEXT;
                    dialDataByte[typeOffset + 11] = EM_PNG_OFFSET;
                    //日
                    widgetIndex += 6;
                    // widgetIndex += 6: the day is the sixth record of this block.
                    slot = widgetIndex * 48;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(fifthnum + customDialBinInfo.getAmSymbol().width
                                + customDialBinInfo.getWeekSymbol().width + 5), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(fifthnum + customDialBinInfo.getAmSymbol().width
                                + customDialBinInfo.getWeekSymbol().width + 40), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 12] = SP_DAY;
                    dialDataByte[typeOffset + 13] = EM_DIGIT_STRING;
                    // Six records are written, so typeOffset advances by 12.
                    typeOffset += 12;
                    break;
                case 4:
                    // The day column starts 10 to the right of the hour column, or 2 to the left
                    // on 240x240.
                    fifthnum = datetimeNumberX + 10;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        fifthnum = datetimeNumberX - 2;
                    }
                    //日
                    slot = (widgetIndex + 4) * 48;
                    addByteData(NumberUtil.dialIntToByte2LH(fifthnum), slot + 12, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 8] = SP_DAY;
                    dialDataByte[typeOffset + 9] = EM_DIGIT_STRING;
                    //分隔符
                    slot = (widgetIndex + 5) * 48;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + fifthnum + 10), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + fifthnum + 20), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    // +12 of a date separator is 16 here.
                    addByteData(NumberUtil.intToByte4HighEnd(16), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 10] = SP_NOTHING;
                    dialDataByte[typeOffset + 11] = EM_PNG_STATIC;
                    //月
                    slot = (widgetIndex + 6) * 48;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 2 + fifthnum + 10), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 2 + fifthnum + 20), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 12] = SP_MONTH;
                    dialDataByte[typeOffset + 13] = EM_DIGIT_STRING;
                    //分隔符
                    slot = (widgetIndex + 7) * 48;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + fifthnum + 25), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + fifthnum + 40), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(16), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 14] = SP_NOTHING;
                    dialDataByte[typeOffset + 15] = EM_PNG_STATIC;
                    //年
                    widgetIndex += 8;
                    // widgetIndex += 8 names the year, the eighth record of this block.
                    slot = widgetIndex * 48;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        addByteData(NumberUtil.dialIntToByte2LH(fifthnum + customDialBinInfo.getSmallNumber().width * 4 + 25), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(fifthnum + customDialBinInfo.getSmallNumber().width * 4 + 40), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 16] = SP_YEAR;
                    dialDataByte[typeOffset + 17] = EM_DIGIT_STRING;
                    // Eight records are written, so typeOffset advances by 16.
                    typeOffset += 16;
                    break;
                case 2:
                    // Shifts the column 10 to the right for the year, month and day of this layout
                    // only.
                    datetimeNumberX += 10;
                    //年
                    slot = (widgetIndex + 4) * 48;
                    if (customDialModel.getDialShape() == 1) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + datetimeNumberX + 30), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + datetimeNumberX + 60), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    // slot + 52 is +40 of the year record, set to 2 as in the digital branch.
                    dialDataByte[slot + 52] = 2;
                    dialDataByte[typeOffset + 8] = SP_YEAR;
                    dialDataByte[typeOffset + 9] = EM_DIGIT_STRING;
                    //分隔符
                    slot = (widgetIndex + 5) * 48;
                    if (customDialModel.getDialShape() == 1) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + datetimeNumberX + 30), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width + datetimeNumberX + 60), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(16), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 10] = SP_NOTHING;
                    dialDataByte[typeOffset + 11] = EM_PNG_STATIC;
                    //月
                    slot = (widgetIndex + 6) * 48;
                    if (customDialModel.getDialShape() == 1) {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 2 + datetimeNumberX + 30), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 2 + datetimeNumberX + 60), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 12] = SP_MONTH;
                    dialDataByte[typeOffset + 13] = EM_DIGIT_STRING;
                    //分隔符
                    slot = (widgetIndex + 7) * 48;
                    if (customDialModel.getDialShape() == 1) {
                        if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + datetimeNumberX + 43), slot + 12, 2);
                        } else {
                            addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + datetimeNumberX + 50), slot + 12, 2);
                        }
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().width * 3 + datetimeNumberX + 80), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(16), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 14] = SP_NOTHING;
                    dialDataByte[typeOffset + 15] = EM_PNG_STATIC;
                    //日
                    widgetIndex += 8;
                    slot = widgetIndex * 48;
                    if (customDialModel.getDialShape() == 1) {
                        if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                            addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX + customDialBinInfo.getSmallNumber().width * 4 + 43), slot + 12, 2);
                        } else {
                            addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX + customDialBinInfo.getSmallNumber().width * 4 + 50), slot + 12, 2);
                        }
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX + customDialBinInfo.getSmallNumber().width * 4 + 80), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 16] = SP_DAY;
                    dialDataByte[typeOffset + 17] = EM_DIGIT_STRING;
                    // Eight records are written, so typeOffset advances by 16.
                    typeOffset += 16;
                    break;
                case 1:
                    //星期
                    slot = (widgetIndex + 4) * 48;
                    // Week is 5 to the right of the hour column.
                    addByteData(NumberUtil.dialIntToByte2LH(datetimeNumberX + 5), slot + 12, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthW), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(letterWidthH), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(30), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getWeekSymbol().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 8] = SP_WEEK_TEXT;
                    dialDataByte[typeOffset + 9] = EM_PNG_OFFSET;
                    //月
                    slot = (widgetIndex + 5) * 48;
                    // Month starts 5 to the left of the minute column.
                    addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX - 5), slot + 12, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 10] = SP_MONTH;
                    dialDataByte[typeOffset + 11] = EM_DIGIT_STRING;
                    //分隔符
                    slot = (widgetIndex + 6) * 48;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        // The minute column is not changed here; the day record below adds its own
                        // offset.
                        addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX + 17), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX + 30), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(16), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_WIDGET), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 32, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 34, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 36, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 37, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 51, 1);
                    dialDataByte[typeOffset + 12] = SP_NOTHING;
                    dialDataByte[typeOffset + 13] = EM_PNG_STATIC;
                    //日
                    widgetIndex += 7;
                    // widgetIndex += 7 names the day.
                    slot = widgetIndex * 48;
                    if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                        // The day is 25 or 50 to the right of the minute column, the same
                        // positions the digital layout reaches.
                        addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX + 25), slot + 12, 2);
                    } else {
                        addByteData(NumberUtil.dialIntToByte2LH(nextTwiceSolidX + 50), slot + 12, 2);
                    }
                    addByteData(NumberUtil.dialIntToByte2LH(dateY), slot + 14, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallWidth), slot + 20, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(smallHeight), slot + 22, 2);
                    addByteData(NumberUtil.intToByte4HighEnd(5), slot + 24, 4);
                    addByteData(NumberUtil.dialIntToByte2LH(ICON_NUM), slot + 28, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().defaultFontColor), slot + 36, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(Integer.parseInt(fontColorValue, 16)), slot + 38, 2);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 40, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(1), slot + 41, 1);
                    addByteData(NumberUtil.dialIntToByte2LH(customDialBinInfo.getSmallNumber().imageBgColor), slot + 54, 2);
                    dialDataByte[typeOffset + 14] = SP_DAY;
                    dialDataByte[typeOffset + 15] = EM_DIGIT_STRING;
                    // Seven records are written, so typeOffset advances by 14.
                    typeOffset += 14;
                    break;
                default:
                    // An unknown date layout writes only hour, separator and minute, so the
                    // counters advance by those three records.
                    widgetIndex += 3;
                    typeOffset += 6;
                    break;
            }
        }

        //时针
        int slot = (widgetIndex + 1) * 48;
        // The three pointers always take the last three records. Their x and y stay 0. Instead of
        // colours they carry the pivot at +20/+22 (centerX, centerY), the size again at +24/+26
        // and marginY as two bytes at +28. These records must fit below 780 like every other one,
        // so the pointer block limits how many widgets can come before it.
        addByteData(NumberUtil.dialIntToByte2LH(0), slot + 12, 2);
        addByteData(NumberUtil.dialIntToByte2LH(0), slot + 14, 2);
        // The hour pointer record takes the hour pointer image's width and height.
        addByteData(NumberUtil.dialIntToByte2LH(hourPointer.width), slot + 20, 2);
        addByteData(NumberUtil.dialIntToByte2LH(hourPointer.height), slot + 22, 2);
        // +12 of the hour pointer is 2, the minute 3 and the second 4.
        addByteData(NumberUtil.intToByte4HighEnd(2), slot + 24, 4);
        addByteData(NumberUtil.dialIntToByte2LH(ICON_CLOCK_POINTER), slot + 28, 2);
        addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
        // The pivot takes the colour fields' place in pointer records. The second pointer's size
        // is written again at +24/+26.
        addByteData(NumberUtil.dialIntToByte2LH(hourPointer.centerX), slot + 32, 2);
        addByteData(NumberUtil.dialIntToByte2LH(hourPointer.centerY), slot + 34, 2);
        addByteData(NumberUtil.dialIntToByte2LH(hourPointer.width), slot + 36, 2);
        addByteData(NumberUtil.dialIntToByte2LH(hourPointer.height), slot + 38, 2);
        // marginY fills both bytes +28 and +29, where number records hold two one-byte 1s.
        addByteData(NumberUtil.dialIntToByte2LH(hourPointer.marginY), slot + 40, 2);
        addByteData(NumberUtil.dialIntToByte2LH(hourPointer.imageBgColor), slot + 54, 2);
        // SP_HOUR, SP_MINUTE and SP_SECOND paired with EM_CLOCK_POINTER, in the same record order
        // as the three pointer records.
        dialDataByte[typeOffset + 2] = SP_HOUR;
        dialDataByte[typeOffset + 3] = EM_CLOCK_POINTER;
        //分针
        slot = (widgetIndex + 2) * 48;
        // The minute pointer is record widgetIndex + 2.
        addByteData(NumberUtil.dialIntToByte2LH(0), slot + 12, 2);
        addByteData(NumberUtil.dialIntToByte2LH(0), slot + 14, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.width), slot + 20, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.height), slot + 22, 2);
        addByteData(NumberUtil.intToByte4HighEnd(3), slot + 24, 4);
        addByteData(NumberUtil.dialIntToByte2LH(ICON_CLOCK_POINTER), slot + 28, 2);
        addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.centerX), slot + 32, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.centerY), slot + 34, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.width), slot + 36, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.height), slot + 38, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.marginY), slot + 40, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.imageBgColor), slot + 54, 2);
        dialDataByte[typeOffset + 4] = SP_MINUTE;
        dialDataByte[typeOffset + 5] = EM_CLOCK_POINTER;
        //秒针
        slot = (widgetIndex + 3) * 48;
        // The second pointer is record widgetIndex + 3, the last record written.
        addByteData(NumberUtil.dialIntToByte2LH(0), slot + 12, 2);
        addByteData(NumberUtil.dialIntToByte2LH(0), slot + 14, 2);
        addByteData(NumberUtil.dialIntToByte2LH(secondPointer.width), slot + 20, 2);
        addByteData(NumberUtil.dialIntToByte2LH(secondPointer.height), slot + 22, 2);
        addByteData(NumberUtil.intToByte4HighEnd(4), slot + 24, 4);
        addByteData(NumberUtil.dialIntToByte2LH(ICON_CLOCK_POINTER), slot + 28, 2);
        addByteData(NumberUtil.dialIntToByte2LH(1), slot + 30, 2);
        addByteData(NumberUtil.dialIntToByte2LH(secondPointer.centerX), slot + 32, 2);
        addByteData(NumberUtil.dialIntToByte2LH(secondPointer.centerY), slot + 34, 2);
        addByteData(NumberUtil.dialIntToByte2LH(secondPointer.width), slot + 36, 2);
        addByteData(NumberUtil.dialIntToByte2LH(secondPointer.height), slot + 38, 2);
        addByteData(NumberUtil.dialIntToByte2LH(secondPointer.marginY), slot + 40, 2);
        addByteData(NumberUtil.dialIntToByte2LH(minutePointer.imageBgColor), slot + 54, 2);
        dialDataByte[typeOffset + 6] = SP_SECOND;
        dialDataByte[typeOffset + 7] = EM_CLOCK_POINTER;

        // Same marker bytes, checksum and padding as in the digital branch. They must be written
        // after the head bytes 0..9 are final.
        dialDataByte[843] |= 0x80;
        dialDataByte[844] = (byte) 0xC8;
        dialDataByte[845] = 0x00;
        byte[] sumDataByte = new byte[10];
        System.arraycopy(dialDataByte, 0, sumDataByte, 0, 10);
        // Same checksum as in the digital branch. Nothing after this writes bytes 0 to 9.
        addByteData(NumberUtil.checkSumDialLH(sumDataByte), 846, 2);
        //填充数据
        for (int i = 0; i < dialDataByte.length - 848; i++) {
            dialDataByte[848 + i] = (byte) 0xFF;
        }

        //组装文件头
        byte[] fileHeader = getHeaderByte(1024);
        // Offset table as in the digital branch. Here imageOffset always holds at least the three
        // pointer entries, so the table has at least five entries and the write at 72 always fits.
        int dialInfoLength = imageOffset.size() + 2;
        // Example: 11 small, 11 big, 7 week, 2 am, 6 battery, 2 BLE, 2 BT and 1 percent image give
        // 45 imageOffset entries. That makes 47 table entries and a 252-byte dialInfo.
        int dialInfoSize = dialInfoLength * 4 + 64;
        byte[] dialInfo = new byte[dialInfoSize];
        // One time value feeds both dialInfo and the trailer.
        byte[] time = calendar2Bytes(Calendar.getInstance());
        // Head and trailer carry the same name text and time as in the digital branch.
        System.arraycopy("393-2".getBytes(), 0, dialInfo, 0, "393-2".getBytes().length);
        System.arraycopy(NumberUtil.intToByte4HighEnd(dialInfoLength), 0, dialInfo, 12, 2);
        dialInfo[14] = 2;
        System.arraycopy(NumberUtil.intToByte4HighEnd(dialInfoSize), 0, dialInfo, 52, 4);
        //图片数据总大小
        System.arraycopy(NumberUtil.intToByte4HighEnd(previewDataByte.length + backgoundByte.length + hourPointerByte.length
                + minutePointerByte.length + secondPointerByte.length + smallNumberByte.length + bigNumberByte.length
                + weekStringByte.length + amSymbolByte.length + batterySymbolByte.length + bleSymbolByte.length
                + btSymbolByte.length + percentSymbolByte.length), 0, dialInfo, 56, 4);
        System.arraycopy(time, 0, dialInfo, 60, 4);
        System.arraycopy(NumberUtil.intToByte4HighEnd(dialInfoSize), 0, dialInfo, 64, 4);
        System.arraycopy(NumberUtil.intToByte4HighEnd(previewDataByte.length + dialInfoSize), 0, dialInfo, 68, 4);
        // The first resource entry is where the hour pointer starts.
        System.arraycopy(NumberUtil.intToByte4HighEnd(previewDataByte.length + dialInfoSize + backgoundByte.length), 0, dialInfo, 72, 4);
        // Entries from the minute pointer on hold the end offset of the image before them.
        for (int i = 0; i < imageOffset.size() - 1; i++) {
            System.arraycopy(NumberUtil.intToByte4HighEnd(previewDataByte.length + dialInfoSize + backgoundByte.length
                    + imageOffset.get(i)), 0, dialInfo, (i + 1) * 4 + 72, 4);
        }
        LogUtils.d("wl", "打包表盘资源V2：" + StringUtil.bytesToHexStr(dialInfo));

        int totalLength = fileHeader.length + dialDataByte.length + dialInfoSize + previewDataByte.length + backgoundByte.length
                + hourPointerByte.length + minutePointerByte.length + secondPointerByte.length + smallNumberByte.length
                + bigNumberByte.length + weekStringByte.length + amSymbolByte.length + batterySymbolByte.length
                + bleSymbolByte.length + btSymbolByte.length + percentSymbolByte.length;
        // The array gets 16 trailer bytes beyond the sum, as in the digital branch.
        byte[] dilInfoByte = new byte[totalLength + 16];
        int position = 0;
        // Write order must match imageOffset: the three pointers, then smallNumber, bigNumber,
        // weekSymbol, amSymbol, batterySymbol, bleSymbol, btSymbol, percentSymbol.
        writeDialBytes(fileHeader, fileHeader.length, dilInfoByte, position);
        position += fileHeader.length;
        writeDialBytes(dialDataByte, dialDataByte.length, dilInfoByte, position);
        position += dialDataByte.length;
        writeDialBytes(dialInfo, dialInfoSize, dilInfoByte, position);
        position += dialInfoSize;
        writeDialBytes(previewDataByte, previewDataByte.length, dilInfoByte, position);
        position += previewDataByte.length;
        writeDialBytes(backgoundByte, backgoundByte.length, dilInfoByte, position);
        position += backgoundByte.length;
        // The pointer images follow the background directly, hour first.
        writeDialBytes(hourPointerByte, hourPointerByte.length, dilInfoByte, position);
        position += hourPointerByte.length;
        writeDialBytes(minutePointerByte, minutePointerByte.length, dilInfoByte, position);
        position += minutePointerByte.length;
        writeDialBytes(secondPointerByte, secondPointerByte.length, dilInfoByte, position);
        position += secondPointerByte.length;
        // smallNumber is written before bigNumber, unlike the digital branch's order.
        writeDialBytes(smallNumberByte, smallNumberByte.length, dilInfoByte, position);
        position += smallNumberByte.length;
        writeDialBytes(bigNumberByte, bigNumberByte.length, dilInfoByte, position);
        position += bigNumberByte.length;
        writeDialBytes(weekStringByte, weekStringByte.length, dilInfoByte, position);
        position += weekStringByte.length;
        writeDialBytes(amSymbolByte, amSymbolByte.length, dilInfoByte, position);
        position += amSymbolByte.length;
        writeDialBytes(batterySymbolByte, batterySymbolByte.length, dilInfoByte, position);
        position += batterySymbolByte.length;
        writeDialBytes(bleSymbolByte, bleSymbolByte.length, dilInfoByte, position);
        position += bleSymbolByte.length;
        writeDialBytes(btSymbolByte, btSymbolByte.length, dilInfoByte, position);
        position += btSymbolByte.length;
        writeDialBytes(percentSymbolByte, percentSymbolByte.length, dilInfoByte, position);
        position += percentSymbolByte.length;
        //后置版本信息
        writeDialBytes("393-2".getBytes(), "393-2".getBytes().length, dilInfoByte, position);
        writeDialBytes(time, time.length, dilInfoByte, position + 12);
        byte[] versionByte = new byte[16];
        System.arraycopy(dilInfoByte, totalLength, versionByte, 0, 16);
        LogUtils.d("wl", "后置版本信息：" + StringUtil.bytesToHexStr(versionByte));
        // A new array is returned on each call.
        return dilInfoByte;
    }

    /**
     * 获取表盘信息bin文件
     */
    public static byte[] getDiaInfoBinData(Context context, CustomDialModel customDialModel) {
        // Returns exactly what getBigDiaInfoBinDataV2 returns, with the same exceptions and the
        // same writes to the shared static fields.
        return getBigDiaInfoBinDataV2(context, customDialModel);
    }

    /**
     * 预览图 大图(底图合成bitmap)
     *
     * @param context
     * @param customDialModel
     * @return
     */
    public static Bitmap getBigPreviewImageBitmapV2(Context context, CustomDialModel customDialModel) {
        mContext = context;
        // The list holds at most three layers: background, number image and pointer image.
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // Index 0 must be the background: mergeWithCropBig sizes its canvas from it. Index 1 is
        // the tinted number image and index 2 the pointer image, matching the draw order there.
        bitmaps.add(ImageScalingUtil.extractMiniThumb(customDialModel.getPreviewImage(), customDialModel.getPreImageWidth(), customDialModel.getPreImageHeight()));//底板 imgCbackground  imgBackground
        // If the image a type needs is null, only the background is added. mergeWithCropBig then
        // draws no time layer, because it checks the list size.
        if ((customDialModel.getDatetimeType() == 1) && null != customDialModel.getNumberStyleImage()) {//数字
            // The number image is tinted with dialStyleColor whatever isChangeAllStyleColor says,
            // and replaceColor draws it at 65% of its size.
            bitmaps.add(replaceColor(customDialModel.getDialStyleColor(), customDialModel.getNumberStyleImage()));//数字号
        } else if ((customDialModel.getDatetimeType() == 2) && null != customDialModel.getPointerStyleImage()) {//指针
            // For type 2 the pointer image is added unscaled and drawn at 0, 0, so it must already
            // match the preview size.
            bitmaps.add(customDialModel.getPointerStyleImage());//指针
        } else if ((customDialModel.getDatetimeType() == 3) && null != customDialModel.getPointerStyleImage() && null != customDialModel.getNumberStyleImage()) {//混合
            bitmaps.add(replaceColor(customDialModel.getDialStyleColor(), customDialModel.getNumberStyleImage()));//数字号
            // Scaled to the preview size because it is drawn at 0,0 over the whole canvas.
            bitmaps.add(ImageScalingUtil.extractMiniThumb(customDialModel.getPointerStyleImage(), customDialModel.getPreImageWidth(), customDialModel.getPreImageHeight()));//指针
        }
        // Maps dial pixels to preview pixels. Y also uses the width ratio. With preview 160 and
        // dial 240 the scale is 0.667, so datetimeNumberX 120 becomes 80 after truncation.
        // dialWidth must not be zero.
        float scaleWidth = (float) customDialModel.getPreImageWidth() / customDialModel.getDialWidth();
        int datetimeNumberX = (int) (customDialModel.datetimeNumberX * scaleWidth);
        // Y is also scaled by the width ratio, so on a non-square dial both axes share one factor.
        int datetimeNumberY = (int) (customDialModel.datetimeNumberY * scaleWidth);
        // Shape 1 is the one cropped to a circle below. Its number layer moves left by 12 on a
        // 240x240 dial, or by 5 otherwise. Every other shape moves right by 10.
        if (customDialModel.getDialShape() == 1) {
            if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
                // Example: preview 160, dial 240 and number x 120 give 80 after scaling, and minus
                // 12 that is 68.
                datetimeNumberX = datetimeNumberX - 12;
            } else {
                datetimeNumberX = datetimeNumberX - 5;
            }
        } else {
            datetimeNumberX = datetimeNumberX + 10;
        }
        // 表盘图层合成
        Bitmap bitmap = mergeWithCropBig(bitmaps, datetimeNumberX, datetimeNumberY, customDialModel.functionModels, scaleWidth, customDialModel.datetimeType,
                customDialModel.isChangeAllStyleColor() ? customDialModel.dialStyleColor : -1);
        // Shrinks the merged layers back to the preview size.
        Bitmap frameBitmap = ImageScalingUtil.compressBitmapFromBitmap(bitmap, customDialModel.getPreImageWidth(), customDialModel.getPreImageHeight());
        // Shape 1 is returned cropped to a circle.
        if (customDialModel.getDialShape() == 1) {
            return ImageUtils.toRound(frameBitmap);
        } else {
            return frameBitmap;
        }
    }

    /**
     * 合並圖片
     */
    public static Bitmap mergeWithCropBig(ArrayList<Bitmap> bitmaps, int datetimeNumberX, int datetimeNumberY, List<CustomDialFunctionModel> functionModels, float scaleWidth, int dialValueShowType, int dialValueColor) {
        // bitmaps must not be empty. The merged image is always ARGB_8888 and has the background's
        // size.
        Bitmap merged = Bitmap.createBitmap(bitmaps.get(0).getWidth(), bitmaps.get(0).getHeight(), Bitmap.Config.ARGB_8888);
        // The merged canvas has the first bitmap's size, which is the preview size when called
        // from getBigPreviewImageBitmapV2.
        Canvas canvas = new Canvas(merged);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The background is drawn without a paint, so the style colour set later never affects it.
        canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
        if (null != functionModels) {
            // A null list draws no sample text, and an empty list draws none either.
            for (CustomDialFunctionModel functionModel : functionModels) {
                // A color of -1 is 0xFFFFFFFF, opaque white, which is what the caller passes when
                // isChangeAllStyleColor is false.
                paint.setColor(dialValueColor);
                // Text size 22 is not scaled, so sample text keeps the same pixel size on every
                // preview width.
                paint.setTextSize(22);
                // CENTER alignment makes the scaled function position the text's horizontal
                // centre.
                paint.setTextAlign(Paint.Align.CENTER);
                // Each function type draws fixed sample text; unknown types fall through to "60".
                // Y is moved down 12 px because drawText places the baseline, not the centre. This
                // text is drawn before the time layers, so those layers cover it where they
                // overlap.
                if (functionModel.getType() == 10) {
                    // Example: type 10 at 240, 120 with scale 0.5 draws "98%" centred at x 120,
                    // baseline 72.
                    canvas.drawText("98%", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 127) {
                    // 127 is FUNCTION_TYPE_STEPS.
                    canvas.drawText("12345", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 128) {
                    // 128 is FUNCTION_TYPE_CALORIES.
                    canvas.drawText("123", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 36) {
                    // 36 is FUNCTION_TYPE_STRESS.
                    canvas.drawText("23", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 11) {
                    // 11 is FUNCTION_TYPE_HEARTBEAT.
                    canvas.drawText("88", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 129) {
                    // 129 is FUNCTION_TYPE_DISTANCE.
                    canvas.drawText("4.02", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);
                }else {
                    // Other types, such as battery 0x11 or blood pressure 0x21, show "60".
                    canvas.drawText("60", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);
                }
            }
        }
        // Time layers are drawn only when the list holds enough of them. Type 3 needs both the
        // number image and the pointer image.
        if (dialValueShowType == 1 && bitmaps.size() > 1) {
            // drawBitmap applies the paint's alpha. When the loop above ran, the paint carries
            // dialValueColor, so a colour whose alpha is below 0xFF also fades these layers.
            canvas.drawBitmap(bitmaps.get(1), datetimeNumberX, datetimeNumberY, paint);
        } else if (dialValueShowType == 2 && bitmaps.size() > 1) {
            // The pointer image is drawn at 0, 0 over the whole canvas.
            canvas.drawBitmap(bitmaps.get(1), 0, 0, paint);
        } else if (dialValueShowType == 3 && bitmaps.size() > 2) {
            canvas.drawBitmap(bitmaps.get(1), datetimeNumberX, datetimeNumberY, paint);
            canvas.drawBitmap(bitmaps.get(2), 0, 0, paint);
        }
        // No drawing follows these calls, so merged already holds every layer.
        canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        canvas.save();
        canvas.restore();
        merged.setHasAlpha(true);
        return merged;
    }

    /**
     * 获取自定义表盘预览图
     *
     * @param context
     * @param customDialModel
     * @return
     */
    public static Bitmap getPreviewImageBitmap(Context context, CustomDialModel customDialModel) {
        // Returns exactly what getBigPreviewImageBitmapV2 returns, and sets mContext the same way.
        return getBigPreviewImageBitmapV2(context, customDialModel);
    }

    /**
     * 圖片處理 bitmap to byte
     *
     * @param bitmap
     * @param isRound
     * @return
     */
    public static byte[] readImageStream(Bitmap bitmap, int isRound) {
        // The buffer holds 2 bytes per pixel, so the bitmap must use a 16-bit config such as
        // RGB_565. With a 4-byte config the buffer is too small for copyPixelsToBuffer.
        byte[] bytes = new byte[bitmap.getWidth() * bitmap.getHeight() * 2];
        ByteBuffer pixels = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
        // copyPixelsToBuffer throws if the buffer is smaller than the bitmap's pixel data.
        bitmap.copyPixelsToBuffer(pixels);
        // The swapped bytes go into a separate array of the same size, and bytes is left as
        // copied.
        byte[] imageBytes = new byte[bytes.length];
        // Both branches swap the two bytes of every 16-bit pixel, so isRound does not change the
        // output. For example, pixel bytes 0x1F 0xF8 come out as 0xF8 0x1F. The length is always
        // even, so i + 1 stays in range.
        if (isRound == 1) {//圆形
            for (int i = 0; i < bytes.length; i++) {
                // 交换每两个字节的顺序
                if (i % 2 == 0) {//偶数
                    // An even index takes the next byte and an odd index the previous one.
                    imageBytes[i] = bytes[i + 1];
                } else {
                    imageBytes[i] = bytes[i - 1];
                }
            }
        } else {//非显示圆形
            for (int i = 0; i < bytes.length; i++) {
                // 交换每两个字节的顺序
                if (i % 2 == 0) {//偶数
                    imageBytes[i] = bytes[i + 1];
                } else {
                    imageBytes[i] = bytes[i - 1];
                }
            }
        }
        return imageBytes;
    }

    /**
     * 头部信息
     *
     * @param fileSize
     * @return
     */
    private static byte[] getHeaderByte(int fileSize) {

        // The fixed writes reach index 883, so fileSize must be at least 884 or this throws. Bytes
        // 85 to 511 and 884 to 915 stay zero, and only bytes from 916 up to fileSize - 1 are
        // filled with 0xFF.
        byte[] header = new byte[fileSize];
        // Bytes 0 to 15 are fixed values and do not depend on fileSize.
        header[0] = 1;
        header[1] = 0;
        header[2] = 2;
        header[3] = 3;
        header[4] = 9;
        header[5] = 2;
        header[6] = 0;
        header[7] = 4;
        header[8] = 0;
        header[9] = 0;
        header[10] = 0;
        header[11] = 8;
        header[12] = 3;
        header[13] = 0;
        header[14] = 32;
        header[15] = 0;
        // Bytes 16 to 46, 31 in all, are 0xFF.
        header[16] = -1;
        header[17] = -1;
        header[18] = -1;
        header[19] = -1;
        header[20] = -1;
        header[21] = -1;
        header[22] = -1;
        header[23] = -1;
        header[24] = -1;
        header[25] = -1;
        header[26] = -1;
        header[27] = -1;
        header[28] = -1;
        header[29] = -1;
        header[30] = -1;
        header[31] = -1;
        header[32] = -1;
        header[33] = -1;
        header[34] = -1;
        header[35] = -1;
        header[36] = -1;
        header[37] = -1;
        header[38] = -1;
        header[39] = -1;
        header[40] = -1;
        header[41] = -1;
        header[42] = -1;
        header[43] = -1;
        header[44] = -1;
        header[45] = -1;
        header[46] = -1;

        header[47] = 4;

        header[48] = 0;
        header[49] = 4;

        // This is fileSize + 1024, little-endian. For fileSize 0x12345 the sum is 0x12745, written
        // as 45 27 01 00. The same value is repeated at 66 to 69.
        header[50] = (byte) (((fileSize + 1024)) & 0xFF);
        // With the only shown call's fileSize of 1024, the sum is 2048, so 50 to 53 hold 00 08 00
        // 00.
        header[51] = (byte) (((fileSize + 1024) & 0xFF00) >> 8);
        header[52] = (byte) (((fileSize + 1024) & 0xFF0000) >> 16);
        // The cast to byte keeps the low eight bits, so the sign-extending >> still yields the
        // right top byte.
        header[53] = (byte) (((fileSize + 1024) & 0xFF000000) >> 24);

        header[54] = 17;
        header[55] = 0;
        header[56] = 1;
        header[57] = 1;

        header[58] = 18;
        header[59] = 0;
        header[60] = 2;
        header[61] = -2;
        header[62] = -1;

        header[63] = 20;
        header[64] = 0;
        header[65] = 4;
        header[66] = (byte) ((fileSize + 1024) & 0xFF);
        header[67] = (byte) (((fileSize + 1024) & 0xFF00) >> 8);
        header[68] = (byte) (((fileSize + 1024) & 0xFF0000) >> 16);
        header[69] = (byte) (((fileSize + 1024) & 0xFF000000) >> 24);

        header[70] = 21;
        header[71] = 0;
        header[72] = 1;
        header[73] = 0;

        header[74] = 22;
        header[75] = 0;
        header[76] = 4;
        header[77] = 0;
        header[78] = 0;
        header[79] = 0;
        header[80] = 8;

        header[81] = 34;
        header[82] = 0;
        header[83] = 1;
        header[84] = 2;

        header[512] = 9;
        header[513] = 0;
        header[514] = 112;

        header[515] = 25;
        header[516] = -2;
        header[517] = -1;
        header[518] = 0;
        header[519] = 0;

        // Unlike 50 to 53 and 66 to 69, this writes fileSize itself without the 1024 added.
        header[520] = (byte) (fileSize & 0xFF);
        // For fileSize 1024 this gives 00 04 00 00.
        header[521] = (byte) ((fileSize & 0xFF00) >> 8);
        header[522] = (byte) ((fileSize & 0xFF0000) >> 16);
        header[523] = (byte) ((fileSize & 0xFF000000) >> 24);

        // Bytes 524 to 539 are sixteen fixed values, written one by one.
        header[524] = 29;
        header[525] = 106;
        header[526] = 105;
        header[527] = -15;
        header[528] = 47;
        header[529] = 56;
        header[530] = -22;
        header[531] = 17;
        header[532] = -126;
        header[533] = -89;
        header[534] = 103;
        header[535] = 55;
        header[536] = 10;
        header[537] = 60;
        header[538] = -93;
        header[539] = 46;

        // 540 to 607 become 0xFF. 608 to 610 stay zero, and 611 is then set to 8.
        for (int i = 0; i < 68; i++) {
            header[540 + i] = -1;
        }
        header[611] = 8;

        // 612 to 883, 272 bytes, become 0xFF.
        for (int i = 0; i < 272; i++) {
            header[612 + i] = -1;
        }

        // For fileSize 1024 this fills 916 to 1023, 108 bytes. A fileSize of 916 or less fills
        // nothing here.
        for (int i = 0; i < fileSize - 916; i++) {
            header[916 + i] = -1;
        }
        return header;
    }

    /**
     * 读assets文件
     */
    public static byte[] inputBin(Context context, String path) {
        // Sets the shared mContext as a side effect.
        mContext = context;
        ByteArrayOutputStream bos = null;
        try {
            // Paths are relative to ASSETS_CUSTOM_DIAL_DIR. The whole asset is read into memory in
            // 1 KB chunks.
            InputStream open = context.getAssets().open(ASSETS_CUSTOM_DIAL_DIR + path);
            bos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks. The last read usually returns fewer bytes, and only len
            // bytes are written each time.
            byte[] b = new byte[1024];
            int len;
            while ((len = open.read(b)) != -1) {
                bos.write(b, 0, len);
            }
            open.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns whatever was read into bos. An IOException after some chunks still returns those
        // chunks.
        return bos.toByteArray();
    }

    /**
     * 文件转byte
     * @param path
     * @return
     */
    public static byte[] getDataByPath(Context context, String path) {
        // Sets the shared mContext as a side effect.
        mContext = context;
        // A plain file path, not an asset path.
        File dialFile = new File(path);
        // Returns null when the file is missing, empty, or fails to read or close.
        if (!dialFile.exists()) {
            return null;
        }
        FileInputStream fis = null;
        byte[] datas = null;
        try {
            fis = new FileInputStream(dialFile);
            // The channel size is the file length, so an empty file returns null before any buffer
            // is made.
            if (fis.getChannel().size() == 0) {
                return null;
            }
            // Sized from available() and filled with a single read call.
            datas = new byte[fis.available()];
            fis.read(datas);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                return null;
            }
        }
        return datas;
    }

    /**
     * 创建一个新的位图（颜色自定义修改）
     */
    public static Bitmap replaceColor(int mColor, Bitmap bitmap) {
        // The output keeps the source size, but the source is drawn at 65% from the top-left. A
        // 100x100 input fills only a 65x65 corner. SRC_IN keeps the source alpha and replaces
        // every color with mColor.
        Bitmap mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas mCanvas = new Canvas(mBitmap);
        Paint mPaint = new Paint();
        // The matrix scales about the origin, so the scaled image stays in the top-left corner.
        Matrix matrix = new Matrix();
        //图片缩放
        matrix.setScale(0.65F, 0.65F);
        // Example: for mColor 0xFF00FF00, a source pixel with alpha 0x80 comes out green with
        // alpha 0x80, whatever its own colour.
        mPaint.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN));
        mCanvas.drawBitmap(bitmap, matrix, mPaint);
        // The input bitmap is left unchanged.
        return mBitmap;
    }


    /**
     * Every part of the packed file goes through this method. Callers keep track of the write
     * position themselves.
     */
    private static void writeDialBytes(byte[] a, int srcLen, byte[] b, int offset) {
        // Copies srcLen bytes from the start of a into b at offset; this throws if either range is
        // too short.
        System.arraycopy(a, 0, b, offset, srcLen);
    }


    public static void writeDialFile(File file, byte src[]) {
        // Opening creates the file if it is missing and truncates it otherwise. Try-with-resources
        // closes it on every path.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Replaces any existing content of the file. On IOException the error is only printed.
            fos.write(src);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载assets文件
     */
    public static Bitmap getImageFromAssetsFile(Context context, String assetsDir, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getAssets();
        try {
            // assetsDir must end with a separator, as ASSETS_CUSTOM_DIAL_DIR does. Returns null if
            // the asset cannot be opened or decoded.
            InputStream is = am.open(assetsDir + fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;

    }

    /**
     * 加载assets文件
     *
     * @param fileName
     * @return
     */
    public static Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        // Uses the stored mContext, which is null until another method has set it.
        AssetManager am = mContext.getAssets();
        try {
            // Same asset folder that inputBin reads from.
            InputStream is = am.open(ASSETS_CUSTOM_DIAL_DIR + fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;

    }

    //返回按照比例计算后的值
    public static float calculate(int useNumber) {
        // Turns a percentage into a fraction, so 50 gives 0.5.
        return useNumber / 100.0f;
    }

    /**
     * 组件数量
     * @param customDialModel
     * @return
     */
    public static int getWidgetNum(CustomDialModel customDialModel) {
        // The count depends on the time type, the battery style, the Bluetooth flags and the
        // function list. For example, type 1 with numberDialIndex 1, battery index 0, BLE shown
        // and one type-10 function gives 7 + 3 + 1 + 2 = 13.
        int typeNum = 0;
        // Type 1 counts time digits, date, battery, BLE, BT and functions, never the background.
        if (customDialModel.getDatetimeType() == 1) {
            // An index outside 0 to 4 adds nothing.
            switch (customDialModel.getNumberDialIndex()) {
                // Each date layout's count covers hour, separator and minute plus its date
                // records: 3 + 2, 3 + 4, 3 + 5 and 3 + 3.
                case 0:
                    typeNum += 5;
                    break;
                case 1:
                    typeNum += 7;
                    break;
                case 2:
                case 4:
                    typeNum += 8;
                    break;
                case 3:
                    typeNum += 6;
                    break;
            }
            // 数字时能量
            if (customDialModel.isShowBattery()) {
                // Battery index 0 or 1 counts three records and any other index two, the same
                // split as the packer's layouts.
                typeNum += (customDialModel.getBatteryIndex() == 0 || customDialModel.getBatteryIndex() == 1) ? 3 : 2;
            }
            // 数字时蓝牙
            if (customDialModel.isShowBle()) {
                typeNum += 1;
            }
            if (customDialModel.isShowBt()) {
                typeNum += 1;
            }

            if (customDialModel.getFunctionModels() != null) {
                // Each function counts once, and once more for type 33 or 10, matching the two
                // records those types write.
                typeNum += customDialModel.getFunctionModels().size();
                for (CustomDialFunctionModel functionModel : customDialModel.getFunctionModels()) {
                    //类型33和10各两个icon
                    if ((functionModel.getType() == 33) || (functionModel.getType() == 10)) {
                        typeNum += 1;
                    }
                }
            }
        } else if (customDialModel.getDatetimeType() == 2) {
            // 时针分针
            if (customDialModel.isShowBattery()) {
                if ((customDialModel.getBatteryIndex() == 0) || (customDialModel.getBatteryIndex() == 1)) {
                    // 6 is the 3 pointers plus icon, level and percent.
                    typeNum += 6;
                } else {
                    // 5 is the 3 pointers plus level and percent.
                    typeNum += 5;
                }
            } else {
                // Without battery, the pointer base is 3. With battery it is 6 for battery index 0
                // or 1, otherwise 5.
                typeNum += 3;
            }
            // 指针蓝牙
            if (customDialModel.isShowBle()) {
                typeNum += 1;
            }
            if (customDialModel.isShowBt()) {
                typeNum += 1;
            }
            if (customDialModel.getFunctionModels() != null) {
                typeNum += customDialModel.getFunctionModels().size();
                for (CustomDialFunctionModel functionModel : customDialModel.getFunctionModels()) {
                    //类型33和10各两个icon
                    if ((functionModel.getType() == 33) || (functionModel.getType() == 10)) {
                        typeNum += 1;
                    }
                }
            }
        } else {
            // 混合 数字型+指针型
            switch (customDialModel.getNumberDialIndex()) {
                // Any datetimeType other than 1 and 2, including 0, is counted as the combined
                // layout.
                case 0:
                    typeNum += 5;
                    break;
                case 1:
                    typeNum += 7;
                    break;
                case 2:
                case 4:
                    typeNum += 8;
                    break;
                case 3:
                    typeNum += 6;
                    break;
            }
            // Adds 3 for the three pointers.
            typeNum += 3;
            if (customDialModel.isShowBattery()) {
                typeNum += (customDialModel.getBatteryIndex() == 0 || customDialModel.getBatteryIndex() == 1) ? 3 : 2;
            }
            if (customDialModel.isShowBle()) {
                typeNum += 1;
            }
            if (customDialModel.isShowBt()) {
                typeNum += 1;
            }
            if (customDialModel.getFunctionModels() != null) {
                typeNum += customDialModel.getFunctionModels().size();
                for (CustomDialFunctionModel functionModel : customDialModel.getFunctionModels()) {
                    //类型33和10各两个icon
                    if ((functionModel.getType() == 33) || (functionModel.getType() == 10)) {
                        typeNum += 1;
                    }
                }
            }
        }

        // The packer rejects a count above 15.
        return typeNum;
    }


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


        /**
         * These are plain accessors; the packer reads the fields directly.
         */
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

        /**
         * Several codes equal SP_ bytes: heartbeat 0x0b is SP_HEARTBEAT, SPO2 0x0a is SP_SPO2, and
         * battery 0x11 is SP_BATTERYLEVEL100.
         */
        public static final int FUNCTION_TYPE_HEARTBEAT = 0X0b;

        /**
         * 0x0a is decimal 10, the type that gets a number record plus a percent record in the
         * packer.
         */
        public static final int FUNCTION_TYPE_SPO2 = 0X0a;
        public static final int FUNCTION_TYPE_BATTERY = 0X11;
        /**
         * 0x21 is decimal 33, the type that gets two number records, with codes 34 and 33.
         */
        public static final int FUNCTION_TYPE_BLOOD_PRESSURE = 0X21;
        /**
         * 0x24 is 36, and the preview draws "23" for it.
         */
        public static final int FUNCTION_TYPE_STRESS = 0X24;

        /**
         * Position in dial pixels. The preview scales it by preview width over dial width.
         */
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
        /**
         * Dial size in pixels. Exactly 240x240, or at least 460x460 when round, selects special
         * offsets in the packer.
         */
        private int dialWidth; // 表盘宽
        private int dialHeight;// 表盘高
        /**
         * An ARGB colour. color24BitTo16Bit drops the alpha for the packed file, while the preview
         * uses the colour as given.
         */
        private int dialStyleColor;//主题色
        private int dialPosition;

        private Bitmap previewImage;// 表盘预览图
        /**
         * Preview size. It goes into bytes 8 to 11 of the control block and is also the preview
         * bitmap size.
         */
        private int preImageWidth;// 表盘预览宽
        private int preImageHeight;// 表盘预览高
        /**
         * Scaled to the dial size when packed.
         */
        private Bitmap backgroundImage; // 自定义表盘背景图

        /**
         * When false, widget colours are 0xFFFF in the packed file and sample text is white in the
         * preview.
         */
        private boolean isChangeAllStyleColor;


        private File file;

        /**
         * 1 means round: the background and preview are cropped to a circle and the x offsets are
         * tighter.
         */
        private int dialShape;//表盘形状

        /**
         * Starts at 0, which is none of the DATETIME_TYPE values 1 to 3. A fresh model has no date
         * and time mode until one is set.
         */
        private int datetimeType;

        /**
         * Position of the hour digits in dial pixels, before the packer's shape offsets.
         */
        private int datetimeNumberX;
        private int datetimeNumberY;

        /**
         * Selects the pointer images at list positions pointerIndex * 3 to pointerIndex * 3 + 2.
         */
        private int pointerIndex;
        /**
         * Date layout 0 to 4.
         */
        private int numberDialIndex;


        /**
         * Source of every resource image and size. It must not be null when packing.
         */
        private CustomDialBinInfo customDialBinInfo;


        /**
         * Tinted and drawn only on the preview.
         */
        private Bitmap numberStyleImage; // 数字显示样式
        private Bitmap pointerStyleImage; // 指针显示样式


        private boolean isShowBattery;

        /**
         * 0 to 3 select the battery layout. Any other value with isShowBattery set writes no
         * battery records.
         */
        private int batteryIndex;
        private int batteryX;
        private int batteryY;

        private boolean isShowBle;
        private int bleIndex;

        private int bleX;
        private int bleY;
        /**
         * Written to the file as a two-byte value with no conversion.
         */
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


        /**
         * pointerStyleImage and isChangeAllStyleColor are left out, so two models that differ only
         * there print the same text.
         */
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

        /**
         * Both this and the pointer value reach the packer's pointer branch; only 3 adds the
         * digital time.
         */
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

        /**
         * The packer reads datetimeType directly and the preview uses this getter, so both see the
         * same field.
         */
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

        /**
         * May return null. The packer iterates the list without a null check, so packing needs a
         * list, even an empty one.
         */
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

        /**
         * No range check. 1 builds a digital face, and any other value builds a pointer face.
         */
        public void setDatetimeType(int datetimeType) {
            this.datetimeType = datetimeType;
        }

        public void setDialHeight(int dialHeight) {
            this.dialHeight = dialHeight;
        }

        public void setDialPosition(int dialPosition) {
            this.dialPosition = dialPosition;
        }

        /**
         * Only the value 1 is treated specially.
         */
        public void setDialShape(int dialShape) {
            this.dialShape = dialShape;
        }

        public void setDialStyleColor(int dialStyleColor) {
            this.dialStyleColor = dialStyleColor;
        }

        /**
         * No check for 0, and the preview divides by this width.
         */
        public void setDialWidth(int dialWidth) {
            this.dialWidth = dialWidth;
        }

        public void setFile(File file) {
            this.file = file;
        }

        /**
         * Keeps the list reference, so later changes to the list change what the packer writes.
         */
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
