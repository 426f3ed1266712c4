/*
 * Shows and controls one water device: on/off switch, work mode, water level, filter and tank
 * maintenance counters, firmware version, warning tips and unbinding. onCreate reads the
 * EquipmentBean from the intent, registers with TyObservable and calls initView. initView fills
 * the screen from cached dp values, fetches OTA info and maintenance days, and sets up the click
 * handlers. Live device reports arrive through onDpUpdate, which keeps only this device's events
 * and passes each dp key to upUi; dp "23" becomes an 8-character bit string whose set bits add
 * tips to tipList. The equipmentBean, the binding and tipList are shared by all these paths, and
 * onDestroy unregisters the listener.
 */
package com.brivilin.android.equipment.lowWater;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.DeviceNoOnlineDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentInfoBinding;
import com.brivilin.android.equipment.sweepConfig.utils.DeviceManagerUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.water.DeviceWaterInfoSettingActivity;
import com.brivilin.android.equipment.water.EquipmentInfoChipActivity;
import com.brivilin.android.equipment.water.EquipmentInfoClearActivity;
import com.brivilin.android.equipment.water.EquipmentInfoUpgradeActivity;
import com.brivilin.android.http.api.DrinkMaintainTimeApi;
import com.brivilin.android.http.api.EquipmentDeleteApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.webview.AndroidH5Activity;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements IMessageListener so TyObservable can push device events to onDpUpdate while this
 * screen is registered, which is from onCreate until onDestroy.
 */
