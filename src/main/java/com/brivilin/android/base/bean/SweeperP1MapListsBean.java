/*
 * Combines sweeping totals with the record list. SDataBean pairs a statistics DataBean holding
 * all_times, all_size and all_duration strings with a SweeperP1MapBean whose own data field holds
 * the records. The records are therefore reached through getData().getList().getData(), and each
 * of those steps can return null.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

public class SweeperP1MapListsBean extends BaseBean implements Serializable{

    private SDataBean data;

    public SDataBean getData() {
        return data;
    }

    public void setData(SDataBean data) {
        this.data = data;
    }

    public static class SDataBean extends BaseBean implements Serializable{

        /**
         * This is SDataBean.DataBean, a different type from SweeperP1MapBean.DataBean despite the
         * shared simple name.
         */
        private DataBean statistics;
        private SweeperP1MapBean list;

        public DataBean getStatistics() {
            return statistics;
        }

        public void setStatistics(DataBean statistics) {
            this.statistics = statistics;
        }

        public SweeperP1MapBean getList() {
            return list;
        }

        public void setList(SweeperP1MapBean list) {
            this.list = list;
        }

        public static class DataBean extends BaseBean implements Serializable{

            /**
             * The totals are strings, and nothing checks them against the list's contents.
             */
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
