/*
 * Data holder for a list of dp records (time text, timestamp, value, dp id) plus a total count.
 */
package com.brivilin.android.tyutils;

import java.util.List;

public class WaterInfoBean {

   public List<DPS> dps;

    public int total;


    public static class DPS {
        public String timeStr;
        public long timeStamp;
        public String value;
        public int dpId;



    }


}
