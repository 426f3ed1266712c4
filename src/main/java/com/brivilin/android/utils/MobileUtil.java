package com.brivilin.android.utils;

import java.util.regex.Pattern;

/**
 * Whether a text is a mobile phone number (11 digits starting with 1).
 */
public class MobileUtil {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
