/*
 * Adapts a CommonCallback reply for video records into an RxJava emitter. The reply text is parsed
 * with Gson into VideoRecordListBean, passed through the view model's remove2MVideo and emitted
 * once. An error is logged and turned into a single empty list, so the stream completes with one
 * value instead of failing.
 */
package com.brivilin.android.equipment.toilet.viewmodel;

import com.google.gson.Gson;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.equipment.recording.bean.VideoRecordListBean;
import com.brivilin.android.utils.PggLog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

class VideoRecordCallback extends CommonCallback {
    private final ToiletWorkLogViewModel viewModel;
    private final ObservableEmitter emitter;

    VideoRecordCallback(ToiletWorkLogViewModel viewModel, ObservableEmitter emitter) {
        this.viewModel = viewModel;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Object obj, int tag) {
        VideoRecordListBean response = new Gson().fromJson(obj.toString(), VideoRecordListBean.class);
        emitter.onNext(viewModel.remove2MVideo(response));
        emitter.onComplete();
    }

    @Override
    public void onError(String error, int tag) {
        PggLog.e("toilet work VideoRecord : " + error + " , " + tag);
        emitter.onNext(new ArrayList<>());
        emitter.onComplete();
    }
}
