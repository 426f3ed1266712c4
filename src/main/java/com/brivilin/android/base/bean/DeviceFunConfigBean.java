/*
 * Describes one device function: its text, id, dp id, allowed enum values in raw and typed form,
 * values to ignore, and a free-form setting. Getters return the stored lists themselves, so edits
 * through them change this bean.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @description:对应设备的某个功能的配置
 */
public class DeviceFunConfigBean implements Serializable {

    //功能描述 如：食物水位
    private String func;
    //功能唯一标识
    private String func_id;
    //DpId
    private int func_dp_id;

    /**
     * A raw list of whatever the parser produced; func_dp_value_enum_list below is a separate
     * typed list, and nothing here keeps the two in step.
     */
    private List<Object> func_dp_value_enum;
    private List<DeviceDpValueEnumBean> func_dp_value_enum_list;

    private List<Object> func_dp_value_enum_ignore;

    public List<Object> getFunc_dp_value_enum_ignore() {
        return func_dp_value_enum_ignore;
    }

    public void setFunc_dp_value_enum_ignore(List<Object> func_dp_value_enum_ignore) {
        this.func_dp_value_enum_ignore = func_dp_value_enum_ignore;
    }

    /**
     * Typed as Object, so its shape is decided by the caller; under Java serialization it must
     * hold a Serializable value or writing this bean fails with NotSerializableException.
     */
    private Object func_setting;

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public String getFunc_id() {
        return func_id;
    }

    public void setFunc_id(String func_id) {
        this.func_id = func_id;
    }

    public int getFunc_dp_id() {
        return func_dp_id;
    }

    public void setFunc_dp_id(int func_dp_id) {
        this.func_dp_id = func_dp_id;
    }

    public List<Object> getFunc_dp_value_enum() {
        return func_dp_value_enum;
    }

    public void setFunc_dp_value_enum(List<Object> func_dp_value_enum) {
        this.func_dp_value_enum = func_dp_value_enum;
    }

    public List<DeviceDpValueEnumBean> getFunc_dp_value_enum_list() {
        return func_dp_value_enum_list;
    }

    public void setFunc_dp_value_enum_list(List<DeviceDpValueEnumBean> func_dp_value_enum_list) {
        this.func_dp_value_enum_list = func_dp_value_enum_list;
    }

    public Object getFunc_setting() {
        return func_setting;
    }

    public void setFunc_setting(Object func_setting) {
        this.func_setting = func_setting;
    }
}
