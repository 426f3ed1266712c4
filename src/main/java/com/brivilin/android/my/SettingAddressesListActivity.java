/*
 * Shows the address management screen with an Add label in the title bar. Tapping the toEdit view
 * opens SettingAddressesEditActivity with an empty Bundle.
 */
package com.brivilin.android.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivitySettingAddressesListBinding;

public class SettingAddressesListActivity extends BaseActivity {


    ActivitySettingAddressesListBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting_addresses_list, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.dzgl));
        // The right title text is made visible and labelled Add, but the path to the edit screen
        // is the toEdit view below.
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvRight.setText(getString(R.string.add));

        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        // Each tap builds a new empty Bundle and passes false to Tools.jump, the same call shape
        // used by the other settings screens.
        binding.toEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Tools.jump(getActivity(), SettingAddressesEditActivity.class, bundle, false);
            }
        });
    }
}
