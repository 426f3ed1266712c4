/*
 * PlayerView with constructors that only pass through, so it plays, reports progress and follows
 * its owner's lifecycle exactly as PlayerView does.
 */
package com.brivilin.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player of the share-video screen.
 */
public class SharePlayerView extends PlayerView {
    public SharePlayerView(Context context) {
        super(context);
    }

    public SharePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
