package com.brivilin.android.memorandum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brivilin.android.R;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.memorandum.todo.TodoDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The rules the todo screens rest on: the repeat codes the server keeps against the labels the
 * picker shows, the date headers of the todo lists, and when a todo may be saved.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoRulesTest {

    /**
     * Parses a local "yyyy-MM-dd HH:mm" time and stores it as whole seconds since the epoch,
     * narrowed to int, which is what setBacklog_time takes. For example, a time one minute later
     * yields a value 60 larger.
     */
    private static FutureTodoListApi.Bean todoAt(String time) throws Exception {
        FutureTodoListApi.Bean bean = new FutureTodoListApi.Bean();
        bean.setBacklog_time((int) (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime() / 1000));
        return bean;
    }

    @Test
    public void everyRepeatLabelThePickerShowsMapsBackToItsOwnCode() {
        Context context = RuntimeEnvironment.getApplication();
        HashSet<String> labels = new HashSet<>();
        // Codes 0 to 4 inclusive. Each code's label must convert back to that same code; the label
        // doubles as the assertion message.
        for (int code = 0; code <= 4; code++) {
            String label = MemorandumHelper.covertRepeat(context, code);
            labels.add(label);
            assertEquals(label, code, MemorandumHelper.covertRepeat(context, label));
        }
        // Five distinct labels mean no two codes share a label, which is what lets the reverse
        // mapping be exact.
        assertEquals(5, labels.size());
        assertEquals(context.getString(R.string.weekly), MemorandumHelper.covertRepeat(context, 1));
        // Anything else is "not repeating" one way and nothing the other.
        assertEquals(0, MemorandumHelper.covertRepeat(context, "sometimes"));
        assertEquals("", MemorandumHelper.covertRepeat(context, 9));
    }

    @Test
    public void aTodoListGetsOneHeaderADayAndOneAYearAndCountsTheFirstDaysOthers() throws Exception {
        List<FutureTodoListApi.Bean> todos = Arrays.asList(todoAt("2030-03-10 09:00"), todoAt("2030-03-10 18:00"),
                todoAt("2030-03-11 09:00"), todoAt("2031-01-05 09:00"));
        // covertData marks the beans in place, so the assertions below read the same objects back.
        MemorandumHelper.covertData("Today", todos);

        assertTrue(todos.get(0).isNeedShow());
        assertFalse(todos.get(1).isNeedShow());
        assertTrue(todos.get(2).isNeedShow());
        assertTrue(todos.get(3).isNeedShow());
        assertEquals("03/10", todos.get(0).getShowDataH());
        assertTrue(todos.get(0).isNeedShowYear());
        // 03/11 is in the same year as the entry before it, so only the first entry and the 2031
        // one show a year.
        assertFalse(todos.get(2).isNeedShowYear());
        assertTrue(todos.get(3).isNeedShowYear());
        assertEquals("2031", todos.get(3).getYear());
        // The home card counts the todos that share the first one's day.
        assertEquals(1, MemorandumHelper.getSameTimeSize4FutureTodo(todos));
    }

    @Test
    public void aTodoIsSavedOnlyWithATitleAndATimeAndWhenEditedOnlyIfSomethingChanged() {
        TodoDetailBean created = new TodoDetailBean();
        created.setTitle("Bath");
        assertFalse(created.hasRevise());
        created.setRemindTime("2030-03-10 09:00");
        assertTrue(created.hasRevise());

        TodoDetailBean edited = new TodoDetailBean();
        edited.setData(true, 3, "Bath", "2030-03-10 09:00", 0, "");
        assertFalse(edited.hasRevise());
        edited.setRepeatPeriod(1);
        assertTrue(edited.hasRevise());
        edited.setTitle("");
        // An empty title blocks saving even though the repeat period was changed.
        assertFalse(edited.hasRevise());
    }
}
