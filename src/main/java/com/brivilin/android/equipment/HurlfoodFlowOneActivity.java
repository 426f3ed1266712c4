/*
 * First step of a guided setup flow. A toggle image, secondCheck, gates the next button, and once
 * it is checked, next forwards the device bean and the Wi-Fi name and password from the intent to
 * HurlfoodFlowTwoActivity. checkTag is the only state, set by the toggle and read by the next
 * button.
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
import com.brivilin.android.databinding.ActivityFlowHurlfoodOneBinding;

public class HurlfoodFlowOneActivity extends BaseActivity {

    ActivityFlowHurlfoodOneBinding pageBinding;

    private EquipmentBean.DataBean sEquipmentBean;

    String wifiName;

    String wifiPwd;

    private boolean checkTag = false; //默认未勾选，勾选后才可进入下一页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flow_hurlfood_one, null, false);
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        // The title comes from the device bean, so a missing bean depends on how
        // CommonUtil.getEquipmentName handles null.
        pageBinding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));
        setContentView(pageBinding.getRoot());

        initView();
    }

    private void initView() {
        // The click handler checks checkTag itself, since the button's enabled state is only set
        // in code after the first toggle and starts as the layout defines it.
        pageBinding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkTag) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("equipmentBean", sEquipmentBean);
                    bundle.putString("wifiName", wifiName);
                    bundle.putString("wifiPwd", wifiPwd);
                    Tools.jump(getActivity(), HurlfoodFlowTwoActivity.class, bundle, false);
                }
            }
        });


        pageBinding.secondCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips checkTag and updates the toggle image, the button background and
                // the enabled state together, so the three always match the flag.
                if (!checkTag) {
                    checkTag = true;
                    pageBinding.secondCheck.setImageResource(R.mipmap.ic_switch_yes_toilet);
                    pageBinding.nextPage.setBackgroundResource(R.drawable.shape_rectangle_d3bdec);
                    pageBinding.nextPage.setEnabled(true);
                } else {
                    checkTag = false;
                    pageBinding.secondCheck.setImageResource(R.mipmap.ic_switch_no);
                    pageBinding.nextPage.setBackgroundResource(R.drawable.circular_gray);
                    pageBinding.nextPage.setEnabled(false);
                }

            }
        });

    }
}
