/* Stand-in for PictureSelector's CustomDialog (com.luck.picture.lib.dialog), which the served
 * PictureSelector version lacks: a dialog showing a layout. The app only declares a field of it. */
package com.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layout) {
        super(context);
        setContentView(layout);
    }
}
