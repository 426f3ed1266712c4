/*
 * Shows contact details fetched from CompanyContactApi. The email row copies the address to the
 * clipboard, the phone row dials the number and is shown only in China, and the feedback row opens
 * FeedbackActivity. The title bar back arrow and the hardware back key both follow one rule set by
 * the PrevActivity extra: with 1 the screen just closes, and otherwise it starts MainActivity
 * before closing.
 */
package com.brivilin.android.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityContactAboutBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.CompanyContactApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.ui.feedback.FeedbackActivity;
import com.brivilin.android.utils.HawkUtil;

public class SettingContactActivity extends BaseActivity {
    ActivityContactAboutBinding binding;
    String tel;
    String email;
    /**
     * A value of 1 makes leaving a plain finish. Any other value, including the default 0 when the
     * extra is missing, opens MainActivity first.
     */
    int PrevActivity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_contact_about, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.contact_us));
        setContentView(binding.getRoot());
        PrevActivity = getIntent().getIntExtra("PrevActivity",0);
        initView();
    }

    public void initView() {

        binding.titleBar.titleBarIvLeft.setOnClickListener(v -> {
            if (PrevActivity == 1)
                finish();
            else {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Copies whatever email holds at the moment of the tap; it stays null until the contact
        // request succeeds.
        binding.email.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本设置到剪切板
            ClipData clip = ClipData.newPlainText("Label", email);
            clipboard.setPrimaryClip(clip);
            ToastShow.showShort(getString(R.string.copy_success));
        });
        binding.tel.setOnClickListener(v -> {
            Tools.callPhone(SettingContactActivity.this.getActivity(), tel);
        });
        // The phone row depends on isChina, while the tel description further down depends on
        // getIsChinaCountry; the two flags are read separately.
        if(HawkUtil.isChina()){
            binding.tel.setVisibility(View.VISIBLE);
        }else {
            binding.tel.setVisibility(View.GONE);
        }
        binding.feedback.setOnClickListener(v -> {
            startActivity(new Intent(SettingContactActivity.this, FeedbackActivity.class));
        });

        EasyHttp.post(this).api(new CompanyContactApi())
                .request(new OnHttpListener<HttpData<CompanyContactApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<CompanyContactApi.Bean> result) {
                        // The reply fills both the fields used by the click handlers and the
                        // visible text views.
                        tel = result.getData().getTel();
                        email = result.getData().getEmail();
                        binding.telText.setText(tel);
                        binding.emailText.setText(email);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure only a log entry is written, so tel and email keep their
                        // earlier values.
                        LogUtil.e(e.getMessage());
                    }
                });
        if(HawkUtil.getIsChinaCountry()) {
            binding.tvTelDesc.setVisibility(View.VISIBLE);
        }else {
            binding.tvTelDesc.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBackPressed so it follows the PrevActivity rule.
        // Returning false reports the key event as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SettingContactActivity.this.onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        if (PrevActivity == 1)
            finish();
        else {
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
