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
        final BottomSheetDialog bottomInterPasswordDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        bottomInterPasswordDialog.setContentView(R.layout.dialog_uploading_ota);
        // Returning false keeps Back working, so it cancels through the listener below.
        bottomInterPasswordDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return false;
            }
        });

        bottomInterPasswordDialog.show();
        bottomInterPasswordDialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button counts as a cancel, the same as Back or an outside touch.
                bottomInterPasswordDialog.dismiss();
                callback.onCancel();
            }
        });

        // Reached by Back or an outside touch; the button above reports onCancel on its own
        // because dismiss() skips this listener.
        bottomInterPasswordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                bottomInterPasswordDialog.hide();

                callback.onCancel();

            }
        });
        return bottomInterPasswordDialog;
    }
}
