/* Stand-in for the Thing IoT SDK: one stored sweeper record (a cleaning or a saved map) and its file. */
package com.calverex.smart.android.sweeper.bean;

public class SweeperHistoryBean {
    private final long id;
    /** Seconds. */
    private final long time;
    private final String bucket;
    private final String file;
    private final String extend;

    public SweeperHistoryBean(long id, long time, String bucket, String file, String extend) {
        this.id = id;
        this.time = time;
        this.bucket = bucket;
        this.file = file;
        this.extend = extend;
    }

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFile() {
        return file;
    }

    public String getExtend() {
        return extend;
    }
}
