/*
 * RecyclerView subclass with no added behaviour; both constructors forward to the parent,
 * including the AttributeSet one used by XML inflation.
 */
package com.brivilin.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the cleaning-record screens.
 */
public class PagedListView extends RecyclerView {
    public PagedListView(Context context) {
        super(context);
    }

    public PagedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
