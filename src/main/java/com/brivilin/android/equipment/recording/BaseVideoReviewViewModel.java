/*
 * Provides the shared video-review logic: cleaning a device's recording list, querying a
 * recording's download and transcoding info, and rotating a downloaded video before it is saved to
 * the album. The setters store devId and model_name on the instance, and remove2MVideo reads them
 * only to tag its upload log, so set them before filtering. getVideoTranscodingStatus takes its
 * own devId argument and does not read the field. Results come back through
 * VideoTranscodingListener or the progress dialog, not through return values.
 */
package com.brivilin.android.equipment.recording;

import VideoHandle.OnEditorListener;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.luck.picture.lib.tools.PhotoTools;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.recording.bean.VideoRecordListBean;
import com.brivilin.android.equipment.recording.bean.VideoTranscodingBean;
import com.brivilin.android.shop.ImageUtils;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.LogUploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class BaseVideoReviewViewModel extends BaseViewModel {

    /**
     * Status codes kept public for callers that compare transcoding states.
     */
    public static final int VIDEO_TRANSCODING_SUCCESS = 0;
    public static final int VIDEO_TRANSCODING = 1;
    public static final int VIDEO_TRANSCODING_FAIL = 2;

    public String devId;
    String devType;
    public String model_name;

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public BaseVideoReviewViewModel(Application application) {
        super(application);
    }

    /**
     * 过滤2M的视频
     * 并且去掉相同时间段的视频
     */
    public List<VideoRecordBean> remove2MVideo(VideoRecordListBean recordList) {
        // A null list or an empty record list returns an immutable empty list, and no log is
        // uploaded.
        if (recordList == null || CollectionUtils.isEmpty(recordList.recordFileList)) {
            return Collections.emptyList();
        }

        Map<String, Object> param = new HashMap<>();
        param.put("model", model_name);
        param.put("devid", devId);

        List<VideoRecordBean> recordFileList = recordList.recordFileList;
        List<Map<String, Object>> removeList = new ArrayList<>();
        HashMap<String, VideoRecordBean> videoRecords = new HashMap<>();

        for (VideoRecordBean record : recordFileList) {
            // The threshold is 2 * 1024 * 1024 = 2,097,152 bytes, so a 1,500,000-byte file is
            // logged as removed and skipped before the duplicate check.
            if (record.fileSize < 2 * 1024 * 1024) {
                Map<String, Object> labels = new HashMap<>();
                labels.put("fileName", record.fileName);
                labels.put("fileSize", record.fileSize);
                labels.put("beginTime", record.beginTime);
                removeList.add(labels);
                continue;
            }

            // Records are grouped by their exact beginTime string, and only one file per start
            // time survives.
            String key = record.beginTime;
            if (videoRecords.containsKey(key)) {
                VideoRecordBean data = videoRecords.get(key);
                // Only a strictly larger duplicate replaces the stored one, and the displaced
                // record is logged. An equal or smaller duplicate is dropped without logging. For
                // example, with 3 MB then 5 MB at the same beginTime, the 5 MB file is kept and
                // the 3 MB file is logged.
                if (data != null && record.fileSize > data.fileSize) {
                    Map<String, Object> labels = new HashMap<>();
                    labels.put("fileName", data.fileName);
                    labels.put("fileSize", data.fileSize);
                    labels.put("beginTime", data.beginTime);
                    removeList.add(labels);

                    videoRecords.put(key, record);
                }
            } else {
                videoRecords.put(key, record);
            }
        }

        // One log entry carries every removed file, plus the model and device id, and it is sent
        // only when something was removed.
        if (!removeList.isEmpty()) {
            param.put("list", removeList);
            LogUploadUtils.uploadLog("logs", "oss_video", "video_filter", param);
        }

        List<VideoRecordBean> recordArrayList = new ArrayList<>(videoRecords.values());

        // Sorts newest first by comparing beginTime as strings, which puts them in time order only
        // if they share a fixed-width format.
        Collections.sort(recordArrayList, (o1, o2) -> o2.beginTime.compareTo(o1.beginTime));

        return recordArrayList;
    }

    public void getVideoTranscodingStatus(String devId, String fileName, VideoTranscodingListener callback) {
        FyIot.getInstance().getDownloadVideoRecordUrl(fileName, devId, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                Log.i("devuser--download--", "第二步---data==" + data.toString());
                // The success payload is converted to a string and parsed as JSON into
                // VideoTranscodingBean.
                VideoTranscodingBean reviewMaxBean = new Gson().fromJson(data.toString(),
                        VideoTranscodingBean.class);
                callback.onVideoTranscoding(reviewMaxBean);
            }

            @Override
            public void onError(String errorInfo, int code) {
                // On failure the listener still fires, with null, so callers must null-check
                // before reading the bean.
                callback.onVideoTranscoding(null);
                ToastShow.showShort(errorInfo);
            }
        });
    }

    public void downloadRotateLogic(String fileName) {
        String directory = Environment.getExternalStorageDirectory().getPath() + "/DCIM/brivilin/";
        // fileName must have at least 10 characters, or substring throws. The first 10 characters
        // name both the source file and its "-new" rotated copy.
        String storageVideoName = directory + fileName.substring(0, 10) + ".mp4";
        String videoName2 = directory + fileName.substring(0, 10) + "-new" + ".mp4";
        // The dialog is dismissed on every outcome: success, failure, or a missing source file.
        showDialog();
        // Rotation runs only when the downloaded file already exists under DCIM/brivilin.
        if (FileUtil.isFileExists(storageVideoName)) {
            ImageUtils.videoRotation(AppApplication.getInstance(), new File(storageVideoName), videoName2,
                    new OnEditorListener() {
                        @Override
                        public void onSuccess() {
                            dismissDialog();
                            // The unrotated original is deleted whether rotation succeeds or
                            // fails. Only the rotated copy is then saved to the album under
                            // fileName.
                            FileUtil.deleteFile(new File(storageVideoName));
                            Log.i("devuser--download--", "转换成功-");
                            PhotoTools.saveVideoToAlbum(AppApplication.getInstance(), videoName2, fileName);
                        }

                        @Override
                        public void onFailure() {
                            dismissDialog();
                            FileUtil.deleteFile(new File(storageVideoName));
                        }

                        @Override
                        public void onProgress(float progress) {
                            Log.i("devuser--download--", "转换进度----" + progress);
                        }
                    });
        } else {
            dismissDialog();
        }
    }

    /**
     * 视频转码回调
     */
    public interface VideoTranscodingListener {
        /**
         * Receives the parsed bean, or null when the request reported an error.
         */
        void onVideoTranscoding(VideoTranscodingBean reviewMaxBean);
    }
}
