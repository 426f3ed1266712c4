/*
 * Shows a seek bar for the device volume, placed at the step held by a shared device-handle
 * singleton and labelled as a percentage while it moves. Nothing reaches the device during
 * dragging: on release the final step is sent once as instruct "26" to the device from the
 * "equipmentBean" extra, and the screen closes at once.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.databinding.ActivityEquipmenttT1VolumeBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.tyutils.Instruct;

public class EquipmentVolumeEditActivity extends BaseActivity {

    ActivityEquipmenttT1VolumeBinding binding;
    /**
     * Shared singleton whose stored volume step sets the seek bar's starting position.
     */
    private TuyaDeviceHandleUtils thingDeviceHandleUtils = TuyaDeviceHandleUtils.getInstance();
    EquipmentBean.DataBean equipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_t1_volume, null, false);
        binding.titleBar.titleBarTvTitle.setText("音量调节");
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        initView();
    }


    private void initView() {
        int mVolumeValue = thingDeviceHandleUtils.getmVolumeValue();
        binding.seekBar.setProgress(mVolumeValue);
        // The label appends "0%" to the step, so step 5 reads "50%"; zero is handled apart so it
        // shows "0%" rather than "00%".
        if (mVolumeValue == 0)
            binding.text.setText("0%");
        else
            binding.text.setText(mVolumeValue + "0%");
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.i(TAG, "onProgressChanged=" + i);
                // Same labelling as at start, updated live while dragging.
                if (i == 0)
                    binding.text.setText("0%");
                else
                    binding.text.setText(i + "0%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStartTrackingTouch=");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // The "equipmentBean" extra must be present, since its device id addresses the
                // instruct carrying the released step.
                MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("26", progress));
                Log.i(TAG, "onStopTrackingTouch=");
                finish();
            }
        });


    }
}
