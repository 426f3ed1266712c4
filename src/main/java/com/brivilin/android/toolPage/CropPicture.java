package com.brivilin.android.toolPage;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture picker as its config says; the chosen images come back to onActivityResult
 * under config.forResult.
 */
public class CropPicture {

    public CropPicture(CropPictureConfig config) {
        PictureSelector selector = config.fragment != null
                ? PictureSelector.create(config.fragment)
                : PictureSelector.create(config.activity);
        PictureSelectionModel model = selector.openGallery(PictureMimeType.ofImage())
                .maxSelectNum(Math.max(1, config.maxSelectNum))
                .selectionMode(config.maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(config.enableCrop)
                .compress(config.isCompress);
        if (config.enableCrop && config.aspectX > 0 && config.aspectY > 0) {
            model.withAspectRatio(config.aspectX, config.aspectY);
        }
        model.forResult(config.forResult);
    }
}
