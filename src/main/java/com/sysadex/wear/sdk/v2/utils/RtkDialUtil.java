/*
 * Packs a photo watch face into one byte buffer. The preview and background bitmaps are scaled to
 * their target sizes and turned into three-byte ARGB8565 pixels. 35 glyph images (11 time, 14
 * week, 10 date) are read from assets and packed in the chosen style colour. Each resource's byte
 * length feeds a running offset, and a Gson-built JSON description lists these offsets per display
 * element, with coordinates chosen from the dial position code. The buffer holds the header,
 * preview, background, glyphs and JSON in that order, then a four-byte checksum from CRC32Checksum
 * over everything before it; the converters are static and keep no state.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.sysadex.wear.sdk.v2.bean.RktWatchFace;
import com.sysadex.wear.sdk.v2.bean.RtkDialHeader;
import com.sysadex.wear.sdk.v2.bean.RtkDialJsonData;
import com.sysadex.wear.sdk.v2.bean.RtkDialResData;
import com.sysadex.wear.sdk.v2.bean.RtkDialResHeader;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.FissionDialUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册表盘打包工具
 */
public class RtkDialUtil {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, which double-checked locking relies on.
     */
    private static volatile RtkDialUtil rtkDialUtil;

    private RtkDialUtil() {
    }

    /**
     * Lazily creates the one instance. The unlocked null check skips locking once the instance
     * exists, and the second check inside the class lock stops two threads that both saw null from
     * each building one.
     */
    public static RtkDialUtil getInstance() {
        if (rtkDialUtil == null) {
            synchronized (RtkDialUtil.class) {
                if (rtkDialUtil == null) {
                    rtkDialUtil = new RtkDialUtil();
                }
            }
        }
        return rtkDialUtil;
    }
    /**
     * Opens the named asset and decodes it. An IOException is printed and yields null, and
     * BitmapFactory also gives null for data it cannot decode. The stream is closed in finally
     * whether or not decoding succeeded. A null result makes the caller's later getWidth call
     * throw, which the outer catch in getSimpleDialBinFile turns into a null return.
     */
    private static Bitmap loadBitmapFromAssets(Context context, String fileName) {
        Bitmap bitmap = null;
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            // 通过AssetManager打开文件的输入流
            inputStream = assetManager.open(fileName);
            // 将输入流转换为Bitmap
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭输入流
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
    /**
     * Returns a new bitmap of the same size and config that keeps the source's shape but takes the
     * given colour. The SRC_IN colour filter keeps the filter colour only where the source pixel
     * has alpha, scaled by that alpha. The scale of 1 leaves the matrix as identity, so nothing is
     * resized or moved.
     */
    private static    Bitmap replaceColorWatch(int color,Bitmap bitmap){
        Bitmap DstBmp=Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(),bitmap.getConfig());
        Canvas canvas=new Canvas(DstBmp);
        Paint paint=new Paint();
        Matrix matrix=new Matrix();
        float scale = 1;
        matrix.setScale(scale,scale);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color,
                PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        paint.setAntiAlias(true);
        canvas.drawBitmap(bitmap, matrix, paint);
        return DstBmp;
    }
    /**
     * Position codes compared against DialModel.getDialPosition(); any other value leaves the time
     * block at (0, 0).
     */
    public static int stylePosition_top = 1; // 上
    public static int stylePosition_bottom = 2; // 下
    public static int stylePosition_left = 3; // 左
    public static int stylePosition_right = 4; // 右
    public static int stylePosition_middle = 5; // 中

    /**
     * 相册表盘打包
     * @param context
     * @param dialModel  相册表盘属性
     * @return 表盘bin文件数据，失败返回null
     */

