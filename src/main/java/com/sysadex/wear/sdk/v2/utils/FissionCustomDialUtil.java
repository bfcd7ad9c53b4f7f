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

/**
 * 自定义表盘制作工具类
 */
public class FissionCustomDialUtil {

    private static Context mContext;

    public static final String ASSETS_CUSTOM_DIAL_DIR = "custom_dial_week" + File.separator;


    private static void addByteData(byte[] addByte, int pos, int len) {
        int byteLen = addByte.length;
        if (byteLen > 0) {
            System.arraycopy(addByte, 0, dialDataByte, pos, len);
        }
    }

    public static Bitmap addCoverBitmap(Bitmap sourceBitmap, Bitmap coverBitmap, int x, int y, int color) {
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888); //创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        cv.drawBitmap(sourceBitmap, 0, 0, null);//在 0，0坐标开始画入src

        if (color != 0) {
            cv.drawBitmap(replaceColor(color, coverBitmap), x, y, paint);
        } else {
            cv.drawBitmap(coverBitmap, x, y, paint);//在x，y坐标把coverBitmap覆盖
        }

        cv.saveLayer(0, 0, cv.getWidth(), cv.getHeight(), paint);
        cv.save();
        cv.restore();
        bitmap.setHasAlpha(true);
        return bitmap;
    }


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

        cv.drawText(text, x, y, paint);
        cv.saveLayer(0, 0, cv.getWidth(), cv.getHeight(), paint);
        cv.save();
        cv.restore();
        bitmap.setHasAlpha(true);
        return bitmap;
    }





    public static int stylePosition_top = 0x01;
    public static int stylePosition_left = 0x03;
    public static int stylePosition_right = 0x04;
    public static int stylePosition_bottom = 0x02;
    public static int stylePosition_middle = 0x05;

    public static String colorValue = "0000";
    public static String fontColorValue = "";

    static byte EM_NOUSE = 0x00;
    static byte EM_PNG_STATIC = 0x01;
    static byte EM_DIGIT_STRING = 0x02;
    static byte EM_TEXT_STRING = 0x03;
    static byte EM_PNG_OFFSET = 0x04;
    static byte EM_GIF = 0x05;
    static byte EM_CLOCK_POINTER = 0x06;
    static byte EM_NORMAL_POINTER = 0x07;

    static byte SP_YEAR = 0x00;
    static byte SP_MONTH = 0x01;
    static byte SP_DAY = 0x02;
    static byte SP_HOUR = 0x03;
    static byte SP_MINUTE = 0x04;
    static byte SP_SECOND = 0x05;
    static byte SP_APM_STATE = 0x06;
    static byte SP_WEEK_TEXT = 0x07;
    static byte SP_WEEK_GRAPH = 0x08;
    static byte SP_BLESTATUS = 0x09;
    static byte SP_SPO2 = 0x0a;
    static byte SP_HEARTBEAT = 0x0b;
    static byte SP_HEARTRATE_MAX = 0x0c; //最大心率值
    static byte SP_HEARTRATE_MIN = 0x0d; //最小心率值
    static byte SP_SLEEP_HOUR = 0x0e; //睡眠时间
    static byte SP_SLEEP_MINUTE = 0x0f; //睡眠时间
    static byte SP_HRT_LEVEL = 0x1a;
    static byte SP_BATTERYLEVEL100 = 0x11;
    static byte SP_DISTANCE;
    static byte SP_KALORY;
    static byte SP_STEP_TARGET;


    static byte SP_BATTERYLEVEL5 = 0x12;
    static byte SP_BATTERYLEVEL10 = 0x13;
    static byte SP_BT_CONNECT = 0x1c;
    static byte SP_BLE_CONNECT = 0x09;
    static byte SP_STEPS = 0x7F;
    static byte SP_NOTHING = -1;

    static byte ICON_BACKGROUND = 0x00;
    static byte ICON_WIDGET = 0x01;
    static byte ICON_STRING = 0x02;
    static byte ICON_CLOCK_POINTER = 0x03;
    static byte ICON_NUM = 0x04;
    static byte ICON_MASK = 0x05;
    static byte ICON_RECT = 0x06;
    static byte ICON_QRCODE = 0x07;
    static byte ICON_LINE = 0x08;
    static byte ICON_MUL_LINE = 0x09;
    static byte ICON_ROLL = 0x0a;
    static byte ICON_ROLLSTRING = 0x0b;
    static byte ICON_ROLL_NUM = 0x0c;
    static byte[] dialDataByte;


    public static CustomDialBinInfo analyzeCustomDialBinInfo(byte[] fileData) {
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
            for(int i=0;i<18;i++){
                int index = (i*4)+256;
                int pointer = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
                if (pointer!=0 && pointer!=0x7FFFFFFF) {
                    pointers.add(pointer);
                }
            }

            //循环
            List<CustomDialBinInfo.Pointer> pointers1 = new ArrayList<CustomDialBinInfo.Pointer>();
            for(int i=0;i<pointers.size();i++){
                int index = pointers.get(i);
                CustomDialBinInfo.Pointer pointer = binInfo.new Pointer();
                //指针背景颜色：6-8
                index = index + 0x06;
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
                int imageDataSize = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
                index = index + 4;

                imageData = new byte[imageDataSize];
                System.arraycopy(fileData,index,imageData,0,imageDataSize);

                pointer.width = width;
                pointer.height = height;
                pointer.marginX = marginX;
                pointer.marginY = marginY;
                pointer.centerX = dialWidth/2;
                pointer.centerY = dialHeight/2;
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
            int imageDataSize01 = NumberUtil.parseNumberHighEnd(fileData, index, index+4);
            index = offsetImage1 + 0x20;

            imageData01 = new byte[imageDataSize01];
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

}
