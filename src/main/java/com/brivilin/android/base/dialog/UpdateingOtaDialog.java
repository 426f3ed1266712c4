/*
 * Shows a bottom sheet from the dialog_uploading_ota layout that offers a single way out, reported
 * as onCancel through a CommonCallback. The button path dismisses the dialog itself, while Back or
 * an outside touch goes through the cancel listener. Each path reports onCancel once.
 */
package com.brivilin.android.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;

public class UpdateingOtaDialog {

    public static BottomSheetDialog show(Context context, CommonCallback callback) {
        final BottomSheetDialog updatingDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        updatingDialog.setContentView(R.layout.dialog_uploading_ota);
        updatingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // False keeps default key handling, so Back can cancel the dialog and trigger the
                // cancel listener below.
                return false;
            }
        });

        updatingDialog.show();
        updatingDialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() comes before the callback, so the sheet is already closing when the
                // caller reacts.
                updatingDialog.dismiss();
                callback.onCancel();
            }
        });

        // Reached by Back or an outside touch; the button above reports onCancel on its own
        // because dismiss() skips this listener.
        updatingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                updatingDialog.hide();

                callback.onCancel();

            }
        });
        // Returned so the caller can close the sheet once the work it stands for ends.
        return updatingDialog;
    }
}
