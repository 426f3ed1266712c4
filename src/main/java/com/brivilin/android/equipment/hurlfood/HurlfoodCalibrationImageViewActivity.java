/*
 * Shows a fixed calibration image screen: it inflates its layout through data binding and sets it
 * as the content, with no other logic.
 */
package com.brivilin.android.equipment.hurlfood;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivityHurlfoodCalibrationImageviewBinding;

public class HurlfoodCalibrationImageViewActivity extends BaseActivity {
    ActivityHurlfoodCalibrationImageviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, then its root becomes the content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_hurlfood_calibration_imageview, null, false);
        setContentView(binding.getRoot());
    }
}
