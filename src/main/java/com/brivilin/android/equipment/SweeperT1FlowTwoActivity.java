/*
 * Second step of the sweeper pairing flow. It reads the device bean, home id, token and Wi-Fi name
 * and password from the launching intent and shows the device name as the title. A confirmation
 * toggle gates the next button. While the toggle is on, a tap on next forwards every value, plus
 * the HOTSPOT link type, to EquipmentHotspotActivity. The toggle handler and the next handler
 * share the checkTag field, so the user must switch it on before continuing.
 */
package com.brivilin.android.equipment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityFlowSweeperT1TwoBinding;

public class SweeperT1FlowTwoActivity extends BaseActivity {
    ActivityFlowSweeperT1TwoBinding binding;
    /**
     * True only while the confirmation toggle is on; the next-page handler reads it before
     * forwarding anything.
     */
    private boolean checkTag = false;
    private EquipmentBean.DataBean sEquipmentBean;
    private String wifiName;
    private String wifiPwd;
    private long homeId;
    private String tyToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flow_sweeper_t1_two, null, false);
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this,sEquipmentBean));
        // Falls back to 0 when the launching intent carries no homeId, and that 0 is forwarded
        // unchanged.
        homeId = getIntent().getLongExtra("homeId", 0);
        tyToken = getIntent().getStringExtra("tyToken");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        // The binding was inflated with no parent and not attached, so it is shown only here; the
        // title set above is already on its view and survives this call.
        setContentView(binding.getRoot());
        initView();
    }
    private void initView() {
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the flag here means a tap does nothing while unconfirmed, whatever
                // enabled state the layout first gives the button.
                if (checkTag){
                    Bundle bundle = new Bundle();
                    bundle.putLong("homeId",homeId);
                    bundle.putString("tyToken",tyToken);
                    bundle.putString("wifiName",wifiName);
                    bundle.putString("wifiPwd",wifiPwd);
                    bundle.putSerializable("type", EquipmentLinkTypeEnum.HOTSPOT);
                    bundle.putSerializable("equipmentBean",sEquipmentBean);
                    Tools.jump(getActivity(), EquipmentHotspotActivity.class, bundle,false);
                }
            }
        });
        binding.secondCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and repaints the icon, the button background and its
                // enabled state together, so they cannot drift apart.
                if (!checkTag) {
                    checkTag=true;
                    binding.secondCheck.setImageResource(R.mipmap.ic_switch_yes_toilet);
                    binding.nextPage.setBackgroundResource(R.drawable.shape_rectangle_d3bdec);
                    binding.nextPage.setEnabled(true);
                }else {
                    checkTag=false;
                    binding.secondCheck.setImageResource(R.mipmap.ic_switch_no);
                    binding.nextPage.setBackgroundResource(R.drawable.circular_gray);
                    binding.nextPage.setEnabled(false);
                }
            }
        });
    }
}
