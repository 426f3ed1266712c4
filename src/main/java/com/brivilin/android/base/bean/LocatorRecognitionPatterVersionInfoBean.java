/*
 * Holds three text fields, a version description, a version number and an associated recognition
 * mode, each with a plain getter and setter. Because the version number is a String, comparing two
 * of them as text orders "10" before "9".
 */
package com.brivilin.android.base.bean;

public class LocatorRecognitionPatterVersionInfoBean {

    private String version_des;
    private String version_no;
    private String associated_recognition_mode;

    public String getVersion_des() {
        return version_des;
    }

    public void setVersion_des(String version_des) {
        this.version_des = version_des;
    }

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getAssociated_recognition_mode() {
        return associated_recognition_mode;
    }

    public void setAssociated_recognition_mode(String associated_recognition_mode) {
        this.associated_recognition_mode = associated_recognition_mode;
    }
}
