/*
 * Shows a bottom-sheet dialog with the current version, the new version and scrollable update
 * notes, and reports the user's choice through a CommonCallback. The single static method inflates
 * the layout, fills the text views and shows the dialog, then attaches listeners. The next button
 * reports onNext, while the close button, Back or an outside touch report onCancel. The dialog is
 * returned so the caller can dismiss it after onNext.
 */
package com.brivilin.android.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;

/**
 * Each call to show makes its own dialog, and its listeners act on that dialog.
 */
public class UpdateOtaDialog {

    public static BottomSheetDialog show(Context context, boolean isForce, String oldVersion, String newVersion, String updateContent, CommonCallback callback) {
        final BottomSheetDialog updateDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        // The content view must be set before the findViewById calls below; a layout without one
        // of these ids makes findViewById return null, and the cast call then throws
        // NullPointerException.
        updateDialog.setContentView(R.layout.dialog_upload_ota);
        ((TextView) updateDialog.findViewById(R.id.updateContent)).setText(updateContent);
        ((TextView) updateDialog.findViewById(R.id.newVersion)).setText("最新版本：" + newVersion);
        ((TextView) updateDialog.findViewById(R.id.oldVersion)).setText("当前版本：" + oldVersion);
        ((TextView) updateDialog.findViewById(R.id.updateContent)).setMovementMethod(ScrollingMovementMethod.getInstance());
        // Returning false leaves every key, Back included, to default handling, so Back still
        // cancels the dialog and reaches the cancel listener.
        updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return false;
            }
        });

        updateDialog.show();
        updateDialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here, so it stays open until the caller closes it
                // through the returned reference.
                callback.onNext();
            }
        });

        // Runs only on cancel (Back or outside touch), not on a plain dismiss().
        updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancel();

            }
        });
        updateDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() does not fire the cancel listener, so onCancel is reported directly and
                // happens exactly once for this button.
                updateDialog.dismiss();
                callback.onCancel();
            }
        });
        return updateDialog;
    }
}
