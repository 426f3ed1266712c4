/*
 * Builds the device delete request: setArguments stores the record id together with the is_delete
 * and unbinding ints, and returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EquipmentDeleteApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/equipment/equipmentDel";
    }
    /**
     * The arguments arrive as id, is_delete, unbinding; all three are ints, so only their order
     * tells them apart.
     */
    public EquipmentDeleteApi setArguments(int id,int is_delete,int unbinding) {
        this.id = id;
        this.unbinding = unbinding;
        this.is_delete = is_delete;
        return this;
    }
    @HttpRename("id")
    private int id;

    @HttpRename("unbinding")
    private int unbinding;
    @HttpRename("is_delete")
    private int is_delete;
    public static final class Bean {

    }
}
