/*
 * Backs a video review screen. It asks FyIot for the recordings in a time window, and for devType
 * "6" it also pages through the device's events so that each recording can take an event as its
 * title. The result is posted into one shared list held in videoRecordList. Delete and download
 * calls address entries in that list by position, change those bean objects in place and then
 * repost the same list. Callers must therefore keep the list order stable while a delete or
 * download for a position is still running. The class also builds day windows and a plan date
 * label, loads recharge history, and reads or sets the video switch.
 */
package com.brivilin.android.equipment.recording;

import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.FileContentResolver;
import com.hjq.http.model.HttpMethod;
import com.luck.picture.lib.tools.PhotoTools;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.recording.bean.DownLoadProgressBean;
import com.brivilin.android.equipment.recording.bean.RechargeHistoryBean;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.recording.bean.VideoEventBean;
import com.brivilin.android.equipment.recording.bean.VideoEventListBean;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.recording.bean.VideoRecordListBean;
import com.brivilin.android.equipment.recording.bean.VideoSwitchBean;
import com.brivilin.android.equipment.recording.bean.VideoTranscodingBean;
import com.brivilin.android.equipment.toilet.bean.DayOfWeek;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.http.api.VideoRechargeHistoryApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.LogUploadUtils;
import com.brivilin.android.utils.PggLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class VideoReviewViewModel extends BaseVideoReviewViewModel {

    /**
     * Label text for the shown date range, written only by setVideoTime.
     */
    public MutableLiveData<String> videoTime = new MutableLiveData<>();
    /**
     * True when the plan specification is one of the two 7-day variants, false otherwise; left
     * unset while setMealInfo is null.
     */
    public MutableLiveData<Boolean> is7DayMeal = new MutableLiveData<>();
    /**
     * Created lazily by getVideoRecordList(); the beans in it are changed in place by the download
     * and delete code.
     */
    private SingleLiveEvent<List<VideoRecordBean>> videoRecordList;
    private MutableLiveData<List<RechargeHistoryBean>> rechargeHistoryList;
    /**
     * Stays null until setSetMealInfo is called, and setVideoTime does nothing while it is null.
     */
    private SetMealInfo setMealInfo;
    /**
     * When true, a finished download also runs downloadRotateLogic, and a successful switch change
     * also sends a MotionMode property to the device.
     */
    public boolean isPlanB;
    /**
     * Holds the last switch state from a successful get or set call; it is a plain field, so
     * nothing is notified when it changes.
     */
    public boolean videoSwitch;

    public VideoReviewViewModel(Application application) {
        super(application);
    }

    /**
     * Seeds an empty list so getValue() is never null after the first call; the seeding uses
     * setValue, so the first call has to happen on the main thread.
     */
    public SingleLiveEvent<List<VideoRecordBean>> getVideoRecordList() {
        if (videoRecordList == null) {
            videoRecordList = new SingleLiveEvent<>();
        }
        if (videoRecordList.getValue() == null) {
            videoRecordList.setValue(new ArrayList<>());
        }
        return videoRecordList;
    }


    /**
     * Returns the live list object itself, so edits to it show up before the list is reposted.
     */
    public List<VideoRecordBean> getVideoRecordBeans() {
        return getVideoRecordList().getValue();
    }

    /**
     * Uses postValue so the network callbacks can call this from any thread; any exception is only
     * logged.
     */
    private void updateVideoRecordList(List<VideoRecordBean> list) {
        try {
            getVideoRecordList().postValue(list);
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Same lazy create-and-seed pattern as the record list, including the need for a main-thread
     * first call.
     */
    public MutableLiveData<List<RechargeHistoryBean>> getRechargeHistoryList() {
        if (rechargeHistoryList == null) {
            rechargeHistoryList = new MutableLiveData<>();
        }
        if (rechargeHistoryList.getValue() == null) {
            rechargeHistoryList.setValue(new ArrayList<>());
        }
        return rechargeHistoryList;
    }

    private void updateRechargeHistoryList(List<RechargeHistoryBean> list) {
        try {
            getRechargeHistoryList().postValue(list);
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }
    /**
     * Times are in seconds and endTime is exclusive. For startTime 1700000000 and endTime
     * 1700086400, records are asked up to 1700086399, and the log prints that end as one second
     * earlier.
     */
    public void getVideoRecordList(String iotId, int startTime, int endTime) {
        showDialog();
        Log.i("hanlu-dialog--", "startTime==" + DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm:ss"), (long) startTime * 1000) +
                "--endTime==" + DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm:ss"), (long) endTime * 1000 - 1000));

        Observable<List<VideoRecordBean>> videoRecordListFy = Observable.create(emitter -> {
                    // The true flag is passed straight to FyIot; the parsed result is filtered by
                    // remove2MVideo before it is emitted.
                    FyIot.getInstance().getVideoRecordList(iotId, startTime, endTime - 1, true, new CommonCallback() {
                        @Override
                        public void onSuccess(Object obj, int code) {

                            VideoRecordListBean videoRecordListBean = new Gson().fromJson(obj.toString(), VideoRecordListBean.class);
                            List<VideoRecordBean> recordBeanList = remove2MVideo(videoRecordListBean);

                            emitter.onNext(recordBeanList);
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(String msg, int code) {
                            // Closes the dialog here as well, because the error also ends the zip
                            // and reaches the subscriber's error handler.
                            dismissDialog();
                            emitter.onError(new Exception(msg));
                        }
                    });
                }
        );

        Observable<List<VideoEventBean>> obsEvent =
                Observable.create(emitter -> {
                    // Only devType "6" loads events; every other type emits an empty list at once,
                    // so zip can still pair the two sources.
                    if ("6".equals(devType)) {
                        List<VideoEventBean> list = new ArrayList<>();
                        // Converts to milliseconds and starts 30 s early, so an event just before
                        // the first record can still title it. For example, startTime 100 gives
                        // 70000 ms.
                        fetchVideoEvents(emitter, iotId, startTime * 1000L - 30000, (endTime - 1) * 1000L, 0, list);
                    } else {
                        emitter.onNext(new ArrayList<>());
                        emitter.onComplete();
                    }
                });

        // zip waits for both sources. An error from either one skips updateVideoRecordList, so the
        // list keeps its old content.
        Observable.zip(videoRecordListFy, obsEvent, (records, events) -> {
                    if (!"6".equals(devType)) {
                        return records;
                    }
                    // Events and records are merged into one list and sorted by time with
                    // CatToiletCommonHelper, so each record can look back at the event just before
                    // it.
                    List<Object> orderedList = new ArrayList<>();
                    orderedList.addAll(events);
                    orderedList.addAll(records);
                    CatToiletCommonHelper.sortListByTime(orderedList);
                    // only the first record after an event takes that event's title
                    VideoEventBean lastEvent = null;
                    // Example: for E1, R1, R2, E2, E3, R3, R1 takes E1's data, R2 keeps its title,
                    // and R3 takes E3's data because a later event replaces an earlier one that
                    // was never used.
                    for (Object item : orderedList) {
                        if (item instanceof VideoEventBean) {
                            lastEvent = (VideoEventBean) item;
                        } else if (item instanceof VideoRecordBean) {
                            if (lastEvent != null) {
                                VideoRecordBean recordBean = (VideoRecordBean) item;
                                recordBean.title = lastEvent.getEventData();
                                lastEvent = null;
                            }
                        }
                    }
                    // Returns the original records list in its own order; the titles were set on
                    // the same bean objects.
                    return records;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recordList -> {
                    updateVideoRecordList(recordList);
                    dismissDialog();
                }, error -> {
                    PggLog.e("video review thr " + error.getMessage());
                    dismissDialog();
                });
    }

    /**
     * Walks the pages recursively from pageIndex 0, adding each page to the shared list, and emits
     * once when nextValid is false.
     */
    private void fetchVideoEvents(ObservableEmitter<List<VideoEventBean>> emitter, String iotId,
                                  long beginTime, long endTime, int pageIndex, List<VideoEventBean> list) {
        FyIot.getInstance().getVideoEventList(iotId, beginTime, endTime, pageIndex, new CommonCallback() {
            @Override
            public void onSuccess(Object obj, int code) {
                VideoEventListBean videoEventListBean = new Gson().fromJson(obj.toString(), VideoEventListBean.class);
                list.addAll(videoEventListBean.eventList);
                if (videoEventListBean.nextValid) {
                    fetchVideoEvents(emitter, iotId, beginTime, endTime, pageIndex + 1, list);
                } else {
                    emitter.onNext(list);
                    emitter.onComplete();
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissDialog();
                // A failure on any page drops every page collected so far and fails the whole zip.
                emitter.onError(new Exception(msg));
            }
        });
    }

    // set video download status
    public List<VideoRecordBean> setDownloadStatus(List<VideoRecordBean> videoRecordBeans) {
        // Uses the same DCIM/brivilin/<first 10 chars>.mp4 path as the pre-Q branch of
        // downLoadVideo.
        String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/brivilin/";
        for (VideoRecordBean record : videoRecordBeans) {
            String storePath = path + record.fileName.substring(0, 10) + ".mp4";
            if (FileUtil.isFileExists(storePath)) {
                record.downLoadStatus = 3;
            }
        }
        return videoRecordBeans;
    }

    /**
     * position indexes the current list, and the success callback reads that index again. If the
     * list changes before the callback, the log and the removal can hit a different record.
     */
    public void removeVideoRecordByFileNames(int position, String iotId) {
        // The log data map is built now, but its "list" entry is only added after the server
        // confirms the delete.
        Map logData = new HashMap();
        logData.put("model",model_name);
        logData.put("devid",devId);
        Map fileInfo = new HashMap();
        List<String> fileNameList = new ArrayList<>();
        fileNameList.add(getVideoRecordBeans().get(position).fileName);
        FyIot.getInstance().deleteVideoRecord(iotId, fileNameList, new CommonCallback() {
            @Override
            public void onSuccess(Object obj, int code) {
                fileInfo.put("fileName", getVideoRecordBeans().get(position).fileName);
                fileInfo.put("begin", getVideoRecordBeans().get(position).beginTime);
                fileInfo.put("size", String.valueOf(getVideoRecordBeans().get(position).fileSize));
                logData.put("list", fileInfo);
                LogUploadUtils.uploadLog("logs", "oss_video", "video_delete", logData);
                // Removes the record from the live list and then reposts the same list object.
                getVideoRecordBeans().remove(position);
                updateVideoRecordList(getVideoRecordBeans());
            }

            @Override
            public void onError(String msg, int code) {
                ToastShow.showShort(msg);
            }
        });
    }


    /**
     * With equal total and interval, CountDownTimer ticks once at start and then finishes 3 s
     * later. So this makes one transcoding query per 3-second round.
     */
    public void startDownload(int position, String iotId) {
        new CountDownTimer(3000, 3000) {
            private int videoPosition = position;
            private VideoTranscodingBean videoDownloadBean;

            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("hanlu--download--", "第一步---millisUntilFinished" + millisUntilFinished);
                // Reads videoPosition again when the reply arrives, so the list must not be
                // reordered while polling.
                getVideoTranscodingStatus(getVideoRecordBeans().get(videoPosition).fileName, iotId, new VideoTranscodingListener() {
                    @Override
                    public void onVideoTranscoding(VideoTranscodingBean videoTranscodingBean) {
                        //下载操作，待转码就如下载
                        videoDownloadBean = videoTranscodingBean;
                        VideoRecordBean videoRecordBean = getVideoRecordBeans().get(videoPosition);
                        Log.i("hanlu--download--", "status===" + videoTranscodingBean.status);
                        // Status 0 means the transcoded url is ready: the record is set to 2 and
                        // the download starts. Any other status is set to 1 and the record waits.
                        if (videoTranscodingBean.status == 0) {
                            videoRecordBean.downLoadStatus = 2;
                            downLoadVideo(position, videoTranscodingBean.url, videoRecordBean.fileName);
                            Log.i("hanlu--download--", "fileName==" + videoRecordBean.fileName);
                        } else {
                            videoRecordBean.downLoadStatus = 1;
                        }
                        // Keeps the latest transcoding reply on the record, so the list can show
                        // its state next to downLoadStatus.
                        videoRecordBean.downloadBean = videoDownloadBean;
                        updateVideoRecordList(getVideoRecordBeans());
                    }
                });
            }

            @Override
            public void onFinish() {
                // Restarts the timer only when the last reply received had status 1. If no reply
                // has arrived yet, polling stops.
                if (videoDownloadBean != null && videoDownloadBean.status == 1) {
                    Log.i("hanlu--download--", "第四部---转码中继续请求");
                    start();
                }
            }
        }.start();

    }

    /**
     * Uses position to find the bean whose progress it updates; the url comes from the transcoding
     * reply.
     */
    private void downLoadVideo(int position, String url, String fileName) {
        //下载
        VideoRecordBean videoRecordBean = getVideoRecordBeans().get(position);
        // A fresh progress bean is created for each download, so the progress shown never carries
        // values from an earlier try.
        videoRecordBean.downLoadProgressBean = new DownLoadProgressBean();

        File outputFile;
        // On Q and above the file is written through a media Uri wrapped in FileContentResolver.
        // Below Q it goes to the DCIM path that setDownloadStatus checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri externalUri = PhotoTools.createImageVideoUri(getApplication(), fileName);
            outputFile = new FileContentResolver(getApplication(), externalUri);
        } else {
            String outputFilePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/brivilin/" + fileName.substring(0, 10) + ".mp4";
            outputFile = new File(outputFilePath);
        }
        Log.i("hanlu--download--", "outputfilePath====" + outputFile.getAbsolutePath() + "--path---" + outputFile.getPath());
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(outputFile)
                .url(url)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onStart(File file) {
                        Log.i("hanlu--download--", "下载开始-----fileSize()==" + file.length());
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        Log.i("hanlu--download--", "下载进度--" + progress + "--fileSize()==" + file.length());
                        // Progress status codes used here: 0 while downloading, 1 when complete, 2
                        // on error.
                        videoRecordBean.downLoadProgressBean.downLoadStatus = 0;
                        videoRecordBean.downLoadProgressBean.progress = progress;
                        videoRecordBean.downLoadProgressBean.fileSize = file.length();
                        updateVideoRecordList(getVideoRecordBeans());
                    }

                    @Override
                    public void onComplete(File file) {
                        Log.i("hanlu--download--", "completepath===" + file.getAbsolutePath() + "--path---" + outputFile.getPath());
                        videoRecordBean.downLoadProgressBean.downLoadStatus = 1;
                        // Status 3 is the same "already downloaded" value that setDownloadStatus
                        // sets.
                        videoRecordBean.downLoadStatus = 3;
                        Log.i("hanlu--download--", "下载完成-----fileSize()==" + file.length());
                        updateVideoRecordList(getVideoRecordBeans());
                        // The rotate step runs only after a successful download and only when
                        // isPlanB is set.
                        if (isPlanB)
                            downloadRotateLogic(fileName);
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        // Only the progress status changes on error; downLoadStatus stays at 2.
                        videoRecordBean.downLoadProgressBean.downLoadStatus = 2;
                        Log.i("hanlu--download--", "下载出错---" + e.getMessage());
                        updateVideoRecordList(getVideoRecordBeans());
                    }

                    @Override
                    public void onEnd(File file) {

                    }
                }).start();
    }

    public void setSetMealInfo(SetMealInfo setMealInfo) {
        this.setMealInfo = setMealInfo;
    }

    /**
     * Takes the window of the day at currentPosition in milliseconds and shifts every other day by
     * whole days, storing seconds. For example, with currentPosition 1, i 0 and startTimePeriod
     * 1700000000000, the start becomes (1700000000000 - 86400000) / 1000 = 1699913600.
     */
    public List<DayOfWeek> changeTimePeriod(List<DayOfWeek> dayList, int currentPosition, long startTimePeriod, long endTimePeriod) {
        for (int i = 0; i < dayList.size(); i++) {
            if (i < currentPosition) {
                //小于当前日期的时间直接减去间隔
                dayList.get(i).startTime = (int) ((startTimePeriod - (long) (((currentPosition - i) * 1000 * 60 * 60 * 24))) / 1000);
                dayList.get(i).endTime = (int) ((endTimePeriod - (long) (((currentPosition - i) * 1000 * 60 * 60 * 24))) / 1000);
            } else if (i > currentPosition) {
                //大于当前日期的时间直接加上时差
                dayList.get(i).startTime = (int) ((startTimePeriod + (long) (((i - currentPosition) * 1000 * 60 * 60 * 24))) / 1000);
                dayList.get(i).endTime = (int) ((endTimePeriod + (long) (((i - currentPosition) * 1000 * 60 * 60 * 24))) / 1000);
            } else {
                // The current day keeps the given window unchanged, only converted to seconds.
                dayList.get(i).startTime = (int) (startTimePeriod / 1000);
                dayList.get(i).endTime = (int) (endTimePeriod / 1000);
            }
            Log.i("hanlu-dialog--", "reset----currentPosition==" + currentPosition + "-----startTime==" + DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm:ss"), (long) dayList.get(i).startTime * 1000) +
                    "--endTime==" + DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm:ss"), (long) dayList.get(i).endTime * 1000 - 1000) + "---startTimePeriod==" + startTimePeriod + "--endTimePeriod" + endTimePeriod);
        }
        // The list is changed in place and also returned.
        return dayList;
    }


    /**
     * Sets the label for the current plan. The two 7-day specifications get "yyyy MM.dd-MM.dd"
     * spanning today minus 6 days to today, with the current year in front. Any other
     * specification gets a yesterday-to-today range with full dates. It uses setValue, so it must
     * run on the main thread.
     */
    public void setVideoTime() {
        if (setMealInfo != null) {
            String spec = setMealInfo.specification;
            // Throws if specification is null, since equals is called on it.
            if (spec.equals("eventResource_7_year") || spec.equals("eventResource_7")) {
                is7DayMeal.setValue(true);
                int year = Calendar.getInstance().get(Calendar.YEAR);
                SimpleDateFormat sdf = DateTimeUtil.getTimeFormat("MM.dd");
                String time = year + " " + DateTimeUtil.timeStampToDateTime(sdf, System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000L) +
                        "-" + DateTimeUtil.timeStampToDateTime(sdf, System.currentTimeMillis());
                videoTime.setValue(time);
            } else {
                is7DayMeal.setValue(false);
                SimpleDateFormat sdf2 = DateTimeUtil.getTimeFormat("yyyy.MM.dd");
                String time = DateTimeUtil.timeStampToDateTime(sdf2, System.currentTimeMillis() - 24 * 60 * 60 * 1000L) + "-" +
                        DateTimeUtil.timeStampToDateTime(sdf2, System.currentTimeMillis());
                videoTime.setValue(time);
            }
        }


    }

    /**
     * Loads recharge history for the device from begin onward. A null result or null data leaves
     * the current list as it is.
     */
    public void getVideoOrderList(String iotId, long begin) {
        EasyHttp.post(this)
                .api(new VideoRechargeHistoryApi().setArguments(iotId, begin))
                .request(new OnHttpListener<HttpData<List<RechargeHistoryBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<RechargeHistoryBean>> result) {
                        if (result != null && result.getData() != null) {
                            // Empties the old list in place before posting the new one, so
                            // anything still holding the old list sees it cleared.
                            getRechargeHistoryList().getValue().clear();
                            updateRechargeHistoryList(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Updates only the videoSwitch field; a null parse result keeps the previous value, and errors
     * are only shown as a toast.
     */
    public void getVideoSwitch(String devId) {
        FyIot.getInstance().getVideoSwitch(devId, new CommonCallback() {
            @Override
            public void onSuccess(Object obj, int code) {
                VideoSwitchBean bean = new Gson().fromJson(obj.toString(), VideoSwitchBean.class);
                if (bean != null) {
                    videoSwitch = bean.switchOn;
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastShow.showShort(msg);
            }
        });
    }

    /**
     * The field changes only after the server accepts the change, so on failure videoSwitch keeps
     * its old value.
     */
    public void setVideoSwitch(String devId, boolean isOn) {
        FyIot.getInstance().setVideoSwitch(devId, isOn, new CommonCallback() {
            @Override
            public void onSuccess(Object obj, int code) {
                videoSwitch = isOn;
                if (isPlanB) {
                    Map<String, Object> properties = new HashMap<>();
                    // MotionMode follows the switch: 1 for on, 0 for off.
                    properties.put("MotionMode", isOn ? 1 : 0);
                    FyIot.sendInstructToFy(devId, properties);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastShow.showShort(msg);
            }
        });
    }

}
