/*
 * Android settings screen for one feeder device, passed in as the "equipmentBean" intent extra.
 * onCreate disables controls if the device is cached as offline, then initData reads the device
 * properties through FyIot and caches each one in preferences. Only after that does initView load
 * the meal info and the server-side feeder settings and wire all click handlers. Those handlers
 * read the cached properties and the settingData field filled by getInfo. They send changes as
 * device instructions or HTTP requests, and several of them call getInfo again to redraw. Device
 * pushes arrive through TyObservable, and a surplus-control result arrives as a sticky EventBus
 * event.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.bean.eventbusbean.SurplusControlBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.DeviceNoOnlineDialog;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.base.netstate.NetWorkUtil;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.tool.http.HttpParamsObject;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodInfoSettingBinding;
import com.brivilin.android.equipment.hurlfood.dialog.ChoosTimeDialog;
import com.brivilin.android.equipment.hurlfood.dialog.SurplusControlDialog;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.water.DeviceWaterInfoSettingActivity;
import com.brivilin.android.http.api.EquipmentDeleteApi;
import com.brivilin.android.http.api.FeedGetSetDataApi;
import com.brivilin.android.http.api.FeedNotDisturbSetApi;
import com.brivilin.android.http.api.GetAuthCodeFyApi;
import com.brivilin.android.http.api.MaxSurplusFoodSwitchApi;
import com.brivilin.android.http.api.ResetRunApi;
import com.brivilin.android.http.api.VideoSetMealApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with both TyObservable and EventBus from onCreate until onDestroy, so pushes and
 * events for this screen only arrive while it exists.
 */
public class EquipmentInfoSettingActivity extends BaseActivity implements IMessageListener {
    ActivityEquipmenttHurlfoodInfoSettingBinding binding;
    /**
     * Read from the intent in onCreate and used by almost every method for its dev id; it must be
     * present or the first lookup fails.
     */
    EquipmentBean.DataBean equipmentBean;
    private CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog;
    /**
     * Both versions are set only by the initOta reply and stay null until then; the rename and
     * upgrade pages receive them as extras.
     */
    String currentVersion;
    String firmwareVersion;

