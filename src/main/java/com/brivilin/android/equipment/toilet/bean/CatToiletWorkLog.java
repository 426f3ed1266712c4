/*
 * Holds a list of work-log entries, a page flag and last-entry markers.
 */
package com.brivilin.android.equipment.toilet.bean;

import java.util.List;

public class CatToiletWorkLog {

    public List<ToiletWorkLog> list;
    public boolean nextPage;
    public int lastId;
    public String lastExt;

}
