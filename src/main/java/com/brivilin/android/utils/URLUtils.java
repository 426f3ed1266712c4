/*
 * Appends each map entry as a query parameter to the parsed URL and keeps any query already there.
 * A null URL gives null; a null map gives the URL rebuilt with no parameters added.
 */
package com.brivilin.android.utils;

import android.net.Uri;

import java.util.Map;

/**
 * Adds query parameters to a URL.
 */
public class URLUtils {
    public static String buildUrlWithParams(String url, Map<String, String> params) {
        if (url == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Uri.Builder encodes each key and value, so callers pass raw text. Parameters are
                // added in the map's iteration order.
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
