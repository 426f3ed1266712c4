/*
 * Mutable record of one work-log entry; success defaults to true, every other field to its Java
 * zero value.
 */
package com.brivilin.android.equipment.toilet.bean;

public class ToiletWorkLog {

    public int id;
    public long dp_time;
    public String dp_id;
    public String dp_value;
    public String context;
    public boolean success = true;
    public int type;
    public String pet_card_id;
    public String avatar;
    public int pet_id;
}
