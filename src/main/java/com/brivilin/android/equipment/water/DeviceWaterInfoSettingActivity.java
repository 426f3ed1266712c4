/*
 * Shows a device's details from the EquipmentBean passed in the intent, lets the user rename it
 * and copies its identifying details to the clipboard. onCreate reads the intent extras, then
 * initView fills the fields and wires every listener. A rename is sent through changeNameLogic
 * from two paths: the keyboard's done action keeps the screen open, and the keyboard hiding with a
 * changed, non-blank name closes it after success. isClickDeleteName and equipmentTitle are shared
 * between the listeners so that clearing the field, or an already-saved name, does not trigger a
 * request when the keyboard hides.
 */
package com.brivilin.android.equipment.water;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipment;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityDeviceWaterInfoSettingBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.EquipmentInfoEditApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SoftKeyBoardListener;

import org.greenrobot.eventbus.EventBus;

public class DeviceWaterInfoSettingActivity extends BaseActivity {
    ActivityDeviceWaterInfoSettingBinding binding;
    EquipmentBean.DataBean equipmentBean;
    String equipmentTitle;
    /**
     * Set when the clear button is pressed, read and reset by keyBoardHide to skip exactly one
     * rename check, and also reset whenever the keyboard shows.
     */
    private boolean isClickDeleteName = false;
    /**
     * May be null when the caller did not pass it; the copy handler then fills it from the bean.
     */
    String firmwareVersion;
    /**
     * Only used in the copied text for devices of type "2".
     */
    String TrackerNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_device_water_info_setting, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.device_info));
        // initView reads this bean with no null check, so callers must always pass the
        // "equipmentBean" extra.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        firmwareVersion = getIntent().getStringExtra("firmwareVersion");
        TrackerNumber = getIntent().getStringExtra("TrackerNumber");
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        equipmentTitle = equipmentBean.getTitle();
        // Offline devices get a dimmed label and a disabled name field and edit icon; the
        // scan-code branch below sets the label back to full opacity.
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            ViewUtils.setAlpha(binding.tvWifiText, 0.3f);
            binding.etDeviceName.setEnabled(false);
            binding.ivEdit.setEnabled(false);
        }
        // The name starts read-only and becomes editable only through the edit icon.
        binding.etDeviceName.setFocusable(false);
        binding.etDeviceName.setText(equipmentTitle);
        binding.etDeviceName.setSelection(binding.etDeviceName.getText().toString().length());
        binding.tvModelName.setText(equipmentBean.getModel_name());
        // A join type of 1 or the SCANCODE ordinal shows dev_id, and any other type shows
        // ali_name; for example, type 1 shows dev_id.
        if (equipmentBean.getJoin_net_type() == 1 || equipmentBean.getJoin_net_type() == EquipmentLinkTypeEnum.SCANCODE.ordinal()) {
            binding.tvDeviceId.setText(equipmentBean.getDev_id());
        } else {
            binding.tvDeviceId.setText(equipmentBean.getAli_name());
        }

        // Scan-code devices relabel the Wi-Fi row as a MAC address and show the MAC in place of
        // the Wi-Fi name.
        if (equipmentBean.getJoin_net_type() == EquipmentLinkTypeEnum.SCANCODE.ordinal()) {
            ViewUtils.setText(binding.tvWifiText, getString(R.string.mac_address));
            ViewUtils.setAlpha(binding.tvWifiText, 1f);
            ViewUtils.setText(binding.tvWifiName, equipmentBean.getMac());
        } else {
            binding.tvWifiName.setText(equipmentBean.getWifi_name());
        }

        binding.ivEdit.setOnClickListener(v -> {
            binding.ivDeleteDeviceName.setVisibility(View.VISIBLE);
            binding.etDeviceName.setEnabled(true);
            binding.etDeviceName.setFocusable(true);
            binding.etDeviceName.setFocusableInTouchMode(true);
            binding.etDeviceName.requestFocus();
        });
        binding.etDeviceName.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME done action or a hardware Enter key-down; the name is saved without
            // closing the screen, and returning true consumes the event. No blank-name check is
            // made on this path.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                changeNameLogic(false);

                return true;
            }
            return false;
        });


        binding.ivDeleteDeviceName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下,将编辑框内容清空
                    binding.etDeviceName.setText("");
                    isClickDeleteName = true;
                }
                // Returning true consumes every touch, so the clear button reacts only on
                // ACTION_DOWN and never receives a click.
                return true;
            }
        });

        binding.copyInfo.setOnClickListener(v -> {
            // Nothing is copied while the ID field is empty.
            if (TextUtil.isEmpty(binding.tvDeviceId.getText().toString())) {
                return;
            }
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String clipData = binding.tvDeviceId.getText().toString();
            String copyData = "";
            if (firmwareVersion == null) {
                firmwareVersion = equipmentBean.getFirmware_version();
            }
            // getType() must be non-null. Type "2" copies the ID, firmware and tracker number.
            // Types 1, 3, 4, 5, 6 and 101 copy the ID and firmware with a "V" prefix, so firmware
            // "1.2" becomes "V1.2". Any other type copies only the ID.
            if (equipmentBean.getType().equals("2")) {
                copyData = getString(R.string.device_id) + ":" + clipData + "\n" +
                        getString(R.string.firmware_version) + ":" + firmwareVersion + "\n"
                        + getString(R.string.tracker_number) + ":" + TrackerNumber;
            } else if (equipmentBean.getType().equals("4") || equipmentBean.getType().equals("6") || equipmentBean.getType().equals("1")
                    || equipmentBean.getType().equals("101") || equipmentBean.getType().equals("3") || equipmentBean.getType().equals("5")) {
                copyData = getString(R.string.device_id) + ":" + clipData + "\n" +
                        getString(R.string.firmware_version) + ":V" + firmwareVersion;
                // For online devices of type 4 or 6, copying also sends a log-upload instruction
                // to the device.
                if ((equipmentBean.getType().equals("4") ||
                        equipmentBean.getType().equals("6"))
                        && CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    logUpload();
                }
            } else {
                copyData = getString(R.string.device_id) + ":" + clipData;
            }
            ClipData mClipData = ClipData.newPlainText("Label", copyData);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastShow.showShort(getString(R.string.copy_success));
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isClickDeleteName = false;
            }

            @Override
            public void keyBoardHide(int height) {
                // The keyboard hid after the clear button was pressed, so this one hide is
                // skipped.
                if (isClickDeleteName) {
                    isClickDeleteName = false;
                    return;
                }
                // The name is unchanged, or was already saved, so no request is sent.
                if (equipmentTitle.equals(binding.etDeviceName.getText().toString())) {
                    return;
                }
                // Blank or whitespace-only names are rejected with a toast and the text is left in
                // the field.
                if (binding.etDeviceName.getText().toString().trim().isEmpty()) {
                    ToastShow.showLong(getString(R.string.text_device_name_not_empty));
                    return;
                }
                changeNameLogic(true);
            }
        });
        HawkUtil.getLangSet();
        int length = 20;

        ViewUtils.setDynamicInputFilter(binding.etDeviceName, 10, length, false);


    }

    /**
     * Sends the "UpdataLog" instruction with value 1 for this device; both callbacks only defer to
     * the base class, so the outcome is not shown to the user.
     */
    public void logUpload() {
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), "UpdataLog", 1, new CommonCallback() {
            @Override
            public void onSuccess(Object jsonObject, int code) {
                super.onSuccess(jsonObject, code);

            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);

            }
        });
    }

    /**
     * Posts the current user id, dev_id and the field text. On success, the field becomes
     * read-only and the new name is pushed to MainActivity and through a RefreshEquipment event,
     * then returned to the caller with result code 20001 and the "name" extra. On failure, a toast
     * shows the error and the field stays focusable so the user can retry.
     */
    private void changeNameLogic(boolean needFinish) {

        EasyHttp.post(this)
                .api(new EquipmentInfoEditApi().setParam(HawkUtil.getCurrentUserId(this), equipmentBean.getDev_id(), binding.etDeviceName.getText().toString()))
                .request(new OnHttpListener<HttpData<EquipmentInfoEditApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EquipmentInfoEditApi.Bean> result) {
                        closeLoadingDialog();
                        binding.etDeviceName.setFocusable(false);
                        MainActivity.renameDevice(equipmentBean.getDev_id(), binding.etDeviceName.getText().toString());
                        EventBus.getDefault().post(new RefreshEquipment(binding.etDeviceName.getText().toString()));
                        Intent intent = new Intent();
                        intent.putExtra("name", binding.etDeviceName.getText().toString());
                        setResult(20001, intent);
                        // Storing the saved name makes the equality check in keyBoardHide skip a
                        // second request for the same text.
                        equipmentTitle = binding.etDeviceName.getText().toString();
                        if (needFinish) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        closeLoadingDialog();
                        ToastShow.showShort(e.getMessage());
                        binding.etDeviceName.setFocusable(true);
                    }
                });

    }
}