    /**
     * Request code for the rename page; onActivityResult also treats any result for this request
     * as a cue to reload settings.
     */
    public static final int pageRequestCode = 102;
    /**
     * These three are compared against result codes, except nameCode_food_control, which is the
     * request code for the surplus-control page.
     */
    final int nameCode = 20001;
    final int foodControlLimitCode = 20002;
    final int nameCode_food_control = 20003;
    /**
     * Three states: null while the OTA query has not answered (or never runs for a non-owner),
     * then true or false from the reported status.
     */
    Boolean canUpdate = null;
    /**
     * Do-not-disturb start and end parts as text, defaulting to "0" until getInfo splits the
     * server times; they seed ChoosTimeDialog.
     */
    String hourStart = "0";
    String minuteStart = "0";
    String hourEnd = "0";
    String minuteEnd = "0";
    /**
     * Seconds timestamp of the last accepted do-not-disturb toggle; starting at 0 lets the first
     * tap through the 3-second guard.
     */
    long upTime = 0;
    /**
     * Set from the msg argument of the property callback and used as the preference key prefix
     * when properties are cached.
     */
    private String iotId;
    /**
     * Null until getSetMealInfo succeeds; only the unbind dialog reads it.
     */
    private SetMealInfo setMealInfo;
    /**
     * Null until the first getInfo success, so the manual, margin, desiccant and surplus-control
     * handlers ignore taps before that.
     */
    FeedGetSetDataApi.Bean settingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before EventBus registration because a sticky SurplusControlBean
        // may be delivered during register, and its handler writes to binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_info_setting, null, false);
        EventBus.getDefault().register(this);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.setting));
        binding.equipmentUpgradeTitle.setText(getString(R.string.smart_feeder_upgrade));
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        TyObservable.addObservable(this);
        // Runs before any data is loaded, so an offline device shows dimmed, disabled controls
        // from the start.
        offLineStatus();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initOta();
    }

    /**
     * Runs only after device properties are cached, because click reads the cached switch and
     * volume values to set the initial control states.
     */
    private void initView() {
        isOwnerLogic();
        getSetMealInfo();
        getInfo();
        click();
        binding.nameText.setText(equipmentBean.getTitle());
        binding.modelName.setText(equipmentBean.getModel_name());
        binding.devid.setText(equipmentBean.getDev_id());
    }

    /**
     * Entry point of the data flow; with no network it shows a toast and stops, leaving the screen
     * without initView and its handlers.
     */
    private void initData() {
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            ToastShow.showShort(getString(R.string.network_error_again_later));
            return;
        }
        showLoadingDialog();
        // The callback may come off the main thread, so results are packed into a Message for
        // mUiHandler instead of touching views here.
        FyIot.getInstance().getProperties(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onSuccess(Object data, int code, String msg) {
                super.onSuccess(data, code, msg);
                Message message = new Message();
                message.obj = data;
                message.what = GET_INFO_SUCCEED;
                // The success msg is kept as the prefix for the property cache keys written in
                // handleUiMessage.
                iotId = msg;
                mUiHandler.sendMessage(message);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                Message message = new Message();
                message.obj = msg;
                // Stored in a field because the Message carries only the error text, and
                // handleUiMessage needs the code to pick token refresh.
                errorCode = code;
                message.what = GET_INFO_FAIL;
                mUiHandler.sendMessage(message);
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }
        });
    }

    /**
     * Message codes shared by initData and handleUiMessage; errorCode holds the last property-read
     * failure code.
     */
    private final int GET_INFO_SUCCEED = 1;
    private final int GET_INFO_FAIL = 2;
    private int errorCode;

    @Override
    protected void handleUiMessage(Message msg) {
        if (msg.what == GET_INFO_SUCCEED) {
            JSONObject jsonObject = JSONObject.parseObject(msg.obj.toString());
            for (String key : jsonObject.keySet()) {
                JSONObject valueJson = JSONObject.parseObject(jsonObject.get(key).toString());
                mSavePreferencesData.putStringData(iotId + "_key_" + key, valueJson.get("value") + "");
            }
            initView();
            closeLoadingDialog();
        } else {
            // Error 29003 leaves the loading dialog open and starts refreshFyToken, which closes
            // it and retries initData after login; any other error just closes the dialog.
            if (errorCode == 29003) {
                refreshFyToken();
            } else {
                closeLoadingDialog();
            }

            ToastShow.showShort(msg.obj.toString());
        }
    }

    /**
     * Non-owners lose the unbind, reset and upgrade rows; initOta also returns early for them, so
     * canUpdate stays null.
     */
    private void isOwnerLogic() {
        int visibility = HawkUtil.getIsAccountOwner() ? View.VISIBLE : View.GONE;
        binding.unbindDevice.setVisibility(visibility);
        binding.llreset.setVisibility(visibility);
        binding.upgrade.setVisibility(visibility);
    }

    /**
     * Only disables and dims controls (alpha 0.3); nothing in this class re-enables them, so the
     * state holds for the life of the screen.
     */
    public void offLineStatus() {
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) { //离线情况下功能不可用
            binding.disturbToneBtn.setEnabled(false);
            binding.seekBar.setEnabled(false);
            binding.voice.setEnabled(false);
            binding.calibration.setEnabled(false);
            binding.lightBtn.setEnabled(false);
            binding.llFoodcontrol.setEnabled(false);
            binding.desiccant.setEnabled(false);
            binding.upgrade.setEnabled(false);
            binding.llreset.setEnabled(false);
            binding.updataLog.setEnabled(false);

            ViewUtils.setAlpha(binding.tvVoiceText, 0.3f);
            ViewUtils.setAlpha(binding.tvDonotdisturbText, 0.3f);
            ViewUtils.setAlpha(binding.tvVoiceTitleTex, 0.3f);
            ViewUtils.setAlpha(binding.tvFeederText, 0.3f);
            ViewUtils.setAlpha(binding.tvChildLockText, 0.3f);
            ViewUtils.setAlpha(binding.tvRemainFoodText, 0.3f);
            ViewUtils.setAlpha(binding.tvRemainDayText, 0.3f);
            ViewUtils.setAlpha(binding.equipmentUpgradeTitle, 0.3f);
            ViewUtils.setAlpha(binding.tvReset, 0.3f);
            ViewUtils.setAlpha(binding.tvUpdataLogText, 0.3f);
        }
    }

    /**
     * Called from initView and again at the end of each getInfo success, so initial states are
     * reapplied and listeners are replaced each time the settings reload.
     */
    private void click() {
        // 产品说明书
        binding.lookInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.URL, Config.getProductManualUrl("4"));
                Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
            }
        });
        // 余粮控制开关
        binding.marginBtn.setChecked(Double.valueOf(mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_FoodControl", "0")).intValue() == 1);
        // 恢复出厂设置
        binding.llreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonCenterDoubleBtnAlertDialog == null) {
                    commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
                }
                // The row is disabled while the dialog opens and re-enabled 500 ms later, which
                // stops a quick double tap from stacking dialogs.
                binding.llreset.setEnabled(false);
                String hintTitle = getResources().getString(R.string.hurlfood_reset_tip);
                String sureTitle = getResources().getString(R.string.hurlfood_reset_title);
                commonCenterDoubleBtnAlertDialog.show(EquipmentInfoSettingActivity.this, hintTitle, sureTitle,
                        getResources().getString(R.string.confirm),
                        getResources().getString(R.string.cancel),
                        getResources().getColor(R.color.color_31323C),
                        getResources().getColor(R.color.color_31323C),
                        14,
                        0,
                        new CommonCallback() {
                            @Override
                            public void onNext() {
                                super.onNext();
                                if (!NetworkUtil.isNetworkAvailable(EquipmentInfoSettingActivity.this)) {
                                    ToastShow.showShort(getString(R.string.network_error_again_later));
                                    return;
                                }
                                showLoadingDialog();
                                // On success the version and settings reload at once, and device
                                // properties are read again after 7000 ms, after the reset has had
                                // time to run.
                                EasyHttp.post(EquipmentInfoSettingActivity.this).api(new ResetRunApi().setArguments(equipmentBean.getDev_id())).request(new OnHttpListener<HttpData<ResetRunApi.Bean>>() {
                                    @Override
                                    public void onSucceed(HttpData<ResetRunApi.Bean> result) {
                                        initOta();
                                        getInfo();
                                        mUiHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                initData();
                                            }
                                        }, 7000);
                                        ToastShow.showShort(getString(R.string.factory_reset_succeeded));
                                        closeLoadingDialog();
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        closeLoadingDialog();
                                    }
                                });
                            }
                        });
                new Handler().postDelayed(() ->
                        binding.llreset.setEnabled(true), 500);
            }
        });
        // 设备校准
        binding.calibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the cached online flag again at tap time, since offLineStatus only ran
                // once in onCreate.
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                Intent in = new Intent(getActivity(), EquipmentCalibrationActivity.class);
                in.putExtra("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), in, 6666);
            }
        });
        binding.manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (settingData == null) {
                    return;
                }
                // Manual feeding starts from the server's manual_food value; confirming the dialog
                // reloads settings so the text below shows the new amount.
                SurplusControlDialog.show(EquipmentInfoSettingActivity.this, settingData.getManual_food(), equipmentBean.getDev_id(), getResources().getString(R.string.manual_delivery), SurplusControlDialog.TYPE_MANUAL, new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        getInfo();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                    }
                });
            }
        });
        binding.marginNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (settingData == null) {
                    return;
                }
                Intent in = new Intent(getActivity(), EquipmentFoodControlLimitActivity.class);
                in.putExtra("equipmentBean", equipmentBean);
                // The page receives the current max surplus amount from the last getInfo result as
                // its starting value.
                in.putExtra("marginNum", settingData.getMax_surplus_food());
                Tools.jump(getActivity(), in, 6666);
            }
        });
        binding.desiccant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (settingData == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), EquipmentInfoChipActivity.class);
                intent.putExtra("equipmentBean", equipmentBean);
                intent.putExtra("type", "desiccant");
                intent.putExtra("DesiccantTime", settingData.getDesiccant_replace_time());
                Tools.jump(getActivity(), intent, 6666);
            }
        });
        // 日志上报
        binding.updataLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(EquipmentInfoSettingActivity.this)) {
                    ToastShow.showShort(getString(R.string.network_error_again_later));
                    return;
                }
                // Sends a one-shot device instruction with key UpdataLog and value 1; the toast
                // shows at once, without waiting for any reply.
                sendDp("UpdataLog", 1);
                ToastShow.showShort(getString(R.string.log_report));
            }
        });

        // 儿童锁
        binding.lightBtn.setChecked(CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "ChildLock") == 1 ? true : false);
        binding.lightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(EquipmentInfoSettingActivity.this)) {
                    ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                    return;
                }
                // The switch has already toggled when the click runs, so its new state is sent as
                // 1 or 0; a failed send does not revert the switch.
                sendDp("ChildLock", binding.lightBtn.isChecked() ? 1 : 0);
            }
        });
        binding.devidName.setText(equipmentBean.getAli_name());
        // 复制名称
        binding.copyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", equipmentBean.getAli_name()));
                ToastShow.showShort(getString(R.string.copy_success));
            }
        });
        // The copy button is hidden, so its listener below has no effect while it stays hidden.
        binding.copyDevid.setVisibility(View.GONE);
        // 复制设备id
        binding.copyDevid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", equipmentBean.getDev_id()));
                ToastShow.showShort(getString(R.string.copy_success));
            }
        });
        // 语音设置
        binding.voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), EquipmentSpeechSettingsActivity.class, bundle, false);
            }
        });


        // 名称
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name row opens DeviceWaterInfoSettingActivity with request code
                // pageRequestCode; onActivityResult reloads settings when that page returns.
                Intent in = new Intent(EquipmentInfoSettingActivity.this, DeviceWaterInfoSettingActivity.class);
                in.putExtra("equipmentBean", equipmentBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable("firmwareVersion", currentVersion);
                in.putExtras(bundle);
                startActivityForResult(in, pageRequestCode);
            }
        });

        // 删除设备
        binding.unbindDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.unbindDevice.setEnabled(false);
                // The dialog gets b set to true when no meal info has loaded or its openStatus is
                // anything other than 101.
                boolean b = setMealInfo == null || setMealInfo.openStatus != 101;
                // Online devices get the unbind prompt with a network check; offline devices get a
                // delete prompt that skips the check.
                if (CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    new DeviceNoOnlineDialog().show(getContext(), getString(R.string.are_you_sure_delete_device), getString(R.string.whether_unbind_device), getString(R.string.cancel), getString(R.string.jb), getColor(R.color.color_4BCACA), b,
                            new CommonCallback() {
                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                    if (!NetworkUtil.isNetworkAvailable(EquipmentInfoSettingActivity.this)) {
                                        ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                                        return;
                                    }
                                    // The deletion runs from the dialog's onCancel callback.
                                    // Devices with join_net_type 2 only go through the server
                                    // delete; others are first removed through
                                    // MainActivity.removeDevice.
                                    if (equipmentBean.getJoin_net_type() == 2) {
                                        deletePost();
                                    } else {
                                        delete();
                                    }
                                }
                            });
                } else {
                    new DeviceNoOnlineDialog().show(getContext(), getString(R.string.device_food_no_online), getString(R.string.whether_delete_device_), getString(R.string.cancel), getString(R.string.text_delete), getColor(R.color.color_4BCACA), b,
                            new CommonCallback() {
                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                    if (equipmentBean.getJoin_net_type() == 2) {
                                        deletePost();
                                    } else {
                                        delete();
                                    }
                                }
                            });
                }
                new Handler().postDelayed(() ->
                        binding.unbindDevice.setEnabled(true), 500);
            }
        });
        // 设备升级
        binding.upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks in order: device online, OTA query answered (canUpdate not null), update
                // available; each failing check shows a toast or returns quietly.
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
                Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, bundle, false);
            }

        });


        // 请勿打扰
        binding.disturbToneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(EquipmentInfoSettingActivity.this)) {
                    ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                    return;
                }
                // 防止过快点击控制
                long nowUpTime = System.currentTimeMillis() / 1000;
                // Seconds-based debounce. For example, with upTime 100, a tap at 102 gives 2 < 3,
                // so the switch that the tap just toggled is flipped back and nothing is sent.
                if (nowUpTime - upTime < 3) {
                    binding.disturbToneBtn.setChecked(!binding.disturbToneBtn.isChecked());
                    ToastShow.showShort(getString(R.string.you_operate_too_frequently));
                    return;
                }
                upTime = nowUpTime;
                // The time row is shown or hidden before the server answers. A failed request
                // reverts it along with the switch.
                if (binding.disturbToneBtn.isChecked()) {
                    binding.llDonotdisturb.setVisibility(View.VISIBLE);
                } else {
                    binding.llDonotdisturb.setVisibility(View.GONE);
                }
                EasyHttp.post(EquipmentInfoSettingActivity.this)
                        .api(new FeedNotDisturbSetApi().setArguments(equipmentBean.getDev_id(), binding.disturbToneBtn.isChecked() ? 1 : 0))
                        .request(new OnHttpListener<HttpData<FeedNotDisturbSetApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<FeedNotDisturbSetApi.Bean> result) {
                            }

                            @Override
                            public void onFail(Exception e) {
                                LogUtil.e(e.getMessage());
                                // On failure both the switch and the time row are reverted to the
                                // state before the tap, so the screen matches the server again.
                                binding.disturbToneBtn.setChecked(!binding.disturbToneBtn.isChecked());
                                binding.llDonotdisturb.setVisibility(binding.disturbToneBtn.isChecked() ? View.VISIBLE : View.GONE);
                                ToastShow.showShort(e.getMessage());
                            }
                        });
            }
        });

        // Cached volume is read as a double and truncated, so "5.0" and "5" both give 5.
        int sundVolume = Double.valueOf(mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_Volume", "0")).intValue();
        // 音量控制
        binding.seekBar.setProgress(sundVolume);
        // The label appends "0%" to the step, so 5 shows "50%" and 10 shows "100%"; 0 gets its own
        // case because appending would give "00%".
        if (sundVolume == 0) {
            binding.volumeText.setText("0%");
        } else {
            binding.volumeText.setText(sundVolume + "0%");
        }

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i(TAG, "onProgressChanged=" + progress);
                // Label colours mark the ends of the range: both dark at 0, both white at 10, and
                // a split in between.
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
                if (!NetworkUtil.isNetworkAvailable(EquipmentInfoSettingActivity.this)) {
                    ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                    return;
                }
                int volume = seekBar.getProgress();
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "Volume", volume, new CommonCallback() {
                    @Override
                    public void onSuccess(Object data, int code) {
                        ToastShow.showShort(getContext().getString(R.string.volumn_set));
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastShow.showShort(msg);
                    }
                });
                Log.i(TAG, "onStopTrackingTouch=");
            }
        });

        binding.llFoodcontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (settingData == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), SurplusControlActivity.class);
                // Passes the surplus switch state (1 means on) and the current amount from the
                // last getInfo result.
                intent.putExtra("isOpenControl", settingData.getMax_surplus_food_set() == 1);
                intent.putExtra("foodControlNum", settingData.getMax_surplus_food());
                intent.putExtra("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), intent, nameCode_food_control);
            }
        });

        binding.llDonotdisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled for 500 ms while the time dialog opens to block repeat taps; confirming
                // the dialog reloads the settings.
                binding.llDonotdisturb.setEnabled(false);
                ChoosTimeDialog.show(EquipmentInfoSettingActivity.this, equipmentBean.getDev_id(), ChoosTimeDialog.EQUIPMENT_TYPE_HURLFOOD, hourStart, minuteStart, hourEnd, minuteEnd, new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        getInfo();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                    }
                });
                new Handler().postDelayed(() ->
                        binding.llDonotdisturb.setEnabled(true), 500);
            }
        });
    }

    /**
     * Fetches meal info with the dev id, current user id, firmware version and the fixed type "6";
     * a reply with no data leaves setMealInfo unchanged.
     */
    public void getSetMealInfo() {
        EasyHttp.post(this).api(new VideoSetMealApi().setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(getContext()), equipmentBean.getFirmware_version(), "6")).request(new OnHttpListener<HttpData<SetMealInfo>>() {
            @Override
            public void onSucceed(HttpData<SetMealInfo> result) {
                if (result != null && result.getData() != null) {
                    setMealInfo = result.getData();
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastShow.showShort((e.getMessage()));
            }
        });
    }

    /**
     * Loads the server-side feeder settings into settingData and redraws every row from them. A
     * reply with no data returns early and keeps the previous values.
     */
    private void getInfo() {
        EasyHttp.post(this).api(new FeedGetSetDataApi().setArguments(HawkUtil.getCurrentUserId(this), equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<FeedGetSetDataApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<FeedGetSetDataApi.Bean> result) {
                        if (result.getData() == null) {
                            return;
                        }
                        settingData = result.getData();
                        // 干燥剂更换时间
                        binding.desiccantText.setText(result.getData().getDesiccant_replace_time() + getString(R.string.day_text));
                        if (result.getData().getDesiccant_replace_time() == 0) {
                            // The reset hint is only ever shown here, when the desiccant has 0
                            // days left; a later non-zero reply does not hide it.
                            binding.tvGoToResetFilter.setVisibility(View.VISIBLE);
                        }
                        // 手动喂食
                        binding.manualText.setText((result.getData().getManual_food() * 10) + "g");
                        binding.tvManualText.setText(result.getData().getMax_surplus_food() + "g");

                        // 剩余投放
                        binding.marginBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                mSavePreferencesData.putStringData(equipmentBean.getDev_id() + "_key_FoodControl", isChecked ? "1" : "0");
                                showLoadingDialog();
                                EasyHttp.post(EquipmentInfoSettingActivity.this)
                                        .api(new MaxSurplusFoodSwitchApi().setArguments(isChecked ? 1 : 0, equipmentBean.getDev_id()))
                                        .request(new OnHttpListener<HttpData<MaxSurplusFoodSwitchApi.Bean>>() {
                                            @Override
                                            public void onSucceed(HttpData<MaxSurplusFoodSwitchApi.Bean> result) {
                                                closeLoadingDialog();
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                closeLoadingDialog();
                                            }
                                        });
                            }
                        });
                        // The amount text is shown only while the surplus limit is switched on
                        // (value 1).
                        if (result.getData().getMax_surplus_food_set() == 1) {
                            binding.tvManualText.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvManualText.setVisibility(View.GONE);
                        }
                        binding.marginNum.setVisibility(View.GONE);
                        binding.marginNumText.setText(result.getData().getMax_surplus_food() + "g");

                        if (result.getData().getNot_disturb_time_set() == 0) {
                            binding.disturbToneBtn.setChecked(false);
                            binding.llDonotdisturb.setVisibility(View.GONE);
                        } else {
                            binding.disturbToneBtn.setChecked(true);
                            binding.llDonotdisturb.setVisibility(View.VISIBLE);
                        }

                        String start = result.getData().getNot_disturb_time_start();
                        // Both times must contain a colon with numeric parts. For example, "8:5"
                        // splits into "8" and "5" and shows as "08:05".
                        String[] startArr = start.split(":");
                        hourStart = startArr[0];
                        minuteStart = startArr[1];
                        String end = result.getData().getNot_disturb_time_end();
                        String[] endArr = end.split(":");
                        hourEnd = endArr[0];
                        minuteEnd = endArr[1];
                        binding.disturbtv.setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + Integer.parseInt(hourStart) + ":" +
                                (Integer.parseInt(minuteStart) < 10 ? "0" : "") + Integer.parseInt(minuteStart) + " - " +
                                (Integer.parseInt(hourEnd) < 10 ? "0" : "") + Integer.parseInt(hourEnd) + ":" +
                                (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + Integer.parseInt(minuteEnd));
                        // Rewires handlers now that settingData is set, so taps that returned
                        // early before this point begin to work.
                        click();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Needs both a network and owner rights. The reply must be read on the UI thread because it
     * sets view text and the version fields that the upgrade handler reads.
     */
    private void initOta() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
            return;
        }
        if (!HawkUtil.getIsAccountOwner()) {
            return;
        }
        FyIot.getInstance().getOta(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
            }

            @Override
            public void onSuccess(Object data, int code, String msg) {
                super.onSuccess(data, code, msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null reply means no OTA info; the version fields keep their old values
                        // and canUpdate stays unchanged.
                        if (data == null) {
                            binding.versionsText.setText(getString(R.string.no_version_update_yet));
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(data.toString());
                        currentVersion = jsonObject.getString("currentVersion");
                        String status = jsonObject.getString("status");
                        firmwareVersion = jsonObject.getString("firmwareVersion");
                        // An empty firmware version makes the label repeat the current one. For
                        // example, current "1.2" with none newer shows "v1.2(<up_to_date>v1.2)".
                        firmwareVersion = firmwareVersion == null ? "" : firmwareVersion;
                        // An update counts as available for any status other than "SUCCEEDED".
                        canUpdate = !status.equals("SUCCEEDED");
                        binding.versionsText.setText("v" + currentVersion + "(" + getString(R.string.up_to_date) + "v" + (firmwareVersion.equals("") ? currentVersion : firmwareVersion) + ")");
                        binding.upgradeText.setText("v" + currentVersion + "(" + getString(R.string.up_to_date) + "v" + (firmwareVersion.equals("") ? currentVersion : firmwareVersion) + ")");
                    }
                });
            }
        });
    }


    /**
     * Removes the device on the device side first. Error code "11002" still continues to the
     * server delete; any other error stops with a toast showing code and message.
     */
    private void delete() {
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
     * Deletes the binding on the server by record id. On success it posts RefreshPetInfoData, and
     * MainActivity is started from whichever activity is current with
     * Constants.UPDATE_EQUIPMENT_AND_PET.
     */
    private void deletePost() {
        EasyHttp.post(this)
                .api(new EquipmentDeleteApi().setArguments(equipmentBean.getId(), 1, 1))
                .request(new OnHttpListener<HttpData<EquipmentDeleteApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EquipmentDeleteApi.Bean> result) {
                        EventBus.getDefault().post(new RefreshPetInfoData());
                        ToastShow.showShort(getString(R.string.unbound_success));
                        Intent intent = new Intent(AppManager.getAppManager().getCurrentActivity(), MainActivity.class);
                        intent.putExtra("updateType", Constants.UPDATE_EQUIPMENT_AND_PET);
                        AppManager.getAppManager().getCurrentActivity().startActivity(intent);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Wraps a single key and value in a map and sends it as a device instruction without any
     * callback, so callers get no success or failure.
     */
    private void sendDp(String key, Object value) {
        HttpParamsObject params = new HttpParamsObject();
        Map<String, Object> list = new HashMap<>();
        list.put(key, value);
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate so no more pushes or events reach this screen
        // once it is gone.
        TyObservable.deleteObservable(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDpUpdate(String devId, String msg, String method, int status) {
        // Only pushes for this screen's device with status -1 and method "onDpUpdate" are handled;
        // the message is parsed as a key and name pair.
        if (equipmentBean != null && equipmentBean.getDev_id().equals(devId) && status == -1) {
            switch (method) {
                case "onDpUpdate": {
                    KeyNameBean keyNameBean = new Gson().fromJson(msg, KeyNameBean.class);
                    upUi(devId, keyNameBean.getKey(), keyNameBean.getName());
                }
                break;
            }
        }
    }

    private void upUi(String id, String key, Object value) {

    }

    /**
     * Result codes pick the action: nameCode updates the stored title, and the food-limit code or
     * any return from the name page reloads settings. Checks run in order, so the first match
     * wins.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == nameCode) {
            String name = data.getStringExtra("name");
            equipmentBean.setTitle(name);
        } else if (resultCode == foodControlLimitCode || requestCode == pageRequestCode) {
            getInfo();
        } else if (resultCode == pageRequestCode) {
            String name_text = data.getStringExtra("name");
            equipmentBean.setTitle(name_text);
        }
    }

    /**
     * Gets an auth code from the server and logs in with it; on success initData reads the
     * properties again. The loading dialog left open by handleUiMessage is closed in every
     * outcome.
     */
    public void refreshFyToken() {
        EasyHttp.post(this)
                .api(new GetAuthCodeFyApi())
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        //调用登陆方法传入authCode和实现ILogincallback接口的对象
                        LoginBusiness.authCodeLogin(result.getData(), new ILoginCallback() {
                            @Override
                            public void onLoginSuccess() {
                                closeLoadingDialog();
                                initData();
                            }

                            @Override
                            public void onLoginFailed(int i, String s) {
                                Log.d(TAG, "code: " + i + ", str: " + s);
                                closeLoadingDialog();
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Sticky so a result posted while this screen was not registered still arrives, on the main
     * thread; only SurplusControlBean is handled, showing the amount when the limit is on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvenMessage(Object eventMessage) {
        if (eventMessage instanceof SurplusControlBean) {
            SurplusControlBean bean = (SurplusControlBean) eventMessage;
            if (bean.isOpen) {
                binding.tvManualText.setVisibility(View.VISIBLE);
                binding.tvManualText.setText(bean.getFoodNum() + "g");
            } else {
                binding.tvManualText.setVisibility(View.GONE);
            }
        }
    }

}
