/*
 * Shows the litter replacement steps as a three-image banner. Step indicators flow1 to flow3
 * follow the selected page. It uses plain data binding rather than the MVVM base activity.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.GlideImageLoader;
import com.brivilin.android.databinding.ActivityToiletReplacingCatLitterBinding;

import java.util.LinkedList;
import java.util.List;

public class ToiletReplacingCatLitterActivity extends BaseActivity {

    ActivityToiletReplacingCatLitterBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the binding must exist
        // before initView touches the banner.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_toilet_replacing_cat_litter,null,false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.basin_litter_replace_steps));
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        List<Integer> list = new LinkedList<>();
        // The first image comes from drawable and the other two from mipmap; list order sets the
        // page order.
        list.add(R.drawable.flow_clear_toilet1);
        list.add(R.mipmap.flow_clear_toilet2);
        list.add(R.mipmap.flow_clear_toilet3);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(list);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Passes the banner's page index straight to the indicator switch.
                initSelectFlow(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.banner.start();

    }

    /**
     * Hides all three indicators, then shows one: 1 shows flow1, 2 shows flow2, 3 shows flow3.
     * Page 0 or any value above 3 leaves every indicator hidden.
     */
    private void initSelectFlow(int i) {
        binding.flow1.setVisibility(View.GONE);
        binding.flow2.setVisibility(View.GONE);
        binding.flow3.setVisibility(View.GONE);
        switch (i) {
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

}
