/*
 * Plain data holder with public fields for a device id, an instruction, an integer value type and
 * a list of strings; it has no behavior.
 */
package com.brivilin.android.equipment.bean;

import java.util.List;

public class FoodPlanListBean {

    public String dev_id;
    public String instruct;
    public int valueType;
    public List<String> list;
}
