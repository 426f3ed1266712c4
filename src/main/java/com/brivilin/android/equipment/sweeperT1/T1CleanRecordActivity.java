/*
 * Shows a device's cleaning history, fetched through the sweeper kit once
 * DeviceManagerUtils.initConfig succeeds. changeData turns each history record into a row, reading
 * its date and time from the "_"-separated extend text, converting them from the device's time
 * zone to the phone's and marking where a new day header starts; curData then sums duration and
 * area for the summary. A title-bar toggle switches edit mode, which shows the delete controls;
 * deleting sends the chosen record ids to the kit and fetches the list again on success. Outside
 * edit mode, tapping a row opens the detail screen with that record as JSON.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.T1WorkRecordBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityT1cleanRecordBinding;
import com.brivilin.android.equipment.sweepConfig.utils.DeviceManagerUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.T1WorkRecordAdapter;
import com.brivilin.android.equipment.sweeperT1.history_clear_record_detail.HistoryMopFloorRecordDetailActivity;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class T1CleanRecordActivity extends BaseActivity {


    ActivityT1cleanRecordBinding binding;
    private T1WorkRecordAdapter t1WorkRecordAdapter;
    private List<T1WorkRecordBean> newData;
    private String mDevId;
    private String mThirdDeviceId;

    /**
     * With the offset fixed at 0 and a limit of 20, each load fetches only the first page of 20
     * records, and the reload after a delete fetches that same page again.
     */
    private final int mOffsetPage = 0;
    private final int mPageLimit = 20;
    /**
     * True while the delete controls are shown; it decides whether a row tap opens the detail
     * screen.
     */
    private boolean isEditMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_t1clean_record, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.text_running_record));
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.icon_edit_record);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        mDevId = getIntent().getStringExtra("dev_id");
        // The same id serves the kit calls and is passed as both ids to the detail screen.
        mThirdDeviceId = mDevId;
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        initListener();

        initRv();

        getLaserWorkRecord();
    }

    public void initListener() {
        binding.llDeleteSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSelectRecord();
            }
        });
        binding.llDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAllRecord();
            }
        });
    }

    public void initRv() {
        t1WorkRecordAdapter = new T1WorkRecordAdapter();
        binding.workRecordRv.setLayoutManager(new LinearLayoutManager(this));
        binding.workRecordRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.workRecordRv.setAdapter(t1WorkRecordAdapter);

        binding.titleBar.titleBarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the mode also clears every selection, so entering or leaving edit mode
                // starts with nothing selected.
                isEditMode = !isEditMode;
                binding.llOperate.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
                resetStatus();
                t1WorkRecordAdapter.setEditMode(isEditMode);
                binding.titleBar.titleBarIvRight.setImageResource(isEditMode ?
                        R.drawable.icon_editing_record : R.drawable.icon_edit_record);
            }
        });
        t1WorkRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A child-view tap toggles that row's selection and redraws the whole list to show
                // it.
                T1WorkRecordBean item = t1WorkRecordAdapter.getData().get(position);
                item.setSelect(!item.isSelect());
                t1WorkRecordAdapter.notifyDataSetChanged();
            }
        });

        t1WorkRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In edit mode row taps do nothing and selection changes only through the child
                // view; otherwise the record is serialized to JSON for the detail screen.
                if (!isEditMode) {
                    T1WorkRecordBean item = t1WorkRecordAdapter.getData().get(position);
                    SweeperHistoryBean sweeperHistoryBean = item.getRecordBean();
                    HistoryMopFloorRecordDetailActivity.startActivity(mContext, mDevId, mThirdDeviceId, JSON.toJSONString(sweeperHistoryBean));
                }
            }
        });

    }


    public void resetStatus() {
        List<T1WorkRecordBean> data = t1WorkRecordAdapter.getData();
        for (int ii = 0; ii < data.size(); ii++) {
            data.get(ii).setSelect(false);
        }
    }

    /**
     * Splits the rows into those to delete, whose record ids become strings, and those kept; with
     * nothing selected deleteRecord receives an empty list and does nothing.
     */
    public void deleteSelectRecord() {
        List<T1WorkRecordBean> data = t1WorkRecordAdapter.getData();
        newData = new ArrayList<>();
        List<String> deleteIds = new ArrayList<>();
        for (int ii = 0; ii < data.size(); ii++) {
            T1WorkRecordBean bean = data.get(ii);
            if (bean.isSelect()) {
                deleteIds.add("" + bean.getRecordBean().getId());
            } else {
                newData.add(bean);
            }

        }

        deleteRecord(deleteIds);


    }

    /**
     * Collects the id of every loaded row, which is at most one page of 20, not every record
     * stored for the device.
     */
    public void deleteAllRecord() {
        List<T1WorkRecordBean> data = t1WorkRecordAdapter.getData();
        newData = new ArrayList<>();
        List<String> deleteIds = new ArrayList<>();
        for (int ii = 0; ii < data.size(); ii++) {
            T1WorkRecordBean bean = data.get(ii);
            deleteIds.add("" + bean.getRecordBean().getId());
        }
        deleteRecord(deleteIds);
    }

    /**
     * The delete is issued only after initConfig succeeds; a successful delete fetches the list
     * again instead of editing it locally, and a failed one shows the error description as a
     * toast. A null or empty list, or an initConfig error, leads to nothing.
     */
    public void deleteRecord(List<String> deleteIds) {
        if (deleteIds != null && deleteIds.size() > 0) {
            IThingSweeperKit sweeperInstance = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance();
            DeviceManagerUtils.initConfig(sweeperInstance, mThirdDeviceId, new DeviceManagerUtils.InitConfigCallBack() {
                @Override
                public void onSuccess(String s) {
                    sweeperInstance.deleteSweeperHistoryData(mThirdDeviceId, deleteIds, new IThingDelHistoryCallback() {
                        @Override
                        public void onSuccess() {
                            getLaserWorkRecord();
                        }

                        @Override
                        public void onError(String s, String s1) {
                            ToastShow.showLong(s1);
                        }
                    });
                }

                @Override
                public void onError(String s) {

                }
            });
        }
    }

    /**
     * Joins ids with commas and no trailing comma, so ["7", "9", "12"] gives "7,9,12"; null or
     * empty input gives an empty string.
     */
    public String getDeleteIds(List<String> deleteIds) {
        String result = "";
        if (deleteIds != null && deleteIds.size() > 0) {

            for (int ii = 0; ii < deleteIds.size(); ii++) {
                if (ii == deleteIds.size() - 1)
                    result = result + deleteIds.get(ii);
                else
                    result = result + deleteIds.get(ii) + ",";
            }
        }
        return result;
    }

    public List<T1WorkRecordBean> changeData(List<SweeperHistoryBean> datas) {
        // Null or empty input returns null, which getLaserWorkRecord handles the same as no
        // records.
        if (datas != null && datas.size() > 0) {
            List<T1WorkRecordBean> histories = new ArrayList<>();
            String timezoneIds;
            // Record times are read in the device's time zone when its DeviceBean is found,
            // otherwise in the phone's current zone, and converted to the phone's default zone for
            // display.
            DeviceBean deviceBean = DeviceManagerUtils.getDeviceBean(mThirdDeviceId);
            if (deviceBean != null) {
                timezoneIds = deviceBean.getTimezoneId();
            } else {
                TimeZone timeZone = Calendar.getInstance().getTimeZone();
                timezoneIds = timeZone.getID();
            }

            for (int ii = 0; ii < datas.size(); ii++) {
                T1WorkRecordBean bean = new T1WorkRecordBean();
                SweeperHistoryBean sweeperHistoryBean = datas.get(ii);
                bean.setRecordBean(sweeperHistoryBean);
                // extend is "_"-separated; fields 1 and 2 hold the date and time of the record
                String extend = sweeperHistoryBean.getExtend();
                String[] split = extend.split("_");
                // Joining fields 1 and 2 gives the yyyyMMddHHmmss text that both conversions
                // parse; with equal zones a time field of "083000" yields an hm of "08:30".
                String hisDate = split[1] + split[2];
                String ymd = TimeUtils.covertDateToAnotherTimeZone(hisDate, "yyyyMMddHHmmss", "yyyy-MM-dd", timezoneIds, TimeZone.getDefault().getID());
                bean.setYMd(ymd);
                String hm = TimeUtils.covertDateToAnotherTimeZone(hisDate, "yyyyMMddHHmmss", "HH:mm", timezoneIds, TimeZone.getDefault().getID());
                bean.setHm(hm);
                // The first row always shows a day header; each later row shows one only when its
                // converted day differs from the row before, which relies on records of one day
                // arriving next to each other.
                if (ii == 0) {
                    bean.setShowTimeTitle(true);
                } else {
                    SweeperHistoryBean lastSweeperHisotory = datas.get(ii - 1);
                    String lastHisDate = lastSweeperHisotory.getExtend().split("_")[1] + lastSweeperHisotory.getExtend().split("_")[2];
                    String lastYmd = TimeUtils.covertDateToAnotherTimeZone(lastHisDate, "yyyyMMddHHmmss", "yyyy-MM-dd", timezoneIds, TimeZone.getDefault().getID());
                    if (ymd.equals(lastYmd)) {
                        bean.setShowTimeTitle(false);
                    } else {
                        bean.setShowTimeTitle(true);
                    }
                }
                histories.add(bean);
            }
            return histories;
        }
        return null;
    }


    private void getLaserWorkRecord() {
        IThingSweeperKit sweeperKit = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance();
        DeviceManagerUtils.initConfig(sweeperKit, mThirdDeviceId, new DeviceManagerUtils.InitConfigCallBack() {
            @Override
            public void onSuccess(String successStr) {
                sweeperKit.getSweeperHistoryData(mThirdDeviceId, mPageLimit, mOffsetPage, new IThingResultCallback<SweeperHistory>() {
                    @Override
                    public void onSuccess(SweeperHistory result) {
                        List<SweeperHistoryBean> datas = result.getDatas();
                        List<T1WorkRecordBean> t1WorkRecordBeans = changeData(datas);
                        if (t1WorkRecordBeans != null && t1WorkRecordBeans.size() > 0) {
                            // The adapter list is replaced, not appended to, and the summary is
                            // recomputed only when at least one row exists.
                            t1WorkRecordAdapter.setList(t1WorkRecordBeans);
                            binding.noneData.setVisibility(View.GONE);
                            binding.llDatatitle.setVisibility(View.VISIBLE);
                            curData(t1WorkRecordBeans);
                        } else {
                            // An empty result clears the list and hides the title row with
                            // INVISIBLE, so its layout space is kept.
                            t1WorkRecordAdapter.setList(null);
                            binding.llDatatitle.setVisibility(View.INVISIBLE);
                            binding.noneData.setVisibility(View.VISIBLE);
                        }
                        LogUtil.d(TAG, "HistoryonSuccess:" + datas.size());
                    }

                    @Override
                    public void onError(String code, String desc) {
                        // A failed fetch shows the empty view but leaves any rows already in the
                        // adapter.
                        LogUtil.d(TAG, "HistoryonError:" + desc);
                        binding.llDatatitle.setVisibility(View.INVISIBLE);
                        binding.noneData.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onError(String errorStr) {

            }
        });

    }

    /**
     * Sums duration and area only over rows whose extend has at least seven fields, while the
     * count covers every row, so skipped rows still add to it. Field 3 is treated as minutes, so a
     * total of 90 shows as "1.50h", and field 4 is summed as square metres; both fields must parse
     * as integers.
     */
    public void curData(List<T1WorkRecordBean> datas) {
        int time = 0;
        int area = 0;
        long everyUseTime = 0;
        int count = 0;
        if (datas != null) {
            for (T1WorkRecordBean bean : datas) {
                String extend = bean.getRecordBean().getExtend();
                if (!TextUtils.isEmpty(extend) && extend.split("_").length >= 7) {
                    String[] split = extend.split("_");
                    time = time + Integer.parseInt(split[3]);
                    area = area + Integer.parseInt(split[4]);
                    long dateToUnixTimestamp = TimeUtils.getStringToDate(split[1] + split[2].substring(0, 6), "yyyyMMddHHmmss") / 1000;
                    everyUseTime = Math.max(everyUseTime, dateToUnixTimestamp);

                }


            }
            count = datas.size();
        }

        float curTime = (float) time / 60;
        String stringTime = String.format("%.2f", curTime) + "h";
        String strAear = area + "m²";

        SpannableString timeSpannableString = new SpannableString(stringTime);
        // The half-size span starts at the unit found by indexOf: the formatted hours hold no "h"
        // and the area number no "m", so only the "h" or "m²" suffix is shrunk.
        timeSpannableString.setSpan(new RelativeSizeSpan(0.5f), stringTime.indexOf("h"), stringTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.time.setText(timeSpannableString);

        SpannableString areaSpannableString = new SpannableString(strAear);
        areaSpannableString.setSpan(new RelativeSizeSpan(0.5f), strAear.indexOf("m"), strAear.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.area.setText(areaSpannableString);
        binding.count.setText(String.valueOf(count));
    }


}
