/*
 * Callback through which a weather or mood picker hands back the one entry the user chose.
 */
package com.brivilin.android.memorandum.interf;

import com.brivilin.android.http.api.getWeatherListApi;

public interface SelectWeatherMoodListener<T> {
    void onItemSelected(getWeatherListApi.Bean data);
}
