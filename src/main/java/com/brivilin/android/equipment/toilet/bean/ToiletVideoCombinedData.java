/*
 * Groups three caller-supplied video lists: a mixed list of objects and two VideoRecordBean lists.
 * The references are stored as given rather than copied, and clean empties all three in place.
 */
package com.brivilin.android.equipment.toilet.bean;

import com.brivilin.android.equipment.recording.bean.VideoRecordBean;

import java.util.ArrayList;
import java.util.List;

public class ToiletVideoCombinedData {

    /**
     * The constructor replaces these initial ArrayLists, so every list held is the caller's own.
     */
    List<Object> allVideo =  new ArrayList<>();
    List<VideoRecordBean> cleanVideo;
    List<VideoRecordBean> toiletVideo = new ArrayList<>();


    /**
     * The parameter order is allVideo, toiletVideo, then cleanVideo, which differs from the field
     * order.
     */
    public ToiletVideoCombinedData(List<Object> allVideo, List<VideoRecordBean> toiletVideo, List<VideoRecordBean> cleanVideo) {
        this.allVideo = allVideo;
        this.toiletVideo = toiletVideo;
        this.cleanVideo = cleanVideo;
    }


    /**
     * Clearing also empties the caller's lists. It throws NullPointerException if any argument was
     * null, and UnsupportedOperationException for an unmodifiable list.
     */
    public void clean(){
        this.allVideo.clear();
        this.toiletVideo.clear();
        this.cleanVideo.clear();
    }

    public List<Object> getAllVideo() {
        return allVideo;
    }

    public List<VideoRecordBean> getToiletVideo() {
        return toiletVideo;
    }

    public List<VideoRecordBean> getCleanVideo() {
        return cleanVideo;
    }
}
