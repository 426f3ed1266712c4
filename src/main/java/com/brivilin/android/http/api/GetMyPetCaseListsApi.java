/*
 * Requests a page of a pet's case list: setArguments stores page, search, page_size and pet_id,
 * which the HTTP library sends under those keys to the path from getApi, and returns this. The
 * Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetMyPetCaseListsApi implements IRequestApi {
    public static final class Bean {
    }
    @HttpRename("page")
    private int page;
    @HttpRename("search")
    private String search;
    @HttpRename("page_size")
    private int page_size;
    @HttpRename("pet_id")
    private int pet_id;

    public GetMyPetCaseListsApi setArguments(int page,String search,int page_size,int pet_id) {
        this.page = page;
        this.search = search;
        this.page_size = page_size;
        this.pet_id = pet_id;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/pets/myPetCaseLists";
    }
}
