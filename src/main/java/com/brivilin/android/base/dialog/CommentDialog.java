/*
 * Shows a bottom-sheet comment box, puts focus in its text field, raises the soft keyboard, and
 * closes the sheet then calls the callback's onNext when submit is tapped.
 */
package com.brivilin.android.base.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;

public class CommentDialog {

    public static BottomSheetDialog show(Context context, CommonCallback fun) {
        final BottomSheetDialog commentDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        commentDialog.setContentView(R.layout.dialog_comment);
        EditText editText = commentDialog.findViewById(R.id.content);
        commentDialog.show();
        editText.requestFocus();
        // The keyboard request is posted to the field's queue so it runs after show() and
        // requestFocus() have been handled, not in the middle of them.
        editText.post(() -> showInputMethod(editText
                , context));
        commentDialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before onNext runs. The callback gets no arguments, so a
                // caller that needs the typed text must read it from the returned sheet.
                commentDialog.dismiss();
                fun.onNext();
            }
        });
        return commentDialog;
    }


    private static void showInputMethod(EditText et, Context activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }
}
