/*
 * Enables the bind action only when both the account and the code are non-empty. Each watcher
 * checks its own new text and the other field's ObservableField value, then writes the result to
 * canLogin.
 */
package com.brivilin.android.my.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.brivilin.android.widget.SimpleTextWatcher;

/**
 * @Description ViewModel
 */
public class BindMobileViewModel extends BaseViewModel {
    /**
     * canLogin holds no value until the first text change reaches a watcher.
     */
    public MutableLiveData<Boolean> canLogin = new MutableLiveData<>();
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");


    public SimpleTextWatcher accountWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (TextUtils.isEmpty(s.toString())) {
                canLogin.setValue(false);
                return;
            }
            // A non-empty account only counts when the code is also filled, e.g. account "a" with
            // code "" gives false.
            canLogin.setValue(!TextUtils.isEmpty(code.get()));
        }
    };

    public SimpleTextWatcher codeWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                canLogin.setValue(false);
                return;
            }
            // Mirrors the account watcher: a non-empty code gives true only if userName is also
            // non-empty.
            canLogin.setValue(!TextUtils.isEmpty(userName.get()));
        }
    };

}
