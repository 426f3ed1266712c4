/*
 * Second step of the toilet pairing flow. The device bean and Wi-Fi credentials come in from
 * ToiletFlowOneActivity, and the device name becomes the title. Once the confirmation toggle is
 * on, next hands the same bean and credentials, tagged with the BLUETOOTH link type, to
 * EquipmentBluetoothSeekFyActivity. The toggle and next handlers meet only through the checkTag
 * field.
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
import com.brivilin.android.databinding.ActivityToiletFlowTwoBinding;

public class ToiletFlowTwoActivity extends BaseActivity {
    /***
     * ALL DATA
     */
    private EquipmentBean.DataBean sEquipmentBean;
    private String wifiName;
    private String wifiPwd;
    ActivityToiletFlowTwoBinding binding;
    /**
     * Starts false, so next stays inert until the user turns the toggle on at least once.
     */
    private boolean checkTag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_toilet_flow_two, null, false);
        sEquipmentBean= (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        wifiName=getIntent().getStringExtra("wifiName");
        wifiPwd=getIntent().getStringExtra("wifiPwd");
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this,sEquipmentBean));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkTag test keeps next inert until the user confirms, whatever state the
                // layout first gives the button.
                if (checkTag){
                    Bundle bundle = new Bundle();
                    // The link type tells the next screen which connection path to take; here it
                    // is always BLUETOOTH, unlike the sweeper flow, which sends HOTSPOT.
                    bundle.putSerializable("type", EquipmentLinkTypeEnum.BLUETOOTH);
                    bundle.putString("wifiName",wifiName);
                    bundle.putString("wifiPwd",wifiPwd);
                    bundle.putSerializable("equipmentBean",sEquipmentBean);
                    Tools.jump(getActivity(), EquipmentBluetoothSeekFyActivity.class, bundle,false);
                }
            }
        });
        binding.secondCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling also switches nextPage's enabled state and background, so the visible
                // button state follows checkTag.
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
