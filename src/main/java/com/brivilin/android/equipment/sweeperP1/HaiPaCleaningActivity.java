/*
 * Guides the user through a five-step cleaning with an auto-playing five-image banner whose page
 * drives both a step panel and a step-progress bar. It also lets the user pick one of seven day
 * labels and, after a confirm dialog, posts a cleaning reset for the device. onCreate reads the
 * device bean and "clean_frequency" from the intent before building views, because initData and
 * the click handlers read both. cleanFrequency is the shared state: the day dialog overwrites it
 * and the reset request sends it.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.GlideImageLoader;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityHaiPaCleaningBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweeperP1.dialog.ChoosDayDialog;
import com.brivilin.android.http.api.P1sInitMaintainCleanApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.widget.CustomDialog;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class HaiPaCleaningActivity extends BaseActivity {
    ActivityHaiPaCleaningBinding binding;
    private EquipmentBean.DataBean equipmentBean;
    /**
     * Created on the first click of setDay and reused after that, so getSelectDay in the callback
     * reads the same instance that was shown.
     */
    private ChoosDayDialog choosDayDialog;
    /**
     * Zero-based form of the incoming frequency, set by initData; it stays 0 when no frequency
     * arrives.
     */
    private int isCheck;
    /**
     * Replaced in onCreate by the intent extra, which getStringExtra returns as null when the
     * extra is absent.
     */
    private String cleanFrequency = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_hai_pa_cleaning, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.hypa_cleaning));
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        cleanFrequency = getIntent().getStringExtra("clean_frequency");
        // initData runs first, so isCheck is taken from the intent value before the day dialog can
        // change cleanFrequency.
        initData();
        initView();
    }

    private void initView() {
        // Shows the first panel up front, because the page listener fires only when the banner
        // changes page.
        initSelectFlow(1);
        List<Integer> mPics = new LinkedList<>();
        mPics.add(R.mipmap.pet_robot_hai_pa_clear1);
        mPics.add(R.mipmap.pet_robot_hai_pa_clear2);
        mPics.add(R.mipmap.pet_robot_hai_pa_clear3);
        mPics.add(R.mipmap.pet_robot_hai_pa_clear4);
        mPics.add(R.mipmap.pet_robot_hai_pa_clear5);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(mPics);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both helpers get the same position, so the visible panel and the highlighted
                // steps move together.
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
                // The labels are rebuilt from string resources on each click: seven entries, in
                // order from one day to seven days.
                List<String> dates = Arrays.asList(getString(R.string.one_day), getString(R.string.two_days), getString(R.string.three_days), getString(R.string.four_days), getString(R.string.five_days), getString(R.string.six_days), getString(R.string.seven_days));
                if (null == choosDayDialog) {
                    choosDayDialog = new ChoosDayDialog();
                }
                // Besides the labels, the dialog receives the device id; the chosen value comes
                // back only through getSelectDay in onNext.
                choosDayDialog.show(getContext(), equipmentBean.getDev_id(), dates, new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        // Success is shown only on onNext. Cancelling shows nothing. A later reset
                        // sends the frequency just set, not the one from the intent.
                        cleanFrequency = choosDayDialog.getSelectDay();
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
            public void onClick(View view) {
                // Title, content and button labels are set through chained setters before show();
                // the cancel listener does nothing.
                new CustomDialog(getContext(), R.layout.dialog_custom, new CustomDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // This is sent only after the user confirms. It posts the frequency
                        // last set in the day dialog, else the one received from the intent.
                        EasyHttp.post(HaiPaCleaningActivity.this).api(new P1sInitMaintainCleanApi().setArguments(equipmentBean.getDev_id(), cleanFrequency)).request(new OnHttpListener<HttpData<P1sInitMaintainCleanApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<P1sInitMaintainCleanApi.Bean> result) {
                                // Only the button label changes on success, and the result body is
                                // not read. runOnUiThread keeps the view update on the main thread
                                // whichever thread delivers the callback.
                                runOnUiThread(() -> binding.nextPageText.setText(getString(R.string.cleanup_reset)));
                            }

                            @Override
                            public void onFail(Exception e) {
                                // Failures are only logged, so the label stays as it was and the
                                // user sees no message.
                                LogUtil.e(e.getMessage());
                            }
                        });

                    }
                }, new CustomDialog.OnCancleListener() {
                    @Override
                    public void onCancel() {

                    }
                }).setCanselText(getResources().getString(R.string.cancel)).setConfirmText(getResources().getString(R.string.confirm)).setTitle(getResources().getString(R.string.hint)).setContent(getString(R.string.cleanup_reset_tips)).show();

            }
        });
    }


    private void initData() {
        // A null or empty frequency leaves isCheck at 0, and a non-numeric one makes parseInt
        // throw NumberFormatException during onCreate.
        if (!TextUtil.isEmpty(cleanFrequency)) {
            // Turns the 1-based day count into a 0-based index, so "3" becomes 2.
            isCheck = Integer.parseInt(cleanFrequency) - 1;
        }
    }

    /**
     * All five panels are hidden first so that at most one is visible. num 1–5 shows the matching
     * panel, and any other value leaves none shown.
     */
    private void initSelectFlow(int num) {
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);
        binding.flow4.setVisibility(View.GONE);
        binding.flow5.setVisibility(View.GONE);
        switch (num) {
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
            case 5:
                binding.flow5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Colors steps one through num; for example, num 3 colors stepOne to stepThree and resets
     * stepFour and stepFive. stepOne is never reset, so once colored it stays colored, and a num
     * outside 1–5 only clears steps two to five.
     */
    private void switchSteps(int num) {
        //除第一步外全置为默认颜色
        binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepThree.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepFour.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepFive.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        switch (num) {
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
            case 4:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepFour.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 5:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepFour.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepFive.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
        }
    }

}
