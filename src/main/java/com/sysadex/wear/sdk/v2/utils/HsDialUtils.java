/*
 * Builds binary watch-face packages, and single-image files, from bitmaps and asset glyphs. Each
 * image is split into planar channels, handed to the PicZipApi singleton, and waited on through a
 * latch until its callback returns the compressed bytes. The two build methods sum the byte size
 * of every part first, allocate one array, then copy parts in this order: a dial header, one type
 * byte per widget, the widget records, a directory header, an 8-byte seek entry per image, and the
 * compressed images. The video build also appends the video file at the end. All work goes through
 * one lazily created instance, whose two fields are overwritten by each build.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import com.sysadex.wear.sdk.v2.bean.HsImageHeader;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.compress.api.CompressParam;
import com.compress.api.DecompressRet;
import com.compress.api.PicZipApi;
import com.compress.api.PicZipEventCallback;
import com.sysadex.wear.sdk.v2.bean.HsBinHeader;
import com.sysadex.wear.sdk.v2.bean.HsCompressImageResult;
import com.sysadex.wear.sdk.v2.bean.HsDialDigitalImg;
import com.sysadex.wear.sdk.v2.bean.HsDialHeader;
import com.sysadex.wear.sdk.v2.bean.HsDialOptionImg;
import com.sysadex.wear.sdk.v2.bean.HsDialStaticImg;
import com.sysadex.wear.sdk.v2.bean.HsDialVideo;
import com.sysadex.wear.sdk.v2.bean.HsSeekInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import com.vellario.wear.sdk.util.FissionDialUtil;

/**
 * Singleton whose instance fields record the header and preview id of the most recent package
 * built. The build methods are not synchronized, and each compression installs the library's
 * single callback, so calls from several threads share that state.
 */
public class HsDialUtils {

    /**
     * Widget type codes, written one byte per widget into the table after the dial header. The
     * builds use DIAL_STATIC_IMG_TYPE and DIAL_VIDEO_TYPE by name and write the literals 0x00,
     * 0x03 and 0x04 for the others, which equal the static, option and digital codes here.
     */
    private static final int DIAL_STATIC_IMG_TYPE = 0;//静态图片
    private static final int DIAL_SEQUENCE_IMG_TYPE = 1;//序列帧动画
    private static final int DIAL_ROTATE_IMG_TYPE = 2;//旋转动画
    private static final int DIAL_OPTION_IMG_TYPE = 3;//多状态图片
    private static final int DIAL_DIGITAL_IMG_TYPE = 4;//数字图片
    private static final int DIAL_LABEL_TYPE = 5;//文字
    private static final int DIAL_ARC_LABEL_TYPE = 6;//弧形文字
    private static final int DIAL_BOX_PROGRESS_TYPE = 7;//方框进度
    private static final int DIAL_ARC_PROGRESS_TYPE = 8;//弧形进度
    private static final int DIAL_VIDEO_TYPE = 9;//视频播放
    private static final int DIAL_CLICK_TYPE = 10;//快捷应用区域


    /**
     * Compared against DialModel.getDialPosition() to choose where the 225 by 110 pixel style
     * block sits. A position that matches none of them leaves the block's top-left corner at 0,0.
     */
    public static int stylePosition_top = 1;//位置上
    public static int stylePosition_bottom = 2;//位置下
    public static int stylePosition_left = 3;//位置左
    public static int stylePosition_right = 4;//位置右
    public static int stylePosition_middle = 5;//位置中

    /**
     * Replaced by every build call; holds the header of the last package assembled.
     */
    private HsDialHeader hsDialHeader;
    /**
     * Taken from the result of compressing the preview with id 1, and overwritten on each build.
     */
    private int previewImgId;


    /**
     * volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed instance.
     */
    private volatile static HsDialUtils hsDialUtils;


    private HsDialUtils() {
    }

    /**
     * Builds a request covering the whole bitmap, tags it with imgId so the result carries that id
     * back, and blocks until the library delivers it. The id is what widget records later use to
     * point at the image.
     */
    private HsCompressImageResult compress(Bitmap bitmap, int imgId)
            throws InterruptedException {
        CompressParam param = createCompressParam(bitmap, bitmap.getWidth(),
                bitmap.getHeight());
        param.setId(imgId);
        return compressImage(param);
    }

