/*
 * Wraps Glide loads into ImageViews, and each one is skipped when the context is an Activity that
 * is finishing or destroyed, because Glide does not accept a destroyed activity. The overloads
 * that take only a view use the view's context. GIF loads set their loop count once the resource
 * is ready. The two bitmap methods block on the load and return null on any failure.
 */
package com.brivilin.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loading pictures and animations into views through Glide, with a placeholder while loading and
 * on failure.
 */
public class ImageLoaderUtil {

    /**
     * Only a direct Activity instance is checked; any other context, the application context
     * included, passes.
     */
    private static boolean isGone(Context context) {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public static void display(Context context, ImageView view, String url, int placeholder) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void display(Context context, ImageView view, String url) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    public static void display(Context context, ImageView view, int resId) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).load(resId).into(view);
    }

    /**
     * The context comes from the view, so the activity check applies to whatever context the view
     * was created with.
     */
    public static void display(ImageView view, String url, int placeholder) {
        display(view.getContext(), view, url, placeholder);
    }

    public static void display(ImageView view, int resId) {
        display(view.getContext(), view, resId);
    }

    public static void display(ImageView view, Drawable drawable, Drawable placeholder) {
        if (isGone(view.getContext())) {
            return;
        }
        Glide.with(view.getContext()).load(drawable).placeholder(placeholder).into(view);
    }

    /** A picture shown turned by 90 degrees (landscape video snapshots in a portrait cell). */
    public static void displayRotate(Context context, ImageView view, String url, int placeholder) {
        // The rotation is set on the view itself and stays until it is reset, so a reused view
        // keeps the 90 degrees for its next picture.
        view.setRotation(90);
        display(context, view, url, placeholder);
    }

    /** An animation of the resources, played in a loop. */
    public static void loadGif(Context context, ImageView view, int resId) {
        loadGif(context, view, resId, GifDrawable.LOOP_FOREVER);
    }

    /** An animation played loopCount times. */
    public static void loadGif(Context context, ImageView view, int resId, int loopCount) {
        if (isGone(context)) {
            return;
        }
        // Both callbacks return false, so Glide still puts the result or the error into the view
        // itself; onResourceReady only sets the loop count first.
        Glide.with(context).asGif().load(resId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // A loopCount of 1 plays the animation once (loadGifForOnce), and
                // GifDrawable.LOOP_FOREVER loops it without end.
                resource.setLoopCount(loopCount);
                return false;
            }
        }).into(view);
    }

    public static void loadGifForOnce(ImageView view, int resId) {
        loadGif(view.getContext(), view, resId, 1);
    }

    public static void displayGifForRequestListener(ImageView view, int resId, RequestListener<GifDrawable> listener) {
        if (isGone(view.getContext())) {
            return;
        }
        Glide.with(view.getContext()).asGif().load(resId).listener(listener).into(view);
    }

    /**
     * Cancels any pending load for the view and releases its resource; it is skipped for a gone
     * activity, like the loads.
     */
    public static void clear(Context context, ImageView view) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).clear(view);
    }

    /** Loads a picture at the size, blocking; to be called off the main thread. Null on failure. */
    public static Bitmap download(Context context, String url, int width, int height) {
        try {
            // submit(width, height) starts the load in the background and get() waits for it, so
            // calling this on the main thread blocks it; any exception, interruption included,
            // gives null.
            return Glide.with(context).asBitmap().load(url).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }

    /** As download, cut to a circle. */
    public static Bitmap loadBitmapForSpecifySizeCircle(Context context, String url, int width, int height) {
        try {
            // The same blocking load as download, with Glide's circle crop applied before the
            // bitmap is returned.
            return Glide.with(context).asBitmap().load(url).apply(RequestOptions.circleCropTransform()).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }
}
