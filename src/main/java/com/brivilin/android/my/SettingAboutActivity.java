/*
 * Shows the about screen: the app version, an update check, links to the privacy and user
 * agreements, and an ICP record link that is hidden outside China. The update button posts the
 * current version name to CheckAppVersionApi. A returned record leads to downloadApk, which hands
 * the download URL and a force flag to UpdateManager. An empty reply shows the already-latest
 * toast instead.
 */
package com.brivilin.android.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.open.hule.library.entity.AppUpdate;
import com.open.hule.library.utils.UpdateManager;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivitySettingAboutBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.CheckAppVersionApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.webview.AndroidH5Activity;

public class SettingAboutActivity extends BaseActivity {


    ActivitySettingAboutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting_about, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.gywm));
        setContentView(binding.getRoot());
        initView();


    }

    public void initView() {
        // The link stays visible only when HawkUtil.isChina() is true, but the click listener
        // below is attached either way.
        if(!HawkUtil.isChina()){
            binding.icpTo.setVisibility(View.GONE);
        }
        binding.icpTo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.URL, "https://beian.miit.gov.cn");
            // Opens the fixed record-lookup page in the in-app web view, passing it under the
            // Constants.URL key.
            Tools.jump(getContext(), AndroidH5Activity.class, bundle, false);
        });
        // The label is the localized prefix followed directly by the version name from
        // Tools.getVersionName.
        binding.versionsValue.setText(getString(R.string.current_app_version) + Tools.getVersionName(getContext()));
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyHttp.post(SettingAboutActivity.this)
                        .api(new CheckAppVersionApi().setParam(Tools.getVersionName(getContext()),1))
                        .request(new OnHttpListener<HttpData<CheckAppVersionApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<CheckAppVersionApi.Bean> result) {
                                // No update is assumed in two cases: the data field is null, or
                                // its toString gives the text "null". Both lead to the
                                // latest-version toast.
                                if(result.getData() != null && !result.getData().toString().equals("null")){
                                    String downloadurl = result.getData().getDownloadurl();
                                    String enforce = result.getData().getEnforce();
                                    // Only an enforce value of exactly "1" makes the update
                                    // forced; any other string makes it optional.
                                    downloadApk(downloadurl,enforce.equals("1") ? true : false);
                                }else {
                                    ToastShow.showShort(getString(R.string.already_latest_version));
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                // Failures are logged, and the exception message is shown to the
                                // user unchanged.
                                LogUtil.e(e.getMessage());
                                ToastShow.showShort(e.getMessage());
                            }
                        });
            }
        });
        // 隐私协议
        binding.privacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both agreement pages pass their address under the "url" key, stored as a
                // Serializable, for RichTextToolPage to load.
                bundle.putSerializable("url", Config.getPrivacyAgreementUrl());
                Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
            }
        });
        // 用户协议
        binding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", Config.getAccountAgreementUrl());
                Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
            }
        });
    }

    /**
     * Builds a non-silent update dialog from the dialog_update layout and starts it. isForce true
     * maps to forceUpdate 1, and false maps to 0.
     */
    private void downloadApk(String versionurl,boolean isForce) {

        AppUpdate appUpdate = new AppUpdate.Builder()
                //设置新版本的下载地址
                .newVersionUrl(versionurl)
                //设置更新界面的资源ID
                .updateResourceId(R.layout.dialog_update)
                //设置更新界面的标题
                .updateTitle(R.string.update_title)
                //设置更新内容的标题
                .updateContentTitle(R.string.update_content_lb)
                // 非静默模式
                .isSilentMode(false)
                // 强制更新(1:是，0:否)
                .forceUpdate(isForce ? 1 : 0)
                // 校验md5
                .md5("")
                .build();

        //手动检查更新
        new UpdateManager()
                //上下文对象
               .startUpdate(getContext(),appUpdate);
    }
}
