/*
 * Shows a full-width, bottom-anchored dialog for typing a short name, prefilled with an optional
 * default value. When confirm is tapped, it passes the text to OnConfirmClickListener and closes.
 * Title, hint and confirm background are read once in initView during onCreate, so setContent must
 * be called before the first show. The confirm button starts faded and unclickable, and the text
 * watcher toggles it on every edit. A clear icon empties the field, and dismiss hides the soft
 * keyboard before closing.
 */
package com.brivilin.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

public class EnterPetNameDialog extends Dialog {

    private TextView tvTitle, tvUnit;
    private EditText etName;
    private TextView tvConfirm;
    private String mTitleString;
    private String hintString;
    private int type;
    /**
     * -1 means no override. Any other value is used as a drawable resource for the confirm
     * button's background.
     */
    private int confirmBg = -1;
    private final String defaultValue;
    private final OnConfirmClickListener onConfirmClickListener;
    /**
     * When true, onCreate calls setNavigationBar before setContentView, which removes the
     * background dim and the window background.
     */
    boolean noWindowDimAmount;
    private ImageView delete_name;
    /**
     * Controls whether the watcher shows and hides the clear icon. When false, the icon keeps its
     * layout visibility unless defaultValue is null, in which case it is GONE.
     */
    boolean deleteNameVisibility;



    public EnterPetNameDialog(Context context, OnConfirmClickListener onConfirmClickListener, String defaultValue, boolean deleteNameVisibility, boolean noWindowDimAmount) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        this.onConfirmClickListener = onConfirmClickListener;
        this.defaultValue = defaultValue;
        this.noWindowDimAmount = noWindowDimAmount;
        this.deleteNameVisibility = deleteNameVisibility;
    }

    /**
     * Sets the dim amount to 0 and clears FLAG_DIM_BEHIND so content behind the dialog stays fully
     * visible. It also replaces the theme's window background with transparent.
     */
    public void setNavigationBar() {

        Window window = getWindow();
        // 设置背景窗口灰度值
        getWindow().setDimAmount(0);

        // 取消背景变暗

        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (noWindowDimAmount) {
            setNavigationBar();
        }
        setContentView(R.layout.dialog_pet_name_edit);
        Window window = getWindow();
        // Called after setContentView, so the window spans the full width, wraps its height and
        // sits at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {


        TextView btnCancel = findViewById(R.id.tv_cancel);

        tvConfirm = findViewById(R.id.tv_confirm);

        etName = findViewById(R.id.edit_name);
        tvTitle = findViewById(R.id.tv_title);
        tvUnit = findViewById(R.id.tv_thread_unit);
        delete_name = findViewById(R.id.iv_delete_name);

        // The default text is set before the watcher is added below, so it does not trigger the
        // watcher and does not enable confirm.
        if (defaultValue != null) {
            etName.setText(defaultValue);
            if (deleteNameVisibility) {
                delete_name.setVisibility(View.VISIBLE);
            }
        }else {
            delete_name.setVisibility(View.GONE);
        }

        if (confirmBg != -1) {
            tvConfirm.setBackground(AppCompatResources.getDrawable(getContext(), confirmBg));
        }
        if (!TextUtil.isEmpty(mTitleString)) {
            tvTitle.setText(mTitleString);
        }

        if (!TextUtil.isEmpty(hintString)) {
            etName.setHint(hintString);
        }
        btnCancel.setOnClickListener(v -> cancel());
        tvConfirm.setOnClickListener(v -> {
            // Sends the field's text exactly as typed, with no trimming, then dismisses, which
            // hides the keyboard.
            onConfirmClickListener.onConfirmClick(etName.getEditableText().toString());
            dismiss();
        });

        // Acts on ACTION_DOWN and returns true to consume the whole gesture. setText("") first
        // runs the watcher, which sets the icon to GONE if it is managing the icon; the next line
        // then sets it to INVISIBLE, so the icon keeps its space.
        delete_name.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                etName.setText("");
                delete_name.setVisibility(View.INVISIBLE);
            }
            return true;
        });

        ViewUtils.setDynamicInputFilter(etName, 10, 20, false);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, deleting the last character gives alpha 0.3 and makes confirm
                // unclickable, while typing one character restores alpha 1.0 and makes it
                // clickable again.
                boolean hasText = !TextUtil.isEmpty(s.toString());
                tvConfirm.setAlpha(hasText ? 1.0f : 0.3f);
                tvConfirm.setClickable(hasText);
                if (deleteNameVisibility) {
                    delete_name.setVisibility(hasText ? View.VISIBLE : View.GONE);
                }
            }
        });
        // These run after the default text is set, so confirm stays disabled even when a default
        // name is shown, until the text is edited.
        tvConfirm.setAlpha(0.3f);
        tvConfirm.setClickable(false);


    }

    /**
     * Returns this for chaining. Values set after the dialog has been created are not applied,
     * because initView runs only from onCreate.
     */
    public EnterPetNameDialog setContent(String s, String hintString, int confirmBg) {
        this.mTitleString = s;
        this.hintString = hintString;
        this.confirmBg = confirmBg;
        return this;
    }

    /**
     * Hides the keyboard using the focused view's window token while the window still exists, then
     * closes. The confirm tap reaches this directly.
     */
    @Override
    public void dismiss() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = ContextCompat.getSystemService(getContext(), InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String name);
    }
}
