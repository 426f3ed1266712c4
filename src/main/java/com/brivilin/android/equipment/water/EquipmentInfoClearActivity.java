/*
 * Shows a four-image banner of cleaning steps for the device named by the "devId" extra, and lets
 * the user set a cleaning interval or reset the cleaning record on the server. Each banner page
 * change drives two view updates: initSelectFlow shows the matching flow view, and switchSteps
 * darkens the step bars up to that page. At start, drinkClearTime fetches the stored interval into
 * isCheck. A successful interval change or reset calls setResult(6666), which
 * EquipmentInfoSettingActivity checks so it can reload its day counts.
 */
package com.brivilin.android.equipment.water;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.GlideImageLoader;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoClearBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.DrinkClearTimeApi;
import com.brivilin.android.http.api.DrinkMaintainDataInitApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.widget.CustomDialog;
import com.brivilin.android.widget.DeviceRelatedToast;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class EquipmentInfoClearActivity extends BaseActivity {
    ActivityEquipmenttWaterInfoClearBinding binding;
    AlertDialog alertDialog;
    /**
     * Created lazily on the first day-button click and reused by every later click.
     */
    private SetCleaningDaysDialog setCleaningDaysDialog;

    /**
     * Zero-based index made from the server's cleaning-day count, so 7 days gives 6; it stays 0 if
     * the request fails.
     */
    int isCheck;

    /**
     * Read from the launching intent and passed to every request and dialog here; it is null if
     * the extra was not supplied.
     */
    private String devId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can be handed to setContentView; the title text is
        // set on the binding before the view is attached.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_water_info_clear, null, false);
        binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.clean_reset_1));
        setContentView(binding.getRoot());

        // Must be read before initView, because initView starts a request and builds listeners
        // that use devId.
        devId = getIntent().getStringExtra("devId");

        initView();

    }

    /**
     * Hides all four flow views, then shows only the one matching currentItem. Values 1 to 4 show
     * exactly one; any other value, such as 0, leaves all four hidden.
     */
    private void initSelectFlow(int currentItem) {
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);
        binding.flow4.setVisibility(View.GONE);
        switch (currentItem) {
            case 4:
                binding.flow4.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.flow3.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.flow2.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.flow1.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Asks the server for the device's clear interval. On success the day value is turned into
     * text, parsed, and lowered by one into isCheck: a day count of 3 gives isCheck 2. A failure
     * is only logged.
     */
    private void drinkClearTime() {
        EasyHttp.post(this).api(new DrinkClearTimeApi().setArguments(devId)).request(new OnHttpListener<HttpData<DrinkClearTimeApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DrinkClearTimeApi.Bean> result) {

                String dayText = String.valueOf(result.getData().getDrink_clear_day());
                // Guards the parse so that empty text leaves isCheck unchanged.
                if (!TextUtil.isEmpty(dayText)) {
                    isCheck = Integer.parseInt(dayText) - 1;
                }

            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * The clear-time request runs asynchronously, so the banner is built without waiting for it.
     * initSelectFlow(1) shows the first flow before any page event arrives.
     */
    private void initView() {
        drinkClearTime();
        initSelectFlow(1);
        List<Integer> list = new LinkedList<>();

        // List order fixes which image appears on each page, and so which flow and step view each
        // page index lights up.
        list.add(R.mipmap.flow_clear_water1);
        list.add(R.mipmap.flow_clear_waternew2);
        list.add(R.mipmap.flow_clear_water3);
        list.add(R.mipmap.flow_clear_water4);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(list);


        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int currentItem) {
                // Both updates use the same index, so the flow view and the step bars always
                // describe the same page.
                initSelectFlow(currentItem);
                switchSteps(currentItem);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //開始輪播
        binding.banner.start();


        binding.setDay.setOnClickListener(v -> {
            // Seven labels in order from one day to seven days; the dialog receives them together
            // with devId.
            List<String> strings = Arrays.asList(getString(R.string.one_day),
                    getString(R.string.two_days),
                    getString(R.string.three_days),
                    getString(R.string.four_days),
                    getString(R.string.five_days),
                    getString(R.string.six_days),
                    getString(R.string.seven_days));
            if (setCleaningDaysDialog == null) {
                setCleaningDaysDialog = new SetCleaningDaysDialog();
            }
            setCleaningDaysDialog.show(getContext(), devId, strings, new CommonCallback() {
                @Override
                public void onNext() {
                    super.onNext();
                    // 6666 is the result code the settings screen checks before it reloads its
                    // maintenance days.
                    setResult(6666);
                    ToastShow.showShort(getString(R.string.successfully_set));
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });


        });


        // Each click builds a new confirm dialog. The reset request is sent only from onConfirm,
        // with devId and type argument 2; cancelling does nothing.
        binding.nextPage.setOnClickListener(v -> {

            CustomDialog customDialog = new CustomDialog(getContext(), R.layout.dialog_custom,
                    new CustomDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                            EasyHttp.post(EquipmentInfoClearActivity.this).api(new DrinkMaintainDataInitApi().setArguments(devId, 2)).request(new OnHttpListener<HttpData<DrinkMaintainDataInitApi.Bean>>() {
                                @Override
                                public void onSucceed(HttpData<DrinkMaintainDataInitApi.Bean> result) {
                                    // The result is set before the UI feedback, so the caller
                                    // reloads even if the user leaves right away.
                                    setResult(6666);

                                    DeviceRelatedToast.makeText(getApplicationContext(), getActivity(), getResources().getString(R.string.reset_successful), 260, 80, 0).show();

                                    // Only this label change is posted to the UI thread; the
                                    // result and toast calls before it are made directly in the
                                    // callback.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.nextPageText.setText(getResources().getString(R.string.t1_tray_replace_reseted));
                                        }
                                    });
                                }

                                @Override
                                public void onFail(Exception e) {
                                    LogUtil.e(e.getMessage());
                                }
                            });

                        }
                    }, new CustomDialog.OnCancleListener() {
                @Override
                public void onCancel() {

                }
            });

            // Labels, title and content are set on the dialog before show, so it opens with the
            // final texts.
            customDialog.setCanselText(getResources().getString(R.string.cancel))
                    .setConfirmText(getResources().getString(R.string.confirm))
                    .setTitle(getResources().getString(R.string.hint))
                    .setContent(getResources().getString(R.string.t1_tray_dialog_tip))
                    .show();

        });


    }


    /**
     * First greys steps two to four, then darkens every step up to currentItem: page 3 gives steps
     * one to three dark and step four grey. Step one is only ever darkened here, never greyed.
     * Values outside 1 to 4 leave only the grey reset applied.
     */
    private void switchSteps(int currentItem) {
        binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepThree.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepFour.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        switch (currentItem) {
            case 4:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepFour.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 3:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 2:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 1:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
