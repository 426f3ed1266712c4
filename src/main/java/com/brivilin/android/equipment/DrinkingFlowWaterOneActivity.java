/*
 * First of two network-setup instruction screens for the flow-water device. It reads the equipment
 * bean, Wi-Fi name and password, home id and token from the launching intent, and it shows the
 * equipment name as the title. Next only proceeds after the user has switched the confirmation
 * toggle on. It then forwards all five values unchanged to DrinkingFlowWaterTwoActivity.
 */
package com.brivilin.android.equipment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityFlowDrinkingWaterOneBinding;

/**
 * Describe: 饮流水配网说明页
 */
public class DrinkingFlowWaterOneActivity extends BaseActivity {
    ActivityFlowDrinkingWaterOneBinding binding;
    private long homeId;
    private EquipmentBean.DataBean sEquipmentBean;
    private String tyToken;
    String wifiName, wifiPwd;
    /**
     * Holds the confirmation toggle state; Next navigates only while it is true.
     */
    private boolean checkTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and its root is set as the content only after
        // the extras are read.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flow_drinking_water_one, null, false);
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        // Passing the field as the default yields 0 when the intent has no homeId, because the
        // field is still unset at this point.
        homeId = getIntent().getLongExtra("homeId", homeId);
        tyToken = getIntent().getStringExtra("tyToken");
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is checked here as well, so a click while the toggle is off does
                // nothing.
                if (checkTag) {
                    Bundle bundle = new Bundle();
                    bundle.putString("wifiName", wifiName);
                    bundle.putString("wifiPwd", wifiPwd);
                    bundle.putLong("homeId", homeId);
                    bundle.putString("tyToken", tyToken);
                    bundle.putSerializable("equipmentBean", sEquipmentBean);
                    Tools.jump(getActivity(), DrinkingFlowWaterTwoActivity.class, bundle, false);
                }
            }
        });
        binding.secondCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and keeps the switch icon, the Next background and
                // Next's enabled state in step with it.
                if (!checkTag) {
                    checkTag = true;
                    binding.secondCheck.setImageResource(R.mipmap.ic_switch_yes_toilet);
                    binding.nextPage.setBackgroundResource(R.drawable.shape_rectangle_d3bdec);
                    binding.nextPage.setEnabled(true);
                } else {
                    checkTag = false;
                    binding.secondCheck.setImageResource(R.mipmap.ic_switch_no);
                    binding.nextPage.setBackgroundResource(R.drawable.circular_gray);
                    binding.nextPage.setEnabled(false);
                }
            }
        });
    }
}
