package com.brivilin.android.equipment.toilet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.equipment.toilet.bean.ToiletPropertiesBean;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the litter box screens rest on: how the device's work-status text is read, how the
 * enabled days of the UV sterilisation plan are summed up on the settings row, and when a time
 * falls in the quiet hours.
 */
@RunWith(RobolectricTestRunner.class)
public class LitterBoxRulesTest {

    @Test
    public void workStatusTextIsReadWithItsOffsetAndIdleCodes() {
        ToiletPropertiesBean bean = new ToiletPropertiesBean();
        bean.setDpValue("WorkStatus", "<3,1700000000>");
        assertEquals(3, bean.getWorkStatus());
        // codes above 100 are the same task, 133 means idle, a malformed text counts as idle
        bean.setDpValue("WorkStatus", "<103,1700000000>");
        assertEquals(3, bean.getWorkStatus());
        bean.setDpValue("WorkStatus", "<133,1700000000>");
        assertEquals(0, bean.getWorkStatus());
        bean.setDpValue("WorkStatus", "<3>");
        assertEquals(0, bean.getWorkStatus());
    }

    @Test
    public void aQuietHoursEndMatchesOnlyTheWholeTime() {
        // the clock text is not padded: 2:00 is "2:0", which is part of "12:00" but not an end
        assertFalse(CatToiletCommonHelper.isInTimeRange("2:0", "12:00-13:00"));
    }

    private static String planLabel(ToiletSettingViewModel model, int... onDays) {
        List<EquipmentTimingBean.DataBean> plan = new ArrayList<>();
        for (int week = 1; week <= 7; week++) {
            EquipmentTimingBean.DataBean day = new EquipmentTimingBean.DataBean();
            day.setWeek(week);
            for (int on : onDays) {
                if (on == week) {
                    day.setStatus(1);
                }
            }
            plan.add(day);
        }
        model.sterilizationStrLogic(plan);
        shadowOf(Looper.getMainLooper()).idle();
        return model.sterilizationStr.getValue();
    }

    @Test
    public void uvPlanRowNamesWeekdaysWeekendsAndEveryDayElseListsTheDays() {
        Application app = RuntimeEnvironment.getApplication();
        ToiletSettingViewModel model = new ToiletSettingViewModel(app);
        assertEquals(app.getString(R.string.weekday), planLabel(model, 1, 2, 3, 4, 5));
        assertEquals(app.getString(R.string.weekend), planLabel(model, 6, 7));
        assertEquals(app.getString(R.string.every_day), planLabel(model, 1, 2, 3, 4, 5, 6, 7));
        assertEquals(app.getString(R.string.week_short_mon) + " " + app.getString(R.string.week_short_wed) + " ",
                planLabel(model, 1, 3));
        assertEquals("", planLabel(model));
    }
}
