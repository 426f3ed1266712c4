/*
 * Shows the litter-box consumable cleaning steps as a six-image banner with matching step texts.
 * It also lets the user pick a 15- or 30-day cleaning interval and reset the maintenance count.
 * Both actions post ToiletMaintainInitApi with devId and a day count, then post a WarnRefresh on
 * EventBus. The interval and the device's work status come from the Intent or, when its type flag
 * is true, from ToiletMaintainConfigApi and a FyIot property read. The reset button is disabled
 * while the device is in a working status or when the config request fails.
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
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityToiletCleaningStepsBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.bean.ToiletPropertiesBean;
import com.brivilin.android.equipment.toilet.bean.WarnRefresh;
import com.brivilin.android.equipment.toilet.constans.ToiletStatus;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.http.api.ToiletMaintainConfigApi;
import com.brivilin.android.http.api.ToiletMaintainInitApi;
import com.brivilin.android.http.model.HttpData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 猫砂盆消耗品清洁步骤
 */
public class ToiletCleaningStepsActivity extends BaseActivity{

    ActivityToiletCleaningStepsBinding binding;

    String devId;

    /**
     * Interval in days, 15 until the Intent or the server config gives another; it preselects the
     * interval dialog and is the count sent on reset.
     */
    int useDay = 15;

    int remainDay;//剩余天数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_toilet_cleaning_steps,null,false);
        setContentView(binding.getRoot());
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.basin_consumable_clean_steps));

        // devId is read before initData because the server calls and both buttons send it.
        devId = getIntent().getStringExtra(Constants.CONTENT);
        // false means the caller already passed useDays, remaining days and WorkStatus as extras.
        boolean type = getIntent().getBooleanExtra(Constants.TYPE, false);
        initView();
        initClick();
        initData(type);

    }

    //type为true时从服务端获取配置和设备状态，否则取Intent中的数据
    private void initData(boolean type) {
        if (type){
            getMaintainConf();
            // The two requests run independently with no order between them; either can disable
            // the reset button.
            getDevStatusFromAli();
        }else{
            // Missing extras fall back to 15 days and WorkStatus 0.
            useDay = getIntent().getIntExtra("useDays",15);
            remainDay = getIntent().getIntExtra("remianing_days",15);
            setStatus(getIntent().getIntExtra("WorkStatus", 0));//工作状态
        }
    }

    /**
     * Only ever disables: a working status dims the reset button to 0.3 alpha and blocks clicks,
     * and nothing here enables it again.
     */
    private void setStatus(int workStatus) {
        if (ToiletStatus.inWorkStatus(workStatus)) {
            ViewUtils.setAlpha(binding.nextPage, 0.3f);
            ViewUtils.setClickable(binding.nextPage, false);
        }
    }

    public void initView(){
        // Six step images in order, paired with the texts flow1 to flow6 by initSelectFlow.
        List<Integer> masterFlows = new LinkedList<>();
        masterFlows.add(R.mipmap.flow_cleaning_toilet1);
        masterFlows.add(R.mipmap.flow_cleaning_toilet2);
        masterFlows.add(R.mipmap.flow_cleaning_toilet3);
        masterFlows.add(R.mipmap.flow_cleaning_toilet4);
        masterFlows.add(R.mipmap.flow_cleaning_toilet5);
        masterFlows.add(R.mipmap.flow_cleaning_toilet6);

        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(masterFlows);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initSelectFlow(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.start();
    }

    private void initClick() {
        binding.setDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a second tap that comes too soon after the first, so only one dialog
                // opens.
                if (DoubleUtils.isFastDoubleClick()){
                    return;
                }
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add("15" + getString(R.string.day_text));
                dataList.add("30" + getString(R.string.day_text));
                // Index 0 is preselected when useDay is 15 and index 1 for any other value.
                CatToiletDialogHelper.delayTimeDialog(getContext(), "", useDay == 15 ? 0 : 1, -1, dataList, new CommonCallback() {
                    @Override
                    public void onSuccessJson(String result, int position) {
                        super.onSuccess();
                        // The chosen position maps back to days: 0 gives 15, anything else gives
                        // 30.
                        int day = position == 0 ? 15 : 30;
                        EasyHttp.post(ToiletCleaningStepsActivity.this)
                                .api(new ToiletMaintainInitApi()
                                        .setArguments(devId, day, null))
                                .request(new OnHttpListener<HttpData<String>>() {
                                    @Override
                                    public void onSucceed(HttpData<String> result) {
                                        // useDay changes only after the server accepts, so a
                                        // failed request keeps the old interval for later resets.
                                        useDay = day;
                                        EventBus.getDefault().post(new WarnRefresh(0, 0,day));
                                        ToastShow.showBlack(getString(R.string.successfully_set));
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        LogUtil.e(e.getMessage());
                                    }
                                });
                    }
                });
            }
        });
