/*
 * Shows a bottom-sheet dialog with a wheel of choices and posts the chosen value for a device
 * through SetDrinkDaysApi. The caller supplies the items, an optional title and confirm-text
 * color, and a CommonCallback. onNext runs after the server accepts the value and the dialog has
 * closed, and onCancel runs when the close button is tapped. The selection is kept in a field of
 * this object, so it carries over between show calls on the same instance.
 */
package com.brivilin.android.equipment.water;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.SetDrinkDaysApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.WheelView;

import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class SetCleaningDaysDialog {
    /**
     * Holds the selected wheel index as a string, not the item text; an onSelected index of 2
     * stores "2". It stays "1" if the wheel never reports a selection.
     */
    private String selectDay = "1";
    public void show(Context context, String deviceId, List<String> items, CommonCallback callback) {
        // A null title and a color of 0 keep the layout's own title and text color.
        show(context, deviceId, items, null,0,callback);
    }
    public void show(Context context, String deviceId, List<String> items, String tv, int color, CommonCallback callback) {
        Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_set_cleaning_days);
        TextView titletip = dialog.findViewById(R.id.titletip);
        TextView nextPageText = dialog.findViewById(R.id.nextPageText);
        if (tv != null)
            titletip.setText(tv);
        // Zero means no override, so a color int of exactly 0 (fully transparent) cannot be
        // applied through this parameter.
        if (color != 0)
            nextPageText.setTextColor(color);
        WheelView wheelView = dialog.findViewById(R.id.day);
        wheelView.setItems(items);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String s) {
                // Each selection overwrites the shared field, so only the last one reaches the
                // request.
                selectDay = selectedIndex + "";
            }
        });
        dialog.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastShow.showShort(context.getString(R.string.network_error_again_later));
                    return;
                }

                // context must also be a LifecycleOwner, or this cast throws. On failure the
                // dialog stays open and a toast is shown, so the user can retry.
                EasyHttp.post((LifecycleOwner) context)
                        .api(new SetDrinkDaysApi().setArguments(deviceId, selectDay)).request(new OnHttpListener<HttpData<SetDrinkDaysApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<SetDrinkDaysApi.Bean> result) {
                                dialog.dismiss();
                                callback.onNext();
                            }

                            @Override
                            public void onFail(Exception e) {
                                LogUtil.e(e.getMessage());
                                ToastShow.showShort(context.getString(R.string.network_error_again_later));
                            }
                        });

            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onCancel();
            }
        });
        // With both flags off, back presses and outside taps are ignored. The dialog closes only
        // after a successful save or through the close button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
