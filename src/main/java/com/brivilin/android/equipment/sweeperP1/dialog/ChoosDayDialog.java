/*
 * Shows a bottom-sheet dialog with a wheel of choices and sends the chosen position for a device
 * to the server. The wheel listener updates `selectDay`, and the confirm button reads it at click
 * time for a `P1sInitMaintainCleanApi` post through EasyHttp. On success the dialog closes and
 * `callback.onNext()` runs. On failure the error is only logged, and the dialog stays open. The
 * close button dismisses the dialog and calls `callback.onCancel()`. `context` must also be a
 * `LifecycleOwner`, because the request casts it to one.
 */
package com.brivilin.android.equipment.sweeperP1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.P1sInitMaintainCleanApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.WheelView;

import java.util.List;

public  class ChoosDayDialog {
    /**
     * Holds the index the wheel reports, which counts the first item as 1, as a decimal string,
     * not the item text. For example, the third item gives "3". Each show call resets it to the
     * first item, then the wheel listener sets it.
     */
    private String selectDay;

    /** The chosen day index, counting from 1, as the confirm button sends it. */
    public String getSelectDay() {
        return selectDay;
    }


    /**
     * Passes a null tip and colour 0, so the layout's own title text and confirm-text colour stay
     * unchanged.
     */
    public  void show(Context context ,String deviceId,List<String> data ,CommonCallback callback){
        show( context, deviceId ,data , null ,0,callback);
    }

    public  void show(Context context ,String deviceId,List<String> data ,String tiptext ,int color , CommonCallback callback){
        final Dialog dialog = new Dialog(context,R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_choose_day);
        TextView titletip = dialog.findViewById(R.id.titletip);
        TextView nextPageText = dialog.findViewById(R.id.nextPageText);
        if(tiptext!=null)titletip.setText(tiptext);
        // A colour of 0 means "keep the default", so a fully transparent colour (int value 0)
        // cannot be applied through this parameter.
        if(color!=0)nextPageText.setTextColor(color);
        WheelView wheelView = dialog.findViewById(R.id.day);
        wheelView.setItems(data);
        // Reset before the listener is attached. A confirm without touching the wheel then sends
        // "1" and does not reuse a choice from an earlier show on the same instance.
        selectDay = "1";
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectDay = selectedIndex+"";

            }
        });

        dialog.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws `ClassCastException` on click if `context` is not a
                // `LifecycleOwner`, for example a plain application context.
                EasyHttp.post((LifecycleOwner) context)
                        .api(new P1sInitMaintainCleanApi().setArguments(deviceId,selectDay))
                        .request(new OnHttpListener<HttpData<P1sInitMaintainCleanApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<P1sInitMaintainCleanApi.Bean> result) {
                                dialog.dismiss();
                                callback.onNext();
                            }

                            @Override
                            public void onFail(Exception e) {
                                // Neither callback runs here. The user can press confirm again to
                                // retry, or close.
                                LogUtil.e(e.getMessage());
                            }
                        });
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onCancel();
            }
        });
        // With back-press and outside-touch cancelling both off, the dialog closes only through a
        // successful confirm or the close button, and each of these reports to the callback.
        dialog.setCanceledOnTouchOutside(false);//取消退出
        dialog.setCancelable(false);
        dialog.show();
    }

}