// 重设
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()){
                    return;
                }
                // The reset request is sent only from the dialog callback's onNext.
                new CommonCenterDoubleBtnAlertDialog().show(ToiletCleaningStepsActivity.this,getString(R.string.t1_tray_dialog_tip),
                        getString(R.string.hint), getString(R.string.confirm),
                        getString(R.string.cancel), getColor(R.color.color_1BC94C),
                        getColor(R.color.color_31323C), 14, new CommonCallback() {
                            @Override
                            public void onNext() {
                                super.onNext();
                                // The reset sends the current useDay, so an interval changed
                                // earlier on this screen is reused.
                                EasyHttp.post(ToiletCleaningStepsActivity.this)
                                        .api(new ToiletMaintainInitApi()
                                                .setArguments(devId, useDay, null))
                                        .request(new OnHttpListener<HttpData<String>>() {
                                            @Override
                                            public void onSucceed(HttpData<String> result) {
                                                // Posted with different arguments from the interval
                                                // change's WarnRefresh(0, 0, day).
                                                EventBus.getDefault().post(new WarnRefresh(15,0,0));
                                                ToastShow.showBlack(getString(R.string.reset_successful));
                                                // Only the label changes to the reset-done text; the
                                                // button stays clickable.
                                                binding.nextPageText.setText(getString(R.string.t1_tray_replace_reseted));

                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                LogUtil.e(e.getMessage());
                                            }
                                        });

                            }
                        });
            }
        });
    }

    /**
     * Master轮播图片选择
     */
    private void initSelectFlow(int number){
        // Every step text is hidden first, so at most one stays visible; positions 1 to 6 show
        // flow1 to flow6, and any other position leaves all of them hidden.
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);
        binding.flow4.setVisibility(View.GONE);
        binding.flow5.setVisibility(View.GONE);
        binding.flow6.setVisibility(View.GONE);

        switch (number){
            case 1 :
                binding.flow1.setVisibility(View.VISIBLE);
                break;
            case 2 :
                binding.flow2.setVisibility(View.VISIBLE);
                break;
            case 3 :
                binding.flow3.setVisibility(View.VISIBLE);
                break;
            case 4 :
                binding.flow4.setVisibility(View.VISIBLE);
                break;
            case 5 :
                binding.flow5.setVisibility(View.VISIBLE);
                break;
            case 6 :
                binding.flow6.setVisibility(View.VISIBLE);
                break;
        }
    }


    public void getDevStatusFromAli() {
        FyIot.getInstance().getProperties(devId, new CommonCallback() {
            @Override
            public void onSuccess(Object obj, int blueRespond, String topic) {
                super.onSuccess();
                // The property payload is parsed as JSON from its toString(); only WorkStatus is
                // used.
                ToiletPropertiesBean bean = GsonFactory.getSingletonGson().fromJson(obj.toString(), ToiletPropertiesBean.class);
                setStatus(bean.getWorkStatus());
            }

            @Override
            public void onError(String error, int code) {
                super.onError(error, code);
            }
        });
    }

    public void getMaintainConf(){
        EasyHttp.post(this)
                .api(new ToiletMaintainConfigApi().setParam(devId))
                .request(new OnHttpListener<HttpData<ToiletMaintainConfigApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<ToiletMaintainConfigApi.Bean> result) {
                        // A missing config leaves useDay at its current value. A failed request
                        // blocks the reset.
                        if (result.getData()==null){
                            return;
                        }
                        ToiletMaintainConfigApi.Bean data = result.getData();
                        // The server's interval replaces the default and is then used by both the
                        // interval dialog and the reset.
                        useDay = data.getClean_days();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Without the device's real interval a reset would send the default, so
                        // the reset is blocked.
                        LogUtil.e(e.getMessage());
                        ViewUtils.setAlpha(binding.nextPage, 0.3f);
                        ViewUtils.setClickable(binding.nextPage, false);
                    }
                });
    }
}
