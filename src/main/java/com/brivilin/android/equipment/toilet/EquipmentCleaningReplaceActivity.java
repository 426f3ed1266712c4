/*
 * Screen for a toilet device's maintenance: it shows the days left until cleaning and until
 * air-filter replacement, and opens the step-by-step screens for each task. The device id and work
 * status come from the launching intent, and the day counts come from one config request. Those
 * counts are forwarded to the step screens when they are clicked. A WarnRefresh event on the
 * EventBus either updates the cleaning cycle directly or triggers a fresh request.
 */
package com.brivilin.android.equipment.toilet;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentCleaningReplaceBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.bean.WarnRefresh;
import com.brivilin.android.http.api.ToiletMaintainConfigApi;
import com.brivilin.android.http.model.HttpData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能设备--清理更换
 */
public class EquipmentCleaningReplaceActivity extends BaseActivity {
    ActivityEquipmentCleaningReplaceBinding binding;

    String devId; //设备id
    int remain_clean_day; //距离清洁剩余天数
    int clean_days; //清洁周期天数
    int remain_replace_day; //空气滤芯距离更换时间
    int replace_days; //空气滤芯更换周期天数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events are only delivered
        // while the activity exists.
        EventBus.getDefault().register(this);
        // Inflated with no parent and attached later by setContentView, after the intent extras
        // have been read.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_cleaning_replace, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.basin_device_clean_replace));
        devId = getIntent().getStringExtra(Constants.CONTENT);
        // Defaults to 0 when the extra is missing. The value is captured by the click handlers and
        // forwarded unchanged.
        int workStatus = getIntent().getIntExtra("WorkStatus", 0);
        setContentView(binding.getRoot());
        initView(workStatus);
        getMaintainConf();
    }

    private void initView(int workStatus) {
        // The values are read at click time, so they are 0 until getMaintainConf succeeds; until
        // then the step screens load the config themselves.
        binding.toiletCleaning.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ToiletCleaningStepsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(Constants.CONTENT, devId);
            bundle.putInt("useDays", clean_days);
            bundle.putInt("remianing_days", remain_clean_day);
            bundle.putInt("WorkStatus", workStatus);
            // The flag is true whenever the cleaning cycle is 0, for example when the server
            // reports 0 days.
            bundle.putBoolean(Constants.TYPE, clean_days == 0);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binding.airFilterReplacement.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ToiletAirReplacementStepsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(Constants.CONTENT, devId);
            bundle.putInt("useDays", replace_days);
            bundle.putInt("remianing_days", remain_replace_day);
            bundle.putInt("WorkStatus", workStatus);
            // Same rule as the cleaning flag, but based on the filter replacement cycle.
            bundle.putBoolean(Constants.TYPE, replace_days == 0);
            intent.putExtras(bundle);
            startActivity(intent);

        });
        binding.catLitterReplacement.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            Tools.jump(this.getActivity(), ToiletReplacingCatLitterActivity.class, bundle, false);
        });
    }


    /**
     * 获取耗材维护配置(清洁/空气滤芯)
     */
    public void getMaintainConf() {
        EasyHttp.post(this)
                .api(new ToiletMaintainConfigApi().setParam(devId))
                .request(new OnHttpListener<HttpData<ToiletMaintainConfigApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<ToiletMaintainConfigApi.Bean> result) {
                        // Null data leaves the previous field values and labels untouched.
                        if (result.getData() == null) return;
                        ToiletMaintainConfigApi.Bean data = result.getData();
                        remain_clean_day = data.getRemain_clean_day();
                        clean_days = data.getClean_days();

                        remain_replace_day = data.getRemain_replace_day();
                        replace_days = data.getReplace_days();
                        setTx(remain_clean_day, binding.disturbtv);
                        setTx(remain_replace_day, binding.tvReplace);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Falls back to toString when the exception has no message, so the toast
                        // never shows an empty string.
                        ToastShow.showShort(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                });
    }

    /**
     * A zero count shows the reset prompt in the warning color. Any other count shows the number
     * followed by the day suffix, for example 5 gives "5" plus day_text.
     */
    private void setTx(int data, TextView view) {
        if (data == 0) {
            ViewUtils.setText(view, getString(R.string.text_go_to_reset));
            ViewUtils.setTextColor(view, getColor(R.color.color_FFFF6643));
        } else {
            ViewUtils.setText(view, data + getString(R.string.day_text));
            ViewUtils.setTextColor(view, getColor(R.color.color_mantle_status_bar_bg));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof WarnRefresh) {
            WarnRefresh warnRefresh = (WarnRefresh) event;
            // A nonzero value replaces only clean_days, and the displayed labels stay as they are.
            // Zero instead reloads the whole config from the server.
            if (warnRefresh.getClean() != 0) {
                clean_days = warnRefresh.getClean();
            } else {
                getMaintainConf();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
