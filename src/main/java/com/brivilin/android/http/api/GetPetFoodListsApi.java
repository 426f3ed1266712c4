/*
 * Describes a request to getPetFoodLists with a single integer parameter, hot, set through
 * setArguments.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetPetFoodListsApi implements IRequestApi {

    /**
     * Stays 0 until setArguments assigns it.
     */
    @HttpRename("hot")
    private int hot;

    @Override
    public String getApi() {
        return "/api/pets/getPetFoodLists";
    }


    public GetPetFoodListsApi setArguments(int hot) {
        this.hot = hot;
        return this;
    }


    public final static class Bean {
    }

}
