/*
 * Hotspot step of device network setup. It reads the link type, Wi-Fi name and password, token,
 * home id and device bean from the intent and forwards all of them, plus a frequency-check flag,
 * to EquipmentDistributionNetworkActivity. The next button works in two stages: the first tap
 * opens the system Wi-Fi settings and sets canGoLink, and a later tap moves on.
 */
package com.brivilin.android.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityEquipmentHotspotBinding;

public class EquipmentHotspotActivity extends BaseActivity {

    ActivityEquipmentHotspotBinding binding;
    EquipmentLinkTypeEnum type;
    String wifiName;
    String wifiPwd;
    String tyToken;
    long homeId;

    private EquipmentBean.DataBean sEquipmentBean;

    /**
     * Stays false until the user has been sent to Wi-Fi settings once; it is never reset, so later
     * taps go straight to the next step.
     */
    private boolean canGoLink = false;
    /**
     * Passed on to the next activity and always true by the time any tap happens.
     */
    private boolean checkIsCorrectWifiFrequency = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_hotspot, null, false);
        Intent intent = getIntent();
        type = (EquipmentLinkTypeEnum) getIntent().getSerializableExtra("type");
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this,sEquipmentBean));
        wifiName = intent.getStringExtra("wifiName");
        wifiPwd = intent.getStringExtra("wifiPwd");
        tyToken = intent.getStringExtra("tyToken");
        // homeId is 0 when the extra is missing.
        homeId = intent.getLongExtra("homeId", 0);
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        checkIsCorrectWifiFrequency();
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canGoLink) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", type);
                    bundle.putString("wifiName", wifiName);
                    bundle.putString("wifiPwd", wifiPwd);
                    bundle.putString("tyToken", tyToken);
                    bundle.putSerializable("equipmentBean", sEquipmentBean);
                    bundle.putLong("homeId", homeId);
                    bundle.putBoolean("checkIsCorrectWifiFrequency", checkIsCorrectWifiFrequency);
                    Tools.jump(getActivity(), EquipmentDistributionNetworkActivity.class, bundle, false);
                } else {
                    // The label switches to the "next" text before leaving, so the button reads
                    // correctly when the user returns from settings.
                    binding.nextPageText.setText(getResources().getString(R.string.text_next));
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                    canGoLink = true;
                }
            }
        });

        // Reads the model name with no null check, so callers must supply the equipmentBean extra;
        // model "LT1" gets its own guide image.
        if ("LT1".equals(sEquipmentBean.getModel_name())) {
            binding.guideImg.setBackgroundResource(R.mipmap.img_t1_link_wifi);
        }
    }

    /**
     * 默认放行，不再检查wifi频段
     */
    private void checkIsCorrectWifiFrequency() {

        // Sets the flag to true with no check, so the next step always receives true.
        checkIsCorrectWifiFrequency = true;
    }
}
