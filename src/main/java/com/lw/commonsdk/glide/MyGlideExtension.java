/*
 * Holds the preset option sets that GlideRequest exposes as chain methods: each static method
 * takes a Glide options object, sets some mix of size, crop or corner transform, placeholders and
 * cache policy on it, and returns it. Presets meant for reused images keep the memory cache and
 * use DiskCacheStrategy.ALL. The dial presets skip the memory cache, and the AI variants also turn
 * off disk caching, so each of their loads comes from the source. The class keeps no state and
 * cannot be instantiated.
 */
package com.lw.commonsdk.glide;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lw.commonres.R;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.weight.kt.CircleWithBorderTransformation;
import com.lw.commonsdk.weight.kt.RoundedCornersWithBorderTransformation;

public class MyGlideExtension {
    /**
     * Pixel sizes for fullWidth and fullHeight; override(int) uses the value for both sides, so
     * fullWidth asks for a 720 by 720 target.
     */
    private static final int WIDTH_SIZE = 720;
    private static final int HEIGHT_SIZE = 1280;

    private MyGlideExtension() {
    }

    public static BaseRequestOptions<?> original(BaseRequestOptions<?> opts) {
        return opts.override(Target.SIZE_ORIGINAL)
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Sets no size or transform, only the round placeholder and cache policy; AUTOMATIC leaves it
     * to Glide to choose what to store on disk.
     */
    public static BaseRequestOptions<?> roundDial(BaseRequestOptions<?> opts) {
        return opts
            .placeholder(R.mipmap.pic_placeholder_dial_round)
            .error(R.mipmap.pic_placeholder_dial_round)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public static BaseRequestOptions<?> squareDial(BaseRequestOptions<?> opts
        , int radius) {
        int dip2px = DisplayUtil.dip2px(radius);
        return opts.transform(new RoundedCorners(dip2px))
            .placeholder(R.mipmap.pic_placeholder_dial_square)
            .error(R.mipmap.pic_placeholder_dial_square)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * centerCrop fills the square override target, so wide or tall sources are cropped at the
     * sides or at the top and bottom.
     */
    public static BaseRequestOptions<?> fullWidth(BaseRequestOptions<?> opts) {
        return opts.centerCrop()
            .override(WIDTH_SIZE)
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Same as fullWidth, but with a 1280 by 1280 target.
     */
    public static BaseRequestOptions<?> fullHeight(BaseRequestOptions<?> opts) {
        return opts.centerCrop()
            .override(HEIGHT_SIZE)
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * The default avatar shows both while loading and on failure; the circle is cut from a 112 by
     * 112 target.
     */
    public static BaseRequestOptions<?> avatar(BaseRequestOptions<?> opts) {
        return opts.circleCrop()
            .override(112)
            .placeholder(R.mipmap.ic_avatar_default)
            .error(R.mipmap.ic_avatar_default)
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static BaseRequestOptions<?> miniThumb(BaseRequestOptions<?> opts, int radius) {
        int dip2px = DisplayUtil.dip2px(radius);
        return opts.transform(new RoundedCorners(dip2px))
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    }


    public static BaseRequestOptions<?> round(BaseRequestOptions<?> opts) {
        return opts.circleCrop()
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static BaseRequestOptions<?> watchImage(BaseRequestOptions<?> opts) {
        return opts.override(Target.SIZE_ORIGINAL)
            .placeholder(R.mipmap.ic_default_watch_image)
            .error(R.mipmap.ic_default_watch_image)
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * The branch calls ignore their return values, so they take effect only because opts is
     * changed in place and then returned. For cornerSize 8, hasCircle false gives a radius of
     * ConvertUtils.dp2px(8) pixels on the original-size image, while hasCircle true turns the same
     * 8 into an 8 by 8 target.
     */
    public static BaseRequestOptions<?> customDial(BaseRequestOptions<?> opts
        , int cornerSize
        , boolean hasCircle
        , boolean useCacheStrategy) {
        // The cache settings are applied before the branch and are the same for both branches.
        opts = opts.dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(useCacheStrategy ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
        if (hasCircle) {
            opts.override(cornerSize);
            opts.circleCrop();
        } else {
            int dp2px = ConvertUtils.dp2px(cornerSize);
            opts.override(Target.SIZE_ORIGINAL);
            opts.transform(new RoundedCorners(dp2px));
        }
        return opts;
    }

    public static BaseRequestOptions<?> customAiDial(BaseRequestOptions<?> opts
        , int cornerSize
        , boolean hasCircle) {
        opts = opts.dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (hasCircle) {
            opts.override(cornerSize);
            opts.transform(new CircleWithBorderTransformation(20f
                , ColorUtils.getColor(com.lw.commonres.R.color.public_divider)));
        } else {
            // The radius is a fixed 25 dp and cornerSize is not read here, unlike the matching
            // branch in customAiDialCrop.
            int dp2px = ConvertUtils.dp2px(25F);
            opts.override(Target.SIZE_ORIGINAL);
            opts.transform(new RoundedCornersWithBorderTransformation(dp2px
                , 30f, ColorUtils.getColor(com.lw.commonres.R.color.public_divider)));
        }
        return opts;
    }

    /**
     * Behaves like customDial with useCacheStrategy false, except that the memory cache is skipped
     * as well.
     */
    public static BaseRequestOptions<?> customAiDialCrop(BaseRequestOptions<?> opts
        , int cornerSize
        , boolean hasCircle) {
        opts = opts.dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (hasCircle) {
            opts.override(cornerSize);
            opts.circleCrop();
        } else {
            int dp2px = ConvertUtils.dp2px(cornerSize);
            opts.override(Target.SIZE_ORIGINAL);
            opts.transform(new RoundedCorners(dp2px));
        }
        return opts;
    }
}
