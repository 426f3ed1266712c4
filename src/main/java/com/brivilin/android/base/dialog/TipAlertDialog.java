/*
 * Builds and shows a modal two-button tip dialog from static calls, keeping no state between
 * calls. Three convenience overloads fill in defaults and delegate to the six-argument show. That
 * method inflates the layout, fills or hides each text view, shows the dialog, and then wires both
 * buttons to dismiss it and report to the callback.
 */
package com.brivilin.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;

public class TipAlertDialog  {

    /**
     * The arguments shift on delegation: the body becomes null, content becomes the first button
     * label and nextPageText the second. For example ("T", "Retry", "Quit") shows title T, no
     * body, and buttons Retry and Quit.
     */
    public static void show(Context context, String title, String content, String nextPageText, CommonCallback callback){
        show(context, title, null, content, nextPageText, callback);
    }
    /**
     * With no content the body view is hidden, and the button labels come from the confirm and
     * cancel string resources.
     */
    public static void show(Context context, String title, CommonCallback callback){
        show(context, title, null, context.getString(R.string.confirm), context.getString(R.string.cancel), callback);
    }

    public static void show(Context context, String title, String content, CommonCallback callback){
        show(context, title, content, context.getString(R.string.confirm), context.getString(R.string.cancel), callback);
    }

    public static void show(Context context, String title, String content, String nextPageText, String nextPageText2, CommonCallback callback){
        Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_alert_tip);
        // The title view is made visible only here, so a null or empty title leaves it at the
        // layout's own visibility.
        if (title != null && !TextUtil.isEmpty(title)){
            ((TextView)dialog.findViewById(R.id.title)).setText(title);
            ((TextView)dialog.findViewById(R.id.title)).setVisibility(View.VISIBLE);
        }

        if (content != null && !TextUtil.isEmpty(content)){
            ((TextView)dialog.findViewById(R.id.content)).setText(content);
        }else {
            ((TextView)dialog.findViewById(R.id.content)).setVisibility(View.GONE);
        }

        // A null or empty label keeps whatever text the layout already gives the button.
        if (nextPageText != null && !TextUtil.isEmpty(nextPageText)){
            ((TextView)dialog.findViewById(R.id.nextPageText)).setText(nextPageText);
        }

        if (nextPageText2 != null && !TextUtil.isEmpty(nextPageText2)){
            ((TextView)dialog.findViewById(R.id.nextPage2Text)).setText(nextPageText2);
        }
        // Touch-outside and back-press cancelling are both turned off, so the two buttons are the
        // only way to close the dialog and no cancel listener is needed.
        dialog.setCanceledOnTouchOutside(false);//点击外部不可取消
        dialog.setCancelable(false);
        dialog.show();
        dialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() removes the window and releases the Dialog. The callback runs after
                // the window is dismissed.
                dialog.dismiss();
                callback.onNext();
            }
        });
        dialog.findViewById(R.id.nextPage2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onCancel();
            }
        });
    }


}
