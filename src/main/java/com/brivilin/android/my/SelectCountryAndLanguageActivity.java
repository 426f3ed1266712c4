/*
 * Shows a fixed list of seven languages and, on a tap, applies the chosen one across the app and
 * then closes. onCreate fills languageInfoList in initData before initView hands that same list to
 * the adapter, so a click position indexes the list directly. A tap stores the language and
 * country, passes them to the IoTSmart SDK and the EasyConfig request headers, updates the app
 * locale, sets isSet and calls finish. The overridden finish then uses isSet and fromType to
 * decide whether to restart MainActivity, open ForeignGuideActivity or just close.
 */
package com.brivilin.android.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.hjq.http.EasyConfig;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivitySelectCountryAndLanguageBinding;
import com.brivilin.android.language.MultiLanguageUtil;
import com.brivilin.android.ui.foreign_guide.ForeignGuideActivity;
import com.brivilin.android.ui.foreign_guide.LanguageInfo;
import com.brivilin.android.ui.foreign_guide.SelectLanguageAdapter;
import com.brivilin.android.utils.HawkUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryAndLanguageActivity extends BaseActivity {
    //选项的类型
    public  static int TYPE_LANGUAGE = 2;//语言

    public static int FROM_TYPE_SETTING = 1;//设置页面
    /**
     * Records which screen opened this one. initView reads it from the FROM_TYPE extra, and only
     * finish checks it.
     */
    public int fromType = FROM_TYPE_SETTING;
    public static int FROM_TYPE_LOGIN = 2;//登录
    public static final String SELECT_TYPE = "select_type";
    public static final String FROM_TYPE = "from_type";
    private ActivitySelectCountryAndLanguageBinding mDataBinding;
    /**
     * Becomes true only after a language has been applied, so finish can tell a real selection
     * from leaving without one.
     */
    private  boolean isSet = false;
    private final List<LanguageInfo> languageInfoList = new ArrayList<>();

    /**
     * Both extras go into the Intent. SettingActivity, for example, passes TYPE_LANGUAGE and
     * FROM_TYPE_SETTING.
     */
    public static void start(Context context, int selectType, int fromType){
        Intent intent = new Intent(context, SelectCountryAndLanguageActivity.class);
        intent.putExtra(SELECT_TYPE, selectType);
        intent.putExtra(FROM_TYPE, fromType);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_country_and_language, null, false);
        setContentView(mDataBinding.getRoot());
        // initData must run first because the adapter built in initView takes languageInfoList as
        // its data.
        initData();
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcl_language);
        mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.text_language));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        SelectLanguageAdapter selectLanguageAdapter = new SelectLanguageAdapter(languageInfoList);
        recyclerView.setAdapter(selectLanguageAdapter);
        selectLanguageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 设置语言信息
            HawkUtil.setLanguageInfo(languageInfoList.get(position));
            // The same languageKey goes to the SDK and to the LANG_SET header, so tapping position
            // 3 sends "fr-FR" to both.
            IoTSmart.setLanguage(languageInfoList.get(position).languageKey);
            EasyConfig.getInstance().addHeader(Constants.LANG_SET, languageInfoList.get(position).languageKey);
           //设置系统语言
            MultiLanguageUtil.getInstance().updateLanguage(this, languageInfoList.get(position).languageType);
            //设置语言状态
            HawkUtil.setIsChangeLanguage(true);
            //设置国家相关状态
            HawkUtil.setCountryInfo(IoTSmart.getCountry());
            // The country is read back from IoTSmart after the language call, then both stored and
            // sent as the COUNTRY_ISO_CODE header, so later requests carry both settings.
            EasyConfig.getInstance().addHeader(Constants.COUNTRY_ISO_CODE, IoTSmart.getCountry().isoCode);
            //设置应用语言
            MultiLanguageUtil.getInstance().setApplicationLanguage(this);
            isSet = true;
            finish();
        });
        // A missing extra falls back to FROM_TYPE_SETTING, so a plain launch behaves like the
        // settings entry.
        fromType = getIntent().getIntExtra(FROM_TYPE, FROM_TYPE_SETTING);
    }


    private void initData() {
        // 设置语言信息
        LanguageInfo cn = new LanguageInfo("zh-CN", "简体中文", 2);
        // List order fixes the row positions. The third argument is the languageType that is later
        // passed to MultiLanguageUtil.updateLanguage.
        LanguageInfo us = new LanguageInfo("en-US","English",1);
        LanguageInfo jp = new LanguageInfo("ja-JP", "日本語", 3);
        LanguageInfo fr = new LanguageInfo("fr-FR", "Français", 4);
        LanguageInfo de = new LanguageInfo("de-DE", "Deutsch", 5);
        LanguageInfo it = new LanguageInfo("it-IT", "Italiano", 6);
        LanguageInfo es = new LanguageInfo("es-ES", "español", 7);
        languageInfoList.add(cn);
        languageInfoList.add(us);
        languageInfoList.add(jp);
        languageInfoList.add(fr);
        languageInfoList.add(de);
        languageInfoList.add(it);
        languageInfoList.add(es);
    }

    @Override
    public void finish() {
        // There are four cases. A selection made from settings restarts MainActivity, and one made
        // from login opens the guide. Leaving without a selection also opens the guide when the
        // screen came from login, and simply closes it when it came from settings.
        if (isSet){
            //如果是切换国家或者语言的方式调取如果是第一次进入则去引导页面
            if (fromType == FROM_TYPE_SETTING){
                //如果是设置页面根据状态返回
                Intent intent = new Intent(getContext(), MainActivity.class);
                // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task, with none
                // of the old screens left beneath it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }else {
                ForeignGuideActivity.start(this);
            }
        }else {
            if (fromType != FROM_TYPE_SETTING) {
                ForeignGuideActivity.start(this);
            }
        }
        super.finish();
    }
}
