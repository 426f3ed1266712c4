/*
 * Loads remote pictures into ImageViews through Glide, showing the same placeholder resource while
 * loading and when the load fails. The rounded variant also centre-crops and rounds the corners by
 * 8 dp converted through AppUtils, so AppUtils.init must have run first.
 */
package com.brivilin.android.base.utils;

import android.widget.ImageView;

import com.brivilin.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Remote pictures (avatars, product icons) with the loading placeholder behind them.
 */
public class ImageHelper {

    public void displayBackgroundLoading(ImageView view, String url) {
        // A null view is ignored, since Glide.with needs its context.
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(url)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .into(view);
    }

    /** As displayBackgroundLoading, with rounded corners. */
    public void displayCorners(ImageView view, String url) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(url)
                .transform(new CenterCrop(), new RoundedCorners(AppUtils.dp2px(8)))
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .into(view);
    }
}
