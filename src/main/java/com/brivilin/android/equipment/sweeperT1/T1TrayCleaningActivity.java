/*
 * Walks the user through cleaning the tray of one device, lets them pick a cleaning reminder of
 * one to seven days, and resets the cleaning countdown. The device and the current clean frequency
 * arrive as intent extras. The frequency is what the reset request sends, and a choice made in the
 * day dialog replaces it. A four-image banner drives a step text panel and a progress bar through
 * its page events. The reset button asks for confirmation before posting, and on success only the
 * button label changes.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.GlideImageLoader;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityT1TrayCleaningBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweeperP1.dialog.ChoosDayDialog;
import com.brivilin.android.http.api.P1sInitMaintainCleanApi;
import com.brivilin.android.http.model.HttpData;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class T1TrayCleaningActivity extends BaseActivity {

    ActivityT1TrayCleaningBinding binding;
    private CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog;
    private ChoosDayDialog choosDayDialog;
    private EquipmentBean.DataBean equipmentBean;
    /**
     * Zero-based form of the incoming frequency, filled in by initData; it stays 0 when no
     * frequency was passed.
     */
    private int isCheck;
    /**
     * Replaced in onCreate by the intent extra, which may be null if the caller had no config yet.
     */
    private String cleanFrequency = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_t1_tray_cleaning, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.t1_tray_replace));
        setContentView(binding.getRoot());

        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // Sent as the frequency in the reset request until the user sets another.
        cleanFrequency = getIntent().getStringExtra("clean_frequency");

        // Must run after the extra is read above, since it parses cleanFrequency.
        initData();

        initView();
    }


    private void initView() {
        // Shows the first step text before any page event arrives.
        initSelectFlow(1);
        List<Integer> imgList = new LinkedList<>();
        imgList.add(R.drawable.icon_t1_tray_clean1);
        imgList.add(R.drawable.icon_t1_tray_clean2);
        imgList.add(R.drawable.icon_t1_tray_clean3);
        imgList.add(R.drawable.icon_t1_tray_clean4);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(imgList);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 1 to 4 hide every text panel and leave steps two to four grey.
                initSelectFlow(position);
                switchSteps(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.start();

        binding.setDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seven labels from one to seven days, in order, built fresh on each tap and
                // handed to the dialog as its choices.
                List<String> options = Arrays.asList(getString(R.string.one_day),
                        getString(R.string.two_days),
                        getString(R.string.three_days),
                        getString(R.string.four_days),
                        getString(R.string.five_days),
                        getString(R.string.six_days),
                        getString(R.string.seven_days)
                );
                // Created once and reused, so the dialog keeps its own state between taps.
                if (choosDayDialog == null) {
                    choosDayDialog = new ChoosDayDialog();
                }
                // The dialog receives the device id along with the labels; on confirm, the chosen
                // day is read back from the dialog itself.
                choosDayDialog.show(getContext(), equipmentBean.getDev_id(), options, getResources().getString(R.string.t1_tray_replace_remind), getResources().getColor(R.color.color_EEC65D), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();

                        // A later reset sends the frequency just set, not the one from the intent.
                        cleanFrequency = choosDayDialog.getSelectDay();
                        // Nothing in this callback sends a request; the new value only takes
                        // effect when a later reset is confirmed.
                        ToastShow.showShort(getString(R.string.successfully_set));
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();

                    }
                });

            }
        });
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogTip();
            }
        });
    }

    public void showDialogTip() {
        // One dialog instance is created lazily and reused for every later tap.
        if (commonCenterDoubleBtnAlertDialog == null) {
            commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
        }

        commonCenterDoubleBtnAlertDialog.show(this, getResources().getString(R.string.t1_tray_dialog_tip),
                "", getResources().getString(R.string.confirm),
                getResources().getString(R.string.cancel),
                getResources().getColor(R.color.color_31323C),
                getResources().getColor(R.color.color_31323C),
                14,
                new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();

                        EasyHttp.post(T1TrayCleaningActivity.this)
                                .api(new P1sInitMaintainCleanApi().setArguments(equipmentBean.getDev_id(), cleanFrequency))
                                .request(new OnHttpListener<HttpData<P1sInitMaintainCleanApi.Bean>>() {
                                    @Override
                                    public void onSucceed(HttpData<P1sInitMaintainCleanApi.Bean> result) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only the label changes on success; no day count is
                                                // shown or refreshed on this screen.
                                                binding.nextPageText.setText(getString(R.string.t1_tray_replace_reseted));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        // On failure the label stays unchanged, so the user can
                                        // confirm again.
                                        LogUtil.e(e.getMessage());
                                    }
                                });

                    }
                });
    }

    private void initData() {
        // Skipped for null or empty input; otherwise, for example, "3" gives 2. A non-numeric
        // string makes parseInt throw NumberFormatException during onCreate.
        if (!TextUtil.isEmpty(cleanFrequency)) {
            isCheck = Integer.parseInt(cleanFrequency) - 1;
        }
    }

    private void initSelectFlow(int step) {
        // All four panels are hidden first, so exactly one is visible for steps 1 to 4 and none
        // for any other value.
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);
        binding.flow4.setVisibility(View.GONE);

        switch (step) {
            case 1:
                binding.flow1.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.flow2.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.flow3.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.flow4.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void switchSteps(int step) {
        // Step one is never set back to grey. Steps two to four are greyed first and then
        // recolored up to the chosen step; for example, step 3 colors one, two and three and
        // leaves four grey.
        binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepThree.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepFour.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));

        switch (step) {
            case 4:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepFour.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 1:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 2:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 3:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
        }
    }


}
