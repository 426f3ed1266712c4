/*
 * Walks the user through replacing the mop of one device and lets them reset its replacement
 * countdown. On creation it fetches the remaining replacement days and shows them. It then builds
 * a three-image banner whose page changes drive both the step text panel and the progress bar. The
 * reset button asks for confirmation, then posts a reset with a fixed 30 days, and on success
 * shows 30 and a reset-done label. A second button opens the shop page in a web view, and it is
 * shown only when a mop URL exists and the shop switch is on.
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
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityT1MopReplaceBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.P1sGetMaintainConfApi;
import com.brivilin.android.http.api.P1sInitMaintainReplaceApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;

import java.util.LinkedList;
import java.util.List;

public class T1MopReplaceActivity extends BaseActivity {

    ActivityT1MopReplaceBinding binding;
    private CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog;

    private EquipmentBean.DataBean equipmentBean;
    /**
     * Starts empty rather than null and is overwritten from the config response before it is
     * shown.
     */
    private String remainReplaceDay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_t1_mop_replace, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.t1_mop_replace));
        setContentView(binding.getRoot());

        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        // The request is asynchronous, so the banner and buttons are set up while the day count is
        // still loading.
        initData();

        initView();
    }


    private void initView() {
        // Shows the first step text before any page event arrives.
        initSelectFlow(1);
        List<Integer> imgList = new LinkedList<>();
        imgList.add(R.drawable.icon_t1_mop_replace1);
        imgList.add(R.drawable.icon_t1_mop_replace2);
        imgList.add(R.drawable.icon_t1_mop_replace3);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(imgList);

        // Either a missing mop URL or a disabled shop switch hides the shop button; both
        // conditions must pass for it to show.
        if (HawkUtil.getShopConfig().getH5_shop_LT1_mop_url() == null || !HawkUtil.getBaseConfig().shopConfig.shopSwitch) {
            binding.nextPage2.setVisibility(View.GONE);
        } else {
            binding.nextPage2.setVisibility(View.VISIBLE);
        }
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The same position drives the text panel and the bar; positions outside 1 to 3
                // hide every text panel and leave steps two and three grey.
                initSelectFlow(position);
                switchSteps(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.banner.start();

        // 复位
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogTip();
            }
        });
        binding.nextPage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read again at click time rather than cached, so it follows the shop
                // config as it is when tapped.
                String url = HawkUtil.getShopConfig().getH5_shop_LT1_mop_url();
                Bundle bundle = new Bundle();
                bundle.putString(Constants.URL, url);
                Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
            }
        });
    }

    private void initData() {

        EasyHttp.post(this)
                .api(new P1sGetMaintainConfApi().setArguments(equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<P1sGetMaintainConfApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<P1sGetMaintainConfApi.Bean> result) {
                        // Assigned before posting the runnable, so the runnable reads the new
                        // value.
                        remainReplaceDay = result.getData().getRemain_replace_day();
                        runOnUiThread(() -> {
                            binding.remainReplaceDay.setText(remainReplaceDay);
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });

    }


    public void showDialogTip() {
        // One dialog instance is created lazily and reused for every later tap.
        if (commonCenterDoubleBtnAlertDialog == null) {
            commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
        }

        commonCenterDoubleBtnAlertDialog.show(this, getResources().getString(R.string.t1_mop_dialog_tip),
                "", getResources().getString(R.string.confirm),
                getResources().getString(R.string.cancel),
                getResources().getColor(R.color.color_31323C),
                getResources().getColor(R.color.color_31323C),
                14,
                new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();

                        EasyHttp.post(T1MopReplaceActivity.this)
                                .api(new P1sInitMaintainReplaceApi().setArguments(equipmentBean.getDev_id(), 30))
                                .request(new OnHttpListener<P1sInitMaintainReplaceApi.Bean>() {
                                    @Override
                                    public void onSucceed(P1sInitMaintainReplaceApi.Bean result) {
                                        runOnUiThread(() -> {
                                            binding.remainReplaceDay.setText("30");
                                            binding.nextPageText.setText(getString(R.string.t1_mop_replace_reseted));
                                        });
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        // On failure the displayed count and button label stay
                                        // unchanged, so the user can confirm again.
                                        LogUtil.e(e.getMessage());
                                    }
                                });

                    }
                });
    }

    private void initSelectFlow(int step) {
        // All panels are hidden first, so exactly one is visible for steps 1 to 3 and none for any
        // other value.
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);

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
        }
    }

    private void switchSteps(int step) {
        // Step one is never set back to grey, so once colored it stays colored. Steps two and
        // three are greyed first and recolored only up to the chosen step; for example, step 2
        // colors one and two and leaves three grey.
        binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepThree.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        switch (step) {
            case 3:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 1:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
            case 2:
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                break;
        }
    }


}
