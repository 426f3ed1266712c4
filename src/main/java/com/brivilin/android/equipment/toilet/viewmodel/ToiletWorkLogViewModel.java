/*
 * Loads one day's cat-toilet work logs for a device and publishes them to three tabbed lists (all,
 * toilet, clean), each with a count. selectIndex holds the chosen tab, and getVideoRecordList
 * takes the same index as its log type. Type 0 runs the log request inside an RxJava zip on an IO
 * thread, keeps the combined result in toiletVideoCombinedData and fills allRecordList. Types 1
 * and 2 call the same API directly with the type, merge in any video lists kept from the last
 * type-0 load, sort and publish. A failure or an empty answer clears the matching list through
 * emptyData.
 */
package com.brivilin.android.equipment.toilet.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.equipment.recording.BaseVideoReviewViewModel;
import com.brivilin.android.equipment.recording.bean.VideoEventBean;
import com.brivilin.android.equipment.recording.bean.VideoEventListBean;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.toilet.bean.DayOfWeek;
import com.brivilin.android.equipment.toilet.bean.ToiletVideoCombinedData;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.http.api.GetCatToiletWorkLogsV3Api;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToiletWorkLogViewModel extends BaseVideoReviewViewModel {

    /**
     * Must be set through setDayOfWeek before getVideoRecordList runs, because its requestTime is
     * read there without a null check and chooses which day is requested.
     */
    public DayOfWeek dayOfWeek;

    /**
     * Filled only by a successful type-0 load; until then, type 1 and 2 loads merge nothing extra
     * into their lists.
     */
    ToiletVideoCombinedData toiletVideoCombinedData;

    Pattern pattern = Pattern.compile("<cateventid:(\\d+)>");

    /**
     * Tab index: 0 is all, 1 is toilet, 2 is clean. These are the same values that
     * getVideoRecordList and emptyData take as the log type.
     */
    public MutableLiveData<Integer> selectIndex = new MutableLiveData<>();

    /**
     * Counts start at 0 so bound views show a number before any request. Only a type-0 failure
     * resets them; empty answers leave the old counts in place.
     */
    public MutableLiveData<Integer> allRecordCount = new MutableLiveData<>(0);

    public MutableLiveData<Integer> toiletRecordCount = new MutableLiveData<>(0);

    public MutableLiveData<Integer> cleanRecordCount = new MutableLiveData<>(0);

    public MutableLiveData<List<Object>> allRecordList = new MutableLiveData<>();

    public MutableLiveData<List<Object>> toiletRecordList = new MutableLiveData<>();

    public MutableLiveData<List<Object>> cleanRecordList = new MutableLiveData<>();

    /**
     * Each of the three commands only writes its tab index into selectIndex; no loading happens
     * here.
     */
    public BindingCommand<Object> selectAllCommand = new BindingCommand<>(() -> {
        selectIndex.setValue(0);
    });

    public BindingCommand<Object> selectToiletCommand = new BindingCommand<>(()->{
        selectIndex.setValue(1);
    });

    public BindingCommand<Object> selectCleanCommand = new BindingCommand<>(()->{
        selectIndex.setValue(2);
    });

    public ToiletWorkLogViewModel(Application application) {
        super(application);
    }

    public void setDayOfWeek(DayOfWeek dayOfWeek){
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Type 0 passes null as the type argument, which fetches every log plus three counts. Types 1
     * and 2 pass the type itself and read one count.
     */
    public void getVideoRecordList(int logType) {
        if(logType == 0) {
            showDialog();
            // The HTTP callback bridges into this Observable. Counts are written first, then a
            // non-empty list is emitted once; an empty or missing list becomes an error, so the
            // zip below falls through to emptyData(0).
            Observable<List<?>> recordBeans = Observable.create(emitter -> EasyHttp.post(this).api(new GetCatToiletWorkLogsV3Api().setArguments(devId, HawkUtil.getCurrentUserId(getApplication()), dayOfWeek.requestTime,null)).request(new OnHttpListener<HttpData<GetCatToiletWorkLogsV3Api.Bean>>() {
                @Override
                public void onSucceed(HttpData<GetCatToiletWorkLogsV3Api.Bean> result) {
                    if(result != null && result.getData() != null){
                        List<Integer> logCount = result.getData().getCount();
                        // The count list is read by position: index 0 is all, 1 is toilet, 2 is
                        // clean. With fewer than three entries the counts stay unchanged.
                        if(CollectionUtils.getSize(logCount) >= 3){
                            allRecordCount.setValue(logCount.get(0));
                            toiletRecordCount.setValue(logCount.get(1));
                            cleanRecordCount.setValue(logCount.get(2));
                        }
                        if(CollectionUtils.isEmpty(result.getData().getList())){
                            emitter.onError(new Exception("toilet log all data is null"));
                        }else {
                            emitter.onNext(result.getData().getList());
                            emitter.onComplete();
                        }

                    }else{
                        emitter.onError(new Exception("toilet log all data is null"));
                    }
                }

                @Override
                public void onFail(Exception e) {
                    allRecordCount.setValue(0);
                    toiletRecordCount.setValue(0);
                    cleanRecordCount.setValue(0);
                    emitter.onError(e);
                }
            }));

            // Emits a single empty list and completes, so zip can still pair it with the log list;
            // videoRecord below behaves the same way.
            Observable<List<VideoEventBean>> videoEvent = Observable.create(emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            });

            Observable<List<VideoEventBean>> videoRecord = Observable.create(emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            });

            // zip waits for one item from each source and fails if any source fails. Only the log
            // list goes into the all-records list; both video lists handed to
            // ToiletVideoCombinedData are empty.
            Observable.zip(recordBeans, videoEvent, videoRecord, (toiletVideoList,  toiletVideoEvent, cameraVideoEvent) -> {
                DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm:ss");
                ArrayList<VideoRecordBean> toiletEventVideoRecordBeans = new ArrayList<>();
                ArrayList<VideoRecordBean> cameraEventVideoRecordBeans = new ArrayList<>();

                List<Object> allRecordBean = new ArrayList<>();
                allRecordBean.addAll(toiletVideoList);

                return new ToiletVideoCombinedData(allRecordBean, toiletEventVideoRecordBeans, cameraEventVideoRecordBeans);
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(toiletVideoCombinedData -> {
                    this.toiletVideoCombinedData = toiletVideoCombinedData;
                    allRecordList.setValue(toiletVideoCombinedData.getAllVideo());
                    dismissDialog();
                }, throwable -> {
                    // Clears only list 0; the counts keep whatever the callback wrote before it
                    // emitted the error.
                    emptyData(logType);
                    PggLog.e("video review thr "+ throwable.getMessage());
                    dismissDialog();
                });

        }else{
            // For types 1 and 2 the request is made directly, without Rx, and the callback
            // publishes the result itself.
            EasyHttp.post(this).api(new GetCatToiletWorkLogsV3Api().setArguments(devId, HawkUtil.getCurrentUserId(getApplication()), dayOfWeek.requestTime, logType)).request(new OnHttpListener<HttpData<GetCatToiletWorkLogsV3Api.Bean>>() {
                @Override
                public void onSucceed(HttpData<GetCatToiletWorkLogsV3Api.Bean> result) {
                    if(result != null && result.getData() != null && !CollectionUtils.isEmpty(result.getData().getList())){
                        // Copied into a new list so the merged entries and the sort do not touch
                        // the response's own list.
                        List<Object> logList = new ArrayList<>(result.getData().getList());
                        // A logType other than 1 or 2 that reaches this branch publishes nothing.
                        if (logType == 1){
                            if(!CollectionUtils.isEmpty(result.getData().getCount())){
                                // With a type filter, the count list carries that type's count at
                                // index 0.
                                toiletRecordCount.setValue(result.getData().getCount().get(0));
                            }

                            // Once a type-0 load has finished, its toilet videos join the log
                            // entries. The mixed list then goes through sortListByTimestamp before
                            // it is published.
                            if(toiletVideoCombinedData != null){
                                logList.addAll(toiletVideoCombinedData.getToiletVideo());
                            }

                            CatToiletCommonHelper.sortListByTimestamp(logList);
                            toiletRecordList.setValue(logList);
                        }else if(logType == 2){
                            if(!CollectionUtils.isEmpty(result.getData().getCount())){
                                cleanRecordCount.setValue(result.getData().getCount().get(0));
                            }

                            // Same merge and sort as the toilet branch, using the clean video list
                            // instead.
                            if(toiletVideoCombinedData != null){
                                logList.addAll(toiletVideoCombinedData.getCleanVideo());
                            }

                            CatToiletCommonHelper.sortListByTimestamp(logList);
                            cleanRecordList.setValue(logList);
                        }
                    }else{
                        emptyData(logType);
                    }
                }

                @Override
                public void onFail(Exception e) {
                    emptyData(logType);
                }
            });
        }

    }

    /**
     * Sets an empty list for index 0, 1 or 2 so observers see a cleared tab instead of stale
     * entries. Any other index does nothing, and counts are never touched here.
     */
    private void emptyData(int index){
        switch (index){
            case 0:
                allRecordList.setValue(new ArrayList<>());
                break;
            case 1:
                toiletRecordList.setValue(new ArrayList<>());
                break;
            case 2:
                cleanRecordList.setValue(new ArrayList<>());
                break;
        }
    }

    /**
     * Pages through video events for iotId between the two timestamps. Each successful page is
     * appended to the shared allVideoEvents list, and while nextValid is set the call repeats with
     * pageStart + 1. The collected list is emitted once, when the last page arrives.
     */
    private void fetchVideoEvents(ObservableEmitter<List<VideoEventBean>> emitter,
                                  String iotId, long beginTimestamp, long endTimestamp, int pageStart,
                                  List<VideoEventBean> allVideoEvents) {
        //获取视频事件
        FyIot.getInstance().getVideoEventList(iotId, beginTimestamp,
                endTimestamp, pageStart, new CommonCallback() {
                    @Override
                    public void onSuccess(Object obj, int tag) {
                        VideoEventListBean videoEventListBean = new Gson().fromJson(obj.toString(), VideoEventListBean.class);
                        allVideoEvents.addAll(videoEventListBean.eventList);

                        if (videoEventListBean.nextValid) {
                            fetchVideoEvents(emitter,iotId,beginTimestamp, endTimestamp, pageStart + 1,allVideoEvents);
                        } else {
                            // 递归结束，返回生成的数据
                            emitter.onNext(allVideoEvents);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onError(String error, int tag) {
                        // An error on any page emits an empty list, dropping pages already
                        // gathered, so a downstream zip continues instead of failing. The loading
                        // dialog is also dismissed here.
                        dismissDialog();
                        PggLog.e("toilet work VideoEvent : " + error + " , " + tag);
                        emitter.onNext(new ArrayList<>());
                        emitter.onComplete();
                    }
                });

    }

}
