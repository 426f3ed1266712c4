/*
 * Requests a device's recognition-mode configuration by devId and maps the reply into Bean, which
 * holds the prompt title, description, contact text, the per-version info list and the currently
 * configured mode. Bean implements Serializable, so its fields, including the elements of
 * versionInfos, must also be serializable for that to succeed.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.base.bean.LocatorRecognitionPatterVersionInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取识别模式提示信息、各个硬件版本的支持模式，及当前硬件配置。
 */
public class RecognitionPatterInfoApi implements IRequestApi {
    @HttpRename("devId")
    private String devId;

    /**
     * Returns this for chaining; devId is stored as given with no check.
     */
    public RecognitionPatterInfoApi setArguments(String devId) {
        this.devId = devId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/Config/recognitionModeConfig";
    }

    public final static class Bean implements Serializable {
        /**
         * 是否弹窗过
         */
        private boolean isPoped;

        /**
         * The getter and setter use the boolean naming pattern, so the property reads as poped
         * while the field is isPoped; it is false on a new Bean.
         */
        public boolean isPoped() {
            return isPoped;
        }

        public void setPoped(boolean poped) {
            isPoped = poped;
        }


        /**
         * 标题
         */
        private String title;
        public  String getTitle() {
            return title;
        }

        public  void setTitle(String title) {
            this.title = title;
        }
        /**
         * 版本详情描述信息
         */
        private List<LocatorRecognitionPatterVersionInfoBean> versionInfos;
        /**
         * 当前配置的识别模式
         */
        private int current_recognition_mode;
        /**
         * 底部详情描述信息
         */
        private String contact_us;
        /**
         * 识别模式描述信息
         */
        private String desc;

        /**
         * Returns the stored list itself, so changes made through it show in this Bean; it is null
         * until set or filled from a reply.
         */
        public  List<LocatorRecognitionPatterVersionInfoBean> getVersionInfos() {
            return versionInfos;
        }

        public  void setVersionInfos(List<LocatorRecognitionPatterVersionInfoBean> versionInfos) {
            this.versionInfos = versionInfos;
        }

        /**
         * Holds 0 on a new Bean, since it is a primitive int.
         */
        public int getCurrent_recognition_mode() {
            return current_recognition_mode;
        }

        public void setCurrent_recognition_mode(int current_recognition_mode) {
            this.current_recognition_mode = current_recognition_mode;
        }

        public String getContact_us() {
            return contact_us;
        }

        public void setContact_us(String contact_us) {
            this.contact_us = contact_us;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }




}
