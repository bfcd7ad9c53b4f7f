/*
 * Resizes, rounds and composites Android bitmaps for a watch-face preview, and turns a bitmap into
 * Base64 PNG text. compressBitmapFromBitmap scales a bitmap by one factor into a fixed RGB_565
 * canvas. extractMiniThumb stretches a bitmap to an exact size through a rounded-corner shader.
 * The four mergeWithCrop variants take a list whose first bitmap is the background and draw eight
 * more bitmaps over it, at offsets from a caller-given origin. Every method is static and the
 * class keeps no state.
 */
package com.vellario.wear.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ThumbnailUtils;
import android.util.Base64;

import com.blankj.utilcode.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ImageScalingUtil {

    /**
     * Scales the source by one factor and draws it at the top-left of a new outWidth x outHeight
     * RGB_565 bitmap, so no alpha survives. Any area the scaled source does not cover keeps the
     * new bitmap's initial contents. The Options object only carries the source through inBitmap;
     * nothing is decoded here.
     */
    public static Bitmap compressBitmapFromBitmap(Bitmap inBitpmap, int outWidth, int outHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;

        options.inPreferredConfig = Bitmap.Config.RGB_565;

        options.inBitmap=inBitpmap;

        // For positive sizes, imageScale exceeds boxScale exactly when outWidth > outHeight, so
        // the branch chosen below depends only on whether the box is wider than tall.
        double imageScale=(double)outWidth/(double)outHeight;
        double boxScale=(double)outHeight/(double)outWidth;

        //设定图片新的宽高，对图片进行缩放：

        int sampleSize=2;
        // 计算一个缩放比率值
        if(imageScale>boxScale) {

            sampleSize=2;
            while((((double)outHeight/(double)sampleSize))>outHeight) {
                sampleSize*=2;
            }
        }
        else {
            sampleSize = 2;
            while (((double) outWidth / (double) sampleSize > outWidth)) {
                sampleSize *= 2;
            }
        }
        LogUtils.d("inSampleSize"+sampleSize);
        options.inSampleSize = sampleSize;


        Bitmap bitmap = options.inBitmap;// 待缩放的原图

        // A wide box fits the source to its height, and a square or tall box fits it to its width.
        // E.g. a 480x480 source into 240x120 gives imageScale 2 > boxScale 0.5, so the ratio is
        // 120/480 = 0.25 and a 120x120 image fills the left part of the canvas.
        float compressRatio = imageScale>boxScale ? outHeight * 1.0f / bitmap.getHeight() : outWidth * 1.0f / bitmap.getWidth();

        Matrix matrix = new Matrix();
        LogUtils.d("compressRatio"+compressRatio);
        matrix.setScale(compressRatio, compressRatio);

        Paint paint = new Paint();
        // FILTER_BITMAP_FLAG turns on bilinear filtering while the matrix resizes the source,
        // which smooths the scaled pixels.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);

        //创建图片背景
        Bitmap newBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.RGB_565);
        //创建画布
        Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(bitmap, matrix, paint);

        return newBitmap;
    }

    /**
     * 将bitmap缩放到一定尺寸
     *
     * @param bitmap     原始图片
     * @param viewWidth  宽度
     * @param viewHeight 高度
     */
    public static Bitmap extractMiniThumb(Bitmap bitmap, int viewWidth, int viewHeight) {
        // The corner radius is fixed at 5 pixels. The thumbnail step then asks for the rounded
        // bitmap's own size, so its center crop covers the whole image.
        Bitmap newBitmap = roundBitmapByShader(bitmap, viewWidth, viewHeight, 5);

        // 从中间截取一个适当大小的bitmap
        return ThumbnailUtils.extractThumbnail(newBitmap, newBitmap.getWidth(), newBitmap.getHeight());
    }


    /**
     * 使用Shader切图片，可使图片不失真,抗锯齿
     *
     * @param bitmap      原图
     * @param outWidth    输出宽
     * @param outHeight   输出高
     * @param borderWidth 圆角半径
     */
    private static Bitmap roundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int borderWidth) {
        // Only a null source is rejected here; a zero output size fails later in
        // Bitmap.createBitmap.
        if (bitmap == null) {
            throw new NullPointerException("Bitmap can't be null");
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Width and height are scaled separately, so the source is stretched to fill the output
        // exactly; e.g. 200x100 into 100x100 gives scales 0.5 and 1.0.
        float widthScale = outWidth * 1f / bitmapWidth;
        float heightScale = outHeight * 1f / bitmapHeight;

        Matrix matrix = new Matrix();
        matrix.setScale(widthScale, heightScale);  // 缩放图片

        // shader用于铺放图片
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);

        // 创建最终显示的圆角图片
        Bitmap target = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(target);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);

        // borderWidth serves as both the x and y corner radius; only pixels inside the rounded
        // rectangle take shader colors.
        canvas.drawRoundRect(new RectF(0, 0, outWidth, outHeight), (float) borderWidth, (float) borderWidth, paint);
        return target;
    }


    /**
     * 横向多个文件合成一个文件 (表盘使用)
     */
    public static Bitmap mergeWithCrop(ArrayList<Bitmap> alist, int wight, int height, int inSampleSize) {

        // The result takes the background's size, so overlays placed past its edges are clipped.
        // The list needs at least nine bitmaps or get throws IndexOutOfBoundsException. Row one
        // puts items 1 to 5 at x offsets 0, 15, 30, 37 and 52 from wight; row two puts items 6 to
        // 8 at offsets 0, 45 and 55, 28 pixels lower.
        Bitmap resultBitmap = Bitmap.createBitmap(alist.get(0).getWidth() , alist.get(0).getHeight() , Bitmap.Config.ARGB_8888); //背景颜色等同 背景图

        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The background is drawn first so every later overlay sits on top of it; reordering these
        // calls changes what covers what.
        canvas.drawBitmap(alist.get(0), 0, 0, null);//背景图,其他图片参考实际高度做精灵图叠加！！！！！！
        canvas.drawBitmap(alist.get(1), wight, height, paint);//步数
        canvas.drawBitmap(alist.get(2), wight + 15, height, paint);//心率
        canvas.drawBitmap(alist.get(3), wight + 30, height, paint);//日期
        canvas.drawBitmap(alist.get(4), wight + 37, height, paint);//星期
        canvas.drawBitmap(alist.get(5), wight + 52, height, paint);//电量

        canvas.drawBitmap(alist.get(6), wight, height + 28, paint);//小时
        canvas.drawBitmap(alist.get(7), wight + 45, height + 28, paint);//分钟
        canvas.drawBitmap(alist.get(8), wight + 55, height + 28, paint);//秒钟

        //初始化画布 绘制透明色
        canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        canvas.save();
        canvas.restore();
        resultBitmap.setHasAlpha(true);


        return resultBitmap;

    }



    /**
     * 横向多个文件合成一个文件 (表盘使用)
     */
    public static Bitmap mergeWithCropAll(ArrayList<Bitmap> alist, int wight, int height, int inSampleSize) {

        // Offsets come from image widths, not fixed steps. Each row-one item goes 5 more pixels of
        // gap plus half of each earlier item's width to the right. E.g. if items 1 and 2 are 30
        // and 40 wide, item 2 sits at wight+5+15 = wight+20 and item 3 at wight+10+15+20 =
        // wight+45.
        Bitmap resultBitmap = Bitmap.createBitmap(alist.get(0).getWidth() , alist.get(0).getHeight() , Bitmap.Config.ARGB_8888); //背景颜色等同 背景图

        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(alist.get(0), 0, 0, null);//背景图,其他图片参考实际高度做精灵图叠加！！！！！！
        canvas.drawBitmap(alist.get(1), wight, height, paint);//步数
        canvas.drawBitmap(alist.get(2), wight + 5+(float) alist.get(1).getWidth() /2, height, paint);//心率
        canvas.drawBitmap(alist.get(3), wight + 10+(float) alist.get(1).getWidth() /2+(float) alist.get(2).getWidth() /2, height, paint);//日期
        canvas.drawBitmap(alist.get(4), wight + 15+(float) alist.get(1).getWidth() /2+(float) alist.get(2).getWidth() /2+(float) alist.get(3).getWidth() /2, height, paint);//星期
        canvas.drawBitmap(alist.get(5), wight + 20+(float) alist.get(1).getWidth() /2+(float) alist.get(2).getWidth() /2+(float) alist.get(3).getWidth() /2+(float) alist.get(4).getWidth() /2, height, paint);//电量

        // Row two starts just below item 1, using its height rather than a fixed step, and the
        // hour item is indented 10 pixels.
        canvas.drawBitmap(alist.get(6), wight + 10, alist.get(1).getHeight()+ height  , paint);//小时
        // Minutes and seconds are right-aligned to E = wight+20 plus half the widths of items 1 to
        // 5. Seconds end at E and minutes end where seconds begin. E.g. E = wight+100, minute
        // width 24 and second width 16 place minutes at wight+60 and seconds at wight+84.
        canvas.drawBitmap(alist.get(7), wight + 20+(float) alist.get(1).getWidth() /2+(float) alist.get(2).getWidth() /2+(float) alist.get(3).getWidth() /2 +(float) alist.get(4).getWidth() /2+(float) alist.get(5).getWidth() /2 - alist.get(7).getWidth() - alist.get(8).getWidth(), alist.get(1).getHeight()+ height , paint);//分钟
        canvas.drawBitmap(alist.get(8), wight + 20+(float) alist.get(1).getWidth() /2+(float) alist.get(2).getWidth() /2+(float) alist.get(3).getWidth() /2+(float) alist.get(4).getWidth() /2+(float) alist.get(5).getWidth() /2 - alist.get(8).getWidth(), alist.get(1).getHeight()+height, paint);//秒钟

        //初始化画布 绘制透明色
        canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        canvas.save();
        canvas.restore();
        resultBitmap.setHasAlpha(true);


        return resultBitmap;
    }



    /**
     * 横向多个文件合成一个文件 (表盘使用)
     */
    public static Bitmap mergeWithCropBig(ArrayList<Bitmap> alist, int wight, int height, int inSampleSize) {

        // Same layout as mergeWithCropSmall with every offset doubled: row one at 0, 30, 64, 98
        // and 128, and row two 56 pixels lower at 10, 110 and 130.
        Bitmap resultBitmap = Bitmap.createBitmap(alist.get(0).getWidth() , alist.get(0).getHeight() , Bitmap.Config.ARGB_8888); //背景颜色等同 背景图

        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(alist.get(0), 0, 0, null);//背景图,其他图片参考实际高度做精灵图叠加！！！！！！
        canvas.drawBitmap(alist.get(1), wight, height, paint);//步数
        canvas.drawBitmap(alist.get(2), wight + 30, height, paint);//心率
        canvas.drawBitmap(alist.get(3), wight + 64, height, paint);//日期
        canvas.drawBitmap(alist.get(4), wight + 98, height, paint);//星期
        canvas.drawBitmap(alist.get(5), wight + 128, height, paint);//电量

        canvas.drawBitmap(alist.get(6), wight + 10, height + 56, paint);//小时
        canvas.drawBitmap(alist.get(7), wight + 110, height + 56, paint);//分钟
        canvas.drawBitmap(alist.get(8), wight + 130, height + 56, paint);//秒钟

        //初始化画布 绘制透明色
        canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        canvas.save();
        canvas.restore();
        resultBitmap.setHasAlpha(true);


        return resultBitmap;
    }

    /**
     * 横向多个文件合成一个文件 (表盘使用)
     */
    public static Bitmap mergeWithCropSmall(ArrayList<Bitmap> alist, int wight, int height, int inSampleSize) {

        // Row one puts items 1 to 5 at 0, 15, 32, 49 and 64 from wight; row two puts hours,
        // minutes and seconds 28 pixels lower at 5, 55 and 65.
        Bitmap resultBitmap = Bitmap.createBitmap(alist.get(0).getWidth() , alist.get(0).getHeight() , Bitmap.Config.ARGB_8888); //背景颜色等同 背景图

        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(alist.get(0), 0, 0, null);//背景图,其他图片参考实际高度做精灵图叠加！！！！！！
        canvas.drawBitmap(alist.get(1), wight, height, paint);//步数
        canvas.drawBitmap(alist.get(2), wight + 15, height, paint);//心率
        canvas.drawBitmap(alist.get(3), wight + 32, height, paint);//日期
        canvas.drawBitmap(alist.get(4), wight + 49, height, paint);//星期
        canvas.drawBitmap(alist.get(5), wight + 64, height, paint);//电量

        canvas.drawBitmap(alist.get(6), wight + 5, height + 28, paint);//小时
        canvas.drawBitmap(alist.get(7), wight + 55, height + 28, paint);//分钟
        canvas.drawBitmap(alist.get(8), wight + 65, height + 28, paint);//秒钟

        //初始化画布 绘制透明色
        canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        canvas.save();
        canvas.restore();
        resultBitmap.setHasAlpha(true);


        return resultBitmap;
    }


    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT breaks long output
     * into lines.
     */
    public static String savePNGAndToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }
}
