/*
 * Runs the settings screen: language, cache size and clearing, the push switch, links to the
 * safety, about and language screens, and logout. The push state arrives as the CONTENT extra and
 * is kept in switchCheck. onResume draws the switch from that state combined with the system
 * notification permission, and switchPushStatus changes the state only after the server accepts.
 * Logout calls LogOutApi first; on success it logs out of ThingHomeSdk, clears the user data held
 * statically on MainActivity and calls CommonCallback.onLoginExpired.
 */
package com.brivilin.android.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.installations.FirebaseInstallations;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.UserInfoRefresh;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivitySettingBinding;
import com.brivilin.android.equipment.sweepConfig.factory.ThreadPoolProxyFactory;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.LogOutApi;
import com.brivilin.android.http.api.UpdatePushSwitchApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.ui.foreign_guide.LanguageInfo;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {


    ActivitySettingBinding binding;
    /**
     * The server push setting: 1 means on and 0 means off. It is -1 when the Intent had no CONTENT
     * extra, and then the switch ignores taps.
     */
    private int switchCheck = 1; //1 开启 0关闭

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.setting));
        setContentView(binding.getRoot());
        switchCheck = getIntent().getIntExtra(Constants.CONTENT, -1);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on each resume, so coming back from the system notification settings updates
        // the switch. The switch shows on only when switchCheck is 1 and the permission is
        // granted.
        boolean notificationAllowed = PermissionHelper.canShowNotification(this);
        binding.carpetBtn.setChecked(switchCheck == 1 && notificationAllowed);
    }

    public void initView() {
        //切换网址入口不展示
        binding.llChangeNet.setVisibility(View.GONE);
        //语言切换
        LanguageInfo languageInfo = HawkUtil.getLanguageInfo();
        // Shows the stored language name; when nothing is stored, the text view keeps its layout
        // default.
        if (null != languageInfo){
            ViewUtils.setText(binding.tvLanguage, languageInfo.languageName);
        }

        //缓存
        long directorySize = FileUtil.getDirectorySize(getCacheDir());
        binding.clearCacheValue.setText(FileUtil.getFormatSize(directorySize));

        binding.clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog.show(getContext(), getString(R.string.clear_the_cache), new CommonCallback() {
                    @Override
                    public void onNext() {
                        // The deletion runs on a pool thread, off the main thread. The toast and
                        // the re-measured size come from a 400 ms timer whose interval equals its
                        // length, so only onFinish does any work.
                        ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(() -> FileUtil.deleteDirectory(getCacheDir().getAbsolutePath()));
                        new CountDownTimer(400, 400) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                ToastShow.showShort(getString(R.string.cleared_successfully));
                                long directorySize = FileUtil.getDirectorySize(getCacheDir());
                                binding.clearCacheValue.setText(FileUtil.getFormatSize(directorySize));
                            }
                        }.start();

                    }
                });


            }
        });
        binding.tvNowAddress.setText(HawkUtil.getCurrentHost().name);
        //安全设置
        binding.safety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Tools.jump(getActivity(), SettingSafetyActivity.class, bundle, false);
            }
        });
        //关于我们
        binding.about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Tools.jump(getActivity(), SettingAboutActivity.class, bundle, false);
            }
        });
        // Opens language selection marked as coming from settings, so a successful choice restarts
        // MainActivity.
        binding.llChangeLanguage.setOnClickListener(v -> SelectCountryAndLanguageActivity.start(SettingActivity.this, SelectCountryAndLanguageActivity.TYPE_LANGUAGE, SelectCountryAndLanguageActivity.FROM_TYPE_SETTING));
        // 推送通知
        binding.carpetBtn.setOnClickListener(view -> {
            // While the server state is unknown, a tap does nothing.
            if (switchCheck == -1) {
                return;
            }
            boolean notificationAllowed = PermissionHelper.canShowNotification(mContext);
            // Without the permission, a tap only sends the user to the system notification
            // settings, and onResume redraws the switch on return.
            if (notificationAllowed) {
                //已经授予权限
                if (switchCheck == 1) {
                    //打开状态, 更新服务器开关状态
                    new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.close_push_notices), getString(R.string.notification), getString(R.string.text_confirm), getColor(R.color.color_ae83de), new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            switchPushStatus(0, false);

                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                            binding.carpetBtn.setChecked(true);
                        }
                    });
                } else {
                    //关闭状态, 打开推送
                    switchPushStatus(1, true);
                }
            } else {
                //无权限提示去开启权限
                PermissionHelper.jumpNotificationSetting(mContext);
            }
        });
        //退出登陆
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog.show(getContext(), getString(R.string.quit_login_ask), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        PggLog.i("exit click");
                        EasyHttp.post(SettingActivity.this)
                                .api(new LogOutApi())
                                .request(new OnHttpListener<HttpData<LogOutApi.Bean>>() {
                                    @Override
                                    public void onSucceed(HttpData<LogOutApi.Bean> result) {
                                        // The SDK logout runs asynchronously. The Firebase
                                        // installation is deleted only when that logout succeeds
                                        // and the stored pushProvider is "fcm", ignoring case.
                                        ThingHomeSdk.getUserInstance().logout(new ILogoutCallback() {
                                            @Override
                                            public void onSuccess() {
                                                if("fcm".equalsIgnoreCase(HawkUtil.getCommonString("pushProvider", ""))){
                                                    FirebaseInstallations.getInstance().delete();
                                                }
                                            }

                                            @Override
                                            public void onError(String code, String error) {

                                            }

                                        });
                                        // The static user data on MainActivity is cleared right
                                        // after the SDK logout starts, without waiting for its
                                        // callback.
                                        if (MainActivity.sMyPetBeanList != null) {
                                            MainActivity.sMyPetBeanList.setData(new LinkedList<>());
                                        }
                                        MainActivity.clearTyUtilsList();
                                        MainActivity.userBean = null;
                                        //退出登陆
                                        CommonCallback.onLoginExpired(false);
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        // A failed server logout leaves the user signed in and
                                        // shows the error message.
                                        ToastShow.showBlack(e.getMessage());
                                        PggLog.e("exit login error");
                                        PggLog.e(e);
                                    }
                                });
                    }
                });
            }
        });
    }

    // 切换推送状态
    private void switchPushStatus(int status, boolean checked) {
        EasyHttp.post(this)
                .api(new UpdatePushSwitchApi().setParam(status))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // On success the sent value becomes the state, the Thing SDK push flag is
                        // set to match, and a UserInfoRefresh event carries the value to other
                        // subscribers.
                        switchCheck = status;
                        binding.carpetBtn.setChecked(checked);
                        ThingHomeSdk.getPushInstance().setPushStatus(checked, null);
                        EventBus.getDefault().post(new UserInfoRefresh().setSwitchCheck(switchCheck));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the switch is redrawn from the unchanged switchCheck, which
                        // undoes the tap.
                        binding.carpetBtn.setChecked(switchCheck == 1);
                        ToastShow.showShort(getString(R.string.setup_failed));
                    }
                });
    }

    /**
     * A plain pair of a display name and an address string, held in public fields.
     */
    public static class NetAddressBean {
        public String name;
        public String address;

        public NetAddressBean(String name, String address) {
            this.name = name;
            this.address = address;
        }
    }
}
