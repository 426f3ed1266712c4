/* Stand-in for the Thing IoT SDK: one stored sweeper record (a cleaning or a saved map) and its file. */
package com.calverex.smart.android.sweeper.bean;

public class SweeperHistoryBean {
    private long id;
    /** Seconds. */
    private long time;
    private String bucket;
    private String file;
    private String extend;

    /** For JSON readers (the app copies a record through fastjson). */
    public SweeperHistoryBean() {
    }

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

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
