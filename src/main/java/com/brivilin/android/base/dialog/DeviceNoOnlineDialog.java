/*
 * Shows a centered confirm dialog with a title, a message and left and right buttons, plus an
 * optional description block and a tappable line that hands EquipmentSelectListActivity to
 * Tools.jump and then closes the dialog. Every show overload fills in defaults and forwards to the
 * eleven-argument show, which applies only non-default arguments, blocks back and outside taps,
 * and sets the width to 80% of the screen. A left tap calls onCancel and a right tap calls onNext.
 * The latest dialog is kept in a field for isShowing.
 */
package com.brivilin.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.Cache;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.EquipmentSelectListActivity;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

public class DeviceNoOnlineDialog {

    /**
     * Holds the most recent dialog built by show. Each call replaces it, and isShowing reads it.
     */
    private Dialog builder;


    public DeviceNoOnlineDialog() {
    }

    public void show(Context context, String content, CommonCallback fun) {
        show(context, content, "", fun);
    }

    public void show(Context context, String content, String title, CommonCallback fun) {
        show(context, content, title, "", "", fun);
    }

    public void show(Context context, String content, String title, String rightText, CommonCallback fun) {
        // The description block stays hidden here. Only the overload with a boolean, and the full
        // overload, can show it.
        show(context, content, title, rightText, "", 0, 0, 0, -1, false, fun);
    }

    // the last int argument is not used
    public void show(Context context, String content, String title,
                     int rightTextColor, int textSize,int unused, CommonCallback fun) {
        // In this overload the second int is the text size, not a left button color; the left
        // color is left at 0, which means unchanged.
        show(context, content, title, "", "", rightTextColor, 0, textSize, -1, false, fun);
    }

    public void show(Context context, String content, String title, String rightText,
                     String leftText, int rightTextColor, boolean showDesrcription, CommonCallback fun) {
        show(context, content, title, rightText, leftText, rightTextColor,
                0, 0, -1, showDesrcription, fun);
    }


    public void show(Context context, String content, String title, String rightText,
                     String leftText, CommonCallback fun) {
        show(context, content, title, rightText, leftText, 0, 0, 0, -1, false, fun);
    }

    public void show(Context context, String content, String title, String rightText,
                     String leftText, int rightTextColor, int leftTextColor, int textSize,
                     CommonCallback fun) {
        show(context, content, title, rightText, leftText, rightTextColor, leftTextColor,
                textSize, -1, false, fun);
    }

    public void show(Context context, String content, String title, String rightText,
                     String leftText, int rightTextColor, int leftTextColor, int textSize,
                     int Gravity, CommonCallback fun) {
        show(context, content, title, rightText, leftText, rightTextColor, leftTextColor,
                textSize, Gravity, false, fun);
    }

    /**
     * Same default rules as the other dialog: an empty label, color 0, text size 0 or gravity -1
     * keeps the layout's value. showDesrcription switches the description between VISIBLE and
     * GONE.
     */
    public void show(Context context, String content, String title, String rightText,
                     String leftText, int rightTextColor, int leftTextColor, int textSize,
                     int Gravity, boolean showDesrcription, CommonCallback fun) {
        builder = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        // Captured before any handlers are wired, so the link span and both buttons all close this
        // instance even if builder is reassigned later.
        final Dialog dialog = builder;
        View contentView = View.inflate(context, R.layout.view_device_no_online_dialog, null);
        TextView tvTitle = contentView.findViewById(R.id.title);
        TextView contentTextView = contentView.findViewById(R.id.content);
        TextView tv_left = contentView.findViewById(R.id.tv_left);
        TextView tv_right = contentView.findViewById(R.id.tv_right);
        TextView redistributionNetwork = contentView.findViewById(R.id.redistribution_network);
        TextView noOnlineDescrption = contentView.findViewById(R.id.description);
        View llLeft = contentView.findViewById(R.id.ll_left);
        View llRight = contentView.findViewById(R.id.ll_right);

        if (TextUtil.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }

        if (textSize != 0) {
            contentTextView.setTextSize(textSize);
        }
        contentTextView.setText(content);

        if (Gravity != -1) {
            contentTextView.setGravity(Gravity);
        }

        if (!TextUtil.isEmpty(rightText)) {
            tv_right.setText(rightText);
        }

        if (!TextUtil.isEmpty(leftText)) {
            tv_left.setText(leftText);
        }

        if (rightTextColor != 0) {
            tv_right.setTextColor(rightTextColor);
        }

        if (leftTextColor != 0) {
            tv_left.setTextColor(leftTextColor);
        }

        // Uses GONE rather than INVISIBLE, so a hidden description takes up no space in the
        // layout.
        if (showDesrcription) {
            noOnlineDescrption.setVisibility(View.VISIBLE);
        } else {
            noOnlineDescrption.setVisibility(View.GONE);
        }

        // The clickable span covers the whole line, so a tap anywhere on it jumps using
        // Cache.getActivity(), an empty Bundle and false, rather than this dialog's context. The
        // span's closing is not routed through the callback.
        SpannableString spannableString = new SpannableString(context.getString(R.string.redistribution_network1));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                Tools.jump(Cache.getActivity(), EquipmentSelectListActivity.class, bundle, false);
                dialog.dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the underline that ClickableSpan would otherwise draw, leaving the color
                // span below as the only styling.
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // color the link part of the text
        String orangeText = context.getString(R.string.redistribution_network_2);
        // The colored range is found by searching the text, so the second string must appear
        // inside the first. For example, "here" inside "Tap here" gives start 4 and end 8.
        int orangeTextStart = spannableString.toString().indexOf(orangeText);
        int orangeTextEnd = orangeTextStart + orangeText.length();
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_388DEA)), orangeTextStart, orangeTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ViewUtils.setText(redistributionNetwork, spannableString, "");
        // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent highlight
        // stops a colored press background from showing.
        redistributionNetwork.setMovementMethod(LinkMovementMethod.getInstance());
        redistributionNetwork.setHighlightColor(context.getColor(R.color.transparent));


        // As in the other dialog, a null callback means a tap neither notifies nor closes the
        // dialog. The network line still closes it.
        llLeft.setOnClickListener(v -> {
            if (fun != null) {
                fun.onCancel();
                dialog.dismiss();
            }
        });

        llRight.setOnClickListener(v -> {
            if (fun != null) {
                fun.onNext();
                dialog.dismiss();
            }
        });

        // With back and outside taps disabled, only the buttons or the network line close the
        // dialog.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams layoutParams = builder.getWindow().getAttributes();
        // The width is 80% of the ScreenUtils width. For example, 1080 becomes 864.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        builder.getWindow().setAttributes(layoutParams);
        builder.show();
    }

    /**
     * Returns false before the first show; after that it reports only the newest dialog.
     */
    public boolean isShowing() {
        if (builder != null) {
            return builder.isShowing();
        }
        return false;
    }

}
