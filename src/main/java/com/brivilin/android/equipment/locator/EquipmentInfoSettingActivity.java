/*
 * Runs the settings screen for one locator device, which arrives through the intent as an
 * EquipmentBean.DataBean. onCreate first registers the click handlers, then starts three POST
 * requests through EasyHttp: base config text, the device setting detail (whose success handler
 * chains the firmware upgrade query) and SIM card status. Their callbacks fill the bound views and
 * set the shared fields TrackerNumber, upgradeInfo and isLocatorShutDown, which later clicks
 * forward to other screens. An offline cache flag or a shut-down SIM status dims and disables the
 * firmware and refresh-mode rows. onActivityResult uses the result code to update the bean or send
 * a recognition-mode request, and unbinding deletes the device and returns to MainActivity.
 */
package com.brivilin.android.equipment.locator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.LocatorShutDownTipsPopWindow;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentLocatorInfoSettingBinding;
import com.brivilin.android.equipment.recognizer.ui.RecognizerShareActivity;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.water.DeviceWaterInfoSettingActivity;
import com.brivilin.android.home.bean.BaseConfig;
import com.brivilin.android.http.api.BaseConfigApi;
import com.brivilin.android.http.api.EquipmentDeleteApi;
import com.brivilin.android.http.api.LocatorGetSettingInfoApi;
import com.brivilin.android.http.api.LocatorRechargeGetSimCardInfoApi;
import com.brivilin.android.http.api.LocatorSetRecognitionModelApi;
import com.brivilin.android.http.api.LocatorUpgradeApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.utils.HawkUtil;

import java.util.ArrayList;
import java.util.List;

