/*
 * Centered dialog for typing a daily threshold. The type passed to the constructor chooses the
 * intake wording with "ml" (type 1) or the feeding wording with "g" (any other value). A text
 * watcher enables confirm only while the field is non-empty. Confirm parses the text as an int,
 * passes it to the listener, then dismisses.
 */
package com.brivilin.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.utils.HawkUtil;

public class ThresholdSetDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvUnit;
    private TextView tvThressholdDesc;
    private EditText etThreshold;
    private TextView tvConfirm;
    private final OnConfirmClickListener onConfirmClickListener;
    /**
     * 1 selects the drink threshold; any other value selects the feed threshold.
     */
    private int type;

    public ThresholdSetDialog(Context context, int type, OnConfirmClickListener listener) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        onConfirmClickListener = listener;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_threshold_set);
        Window window = this.getWindow();
        // Shrinks the window to wrap its content so it is not stretched by the bottom-sheet style
        // it was built with.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        TextView cancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        etThreshold = findViewById(R.id.et_threshold_num);
        tvTitle = findViewById(R.id.tv_title);
        tvUnit = findViewById(R.id.tv_thread_unit);
        tvThressholdDesc  = findViewById(R.id.tv_threshold_desc);
        String title = (type == 1 ? getContext().getString(R.string.daily_intake_threshold):getContext().getString(R.string.daily_feeding_threshold));
        String unit = (type == 1 ? "ml" : "g");
        // The description text comes from the stored base configuration, not from string
        // resources.
        String desc = (type == 1 ? HawkUtil.getBaseConfig().petConfig.threshold_drink_desc : HawkUtil.getBaseConfig().petConfig.threshold_feed_desc);
        tvTitle.setText(title);
        tvUnit.setText(unit);
        tvThressholdDesc.setText(desc);
        cancel.setOnClickListener(v -> {
            // cancel() rather than dismiss(), so any cancel listener on the dialog runs. The
            // threshold listener is not called.
            this.cancel();
        });
        tvConfirm.setOnClickListener(v -> {
            // Reached only when the field is non-empty, because the watcher below disables this
            // view for empty text.
            onConfirmClickListener.onConfirmClick(Integer.parseInt(etThreshold.getEditableText().toString()));
            this.dismiss();
        });
        // Confirm starts dimmed and disabled because the field starts empty.
        tvConfirm.setAlpha(0.3f);
        tvConfirm.setClickable(false);
        etThreshold.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, whatever it contains, re-enables confirm at full opacity.
                if (TextUtil.isEmpty(s)) {
                    tvConfirm.setAlpha(0.3f);
                    tvConfirm.setClickable(false);
                    return;
                }
                tvConfirm.setAlpha(1f);
                tvConfirm.setClickable(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int threshold);
    }


}
