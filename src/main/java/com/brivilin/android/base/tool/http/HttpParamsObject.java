package com.brivilin.android.base.tool.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named request parameters in the order they were set.
 */
public class HttpParamsObject {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public HttpParamsObject setParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
