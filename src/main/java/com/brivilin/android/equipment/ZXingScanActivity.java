/*
 * Scans QR codes for the equipment passed in the launching intent, using either the live camera or
 * one picture picked from the gallery. Both paths send the decoded text through
 * LocatorUseHelper.QRCodeScan and then LocatorUseHelper.checkScanResult. A CommonCallback cancel
 * turns camera analysis back on so the user can try again. The autoScan flag links the gallery
 * click, onActivityResult and onResume, so that returning from the gallery does not restart
 * analysis before the picked image has been handled.
 */
package com.brivilin.android.equipment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.ResolutionCameraConfig;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.locator.LocatorUseHelper;
import com.brivilin.android.equipment.sweepConfig.factory.ThreadPoolProxyFactory;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.language.MultiLanguageUtil;
import com.brivilin.android.toolPage.CropPicture;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.PggLog;

import java.util.List;

public class ZXingScanActivity extends CaptureActivity {

    /**
     * Equipment read from the intent in onCreate and passed to every result check; onCreate reads
     * its id, so the intent must carry it.
     */
    private EquipmentBean.DataBean sEquipmentBean;
    /**
     * Cleared when the gallery opens so the next onResume skips turning analysis on once; onResume
     * then sets it back to true.
     */
    boolean autoScan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        findViewById(R.id.photoAlbum).setOnClickListener(v -> {
            // Analysis stops before the gallery opens, so a camera frame decoded meanwhile cannot
            // start a second check.
            autoScan = false;
            getCameraScan().setAnalyzeImage(autoScan);
            // Request code 40 is matched in onActivityResult; exactly one image can be chosen.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(CropPicture.GLIDE_ENGINE)
                    .isDragFrame(true)
                    .rotateEnabled(false)
                    .freeStyleCropEnabled(false)
                    .scaleEnabled(true)
                    .hideBottomControls(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .forResult(40);
        });
        findViewById(R.id.title_bar_IvLeft).setOnClickListener(v -> finish());
        View ivManualInput = findViewById(R.id.ivManualInput);
        // Manual input is offered only when the equipment id is 2; for any other id the button is
        // hidden.
        ViewUtils.setVisibility(ivManualInput, sEquipmentBean.getId() == Integer.parseInt("2"));
        ivManualInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", sEquipmentBean);
                Tools.jump(ZXingScanActivity.this, ManualInputActivity.class
                        , bundle, false);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        DecodeConfig decodeConfig = new DecodeConfig();
        // Decoding is limited to QR codes in a centred area covering 0.6 of the preview, and
        // inverted-luminance codes are tried as well.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setSupportVerticalCode(false)
                .setSupportLuminanceInvert(true)
                .setAreaRectRatio(0.6f)
                .setFullAreaScan(false);
        // Touch zoom is on and auto zoom is off; this activity is the result callback, and
        // analysis starts as soon as setup ends.
        getCameraScan().setPlayBeep(true)
                .setVibrate(true)
                .setCameraConfig(new ResolutionCameraConfig(ZXingScanActivity.this))
                .setNeedAutoZoom(false)
                .setNeedTouchZoom(true)
                .setOnScanResultCallback(this)
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig))
                .setAnalyzeImage(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a gallery pick, onActivityResult runs before onResume, so the flag is still false
        // here and analysis stays off until the picked image's check is cancelled.
        if (autoScan) {
            getCameraScan().setAnalyzeImage(autoScan);
        } else {
            autoScan = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves no image to check, so the camera scans again.
        if (requestCode == 40 && resultCode != RESULT_OK) getCameraScan().setAnalyzeImage(true);
        // Both conditions are checked again here, so this block only handles a successful pick for
        // request 40.
        if (resultCode == RESULT_OK && requestCode == 40) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            if (CollectionUtils.isEmpty(mediaList)) {
                getCameraScan().setAnalyzeImage(true);
                return;
            }
            LocalMedia media = mediaList.get(0);
            String path = media.getPath();
            // Decoding a file bitmap is done on a pool thread, so the check below is called from
            // that thread, not the main thread. A file that is no image is checked as an empty
            // code, like an image without one.
            ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    String result = bitmap == null ? null : CodeUtils.parseCode(bitmap);
                    PggLog.e("photoAlbum result : " + result);
                    // The parsed text is converted before checking; a null from a failed decode is
                    // passed through and treated as an empty code.
                    final String scanResult = LocatorUseHelper.QRCodeScan(result);
                    LocatorUseHelper.checkScanResult(ZXingScanActivity.this, scanResult, sEquipmentBean, new CommonCallback() {
                        @Override
                        public void onCancel() {
                            super.onCancel();
                            // Cancelling the check hands control back to the live camera.
                            getCameraScan().setAnalyzeImage(true);
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_scan;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Analysis stops on the first result so no further frames arrive while this one is
        // handled.
        getCameraScan().setAnalyzeImage(false);
        // Only non-empty text is checked; a null result or blank text goes to the bind-failure
        // screen instead.
        if (result != null && !TextUtil.isEmpty(result.getText())) {
            PggLog.e("zx scan result : " + result.getText());
            final String scanResult = LocatorUseHelper.QRCodeScan(result.getText());
            LocatorUseHelper.checkScanResult(ZXingScanActivity.this, scanResult, sEquipmentBean, new CommonCallback() {
                @Override
                public void onCancel() {
                    super.onCancel();
                    getCameraScan().setAnalyzeImage(true);
                }
            });
        } else {
            String message = getString(R.string.locator_scan_correct_code);
            String messageDescribe = getString(R.string.locator_scan_failed);
            PggLog.e("zx scan error - null");
            // On this path analysis stays off, because no cancel callback is registered to restart
            // it.
            EquipmentErrorActivity.LocatorBindFail(ZXingScanActivity.this, message, messageDescribe, sEquipmentBean);
        }
        // Returning true reports that this callback has handled the result itself.
        return true;
    }

}
