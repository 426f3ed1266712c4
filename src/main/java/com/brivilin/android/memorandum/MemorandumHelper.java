package com.brivilin.android.memorandum;

import android.content.Context;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MemorandumHelper {
    public static final String JUMP_TODO_DETAIL = "futureTodo";
    public final static int SKIP_PAGE_TODO_DETAIL = -62;

    /**
     * 统计紧跟第一条待办、且与其同一天的待办数量
     */
    public static int getSameTimeSize4FutureTodo(List<FutureTodoListApi.Bean> dataBeans) {
        if (CollectionUtils.isEmpty(dataBeans)) {
            return 0;
        }
        int repeatCount = 0;
        // backlog_time is in seconds. It is scaled to milliseconds for TimeUtils, and the
        // end-of-day result is scaled back to seconds for the comparison below.
        long endOfDayDate = TimeUtils.getEndOfDayDate(dataBeans.get(0).getBacklog_time() * 1000L);
        for (int i = 1; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getBacklog_time() <= endOfDayDate / 1000L) {
                repeatCount++;
            } else {
                break;
            }
        }

        return repeatCount;
    }

    /**
     * Returns the position in the cached pet list, or -1 for a non-positive id, a missing or empty
     * cache, or an id that is not present.
     */
    public static int getPetIndexById(int petId) {
        if (petId <= 0) {
            return -1;
        }
        PetListBean petBean = HawkUtil.getPetBean();
        if (petBean == null || CollectionUtils.isEmpty(petBean.getData())) {
            return -1;
        }
        List<PetBean.DataBean> data = petBean.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == petId) {
                return i;
            }
        }
        return -1;
    }

    public static String covertRepeat(Context context, int i) {
        if (context == null) {
            return "";
        }
        // Repeat codes: 0 none, 1 weekly, 2 monthly, 3 yearly, 4 every two weeks. Any other code
        // gives an empty label.
        switch (i) {
            case 0:
                return context.getString(R.string.not_repeating);
            case 1:
                return context.getString(R.string.weekly);
            case 2:
                return context.getString(R.string.per_month);
            case 3:
                return context.getString(R.string.each_year);
            case 4:
                return context.getString(R.string.every_two_weeks);
            default:
                return "";
        }
    }

    /**
     * Inverse of the int overload. A null or unmatched label maps to 0, the same as "not
     * repeating", so the round trip holds only for the five known labels.
     */
    public static int covertRepeat(Context context, String res) {
        if (context == null) {
            return 0;
        }
        if (context.getString(R.string.not_repeating).equals(res)) {
            return 0;
        } else if (context.getString(R.string.weekly).equals(res)) {
            return 1;
        } else if (context.getString(R.string.every_two_weeks).equals(res)) {
            return 4;
        } else if (context.getString(R.string.per_month).equals(res)) {
            return 2;
        } else if (context.getString(R.string.each_year).equals(res)) {
            return 3;
        } else {
            return 0;
        }
    }

    // 超长文本截断并加省略号
    public static String setTextWithEllipsis(String text) {
        // zh-CN keeps 4 characters and every other language keeps 10. For example "abcdefghijkl"
        // becomes "abcdefghij..." and a null text is returned as null.
        if (HawkUtil.getLangSet().equals("zh-CN")) {
            return text != null && text.length() > 4 ? text.substring(0, 4) + "..." : text;
        } else {
            return text != null && text.length() > 10 ? text.substring(0, 10) + "..." : text;
        }
    }

    public static void covertData(String today, List<FutureTodoListApi.Bean> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat(TimeUtils.covertDataPattern(HawkUtil.getLangSet()), Locale.getDefault());
        SimpleDateFormat formatH = new SimpleDateFormat("MM/dd", Locale.getDefault());
        String year = "";
        String lastYear = "";
        String lastDate = "";
        // year, lastYear and lastDate carry over between iterations, so a bean is flagged only
        // when its date or year differs from the previous bean's.
        for (FutureTodoListApi.Bean bean : data) {
            long backlogTime = bean.getBacklog_time() * 1000L;
            String formatDate;

            // Both bounds are strict. A today item keeps the year of the previous item, so it
            // never opens a year header unless an earlier item set a different year. A today item
            // at the head of the list leaves year as "", equal to lastYear.
            if (backlogTime > TimeUtils.getEarlyMorningDate() && backlogTime < TimeUtils.getEndOfDayDate()) {
                formatDate = today;
            } else {
                formatDate = DateTimeUtil.timeStampToDateTime(format, backlogTime);
                // The first four characters of the formatted date are taken as the year key.
                year = formatDate.substring(0, 4);
            }
            if (!year.equals(lastYear)) {
                bean.setNeedShowYear(true);
                lastYear = year;
                bean.setYear(year);
            }
            // At the start of a date group, showData gets the full formatted date. showDataH gets
            // the today label for today's group, or a short MM/dd form otherwise.
            if (!formatDate.equals(lastDate)) {
                bean.setNeedShow(true);
                if (formatDate.equals(today)) {
                    bean.setShowDataH(formatDate);
                } else {
                    bean.setShowDataH(DateTimeUtil.timeStampToDateTime(formatH, backlogTime));
                }
                bean.setShowData(formatDate);
                lastDate = formatDate;
            }
        }
    }
}
