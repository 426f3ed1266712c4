/*
 * Shows a static calibration illustration from its layout; it does nothing beyond setting the
 * content view.
 */
package com.brivilin.android.equipment.water;

import android.os.Bundle;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;

public class WaterCalibrationImageViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_calibration_imageview);
    }
}
