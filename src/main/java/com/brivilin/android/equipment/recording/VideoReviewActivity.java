/*
 * Shows a device's cloud-recorded videos for a chosen time window and lets the user play, download
 * or delete entries and manage the cloud plan. The launch extras are read in initData, which hands
 * the device and plan details to VideoReviewViewModel and asks it for the first list. Each list
 * the view model publishes is shown here, and for a seven-day plan a seven-cell day strip selects
 * which day to load. Taps on the day strip, the time dialog and list rows are all passed to the
 * view model with a device id and a start–end range in epoch seconds. The title-bar menu opens a
 * popup with plan details, an upload switch and a renewal link that opens a web page.
 */
package com.brivilin.android.equipment.recording;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.zhouwei.library.CustomPopWindow;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityVideoReviewBinding;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.adapter.WeekDayAdapter;
import com.brivilin.android.equipment.toilet.bean.DayOfWeek;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.DeviceProductKeyUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.URLUtils;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"DefaultLocale", "UnusedReturnValue"})
public class VideoReviewActivity extends MvvmBaseActivity<ActivityVideoReviewBinding, VideoReviewViewModel> {
    // Extra key under which start stores the SetMealInfo that initData reads back.
    public static final String MEAL_INFO = "meal_info";
    private String devId;
    private String devType;
    private VideoRecordAdapter videoRecordAdapter;

    private CustomPopWindow menuPopupWindow;
    // Day window in epoch seconds, set by initWeekInfo only for the day holding the plan section's
    // end when openStatus is 102; initData then loads this window, and it stays 0 if no day
    // matched.
    int startTime;

    int endTime;
    private WeekDayAdapter weekDayAdapter;
    private EquipmentBean.DataBean equipmentBean;
    private SetMealInfo setMealInfo;
    private List<DayOfWeek> dayOfWeekList;
    // Index of the selected day in dayOfWeekList; initWeekInfo puts today at index 6, so 6 is the
    // default.
    private int currentPosition = 6;


    // Puts the device id, device type, plan info and equipment bean into one Bundle; initData
    // later reads each back under the same keys.
    public static void start(Context context, String devId, String devType, SetMealInfo setMealInfo, EquipmentBean.DataBean equipmentBean) {
        Intent intent = new Intent(context, VideoReviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Constants.DEV_ID, devId);
        bundle.putString(Constants.DEV_TYPE, devType);
        bundle.putSerializable(MEAL_INFO, setMealInfo);
        bundle.putSerializable("equipmentBean", equipmentBean);
        intent.putExtras(bundle);


        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_review;
    }

