/*
 * Builds a request to checkBinding from a serial, an sn, a channel and a type, and reads back a
 * device id and a boxed binding flag.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 检查定位器是否已绑定
 */
public class LocatorCheckBindingApi implements IRequestApi {

    /**
     * The field is named mac but is sent under the key serial.
     */
    @HttpRename("serial")
    private String mac;
    @HttpRename("sn")
    private String sn;
    /**
     * A boxed Integer, so a null channel passed to setMac is kept as null, while type is a
     * primitive int.
     */
    @HttpRename("channel")
    private Integer channel;
    @HttpRename("type")
    private int type;

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/checkBinding";
    }

    /**
     * Parameters come in the order mac, type, channel, sn, which differs from the field order.
     */
    public LocatorCheckBindingApi setMac(String mac, int type, Integer channel, String sn) {
        this.mac = mac;
        this.type = type;
        this.channel = channel;
        this.sn = sn;
        return this;
    }

    public final static class Bean {

        private String dev_id;

        private Boolean status;

        /**
         * Returns the boxed status, which is null if it was never set; unboxing it straight into a
         * boolean would then throw NullPointerException.
         */
        public Boolean isBinding() {
            return status;
        }

        /**
         * Takes a primitive, so it can set true or false but never null.
         */
        public void setBinding(boolean binding) {
            this.status = binding;
        }

        public String getDev_id() {
            return dev_id;
        }

        public void setDev_id(String dev_id) {
            this.dev_id = dev_id;
        }
    }

}
