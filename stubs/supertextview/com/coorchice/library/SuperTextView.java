/* Stand-in for SuperTextView (com.coorchice.library): a TextView that shows a drawable behind its
 * text. */
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Here the drawable at once becomes the whole view's background, whereas SuperTextView keeps
     * it as a separate drawable layer, apart from its background, with its own size and placement.
     */
    public SuperTextView setDrawable(int drawableRes) {
        setBackground(ContextCompat.getDrawable(getContext(), drawableRes));
        return this;
    }
}
