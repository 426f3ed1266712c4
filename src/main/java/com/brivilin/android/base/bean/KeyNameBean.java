package com.brivilin.android.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One data point of a device: its key and its value. The IoT channel sends the value as "value";
 * Gson reads it from either name (numbers arrive as Double).
 */
public class KeyNameBean implements Serializable {
    private String key;
    @SerializedName(value = "name", alternate = {"value"})
    private Object name;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public Object getName() { return name; }
    public void setName(Object name) { this.name = name; }
}
