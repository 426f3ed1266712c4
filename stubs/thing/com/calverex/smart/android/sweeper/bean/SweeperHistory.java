/* Stand-in for the Thing IoT SDK: one page of sweeper records. */
package com.calverex.smart.android.sweeper.bean;

import java.util.List;

public class SweeperHistory {
    private final List<SweeperHistoryBean> datas;
    private final int totalCount;

    public SweeperHistory(List<SweeperHistoryBean> datas, int totalCount) {
        this.datas = datas;
        this.totalCount = totalCount;
    }

    public List<SweeperHistoryBean> getDatas() {
        return datas;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
