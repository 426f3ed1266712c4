/*
 * Shows a settings screen for one robot device and sends each change either straight to the device
 * through FyIot or to the server through EasyHttp. onCreate reads the device bean and battery
 * level from the launching Intent. offLineStatus then greys out controls that need the device, and
 * initView fills the labels and attaches every listener. getInfo loads the do-not-disturb switch
 * and time window into the shared hourStart, minuteStart, hourEnd and minuteEnd fields, which the
 * time dialogs read and change. initOta fills the version fields and canUpdate, which the upgrade
 * button checks, and the delete flow ends in deletePost, which finishes the screen on success.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.DeviceNoOnlineDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.tool.http.HttpParamsObject;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperInfoSettingBinding;
import com.brivilin.android.equipment.EquipmentShareMemberActivity;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoUpgradeActivity;
import com.brivilin.android.equipment.hurlfood.dialog.ChoosTimeDialog;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.water.DeviceWaterInfoSettingActivity;
import com.brivilin.android.http.api.EquipmentDeleteApi;
import com.brivilin.android.http.api.GetP1SetConfigsApi;
import com.brivilin.android.http.api.P1sNotDisturbSetApi;
import com.brivilin.android.http.api.P1sNotDisturbTimeSetApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.toolPage.WheelView;
import com.brivilin.android.tyutils.EquipmentConfig;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

public class EquipmentInfoSettingActivity extends BaseActivity {
    /**
     * Inflated in onCreate before anything else runs; every listener below reaches its views
     * through this binding.
     */
    ActivityEquipmenttSweeperInfoSettingBinding binding;
    /**
     * Read from the "equipmentBean" extra and dereferenced by nearly every method, so the
     * launching screen must always supply it.
     */
    EquipmentBean.DataBean equipmentBean;
    /**
     * Filled by initOta from the OTA reply and passed to the upgrade screen, together with
     * firmwareVersion.
     */
    String currentVersion;
    String firmwareVersion;
    /**
     * Request code used when the rename screen is opened for a result; the reply arrives in
     * onActivityResult.
     */
    public static final int pageRequestCode = 102;
    /**
     * Taken from the "currentPower" extra, defaulting to 0, and only forwarded to the upgrade
     * screen.
     */
    private int mCurrentPower;
    final int nameCode = 20001;
    /**
     * Do-not-disturb window kept as numeric strings; getInfo overwrites them from the server, and
     * the display code runs Integer.parseInt on all four, so each must stay a valid integer.
     */
    String hourStart = "0", minuteStart = "0", hourEnd = "0", minuteEnd = "0";
    /**
     * Three states: null until initOta gets a non-null reply, then true unless the OTA status is
     * "SUCCEEDED"; the upgrade click handler treats each state differently.
     */
    Boolean canUpdate=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_sweeper_info_setting, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.more_settings));
        binding.equipmentUpgradeTitle.setText(getString(R.string.robot_upgrade));
        setContentView(binding.getRoot());
        // Must be read before offLineStatus and initView, because both look up the device id
        // through this bean.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        mCurrentPower = getIntent().getIntExtra("currentPower", 0);
        // Online state is taken from the cache at this point, before initView attaches the
        // listeners.
        offLineStatus();
        initView();
    }

    public void offLineStatus() {
        // Only the offline case changes the layout: device controls are disabled and their labels
        // dimmed to 30% alpha, while an online device keeps the layout defaults.
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            binding.disturbToneBtn.setEnabled(false);
            binding.seekBar.setEnabled(false);
            binding.carpetBtn.setEnabled(false);
            binding.looking.setEnabled(false);
            binding.consumablesManagement.setEnabled(false);
            binding.upgrade.setEnabled(false);
            binding.updataLog.setEnabled(false);
            binding.disturbToneModel.setEnabled(false);
            ViewUtils.setAlpha(binding.tvCarpetTex, 0.3f);
            ViewUtils.setAlpha(binding.tvDisturbToneBtnTex,  0.3f);
            ViewUtils.setAlpha(binding.tvFindTex, 0.3f);
            ViewUtils.setAlpha(binding.tvConsumTex, 0.3f);
            ViewUtils.setAlpha(binding.equipmentUpgradeTitle, 0.3f);
            ViewUtils.setAlpha(binding.tvUpdataLogTex, 0.3f);
            ViewUtils.setAlpha(binding.equipmentUpgradeTitle, 0.3f);
        }

    }

    private void initView() {
        // Only the account owner gets the OTA query and the upgrade row; for others initOta never
        // runs, so canUpdate stays null, and the delete and shared-member rows are hidden too.
        if (HawkUtil.getIsAccountOwner()) {
            initOta();
            binding.upgrade.setVisibility(View.VISIBLE);
        } else {
            binding.upgrade.setVisibility(View.GONE);
            binding.nextPage.setVisibility(View.GONE);
            binding.sharedMembers.setVisibility(View.GONE);
        }
        // Fetched on every screen open, and again after the time dialog confirms, so the switch
        // and time label follow the server.
        getInfo();
        binding.nameText.setText(equipmentBean.getTitle());
        binding.wifiName.setText(equipmentBean.getWifi_name());
        binding.modelName.setText(equipmentBean.getModel_name());
        binding.devid.setText(equipmentBean.getDev_id());
        binding.devidName.setText(equipmentBean.getAli_name());
        // A cached "PressureBoost" value of 1 checks the switch, any other value leaves it
        // unchecked. This is set before the listener is attached, so the initial state sends no
        // instruction.
        binding.carpetBtn.setChecked(CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "PressureBoost") == 1 ? true : false);
        binding.carpetBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                HttpParamsObject param = new HttpParamsObject();
                Map<String, Object> params = new HashMap<>();
                // The new state goes to the device as 1 or 0 under "PressureBoost", with no server
                // round trip.
                params.put("PressureBoost", b ? 1 : 0);
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), params);
            }
        });
        binding.looking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent to a device that the cache reports offline; the check is made
                // again at click time.
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "FindRobot", 1);
                ToastShow.showShort(getString(R.string.calling_robot));
            }
        });
        binding.volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), EquipmentVolumeEditActivity.class, bundle, false);
            }
        });
        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // in getInfo and onFail do not fire another request.
        binding.disturbToneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The time row follows the new switch state at once, before the server has
                // answered.
                if (binding.disturbToneBtn.isChecked()) {
                    binding.disturbToneModel.setVisibility(View.VISIBLE);
                } else {
                    binding.disturbToneModel.setVisibility(View.GONE);
                }
                showLoadingDialog();
                // The flag is sent as 1 when the switch is now checked and 0 otherwise; the
                // loading dialog blocks further input until either callback closes it.
                EasyHttp.post(EquipmentInfoSettingActivity.this).api(new P1sNotDisturbSetApi().setArguments(equipmentBean.getDev_id(), binding.disturbToneBtn.isChecked() ? 1 : 0)).request(new OnHttpListener<HttpData<P1sNotDisturbSetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<P1sNotDisturbSetApi.Bean> result) {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        closeLoadingDialog();
                        // On failure the switch and the time row are flipped back to their state
                        // before the click. For example, turning the switch on and then failing
                        // unchecks it and hides the row again.
                        boolean checked = !binding.disturbToneBtn.isChecked();
                        binding.disturbToneBtn.setChecked(checked);
                        binding.disturbToneModel.setVisibility(checked ? View.VISIBLE : View.GONE);
                        ToastShow.showShort(getString(R.string.network_error_again_later));
                    }
                });
            }
        });
        binding.copyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the device's ali name as plain text to the system clipboard and confirms
                // with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", equipmentBean.getAli_name());
                cm.setPrimaryClip(clipData);
                ToastShow.showShort(getString(R.string.copy_success));
            }
        });
        binding.copyDevid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the name copy, but copies the device id.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", equipmentBean.getDev_id());
                cm.setPrimaryClip(clipData);
                ToastShow.showShort(getString(R.string.copy_success));
            }
        });
        binding.lookInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opens the rich-text page with the product manual URL for the sweeper product
                // type.
                bundle.putSerializable(Constants.URL, Config.getProductManualUrl(EquipmentConfig.SWEEPER_P1));
                Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
            }
        });
        binding.updataLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the phone's network availability is checked; the log request goes straight
                // to the device, and the success toast does not wait for any reply.
                if (!NetworkUtil.isNetworkAvailable(EquipmentInfoSettingActivity.this)) {
                    ToastShow.showShort(getString(R.string.network_error_again_later));
                    return;
                }
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "UpdataLog", 1);
                ToastShow.showShort(getString(R.string.reported_successfully));
            }
        });
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name editing reuses the water device settings screen, started for a result under
                // pageRequestCode.
                Intent intent = new Intent(EquipmentInfoSettingActivity.this, DeviceWaterInfoSettingActivity.class);
                intent.putExtra("equipmentBean", equipmentBean);
                startActivityForResult(intent, pageRequestCode);
            }
        });
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cached online state only decides which confirmation dialog appears. In both
                // dialogs, the ALI join-net type goes straight to server deletion, and every other
                // type first removes the device through delete.
                if (CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.are_you_sure_delete_device), new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            if (equipmentBean.getJoin_net_type() == EquipmentConfig.JOIN_NET_TYPE_ALI) {
                                deletePost();
                            } else {
                                delete();
                            }
                        }

                    });
                } else {
                    new DeviceNoOnlineDialog().show(getContext(), getString(R.string.device_p1s_no_online), getString(R.string.whether_delete_device_), getResources().getColor(R.color.color_FF7D75), 14, Color.WHITE, new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            if (equipmentBean.getJoin_net_type() == EquipmentConfig.JOIN_NET_TYPE_ALI) {
                                deletePost();
                            } else {
                                delete();
                            }
                        }
                    });
                }
            }
        });
        binding.upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: offline devices are ignored, a null canUpdate means the OTA
                // reply has not arrived, and false means nothing to install. Only true opens the
                // upgrade screen.
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                if (canUpdate == null) {
                    ToastShow.showShort(getString(R.string.version_loading));
                    return;
                }
                if (!canUpdate) {
                    ToastShow.showShort(getString(R.string.no_version_update_yet));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("devId", equipmentBean.getDev_id());
                bundle.putSerializable("firmwareVersion", firmwareVersion);
                bundle.putSerializable("currentVersion", currentVersion);
                bundle.putSerializable("equipmentBean", equipmentBean);
                // The timeout value 30 is passed through to the upgrade screen unchanged.
                bundle.putSerializable("overtime", 30);
                bundle.putInt("currentPower", mCurrentPower);
                Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, bundle, false);
            }
        });
        binding.consumablesManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), ConsumablesManagementActivity.class, bundle, false);
            }
        });
        // Volume is cached as a string under the device id plus "_key_Volume". It is parsed
        // through Double, so "7" and "7.0" both give 7, and any fraction is truncated.
        int volume = Double.valueOf(mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_Volume", "0")).intValue();
        binding.seekBar.setProgress(volume);
        if (volume == 0) {
            binding.volumeText.setText("0%");
        } else {
            // The label is the progress followed by "0%", so 7 shows "70%" and 10 shows "100%"; 0
            // is handled separately so it reads "0%" rather than "00%".
            binding.volumeText.setText(volume + "0%");
        }
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i(TAG, "onProgressChanged=" + progress);
                // The reduce and add labels are both dark at 0 and both white at 10; any value in
                // between makes reduce white and add dark.
                if (progress == 0) {
                    binding.volumeText.setText("0%");
                    binding.tvReduce.setTextColor(getResources().getColor(R.color.color_31323C));
                    binding.tvAdd.setTextColor(getResources().getColor(R.color.color_31323C));
                } else if (progress == 10) {
                    binding.tvReduce.setTextColor(getResources().getColor(R.color.white));
                    binding.tvAdd.setTextColor(getResources().getColor(R.color.white));
                    binding.volumeText.setText(progress + "0%");
                } else {
                    binding.volumeText.setText(progress + "0%");
                    binding.tvReduce.setTextColor(getResources().getColor(R.color.white));
                    binding.tvAdd.setTextColor(getResources().getColor(R.color.color_31323C));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStartTrackingTouch=");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the value at release is sent, so one drag across several steps sends a
                // single "Volume" instruction.
                int progress = seekBar.getProgress();
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "Volume", progress);
                Log.i(TAG, "onStopTrackingTouch=");
            }
        });
        binding.disturbToneModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the current window fields; confirming calls getInfo, which
                // reloads the saved window into the fields and the label.
                ChoosTimeDialog.show(EquipmentInfoSettingActivity.this, equipmentBean.getDev_id(), ChoosTimeDialog.EQUIPMENT_TYPE_P1S, hourStart, minuteStart, hourEnd, minuteEnd, new CommonCallback() {
                    public void onNext() {
                        super.onNext();
                        getInfo();
                    }

                    public void onCancel() {
                        super.onCancel();
                    }
                });
            }
        });
        binding.llSportsrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), EquipmentRecordActivity.class, bundle, false);
            }
        });
        binding.sharedMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("equipmentBean",equipmentBean);
                Tools.jump(getActivity(), EquipmentShareMemberActivity.class,bundle,false);
            }
        });
    }

    private void getInfo() {
        EasyHttp.post(EquipmentInfoSettingActivity.this).api(new GetP1SetConfigsApi().setArguments(equipmentBean.getDev_id())).request(new OnHttpListener<HttpData<GetP1SetConfigsApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<GetP1SetConfigsApi.Bean> result) {

                // "0" means the feature is off; any other value turns the switch on and shows the
                // time row.
                String not_disturb_time_set = result.getData().getNot_disturb_time_set();
                if (not_disturb_time_set.equals("0")) {
                    binding.disturbToneBtn.setChecked(false);
                    binding.disturbToneModel.setVisibility(View.GONE);
                } else {
                    binding.disturbToneBtn.setChecked(true);
                    binding.disturbToneModel.setVisibility(View.VISIBLE);
                }

                // Server times are split on the colon: "22:30" gives hour "22" and minute "30".
                String[] start = result.getData().getNot_disturb_time_start().split(":");
                hourStart = start[0];
                minuteStart = start[1];
                String[] end = result.getData().getNot_disturb_time_end().split(":");
                hourEnd = end[0];
                minuteEnd = end[1];
                // Each part is parsed and padded to two digits, so a start of "8:5" and an end of
                // "22:30" display as "08:05 - 22:30".
                binding.disturbToneTime.setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + "" + Integer.parseInt(hourStart)
                        + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + "" + Integer.parseInt(minuteStart)
                        + " - " +
                        (Integer.parseInt(hourEnd) < 10 ? "0" : "") + "" + Integer.parseInt(hourEnd)
                        + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + "" + Integer.parseInt(minuteEnd));
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    private void showTime() {
        // Not cancelable, so only the close button or the save path dismisses the sheet; the four
        // wheels edit the shared window fields directly.
        BottomSheetDialog builder = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialogTheme);
        builder.setCancelable(false);
        View sonItemView = View.inflate(getContext(), R.layout.dialog_time_start_end, null);
        List<String> dataHour = new ArrayList<>();
        List<String> dataMinute = new ArrayList<>();
        // Hour items run from "00" to "23", padded to two digits.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                dataHour.add("0" + i);
            } else {
                dataHour.add("" + i);
            }
        }
        ((TextView) sonItemView.findViewById(R.id.time)).setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + "" + Integer.parseInt(hourStart)
                + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + "" + Integer.parseInt(minuteStart)
                + " - " +
                (Integer.parseInt(hourEnd) < 10 ? "0" : "") + "" + Integer.parseInt(hourEnd)
                + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + "" + Integer.parseInt(minuteEnd));
        WheelView hourStartWView = (WheelView) sonItemView.findViewById(R.id.hourStart);
        hourStartWView.setItems(dataHour);
        // Each wheel starts at the index equal to its field's parsed value, for example hour "8"
        // selects item 8.
        hourStartWView.setSeletion(Integer.parseInt(hourStart));
        hourStartWView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                // The field takes the wheel's reported selectedIndex minus one, then the preview
                // label is rebuilt from all four fields.
                hourStart = "" + (selectedIndex - 1);
                ((TextView) sonItemView.findViewById(R.id.time)).setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + "" + Integer.parseInt(hourStart)
                        + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + "" + Integer.parseInt(minuteStart)
                        + " - " +
                        (Integer.parseInt(hourEnd) < 10 ? "0" : "") + "" + Integer.parseInt(hourEnd)
                        + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + "" + Integer.parseInt(minuteEnd));
            }
        });
        WheelView hourEndWView = (WheelView) sonItemView.findViewById(R.id.hourEnd);
        hourEndWView.setItems(dataHour);
        hourEndWView.setSeletion(Integer.parseInt(hourEnd));
        hourEndWView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                hourEnd = "" + (selectedIndex - 1);
                ((TextView) sonItemView.findViewById(R.id.time)).setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + "" + Integer.parseInt(hourStart)
                        + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + "" + Integer.parseInt(minuteStart)
                        + " - " +
                        (Integer.parseInt(hourEnd) < 10 ? "0" : "") + "" + Integer.parseInt(hourEnd)
                        + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + "" + Integer.parseInt(minuteEnd));
            }
        });
        // Minute items run from "0" to "59" without padding; the preview label pads them on
        // display.
        for (int j = 0; j <= 59; j++) {
            dataMinute.add("" + j);
        }
        WheelView minuteStartWView = (WheelView) sonItemView.findViewById(R.id.minuteStart);
        minuteStartWView.setItems(dataMinute);
        minuteStartWView.setSeletion(Integer.parseInt(minuteStart));
        minuteStartWView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                minuteStart = "" + (selectedIndex - 1);
                ((TextView) sonItemView.findViewById(R.id.time)).setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + "" + Integer.parseInt(hourStart)
                        + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + "" + Integer.parseInt(minuteStart)
                        + " - " +
                        (Integer.parseInt(hourEnd) < 10 ? "0" : "") + "" + Integer.parseInt(hourEnd)
                        + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + "" + Integer.parseInt(minuteEnd));
            }
        });
        WheelView minuteEndWView = (WheelView) sonItemView.findViewById(R.id.minuteEnd);
        minuteEndWView.setItems(dataMinute);
        minuteEndWView.setSeletion(Integer.parseInt(minuteEnd));
        minuteEndWView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                minuteEnd = "" + (selectedIndex - 1);
                ((TextView) sonItemView.findViewById(R.id.time)).setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + "" + Integer.parseInt(hourStart)
                        + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + "" + Integer.parseInt(minuteStart)
                        + " - " +
                        (Integer.parseInt(hourEnd) < 10 ? "0" : "") + "" + Integer.parseInt(hourEnd)
                        + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + "" + Integer.parseInt(minuteEnd));
            }
        });
        sonItemView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // The window is sent as unpadded "hour:minute" strings built from the fields, for
                // example "8:5" and "22:30".
                EasyHttp.post(EquipmentInfoSettingActivity.this).api(new P1sNotDisturbTimeSetApi().setArguments(equipmentBean.getDev_id(), hourStart + ":" + minuteStart, hourEnd + ":" + minuteEnd)).request(new OnHttpListener<HttpData<P1sNotDisturbTimeSetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<P1sNotDisturbTimeSetApi.Bean> result) {
                        // On success the row is reloaded from the server; on either outcome the
                        // loading dialog and the sheet close, and a failure is only logged.
                        getInfo();
                        closeLoadingDialog();
                        builder.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        closeLoadingDialog();
                        builder.dismiss();
                    }
                });

            }
        });
        sonItemView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.setContentView(sonItemView);
        builder.show();
        // Registered after show; its body does nothing, and the sheet is not cancelable anyway.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    private void initOta() {
        // The result is handled inside runOnUiThread because it updates views, so the callback may
        // arrive on any thread.
        FyIot.getInstance().getOta(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
            }

            @Override
            public void onSuccess(Object object, int code, String msg) {
                super.onSuccess(object, code, msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null reply only sets the label; canUpdate stays null, so the upgrade
                        // button keeps showing the loading toast.
                        if (object == null) {
                            binding.versionsText.setText(getString(R.string.no_version_information));
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(object.toString());
                        currentVersion = jsonObject.getString("currentVersion");
                        String status = jsonObject.getString("status");
                        firmwareVersion = jsonObject.getString("firmwareVersion");
                        // A missing firmware version becomes "", so the equals checks below work
                        // on a non-null value.
                        firmwareVersion = firmwareVersion == null ? "" : firmwareVersion;
                        // Any status other than "SUCCEEDED" allows an upgrade.
                        canUpdate=!status.equals("SUCCEEDED");
                        // The label prefers firmwareVersion and falls back to currentVersion. With
                        // current "1.2.0" and firmware "1.3.0" it shows "V1.3.0" and the
                        // new-firmware tip; with firmware "" it shows "V1.2.0" and no tip.
                        binding.versionsText.setText("V" + (firmwareVersion.equals("") ? currentVersion : firmwareVersion));
                        if (!currentVersion.equals(firmwareVersion) && !TextUtil.isEmpty(firmwareVersion)) {
                            binding.versionsTextTips.setText(getString(R.string.new_firmware_found));
                        }
                    }
                });
            }
        });
    }


    /**
     * Returns the first non-null item with upgradeStatus 1, otherwise the first item of the list;
     * a null or empty list gives null.
     */
    private UpgradeInfoBean getHardwareUpdate(List<UpgradeInfoBean> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        for (UpgradeInfoBean item : list) {
            if (item != null && item.getUpgradeStatus() == 1) {
                return item;
            }
        }
        return list.get(0);
    }

    private void delete() {
        // Success and the error code "11002" both go on to server deletion; any other error is
        // shown as "code:error", and the server record is kept.
        MainActivity.removeDevice(equipmentBean.getDev_id(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (code.equals("11002")) {
                    deletePost();
                } else {
                    ToastShow.showShort(code + ":" + error);
                }
            }

            @Override
            public void onSuccess() {
                deletePost();
            }
        });
    }

    /**
     * Reached from both confirmation dialogs for ALI devices, and from delete after the device has
     * been removed or reported code "11002".
     */
    private void deletePost() {
        // The server record is addressed by getId, not the device id. On success the refresh event
        // is posted first, then MainActivity is opened with updateType "updateEquipment" and this
        // screen finishes. A failure is logged and shown to the user, and the screen stays open.
        EasyHttp.post(this).api(new EquipmentDeleteApi().setArguments(equipmentBean.getId(), 1, 0)).request(new OnHttpListener<HttpData<EquipmentDeleteApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<EquipmentDeleteApi.Bean> result) {
                EventBus.getDefault().post(new RefreshPetInfoData());
                ToastShow.showShort(getString(R.string.unbound_success));
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("updateType", "updateEquipment");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
                ToastShow.showShort(getString(R.string.network_error_again_later));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; nothing here reads the reply for pageRequestCode, so
        // the name label is set only in initView.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
