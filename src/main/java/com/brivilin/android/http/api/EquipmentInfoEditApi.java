/*
 * Renames a device: setParam stores the user id, the device id and the new title, which are sent
 * as userId, dev_id and title.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EquipmentInfoEditApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/equipment/equipmentEdit";
    }

    public EquipmentInfoEditApi setParam(Long uid, String devId, String title) {
        this.userId = uid;
        this.dev_id = devId;
        this.title = title;
        return this;
    }

    /**
     * A boxed Long, so a null uid can be stored without unboxing.
     */
    @HttpRename("userId")
    private Long userId;
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("title")
    private String title;

    public static final class Bean {

    }
}
