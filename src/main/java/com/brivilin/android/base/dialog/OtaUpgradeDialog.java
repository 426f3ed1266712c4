/*
 * Builds and shows the upgrade prompt in one static call, filling in the current version, the new
 * version and the release notes. The caller's CommonCallback gets onCancel from the tv_cancel view
 * and onNext from the nextPage view. A forced upgrade makes the dialog impossible to dismiss
 * except through those two views.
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

public class OtaUpgradeDialog {

    public static void show(Context context, boolean isForce, String currentVersion, String newVersion, String content, final CommonCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_ota_upgrade);
        ((TextView) dialog.findViewById(R.id.updateContent)).setText(content);
        ((TextView) dialog.findViewById(R.id.newVersion)).setText(context.getString(R.string.the_latest_version_of) + newVersion);
        ((TextView) dialog.findViewById(R.id.oldVersion)).setText(context.getString(R.string.current_version_1) + currentVersion);
        ((TextView) dialog.findViewById(R.id.updateContent)).setMovementMethod(ScrollingMovementMethod.getInstance());
        // Forced mode turns off back-press and outside-touch cancelling and labels the cancel view
        // with the return text. Otherwise the label is the remind-later text.
        if (isForce) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(context.getString(R.string.text_return));
        } else {
            ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(context.getString(R.string.mind_after_seven_day));
        }
        // Returning false leaves every key event to the dialog's default handling, so back still
        // cancels unless cancelling was turned off above.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return false;
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onCancel();
            }
        });
        dialog.show();
        // This listener is set after show(), which is fine because the views exist as soon as
        // setContentView runs. Unlike cancel, it notifies the callback before dismissing.
        dialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNext();
                dialog.dismiss();
            }
        });
        // A back press or outside touch in non-forced mode only closes the dialog and notifies
        // neither callback method.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
            }
        });

    }
}
