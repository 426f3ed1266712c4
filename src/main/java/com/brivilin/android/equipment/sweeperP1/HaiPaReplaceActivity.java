/*
 * Guides the user through a five-step replacement using the same banner-driven step panel and
 * progress bar, and shows the days left before replacement, fetched from the server. After a
 * confirm dialog it posts a reset of 30 days. onCreate reads the device bean from the intent,
 * starts the fetch in initData, then builds views in initView. Because the fetch is asynchronous,
 * its result can land after the views are ready. A second button opens the configured shop URL in
 * WebViewActivity when that URL exists and the shop switch is on.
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
import com.brivilin.android.base.utils.GlideImageLoader;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityHaiPaReplaceBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.P1sGetMaintainConfApi;
import com.brivilin.android.http.api.P1sInitMaintainReplaceApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.widget.CustomDialog;

import java.util.LinkedList;
import java.util.List;

public class HaiPaReplaceActivity extends BaseActivity {
    ActivityHaiPaReplaceBinding binding;
    private EquipmentBean.DataBean equipmentBean;
    /**
     * Holds the last value fetched by initData; the reset success path updates the text view but
     * not this field.
     */
    private String remainReplaceDay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_hai_pa_replace, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.hypa_replacement));
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        initData();
        initView();
    }

    private void initView() {
        // Both values are read once, when the screen builds, and the button is hidden if the URL
        // is null or the switch is off. An empty URL still counts as present.
        if (HawkUtil.getShopConfig().getH5_shop_P1S_Haipa_url() != null && HawkUtil.getBaseConfig().shopConfig.shopSwitch) {
            binding.nextPage2.setVisibility(View.VISIBLE);
        } else {
            binding.nextPage2.setVisibility(View.GONE);
        }
        // Shows the first panel up front, because the page listener fires only when the banner
        // changes page.
        initSelectFlow(1);
        List<Integer> mPics = new LinkedList<>();
        mPics.add(R.mipmap.pet_robot_hai_pa_replace1);
        mPics.add(R.mipmap.pet_robot_hai_pa_replace2);
        mPics.add(R.mipmap.pet_robot_hai_pa_replace3);
        mPics.add(R.mipmap.pet_robot_hai_pa_replace4);
        mPics.add(R.mipmap.pet_robot_hai_pa_replace5);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(mPics);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The same position drives the panel and the step bar, so they move together.
                initSelectFlow(position);
                switchSteps(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.start();
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomDialog(getContext(), R.layout.dialog_custom, new CustomDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The 30 sent here and the "30" shown on success are separate literals;
                        // changing one without the other makes the display disagree with the
                        // server.
                        EasyHttp.post(HaiPaReplaceActivity.this).api(new P1sInitMaintainReplaceApi().setArguments(equipmentBean.getDev_id(), 30)).request(new OnHttpListener<HttpData<P1sInitMaintainReplaceApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<P1sInitMaintainReplaceApi.Bean> result) {
                                // On success the count is set locally instead of refetched, and
                                // the label switches to the replacement tips text.
                                runOnUiThread(() -> {
                                    binding.remainReplaceDay.setText("30");
                                    binding.nextPageText.setText(getString(R.string.hypa_replacement_tips));
                                });
                            }

                            @Override
                            public void onFail(Exception e) {
                                // Failures are only logged, so the count and the label keep what
                                // they showed before.
                                LogUtil.e(e.getMessage());
                            }
                        });
                    }
                }, new CustomDialog.OnCancleListener() {
                    @Override
                    public void onCancel() {

                    }
                }).setCanselText(getResources().getString(R.string.cancel)).setConfirmText(getResources().getString(R.string.confirm)).setTitle(getResources().getString(R.string.hint)).setContent(getString(R.string.hypa_replacement_reset_tips)).show();
            }
        });
        binding.nextPage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read again at click time instead of reused from initView, and it is
                // passed to the web view under Constants.URL.
                String url =HawkUtil.getShopConfig().getH5_shop_P1S_Haipa_url();
                Bundle bundle = new Bundle();
                bundle.putString(Constants.URL, url);
                Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
            }
        });
    }

    private void initData() {
        // Runs once per onCreate; remain_replace_day is shown exactly as received, with no
        // formatting or unit added.
        EasyHttp.post(this).api(new P1sGetMaintainConfApi().setArguments(equipmentBean.getDev_id())).request(new OnHttpListener<HttpData<P1sGetMaintainConfApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<P1sGetMaintainConfApi.Bean> result) {
                remainReplaceDay = result.getData().getRemain_replace_day();
                runOnUiThread(() -> binding.remainReplaceDay.setText(remainReplaceDay));
            }

            @Override
            public void onFail(Exception e) {
                // On failure the day count keeps whatever the layout showed.
                LogUtil.e(e.getMessage());
            }
        });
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
     * Colors steps one through num; for example, num 2 colors stepOne and stepTwo and resets the
     * rest. stepOne is never reset, so once colored it stays colored, and a num outside 1–5 only
     * clears steps two to five.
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
