/*
 * Lets the user confirm the country and language before login. On each resume it shows the current
 * host name, resolves a country through IoTSmart's country list (the saved one if present,
 * otherwise the one matching the system locale) and shows the saved or system language. Country
 * results come back in SDK callbacks and are passed through sendUiMessage to handleUiMessage,
 * which saves and applies the country and updates the Next button. Next adds the language header,
 * marks setup as done and opens LoginActivity; a host picker on the network label restarts the app
 * after a change.
 */
package com.brivilin.android.ui.foreign_guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.hjq.http.EasyConfig;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityForeinGuideBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.login.LoginActivity;
import com.brivilin.android.login.LoginViewModel;
import com.brivilin.android.my.SettingActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SystemLocalUtils;

import java.util.List;

public class ForeignGuideActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 获取list地区码
     */
    private final int GET_COUNTY_LIST_SUCCESS = 1;
    /**
     * Message code sent when the SDK country list request fails.
     */
    private final int GET_COUNTY_LIST_Fail = 2;

    private ActivityForeinGuideBinding mDataBinding;
    /**
     * Set only by a success message; a failure leaves it as before, null if no country was ever
     * resolved.
     */
    private String mCountryName;
    private String mLanguageName;

    /**
     * Taken from the starting intent and passed on to LoginActivity.start, both from Next and from
     * back.
     */
    boolean agree;


    public static void start(Context context) {
        Intent starter = new Intent(context, ForeignGuideActivity.class);
        context.startActivity(starter);
    }

    /**
     * The one-argument start puts no "agree" extra, so onCreate reads it as false.
     */
    public static void start(Context context, boolean agree) {
        Intent starter = new Intent(context, ForeignGuideActivity.class);
        starter.putExtra("agree", agree);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forein_guide);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_forein_guide);
        LoginViewModel loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.setContext(this);
        agree = getIntent().getBooleanExtra("agree", false);
        mDataBinding.setViewModel(loginViewModel);
        mDataBinding.setLifecycleOwner(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label shows the name of the host currently saved in HawkUtil.
        mDataBinding.tvNetState.setText(HawkUtil.getCurrentHost().name);

        // A saved country is looked up again in the SDK list; without one, the country is picked
        // from the system locale.
        if (HawkUtil.getCountryInfo() != null) {
            initCountryData();
        } else {
            setCountry();
        }

        // A saved language supplies the display name and also pushes its key into IoTSmart.
        LanguageInfo languageInfo = HawkUtil.getLanguageInfo();
        if (languageInfo != null) {
            mLanguageName = languageInfo.languageName;
            IoTSmart.setLanguage(languageInfo.languageKey);
        }
        // With no saved name, the name is derived from IoTSmart's current language.
        if (TextUtil.isEmpty(mLanguageName)) {
            mLanguageName = SystemLocalUtils.getLanguageName(IoTSmart.getLanguage());
        }
        mDataBinding.tvLanguageContent.setText(mLanguageName);

        // Set again on every resume, replacing the earlier listener.
        mDataBinding.tvNetState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SettingActivity.NetAddressBean> netAddressBeans = HawkUtil.getAddressList();
                DialogPlus.newDialog(ForeignGuideActivity.this)
                        .setAdapter(new NetAddressAdapter(ForeignGuideActivity.this, netAddressBeans))
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                // The chosen host is saved and the site domain cleared, then
                                // LoginActivity is started and the process exits so the new host
                                // is used from a fresh start.
                                HawkUtil.setCurrentHost(netAddressBeans.get(position));
                                HawkUtil.setSiteDomain("");
                                mDataBinding.tvNetState.setText(HawkUtil.getCurrentHost().name);
                                dialog.dismiss();

                                //切换服务地址立刻重启生效
                                Intent intent = new Intent(ForeignGuideActivity.this, LoginActivity.class);
                                startActivity(intent);
                                System.exit(0);
                            }
                        }).setExpanded(true).create().show();
            }
        });
    }

    // 获取国家列表
    private void setCountry() {
        // The first element of the system locale is compared with each country's
        // domainAbbreviation.
        final String countryCode = SystemLocalUtils.getCurLocal()[0];
        Log.i("DemoUser--country--", "countryCode ===" + countryCode);
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                if (list != null && list.size() > 0) {
                    for (IoTSmart.Country country : list) {
                        // Each match sends its own success message; with no match nothing is sent,
                        // and the country label and button stay as they were.
                        if (country.domainAbbreviation.equals(countryCode)) {
                            Message message = Message.obtain();
                            message.what = GET_COUNTY_LIST_SUCCESS;
                            message.obj = country;
                            sendUiMessage(message);
                        }
                    }
                }
            }

            // Any SDK failure is turned into the failure message handled in handleUiMessage.
            @Override
            public void onFail(String s, int i, String s1) {
                Message message = Message.obtain();
                message.what = GET_COUNTY_LIST_Fail;
                sendUiMessage(message);
            }
        });
    }

    private void initCountryData() {
        changeShowCountryName();
    }

    /**
     * Same lookup as setCountry, but it matches the saved country, so the fresh SDK entry replaces
     * the stored one when it is handled.
     */
    private void changeShowCountryName() {
        // 更改本地显示国家
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                if (list != null && list.size() > 0) {
                    for (IoTSmart.Country country : list) {
                        // The saved country is read again for each entry in the list.
                        if (country.domainAbbreviation.equals(HawkUtil.getCountryInfo().domainAbbreviation)) {
                            Message message = Message.obtain();
                            message.what = GET_COUNTY_LIST_SUCCESS;
                            message.obj = country;
                            sendUiMessage(message);
                        }
                    }
                }
            }

            @Override
            public void onFail(String s, int i, String s1) {
                Message message = Message.obtain();
                message.what = GET_COUNTY_LIST_Fail;
                sendUiMessage(message);
            }
        });
    }

    /**
     * Receives the messages posted by the two country lookups.
     */
    @Override
    protected void handleUiMessage(Message msg) {
        switch (msg.what) {
            case GET_COUNTY_LIST_SUCCESS:
                IoTSmart.Country country = (IoTSmart.Country) msg.obj;
                mCountryName = country.areaName;
                // The SDK country is set with an empty callback, so its result is not checked
                // before saving.
                IoTSmart.setCountry(country, b -> {
                });
                HawkUtil.setCountryInfo(country);
                // Adds the ISO code and the country code as headers on the global EasyHttp
                // configuration, so later requests carry them.
                EasyConfig.getInstance().addHeader(Constants.COUNTRY_ISO_CODE, country.isoCode);
                EasyConfig.getInstance().addHeader(Constants.COUNTRY_CODE, country.code);

                mDataBinding.tvCountryContent.setText(country.areaName);
                setCommitStatus();
                break;
            // On failure the button state is recomputed and the label keeps whatever country name
            // was already held.
            case GET_COUNTY_LIST_Fail:
                setCommitStatus();
                mDataBinding.tvCountryContent.setText(mCountryName);
                break;
            default:
                break;
        }
    }

    /**
     * Next is active only when both names are non-empty; for example, a resolved country with an
     * empty language name leaves it gray and not clickable.
     */
    private void setCommitStatus() {
        if (TextUtils.isEmpty(mCountryName) || TextUtils.isEmpty(mLanguageName)) {
            mDataBinding.btnNext.setBackgroundResource(R.drawable.gray_button);
            mDataBinding.btnNext.setTextColor(UIUtils.getColor(R.color.text_color_c4c7cd));
            mDataBinding.btnNext.setClickable(false);
        } else {
            mDataBinding.btnNext.setBackgroundResource(R.drawable.shape_bg_d3bdec);
            mDataBinding.btnNext.setTextColor(UIUtils.getColor(R.color.white));
            mDataBinding.btnNext.setClickable(true);
        }
    }

    /**
     * Notification permission is requested only while country and language setup has not been
     * completed.
     */
    private void initView() {
        if (!HawkUtil.getIsCountyLanguageSet()) {
            PermissionHelper.reqNotification(this);
        }
        mDataBinding.tvNetState.setVisibility(View.GONE);
        mDataBinding.btnNext.setOnClickListener(this);
    }


    /**
     * After the base handling, a completed setup goes on to LoginActivity; otherwise the activity
     * just closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!HawkUtil.getIsCountyLanguageSet()) {
            finish();
        } else {
            LoginActivity.start(this, agree);
            finish();
        }
    }

    /**
     * Row views cached in each convertView's tag by NetAddressAdapter.
     */
    class ViewHolder {
        TextView tvName;
        TextView tvAddress;
    }

    //网络地址更换适配器
    public class NetAddressAdapter extends BaseAdapter {
        /**
         * Rows come from the host list passed in, showing each entry's name and address.
         */
        public Context context;
        public List<SettingActivity.NetAddressBean> addressBeans;

        public NetAddressAdapter(Context context, List<SettingActivity.NetAddressBean> addressBeans) {
            this.context = context;
            this.addressBeans = addressBeans;
        }

        @Override
        public int getCount() {
            return addressBeans.size();
        }

        /**
         * Returns the position, not the bean; the click listener reads netAddressBeans by position
         * itself.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A recycled row reuses the holder stored in its tag instead of looking up its views
         * again.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.net_address_item, null);
                viewHolder = new ViewHolder();
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.tvAddress = convertView.findViewById(R.id.tv_address);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvName.setText(addressBeans.get(position).name);
            viewHolder.tvAddress.setText(addressBeans.get(position).address);
            return convertView;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by ViewUtils.isValidClick are ignored.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_next:
                // The language header is added before the setup flag is set and login starts.
                setLanguageConfig();
                HawkUtil.setIsCountyLanguageSet(true);
                LoginActivity.start(this, agree);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 设置服务器请求中的语言
     */
    private void setLanguageConfig() {
        // The header value comes from HawkUtil.getLangSet, not from the displayed mLanguageName.
        EasyConfig.getInstance().addHeader(Constants.LANG_SET, HawkUtil.getLangSet());
    }
}
