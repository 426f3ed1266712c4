/*
 * Image view that zooms with a pinch through its own matrix, scaling around the fingers' focus.
 * The total zoom stays within 1x to 4x of the fitted picture.
 */
package com.brivilin.android.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture that can be zoomed with two fingers (between its fitted size and four times that).
 */
public class ScaleView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;
    /**
     * The total zoom relative to the picture as first fitted; onScale keeps it within 1 to 4.
     */
    private float scale = 1f;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the new total zoom, then scales the matrix by only the ratio from the old
                // total. For example, at 3.5 a gesture factor of 1.5 would give 5.25, which is
                // clamped to 4, so the matrix grows by 4 / 3.5, about 1.14.
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On the first touch the current fitted matrix is copied before switching to MATRIX, so
        // the first zoom starts from what is on screen rather than from the identity matrix.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        detector.onTouchEvent(event);
        // Every touch is consumed, so the detector receives the whole gesture.
        return true;
    }
}
