/*
 * Acts as the landing screen for one device, passed in the "equipmentBean" extra, with its title
 * as the bar text. The settings icon opens EquipmentInfoSettingActivity and the video button opens
 * EquipmentVideoControlActivity; each is handed the same bean under the same key. A result with
 * request code 102 and result code 5555 replaces the title with the returned "name" extra.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodCallPetBinding;

public class EquipmentCallPetActivity extends BaseActivity {

    ActivityEquipmenttHurlfoodCallPetBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * This is the request code that onActivityResult compares against before it accepts a new
     * title.
     */
    final static int pageRequestCode = 102;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_call_pet, null, false);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // The bean is read without a null check, so the activity needs the extra to be present.
        binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.ic_setting);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.titleBar.titleBarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean",equipmentBean);
                Tools.jump(getActivity(), EquipmentInfoSettingActivity.class,bundle,false);
            }
        });
        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean",equipmentBean);
                Tools.jump(getActivity(), EquipmentVideoControlActivity.class,bundle,false);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. For example, request 102 with result 5555 sets the title to
        // data's "name", while request 102 with result 0 leaves the title unchanged.
        if (requestCode == pageRequestCode&&resultCode == 5555) {
            binding.titleBar.titleBarTvTitle.setText(data.getStringExtra("name"));
        }
    }
}
