/*
 * Shows how many days remain before a device's consumable needs cleaning and replacement, reloads
 * this from the server each time the screen resumes, and links to two settings screens. The device
 * comes from the "equipmentBean" intent extra read in onCreate. initData posts the maintain-config
 * request with its dev_id, stores the three returned strings in fields, then updates the labels on
 * the UI thread. Those fields are shared: the cleaning-settings click passes cleanFrequency on,
 * and sendConsumablesNoticeIfDue reads the two remaining-day values to decide whether to post a
 * notice request.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityConsumablesManagementBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.P1sGetMaintainConfApi;
import com.brivilin.android.http.api.P1sSendConsumablesNoticeApi;
import com.brivilin.android.http.model.HttpData;

public class ConsumablesManagementActivity extends BaseActivity {
    ActivityConsumablesManagementBinding binding;
    private EquipmentBean.DataBean equipmentBean;
    /**
     * Remaining-day values as strings from the last config response; null until the first response
     * arrives.
     */
    private String remainCleanDay;
    private String remainReplaceDay;
    /**
     * Clean interval from the config response, handed to the cleaning screen; still null if the
     * user taps before the first response.
     */
    private String cleanFrequency;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_consumables_management, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.consumables_management));
        setContentView(binding.getRoot());
        // Must be present, since initData dereferences it on every resume.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the counts again each time the user returns
        // from either settings screen.
        initData();
    }

    private void initView(){
        binding.hypaCleaningSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                bundle.putString("clean_frequency", cleanFrequency);
                Tools.jump(getActivity(), HaiPaCleaningActivity.class, bundle, false);
            }
        });

        binding.hypaReplacementSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), HaiPaReplaceActivity.class, bundle, false);
            }
        });
    }

    private void initData(){
        // Posts the device id. On success the response fields are copied and the views updated. On
        // failure only the message is logged, and the views keep their previous text.
        EasyHttp.post(this)
                .api(new P1sGetMaintainConfApi().setArguments(equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<P1sGetMaintainConfApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<P1sGetMaintainConfApi.Bean> data) {
                        runOnUiThread(() -> {
                            remainReplaceDay = data.getData().getRemain_replace_day();
                            remainCleanDay = data.getData().getRemain_clean_day();
                            cleanFrequency = data.getData().getClean_days();
                            sendConsumablesNoticeIfDue();

                            // Exactly "0" shows the matching view; any other value, including
                            // null, hides it.
                            binding.remainCleanDay.setVisibility("0".equals(remainCleanDay) ? View.VISIBLE : View.GONE);
                            binding.remainToReplace.setVisibility("0".equals(remainReplaceDay) ? View.VISIBLE : View.GONE);

                            // For example "7" becomes "7" followed by the day_text string; a null
                            // value would show as "null" plus that text.
                            String remainCleanDayStr = remainCleanDay + getString(R.string.day_text);
                            binding.hypaCleaningText.setText(remainCleanDayStr);
                            String remainToReplaceStr = remainReplaceDay + getString(R.string.day_text);
                            binding.hypaReplacementText.setText(remainToReplaceStr);
                        });

                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    private void sendConsumablesNoticeIfDue(){
        // This check runs once each config response has been stored, so it sees the current values.
        if ("1".equals(remainCleanDay) || "1".equals(remainReplaceDay)) {
            EasyHttp.post(this)
                    .api(new P1sSendConsumablesNoticeApi().setArguments())
                    .request(new OnHttpListener<HttpData<P1sSendConsumablesNoticeApi.Bean>>() {
                        @Override
                        public void onSucceed(HttpData<P1sSendConsumablesNoticeApi.Bean> data) {
                        }

                        @Override
                        public void onFail(Exception e) {
                            LogUtil.e(e.getMessage());
                        }
                    });
        }
    }
}
