/*
 * Dialog where the user types an account to invite; on send, it passes the raw text to the
 * OnSendClickListener given at construction. The send button stays dimmed and disabled while the
 * field is empty, tracked by a text watcher. setNotice shows a message in red under the field.
 * Cancel clears the field, restores the default notice and closes the dialog. Views are bound in
 * onCreate, so setNotice works only after the dialog has been created.
 */
package com.brivilin.android.equipment.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.widget.SimpleTextWatcher;

public class ShareInviteDialog extends Dialog {

    private TextView tvSend;
    private TextView cancel;
    private EditText etAccount;
    private final OnSendClickListener onSendClickListener;
    private TextView tvNotice;

    public interface OnSendClickListener {
        void onSendClick(String account);
    }

    public ShareInviteDialog(@NonNull Context context, OnSendClickListener onSendClickListener) {
        super(context, R.style.TransparentDialog);
        this.onSendClickListener = onSendClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_invite_share);
        tvSend = findViewById(R.id.tv_send);
        cancel = findViewById(R.id.btn_cancel);
        etAccount = findViewById(R.id.et_user_name);
        // The hint asks for a username when HawkUtil reports the China region, and for a username
        // or email otherwise.
        int hintResId = HawkUtil.getIsChinaCountry() ?
                R.string.text_username_desc :  R.string.text_username_email_desc;
        etAccount.setHint(hintResId);
        // Sets the starting state before any typing, because the watcher fires only on changes.
        if (TextUtil.isEmpty(etAccount.getText().toString())) {
            tvSend.setAlpha(0.3f);
            tvSend.setEnabled(false);
        }

        etAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                if (TextUtil.isEmpty(etAccount.getText().toString())) {
                    tvSend.setAlpha(0.3f);
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setAlpha(1.0f);
                    tvSend.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtil.isEmpty(etAccount.getText().toString())) {
                    tvSend.setAlpha(0.3f);
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setAlpha(1.0f);
                    tvSend.setEnabled(true);
                }
            }
        });

        tvNotice = findViewById(R.id.tv_notice);

        // The button is disabled first, even when the click is then dropped as a fast double
        // click. After this it is enabled again only through the text watcher, when the field's
        // text changes.
        tvSend.setOnClickListener(v -> {
            tvSend.setAlpha(0.3f);
            tvSend.setEnabled(false);
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            onSendClickListener.onSendClick(etAccount.getText().toString());
        });
        cancel.setOnClickListener(view -> {
            etAccount.setText("");
            // Restores the default notice text and grey colour so an error set by setNotice is
            // gone the next time the dialog shows.
            tvNotice.setText(getContext().getString(R.string.invite_desc));
            tvNotice.setTextColor(getContext().getColor(R.color.color_9EA2A8));
            dismiss();
        });
    }

    /**
     * Requires onCreate to have run, because tvNotice is null until then.
     */
    public void setNotice(String notice) {
        tvNotice.setText(notice);
        tvNotice.setTextColor(getContext().getColor(R.color.red));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Guarded because dismiss can run before onCreate has bound the field.
        if (etAccount != null) {
            etAccount.clearFocus();
        }
    }
}
