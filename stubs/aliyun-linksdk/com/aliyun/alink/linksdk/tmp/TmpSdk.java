// Stand-in for the Aliyun link SDK's thing-model settings (com.aliyun.alink.linksdk.tmp.TmpSdk): keeps the
// ability switches the app sets.
package com.aliyun.alink.linksdk.tmp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TmpSdk {
    private static final Map<String, String> ABILITY_CONFIG = new ConcurrentHashMap<>();

    public static void setTmpAbilityConfigMap(String key, String value) {
        if (key != null && value != null) {
            ABILITY_CONFIG.put(key, value);
        }
    }
}
