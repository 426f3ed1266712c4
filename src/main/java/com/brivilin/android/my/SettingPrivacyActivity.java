/*
 * Shows the privacy settings screen by inflating its data-binding layout, setting the title bar
 * text and making the binding root the content view, then calls initView, which does nothing.
 */
package com.brivilin.android.my;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivitySettingPrivacyBinding;

public class SettingPrivacyActivity extends BaseActivity {

    ActivitySettingPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting_privacy, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.ys));
        setContentView(binding.getRoot());

        initView();
    }

    public void initView() {
    }
}
