/*
 * Shows the remaining days for one device's two T1 consumables and links to their maintenance
 * screens. The device arrives as a serializable intent extra and is used for every request and
 * every onward jump. Each time the screen comes to the foreground, onResume fetches the
 * maintenance config to refresh the day counts and the zero-day markers. It also fires a notice
 * request whose result is ignored. The clean frequency from that config is cached so it can be
 * handed to the tray screen.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityT1consumablesManagementBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.P1sGetMaintainConfApi;
import com.brivilin.android.http.api.P1sSendConsumablesNoticeApi;
import com.brivilin.android.http.model.HttpData;

public class T1ConsumablesManagementActivity extends BaseActivity {

    ActivityT1consumablesManagementBinding binding;
    /**
     * Read from the intent in onCreate; initData calls getDev_id on it, so the extra must be
     * present before onResume runs.
     */
    private EquipmentBean.DataBean equipmentBean;
    private String remainReplaceDay;
    private String remainCleanDay;
    /**
     * Stays null until the first config response arrives, so a tap on the tray row before then
     * passes null on.
     */
    private String cleanFrequency;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_t1consumables_management, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.consumables_management));
        setContentView(binding.getRoot());

        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than once in onCreate means that coming back from the mop or tray
        // screens, where counters can be reset, shows fresh values.
        initData();
    }

    private void initView() {
        binding.llMopReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), T1MopReplaceActivity.class, bundle, false);
            }
        });

        binding.llTrayReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                // Forwarded so the tray screen can send it in its reset request unless the user
                // picks another value there.
                bundle.putString("clean_frequency", cleanFrequency);
                Tools.jump(getActivity(), T1TrayCleaningActivity.class, bundle, false);
            }
        });
    }

    private void initData() {
        EasyHttp.post(this)
                .api(new P1sGetMaintainConfApi().setArguments(equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<P1sGetMaintainConfApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<P1sGetMaintainConfApi.Bean> result) {
                        // Fields and views are updated inside runOnUiThread so the update is
                        // correct whichever thread delivers the callback.
                        runOnUiThread(() -> {
                            remainReplaceDay = result.getData().getRemain_replace_day();
                            remainCleanDay = result.getData().getRemain_clean_day();
                            cleanFrequency = result.getData().getClean_days();

                            // Comparing from the literal "0" means a null field hides the marker
                            // instead of throwing.
                            binding.remainCleanDay.setVisibility("0".equals(remainReplaceDay) ? View.VISIBLE : View.GONE);
                            binding.remainToReplace.setVisibility("0".equals(remainCleanDay) ? View.VISIBLE : View.GONE);

                            String hypaReplacementStr = remainCleanDay + getString(R.string.day_text);
                            binding.hypaReplacementText.setText(hypaReplacementStr);

                            String hypaCleaningStr = remainReplaceDay + getString(R.string.day_text);
                            binding.hypaCleaningText.setText(hypaCleaningStr);

                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failures are only logged; the views keep whatever they last showed,
                        // including empty text on a first failed load.
                        LogUtil.e(e.getMessage());
                    }
                });

        // 每次进到这个界面都要调这个接口
        EasyHttp.post(this)
                .api(new P1sSendConsumablesNoticeApi().setArguments())
                .request(new OnHttpListener<HttpData<P1sSendConsumablesNoticeApi.Bean>>() { // 这个接口调用成功之后什么都不用干
                    @Override
                    public void onSucceed(HttpData<P1sSendConsumablesNoticeApi.Bean> result) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });

    }

}
