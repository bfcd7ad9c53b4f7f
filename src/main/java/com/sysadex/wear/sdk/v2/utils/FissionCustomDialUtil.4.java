package com.sysadex.wear.sdk.v2.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.blankj.utilcode.util.ImageUtils;
import com.vellario.wear.sdk.util.ImageScalingUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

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
     * 获取表盘信息bin文件
     */
    public static byte[] getDiaInfoBinData(Context context, CustomDialModel customDialModel) {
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
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // Index 0 must be the background: mergeWithCropBig sizes its canvas from it. Index 1 is
        // the tinted number image and index 2 the pointer image, matching the draw order there.
        bitmaps.add(ImageScalingUtil.extractMiniThumb(customDialModel.getPreviewImage(), customDialModel.getPreImageWidth(), customDialModel.getPreImageHeight()));//底板 imgCbackground  imgBackground
        // If the image a type needs is null, only the background is added. mergeWithCropBig then
        // draws no time layer, because it checks the list size.
        if ((customDialModel.getDatetimeType() == 1) && null != customDialModel.getNumberStyleImage()) {//数字
            bitmaps.add(replaceColor(customDialModel.getDialStyleColor(), customDialModel.getNumberStyleImage()));//数字号
        } else if ((customDialModel.getDatetimeType() == 2) && null != customDialModel.getPointerStyleImage()) {//指针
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
        int datetimeNumberY = (int) (customDialModel.datetimeNumberY * scaleWidth);
        // Shape 1 is the one cropped to a circle below. Its number layer moves left by 12 on a
        // 240x240 dial, or by 5 otherwise. Every other shape moves right by 10.
        if (customDialModel.getDialShape() == 1) {
            if (customDialModel.getDialWidth() == 240 && customDialModel.getDialHeight() == 240) {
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
        Canvas canvas = new Canvas(merged);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
        if (null != functionModels) {
            for (CustomDialFunctionModel functionModel : functionModels) {
                // A color of -1 is 0xFFFFFFFF, opaque white, which is what the caller passes when
                // isChangeAllStyleColor is false.
                paint.setColor(dialValueColor);
                paint.setTextSize(22);
                paint.setTextAlign(Paint.Align.CENTER);
                // Each function type draws fixed sample text; unknown types fall through to "60".
                // Y is moved down 12 px because drawText places the baseline, not the centre. This
                // text is drawn before the time layers, so those layers cover it where they
                // overlap.
                if (functionModel.getType() == 10) {
                    canvas.drawText("98%", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 127) {
                    canvas.drawText("12345", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 128) {
                    canvas.drawText("123", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 36) {
                    canvas.drawText("23", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 11) {
                    canvas.drawText("88", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);

                } else if (functionModel.getType() == 129) {
                    canvas.drawText("4.02", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);
                }else {
                    canvas.drawText("60", functionModel.functionNumberX * scaleWidth, functionModel.functionNumberY * scaleWidth + 12, paint);
                }
            }
        }
        // Time layers are drawn only when the list holds enough of them. Type 3 needs both the
        // number image and the pointer image.
        if (dialValueShowType == 1 && bitmaps.size() > 1) {
            canvas.drawBitmap(bitmaps.get(1), datetimeNumberX, datetimeNumberY, paint);
        } else if (dialValueShowType == 2 && bitmaps.size() > 1) {
            canvas.drawBitmap(bitmaps.get(1), 0, 0, paint);
        } else if (dialValueShowType == 3 && bitmaps.size() > 2) {
            canvas.drawBitmap(bitmaps.get(1), datetimeNumberX, datetimeNumberY, paint);
            canvas.drawBitmap(bitmaps.get(2), 0, 0, paint);
        }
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
        bitmap.copyPixelsToBuffer(pixels);
        byte[] imageBytes = new byte[bytes.length];
        // Both branches swap the two bytes of every 16-bit pixel, so isRound does not change the
        // output. For example, pixel bytes 0x1F 0xF8 come out as 0xF8 0x1F. The length is always
        // even, so i + 1 stays in range.
        if (isRound == 1) {//圆形
            for (int i = 0; i < bytes.length; i++) {
                // 交换每两个字节的顺序
                if (i % 2 == 0) {//偶数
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
        header[51] = (byte) (((fileSize + 1024) & 0xFF00) >> 8);
        header[52] = (byte) (((fileSize + 1024) & 0xFF0000) >> 16);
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
        header[521] = (byte) ((fileSize & 0xFF00) >> 8);
        header[522] = (byte) ((fileSize & 0xFF0000) >> 16);
        header[523] = (byte) ((fileSize & 0xFF000000) >> 24);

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

        for (int i = 0; i < 68; i++) {
            header[540 + i] = -1;
        }
        header[611] = 8;

        for (int i = 0; i < 272; i++) {
            header[612 + i] = -1;
        }

        for (int i = 0; i < fileSize - 916; i++) {
            header[916 + i] = -1;
        }
        return header;
    }

    /**
     * 读assets文件
     */
    public static byte[] inputBin(Context context, String path) {
        mContext = context;
        ByteArrayOutputStream bos = null;
        try {
            // Paths are relative to ASSETS_CUSTOM_DIAL_DIR. The whole asset is read into memory in
            // 1 KB chunks.
            InputStream open = context.getAssets().open(ASSETS_CUSTOM_DIAL_DIR + path);
            bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int len;
            while ((len = open.read(b)) != -1) {
                bos.write(b, 0, len);
            }
            open.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * 文件转byte
     * @param path
     * @return
     */
    public static byte[] getDataByPath(Context context, String path) {
        mContext = context;
        File dialFile = new File(path);
        // Returns null when the file is missing, empty, or fails to read or close.
        if (!dialFile.exists()) {
            return null;
        }
        FileInputStream fis = null;
        byte[] datas = null;
        try {
            fis = new FileInputStream(dialFile);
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
        Matrix matrix = new Matrix();
        //图片缩放
        matrix.setScale(0.65F, 0.65F);
        mPaint.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN));
        mCanvas.drawBitmap(bitmap, matrix, mPaint);
        return mBitmap;
    }


    private static void writeDialBytes(byte[] a, int srcLen, byte[] b, int offset) {
        // Copies srcLen bytes from the start of a into b at offset; this throws if either range is
        // too short.
        System.arraycopy(a, 0, b, offset, srcLen);
    }


    public static void writeDialFile(File file, byte src[]) {
        try {
            // Replaces any existing content of the file. On IOException the error is only printed.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(src);
            fos.flush();
            fos.close();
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
        if (customDialModel.getDatetimeType() == 1) {
            // An index outside 0 to 4 adds nothing.
            switch (customDialModel.getNumberDialIndex()) {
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
                    typeNum += 6;
                } else {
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

        return typeNum;
    }
}
