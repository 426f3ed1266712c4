/*
 * Builds and launches an image-picker request from a CropPictureConfig, all inside the
 * constructor. It picks the fragment or the activity as the host, sets the image engine, the
 * selection count and mode, the camera, cropping and compression, and adds an aspect ratio only
 * when cropping with both sides positive. It then starts the picker. The picked images arrive
 * later in the host's onActivityResult, and the object itself keeps no state.
 */
package com.brivilin.android.toolPage;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Opens the picture picker as its config says; the chosen images come back to onActivityResult
 * under config.forResult.
 */
public class CropPicture {
    /** The picker shows its thumbnails and previews through Glide; it opens only with an engine set. */
    public static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        // Each of the four overrides loads the url straight into the given ImageView with Glide.
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public CropPicture(CropPictureConfig config) {
        // The fragment wins when both are set, so the result goes to that fragment's
        // onActivityResult rather than the activity's.
        PictureSelector selector = config.fragment != null
                ? PictureSelector.create(config.fragment)
                : PictureSelector.create(config.activity);
        // maxSelectNum is raised to at least 1, so 0 or a negative count still allows one image in
        // SINGLE mode; only counts above 1 switch to MULTIPLE.
        PictureSelectionModel model = selector.openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .maxSelectNum(Math.max(1, config.maxSelectNum))
                .selectionMode(config.maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(config.enableCrop)
                .compress(config.isCompress);
        // A 0 on either side leaves the ratio unset, so the default aspectX = aspectY = 0 crops
        // freely, while setSquareXY gives 1:1.
        if (config.enableCrop && config.aspectX > 0 && config.aspectY > 0) {
            model.withAspectRatio(config.aspectX, config.aspectY);
        }
        // Must come last, because it launches the picker with everything set above; the request
        // code is what onActivityResult receives.
        model.forResult(config.forResult);
    }
}
