package com.sysadex.wear.sdk.v2.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.vellario.wear.sdk.util.StringUtil;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class FissionCustomDialUtil {

    //字节数组转Calendar
    public static Calendar bytes2Calendar(byte[] bytes) {
        // The masks undo sign extension of negative bytes. The value is read big-endian as signed
        // seconds, so a set top bit gives a time before 1970.
        int secs = (bytes[0] << 24) & 0xFF000000 | (bytes[1] << 16) & 0x00FF0000 | (bytes[2] << 8) & 0x0000FF00 |
                (bytes[3]) & 0x000000FF;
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
        byte[] bytes = new byte[4];
        for (int i = 3; i >= 0; i--) {
            bytes[i] = (byte) (secs & 0x000000FF);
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
                int color = bitmap.getPixel(j, i);
                //原始颜色值
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                int a = Color.alpha(color);
                LogUtils.d("wl","原始图片色值,a:"+a+"---r:"+r+"-----g:"+g+"-----b:"+b);
                // Only this exact opaque color becomes fully transparent.
                if (a == 255 && r == 240 && g == 248 && b == 240) {
                    Log.i("imagecolor11", "============" + color);
                    r = 0;
                    g = 0;
                    b = 0;
                    a = 0;
                }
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
        int g6 = (Integer.parseInt(s.substring(2, 4), 16) >> 2) << 5;
        int b5 = Integer.parseInt(s.substring(4, 6), 16) >> 3;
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
        byte[] data = readImageStream(mBitmap, 2);
        String str = StringUtil.bytesToHexStrNotEmpty(data, 0, data.length);
        return str;
    }

    /**
     * int 转 4字节数组(高字节在前)
     */
    public static byte[] dialTObyte4(int str) {
        // For example, 0x12345678 gives {0x12, 0x34, 0x56, 0x78}.
        byte[] b = new byte[4];
        for (int i = 3; i >= 0; i--) {//从字节数组最后一个元素开始对int的四个字节逐个操作
            b[i] = (byte) (str & 0x000000FF);//通过掩码操作,将int的最低八位赋值给当前byte元素
            str >>= 8;//将str右移一个字节(8位)
        }
        return b;
    }

}
