/*
 * Wraps Glide's RequestBuilder so that every chained option call returns a GlideRequest instead of
 * the base type, which lets a caller mix Glide's own options with the project's presets in one
 * chain. Each override forwards to the superclass and casts the result back. The preset methods at
 * the end pass this builder to the same-named MyGlideExtension helper, which sets several options
 * and returns the object it was given, cast back the same way. Settings build up on the builder as
 * calls are made, so call order matters wherever a later call replaces an earlier value, such as
 * two override, placeholder or diskCacheStrategy calls.
 */
package com.lw.commonsdk.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is the type the request finally delivers, such as Drawable, Bitmap or File; it is
 * fixed when the builder is constructed and carried through every cast below.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable{

    /**
     * Creates a builder for a different result class that starts from another builder's settings;
     * getDownloadOnlyRequest uses it to switch to File while keeping the current model and
     * options.
     */
    GlideRequest(Class<TranscodeType> transcodeClass,
                 RequestBuilder<?> other) {
        super(transcodeClass, other);
    }


    /**
     * Creates a fresh builder bound to a Glide instance, its RequestManager and a Context, with no
     * model loaded yet.
     */
    GlideRequest(Glide glide,
                 RequestManager requestManager,
                 Class<TranscodeType> transcodeClass,
                 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Called by the base class when a download-only request is needed: it copies this builder into
     * a File-typed one, then applies DOWNLOAD_ONLY_OPTIONS on top, so those options replace any
     * conflicting ones in the copy.
     */
    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this)
            .apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Every override from here to clone follows one pattern: call the superclass method, which
     * records the option and returns the builder, then cast that to GlideRequest<TranscodeType>.
     * The cast holds because the superclass returns this builder or a clone of it, and a clone
     * keeps the runtime class.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(
            float sizeMultiplier) {
        return (GlideRequest<TranscodeType>)
                super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean flag) {
        return (GlideRequest<TranscodeType>)
                super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * The presets in MyGlideExtension also set this, so a call after a preset replaces the
     * preset's strategy, while a call before it is replaced by the preset.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * The Drawable and resource-id forms share one slot, so whichever is called last is the one
     * shown while loading.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(int id) {
        return (GlideRequest<TranscodeType>) super.placeholder(id);
    }

    /**
     * Shown when the model passed to load is null, as opposed to error, which covers a load that
     * fails.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fallback(int id) {
        return (GlideRequest<TranscodeType>) super.fallback(id);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(int id) {
        return (GlideRequest<TranscodeType>) super.error(id);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * Sizes are in pixels; Target.SIZE_ORIGINAL asks for the source image's own dimensions instead
     * of the view's.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int width,
                                                int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * Square target: override(112) is the same as override(112, 112), which gives avatar its 112
     * by 112 circle.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * Adds key to the cache key, so changing the key makes the same model miss results cached
     * under the old one.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    /**
     * Stores one typed option; the value must be of the option's type Y, which the compiler checks
     * through the shared type parameter.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(
        @NonNull Option<Y> option,
        @NonNull Y y) {
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> decode(
            @NonNull Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>)
                super.encodeQuality(quality);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> frame(long value) {
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> format(
            @NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> timeout(int value) {
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    /**
     * The optional forms apply the crop only where a matching transformation exists for the
     * decoded type, while the plain forms require one and fail the load otherwise.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>)
                super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * Several transformations run in the order given, each working on the previous one's output.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * Deprecated form of transform with the same array; it is still overridden so existing callers
     * keep the GlideRequest type.
     */
    @SuppressWarnings({"deprecation", "DeprecatedIsStillUsed"})
    @Deprecated
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(
            transformation);
    }

    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> clazz,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(
            clazz,
            transformation);
    }

    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> transform(
            @NonNull Class<Y> clazz,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(
            clazz,
            transformation);
    }

    /**
     * Clears every transformation set earlier, including those from presets such as round or
     * avatar when called after them.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * Merges another options set into this one; values set in options replace the matching ones
     * here, which is how getDownloadOnlyRequest layers its options.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> apply(
            @NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType>
                    transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(
            transitionOptions);
    }

    /**
     * listener drops any listeners added before and keeps only this one, while addListener below
     * appends, so if both are used, call listener first.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(
            RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.error(requestBuilder);
    }

    /**
     * Runs the given request beside the main one and shows its result until the main result
     * arrives.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @SafeVarargs
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>...
                    requestBuilders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
    }

    /**
     * Loads the same model at a fraction of the target size as a preview, for example 0.25 on a
     * 400 px target gives a 100 px thumbnail.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * The load overloads record the model to fetch; the typed forms let Glide pick the loader for
     * that type, and a later load replaces an earlier one.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        return (GlideRequest<TranscodeType>) super.load(o);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * The Integer here is a drawable resource id, not a size or any other number.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable @DrawableRes
                                                    Integer integer) {
        return (GlideRequest<TranscodeType>) super.load(integer);
    }

    @NonNull
    @Override
    @SuppressWarnings("deprecation")
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    /**
     * Returns a separate copy, so options changed on one builder do not affect the other; the
     * warning is suppressed because the superclass result is only cast and returned.
     */
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * The project presets start here: each hands this builder to the same-named MyGlideExtension
     * method, which changes the options object it receives and returns it, so the cast back holds;
     * calls made after a preset can still override its values.
     */
    public GlideRequest<TranscodeType> original() {
        return (GlideRequest<TranscodeType>) MyGlideExtension.original(this);
    }

    public GlideRequest<TranscodeType> roundDial() {
        return (GlideRequest<TranscodeType>) MyGlideExtension.roundDial(this);
    }

    /**
     * radiusSize goes through DisplayUtil.dip2px before it becomes the RoundedCorners radius, so
     * pass the same unit the helper expects.
     */
    public GlideRequest<TranscodeType> squareDial(int radiusSize) {
        return (GlideRequest<TranscodeType>) MyGlideExtension
            .squareDial(this, radiusSize);
    }

    public GlideRequest<TranscodeType> fullWidth() {
        return (GlideRequest<TranscodeType>) MyGlideExtension
            .fullWidth(this);
    }

    public GlideRequest<TranscodeType> fullHeight() {
        return (GlideRequest<TranscodeType>) MyGlideExtension
            .fullHeight(this);
    }

    public GlideRequest<TranscodeType> avatar() {
        return (GlideRequest<TranscodeType>) MyGlideExtension.avatar(this);
    }

    /**
     * Like squareDial but with no placeholders, keeping the memory cache and storing everything on
     * disk.
     */
    public GlideRequest<TranscodeType> miniThumb(int radiusSize) {
        return (GlideRequest<TranscodeType>) MyGlideExtension
            .miniThumb(this, radiusSize);
    }


    public GlideRequest<TranscodeType> round() {
        return (GlideRequest<TranscodeType>) MyGlideExtension.round(this);
    }

    public GlideRequest<TranscodeType> watchImage() {
        return (GlideRequest<TranscodeType>) MyGlideExtension.watchImage(this);
    }

    /**
     * cornerSize means different things by branch: with hasCircle it is the square target size in
     * pixels for a circle crop, otherwise it is a corner radius in dp; useCacheStrategy picks
     * DiskCacheStrategy.ALL or NONE.
     */
    public GlideRequest<TranscodeType> customDial(int cornerSize, boolean hasCircle, boolean useCacheStrategy) {
        return (GlideRequest<TranscodeType>) MyGlideExtension.customDial(this, cornerSize, hasCircle, useCacheStrategy);
    }

    /**
     * Skips both caches; cornerSize is read only when hasCircle is true, and the rounded branch
     * uses a fixed radius.
     */
    public GlideRequest<TranscodeType> customAiDial(int cornerSize, boolean hasCircle) {
        return (GlideRequest<TranscodeType>) MyGlideExtension.customAiDial(this, cornerSize, hasCircle);
    }

    /**
     * Same branches as customDial, but never caches in memory or on disk.
     */
    public GlideRequest<TranscodeType> customAiDialCrop(int cornerSize, boolean hasCircle) {
        return (GlideRequest<TranscodeType>) MyGlideExtension.customAiDialCrop(this, cornerSize, hasCircle);
    }

}
