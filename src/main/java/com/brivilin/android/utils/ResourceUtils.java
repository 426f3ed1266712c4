package com.brivilin.android.utils;

import android.content.Context;

/**
 * Resource ids looked up by name (icons named by device state, strings named by server codes);
 * 0 when there is none.
 */
public class ResourceUtils {
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
