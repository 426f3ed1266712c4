/*
 * Lets the user choose between manual and energy-saving position refresh for a device, and saves
 * the choice on the server before returning. onCreate reads "equipmentBean". initData then
 * requests the page's labels from a base config keyed by the stored country code and "petTracker",
 * and preselects the device's current refresh mode. initView wires the two option images to the
 * shared positionRefreshModel field. It also wires the confirm button, which posts the device id,
 * mode and current user id. Only a reply whose success flag is set returns the mode with result
 * code 20003; any other outcome shows an error tip and keeps the page open.
 */
package com.brivilin.android.equipment.locator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.databinding.ActivityLocatorSelectPositionRefreshModelBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.home.bean.BaseConfig;
import com.brivilin.android.http.api.BaseConfigApi;
import com.brivilin.android.http.api.LocatorSetRefreshModelApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

public class LocatorSelectPositionRefreshModelActivity extends BaseActivity {

    private ActivityLocatorSelectPositionRefreshModelBinding binding;

    private EquipmentBean.DataBean equipmentBean;

    /**
     * Energy-saving is the value used when no equipment bean was passed in.
     */
    private int positionRefreshModel = LocatorConstans.REFRESH_MODEL_ENERGY_SAVING;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_locator_select_position_refresh_model, null, false);
        setContentView(binding.getRoot());

        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        binding.titleBar.titleBarTvRight.setText(getString(R.string.confirm));
        binding.titleBar.titleBarTvRight.setTextColor(getColor(R.color.color_F1960C));
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);

        initData();
        initView();
    }

    private void initView() {
        binding.titleBar.titleBarTvRight.setOnClickListener(v -> {
            // The wait dialog is dismissed here only on the success path, just before the page
            // finishes.
            WaitDialog.show("");

            // 调用API设置刷新模式
            EasyHttp.post(LocatorSelectPositionRefreshModelActivity.this)
                    .api(new LocatorSetRefreshModelApi().setArgumentsForRefresh(equipmentBean.getDev_id(), positionRefreshModel,
                            HawkUtil.getCurrentUserId(LocatorSelectPositionRefreshModelActivity.this)))
                    .request(new OnHttpListener<HttpData<LocatorSetRefreshModelApi.Bean>>() {
                        @Override
                        public void onSucceed(HttpData<LocatorSetRefreshModelApi.Bean> data) {
                            // A reply that arrives but has a false success flag is treated the
                            // same way as a network failure.
                            if (data != null && data.getData() != null && data.getData().isSuccess()){
                                WaitDialog.dismiss();

                                Intent intent = new Intent();
                                intent.putExtra("refreshModel", positionRefreshModel);
                                // The caller recognises this result by the code 20003 and reads
                                // the chosen mode from "refreshMode".
                                setResult(20003, intent);
                                finish();
                            } else {
                                TipDialog.show(getString(R.string.setup_failed), WaitDialog.TYPE.ERROR);
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            LogUtil.e(e.getMessage());
                            TipDialog.show(getString(R.string.setup_failed), WaitDialog.TYPE.ERROR);
                        }
                    });
        });

        // Tapping an option only changes the local field and the images. Nothing is sent to the
        // server until confirm is pressed.
        binding.ivManualRefreshMode.setOnClickListener(v -> {
            positionRefreshModel = LocatorConstans.REFRESH_MODEL_MANUAL;
            ViewUtils.setImageResource(binding.ivManualRefreshMode, R.mipmap.locator_select_recognize_model);
            ViewUtils.setImageResource(binding.ivEnergySavingRefreshMode, R.mipmap.locator_unselect_recognize_model);
        });

        binding.ivEnergySavingRefreshMode.setOnClickListener(v -> {
            positionRefreshModel = LocatorConstans.REFRESH_MODEL_ENERGY_SAVING;
            ViewUtils.setImageResource(binding.ivManualRefreshMode, R.mipmap.locator_unselect_recognize_model);
            ViewUtils.setImageResource(binding.ivEnergySavingRefreshMode, R.mipmap.locator_select_recognize_model);
        });
    }

    private void initData() {
        // Label loading is started first and runs asynchronously. The selection state below is set
        // immediately, from local data only.
        assembleTextData();

        if (equipmentBean != null){
            // The device's stored mode replaces the default. If it matches neither constant, no
            // image is marked, yet confirm would still send that value.
            positionRefreshModel  = equipmentBean.getRefreshMode();
        }

        if (positionRefreshModel == LocatorConstans.REFRESH_MODEL_MANUAL){
            ViewUtils.setImageResource(binding.ivManualRefreshMode, R.mipmap.locator_select_recognize_model);
            ViewUtils.setImageResource(binding.ivEnergySavingRefreshMode, R.mipmap.locator_unselect_recognize_model);
        } else if (positionRefreshModel == LocatorConstans.REFRESH_MODEL_ENERGY_SAVING){
            ViewUtils.setImageResource(binding.ivManualRefreshMode, R.mipmap.locator_unselect_recognize_model);
            ViewUtils.setImageResource(binding.ivEnergySavingRefreshMode, R.mipmap.locator_select_recognize_model);
        }
    }

    private void assembleTextData() {
        // The title and both option texts come only from this reply. If the request fails, they
        // stay as the layout defines them.
        EasyHttp.post(LocatorSelectPositionRefreshModelActivity.this)
                .api(new BaseConfigApi().setArguments(HawkUtil.getCountryInfo().isoCode, "petTracker" ))
                .request(new OnHttpListener<HttpData<BaseConfig>>() {

                    @Override
                    public void onSucceed(HttpData<BaseConfig> data) {
                        // The reply is applied inside runOnUiThread because it updates views.
                        runOnUiThread(() -> {
                            binding.titleBar.titleBarTvTitle.setText(data.getData().petTracker.brand_set_eco_mode_title);
                            ViewUtils.setText(binding.tvModelOne, data.getData().petTracker.brand_set_manual_mode);
                            ViewUtils.setText(binding.tvModelOneDesc, data.getData().petTracker.brand_set_manual_mode_tip);
                            ViewUtils.setText(binding.tvModelTwo, data.getData().petTracker.brand_set_eco_mode);
                            ViewUtils.setText(binding.tvModelTwoDesc, data.getData().petTracker.brand_set_eco_mode_tip);
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

}
