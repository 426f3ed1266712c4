/*
 * Turns touch events into the one Matrix the view draws the bitmap with: one finger pans, and two
 * fingers scale and, when allowed, rotate about their midpoint. Each gesture starts by copying the
 * current matrix into saved, and each move rebuilds matrix from that copy, so changes do not pile
 * up from one move event to the next. getMatrix applies the fit-centre transform once the view has
 * a width, and touchEvent calls it first so that a gesture never starts from an unfitted matrix.
 */
package com.brivilin.android.base.tool;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pan, pinch-zoom and (when allowed) two-finger rotation of a bitmap drawn in a view; the view
 * draws through getMatrix. With fitCenter the bitmap starts scaled to fit and centred.
 */
public class TouchEvenHandler {
    private final View view;
    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Matrix saved = new Matrix();
    private boolean canRotate = true;
    private boolean initialised;
    private final boolean fitCenter;
    private float startX;
    private float startY;
    private float startDistance;
    private float startAngle;
    /**
     * 0 is idle, 1 is a one-finger drag and 2 is a two-finger pinch.
     */
    private int mode;

    public TouchEvenHandler(View view, Bitmap bitmap, boolean fitCenter) {
        this.view = view;
        this.bitmap = bitmap;
        this.fitCenter = fitCenter;
    }

    public void setCanRotate(boolean canRotate) {
        this.canRotate = canRotate;
    }

    public Matrix getMatrix() {
        // Runs only once the view is laid out (width above zero). Until then the matrix stays
        // identity and the check repeats on the next call.
        if (!initialised && fitCenter && view.getWidth() > 0 && bitmap != null) {
            // Example: a 1080x1920 view and a 2000x1000 bitmap give scale min(0.54, 1.92) = 0.54.
            // The scaled bitmap is 1080x540, so the translation is (0, (1920 - 540) / 2 = 690).
            float scale = Math.min(view.getWidth() / (float) bitmap.getWidth(), view.getHeight() / (float) bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((view.getWidth() - bitmap.getWidth() * scale) / 2, (view.getHeight() - bitmap.getHeight() * scale) / 2);
            initialised = true;
        }
        return matrix;
    }

    public void touchEvent(MotionEvent event) {
        getMatrix();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                saved.set(matrix);
                startX = event.getX();
                startY = event.getY();
                mode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    saved.set(matrix);
                    startDistance = distance(event);
                    startAngle = angle(event);
                    mode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.set(saved);
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                } else if (mode == 2 && event.getPointerCount() >= 2 && startDistance > 0) {
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    // Scale is relative to the gesture start: fingers 200 px apart that spread to
                    // 300 px give 1.5.
                    float scale = distance(event) / startDistance;
                    matrix.set(saved);
                    matrix.postScale(scale, scale, midX, midY);
                    if (canRotate) {
                        matrix.postRotate(angle(event) - startAngle, midX, midY);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the gesture, so a finger still down does not pan until a
                // new ACTION_DOWN.
                mode = 0;
                break;
            default:
                break;
        }
        view.invalidate();
    }

    private static float distance(MotionEvent e) {
        float dx = e.getX(0) - e.getX(1);
        float dy = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
