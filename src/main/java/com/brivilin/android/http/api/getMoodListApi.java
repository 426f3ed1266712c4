/*
 * Names the "/api/diary/diary/getMoodList" endpoint; it sends no parameters, and setArguments only
 * returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class getMoodListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/diary/diary/getMoodList";
    }

    public getMoodListApi setArguments() {
        return this;
    }

    public static final class Bean {
    }


}
