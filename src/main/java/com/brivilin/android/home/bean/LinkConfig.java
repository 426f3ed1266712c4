/*
 * Holds a cloud storage purchase URL with its string parameter map, and a video URL.
 */
package com.brivilin.android.home.bean;

import java.util.Map;

public class LinkConfig {
    public String cloud_storage_buy_url;
    public Map<String,String> cloud_storage_buy_params;
    public String join_net_video_url;
}
