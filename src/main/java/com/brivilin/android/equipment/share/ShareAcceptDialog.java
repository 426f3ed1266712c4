/*
 * Shows a modal prompt for one incoming share message, with its content and accept and refuse
 * buttons. Each button hands the message to ShareManagerUtils.acceptShareLogic with true or false
 * and then closes the prompt. Two static fields are shared by every instance: showCount tracks
 * open prompts, rising in onShow and falling on either button, and hasAccept records that accept
 * was pressed. The mask is darkened only when no other prompt is counted as open, so stacked
 * prompts do not darken the screen further.
 */
package com.brivilin.android.equipment.share;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.R;
import com.brivilin.android.http.api.GetShareMessageListApi;

public class ShareAcceptDialog {


    /**
     * Incremented when a prompt appears and decremented on each button click. Dismissal by any
     * other path does not change it, and nothing in this class resets it.
     */
    public static int showCount = 0;

    /**
     * Set true on accept and never cleared in this class.
     */
    public static boolean hasAccept = false;

    public ShareAcceptDialog() {
    }

    public void show(Context context, GetShareMessageListApi.Bean shareMessage) {
        Log.i("share--dialog-", "ShareAcceptDialog-----");
        // setCancelable(false) makes the user answer through one of the two buttons, which are the
        // only places showCount is decremented.
        CustomDialog.build()
                .setMaskColor(context.getColor(showCount == 0 ? R.color.text_transparent_66 : R.color.transparent))
                .setCancelable(false)
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onShow(CustomDialog dialog) {
                        showCount++;
                    }

                    @Override
                    public void onDismiss(CustomDialog dialog) {

                    }
                })
                .setCustomView(new OnBindView<CustomDialog>(R.layout.view_commondoublebtn_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(R.id.title);
                        TextView tvContent = v.findViewById(R.id.content);
                        LinearLayout llLeft = v.findViewById(R.id.ll_left);
                        LinearLayout llRight = v.findViewById(R.id.ll_right);
                        TextView tvLeft = v.findViewById(R.id.tv_left);
                        TextView tvRight = v.findViewById(R.id.tv_right);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(context.getString(R.string.message_remind));
                        tvRight.setText(context.getString(R.string.accept));
                        tvRight.setTextColor(context.getColor(R.color.color_ae83de));
                        tvLeft.setText(context.getString(R.string.refuse));
                        tvContent.setText(shareMessage.content);
                        // hasAccept is set before acceptShareLogic runs, so code reached from that
                        // call already sees it as true.
                        llRight.setOnClickListener((view) -> {
                            hasAccept = true;
                            ShareManagerUtils.getInstance().acceptShareLogic(context, ApplicationLifecycle.getInstance(), shareMessage, true);
                            dialog.dismiss();
                            showCount--;
                        });
                        llLeft.setOnClickListener((view) -> {
                            ShareManagerUtils.getInstance().acceptShareLogic(context, ApplicationLifecycle.getInstance(), shareMessage, false);
                            dialog.dismiss();
                            showCount--;
                        });
                    }
                })
                .show();
    }
}