    @Override
    public int initVariableId() {
        return BR.videoReviewViewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initUiView() {
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.playback));
        ViewUtils.setVisibility(binding.titleBar.titleBarIvRightOne, View.VISIBLE);
        ViewUtils.setImageResource(binding.titleBar.titleBarIvRightOne, R.drawable.icon_menu);
        ViewUtils.setVisibility(binding.titleBar.titleBarTvRight, View.VISIBLE);
        ViewUtils.setTextColor(binding.titleBar.titleBarTvRight, getColor(R.color.color_31323C));
        // Needs equipmentBean and devType from initData; without them getProduct_key would be
        // called on null.
        videoRecordAdapter = new VideoRecordAdapter(this, devType, DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()));

        videoRecordAdapter.setOnChildClickListener(R.id.iv_video_snap, (adapter, view, position) -> {
            // Plays the record at the tapped position in the view model's list, starting from that
            // record's beginTime.
            VideoPlayActivity.start(VideoReviewActivity.this,
                    viewModel.getVideoRecordBeans().get(position),
                    devId,
                    viewModel.getVideoRecordBeans().get(position).beginTime,
                    DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()));

        });
        // Closes the swipe menu of the tapped row before downloading. If the row has no view laid
        // out, the close is skipped.
        videoRecordAdapter.setOnChildClickListener(R.id.ll_download_container, (parent, view, position) -> {
            View item = parent.getLayoutManager().findViewByPosition(position);
            if (item != null) {
                SwipeMenuLayout mSwipeLayout = item.findViewById(R.id.swipeMenuLayout);
                mSwipeLayout.quickClose();
            }
            downLoadClick(position);

        });

        videoRecordAdapter.setOnChildClickListener(R.id.down_btn, (adapter, view, position) -> {
            downLoadClick(position);

        });

        // Closes the row's swipe menu the same way as the download row, then asks the view model
        // to delete the record at that position.
        videoRecordAdapter.setOnChildClickListener(R.id.ll_delete_container, (parent, view, position) -> {

            View item = parent.getLayoutManager().findViewByPosition(position);
            if (item != null) {
                SwipeMenuLayout mSwipeLayout = item.findViewById(R.id.swipeMenuLayout);
                mSwipeLayout.quickClose();
            }

            viewModel.removeVideoRecordByFileNames(position, devId);

        });


        binding.titleBar.titleBarIvRightOne.setOnClickListener(view -> showMenuPopupWindow());
        binding.rclRecorderList.setAdapter(videoRecordAdapter);
        binding.tvTime.setOnClickListener(view -> {
            // The dialog allows 7 days on a seven-day plan and 1 day otherwise, starting from the
            // currently selected day.
            VideoReviewTimeDialog videoReviewTimeDialog = new VideoReviewTimeDialog(VideoReviewActivity.this, Boolean.TRUE.equals(viewModel.is7DayMeal.getValue()) ? 7 : 1, currentPosition);
            videoReviewTimeDialog.setOnConfirmClickListener((startTime, endTime, time) -> {
                // Dialog times arrive in milliseconds and are divided by 1000 below; in seven-day
                // mode the day strip is also told about the new range.
                if (Boolean.TRUE.equals(viewModel.is7DayMeal.getValue())) {
                    changeWeekTime(startTime, endTime);
                }
                binding.tvTime.setText(time);
                viewModel.getVideoRecordList(devId, (int) (startTime / 1000), (int) (endTime / 1000));
            });
            videoReviewTimeDialog.show();
        });
    }

    // Drops fast repeat taps and taps on items whose downLoadStatus is 3; otherwise storage
    // permission is requested first and the download starts only once it is granted.
    private void downLoadClick(int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Log.i("chenbaogfeng--download--", "download----click-----");

        if (videoRecordAdapter.getItem(position).downLoadStatus == 3) {
            Log.i("chenbaogfeng--download--", "download----click----- downLoadStatus 3");
            return;
        }
        requestSDPermission(new CommonCallback() {
            @Override
            public void onSuccess() {
                Log.i("chenbaogfeng--download--", "permission ---success");

                viewModel.startDownload(position, devId);

            }

            @Override
            public void onFailure() {
                Log.i("chenbaogfeng--download--", "permission ---fail");


            }
        });
    }

    // Passes the day list, the selected index and the confirmed millisecond range to the view
    // model; dayOfWeekList is only filled once initDateView has run.
    private void changeWeekTime(long startTime, long endTime) {

        Log.i("chenbaofeng-dialog--", "confrim startTime--" + DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm:ss"), startTime) + "--dayPostion==" + currentPosition);
        viewModel.changeTimePeriod(dayOfWeekList, currentPosition, startTime, endTime);

    }


    @Override
    public void initData() {


        // Reads the launch extras written by start and passes device and plan details to the view
        // model before any list is requested.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        devId = getIntent().getStringExtra(Constants.DEV_ID);
        viewModel.setModel_name(equipmentBean.getModel_name());
        viewModel.setDevId(devId);
        viewModel.isPlanB = DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key());

        devType = getIntent().getStringExtra(Constants.DEV_TYPE);
        viewModel.devType = devType;
        setMealInfo = (SetMealInfo) getIntent().getSerializableExtra(MEAL_INFO);
        viewModel.setSetMealInfo(setMealInfo);


        // setVideoTime runs after setSetMealInfo, and is7DayMeal is read below after both.
        viewModel.setVideoTime();

        viewModel.getVideoSwitch(devId);
        if (Boolean.TRUE.equals(viewModel.is7DayMeal.getValue())) {
            // With openStatus 102, initDateView fills startTime and endTime with the day holding
            // the plan's end, and that day is loaded.
            if (setMealInfo.openStatus == 102) {
                initDateView();
                viewModel.getVideoRecordList(devId, startTime, endTime);
            } else { //默认取近7天的当天数据
                // Loads from TimeUtils.getEarlyMorningDate() to now, both changed from
                // milliseconds to seconds.
                viewModel.getVideoRecordList(devId, (int) (TimeUtils.getEarlyMorningDate() / 1000), (int) (System.currentTimeMillis() / 1000));
            }
        } else { //默认取近1天的当天数据
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, which fits in an int, so the window is the 24
            // hours before now, given in seconds.
            viewModel.getVideoRecordList(devId, (int) ((System.currentTimeMillis() - 1000 * 60 * 60 * 24) / 1000), (int) (System.currentTimeMillis() / 1000));
        }


    }


    // Builds seven DayOfWeek cells from today back six days, enabling only days that overlap the
    // plan's current sections, and for openStatus 102 selects the day holding the single section's
    // end.
    public List<DayOfWeek> initWeekInfo() {
        long endTime = 0;
        long startTime = 0;
        long secondEndTime = 0;
        long currentTime = System.currentTimeMillis();
        int endDate = 0;
        int startDate = 0;
        List<SetMealInfo.CurrentSection> currentSection = setMealInfo.currentSection;
        // Two sections: only the first section's start and the second section's end are used
        // below.
        if (currentSection.size() == 2) {
            SetMealInfo.CurrentSection currentSection1 = currentSection.get(0);
            SetMealInfo.CurrentSection currentSection2 = currentSection.get(1);
            startTime = currentSection1.getStartTime();
            endTime = currentSection1.getEndTime();
            secondEndTime = currentSection2.getEndTime();
        } else if (currentSection.size() < 2) {
            SetMealInfo.CurrentSection currentSection1 = currentSection.get(0);
            startTime = currentSection1.getStartTime();
            // endDate holds the first day (yyyyMMdd) of the section, startDate its last day
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(startTime), ZoneId.systemDefault());
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
                String formattedDate = localDateTime.format(formatter);
                endDate = Integer.parseInt(formattedDate);

            } else {
                endDate = 0;
            }
            endTime = currentSection1.getEndTime();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(endTime), ZoneId.systemDefault());

                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
                String formattedDate = localDateTime.format(formatter);
                startDate = Integer.parseInt(formattedDate);

            } else {
                startDate = 0;
            }


        }
        // Counter 0 is today and 6 is six days back; addFirst places each new cell before the
        // earlier ones, so the result runs from oldest at index 0 to today at index 6.
        LinkedList<DayOfWeek> dayOfWeeks = new LinkedList<>();
        for (int 多套餐 = 0; 多套餐 < 7; 多套餐++) {
            // Steps back whole 86,400,000 ms days from now; with counter 3 this is three days ago
            // at the current clock time.
            long currentDayMillis = currentTime - (86400000L * 多套餐);
            DayOfWeek dayOfWeek = new DayOfWeek();
            if (多套餐 == 0) {
                dayOfWeek.isChecked = true;
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date(currentDayMillis);
            // The day as a yyyyMMdd integer, so day ranges compare as plain integers against
            // endDate and startDate.
            int formattedDate = Integer.parseInt(sdf.format(date));
            dayOfWeek.requestTime = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyyMMdd"), currentDayMillis);

            dayOfWeek.dayStr = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("dd"), currentDayMillis);
            // Local midnight of that day in seconds; int_endTime is its last moment, used only for
            // the overlap tests below.
            dayOfWeek.startTime = (int) (TimeUtils.getEarlyMorningDate(currentDayMillis) / 1000);
            int int_endTime = (int) (TimeUtils.getEndOfDayDate(currentDayMillis) / 1000);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(currentDayMillis));
            int weekDate = calendar.get(Calendar.DAY_OF_WEEK);
            dayOfWeek.weekStr = DateTimeUtil.weekDateToWeekStr(this, weekDate);
            // Today ends now; every older day ends one second before the start of the day after
            // it, which is the cell added just before, now at index 0.
            if (多套餐 == 0) {
                dayOfWeek.endTime = (int) (System.currentTimeMillis() / 1000);
            } else {
                dayOfWeek.endTime = dayOfWeeks.get(0).startTime - 1;
            }


            if (currentSection.size() == 1) {

                // The day counts as enabled only if its date is between the section's first and
                // last day, inclusive.
                if (formattedDate >= endDate && formattedDate <= startDate) {
                    dayOfWeek.isEnabled = true;
                    if (setMealInfo.openStatus == 102) {
                        // Selects the day whose span contains the section's end time, records that
                        // span for initData, and maps the counter to list index, e.g. counter 2
                        // gives position 4.
                        if (dayOfWeek.startTime < endTime && int_endTime > endTime) {
                            dayOfWeek.isChecked = true;
                            this.startTime = dayOfWeek.startTime;
                            this.endTime = int_endTime;
                            currentPosition = 6 - 多套餐;

                        } else {
                            dayOfWeek.isChecked = false;
                        }
                    }

                } else {
                    dayOfWeek.isEnabled = false;
                    dayOfWeek.isChecked = false;
                }
            } else if (currentSection.size() == 2) {
                // A day is enabled if it ends at or after the first section's start, ends before
                // the second section's end, or contains the second section's end.
                if (int_endTime >= startTime) {
                    dayOfWeek.isEnabled = true;
                } else if (int_endTime < secondEndTime) {
                    dayOfWeek.isEnabled = true;
                } else if (dayOfWeek.startTime < secondEndTime && int_endTime > secondEndTime) {
                    dayOfWeek.isEnabled = true;
                } else {
                    dayOfWeek.isEnabled = false;
                }
            }
            dayOfWeek.hasData = true;
            dayOfWeeks.addFirst(dayOfWeek);
        }

        return dayOfWeeks;
    }


    // Rebuilds the day list and a fresh adapter in a 7-column grid; this runs from initData for
    // openStatus 102 and again each time is7DayMeal becomes true.
    private void initDateView() {
        dayOfWeekList = initWeekInfo();
        weekDayAdapter = new WeekDayAdapter(this);
        GridLayoutManagerWrapper gridLayoutManager = new GridLayoutManagerWrapper(this, 7);
        binding.rclWorkDay.setLayoutManager(gridLayoutManager);
        weekDayAdapter.setOnItemClickListener((adapter, view, position) -> setSelectDayLogic(position));
        binding.rclWorkDay.setAdapter(weekDayAdapter);
        // Device type "4" gets adapter style 1.
        if (devType.equals("4")) {
            weekDayAdapter.setDevType(1);
        }
        weekDayAdapter.setData(dayOfWeekList);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the menu popup when the activity pauses so it does not outlive the screen.
        if (menuPopupWindow != null) {
            menuPopupWindow.dissmiss();
        }

    }

    // Inflates a new content view and builds a new popup on each tap, shown 10 px below the left
    // title icon with the background dimmed to half.
    private void showMenuPopupWindow() {
        //处理弹窗显示内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_video_menu, null);
        initPopWindowView(contentView);
        //创建并显示popWindow
        menuPopupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5F)
                .create()
                .showAsDropDown(binding.titleBar.titleBarIvLeft, 0, 10);
    }

    private void initPopWindowView(View contentView) {
        if (contentView == null) {
            return;
        }

        TextView tvCurrentMeal = contentView.findViewById(R.id.tv_current_meal);
        TextView tv_endTime_contentView = contentView.findViewById(R.id.tv_end_time);
        LinearLayout llRechargeHistory = contentView.findViewById(R.id.ll_recharge_history);
        TextView tvRenewal = contentView.findViewById(R.id.tv_renewal);
        Switch switchVideo = contentView.findViewById(R.id.swt_video_upload);
        // Device type "4" keeps the layout's own switch track.
        if (!devType.equals("4")) {
            switchVideo.setTrackDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.switch_ff6ec744_select));
        }
        // Users who are not the account owner see the switch at 30% alpha and cannot tap it.
        if (!HawkUtil.getIsAccountOwner()) {
            switchVideo.setAlpha(0.3f);
            switchVideo.setClickable(false);

        }
        // The checked state is set before the listener is attached, so showing the current value
        // does not send setVideoSwitch.
        switchVideo.setChecked(viewModel.videoSwitch);
        switchVideo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setVideoSwitch(devId, isChecked);
        });
        tvCurrentMeal.setText(": " + setMealInfo.currentStr);
        tv_endTime_contentView.setText(": " + setMealInfo.expireTimeStr);
        llRechargeHistory.setOnClickListener(v1 -> VideoRechargeHistoryActivity.start(this, devId));

        tvRenewal.setOnClickListener(v -> {
            // Copies the configured purchase parameters into a new map, then adds or overwrites
            // token, language, device, firmware, country and platform before building the URL.
            String baseUrl = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_url;
            Map<String, String> params = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_params;
            Map<String, String> newParams = new HashMap<>();
            if (params != null) {
                newParams.putAll(params);
            }
            newParams.put("token", HawkUtil.getUserToken());
            newParams.put("lang", HawkUtil.getLangSet());
            newParams.put("dev_id", devId);
            newParams.put("dev_type", devType);
            newParams.put("iot_version", equipmentBean.getFirmware_version());
            newParams.put(Constants.COUNTRY_CODE_NEW, HawkUtil.getCountryInfo().isoCode);

            // platform is "1" for the JunZheng plan and "0" for all other devices.
            if (DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key())) {
                newParams.put("platform", "1");

            } else {
                newParams.put("platform", "0");
            }

            String url = URLUtils.buildUrlWithParams(baseUrl, newParams);
            final Bundle bundle = new Bundle();
            bundle.putString(Constants.URL, url);
            bundle.putString("dev_id", devId);
            bundle.putString("from_jump", "from_jump_video_recharge");
            bundle.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(this, WebViewActivity.class, bundle, false);
        });

    }

    // Ignores a tap on the day already selected; otherwise marks only the tapped day as checked
    // and loads that day's range in seconds.
    private void setSelectDayLogic(int position) {


        if (currentPosition == position) {
            return;
        }

        // Stops any fling in the record list before its data is replaced.
        binding.rclRecorderList.stopScroll();
        currentPosition = position;
        for (int i = 0; i < dayOfWeekList.size(); i++) {
            dayOfWeekList.get(i).isChecked = i == position;
        }
        weekDayAdapter.notifyDataSetChanged();
        viewModel.getVideoRecordList(devId, dayOfWeekList.get(position).startTime, dayOfWeekList.get(position).endTime);
    }

    // Does nothing if the activity is finishing; when permission is refused a toast is shown
    // before the callback's onFailure runs.
    private void requestSDPermission(CommonCallback commonCallback) {
        if (isFinishing()) {
            return;
        }
        PermissionHelper.reqCameraAndSDcard(this, new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                commonCallback.onSuccess();

            }

            @Override
            public void onFailure() {
                ToastShow.showShort(getString(R.string.failed_to_obtain_permission));
                commonCallback.onFailure();

            }
        });

    }


    @Override
    public void initViewObservable() {
        // An empty list only swaps in the empty view and leaves the adapter's old data in place.
        viewModel.getVideoRecordList().observe(this, videoRecordBeans -> {
            if (videoRecordBeans.size() == 0) {
                binding.noneData.setVisibility(View.VISIBLE);
                binding.rclRecorderList.setVisibility(View.GONE);

            } else {
                binding.noneData.setVisibility(View.GONE);
                binding.rclRecorderList.setVisibility(View.VISIBLE);
                videoRecordAdapter.setData(videoRecordBeans);
                // Each non-empty list triggers a permission request; once it is granted the view
                // model works out each item's download status and the adapter is given the result.
                downLoadStatusLogic(videoRecordBeans);
            }

        });
        viewModel.is7DayMeal.observe(this, is7DayMeal -> {
            // A seven-day plan shows the day strip and rebuilds it each time the value becomes
            // true.
            if (is7DayMeal) {
                binding.rclWorkDay.setVisibility(View.VISIBLE);
                initDateView();

            } else {
                binding.rclWorkDay.setVisibility(View.GONE);


            }
        });
    }

    private void downLoadStatusLogic(List<VideoRecordBean> videoRecordBeans) {
        requestSDPermission(new CommonCallback() {
            @Override
            public void onSuccess() {
                videoRecordAdapter.setData(viewModel.setDownloadStatus(videoRecordBeans));
            }

            @Override
            public void onFailure() {


            }
        });

    }


    // Only calls through to the superclass.
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
