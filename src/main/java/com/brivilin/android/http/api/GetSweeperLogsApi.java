/*
 * Describes a paged request for the sweeper logs of one device and user, and models a reply made
 * of a map bean plus a statistics bean. setArguments fills all four request fields in one call.
 * The user id is sent under user_id, not the userId key that some other requests in this package
 * use. The nested DataBean holds three totals as strings and is a separate type from the one that
 * statistics is declared with.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.base.bean.BaseBean;
import com.brivilin.android.base.bean.SweeperP1MapBean;
import com.brivilin.android.base.bean.SweeperP1MapListsBean;

import java.io.Serializable;

public class GetSweeperLogsApi implements IRequestApi {

    @HttpRename("page")
    private int page;

    /**
     * A boxed Long, but setArguments takes a primitive long, so a value set through that method is
     * never null.
     */
    @HttpRename("user_id")
    private Long userId;

    @HttpRename("page_size")
    private int page_size;

    @HttpRename("dev_id")
    private String dev_id;


    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/getSweeperLogs";
    }

    /**
     * Parameter order differs from field order: setArguments(1, 20, "d", 7L) sends page=1,
     * page_size=20, dev_id=d and user_id=7.
     */
    public GetSweeperLogsApi setArguments(int page, int page_size, String dev_id, long userId) {
        this.page = page;
        this.userId = userId;
        this.page_size = page_size;
        this.dev_id = dev_id;
        return this;
    }

    public final static class Bean {

        /**
         * Despite its name, list holds a single SweeperP1MapBean, not a collection.
         */
        private SweeperP1MapBean list;
        private SweeperP1MapListsBean.SDataBean.DataBean statistics;

        public SweeperP1MapListsBean.SDataBean.DataBean getStatistics() {
            return statistics;
        }

        public void setStatistics(SweeperP1MapListsBean.SDataBean.DataBean statistics) {
            this.statistics = statistics;
        }

        public SweeperP1MapBean getList() {
            return list;
        }

        public void setList(SweeperP1MapBean list) {
            this.list = list;
        }

        /**
         * Extends BaseBean and implements Serializable, so it can go anywhere a Serializable is
         * accepted, such as Android intent extras.
         */
        public static class DataBean extends BaseBean implements Serializable {
            private String all_times;
            private String all_size;
            private String all_duration;

            public String getAll_times() {
                return all_times;
            }

            public void setAll_times(String all_times) {
                this.all_times = all_times;
            }

            public String getAll_size() {
                return all_size;
            }

            public void setAll_size(String all_size) {
                this.all_size = all_size;
            }

            public String getAll_duration() {
                return all_duration;
            }

            public void setAll_duration(String all_duration) {
                this.all_duration = all_duration;
            }
        }

    }

}
