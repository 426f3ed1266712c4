/*
 * Remote-control screen for one device: four direction pads drive it while held, and two buttons
 * switch its clean mode, all through FyIot.sendInstructToFy with the device's dev_id. The flags
 * isCharging, icCleaning, isCanMove and moveNotice are set first from cached values in initStatus.
 * They are then kept current by onDpUpdate, which this activity receives after registering with
 * TyObservable in onCreate; onDestroy unregisters it. A press runs updateAddOrSubtract, which
 * sends the direction and starts an executor that resends it. A release runs stopAddOrSubtract,
 * which after 500 ms sends direction 4 and shuts the executor down; both methods and onDestroy
 * lock on the activity.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttControlBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.widget.DeviceRelatedToast;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EquipmentControlActivity extends BaseActivity implements IMessageListener {
    ActivityEquipmenttControlBinding binding;
    EquipmentBean.DataBean equipmentBean;
    static  final int pageRequestCode = 102;
    private Vibrator vibrator;
    /**
     * Battery level from the "Bat" data point; the sweep click refuses to start below 15.
     */
    private int mCurrentPower;
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Set true on each press and false by the release task. The repeating task sends only while
     * this and isPressOn are both true. It is volatile because the executor thread reads it.
     */
    private volatile boolean scheduledExecutorIsStop = true;
    private boolean isCanMove = false;
    private boolean isCharging = false;
    private boolean icCleaning = false;
    /**
     * True between a press and its release; read by the executor and timer threads.
     */
    private volatile boolean isPressOn = false;
    /**
     * Non-daemon timer that runs each delayed release task; cancelled in onDestroy.
     */
    Timer stopTimer = new Timer(false);
    /**
     * Text for the stop dialog. Whenever status is 5 or 7 the charging text replaces the mode
     * text, because it is assigned afterwards.
     */
    private String moveNotice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_control, null, false);
        binding.titleBar.titleBarTvTitle.setText(mContext.getString(R.string.remote_mode));
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        TyObservable.addObservable(this);
        initView();
    }

    private void initView(){
        initStatus();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mCurrentPower = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(),"Bat");
        setPower(mCurrentPower);

        binding.down.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Returning true keeps this pad receiving the rest of the gesture, so its UP or
                // CANCEL reaches this listener.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    // Down sends direction 1, up 0, left 2, right 3. CANCEL is handled like UP, so
                    // a gesture taken from the pad still schedules the stop.
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 1);
                    binding.down.setBackgroundResource(R.mipmap.bg_controller_down);
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    stopAddOrSubtract( equipmentBean.getDev_id());
                    binding.down.setBackgroundResource(0);
                }
                return true;
            }
        });

        binding.up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 0);
                    binding.up.setBackgroundResource(R.mipmap.bg_controller_up);
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    stopAddOrSubtract( equipmentBean.getDev_id());
                    binding.up.setBackgroundResource(0);
                }
                return true;
            }
        });

        binding.left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 2);
                    binding.left.setBackgroundResource(R.mipmap.bg_controller_left);
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    stopAddOrSubtract( equipmentBean.getDev_id());
                    binding.left.setBackgroundResource(0);
                }
                return true;
            }
        });

        binding.right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 3);
                    binding.right.setBackgroundResource(R.mipmap.bg_controller_right);
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    stopAddOrSubtract( equipmentBean.getDev_id());
                    binding.right.setBackgroundResource(0);
                }
                return true;
            }
        });

        binding.sweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Levels under 15 only show the low-battery toast, and no command is sent.
                if(mCurrentPower<15){
                    ToastShow.showShort(getString(R.string.low_battery_desc));
                    return;
                }
                // The label set by initStatus or upUi shows the current state: the pause text
                // (status 3) sends CleanMode 0, any other label sends 5.
                if(binding.sweepText.getText().toString().equals(getString(R.string.pause_cleaning))){
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
                }else{
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 5);
                }
            }
        });

        binding.charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same label test: the pause-charging text (status 4 or 5) sends CleanMode 0,
                // otherwise 2 is sent.
                if(binding.chargeText.getText().toString().equals(getString(R.string.pause_charging))){
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
                }else{
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 2);
                }
            }
        });
    }

    /**
     * While cleaning this shows the stop dialog. While charging only direction 1 (down) is
     * allowed. Otherwise the command is sent, then resent every 10 s while held. Only one executor
     * exists at a time, so a press while one is running replaces it with one for the new direction.
     */
    private void updateAddOrSubtract(int viewId, String devId, String dpCode, int direction) {
        // The cleaning check comes before the charging check. The dialog's confirm sends CleanMode
        // 0, and the user must press again to move.
        if(icCleaning){
            moveNotice = getString(R.string.select_control_mode_desc);
            showStopWorkDialog();
            return;
        }
        if (isCharging && direction != 1) {
            DeviceRelatedToast.makeText(getApplicationContext(), getActivity(), getString(R.string.charging), Toast.LENGTH_SHORT, Gravity.CENTER, 0).show();
            return;
        }
        isPressOn = true;
        shake();
        // Locks on the activity, as the release task and onDestroy do, so a release task cannot
        // null the executor while a new one is being set up.
        synchronized (this) {
            if (scheduledExecutor != null) {
                // Stops the previous direction's repeats before the new direction is sent.
                scheduledExecutor.shutdownNow();
            }
            FyIot.sendInstructToFy(devId, dpCode, direction);
            scheduledExecutorIsStop = true;
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            // With an initial delay of 0 the first run resends at once: a press at t=0 sends the
            // command twice near t=0, then again at 10 s, 20 s and so on while held.
            scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    if (scheduledExecutorIsStop && isPressOn) {
                        FyIot.sendInstructToFy(devId, dpCode, direction);
                    }
                }
            }, 0, 10000, TimeUnit.MILLISECONDS);
        }
    }

    private void stopAddOrSubtract( String devId) {
        // Cleared at once, so the executor stops resending even before the timer fires.
        isPressOn = false;
        TimerTask task = new TimerTask() {
            public void run() {
                synchronized (EquipmentControlActivity.this) {
                    // A new press within the 500 ms sets isPressOn again, and this task then does
                    // nothing, leaving the new press's executor running.
                    if (!isPressOn){
                        scheduledExecutorIsStop = false;
                        FyIot.sendInstructToFy(devId, "CleanDirection", 4);
                        if(scheduledExecutor != null){
                            scheduledExecutor.shutdownNow();
                            scheduledExecutor = null;
                        }
                    }
                }
            }
        };
        stopTimer.schedule(task, 500);
    }

    private void shake() {
        vibrator.vibrate(200);
    }

    /**
     * 根据不同的工作模式初始化UI（主要是列出可以切换到的模式）
     */
    private void initStatus() {
        MainActivity.getEquipmentBean(equipmentBean.getDev_id());
        // Reads the last cached CleanStatus so the screen starts consistent before any live
        // update; the same rules as in upUi then set the labels and flags.
        int cleanStatus = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(),"CleanStatus");
        binding.sweepImg.setBackgroundResource(R.mipmap.ic_start3);
        binding.sweepText.setText(getString(R.string.clean_in_place));
        binding.chargeImg.setBackgroundResource(R.mipmap.ic_recharge2);
        binding.chargeText.setText(getString(R.string.return_to_recharge));

        if(cleanStatus == 3){
            binding.sweepImg.setBackgroundResource(R.mipmap.ic_stop3);
            binding.sweepText.setText(getString(R.string.pause_cleaning));
        }else if(cleanStatus == 5 ||cleanStatus == 4){
            binding.chargeImg.setBackgroundResource(R.mipmap.ic_recharge2_stop);
            binding.chargeText.setText(getString(R.string.pause_charging));
        }
        if(cleanStatus == 0){
            isCanMove = true;
        }else {
            isCanMove = false;
            moveNotice = getString(R.string.select_control_mode_desc);
        }
        if(cleanStatus == 5 || cleanStatus == 7){
            isCharging = true;
            moveNotice = getString(R.string.charging);
        }else{
            isCharging = false;
        }
        // Status 1, 2, 3, 6 or 10 makes any pad press show the stop dialog instead of moving.
        if(cleanStatus == 2 || cleanStatus == 3 || cleanStatus == 6 || cleanStatus == 1 || cleanStatus == 10){
            icCleaning = true;
        }else{
            icCleaning = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TyObservable.deleteObservable(this);
        // Cancelling drops any release task still waiting, so the block below sends direction 4
        // itself if an executor remains.
        stopTimer.cancel();
        synchronized (this) {
            if (scheduledExecutor != null) {
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanDirection", 4);
                scheduledExecutor.shutdownNow();
                scheduledExecutor = null;
            }
        }
    }

    @Override
    public void onDpUpdate(String devId, String data, String type, int code) {
        // Events for other devices are dropped.
        if(!devId.equals(equipmentBean.getDev_id())){
            return;
        }
        // data is JSON holding the data-point key and value. Only events tagged "onDpUpdate" are
        // parsed.
        if (type.equals("onDpUpdate")) {
            KeyNameBean keyNameBean = new Gson().fromJson(data, KeyNameBean.class);
            upUi(devId, keyNameBean.getKey(), keyNameBean.getName());
        }
    }

    private void upUi(String devId, String code, Object data) {
        if (equipmentBean == null) {
            return;
        }
        if(code.equals("CleanStatus")){
            // Going through a string gives 3 whether the value is a number such as 3.0 or a string
            // such as "3". A null value becomes "null" and throws NumberFormatException.
            int cleanStatus = Double.valueOf("" + data).intValue();
            // Labels are reset to their defaults first and then overridden, so leaving status 3, 4
            // or 5 restores the start and recharge labels.
            binding.sweepImg.setBackgroundResource(R.mipmap.ic_start3);
            binding.sweepText.setText(getString(R.string.clean_in_place));
            binding.chargeImg.setBackgroundResource(R.mipmap.ic_recharge2);
            binding.chargeText.setText(getString(R.string.return_to_recharge));
            if(cleanStatus == 3){
                binding.sweepImg.setBackgroundResource(R.mipmap.ic_stop3);
                binding.sweepText.setText(getString(R.string.pause_cleaning));
            }else if(cleanStatus == 5 ||cleanStatus == 4){
                binding.chargeImg.setBackgroundResource(R.mipmap.ic_recharge2_stop);
                binding.chargeText.setText(getString(R.string.pause_charging));
            }

            if(cleanStatus == 2 || cleanStatus == 3 || cleanStatus == 6 || cleanStatus == 1 || cleanStatus == 10){
                icCleaning = true;
            }else{
                icCleaning = false;
            }

            if(cleanStatus == 0){
                isCanMove = true;
            }else {
                isCanMove = false;
                moveNotice = getString(R.string.select_control_mode_desc);
            }
            if(cleanStatus == 5 || cleanStatus == 7){
                isCharging = true;
                moveNotice = getString(R.string.charging);
            }else{
                isCharging = false;
            }

        }else if(code.equals("Bat")){
            // setPower only changes the sweep button's alpha; mCurrentPower is the value the sweep
            // click checks.
            mCurrentPower = Double.valueOf("" + data).intValue();
            setPower(mCurrentPower);
        }
    }

    private void showStopWorkDialog() {
        // onNext runs on confirm. It sends CleanMode 0 and sets isCanMove, but icCleaning keeps
        // its value until a CleanStatus update arrives.
        TipDialog.show(getContext(), moveNotice, new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
                isCanMove = true;
            }
        });
    }

    private void setPower(int power) {
        // At 15 or below the sweep button is drawn at 30% opacity; for example 15 dims it and 16
        // does not.
        if (power <= 15) {
            ViewUtils.setAlpha(binding.sweep, 0.3f);
        } else {
            ViewUtils.setAlpha(binding.sweep, 1f); //不透明
        }
    }
}
