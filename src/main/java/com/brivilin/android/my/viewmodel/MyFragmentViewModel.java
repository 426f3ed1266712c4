/*
 * Backs the "My" tab. Its binding commands do one of three things: put a click code into
 * clickValue for MyFragment, open a screen directly, or put a link into amazonUrl. Three requests
 * fill observable fields. The version check sets the version name, download url, upgrade text and
 * badge. The unread count sets the message dot. initGrade stores the satisfaction config that
 * ShareFriends reads later. Every failure is only logged, so a field keeps whatever value it had
 * before.
 */
package com.brivilin.android.my.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.bus.event.SingleLiveEvent;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.home.MessageActivity;
import com.brivilin.android.http.api.CheckAppVersionApi;
import com.brivilin.android.http.api.CheckAppVersionApiV1;
import com.brivilin.android.http.api.InitGradeApi;
import com.brivilin.android.http.api.MsgCenterUnreadCountApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.my.SettingContactActivity;
import com.brivilin.android.pet.PetAddInfoActivity;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * ViewModel of the "My" tab: version check, unread badge, satisfaction link and the click codes
 * that MyFragment turns into navigation (2 customer service, 3 update, 4 settings, 5 profile,
 * 6 home share management).
 */
public class MyFragmentViewModel extends BaseViewModel {
    /**
     * MyFragment observes this and receives the codes 2 to 6 set by the commands below.
     */
    public SingleLiveEvent<Integer> clickValue = new SingleLiveEvent<>();
    /**
     * Kept private and exposed through getAmazonUrl, so only ShareFriends sets it.
     */
    private final SingleLiveEvent<String> amazonUrl = new SingleLiveEvent<>();

    /**
     * Both flags start false and change only when a request succeeds.
     */
    public ObservableField<Boolean> msgUnReadVisible = new ObservableField<>(false);
    public ObservableField<Boolean> newVersionVisible = new ObservableField<>(false);
    /**
     * Set at the start of each version check from the caller's argument, so it is shown even if
     * the request fails.
     */
    public ObservableField<String> versionName = new ObservableField<>("");
    /**
     * Filled by the version check; MyFragment opens url only when both are non-empty.
     */
    public ObservableField<String> upgradeText = new ObservableField<>("");
    public ObservableField<String> url = new ObservableField<>("");

    /**
     * Null until initGrade succeeds. It is also null when that reply carries no data, which keeps
     * ShareFriends inert.
     */
    private InitGradeApi.Bean gradeBean;

    public MyFragmentViewModel(Application application) {
        super(application);
    }

    public SingleLiveEvent<String> getAmazonUrl() {
        return amazonUrl;
    }

    public BindingCommand<Object> customerClickCommand = new BindingCommand<>(() -> clickValue.setValue(2));
    public BindingCommand<Object> updateClickCommand = new BindingCommand<>(() -> clickValue.setValue(3));
    public BindingCommand<Object> settingClickCommand = new BindingCommand<>(() -> clickValue.setValue(4));
    public BindingCommand<Object> avatarClickCommand = new BindingCommand<>(() -> clickValue.setValue(5));
    public BindingCommand<Object> shareAccountClickCommand = new BindingCommand<>(() -> clickValue.setValue(6));

    public BindingCommand<Object> addPetClickCommand = new BindingCommand<>(() -> startActivity(PetAddInfoActivity.class));
    public BindingCommand<Object> msgCenterClickCommand = new BindingCommand<>(() -> startActivity(MessageActivity.class));
    public BindingCommand<Object> contactClickCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("PrevActivity", 1);
        startActivity(SettingContactActivity.class, bundle);
    });
    /**
     * The shop config is read at click time, so links loaded after the fragment was built still
     * apply.
     */
    public BindingCommand<Object> orderClickCommand = new BindingCommand<>(() -> openShopPage(HawkUtil.getShopConfig().getH5_order_url()));
    public BindingCommand<Object> scoreClickCommand = new BindingCommand<>(() -> openShopPage(HawkUtil.getShopConfig().getH5_score_url()));
    /**
     * Opens the link that the satisfaction config gives; nothing happens before it has loaded.
     */
    public BindingCommand<Object> ShareFriends = new BindingCommand<>(() -> {
        if (gradeBean != null && !TextUtil.isEmpty(gradeBean.getJumpUrl())) {
            amazonUrl.setValue(gradeBean.getJumpUrl());
        }
    });

    private void openShopPage(String pageUrl) {
        // A missing link makes the tap do nothing instead of opening an empty web page.
        if (TextUtil.isEmpty(pageUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(Constants.URL, pageUrl);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * 检查新版本：有新版本时记下下载地址和说明，显示新版本标记
     */
    public void upDataAPK(String version) {
        // The V1 variant below differs only in its api class. Both pass the version and 1 to
        // setParam and share one listener.
        checkVersion(version, new CheckAppVersionApi().setParam(version, 1));
    }

    public void upDataAPKV1(String version) {
        checkVersion(version, new CheckAppVersionApiV1().setParam(version, 1));
    }

    /**
     * The reply of either api is converted into CheckAppVersionApi.Bean, because the listener's
     * type is fixed here.
     */
    private void checkVersion(String version, IRequestApi api) {
        versionName.set(version);
        EasyHttp.post(this).api(api)
                .request(new OnHttpListener<HttpData<CheckAppVersionApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<CheckAppVersionApi.Bean> result) {
                        // A null data is left to setNewVersion, which hides the badge.
                        if (result != null) {
                            setNewVersion(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    private void setNewVersion(CheckAppVersionApi.Bean bean) {
        // A reply with no download url means there is no update. In that case the badge is hidden,
        // but upgradeText and url keep the values of an earlier check.
        if (bean == null || TextUtil.isEmpty(bean.getDownloadurl())) {
            newVersionVisible.set(false);
            return;
        }
        upgradeText.set(bean.getUpgradetext());
        url.set(bean.getDownloadurl());
        // The badge is shown only after both text and url are set, so a tap on it finds them
        // filled.
        newVersionVisible.set(true);
    }

    /**
     * 未读消息：分享消息与设备/系统消息之和大于0时显示红点
     */
    public void getUnreadCount() {
        EasyHttp.post(this).api(new MsgCenterUnreadCountApi())
                .request(new OnHttpListener<HttpData<MsgCenterUnreadCountApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<MsgCenterUnreadCountApi.Bean> result) {
                        // When data is missing, the dot keeps its current state.
                        if (result != null && result.getData() != null) {
                            MsgCenterUnreadCountApi.Bean bean = result.getData();
                            // For example, 0 share messages plus 3 device or system messages gives
                            // 3, which shows the dot. 0 plus 0 hides it.
                            msgUnReadVisible.set(bean.getShareMsgCount() + bean.getDeviceAndSystemMsgNum() > 0);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    public void initGrade() {
        EasyHttp.post(this).api(new InitGradeApi())
                .request(new OnHttpListener<HttpData<InitGradeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<InitGradeApi.Bean> result) {
                        if (result != null) {
                            // A reply without data sets gradeBean back to null.
                            gradeBean = result.getData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }
}
