/*
 * Tests AppAdapter through TextAdapter, a minimal subclass whose rows are a FrameLayout around one
 * TextView filled from getItem. The lists get no layout pass on their own here. For that reason,
 * show makes the list the activity content and measures and lays it out at 400 by 800 after each
 * change. textAt reads a child row's text. Item animators are removed so that changes take effect
 * at the next layout.
 */
package com.brivilin.android.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.widget.WrapRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list adapters of every part: the rows follow the adapter's data, and a tap on a row or on a
 * registered view of a row reports the row's position, also below a header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppAdapterTest {

    /**
     * Rows carry android.R.id.text1, so both the bind step and the child-click listener find the
     * text view by that id.
     */
    static class TextAdapter extends AppAdapter<String> {
        TextAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(getContext());
            TextView text = new TextView(getContext());
            text.setId(android.R.id.text1);
            // With a fixed height of 40 px, 20 rows fit in the 800 px list, so every row in these
            // tests is laid out as a child.
            row.addView(text, new FrameLayout.LayoutParams(200, 40));
            return new Holder(row);
        }

        private final class Holder extends ViewHolder {
            Holder(View view) {
                super(view);
            }

            @Override
            public void onBindView(int position) {
                ((TextView) findViewById(android.R.id.text1)).setText(getItem(position));
            }
        }
    }

    private Activity activity;
    private RecyclerView list;
    private TextAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        // Without an item animator, a removed row leaves the children at the next layout instead
        // of staying on through an animation.
        list.setItemAnimator(null);
        adapter = new TextAdapter(activity);
    }

    /**
     * The explicit measure and layout make the RecyclerView create and bind its children, so
     * getChildCount follows the adapter's data.
     */
    private void show(RecyclerView view) {
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 800));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
    }

    private String textAt(RecyclerView view, int child) {
        return ((TextView) view.getChildAt(child).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void rowsFollowTheDataChanges() {
        list.setAdapter(adapter);
        adapter.setData(new ArrayList<>(Arrays.asList("a", "b")));
        show(list);
        // This list was given no layout manager, so the LinearLayoutManager found here was
        // supplied once the adapter was attached.
        assertEquals("a default vertical layout manager is given", LinearLayoutManager.class, list.getLayoutManager().getClass());
        assertEquals(2, list.getChildCount());

        // Trace: [a, b] plus c and d gives [a, b, c, d]; removing index 0 leaves [b, c, d];
        // setting index 0 gives [B, c, d], and the first row shows B.
        adapter.addData(Arrays.asList("c", "d"));
        adapter.removeItem(0);
        adapter.setItem(0, "B");
        show(list);
        assertEquals(Arrays.asList("B", "c", "d"), adapter.getData());
        assertEquals(3, list.getChildCount());
        assertEquals("B", textAt(list, 0));

        adapter.clearData();
        show(list);
        assertEquals(0, adapter.getCount());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void clicksReportTheRowPositionBelowAHeader() {
        WrapRecyclerView wrap = new WrapRecyclerView(activity);
        wrap.setItemAnimator(null);
        wrap.setLayoutManager(new LinearLayoutManager(activity));
        wrap.setAdapter(adapter);
        // The header takes child 0, so rows a, b and c sit at children 1 to 3 while their data
        // indexes stay 0 to 2.
        wrap.addHeaderView(android.R.layout.simple_list_item_1);
        adapter.setData(Arrays.asList("a", "b", "c"));
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> clicks.add("item " + position));
        adapter.setOnChildClickListener(android.R.id.text1, (recyclerView, child, position) -> clicks.add("text " + position));
        show(wrap);

        assertEquals("header plus three rows", 4, wrap.getChildCount());
        assertEquals("b", textAt(wrap, 2));
        // Child 2 is row b, so the item listener reports 1. The text view in child 3 (row c)
        // reports 2 through the child listener. The recorded clicks hold exactly these two
        // entries.
        wrap.getChildAt(2).performClick();
        wrap.getChildAt(3).findViewById(android.R.id.text1).performClick();
        assertEquals(Arrays.asList("item 1", "text 2"), clicks);
    }
}
