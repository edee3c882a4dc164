/*
 * Extends Glide's RequestBuilder so that every builder method returns GlideRequest instead of the
 * base type. A chain such as load(...).circleCrop().into(image) in the profile fragment therefore
 * keeps the subtype without casts at the call site. Each override only calls the superclass method
 * and casts the result back; no option is read or changed here. Of the two package-private
 * constructors, one starts a new request from a Glide instance, manager, result class and context.
 * The other derives a request from an existing builder with a new result class.
 */
package com.welrero.app.network;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Copies the settings of other into a request whose result type is transcodeClass;
   * getDownloadOnlyRequest() uses it to turn this request into a File request.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  @NonNull
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // The File request keeps this request's model and options and then applies
    // DOWNLOAD_ONLY_OPTIONS, so what it yields is a cached file, not a decoded image.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * Starts an empty request bound to a Glide instance, manager and context; transcodeClass fixes
   * TranscodeType.
   */
  GlideRequest(@NonNull Glide glide, RequestManager requestManager,
               Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
    // addListener appends to the listeners already set, whereas listener() below replaces them.
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    // Values set in requestOptions take the place of the same values already on this builder, and
    // other values are kept.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> autoClone() {
    // Locks the builder and makes later changes act on a copy instead of the locked instance.
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> circleCrop() {
    // The profile fragment uses this to show the company image as a circle. This is a required
    // bitmap transformation, unlike optionalCircleCrop().
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    // The copy can be changed without touching this builder, so one base request can feed several
    // loads.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    // Sets which resource class is decoded, which is separate from the TranscodeType that is
    // delivered.
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps decoded bitmaps out of the hardware config, for targets that must read their pixels.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // Chooses which of the source data and the transformed result go into the disk cache.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> dontTransform() {
    // Drops every transformation set so far, including crops added earlier in the chain.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    // Picks how large images are scaled down while they are decoded, which sets memory use before
    // any transformation runs.
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    // quality is on the 0 to 100 scale of Bitmap.compress and is used, together with
    // encodeFormat(), when transformed bitmaps are written to the disk cache.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    // The error overloads set what to show when a load fails: a drawable, a resource id, any
    // model, or a whole request that starts only on failure.
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
    return (GlideRequest<TranscodeType>) super.error(requestBuilder);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable Object o) {
    return (GlideRequest<TranscodeType>) super.error(o);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> error(int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    // fallback is shown when the model passed to load() is null, so a null URL can look different
    // from a failed load.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    // Sets the preferred bitmap format, which trades image quality against memory.
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    // Replaces every listener added before, or removes them all when null is passed.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  //noinspection deprecation
  @NonNull
  @Override
  @Deprecated
  public GlideRequest transforms(@NonNull com.bumptech.glide.load.Transformation... transformations) {
    // Deprecated in the base class; transform() below takes the same transformations.
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> lock() {
    // Once locked, the options can no longer be changed in place; autoClone() is the way to keep
    // changing a locked builder.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // When true, the load fails instead of going to the source if the result is not cached.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional variants apply only to resource types that support the transformation and skip
    // the rest, whereas the plain forms fail on an unsupported type.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  @NonNull
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    // Sets one typed option that decoders and loaders may read; value has the type that the option
    // declares.
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Asks for a result of this size in pixels instead of the target's measured size;
    // override(size) below uses one value for both width and height.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    // The placeholder shows while the load runs, until either the result or an error is ready.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    // When several loads are queued, the ones with higher priority are started sooner.
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    // The optionalTransform forms apply transformation to bitmaps or to the given class, and they
    // skip resources they cannot handle.
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super
        .optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
    // Applies transformation to resources of resourceClass; the varargs transform() applies
    // several transformations in the order given.
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @SafeVarargs @SuppressWarnings("varargs")
  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
    // Thumbnail requests run beside the main request, and their results show until the main one is
    // ready.
    return (GlideRequest<TranscodeType>) super.thumbnail(requests);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
    return (GlideRequest<TranscodeType>) super.thumbnail(requests);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> request) {
    return (GlideRequest<TranscodeType>) super.thumbnail(request);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads the same model at this fraction of the target size as a thumbnail, for example 0.25
    // for a quarter; the value must lie between 0 and 1.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // The profile fragment lands here, because its conditional mixes a drawable id with a String
    // and so has neither type. The model is then either the image URL or the placeholder resource.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @CheckResult @Deprecated
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // true keeps this load out of the in-memory cache, both for reading and for writing.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Scales the requested size of this load itself, whereas thumbnail(float) scales a separate
    // load.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {
    // The signature is mixed into the cache key, so changing it makes earlier cached results miss.
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    // The theme is used when a resource drawable that depends on theme attributes is loaded.
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> timeout(int timeout) {
    // The timeout is in milliseconds and applies to network loads that read it.
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Sets the animation used when the result replaces the placeholder.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
      boolean useUnlimitedSourceGeneratorsPool) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(
        useUnlimitedSourceGeneratorsPool);
  }
}
