/*
 * Static helpers for a cat toilet's schedules and record lists. They check whether enabled
 * cleaning slots clash with disinfection slots or with a do-not-disturb window, test whether a
 * clock time falls in an "H:M-H:M" range (including the current time), build schedule beans for
 * weekly or one-off runs, and sort mixed record lists. The range test works in layers: the string
 * overload splits the text into hour and minute fields, the six-string overload turns them into
 * ints, and the int overload compares Calendar values set on today's date. No state is shared, and
 * each method works only on its arguments.
 */
package com.brivilin.android.equipment.toilet.common;

import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.bean.EquipmentTimingInfoBean;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.recording.bean.VideoEventBean;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.toilet.bean.ChooseTimeBean;
import com.brivilin.android.equipment.toilet.bean.ToiletWorkLog;
import com.brivilin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 公共操作
 */
public class CatToiletCommonHelper {

    /**
     * 判断清扫和消毒功能是否冲突
     *
     * @param editType  编辑类型
     * @param cleanData 清扫数据
     * @param uvData  消毒数据
     */
    public static boolean judgingCleanAndUvConflicts(int editType, List<EquipmentTimingBean.DataBean> cleanData, List<EquipmentTimingBean.DataBean> uvData) {
        // Only editType 2 is checked. Any other type, or an empty list on either side, returns
        // false without reading any entry.
        if (editType == 2 && !CollectionUtils.isEmpty(cleanData) && !CollectionUtils.isEmpty(uvData)) {
            for (EquipmentTimingBean.DataBean cleanBean : cleanData) {
                int cleanWeek = cleanBean.getWeek();
                String cleanTime = cleanBean.getWeek_info_str();
                int cleanStatus = cleanBean.getStatus();
                // Entries with status 0 count as switched off and are skipped, as are entries with
                // no time text. The inner loop applies the same filter to disinfection entries.
                if (cleanStatus == 0 || TextUtil.isEmpty(cleanTime)) {
                    continue;
                }
                // Overlap is a substring test on the same week value. For example, a clean string
                // "08:00,12:00" clashes with a disinfection string "12:00", but "12:01" does not
                // clash with it.
                for (EquipmentTimingBean.DataBean uvBean : uvData) {
                    String uvTime = uvBean.getWeek_info_str();
                    int uvStatus = uvBean.getStatus();
                    if (uvStatus == 0 || TextUtil.isEmpty(uvTime)) {
                        continue;
                    }
                    //在同一天且时间有重合则冲突
                    if (cleanWeek == uvBean.getWeek() && cleanTime.contains(uvTime)) {
                        // The first clashing pair ends the search, so the remaining entries are
                        // not examined.
                        return true;
                    }
                }

            }
        }
        return false;
    }

