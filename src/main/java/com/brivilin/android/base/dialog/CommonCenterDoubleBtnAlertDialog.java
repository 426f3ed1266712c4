/*
 * Builds a centered confirm dialog with a title, a scrollable message and left and right buttons.
 * A left tap calls onCancel and a right tap calls onNext, and each then closes the dialog. Every
 * show overload fills in defaults and forwards to the ten-argument show. That method inflates the
 * layout, applies only the arguments that differ from the defaults, blocks back and outside taps,
 * and sizes the window to 80% of screen width. showOnlyNotice builds the same layout with the
 * right button hidden. The latest dialog is kept in a field so isShowing can report on it.
 */
package com.brivilin.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;

public class CommonCenterDoubleBtnAlertDialog {

    /**
     * Holds the most recent dialog from show or showOnlyNotice. Each call replaces it, so
     * isShowing only reflects the newest one.
     */
    private Dialog builder;

    /**
     * Read by the global-layout listener that show and showOnlyNotice attach, which scrolls this
     * view to the bottom.
     */
    private ScrollView scrollView;

    public CommonCenterDoubleBtnAlertDialog() {
    }

    public void show(Context context, String content, CommonCallback fun) {
        // An empty title makes the full overload hide the title view.
        show(context, content, "", fun);
    }

    public void show(Context context, String content, String title, CommonCallback fun) {
        show(context, content, title, "", "", fun);
    }

    public void show(Context context, String content, String title, String rightText, CommonCallback fun) {
        // Zero colors, zero text size and a gravity of -1 are the "keep the layout's value"
        // markers that the full overload checks.
        show(context, content, title, rightText, "", 0, 0,0, -1, fun);
    }

    public void show(Context context, String content, String title, String rightText,
                     String leftText, CommonCallback fun) {
        show(context, content, title, rightText, leftText, 0, 0,0, -1, fun);
    }

    public void show(Context context, String content, String title, String rightText,
                     int rightTextColor, CommonCallback fun) {
        show(context, content, title, rightText, "", rightTextColor, 0, 0,-1, fun);
    }

    /**
     * Both button labels stay as they are in the layout; only the colors can change here.
     */
    public void show(Context context, String content, String title,
                     int rightTextColor, int leftTextColor, CommonCallback fun) {
        show(context, content, title, "", "", rightTextColor, leftTextColor, 0,-1, fun);
    }

    /**
     * Here the third string is the right button text, not a title. The title is passed as empty,
     * so it is hidden.
     */
    public void show(Context context, String content, String rightText,
                     int rightTextColor, CommonCallback fun) {
        show(context, content, "", rightText, "", rightTextColor, 0, 0,-1, fun);
    }

    public void show(Context context, String content, String title,
                     String rightText, String leftText, int rightTextColor, int leftTextColor,
                     int textSize, CommonCallback fun) {
        show(context, content, title, rightText, leftText, rightTextColor, leftTextColor,
                textSize, -1, fun);
    }

    /**
     * For each argument, an empty label, color 0, text size 0 or gravity -1 leaves the layout's
     * value in place. For example, textSize 16 calls setTextSize(16), which is read as 16sp, while
     * 0 skips the call. fun may be null, but then neither button does anything.
     */
    public void show(Context context, String content, String title, String rightText,
                     String leftText, int rightTextColor, int leftTextColor, int textSize,
                     int Gravity, CommonCallback fun) {
        // A new Dialog is created on every call and stored in builder, replacing the reference to
        // any earlier one.
        builder = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        View contentView = View.inflate(context,R.layout.view_commondoublebtn_dialog, null);
        TextView tvTitle = contentView.findViewById(R.id.title);
        TextView contentTextView = contentView.findViewById(R.id.content);
        TextView tv_left = contentView.findViewById(R.id.tv_left);
        TextView tv_right = contentView.findViewById(R.id.tv_right);
        scrollView = contentView.findViewById(R.id.scrollview);
        // After each layout pass, a posted fullScroll(FOCUS_DOWN) moves the message to its end.
        // Posting lets the scroll run once the new size has been applied.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });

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

        // The parameter named Gravity is only compared with the -1 marker; any other value goes
        // straight to setGravity.
        if (Gravity != -1) {
            contentTextView.setGravity(Gravity);
        }

        if (!TextUtil.isEmpty(rightText)) {
            tv_right.setText(rightText);
        }

        if (!TextUtil.isEmpty(leftText)) {
            tv_left.setText(leftText);
        }

        // Color 0 means "unset", so a fully transparent color (0x00000000) cannot be chosen
        // through these arguments.
        if (rightTextColor != 0) {
            tv_right.setTextColor(rightTextColor);
        }

        if (leftTextColor != 0) {
            tv_left.setTextColor(leftTextColor);
        }

        // A final local copy makes the click handlers close this particular dialog even if a later
        // call reassigns builder.
        final Dialog dialog = builder;
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, a tap neither notifies nor dismisses. Because back and
                // outside taps are disabled below, the dialog then stays open.
                if (fun != null) {
                    fun.onCancel();
                    dialog.dismiss();
                }
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fun != null) {
                    fun.onNext();
                    dialog.dismiss();
                }
            }
        });
        // Back presses and outside taps are both disabled, so the buttons are the only way this
        // code closes the dialog.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams layoutParams = builder.getWindow().getAttributes();
        // The width is 80% of the value from ScreenUtils. For example, a screen width of 1080
        // gives (int)(1080 * 0.8f) = 864.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        builder.getWindow().setAttributes(layoutParams);
        builder.show();
    }

    /**
     * Uses the same layout and rules as show, but the right button container is set to GONE. Only
     * the left button can be tapped, and it reports onCancel. There are no rightText,
     * rightTextColor or gravity arguments.
     */
    public void showOnlyNotice(Context context, String content, String title,String leftText,
                     int leftTextColor, int textSize, CommonCallback fun) {
        builder = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        View contentView = View.inflate(context,R.layout.view_commondoublebtn_dialog, null);
        TextView tvTitle = contentView.findViewById(R.id.title);
        TextView contentTextView = contentView.findViewById(R.id.content);
        TextView tv_left = contentView.findViewById(R.id.tv_left);
        scrollView = contentView.findViewById(R.id.scrollview);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });

        View llLeft = contentView.findViewById(R.id.ll_left);
        View llRight = contentView.findViewById(R.id.ll_right);
        // A GONE view receives no taps, so the right listener attached below never fires in this
        // dialog.
        llRight.setVisibility(View.GONE);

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


        if (!TextUtil.isEmpty(leftText)) {
            tv_left.setText(leftText);
        }

        if (leftTextColor != 0) {
            tv_left.setTextColor(leftTextColor);
        }

        final Dialog dialog = builder;
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fun != null) {
                    fun.onCancel();
                    dialog.dismiss();
                }
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fun != null) {
                    fun.onNext();
                    dialog.dismiss();
                }
            }
        });
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams layoutParams = builder.getWindow().getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        builder.getWindow().setAttributes(layoutParams);
        builder.show();
    }

    /**
     * Returns false before any dialog has been built; after that it reports only the most recently
     * built dialog.
     */
    public boolean isShowing(){
        if(builder != null){
           return builder.isShowing();
        }
        return false;
    }

}
