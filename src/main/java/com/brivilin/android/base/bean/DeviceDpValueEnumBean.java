/*
 * Describes one enumerated value of a device function: help text, an index, two ints, the enum
 * key, a description and two localized labels. The @JSONField annotations let fastjson bind
 * hyphenated JSON keys to Java fields, and DeviceFunConfigBean holds a typed list of these.
 */
package com.brivilin.android.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DeviceDpValueEnumBean implements Serializable {

    private String func_id_enum_help_tip;
    /**
     * Both int fields read 0 when the key is absent or never set.
     */
    private int func_id_enum_can_routine;
    /**
     * Typed as Object so it holds whatever value the JSON parser produces, number or string;
     * callers must check the type before casting.
     */
    private Object func_id_enum_index;
    private int func_id_enum_has_route;
    private String func_id_enum;
    /**
     * zh-CN is not a legal Java name, so the annotation maps that JSON key onto zhCN; the en-US
     * field below works the same way.
     */
    @JSONField(name = "zh-CN")
    private String zhCN;
    @JSONField(name = "en-US")
    private String enUS;
    private  String func_id_enum_desc;

    public String getFunc_id_enum_help_tip() {
        return func_id_enum_help_tip;
    }

    public void setFunc_id_enum_help_tip(String func_id_enum_help_tip) {
        this.func_id_enum_help_tip = func_id_enum_help_tip;
    }

    public int getFunc_id_enum_can_routine() {
        return func_id_enum_can_routine;
    }

    public void setFunc_id_enum_can_routine(int func_id_enum_can_routine) {
        this.func_id_enum_can_routine = func_id_enum_can_routine;
    }

    public Object getFunc_id_enum_index() {
        return func_id_enum_index;
    }

    public void setFunc_id_enum_index(Object func_id_enum_index) {
        this.func_id_enum_index = func_id_enum_index;
    }

    public int getFunc_id_enum_has_route() {
        return func_id_enum_has_route;
    }

    public void setFunc_id_enum_has_route(int func_id_enum_has_route) {
        this.func_id_enum_has_route = func_id_enum_has_route;
    }

    public String getFunc_id_enum() {
        return func_id_enum;
    }

    public void setFunc_id_enum(String func_id_enum) {
        this.func_id_enum = func_id_enum;
    }

    public String getZhCN() {
        return zhCN;
    }

    public void setZhCN(String zhCN) {
        this.zhCN = zhCN;
    }

    public String getEnUS() {
        return enUS;
    }

    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    public String getFunc_id_enum_desc() {
        return func_id_enum_desc;
    }

    public void setFunc_id_enum_desc(String func_id_enum_desc) {
        this.func_id_enum_desc = func_id_enum_desc;
    }
}
