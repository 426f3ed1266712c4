/*
 * Shows one message passed in by the list screen and lets the user delete it after confirming in a
 * TipDialog. A successful delete returns the caller's chosen result code with the item position,
 * then closes the screen. The list screen relies on that code to reload.
 */
package com.brivilin.android.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.MessageBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityHomeMessageInfoBinding;
import com.brivilin.android.http.api.DeletedMessageApi;
import com.brivilin.android.http.model.HttpData;

public class MessageInfoActivity extends BaseActivity {
    ActivityHomeMessageInfoBinding binding;
    MessageBean.DataBean messageBean;
    int pos;
    int returnCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_home_message_info, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.message_details));
        // The caller must supply a serializable "messageBean". "pos" and "returnCode" default to 0
        // when absent.
        this.messageBean = (MessageBean.DataBean) getIntent().getSerializableExtra("messageBean");
        this.pos = getIntent().getIntExtra("pos", 0);
        this.returnCode = getIntent().getIntExtra("returnCode", 0);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.title.setText(messageBean.getMessagenotice().getMessage_title());
        // Appending "000" turns the seconds value into milliseconds as text before formatting; for
        // example, a createtime of 5 becomes "5000".
        binding.date.setText(Tools.stampToDate(messageBean.getCreatetime() + "000", "yyyy/MM/dd HH:mm"));
        binding.content.setText(messageBean.getMessagenotice().getMessage_content());
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only from the dialog's onNext callback.
                TipDialog.show(MessageInfoActivity.this.getContext(), getString(R.string.are_you_sure_you_want_to_delete_the_message), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        delete();
                    }
                });
            }
        });
    }

    private void delete() {
        EasyHttp.post(this)
                .api(new DeletedMessageApi().setParam(messageBean.getRec_id()))
                .request(new OnHttpListener<HttpData<DeletedMessageApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<DeletedMessageApi.Bean> result) {
                        ToastShow.showShort(getString(R.string.successfully_deleted));
                        // The result code is whatever the caller passed as "returnCode", so the
                        // caller decides which code means deleted. "pos" is written back into the
                        // launching intent and returned with it.
                        MessageInfoActivity.this.setResult(returnCode, getIntent().putExtra("pos", pos));

                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure, the screen stays open so the user can try again.
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }
}
