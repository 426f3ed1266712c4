/*
 * Walks the user through replacing a feeder's desiccant box and lets them reset the desiccant
 * countdown on the server. onCreate reads the device, a type string and the remaining count from
 * the launching Intent, then initView fills the screen. A banner of five step images drives the
 * screen: each page change calls initSelectFlow to set the step title and text, and switchSteps to
 * colour the progress markers. A confirm dialog sends the reset request, and on success it sets
 * result 20002 and shows a count of 30. An optional shop button opens a configured web page.
 */
package com.brivilin.android.equipment.hurlfood;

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
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodInfoChipBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.TimeRemAppIngApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;

import java.util.LinkedList;
import java.util.List;

public class EquipmentInfoChipActivity extends BaseActivity {

    ActivityEquipmenttHurlfoodInfoChipBinding binding;
    EquipmentBean.DataBean equipmentBean;
    String type;
    /**
     * Remaining count from the "DesiccantTime" extra, 0 when the extra is absent; it is
     * overwritten with 30 after a successful reset.
     */
    private int desiccantTime;
    /**
     * Created on the first tap of nextPage and reused on later taps, so only one dialog instance
     * exists per activity.
     */
    private CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attached later by
        // setContentView(binding.getRoot()), so binding views can be filled before the content is
        // set.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_info_chip, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.desiccant_step));
        // equipmentBean must be supplied by the caller, because the reset request reads its
        // dev_id.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        type = getIntent().getStringExtra("type");
        desiccantTime = getIntent().getIntExtra("DesiccantTime", 0);
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Shows the step title and description for a step numbered 1 to 5, using the single flowText1
     * view for every step.
     */
    private void initSelectFlow(int index) {
        /*
         * 影藏所有
         * */
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);
        binding.flow4.setVisibility(View.GONE);
        binding.flow5.setVisibility(View.GONE);

