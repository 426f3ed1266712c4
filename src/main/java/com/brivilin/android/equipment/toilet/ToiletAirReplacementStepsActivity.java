/*
 * Shows the steps for replacing the toilet's air filter: a three-image banner with matching step
 * panels, an optional shop link, and a reset button. When Constants.TYPE is true, the data comes
 * from a maintenance config request and a cloud property read; otherwise it comes from intent
 * extras. The useDay field is the shared value: it starts at 15, may be overwritten by the extras
 * or the config, and is sent when the user confirms a reset. A working device status or a failed
 * config request dims the reset button and makes it unclickable. A successful reset posts a
 * WarnRefresh event and updates the shown days.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.GlideImageLoader;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityToiletAirReplacementStepsBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.bean.ToiletPropertiesBean;
import com.brivilin.android.equipment.toilet.bean.WarnRefresh;
import com.brivilin.android.equipment.toilet.constans.ToiletStatus;
import com.brivilin.android.http.api.ToiletMaintainConfigApi;
import com.brivilin.android.http.api.ToiletMaintainInitApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToiletAirReplacementStepsActivity extends BaseActivity {

    ActivityToiletAirReplacementStepsBinding binding;
    String devId;
    /**
     * Replacement interval in days that is sent with the reset request and shown after a reset
     * succeeds; 15 stays in place if neither the extras nor the config supply a value.
     */
    int useDay = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_toilet_air_replacement_steps, null, false);
        setContentView(binding.getRoot());
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.basin_consumable_replace_steps));
        // A missing extra reads as false, which selects the intent-extras path in initData.
        boolean fromBluetooth = getIntent().getBooleanExtra(Constants.TYPE, false);
        devId = getIntent().getStringExtra(Constants.CONTENT);
        // initClick must run before initData, because setOnClickListener makes the view clickable
        // again and would undo a disable applied by setStatus on the extras path.
        initView();
        initClick();
        initData(fromBluetooth);
    }

    private void initData(boolean fromBluetooth) {
        // Both requests run independently and each updates its own part of the screen. If one
        // fails, that part keeps its default, and a failed config request also blocks the reset.
        if (fromBluetooth) {
            getMaintainConf();
            getDevStatusFromAli();
        } else {
            // Defaults when the extras are absent are useDays 15, remianing_days 30 and WorkStatus
            // 0; the remianing_days value is what the usedDays view shows.
            useDay = getIntent().getIntExtra("useDays", 15);
            int usedDays = getIntent().getIntExtra("remianing_days", 30);
            int workStatus = getIntent().getIntExtra("WorkStatus", 0);
            ViewUtils.setText(binding.usedDays, usedDays + "");
            setStatus(workStatus);
        }
    }

    /**
     * 根据工作状态设置是否可以手动复位
     */
    private void setStatus(int workStatus) {
        // This only ever disables the button, dimming it to 30% and making it unclickable; a
        // non-working status changes nothing, so a button that getMaintainConf already disabled
        // stays disabled.
        if (ToiletStatus.inWorkStatus(workStatus)) {
            ViewUtils.setAlpha(binding.nextPage, 0.3F);
            ViewUtils.setClickable(binding.nextPage, false);
        }
    }

    /**
     * Shop page address read in initView and checked again when the shop entry is tapped.
     */
    String url;

    public void initView() {
        url = HawkUtil.getShopConfig().getH5_shop_PW5_filter_url();
        // The shop entry is shown only when the address is non-empty and the shop switch is on;
        // otherwise it keeps the visibility set in the layout.
        if (!TextUtil.isEmpty(url) && HawkUtil.getBaseConfig().shopConfig.shopSwitch) {
            binding.toiletReplacement.setVisibility(View.VISIBLE);
        }
        // Step images in display order; their banner pages line up with flow1 to flow3 through
        // initSelectFlow.
        List<Integer> list = new LinkedList<>();
        list.add(R.mipmap.flow_replace_air_filter1);
        list.add(R.mipmap.flow_replace_air_filter2);
        list.add(R.mipmap.flow_replace_air_filter3);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(list);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(list);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected banner page decides which step panel is visible.
                initSelectFlow(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.banner.start();
    }


    private void initClick() {
        binding.toiletReplacement.setOnClickListener(v -> {
            // Tapping with no address does nothing.
            if (TextUtil.isEmpty(url)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(Constants.URL, url);
            Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
        });
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps, so one tap opens one confirmation dialog.
                if (DoubleUtils.isFastDoubleClick())
                    return;

                CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
                dialog.show(ToiletAirReplacementStepsActivity.this,
                        getString(R.string.filter_reset_tips),
                        getString(R.string.hint),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        getColor(R.color.color_1BC94C),
                        getColor(R.color.color_31323C),
                        14, new CommonCallback() {
                            @Override
                            public void onNext() {
                                super.onNext();
                                // Runs only after the user confirms; it sends devId, a null second
                                // argument and the current useDay.
                                EasyHttp.post(ToiletAirReplacementStepsActivity.this)
                                        .api(new ToiletMaintainInitApi().setArguments(devId, null,
                                                useDay)).request(new OnHttpListener<HttpData<String>>() {
                                            @Override
                                            public void onSucceed(HttpData<String> result) {
                                                // Posts a WarnRefresh event with fixed arguments so
                                                // EventBus subscribers elsewhere can refresh.
                                                EventBus.getDefault().post(new WarnRefresh(0, 15, 0));
                                                ToastShow.showBlack(getString(R.string.reset_successful));
                                                // After a reset the counter shows the full interval;
                                                // for example, a config value of 30 makes it show
                                                // "30".
                                                ViewUtils.setText(binding.usedDays, useDay + "");
                                                ViewUtils.setText(binding.nextPageText, getString(R.string.filter_has_been_reset));
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                // A failure is only logged, the screen stays as it
                                                // was, and the user can tap reset again.
                                                LogUtil.e(e.getMessage());
                                            }
                                        });
                            }
                        });
            }
        });
    }

    /**
     * All three panels are hidden first, then positions 1, 2 and 3 show flow1, flow2 and flow3;
     * any other position leaves all three hidden.
     */
    private void initSelectFlow(int position) {
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);
        switch (position) {
            case 1:
                binding.flow1.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.flow2.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.flow3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取阿里云状态
     */
    public void getDevStatusFromAli() {
        // Reads the device's cloud properties, parses the JSON text of the result into
        // ToiletPropertiesBean and passes its work status to setStatus.
        FyIot.getInstance().getProperties(devId, new CommonCallback() {
            @Override
            public void onSuccess(Object result, int code, String messag) {
                super.onSuccess();
                ToiletPropertiesBean data = GsonFactory.getSingletonGson().fromJson(result.toString(), ToiletPropertiesBean.class);
                setStatus(data.getWorkStatus());
            }

            @Override
            public void onError(String error, int code) {
                // On error the reset button keeps whatever state it already has.
                super.onError(error, code);
            }
        });
    }

    /**
     * 获取猫厕所需配置
     */
    public void getMaintainConf() {
        EasyHttp.post(this)
                .api(new ToiletMaintainConfigApi()
                        .setParam(devId))
                .request(new OnHttpListener<HttpData<ToiletMaintainConfigApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<ToiletMaintainConfigApi.Bean> result) {
                        // Null data returns early, so useDay stays 15 and usedDays keeps its
                        // layout text.
                        if (result.getData() == null) {
                            return;
                        }
                        ToiletMaintainConfigApi.Bean bean = result.getData();
                        // For example, replace_days 30 and remain_replace_day 12 show "12" now,
                        // and a later reset sends 30 and then shows "30".
                        useDay = bean.getReplace_days();
                        ViewUtils.setText(binding.usedDays, bean.getRemain_replace_day() + "");
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Without the device's real interval a reset would send the default, so
                        // the reset is blocked.
                        LogUtil.e(e.getMessage());
                        ViewUtils.setAlpha(binding.nextPage, 0.3F);
                        ViewUtils.setClickable(binding.nextPage, false);
                    }
                });
    }

}
