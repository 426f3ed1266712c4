/*
 * Runs a remote-control screen for one sweeper device: it shows the device's work mode, lets the
 * user drive it by holding four direction pads, and offers start/pause cleaning and
 * return-to-charge buttons. Work mode and battery are first read from the shared
 * TuyaDeviceHandleUtils singleton, then kept current by its callback, and they decide whether a
 * pad press may drive. Holding a pad starts a single-thread scheduler that resends the direction
 * instruction every second; releasing it shuts the scheduler down and sends a "1"/false
 * instruction. Data-point pushes arrive through onDpUpdate and relabel the sweep and charge
 * buttons. Their click handlers then read those labels to choose which instruction to send.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttControlBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.tyutils.TyObservable;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 设备控制
 *
 */
public class EquipmentControlActivity extends BaseActivity implements IMessageListener {


    ActivityEquipmenttControlBinding binding;
    static final int pageRequestCode = 102;

    /**
     * Read from the "equipmentBean" intent extra; its dev_id addresses every instruction sent here
     * and filters incoming updates in onDpUpdate.
     */
    EquipmentBean.DataBean equipmentBean;
    //长按方向键时是否继续发送方向指令
    private boolean scheduledExecutorIsStop = true;
    /**
     * Non-null only while a direction pad is held; null tells updateAddOrSubtract that a new
     * repeat may start.
     */
    private ScheduledExecutorService scheduledExecutor;
    private Vibrator vibrator;
    /**
     * Last known remaining battery, seeded in onCreate and refreshed by onDeviceRemainElectric;
     * the sweep click refuses to act at 15 or below.
     */
    private int power;
    /**
     * Work-mode string, seeded in onCreate and replaced by onDeviceStatus(String); canControl and
     * showChargeControlTip read it, and it starts as null.
     */
    private String currentStatus;

