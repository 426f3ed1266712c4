/*
 * Shows a modal privacy-agreement dialog whose text has clickable parts set up by
 * CommonUtil.setSpText. Agreeing reports onNext and disagreeing reports onCancel. The dialog
 * cannot be dismissed any other way.
 */
package com.brivilin.android.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;

public class PrivacyAgreementDialog {
    public static void show(Activity activity, final CommonCallback callback) {
        // A null activity means no dialog is shown and the callback is never called.
        if (activity == null) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_privacy_agreement);
        //不可取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        //设置富文本蓝色部分点击
        CommonUtil.setSpText(activity, (TextView) dialog.findViewById(R.id.tv_content),
                activity.getString(R.string.service_agreement),
                activity.getString(R.string.text_privacy_policy),
                activity.getString(R.string.privacy_agreement));
        dialog.show();
        // Both buttons dismiss the dialog first, then report the user's choice.
        dialog.findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onNext();
        });
        dialog.findViewById(R.id.tv_privacy_disAgree).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancel();
        });
    }

}
