package com.brivilin.android.memorandum;

import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.memorandum.MemoSession.idle;
import static com.brivilin.android.memorandum.MemoSession.layout;
import static com.brivilin.android.memorandum.MemoSession.nextStarted;
import static com.brivilin.android.memorandum.MemoSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.memorandum.todo.CreateTodoDialog;
import com.brivilin.android.memorandum.todo.FinishedTodoListActivity;
import com.brivilin.android.memorandum.todo.FutureTodoListActivity;
import com.brivilin.android.memorandum.todo.TodoDetailActivity;
import com.brivilin.android.memorandum.todo.TodoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import ando.widget.wheelview.WheelView;

/**
 * Todos: made from the memo with a category and a remind time, listed as future todos,
 * completed and then found and deleted under the finished ones; an overdue todo is flagged when
 * the memo opens. All against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TodoJobTest {
    /**
     * A new session for each test, built in setUp and stopped in tearDown.
     */
    private MemoSession s;

    @Before
    public void setUp() throws Exception {
        s = new MemoSession();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private JsonArray futureTodos() throws Exception {
        return s.post("/api/backlog/apibacklog/getBacklogList", "{\"petId\":" + s.petId + "}").getAsJsonArray();
    }

    /** Turns a picker wheel on by tapping under its middle, as a user does. */
    private static void turnWheel(WheelView wheel) {
        // A wheel inside a dialog may not have been laid out yet. It is given a fixed 200 by 450
        // size only in that case, so the width and height used below are not zero.
        if (wheel.getHeight() == 0) {
            wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
            wheel.layout(0, 0, 200, 450);
        }
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        // Horizontally centred and two pixels above the bottom edge, so the tap lands below the
        // middle item.
        float y = wheel.getHeight() - 2;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 40 ms apart count as a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        // Runs one second of looper time, so whatever the wheel posts after the tap runs before
        // its value is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aTodoMadeFromTheMemoInANewCategoryIsSavedWithItsTimeAndRepeatAndListedAsFuture() throws Exception {
        MemorandumActivity memo = s.openMemo().get();
        // The memo is the owner, so ViewModelProvider returns the same MemorandumViewModel
        // instance that the memo and its fragments use.
        MemorandumViewModel vm = new ViewModelProvider(memo).get(MemorandumViewModel.class);
        await("the categories", () -> vm.categoryList.getValue() != null);

        // "New to-do" on the to-do tab opens the category sheet.
        tap(memo.findViewById(R.id.tv_next_text));
        Intent toSheet = nextStarted();
        assertEquals(CreateTodoDialog.class.getName(), toSheet.getComponent().getClassName());
        // The sheet shows the memo's categories and fetches them again; a reply that lands after
        // the grid is laid out resets its rows, and a tap on a reset row is dropped.
        List<?> shown = vm.categoryList.getValue();
        CreateTodoDialog sheet = Robolectric.buildActivity(CreateTodoDialog.class, toSheet).setup().get();
        RecyclerView grid = sheet.findViewById(R.id.rv_category);
        // Compares by reference: the sheet's own fetch replaces the list object, so a different
        // object means that reply has landed and the grid will not be reset under the taps below.
        await("the sheet's categories", () -> vm.categoryList.getValue() != shown);
        // Counted after the refetch, so the position of the last tile is stable.
        int tiles = grid.getAdapter().getItemCount();

        // The last tile makes a category of one's own.
        layout(grid);
        // The last tile sits at position tiles - 1.
        tap(grid.findViewHolderForAdapterPosition(tiles - 1).itemView);
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.edit_name)).setText("Nail trim");
        tap(naming.findViewById(R.id.tv_confirm));
        // The new category takes position tiles - 1, and the make-your-own tile moves one place to
        // the end.
        await("the new category", () -> grid.getAdapter().getItemCount() == tiles + 1);
        layout(grid);
        View mine = grid.findViewHolderForAdapterPosition(tiles - 1).itemView;
        String category = ((TextView) mine.findViewById(R.id.tv_type)).getText().toString();
        assertEquals("Nail trim", category);
        tap(mine);
        // Picking a category closes the sheet at once, with no wait needed.
        assertTrue(sheet.isFinishing());

        // The detail screen starts with the category's name as the title; saving waits for a time.
        TodoDetailActivity detail = Robolectric.buildActivity(TodoDetailActivity.class, nextStarted()).setup().get();
        EditText title = detail.findViewById(R.id.et_category_detail);
        assertEquals(category, title.getText().toString());
        View save = detail.findViewById(R.id.tv_next_text);
        // Save stays disabled until a remind time is set, even though a title is already present.
        assertFalse(save.isEnabled());
        ((EditText) detail.findViewById(R.id.et_content)).setText("Booster shot");

        tap(detail.findViewById(R.id.tv_warn_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        turnWheel(picker.findViewById(R.id.wheelview1));
        tap(picker.findViewById(R.id.confirm_btn));
        String when = ((TextView) detail.findViewById(R.id.tv_warn_time)).getText().toString();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // One wheel step on the first wheel gives a year later than the current one. The text's
        // first four characters are read as that year.
        assertTrue(when, Integer.parseInt(when.substring(0, 4)) > thisYear);
        assertTrue(save.isEnabled());

        // The repeat is picked on its wheel; the label shown is what is kept.
        tap(detail.findViewById(R.id.tv_repeat_period));
        View decor = detail.getWindow().getDecorView();
        // On the repeat picker, the wheel with id hourStart holds the repeat labels.
        turnWheel(decor.findViewById(R.id.hourStart));
        tap(decor.findViewById(R.id.ensure));
        String repeat = ((TextView) detail.findViewById(R.id.tv_repeat_period)).getText().toString();
        // The label converts back to a code above 0, so a repeating period was picked.
        assertTrue(repeat, MemorandumHelper.covertRepeat(detail, repeat) > 0);

        tap(save);
        await("the detail to close", detail::isFinishing);
        assertEquals(detail.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());
        assertEquals(FutureTodoListActivity.class.getName(), nextStarted().getComponent().getClassName());

        JsonArray future = futureTodos();
        assertEquals(1, future.size());
        JsonObject todo = future.get(0).getAsJsonObject();
        assertEquals(category, todo.get("title").getAsString());
        assertEquals("Booster shot", todo.get("content").getAsString());
        // The stored date equals the text the detail screen showed, so the displayed format is
        // what the server keeps.
        assertEquals(when, todo.get("backlog_date").getAsString());
        assertEquals(MemorandumHelper.covertRepeat(detail, repeat), todo.get("repeat_period").getAsInt());

        // The memo's to-do tab lists it once the list is fetched again.
        await("the memo's todo list", () -> vm.futureAllTodoList.getValue() != null && vm.futureAllTodoList.getValue().size() == 1);
        assertEquals(category, vm.futureAllTodoList.getValue().get(0).getTitle());
        // Its header names the todo's year, read from its date.
        TodoFragment todoTab = (TodoFragment) memo.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // some_year is formatted with the four-digit year taken from the remind time.
        assertEquals(String.format(memo.getString(R.string.some_year), when.substring(0, 4)),
                ((TextView) todoTab.getView().findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void aCompletedTodoIsFoundUnderFinishedAndDeletedThere() throws Exception {
        // The first category the server lists, so no new category is needed.
        int category = s.firstCategoryId();
        // Three days ahead with repeat code 1, which maps to the weekly label as MemoRulesTest
        // checks.
        s.addTodo(category, "Bath", MemoSession.minutesFromNow(60 * 24 * 3), 1);
        MemorandumActivity memo = s.openMemo().get();
        MemorandumViewModel vm = new ViewModelProvider(memo).get(MemorandumViewModel.class);
        await("the memo's lists", () -> vm.futureAllTodoList.getValue() != null && vm.categoryTipList.getValue() != null);

        // The to-do tab's "All" opens the future todos, tabbed by category with their counts.
        TodoFragment todoTab = (TodoFragment) memo.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        View header = (View) todoTab.getView().findViewById(R.id.tv_time).getParent();
        // The header row is the parent of tv_time; its second child is the "All" entry.
        tap(((ViewGroup) header).getChildAt(1));
        Intent toFuture = nextStarted();
        assertEquals(FutureTodoListActivity.class.getName(), toFuture.getComponent().getClassName());
        FutureTodoListActivity futureList = Robolectric.buildActivity(FutureTodoListActivity.class, toFuture).setup().get();
        // A one-element array lets the polling lambda hand back the list it found.
        RecyclerView[] rows = new RecyclerView[1];
        await("a future todo row", () -> {
            for (Fragment page : futureList.getSupportFragmentManager().getFragments()) {
                RecyclerView rv = page.getView() == null ? null : page.getView().findViewById(R.id.rv_todo);
                if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                    layout(rv);
                    RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
                    if (first != null && first.itemView.findViewById(R.id.tv_complete) != null) {
                        rows[0] = rv;
                        return true;
                    }
                }
            }
            return false;
        });
        View row = rows[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bath", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // A weekly todo shows its repeat beside its time.
        String time = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        // The repeat label follows the time after " | ".
        assertTrue(time, time.endsWith(" | " + memo.getString(R.string.weekly)));

        tap(row.findViewById(R.id.tv_complete));
        await("the completion", () -> {
            try {
                // The completion reaches the server asynchronously. The lambda cannot throw
                // checked exceptions, so a failed request is rethrown as an AssertionError and
                // fails the test instead of being polled again.
                JsonArray finished = s.post("/api/backlog/apibacklog/getBacklogFinishedList",
                        "{\"petId\":" + s.petId + "}").getAsJsonObject().getAsJsonArray("data");
                return finished.size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The bar's menu counts the completed todos (the "All" entry) and opens them (type 1).
        await("the counts", () -> vm.categoryAccount.getValue().getFinished().get(0).getCount() == 1);
        tap(futureList.findViewById(R.id.title_bar_IvRight));
        // The menu is reached as the grandparent of tv_expire in the window's views, since it is
        // not part of the activity's own layout.
        View menu = (View) futureList.getWindow().getDecorView().findViewById(R.id.tv_expire).getParent().getParent();
        TextView completed = menu.findViewById(R.id.tv_complete);
        // The menu label carries the finished count in brackets, here "(1)".
        assertEquals(memo.getString(R.string.completed) + "(1)", completed.getText().toString());
        tap(completed);
        Intent toFinished = nextStarted();
        // TYPE defaults to 0 here, so a value of 1 means the extra was set.
        assertEquals(1, toFinished.getIntExtra(Constants.TYPE, 0));
        FinishedTodoListActivity finished = Robolectric.buildActivity(FinishedTodoListActivity.class, toFinished).setup().get();
        assertEquals(memo.getString(R.string.completed),
                ((TextView) finished.findViewById(R.id.title_bar_TvTitle)).getText().toString());
        RecyclerView[] done = new RecyclerView[1];
        await("a finished row", () -> {
            for (Fragment page : finished.getSupportFragmentManager().getFragments()) {
                RecyclerView rv = page.getView() == null ? null : page.getView().findViewById(R.id.rv_todo);
                if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                    layout(rv);
                    RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
                    if (first != null && first.itemView.findViewById(R.id.iv_select) != null) {
                        done[0] = rv;
                        return true;
                    }
                }
            }
            return false;
        });
        View doneRow = done[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bath", ((TextView) doneRow.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(memo.getString(R.string.completed), ((TextView) doneRow.findViewById(R.id.tv_tag)).getText().toString());

        // The bin starts selecting, a row is ticked, the bin again deletes what is ticked.
        View bin = finished.findViewById(R.id.title_bar_IvRight);
        // The first bin tap starts selecting; the row is laid out again so its select box can be
        // tapped; the second bin tap deletes the ticked row.
        tap(bin);
        layout(done[0]);
        tap(done[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select));
        tap(bin);
        // Deletion is confirmed on the server by the finished list becoming empty.
        await("the deletion", () -> {
            try {
                return s.post("/api/backlog/apibacklog/getBacklogFinishedList", "{\"petId\":" + s.petId + "}")
                        .getAsJsonObject().getAsJsonArray("data").size() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A repeating todo comes back as its next time.
        JsonArray future = futureTodos();
        assertEquals(1, future.size());
        assertEquals("Bath", future.get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void anOverdueTodoIsFlaggedOnTheToDoTabWhenTheMemoOpens() throws Exception {
        s.addTodo(s.firstCategoryId(), "Deworm", MemoSession.minutesFromNow(-60), 0);
        MemorandumActivity memo = s.openMemo().get();
        MemorandumViewModel vm = new ViewModelProvider(memo).get(MemorandumViewModel.class);
        // The memo's fetch sets the flag asynchronously, so the test waits for it to become true.
        await("the overdue flag", () -> Boolean.TRUE.equals(vm.hasUnReadMsg.getValue()));
        TodoFragment todoTab = (TodoFragment) memo.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // The "All" entry is the header row's second child; its own second child is the flag view.
        ViewGroup all = (ViewGroup) ((ViewGroup) todoTab.getView().findViewById(R.id.tv_time).getParent()).getChildAt(1);
        // Idles once more so the visibility change posted from the flag has run before it is
        // checked.
        idle();
        assertEquals(View.VISIBLE, all.getChildAt(1).getVisibility());
    }
}
