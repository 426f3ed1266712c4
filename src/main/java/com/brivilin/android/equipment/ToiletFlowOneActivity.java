/*
 * First step of the toilet pairing flow. It reads the device bean and Wi-Fi name and password from
 * the intent and titles the screen with the device name. A confirmation toggle must be on before
 * next passes those three values to ToiletFlowTwoActivity. No home id, token or link type is read
 * or forwarded at this step.
 */
package com.brivilin.android.equipment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityToiletFlowOneBinding;

public class ToiletFlowOneActivity extends BaseActivity{
   /**
    * Shared by both click handlers: the toggle flips it and the next button forwards only while it
    * is true.
    */
   private boolean checkTag=false;
    /****
     * ALL DATA
     */
    private EquipmentBean.DataBean sEquipmentBean;
    private String wifiName;
    private String wifiPwd;
    ActivityToiletFlowOneBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_toilet_flow_one, null, false);
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        setContentView(binding.getRoot());
        // The title is set after setContentView here; because the binding already owns its views,
        // the order makes no difference to the result.
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this,sEquipmentBean));
        initView();
    }
    public void initView(){
        binding.nextPage.setOnClickListener(view -> {
            // While the toggle is off, taps are ignored even if the button is enabled.
            if (checkTag) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", sEquipmentBean);
                bundle.putString("wifiName",wifiName);
                bundle.putString("wifiPwd",wifiPwd);
                Tools.jump(getActivity(), ToiletFlowTwoActivity.class, bundle, false);
            }
        });
        binding.secondCheck.setOnClickListener(view -> {
            // Each tap inverts the state, e.g. off→on enables next with the filled background,
            // on→off greys it and disables it again.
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
        });
    }
}
