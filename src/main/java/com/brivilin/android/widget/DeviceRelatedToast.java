/*
 * Wraps an Android Toast that shows a custom layout with one text view, placed by gravity and a
 * vertical offset. makeText builds, fills and times a toast in one call, and nothing appears until
 * show() is called.
 */
package com.brivilin.android.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilin.android.R;

/**
 * 修改Toast的属性
 *
 */

public class DeviceRelatedToast {
	/**
	 * Same values as Toast.LENGTH_SHORT and Toast.LENGTH_LONG, since setDuration passes them
	 * straight to Toast.
	 */
	public static final int LENGTH_SHORT = 0;
	public static final int LENGTH_LONG = 1;
	Context mContext;
    Toast toast;
    TextView toastTextField;

    public DeviceRelatedToast(Context context, Activity activity, int yTrans, int gravity) {
        mContext = context;
        toast = new Toast(mContext);
        // The x offset is fixed at 0; yTrans shifts the toast vertically from the gravity
        // position, in pixels.
        toast.setGravity(gravity, 0, yTrans);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null root, so the layout's root layout parameters are not resolved
        // against a parent; the activity supplies only this inflater.
        View view = inflater.inflate(R.layout.toast_device_related, null);
        toastTextField = (TextView) view.findViewById(R.id.toast_text);
        toast.setView(view);
    }

    public void setDuration(int val) {
        toast.setDuration(val);
    }

    public void setText(String string) {
        toastTextField.setText(string);
    }

    /**
     * Returns without showing; the caller must still call show().
     */
    public static DeviceRelatedToast makeText(Context context, Activity activity,
                                              String string, int yTrans, int gravity, int duration) {
        DeviceRelatedToast dxToast = new DeviceRelatedToast(context, activity,
                yTrans, gravity);
        dxToast.setText(string);
        dxToast.setDuration(duration);
        return dxToast;
    }

    public void show() {
        toast.show();
    }
}
