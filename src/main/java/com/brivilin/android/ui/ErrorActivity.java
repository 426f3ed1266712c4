/*
 * Crash screen for the CustomActivityOnCrash library. It reads the crash config and the full error
 * details from the intent that started it, logs the details, and offers two buttons. Restart
 * relaunches the app with that config. The error-log button shows the details in a dialog whose
 * neutral button copies them to the clipboard and confirms with a toast.
 */
package com.brivilin.android.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityErrorBinding;
import com.brivilin.android.utils.PggLog;

import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;

public class ErrorActivity extends BaseActivity {
    private ActivityErrorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and without attaching, then set as the content view below.
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_error,null,false);
        setContentView(binding.getRoot());

        // Both values come from the starting intent once; errorMsg is final so the anonymous click
        // listeners can capture it.
        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        final String errorMsg = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        PggLog.e(" -----------crash--------");
        PggLog.e(errorMsg);
        binding.btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomActivityOnCrash.restartApplication(ErrorActivity.this, config);
            }
        });
        binding.btnErrorLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog dialog = new AlertDialog.Builder(ErrorActivity.this)
                        .setTitle(getString(R.string.text_fault_detail))
                        .setMessage(errorMsg)
                        .setPositiveButton(getString(R.string.text_fault_close), null)
                        .setNeutralButton(getString(R.string.text_fault_copy_log), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                copyErrorToClipboard(errorMsg);
                                ToastShow.showShort(getString(R.string.copy_success));
                            }
                        })
                        .show();
                // The dialog's message view exists only after show() has built it, so this lookup
                // must follow show(). getDimension returns pixels, hence COMPLEX_UNIT_PX.
                TextView textView = dialog.findViewById(android.R.id.message);
                textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size)
                );
            }
        });
    }

    /**
     * The suppression covers the possibly-null result of getSystemService; the clip label comes
     * from a string resource.
     */
    @SuppressWarnings("ConstantConditions")
    private void copyErrorToClipboard(String errorInformation) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
        clipboard.setPrimaryClip(clip);
    }
}
