package com.brivilin.android.home.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Turns the scrolling of a horizontal RecyclerView that snaps page by page into ViewPager2-style
 * onPageScrolled calls: the first visible page, how far it has moved out (0..1) and the same in
 * pixels, measured from the list's start padding.
 */
public class ScrollEventAdapter extends RecyclerView.OnScrollListener {

    private final RecyclerView recyclerView;
    private ViewPager2.OnPageChangeCallback callback;

    public ScrollEventAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
        if (callback == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        View page = position == RecyclerView.NO_POSITION ? null : manager.findViewByPosition(position);
        if (page == null || page.getWidth() == 0) {
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) page.getLayoutParams();
        int size = page.getWidth() + params.leftMargin + params.rightMargin;
        int offsetPx = recyclerView.getPaddingLeft() - (page.getLeft() - params.leftMargin);
        // The page before the first visible one can still reach into the padding: that is the
        // previous page moved almost all the way out.
        if (offsetPx < 0 && position > 0) {
            position--;
            offsetPx += size;
        }
        offsetPx = Math.max(0, Math.min(offsetPx, size));
        // The last page has no page after it to blend into.
        if (position >= manager.getItemCount() - 1) {
            offsetPx = 0;
        }
        callback.onPageScrolled(position, (float) offsetPx / size, offsetPx);
    }
}
