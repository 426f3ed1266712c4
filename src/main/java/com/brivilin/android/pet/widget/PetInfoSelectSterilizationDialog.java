/*
 * Shows a two-option picker as a full-width sheet pinned to the bottom of the screen, using a
 * layout the caller supplies; that layout must contain every id looked up in onCreate. The caller
 * passes the two labels, the starting choice (1 or 2) and one listener per option. setTitle must
 * run before the dialog is first shown, because onCreate reads the title only once. Tapping an
 * option only moves selectedOption and the image highlight. Confirm calls the listener that
 * matches the current option and then dismisses; cancel dismisses with no callback.
 */
package com.brivilin.android.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.android.R;

public class PetInfoSelectSterilizationDialog extends Dialog {
    private final OnSelectOneListener mSelectOneListener;
    private final OnSelectTwoListener mSelectTwoListener;
    private final String mSelectOneTextString;
    private final String mSelectTwoTextString;
    private String mTitleString;
    private final int mLayoutId;
    /**
     * Holds the current choice. Only 1 and 2 mean an option. Any other value, such as 0 passed to
     * the constructor, leaves both images unhighlighted, and confirm then closes without calling
     * either listener.
     */
    private int selectedOption;
    private ImageView mSelectOneImage;
    private ImageView mSelectTwoImage;

    public PetInfoSelectSterilizationDialog(Context context, int layoutId, OnSelectOneListener mSelectOneListener, OnSelectTwoListener mSelectTwoListener, String mSelectOneTextString, String mSelectTwoTextString, int selectedOption) {
        super(context, R.style.BluetoothClosedDialog);
        this.mSelectOneListener = mSelectOneListener;
        this.mSelectTwoListener = mSelectTwoListener;
        this.mLayoutId = layoutId;
        this.mSelectOneTextString = mSelectOneTextString;
        this.mSelectTwoTextString = mSelectTwoTextString;
        this.selectedOption = selectedOption;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        TextView title = findViewById(R.id.title);
        title.setText(mTitleString);
        View select_one = findViewById(R.id.select_one);
        View select_two = findViewById(R.id.select_two);

        TextView cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dismiss());

        TextView select_one_text = findViewById(R.id.select_one_text);
        select_one_text.setText(mSelectOneTextString);
        TextView select_two_text = findViewById(R.id.select_two_text);
        select_two_text.setText(mSelectTwoTextString);

        mSelectOneImage = findViewById(R.id.select_one_image);
        mSelectTwoImage = findViewById(R.id.select_two_image);

        // Only values 1 and 2 set a starting highlight; any other value leaves both images in the
        // selected state the layout defines.
        if (selectedOption == 1) {
            mSelectOneImage.setSelected(true);
            mSelectTwoImage.setSelected(false);
        } else if (selectedOption == 2) {
            mSelectTwoImage.setSelected(true);
            mSelectOneImage.setSelected(false);
        }

        // These click handlers change only the in-memory choice and the highlight; nothing is
        // reported until confirm is pressed.
        select_one.setOnClickListener(v -> {
            selectedOption = 1;
            mSelectOneImage.setSelected(true);
            mSelectTwoImage.setSelected(false);
        });

        select_two.setOnClickListener(v -> {
            selectedOption = 2;
            mSelectTwoImage.setSelected(true);
            mSelectOneImage.setSelected(false);
        });

        TextView confirm_btn = findViewById(R.id.confirm_btn);
        confirm_btn.setOnClickListener(view -> {
            // The number passed to the listener is the option itself, so onSelectOne always
            // receives 1 and onSelectTwo always receives 2. If the listener for the chosen option
            // is null, confirm just closes the dialog.
            if (selectedOption == 1 && mSelectOneListener != null) {
                mSelectOneListener.onSelectOne(selectedOption);
            } else if (selectedOption == 2 && mSelectTwoListener != null) {
                mSelectTwoListener.onSelectTwo(selectedOption);
            }
            dismiss();
        });

        // Window attributes are set after setContentView, so the sheet sits on the bottom edge and
        // spans the full screen width.
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * Returns this so calls can be chained. It only takes effect if called before the dialog is
     * first shown, because the text view is filled once in onCreate.
     */
    public PetInfoSelectSterilizationDialog setTitle(String title) {
        mTitleString = title;
        return this;
    }

    public interface OnSelectOneListener {
        void onSelectOne(int selectedOption);
    }

    public interface OnSelectTwoListener {
        void onSelectTwo(int selectedOption);
    }
}
