/*
 * Shows a bottom-sheet tip dialog that centres its body text and reports choices through
 * CommonCallback. The overloads supply defaults and delegate to the six-argument show. That method
 * fills or hides the views, shows the sheet, and attaches the listeners. The first button reports
 * onNext, while the second button and any cancel by back press or outside touch report onCancel.
 */
package com.brivilin.android.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;

public class TipTextCenterDialog {

    /**
     * The body becomes null here, so the content and nextPageText arguments end up as the first
     * and second button labels.
     */
    public static void show(Context context, String title, String content, String nextPageText, CommonCallback callback){
        show(context, title, null, content, nextPageText, callback);
    }
    /**
     * With no content the body is hidden, and the button labels come from the confirm and cancel
     * string resources.
     */
    public static void show(Context context, String title, CommonCallback callback){
        show(context, title, null, context.getString(R.string.confirm), context.getString(R.string.cancel), callback);
    }

    public static void show(Context context, String title, String content, CommonCallback callback){
        show(context, title, content, context.getString(R.string.confirm), context.getString(R.string.cancel), callback);
    }

    public static void show(Context context, String title, String content, String nextPageText, String nextPageText2, CommonCallback callback){


        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_off_line_tip);
        if (title != null && !TextUtil.isEmpty(title)){
            ((TextView)dialog.findViewById(R.id.title)).setText(title);
        }

        // Centring is applied only when there is body text; with none, the view is removed from
        // the layout.
        if (content != null && !TextUtil.isEmpty(content)){
            ((TextView)dialog.findViewById(R.id.content)).setText(content);
            ((TextView)dialog.findViewById(R.id.content)).setGravity(Gravity.CENTER);
        }else {
            ((TextView)dialog.findViewById(R.id.content)).setVisibility(View.GONE);
        }

        if (nextPageText != null && !TextUtil.isEmpty(nextPageText)){
            ((TextView)dialog.findViewById(R.id.nextPageText)).setText(nextPageText);
        }

        // An empty or null label leaves the layout's own button text in place.
        if (nextPageText2 != null && !TextUtil.isEmpty(nextPageText2)){
            ((TextView)dialog.findViewById(R.id.nextPage2Text)).setText(nextPageText2);
        }

        dialog.show();
        dialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the OnCancelListener, so this button reports only onNext.
                dialog.dismiss();
                callback.onNext();
            }
        });
        // The sheet keeps its default cancelable setting, so back presses and outside touches
        // close it, and this listener reports those closes.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancel();
            }
        });
        dialog.findViewById(R.id.nextPage2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not trigger the cancel listener above, so onCancel is called once
                // for this button.
                dialog.dismiss();
                callback.onCancel();
            }
        });
    }
}
