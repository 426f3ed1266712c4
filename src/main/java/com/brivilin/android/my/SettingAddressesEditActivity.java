/*
 * Sets up the fill-in-address screen: it inflates the layout, sets the title and a Save label on
 * the right of the title bar, and then calls initView.
 */
package com.brivilin.android.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivitySettingAddressesEditBinding;

public class SettingAddressesEditActivity extends BaseActivity {


    ActivitySettingAddressesEditBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting_addresses_edit, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.fill_in_the_address));
        // The right-hand title text is made visible before its text is set to the Save string.
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvRight.setText(getString(R.string.save));
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {

    }

}
