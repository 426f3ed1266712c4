/*
 * A confirmation step in a device setup flow: the next button only leads on to the Bluetooth
 * search screen once the user has turned on a switch. onCreate reads the device bean, the Wi-Fi
 * name and the Wi-Fi password from the launching intent, titles the screen with the device name,
 * and calls initView. The two listeners share the checkTag flag. The switch flips the flag and
 * restyles the next button. The next button forwards the three values with a BLUETOOTH link type.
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
import com.brivilin.android.databinding.ActivityFlowHurlfoodTwoBinding;

public class HurlfoodFlowTwoActivity extends BaseActivity {

    ActivityFlowHurlfoodTwoBinding binding;
    /**
     * Starts false and changes only in the switch listener, so taps on the next button do nothing
     * until the user confirms.
     */
    private boolean checkTag = false;
    String wifiName;
    String wifiPwd;

    private EquipmentBean.DataBean sEquipmentBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and attached by setContentView below; the title can be set
        // before that because the binding already holds the views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flow_hurlfood_two, null, false);

        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));

        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {

        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the switch is off, whatever enabled state the button has
                // in the layout.
                if (checkTag) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", EquipmentLinkTypeEnum.BLUETOOTH);
                    bundle.putSerializable("equipmentBean", sEquipmentBean);
                    bundle.putString("wifiName", wifiName);
                    bundle.putString("wifiPwd", wifiPwd);
                    Tools.jump(getActivity(), EquipmentBluetoothSeekFyActivity.class, bundle, false);
                }
            }
        });

        binding.secondCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the flag; button style and enabled state are always set
                // together with it so they stay in step.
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
