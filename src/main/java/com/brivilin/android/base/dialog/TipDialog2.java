/*
 * Shows a bottom-sheet tip dialog like the other tip helpers, but with no Activity-state check and
 * with a cancel listener. The overloads supply defaults and delegate to the six-argument show. The
 * first button reports onNext followed by onCancel, and the second reports onCancel. Cancelling by
 * back press or outside touch also reports onCancel.
 */
package com.brivilin.android.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;

public class TipDialog2 {

    /**
     * The body becomes null here, and content and nextPageText become the two button labels in
     * that order.
     */
    public static void show(Context context, String title, String content, String nextPageText, CommonCallback callback){
        show(context, title, null, content, nextPageText, callback);
    }
    public static void show(Context context, String title, CommonCallback callback){
        show(context, title, null, context.getString(R.string.confirm), context.getString(R.string.cancel), callback);
    }

    public static void show(Context context, String title, String content, CommonCallback callback){
        show(context, title, content, context.getString(R.string.confirm), context.getString(R.string.cancel), callback);
    }

    /**
     * The Context's state is not checked, so callers must only call this while their window can
     * still show dialogs.
     */
    public static void show(Context context, String title, String content, String nextPageText, String nextPageText2, CommonCallback callback){


        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_off_line_tip);
        if (title != null && !TextUtil.isEmpty(title)){
            ((TextView)dialog.findViewById(R.id.title)).setText(title);
        }

        if (content != null && !TextUtil.isEmpty(content)){
            ((TextView)dialog.findViewById(R.id.content)).setText(content);
        }else {
            ((TextView)dialog.findViewById(R.id.content)).setVisibility(View.GONE);
        }

        if (nextPageText != null && !TextUtil.isEmpty(nextPageText)){
            ((TextView)dialog.findViewById(R.id.nextPageText)).setText(nextPageText);
        }

        if (nextPageText2 != null && !TextUtil.isEmpty(nextPageText2)){
            ((TextView)dialog.findViewById(R.id.nextPage2Text)).setText(nextPageText2);
        }

        dialog.show();
        dialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The first button calls onNext and then onCancel in sequence, so code in both
                // callback methods runs on a confirm.
                callback.onNext();
                callback.onCancel();
            }
        });
        dialog.findViewById(R.id.nextPage2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing rather than cancelling keeps the listener below from firing, so
                // onCancel runs once on this path.
                dialog.dismiss();
                callback.onCancel();
            }
        });
        // Fires on a back press or an outside touch, both of which the default cancelable sheet
        // allows.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancel();
            }
        });
    }


}
