/*
 * Loads images from a URL string or a resource id into an ImageView through Glide, taking the
 * context from UIUtils.getContext(). Each option builder returns a new RequestOptions with center
 * crop and high priority, and they differ only in placeholder, error image and animation. The
 * display methods pick one of these and deliver the drawable through a custom target that sets the
 * view's scale type to CENTER_CROP before showing it.
 */
package com.brivilin.android.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

/**
 * <p>包名： com.brivilin.android.utils
 */
public class GlideUtils {
    public static RequestOptions getDefaultRequestOptions() {
        return new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .priority(Priority.HIGH);
    }

    /**
     * The display overloads pass the same resource for both, so one image covers loading and
     * failure.
     */
    public static RequestOptions getRequestOptions(int placeId, int errorId) {
        return new RequestOptions()
                .centerCrop()
                .placeholder(placeId)
                .error(errorId)
                .dontAnimate()
                .priority(Priority.HIGH);
    }

    public static RequestOptions getPlaceRequestOptions(int placeId) {
        return new RequestOptions()
                .centerCrop()
                .placeholder(placeId)
                .priority(Priority.HIGH);
    }

    /**
     * placeId here sets only the error image; no placeholder is set.
     */
    public static RequestOptions getErrorRequestOptions(int placeId) {
        return new RequestOptions()
                .centerCrop()
                .error(placeId)
                .priority(Priority.HIGH);
    }

    /**
     * 加载图片
     *
     * @param useDefaultOptions 是否需要使用默认的图片加载设置
     */
    public static void display(String icon, final ImageView imageView, boolean useDefaultOptions) {
        // With defaults the image is cropped and shown without a fade; otherwise no options apply,
        // so there is no placeholder or error image and the view keeps its old drawable until the
        // load succeeds.
        if (useDefaultOptions) {
            Glide.with(UIUtils.getContext())
                    .load(icon)
                    .apply(getDefaultRequestOptions())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setImageDrawable(resource);
                        }
                    });
        } else {
            Glide.with(UIUtils.getContext()).load(icon)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }

    /**
     * 加载图片
     *
     * @param placeId 占位图及加载失败时显示的图片
     */
    public static void display(String icon, final ImageView imageView, int placeId) {
        Glide.with(UIUtils.getContext())
                .load(icon)
                .apply(getRequestOptions(placeId, placeId))
                .into(cropTarget(imageView));
    }

    public static void display(int iconId, final ImageView imageView, int placeId) {
        Glide.with(UIUtils.getContext()).load(iconId)
                .apply(getRequestOptions(placeId, placeId))
                .into(cropTarget(imageView));
    }

    /** Shows the placeholder, then the error image or the loaded image, cropped. */
    private static SimpleTarget<Drawable> cropTarget(final ImageView imageView) {
        // A SimpleTarget built with no size asks Glide for the image at its original size rather
        // than the view's size; only a successful load changes the scale type, so the placeholder
        // and error drawable keep the view's current one.
        return new SimpleTarget<Drawable>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageDrawable(resource);
            }
        };
    }
}