    public  byte[] getSimpleDialBinFile(Context context, FissionDialUtil.DialModel dialModel){
        // Any exception in the steps below, including one from a null asset bitmap, is printed and
        // ends in a null return instead of partial data.
        try {
            //分辨率大于360，偏移多少
            int layoutYOffset=dialModel.getDialHeight()>360?45:30;

            //动态坐标，适配中间or上下左右
            //时间区域宽、高
            int startPointX = 200 ;
            int timeAreaHeight = 102;
            int leftMargin = 20;
            //表盘坐标
            int layout_X = 0;
            int layout_Y = 0;
            int layoutXOffset = 0;//字符串的偏移量
            // Places the 200×102 time block. Traced for a 240×280 dial, the margin is 30 because
            // 280 is not above 360. Top gives x=(240-200)/2=20, y=30; bottom gives x=20,
            // y=280-30-102=148; left gives x=30, y=(280-102)/2=89; right gives x=240-30-200=10,
            // y=89; middle gives x=20, y=89. Left and right reuse the vertical margin as the
            // horizontal gap.
            if (dialModel.getDialPosition() == stylePosition_top) {
                //上侧放置
                layoutXOffset = (dialModel.getDialWidth() - startPointX) / 2;
                layout_X = layoutXOffset;
                layout_Y = layoutYOffset;
            } else if (dialModel.getDialPosition() == stylePosition_bottom) {
                //下侧放置
                layoutXOffset = (dialModel.getDialWidth() - startPointX) / 2;
                layout_X = layoutXOffset;
                layout_Y = dialModel.getDialHeight() - layoutYOffset - timeAreaHeight;
            } else if (dialModel.getDialPosition() == stylePosition_left) {
                //左侧放置
                layout_X = layoutYOffset;
                layout_Y = (dialModel.getDialHeight() - timeAreaHeight) / 2;
            } else if (dialModel.getDialPosition() == stylePosition_right) {
                //右侧放置
                layout_X = dialModel.getDialWidth() - layoutYOffset - startPointX;
                layout_Y =  (dialModel.getDialHeight() - timeAreaHeight) / 2;
            } else if (dialModel.getDialPosition() == stylePosition_middle) {
                //中间放置
                layoutXOffset = (dialModel.getDialWidth() - startPointX) / 2;
                layout_X = layoutXOffset;
                layout_Y = (dialModel.getDialHeight() - timeAreaHeight) / 2;
            }
            //表盘内文字坐标
            int weekY = layout_Y + 49+30;
            int showXOffset = layout_X + leftMargin ;
            int dateX = layout_X + 135;

            FissionLogUtils.d("wl","瑞昱8773相册表盘打包开始");
            // Holds only the glyph resources, in the order they are added: time at indices 0–10,
            // week at 11–24 and date at 25–34. The background is kept apart, but its length still
            // counts in the offsets.
            List<RtkDialResData> rtkDialResDatas=new ArrayList<>();
            //背景图片
            Bitmap backgroundBitmap = dialModel.getBackgroundImage();
            //预览图片
            Bitmap previewBitmap = dialModel.getPreviewImage();

            // The preview header takes the preview size from the model, which may differ from the
            // dial size used for the background.
            RtkDialResHeader rtkDialResPreviewHeader=new RtkDialResHeader();
            rtkDialResPreviewHeader.setScan(false);
            rtkDialResPreviewHeader.setAlign(false);
            rtkDialResPreviewHeader.setCompress(false);
            rtkDialResPreviewHeader.setResize(RtkDialResHeader.RESIZE_NO);
            rtkDialResPreviewHeader.setType(RtkDialResHeader.COLOR_TYPE_ARGB8565);
            rtkDialResPreviewHeader.setWidth(dialModel.getPreImageWidth());
            rtkDialResPreviewHeader.setHeight(dialModel.getPreImageHeight());
            rtkDialResPreviewHeader.setVersion(0);
            //预览图
            byte[] rtkDialBackgroundImgDatas;
            // Shape 1 selects the round converter, which zeroes every pixel outside the circle;
            // any other shape keeps the full rectangle.
            if(dialModel.getDialShape()==1){
                rtkDialBackgroundImgDatas=convertRoundToARGB8565Bytes(previewBitmap, dialModel.getPreImageWidth(), dialModel.getPreImageHeight());
            }else {
                rtkDialBackgroundImgDatas=convertToARGB8565Bytes(previewBitmap, dialModel.getPreImageWidth(), dialModel.getPreImageHeight());
            }
            //预览图头，图片信息
            RtkDialResData rtkPreviewDialResDatas=new RtkDialResData();
            rtkPreviewDialResDatas.setHeader(rtkDialResPreviewHeader);
            rtkPreviewDialResDatas.setImgData(rtkDialBackgroundImgDatas);

            // resDatasLen sums the background and every glyph resource, which makes up the
            // resource section. The three arrays hold each glyph's offset from the start of that
            // section and are sized to the loop counts 11, 14 and 10.
            int resDatasLen=0;
            int[] timeOffset=new int[11];
            int[] weekOffset=new int[14];
            int[] dateOffset=new int[10];

            RtkDialResHeader rtkDialResHeader=new RtkDialResHeader();
            rtkDialResHeader.setScan(false);
            rtkDialResHeader.setAlign(false);
            rtkDialResHeader.setCompress(false);
            rtkDialResHeader.setResize(RtkDialResHeader.RESIZE_NO);
            rtkDialResHeader.setType(RtkDialResHeader.COLOR_TYPE_ARGB8565);
            rtkDialResHeader.setWidth(dialModel.getDialWidth());
            rtkDialResHeader.setHeight(dialModel.getDialHeight());
            rtkDialResHeader.setVersion(0);
            if(dialModel.getDialShape()==1){
                //背景图转bin文件的图片数据数组
                rtkDialBackgroundImgDatas=convertRoundToARGB8565Bytes(backgroundBitmap, dialModel.getDialWidth(), dialModel.getDialHeight());
            }else {
                //背景图转bin文件的图片数据数组
                rtkDialBackgroundImgDatas=convertToARGB8565Bytes(backgroundBitmap, dialModel.getDialWidth(), dialModel.getDialHeight());
            }

            RtkDialResData rtkBackgroundDialResDatas=new RtkDialResData();
            //背景图片
            rtkBackgroundDialResDatas.setHeader(rtkDialResHeader);
            rtkBackgroundDialResDatas.setImgData(rtkDialBackgroundImgDatas);

            // The background is the first item of the resource section, so its offset is 0 and the
            // first glyph starts right after it. From here rtkDialBackOffset is a running pointer
            // to the next start.
            resDatasLen=resDatasLen+rtkBackgroundDialResDatas.getData().length;
            int rtkDialBackOffset = rtkBackgroundDialResDatas.getData().length;
            //文件内 背景图偏移值时长为背景图大小
            FissionLogUtils.d("wl","背景图片资源偏移值："+0);

            //时间
            for (int i = 0; i < 11; i++) {
                // Asset names are built from the loop index, so time0.png through time10.png must
                // all exist; a missing one returns null and the next line throws.
                Bitmap timeNumBitmap =loadBitmapFromAssets(context, "hs_dial/style1/time"+i + ".png");
                // Time glyphs are recoloured, then packed using only the glyph's alpha and the
                // style colour forced to full opacity, so each pixel keeps the glyph's own alpha.
                byte[] rtkDialTimeImgRgb565Datas =convertToARGB8565Bytes(replaceColorWatch(dialModel.getDialStyleColor(), timeNumBitmap),timeNumBitmap.getWidth(), timeNumBitmap.getHeight(),dialModel.getDialStyleColor() | 0xFF000000);
                RtkDialResHeader rtkDialResHourMinHeader=new RtkDialResHeader();
                rtkDialResHourMinHeader.setScan(false);
                rtkDialResHourMinHeader.setAlign(false);
                rtkDialResHourMinHeader.setCompress(false);
                rtkDialResHourMinHeader.setResize(RtkDialResHeader.RESIZE_NO);
                rtkDialResHourMinHeader.setType(RtkDialResHeader.COLOR_TYPE_ARGB8565);
                // Every time glyph is declared 40×55 in its header, whatever the digit.
                rtkDialResHourMinHeader.setWidth(40);
                rtkDialResHourMinHeader.setHeight(55);
                rtkDialResHourMinHeader.setVersion(0);
                RtkDialResData rtkDialResTimeNumData=new RtkDialResData();
                rtkDialResTimeNumData.setHeader(rtkDialResHourMinHeader);
                rtkDialResTimeNumData.setImgData(rtkDialTimeImgRgb565Datas);
                rtkDialResDatas.add(rtkDialResTimeNumData);
                resDatasLen=resDatasLen+rtkDialResTimeNumData.getData().length;

                // Offsets chain: glyph 0 starts at the background length, and glyph i starts where
                // glyph i-1 ends. With a 100-byte background and 50-byte glyphs this gives 100,
                // 150, 200 and so on.
                if(i==0){
                    timeOffset[i]=rtkDialBackOffset;
                }else {
                    rtkDialBackOffset=rtkDialBackOffset+ rtkDialResDatas.get(i-1).getData().length;
                    timeOffset[i]=rtkDialBackOffset;
                }
                FissionLogUtils.d("wl","时间res偏移值："+rtkDialBackOffset);
            }
            //星期
            for (int i = 0; i < 14; i++) {
                Bitmap weekBitmap =loadBitmapFromAssets(context, "hs_dial/style1/week"+ i  + ".png");
                // The style colour is passed here without forcing full opacity, so its own alpha
                // goes through the converter's alpha rules.
                byte[] rtkDialWeekImgRgb565Datas = convertToARGB8565Bytes(weekBitmap,replaceColorWatch(dialModel.getDialStyleColor(), weekBitmap).getWidth(), weekBitmap.getHeight(),dialModel.getDialStyleColor());

                RtkDialResHeader rtkDialResWeekHeader=new RtkDialResHeader();
                rtkDialResWeekHeader.setScan(false);
                rtkDialResWeekHeader.setAlign(false);
                rtkDialResWeekHeader.setCompress(false);
                rtkDialResWeekHeader.setResize(RtkDialResHeader.RESIZE_NO);
                rtkDialResWeekHeader.setType(RtkDialResHeader.COLOR_TYPE_ARGB8565);
                rtkDialResWeekHeader.setWidth(70);
                rtkDialResWeekHeader.setHeight(23);
                rtkDialResWeekHeader.setVersion(0);
                RtkDialResData rtkDialResWeekData=new RtkDialResData();
                rtkDialResWeekData.setHeader(rtkDialResWeekHeader);
                rtkDialResWeekData.setImgData(rtkDialWeekImgRgb565Datas);
                rtkDialResDatas.add(rtkDialResWeekData);
                resDatasLen=resDatasLen+rtkDialResWeekData.getData().length;
                // Index i+10 is the resource added just before this one (the last time glyph when
                // i is 0), so each week offset is where the previous resource ends.
                rtkDialBackOffset=rtkDialBackOffset+ rtkDialResDatas.get(i+10).getData().length;
                weekOffset[i]=rtkDialBackOffset;

                FissionLogUtils.d("wl","星期res偏移值："+rtkDialBackOffset);
            }
            //日期
            for (int i = 0; i < 10; i++) {
                // Date glyphs follow the time glyphs' pattern: recoloured, with the colour forced
                // opaque so the glyph alpha is kept.
                Bitmap weekBitmap =loadBitmapFromAssets(context, "hs_dial/style1/date"+ i  + ".png");
                byte[] rtkDialWeekImgRgb565Datas = convertToARGB8565Bytes(replaceColorWatch(dialModel.getDialStyleColor(), weekBitmap), weekBitmap.getWidth(), weekBitmap.getHeight(),dialModel.getDialStyleColor() | 0xFF000000);

                RtkDialResHeader rtkDialResWeekHeader=new RtkDialResHeader();
                rtkDialResWeekHeader.setScan(false);
                rtkDialResWeekHeader.setAlign(false);
                rtkDialResWeekHeader.setCompress(false);
                rtkDialResWeekHeader.setResize(RtkDialResHeader.RESIZE_NO);
                rtkDialResWeekHeader.setType(RtkDialResHeader.COLOR_TYPE_ARGB8565);
                rtkDialResWeekHeader.setWidth(17);
                rtkDialResWeekHeader.setHeight(23);
                rtkDialResWeekHeader.setVersion(0);
                RtkDialResData rtkDialResWeekData=new RtkDialResData();
                rtkDialResWeekData.setHeader(rtkDialResWeekHeader);
                rtkDialResWeekData.setImgData(rtkDialWeekImgRgb565Datas);
                rtkDialResDatas.add(rtkDialResWeekData);
                resDatasLen=resDatasLen+rtkDialResWeekData.getData().length;
                // Likewise, i+24 points at the previous resource, which is the last week glyph
                // when i is 0, so date offset 0 begins where week 13 ends.
                rtkDialBackOffset=rtkDialBackOffset+ rtkDialResDatas.get(i+24).getData().length;
                dateOffset[i]=rtkDialBackOffset;

                FissionLogUtils.d("wl","日期res偏移值："+rtkDialBackOffset);
            }

            //表盘描述文件json，背景，
            List<RtkDialJsonData> rtkDialJsonDataList=new ArrayList<>();
                FissionLogUtils.d("wl","背景图片资源偏移值22："+0);
            // The background entry covers the whole dial from (0, 0) and lists a single offset, 0,
            // matching its place at the head of the resource section.
            RtkDialJsonData rtkDialJsonDataBac=new RtkDialJsonData();
            List<Integer> rtkDialBackofhsstyle1=new ArrayList<>();
            //背景图片偏移值，存在文件
             rtkDialBackofhsstyle1.add(0);
            // ImgOffset is an inner class, so it is created through an outer RtkDialJsonData; the
            // background entry serves as that outer object for all four offset lists.
            RtkDialJsonData.ImgOffset rktDialJsonResDataBack = rtkDialJsonDataBac.new ImgOffset();
            rktDialJsonResDataBack.img=rtkDialBackofhsstyle1;
            rtkDialJsonDataBac.setFunc(0x2b);//背景图片编号 43
            rtkDialJsonDataBac.setRes(rktDialJsonResDataBack);
            rtkDialJsonDataBac.setX(0);
            rtkDialJsonDataBac.setY(0);
            rtkDialJsonDataBac.setW(dialModel.getDialWidth());
            rtkDialJsonDataBac.setH(dialModel.getDialHeight());
            rtkDialJsonDataBac.setMode(1);
            rtkDialJsonDataList.add(rtkDialJsonDataBac);
            FissionLogUtils.d("wl","---背景图json--"+rtkDialJsonDataBac);

            RtkDialJsonData rktDialJsonDataNum=new RtkDialJsonData();
            List<Integer> rtktimeNumMap = new ArrayList<>();
            // The offsets are listed in glyph order, so a list position maps to asset index 0–10.
            // The entry is anchored at the block corner computed earlier.
            for (int i = 0; i < 11; i++) {
                rtktimeNumMap.add(timeOffset[i]);
            }

            //时间图片资源偏移值
            RtkDialJsonData.ImgOffset rktDialJsonResDataNum = rtkDialJsonDataBac.new ImgOffset();
            rktDialJsonResDataNum.img=rtktimeNumMap;
            rktDialJsonDataNum.setFunc(0x2f);
            rktDialJsonDataNum.setRes(rktDialJsonResDataNum);
            rktDialJsonDataNum.setX(layout_X);
            rktDialJsonDataNum.setY(layout_Y);
            rktDialJsonDataNum.setW(dialModel.getDialWidth());
            rktDialJsonDataNum.setH(dialModel.getDialHeight());
            rktDialJsonDataNum.setMode(1);
            rtkDialJsonDataList.add(rktDialJsonDataNum);
            FissionLogUtils.d("wl","---数字时间json--"+rktDialJsonDataNum);

            RtkDialJsonData rktDialJsonWeekNum=new RtkDialJsonData();
            List<Integer> rktWeekNumMap = new ArrayList<>();
            // Week and date entries share weekY but start at different x values; they list 14 and
            // 10 offsets respectively.
            for (int i = 0; i < 14; i++) {
                rktWeekNumMap.add(weekOffset[i]);
            }
            //星期图片资源偏移值
            RtkDialJsonData.ImgOffset rktDialJsonWeekNumImg = rtkDialJsonDataBac.new ImgOffset();
            rktDialJsonWeekNumImg.img=rktWeekNumMap;
            rktDialJsonWeekNum.setFunc(0x8);
            rktDialJsonWeekNum.setRes(rktDialJsonWeekNumImg);
            rktDialJsonWeekNum.setX(showXOffset);
            rktDialJsonWeekNum.setY(weekY);
            rktDialJsonWeekNum.setW(dialModel.getDialWidth());
            rktDialJsonWeekNum.setH(dialModel.getDialHeight());
            rktDialJsonWeekNum.setMode(1);
            rtkDialJsonDataList.add(rktDialJsonWeekNum);
            FissionLogUtils.d("wl","---星期json--"+rktDialJsonWeekNum);


            //日期
            RtkDialJsonData rktDialJsonDateNum=new RtkDialJsonData();
            List<Integer> rktDateNumMap = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                rktDateNumMap.add(dateOffset[i]);
            }

            RtkDialJsonData.ImgOffset rktDialJsonDateNumImg = rtkDialJsonDataBac.new ImgOffset();
            rktDialJsonDateNumImg.img=rktDateNumMap;
            rktDialJsonDateNum.setFunc(0x2);
            rktDialJsonDateNum.setRes(rktDialJsonDateNumImg);
            rktDialJsonDateNum.setX(dateX);
            rktDialJsonDateNum.setY(weekY);
            rktDialJsonDateNum.setW(dialModel.getDialWidth());
            rktDialJsonDateNum.setH(dialModel.getDialHeight());
            rktDialJsonDateNum.setMode(1);
            rtkDialJsonDataList.add(rktDialJsonDateNum);
            FissionLogUtils.d("wl","---日期json--"+rktDialJsonDateNum);

            RktWatchFace rktWatchFace=new RktWatchFace();
            rktWatchFace.setWatchface(rtkDialJsonDataList);
            String json = GsonUtils.toJson(rktWatchFace);
            // Length in bytes, not characters, taken from the same getBytes() used for the copy
            // below, so both use the platform default charset and agree.
            int dialJsonDatasLen = json.getBytes().length;
            FissionLogUtils.d("wl","---相册表盘描述json文件--"+json);
            // 文件总长度(不含末尾4字节CRC)：头64字节 + 预览图 + 资源(含背景图) + json
            int rtkEndDatasLength=rtkPreviewDialResDatas.getData().length + 64 + resDatasLen + dialJsonDatasLen;

            RtkDialHeader rtkDialHeader = new RtkDialHeader();
            rtkDialHeader.setHeadTag("HGWF");
            // Creation time is stored in whole seconds since the epoch.
            rtkDialHeader.setCreateTimes(System.currentTimeMillis() / 1000L);
            // The header records the preview length, the resource section length (background
            // included), the JSON length and the total length without the checksum.
            rtkDialHeader.setPreviewImgLen(rtkPreviewDialResDatas.getData().length);

            rtkDialHeader.setResLen(resDatasLen);
            rtkDialHeader.setJsonLen(dialJsonDatasLen);
            rtkDialHeader.setDataLen(rtkEndDatasLength);
            FissionLogUtils.d("wl","瑞昱8773相册表盘打包信息描述："+rtkDialHeader);

            // Four extra bytes at the end hold the checksum, which is written last.
            byte[] rtkDialFileDatas = new byte[rtkEndDatasLength+4];
            //头信息
            byte[] headDatas =  rtkDialHeader.getData();
            // Start offsets in the buffer: header at 0, preview after getDataSize() bytes,
            // background after the preview, glyphs after the background and JSON after all
            // resources.
            System.arraycopy(headDatas, 0, rtkDialFileDatas, 0, rtkDialHeader.getDataSize());

            //预览图片信息
            byte[] iconAlphaDatas =  rtkPreviewDialResDatas.getData();
            System.arraycopy(iconAlphaDatas, 0, rtkDialFileDatas, rtkDialHeader.getDataSize(), rtkPreviewDialResDatas.getData().length);
            //背景图
            byte[] backgroundAlphaDatas =  rtkBackgroundDialResDatas.getData();
            System.arraycopy(backgroundAlphaDatas, 0, rtkDialFileDatas, rtkDialHeader.getDataSize()+rtkPreviewDialResDatas.getData().length, rtkBackgroundDialResDatas.getData().length);

            // dataResSize is the total length of the glyphs already copied, which gives each
            // glyph's start after the background; at i=0 it stays 0.
            int dataResSize= 0;
            //其他资源
            for (int i = 0; i < rtkDialResDatas.size(); i++) {
                RtkDialResData rtkDialResData=   rtkDialResDatas.get(i);
                if(i>0){
                    dataResSize=  dataResSize+ rtkDialResDatas.get(i-1).getData().length;
                }
                byte[] resDatas =  rtkDialResData.getData();
                System.arraycopy(resDatas, 0, rtkDialFileDatas, rtkDialHeader.getDataSize()+rtkPreviewDialResDatas.getData().length+rtkBackgroundDialResDatas.getData().length+dataResSize, rtkDialResData.getData().length);

            }
            //描述文件json
            byte[] dialJsonDatas =  json.getBytes();
            // resDatasLen already includes the background, so this start lands just past the last
            // glyph.
            System.arraycopy(dialJsonDatas, 0, rtkDialFileDatas, rtkDialHeader.getDataSize()+rtkPreviewDialResDatas.getData().length+resDatasLen, dialJsonDatas.length);

            //计算 CRC===============
            byte[] crc32DialBuffer = new byte[rtkEndDatasLength];
            // The checksum covers every byte before the trailing four, header included.
            System.arraycopy(rtkDialFileDatas, 0, crc32DialBuffer, 0,  rtkEndDatasLength);
            long dailSumValue = CRC32Checksum.crc32CalWithInitial(crc32DialBuffer);
            FissionLogUtils.d("wl","相册表盘文件crc校验值："+dailSumValue);
            // NumberUtil turns the checksum into four bytes, which are stored at the very end of
            // the buffer.
            byte[] dialSunDatas=NumberUtil.longToByte4HighEnd(dailSumValue);
            System.arraycopy(dialSunDatas, 0, rtkDialFileDatas, rtkEndDatasLength, 4);

            return rtkDialFileDatas;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }





