/*
 * Shows a bottom-sheet tip dialog with a title, an optional body and two labelled buttons, and
 * reports the choice through CommonCallback. The convenience overloads fill in defaults and funnel
 * into the six-argument show. That method returns early for a finishing Activity, fills the views,
 * shows the sheet, and then wires each button to dismiss it and call back.
 */
package com.brivilin.android.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;

public class TipDialog {

    /**
     * Arguments shift here: the body is passed as null, content becomes the first button label and
     * nextPageText the second.
     */
    public static void show(Context context, String title, String content, String nextPageText, CommonCallback callback){
        show(context, title, null, content, nextPageText, callback);
    }
    public static void show(Context context, String title, CommonCallback callback){
        show(context, title, null, context.getResources().getString(R.string.confirm), context.getResources().getString(R.string.cancel), callback);
    }

    public static void show(Context context, String title, String content, CommonCallback callback){
        show(context, title, content, context.getResources().getString(R.string.confirm), context.getResources().getString(R.string.cancel), callback);
    }

    public static void show(Context context, String title, String content, String nextPageText, String nextPageText2, CommonCallback callback){
        // Only an Activity context is checked. A finishing or destroyed Activity makes the call
        // return without showing anything and without calling either callback method.
        if (context instanceof Activity){
            Activity activity = (Activity)context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_off_line_tip);
        if (title != null && !TextUtil.isEmpty(title)){
            ((TextView)dialog.findViewById(R.id.title)).setText(title);
        }

        // Empty or null content removes the body view from the layout instead of leaving a blank
        // line.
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

        // No cancel listener is set and the sheet keeps its default cancelable setting. A back
        // press or an outside touch therefore closes it without calling onNext or onCancel.
        dialog.show();
        dialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
