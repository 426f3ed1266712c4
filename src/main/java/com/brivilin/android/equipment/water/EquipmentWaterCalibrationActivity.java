/*
 * Runs a one-step weighing calibration for a water device. Tapping the next button checks the
 * network, sends a calibration instruction to the device from the launching intent, and starts a
 * two-second timer. While the timer runs, the button is disabled and dimmed. When it ends, the
 * screen shows the completion text and image, and the same button becomes a close button. The
 * activity registers itself with TyObservable in onCreate and unregisters in onDestroy, where the
 * timer is also cancelled.
 */
package com.brivilin.android.equipment.water;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttWaterCalibrationBinding;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.tyutils.TyObservable;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class EquipmentWaterCalibrationActivity extends BaseActivity implements IMessageListener {

    ActivityEquipmenttWaterCalibrationBinding binding;
    EquipmentBean.DataBean equipmentBean;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_water_calibration, null, false);
        TyObservable.addObservable(this);
        // The intent must carry a serializable "equipmentBean" extra. Its device id is read only
        // on a tap, so a missing extra fails when the button is pressed, not here.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.Weighing_calibration));
        setContentView(binding.getRoot());
        this.initView();
    }

    private void initView() {
        binding.nextPage.setOnClickListener(view -> {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastShow.showShort(getString(R.string.network_error_again_later));
                return;
            }
            // The instruction is sent before the timer starts. The timer only paces the on-screen
            // wait and does not wait for a device reply, since onDpUpdate ignores every update.
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("6", false));
            countDown();
        });
    }

    public void countDown() {
        // Two seconds in total with a 1 ms interval, so onTick runs as often as the main thread
        // allows and reapplies the same disabled, dimmed state each time.
        countDownTimer = new CountDownTimer(2 * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.nextPage.setEnabled(false);
                binding.nextPageText.setText(getString(R.string.water_calibrating));
                binding.nextPage.setAlpha(0.3f);
            }

            @Override
            public void onFinish() {
                binding.calibrationCompletedDesc.setText(getString(R.string.calibration_complete_tank_back));
                binding.calibrationCompletedDesc.setGravity(Gravity.CENTER);
                binding.nextPageText.setText(getString(R.string.calibration_complete));
                binding.nextPage.setAlpha(1);
                binding.nextPage.setEnabled(true);
                // Replacing the listener means a tap after completion closes the screen instead of
                // sending the instruction again.
                binding.nextPage.setOnClickListener(v -> EquipmentWaterCalibrationActivity.this.finish());
                binding.calibrationCompletedImg.setImageResource(R.mipmap.put_water_tank);
            }
        };
        countDownTimer.start();
    }

    private void stopCutDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops a pending onFinish from updating the views of a destroyed
        // activity.
        stopCutDown();
        TyObservable.deleteObservable(this);
        super.onDestroy();
    }


    @Override
    public void onDpUpdate(String dev_id, String key, String value, int state) {

    }

}
