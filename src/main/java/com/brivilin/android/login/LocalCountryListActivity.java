/*
 * Shows a searchable, alphabetically sorted country list fetched through IoTSmart.getCountryList,
 * plus a short list of frequently used countries. Views are built on the main thread only after
 * the list arrives. Sorting and side-bar letters use pinyin when the IoTSmart language is zh-CN
 * and area names otherwise. keyMap maps each first letter to the adapter index where that letter's
 * run starts; it must be rebuilt after every adapter.setData. Tapping a country passes it to the
 * global country-select callback and closes the screen half a second later.
 */
package com.brivilin.android.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.config.GlobalConfig;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.aliyun.iot.link.ui.component.LoadingCompact;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivityLocalCountrylistBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.login.adapter.CountryListAdapter;
import com.brivilin.android.pet.utils.PinyinUtil;
import com.brivilin.android.utils.HawkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class LocalCountryListActivity extends BaseActivity {
    public static final String TAG = "CountryListActivity";
    /**
     * Helpers that pick the name to sort and index by. Each returns an empty string instead of
     * throwing.
     */
    public static class CountryHelper {
        private static boolean isCn() {
            try {
                // Any exception while reading the language counts as not Chinese.
                return IoTSmart.getLanguage().equalsIgnoreCase("zh-CN");
            } catch (Exception e) {
                return false;
            }
        }

        public static String FirstChar(IoTSmart.Country country) {
            try {
                // Returns the first character of the chosen name. A null country or name, or an
                // empty name (substring on "" throws IndexOutOfBoundsException), yields "".
                return (isCn() ? country.pinyin : country.areaName).substring(0, 1);
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                return "";
            }
        }

        static String CountryName(IoTSmart.Country country) {
            try {
                return isCn() ? country.pinyin : country.areaName;
            } catch (NullPointerException e) {
                return "";
            }
        }
    }

    private final List<IoTSmart.Country> countryList = new ArrayList<>();
    private final List<IoTSmart.Country> frequentlyCountryList = new ArrayList<>();
    private final Handler handler = new Handler();
    Comparator<IoTSmart.Country> countryComparator = (o1, o2) -> CountryHelper.CountryName(o1).compareTo(CountryHelper.CountryName(o2));
    /**
     * Despite its name, this orders by pinyin length, longest first: a country whose pinyin has 7
     * characters sorts before one with 5.
     */
    Comparator<IoTSmart.Country> isoCodeComparator = (o1, o2) -> o2.pinyin.length() - o1.pinyin.length();
    /**
     * First letter to starting index in the main adapter; read by the side-bar listener.
     */
    private final HashMap<String, Integer> keyMap = new HashMap<>();
    ActivityLocalCountrylistBinding binding;
    private CountryListAdapter adapter, frequentlyAdapter;
    private IoTSmart.Country country;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_local_countrylist, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.login_country_selected));
        setContentView(binding.getRoot());
        // The letter side bar is hidden when the saved language setting is ja-JP.
        if (HawkUtil.getLangSet().equals("ja-JP")){
            binding.mainSideBar.setVisibility(View.GONE);
        }
        LoadingCompact.showLoading(this);
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(final List<IoTSmart.Country> countries) {
                // The callback's thread is not guaranteed, so view work is posted to the main
                // thread. Null results only dismiss the loading indicator.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    LoadingCompact.dismissLoading(LocalCountryListActivity.this);
                    binding.tvFrequentlyTitle.setVisibility(View.VISIBLE);
                    binding.rlSearch.setVisibility(View.VISIBLE);
                    if (countries != null) {
                        initCountryView(countries);
                        initFrequentlyCountryList(countries);
                    }
                });
            }

            @Override
            public void onFail(String source, int errorCode, final String errorMsg) {
                ALog.d(TAG, source + errorCode + errorMsg);
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    LoadingCompact.dismissLoading(LocalCountryListActivity.this);
                    LinkToast.makeText(LocalCountryListActivity.this, errorMsg);
                });
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the loading indicator when the screen stops, so it does not outlive a fetch
        // that is still running.
        LoadingCompact.dismissLoading(this);
    }

    /**
     * Walks the current adapter data and records index i under a letter when item i's first
     * character differs from item i-1's. For sorted first letters A, A, B this gives A→0 and B→2.
     * The " " starting value ensures index 0 is recorded. Null entries are skipped.
     */
    void setKeyMap() {
        keyMap.clear();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (null != adapter.getData().get(i)) {
                String key = CountryHelper.FirstChar(adapter.getData().get(i));
                String pre_key = " ";

                if ((i - 1) >= 0) {
                    pre_key = CountryHelper.FirstChar(adapter.getData().get(i - 1));
                }
                if (!pre_key.equals(key)) {
                    keyMap.put(key, i);
                }
            }
        }
    }

    /**
     * Picks out the countries with ISO codes chn, jpn and usa, in any case, and orders them with
     * isoCodeComparator.
     */
    private void initFrequentlyCountryList(List<IoTSmart.Country> countries) {
        for (IoTSmart.Country country : countries) {
            if ("chn".equalsIgnoreCase(country.isoCode) || "jpn".equalsIgnoreCase(country.isoCode) || "usa".equalsIgnoreCase(country.isoCode)) {
                frequentlyCountryList.add(country);
            }
        }
        Collections.sort(frequentlyCountryList, isoCodeComparator);
        frequentlyAdapter = new CountryListAdapter(this, false);
        frequentlyAdapter.setOnItemClickListener((group, view, position) -> {
            country = frequentlyAdapter.getItem(position);
            if (country != null) {
                if (GlobalConfig.getInstance().getCountrySelectCallBack() != null) {
                    GlobalConfig.getInstance().getCountrySelectCallBack().onCountrySelect(country);
                }
                // Delays finishing by 500 ms after notifying the callback; onDestroy removes this
                // pending finish if the activity goes away first.
                handler.postDelayed(this::finish, 500);
            }
        });
        binding.rvFrequentlyCountryList.setAdapter(frequentlyAdapter);
        frequentlyAdapter.setData(frequentlyCountryList);
    }

    private void initCountryView(List<IoTSmart.Country> countries) {
        if (null != countries) {
            countryList.addAll(countries);
            // Sorts a copy of the fetched list by CountryName; filterData relies on countryList
            // staying in this order.
            Collections.sort(countryList, countryComparator);
            binding.mainSideBar.setTextView(binding.mainTvDialog);
            // Side-bar touch: looks up the letter's start index and scrolls the outer ScrollView
            // to that row.
            binding.mainSideBar.setOnTouchingLetterChangedListener(s -> {
                if (adapter == null) {
                    return;
                }
                if (keyMap.get(s) == null) {
                    return;
                }
                Integer letterPosition = keyMap.get(s);
                if (null == letterPosition) {
                    return;
                }
                int position = letterPosition;
                if (position != -1) {
                    if (binding.mainRv.getLayoutManager() == null) {
                        return;
                    }
                    // findViewByPosition returns null for rows not yet laid out, and then no
                    // scroll happens.
                    View localView = binding.mainRv.getLayoutManager().findViewByPosition(position);
                    if (localView != null) {
                        // The row's top is relative to the list, so the heights of the hot section
                        // and search row above it are added to get a ScrollView offset.
                        binding.scrollView.smoothScrollTo(0, localView.getTop() + binding.llHot.getHeight() + binding.rlSearch.getHeight());
                    }
                }
            });
            adapter = new CountryListAdapter(this, true);
            adapter.setOnItemClickListener((group, view, position) -> {
                country = adapter.getItem(position);
                if (country != null) {
                    if (GlobalConfig.getInstance().getCountrySelectCallBack() != null) {
                        GlobalConfig.getInstance().getCountrySelectCallBack().onCountrySelect(country);
                    }
                    handler.postDelayed(this::finish, 500);
                }
            });
            binding.mainRv.setAdapter(adapter);
            adapter.setData(countryList);
            // Must follow setData, because setKeyMap reads the adapter's data.
            setKeyMap();
            binding.mainFilterEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters on every change, so clearing the text restores the full list at
                    // once.
                    filterData(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * An empty filter reuses countryList itself. Otherwise a country matches if its areaName
     * contains the text, or if PinyinUtil.getFirstSpell of the areaName, as is or lowercased or
     * uppercased, starts with the text. Matching always uses areaName, while sorting uses
     * CountryName.
     */
    private void filterData(final String filterStr) {
        List<IoTSmart.Country> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = countryList;
        } else {
            for (IoTSmart.Country country : countryList) {
                String name = country.areaName;
                if (name.contains(filterStr) || PinyinUtil.getFirstSpell(name).startsWith(filterStr)
                        //不区分大小写
                        || PinyinUtil.getFirstSpell(name).toLowerCase().startsWith(filterStr)
                        || PinyinUtil.getFirstSpell(name).toUpperCase().startsWith(filterStr)
                ) {
                    filterDateList.add(country);
                }
            }
        }
        // With no matches, the hot section is shown again, the list is emptied and keyMap is
        // cleared through setKeyMap.
        if (filterDateList.size() == 0) {
            ViewUtils.setVisibility(binding.llHot, View.VISIBLE);
            adapter.setData(filterDateList);
            setKeyMap();
            return;
        } else {
            // Hides the frequent countries while a non-empty filter is active.
            ViewUtils.setVisibility(binding.llHot, TextUtils.isEmpty(filterStr) ? View.VISIBLE : View.GONE);
        }

        // Re-sorts the matches with the same comparator as the full list, then rebuilds keyMap for
        // the new indices.
        Collections.sort(filterDateList, countryComparator);
        adapter.setData(filterDateList);
        setKeyMap();
    }
}
