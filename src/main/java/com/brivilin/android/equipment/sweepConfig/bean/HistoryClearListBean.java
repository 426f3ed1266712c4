package com.brivilin.android.equipment.sweepConfig.bean;

import java.util.List;

/**
 * A page of a gyroscope sweeper's cleaning records, as the cloud returns it.
 */
public class HistoryClearListBean {
    private List<DatasEntity> datas;
    private int totalCount;

    public List<DatasEntity> getDatas() {
        return datas;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * One cleaning record: its id, its value (the cleaning time and area, as the device encodes
     * them) and when it was made (ms).
     */
    public static class DatasEntity {
        private String recordId;
        private String value;
        private long gmtCreate;

        public String getRecordId() {
            return recordId;
        }

        public String getValue() {
            return value;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }
    }
}