public class EquipmentInfoActivity extends BaseActivity implements IMessageListener {
    ActivityEquipmentInfoBinding binding;
    /**
     * Device passed in the intent under "equipmentBean"; later code reads it without null checks,
     * so the extra must be present. It is also updated in place with the switch state, work mode
     * and title.
     */
    EquipmentBean.DataBean equipmentBean;
    /**
     * OTA entries from the last successful initOta call; it stays null until that call succeeds,
     * and the upgrade click then shows the no-version toast.
     */
    List<UpgradeInfoBean> sUpgradeInfoBeansList;
    UpgradeInfoBean upgradeInfoBean;
    /**
     * Filter replace days from the type 1 maintenance request; passed as text to the chip page and
     * drawn on chipProgress.
     */
    private int usedDays;
    /**
     * Tank cleaning days from the type 2 maintenance request; only compared against 1 and shown in
     * tvWaterClear.
     */
    private int remainingDays;
    /**
     * Set from equipmentBean in initView before dealWithWarn reads it, so it must be assigned
     * first.
     */
    private String devId = "";
    /**
     * A result code from a child page, not a request code; onActivityResult matches it for any
     * request and takes a new device name from it.
     */
    final int nameCode = 20001;
    /**
     * Request code for the clear, chip and info pages; only a 6666 result under this code reloads
     * the maintenance data.
     */
    public static final int pageRequestCode = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first and its root set as the content, because every later step
        // reaches views through binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_info, null, false);
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
        // Registered before initView so that no device event from the start of the screen is
        // missed; onDestroy removes it again.
        TyObservable.addObservable(this);
        initView();
    }

    public void initView() {
        // Only the account owner gets OTA info, the upgrade row and the delete button. Other users
        // never call initOta, so sUpgradeInfoBeansList stays null.
        if (HawkUtil.getIsAccountOwner()) {
            initOta();
            binding.upgrade.setVisibility(View.VISIBLE);
            binding.deleteBtn.setVisibility(View.VISIBLE);
        } else {
            binding.upgrade.setVisibility(View.GONE);
            binding.deleteBtn.setVisibility(View.GONE);
        }

        devId = equipmentBean.getDev_id();
        // Seeds the switch (dp "1") and work mode (dp "2") from cache before any live report. Type
        // "onDpUpdate" skips the status branch of upUi, and -2 is passed as the status, which upUi
        // does not read.
        upUi(-2, "1", "onDpUpdate", CommonUtil.getCacheModeValueStringJson(equipmentBean.getDev_id(), "1"));
        upUi(-2, "2", "onDpUpdate", CommonUtil.getCacheModeValueStringJson(equipmentBean.getDev_id(), "2"));
        // The cached online flag picks the first layout: offline fades the controls, online parses
        // the cached warning dp "23" into tips.
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            offLineModel();
        } else {
            dealWithWarn();
        }
        // Maintenance days are always requested, whether the device is online or not.
        drinkMaintainTimeData();


        binding.modelSelect.setOnClickListener(view -> {
            Bundle data = new Bundle();
            data.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(getActivity(), WaterSelectEffluentModelActivity.class, data, false);
        });

        binding.tvWaterClear.setOnClickListener(view -> {

            Intent intent = new Intent(getActivity(), EquipmentInfoClearActivity.class);
            intent.putExtra("devId", equipmentBean.getDev_id());
            // Started for a result so that a 6666 reply under pageRequestCode refreshes the
            // counters in onActivityResult.
            startActivityForResult(intent, pageRequestCode);
        });
        binding.chip.setOnClickListener(view -> {

            Intent intent = new Intent(getActivity(), EquipmentInfoChipActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            // usedDays is sent as a String and holds 0 until the first maintenance reply arrives.
            intent.putExtra("usedDays", String.valueOf(usedDays));
            startActivityForResult(intent, pageRequestCode);
        });
        binding.deviceInfo.setOnClickListener(view -> {

            Intent intent = new Intent(getActivity(), DeviceWaterInfoSettingActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            startActivityForResult(intent, pageRequestCode);
        });
        binding.llProductManual.setOnClickListener(view -> {
            Bundle data = new Bundle();
            // The manual URL is looked up with the fixed key "101", not with anything from this
            // device.
            data.putSerializable(Constants.URL, Config.getProductManualUrl("101"));
            Tools.jump(getActivity(), AndroidH5Activity.class, data, false);
        });

        // Two guards come first: with no network a toast is shown, and if the device is cached
        // offline the tap is ignored without a message.
        binding.upgrade.setOnClickListener(view -> {
            if (!NetworkUtil.isNetworkAvailable(EquipmentInfoActivity.this)) {
                ToastShow.showShort(getString(R.string.network_error_again_later));
                return;
            }
            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                return;
            }
            // Picks the entry to upgrade from the cached OTA list; null only when the list is null
            // or empty.
            upgradeInfoBean = getHardwareUpdate(sUpgradeInfoBeansList);
            if (upgradeInfoBean == null) {
                ToastShow.showShort(getString(R.string.no_version_information));
                return;
            }
            Bundle data = new Bundle();
            data.putSerializable("UpgradeInfoBean", upgradeInfoBean);
            data.putSerializable("devId", equipmentBean.getDev_id());
            Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, data, false);
        });
        // Both branches end in delete(). Only the wording and style of the confirm dialog depend
        // on the cached online state.
        binding.deleteBtn.setOnClickListener(view -> {
            if (!NetworkUtil.isNetworkAvailable(EquipmentInfoActivity.this)) {
                ToastShow.showShort(getString(R.string.network_error_again_later));
                return;
            }
            CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
            if (CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {

                commonCenterDoubleBtnAlertDialog.show(getContext(), getString(R.string.are_you_sure_delete_device), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        delete();
                    }
                });
            } else {

                new DeviceNoOnlineDialog().show(getContext(), getString(R.string.device_water_no_online), getString(R.string.whether_delete_device_), getColor(R.color.color_6394F3), 14, Color.WHITE, new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        delete();
                    }
                });
            }
        });
        // The cached state is flipped first and the new value is sent as dp "1". The icon is not
        // changed here; it changes when a dp "1" report comes back through upUi.
        binding.switchingImage.setOnClickListener(view -> {
            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                return;
            }
            equipmentBean.setSwitch(!equipmentBean.isSwitch());
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", equipmentBean.isSwitch()));
        });
    }

    /**
     * Offline state: hides tips, shows the offline label, fades mode, upgrade and stop-water
     * controls to 30% and disables them. onLineModel reverses each of these steps.
     */
    private void offLineModel() {
        binding.tipList.setVisibility(View.GONE);
        ViewUtils.setVisibility(binding.includeStatus.tvOffline, View.VISIBLE);
        ViewUtils.setAlpha(binding.modelSelect, 0.3f);
        binding.modelSelect.setEnabled(false);
        ViewUtils.setClickable(binding.upgrade, false);
        ViewUtils.setAlpha(binding.upgrade, 0.3f);
        ViewUtils.setAlpha(binding.stopWater, 0.3f);
        ViewUtils.setClickable(binding.stopWater, false);

    }

    private void onLineModel() {
        ViewUtils.setClickable(binding.upgrade, true);
        ViewUtils.setAlpha(binding.upgrade, 1f);
        binding.tipList.setVisibility(View.VISIBLE);
        binding.modelSelect.setEnabled(true);
        ViewUtils.setVisibility(binding.includeStatus.tvOffline, View.GONE);
        ViewUtils.setAlpha( binding.modelSelect, 1f);
        ViewUtils.setClickable(binding.modelSelect, true);
        ViewUtils.setAlpha(binding.stopWater, 1f);
        ViewUtils.setClickable(binding.stopWater, true);
    }

    /**
     * Used when dp "1" is true, that is when the switch reports on: shows the off icon and the
     * stop-water text.
     */
    private void switchOpen() {
        ViewUtils.setImageResource(binding.switchingImage, R.mipmap.ic_buttons_water_off);
        binding.switchDesc.setText(R.string.stop_water_outlet);
    }

    /**
     * Used when dp "1" is false or not the literal "true": shows the on icon and the turn-on text.
     */
    private void switchStop() {
        ViewUtils.setImageResource(binding.switchingImage, R.mipmap.ic_buttons_water_on);
        binding.switchDesc.setText(R.string.turn_on_water);
    }

    /**
     * Fetches the OTA list for this dev id, keeps it in sUpgradeInfoBeansList for the upgrade
     * click, and writes the version label. A failure is only logged and the label keeps its old
     * text.
     */
    private void initOta() {
        ThingHomeSdk.newOTAInstance(equipmentBean.getDev_id()).getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                sUpgradeInfoBeansList = upgradeInfoBeans;
                UpgradeInfoBean beans = getHardwareUpdate(sUpgradeInfoBeansList);

                if (upgradeInfoBeans == null || upgradeInfoBeans.isEmpty()) {
                    binding.versions.setText(getString(R.string.no_version_information));//无版本信息
                    return;
                }

                // Label is "v" + current version + "(" + up_to_date text + version + ")". The
                // version shown is the current one when the upgrade status is 0 and the new one
                // otherwise. For example, current 1.0.0, status 1 and version 1.1.0 give
                // "v1.0.0(<up_to_date>1.1.0)".
                binding.versions.setText("v" + beans.getCurrentVersion() + "("
                        + getString(R.string.up_to_date)
                        + (beans.getUpgradeStatus() == 0 ? beans.getCurrentVersion() : beans.getVersion())
                        + ")");
            }

            @Override
            public void onFailure(String code, String error) {
                Log.i("onFailure", "Get OTA info failed,errorCode=");
            }
        });
    }

    /**
     * Returns the first non-null entry whose upgrade status is 1. If none has it, returns the
     * first entry even when it is not upgradable. Returns null for a null or empty list.
     */
    private UpgradeInfoBean getHardwareUpdate(List<UpgradeInfoBean> sUpgradeInfoBeansList1) {
        if (sUpgradeInfoBeansList1 == null || sUpgradeInfoBeansList1.isEmpty()) {
            return null;
        }
        for (UpgradeInfoBean bean : sUpgradeInfoBeansList1) {
            if (bean != null && bean.getUpgradeStatus() == 1) {
                return bean;
            }
        }
        return sUpgradeInfoBeansList1.get(0);
    }


    /**
     * Removes the device through MainActivity first, then unbinds it on the server in deletePost.
     * Error code 11002 is handled like success, and any other error shows "code:error" and stops.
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
     * On success this refreshes pet data over EventBus, reopens MainActivity with updateType
     * "updateEquipment" and closes this screen. On failure it shows the error, and the screen stays.
     */
    private void deletePost() {
        // The server record is addressed by equipmentBean.getId(), while the device-side removal
        // in delete() uses getDev_id().
        EasyHttp.post(this)
                .api(new EquipmentDeleteApi().setArguments(equipmentBean.getId(), 1, 0))
                .request(new OnHttpListener<HttpData<EquipmentDeleteApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EquipmentDeleteApi.Bean> result) {
                        ToastShow.showShort(getString(R.string.unbound_success));
                        EventBus.getDefault().post(new RefreshPetInfoData());
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("updateType", "updateEquipment");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {

                        LogUtil.e(e.getMessage());
                        ToastShow.showShort(String.valueOf(e.getMessage()));
                    }
                });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked for any request code, so any child page that replies with nameCode renames the
        // device. Result 5555 carries the new name back to this screen's caller.
        if (resultCode == nameCode) {
            Intent intent = new Intent();
            equipmentBean.setTitle(data.getStringExtra("name"));
            binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
            intent.putExtra("name", data.getStringExtra("name"));
            setResult(5555, intent);
        }


        // Both the request and the result code must match before the two maintenance requests are
        // sent again.
        if (requestCode == pageRequestCode && resultCode == 6666 ){
            drinkMaintainTimeData();
        }
    }

    /**
     * Sends two independent requests for the same dev id. Type 1 fills the filter counter and its
     * tip, type 2 fills the tank-cleaning counter and its tip. Their replies can arrive in any
     * order and each touches only its own views and tagged tip.
     */
    public void drinkMaintainTimeData() {
        EasyHttp.post(this)
                .api(new DrinkMaintainTimeApi().setArguments(equipmentBean.getDev_id(), 1))
                .request(new OnHttpListener<HttpData<DrinkMaintainTimeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<DrinkMaintainTimeApi.Bean> result) {
                        usedDays = result.getData().getFilter_replace_days();
                        View view = View.inflate(getContext(), R.layout.item_water_clear_warn, null);
                        TextView title = view.findViewById(R.id.title);
                        view.setTag("water_clear_alarm_item");
                        // Three days or fewer turns the bar orange-red and adds a tappable tip
                        // that opens the chip page. For example, 3 adds the tip, while 4 turns the
                        // bar blue and removes the tip.
                        if (usedDays <= 3) {
                            binding.chipProgress.setProgressTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_ffff6643)));
                            view.findViewById(R.id.onclick).setOnClickListener(view1 -> {
                                Intent intent = new Intent(getActivity(), EquipmentInfoChipActivity.class);
                                intent.putExtra("equipmentBean", equipmentBean);
                                intent.putExtra("usedDays", String.valueOf(usedDays));
                                startActivityForResult(intent, pageRequestCode);
                            });
                            title.setText(R.string.filter_expired_replace_remain);
                            // A tip with the same title already in the list is not added again.
                            boolean shown = false;
                            for (int i = 0; i < binding.tipList.getChildCount(); i++) {
                                TextView tv = binding.tipList.getChildAt(i).findViewById(R.id.title);
                                if (tv.getText().equals(title.getText())) shown = true;
                            }
                            if (!shown) binding.tipList.addView(view);
                        } else {
                            binding.chipProgress.setProgressTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_FF6394F3)));
                            // Removes every tip tagged for the filter. Going back one index after
                            // a removal is needed because removeViewAt shifts later children down,
                            // and the next child would otherwise be skipped.
                            for (int i = 0; i < binding.tipList.getChildCount(); i++) {
                                if ("water_clear_alarm_item".equals(binding.tipList.getChildAt(i).getTag())) {
                                    binding.tipList.removeViewAt(i);
                                    i--;
                                }
                            }
                        }
                        // The raw day count is set as progress without setting a max, so the bar's
                        // layout max decides how full it looks.
                        binding.chipProgress.setProgress(usedDays );
                        binding.chip.setText(usedDays + getResources().getString(R.string.day_text));

                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });

        EasyHttp.post(this)
                .api(new DrinkMaintainTimeApi().setArguments(equipmentBean.getDev_id(), 2))
                .request(new OnHttpListener<HttpData<DrinkMaintainTimeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<DrinkMaintainTimeApi.Bean> result) {
                        // Tank cleaning days decide the tip and bar colour, while life_cycle
                        // drives the bar itself on a fixed 0 to 100 scale.
                        remainingDays = result.getData().getFilter_cleaning_days();
                        int life_cycle = result.getData().getLife_cycle();
                        View view = View.inflate(getContext(), R.layout.item_water_clear_warn, null);
                        view.setTag("water_alarm_item");

                        // One day or fewer shows the tank-cleaning tip, which opens the clear
                        // page. For example, 1 shows the tip and 2 removes every tip tagged
                        // "water_alarm_item".
                        if (remainingDays  <= 1) {
                            binding.electricProgress.setProgressTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_ffff6643)));
                            TextView title = view.findViewById(R.id.title);
                            title.setText(R.string.water_tank_needs_to_clean);
                            view.findViewById(R.id.onclick).setOnClickListener(view1 -> {

                                Intent intent = new Intent(getActivity(), EquipmentInfoClearActivity.class);
                                intent.putExtra("devId", equipmentBean.getDev_id());
                                startActivityForResult(intent, pageRequestCode);
                            });
                            boolean shown = false;
                            for (int i = 0; i < binding.tipList.getChildCount(); i++) {
                                TextView tv = binding.tipList.getChildAt(i).findViewById(R.id.title);
                                if (tv.getText().equals(title.getText())) shown = true;
                            }
                            if (!shown) binding.tipList.addView(view);
                        } else {
                            for (int i = 0; i < binding.tipList.getChildCount(); i++) {
                                if ("water_alarm_item".equals(binding.tipList.getChildAt(i).getTag())) {
                                    binding.tipList.removeViewAt(i);
                                    i--;
                                }
                            }
                            binding.electricProgress.setProgressTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_FF6394F3)));
                        }
                        binding.tvWaterClear.setText(remainingDays  + getString(R.string.day_text));
                        binding.electricProgress.setMax(100);
                        binding.electricProgress.setProgress(life_cycle);
                    }

                    @Override
                    public void onFail(Exception e) {

                        LogUtil.e(e.getMessage());
                    }
                });

    }


    @Override
    public void onDpUpdate(String devId, String dpStr, String type, int Status) {

        Log.i("liu---water---", "dpStr===" + dpStr + "--type==" + type);
        if (!devId.equals(equipmentBean.getDev_id())) return;
        if (type.equals("onNetworkStatusChanged") || type.equals("onDevInfoUpdate")) {
            return;
        }


        if (type.equals("onRemoved")) {
            finish();
            return;
        }
        if (type.equals("onDevInfo")) {
            equipmentBean.setTitle(dpStr);
            binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
        }




        // A status change has no dp keys, so it goes to upUi once with an empty dp id and the
        // whole payload ("true" means online). Every other type goes to upUi once for each key
        // that Instruct.getKey finds in the payload.
        if (type.equals("onStatusChanged")) {
            upUi(Status, "", type, dpStr);
        } else {
            List<String> dps1 = Instruct.getKey(dpStr);
            for (int i = 0; i < dps1.size(); i++) {
                upUi(Status, dps1.get(i), type, dpStr);
            }
        }

    }

    /**
     * Applies one dp to the screen. A status change switches the online or offline layout, and dp
     * "23" rebuilds the warning tips. The water level is read again from cached dp "9" on every
     * call, and the switch handles dp "1" and "2". A payload that is not valid JSON returns early
     * and skips any steps after that point.
     */
    private void upUi(int isOnline, String dpId, String type, String dpStr) {
        if (equipmentBean == null) return;
        if (type.equals("onStatusChanged")) {
            if (dpStr.equals("true")) {
                onLineModel();
            } else {
                offLineModel();
            }
        }

        // Warning dp: its value is parsed as an int, turned into 8 bits and passed to warnTipByDp.
        // A parse failure here returns before the water-level update.
        if (dpId.equals("23")) {
            Log.i("liu--errorwater----", "error");
            JSONObject json = null;
            try {
                json = new JSONObject(dpStr);
            } catch (Exception e) {
                return;
            }
            String value = String.valueOf(Instruct.getValue(json, dpId));
            Log.i("liu--errorwater----value--", value);
            String s = binaryString(Integer.parseInt(value));
            Log.e("liu--------------", s);
            warnTipByDp(s);
        }
        // Runs for every dp id, not only "9". Only "low" and "high" change the text and colour;
        // any other value leaves the last text in place.
        String modeValueString = CommonUtil.getCacheModeValueString(equipmentBean.getDev_id(), "9");
        Log.e("LIU", modeValueString);
        if ("low".equals(modeValueString)) {
            ViewUtils.setText(binding.tvToiletNum, getString(R.string.insufficient_water));
            binding.tvToiletNum.setTextColor(Color.parseColor("#FF6643"));
        } else if ("high".equals(modeValueString)) {
            ViewUtils.setText(binding.tvToiletNum, getString(R.string.plenty_water));
            binding.tvToiletNum.setTextColor(Color.parseColor("#CC000000"));
        }

        switch (dpId) {
            case "1":
                JSONObject json = null;

                try {
                    json = new JSONObject(dpStr);
                } catch (Exception e) {
                    return;
                }
                String value = String.valueOf(Instruct.getValue(json, dpId));
                Log.i("liu--errorwater----value--switch", value);
                boolean b = false;
                try {
                    // Boolean.parseBoolean does not throw and gives true only for "true" in any
                    // case, so every other value, including "null", sets the switch off.
                    b = Boolean.parseBoolean(value);
                } catch (Exception ignored) {
                }
                equipmentBean.setSwitch(b);
                if (b)
                    switchOpen();
                else
                    switchStop();

                break;
            case "2":
                json = null;
                try {
                    json = new JSONObject(dpStr);
                } catch (Exception e) {
                    return;
                }
                // The work mode must be a String, since the value is cast directly. Values other
                // than "normal" and "smart" are stored but leave the labels unchanged.
                value = (String) Instruct.getValue(json, dpId);
                Log.i("liu--errorwater----value--workmode-", value);
                equipmentBean.setWorkMode(value);
                if (value.equals("normal")) {
                    binding.modelText.setText(R.string.continuous_mode);
                    binding.modelTextDesc.setText(R.string.continuous_mode_tip);
                } else if (value.equals("smart")) {
                    binding.modelText.setText(R.string.energy_saving_mode);
                    binding.modelTextDesc.setText(R.string.intermittent_mode_tip);
                }

                break;
            case "23":
                json = null;
                try {
                    json = new JSONObject(dpStr);
                } catch (Exception e) {
                    return;
                }
                value = (String) Instruct.getValue(json, dpId);
                Log.e(TAG, " 警告提示：" + value);
                break;


        }
    }

    /**
     * Character i of the string is bit 7-i of the dp value. Each '1' adds the tip at PF1 index
     * 8-i, except character 4, which is skipped. For example, "00001001" has '1' at 4 (skipped)
     * and at 7 (tip from PF1 index 1).
     */
    private void warnTipByDp(String binaryString) {
        int clearBitCount = 0;
        for (int i = 0; i < binaryString.length(); i++) {

            if (binaryString.charAt(i) == '1') {
                if (i != 4)
                    showTipText(HawkUtil.getAlarmConfigBean().getPF1().get(8 - i).toString());

                continue;
            }

            clearBitCount++;
        }
        if (clearBitCount == binaryString.length()) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }


    /**
     * Builds tips from the last dp "23" value cached on the device bean. It does nothing when
     * there is no bean, and when the value is not an int, in which case s stays null.
     */
    private void dealWithWarn() {

        if (DeviceManagerUtils.getDeviceBean(devId) == null) {
            return;
        }
        Object obj = DeviceManagerUtils.getDeviceBean(devId).getDps().get("23");
        String s = null;
        try {
            String value = String.valueOf(obj);
            s = binaryString(Integer.parseInt(value));
            Log.e("liu----", binaryString(Integer.parseInt(value)));

        } catch (Exception e) {
            Log.e(TAG, "dealWithWarn error : " + e.getMessage());
        }
        if (TextUtil.isEmpty(s)) return;
        warnTipByDp(s);

    }

    /**
     * Adds a warning tip at the top of tipList. Empty text and a title already in the list are
     * ignored. The tip's close button removes that same view.
     */
    void showTipText(String tipTest) {
        if (tipTest.equals("")) return;
        View v = View.inflate(getContext(), R.layout.item_equipment_tip_low_water, null);
        TextView title = v.findViewById(R.id.title);
        title.setText(tipTest);
        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.tipList.getChildCount() >= 1)
                    binding.tipList.removeView(v);
            }
        });
        // Titles are compared against every child, including the maintenance tips, so the same
        // text is never listed twice.
        for (int i = 0; i < binding.tipList.getChildCount(); i++) {
            TextView tv = binding.tipList.getChildAt(i).findViewById(R.id.title);
            if (tv.getText().equals(title.getText())) return;
        }
        binding.tipList.addView(v,0);
    }

    // Low 8 bits as a binary string, most significant bit first
    public String binaryString(int num) {
        String s = "";
        for (int i = 0; i < 8; i++) {
            // Reads bit 7 and then shifts left, eight times. Only the low 8 bits of num matter: 5
            // and 261 both give "00000101".
            s = s + ((num & 0x80) == 0 ? 0 : 1);
            num <<= 1;
        }
        return s;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no device event reaches a screen that is being
        // destroyed.
        TyObservable.deleteObservable(this);
        super.onDestroy();
    }
}