    /**
     * Created on first need and then reused; while it is showing, pad releases skip the stop so
     * the dialog's own action decides what is sent.
     */
    private CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog;
    private TuyaDeviceHandleUtils thingDeviceHandleUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; it only becomes the screen at the setContentView call below.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_control, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.remote_mode));

        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        // Registers this activity for onDpUpdate; onDestroy removes it again.
        TyObservable.addObservable(this);
        thingDeviceHandleUtils = TuyaDeviceHandleUtils.getInstance();
        // initView reads the handler directly for battery and mode and installs the status
        // callback, so it does not depend on the two fields assigned just after it.
        initView();
        currentStatus = thingDeviceHandleUtils.getmDeviceWorkMode();
        power = thingDeviceHandleUtils.getmRemainElectric();
        binding.tvCurrentStatus.setText(TuyaDeviceHandleUtils.getP1StatusName(this, currentStatus));
    }

    /**
     * Returns false while the device is in one of five active modes (cleaning, part_clean,
     * goto_pos, goto_charge, smart); any other value, including null before status arrives, allows
     * driving. For example, "paused" gives true.
     */
    public boolean canControl() {
        return !("cleaning".equals(currentStatus) ||
                "part_clean".equals(currentStatus)
                || "goto_pos".equals(currentStatus)
                || "goto_charge".equals(currentStatus)
                || "smart".equals(currentStatus));
    }

    /**
     * Despite the name, true means driving may go ahead. Only when the device is charging or
     * charge_done does it show the toast and return false.
     */
    public boolean showChargeControlTip() {
        if (!("charging".equals(currentStatus)) && !("charge_done".equals(currentStatus))) {
            return true;
        } else {
            ToastShow.showShort(getResources().getString(R.string.t1_text_charge_in_response_to));
            return false;
        }
    }

    /**
     * Asks the user to pause an active job before driving. Confirming sends "1"/false and clears
     * the pressed look of all four pads. The user must then press again, because nothing was
     * started by the blocked press.
     */
    public void showPauseDialogTip(){
        if (commonCenterDoubleBtnAlertDialog == null)
            commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
        commonCenterDoubleBtnAlertDialog.show(this,
                getResources().getString(R.string.t1_control_tip),
                "", getResources().getString(R.string.p1_status_paused),
                getResources().getString(R.string.cancel), getResources().getColor(R.color.color_31323C),
                getResources().getColor(R.color.color_31323C),
                14, new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();

                        MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", false));
                        binding.down.setBackgroundResource(0);
                        binding.left.setBackgroundResource(0);
                        binding.right.setBackgroundResource(0);
                        binding.up.setBackgroundResource(0);
                    }
                });
    }

    /**
     * Sets up the initial battery dimming and button labels from the handler's current mode,
     * requests fresh data points, then wires the pad touch listeners, the two button clicks and
     * the device callback.
     */
    private void initView() {
        //初始化电量
        setPower(thingDeviceHandleUtils.getmRemainElectric());

        // Requests data points "1" and "5"; of the replies, upUi only acts on key "5".
        MainActivity.getDp(equipmentBean.getDev_id(), "1");
        MainActivity.getDp(equipmentBean.getDev_id(), "5");

        binding.llStatus.setVisibility(View.VISIBLE);

        // Any of these six idle modes shows "start mopping"; every other mode, including null,
        // shows "suspend mopping". For example, "cleaning" gives the suspend label, which the
        // sweep click later reads as state.
        if ("paused".equals(thingDeviceHandleUtils.getmDeviceWorkMode())
                || "goto_charge".equals(thingDeviceHandleUtils.getmDeviceWorkMode())
                || "charging".equals(thingDeviceHandleUtils.getmDeviceWorkMode())
                || "charge_done".equals(thingDeviceHandleUtils.getmDeviceWorkMode())
                || "standby".equals(thingDeviceHandleUtils.getmDeviceWorkMode())
                || "sleep".equals(thingDeviceHandleUtils.getmDeviceWorkMode())) {
            binding.sweepImg.setImageResource(R.drawable.icon_t1_start_clean);
            binding.sweepText.setText(getString(R.string.start_mopping));
        } else {
            binding.sweepImg.setImageResource(R.drawable.icon_t1_pause_clean);
            binding.sweepText.setText(getString(R.string.suspend_mopping));
        }
        // Only goto_charge shows the pause-charging label here, while upUi also shows it for
        // "charging".
        if ("goto_charge".equals(thingDeviceHandleUtils.getmDeviceWorkMode())) {
            binding.chargeImg.setImageResource(R.drawable.icon_t1_charing);
            binding.chargeText.setText(getString(R.string.pause_charging));
        } else {
            binding.chargeImg.setImageResource(R.drawable.icon_return_to_charge);
            binding.chargeText.setText(getString(R.string.return_to_recharge));
        }

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // On ACTION_DOWN, a charging device gets only a toast, an active mode opens the pause
        // dialog, and otherwise the backward repeat starts and the pad is highlighted. On UP or
        // CANCEL the stop runs unless the dialog is showing, so a release after a charging toast
        // still sends "1"/false. Returning true consumes the gesture so the UP event reaches this
        // listener.
        binding.down.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (showChargeControlTip()) {
                        if (canControl()) {
                            updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                                    Instruct.createInstruct("12",
                                            "backward"));
                            binding.down.setBackgroundResource(R.drawable.icon_t1_control_bottom_press);
                        } else {
                            showPauseDialogTip();
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (commonCenterDoubleBtnAlertDialog == null || !commonCenterDoubleBtnAlertDialog.isShowing()) {
                        stopAddOrSubtract(equipmentBean.getDev_id());
                        binding.down.setBackgroundResource(0);
                    }
                }
                return true;
            }
        });
        // Same flow as the down pad, sending "forward" and using the up-press highlight.
        binding.up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (showChargeControlTip()) {
                        if (canControl()) {
                            updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                                    Instruct.createInstruct("12",
                                            "forward"));
                            binding.up.setBackgroundResource(R.drawable.icon_t1_control_up_press);
                        } else {
                            showPauseDialogTip();
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (commonCenterDoubleBtnAlertDialog == null || !commonCenterDoubleBtnAlertDialog.isShowing()) {
                        stopAddOrSubtract(equipmentBean.getDev_id());
                        binding.up.setBackgroundResource(0);
                    }
                }
                return true;
            }
        });
        // Same flow as the down pad, sending "turn_left".
        binding.left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (showChargeControlTip()) {
                        if (canControl()) {
                            updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                                    Instruct.createInstruct("12",
                                            "turn_left"));
                            binding.left.setBackgroundResource(R.drawable.icon_t1_control_left_press);
                        } else {
                            showPauseDialogTip();
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (commonCenterDoubleBtnAlertDialog == null || !commonCenterDoubleBtnAlertDialog.isShowing()) {
                        stopAddOrSubtract(equipmentBean.getDev_id());
                        binding.left.setBackgroundResource(0);
                    }
                }
                return true;
            }
        });
        // Same flow as the down pad, sending "turn_right".
        binding.right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (showChargeControlTip()) {
                        if (canControl()) {
                            updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                                    Instruct.createInstruct("12",
                                            "turn_right"));
                            binding.right.setBackgroundResource(R.drawable.icon_t1_control_right_press);
                        } else {
                            showPauseDialogTip();
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (commonCenterDoubleBtnAlertDialog == null || !commonCenterDoubleBtnAlertDialog.isShowing()) {
                        stopAddOrSubtract(equipmentBean.getDev_id());
                        binding.right.setBackgroundResource(0);
                    }
                }
                return true;
            }
        });

        //扫地
        binding.sweep.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the same threshold as setPower: power 15 shows the low-battery toast and
                // sends nothing, while 16 proceeds.
                if (power <= 15) {
                    ToastShow.showShort(getString(R.string.low_battery_desc));
                    return;
                }
                // The visible label is the only record of the running state, so this compares it
                // with the localized string; changing either string resource changes this
                // decision.
                if (binding.sweepText.getText().toString().equals(getString(R.string.suspend_mopping))) {
                    MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", false));
                } else {
                    MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", true));
                }

            }
        });


        //充电开关
        binding.charge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A pause-charging label sends "1"/false; any other label sends "3"/true.
                if (binding.chargeText.getText().toString().equals(getString(R.string.pause_charging))) {
                    MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", false));
                } else {
                    MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("3", true));
                }

            }
        });
        // Replaces the handler's callback with this one. Only the status-string and
        // remaining-battery callbacks do any work; the rest are empty.
        TuyaDeviceHandleUtils.getInstance().setNewCallBack(new TuyaDeviceHandleUtils.Callback() {

            @Override
            public void onDeviceStatus(String status) {
                // The field is updated even for an empty string, which canControl then treats as
                // drivable. The status text keeps its previous value in that case.
                currentStatus = status;
                if (!"".equals(status)) {
                    binding.tvCurrentStatus.setText(TuyaDeviceHandleUtils.getP1StatusName(EquipmentControlActivity.this, status));
                }
            }

            @Override
            public void onDeviceOnline(boolean online, String id) {

            }

            @Override
            public void onDeviceChargeSwitch(boolean charge) {

            }
            @Override
            public void onDeviceFault(int fault) {
            }
            @Override
            public void onDeviceElectricity(int electricity) {

            }

            @Override
            public void onDeviceClearArea(int clearArea) {

            }

            @Override
            public void onDeviceCleanTime(int mCleanTime) {


            }
            @Override
            public void onDevicePause(boolean isPause) {
            }
            @Override
            public void onDeviceChangeClearMode() {
            }
            @Override
            public void onDeviceCleanSwitch(boolean isCleanClothes) {
            }
            @Override
            public void onDeviceClearTime(int cleanTime) {
            }
            @Override
            public void onDeviceWaterYield(int value, String unit, int mWaterYield) {

            }

            @Override
            public void onDeviceStatus(boolean power, boolean working, boolean batter, boolean isCharge, String deviceWorkMode) {
            }

            @Override
            public void onDeviceRemainElectric(int remainElectric) {
                // Feeds the battery check in the sweep click.
                power = remainElectric;
            }

            @Override
            public void onDeviceCleanArea(int mCleanArea) {

            }

            @Override
            public void onDeviceClearMode(String status, boolean forbidden) {
            }
            @Override
            public void onDeviceClearLevel(int level, String id, int waterLevel) {

            }

            @Override
            public void onDeviceLevelDisabled(boolean levelDisable) {

            }

            @Override
            public void onDeviceSeek(boolean seek) {
            }
        });
    }

    /**
     * Acts only when no repeat is running, so a second pad pressed during a hold is ignored. It
     * first sends "4"/"standby" once and vibrates, then schedules the direction instruction with
     * zero initial delay and a fixed 1000 ms delay between runs. For example, holding for 3.5 s
     * sends at about 0, 1, 2 and 3 s.
     */
    private void updateAddOrSubtract(int id, final String devId, final String dp) {
        if (scheduledExecutor == null) {
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("4", "standby"));
            // Re-arms the flag, because the last stop left it false and the task below would
            // otherwise never send.
            scheduledExecutorIsStop = true;
            shake();

            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    // The flag lets a run that starts after stopAddOrSubtract cleared it skip
                    // sending.
                    if (scheduledExecutorIsStop) {
                        MainActivity.sendInstruct(devId, dp);
                    }
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Clears the send flag before anything else, sends "1"/false, then shuts down the scheduler
     * and nulls it so the next press can start again. The stop instruction is sent even when no
     * repeat was running.
     */
    private void stopAddOrSubtract(String devId) {
        scheduledExecutorIsStop = false;
        MainActivity.sendInstruct(devId, Instruct.createInstruct("1", false));
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }

    //震动
    private void shake() {
        // Vibrates for 200 ms as feedback that a drive began.
        vibrator.vibrate(200);
    }


    /**
     * Unregisters from TyObservable and, if a pad is still held, runs the normal stop, including
     * its "1"/false instruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TyObservable.deleteObservable(this);
        if (scheduledExecutor != null) {
            stopAddOrSubtract(equipmentBean.getDev_id());
        }
    }

    /**
     * Ignores updates for other devices, then hands each key that Instruct.getKey extracts from
     * dpStr to upUi.
     */
    @Override
    public void onDpUpdate(String devId, String dpStr, String dpId, int r) {
        List<String> statusKey;
        if (!devId.equals(equipmentBean.getDev_id())) return;
        statusKey = Instruct.getKey(dpStr);
        for (int i = 0; i < statusKey.size(); i++)
            upUi(r, statusKey.get(i), dpId, dpStr);
    }

    /**
     * Acts only on key "5" (work state). A payload that is not valid JSON is dropped silently,
     * leaving the labels unchanged.
     */
    private void upUi(int r, String key, String dpId, String dpStr) {
        if (equipmentBean == null) return;
        switch (key) {
            case "5"://工作状态
                String status;
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(dpStr);
                } catch (Exception e) {
                    return;
                }
                // The value for key "5" is cast to String, and the labels are chosen from it
                // below.
                status = (String) Instruct.getValue(jsonObject, key);
                // These eight active modes show "suspend mopping"; everything else shows "start
                // mopping". For example, "charging" gives the start label and also, through the
                // check below, the pause-charging label.
                if (status.equals("smart") || status.equals("zone_clean") ||
                        status.equals("part_clean") || status.equals("cleaning") ||
                        status.equals("goto_pos") || status.equals("select_room") ||
                        status.equals("mop_clean") || status.equals("cleaning_mop")) {
                    binding.sweepImg.setImageResource(R.drawable.icon_t1_pause_clean);
                    binding.sweepText.setText(getString(R.string.suspend_mopping));
                } else {
                    binding.sweepImg.setImageResource(R.drawable.icon_t1_start_clean);
                    binding.sweepText.setText(getString(R.string.start_mopping));
                }
                if (status.equals("goto_charge") || status.equals("charging")) {
                    binding.chargeImg.setImageResource(R.drawable.icon_t1_charing);
                    binding.chargeText.setText(getString(R.string.pause_charging));
                } else {
                    binding.chargeImg.setImageResource(R.drawable.icon_return_to_charge);
                    binding.chargeText.setText(getString(R.string.return_to_recharge));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Purely visual: at 15 or below the sweep button is drawn at 30% opacity, otherwise fully
     * opaque. Clicks are still delivered, and the sweep click does its own check.
     */
    private void setPower(int p1Power) {
        if (p1Power <= 15) {
            ViewUtils.setAlpha(binding.sweep, 0.3f);
        } else {
            ViewUtils.setAlpha(binding.sweep, 1f);
        }
    }
}
