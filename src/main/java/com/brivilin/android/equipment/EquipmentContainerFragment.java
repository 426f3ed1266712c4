/*
 * Hosts a two-tab pager of equipment lists: a "my family" tab that is always present and a "share
 * family" tab that is added or removed according to the joined home info read from HawkUtil. It
 * listens on EventBus for refresh, tab-rebuild and list-ready events and caches each tab's
 * equipment list and TyUtils list. It forwards the pair that matches the selected tab as
 * SetCurrentEquipmentListBean and through MainActivity.setTyUtilsList. Selecting a tab also writes
 * the account-owner flag and current user id into HawkUtil, then posts pet refresh events.
 * Subscription starts in initParam and ends in onDestroyView, which also cancels and empties both
 * cached TyUtils lists.
 */
package com.brivilin.android.equipment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.brivilin.android.BR;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.BaseFragmentPagerAdapter;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetInfoRefresh;
import com.brivilin.android.base.bean.eventbusbean.ChangeEquipmentTab;
import com.brivilin.android.base.bean.eventbusbean.CloseMainAcitivityDialog;
import com.brivilin.android.base.bean.eventbusbean.EquipmentListBeanToMain;
import com.brivilin.android.base.bean.eventbusbean.EquipmentTyUtilsToMain;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentListBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentListData;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentTabBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.bean.eventbusbean.SetCurrentEquipmentListBean;
import com.brivilin.android.databinding.FragmentEquipmentContainerBinding;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.equipment.viewmodels.EquipmentViewModel;
import com.brivilin.android.tyutils.TyUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquipmentContainerFragment extends BaseFragment<FragmentEquipmentContainerBinding, EquipmentViewModel> {
    private EquipmentFragmentNew myEquipmentFragment;
    private EquipmentFragmentNew shareEquipmentFragment;
    private BaseFragmentPagerAdapter pagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titlePagerList = new ArrayList<>();
    private List<EquipmentBean.DataBean> myEquipmentList;//当前我的选中设备列表
    private List<EquipmentBean.DataBean> shareEquipmentList;//当前家人选中设备列表
    private List<TyUtils> myTyUtilsList;//我的设备工具列表
    private List<TyUtils> shareTyUtilsList;//家人设备工具列表
    /**
     * onMessageEvent reads this to decide which tab's cached lists to forward once both are
     * loaded.
     */
    private int currentPosition;//当前tabLayout选中的index
    /**
     * Only changeUIData assigns this; null means no share tab, and list events then forward the
     * "my" data without waiting for share data.
     */
    private HomeInfo shareHomeInfo;
    /**
     * While true, the next selection of tab 0 returns early, skipping the HawkUtil writes and the
     * pet refresh events.
     */
    private boolean isFirstIn;

    public static EquipmentContainerFragment newInstance() {
        return new EquipmentContainerFragment();
    }

    @Override
    public void initParam() {
        // The matching unregister is in onDestroyView; until then every posted event reaches
        // onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_equipment_container;
    }

    @Override
    public int initVariableId() {
        //绑定的ViewModel变量id
        return BR.equipmentViewModel;
    }

    @Override
    public void initUiView() {
        isFirstIn = true;
        myEquipmentFragment = EquipmentFragmentNew.newInstance(EquipmentFragmentNew.RULE_TYPE_MY);
        shareEquipmentFragment = EquipmentFragmentNew.newInstance(EquipmentFragmentNew.RULE_TYPE_SHARE);
        // The child fragment manager makes the two EquipmentFragmentNew pages children of this
        // fragment.
        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager());
        binding.vpFamilyPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.vpFamilyPager);
        binding.tabs.setElevation(0);
        binding.vpFamilyPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
                if (tab.getPosition() == 0) {
                    // Set in initUiView and by ChangeEquipmentTab, then consumed here, so the skip
                    // applies to one selection only.
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    HawkUtil.setIsAccountOwner(true);
                    // The stored user id is parsed as a long; a non-numeric value would throw
                    // NumberFormatException here.
                    HawkUtil.setCurrentUserId(Long.parseLong(HawkUtil.getUserId()));
                    // The lists are null until EquipmentListBeanToMain or EquipmentTyUtilsToMain
                    // fills them, or after RefreshEquipmentListBean clears them; in that case
                    // nothing is forwarded.
                    if (myEquipmentList != null) {
                        EventBus.getDefault().post(new SetCurrentEquipmentListBean(myEquipmentList));
                    }
                    if (myTyUtilsList != null) {
                        MainActivity.setTyUtilsList(myTyUtilsList);
                    }
                } else {
                    // Without a share home, selecting tab 1 only updates currentPosition, though
                    // the pet refresh events below are still posted.
                    if (shareHomeInfo != null) {
                        binding.ivAdd.setVisibility(View.INVISIBLE);
                        HawkUtil.setIsAccountOwner(false);
                        HawkUtil.setCurrentUserId(shareHomeInfo.userId);
                        if (shareEquipmentList != null) {
                            EventBus.getDefault().post(new SetCurrentEquipmentListBean(shareEquipmentList));
                        }
                        if (shareTyUtilsList != null) {
                            MainActivity.setTyUtilsList(shareTyUtilsList);
                        }
                        //如果这个时候还有未处理的收到分享后的消息
                        if (HawkUtil.getJoinHomeInfo().size() == 1 && HawkUtil.getAcceptNotChooseFamilyHomeIds().size() > 0) {
                            // Emptying the pending ids first makes the condition in
                            // setAcceptShareMessageLogic false, so opening the share tab removes
                            // its badge when exactly one home is joined.
                            HawkUtil.clearAcceptNotChooseFamilyHomeIds();
                            setAcceptShareMessageLogic();
                        }
                    }
                }
                EventBus.getDefault().post(new PetInfoRefresh());
                //宠物卡片也切换相应的宠物信息
                EventBus.getDefault().post(new RefreshPetInfoData());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Only the "my" page is added here; changeUIData appends or removes the share page later.
        mFragments.add(myEquipmentFragment);
        titlePagerList.add(getString(R.string.my_family));
        pagerAdapter.setFragmentList(mFragments);
        pagerAdapter.setTitleList(titlePagerList);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        PggLog.i("Refresh Equipment List--->initData------------ContanierFragment ---- RefreshEquipmentListBean---" + this + "activity===" + getActivity());
    }

    /**
     * 根据当前加入的家庭信息刷新tab
     */
    public void changeUIData() {
        shareHomeInfo = HawkUtil.getCurrentJoinedHomeInfo();
        // The page-count checks keep this idempotent. With a home and one page, the share page is
        // appended. With no home and two pages, it is removed. Any other combination leaves the
        // pager unchanged.
        if (shareHomeInfo != null && mFragments.size() == 1) {
            mFragments.add(shareEquipmentFragment);
            titlePagerList.add(getString(R.string.share_family));
            pagerAdapter.setFragmentList(mFragments);
            pagerAdapter.setTitleList(titlePagerList);
            pagerAdapter.notifyDataSetChanged();
        }
        if (shareHomeInfo == null && mFragments.size() == 2) {
            Log.i("pggdev--changeUIData--", "remove----notifyDataSetChanged---------");
            mFragments.remove(shareEquipmentFragment);
            // The title is removed by string equality with the same resource used when it was
            // added.
            titlePagerList.remove(getString(R.string.share_family));
            pagerAdapter.setFragmentList(mFragments);
            pagerAdapter.setTitleList(titlePagerList);
            pagerAdapter.notifyDataSetChanged();
        }
        //判断是否需要显示红点
        setAcceptShareMessageLogic();
        //根据当前身份选中对应的tab
        if (mFragments.size() >= 2) {
            // With two tabs, the stored owner flag picks page 0 for the owner and page 1
            // otherwise; with one tab, page 0 is forced.
            if (HawkUtil.getIsAccountOwner()) {
                binding.vpFamilyPager.setCurrentItem(0);
            } else {
                binding.vpFamilyPager.setCurrentItem(1);
            }
        } else {
            binding.vpFamilyPager.setCurrentItem(0);
        }
    }

    /**
     * 判断设置是否需要显示红点的逻辑
     */
    private void setAcceptShareMessageLogic() {
        // Index 1 is the share tab; when only one tab exists, getTabAt returns null and no badge
        // is touched.
        TabLayout.Tab tab = binding.tabs.getTabAt(1);
        // The badge shows when at least one home is joined and at least one accepted home id is
        // still waiting for a choice.
        if (HawkUtil.getJoinHomeInfo().size() >= 1 && HawkUtil.getAcceptNotChooseFamilyHomeIds().size() > 0) {
            //有收到分享并且没有选择还未处理的
            if (tab != null) {
                BadgeDrawable badge = tab.getOrCreateBadge();
                //红点样式，当前为红色
                badge.setBackgroundColor(Color.RED);
            }
        } else {
            //其它时候把红点清除
            if (tab != null) {
                //移除红点
                tab.removeBadge();
            }
        }
    }

    /**
     * The subscriber takes Object, so it receives every posted event on the main thread and
     * dispatches by type; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof RefreshEquipmentListBean) {
            PggLog.i("Refresh Equipment List--->ContanierFragment ---- RefreshEquipmentListBean---" + this + "activity===" + getActivity());
            // All four caches are nulled so that the next forward waits for fresh data;
            // RefreshEquipmentListData then asks the child pages to reload.
            myEquipmentList = null;
            shareEquipmentList = null;
            myTyUtilsList = null;
            shareTyUtilsList = null;
            EventBus.getDefault().post(new RefreshEquipmentListData());
        } else if (object instanceof RefreshEquipmentTabBean) {
            //重新处理tab数据
            changeUIData();
        } else if (object instanceof EquipmentListBeanToMain) {
            if (((EquipmentListBeanToMain) object).ruleType == EquipmentFragmentNew.RULE_TYPE_MY) {
                // The list is read from the child fragment, not from the event, and must be
                // non-null for the size check below.
                myEquipmentList = myEquipmentFragment.getEquipmentList();
                if (myEquipmentList.size() == 0) {
                    // The root background is white for an empty list and translucent otherwise.
                    binding.llRoot.setBackgroundColor(getContext().getColor(R.color.white));
                } else {
                    binding.llRoot.setBackgroundColor(getContext().getColor(R.color.translucent));
                }
            } else {
                shareEquipmentList = shareEquipmentFragment.getEquipmentList();
            }
            // Example: with a share home, the "my" list arrives first and the share list is still
            // null, so nothing is posted. When the share list arrives and currentPosition is 1,
            // the share list is posted and the dialog is closed.
            if (shareHomeInfo == null) {
                EventBus.getDefault().post(new SetCurrentEquipmentListBean(myEquipmentList));
                EventBus.getDefault().post(new CloseMainAcitivityDialog());
            } else {
                if (myEquipmentList != null && shareEquipmentList != null) {
                    if (currentPosition == 0) {
                        EventBus.getDefault().post(new SetCurrentEquipmentListBean(myEquipmentList));
                    } else {
                        EventBus.getDefault().post(new SetCurrentEquipmentListBean(shareEquipmentList));
                    }
                    //如果两个数据都有了的话，就可以置遮罩消失
                    EventBus.getDefault().post(new CloseMainAcitivityDialog());
                }
            }
        } else if (object instanceof EquipmentTyUtilsToMain) {
            if (((EquipmentTyUtilsToMain) object).ruleType == EquipmentFragmentNew.RULE_TYPE_MY) {
                myTyUtilsList = myEquipmentFragment.getTyUtilsList();
            } else {
                shareTyUtilsList = shareEquipmentFragment.getTyUtilsList();
            }
            // This follows the same gating as the equipment lists, but it never closes the dialog.
            if (shareHomeInfo == null) {
                MainActivity.setTyUtilsList(myTyUtilsList);
            } else {
                if (myTyUtilsList != null && shareTyUtilsList != null) {
                    if (currentPosition == 0) {
                        MainActivity.setTyUtilsList(myTyUtilsList);
                    } else {
                        MainActivity.setTyUtilsList(shareTyUtilsList);
                    }
                }
            }
        } else if (object instanceof ChangeEquipmentTab) {
            // This re-arms the skip so that the next selection of tab 0 leaves HawkUtil and the
            // pet events alone.
            isFirstIn = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching a view whose binding is being torn down.
        EventBus.getDefault().unregister(this);
        Log.i("pggdev--clear--tyUtils", "EquipmentContainerFragment----onDestroyView----");
        //取消并清空所有设备工具
        clearTyUtilsList(myTyUtilsList);
        clearTyUtilsList(shareTyUtilsList);
    }

    private void clearTyUtilsList(List<TyUtils> tyUtilsList) {
        // Null and empty lists are skipped; every element is cancelled before the list is cleared,
        // so no TyUtils is dropped uncancelled.
        if (tyUtilsList != null && tyUtilsList.size() > 0) {
            for (int i = 0; i < tyUtilsList.size(); i++) {
                tyUtilsList.get(i).cancel();
            }
            tyUtilsList.clear();
        }
    }
}