public class EquipmentInfoSettingActivity extends BaseActivity {
    /**
     * Inflated once in onCreate; every view read and write in this class goes through it.
     */
    ActivityEquipmentLocatorInfoSettingBinding binding;
    /**
     * Read from the intent extra and never null-checked, so callers must supply it. Its refresh
     * mode and title are changed in place, and it is forwarded to child screens.
     */
    EquipmentBean.DataBean equipmentBean;
    private DialogPlus dialogPlus;
    /**
     * Holds the ICCID from the setting detail request. It stays null until that request succeeds
     * and is passed to the device info screen as is.
     */
    String TrackerNumber;
    /**
     * Stays null until requestUpdateInfo succeeds; the firmware row ignores clicks until then.
     */
    private LocatorUpgradeApi.Bean upgradeInfo; // 用于固件升级接口返回的数据信息Bean
    /**
     * Set true only for SIM card status "4" and false for "2". Any other status leaves the
     * previous value. It is passed to the upgrade screen.
     */
    private boolean isLocatorShutDown = false; // 用于定位器工作状态的标志位判断

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_locator_info_setting, null, false);
        setContentView(binding.getRoot());
        // Callers must put the bean under the "equipmentBean" key, because the dev_id reads below
        // dereference it directly.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.setting));
        binding.titleBar.titleBarIvRight.setImageResource(R.mipmap.icon_problem);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);

        // Opens the help page from the cached base config, and does nothing when its QA url is
        // empty.
        binding.titleBar.titleBarIvRight.setOnClickListener(v -> {
            String qaUrl = HawkUtil.getBaseConfig().petTracker.qa_url;
            if (TextUtil.isEmpty(qaUrl)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constants.URL, qaUrl);
            Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
        });

        binding.rlLocationMethod.setVisibility(View.GONE);
        // Handlers are registered before offLineModel runs, because setOnClickListener makes a
        // view clickable again. Reversing the order would undo the setClickable(false) calls.
        initClick();
        commonConfig();

        // Uses the cached online flag, so offline rows are dimmed before any network reply
        // arrives. getSimCardInfo may dim them again later.
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            offLineModel();
        }
        // The share and unbind buttons are shown only to the account owner.
        isOwner();
        getDevDetailInfo();
        getSimCardInfo();
    }

    // 分享绑定和解绑按钮
    private void isOwner() {
        boolean isAccountOwner = HawkUtil.getIsAccountOwner();
        ViewUtils.setVisibility(binding.tvShare, isAccountOwner);
        ViewUtils.setVisibility(binding.tvUnbind, isAccountOwner);
    }

    /**
     * Sets alpha to 0.3 and clickable to false on the firmware row and the refresh-mode row. It
     * only disables them and never re-enables them, so once called the rows stay disabled for the
     * life of this screen.
     */
    private void offLineModel() {
        binding.llFirmwareUpgrade.setAlpha(0.3f);
        binding.llFirmwareUpgrade.setClickable(false);
        binding.rlPositionRefreshMode.setAlpha(0.3f);
        binding.rlPositionRefreshMode.setClickable(false);
    }


    // 得到设备设置详情信息
    private void getDevDetailInfo() {
        // Loads ICCID, operator name and refresh mode for this device and user. Only a non-null
        // payload updates the views. The firmware query starts only after this succeeds, so if it
        // fails, upgradeInfo stays null.
        EasyHttp.post(this)
                .api(new LocatorGetSettingInfoApi()
                        .setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorGetSettingInfoApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorGetSettingInfoApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            TrackerNumber = result.getData().getIccid();
                            ViewUtils.setText(binding.tvTrackerNumber, result.getData().getIccid());
                            ViewUtils.setText(binding.tvOperator, result.getData().getPlmn_txt());
                            int refreshMode = result.getData().getRefresh_mode();
                            ViewUtils.setText(binding.tvPositionRefreshModeText, refreshMode(refreshMode));
                            // Writing the mode back into the bean lets the refresh-mode screen,
                            // which receives this bean, start from the server's current value.
                            equipmentBean.setRefreshMode(refreshMode);

                            // 获取固件版本号信息
                            requestUpdateInfo();

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failures are only logged, so the views keep their layout defaults.
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    // 设置各点击事件
    private void initClick() {
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EquipmentInfoSettingActivity.this, RecognizerShareActivity.class);
                startActivity(intent);
            }
        });
        binding.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request runs only when the user confirms through the dialog's onNext
                // callback.
                new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.unbind_tips), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        delete();
                    }
                });
            }
        });
        binding.rlLocationMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on every click, and the tapped position indexes this same
                // list in the item handler below.
                List<LocationMethodBean> netAddressBeans = new ArrayList<>();
                netAddressBeans.add(new LocationMethodBean("GPS+WIFI定位类型", 0));
                netAddressBeans.add(new LocationMethodBean("GPS+WIFI定位类型", 1));
                netAddressBeans.add(new LocationMethodBean("GPS ONLY定位类型", 2));
                netAddressBeans.add(new LocationMethodBean("GPS then WIFI定位类型", 3));
                netAddressBeans.add(new LocationMethodBean("WIFI ONLY定位类型", 4));
                netAddressBeans.add(new LocationMethodBean("WIFI then GPS定位类型", 5));
                dialogPlus = DialogPlus.newDialog(EquipmentInfoSettingActivity.this)
                        .setAdapter(new NetAddressAdapter(EquipmentInfoSettingActivity.this, netAddressBeans))
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                // Saves the chosen bean through HawkUtil and shows its label, then
                                // closes the dialog held in the field that was reassigned on this
                                // click.
                                HawkUtil.setLocatorMethod(netAddressBeans.get(position));
                                binding.tvLocatorMethodName.setText(netAddressBeans.get(position).name);
                                if (dialogPlus != null) {
                                    dialogPlus.dismiss();
                                }
                            }
                        })
                        .setExpanded(true)
                        .create();
                dialogPlus.show();
            }
        });

        // Copies whatever the text view shows at the moment, which is the layout default until the
        // detail request fills it.
        binding.tvTrackerNumber.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", binding.tvTrackerNumber.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            ToastShow.showShort(getString(R.string.copy_success));
        });

        // Opens the recharge screen with the same bean.
        binding.rlDeviceRecharge.setOnClickListener(v -> {
            Bundle intent = new Bundle();
            intent.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(getActivity(), LocatorRechargeActivity.class, intent, false);
        });

        binding.ivDeviceRechargeNotice.setOnClickListener(v -> {
            // 显示定位器待机，请及时充值提示信息的PopWindow
            showPopWindow();
        });

        binding.rlPositionRefreshMode.setOnClickListener(v -> {
            // 进入定位器上报周期设置页面
            Intent intent = new Intent(this, LocatorSelectPositionRefreshModelActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            // Both this row and the device info row use request code 20001. onActivityResult
            // distinguishes replies by result code, not by request code.
            startActivityForResult(intent, 20001);
        });

        binding.llRecognitionModel.setOnClickListener(v -> {
            // 进入识别模式说明页面
            Bundle intent = new Bundle();
            // Opens the recognition-mode description page at the URL from Config.
            intent.putSerializable(Constants.URL, Config.getLocatorSnDesc());
            Tools.jump(getActivity(), RichTextToolPage.class, intent, false);
        });

        binding.rlDeviceInfo.setOnClickListener(v -> {
            // 进入设备信息页面
            Intent intent = new Intent(this, DeviceWaterInfoSettingActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            // Passes null as the firmware version when the upgrade query has not completed.
            intent.putExtra("firmwareVersion", upgradeInfo == null ? null : upgradeInfo.getCurrentFwVersion());
            intent.putExtra("TrackerNumber", TrackerNumber);
            startActivityForResult(intent, 20001);
        });

        binding.tvContactInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contact screen for this device with bindLocator set to false.
                Intent intent = new Intent(getContext(), AddLocatorContactActivity.class);
                intent.putExtra("devId", equipmentBean.getDev_id());
                intent.putExtra("bindLocator", false);
                startActivity(intent);
            }
        });

        binding.llProductManual.setOnClickListener(v -> {
            // 进入产品手册
            Bundle intent = new Bundle();
            intent.putSerializable(Constants.URL, Config.getProductManualUrl("2"));
            Tools.jump(getActivity(), RichTextToolPage.class, intent, false);
        });

        // Sends the upgrade bean, device id and shut-down flag to the upgrade screen. Clicks do
        // nothing until requestUpdateInfo has filled upgradeInfo.
        binding.llFirmwareUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upgradeInfo == null) {
                    return;
                }
                Bundle intent = new Bundle();
                intent.putSerializable("UpgradeInfoBean", upgradeInfo);
                intent.putSerializable("devId", equipmentBean.getDev_id());
                intent.putBoolean("isLocatorShutDown", isLocatorShutDown);
                Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, intent, false);
            }
        });
    }

    /**
     * Pairs a display label with an integer method code. The whole bean is what
     * HawkUtil.setLocatorMethod stores.
     */
    public static class LocationMethodBean {
        public LocationMethodBean(String name, int method) {
            this.name = name;
            this.method = method;
        }

        public String name;
        public int method;
    }

    // 通用配置内容
    private void commonConfig() {
        // Requests the "petTracker" base config for the saved country ISO code and copies its
        // recognition mark and description into the two text views.
        EasyHttp.post(this)
                .api(new BaseConfigApi().setArguments(HawkUtil.getCountryInfo().isoCode, "petTracker"))
                .request(new OnHttpListener<HttpData<BaseConfig>>() {
                    @Override
                    public void onSucceed(HttpData<BaseConfig> result) {
                        if (result != null && result.getData() != null) {
                            binding.tvRecognitionPatternText.setText(result.getData().petTracker.info_mark);
                            binding.tvRecognitionModeTips.setText(result.getData().petTracker.info_mark_desc);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Supplies the rows of the location-method dialog and reuses views through the ViewHolder kept
     * in each row's tag.
     */
    public class NetAddressAdapter extends BaseAdapter {
        public Context context;
        public List<LocationMethodBean> locationMethodBeans;

        public NetAddressAdapter(Context context, List<LocationMethodBean> locationMethodBeans) {
            this.context = context;
            this.locationMethodBeans = locationMethodBeans;
        }

        @Override
        public int getCount() {
            return locationMethodBeans.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position instead of the bean, so the click handler reads the bean from
            // its own list by position.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates and binds a new row only when there is no view to recycle. A recycled view
            // brings its holder in the tag, so findViewById runs once per row view.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.net_address_item, null);
                holder = new ViewHolder();
                holder.tvName = view.findViewById(R.id.tv_name);
                holder.tvAddress = view.findViewById(R.id.tv_address);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvName.setText(locationMethodBeans.get(i).name);
            // The shared row layout has an address field, which this list hides.
            holder.tvAddress.setVisibility(View.GONE);
            return view;
        }
    }

    class ViewHolder {
        TextView tvName;
        TextView tvAddress;
    }

    /**
     * Fetches the SIM card status for this device and user. UI updates are posted through
     * runOnUiThread.
     */
    private void getSimCardInfo() {
        EasyHttp.post(this)
                .api(new LocatorRechargeGetSimCardInfoApi()
                        .setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))

                .request(new OnHttpListener<HttpData<LocatorRechargeGetSimCardInfoApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorRechargeGetSimCardInfoApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            runOnUiThread(() -> {
                                // Status "2" marks the locator normal and hides the notice icon.
                                // Status "4" marks it shut down, which disables the rows, shows
                                // the icon and writes a red prompt. Any other status changes
                                // nothing.
                                if (result.getData().getCard_status().equals("2")) {
                                    isLocatorShutDown = false;
                                    binding.ivDeviceRechargeNotice.setVisibility(View.INVISIBLE);
                                    binding.tvLocatorWorkStatus.setText(getString(R.string.normal));
                                } else if (result.getData().getCard_status().equals("4")) {
                                    offLineModel();
                                    isLocatorShutDown = true;
                                    binding.ivDeviceRechargeNotice.setVisibility(View.VISIBLE);
                                    binding.tvLocatorWorkStatus.setTextColor(getColor(R.color.color_FF381F));
                                    binding.tvLocatorWorkStatus.setText(getString(R.string.locator_work_status_shutdown_go_recharge));
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Sends the chosen recognition pattern as a string. A toast appears only when the payload
     * reports isSuccess, and failures are only logged.
     */
    private void setRecognitionPatternVersion(String recognitionPattern) {
        EasyHttp.post(this)
                .api(new LocatorSetRecognitionModelApi()
                        .setArgumentsForRecognition(equipmentBean.getDev_id(),
                                recognitionPattern,
                                HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorSetRecognitionModelApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorSetRecognitionModelApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            if (result.getData().isSuccess()) {
                                ToastShow.showShort(getString(R.string.successfully_set));
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    // 显示定位器待机，请及时充值提示信息的PopWindow
    private void showPopWindow() {
        // Builds a wrap-content popup that explains the shut-down notice, with a fully transparent
        // background.
        LocatorShutDownTipsPopWindow popwindow = new LocatorShutDownTipsPopWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popwindow.setBackgroundDrawable(new ColorDrawable(0));

        int offsetY = 0;
        // The negative offset moves the popup up from the notice icon. It uses -200 when the
        // language setting is exactly "zh-CN" and -300 for every other value.
        if (HawkUtil.getLangSet().equals("zh-CN")) {
            offsetY = -200;
        } else {
            offsetY = -300;
        }

        // Anchored to the notice icon with gravity RIGHT | BOTTOM.
        popwindow.showAsDropDown(binding.ivDeviceRechargeNotice,
                0,
                offsetY,
                Gravity.RIGHT | Gravity.BOTTOM);
    }

    // 访问得到定位器固件升级信息的接口
    private void requestUpdateInfo() {
        // Queries the firmware state and stores the payload in upgradeInfo, so the firmware row
        // and device info screen can use it.
        EasyHttp.post(this)
                .api(new LocatorUpgradeApi()
                        .setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorUpgradeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorUpgradeApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            upgradeInfo = result.getData();
                            // Status 3 appends the current version and a red "new firmware found"
                            // label. Any other status appends the version and a grey "up to date"
                            // label.
                            if (upgradeInfo.getStatus() == 3) {
                                SpannableString ss = new SpannableString(getString(R.string.new_firmware_found));
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getColor(R.color.color_FF381F));
                                ss.setSpan(colorSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // append adds to the existing text, so each successful call adds
                                // another version and label after the layout text.
                                binding.tvFirmwareUpgrade.append(upgradeInfo.getCurrentFwVersion());
                                binding.tvFirmwareUpgrade.append(" ");
                                binding.tvFirmwareUpgrade.append(ss);
                            } else {
                                SpannableString ss = new SpannableString(getString(R.string.is_up_to_date));
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getColor(R.color.color_60697B));
                                ss.setSpan(colorSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.tvFirmwareUpgrade.append(upgradeInfo.getCurrentFwVersion());
                                binding.tvFirmwareUpgrade.append(" ");
                                binding.tvFirmwareUpgrade.append(ss);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Deletes the device by its record id, with the extra arguments 1 and 0. The success handler
     * does not inspect the payload; it shows a toast, opens MainActivity with the
     * equipment-and-pet update type and finishes this screen.
     */
    private void delete() {
        EasyHttp.post(this)
                .api(new EquipmentDeleteApi()
                        .setArguments(equipmentBean.getId(),
                                1,
                                0))
                .request(new OnHttpListener<HttpData<EquipmentDeleteApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EquipmentDeleteApi.Bean> result) {
                        ToastShow.showShort(getString(R.string.unbound_success));
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("updateType", Constants.UPDATE_EQUIPMENT_AND_PET);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        // The exception message is shown to the user as well as logged.
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 20001 carries a new name, which is stored only as the bean's title. No view here
        // shows it.
        if (resultCode == 20001 && data != null) {
            String name = data.getStringExtra("name");
            equipmentBean.setTitle(name);
        } else if (resultCode == 20002 && data != null) {
            // The pattern defaults to 1 when the extra is missing, and is sent as its decimal
            // string; for example, 2 is sent as "2".
            int recognitionPattern = data.getIntExtra("patternVersion", 1);
            String recognitionPatternDesc = data.getStringExtra("patternVersionDesc");
            setRecognitionPatternVersion(String.valueOf(recognitionPattern));
        } else if (resultCode == 20003 && data != null) {
            // Result 20003 stores the new refresh mode in the bean and relabels the row. The mode
            // defaults to 1 when the extra is missing.
            int refreshModel = data.getIntExtra("refreshModel", 1);
            equipmentBean.setRefreshMode(refreshModel);
            ViewUtils.setText(binding.tvPositionRefreshModeText, refreshMode(refreshModel));
        }
    }

    /**
     * Maps only REFRESH_MODEL_MANUAL to the standard-mode label. Every other value, unknown ones
     * included, gets the energy-saving label.
     */
    private String refreshMode(int modeType) {
        if (modeType == LocatorConstans.REFRESH_MODEL_MANUAL)
            return getString(R.string.text_locator_standard_mode);
        else
            return getString(R.string.text_locator_energy_saving_mode);
    }

}