    /**
     * Turns the library's callback into a blocking call. It installs a fresh callback, starts
     * compression, and then makes the calling thread wait on a one-count latch until compressRets
     * stores the result. If the callback never fires, await does not return. An interrupt while
     * waiting surfaces as InterruptedException.
     */
    private HsCompressImageResult compressImage(final CompressParam param)
            throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        // One-element array because the anonymous callback can only capture effectively final
        // locals; it carries the result back to this method.
        final HsCompressImageResult[] results = new HsCompressImageResult[1];
        // Replaces any earlier callback on the shared library instance, so the result below is
        // built from the param captured by this call.
        PicZipApi.getInstance().setCallback(new PicZipEventCallback() {
            @Override
            public void compressRets(int width, int status, int totalSize,
                                     byte[] finalBuf) {
                FissionLogUtils.i("wl", "compressRetsFromJNI: id = " + param.getId() + " state = " + status + " tileWidth = " + totalSize + " len = " + finalBuf.length);

                // status and totalSize are passed through as reported. Width, height and pixel
                // format come from the request, not from the callback's width argument.
                results[0] = new HsCompressImageResult(param.getId(), status,
                        totalSize, finalBuf, param.getWidth(),
                        param.getHeight(), param.getPixelFormat());
                // Counted down only after results[0] is set; the latch's happens-before edge makes
                // that write visible to the thread returning it.
                latch.countDown();
            }

            // Decompression results are ignored because this class only compresses.
            @Override
            public void deCompressRets(int width, int status, DecompressRet data) {

            }
        });
        // Compression starts only after the callback is installed, so a result delivered right
        // away still reaches this latch.
        PicZipApi.getInstance().compress(param);
        latch.await();
        return results[0];
    }

    /**
     * Splits the bitmap into four planar byte channels of width*height bytes each and fills a
     * request with fixed settings. The stride equals the width because the planes are packed with
     * no row padding. Example: a 240 by 240 bitmap gives four 57,600-byte arrays.
     */
    private CompressParam createCompressParam(Bitmap bmp, int width, int height) {
        // Bitmap.getConfig can return null for configs outside the public set; the format code
        // below then stays 0, and extractChannels keeps the full 8 bits.
        Bitmap.Config pixelFormat = bmp.getConfig();

        int imgSize = width * height;
        byte[] rChannel = new byte[imgSize];
        byte[] gChannel = new byte[imgSize];
        byte[] bChannel = new byte[imgSize];
        byte[] aChannel = new byte[imgSize];
        extractChannels(bmp, pixelFormat, width, height, rChannel, gChannel,
                bChannel, aChannel);
        CompressParam param = new CompressParam();
        param.setWidth(width);
        param.setHeight(height);
        param.setStride(width);
        // The mode, compression and tile settings are the same for every image this class
        // compresses.
        param.setModeRgb(1);
        param.setModeAlpha(1);
        param.setCmpMode(0);
        param.setTileWidth(6);
        param.setAlphaChannel(aChannel);
        param.setRedChannel(rChannel);
        param.setGreenChannel(gChannel);
        param.setBlueChannel(bChannel);
        // Format code is 1 for ARGB_8888, 2 for RGB_565, and 0 for any other or null config. It is
        // passed into the compression result, and image2ImageBinFile writes the result's color
        // mode into its header.
        int format = 0;
        if (pixelFormat == Bitmap.Config.ARGB_8888) {
            format = 1;
        } else if (pixelFormat == Bitmap.Config.RGB_565) {
            format = 2;
        }
        param.setPixelFormat(format);
        return param;
    }

    /**
     * getPixel returns a packed ARGB int whatever the bitmap's config, so one unpacking works for
     * every format. Each component is stored at the same index y*width+x in its plane.
     */
    private void extractChannels(Bitmap bmp, Bitmap.Config pixelFormat,
                                 int width, int height, byte[] rChannel, byte[] gChannel,
                                 byte[] bChannel, byte[] aChannel) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bmp.getPixel(x, y);
                int alpha = (pixel >> 24) & 0xff;
                int red = (pixel >> 16) & 0xff;
                int green = (pixel >> 8) & 0xff;
                int blue = pixel & 0xff;
                int idx = y * width + x;
                // For RGB_565 the components are cut to 5, 6 and 5 bits; for example red 0xFF
                // becomes 31 and green 0xFF becomes 63. Other configs keep all 8 bits.
                if (pixelFormat == Bitmap.Config.RGB_565) {
                    rChannel[idx] = (byte) (red >> 3);
                    gChannel[idx] = (byte) (green >> 2);
                    bChannel[idx] = (byte) (blue >> 3);
                } else {
                    rChannel[idx] = (byte) red;
                    gChannel[idx] = (byte) green;
                    bChannel[idx] = (byte) blue;
                }
                // Alpha keeps 8 bits in every case. For RGB_565 bitmaps getPixel reports full
                // opacity, so this plane is all 0xFF.
                aChannel[idx] = (byte) alpha;
            }
        }
    }


    /**
     * The first check skips the lock once the instance exists. The second check, under the class
     * lock, keeps two racing threads from each creating one.
     */
    public static HsDialUtils getInstance() {
        if (hsDialUtils == null) {
            synchronized (HsDialUtils.class) {
                if (hsDialUtils == null) {
                    hsDialUtils = new HsDialUtils();
                }
            }
        }
        return hsDialUtils;
    }

    /**
     * Opens an asset by its path and decodes it. Returns null when opening throws an IOException
     * (the stack trace is printed) or when BitmapFactory cannot decode the stream. The stream is
     * closed on every path.
     */
    public static Bitmap loadBitmapFromAssets(Context context, String path) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(path);
            // The decoded bitmap is computed before the finally block closes the stream, so
            // closing does not affect it.
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Draws bm into a new bitmap of the same size and config, at the origin and at scale 1. SRC_IN
     * keeps the filter colour only where the source has coverage, so every visible pixel takes
     * newColor while the source alpha, and with it anti-aliased edges, is kept. The builds use
     * this to tint the asset glyphs in the user's style colour.
     */
    public static Bitmap replaceColorWatch(int newColor, Bitmap bm) {
        Bitmap myBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig());
        Canvas canvas = new Canvas(myBitmap);
        Paint paint = new Paint();
        Matrix matrix = new Matrix();
        float scale_x = (float) 1.0;
        float scale_y = (float) 1.0;
        matrix.setScale(scale_x, scale_y);
        paint.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        paint.setAntiAlias(true);
        canvas.drawBitmap(bm, matrix, paint);

        return myBitmap;
    }

    /**
     * Builds a package with a static wallpaper. The preview and wallpaper are compressed as ids 1
     * and 2. Then 11 time, 14 week and 10 date glyphs are loaded from assets, recoloured and
     * compressed as ids 3 to 13, 14 to 27 and 28 to 37, which makes 37 images. Six widgets refer
     * to them. Returns null if any step throws.
     */
    public byte[] getSimpleDialBinFile(Context mContext, FissionDialUtil.DialModel dialModel) {
        try {
            //适配高清表盘资源文件存在位置偏移问题
            int offsetY = 0;
            // Margin from the dial edge: 45 pixels on dials taller than 360, otherwise 30.
            if (dialModel.getDialHeight() > 360) {
                offsetY = 45;
            } else {
                offsetY = 30;
            }
            //样式区域左上角位置
            int timeX2 = 0, timeY2 = 0;
            // Top-left corner of a 225 by 110 block. Example: a 466 by 466 dial with the top
            // position gives offsetY 45, timeX2 (466-225)/2 = 120 after integer division, and
            // timeY2 45.
            if (dialModel.getDialPosition() == stylePosition_top) {
                timeX2 = (dialModel.getDialWidth() - 225) / 2;
                timeY2 = offsetY;
            } else if (dialModel.getDialPosition() == stylePosition_bottom) {
                timeX2 = (dialModel.getDialWidth() - 225) / 2;
                timeY2 = dialModel.getDialHeight() - offsetY - 110;
            } else if (dialModel.getDialPosition() == stylePosition_left) {
                timeX2 = offsetY;
                timeY2 = (dialModel.getDialHeight() - 110) / 2;
            } else if (dialModel.getDialPosition() == stylePosition_right) {
                timeX2 = dialModel.getDialWidth() - offsetY - 225;
                timeY2 = (dialModel.getDialHeight() - 110) / 2;
            } else if (dialModel.getDialPosition() == stylePosition_middle) {
                timeX2 = (dialModel.getDialWidth() - 225) / 2;
                timeY2 = (dialModel.getDialHeight() - 110) / 2;
            }
            // Second-column and second-row anchors inside the block. With timeX2 120 and timeY2 45
            // this gives digitalX2 255, digitalY1 45 and digitalY2 129.
            int digitalX2 = timeX2 + 135;
            int digitalY1 = timeY2;
            int digitalY2 = timeY2 + 84;

            FissionLogUtils.d("wl", "海思相册表盘打包开始");
            Bitmap background = dialModel.getBackgroundImage();
            Bitmap preview=dialModel.getPreviewImage();
            // Shape 1 crops both images round before compression; any other value leaves them as
            // given.
            if (dialModel.getDialShape() == 1) {
                background = ImageUtils.toRound(background);
                preview=ImageUtils.toRound(preview);
            }
            List<HsCompressImageResult> mHsCompressImageResults = new ArrayList<>();

            // The preview goes into the list first, so its seek entry is index 0 with offset 0.
            // imgLength collects the compressed size of every image, for the final allocation.
            HsCompressImageResult previewImg = compress(preview, 1);
            int imgLength = previewImg.getData().length;
            mHsCompressImageResults.add(previewImg);

            HsCompressImageResult wallPaperRes = compress(background, 2);
            imgLength += wallPaperRes.getData().length;
            mHsCompressImageResults.add(wallPaperRes);

            // The wallpaper record covers the dial from the origin. It is the only widget with AOD
            // mode 0; every overlay below uses 1.
            HsDialStaticImg wallPaperImg = new HsDialStaticImg();
            wallPaperImg.setImgId(wallPaperRes.getImgId());
            wallPaperImg.setCenterX(0);
            wallPaperImg.setCenterY(0);
            wallPaperImg.setPointX(0);
            wallPaperImg.setPointY(0);
            wallPaperImg.setRotate(0);
            wallPaperImg.setAodMode(0);

            // dataLength collects the byte size of every part. The output array is allocated from
            // this sum, so any part added later must also be counted here or its copy runs past
            // the end.
            int dataLength = wallPaperImg.getDataSize();
            // Image ids per glyph group. Time slots 0 to 9 feed both digit widgets, and slot 10 is
            // used alone as the colon image.
            int[] time10Imgs = new int[11];
            int[] week10Imgs = new int[14];
            int[] date10Imgs = new int[10];
            // Ids must stay contiguous and clear of 1 and 2. Each group starts at the previous
            // start plus its count: 3+11 = 14 and 14+14 = 28.
            int timeStartId = 3;
            int index = 0;
            for (index = 0; index < 11; index++) {
                // Every glyph is tinted with the dial style colour before compression, so the
                // stored images already carry that colour.
                Bitmap bitmap = loadBitmapFromAssets(mContext, "hs_dial/style1/" + "time" + index + ".png");
                bitmap = replaceColorWatch(dialModel.getDialStyleColor(), bitmap);
                HsCompressImageResult numberRes = compress(bitmap, timeStartId + index);
                imgLength += numberRes.getData().length;
                mHsCompressImageResults.add(numberRes);
                time10Imgs[index] = numberRes.getImgId();
            }
            int startId = 14;
            for (index = 0; index < 14; index++) {
                Bitmap bitmap = loadBitmapFromAssets(mContext, "hs_dial/style1/" + "week" + index + ".png");
                bitmap = replaceColorWatch(dialModel.getDialStyleColor(), bitmap);
                HsCompressImageResult numberRes = compress(bitmap, startId + index);
                imgLength += numberRes.getData().length;
                mHsCompressImageResults.add(numberRes);
                week10Imgs[index] = numberRes.getImgId();
            }
            startId = 28;
            for (index = 0; index < 10; index++) {
                Bitmap bitmap = loadBitmapFromAssets(mContext, "hs_dial/style1/" + "date" + index + ".png");
                bitmap = replaceColorWatch(dialModel.getDialStyleColor(), bitmap);
                HsCompressImageResult numberRes = compress(bitmap, startId + index);
                imgLength += numberRes.getData().length;
                mHsCompressImageResults.add(numberRes);
                date10Imgs[index] = numberRes.getImgId();
            }

            // First digit widget, anchored at the block's top-left and bound to data source 3,
            // with zero count 2. The second digit widget below differs only in its anchor
            // (digitalX2) and binding (4); both index the same time glyph ids.
            int space = 0;
            int alignType = 0;
            int alignPositionX = timeX2;
            int alignPositionY = timeY2;
            int bindData = 3;
            boolean period = true;
            int zeroCnt = 2;
            int alignPositionH = 0;
            HsDialDigitalImg timeDigitalImg = new HsDialDigitalImg();
            timeDigitalImg.setSpace(space);
            timeDigitalImg.setAlignType(alignType);
            timeDigitalImg.setAlignPositionX(alignPositionX);//时间位置
            timeDigitalImg.setAlignPositionY(alignPositionY);
            timeDigitalImg.setBindData(bindData);
            timeDigitalImg.setPeriod(period);//循环
            timeDigitalImg.setZeroCnt(zeroCnt);
            timeDigitalImg.setIntegerLength(alignPositionH);
            timeDigitalImg.setImgIds(time10Imgs);
            timeDigitalImg.setAodMode(1);
            dataLength += timeDigitalImg.getDataSize();

            //时分分隔符
            HsDialStaticImg colonImg = new HsDialStaticImg();
            // Uses time slot 10. With digitalX2 255 the image sits at x 210 on the first row,
            // between the two digit widgets.
            colonImg.setImgId(time10Imgs[10]);
            colonImg.setCenterX(0);
            colonImg.setCenterY(0);
            colonImg.setPointX(digitalX2 - 45);
            colonImg.setPointY(digitalY1);
            colonImg.setRotate(0);
            colonImg.setAodMode(1);

            dataLength += colonImg.getDataSize();


            // Same settings as the first digit widget, reassigned so the shared locals are
            // explicit for this record.
            alignType = 0;
            alignPositionX = digitalX2;//时间位置
            alignPositionY = digitalY1;
            bindData = 4;
            period = true;
            zeroCnt = 2;
            alignPositionH = 0;
            HsDialDigitalImg digitalImg = new HsDialDigitalImg();
            digitalImg.setSpace(space);
            digitalImg.setAlignType(alignType);
            digitalImg.setAlignPositionX(alignPositionX);//时间位置
            digitalImg.setAlignPositionY(alignPositionY);
            digitalImg.setBindData(bindData);
            digitalImg.setPeriod(period);//循环
            digitalImg.setZeroCnt(zeroCnt);
            digitalImg.setIntegerLength(alignPositionH);
            digitalImg.setImgIds(time10Imgs);
            digitalImg.setAodMode(1);
            dataLength += digitalImg.getDataSize();

            //日期
            alignType = 0;
            // Date digits on the second row, 15 pixels right of the second column: 270,129 in the
            // 466 example.
            alignPositionX = digitalX2 + 15;
            alignPositionY = digitalY2;
            bindData = 2;
            period = true;
            zeroCnt = 2;
            alignPositionH = 0;
            HsDialDigitalImg yearDigitalImg = new HsDialDigitalImg();
            yearDigitalImg.setSpace(space);
            yearDigitalImg.setAlignType(alignType);
            yearDigitalImg.setAlignPositionX(alignPositionX);
            yearDigitalImg.setAlignPositionY(alignPositionY);
            yearDigitalImg.setBindData(bindData);
            yearDigitalImg.setPeriod(period);//循环
            yearDigitalImg.setZeroCnt(zeroCnt);
            yearDigitalImg.setIntegerLength(alignPositionH);
            yearDigitalImg.setImgIds(date10Imgs);
            yearDigitalImg.setAodMode(1);
            dataLength += yearDigitalImg.getDataSize();


            // Option widget at timeX2+20, second row (140,129 in the example). Its count of 14
            // matches the 14 week glyph ids handed to it.
            int pointX = timeX2 + 20;//位置
            int pointY = digitalY2;
            boolean isVisible = true;
            int count = 14;//数量
            HsDialOptionImg weekDialOptionImg = new HsDialOptionImg();
            weekDialOptionImg.setPointX(pointX);
            weekDialOptionImg.setPointY(pointY);
            weekDialOptionImg.setBindData(7);
            weekDialOptionImg.setIsPeriod(isVisible);
            weekDialOptionImg.setCount(count);
            weekDialOptionImg.setImgIds(week10Imgs);
            weekDialOptionImg.setAodMode(1);
            dataLength += weekDialOptionImg.getDataSize();

            // Directory header written after the widget records; its image count equals the number
            // of seek entries and images written below.
            HsBinHeader hsBinHeader = new HsBinHeader();
            hsBinHeader.setDirId(0xFEF);
            hsBinHeader.setImgCount(mHsCompressImageResults.size());
            dataLength += hsBinHeader.getDataSize();

            // Eight bytes per image for its seek entry, matching the j*8 stride used in the copy
            // loop.
            dataLength += mHsCompressImageResults.size() * 8;
            dataLength += imgLength;

            // Stored in the instance field as well, replacing the value from any earlier call.
            previewImgId = previewImg.getImgId();
            hsDialHeader = new HsDialHeader();
            hsDialHeader.setDialName("clock");
            hsDialHeader.setDescription("3");
            hsDialHeader.setWidth(dialModel.getDialWidth());
            hsDialHeader.setHeight(dialModel.getDialHeight());
            hsDialHeader.setVersion("1.1");
            hsDialHeader.setPreviewImgId(previewImgId);//预览图id
            // Six widgets means six type bytes after the header. The same count sizes that table
            // in dataLength and in every write offset.
            hsDialHeader.setDialViewCount(6);
            hsDialHeader.setFreq(1);
            //图片资源起始偏移
            hsDialHeader.setImageOffset(weekDialOptionImg.getDataSize() + 322 + hsDialHeader.getDialViewCount());
            // Header bytes plus one type byte per widget.
            dataLength += hsDialHeader.getDataSize() + hsDialHeader.getDialViewCount();
            byte[] newDial = new byte[dataLength];
            System.arraycopy(hsDialHeader.getData(), 0, newDial, 0,
                    hsDialHeader.getDataSize());
            //各控件类型
            newDial[hsDialHeader.getDataSize()] = DIAL_STATIC_IMG_TYPE;//背景
            newDial[hsDialHeader.getDataSize() + 1] = 0x04;//时间数字
            newDial[hsDialHeader.getDataSize() + 2] = 0x00;//时分分隔符
            newDial[hsDialHeader.getDataSize() + 3] = 0x04;//时间数字
            newDial[hsDialHeader.getDataSize() + 4] = 0x04;//日期数字
            newDial[hsDialHeader.getDataSize() + 5] = 0x03;//星期
            int header = hsDialHeader.getDialViewCount();
            // Each record lands right after the one before it, so every destination offset is the
            // sum of the sizes of all earlier parts. This order must match the type bytes above.
            System.arraycopy(wallPaperImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header, wallPaperImg.getDataSize());

            //时-分
            System.arraycopy(timeDigitalImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + wallPaperImg.getDataSize(), timeDigitalImg.getDataSize());
            //时分分隔符
            System.arraycopy(colonImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + wallPaperImg.getDataSize() + timeDigitalImg.getDataSize(), colonImg.getDataSize());
            System.arraycopy(digitalImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + wallPaperImg.getDataSize() + timeDigitalImg.getDataSize() + colonImg.getDataSize(), digitalImg.getDataSize());
            //日期
            System.arraycopy(yearDigitalImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + wallPaperImg.getDataSize() + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize(), yearDigitalImg.getDataSize());
            //星期
            System.arraycopy(weekDialOptionImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + wallPaperImg.getDataSize() + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize() + yearDigitalImg.getDataSize(), weekDialOptionImg.getDataSize());

            //hsBinHeader标准头
            System.arraycopy(hsBinHeader.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + wallPaperImg.getDataSize() + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize() + yearDigitalImg.getDataSize()
                            + weekDialOptionImg.getDataSize(), hsBinHeader.getDataSize());

            // offset is a running sum of the earlier images' compressed lengths, measured from the
            // start of the image data. Each seek entry goes in slot j*8 and each image at the data
            // start plus offset. Example: images of 500 and 800 bytes give entries (0,500) and
            // (500,800).
            int offset = 0;
            for (int j = 0; j < mHsCompressImageResults.size(); j++) {
                HsSeekInfo seekInfo = new HsSeekInfo();
                // Entry 0 keeps offset 0. From then on the previous image's length is added before
                // this entry is written, so no image overlaps another.
                if (j > 0) {
                    offset += mHsCompressImageResults.get(j - 1).getData().length;
                }
                seekInfo.setOffset(offset);
                seekInfo.setSize(mHsCompressImageResults.get(j).getData().length);
                System.arraycopy(seekInfo.getData(), 0, newDial,
                        hsDialHeader.getDataSize() + header + wallPaperImg.getDataSize() + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize() + yearDigitalImg.getDataSize() + weekDialOptionImg.getDataSize() + hsBinHeader.getDataSize() + j * 8,
                        seekInfo.getDataSize());
                System.arraycopy(mHsCompressImageResults.get(j).getData(), 0,
                        newDial,
                        hsDialHeader.getDataSize() + header + wallPaperImg.getDataSize() + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize() + yearDigitalImg.getDataSize() + weekDialOptionImg.getDataSize() + hsBinHeader.getDataSize() + mHsCompressImageResults.size() * 8 + offset,
                        mHsCompressImageResults.get(j).getData().length);

            }
            // dataLength now equals newDial.length, since the array was allocated from it.
            FissionLogUtils.d("wl", "海思相册表盘打包bin文件大小：" + dataLength);
            return newDial;
        } catch (Exception e) {
            e.printStackTrace();
            FissionLogUtils.d("wl", "海思打包自定义表盘异常：" + e.getMessage());
        }
        return null;
    }


    /**
     * Same layout as the static build, but a video widget replaces the wallpaper record and the
     * raw bytes of the file at videoDial are appended at the very end. The time group here loads
     * 14 glyphs (ids 3 to 16) and uses slot 13 as the colon. Week ids are 17 to 30 and date ids 31
     * to 40. Returns null if any step throws.
     */
    public byte[] getVideoDialBinFile(Context mContext, FissionDialUtil.DialModel dialModel, String videoDial) {
        try {
            //适配高清表盘资源文件存在位置偏移问题
            int offsetY = 0;
            if (dialModel.getDialHeight() > 360) {
                offsetY = 45;
            } else {
                offsetY = 30;
            }

            //样式区域左上角位置
            int timeX2 = 0, timeY2 = 0;
            if (dialModel.getDialPosition() == stylePosition_top) {
                timeX2 = (dialModel.getDialWidth() - 225) / 2;
                timeY2 = offsetY;
            } else if (dialModel.getDialPosition() == stylePosition_bottom) {
                timeX2 = (dialModel.getDialWidth() - 225) / 2;
                timeY2 = dialModel.getDialHeight() - offsetY - 110;
            } else if (dialModel.getDialPosition() == stylePosition_left) {
                timeX2 = offsetY;
                timeY2 = (dialModel.getDialHeight() - 110) / 2;
            } else if (dialModel.getDialPosition() == stylePosition_right) {
                timeX2 = dialModel.getDialWidth() - offsetY - 225;
                timeY2 = (dialModel.getDialHeight() - 110) / 2;
            } else if (dialModel.getDialPosition() == stylePosition_middle) {
                timeX2 = (dialModel.getDialWidth() - 225) / 2;
                timeY2 = (dialModel.getDialHeight() - 110) / 2;
            }
            int digitalX2 = timeX2 + 135;
            int digitalY1 = timeY2;
            int digitalY2 = timeY2 + 84;

            FissionLogUtils.d("wl", "海思相册表盘打包开始");
            Bitmap background = dialModel.getBackgroundImage();
            Bitmap preview=dialModel.getPreviewImage();
            if (dialModel.getDialShape() == 1) {
                background = ImageUtils.toRound(background);
                preview=ImageUtils.toRound(preview);
            }
            List<HsCompressImageResult> mHsCompressImageResults = new ArrayList<>();

            HsCompressImageResult previewImg = compress(preview, 1);
            int imgLength = previewImg.getData().length;
            mHsCompressImageResults.add(previewImg);

            HsCompressImageResult wallPaperRes = compress(background, 2);
            imgLength += wallPaperRes.getData().length;
            mHsCompressImageResults.add(wallPaperRes);
            // Fourteen time glyphs here against eleven in the static build, which moves the colon
            // slot and every later id range.
            int[] time10Imgs = new int[14];
            int[] week10Imgs = new int[14];
            int[] date10Imgs = new int[10];
            int timeStartId = 3;
            int index = 0;
            for (index = 0; index < 14; index++) {
                Bitmap bitmap = loadBitmapFromAssets(mContext, "hs_dial/style1/" + "time" + index + ".png");
                bitmap = replaceColorWatch(dialModel.getDialStyleColor(), bitmap);
                HsCompressImageResult numberRes = compress(bitmap, timeStartId + index);
                imgLength += numberRes.getData().length;
                mHsCompressImageResults.add(numberRes);
                time10Imgs[index] = numberRes.getImgId();
            }
            // Starts at 17 because the time group holds ids 3 to 16; the date group then starts at
            // 17+14 = 31.
            int startId = 17;
            for (index = 0; index < 14; index++) {
                Bitmap bitmap = loadBitmapFromAssets(mContext, "hs_dial/style1/" + "week" + index + ".png");
                bitmap = replaceColorWatch(dialModel.getDialStyleColor(), bitmap);
                HsCompressImageResult numberRes = compress(bitmap, startId + index);
                imgLength += numberRes.getData().length;
                mHsCompressImageResults.add(numberRes);
                week10Imgs[index] = numberRes.getImgId();
            }
            startId = 31;
            for (index = 0; index < 10; index++) {
                Bitmap bitmap = loadBitmapFromAssets(mContext, "hs_dial/style1/" + "date" + index + ".png");
                bitmap = replaceColorWatch(dialModel.getDialStyleColor(), bitmap);
                HsCompressImageResult numberRes = compress(bitmap, startId + index);
                imgLength += numberRes.getData().length;
                mHsCompressImageResults.add(numberRes);
                date10Imgs[index] = numberRes.getImgId();
            }

            // Starts at 0 rather than at a wallpaper record size: there is no static wallpaper
            // record, and the wallpaper's image id goes into the video widget.
            int dataLength = 0;
            int space = 0;
            int alignType = 0;
            int alignPositionX = timeX2;
            int alignPositionY = timeY2;
            int bindData = 3;
            boolean period = true;
            int zeroCnt = 2;
            int alignPositionH = 0;
            HsDialDigitalImg timeDigitalImg = new HsDialDigitalImg();
            timeDigitalImg.setSpace(space);
            timeDigitalImg.setAlignType(alignType);
            timeDigitalImg.setAlignPositionX(alignPositionX);//时间位置
            timeDigitalImg.setAlignPositionY(alignPositionY);
            timeDigitalImg.setBindData(bindData);
            timeDigitalImg.setPeriod(period);//循环
            timeDigitalImg.setZeroCnt(zeroCnt);
            timeDigitalImg.setIntegerLength(alignPositionH);
            timeDigitalImg.setImgIds(time10Imgs);
            timeDigitalImg.setAodMode(1);
            dataLength += timeDigitalImg.getDataSize();

            //时分分隔符
            HsDialStaticImg colonImg = new HsDialStaticImg();
            colonImg.setImgId(time10Imgs[13]);
            colonImg.setCenterX(0);
            colonImg.setCenterY(0);
            colonImg.setPointX(digitalX2 - 45);
            colonImg.setPointY(digitalY1);
            colonImg.setRotate(0);
            colonImg.setAodMode(1);

            dataLength += colonImg.getDataSize();


            alignType = 0;
            alignPositionX = digitalX2;//时间位置
            alignPositionY = digitalY1;
            bindData = 4;
            period = true;
            zeroCnt = 2;
            alignPositionH = 0;
            HsDialDigitalImg digitalImg = new HsDialDigitalImg();
            digitalImg.setSpace(space);
            digitalImg.setAlignType(alignType);
            digitalImg.setAlignPositionX(alignPositionX);//时间位置
            digitalImg.setAlignPositionY(alignPositionY);
            digitalImg.setBindData(bindData);
            digitalImg.setPeriod(period);//循环
            digitalImg.setZeroCnt(zeroCnt);
            digitalImg.setIntegerLength(alignPositionH);
            digitalImg.setImgIds(time10Imgs);
            digitalImg.setAodMode(1);
            dataLength += digitalImg.getDataSize();

            //日期
            alignType = 0;
            alignPositionX = digitalX2 + 15;
            alignPositionY = digitalY2;
            bindData = 2;
            period = true;
            zeroCnt = 2;
            alignPositionH = 0;
            HsDialDigitalImg yearDigitalImg = new HsDialDigitalImg();
            yearDigitalImg.setSpace(space);
            yearDigitalImg.setAlignType(alignType);
            yearDigitalImg.setAlignPositionX(alignPositionX);
            yearDigitalImg.setAlignPositionY(alignPositionY);
            yearDigitalImg.setBindData(bindData);
            yearDigitalImg.setPeriod(period);//循环
            yearDigitalImg.setZeroCnt(zeroCnt);
            yearDigitalImg.setIntegerLength(alignPositionH);
            yearDigitalImg.setImgIds(date10Imgs);
            yearDigitalImg.setAodMode(1);
            dataLength += yearDigitalImg.getDataSize();


            int pointX = timeX2 + 20;//位置
            int pointY = digitalY2;
            boolean isVisible = true;
            int count = 14;//数量
            HsDialOptionImg weekDialOptionImg = new HsDialOptionImg();
            weekDialOptionImg.setPointX(pointX);
            weekDialOptionImg.setPointY(pointY);
            weekDialOptionImg.setBindData(7);
            weekDialOptionImg.setIsPeriod(isVisible);
            weekDialOptionImg.setCount(count);
            weekDialOptionImg.setImgIds(week10Imgs);
            weekDialOptionImg.setAodMode(1);
            dataLength += weekDialOptionImg.getDataSize();

            // Video widget sized to the whole dial. Its image id is the compressed wallpaper, and
            // its offset is set below once the total length is known.
            HsDialVideo hsDialVideo = new HsDialVideo();
            hsDialVideo.setAlignPositionX(0);//图片位置
            hsDialVideo.setAlignPositionX(0);//图片位置
            hsDialVideo.setWidth(dialModel.getDialWidth());//图的宽高
            hsDialVideo.setHeight(dialModel.getDialHeight());//图的宽高
            hsDialVideo.setColorKey(0x242321FFL);
            hsDialVideo.setImgId(wallPaperRes.getImgId());//背景图id，为静态图片
            hsDialVideo.setAodMode(0);
            dataLength += hsDialVideo.getDataSize(); //视频控件大小

            HsBinHeader hsBinHeader = new HsBinHeader();
            hsBinHeader.setDirId(0xFEF);
            hsBinHeader.setImgCount(mHsCompressImageResults.size());
            dataLength += hsBinHeader.getDataSize();

            dataLength += mHsCompressImageResults.size() * 8;
            dataLength += imgLength;

            previewImgId = previewImg.getImgId();
            hsDialHeader = new HsDialHeader();
            hsDialHeader.setDialName("clock");
            hsDialHeader.setDescription("3");
            hsDialHeader.setWidth(dialModel.getDialWidth());
            hsDialHeader.setHeight(dialModel.getDialHeight());
            hsDialHeader.setVersion("1.1");
            hsDialHeader.setPreviewImgId(previewImgId);//预览图id
            hsDialHeader.setDialViewCount(6);
            hsDialHeader.setFreq(1);
            //图片资源起始偏移
            hsDialHeader.setImageOffset(weekDialOptionImg.getDataSize() + 306 + hsDialHeader.getDialViewCount() + hsDialVideo.getDataSize());
            dataLength += hsDialHeader.getDataSize() + hsDialHeader.getDialViewCount();
            // Reads the whole video file into memory. Its length is added to dataLength so that it
            // fits after the images.
            byte[] dateByte = FileIOUtils.readFile2BytesByStream(videoDial);
            int videoDataSize = dateByte.length;
            dataLength += videoDataSize;
            //视频数据位于文件末尾
            int videoOffset = dataLength - videoDataSize;
            FissionLogUtils.d("wl", "视频表盘资源偏移值：" + videoOffset);
            // Set here, before hsDialVideo.getData() is called for the copy into the array.
            hsDialVideo.setOffset(videoOffset);
            byte[] newDial = new byte[dataLength];
            System.arraycopy(hsDialHeader.getData(), 0, newDial, 0,
                    hsDialHeader.getDataSize());
            //各控件类型
            newDial[hsDialHeader.getDataSize()] = DIAL_VIDEO_TYPE;//视频
            newDial[hsDialHeader.getDataSize() + 1] = 0x04;//时间数字
            newDial[hsDialHeader.getDataSize() + 2] = 0x00;//时分分隔符
            newDial[hsDialHeader.getDataSize() + 3] = 0x04;//时间数字
            newDial[hsDialHeader.getDataSize() + 4] = 0x04;//日期数字
            newDial[hsDialHeader.getDataSize() + 5] = 0x03;//星期
            int header = hsDialHeader.getDialViewCount();
            // Size of the video record, which is the first widget record after the type table.
            int dataSize = hsDialVideo.getDataSize();
            System.arraycopy(hsDialVideo.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header, dataSize);

            //时-分
            System.arraycopy(timeDigitalImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + dataSize, timeDigitalImg.getDataSize());
            //时分分隔符
            System.arraycopy(colonImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + dataSize + timeDigitalImg.getDataSize(), colonImg.getDataSize());
            System.arraycopy(digitalImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + dataSize + timeDigitalImg.getDataSize() + colonImg.getDataSize(), digitalImg.getDataSize());
            //日期
            System.arraycopy(yearDigitalImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + dataSize + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize(), yearDigitalImg.getDataSize());
            //星期
            System.arraycopy(weekDialOptionImg.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + dataSize + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize() + yearDigitalImg.getDataSize(), weekDialOptionImg.getDataSize());

//hsBinHeader标准头
            System.arraycopy(hsBinHeader.getData(), 0, newDial,
                    hsDialHeader.getDataSize() + header + dataSize + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize() + yearDigitalImg.getDataSize()
                            + weekDialOptionImg.getDataSize(), hsBinHeader.getDataSize());

            // Same seek table and image placement as the static build, measured from the end of
            // the directory header.
            int offset = 0;
            for (int j = 0; j < mHsCompressImageResults.size(); j++) {
                HsSeekInfo seekInfo = new HsSeekInfo();
                if (j > 0) {
                    offset += mHsCompressImageResults.get(j - 1).getData().length;
                }
                seekInfo.setOffset(offset);
                seekInfo.setSize(mHsCompressImageResults.get(j).getData().length);
                System.arraycopy(seekInfo.getData(), 0, newDial,
                        hsDialHeader.getDataSize() + header + dataSize + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize() + yearDigitalImg.getDataSize() + weekDialOptionImg.getDataSize() + hsBinHeader.getDataSize() + j * 8,
                        seekInfo.getDataSize());
                System.arraycopy(mHsCompressImageResults.get(j).getData(), 0,
                        newDial,
                        hsDialHeader.getDataSize() + header + dataSize + timeDigitalImg.getDataSize() + colonImg.getDataSize() + digitalImg.getDataSize() + yearDigitalImg.getDataSize() + weekDialOptionImg.getDataSize() + hsBinHeader.getDataSize() + mHsCompressImageResults.size() * 8 + offset,
                        mHsCompressImageResults.get(j).getData().length);

            }

            // Copies the video to the offset set earlier, which is the array length minus the
            // video length, so it ends exactly at the array's end.
            System.arraycopy(dateByte, 0, newDial, hsDialVideo.getOffset(), dateByte.length);

            FissionLogUtils.d("wl", "海思相册视频表盘打包bin文件大小：" + dataLength);
            return newDial;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 图片转为手表的图片bin文件：图片头（宽、高、颜色模式）+ 压缩后的图片数据
     */
    public void image2ImageBinFile(Bitmap bitmap, String path) {
        // Compresses the bitmap as id 1 and writes a header (width, height and colour mode taken
        // from the compression result) followed by the compressed bytes to path. On an interrupt
        // nothing is written.
        try {
            HsCompressImageResult result = compress(bitmap, 1);
            HsImageHeader imageHeader = new HsImageHeader();
            imageHeader.setWidth(result.getWidth());
            imageHeader.setHeight(result.getHeight());
            imageHeader.setColorMode(result.getColorMode());
            byte[] header = imageHeader.getData();
            // Header bytes followed directly by image bytes, with no seek table or directory.
            byte[] bin = new byte[header.length + result.getData().length];
            System.arraycopy(header, 0, bin, 0, header.length);
            System.arraycopy(result.getData(), 0, bin, header.length, result.getData().length);
            FileIOUtils.writeFileFromBytesByStream(path, bin);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag; setting it again
            // lets callers still see the interrupt.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
    }

    /**
     * Forwards to init on the library's shared instance, the same instance every compression here
     * goes through.
     */
    public void init() {
        PicZipApi.getInstance().init();
    }

}
