/*
 * Filter-reset screen that shows the days the filter has been used, with a carousel of four step
 * images whose page changes update the matching caption and step indicator. The reset button asks
 * for confirmation and then posts a maintenance reset for the device. On success it sets result
 * code 6666 and changes the button text. A second button, shown only when the shop switch is on,
 * opens a shop page in a web view.
 */
package com.brivilin.android.equipment.water;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.GlideImageLoader;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoChipBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.DrinkMaintainDataInitApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.widget.CustomDialog;
import com.brivilin.android.widget.DeviceRelatedToast;

import java.util.LinkedList;
import java.util.List;

public class EquipmentInfoChipActivity extends BaseActivity {
    ActivityEquipmenttWaterInfoChipBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Shown as passed in the intent, with no formatting.
     */
    String usedDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_water_info_chip, null, false);
        binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.filter_reset));
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        usedDays = getIntent().getStringExtra("usedDays");
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Hides all four captions and then shows the one for position 1 to 4; any other position
     * leaves every caption hidden.
     */
    private void initSelectFlow(int position) {
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);
        binding.flow4.setVisibility(View.GONE);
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
            case 4:
                binding.flow4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Steps fill cumulatively; for example, position 3 colors steps one to three dark and leaves
     * step four grey. Step one is never set back to grey, so once dark it stays dark.
     */
    private void switchSteps(int position) {
        binding.stepTwo.setBackgroundColor(getColor(R.color.text_color_c4c7cd));
        binding.stepThree.setBackgroundColor(getColor(R.color.text_color_c4c7cd));
        binding.stepFour.setBackgroundColor(getColor(R.color.text_color_c4c7cd));
        switch (position) {
            case 1:
                binding.stepOne.setBackgroundColor(getColor(R.color.color_60697B));
                break;
            case 2:
                binding.stepOne.setBackgroundColor(getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getColor(R.color.color_60697B));
                break;
            case 3:
                binding.stepOne.setBackgroundColor(getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getColor(R.color.color_60697B));
                break;
            case 4:
                binding.stepOne.setBackgroundColor(getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getColor(R.color.color_60697B));
                binding.stepFour.setBackgroundColor(getColor(R.color.color_60697B));
                break;
        }
    }

    private void initView() {
        binding.usedDays.setText(usedDays);

        // Follows shopConfig.shopSwitch from the cached base config.
        ViewUtils.setVisibility(binding.nextPage2, HawkUtil.getBaseConfig().shopConfig.shopSwitch ? View.VISIBLE : View.GONE);
        // Only the first caption is set here; the step indicators keep their layout colors until
        // the first page change.
        initSelectFlow(1);

        // Image order must match the flow and step numbering, because onPageSelected passes the
        // page position straight to initSelectFlow and switchSteps, which only handle 1 to 4.
        List<Integer> res = new LinkedList<>();
        res.add(R.mipmap.flow_chip_water1);
        res.add(R.mipmap.flow_chip_water2);
        res.add(R.mipmap.flow_chip_water3);
        res.add(R.mipmap.flow_chip_water4);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(res);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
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
            public void onClick(View v) {
                // Only the confirm path sends the reset request; cancel just closes the dialog.
                CustomDialog dialog = new CustomDialog(getContext(), R.layout.dialog_custom, new CustomDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        // Sends the device id with argument 1 to the drink maintenance data init
                        // API.
                        EasyHttp.post(EquipmentInfoChipActivity.this)
                                .api(new DrinkMaintainDataInitApi()
                                        .setArguments(equipmentBean.getDev_id(), 1))
                                .request(new OnHttpListener<HttpData<DrinkMaintainDataInitApi.Bean>>() {
                                    @Override
                                    public void onSucceed(HttpData<DrinkMaintainDataInitApi.Bean> result) {
                                        // Result code 6666 lets the calling screen know that a
                                        // reset happened.
                                        setResult(6666);
                                        DeviceRelatedToast.makeText(getApplicationContext(), getActivity(), getResources().getString(R.string.reset_successful), 260, 80, Toast.LENGTH_SHORT).show();
                                        // The button text change is posted to the UI thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.nextPageText.setText(getResources().getString(R.string.filter_has_been_reset));
                                            }
                                        });


                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        // A failure is only logged, so the user sees no message
                                        // and the button text stays as it was.
                                        LogUtil.e(e.getMessage());
                                    }
                                });
                    }
                }, new CustomDialog.OnCancleListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                dialog.setCanselText(getResources().getString(R.string.cancel))
                        .setConfirmText(getResources().getString(R.string.confirm))
                        .setTitle(getResources().getString(R.string.hint))
                        .setContent(getResources().getString(R.string.filter_reset_tips))
                        .show();
            }

        });
        binding.nextPage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop's filter page by passing the configured URL under the "url" key
                // to WebViewActivity.
                String h5shopPf1FilterUrl = HawkUtil.getShopConfig().getH5_shop_PF1_filter_url();
                Bundle bundle = new Bundle();
                bundle.putString("url", h5shopPf1FilterUrl);
                Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
            }

        });

    }
}
