/*
 * Request with no parameters that reads a device alarm configuration from the getConfigV1 path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.brivilin.android.base.bean.AlarmConfigBean;

public class DeviceAlarmInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/device_alarm/getConfigV1";
    }

    /**
     * Holds the reply as one AlarmConfigBean, which stays null until it is set.
     */
    public final static class Bean{
        private AlarmConfigBean alarmConfig;

        public AlarmConfigBean getAlarmConfig() {
            return alarmConfig;
        }

        public void setAlarmConfig(AlarmConfigBean alarmConfig) {
            this.alarmConfig = alarmConfig;
        }
    }

}
