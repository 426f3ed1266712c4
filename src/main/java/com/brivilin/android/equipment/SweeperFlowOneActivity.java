/*
 * The first step of a sweeper setup flow: the next button only opens SweeperFlowTwoActivity once
 * the user has turned on a confirmation switch. onCreate reads the device bean, the Wi-Fi name and
 * the Wi-Fi password from the intent and titles the screen with the device name. The next button
 * forwards those three values unchanged. The switch listener flips checkTag and restyles and
 * enables or disables the button, and the next button acts only while checkTag is true.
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
import com.brivilin.android.databinding.ActivityFlowSweeperOneBinding;

public class SweeperFlowOneActivity extends BaseActivity {

    ActivityFlowSweeperOneBinding binding;
    /**
     * Starts false and changes only in the switch listener, so the next button does nothing until
     * the user confirms.
     */
    private boolean checkTag = false;

    private EquipmentBean.DataBean sEquipmentBean;
    private String wifiName;
    private String wifiPwd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flow_sweeper_one, null, false);

        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));

        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");


        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {

        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the switch is off, whatever enabled state the layout
                // gives the button.
                if (checkTag) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("equipmentBean", sEquipmentBean);
                    bundle.putString("wifiName", wifiName);
                    bundle.putString("wifiPwd", wifiPwd);
                    Tools.jump(getActivity(), SweeperFlowTwoActivity.class, bundle, false);
                }
            }
        });
        binding.secondCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the flag; the button's style and enabled state are set together
                // with it so they stay in step.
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
