/*
 * Lets the user type a locator device code and checks it with the server before going on. The
 * title-bar confirm button rejects an empty field, then posts the code through
 * LocatorCheckBindingApi. An unbound code that comes back with a device id is passed to
 * LocatorUseHelper with the SCANCODE link type and the device bean from the intent. A code that is
 * already bound shows a bound notice. Any other reply, or a failed request, shows the invalid-code
 * notice in tvNotices.
 */
package com.brivilin.android.equipment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityEquipmentManualInputBinding;
import com.brivilin.android.equipment.locator.LocatorUseHelper;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.LocatorCheckBindingApi;
import com.brivilin.android.http.model.HttpData;

public class ManualInputActivity extends BaseActivity {

    ActivityEquipmentManualInputBinding binding;
    private EquipmentBean.DataBean sEquipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_manual_input, null, false);
        setContentView(binding.getRoot());
        // Read after setContentView; it is only used when a valid code is handed on to
        // LocatorUseHelper.
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        binding.titleBar.titleBarTvTitle.setText(getString(R.string.enter_device_code));
        binding.titleBar.titleBarTvRight.setText(getString(R.string.confirm));
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvRight.setTextColor(getColor(R.color.color_D3BDEC));
        // setPadding takes raw pixels, so these 2 and 40 values do not scale with screen density,
        // unlike the dp width set below.
        binding.titleBar.titleBarTvRight.setPadding(2, 0, 40, 0);

        // Caps the title at 200 dp converted to pixels for this screen's density.
        binding.titleBar.titleBarTvTitle.setMaxWidth(Tools.dip2px(getContext(), 200));
        binding.titleBar.titleBarTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.etCode.getText().toString();
                // An empty field never reaches the server; the invalid-code notice is shown at
                // once.
                if (TextUtils.isEmpty(code)) {
                    ViewUtils.setText(binding.tvNotices, getString(R.string.locator_error_code));
                    ViewUtils.setVisibility(binding.tvNotices, View.VISIBLE);
                    return;
                }
                // The typed code goes in through setMac together with fixed extra arguments; all
                // visible results come back through the callbacks below, which only touch
                // tvNotices or hand off.
                EasyHttp.post(ManualInputActivity.this).api(new LocatorCheckBindingApi()
                        .setMac(code, 1, 2, null)).request(new OnHttpListener<HttpData<LocatorCheckBindingApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorCheckBindingApi.Bean> result) {
                        // A missing body returns without changing tvNotices, so any earlier notice
                        // stays on screen.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        LocatorCheckBindingApi.Bean bean = result.getData();
                        // The local name shadows the binding field, so the views below are reached
                        // through ManualInputActivity.this.binding. The cases are: null means
                        // invalid, false with a device id proceeds, true means already bound, and
                        // false with an empty id means invalid.
                        Boolean binding = bean.isBinding();
                        // 检查设备码是否有效以及是否已被绑定
                        if (null == binding) {
                            ViewUtils.setText(ManualInputActivity.this.binding.tvNotices, getString(R.string.locator_error_code));
                            ViewUtils.setVisibility(ManualInputActivity.this.binding.tvNotices, View.VISIBLE);
                        } else if (!binding && !TextUtils.isEmpty(bean.getDev_id())) {
                            // Clears a notice left by an earlier attempt before handing off.
                            ViewUtils.setVisibility(ManualInputActivity.this.binding.tvNotices, View.GONE);
                            LocatorUseHelper.handlerMacResult(ManualInputActivity.this, bean.getDev_id(),
                                    EquipmentLinkTypeEnum.SCANCODE, sEquipmentBean);

                        } else if (binding) {
                            ViewUtils.setText(ManualInputActivity.this.binding.tvNotices, getString(R.string.locator_code_bound));
                            ViewUtils.setVisibility(ManualInputActivity.this.binding.tvNotices, View.VISIBLE);
                        } else {
                            // Reached only when isBinding is false but the returned device id is
                            // empty.
                            ViewUtils.setText(ManualInputActivity.this.binding.tvNotices, getString(R.string.locator_error_code));
                            ViewUtils.setVisibility(ManualInputActivity.this.binding.tvNotices, View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A network or server failure shows the same message as a bad code.
                        ViewUtils.setText(ManualInputActivity.this.binding.tvNotices, getString(R.string.locator_error_code));
                        ViewUtils.setVisibility(ManualInputActivity.this.binding.tvNotices, View.VISIBLE);
                    }
                });
            }
        });
    }
}
