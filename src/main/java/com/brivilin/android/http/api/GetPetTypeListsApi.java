/*
 * Picks one of two pet-type list endpoints when getApi is called, and sends only the hot value as
 * a parameter.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetPetTypeListsApi implements IRequestApi {

    /**
     * HttpIgnore keeps this value out of the request parameters, so it only decides which path
     * getApi returns.
     */
    @HttpIgnore
    private int typeId;

    @HttpRename("hot")
    private int hot;

    @Override
    public String getApi() {
        //根据id区分狗（id=2）还是猫（其他）
        if (typeId == 2) {
            return "/api/pets/getDogTypeLists";
        } else {
            return "/api/pets/getCatTypeLists";
        }
    }


    /**
     * Arguments come in the order hot, then typeId: setArguments(1, 2) sends hot=1 to
     * getDogTypeLists, while typeId 0 or 1 goes to getCatTypeLists.
     */
    public GetPetTypeListsApi setArguments(int hot, int typeId) {
        this.hot = hot;
        this.typeId = typeId;
        return this;
    }


    public final static class Bean {

    }

}
