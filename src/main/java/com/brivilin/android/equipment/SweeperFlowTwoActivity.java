/*
 * The second sweeper setup step: the next button opens the Bluetooth search screen only after the
 * user turns on a confirmation switch. onCreate reads the device bean, the Wi-Fi name and the
 * Wi-Fi password from the intent and titles the screen with the device name. The next button
 * forwards these three values with a BLUETOOTH link type. The switch listener flips the shared
 * checkTag flag and restyles and enables or disables the button to match.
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
import com.brivilin.android.databinding.ActivityFlowSweeperTwoBinding;

public class SweeperFlowTwoActivity extends BaseActivity {

    ActivityFlowSweeperTwoBinding binding;
    /**
     * Starts false and changes only in the switch listener, so taps on the next button do nothing
     * until the user confirms.
     */
    private boolean checkTag = false;

    private EquipmentBean.DataBean sEquipmentBean;

    private String wifiName;
    private String wifiPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and attached by setContentView below; the title can be set
        // first because the binding already holds the views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flow_sweeper_two, null, false);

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
                    bundle.putSerializable("type", EquipmentLinkTypeEnum.BLUETOOTH);
                    bundle.putString("wifiName", wifiName);
                    bundle.putString("wifiPwd", wifiPwd);
                    bundle.putSerializable("equipmentBean", sEquipmentBean);
                    Tools.jump(getActivity(), EquipmentBluetoothSeekFyActivity.class, bundle, false);
                }
            }
        });

        binding.secondCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the flag; the button's background and enabled state are set
                // together with it so they never disagree.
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
