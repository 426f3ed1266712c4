/*
 * Scales and fades the items of a discrete scroll view by their distance from the centre. Both
 * scale and alpha fall linearly from their maximum at position 0 to their minimum at ±1. With the
 * defaults, position 0 gives alpha 1 and scale 1, and position 0.5 gives alpha 0.75 and scale
 * 0.83. Position ±1 gives alpha 0.5 and scale 0.66. The nested builder edits one transformer
 * instance, and only build() recomputes the two range fields.
 */
package com.brivilin.android.home;

import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;
import com.yarolegovich.discretescrollview.transform.Pivot;

public class ScaleAlphaPageTransformer implements DiscreteScrollItemTransformer {

    private float minAlpha = 0.5f;
    private float maxAlpha = 1f;
    /**
     * The field initializer uses the default alpha values, so this range is 0.5 until build()
     * recomputes it.
     */
    private float maxMinDiff = maxAlpha - minAlpha;
    private Pivot pivotX = Pivot.X.CENTER.create();
    private Pivot pivotY = Pivot.Y.BOTTOM.create();

    private float minScale = 0.66f;
    /**
     * The default range is 0.34, taking the maximum scale as 1.
     */
    private float maxMinScaleDiff = 1f - minScale;


    @Override
    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        pivotY.setOn(item);
        // Beyond ±1 this factor goes negative, so both values drop below their minimums. For
        // example, position 2 gives a factor of -1, alpha 0 and scale 0.32.
        float scaleFactor = 1 - Math.abs(position);
        item.setAlpha(minAlpha + (maxMinDiff * scaleFactor));

        float scaleFactorT = minScale + (maxMinScaleDiff * scaleFactor);

        item.setScaleX(scaleFactorT);
        item.setScaleY(scaleFactorT);
    }

    public static class Builder {
        private ScaleAlphaPageTransformer transformer;
        /**
         * The transformer has no maximum-scale field, so the builder keeps this value and uses it
         * only in build().
         */
        private float maxScale;

        public Builder() {
            transformer = new ScaleAlphaPageTransformer();
            maxScale = 1f;
        }

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        public Builder setMinAlpha(float minAlpha) {
            transformer.minAlpha = minAlpha;
            return this;
        }

        public Builder setMaxAlpha(float maxAlpha) {
            transformer.maxAlpha = maxAlpha;
            return this;
        }

        /**
         * The enum value is turned into a Pivot and goes through the same axis check.
         */
        public Builder setPivotX(Pivot.X pivotX) {
            setPivotX(pivotX.create());
            return this;
        }

        public Builder setPivotX(Pivot pivot) {
            // axis 0 is the x axis
            assertAxis(pivot, 0);
            transformer.pivotX = pivot;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            setPivotY(pivotY.create());
            return this;
        }

        public Builder setPivotY(Pivot pivot) {
            // axis 1 is the y axis
            assertAxis(pivot, 1);
            transformer.pivotY = pivot;
            return this;
        }

        public ScaleAlphaPageTransformer build() {
            // Ranges are computed here, so setters can be called in any order. For example, min
            // 0.8 and max 1.2 give a range of 0.4 and a centre scale of 1.2. Each call returns the
            // same transformer instance.
            transformer.maxMinScaleDiff = maxScale - transformer.minScale;
            transformer.maxMinDiff = transformer.maxAlpha - transformer.minAlpha;
            return transformer;
        }

        /**
         * Rejects a pivot built for the other axis, so an X pivot can't be stored as pivotY.
         */
        private void assertAxis(Pivot pivot, int axis) {
            if (pivot.getAxis() != axis) {
                throw new IllegalArgumentException("You passed a Pivot for wrong axis.");
            }
        }
    }
}
