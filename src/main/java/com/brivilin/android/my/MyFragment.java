/*
 * Drives the account tab. It shows the cached user's nickname, sign-in streak, credits, avatar and
 * gender icon, lists the user's pets, and turns numeric click codes from MyFragmentViewModel into
 * navigation. User data starts from MainActivity's static fields and is replaced when an activity
 * started through the shared result launcher returns UPDATE_USER_INFO with a UserInfoBean extra.
 * On each start the app's version name picks between two update-check calls, and on each resume a
 * RefreshUserInfo event is posted. Between initParam and onDestroy the fragment is registered with
 * EventBus, which feeds push-switch changes into the cached user.
 */
package com.brivilin.android.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brivilin.android.BR;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.base.bean.UserInfoRefresh;
import com.brivilin.android.base.bean.eventbusbean.RefreshUserInfo;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.FragmentMyBinding;
import com.brivilin.android.equipment.share.HomeShareManagementActivity;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.my.adapter.MyFragmentPetListAdapter;
import com.brivilin.android.my.viewmodel.MyFragmentViewModel;
import com.brivilin.android.pet.PetInfoShowActivity;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.LogUploadUtils;
import com.brivilin.android.webview.AndroidH5Activity;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyFragmentViewModel> {
    /**
     * Created in initData; setPetList ignores pet data until it exists.
     */
    MyFragmentPetListAdapter petListAdapter;
    /**
     * One launcher is shared by pet details, the web shop and profile editing, so any of them can
     * hand back an updated user.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Cached profile used for the header and passed to the settings, profile and sharing screens;
     * stays null until valid data arrives.
     */
    UserInfoBean userBean;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Example: "2.5.1" is greater than "2.5.0" and uses upDataAPKV1, while "2.5.0" itself or
     * "2.4.9" uses upDataAPK.
     */
    @Override
    public void onStart() {
        super.onStart();
        String version = Tools.getVersionName(getFragContext());
        if (isVersionGreaterThan(version, "2.5.0")) {
            viewModel.upDataAPKV1(version);
        } else {
            viewModel.upDataAPK(version);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // Paired with unregister in onDestroy; the launcher is registered here so it exists before
        // any click calls launch.
        EventBus.getDefault().register(this);
        resultLauncher();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the unread count each time the tab becomes visible again, since initData
        // fetches it only once.
        if (!hidden) {
            viewModel.getUnreadCount();
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initGrade();
        // Takes the user and pet list from MainActivity's static fields; the adapter is built
        // before setPetList because setPetList drops data while petListAdapter is null.
        setUserInfo(MainActivity.userBean);
        viewModel.getUnreadCount();
        initPetAdapter();
        MainActivity activity = (MainActivity) getActivity();
        setPetList(MainActivity.sMyPetBeanList);
    }

    private void initPetAdapter() {
        petListAdapter = new MyFragmentPetListAdapter(getFragContext());
        petListAdapter.setOnItemClickListener((view, itemView, position) -> {
            Intent intent = new Intent(getActivity(), PetInfoShowActivity.class);
            Bundle bundle = new Bundle();
            // Only the pet id is passed, under the key "id"; launching through the shared launcher
            // lets the detail screen return updated user info.
            bundle.putInt("id", petListAdapter.getItem(position).getId());
            intent.putExtras(bundle);
            intentActivityResultLauncher.launch(intent);
        });
        binding.list.setAdapter(petListAdapter);
    }

    private void resultLauncher() {
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Results without data are ignored; only UPDATE_USER_INFO with a non-null
                    // "UserInfoBean" extra replaces the cached user and redraws the header.
                    if (result != null && result.getData() != null) {
                        if (result.getResultCode() == com.brivilin.android.base.activity.ActivityResult.UPDATE_USER_INFO) {
                            Serializable serializable = result.getData().getSerializableExtra("UserInfoBean");
                            if (serializable != null) {
                                userBean = (UserInfoBean) serializable;
                                upUserInfoUi();
                            }
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted URL is opened with ACTION_VIEW by whatever app handles it.
        viewModel.getAmazonUrl().observe(this, amazonUrl -> {
            Intent intent_dialer = new Intent();
            intent_dialer.setData(Uri.parse(amazonUrl));
            intent_dialer.setAction(Intent.ACTION_VIEW);
            startActivity(intent_dialer);
        });
        // Click codes: 1 web shop, 2 customer service page, 3 update check, 4 settings, 5 profile
        // editing, 6 home sharing management; other values do nothing.
        viewModel.clickValue.observe(this, integer -> {
            if (integer == 1) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intentActivityResultLauncher.launch(intent);
            } else if (integer == 2) {
                AndroidH5Activity.startActivity(getFragContext(), Config.getCustomerServiceUrl(), getString(R.string.text_service_center), 2);
            } else if (integer == 3) {
                clickUpdate();
            } else if (integer == 4) {
                Bundle bundle = new Bundle();
                // Settings gets the current push switch under Constants.CONTENT only when user
                // data is loaded; otherwise the bundle is empty.
                if (userBean != null && userBean.getData() != null) {
                    bundle.putInt(Constants.CONTENT, userBean.getData().getPushSwitch());
                }
                Tools.jump(getActivity(), SettingActivity.class, bundle, false);
            } else if (integer == 5) {
                // Profile editing opens only when the user, its data and its avatar are all
                // non-null; otherwise the click is ignored.
                if (userBean == null || userBean.getData() == null || userBean.getData().getAvatar() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), InfoSettingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("UserInfoBean", userBean);
                intent.putExtras(bundle);
                intentActivityResultLauncher.launch(intent);
            } else if (integer == 6) {
                // Same check as code 5; the click is logged only when the sharing screen actually
                // opens.
                if (userBean != null && userBean.getData() != null && userBean.getData().getAvatar() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("UserInfoBean", userBean);
                    Tools.jump(getActivity(), HomeShareManagementActivity.class, bundle, false);
                    LogUploadUtils.uploadLog("btn_click", "home_share", "manage_page", null);
                }
            }
        });
    }

    public void setUserInfo(UserInfoBean userBean) {
        // Null input, or a binding that does not exist yet, leaves the previous userBean and UI
        // untouched.
        if (userBean != null && userBean.getData() != null && binding != null) {
            this.userBean = userBean;
            upUserInfoUi();
        }
    }

    /**
     * 更新UI
     */
    public void upUserInfoUi() {
        if (userBean != null && userBean.getData() != null) {
            String day = String.format(getString(R.string.checked_in_consecutively), userBean.getData().getContinuous_sign_days());
            binding.continuousSignDays.setText(day);
            binding.name.setText(userBean.getData().getNickname());
            // The credits line is made visible only when both shop flags are on and is never
            // hidden here, while its text is updated in every case.
            if (HawkUtil.getBaseConfig().shopConfig.useScore && HawkUtil.getBaseConfig().shopConfig.shopSwitch) {
                binding.tvAccountCredits.setVisibility(View.VISIBLE);
            }
            binding.tvAccountCredits.setText(getString(R.string.text_current_credits) + " " + userBean.getData().getScore());
            new ImageHelper().displayBackgroundLoading(binding.avatar, userBean.getData().getAvatar());
            // Gender 1 shows the man icon and 0 the woman icon; any other value hides the icon
            // with INVISIBLE, keeping its space in the layout.
            if (userBean.getData().getGender() == 1) {
                binding.sex.setImageResource(R.mipmap.ic_man);
                ViewUtils.setVisibility(binding.sex, View.VISIBLE);
            } else if (userBean.getData().getGender() == 0) {
                binding.sex.setImageResource(R.mipmap.ic_woman);
                ViewUtils.setVisibility(binding.sex, View.VISIBLE);
            } else {
                ViewUtils.setVisibility(binding.sex, View.INVISIBLE);
            }
        }
    }

    public void setPetList(PetListBean petListBean) {
        // A null bean or a missing adapter leaves the list unchanged.
        if (petListAdapter != null) {
            if (petListBean != null) {
                petListAdapter.setData(petListBean.getData());
            }
        }
    }

    /**
     * 有新版本时打开下载地址，否则提示已是最新版本
     */
    private void clickUpdate() {
        // Both the upgrade text and the URL must be non-empty to open the download link; if either
        // is missing, the app counts as up to date.
        if (TextUtil.isEmpty(viewModel.upgradeText.get()) || TextUtil.isEmpty(viewModel.url.get())) {
            ToastShow.showShort(getString(R.string.already_latest_version));
        } else {
            Uri uri = Uri.parse(viewModel.url.get());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Compares dot-separated parts as integers from left to right, treating missing parts as 0.
     * "2.10.0" vs "2.5.0" gives true because 10 > 5, where a text comparison would not; "2.5" vs
     * "2.5.0" gives false because they are equal. A part that is not a plain integer, such as
     * "0-beta", makes parseInt throw NumberFormatException.
     */
    public static boolean isVersionGreaterThan(String version1, String version2) {
        String[] v1Parts = version1.split("\\.");
        String[] v2Parts = version2.split("\\.");
        int maxLength = Math.max(v1Parts.length, v2Parts.length);
        for (int i = 0; i < maxLength; i++) {
            int v1 = i < v1Parts.length ? Integer.parseInt(v1Parts[i]) : 0;
            int v2 = i < v2Parts.length ? Integer.parseInt(v2Parts[i]) : 0;
            if (v1 > v2) {
                return true;
            } else if (v1 < v2) {
                return false;
            }
        }
        return false;
    }

    /**
     * Subscribed to Object, so every posted event arrives here on the main thread. Only
     * UserInfoRefresh is acted on, copying its switch state into the cached user so the next
     * settings launch passes the new value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof UserInfoRefresh) {
            UserInfoRefresh userInfoRefresh = (UserInfoRefresh) object;
            if (userBean != null && userBean.getData() != null) {
                userBean.getData().setPushSwitch(userInfoRefresh.getSwitchCheck());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, asking subscribers to refresh user info.
        EventBus.getDefault().post(new RefreshUserInfo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration begun in initParam.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //页面布局
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        // BR id of the layout variable that holds the view model.
        return BR.viewModel;
    }

}
