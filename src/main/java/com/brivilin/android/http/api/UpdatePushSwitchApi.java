/*
 * Sends a single int under the key "push_switch" to "/api/init/updatePushSwitch".
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class UpdatePushSwitchApi implements IRequestApi {

    /**
     * A primitive int, so it holds 0 if setParam is never called.
     */
    @HttpRename("push_switch")
    private int pushSwitch;

    public UpdatePushSwitchApi setParam(int push_switch) {
        this.pushSwitch = push_switch;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/init/updatePushSwitch";
    }
}
