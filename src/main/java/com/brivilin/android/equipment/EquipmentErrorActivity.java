/*
 * Shows a device setup failure screen built from the intent extras "message", "title" and
 * "equipmentBean", and may upload the app's log folder as a zip in the background. LocatorBindFail
 * packs the extras and starts the screen. onCreate reads them, binds the layout, wires the buttons
 * through initView, then calls checkLog. checkLog starts an async log flush, waits one second and
 * hands the stored URL to reportLog, which zips and posts the folder. The next button, the
 * title-bar back arrow and the back key follow one rule: if isPF3OrPF5 is true the screen
 * finishes, otherwise it jumps to EquipmentSelectListActivity.
 */
package com.brivilin.android.equipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.apkfuns.logutils.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.RequestUrl;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityEquipmentErrorBinding;
import com.brivilin.android.http.api.UploadApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CompressUtil;
import com.brivilin.android.utils.HawkUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EquipmentErrorActivity extends BaseActivity {

    String message;
    String title;
    ActivityEquipmentErrorBinding binding;
    /**
     * Static launcher that returns silently on a null context. Its extra keys must match the ones
     * onCreate reads.
     */
    public static void LocatorBindFail(Context context, String message, String title, EquipmentBean.DataBean equipmentBean) {

        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("title", title);
        bundle.putSerializable("equipmentBean", equipmentBean);

        Intent intent = new Intent(context, EquipmentErrorActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    EquipmentBean.DataBean sEquipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        message = intent.getStringExtra("message");
        title = intent.getStringExtra("title");
        // The bean can be null if the caller passed null; isPF3OrPF5 treats null as false, so
        // navigation then goes to the selection list.
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_error, null, false);
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));
        binding.failMessage.setText(message);
        setContentView(binding.getRoot());
        initView();

        // Runs after the content view is set, so the upload path starts while the failure message
        // is already on screen.
        checkLog();
    }

    private void checkLog() {
        // No upload for devices where isPF3OrPF5 is true, or when no URL is stored under
        // "net_cfg_err_url".
        if (isPF3OrPF5())
            return;

        String url = HawkUtil.getCommonString("net_cfg_err_url");
        if(TextUtils.isEmpty(url))
            return;

        LogUtils.getLog2FileConfig().flushAsync();
        // Give the async flush a moment before zipping the log folder
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                reportLog(url);
            }
        }.start();

    }

    private void reportLog(String url) {
        // Only the current log file's location is used here; the whole parent directory is zipped,
        // not just this file.
        File logFile = LogUtils.getLog2FileConfig().getLogFile();
        if(logFile == null || !logFile.exists())
            return;

        File logFileFolder = logFile.getParentFile();
        // Skips the upload when the directory is missing or holds no files.
        if(logFileFolder == null || !logFileFolder.exists() || logFileFolder.listFiles().length == 0){
            Logger.d("Log文件夹都不存在，无需上传");
            return;
        }

        // Fixed name in the cache dir, so each run reuses the same path; the zip is deleted after
        // the request succeeds or fails.
        File zipFile = new File(getCacheDir(), "UploadOn_brivilin.zip");
        boolean result = CompressUtil.zipFileAtPath(logFileFolder.getAbsolutePath(), zipFile.getAbsolutePath());
        if (result) {

            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), zipFile);
            // Multipart form with the zip sent as part "uploadFile" under the filename
            // "Android-log.zip", plus the current user id as "uid".
            MultipartBody uploadBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("uploadFile", "Android-log.zip", fileRequestBody)
                    .addFormDataPart("uid",String.valueOf(HawkUtil.getCurrentUserId(this)))
                    .build();

            // The request is tied to the application's lifecycle rather than this activity's, and
            // it posts to the stored URL instead of a predefined API.
            PostRequest postRequest = EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(new RequestUrl(url))
                    .body(uploadBody);
            // Both callbacks only delete the zip; the response is never inspected.
            postRequest.request(new OnHttpListener<HttpData<UploadApi.Bean>>() {
                @Override
                public void onSucceed(HttpData<UploadApi.Bean> result) {
                    FileUtil.deleteFile(zipFile);
                }

                @Override
                public void onFail(Exception e) {
                    FileUtil.deleteFile(zipFile);
                }
            });

        }

    }

    public void initView() {

        // When the title extra is empty, the layout's default title stays.
        if (!TextUtil.isEmpty(title)) {
            binding.failTitle.setText(title);
        }

        binding.nextPage.setOnClickListener(view -> {
            if (isPF3OrPF5())
                finish();
            else {
                Bundle bundle = new Bundle();
                Tools.jump(getActivity(), EquipmentSelectListActivity.class, bundle, true);
            }
        });

        binding.titleBar.titleBarIvLeft.setOnClickListener(view -> {
            if (isPF3OrPF5())
                finish();
            else {
                Bundle bundle = new Bundle();
                Tools.jump(getActivity(), EquipmentSelectListActivity.class, bundle, true);
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sends the hardware back key through the overridden onBackPressed, so it follows the
            // same finish-or-jump rule as the buttons.
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so the default back behaviour is replaced in both
        // branches.
        if (isPF3OrPF5())
            finish();
        else {
            Bundle bundle = new Bundle();
            Tools.jump(getActivity(), EquipmentSelectListActivity.class, bundle, true);
        }
    }

    /**
     * 是否需要直接退出
     * @return  是否需要直接退出
     */
    private boolean isPF3OrPF5() {

        boolean needGoBack = false;
        // A missing bean counts as false.
        if (sEquipmentBean == null)
            return needGoBack;

        // Compares the device id with 2 and with 402; parseInt on these constant strings yields
        // exactly those ints.
        if (sEquipmentBean.getId() == Integer.parseInt("2")
                ||sEquipmentBean.getId() == Integer.parseInt("402"))
            needGoBack = true;

        return needGoBack;
    }
}
