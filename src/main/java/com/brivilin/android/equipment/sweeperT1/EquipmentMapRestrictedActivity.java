/*
 * Shows the restricted-area screen for the sweeper, inflating its layout through data binding and
 * attaching click listeners to the restricted, save and cancel buttons.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperT1RestrictedBinding;

public class EquipmentMapRestrictedActivity extends BaseActivity {

    ActivityEquipmenttSweeperT1RestrictedBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated without a parent and handed to setContentView, so the binding root is the
        // activity's whole content.
        binding = DataBindingUtil.inflate(getLayoutInflater()
                , R.layout.activity_equipmentt_sweeper_t1_restricted, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.set_restricted_area));
        setContentView(binding.getRoot());
        initView();
    }


    private void initView() {
        binding.restricted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without calling setResult, so a caller that started it for a
                // result receives the default canceled result.
                finish();
            }
        });
    }

}
