package com.brivilin.android.equipment.recording;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.recording.bean.VodUrlBean;
import com.brivilin.android.widget.PlayerView;

/**
 * Plays one cloud recording: asks the IoT platform for the recording's playback address
 * (FyIot.getVodUrl) and plays it in the app's PlayerView.
 */
public class VideoPlayActivity extends BaseActivity {
    private static final String RECORD = "record";
    private static final String BEGIN_TIME = "begin_time";
    private static final String PLAN_B = "plan_b";

    private PlayerView playerView;

    public static void start(Context context, VideoRecordBean record, String devId, String beginTime, boolean isPlanB) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(RECORD, record);
        intent.putExtra(Constants.DEV_ID, devId);
        intent.putExtra(BEGIN_TIME, beginTime);
        intent.putExtra(PLAN_B, isPlanB);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ((TextView) findViewById(R.id.title_bar_TvTitle)).setText(getIntent().getStringExtra(BEGIN_TIME));
        playerView = findViewById(R.id.pv_video_play);
        playerView.setLifecycleOwner(this);
        // JunZheng (plan B) recordings are turned by 90 degrees, as their snapshots and downloads are.
        playerView.setRotation(getIntent().getBooleanExtra(PLAN_B, false) ? 90 : 0);

        VideoRecordBean record = (VideoRecordBean) getIntent().getSerializableExtra(RECORD);
        FyIot.getInstance().getVodUrl(getIntent().getStringExtra(Constants.DEV_ID), record.fileName, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                VodUrlBean vodUrlBean = new Gson().fromJson(data.toString(), VodUrlBean.class);
                playerView.setVideoSource(vodUrlBean.vodUrl);
                playerView.start();
            }

            @Override
            public void onError(String errorInfo, int code) {
                ToastShow.showShort(errorInfo);
            }
        });
    }
}