    /**
     * @param bitmap 原始图片，只取其透明度
     * @param width 宽度
     * @param height 高度
     * @param color 填充颜色
     * @return 以填充颜色生成的ARGB8565格式byte数据
     */
    public static byte[] convertToARGB8565Bytes(Bitmap bitmap, int width, int height, int color) {
        // Writes three bytes per pixel for a width×height grid read from the bitmap starting at
        // (0, 0), so the bitmap must be at least that large or getPixel throws. The RGB part is
        // the same for every pixel; only alpha varies.
        byte[] argb8565Bytes = new byte[width * height * 3];

        // 填充颜色
        int backgroundColorR = color >> 16 & 0xff;
        int backgroundColorG = color >> 8 & 0xff;
        int backgroundColorB = color & 0xff;
        int backgroundColorA = color >> 24 & 0xFF;
        int[] rgb565 = new int[3];
        int count = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // 图片颜色
                int pixel = bitmap.getPixel(j, i);
                int alpha = (pixel >> 24) & 0xFF; // 图片透明度

                // The colour is split into 5-bit blue, 6-bit green and 5-bit red. For colour
                // 0xFF3366CC: blue 204>>3=25, green 102>>2=25, red 51>>3=6, which pack below as 25
                // | 25<<5 | 6<<11 = 0x3339.
                rgb565[0] = backgroundColorB >> 3;
                rgb565[1] = backgroundColorG >> 2;
                rgb565[2] = backgroundColorR >> 3;

                // The clamps keep each field within its bit width before packing.
                if (rgb565[0] > 0x1F) {
                    rgb565[0] = 0x1F;
                }
                if (rgb565[1] > 0x3F) {
                    rgb565[1] = 0x3F;
                }
                if (rgb565[2] > 0x1F) {
                    rgb565[2] = 0x1F;
                }

                // Fully transparent source pixels become three zero bytes, whatever the colour.
                if (alpha == 0) {
                    argb8565Bytes[count++] = 0;
                    argb8565Bytes[count++] = 0;
                    argb8565Bytes[count++] = 0;
                } else {
                    int rgb565Value = rgb565[0] | rgb565[1] << 5 | rgb565[2] << 11;
                    // Low byte first, then high byte: 0x3339 is written as 0x39, 0x33, followed by
                    // the alpha byte.
                    argb8565Bytes[count++] = (byte) (rgb565Value & 0xFF);
                    argb8565Bytes[count++] = (byte) (rgb565Value >> 8 & 0xFF);
                    // An opaque colour keeps the glyph alpha. Otherwise, with colour alpha 128,
                    // glyph alpha 255 gives 128, glyph alpha 200 gives 200*128/255=100, and glyph
                    // alpha 64 gives 64*128/255=32.
                    if (backgroundColorA == 255) {
                        argb8565Bytes[count++] = (byte) alpha;
                    } else if (alpha >= backgroundColorA) {
                        if (alpha == 255) {
                            argb8565Bytes[count++] = (byte) backgroundColorA;
                        } else {
                            argb8565Bytes[count++] = (byte) (alpha * backgroundColorA / 255);
                        }
                    } else {
                        argb8565Bytes[count++] = (byte) (alpha * backgroundColorA / 255);
                    }
                }
            }
        }

        return argb8565Bytes;
    }



    /**
     * Scales the source so that one side fits the target, draws it from the top-left into a
     * width×height RGB_565 bitmap, and writes three bytes per pixel in the same low-byte,
     * high-byte, alpha order as above.
     */
    public static byte[] convertToARGB8565Bytes(Bitmap bitmap, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inBitmap = bitmap;

        double ratio = width * 1d / height;
        double ratio2 = height * 1d / width;
        int inSimple = 2;
        if (ratio > ratio2) {
            while (height * 1d / inSimple > height) {
                inSimple *= 2;
            }
        } else {
            while (width * 1d / inSimple > width) {
                inSimple *= 2;
            }
        }

        LogUtils.d("inSampleSize" + inSimple);
        options.inSampleSize = inSimple;

        bitmap = options.inBitmap;


        float compressRatio;
        int bitmapr ;

        // Targets wider than tall fit the source to the target height; square or taller targets
        // fit it to the width. For example, a 1000×800 source into a 240×240 target takes the
        // width branch with scale 240/1000=0.24. The drawn size is then 240×192, so the last 48
        // rows get no source pixels. Anything past the other edge is cropped by the canvas.
        if (ratio > ratio2) {
            compressRatio = height * 1f;
            bitmapr=bitmap.getHeight();
        } else {
            bitmapr=bitmap.getWidth();

            compressRatio = width * 1f;
        }
        compressRatio = compressRatio / bitmapr;

        Matrix matrix = new Matrix();
        LogUtils.d("compressRatio" + compressRatio);
        matrix.setScale(compressRatio, compressRatio);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        // RGB_565 has no alpha channel, so getPixel returns full alpha and every alpha byte
        // written below is 255.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565); // RGB_565
        Canvas cs = new Canvas(bitmap);
        cs.drawBitmap(options.inBitmap, matrix, paint);

        // 绘制原始图像并得到图像的色值信息
        byte[] ARGB8565Bytes = new byte[bitmap.getWidth() * bitmap.getHeight() * 3];
        int count = 0;
        for (int i = 0; i < bitmap.getHeight(); i++) {
            for (int j = 0; j < bitmap.getWidth(); j++) {
                int pixel = bitmap.getPixel(j, i); // 图片颜色
                int alpha = (pixel >> 24) & 0xFF;
                int red = (pixel >> 16) & 0xFF;
                int green = (pixel >> 8) & 0xFF;
                int blue = pixel & 0xFF;

                // Keeps the top 5, 6 and 5 bits of red, green and blue. For example, red 255,
                // green 128 and blue 0 give 31<<11 | 32<<5 | 0 = 0xFC00, written as 0x00, 0xFC.
                int rgb565 = ((red >> 3) << 11) | ((green >> 2) << 5) | (blue >> 3);
                ARGB8565Bytes[count++] = (byte) (rgb565 & 0xFF);
                ARGB8565Bytes[count++] = (byte) ((rgb565 >> 8) & 0xFF);
                ARGB8565Bytes[count++] = (byte) alpha;
            }
        }
        return ARGB8565Bytes;
    }

    /**
     *
     * @param bitmap 原始图片
     * @param width 宽度
     * @param height 高度
     * @return ARGB8565格式byte数据，圆形区域以外填充为透明
     */
    public static byte[] convertRoundToARGB8565Bytes(Bitmap bitmap, int width, int height) {
        // Uses the same scaling and packing as the rectangular converter. Every pixel farther than
        // width/2 from the point (width/2, height/2) is then written as three zero bytes, leaving
        // the corners outside a round face transparent.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inBitmap = bitmap;

        double ratio = width * 1d / height;
        double ratio2 = height * 1d / width;
        int inSimple = 2;
        if (ratio > ratio2) {
            while (height * 1d / inSimple > height) {
                inSimple *= 2;
            }
        } else {
            while (width * 1d / inSimple > width) {
                inSimple *= 2;
            }
        }

        LogUtils.d("inSampleSize" + inSimple);
        options.inSampleSize = inSimple;

        bitmap = options.inBitmap;


        float compressRatio;
        int bitmapr ;

        if (ratio > ratio2) {
            compressRatio = height * 1f;
            bitmapr=bitmap.getHeight();
        } else {
            bitmapr=bitmap.getWidth();

            compressRatio = width * 1f;
        }
        compressRatio = compressRatio / bitmapr;

        Matrix matrix = new Matrix();
        LogUtils.d("compressRatio" + compressRatio);
        matrix.setScale(compressRatio, compressRatio);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565); // RGB_565
        Canvas cs = new Canvas(bitmap);
        cs.drawBitmap(options.inBitmap, matrix, paint);

        // 绘制原始图像并得到图像的色值信息
        byte[] ARGB8565Bytes = new byte[bitmap.getWidth() * bitmap.getHeight() * 3];
        int count = 0;

        // Color.red, green, blue and alpha of 0 are all 0, so outside pixels become black with
        // zero alpha.
        int bgRed = Color.red(0);
        int bgGreen = Color.green(0);
        int bgBlue = Color.blue(0);
        int bgAlpha = Color.alpha(0);

        for (int i = 0; i < bitmap.getHeight(); i++) {
            for (int j = 0; j < bitmap.getWidth(); j++) {
                int pixel = bitmap.getPixel(j, i); // 图片颜色
                int alpha = (pixel >> 24) & 0xFF;
                int red = (pixel >> 16) & 0xFF;
                int green = (pixel >> 8) & 0xFF;
                int blue = pixel & 0xFF;

                // 考虑到圆形的表盘
                float distance = (float) Math.sqrt(Math.pow((j - Double.valueOf(width)/2), 2D) + Math.pow(i - Double.valueOf(height)/2, 2D));
                // The radius is half the width alone, and j and i are pixel indices, not pixel
                // centres. On a 240×240 target, pixel (0,0) is about 169.7 from the centre point
                // and is cleared, while (120,0) is exactly 120 away and is kept.
                if (distance > width / 2f) {
                    alpha = bgAlpha;
                    red = bgRed;
                    green = bgGreen;
                    blue = bgBlue;
                }

                int rgb565 = ((red >> 3) << 11) | ((green >> 2) << 5) | (blue >> 3);
                ARGB8565Bytes[count++] = (byte) (rgb565 & 0xFF);
                ARGB8565Bytes[count++] = (byte) ((rgb565 >> 8) & 0xFF);
                ARGB8565Bytes[count++] = (byte) alpha;
            }
            }
        return ARGB8565Bytes;
    }

}
