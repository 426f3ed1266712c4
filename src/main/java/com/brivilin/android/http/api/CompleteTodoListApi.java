/*
 * Builds the request for one page of completed to-dos of a pet: setParam fills the fields, which
 * go out under their HttpRename names. The nested Bean is the paged reply, whose rows are
 * FutureTodoListApi beans.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * One page of completed to-dos. Its Bean is the paged reply that the completed and the overdue
 * lists both read.
 */
public class CompleteTodoListApi implements IRequestApi {

    /**
     * Boxed, unlike the other fields, so a caller can pass null for it.
     */
    @HttpRename("categoryId")
    private Integer categoryId;
    @HttpRename("petId")
    private int petId;
    @HttpRename("page")
    private int page;
    @HttpRename("pageSize")
    private int pageSize;

    @Override
    public String getApi() {
        return ApiConstants.GET_COMPLETE_TODO;
    }

    /**
     * Arguments go petId, category, page, pageSize; returns this so the call can be chained.
     */
    public CompleteTodoListApi setParam(int petId, Integer catId, int page, int pageSize) {
        this.petId = petId;
        this.categoryId = catId;
        this.page = page;
        this.pageSize = pageSize;
        return this;
    }

    public static final class Bean {
        private int current_page;
        private int last_page;
        /**
         * Rows use the future-list row type, so both lists can render them the same way.
         */
        private List<FutureTodoListApi.Bean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<FutureTodoListApi.Bean> getData() {
            return data;
        }
    }
}