    /**
     * 判断清扫功能定时和勿扰时间是否冲突
     */
    public static boolean judgingDisturbAndCleanConflicts(int workMode, int disturbSwitch, String disturbTime, List<EquipmentTimingBean.DataBean> dataList) {
        // Only workMode 2 with the do-not-disturb switch set to 1 is checked. In every other case
        // no clash is reported.
        if (workMode != 2 || disturbSwitch != 1) {
            return false;
        }
        if (CollectionUtils.isEmpty(dataList)) {
            return false;
        }
        for (EquipmentTimingBean.DataBean dataBean : dataList) {
            if (dataBean.getStatus() == 0) {
                continue;
            }
            String time = dataBean.getWeek_info_str();
            if (TextUtil.isEmpty(time)) {
                continue;
            }
            // One entry may hold several comma-separated times, e.g. "08:00,23:30". Each time is
            // tested against the window on its own, and one hit is enough.
            String times[] = time.split(",");
            for (String tim : times) {
                if (isInTimeRange(tim, disturbTime)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 检查当前时间是否属于勿扰模式
     */
    public static boolean currentTimeInDisturb(int disturbSwitch, String disturbTime) {
        if (disturbSwitch != 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        // Hour and minute are not zero-padded, so 7:05 becomes "7:5". This only affects the
        // exact-end string match in isInTimeRange, because the numeric path later reads both forms
        // alike.
        String clearTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
        return isInTimeRange(clearTime, disturbTime);
    }

    /**
     * 查询时间在某个时间区域
     *
     * @param time      查询的时间
     * @param disturbRange 目标时间区域
     * @return 是否在区域内
     */
    public static boolean isInTimeRange(String time, String disturbRange) {
        // An empty range or an empty time gives false before any parsing.
        if (TextUtil.isEmpty(disturbRange)) {
            return false;
        }
        if (TextUtil.isEmpty(time)) {
            return false;
        }
        String rangeEnds[] = disturbRange.split("-");
        // A time equal to either end as written counts as inside at once. For example, "23:00" is
        // inside "23:00-07:00" even though the wrapping branch below uses strict bounds.
        if (rangeEnds.length == 2 && (rangeEnds[0].equals(time) || rangeEnds[1].equals(time))) {
            return true;
        }
        // Turning the dash into a colon lets one split yield four fields: "23:00-07:00" becomes
        // ["23","00","07","00"]. Any other count is treated as malformed and gives false.
        disturbRange = disturbRange.replace("-", ":");
        String disturbTimes[] = disturbRange.split(":");
        if (disturbTimes.length != 4) {
            return false;
        }
        // The queried time must split into exactly an hour and a minute field.
        String startTime[] = time.split(":");
        if (startTime.length != 2) {
            return false;
        }
        return isInTimeRange(startTime[0], startTime[1], disturbTimes[0], disturbTimes[1], disturbTimes[2], disturbTimes[3]);
    }


    /**
     * 当前时间是否在开始和结束时间内
     *
     * @param curHour        当前的时
     * @param curMin         当前的分钟
     * @param startHour      开始的时
     * @param startMin       开始的分钟
     * @param endHour        结束的时
     * @param endMin         结束的分钟
     * @return 返回是否在区间内
     */
    public static boolean isInTimeRange(String curHour, String curMin, String startHour, String startMin, String endHour, String endMin) {
        // Each field goes through ConvertUtils.stringToInt with 0 as its second argument before
        // the int overload compares the values.
        return isInTimeRange(ConvertUtils.stringToInt(curHour, 0), ConvertUtils.stringToInt(curMin, 0), ConvertUtils.stringToInt(startHour, 0), ConvertUtils.stringToInt(startMin, 0), ConvertUtils.stringToInt(endHour, 0), ConvertUtils.stringToInt(endMin, 0));
    }

    /**
     * 当前时间是否在开始和结束时间内
     *
     * @param curHour        当前的时
     * @param curMin         当前的分钟
     * @param startHour      开始的时
     * @param startMin       开始的分钟
     * @param endHour        结束的时
     * @param endMin         结束的分钟
     * @return 返回是否在区间内
     */
    public static boolean isInTimeRange(int curHour, int curMin, int startHour, int startMin, int endHour, int endMin) {
        //当前时间
        Calendar calendarCur = Calendar.getInstance();
        // All three Calendars take today's date from getInstance, and only hour and minute are
        // replaced, with seconds and milliseconds zeroed. The comparisons therefore depend on time
        // of day alone.
        calendarCur.set(Calendar.HOUR_OF_DAY, curHour);
        calendarCur.set(Calendar.MINUTE, curMin);
        calendarCur.set(Calendar.SECOND, 0);
        calendarCur.set(Calendar.MILLISECOND, 0);
        //开始时间
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
        startCalendar.set(Calendar.MINUTE, startMin);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        //结束时间
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.HOUR_OF_DAY, endHour);
        endCalendar.set(Calendar.MINUTE, endMin);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);
        //如果结束时间不晚于开始时间（跨天）
        if (endCalendar.compareTo(startCalendar) <= 0) {
            //如果当前时间晚于开始时间
            if (calendarCur.after(startCalendar)) {
                // Worked case with range 23:00-07:00: 01:30 is not after 23:00 but is before
                // 07:00, so it returns true, while 12:00 passes neither test and falls through to
                // false. Equal start and end, e.g. 08:00-08:00, also takes this branch, so every
                // minute except 08:00 counts as inside.
                return true;
            }
            //如果当前时间早于结束时间
            if (calendarCur.before(endCalendar)) {
                return true;
            }
            //当前时间既不晚于开始时间，也不早于结束时间
            return false;
        }
        //如果当前时间在开始时间之后 且在结束时间之前
        if (!calendarCur.before(startCalendar) && !calendarCur.after(endCalendar)) {
            // Non-wrapping bounds are inclusive: with 09:00-17:00, both 09:00 and 17:00 return
            // true.
            return true;
        }
        return false;
    }


    /**
     * 按星期生成多次的时间
     */
    public static List<EquipmentTimingBean.DataBean> buildMultipleBeanList(String weekContent, String startTime) {
        // Each comma-separated week in weekContent yields one enabled bean that shares the same
        // time text. For example, "1,3,5" with "08:00" gives three beans.
        List<EquipmentTimingBean.DataBean> beanList = new ArrayList<>();
        String weeks[] = weekContent.split(",");
        for (String weekStr : weeks) {
            EquipmentTimingBean.DataBean bean = new EquipmentTimingBean.DataBean();
            bean.setWeek(ConvertUtils.stringToInt(weekStr));
            bean.setStatus(1);
            bean.setWeek_info_str(startTime);
            beanList.add(bean);
        }
        return beanList;
    }


    /**
     * 生成单次的时间
     */
    public static List<EquipmentTimingBean.DataBean> buildSingleList(ChooseTimeBean chooseTimeBean, EquipmentTimingInfoBean.DataBean timingBean) {
        List<EquipmentTimingBean.DataBean> beanList = new ArrayList<>();
        EquipmentTimingBean.DataBean bean = new EquipmentTimingBean.DataBean();
        bean.setWeek(timingBean.getWeek());
        bean.setStatus(1);
        String hour;
        String minute;
        // Hour and minute are padded to two digits, so 7 and 5 become "07:05". The week is copied
        // from timingBean, and the list always holds exactly one bean.
        if (chooseTimeBean.hour < 10) {
            hour = "0" + chooseTimeBean.hour;
        } else {
            hour = chooseTimeBean.hour + "";
        }
        if (chooseTimeBean.mininute < 10) {
            minute = "0" + chooseTimeBean.mininute;
        } else {
            minute = chooseTimeBean.mininute + "";
        }
        bean.setWeek_info_str(hour + ":" + minute);
        beanList.add(bean);
        return beanList;
    }


    /**
     * 按照时间戳降序排列
     *
     * @param list 排序的列表，必须包含VideoRecordBean或者ToiletWorkLog
     */
    public static void sortListByTimestamp(List<Object> list) {
        // Newest entries come first. Work-log dp_time is multiplied by 1000 so it is compared on
        // the same scale as beginTimeStamp. Elements of any other type keep 0 and sort after all
        // positive timestamps.
        Collections.sort(list, (o1, o2) -> {
            long time1 = 0;
            long time2 = 0;

            if (o1 instanceof VideoRecordBean) {
                time1 = ((VideoRecordBean) o1).beginTimeStamp;
            } else if (o1 instanceof ToiletWorkLog) {
                time1 = ((ToiletWorkLog) o1).dp_time * 1000L;
            }

            if (o2 instanceof VideoRecordBean) {
                time2 = ((VideoRecordBean) o2).beginTimeStamp;
            } else if (o2 instanceof ToiletWorkLog) {
                time2 = ((ToiletWorkLog) o2).dp_time * 1000L;
            }
            return Long.compare(time2, time1);
        });
    }


    /**
     * 按照时间字符串升序排列，元素须为VideoEventBean或者VideoRecordBean
     */
    public static void sortListByTime(List<Object> list) {
        // Anything that is not a VideoEventBean is read as a VideoRecordBean's beginTime.
        Collections.sort(list, (o1, o2) -> {
            String startTime1;
            String startTime2;
            if (o1 instanceof VideoEventBean) {
                startTime1 = ((VideoEventBean) o1).getEventTime();
            } else {
                startTime1 = ((VideoRecordBean) o1).beginTime;
            }
            if (o2 instanceof VideoEventBean) {
                startTime2 = ((VideoEventBean) o2).getEventTime();
            } else {
                startTime2 = ((VideoRecordBean) o2).beginTime;
            }

            // This is a plain string comparison, so the order is only chronological for
            // fixed-width text. For example, "09:30" sorts before "10:00", but "9:30" would sort
            // after it.
            return startTime1.compareTo(startTime2);
        });
    }

}
