/*
 * Requests cat-toilet work logs for a device, user, datetime and optional type. Its Bean holds a
 * list of ToiletWorkLog entries and a list of Integer counts. setArguments fills all four request
 * fields and returns this for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.equipment.toilet.bean.ToiletWorkLog;

import java.util.List;

public class GetCatToiletWorkLogsV3Api implements IRequestApi {


    @Override
    public String getApi() {
        return "/api/msp/work/getWorkLogsV3";
    }

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("userId")
    private Long userId;
    @HttpRename("datetime")
    private String datetime;
    /**
     * type is a boxed Integer, so a caller may pass null. The paged request on the same path has
     * no type field at all.
     */
    @HttpRename("type")
    private Integer type;

    public GetCatToiletWorkLogsV3Api setArguments(String dev_id, Long userId, String datetime, Integer type){
        this.dev_id = dev_id;
        this.userId = userId;
        this.datetime = datetime;
        this.type = type;
        return this;
    }



    /**
     * Both lists read null until set. Callers should handle null as well as an empty list, and an
     * Integer count can itself be null before unboxing.
     */
    public static final class Bean{
        private List<ToiletWorkLog> list;
        private List<Integer> count;

        public List<ToiletWorkLog> getList() {
            return list;
        }

        public void setList(List<ToiletWorkLog> list) {
            this.list = list;
        }

        public List<Integer> getCount() {
            return count;
        }

        public void setCount(List<Integer> count) {
            this.count = count;
        }
    }


}
