/*
 * Lets the user set a device's volume on a seek bar, showing the level as a percentage and sending
 * it to the device. onCreate reads the device bean from the "equipmentBean" intent extra. initView
 * then seeds the bar from a per-device preference and installs the listener. The label follows
 * every progress change, while the command is sent once per drag, when the touch ends.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.databinding.ActivityEquipmenttT1VolumeBinding;

public class EquipmentVolumeEditActivity extends BaseActivity {
    ActivityEquipmenttT1VolumeBinding binding;
    EquipmentBean.DataBean equipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_t1_volume, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.volume_adjustment));
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // The level is stored as a string under "<dev_id>_key_Volume". Parsing it as a double and
        // casting truncates it, so "7.0" or "7.9" become 7, and a missing entry falls back to "0".
        int volumeLevel = (int) Double.parseDouble(mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_Volume", "0"));
        binding.seekBar.setProgress(volumeLevel);
        if (volumeLevel == 0) {
            binding.text.setText("0%");
        } else {
            // A literal zero is appended, so level 5 reads "50%" and 10 reads "100%"; level 0 is
            // handled separately to avoid "00%".
            binding.text.setText(volumeLevel + "0%");
        }
        // The listener is attached after setProgress, so the seeded value never reaches
        // onProgressChanged; that is why the label is set by hand above.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i(TAG, "onProgressChanged=" + progress);
                if (progress == 0) {
                    binding.text.setText("0%");
                } else {
                    binding.text.setText(progress + "0%");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStartTrackingTouch=");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Sends the raw progress, not the percentage, under "Volume", only when the drag
                // ends.
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "Volume", progress);
                Log.i(TAG, "onStopTrackingTouch=");
            }
        });
    }
}
