/*
 * Declares the locator location endpoint, which takes no request fields. Its Bean holds one
 * device's position, power and connection state. The Bean is Serializable, so it can travel in an
 * Intent or Bundle between the locator screens. It can also go through EventBus, with
 * eventBusRefresh telling where it came from.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * Holds the Bean that the locator screens pass around: one device's last position with its
 * battery, signal and online state, as LocatorDevStatusApi answers it.
 */
public class LocatorGetLocationApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiConstants.LOCATOR_GET_LOCATION;
    }

    /**
     * Every field except refresh_mode and is_recharge has a matching setter, so a screen can build
     * or update a bean by hand.
     */
    public static final class Bean implements Serializable {
        private String dev_id;
        /**
         * Latitude and longitude come as strings and must be parsed before use on a map.
         */
        private String latitude;
        private String longitude;
        /**
         * "wifi" or "gpsLocation".
         */
        private String type;
        private long time;
        /**
         * Battery level, signal strength and online state arrive as plain ints.
         */
        private int electric;
        private int signal;
        private int online;
        /**
         * Raw value behind isRecharge and getRecharge; its setter is named setRecharge.
         */
        private int is_recharge;
        /**
         * Has a getter but no setter, so it only ever holds what the reply brought, or 0.
         */
        private int refresh_mode;
        /**
         * Set only on beans posted through EventBus: 1 from the map screen, 2 from a status load.
         */
        private int eventBusRefresh;

        public String getDev_id() {
            return dev_id;
        }

        public void setDev_id(String dev_id) {
            this.dev_id = dev_id;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getElectric() {
            return electric;
        }

        public void setElectric(int electric) {
            this.electric = electric;
        }

        public int getSignal() {
            return signal;
        }

        public void setSignal(int signal) {
            this.signal = signal;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        /**
         * True only for exactly 1: a value of 0 or 2 gives false.
         */
        public boolean isRecharge() {
            return is_recharge == 1;
        }

        /**
         * The raw value, for code that needs more than the yes or no of isRecharge.
         */
        public int getRecharge() {
            return is_recharge;
        }

        public void setRecharge(int is_recharge) {
            this.is_recharge = is_recharge;
        }

        public int getRefreshMode() {
            return refresh_mode;
        }

        public int getEventBusRefresh() {
            return eventBusRefresh;
        }

        /**
         * Set this before posting the bean, so that subscribers can tell which screen sent it.
         */
        public void setEventBusRefresh(int eventBusRefresh) {
            this.eventBusRefresh = eventBusRefresh;
        }
    }
}
