/*
 * Runs the note requests for the list screen with EasyHttp and publishes their results in LiveData
 * fields that the activity observes. Every request sends the current user id read through
 * HawkUtil. The date-list request uses the stored petId, while the list request takes the pet id
 * as a parameter. Each failure is logged and its message is put into errorMessage.
 */
package com.brivilin.android.memorandum.note;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.Calendar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.DeleteDiaryApi;
import com.brivilin.android.http.api.getDiaryDateList;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WithNotesListActivityViewModel extends BaseViewModel {


    /**
     * Set through setPetId; getDiaryDateList is the only method that reads it.
     */
    private int petId;

    // 使用 LiveData 来存储数据
    public final MutableLiveData<List<getDiaryListApi.Bean.DataDTO>> diaryListData = new MutableLiveData<>();

    /**
     * Keyed by each Calendar's toString value, so a date returned twice ends up as one entry.
     */
    public final MutableLiveData<Map<String, Calendar>> schemeDateMap = new MutableLiveData<>();

    public final MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();


    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public WithNotesListActivityViewModel(Application application) {
        super(application);
    }
    public void setPetId(int petId){
        this.petId = petId;
    }

    /**
     * day may be null and keywords may be empty, both passed through as given. When the response
     * or its data is null, nothing is published, so observers get no update.
     */
    public void getDiaryList(int mYear, Integer mMonth, Integer day, String keywords,int petId) {
        EasyHttp.post(this)
                .api(new getDiaryListApi()
                        .setArguments(HawkUtil.getCurrentUserId(getApplication()), keywords, mYear, mMonth, day, petId))
                .request(new OnHttpListener<HttpData<getDiaryListApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<getDiaryListApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            diaryListData.setValue(result.getData().getData());//通知主线程更新ui
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        errorMessage.setValue(e.getMessage());
                    }
                });

    }

    public void getDiaryDateList(int mYear, int mMonth) {
        EasyHttp.post(this)
                .api(new getDiaryDateList()
                        .setArguments(HawkUtil.getCurrentUserId(getApplication()), mYear, mMonth,petId))
                .request(new OnHttpListener<HttpData<List<String>>>() {
                    @Override
                    public void onSucceed(HttpData<List<String>> result) {
                        if (result != null && result.getData() != null) {
                            Map<String, Calendar> map = new HashMap<>();
                            List<String> dateList = result.getData();
                            // Below API 26 the loop is skipped and an empty map is published,
                            // which leaves no dates marked.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                for (String dateStr : dateList) {
                                    LocalDate date = LocalDate.parse(dateStr, DateTimeFormatter.ISO_DATE);
                                    int year = date.getYear();
                                    int month = date.getMonthValue();
                                    int day = date.getDayOfMonth();
                                    // Every date gets the same opaque ARGB color, matching the
                                    // color resource used in the delete dialog.
                                    Calendar schemeCalendar = getSchemeCalendar(year, month, day, 0xFF90CFAC);
                                    map.put(schemeCalendar.toString(), schemeCalendar);
                                }
                            }
                            // 更新 LiveData（必须在主线程调用）
                            schemeDateMap.setValue(map);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        errorMessage.setValue(e.getMessage());
                    }
                });
    }

    /**
     * Builds a day carrying the given color and one empty Scheme entry, so the calendar can show
     * it as a marked date.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * On success a toast is shown and true is published, without looking at the response body. On
     * failure the message goes into errorMessage first, and then false is published.
     */
    public void deleteDiary(int id) {
        EasyHttp.post(this)
                .api(new DeleteDiaryApi()
                        .setArguments(id))
                .request(new OnHttpListener<HttpData<DeleteDiaryApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<DeleteDiaryApi.Bean> result) {
                        ToastShow.showShort(getApplication().getString(R.string.successfully_deleted));
                        deleteSuccess.setValue(true); // 删除成功，通知 UI 更新
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        errorMessage.setValue(e.getMessage()); // 删除失败，通知 UI 显示错误
                        deleteSuccess.setValue(false);
                    }
                });
    }
}
