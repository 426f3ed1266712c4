/*
 * Shows one pet's notes for a chosen date in a list under a month calendar, while the view model
 * runs the network calls and hands results back through LiveData. initData passes the pet id from
 * the intent to the view model, and initUiView marks the current month's dates with notes and
 * loads today's notes. Picking a day, pressing the current-month button or receiving a RefreshNote
 * event reloads the list from the stored year, month and day fields. A delete, confirmed from the
 * swipe menu or reported by the detail screen, removes the row at deletePosition and posts
 * RefreshNote so that every subscriber reloads.
 */
package com.brivilin.android.memorandum.note;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityWithNotesListBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.memorandum.adapter.NoteAdapter;
import com.brivilin.android.utils.HawkUtil;

import java.time.LocalDate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithNotesListActivity extends MvvmBaseActivity<ActivityWithNotesListBinding, WithNotesListActivityViewModel> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Boxed so that refreshCurrentMonthData can tell it was never set and fall back to the
     * calendar's current month.
     */
    private Integer mMonth;
    private int mYear;
    /**
     * Stays null until a date is picked, and is reset to null by the current-month button; it is
     * passed to getDiaryList as the day argument either way.
     */
    private Integer day;
    private static final int REQUEST_CODE_NOTE_INFO = 1001;
    /**
     * Adapter row that the deleteSuccess observer removes, set by the delete dialog or by the
     * detail screen's result.
     */
    int deletePosition;
    private int petId;
    private NoteAdapter noteAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_with_notes_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        petId = getIntent().getIntExtra("pet_id", 0);
        viewModel.setPetId(petId);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        // Unregistered in onDestroy; the RefreshNote this activity posts after a delete also
        // arrives back in onEvenMessage.
        EventBus.getDefault().register(this);
        initTitle();
        initAdapter();
        initCalendarView();
        initClickListeners();
        loadInitialData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.diaryListData.observe(this, dataList -> {
            noteAdapter.setData(dataList);
        });

        viewModel.schemeDateMap.observe(this, schemeMap -> {
            if (schemeMap != null) {
                binding.calendarView.setSchemeDate(schemeMap);
            }
        });

        // A failed delete sets false, which leaves the list as it is; on success the posted
        // RefreshNote makes this screen reload too.
        viewModel.deleteSuccess.observe(this, success->{
            if (success){//成功后因为是随机笔记场景 只需要删除本地的listitem就行了
                noteAdapter.removeItem(deletePosition);
                EventBus.getDefault().post(new RefreshNote());
            }
        });


    }

    private void initTitle() {
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.random_notes));
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.icon_calendar);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarIvRightOne.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarIvRightOne.setImageResource(R.mipmap.icon_seach);
    }

    private void initAdapter(){
        noteAdapter = new NoteAdapter(this);
        noteAdapter.setOnItemClickListener(new NoteAdapter.OnItemClickListener() {
            @Override
            public void onContentClick(int position) {
                getDiaryListApi.Bean.DataDTO dataDTO = noteAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);//点编辑 返回这个后 用删除那套逻辑来
                bundle.putSerializable("getDiaryList",dataDTO);
                //这里跳笔记详情 post的key为getDiaryList
                //采取 startActivityForResult 方法 返回的时候删掉本地笔记数据 并通知刷新
               startActivityForResult(new Intent(WithNotesListActivity.this, NoteInfoActivity.class).putExtras(bundle),REQUEST_CODE_NOTE_INFO);
            }

            @Override
            public void onDeleteClick(View view,int position) {
                getDiaryListApi.Bean.DataDTO dataDTO = noteAdapter.getData().get(position);
                new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.delete_note_remind), getString(R.string.text_confirm), getColor(R.color.color_90CFAC), new CommonCallback() {
                    @Override
                    public void onNext() {
                        // Recording the position lets the deleteSuccess observer know which row to
                        // drop once the view model reports success.
                        handleDelete(view, dataDTO);
                        deletePosition = position;
                    }
                });
            }
        });
        binding.noteList.setAdapter(noteAdapter);
        binding.noteList.addHeaderView(R.layout.item_calendarview_line);
    }

    private void handleDelete(View view, getDiaryListApi.Bean.DataDTO dataDTO) {
        // Looks up the swipe menu through the clicked button's parent and closes it so the row is
        // not left open while the request runs.
        SwipeMenuLayout swipeMenuLayout = ((ViewGroup) view.getParent()).findViewById(R.id.swipeMenuLayout);
        swipeMenuLayout.quickClose();
        viewModel.deleteDiary(dataDTO.getId());
    }

    private void initCalendarView() {
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        // 设置日期范围
        int currentYear = binding.calendarView.getCurYear();
        // On API 26 and up the year comes from the system date instead of the calendar view; year
        // Y gives a range from January 1 of Y-3 to December 31 of Y+3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate currentDate = LocalDate.now();
            currentYear = currentDate.getYear();
        }
        int startYear = currentYear - 3;
        int endYear = currentYear + 3;
        binding.calendarView.setRange(startYear, 1, 1, endYear, 12, 31);

        binding.calendarView.scrollToCurrent();
    }

    private void initClickListeners() {
        binding.ivIconRight.setOnClickListener(view -> binding.calendarView.scrollToNext());
        binding.ivIconLeft.setOnClickListener(view -> binding.calendarView.scrollToPre());
        binding.flCurrent.setOnClickListener(view -> refreshCurrentMonthData());
        binding.titleBar.titleBarIvRight.setOnClickListener(view -> toggleCalendarLayout());
        binding.titleBar.titleBarIvRightOne.setOnClickListener(view -> searchNotes());
    }

    private void loadInitialData() {
        mYear = binding.calendarView.getCurYear();
        mMonth = binding.calendarView.getCurMonth();

        // Builds an unpadded year-month-day string, takes the result as seconds, and casts to long
        // before multiplying by 1000 so the millisecond value cannot overflow an int.
        int timestamp = Integer.parseInt(Tools.getLongformat(binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" + binding.calendarView.getCurDay()));
        binding.tvMonthDay.setText(TimeUtils.formatDateTimeMy((long) timestamp * 1000, HawkUtil.getLangSet()));

        // The first call fetches the dates to mark in the month, the second fetches today's notes.
        viewModel.getDiaryDateList(mYear, mMonth);
        viewModel.getDiaryList(mYear, mMonth, binding.calendarView.getCurDay(), "", petId);
    }

    private void refreshCurrentMonthData() {
        // Shows the whole current month: the list is emptied, the calendar opened and its
        // selection cleared, and day is set to null before reloading. The adapter flags are set to
        // true here and to false in onCalendarSelect.
        noteAdapter.clearData();
        if (mMonth == null) {
            mMonth = binding.calendarView.getCurMonth();
        }
        binding.calendarLayout.expand();
        binding.calendarView.clearSingleSelect();
        day = null;
        // mYear needs no fallback because loadInitialData has already set it.
        viewModel.getDiaryList(mYear, mMonth, null, "", petId);
        noteAdapter.setDifferentFormat(true);
        noteAdapter.setSearching(true);//同步刷新常态标识
    }

    private void toggleCalendarLayout() {
        if (binding.calendarLayout.isExpand()) {
            binding.calendarLayout.shrink();
        } else {
            binding.calendarLayout.expand();
        }
    }

    private void searchNotes() {
        Bundle bundle = new Bundle();
        bundle.putInt("pet_id", petId);
        Tools.jump(getContext(), NoteSearchActivity.class, bundle, false);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Same seconds-to-milliseconds conversion as in loadInitialData, for the picked date.
        int timestamp = Integer.parseInt(Tools.getLongformat(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()));
        binding.tvMonthDay.setText(TimeUtils.formatDateTimeMy((long) timestamp * 1000, HawkUtil.getLangSet()));

        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        day = calendar.getDay();
        // Emptied before the request so the previous day's rows do not stay visible while the new
        // list loads.
        noteAdapter.clearData();
        noteAdapter.setDifferentFormat(false);
        noteAdapter.setSearching(false);

        viewModel.getDiaryList(mYear, mMonth, day, "", petId);
        // Refreshes the marked dates for the month of the picked day.
        viewModel.getDiaryDateList(mYear, mMonth);
    }

    @Override
    public void onYearChange(int year) {
        // While the year view changes, the header shows only the year.
        binding.tvMonthDay.setText(String.valueOf(year));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen sends back the row position, and RESULT_OK is handled as a deletion:
        // posting true runs the same observer that removes the row and posts RefreshNote. A
        // missing extra gives position 0.
        if (resultCode==RESULT_OK &&requestCode==REQUEST_CODE_NOTE_INFO){
            deletePosition = data.getIntExtra("position",0);
            viewModel.deleteSuccess.postValue(true);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(Object obj) {
        if (obj instanceof RefreshNote) {//刷新笔记
            // Reloads with the last selected year, month and day. Day is null until a date has
            // been picked, and again after the current-month button.
            viewModel.getDiaryList(mYear, mMonth, day, "", petId);
        }
    }
}
