/*
 * Chart marker that shows, for a touched stacked bar, the rest and exercise minutes as hours and
 * minutes, plus the bar's x label as the time. It draws itself centered above the touched point.
 */
package com.brivilin.android.equipment.locator.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import java.util.List;

public class LocatorMarkerView extends MarkerView {

    /**
     * Field initializers run after the MarkerView constructor has inflated layoutResource, so
     * these lookups search that layout, which needs these three ids.
     */
    private final TextView tvContent = findViewById(R.id.tvContent);
    private final TextView tvContent3 = findViewById(R.id.tvContent3);
    private final TextView tvContent4 = findViewById(R.id.tvContent4);
    private String title, title2, title3, title4;
    List<String> xLabels;

    public LocatorMarkerView(Context context, List<String> labels, int layoutResource
    ) {
        super(context, layoutResource);
        if (context == null) {
            return;
        }

        title = context.getString(R.string.rest);
        title3 = context.getString(R.string.exercise);
        title4 = context.getString(R.string.time);

        xLabels = labels;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is rounded to an index into xLabels; an index outside the list leaves all
        // three texts unchanged.
        int index = Math.round(e.getX());

        if (xLabels.size() > index && index >= 0) {
            if (e instanceof BarEntry) {
                BarEntry barEntry = (BarEntry) e;
                float[] vals = barEntry.getYVals();
                // An entry without exactly two stack values returns early, which also skips the
                // time line and super.refreshContent.
                if (vals.length != 2) {
                    return;
                }

                // Stack values are treated as minutes and truncated to whole minutes before
                // formatting.
                String sleepTime = TimeUtils.covertMinToHourMin((int)vals[0]);
                ViewUtils.setText(tvContent, title+":" + sleepTime);

                String exerciseTime = TimeUtils.covertMinToHourMin((int)vals[1]);
                ViewUtils.setText(tvContent3, title3+":" + exerciseTime);
            }

            ViewUtils.setText(tvContent4, title4 + ":" + xLabels.get(index));
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centered
        // above the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
