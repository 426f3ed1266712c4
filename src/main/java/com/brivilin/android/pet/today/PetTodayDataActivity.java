/*
 * Shows today's statistics for the pet passed in the "petData" extra, with one bottom tab per kind
 * of data. initBottomTab adds tab items and a fragmentList in matching order, so the tab at index
 * i shows fragmentList at index i. The navigation's selection listener then switches fragments in
 * frameLayout by that index.
 */
package com.brivilin.android.pet.today;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.databinding.ActivityPetTodayDataBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.FragmentUtils;
import com.brivilin.android.utils.HawkUtil;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PetTodayDataActivity extends BaseActivity {

    ActivityPetTodayDataBinding binding;

    PetBean.DataBean petBean;
    List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager manager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_pet_today_data,
                null, false);
        setContentView(binding.getRoot());

        // When petData is missing, name "" and id 0 are passed on, the title is not set, and no
        // exercise or sleep tabs are added.
        petBean = (PetBean.DataBean) getIntent().getSerializableExtra("petData");
        String petName = "";
        int petId = 0;
        if (petBean != null) {
            petName = petBean.getNick();
            petId = petBean.getId();

            ViewUtils.setText(binding.titleBar.titleBarTvTitle, String.format(getString(R.string.stats_today), petBean.getNick()));
        }

        manager = getSupportFragmentManager();
        initBottomTab(petId, petName);
    }

    private void initBottomTab(int petId, String petName) {

        PageNavigationView.CustomBuilder customBuilder = binding.pagerBottomTab.custom();
        // The user's device type is tested against 1, 8 and 32 with CommonUtil.hasState; each
        // match adds the water, eating or WC tab respectively.
        long devType = HawkUtil.selectUserDevType();

        if (CommonUtil.hasState(devType,1)) {
            BaseTabItem item = newItem(R.mipmap.icon_water, R.color.color_6394F3, getString(R.string.pet_water_intake));
            customBuilder.addItem(item);

            // The second argument picks the data kind, matching the tab added with it: 1 water, 2
            // eating, 3 exercise, 4 sleep, 5 WC.
            fragmentList.add(new PetTodayDataFragment(petId, 1, petName));
        }

        if (CommonUtil.hasState(devType,8)) {
            BaseTabItem item = newItem(R.mipmap.icon_food, R.color.color_4BCACA, getString(R.string.eating));
            customBuilder.addItem(item);
            fragmentList.add(new PetTodayDataFragment(petId, 2, petName));
        }

        if (petBean != null) {
            // Card type 1 uses PetTodayDataFragment kinds 3 and 4; card type 2 uses recognizer
            // fragments; any other value adds neither tab.
            if (petBean.getCard_type() == 1) {
                BaseTabItem item = newItem(R.mipmap.icon_sport, R.color.color_F1960C, getString(R.string.exercise));
                customBuilder.addItem(item);
                BaseTabItem item2 = newItem(R.mipmap.icon_sleep, R.color.color_8B7FD6, getString(R.string.pet_sleep));
                customBuilder.addItem(item2);
                fragmentList.add(new PetTodayDataFragment(petId, 3, petName));
                fragmentList.add(new PetTodayDataFragment(petId, 4, petName));
            } else if (petBean.getCard_type() == 2) {
                BaseTabItem item = newItem(R.mipmap.icon_sport, R.color.color_F1960C, getString(R.string.exercise));
                customBuilder.addItem(item);
                BaseTabItem item2 = newItem(R.mipmap.icon_sleep, R.color.color_8B7FD6, getString(R.string.pet_sleep));
                customBuilder.addItem(item2);
                // Two separate PetRecognizerFragment instances with the same arguments, so the
                // exercise and sleep tabs show the same combined content.
                fragmentList.add(new PetRecognizerFragment(petId, petName));
                fragmentList.add(new PetRecognizerFragment(petId, petName));
            }
        }

        if (CommonUtil.hasState(devType,32)) {
            BaseTabItem itemWc = newItem(R.mipmap.icon_wc, R.color.color_6EC744, getString(R.string.pet_wc));
            customBuilder.addItem(itemWc);

            fragmentList.add(new PetTodayDataFragment(petId, 5, petName));
        }


        // With no matching device type and no card tabs, the navigation is never built and no
        // fragment is shown.
        if (CollectionUtils.isEmpty(fragmentList)) return;

        NavigationController navigationController = customBuilder.build();
        // Selecting tab 0 and showing fragment 0 keeps the initial tab and content aligned.
        navigationController.setSelect(0);
        FragmentUtils.replaceFragment(manager, fragmentList, 0, R.id.frameLayout, 0, 0);
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {


            @Override
            public void onSelected(int index, int old) {
                // The navigation index maps straight into fragmentList because items and fragments
                // were added in pairs in the same order.
                FragmentUtils.switchFragment(manager, fragmentList, index, R.id.frameLayout, 0, 0);

            }

            @Override
            public void onRepeat(int index) {

            }


        });
    }

    private BaseTabItem newItem(int drawable, int checkedColor, String title) {
        PetBottomTabItem mainTabItem = new PetBottomTabItem(this);
        mainTabItem.initialize(drawable, checkedColor, title);
        // Title colors are set after initialize, replacing the tab's shared default with
        // color_60697B unchecked and color_31323C checked.
        mainTabItem.setTextDefaultColor(getColor(R.color.color_60697B));
        mainTabItem.setTextCheckedColor(getColor(R.color.color_31323C));
        return mainTabItem;
    }
}
