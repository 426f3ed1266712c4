// Stand-in for the Aliyun IoT link-ui toast (com.aliyun.iot.link.ui.component.LinkToast): shows a short
// system toast.
package com.aliyun.iot.link.ui.component;

import android.content.Context;
import android.widget.Toast;

public class LinkToast {
    public static void makeText(Context context, String text) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
