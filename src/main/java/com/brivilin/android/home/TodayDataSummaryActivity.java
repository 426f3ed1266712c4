/*
 * Shows the current user's device data for today, grouped into drink, feed, exercise, sleep,
 * toilet, sweeping and mopping sections. On creation the activity inflates a data-bound layout and
 * copies the device list cached in MainActivity into allDevice. It then posts one summary request
 * for the current user and sets up the shop buttons. Each non-null list in the response goes, on
 * the UI thread, to its own deal method. That method shows an empty placeholder or fills in a
 * total, sets each entry's online flag from a cache, and binds a fresh adapter whose row clicks
 * find the device by id in allDevice and open a detail screen.
 */
package com.brivilin.android.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.TodayDataSumDeviceBean;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityTodayDataSummaryBinding;
import com.brivilin.android.equipment.recognizer.ui.RecognizerInfoActivity;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.sweeperT1.EquipmentInfoActivity;
import com.brivilin.android.home.adapter.TodayDataSumDeviceAdapter;
import com.brivilin.android.http.api.TodayDataSumApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;

import java.util.ArrayList;
import java.util.List;

public class TodayDataSummaryActivity extends BaseActivity {
    private ActivityTodayDataSummaryBinding binding;
    /**
     * One adapter per section, each built anew in its deal method; the click lambdas read rows
     * back from the field rather than from the lambda's adapter argument.
     */
    private TodayDataSumDeviceAdapter todayDataSumDeviceDrinkAdapter;
    private TodayDataSumDeviceAdapter todayDataSumDeviceFeedAdapter;
    private TodayDataSumDeviceAdapter todayDataSumDeviceExerciseAdapter;
    private TodayDataSumDeviceAdapter todayDataSumDeviceSleepAdapter;
    private TodayDataSumDeviceAdapter todayDataSumDeviceToiletAdapter;
    private TodayDataSumDeviceAdapter todayDataSumDeviceSweepingAdapter;
    private TodayDataSumDeviceAdapter todayDataSumDeviceMoppingAdapter;
    /**
     * Snapshot of the device list that MainActivity holds statically, taken in initData; row
     * clicks match entries against it by device id, so if that static list is null this stays
     * empty and taps open nothing.
     */
    List<EquipmentBean.DataBean> allDevice = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view; the title can be set first
        // because the binding already holds the views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_today_data_summary, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.today_total_data));
        setContentView(binding.getRoot());
        // The request in initData is asynchronous, so section data arrives after initView has run;
        // initView only touches the shop buttons, which no deal method changes.
        initData();
        initView();
    }

    /**
     * 获取请求今日数据汇总
     */
    private void initData() {
        // Both the bean and its data list must be non-null before copying; otherwise allDevice
        // keeps whatever it held, which is empty on first creation.
        if(MainActivity.sEquipmentListBean != null && MainActivity.sEquipmentListBean.getData() != null){
            // Cleared before adding so the list mirrors only the current snapshot and never holds
            // duplicates.
            allDevice.clear();
            allDevice.addAll(MainActivity.sEquipmentListBean.getData());
        }
        // The request argument is the current user id turned into a string, so one call returns
        // every section for that user.
        EasyHttp.post(this)
                .api(new TodayDataSumApi().setArguments(String.valueOf(HawkUtil.getCurrentUserId(getContext()))))
                .request(new OnHttpListener<HttpData<TodayDataSumApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<TodayDataSumApi.Bean> result) {
                        // With no data at all nothing is rendered, and every section keeps the
                        // state it had when inflated.
                        if(result.getData() == null){
                            return;
                        }
                        // A null list skips its section entirely, while an empty list still
                        // reaches the deal method and shows that section's empty placeholder; each
                        // update is posted with runOnUiThread because it changes views.
                        if (result.getData().getDrink() != null) {
                            runOnUiThread(() -> dealDrink(result.getData().getDrink()));
                        }
                        if (result.getData().getFeed() != null) {
                            runOnUiThread(() -> dealFeed(result.getData().getFeed()));
                        }
                        if (result.getData().getExercise() != null) {
                            runOnUiThread(() -> dealExercise(result.getData().getExercise()));
                        }
                        if (result.getData().getSleep() != null) {
                            runOnUiThread(() -> dealSleep(result.getData().getSleep()));
                        }
                        if (result.getData().getToilet() != null) {
                            runOnUiThread(() -> dealToilet(result.getData().getToilet()));
                        }
                        if (result.getData().getSweeping() != null) {
                            runOnUiThread(() -> dealSweeping(result.getData().getSweeping()));
                        }
                        if (result.getData().getMopping() != null) {
                            runOnUiThread(() -> dealMopping(result.getData().getMopping()));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure is only logged; no section is updated and no message is shown
                        // to the user.
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * 处理拖地机
     */
    private void dealMopping(ArrayList<TodayDataSumDeviceBean> dataBeans) {
        // The empty placeholder is shown only for an empty list and hidden otherwise, so a
        // repeated call switches it correctly both ways.
        if (dataBeans.size() == 0) {
            binding.llMopingEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llMopingEmpty.setVisibility(View.GONE);
            // The total is the sum of every entry's value followed by the eat_time string; for
            // example, values 2 and 3 give "5" plus that suffix.
            binding.tvMoppingAll.setText(dealSummary(dataBeans) + getString(R.string.eat_time));
            // Passes false because mopping is not a sleep or exercise section; this sets flags on
            // the same bean objects that the adapter receives next.
            dealDeviceOffline(dataBeans,false);
            // Each section passes its own number to the adapter: 1 to 7 for drink, feed, exercise,
            // sleep, toilet, sweeping and mopping, in that order.
            todayDataSumDeviceMoppingAdapter = new TodayDataSumDeviceAdapter(this,7);
            todayDataSumDeviceMoppingAdapter.setData(dataBeans);
            todayDataSumDeviceMoppingAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (EquipmentBean.DataBean dataBean : allDevice){
                    // The tapped row's devId is compared with each cached device's dev id; on a
                    // match the full cached bean is put in the intent, not the summary entry.
                    if(dataBean.getDev_id().equals(todayDataSumDeviceMoppingAdapter.getData().get(position).getDevId())){
                        Intent intent = new Intent(TodayDataSummaryActivity.this, EquipmentInfoActivity.class);
                        intent.putExtra("equipmentBean", dataBean);
                        startActivity(intent);
                    }
                }
            });
            // A new adapter replaces any earlier one on this list each time the method runs.
            binding.rvMop.setAdapter(todayDataSumDeviceMoppingAdapter);
        }
    }

    /**
     * 处理扫地机
     */
    private void dealSweeping(ArrayList<TodayDataSumDeviceBean> dataBeans) {
        if (dataBeans.size() == 0) {
            binding.llSweepingEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llSweepingEmpty.setVisibility(View.GONE);
            // Same summing as the other sections: values 1, 4 and 5 show "10" plus the eat_time
            // string.
            binding.tvSweepAll.setText(dealSummary(dataBeans) + getString(R.string.eat_time));
            dealDeviceOffline(dataBeans,false);
            todayDataSumDeviceSweepingAdapter = new TodayDataSumDeviceAdapter(this,6);
            todayDataSumDeviceSweepingAdapter.setData(dataBeans);
            todayDataSumDeviceSweepingAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (EquipmentBean.DataBean dataBean : allDevice){
                    if(dataBean.getDev_id().equals(todayDataSumDeviceSweepingAdapter.getData().get(position).getDevId())){
                        // Sweeping rows open the sweeperP1 detail screen, while mopping rows open
                        // the sweeperT1 one.
                        Intent intent = new Intent(TodayDataSummaryActivity.this, com.brivilin.android.equipment.sweeperP1.EquipmentInfoActivity.class);
                        intent.putExtra("equipmentBean", dataBean);
                        startActivity(intent);
                    }
                }
            });
            binding.rvSweep.setAdapter(todayDataSumDeviceSweepingAdapter);
        }
    }

    /**
     * 处理马桶
     */
    private void dealToilet(ArrayList<TodayDataSumDeviceBean> dataBeans) {
        if (dataBeans.size() == 0) {
            binding.llToiletEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llToiletEmpty.setVisibility(View.GONE);
            // Toilet totals use the same eat_time suffix as the sweeping and mopping sections.
            binding.tvToiletAll.setText(dealSummary(dataBeans) + getString(R.string.eat_time));
            dealDeviceOffline(dataBeans,false);
            todayDataSumDeviceToiletAdapter = new TodayDataSumDeviceAdapter(this,5);
            todayDataSumDeviceToiletAdapter.setData(dataBeans);
            todayDataSumDeviceToiletAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (EquipmentBean.DataBean dataBean : allDevice){
                    if(dataBean.getDev_id().equals(todayDataSumDeviceToiletAdapter.getData().get(position).getDevId())){
                        // Toilet rows open the toilet package's detail screen with the matched
                        // device bean.
                        Intent intent = new Intent(TodayDataSummaryActivity.this, com.brivilin.android.equipment.toilet.EquipmentInfoActivity.class);
                        intent.putExtra("equipmentBean", dataBean);
                        startActivity(intent);
                    }
                }
            });
            binding.rvToilet.setAdapter(todayDataSumDeviceToiletAdapter);
        }
    }

    /**
     * Unlike the other sections, sleep shows no total text; its rows only list devices.
     */
    private void dealSleep(ArrayList<TodayDataSumDeviceBean> dataBeans) {
        if (dataBeans.size() == 0) {
            binding.llSleepEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llSleepEmpty.setVisibility(View.GONE);
            // Passes true, so the online cache is asked in sleep/exercise mode for these devices.
            dealDeviceOffline(dataBeans,true);
            todayDataSumDeviceSleepAdapter = new TodayDataSumDeviceAdapter(this,4);
            todayDataSumDeviceSleepAdapter.setData(dataBeans);
            // The click is delegated to exerciseAndSleepClick, which picks the target screen from
            // each row's type.
            todayDataSumDeviceSleepAdapter.setOnItemClickListener((adapter, view, position) -> exerciseAndSleepClick(todayDataSumDeviceSleepAdapter, position));
            binding.rvSleep.setAdapter(todayDataSumDeviceSleepAdapter);
        }
    }

    /**
     * 处理运动
     */
    private void dealExercise(ArrayList<TodayDataSumDeviceBean> dataBeans) {
        if (dataBeans.size() == 0) {
            binding.llExerciseEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llExerciseEmpty.setVisibility(View.GONE);
            // Exercise, like sleep, uses the sleep/exercise flag and shows no total.
            dealDeviceOffline(dataBeans,true);
            todayDataSumDeviceExerciseAdapter = new TodayDataSumDeviceAdapter(this,3);
            todayDataSumDeviceExerciseAdapter.setData(dataBeans);
            todayDataSumDeviceExerciseAdapter.setOnItemClickListener((adapter, view, position) -> exerciseAndSleepClick(todayDataSumDeviceExerciseAdapter,position));
            binding.rvExercise.setAdapter(todayDataSumDeviceExerciseAdapter);
        }
    }

    /**
     * 运动和睡眠点击
     */
    private void exerciseAndSleepClick(TodayDataSumDeviceAdapter adapter, int position) {
        // Checks for a null adapter before anything else, since the section may never have been
        // filled.
        if (adapter == null) {
            return;
        }
        // The row type decides the destination screen, while the device id picks which cached bean
        // is sent.
        int type = adapter.getData().get(position).getType();
        for (EquipmentBean.DataBean dataBean: allDevice) {
            if(dataBean.getDev_id().equals(adapter.getData().get(position).getDevId())){
                Intent intent;
                // A row type equal to 402 opens RecognizerInfoActivity; any other type opens the
                // locator package's detail screen.
                if (type== Integer.parseInt("402")) {

                    intent = new Intent(this, RecognizerInfoActivity.class);
                } else {

                    intent = new Intent(this, com.brivilin.android.equipment.locator.EquipmentInfoActivity.class);
                }
                intent.putExtra("equipmentBean", dataBean);
                startActivity(intent);
            }
        }

    }

    /**
     * 处理喂食
     */
    private void dealFeed(ArrayList<TodayDataSumDeviceBean> dataBeans) {
        if (dataBeans.size() == 0) {
            binding.llFeedEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llFeedEmpty.setVisibility(View.GONE);
            // The total is followed by the unit "g", which is also passed as the part to style
            // differently, with 18 and 14 as the two sizes; for example, values 30 and 45 give
            // "75g".
            SpannableString spannableString = TextUtil.setDifferentFontText(dealSummary(dataBeans) + "g", "g", 18, 14);
            binding.tvFeedAll.setText(spannableString);
            dealDeviceOffline(dataBeans,false);
            todayDataSumDeviceFeedAdapter = new TodayDataSumDeviceAdapter(this,2);
            todayDataSumDeviceFeedAdapter.setData(dataBeans);
            todayDataSumDeviceFeedAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (EquipmentBean.DataBean dataBean  : allDevice){
                    if(dataBean.getDev_id().equals(todayDataSumDeviceFeedAdapter.getData().get(position).getDevId())){
                        // Feed rows open the hurlfood package's detail screen.
                        Intent intent = new Intent(TodayDataSummaryActivity.this, com.brivilin.android.equipment.hurlfood.EquipmentInfoActivity.class);
                        intent.putExtra("equipmentBean", dataBean);
                        startActivity(intent);
                    }
                }

            });

            binding.rvFeed.setAdapter(todayDataSumDeviceFeedAdapter);
        }
    }

    /**
     * 处理饮水
     */
    private void dealDrink(ArrayList<TodayDataSumDeviceBean> dataBeans) {
        if (dataBeans.size() == 0) {
            binding.llDrinkEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llDrinkEmpty.setVisibility(View.GONE);
            // Same styled total as the feed section but with "ml"; for example, values 120 and 80
            // give "200ml".
            SpannableString spannableString = TextUtil.setDifferentFontText(dealSummary(dataBeans) + "ml", "ml", 18, 14);
            binding.tvDrinkAll.setText(spannableString);
            dealDeviceOffline(dataBeans,false);
            todayDataSumDeviceDrinkAdapter = new TodayDataSumDeviceAdapter(this,1);
            todayDataSumDeviceDrinkAdapter.setData(dataBeans);
            todayDataSumDeviceDrinkAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (EquipmentBean.DataBean dataBean  : allDevice){
                    if(dataBean.getDev_id().equals(todayDataSumDeviceDrinkAdapter.getData().get(position).getDevId())){
                        Intent intent;
                        // The type is read from dataBeans, the same list handed to the adapter;
                        // type 1 opens the water detail screen and any other type opens the
                        // lowWater one.
                        if(dataBeans.get(position).getType() == 1){
                            intent = new Intent(TodayDataSummaryActivity.this, com.brivilin.android.equipment.water.EquipmentInfoActivity.class);
                        }else{
                            intent = new Intent(TodayDataSummaryActivity.this, com.brivilin.android.equipment.lowWater.EquipmentInfoActivity.class);
                        }
                        intent.putExtra("equipmentBean", dataBean);
                        startActivity(intent);
                    }
                }

            });
            binding.rvDrink.setAdapter(todayDataSumDeviceDrinkAdapter);
        }
    }

    /**
     * 处理共多少
     */
    private String dealSummary(ArrayList<TodayDataSumDeviceBean> data) {
        // Sums the int value of each entry in list order; an empty list gives "0", though every
        // caller calls this only with a non-empty list.
        int allNum = 0;
        for (TodayDataSumDeviceBean datum : data) {
            allNum = allNum + datum.getValue();
        }
        return String.valueOf(allNum);
    }

    /**
     * 处理设备离线
     *
     * @param isSleepOrExercise  true 如果是运动睡眠
     */
    private void dealDeviceOffline(ArrayList<TodayDataSumDeviceBean> dataBeans,boolean isSleepOrExercise) {
        // Each bean gets a flag written on every call, so a device that was online before is set
        // back to offline when the cache now says so.
        for (TodayDataSumDeviceBean datum : dataBeans) {
            // The lookup uses the device id plus the sleep/exercise flag, so the same id can be
            // checked in either mode.
            if (CommonUtil.getCacheIsOnline(datum.getDevId(),isSleepOrExercise)) {
                datum.setOnLine(true);
            } else {
                datum.setOnLine(false);
            }
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        //购买水的按钮
        if (HawkUtil.getBaseConfig().shopConfig.shopSwitch && !TextUtil.isEmpty(HawkUtil.getShopConfig().getH5_shop_PF1_url())) {
            // Each buy button is visible only when the shop switch in the base config is on and
            // its shop URL is non-empty.
            ViewUtils.setVisibility(binding.tvGoBuyWater, true);
        } else {
            ViewUtils.setVisibility(binding.tvGoBuyWater, false);
        }
        //购买乐食的按钮
        if (HawkUtil.getBaseConfig().shopConfig.shopSwitch && !TextUtil.isEmpty(HawkUtil.getShopConfig().getH5_shop_PF2_url())) {
            ViewUtils.setVisibility(binding.tvGoBuyHurlfood, true);
        } else {
            ViewUtils.setVisibility(binding.tvGoBuyHurlfood, false);
        }
        //购买扫地机的按钮
        if (HawkUtil.getBaseConfig().shopConfig.shopSwitch && !TextUtil.isEmpty(HawkUtil.getShopConfig().getH5_shop_P1S_url())) {
            ViewUtils.setVisibility(binding.tvGoBuyP1, true);
        } else {
            ViewUtils.setVisibility(binding.tvGoBuyP1, false);
        }
        //购买T1的按钮
        if (HawkUtil.getBaseConfig().shopConfig.shopSwitch && !TextUtil.isEmpty(HawkUtil.getShopConfig().getH5_shop_LT1_url())) {
            ViewUtils.setVisibility(binding.tvGoBuyT1, true);
        } else {
            ViewUtils.setVisibility(binding.tvGoBuyT1, false);
        }
        //购买马桶的
        if (HawkUtil.getBaseConfig().shopConfig.shopSwitch && !TextUtil.isEmpty(HawkUtil.getShopConfig().getH5_shop_MSP_url())) {
            ViewUtils.setVisibility(binding.tvBuyToilet, true);
        } else {
            ViewUtils.setVisibility(binding.tvBuyToilet, false);
        }
        //购买pf3
        if ((HawkUtil.getBaseConfig().shopConfig.shopSwitch && !TextUtil.isEmpty(HawkUtil.getShopConfig().getPf3Url())) || !TextUtil.isEmpty(HawkUtil.getShopConfig().getPF5Url())) {
            // The PF3 button is shown when the shop switch is on and a PF3 URL exists, or whenever
            // a PF5 URL exists, whatever the switch says.
            ViewUtils.setVisibility(binding.tvGoBuyPf3, true);
        } else {
            ViewUtils.setVisibility(binding.tvGoBuyPf3, false);
        }
        //购买pf5
        if ((HawkUtil.getBaseConfig().shopConfig.shopSwitch && !TextUtil.isEmpty(HawkUtil.getShopConfig().getPf3Url())) || !TextUtil.isEmpty(HawkUtil.getShopConfig().getPF5Url())) {
            // The PF5 button uses exactly the same condition as the PF3 button, so the two are
            // always shown or hidden together.
            ViewUtils.setVisibility(binding.tvBuyPf5, true);
        } else {
            ViewUtils.setVisibility(binding.tvBuyPf5, false);
        }
        //购买水
        binding.tvGoBuyWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read again at tap time rather than reused from the visibility check,
                // and an empty value makes the tap do nothing.
                String urlWater = HawkUtil.getShopConfig().getH5_shop_PF1_url();
                if (TextUtil.isEmpty(urlWater)) {
                    return;
                }
                // Every shop button opens WebViewActivity with its URL under Constants.URL.
                Intent intent = new Intent(TodayDataSummaryActivity.this, WebViewActivity.class);
                intent.putExtra(Constants.URL, urlWater);
                startActivity(intent);
            }
        });
        //购买乐食
        binding.tvGoBuyHurlfood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlHurlfood = HawkUtil.getShopConfig().getH5_shop_PF2_url();
                if (TextUtil.isEmpty(urlHurlfood)) {
                    return;
                }
                Intent intent = new Intent(TodayDataSummaryActivity.this, WebViewActivity.class);
                intent.putExtra(Constants.URL, urlHurlfood);
                startActivity(intent);
            }
        });
        //购买p1
        binding.tvGoBuyP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlP1 = HawkUtil.getShopConfig().getH5_shop_P1S_url();
                if (TextUtil.isEmpty(urlP1)) {
                    return;
                }
                Intent intent = new Intent(TodayDataSummaryActivity.this, WebViewActivity.class);
                intent.putExtra(Constants.URL, urlP1);
                startActivity(intent);
            }
        });
        //购买T1
        binding.tvGoBuyT1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlT1 = HawkUtil.getShopConfig().getH5_shop_LT1_url();
                if (TextUtil.isEmpty(urlT1)) {
                    return;
                }
                Intent intent = new Intent(TodayDataSummaryActivity.this, WebViewActivity.class);
                intent.putExtra(Constants.URL, urlT1);
                startActivity(intent);
            }
        });
        //购买pf3
        binding.tvGoBuyPf3.setOnClickListener(v -> {
            // Prefers the PF3 URL and falls back to the PF5 URL; for example, an empty PF3 URL
            // with a PF5 URL set opens the PF5 page.
            String pf3Url = HawkUtil.getShopConfig().getPf3Url();
            if (TextUtil.isEmpty(pf3Url)) {
                pf3Url = HawkUtil.getShopConfig().getPF5Url();
            }
            // Returns only when both URLs are empty, which matches the case where the visibility
            // check would hide this button.
            if (TextUtil.isEmpty(pf3Url)) {
                return;
            }
            Intent intent = new Intent(TodayDataSummaryActivity.this, WebViewActivity.class);
            intent.putExtra(Constants.URL, pf3Url);
            startActivity(intent);
        });
        //购买pf5
        binding.tvBuyPf5.setOnClickListener(v -> {
            // The PF5 button resolves its URL the same way, PF3 first, so both buttons open the
            // same page when a PF3 URL is set.
            String pf3Url = HawkUtil.getShopConfig().getPf3Url();
            if (TextUtil.isEmpty(pf3Url)) {
                pf3Url = HawkUtil.getShopConfig().getPF5Url();
            }
            if (TextUtil.isEmpty(pf3Url)) {
                return;
            }
            Intent intent = new Intent(TodayDataSummaryActivity.this, WebViewActivity.class);
            intent.putExtra(Constants.URL, pf3Url);
            startActivity(intent);
        });
        //购买马桶
        binding.tvBuyToilet.setOnClickListener(v -> {
            // The toilet shop URL has no fallback; an empty value makes the tap do nothing.
            String mspUrl = HawkUtil.getShopConfig().getH5_shop_MSP_url();
            if (TextUtil.isEmpty(mspUrl)) {
                return;
            }

            Intent intent = new Intent(TodayDataSummaryActivity.this, WebViewActivity.class);
            intent.putExtra(Constants.URL, mspUrl);
            startActivity(intent);
        });
    }
}
