/*
 * Shows a seven-day work log for one device: a row of the last seven days above three log
 * fragments switched by tab index. The selected day and tab live in ToiletWorkLogViewModel. Tab 0
 * is loaded at the start. Tabs 1 and 2 load their data the first time they are shown for the
 * selected day, tracked by two flags that picking a new day resets.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.databinding.ActivityWorkLogBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.toilet.adapter.WeekDayAdapter;
import com.brivilin.android.equipment.toilet.bean.DayOfWeek;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletWorkLogViewModel;
import com.brivilin.android.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class WorkLogActivity extends MvvmBaseActivity<ActivityWorkLogBinding, ToiletWorkLogViewModel> {
    private WeekDayAdapter weekDayAdapter;

    /**
     * Seven days ordered oldest first, so index 6 is today.
     */
    private List<DayOfWeek> dayOfWeekList;
    List<Fragment> fragmentList = new ArrayList<>();
    FragmentManager manager;

    /**
     * Whether tab 1 (and, below, tab 2) has loaded for the selected day; both are cleared whenever
     * a new day is picked.
     */
    boolean toiletLoad = false;

    boolean cleanLoad = false;

    @Override
    public void initUiView() {
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.seven_day_activity_log));

        // dayOfWeekList is built in initData, so initData must have run before this.
        initDateView();
    }

    @Override
    public void initData() {
        // The device comes in through the intent extra "equipmentBean".
        EquipmentBean.DataBean dataBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        viewModel.setDevId(dataBean.getDev_id());
        viewModel.setModel_name(dataBean.getModel_name());

        dayOfWeekList = initWeekInfo();
        // The last entry is today, which is also the pre-checked one, so the log starts on today.
        viewModel.setDayOfWeek(dayOfWeekList.get(dayOfWeekList.size() - 1));

        manager = getSupportFragmentManager();
        fragmentList.add(ToiletWorkLogFragment.newInstance(0));
        fragmentList.add(ToiletWorkLogFragment.newInstance(1));
        fragmentList.add(ToiletWorkLogFragment.newInstance(2));
        // Only tab 0 is shown and its video record list requested at start; the other two
        // fragments wait for the tab observer.
        FragmentUtils.replaceFragment(manager, fragmentList, 0, R.id.frameLayout, 0, 0);
        viewModel.getVideoRecordList(0);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_work_log;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectIndex.observe(this, index -> {
            // Ignores indexes that have no fragment.
            if (index >= fragmentList.size()) return;
            FragmentUtils.switchFragment(manager, fragmentList, index, R.id.frameLayout, 0, 0);
            // Only the first visit to tab 1 or 2 for the selected day calls loadData; later
            // switches just show the fragment again.
            if (index == 1 && !toiletLoad) {
                toiletLoad = true;
                ((ToiletWorkLogFragment) fragmentList.get(1)).loadData();
            } else if (index == 2 && !cleanLoad) {
                cleanLoad = true;
                ((ToiletWorkLogFragment) fragmentList.get(2)).loadData();
            }
        });
    }

    private void initDateView() {
        weekDayAdapter = new WeekDayAdapter(this);
        // Seven columns put all seven days in one row.
        final GridLayoutManager manager = new GridLayoutManager(this, 7);
        binding.rclWorkDay.setLayoutManager(manager);
        weekDayAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectDayLogic(position);
        });
        binding.rclWorkDay.setAdapter(weekDayAdapter);
        weekDayAdapter.setData(dayOfWeekList);
    }

    private void setSelectDayLogic(int position) {
        // Leaves exactly one day checked: the clicked one.
        for (int i = 0; i < dayOfWeekList.size(); i++) {
            dayOfWeekList.get(i).isChecked = i == position;
        }
        weekDayAdapter.notifyDataSetChanged();
        viewModel.setDayOfWeek(dayOfWeekList.get(position));
        // A new day returns to tab 0, reloads its video list and empties the other two lists so
        // the previous day's records are not shown. Clearing the flags makes tabs 1 and 2 fetch
        // again on their next visit.
        viewModel.selectIndex.setValue(0);
        viewModel.getVideoRecordList(0);
        viewModel.toiletRecordList.setValue(new ArrayList<>());
        viewModel.cleanRecordList.setValue(new ArrayList<>());

        toiletLoad = false;
        cleanLoad = false;
    }

    private List<DayOfWeek> initWeekInfo() {
        long currentTime = System.currentTimeMillis();
        LinkedList<DayOfWeek> weekDays = new LinkedList<>();
        for (int i = 0; i < 7; i++) {
            // Steps back i whole days from now; the largest offset, 6 × 86,400,000 = 518,400,000
            // ms, still fits in an int.
            long timestamp = currentTime - i * 24 * 60 * 60 * 1000;// 多少天前时间戳
            DayOfWeek day = new DayOfWeek();
            if (i == 0) {
                day.isChecked = true;
            }
            day.requestTime = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyyMMdd"), timestamp);
            day.dayStr = DateTimeUtil.
                    timeStampToDateTime(DateTimeUtil.getTimeFormat("dd"), timestamp);
            // Day bounds are converted from milliseconds to seconds.
            day.startTime = (int) (TimeUtils.getEarlyMorningDate(timestamp) / 1000);
            day.endTime = (int) (TimeUtils.getEndOfDayDate(timestamp) / 1000);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(timestamp));
            // Calendar gives 1 for Sunday up to 7 for Saturday.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            day.weekStr = DateTimeUtil.weekDateToWeekStr(WorkLogActivity.this, dayOfWeek);
            // Adding at the front reverses the loop order: i = 0 (today) ends up last and i = 6
            // (six days ago) first.
            weekDays.addFirst(day);
        }
        return weekDays;
    }

}
