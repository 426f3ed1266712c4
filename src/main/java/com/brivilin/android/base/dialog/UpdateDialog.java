/*
 * Shows an app-update prompt with the current and latest version names and scrollable release
 * notes. The caller chooses whether the update is forced. A forced prompt hides the cancel button,
 * and its cancel branch exits the process. An optional prompt stores a value under a fixed key and
 * reports onCancel. The update button reports onNext and leaves the dialog open.
 */
package com.brivilin.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.utils.HawkUtil;

public class UpdateDialog {

    public static void show(Context context, boolean isForced, String preVersionName, String version, String content, CommonCallback commonCallback){
        Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_update);
        ((TextView)dialog.findViewById(R.id.updateContent)).setText(content);
        ((TextView)dialog.findViewById(R.id.newVersion)).setText(context.getString(R.string.the_latest_version_of) + version);
        ((TextView)dialog.findViewById(R.id.oldVersion)).setText(context.getString(R.string.current_version_1) + preVersionName);

        ((TextView) dialog.findViewById(R.id.updateContent)).setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        // When isForced is true the cancel button is hidden, leaving the update button as the only
        // visible control.
        ViewUtils.setVisibility(cancel, isForced? View.GONE: View.VISIBLE);
        // Outside touches and back presses are both ignored, so only the cancel button can dismiss
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Returning false leaves every key to the dialog's default handling, under which a
        // non-cancelable dialog ignores back.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // System.exit ends the whole process, not just this screen.
                if (isForced){
                    System.exit(0);
                }else {
                    // Stores the result of Tools.Date() under the key appNewVisionUpdate before
                    // the dialog closes.
                    HawkUtil.setCommonString("appNewVisionUpdate", Tools.Date());
                    dialog.dismiss();
                    commonCallback.onCancel();
                }
            }
        });

        dialog.show();

        // The update button does not dismiss the dialog, so it stays on screen after onNext
        // returns.
        dialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonCallback.onNext();
            }
        });
        // The dialog is non-cancelable, so this listener runs only if cancel() is called on it
        // directly.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                commonCallback.onCancel();
            }
        });
    }


    public static void initUpdateDialog(){

    }

}