        // flow1 is the only flow view made visible, so the five views are always reset to the same
        // state: flow1 shown and flow2 to flow5 hidden.
        binding.flow1.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);


        // An index outside 1 to 5 matches no case, so the title and flowText1 keep the text from
        // the previous call.
        switch (index) {
            case 1:
                binding.title.setText(getString(R.string.open_the_top_cover));
                binding.flowText1.setText(getString(R.string.open_the_top_cover_1));
                break;
            case 2:
                binding.title.setText(getString(R.string.unlock));
                binding.flowText1.setText(getString(R.string.unlock_1));
                break;
            case 3:
                binding.title.setText(getString(R.string.replacing_the_drying_box));
                binding.flowText1.setText(getString(R.string.replacing_the_drying_box_1));
                break;
            case 4:
                binding.title.setText(getString(R.string.locking));
                binding.flowText1.setText(getString(R.string.locking_1));
                break;
            case 5:
                binding.title.setText(getString(R.string.close_the_lid));
                binding.flowText1.setText(getString(R.string.close_the_lid_1));
                break;
        }
    }

    private void initView() {
        // The shop button appears only when shopSwitch is true in the stored base config;
        // otherwise it is GONE and takes no layout space.
        ViewUtils.setVisibility(binding.nextPage2, HawkUtil.getBaseConfig().shopConfig.shopSwitch ? View.VISIBLE : View.GONE);
        // Concatenating with an empty string turns the int into text; for example, a missing extra
        // shows "0".
        binding.remainReplaceDay.setText(desiccantTime + "");
        binding.nextPage2Text.setText(getString(R.string.no_desiccant));
        binding.nextPageText.setText(getString(R.string.desiccant_step));
        // Fills the title and text for step 1 before the banner reports any page change, so the
        // screen is not blank at first.
        initSelectFlow(1);
        // The images are added in step order, so each banner page lines up with one of the five
        // step texts and markers.
        List<Integer> list = new LinkedList<>();
        list.add(R.mipmap.ic_hurlfood_desiccation1);
        list.add(R.mipmap.ic_hurlfood_desiccation2);
        list.add(R.mipmap.ic_hurlfood_desiccation3);
        list.add(R.mipmap.ic_hurlfood_desiccation4);
        list.add(R.mipmap.ic_hurlfood_desiccation5);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(list);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 此方法是在状态改变的时候调用，其中state这个参数有三种状态（0，1，2）。
             * state ==1的时辰默示正在滑动
             * state==2的时辰默示滑动完毕了
             * state==0的时辰默示什么都没做
             *
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            /**
             * 这个方法会在屏幕滚动过程中不断被调用
             * @param position 当前页面，及你点击滑动的页面
             * @param positionOffset 当前页面偏移的百分比
             * @param positionOffsetPixels 当前页面偏移的像素位置
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * 这个是在页面跳转完后调用 position是你当前选中的位置
             */
            @Override
            public void onPageSelected(int position) {
                // The same position feeds both the text and the markers, so these two views always
                // show the same step.
                initSelectFlow(position);
                switchSteps(position);
            }
        });
        // Started after the images and listener are set, so page changes from the start reach the
        // listener.
        binding.banner.start();
        binding.nextPage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read on each tap, so a changed shop config takes effect without
                // reopening the screen.
                String h5_shop_PF2_desiccant_url = HawkUtil.getShopConfig().getH5_shop_PF2_desiccant_url();
                Bundle bundle = new Bundle();
                bundle.putString(Constants.URL, h5_shop_PF2_desiccant_url);
                Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
            }
        });
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lazy creation keeps repeated taps from building new dialog objects.
                if (commonCenterDoubleBtnAlertDialog == null) {
                    commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
                }
                commonCenterDoubleBtnAlertDialog.show(EquipmentInfoChipActivity.this, getResources().getString(R.string.hurlfood_text_chip_tip)
                        , getResources().getString(R.string.hint)
                        , getResources().getString(R.string.confirm)
                        , getResources().getString(R.string.cancel)
                        , getResources().getColor(R.color.color_31323C)
                        , getResources().getColor(R.color.color_31323C)
                        , 14
                        , new CommonCallback() {
                            @Override
                            public void onNext() {
                                // The reset request is sent only from onNext; any other path out
                                // of the dialog sends nothing.
                                super.onNext();
                            /*
                              干燥盒配置
                            **/
                                EasyHttp.post(EquipmentInfoChipActivity.this)
                                        .api(new TimeRemAppIngApi().setArguments(equipmentBean.getDev_id(), 1, 1))
                                        .request(new OnHttpListener<HttpData<TimeRemAppIngApi.Bean>>() {
                                            @Override
                                            public void onSucceed(HttpData<TimeRemAppIngApi.Bean> result) {
                                                // Result code 20002 tells the launching screen that
                                                // a reset succeeded, so it can refresh its own
                                                // count.
                                                setResult(20002);
                                                ToastShow.showShort(getString(R.string.reset_successful));
                                                // The count is set locally to 30 rather than read
                                                // from the response, so the screen shows 30 whatever
                                                // the server returns.
                                                desiccantTime = 30;
                                                binding.remainReplaceDay.setText(desiccantTime + "");
                                                // Switches the button label to the reset text, so
                                                // the user can see the reset was applied.
                                                runOnUiThread(() -> binding.nextPageText.setText(getResources().getString(R.string.desiccant_reset)));
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                // On failure the message is logged and shown. The
                                                // day count and label keep their old values, and no
                                                // result is set.
                                                LogUtil.e(e.getMessage());
                                                ToastShow.showShort(e.getMessage());
                                            }
                                        });
                            }
                        });
            }
        });

    }

    /**
     * Highlights the step indicators up to and including the given step.
     */
    private void switchSteps(int position) {

        // Steps two to five are greyed first, so moving back to an earlier page clears markers set
        // by a later one.
        binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepThree.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepFour.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));
        binding.stepFive.setBackgroundColor(getResources().getColor(R.color.text_color_c4c7cd));

        // For example, position 3 colours steps one to three dark and leaves four and five grey;
        // position 0 or above 5 only does the reset above.
        switch (position) {
            case 1: {
                // stepOne is never greyed in this method, so once any position from 1 to 5 has
                // been selected it keeps the dark colour.
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
            }
            break;
            case 2: {
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
            }
            break;
            case 3: {
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
            }
            break;

            case 4: {
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepFour.setBackgroundColor(getResources().getColor(R.color.color_60697B));
            }
            break;
            case 5: {
                binding.stepOne.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepTwo.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepThree.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepFour.setBackgroundColor(getResources().getColor(R.color.color_60697B));
                binding.stepFive.setBackgroundColor(getResources().getColor(R.color.color_60697B));
            }
            break;

        }

    }
}
